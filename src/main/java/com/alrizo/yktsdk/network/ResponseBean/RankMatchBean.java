/*
 * Carries one match round as a response delivers it, with no logic of its own. The outer fields
 * describe the round and the user's standing in it, and userMatchLists holds one
 * UserMatchListsBean per ranked player. Every field has a getter and none has a setter, so values
 * come only from whatever fills the fields when the response is parsed.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

/**
 * One ranking match round: its rules, the user's promotion state and the ranking list.
 */
public class RankMatchBean {
    private int matchType;
    private String shareUrl;
    private String matchName;
    private int number;
    /**
     * promotionNumber and questionNum are kept as Strings while number and maxNumber are ints, so
     * the Strings must be parsed before they can be compared with the int counts.
     */
    private String promotionNumber;
    private String questionNum;
    private int promotionIntegral;
    /**
     * This list is null when the response has none, so callers that iterate it need a null check.
     */
    private List<UserMatchListsBean> userMatchLists;
    private long startDateLong;
    private String promotion;
    private int maxNumber;
    private String dateString;
    /**
     * This is a BigDecimal, unlike the int promotionIntegral, so fractional amounts are kept
     * exactly.
     */
    private java.math.BigDecimal cardIntegral;
    private int cardNum;
    private int cardStatus;
    private int resurrectionStatus;

    public int getMatchType() {
        return matchType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getMatchName() {
        return matchName;
    }

    public int getNumber() {
        return number;
    }

    public String getPromotionNumber() {
        return promotionNumber;
    }

    public String getQuestionNum() {
        return questionNum;
    }

    public int getPromotionIntegral() {
        return promotionIntegral;
    }

    public List<UserMatchListsBean> getUserMatchLists() {
        return userMatchLists;
    }

    public long getStartDateLong() {
        return startDateLong;
    }

    public String getPromotion() {
        return promotion;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public String getDateString() {
        return dateString;
    }

    public java.math.BigDecimal getCardIntegral() {
        return cardIntegral;
    }

    public int getCardNum() {
        return cardNum;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public int getResurrectionStatus() {
        return resurrectionStatus;
    }

    public static class UserMatchListsBean {
        private String avatar;
        private String nickname;
        private int correctQuestionNum;
        private int timeMinute;
        private int integral;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getCorrectQuestionNum() {
            return correctQuestionNum;
        }

        public int getTimeMinute() {
            return timeMinute;
        }

        public int getIntegral() {
            return integral;
        }
    }
}
