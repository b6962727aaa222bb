package com.solrilix.dralerel.login.dataloader;

import com.solrilix.dralerel.utils.intercepter.DralerelRequest;

/**
 * Request with no fields; everything it sends comes from DralerelRequest.
 */
public class RefreshAuthTokenRequest extends DralerelRequest{
}
