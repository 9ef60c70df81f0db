/*
 * Shows work footprints as a vertical timeline. Each row binds the start time, position name and a
 * work-hours label, and its marker is configured from the row's position.
 */
package com.ly.paizhi.ui.dynamic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.vipulasri.timelineview.TimelineView;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.dynamic.bean.FootPrintBean;

import java.util.List;

public class TimeLineAdapter extends BaseQuickAdapter<FootPrintBean.DataBean, BaseViewHolder> {

    public TimeLineAdapter(List<FootPrintBean.DataBean> data) {
        super(R.layout.item_foot_print, data);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the value TimelineView.c returns for this position and the item count,
        // in place of the base adapter's type.
        return TimelineView.c(position, getItemCount());
    }

    @Override
    protected void convert(BaseViewHolder helper, FootPrintBean.DataBean item) {
        int adapterPosition = helper.getLayoutPosition();
        TimelineView timelineView = helper.e(R.id.time_marker);
        // Only the first row by layout position passes 1 to the marker; every other row passes 0.
        if (adapterPosition == 0) {
            timelineView.a(1);
        } else {
            timelineView.a(0);
        }
        helper.a(R.id.tv_foot_time, item.start_time);
        helper.a(R.id.tv_foot_positionName, item.positionName);
        // work_hours 8 gives "工作时长：8 小时".
        helper.a(R.id.tv_foot_time_length, "工作时长：" + item.work_hours +" 小时");
    }
}
