package com.brivilio.mycs.entity;

import com.brivilio.mycs.fragment.selectobject.SelectStatusEnum;

/**
 * A member to choose for a task, and how far it is selected.
 */
public class MemberEntity {

    private String id;
    private String name;
    private boolean selected;
    private String parentId;
    private SelectStatusEnum selectStatus;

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

    public SelectStatusEnum getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(SelectStatusEnum selectStatus) {
        this.selectStatus = selectStatus;
    }
}
