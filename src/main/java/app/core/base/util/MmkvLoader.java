package app.core.base.util;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Loads MMKV's native library when MMKV.initialize asks for it.
 */
public class MmkvLoader implements MMKV.LibLoader {
    private final Context context;

    public MmkvLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadLibrary(String libName) {
        System.loadLibrary(libName);
    }
}
