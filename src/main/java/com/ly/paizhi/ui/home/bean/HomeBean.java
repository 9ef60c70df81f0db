/*
 * Response for the home screen: data holds a banner list and a list of part-time posts.
 * HomePresenter.requestPartList shows the banners and either replaces or extends the post list,
 * depending on the page.
 */
package com.ly.paizhi.ui.home.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class HomeBean extends ApiResponse {

    public DataBean data;

    public static class DataBean {
        /**
         * May be null or empty, and then the presenter does not pass any banners to the view.
         */
        public List<BannerBean> banner;

        public List<PartBean> part;

        public static class BannerBean {

            public String banner_img;
            public String banner_link;
        }

        public static class PartBean {

            public int id;
            public String positionName;
            public String start_time;
            public String end_time;
            public String salary;
            public String unit;
            public String wageGuarantee;
            public String area;
            public List<String> arr;
        }
    }
}
