/*
 * Holds the listener marker that subclass login callbacks report to.
 */
package app.login.google;

import app.login.thirdparty.provider.LoginProviderMarker;

public abstract class ProviderBase {

    public LoginProviderMarker listener;

}
