/*
 * Holds one node of a tree of academic entries, linked down to its children through childList and
 * up to its parent by the parentId string. It also implements ChooseViewData, so a chooser view
 * can show the node. Default Java serialization of a node also walks into childList, which means
 * the whole subtree below it is written along with it.
 */
package com.brivilio.mycs.entity;

import com.brivilio.mycs.view.ChooseViewData;

import java.io.Serializable;
import java.util.List;

public class AcademicTreeData implements Serializable, ChooseViewData {
    private String academicId;
    private String createTime;
    private int level;
    private int listOrder;
    private String name;
    private String parentId;
    /**
     * Children are nodes of this same type, and the tree can be any depth; this field stays null
     * until setChildList is called, so a leaf may hold null rather than an empty list.
     */
    private List<AcademicTreeData> childList;


    public String getAcademicId() {
        return academicId;
    }

    public List<AcademicTreeData> getChildList() {
        return childList;
    }

    /**
     * The chooser sees name as its display text, so setName changes both getName and this result.
     */
    @Override
    public String getContent() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * The chooser's id is academicId, so setAcademicId also changes what this returns.
     */
    @Override
    public String getId() {
        return academicId;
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

    public String getParentId() {
        return parentId;
    }

    public void setAcademicId(String academicId) {
        this.academicId = academicId;
    }

    public void setChildList(List<AcademicTreeData> childList) {
        this.childList = childList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

}
