package com.ly.paizhi.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ly.paizhi.R;

/**
 * Image loading through Glide (avatars round, with the default avatar in place of a missing one)
 * and the file suffix of a picked image.
 */
public class CommonUtils {

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_avatar)
                        .error(R.drawable.ic_default_avatar).circleCrop())
                .into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholderRes) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes))
                .into(imageView);
    }

    /** The suffix of an image file path with its dot, e.g. ".png"; ".jpg" when it has none. */
    public static String getImageSuffix(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot < 0 || dot < path.lastIndexOf('/') || dot == path.length() - 1) return ".jpg";
        return path.substring(dot).toLowerCase();
    }
}
