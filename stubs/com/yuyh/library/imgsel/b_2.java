// Stand-in for ImageSelector's ImageLoader under its obfuscated name (b_2): loads an image path into an ImageView.
package com.yuyh.library.imgsel;

import android.content.Context;
import android.widget.ImageView;

public abstract class b_2 {
    /** Callers override either a or displayImage; each hands on to the other. */
    public void a(Context context, String path, ImageView imageView) {
        displayImage(context, path, imageView);
    }

    public void displayImage(Context context, String path, ImageView imageView) {
        a(context, path, imageView);
    }
}
