/*
 * Keeps a final Context reference and is declared as an MMKV library loader.
 */
package app.util2;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public final class MmkvContextHolder implements MMKV.LibLoader {
    public final Context context;

    public MmkvContextHolder(Context context) {
        this.context = context;
    }
}
