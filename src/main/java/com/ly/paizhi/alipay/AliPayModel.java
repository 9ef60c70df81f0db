package com.ly.paizhi.alipay;

import com.ly.paizhi.base.ApiResponse;

/**
 * Reply to the Alipay order request: data is the signed order string handed to AliPayTools.
 */
public class AliPayModel extends ApiResponse {

    public String data;
}
