/*
 * Holds a copy of up to nine items, asks the adapter for one view per item and places the views in
 * equal square cells. setImagesData rebuilds the children and requests layout. onMeasure sizes
 * every cell and takes the height from the row count, and onLayout puts child i at column i %
 * columns, row i / columns. The adapter must be set before setImagesData, which calls it for each
 * cell.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ly.paizhi.ui.dynamic.adapter.NineGridImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine pictures in a grid: one picture takes two thirds of the width, four make a 2x2
 * grid, others fill rows of three. The {@link NineGridImageAdapter} makes and fills each cell and
 * gets its clicks (a long click goes to interceptItemClick).
 */
public class NineGridImageView<T> extends ViewGroup {

    private static final int MAX = 9;

    private NineGridImageAdapter<T> adapter;
    private final List<T> data = new ArrayList<>();
    private final int gap;

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gap between cells is 4dp in pixels, e.g. 12 at density 3.
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setImagesData(List<T> images) {
        data.clear();
        // Items past nine are dropped; null or an empty list leaves no cells and hides the view.
        if (images != null) data.addAll(images.subList(0, Math.min(MAX, images.size())));
        setVisibility(data.isEmpty() ? GONE : VISIBLE);
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final int index = i;
            final ImageView imageView = adapter.createImageView(getContext());
            // Each cell keeps its own index, and the adapter gets a fresh copy of data, so it
            // cannot alter the grid's list.
            imageView.setOnClickListener(v -> adapter.onItemClick(getContext(), imageView, index, new ArrayList<>(data)));
            imageView.setOnLongClickListener(v -> adapter.interceptItemClick(getContext(), imageView, index, new ArrayList<>(data)));
            addView(imageView);
            adapter.displayImage(getContext(), imageView, data.get(i));
        }
        requestLayout();
    }

    private int columns() {
        // 1 item gives 1 column, exactly 4 give 2, any other count 3.
        return data.size() == 1 ? 1 : data.size() == 4 ? 2 : 3;
    }

    private int cellSize(int width) {
        // A 2x2 grid uses the same cell size as three columns. Width 300 with gap 12: (300 - 24) /
        // 3 = 92; a single picture gets 300 * 2 / 3 = 200.
        return data.size() == 1 ? width * 2 / 3 : (width - gap * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int cell = cellSize(width);
        // Rounds up, e.g. 5 items in 3 columns: (5 + 2) / 3 = 2 rows.
        int rows = (data.size() + columns() - 1) / columns();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // Two rows of 92 with one gap of 12 give 196 plus vertical padding; no items give height
        // 0.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With 4 items in 2 columns, index 3 lands at column 1, row 1.
            int left = getPaddingLeft() + (i % columns()) * (cell + gap);
            int top = getPaddingTop() + (i / columns()) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
