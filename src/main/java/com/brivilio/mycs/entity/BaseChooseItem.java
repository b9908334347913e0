/*
 * Wraps a list of ItemSelectEntity that starts empty rather than null.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

public class BaseChooseItem {
    private ArrayList<ItemSelectEntity> list = new ArrayList<>();

    public ArrayList<ItemSelectEntity> getList() {
        return list;
    }

    public void setList(ArrayList<ItemSelectEntity> list) {
        this.list = list;
    }
}
