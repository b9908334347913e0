package com.brivilio.mycs.entity;

import java.util.ArrayList;

/**
 * A row of the live notice's receiver list: a title, whether it is ticked, and its child rows.
 */
public class LiveNotifyEntity {
    private String title;
    private boolean selected;
    private ArrayList<LiveNotifyEntity> child;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<LiveNotifyEntity> getChild() {
        return child;
    }

    public void setChild(ArrayList<LiveNotifyEntity> child) {
        this.child = child;
    }
}
