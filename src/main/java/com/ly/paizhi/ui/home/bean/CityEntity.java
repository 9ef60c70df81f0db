/*
 * Holds one city for an IndexableEntity-based list: the name is both the display text and the
 * field the index is built from, and the library writes the computed pinyin back through
 * setFieldPinyinIndexBy.
 */
package com.ly.paizhi.ui.home.bean;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A city of the city picker, indexed by the pinyin of its name.
 */
public class CityEntity implements IndexableEntity {
    private String name;
    private String pinyin;

    public CityEntity() {
    }

    public CityEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
