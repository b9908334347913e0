/*
 * Holds a person's id, name, user name and parentId, together with a selection flag for the list.
 * The flag lives on the data object, so it lasts as long as the same instance is kept and shown.
 */
package com.brivilio.mycs.entity;

/**
 * A person of a department, as the staff search lists it, and whether it is ticked.
 */
public class PersonEntity {
    private String id;
    private String name;
    private String userName;
    private String parentId;
    /**
     * Starts false for every new instance; only setSelected changes it.
     */
    private boolean selected;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
