package app.common;

/** The device's public IP as last reported, shown on the debug page; empty until one is known. */
public final class IpHolder {
    public static String ip;

    private IpHolder() {
    }
}
