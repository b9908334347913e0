/*
 * Wraps a list of ConsultEntity that starts empty rather than null.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

public class BaseConsult {
    private ArrayList<ConsultEntity> list = new ArrayList<>();

    public ArrayList<ConsultEntity> getList() {
        return list;
    }

    public void setList(ArrayList<ConsultEntity> list) {
        this.list = list;
    }
}
