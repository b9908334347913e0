/*
 * Models one node of a department tree. Each node holds its own children in childList, so a whole
 * hierarchy nests inside its root. Being Serializable lets a tree be written as one object graph.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class DeptData implements Serializable {
    /**
     * childList refers back to DeptData, so the type puts no limit on depth. It is null for a node
     * whose children were never set. Serializing a tree needs every list in it to be a
     * Serializable implementation.
     */
    private List<DeptData> childList;
    private String departmentId;
    private String deptName;
    /**
     * The field is named isSelect, but its accessors are isSelect() and setSelect(), so JavaBeans
     * introspection sees a property named select.
     */
    private boolean isSelect;
    private String orgId;
    /**
     * parentId is stored alongside the nested childList. Nothing keeps a child's parentId equal to
     * its parent's departmentId.
     */
    private String parentId;

    public List<DeptData> getChildList() {
        return this.childList;
    }

    public String getDepartmentId() {
        return this.departmentId;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public String getParentId() {
        return this.parentId;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setChildList(List<DeptData> childList) {
        this.childList = childList;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
