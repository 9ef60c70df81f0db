/*
 * Holds the hot full-time jobs response: the ApiResponse status plus a public list of entries,
 * each carrying only a name.
 */
package com.ly.paizhi.ui.full_time.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class FullTimeHotBean extends ApiResponse {

    public List<DataBean> data;

    public static class DataBean {

        public String name;
    }
}
