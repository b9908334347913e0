/*
 * Holds one page of vote results: the records list of VoteRespBean rows and a total count, each
 * only stored and returned. total is kept apart from the list, so records.size() and total can
 * differ, and nothing here keeps them in step.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class VoteResp {

    private List<VoteRespBean> records;
    /**
     * total is an int that defaults to 0 and is not computed from records.
     */
    private int total;

    public List<VoteRespBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<VoteRespBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One vote row in the result. All fields are private and change only through the setters.
     */
    public static class VoteRespBean {

        private String endTime;
        private long id;
        private long meetId;
        private String startTime;
        /**
         * status and upDown are primitive ints that read 0 when not set, whereas the filters of
         * the same names in VoteReq.Condition are boxed and can be null.
         */
        private int status;
        private String title;

        /**
         * These accessors come before the upDown field they use, which Java allows for a field
         * declared later in the class.
         */
        public int getUpDown() {
            return upDown;
        }

        public void setUpDown(int upDown) {
            this.upDown = upDown;
        }

        private int upDown;
        /**
         * voteStatus is a separate field from status, and neither is derived from the other.
         */
        private int voteStatus;

        public String getEndTime() {
            return endTime;
        }

        public long getId() {
            return id;
        }

        public long getMeetId() {
            return meetId;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getVoteStatus() {
            return voteStatus;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMeetId(long meetId) {
            this.meetId = meetId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVoteStatus(int voteStatus) {
            this.voteStatus = voteStatus;
        }
    }
}
