// Replacement written for this app for the Fresco wrapper module com.zxj.frescolib (not served): hands
// Fresco's bitmap memory cache the fixed limits the app computed at start.
package com.zxj.frescolib;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public final class MemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {

    private final MemoryCacheParams params;

    public MemoryCacheParamsSupplier(MemoryCacheParams params) {
        this.params = params;
    }

    @Override
    public MemoryCacheParams get() {
        return params;
    }
}
