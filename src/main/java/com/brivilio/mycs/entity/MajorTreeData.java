/*
 * Represents a node in a tree of majors. Each node holds an id, a name, a parent id, a sort value
 * and a selection flag, and childList nests further nodes. Its ChooseViewData methods map content
 * to the name and id to majorId.
 */
package com.brivilio.mycs.entity;

import com.brivilio.mycs.view.ChooseViewData;

import java.io.Serializable;
import java.util.List;

public class MajorTreeData implements Serializable, ChooseViewData {

    private String majorId;
    private String name;
    /**
     * Null for a leaf unless set. The children are not required to carry this node's majorId as
     * their parentId.
     */
    private List<MajorTreeData> childList;
    private String parentId;
    /**
     * Stored only; nothing here sorts childList by it.
     */
    private int listOrder;
    private boolean isSelect;

    public List<MajorTreeData> getChildList() {
        return childList;
    }

    @Override
    public String getContent() {
        return name;
    }

    @Override
    public String getId() {
        return majorId;
    }

    public int getListOrder() {
        return listOrder;
    }

    public String getMajorId() {
        return majorId;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChildList(List<MajorTreeData> childList) {
        this.childList = childList;
    }

    public void setListOrder(int listOrder) {
        this.listOrder = listOrder;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
