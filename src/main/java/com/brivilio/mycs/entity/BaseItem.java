package com.brivilio.mycs.entity;

import java.util.ArrayList;

/**
 * A list the server sends (jobs, departments ...), of the item type the caller reads.
 */
public class BaseItem<T> {

    private ArrayList<T> list;

    public ArrayList<T> getList() {
        return list;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }
}
