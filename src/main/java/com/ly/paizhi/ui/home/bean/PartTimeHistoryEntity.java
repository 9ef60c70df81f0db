package com.ly.paizhi.ui.home.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A part-time job search of the search screen, kept in the local database (greenDAO).
 */
@Entity
public class PartTimeHistoryEntity {
    @Id(autoincrement = true)
    private Long id;
    private String name;

    @Generated
    public PartTimeHistoryEntity(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Generated
    public PartTimeHistoryEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
