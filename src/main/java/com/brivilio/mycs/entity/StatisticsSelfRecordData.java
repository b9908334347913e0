/*
 * Wraps a list of viewing records and a separate int total in a Serializable bean. Each record
 * holds a name, a time string and a watch duration in both numeric and text form.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class StatisticsSelfRecordData implements Serializable {

    /**
     * getRecords returns this list as-is, so callers share it with this bean.
     */
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RecordsBean implements Serializable {

        private String insterTime;
        private String videoName;
        /**
         * watchTime and watchTimeStr are set independently, so setting one does not update the
         * other and they can disagree; watchTime reads 0 when never set.
         */
        private int watchTime;
        private String watchTimeStr;

        public String getInsterTime() {
            return insterTime;
        }

        public String getVideoName() {
            return videoName;
        }

        public int getWatchTime() {
            return watchTime;
        }

        public String getWatchTimeStr() {
            return watchTimeStr;
        }

        public void setInsterTime(String insterTime) {
            this.insterTime = insterTime;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setWatchTime(int watchTime) {
            this.watchTime = watchTime;
        }

        public void setWatchTimeStr(String watchTimeStr) {
            this.watchTimeStr = watchTimeStr;
        }
    }
}
