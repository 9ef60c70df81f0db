/*
 * Binds each InsuranceBean to an _item_insurance row, passing its title, content and image
 * drawable with the three insurance view ids.
 */
package com.ly.paizhi.ui.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.a_2;
import com.chad.library.adapter.base.b_2;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.home.bean.InsuranceBean;

import java.util.List;

public class InsuranceAdapter extends a_2<InsuranceBean, b_2> {
    public InsuranceAdapter(@Nullable List<InsuranceBean> data) {
        super(R.layout._item_insurance, data);
    }

    @Override
    protected void a(b_2 helper, InsuranceBean item) {
        helper.a(R.id.tv_insurance_heading, item.title);
        helper.a(R.id.tv_insurance_details, item.content);
        // item.image is treated as a drawable resource id; an id with no matching drawable makes
        // getDrawable throw Resources.NotFoundException.
        helper.a(R.id.iv_insurance_image, p.getResources().getDrawable(item.image));
    }
}
