// Glide 4 RequestOptions under its obfuscated name com.b.a.h.g: hands on to com.github.bumptech.glide 4.9.0.
package com.b.a.h;

import com.b.a.d.b.i;
import com.bumptech.glide.request.RequestOptions;

public class g {
    public RequestOptions options = new RequestOptions();

    /** error */
    public g f(int drawable) {
        options = options.error(drawable);
        return this;
    }

    /** placeholder */
    public g h(int drawable) {
        options = options.placeholder(drawable);
        return this;
    }

    /** diskCacheStrategy */
    public g b(i strategy) {
        options = options.diskCacheStrategy(strategy.strategy);
        return this;
    }

    /** circleCrop */
    public g s() {
        options = options.circleCrop();
        return this;
    }

    /** centerCrop */
    public g m() {
        options = options.centerCrop();
        return this;
    }
}
