/*
 * Models one page of collected videos: total is a count, and records holds RecordsBean rows that
 * each describe a video. A row carries ids, category strings, a cover image, duration, play counts
 * and a selection flag. Every accessor just reads or writes its field, so records stays null until
 * setRecords runs and total is never checked against records.size().
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class VideoCollectData implements Serializable {
    /**
     * getRecords returns this same list object rather than a copy, so changes made through it show
     * up in this page.
     */
    private List<RecordsBean> records;
    private int total;

    public static class RecordsBean {
        private String cateId;
        private String cateStr;
        private String collectId;
        private String duration;
        private String img;
        /**
         * isSelect starts false and changes only through setSelect. Its accessors isSelect() and
         * setSelect() give the JavaBeans property name "select", not "isSelect".
         */
        private boolean isSelect;
        private int memberLevel;
        private String name;
        /**
         * playCount and playCountStr are separate fields. Calling setPlayCount(12000) does not
         * refresh playCountStr, which keeps the last string set.
         */
        private long playCount;
        private String playCountStr;
        private int status;
        /**
         * videoId is a String here, whereas VideoHistoryData.RecordsBean holds it as a long.
         */
        private String videoId;
        private String videoType;

        public String getCateId() {
            return this.cateId;
        }

        public String getCateStr() {
            return this.cateStr;
        }

        public String getCollectId() {
            return this.collectId;
        }

        public String getDuration() {
            return this.duration;
        }

        public String getImg() {
            return this.img;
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

        public String getVideoId() {
            return this.videoId;
        }

        public String getVideoType() {
            return this.videoType;
        }

        public boolean isSelect() {
            return this.isSelect;
        }

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        public void setCateStr(String cateStr) {
            this.cateStr = cateStr;
        }

        public void setCollectId(String collectId) {
            this.collectId = collectId;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setImg(String img) {
            this.img = img;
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

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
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
