/*
 * Holds one page of comments with a total count. Each Records entry carries the comment's id, text
 * and creation time, its author's id, name and avatar, and like and report state. Accessors store
 * and return values without checks or copies.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class CommentListBean {

    private List<Records> records;
    /**
     * Not checked against records.size(); a page may hold fewer entries than total.
     */
    private int total;

    public List<Records> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class Records {

        private String content;
        /**
         * A plain string; nothing parses it, so sorting by time needs parsing first.
         */
        private String createdTime;
        private String id;
        /**
         * likeFlag and likeNum are independent: toggling likeFlag leaves likeNum as it was, so a
         * like action must update both, e.g. false to true and 4 to 5.
         */
        private boolean likeFlag;
        private int likeNum;
        /**
         * Reads false when unset, as a primitive boolean.
         */
        private boolean reportFlag;
        private String userAvatar;
        private String userId;
        private String userName;

        public String getContent() {
            return content;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getId() {
            return id;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isLikeFlag() {
            return likeFlag;
        }

        public boolean isReportFlag() {
            return reportFlag;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLikeFlag(boolean likeFlag) {
            this.likeFlag = likeFlag;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setReportFlag(boolean reportFlag) {
            this.reportFlag = reportFlag;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
