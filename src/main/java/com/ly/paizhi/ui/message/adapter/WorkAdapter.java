/*
 * Fills each work row of a resume from a WorkBean: company, start and end time joined by " ~ ",
 * and position name, and passes the edit icon id to helper.b.
 */
package com.ly.paizhi.ui.message.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.message.bean.ResumeBean;

import java.util.List;

public class WorkAdapter extends BaseQuickAdapter<ResumeBean.DataBean.WorkBean, BaseViewHolder> {

    public WorkAdapter(@Nullable List<ResumeBean.DataBean.WorkBean> data) {
        super(R.layout.item_work,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeBean.DataBean.WorkBean item) {
        helper.a(R.id.tv_work_name,item.company);
        // A null time appears as the text null through string concatenation.
        helper.a(R.id.tv_work_time,item.start_time+" ~ "+item.end_time);
        helper.a(R.id.tv_work_content,item.positionName);
        helper.b(R.id.iv_work_edit);
    }
}
