/*
 * Holds one page of live results: records is the list of LiveRespBean entries and total is a
 * separate count, which this code never compares with the list size. Each LiveRespBean is a flat
 * holder of ids, names, image links, a status and time texts.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class LiveResp {

    /**
     * Null until set; the class gives no empty-list default, so readers must handle null.
     */
    private List<LiveRespBean> records;
    /**
     * A primitive long, so an unset total reads as 0, never null, and a missing total cannot be
     * told apart from a real 0.
     */
    private long total;

    public List<LiveRespBean> getRecords() {
        return this.records;
    }

    public long getTotal() {
        return this.total;
    }

    public void setRecords(List<LiveRespBean> records) {
        this.records = records;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public static class LiveRespBean {

        /**
         * The three id fields are primitive longs, so unset ids read as 0.
         */
        private long anchorUid;
        private String coverImgUrl;
        /**
         * All time fields are kept as unparsed strings; any format comes from whoever sets them,
         * and nothing here checks the order of startTime, endTime, liveTime and liveEndTime.
         */
        private String endTime;
        private String h5Link;
        private String liveEndTime;
        private long liveId;
        private String liveTime;
        private long meetId;
        private String name;
        private String shareImgUrl;
        private String startTime;
        /**
         * A plain int with no named constants here; an unset status reads as 0, the same as an
         * explicit 0.
         */
        private int status;

        public long getAnchorUid() {
            return this.anchorUid;
        }

        public String getCoverImgUrl() {
            return this.coverImgUrl;
        }

        public String getEndTime() {
            return this.endTime;
        }

        public String getH5Link() {
            return this.h5Link;
        }

        public String getLiveEndTime() {
            return this.liveEndTime;
        }

        public long getLiveId() {
            return this.liveId;
        }

        public String getLiveTime() {
            return this.liveTime;
        }

        public long getMeetId() {
            return this.meetId;
        }

        public String getName() {
            return this.name;
        }

        public String getShareImgUrl() {
            return this.shareImgUrl;
        }

        public String getStartTime() {
            return this.startTime;
        }

        public int getStatus() {
            return this.status;
        }

        public void setAnchorUid(long anchorUid) {
            this.anchorUid = anchorUid;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setH5Link(String h5Link) {
            this.h5Link = h5Link;
        }

        public void setLiveEndTime(String liveEndTime) {
            this.liveEndTime = liveEndTime;
        }

        public void setLiveId(long liveId) {
            this.liveId = liveId;
        }

        public void setLiveTime(String liveTime) {
            this.liveTime = liveTime;
        }

        public void setMeetId(long meetId) {
            this.meetId = meetId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShareImgUrl(String shareImgUrl) {
            this.shareImgUrl = shareImgUrl;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
