/*
 * Unlike most responses in this package, its fields sit directly on the response rather than
 * inside a data object.
 */
package com.ly.paizhi.ui.home.bean;

import com.ly.paizhi.base.ApiResponse;

public class ScreeningPartBean extends ApiResponse {

    public String user_id;
    public String nickname;
    public String headimgurl;
    public int id;
    public String release_time;
}
