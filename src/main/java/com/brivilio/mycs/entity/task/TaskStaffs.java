/*
 * Describes one node of a tree of TaskStaffs: a node holds its own ids and names, a selection flag
 * and two counts, and children and staffList each nest further TaskStaffs objects, so the
 * structure can go to any depth. Nothing in the class computes selectedNum or allNum from the
 * lists or from select; callers set them.
 */
package com.brivilio.mycs.entity.task;

import java.io.Serializable;
import java.util.List;

public class TaskStaffs implements Serializable {
    private String id;
    private String name;
    private String userId;
    private String username;
    private String realName;
    private boolean select;
    /**
     * name_select is a separate String from name, set on its own; the class does not derive it
     * from name or select.
     */
    private String name_select;
    private int selectedNum;
    private int allNum;
    /**
     * Both lists are returned as the same objects, not copies, and stay null until set, so code
     * walking the tree must handle null at each level.
     */
    private List<TaskStaffs> children;
    private List<TaskStaffs> staffList;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName_select() {
        return name_select;
    }

    public void setName_select(String name_select) {
        this.name_select = name_select;
    }

    public int getSelectedNum() {
        return selectedNum;
    }

    public void setSelectedNum(int selectedNum) {
        this.selectedNum = selectedNum;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public List<TaskStaffs> getChildren() {
        return children;
    }

    public void setChildren(List<TaskStaffs> children) {
        this.children = children;
    }

    public List<TaskStaffs> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<TaskStaffs> staffList) {
        this.staffList = staffList;
    }
}
