/*
 * Holds one chapter of a course and its video as Serializable fields with plain accessors and no
 * logic.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class CourseChapterData implements Serializable {

    private String chapterId;
    private String videoId;
    private String name;
    private String videoName;
    /**
     * listOrder is only stored; this class does no sorting by it.
     */
    private int listOrder;
    /**
     * Duration is kept as a String and never parsed here, so whatever text was supplied is
     * returned unchanged.
     */
    private String duration;

    public String getChapterId() {
        return chapterId;
    }

    public String getDuration() {
        return duration;
    }

    public int getListOrder() {
        return listOrder;
    }

    public String getName() {
        return name;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setListOrder(int listOrder) {
        this.listOrder = listOrder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
