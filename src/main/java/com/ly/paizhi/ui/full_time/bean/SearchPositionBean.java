package com.ly.paizhi.ui.full_time.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A position search of the full-time search screen, kept in the local database (greenDAO).
 */
@Entity
public class SearchPositionBean {
    @Id(autoincrement = true)
    private Long id;
    private String position_name;

    @Generated
    public SearchPositionBean(Long id, String position_name) {
        this.id = id;
        this.position_name = position_name;
    }

    @Generated
    public SearchPositionBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPosition_name() {
        return this.position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }
}
