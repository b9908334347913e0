/*
 * Holds a list of image entries, a long time value and a list of round entries. Each round carries
 * a type, id, title, number, status, a start date in two forms, a term, a cost string and a follow
 * flag. Only the round list getter adds behavior, creating an empty list on first read when none
 * was set. The nested image type here keeps its id as an int.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.ArrayList;
import java.util.List;

public class MatchBean {


    private List<AdInfosBean> adInfos;
    /**
     * currentTimeLong is a primitive and reads as 0 if never set, which cannot be told apart from
     * a stored zero.
     */
    private long currentTimeLong;
    private List<MatchRoundListBean> matchRoundList;

    public List<AdInfosBean> getAdInfos() {
        return adInfos;
    }

    public void setAdInfos(List<AdInfosBean> adInfos) {
        this.adInfos = adInfos;
    }

    public long getCurrentTimeLong() {
        return currentTimeLong;
    }

    public void setCurrentTimeLong(long currentTimeLong) {
        this.currentTimeLong = currentTimeLong;
    }

    public List<MatchRoundListBean> getMatchRoundList() {
        // Creates and stores a new ArrayList when the field is null, so callers can iterate or add
        // without a null check. The returned list is the stored one, so additions show in the
        // bean. After setMatchRoundList(null), the next read creates a fresh empty list.
        if(matchRoundList==null)
            matchRoundList=new ArrayList<>();
        return matchRoundList;

    }

    public void setMatchRoundList(List<MatchRoundListBean> matchRoundList) {
        this.matchRoundList = matchRoundList;
    }

    public static class MatchRoundListBean {

        private int matchType;
        private Long id;
        private String matchTitle;
        private int number;
        private int status;
        private String startDate;
        /**
         * The start date is held as a string and as a long, each set on its own; nothing here
         * keeps them in step.
         */
        private long startDateLong;
        private int matchTerm;
        /**
         * consumeIntegral is a string, so comparing costs needs parsing first.
         */
        private String consumeIntegral;
        private int  isFollow;

        public String getConsumeIntegral() {
            return consumeIntegral;
        }

        public void setConsumeIntegral(String consumeIntegral) {
            this.consumeIntegral = consumeIntegral;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public Long getId() {
            return id;
        }

        public int getMatchTerm() {
            return matchTerm;
        }

        public String getMatchTitle() {
            return matchTitle;
        }

        public int getMatchType() {
            return matchType;
        }

        public int getNumber() {
            return number;
        }

        public String getStartDate() {
            return startDate;
        }

        public long getStartDateLong() {
            return startDateLong;
        }

        public int getStatus() {
            return status;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setMatchTerm(int matchTerm) {
            this.matchTerm = matchTerm;
        }

        public void setMatchTitle(String matchTitle) {
            this.matchTitle = matchTitle;
        }

        public void setMatchType(int matchType) {
            this.matchType = matchType;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStartDateLong(long startDateLong) {
            this.startDateLong = startDateLong;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public static class AdInfosBean {

        private int id;
        private String image;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

}
