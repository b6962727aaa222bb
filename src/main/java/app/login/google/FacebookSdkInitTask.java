/*
 * Runs the provider's Facebook SDK initialization, letting onCreate push that work onto the common
 * thread pool.
 */
package app.login.google;

public final class FacebookSdkInitTask implements Runnable {
    public final FacebookLoginProvider provider;

    public FacebookSdkInitTask(FacebookLoginProvider facebookLoginProvider) {
        provider = facebookLoginProvider;
    }

    @Override
    public final void run() {
        provider.initFacebookSdk();
    }
}
