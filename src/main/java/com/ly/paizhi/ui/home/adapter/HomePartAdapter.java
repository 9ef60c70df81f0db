/*
 * Binds each PartTimeBean to an item_home_part row by passing the bean's imageResId drawable with
 * the iv_part_image id and its name with the tv_part_text id.
 */
package com.ly.paizhi.ui.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.a_2;
import com.chad.library.adapter.base.b_2;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.home.bean.PartTimeBean;

import java.util.List;

public class HomePartAdapter extends a_2<PartTimeBean, b_2> {
    public HomePartAdapter(@Nullable List<PartTimeBean> data) {
        super(R.layout.item_home_part, data);
    }

    @Override
    protected void a(b_2 helper, PartTimeBean item) {
        // imageResId is looked up as a drawable resource id through getResources().getDrawable, so
        // it must name an existing drawable or Resources.NotFoundException is thrown.
        helper.a(R.id.iv_part_image, p.getResources().getDrawable(item.imageResId));
        helper.a(R.id.tv_part_text, item.name);
    }
}
