/*
 * Holds a match round's state from one response: two time values, the question count, the players
 * with their correct-answer counts, and a list of question views with title, options and answer.
 * Only each question's isanswer flag can be changed after parsing, so it can be updated locally
 * without a new response.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

/**
 * The current question of a match round, its timing and the players of the round.
 */
public class RoundQuestionBean {
    /**
     * Both times are plain longs with no unit fixed in this class, and they default to 0 when
     * absent.
     */
    private long currentTimeLong;
    private long endTimeLong;
    private List<MatchRoundUserInfoListBean> matchRoundUserInfoList;
    private List<QuestionViewInfoBean> questionViewInfo;
    private int questionNum;

    public long getCurrentTimeLong() {
        return currentTimeLong;
    }

    public long getEndTimeLong() {
        return endTimeLong;
    }

    public List<MatchRoundUserInfoListBean> getMatchRoundUserInfoList() {
        return matchRoundUserInfoList;
    }

    public List<QuestionViewInfoBean> getQuestionViewInfo() {
        return questionViewInfo;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public static class MatchRoundUserInfoListBean {
        private String avatar;
        private int correctQuestionNum;

        public String getAvatar() {
            return avatar;
        }

        public int getCorrectQuestionNum() {
            return correctQuestionNum;
        }
    }

    public static class QuestionViewInfoBean {
        /**
         * The getter is named isIsanswer because the field itself is called isanswer and boolean
         * getters take an is prefix.
         */
        private boolean isanswer;
        private Long id;
        private String title;
        private int optionType;
        private String answer;
        private String optionValue;

        public boolean isIsanswer() {
            return isanswer;
        }

        public void setIsanswer(boolean isanswer) {
            this.isanswer = isanswer;
        }

        public Long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getOptionType() {
            return optionType;
        }

        public String getAnswer() {
            return answer;
        }

        public String getOptionValue() {
            return optionValue;
        }
    }
}
