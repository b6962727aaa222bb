// Replacement written for this app for the Fresco wrapper module com.zxj.frescolib (not served): the
// one cache key factory the app gives Fresco's pipeline, keyed the way Fresco keys by default.
package com.zxj.frescolib;

import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;

public final class FrescoCacheKeyFactory extends DefaultCacheKeyFactory {

    private static final FrescoCacheKeyFactory INSTANCE = new FrescoCacheKeyFactory();

    private FrescoCacheKeyFactory() {
    }

    public static FrescoCacheKeyFactory getInstance() {
        return INSTANCE;
    }
}
