/*
 * Empty abstract parent that places both login requests under DralerelRequest.
 */
package com.solrilix.dralerel.login.dataloader;

import com.solrilix.dralerel.utils.intercepter.DralerelRequest;

public abstract class LoginBaseRequest extends DralerelRequest {
}
