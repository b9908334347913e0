/*
 * Wraps a list of ItemMajorEntity items. The list starts empty rather than null until setList
 * replaces it.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

public class BaseMajorItem {
    private ArrayList<ItemMajorEntity> list = new ArrayList<>();


    public ArrayList<ItemMajorEntity> getList() {
        return list;
    }

    public void setList(ArrayList<ItemMajorEntity> list) {
        this.list = list;
    }
}
