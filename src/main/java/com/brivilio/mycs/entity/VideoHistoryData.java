/*
 * Models one page of watch-history entries: total is a count, and records is a list of RecordsBean
 * rows. Each row names a video with its ids, category, cover, duration, play counts, member level,
 * status and study time. Getters and setters only pass values and references through, so the page
 * neither sorts the list nor checks total against its size. Both classes implement Serializable,
 * so a whole page can go through Java serialization if the list object is serializable too.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class VideoHistoryData implements Serializable {
    private List<RecordsBean> records;
    private int total;

    /**
     * RecordsBean is a static nested class, so its instances exist without an outer
     * VideoHistoryData and hold no reference to one.
     */
    public static class RecordsBean implements Serializable {
        private String articleType;
        private String cateId;
        private String cateStr;
        private String coverImg;
        private String duration;
        /**
         * historyId and videoId are longs here, so a non-numeric id, or one beyond Long.MAX_VALUE,
         * cannot be stored.
         */
        private long historyId;
        private int memberLevel;
        private String name;
        /**
         * setPlayCount leaves playCountStr untouched, so the two values can disagree until both
         * are set.
         */
        private long playCount;
        private String playCountStr;
        private int status;
        /**
         * studyTime is kept as a raw string, and nothing here parses it.
         */
        private String studyTime;
        private long videoId;

        public String getArticleType() {
            return this.articleType;
        }

        public String getCateId() {
            return this.cateId;
        }

        public String getCateStr() {
            return this.cateStr;
        }

        public String getCoverImg() {
            return this.coverImg;
        }

        public String getDuration() {
            return this.duration;
        }

        public long getHistoryId() {
            return this.historyId;
        }

        public int getMemberLevel() {
            return this.memberLevel;
        }

        public String getName() {
            return this.name;
        }

        public long getPlayCount() {
            return this.playCount;
        }

        public String getPlayCountStr() {
            return this.playCountStr;
        }

        public int getStatus() {
            return this.status;
        }

        public String getStudyTime() {
            return this.studyTime;
        }

        public long getVideoId() {
            return this.videoId;
        }

        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        public void setCateStr(String cateStr) {
            this.cateStr = cateStr;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setHistoryId(long historyId) {
            this.historyId = historyId;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlayCount(long playCount) {
            this.playCount = playCount;
        }

        public void setPlayCountStr(String playCountStr) {
            this.playCountStr = playCountStr;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStudyTime(String studyTime) {
            this.studyTime = studyTime;
        }

        public void setVideoId(long videoId) {
            this.videoId = videoId;
        }
    }

    public List<RecordsBean> getRecords() {
        return this.records;
    }

    public int getTotal() {
        return this.total;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
