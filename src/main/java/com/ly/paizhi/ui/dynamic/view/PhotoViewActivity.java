/*
 * Full-screen photo viewer: start puts the image list and a starting position into an Intent, and
 * initView reads them back to fill a swipeable ViewPager. The page index follows the user's swipes
 * in currentIndex.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.ly.paizhi.R;
import com.ly.paizhi.ui.dynamic.adapter.PhotoPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewActivity extends AppCompatActivity {

    private ViewPager viewPager;
    //当前页
    private int currentIndex;
    private PhotoPagerAdapter adapter;
    private List<String> imageList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo);
        initView();
    }

    /**
     * The list goes in under the key "list" and the position under "index"; initView reads both
     * keys, so they must match.
     */
    public static void start(Context from, ArrayList<String> photoList, int position) {
        Intent intent = new Intent(from, PhotoViewActivity.class);
        intent.putExtra("index", position);
        intent.putExtra("list", photoList);
        from.startActivity(intent);
    }

    protected void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        Intent intent = getIntent();
        //获取当前位置和图片list
        currentIndex = intent.getIntExtra("index", 0);
        // Without a "list" extra this is null, and it is passed to the adapter as is.
        imageList = intent.getStringArrayListExtra("list");

        adapter = new PhotoPagerAdapter(imageList, this);
        viewPager.setAdapter(adapter);
        // false jumps straight to the starting page instead of scrolling to it; a missing "index"
        // extra means page 0.
        viewPager.setCurrentItem(currentIndex, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps currentIndex equal to the page now on screen.
                currentIndex = position;
            }
        });
    }

    protected void release() {
    }
}
