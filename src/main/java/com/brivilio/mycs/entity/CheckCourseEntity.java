/*
 * Holds a checked course: its name and its chapters in list order.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckCourseEntity implements Serializable {
    private String name;
    /**
     * The getter hands out this same list, so reordering it or adding to it changes the course; it
     * is null until set.
     */
    private ArrayList<CheckChaptersEntity> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CheckChaptersEntity> getList() {
        return list;
    }

    public void setList(ArrayList<CheckChaptersEntity> list) {
        this.list = list;
    }
}
