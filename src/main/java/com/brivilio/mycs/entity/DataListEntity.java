/*
 * Holds a list of selectable tree entries that starts empty and is replaced as a whole by setList.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

public class DataListEntity {
    private ArrayList<SelectTreeEntity> list = new ArrayList<>();

    public ArrayList<SelectTreeEntity> getList() {
        return list;
    }

    public void setList(ArrayList<SelectTreeEntity> list) {
        this.list = list;
    }
}
