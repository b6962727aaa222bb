package app.ext.lib.services.common;

/**
 * The shared default instance that LoginActivity reads before a Google sign-in tap; reading it
 * makes sure the class is loaded, and nothing else is kept here.
 */
public final class Holder {
    public static final Holder DEFAULT = new Holder();

    private Holder() {
    }
}
