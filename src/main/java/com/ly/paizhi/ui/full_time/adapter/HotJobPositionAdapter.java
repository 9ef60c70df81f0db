/*
 * Fills item_hot_job rows from HotJobPositionBean position entries, showing the name, city, two
 * arr values and a salary range.
 */
package com.ly.paizhi.ui.full_time.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.full_time.bean.HotJobPositionBean;

import java.util.List;

public class HotJobPositionAdapter extends BaseQuickAdapter<HotJobPositionBean.DataBean.PositionBean, BaseViewHolder> {

    public HotJobPositionAdapter(@Nullable List<HotJobPositionBean.DataBean.PositionBean> data) {
        super(R.layout.item_hot_job, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HotJobPositionBean.DataBean.PositionBean item) {
        // Here arr index 1 fills the experience view and index 0 the education view, so arr needs
        // two entries; salary1 5 and salary2 8 give 5k~8k.
        helper.setText(R.id.tv_positionName, item.positionName)
                .setText(R.id.tv_area, item.city)
                .setText(R.id.tv_work_ex, item.arr.get(1))
                .setText(R.id.tv_education, item.arr.get(0))
                .setText(R.id.tv_galary, item.salary1 + "k~" + item.salary2 + "k");
    }
}
