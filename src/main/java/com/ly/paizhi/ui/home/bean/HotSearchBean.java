/*
 * A response whose data is a list of entries that each carry only a name.
 */
package com.ly.paizhi.ui.home.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class HotSearchBean extends ApiResponse {

    public List<DataBean> data;

    public static class DataBean {

        public String name;
    }
}
