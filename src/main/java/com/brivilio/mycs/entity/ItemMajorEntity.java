/*
 * A Serializable tree node: each entry has a name and an id and may hold a list of child entries
 * of the same type.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemMajorEntity implements Serializable {
    private String name;
    private String id;
    /**
     * list is null, not empty, for a node that was never given children.
     */
    private ArrayList<ItemMajorEntity> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ItemMajorEntity> getList() {
        return list;
    }

    public void setList(ArrayList<ItemMajorEntity> list) {
        this.list = list;
    }
}
