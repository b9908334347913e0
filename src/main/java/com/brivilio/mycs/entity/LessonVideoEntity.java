/*
 * A plain holder of seven String values, each with a getter and setter and no checks.
 */
package com.brivilio.mycs.entity;

/**
 * A lesson video to choose: its id, name, picture, and numbers.
 */
public class LessonVideoEntity {

    /**
     * id is a String, so ids must be compared with equals, not ==.
     */
    private String id;
    private String name;
    private String image;
    private String introduction;
    /**
     * duration, click and addTime are text, so any arithmetic, sorting by value or time comparison
     * needs parsing first; when unset they are null.
     */
    private String duration;
    private String click;
    private String addTime;

    /**
     * Getters return the values as they were set, with no default for null.
     */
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
