/*
 * Holds one check paper as a title and its questions. Nothing reorders the question list, so they
 * keep the order in which it was filled.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

/**
 * A check paper and its questions.
 */
public class CheckPapersEntity {
    private String title;
    private ArrayList<CheckItemsEntity> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<CheckItemsEntity> getList() {
        return list;
    }

    public void setList(ArrayList<CheckItemsEntity> list) {
        this.list = list;
    }
}
