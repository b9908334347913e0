package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MallCategoryItemEntity implements Serializable {
    private String name;
    private ArrayList<String> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<String> getItems() {
        return items;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }
}
