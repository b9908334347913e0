/*
 * A Serializable category tree: each node has a name and a list of child nodes of the same type.
 * Serializing one node writes its whole subtree.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MallCategoryItemEntity implements Serializable {
    private String name;
    private ArrayList<MallCategoryItemEntity> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<MallCategoryItemEntity> getItems() {
        return items;
    }

    public void setItems(ArrayList<MallCategoryItemEntity> items) {
        this.items = items;
    }
}
