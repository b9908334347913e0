package com.brivilio.mycs.entity;

import java.util.ArrayList;

/**
 * A page of a list the server sends: its items and the total count (as the server writes it, text).
 */
public class DataList<T> {

    private String count;

    private ArrayList<T> list = new ArrayList<T>();

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public ArrayList<T> getList() {
        return list;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }

    public void addItem(T item) {
        list.add(item);
    }
}
