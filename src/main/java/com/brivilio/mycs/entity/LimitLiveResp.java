/*
 * Holds a list of live-session entries together with a separate total. Each entry keeps
 * identifiers as longs, times as unparsed strings, a link, a gold bean count and a status code.
 * Setters store values as given, and getters return them unchanged.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class LimitLiveResp {
    /**
     * The list is shared by reference through getRecords and setRecords, and it is null until set.
     */
    private List<LimitLiveRespBean> records;
    /**
     * Not derived from records, and nothing here keeps it equal to records.size().
     */
    private long total;

    public List<LimitLiveRespBean> getRecords() {
        return records;
    }

    public long getTotal() {
        return total;
    }

    public void setRecords(List<LimitLiveRespBean> records) {
        this.records = records;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public static class LimitLiveRespBean {
        private long anchorUid;
        /**
         * coverImgId and coverImgUrl are independent fields, so setting one leaves the other as it
         * was.
         */
        private long coverImgId;
        private String coverImgUrl;
        /**
         * The times are strings that are never parsed, so nothing here orders or validates them.
         * startTime and liveTime, and endTime and liveEndTime, are separate fields, and nothing
         * ties each pair together.
         */
        private String endTime;
        private int goldBeans;
        private String h5Link;
        private String liveEndTime;
        private long liveId;
        private String liveTime;
        private long meetId;
        private String name;
        private String startTime;
        /**
         * A raw int code that reads 0 when unset, with no range check.
         */
        private int status;

        public long getAnchorUid() {
            return anchorUid;
        }

        public long getCoverImgId() {
            return coverImgId;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getGoldBeans() {
            return goldBeans;
        }

        public String getH5Link() {
            return h5Link;
        }

        public String getLiveEndTime() {
            return liveEndTime;
        }

        public long getLiveId() {
            return liveId;
        }

        public String getLiveTime() {
            return liveTime;
        }

        public long getMeetId() {
            return meetId;
        }

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public void setAnchorUid(long anchorUid) {
            this.anchorUid = anchorUid;
        }

        public void setCoverImgId(long coverImgId) {
            this.coverImgId = coverImgId;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGoldBeans(int goldBeans) {
            this.goldBeans = goldBeans;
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

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
