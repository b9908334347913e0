/*
 * Holds the course list of a check detail response.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class CheckDetailsEntity {
    /**
     * Bound to the courseList JSON key and starts as an empty list, so getList is non-null unless
     * setList passes null.
     */
    @JSONField(name = "courseList")
    private ArrayList<CheckCourseEntity> list = new ArrayList<>();

    public ArrayList<CheckCourseEntity> getList() {
        return list;
    }

    public void setList(ArrayList<CheckCourseEntity> list) {
        this.list = list;
    }
}
