/*
 * Draws list separators for a RecyclerView as an ItemDecoration. getItemOffsets reserves
 * dividerHeight pixels below every child, and onDraw picks one of two drawing loops by
 * orientation. The divider comes from the theme's listDivider drawable, from a drawable resource,
 * or from a solid Paint color. Each loop draws the drawable and then the paint rectangle over the
 * same bounds, each only when it is non-null.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Description:当列表布局为LinearLayoutManager时候的的分割线ItemDecoration(RecycleView)
 */

public class ListDividerDecoration extends RecyclerView.ItemDecoration{
    /**
     * Holds a single attribute, so the styled array below is read at index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable divider;//分割线drawable
    private Paint paint;//分隔线画笔
    /**
     * Stays 2 px for the theme-drawable constructor; the other two constructors overwrite it.
     */
    private int dividerHeight = 2;//默认分割线高度为2px
    private int orientation;//列表方向

    public ListDividerDecoration(Context context, int orientation) {
        // Only LinearLayout.VERTICAL or HORIZONTAL is accepted; any other int throws before any
        // field is set.
        if (orientation != LinearLayout.VERTICAL && orientation != LinearLayout.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        //初始化系统分割线drawable
        final TypedArray arr = context.obtainStyledAttributes(ATTRS);
        divider = arr.getDrawable(0);
        // The TypedArray is recycled once read; the drawable already taken from it stays usable.
        arr.recycle();
    }

    /**
     * 自定义drawable
     */
    public ListDividerDecoration(Context context, int orientation, int drawableId) {
        // The chained constructor loads the theme divider first; it is then replaced, and the
        // thickness comes from the new drawable's intrinsic height.
        this(context, orientation);
        divider = ContextCompat.getDrawable(context, drawableId);
        dividerHeight = divider.getIntrinsicHeight();
    }

    /**
     * 以颜色值和高度来绘制
     */
    public ListDividerDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        // divider keeps the theme drawable from the chained constructor, so both it and this paint
        // draw at the same bounds, with the paint last.
        this(context, orientation);
        this.dividerHeight = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Space is reserved only at the bottom of each child, whatever the orientation.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // VERTICAL draws upright bars to the right of each child; HORIZONTAL draws flat bars below
        // the children.
        if (orientation == LinearLayout.VERTICAL) {
            drawVerticalDivider(c, parent);
        } else {
            drawHorizontalDivider(c, parent);
        }

    }

    //绘制水平方向的分割线
    private void drawHorizontalDivider(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();//分割线起点的x坐标
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();//分割线终点的x坐标
        int childSize = parent.getChildCount();//子View的个数
        // Stops before the last attached child, so no line goes under it; with zero or one child
        // nothing is drawn.
        for (int i = 0; i < childSize - 1; i++) {
            View child = parent.getChildAt(i);//获得指定position的View
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin: bottom 300, bottomMargin 8 and
            // dividerHeight 2 give top 308 and bottom 310, across the padded width.
            int top = child.getBottom() + params.bottomMargin;//取出分割线的y坐标
            int bottom = top + dividerHeight;//分割线y轴上结束坐标

            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    //绘制垂直方向的分割线
    private void drawVerticalDivider(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();//分割线起点的y坐标
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();//分割线终点的y坐标
        int childSize = parent.getChildCount();//子View的个数
        // Unlike the horizontal loop, every attached child gets a bar, including the last.
        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar sits right of the child's right margin: right 200, rightMargin 4 and
            // dividerHeight 2 give x from 204 to 206, across the padded height.
            int left = child.getRight() + params.rightMargin;//分割线的起始x坐标
            int right = left + dividerHeight;//绘制分割线的结束x坐标

            if (divider != null) {
                divider.setBounds(left, top, right, bottom);//设定分割线位置与尺寸
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
