/*
 * Fills a work row from a WorkBean with company, time span, content and position name in the
 * item_work_experience layout, with no edit icon.
 */
package com.ly.paizhi.ui.message.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.message.bean.ResumeBean;

import java.util.List;

public class WorkExperienceAdapter extends BaseQuickAdapter<ResumeBean.DataBean.WorkBean, BaseViewHolder> {

    public WorkExperienceAdapter(@Nullable List<ResumeBean.DataBean.WorkBean> data) {
        super(R.layout.item_work_experience,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeBean.DataBean.WorkBean item) {
        helper.a(R.id.tv_work_name,item.company);
        helper.a(R.id.tv_work_time,item.start_time+" ~ "+item.end_time);
        // content and positionName go to separate views here, while WorkAdapter puts positionName
        // in tv_work_content.
        helper.a(R.id.tv_work_content,item.content);
        helper.a(R.id.tv_work_position,item.positionName);
    }
}
