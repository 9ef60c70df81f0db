// Stand-in for ImageSelector's ImgSelConfig (real name); the same type as its obfuscated name c_2.
package com.yuyh.library.imgsel;

import android.content.Context;

public class ImgSelConfig extends c_2 {
    public static class Builder extends c_2.a_2 {
        public Builder(Context context, b_2 loader) {
            super(context, loader);
        }
    }
}
