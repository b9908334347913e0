/*
 * Serializable organisation node that can form a tree through childList, each child being another
 * UnitBean. Parent links are kept only as id strings (parentOrgId and parentOrgIds), not as object
 * references. subCount is stored on its own and is not computed from childList, so the two can
 * disagree. isSelect is a local flag that starts false.
 */
package com.brivilio.mycs.entity.task;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class UnitBean implements Serializable {

    private int level;
    private String name_select;
    private String orgId;
    private String orgName;
    private String parentOrgId;
    private String parentOrgIds;
    /**
     * Stored as given and never derived from childList, which may be null or hold a different
     * number of nodes.
     */
    private int subCount;
    private int type;
    /**
     * Recursive children; null means none were set, and nothing here guards against a node being
     * its own descendant.
     */
    private List<UnitBean> childList;

    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<UnitBean> getChildList() {
        return childList;
    }

    public int getLevel() {
        return level;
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

    public int getSubCount() {
        return subCount;
    }

    public int getType() {
        return type;
    }

    public void setChildList(List<UnitBean> childList) {
        this.childList = childList;
    }

    public void setLevel(int level) {
        this.level = level;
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

    public void setSubCount(int subCount) {
        this.subCount = subCount;
    }

    public void setType(int type) {
        this.type = type;
    }
}
