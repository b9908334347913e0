/*
 * Carries one unread message as plain fields with getters and setters and no logic of its own.
 */
package com.brivilio.mycs.entity;

/**
 * An unread message: its title, its kind and the course or task it is about.
 */
public class UnreadMsgEntity {

    private String id;
    /**
     * type is a free String; nothing here limits its values.
     */
    private String type;
    private String courseId;
    /**
     * Unlike courseId, taskId is an int, so a message with no task reads 0 rather than null.
     */
    private int taskId;
    private String title;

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

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
