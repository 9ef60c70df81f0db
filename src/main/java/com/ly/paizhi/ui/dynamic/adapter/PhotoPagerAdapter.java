/*
 * Pages a full-screen viewer over a list of image URLs, with one PhotoView created when each page
 * is needed and removed when the pager destroys it. Tapping a photo finishes the hosting
 * PhotoViewActivity. Because getItemPosition always returns POSITION_NONE, notifyDataSetChanged
 * makes the pager rebuild every page instead of keeping existing ones.
 */
package com.ly.paizhi.ui.dynamic.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ly.paizhi.ui.dynamic.view.PhotoViewActivity;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PhotoPagerAdapter extends PagerAdapter {
    private List<String> urls;
    private PhotoViewActivity activity;

    public PhotoPagerAdapter(List<String> urls, PhotoViewActivity activity) {
        this.urls = urls;
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = urls.get(position);
        PhotoView photoView = new PhotoView(activity);
        if (url.contains("/uploads/file")) {
            url = "" + url;
        }
        // Glide is given the activity so that loads follow that activity's lifecycle.
        Glide.with((Activity) activity).load(url).into(photoView);
        container.addView(photoView);
        photoView.setOnPhotoTapListener(new uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                activity.finish();
            }
        });
        return photoView;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of failing.
        return urls != null ? urls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the PhotoView itself, so identity is the
        // whole check.
        return view == object;
    }
}
