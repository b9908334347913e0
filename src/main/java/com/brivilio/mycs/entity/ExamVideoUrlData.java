/*
 * Describes one video as a few String fields plus a list of PlayInfoListBean entries. Each entry
 * carries its own definition, format and playURL. Both classes only store values and are
 * Serializable without a declared serialVersionUID.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

//课程-学习章节-视频播放凭证
public class ExamVideoUrlData implements Serializable {

    private String coverUrl;
    /**
     * duration is a String, so any arithmetic on it needs parsing by the caller.
     */
    private String duration;
    private String title;
    private String videoName;
    /**
     * Null until set. The getter returns the stored list itself, so choosing among entries is left
     * to the caller.
     */
    private List<PlayInfoListBean> playInfoList;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDuration() {
        return duration;
    }

    public List<PlayInfoListBean> getPlayInfoList() {
        return playInfoList;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setPlayInfoList(List<PlayInfoListBean> playInfoList) {
        this.playInfoList = playInfoList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    /**
     * Each entry is independent. Nothing here orders the list or keeps definitions unique.
     */
    public static class PlayInfoListBean implements Serializable {

        private String definition;
        private String format;
        private String playURL;

        public String getDefinition() {
            return definition;
        }

        public String getFormat() {
            return format;
        }

        public String getPlayURL() {
            return playURL;
        }

        public void setDefinition(String definition) {
            this.definition = definition;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setPlayURL(String playURL) {
            this.playURL = playURL;
        }
    }
}
