/*
 * Holds a listing result made of MyLiuyanRespBean entries plus a separately stored total, each
 * behind a plain getter and setter. Each entry keeps a message with its creation time, an optional
 * reply with its own time, a status code, and numeric ids for itself, the meet, the orgz and the
 * user. Neither class implements Serializable.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class MyLiuyanResp {
    /**
     * total is independent of records.size(). records is null until set and is returned by
     * reference.
     */
    private List<MyLiuyanRespBean> records;
    private int total;

    public List<MyLiuyanRespBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<MyLiuyanRespBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class MyLiuyanRespBean {
        private String createdTime;
        /**
         * Every id here is a primitive long, so an unset one reads as 0. Note that userId is a
         * long here, while MyCreditResponse.Record keeps userId as a String.
         */
        private long id;
        private long meetId;
        private String message;
        private long orgzId;
        /**
         * reply and replyTime are separate fields with no link between them, so one can be set
         * while the other is still null.
         */
        private String reply;
        private String replyTime;
        private int status;
        private long userId;
        private String userName;
        private String userPhone;

        public String getCreatedTime() {
            return createdTime;
        }

        public long getId() {
            return id;
        }

        public long getMeetId() {
            return meetId;
        }

        public String getMessage() {
            return message;
        }

        public long getOrgzId() {
            return orgzId;
        }

        public String getReply() {
            return reply;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public int getStatus() {
            return status;
        }

        public long getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMeetId(long meetId) {
            this.meetId = meetId;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setOrgzId(long orgzId) {
            this.orgzId = orgzId;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
