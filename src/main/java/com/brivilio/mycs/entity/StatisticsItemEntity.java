package com.brivilio.mycs.entity;

import android.content.Context;

/** One statistics category: its title and detail text (string resources) and its colour resource. */
public class StatisticsItemEntity {
    private final Context context;

    private int title;
    private int info;
    private int colorId;

    public StatisticsItemEntity(Context context) {
        this.context = context;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getInfo() {
        return info;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

}
