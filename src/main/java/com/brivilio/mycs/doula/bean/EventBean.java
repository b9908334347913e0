/*
 * Holds a message string and a VideoInfo together in one mutable object, set and read only through
 * its plain accessors.
 */
package com.brivilio.mycs.doula.bean;

public class EventBean {

    private String msg;
    private VideoInfo videoInfo;

    public String getMsg() {
        return msg;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }
}
