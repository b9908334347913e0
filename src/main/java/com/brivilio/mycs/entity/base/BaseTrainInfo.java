/*
 * Holds one training category node: its id, parent id, level, list order, name, icon and a
 * havChild flag, each set on its own by the caller. Serializable, with no serialVersionUID
 * declared.
 */
package com.brivilio.mycs.entity.base;

import java.io.Serializable;

public class BaseTrainInfo implements Serializable {

    /**
     * categoryId and parentId are primitive longs, so a missing parent reads as 0. Nothing here
     * links parentId to another node or checks level against depth.
     */
    private long categoryId;
    private boolean havChild;
    private String icon;
    private int level;
    private int listOrder;
    private String name;
    private long parentId;

    public long getCategoryId() {
        return categoryId;
    }

    public String getIcon() {
        return icon;
    }

    public int getLevel() {
        return level;
    }

    public int getListOrder() {
        return listOrder;
    }

    public String getName() {
        return name;
    }

    public long getParentId() {
        return parentId;
    }

    /**
     * The boolean getter is isHavChild(), so the bean property is named havChild.
     */
    public boolean isHavChild() {
        return havChild;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setHavChild(boolean havChild) {
        this.havChild = havChild;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setListOrder(int listOrder) {
        this.listOrder = listOrder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }
}
