/*
 * Holds a single name String, read and written through one getter and setter.
 */
package com.brivilio.mycs.entity;

/**
 * A saved search word.
 */
public class SearchCellEntity {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
