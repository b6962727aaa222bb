// A replacement for SVGAPlayer's SVGACache (com.opensource.svgaplayer), written for this app.
// The stand-in parser downloads and parses nothing, so there is nothing to cache and setting the
// cache up does nothing.
package com.opensource.svgaplayer;

import android.content.Context;

public final class SVGACache {

    public enum Type {
        DEFAULT,
        FILE
    }

    private SVGACache() {
    }

    public static void onCreate(Context context, Type type) {
    }
}
