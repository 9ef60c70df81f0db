/*
 * Callback base for NineGridImageView. Subclasses must load one item into an ImageView. By
 * default, it creates a center-cropped GridImageView, ignores clicks and does not intercept them.
 */
package com.ly.paizhi.ui.dynamic.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ly.paizhi.ui.dynamic.view.GridImageView;

import java.util.List;

public abstract class NineGridImageAdapter<T> {

    public abstract void displayImage(Context context, ImageView imageView, T t);

    public ImageView createImageView(Context context) {
        GridImageView imageView = new GridImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public void onItemClick(Context context, ImageView imageView, int pos, List<T> datas) {
    }

    public boolean interceptItemClick(Context context, ImageView imageView, int pos, List<T> datas) {
        return false;
    }

}
