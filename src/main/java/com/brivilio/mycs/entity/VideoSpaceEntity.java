/*
 * Holds one item as plain String fields with getters and setters; type, courseId and sopId sit
 * side by side, and nothing here enforces that only the id matching type is filled.
 */
package com.brivilio.mycs.entity;

/**
 * An item of a video space: a video, course or SOP, its uploader, and whether it is selected.
 */
public class VideoSpaceEntity {

    private String id;
    private String type;
    private String courseId;
    private String sopId;
    private String uploader;
    private String name;
    /**
     * picurl is stored as given; its form is not checked.
     */
    private String picurl;
    /**
     * A primitive boolean that starts false and changes only through setSelected, so each item's
     * selection is held on the item itself.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getSopId() {
        return sopId;
    }

    public void setSopId(String sopId) {
        this.sopId = sopId;
    }

    public String getUploader() {
        return uploader;
    }

    public void setUploader(String uploader) {
        this.uploader = uploader;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
