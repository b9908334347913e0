/*
 * Describes one node of a region tree and feeds a chooser view: through ChooseViewData, getId
 * returns areaId and getContent returns name. Children nest as a list of the same type, while
 * parentId points upward only by id.
 */
package com.brivilio.mycs.entity;

import com.brivilio.mycs.view.ChooseViewData;

import java.io.Serializable;
import java.util.List;

/**
 * 行政区域数实体
 */
public class CityTreeData implements Serializable, ChooseViewData {

    private String areaId; //地区id
    private int level;//层级
    private String name;
    private List<CityTreeData> childList;
    /**
     * Kept apart from childList and nothing keeps them consistent, so hasChild may be true while
     * childList is null.
     */
    private boolean hasChild;//是否存在子节点
    private String parentId; //父节点
    /**
     * Returns areaId, so getId and getAreaId always give the same value.
     */
    @Override
    public String getId() {
        return areaId;
    }
    @Override
    public String getContent() {
        return name;
    }
    public String getAreaId() {
        return areaId;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public List<CityTreeData> getChildList() {
        return childList;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public String getParentId() {
        return parentId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChildList(List<CityTreeData> childList) {
        this.childList = childList;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public void setParentId(String parentId) {
       this.parentId = parentId;
    }
}
