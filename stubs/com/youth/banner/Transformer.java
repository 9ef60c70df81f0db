// Stand-in for youth Banner's Transformer: page animations; Default is ViewPager's own slide (no transformer).
package com.youth.banner;

import android.support.v4.view.ViewPager;

public class Transformer {
    public static final ViewPager.PageTransformer Default = null;
}
