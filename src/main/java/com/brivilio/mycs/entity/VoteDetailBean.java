/*
 * Describes one vote in full: its attachment, time window, participation limits, identity and
 * major fields, a voted flag, and a list of QuestionDto, each of which holds its QuestionS
 * options. The three levels nest as VoteDetailBean, then QuestionDto, then QuestionS. Each level
 * only stores and returns fields, and list fields are shared by reference. VoteAdminResp and
 * VoteBeanReq reuse QuestionDto, so a change to its fields changes the question shape in all three
 * classes.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class VoteDetailBean {

    /**
     * attachId is a long and defaults to 0 when no attachment is set, while attachName and
     * attachUrl stay null.
     */
    private long attachId;
    private String attachName;
    private String attachUrl;
    /**
     * attendLimit and voteLimit are ints that default to 0, and no method here enforces either
     * limit.
     */
    private int attendLimit;
    private String endTime;
    private long id;
    /**
     * The identity and major ids and names are single Strings each, not lists, and this class
     * never splits or joins them.
     */
    private String identityIds;
    private String identityNames;
    private String majorIds;
    private String majorNames;
    private long meetId;
    private String startTime;
    private String title;
    private int voteLimit;
    /**
     * voted is a primitive boolean, so its getter is isVoted and it reads false until set.
     */
    private boolean voted;
    /**
     * The questions list is stored and returned by reference, and a null list stays null.
     */
    private List<QuestionDto> questions;

    public long getAttachId() {
        return attachId;
    }

    public String getAttachName() {
        return attachName;
    }

    public String getAttachUrl() {
        return attachUrl;
    }

    public int getAttendLimit() {
        return attendLimit;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public String getIdentityIds() {
        return identityIds;
    }

    public String getIdentityNames() {
        return identityNames;
    }

    public String getMajorIds() {
        return majorIds;
    }

    public String getMajorNames() {
        return majorNames;
    }

    public long getMeetId() {
        return meetId;
    }

    public List<QuestionDto> getQuestions() {
        return questions;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public int getVoteLimit() {
        return voteLimit;
    }

    public boolean isVoted() {
        return voted;
    }

    public void setAttachId(long attachId) {
        this.attachId = attachId;
    }

    public void setAttachName(String attachName) {
        this.attachName = attachName;
    }

    public void setAttachUrl(String attachUrl) {
        this.attachUrl = attachUrl;
    }

    public void setAttendLimit(int attendLimit) {
        this.attendLimit = attendLimit;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdentityIds(String identityIds) {
        this.identityIds = identityIds;
    }

    public void setIdentityNames(String identityNames) {
        this.identityNames = identityNames;
    }

    public void setMajorIds(String majorIds) {
        this.majorIds = majorIds;
    }

    public void setMajorNames(String majorNames) {
        this.majorNames = majorNames;
    }

    public void setMeetId(long meetId) {
        this.meetId = meetId;
    }

    public void setQuestions(List<QuestionDto> questions) {
        this.questions = questions;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVoteLimit(int voteLimit) {
        this.voteLimit = voteLimit;
    }

    public void setVoted(boolean voted) {
        this.voted = voted;
    }

    /**
     * One question within a vote. sort and type are ints that default to 0, and the sort values
     * are only stored; no method here orders questions or options by them.
     */
    public static class QuestionDto {

        private long id;
        private int sort;
        private String title;
        private int type;
        /**
         * The options list is shared by reference between the caller and this object.
         */
        private List<QuestionS> options;

        public long getId() {
            return id;
        }

        public List<QuestionS> getOptions() {
            return options;
        }

        public int getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setOptions(List<QuestionS> options) {
            this.options = options;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One option of a question. checked and counts are independent fields, and setting one
         * never changes the other.
         */
        public static class QuestionS {
            /**
             * checked is a primitive boolean whose getter is isChecked, and it defaults to false.
             */
            private boolean checked;
            private int counts;
            private long id;
            private int sort;
            private String value;

            public int getCounts() {
                return counts;
            }

            public long getId() {
                return id;
            }

            public int getSort() {
                return sort;
            }

            public String getValue() {
                return value;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public void setCounts(int counts) {
                this.counts = counts;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setValue(String value) {
                this.value = value;
            }

        }
    }
}
