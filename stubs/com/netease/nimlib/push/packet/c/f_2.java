// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.push.packet.c;

import java.nio.ByteBuffer;

/** SDK-internal packet: the bytes written so far. */
public class f_2 {
    final ByteBuffer buffer;

    public f_2(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
