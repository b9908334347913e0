package com.brivilio.mycs.entity;

import android.content.Context;

/**
 * One statistics category: its title and detail text (given as text or as a string resource) and its
 * colour resource.
 */
public class StatisticsItemEntity {
    private final Context context;
    private String title;
    private String info;
    private int colorId;

    public StatisticsItemEntity(Context context) {
        this.context = context;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(int resId) {
        this.title = context.getString(resId);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(int resId) {
        this.info = context.getString(resId);
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }
}
