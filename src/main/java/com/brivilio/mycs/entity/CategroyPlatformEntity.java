/*
 * Holds one entry of a platform category list. It carries two ids, its text and a state string.
 * Two booleans record whether the entry is checked and expanded in the list. Its cells are kept as
 * CellItem objects.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategroyPlatformEntity implements Serializable {
    private String id;
    /**
     * A second id beside id; nothing here links the two or checks them against each other.
     */
    private String thisId;
    private String text;
    private String state;
    private boolean checked;
    /**
     * The two flags start false and change only through their setters.
     */
    private boolean isExpanded;
    /**
     * Null until set; the getter returns this same list, so changes a caller makes to it show up
     * in this entry.
     */
    private ArrayList<CellItem> cells;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThisId() {
        return thisId;
    }

    public void setThisId(String thisId) {
        this.thisId = thisId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setIsExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public ArrayList<CellItem> getCells() {
        return cells;
    }

    public void setCells(ArrayList<CellItem> cells) {
        this.cells = cells;
    }
}
