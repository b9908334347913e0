/*
 * Holds one category cell: an int id and its text.
 */
package com.brivilio.mycs.entity;

/**
 * A category cell: its id and text.
 */
public class CellItem {

    /**
     * Unlike most ids in these entities this one is an int, so it reads 0 when never set.
     */
    private int id;
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
