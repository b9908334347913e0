/*
 * Holds a match summary made of a count, a type string and a ranking, plus a list of per-match
 * entries of the nested type. Every member is a plain getter or setter with no checks. Primitive
 * fields read 0 and references read null until a setter runs.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

public class MatchRecordBean {

    private int matchNum;
    private String matchType;
    private int ranking;
    /**
     * The getter returns this same list reference, not a copy, so edits made through it change the
     * bean; it is null if never set.
     */
    private List<UserMatchRecordsBean> userMatchRecords;

    public int getMatchNum() {
        return matchNum;
    }

    public String getMatchType() {
        return matchType;
    }

    public int getRanking() {
        return ranking;
    }

    public List<UserMatchRecordsBean> getUserMatchRecords() {
        return userMatchRecords;
    }

    public void setMatchNum(int matchNum) {
        this.matchNum = matchNum;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setUserMatchRecords(List<UserMatchRecordsBean> userMatchRecords) {
        this.userMatchRecords = userMatchRecords;
    }

    /**
     * Each entry describes one match. matchId is a boxed Long and may be null, while num and rank
     * are ints that default to 0 when absent.
     */
    public static class UserMatchRecordsBean {
        private Long matchId; //大赛id
        private int num;
        private int rank; //排名
        private String startTime; //大赛开始时间
        private String title; //大赛名称

        public Long getMatchId() {
            return matchId;
        }

        public int getNum() {
            return num;
        }

        public int getRank() {
            return rank;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }

        public void setMatchId(Long matchId) {
            this.matchId = matchId;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
