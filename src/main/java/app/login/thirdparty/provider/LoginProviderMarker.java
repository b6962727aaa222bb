/*
 * Empty marker type; providers store it as their listener and cast it.
 */
package app.login.thirdparty.provider;

public interface LoginProviderMarker {
}
