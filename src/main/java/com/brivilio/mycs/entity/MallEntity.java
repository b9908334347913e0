/*
 * Mall page response mapped by fastjson: focus items, the main item list under the key list, and a
 * total count kept as text.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 商城
 */
public class MallEntity {

    /**
     * focus and data have no initializer, so they stay null when the JSON lacks those keys; check
     * them before iterating.
     */
    @JSONField(name = "focus")
    private ArrayList<MallItemEntity> focus;

    @JSONField(name = "list")
    private ArrayList<MallItemEntity> data;

    /**
     * Defaults to an empty string and stays text, so it must be parsed before use as a number.
     */
    @JSONField(name = "total")
    private String total = "";

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public ArrayList<MallItemEntity> getFocus() {
        return focus;
    }

    public void setFocus(ArrayList<MallItemEntity> focus) {
        this.focus = focus;
    }

    public ArrayList<MallItemEntity> getData() {
        return data;
    }

    public void setData(ArrayList<MallItemEntity> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "MallEntity [focus=" + focus + ", data=" + data + "]";
    }
}
