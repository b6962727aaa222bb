// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.push.packet.c;

import java.nio.ByteBuffer;

/** SDK-internal packet marshalling the app's outlined helpers call. */
public class d_2 {
    /** The packet's written bytes, ready to read. */
    public static ByteBuffer a(f_2 packet) {
        ByteBuffer copy = packet.buffer.duplicate();
        copy.flip();
        return copy;
    }
}
