/*
 * Stores a video's play URL, cover, name and description as strings. It implements Serializable,
 * and because every field is a String, the whole object can pass through Java serialization.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class ShareInfoData implements Serializable {
    private String playUrl;
    private String videoCover;
    private String videoDesc;
    private String videoName;

    public String getPlayUrl() {
        return this.playUrl;
    }

    public String getVideoCover() {
        return this.videoCover;
    }

    public String getVideoDesc() {
        return this.videoDesc;
    }

    public String getVideoName() {
        return this.videoName;
    }

    /**
     * Stores the string as given, with no check that it forms a valid URL.
     */
    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
