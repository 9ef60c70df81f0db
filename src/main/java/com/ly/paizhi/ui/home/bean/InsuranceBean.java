/*
 * Plain holder built locally by InsurancePresenterImpl rather than read from a response; image
 * holds a drawable resource id, not a URL.
 */
package com.ly.paizhi.ui.home.bean;

public class InsuranceBean {
    public int id;
    public int image;
    public String title;
    public String content;
}
