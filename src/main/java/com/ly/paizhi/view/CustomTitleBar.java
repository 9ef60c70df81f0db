/*
 * Builds a title bar with a left button, a centered title and a right button, configured from XML
 * attributes. The constructor inflates the layout into this view and then reads the CustomTitleBar
 * attributes to set the bar background, each button's visibility and its text or drawable, and the
 * title's drawable or text. Afterwards, callers attach one click listener to both buttons, or
 * reach each child view through the getters.
 */
package com.ly.paizhi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.paizhi.R;

/**
 * 自定义标题栏
 */

public class CustomTitleBar extends RelativeLayout {
    private Button leftButton;
    private Button rightButton;
    private TextView titleView;
    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the layout's views children of this bar, so it
        // must come before the findViewById calls below.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar,this,true);

        leftButton = (Button) findViewById(R.id.title_bar_left);
        rightButton  = (Button) findViewById(R.id.title_bar_right);
        titleView= (TextView) findViewById(R.id.title_bar_title);
        // Attributes are read by their index in the CustomTitleBar styleable, and the array is
        // recycled at the end, so every read must happen before that.
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.CustomTitleBar);
        if(ta != null) {
            //设置背景
            int titleBackground = ta.getResourceId(9, -1);
            if(titleBackground != -1) {
                setBackgroundResource(titleBackground);
            }

            //标题左边配置
            if (ta.getBoolean(4, true)) {
                leftButton.setVisibility(View.VISIBLE);
            } else {
                leftButton.setVisibility(View.INVISIBLE);
            }
            // Text takes priority over a drawable: when a label is given, the button shows it in
            // the given color, or white, and no background drawable is applied.
            String leftText = ta.getString(2);
            if (!TextUtils.isEmpty(leftText)) {
                leftButton.setText(leftText);
                leftButton.setTextColor(ta.getColor(3,Color.WHITE));
            } else {
                // With no text and no drawable attribute, the back icon becomes the button's
                // background.
                int leftDrawable = ta.getResourceId(1, R.drawable.ic_area_back);
                if(leftDrawable != -1) {
                    leftButton.setBackgroundResource(leftDrawable);
                }
            }

            //标题
            int titleDrawable = ta.getResourceId(11, -1);
            if(titleDrawable != -1) {
                titleView.setBackgroundResource(titleDrawable);
            } else {
                String title = ta.getString(10);
                if(!TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }
                titleView.setTextColor(ta.getColor(0,Color.WHITE));
            }
            //标题右边配置
            if (ta.getBoolean(8, true)) {
                rightButton.setVisibility(View.VISIBLE);
            } else {
                rightButton.setVisibility(View.INVISIBLE);
            }
            String rightText = ta.getString(6);
            if (!TextUtils.isEmpty(rightText)) {
                rightButton.setText(rightText);
                rightButton.setTextColor(ta.getColor(7,Color.WHITE));
            } else {
                int rightDrawable = ta.getResourceId(5,-1);
                if(rightDrawable != -1) {
                    rightButton.setBackgroundResource(rightDrawable);
                }
            }
            ta.recycle();
        }
    }

    /**
     * A null listener is ignored and leaves any earlier one in place; both buttons share the one
     * listener, so it has to tell them apart, for example by view id.
     */
    public void setTitleClickListener(OnClickListener listener) {
        if(listener != null) {
            leftButton.setOnClickListener(listener);
            rightButton.setOnClickListener(listener);
        }
    }

    public Button getTitleBarLeftBtn() {
        return leftButton;
    }

    public Button getTitleBarRightBtn() {
        return rightButton;
    }

    public TextView getTitleBarTitle() {
        return titleView;
    }
}
