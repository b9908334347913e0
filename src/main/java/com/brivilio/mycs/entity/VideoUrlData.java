/*
 * Pairs a video id and a log id with a list of VideoPlayInfoListBean entries, each giving a
 * definition label and its play URL. Nothing here picks an entry or orders the list.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class VideoUrlData implements Serializable {
    private long logId;
    private String videoId;
    /**
     * getVideoPlayInfoList returns the stored list itself, or null if it was never set. Callers
     * choosing a definition should check for both null and empty.
     */
    private List<VideoPlayInfoListBean> videoPlayInfoList;

    public static class VideoPlayInfoListBean implements Serializable {
        private String definition;
        private String playUrl;

        public String getDefinition() {
            return this.definition;
        }

        public String getPlayUrl() {
            return this.playUrl;
        }

        public void setDefinition(String definition) {
            this.definition = definition;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }
    }

    public long getLogId() {
        return this.logId;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public List<VideoPlayInfoListBean> getVideoPlayInfoList() {
        return this.videoPlayInfoList;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoPlayInfoList(List<VideoPlayInfoListBean> videoPlayInfoList) {
        this.videoPlayInfoList = videoPlayInfoList;
    }
}
