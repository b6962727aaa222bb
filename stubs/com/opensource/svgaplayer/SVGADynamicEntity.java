// A replacement for SVGAPlayer's SVGADynamicEntity (com.opensource.svgaplayer), written for this
// app: the images the app puts into an animation's named slots. The stand-in renderer draws none
// of them, but keeps them.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {

    final Map<String, Bitmap> dynamicImages = new HashMap<>();

    public SVGADynamicEntity() {
    }

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImages.put(forKey, bitmap);
    }
}
