/*
 * Models one node in a department tree used to pick receivers, with its own id, its parent id, its
 * depth level and flags for children, expansion and selection. A node can be filled by fastjson
 * through the annotated fields or built by parseDepartmentsResponse from an org.json object, where
 * the caller supplies the level and parent id. The parser never sets the expanded and checked
 * flags, so they start false.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.brivilio.mycs.http.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectReceiverEntity {

    /**
     * Depth of a node in the tree, counting from 0 for the top level up to 3.
     */
    public static final int LEVEL_FIRST  = 0;
    public static final int LEVEL_SECOND = 1;
    public static final int LEVEL_THIRD  = 2;
    public static final int LEVEL_FOUR   = 3;

    @JSONField(name = "deptId")
    private int id = 0;

    @JSONField(name = "parent_id")
    private int parentId = 0;

    private int mLevel = LEVEL_FIRST;

    @JSONField(name = "hasChild")
    private boolean hasChildren = false;

    private boolean isExpanded = false;

    private boolean isChecked = false;

    @JSONField(name = "deptName")
    private String content = "";

    @JSONField(name = "isHosp")
    private int isHosp;

    @JSONField(name = "bindUid")
    private int bindUid;


    public int getIsHosp() {
        return isHosp;
    }

    public void setIsHosp(int isHosp) {
        this.isHosp = isHosp;
    }

    public int getBindUid() {
        return bindUid;
    }

    public void setBindUid(int bindUid) {
        this.bindUid = bindUid;
    }



    /**
     * Builds a top-level node whose parent id is 0.
     */
    public static SelectReceiverEntity parseDepartmentsResponse(JSONObject json) throws JSONException {
        return parseDepartmentsResponse(json, LEVEL_FIRST, 0);
    }
    /**
     * Level and parent id come from the arguments, not from the JSON, so the caller must pass the
     * right depth and parent for the node. hasChildren is true whenever a children key exists,
     * even if it holds an empty array, and a missing deptName makes getString throw JSONException.
     */
    public static SelectReceiverEntity parseDepartmentsResponse(JSONObject json, int level, int pid) throws JSONException {
        SelectReceiverEntity department = new SelectReceiverEntity();
        department.setLevel(level);
        department.setParentId(pid);
        department.setId(HttpUtil.getInt(json, "deptId"));
        department.setBindUid(HttpUtil.getInt(json, "bindUid"));
        department.setIsHosp(HttpUtil.getInt(json, "isHosp"));
        department.setContent(json.getString("deptName"));
        department.setHasChildren(json.has("children"));
        return department;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int level) {
        this.mLevel = level;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
    /**
     * Leaves out isChecked, isHosp and bindUid.
     */
    @Override
    public String toString() {
        return "SelectReceiverEntity [id=" + id + ", parentId=" + parentId + ", level=" + mLevel
                + ", hasChildren=" + hasChildren + ", isExpanded=" + isExpanded + ", content="
                + content + "]";
    }
}
