package com.brivilio.mycs.entity;

import java.util.ArrayList;

/**
 * A chapter of a checked tutorial, with its pass rate and its questions; expanded in the list or not.
 */
public class CheckChaptersEntity {
    private String title;
    private String percent;
    private boolean expand;
    private ArrayList<CheckPapersEntity> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public ArrayList<CheckPapersEntity> getList() {
        return list;
    }

    public void setList(ArrayList<CheckPapersEntity> list) {
        this.list = list;
    }
}
