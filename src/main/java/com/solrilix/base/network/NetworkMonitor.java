package com.solrilix.base.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state for the stat logs.
 */
public final class NetworkMonitor {

    private NetworkMonitor() {
    }

    /**
     * @param wifi true for the Wi-Fi network, false for the Ethernet one
     * @return that network's info, or null when the device has none of that type
     */
    @SuppressWarnings("deprecation")
    public static NetworkInfo getNetworkInfo(Context context, boolean wifi) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        return cm.getNetworkInfo(wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_ETHERNET);
    }
}
