// Glide 4 DiskCacheStrategy under its obfuscated name com.b.a.d.b.i: hands on to com.github.bumptech.glide 4.9.0.
package com.b.a.d.b;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class i {
    public static final i a = new i(DiskCacheStrategy.ALL), b = new i(DiskCacheStrategy.NONE), d = new i(DiskCacheStrategy.RESOURCE);

    public final DiskCacheStrategy strategy;

    private i(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
