// Stand-in for the Adjust web bridge (not served; not in adjust-android 4.32.0), written for this app:
// the real bridge lets a page's script send attribution events to Adjust's remote service. This one
// only remembers which WebViews were registered and sends nothing.
package com.adjust.sdk.webbridge;

import android.app.Application;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class AdjustBridge {

    private static final Map<WebView, AdjustBridge> BRIDGES = Collections.synchronizedMap(new WeakHashMap<>());

    private final Application application;

    private AdjustBridge(Application application) {
        this.application = application;
    }

    /** The bridge for this WebView, made on its first registration. */
    public static AdjustBridge registerAndGetInstance(Application application, WebView webView) {
        synchronized (BRIDGES) {
            AdjustBridge bridge = BRIDGES.get(webView);
            if (bridge == null) {
                bridge = new AdjustBridge(application);
                if (webView != null) {
                    BRIDGES.put(webView, bridge);
                }
            }
            return bridge;
        }
    }
}
