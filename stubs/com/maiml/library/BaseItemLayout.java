// Replacement for maimingliang's BaseItemLayout: a vertical list of icon + text rows built from its config; a tap reports the row.
package com.maiml.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.maiml.library.a.b_2;
import com.maiml.library.a.c_2;

public class BaseItemLayout extends LinearLayout {
    /** a(int) = a row was tapped. */
    public interface a_2 {
        void a(int position);
    }

    private b_2 config = new b_2();
    private a_2 listener;

    public BaseItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (getBackground() == null) {
            // Shows through the 1 px gaps between rows as dividers.
            setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        }
    }

    public BaseItemLayout a(b_2 config) {
        this.config = config;
        return this;
    }

    public void setOnBaseItemClick(a_2 listener) {
        this.listener = listener;
    }

    /** Builds one row per text of the config. */
    public void a() {
        removeAllViews();
        for (int i = 0; i < config.texts.size(); i++) {
            final int position = i;
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setBackgroundColor(Color.WHITE);
            row.setPadding(dp(15), dp(12), dp(15), dp(12));
            if (i < config.icons.size()) {
                ImageView icon = new ImageView(getContext());
                icon.setImageResource(config.icons.get(i));
                LayoutParams lp = new LayoutParams(dp(config.iconWidth), dp(config.iconHeight));
                lp.rightMargin = dp(12);
                row.addView(icon, lp);
            }
            TextView text = new TextView(getContext());
            text.setText(config.texts.get(i));
            text.setTextColor(Color.rgb(0x33, 0x33, 0x33));
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            if (config.mode == c_2.ARROW && config.arrowRes != 0) {
                ImageView arrow = new ImageView(getContext());
                arrow.setImageResource(config.arrowRes);
                row.addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.a(position);
                    }
                }
            });
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = i == 0 ? dp(config.margins.get(i)) : Math.max(1, dp(config.margins.get(i)));
            addView(row, lp);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
