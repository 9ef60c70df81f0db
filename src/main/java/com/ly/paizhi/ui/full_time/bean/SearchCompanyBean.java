package com.ly.paizhi.ui.full_time.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A company search of the full-time search screen, kept in the local database (greenDAO).
 */
@Entity
public class SearchCompanyBean {
    @Id(autoincrement = true)
    private Long id;
    private String company_name;

    @Generated
    public SearchCompanyBean(Long id, String company_name) {
        this.id = id;
        this.company_name = company_name;
    }

    @Generated
    public SearchCompanyBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCompany_name() {
        return this.company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }
}
