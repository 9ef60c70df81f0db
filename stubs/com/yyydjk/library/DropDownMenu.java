// Replacement for dongjunkun's DropDownMenu: a row of tabs over a content view; a tab opens its popup view over the content.
package com.yyydjk.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class DropDownMenu extends LinearLayout {
    private static final int SELECTED = Color.rgb(0x33, 0x99, 0xFF);
    private final LinearLayout tabs;
    private final FrameLayout container;
    private final View mask;
    private final FrameLayout popup;
    /** The open tab, or -1 while the menu is closed. */
    private int current = -1;

    /**
     * The attrs reach LinearLayout only. The library's DropDownMenu also reads its own XML
     * attributes for text and mask colors, text size, tab icons and menu height. This stub ignores
     * them and uses the fixed colors set here.
     */
    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        tabs.setBackgroundColor(Color.WHITE);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mask = new View(context);
        mask.setBackgroundColor(Color.argb(0x88, 0, 0, 0));
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        popup = new FrameLayout(context);
        popup.setBackgroundColor(Color.WHITE);
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        tabs.removeAllViews();
        popup.removeAllViews();
        container.removeAllViews();
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(0, pad, 0, pad);
            tab.setTextColor(Color.DKGRAY);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (current == index) {
                        closeMenu();
                    } else {
                        open(index);
                    }
                }
            });
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            View view = popupViews.get(i);
            view.setVisibility(GONE);
            popup.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        container.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mask.setVisibility(GONE);
        container.addView(mask, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        popup.setVisibility(GONE);
        container.addView(popup, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        current = -1;
    }

    public void a(List<String> tabTexts, List<View> popupViews, View contentView) {
        setDropDownMenu(tabTexts, popupViews, contentView);
    }

    /** Sets the title of the open tab. */
    public void setTabText(String text) {
        if (current != -1) {
            ((TextView) tabs.getChildAt(current)).setText(text);
        }
    }

    public void closeMenu() {
        if (current != -1) {
            ((TextView) tabs.getChildAt(current)).setTextColor(Color.DKGRAY);
            popup.getChildAt(current).setVisibility(GONE);
        }
        popup.setVisibility(GONE);
        mask.setVisibility(GONE);
        current = -1;
    }

    public void a() {
        closeMenu();
    }

    /**
     * The popup and mask show and hide at once, with no animation. The library animates both in
     * and out.
     */
    private void open(int index) {
        closeMenu();
        current = index;
        ((TextView) tabs.getChildAt(index)).setTextColor(SELECTED);
        popup.getChildAt(index).setVisibility(VISIBLE);
        popup.setVisibility(VISIBLE);
        mask.setVisibility(VISIBLE);
    }
}
