// Stand-in for youth Banner's OnBannerListener: hears a tap on the page at a position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
