/*
 * Sign-in state for one job: the names and coordinates of the work place and gather place, gather
 * date and time, work start and end times, and int sign values for gathering, going to work and
 * leaving work.
 */
package com.ly.paizhi.ui.home.bean;

import com.ly.paizhi.base.ApiResponse;

public class SignInBean extends ApiResponse {

    public DataBean data;

    public static class DataBean {

        public int id;
        public String signin_id;
        public String work_place;
        /**
         * Coordinates are doubles; the other place and time values are strings.
         */
        public double work_place_lat;
        public double work_place_lng;
        public String gather_place;
        public double gather_place_lat;
        public double gather_place_lng;
        public String gather_date;
        public String gather_time;
        public int gather_sign;
        public String start_time;
        public String end_time;
        public String up_work;
        public String off_work;
        public String up_time;
        public String off_time;
        public int up_work_sign;
        public int off_work_sign;
        public int issign;
    }
}
