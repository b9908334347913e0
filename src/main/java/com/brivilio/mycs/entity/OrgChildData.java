/*
 * Represents one organization node in a tree. childList holds nodes of the same type, so children
 * can nest to any depth, while parentOrgId and parentOrgIds record the upward link as strings.
 * Alongside the org data it keeps selection state (isSelect, selectedNum, allNum, name_select)
 * that is only stored and read here. No method updates the counts when a child's selection
 * changes, so a caller that toggles selection must keep those counts consistent itself.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class OrgChildData implements Serializable {

    private String orgId;
    private String orgName;
    private String parentOrgId;
    private String parentOrgIds;
    private int level;
    private String levelName;
    private int type;
    private int status;
    private String aliasName;
    /**
     * hasSub and subCount are independent fields; nothing here ties hasSub to subCount being above
     * zero or to childList being non-empty.
     */
    private boolean hasSub;
    private int subCount;
    private int selectedNum;
    private int allNum;
    private String name;
    private String name_select;
    /**
     * Because the accessors are isSelect() and setSelect(), JavaBeans-style introspection sees a
     * property named select, while the field itself is named isSelect; a tool that binds by field
     * name uses the latter.
     */
    private boolean isSelect;

    /**
     * Recursive list of children; null until set, and because it is returned by reference, adding
     * to the returned list changes this node's children directly.
     */
    private List<OrgChildData> childList;

    public String getAliasName() {
        return aliasName;
    }

    public int getAllNum() {
        return allNum;
    }

    public List<OrgChildData> getChildList() {
        return childList;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getName() {
        return name;
    }

    public String getName_select() {
        return name_select;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getParentOrgId() {
        return parentOrgId;
    }

    public String getParentOrgIds() {
        return parentOrgIds;
    }

    public int getSelectedNum() {
        return selectedNum;
    }

    public int getStatus() {
        return status;
    }

    public int getSubCount() {
        return subCount;
    }

    public int getType() {
        return type;
    }

    public boolean isHasSub() {
        return hasSub;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setChildList(List<OrgChildData> childList) {
        this.childList = childList;
    }

    public void setHasSub(boolean hasSub) {
        this.hasSub = hasSub;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_select(String name_select) {
        this.name_select = name_select;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setParentOrgId(String parentOrgId) {
        this.parentOrgId = parentOrgId;
    }

    public void setParentOrgIds(String parentOrgIds) {
        this.parentOrgIds = parentOrgIds;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectedNum(int selectedNum) {
        this.selectedNum = selectedNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubCount(int subCount) {
        this.subCount = subCount;
    }

    public void setType(int type) {
        this.type = type;
    }
}
