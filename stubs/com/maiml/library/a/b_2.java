// Stand-in for BaseItemLayout's config (obfuscated com.maiml.library.a.b_2): texts, icons, icon size, gaps, mode, arrow.
package com.maiml.library.a;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public List<String> texts = new ArrayList<>();
    public List<Integer> icons = new ArrayList<>();
    public int iconWidth = 24;
    public int iconHeight = 24;
    /** Gap in dp above the row at a position. */
    public SparseIntArray margins = new SparseIntArray();
    public c_2 mode = c_2.NORMAL;
    public int arrowRes;

    public b_2 a(List<String> texts) {
        this.texts = texts;
        return this;
    }

    public b_2 b(List<Integer> icons) {
        this.icons = icons;
        return this;
    }

    public b_2 e(int dp) {
        iconWidth = dp;
        return this;
    }

    public b_2 f(int dp) {
        iconHeight = dp;
        return this;
    }

    public b_2 a(int position, int dp) {
        margins.put(position, dp);
        return this;
    }

    public b_2 a(c_2 mode) {
        this.mode = mode;
        return this;
    }

    public b_2 l(int arrowRes) {
        this.arrowRes = arrowRes;
        return this;
    }
}
