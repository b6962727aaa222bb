/*
 * Reads a whole file at the given path and returns its bytes as a single-line Base64 string, or
 * null when the path is empty or any step of the read fails.
 */
package com.solrilix.dralerel.h5page;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;

public class ImageBase64Util  {

    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String result = null;
        FileInputStream is = null;
        byte[] bytes;
        try {
            is = new FileInputStream(path);
            // The buffer size comes from available(), and NO_WRAP below keeps the encoded text
            // free of line breaks.
            bytes = new byte[is.available()];
            is.read(bytes);
            result = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

}
