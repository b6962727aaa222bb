// Replacement written for this app for the Fresco wrapper module com.zxj.frescolib (not served): told
// when an image the app asked for has been loaded as a bitmap.
package com.zxj.frescolib;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {

    void onBitmapLoaded(Bitmap bitmap);
}
