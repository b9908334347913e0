/*
 * Holds one chapter of a course: the video's id, the chapter name and an MP4 address. It is
 * Serializable, so a chapter can be passed between screens whole.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class CourseChapter implements Serializable {
    private String videoId;
    private String name;
    private String mp4Url;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMp4Url() {
        return mp4Url;
    }

    public void setMp4Url(String mp4Url) {
        this.mp4Url = mp4Url;
    }
}
