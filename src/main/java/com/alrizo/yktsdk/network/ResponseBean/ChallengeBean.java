/*
 * Wraps a single list of UserChallengeListBean rows. Each row holds paired values for two sides,
 * one set plain and one set prefixed "be": fractions, record ids, user ids and names. Each row
 * also has a type, a status and its own id. There is no logic: getters return what setters stored,
 * ints default to 0, and boxed Longs and Strings default to null.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

public class ChallengeBean {

    /**
     * May be null when never set, because getUserChallengeList does not substitute an empty list;
     * callers iterating it need a null check.
     */
    private List<UserChallengeListBean> userChallengeList;

    public List<UserChallengeListBean> getUserChallengeList() {
        return userChallengeList;
    }

    public void setUserChallengeList(List<UserChallengeListBean> userChallengeList) {
        this.userChallengeList = userChallengeList;
    }

    public static class UserChallengeListBean {

        /**
         * beChallengeFraction and challengeFraction are separate ints, and no method compares or
         * combines them.
         */
        private int beChallengeFraction;
        /**
         * type and status are plain ints with no range check; the class attaches no meaning to
         * their values.
         */
        private int type;
        private int challengeFraction;
        /**
         * recordId, beRecordId, challengeUserId and id are boxed Longs that can be null, so
         * unboxing them without a check throws NullPointerException.
         */
        private Long recordId;
        private Long beRecordId;
        private int status;
        private Long challengeUserId;
        private Long id;
        private String challengeUserName;
        /**
         * 挑战名称
         */
        private String challengeTitleName;

        public int getBeChallengeFraction() {
            return beChallengeFraction;
        }

        public void setBeChallengeFraction(int beChallengeFraction) {
            this.beChallengeFraction = beChallengeFraction;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getChallengeFraction() {
            return challengeFraction;
        }

        public void setChallengeFraction(int challengeFraction) {
            this.challengeFraction = challengeFraction;
        }

        public Long getRecordId() {
            return recordId;
        }

        public void setRecordId(Long recordId) {
            this.recordId = recordId;
        }

        public Long getBeRecordId() {
            return beRecordId;
        }

        public void setBeRecordId(Long beRecordId) {
            this.beRecordId = beRecordId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Long getChallengeUserId() {
            return challengeUserId;
        }

        public void setChallengeUserId(Long challengeUserId) {
            this.challengeUserId = challengeUserId;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getChallengeUserName() {
            return challengeUserName;
        }

        public void setChallengeUserName(String challengeUserName) {
            this.challengeUserName = challengeUserName;
        }

        public String getChallengeTitleName() {
            return challengeTitleName;
        }

        public void setChallengeTitleName(String challengeTitleName) {
            this.challengeTitleName = challengeTitleName;
        }

        /**
         * Declared after the accessors above, but field order has no effect on behaviour. These
         * two complete the "be" side opposite challengeUserId and challengeUserName.
         */
        private Long beChallengeId;
        private String beChallengeName;

        public Long getBeChallengeId() {
            return beChallengeId;
        }

        public void setBeChallengeId(Long beChallengeId) {
            this.beChallengeId = beChallengeId;
        }

        public String getBeChallengeName() {
            return beChallengeName;
        }

        public void setBeChallengeName(String beChallengeName) {
            this.beChallengeName = beChallengeName;
        }
    }
}
