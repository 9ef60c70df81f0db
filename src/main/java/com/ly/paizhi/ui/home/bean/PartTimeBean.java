/*
 * Local category tile made by HomePresenter.requestHome: id runs from 1 to 4 and imageResId is a
 * drawable resource id.
 */
package com.ly.paizhi.ui.home.bean;

public class PartTimeBean {
    public int id;
    public int imageResId;
    public String name;
}
