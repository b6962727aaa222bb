package app.core.base.util;

import java.nio.charset.StandardCharsets;

import app.util2.ByteEncoder;

/**
 * Turns a text into a fixed-length name: the MD5 of its UTF-8 bytes as lower-case hex.
 */
public class StringEncoder {
    public static String encode(String text) {
        try {
            return ByteEncoder.encode(java.security.MessageDigest.getInstance("MD5")
                    .digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
