/*
 * Response holding one gather place and a long gather time value, plus a list of records.
 * PunchDetailPresenter shows the list only when it is non-empty, but it always passes gather_place
 * and gather_time_sign on.
 */
package com.ly.paizhi.ui.home.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class PunchDetailsBean extends ApiResponse {

    public DataBean data;

    public static class DataBean {

        public long gather_time_sign;
        public String gather_place;
        public List<ListBean> list;

        public static class ListBean {

            public String signin_time;
            public long up_work_time_sign;
            public long off_work_time_sign;
        }
    }
}
