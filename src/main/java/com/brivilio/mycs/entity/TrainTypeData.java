/*
 * Holds one category node as plain fields: its own id, its parent's id, display strings, and three
 * booleans for a caller to read and change.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class TrainTypeData implements Serializable {
    /**
     * Both ids are long and read 0 until set; nothing in the class ties parentId to any other
     * node's categoryId.
     */
    private long categoryId;
    private long parentId;
    private String name;
    private String titleName;
    private String iconUrl;
    /**
     * The three flags start false and change only through their setters; nothing here keeps
     * havChild in step with any real child nodes.
     */
    private boolean havChild;
    private boolean expand;
    private boolean select;

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isHavChild() {
        return havChild;
    }

    public void setHavChild(boolean havChild) {
        this.havChild = havChild;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
