/*
 * Binds each PunchRecord.DataBean to an item_punch_record row with position name, salary plus unit
 * and work unit. A status label is set to 正常 and enabled when gather_sign is 0, or set to 迟到 and
 * disabled for any other value.
 */
package com.ly.paizhi.ui.home.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.a_2;
import com.chad.library.adapter.base.b_2;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.home.bean.PunchRecord;

import java.util.List;

public class PunchRecordAdapter extends a_2<PunchRecord.DataBean, b_2> {
    public PunchRecordAdapter(@Nullable List<PunchRecord.DataBean> data) {
        super(R.layout.item_punch_record, data);
    }

    @Override
    protected void a(b_2 helper, PunchRecord.DataBean item) {
        // 0:正常打卡 其他:迟到打卡
        helper.a(R.id.tv_positionName,item.positionName);
        // Salary and unit are concatenated with no space, so 200 and "元" show "200元".
        helper.a(R.id.tv_salary,item.salary+item.unit);
        helper.a(R.id.tv_company_name,item.work_unit);

        TextView viewById = helper.e(R.id.tv_normally_class);
        // Only exactly 0 counts as normal; every nonzero gather_sign, negative values included, is
        // shown as late.
        if (item.gather_sign==0){
            viewById.setEnabled(true);
            helper.a(R.id.tv_normally_class,"正常");
        }else {
            // The enabled flag and the label text change together, so both branches must be kept
            // in step when either is edited.
            viewById.setEnabled(false);
            helper.a(R.id.tv_normally_class,"迟到");
        }
    }
}
