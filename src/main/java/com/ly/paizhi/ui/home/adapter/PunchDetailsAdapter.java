/*
 * Shows one punch-in day per row. The signin_time string is split into a year part and a month.day
 * part. The start and end punch times are given as epoch seconds and formatted as HH:mm:ss, and an
 * empty string is shown where a time is 0.
 */
package com.ly.paizhi.ui.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.a_2;
import com.chad.library.adapter.base.b_2;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.home.bean.PunchDetailsBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class PunchDetailsAdapter extends a_2<PunchDetailsBean.DataBean.ListBean, b_2> {
    /**
     * Each adapter instance has its own formatter. It has no explicit time zone, so times are
     * rendered in the device's default zone.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);

    public PunchDetailsAdapter(@Nullable List<PunchDetailsBean.DataBean.ListBean> data) {
        super(R.layout.item_punch_details, data);
    }

    @Override
    protected void a(b_2 helper, PunchDetailsBean.DataBean.ListBean item) {
        //数据格式 2018年4.2
        String[] timeArr = item.signin_time.split("-");
        // signin_time must hold at least three "-"-separated parts, or timeArr[1] or timeArr[2]
        // throws ArrayIndexOutOfBoundsException; a value "x-y-z" shows "x年" here and "y.z" on the
        // next line.
        helper.a(R.id.tv_Punch_date, timeArr[0]+"年");
        helper.a(R.id.tv_Punch_date_1,timeArr[1]+"."+timeArr[2]);
        //处理 上班打卡时间
        if (item.up_work_time_sign==0){
            // A value of 0 means no start punch, so the slot is blanked rather than shown as a
            // formatted zero time.
            helper.a(R.id.tv_Working_hours,"");
        }else {
            // The value is read as seconds; multiplying by 1000 gives the millisecond Number that
            // DateFormat.format accepts, so 90 becomes 90000 ms, 90 s after the epoch.
            String stringTime = timeFormat.format(item.up_work_time_sign*1000);
            helper.a(R.id.tv_Working_hours,stringTime );
        }
        //处理下班时间
        if (item.off_work_time_sign==0){
            // As with the start time, 0 means no end punch and the view is given an empty string.
            helper.a(R.id.tv_Off_time,"");
        }else {

            String time = timeFormat.format(item.off_work_time_sign*1000);
            helper.a(R.id.tv_Off_time,time);
        }




    }
}
