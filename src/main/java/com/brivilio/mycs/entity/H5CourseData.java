/*
 * Wraps a list of CoursePack items in a Serializable holder; list is null until setList is called.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * list:课程
 */
public class H5CourseData implements Serializable {
    private ArrayList<CoursePack> list;

    public ArrayList<CoursePack> getList() {
        return list;
    }

    public void setList(ArrayList<CoursePack> list) {
        this.list = list;
    }
}
