/*
 * Gathers the state of one match: its name, join state, description link, term, type and status,
 * plus a nested round object, card and promotion flags, card and round prices, an integral balance
 * and a card count. The two BigDecimal prices default to zero on first read, so getCardIntegral()
 * and getRoundIntegral() never return null. Every other getter returns its field as stored. The
 * nested round type holds dates as strings and longs, counts as ints and a reward as a double, all
 * through plain accessors.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.math.BigDecimal;

public class MatchDetailBean {
    /**
     * 比赛名称
     */
    private String matchName;
    /**
     * 当前加入状态
     */
    private int currentIsJoin;
    /**
     * 比赛介绍的url
     */
    private String matchDescURL;
    /**
     * 当前比赛的阶段
     */
    private int matchTerm;
    /**
     * 比赛类型
     */
    private int matchType;

    /**
     * 比赛状态
     */
    private int matchStatus;


    /**
     * Null until set; getMatchRoundDto() has no default, so callers need a null check before
     * reading round fields.
     */
    private MatchRoundDtoBean matchRoundDto;

    /**
     * 复活卡状态
     */
    private int cardStatus;

    /**
     * 是否可打折
     */
    private int promotionStatus;
    /**
     * 复活卡价格
     */
    private BigDecimal cardIntegral;


    /**
     * 积分是否充足
     */
    private int integralStatus;
    /**
     * 轮次价格
     */
    private BigDecimal roundIntegral;

    /**
     * integralBalance is a double while the two prices are BigDecimal, so comparing them needs a
     * conversion, for example BigDecimal.valueOf(integralBalance).compareTo(getRoundIntegral()).
     */
    private double integralBalance;

    /**
     * 复活卡数量
     */
    private int cardNum;

    public int getCardNum() {
        return cardNum;
    }

    public void setCardNum(int cardNum) {
        this.cardNum = cardNum;
    }

    public BigDecimal getCardIntegral() {
        // Replaces null with BigDecimal zero and stores it, so the field stays non-null after the
        // first read; setCardIntegral(null) followed by this call yields 0.
        if(cardIntegral==null)
            cardIntegral=new BigDecimal(0);
        return cardIntegral;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public int getCurrentIsJoin() {
        return currentIsJoin;
    }

    public double getIntegralBalance() {
        return integralBalance;
    }

    public int getIntegralStatus() {
        return integralStatus;
    }

    public String getMatchDescURL() {
        return matchDescURL;
    }

    public String getMatchName() {
        return matchName;
    }

    public MatchRoundDtoBean getMatchRoundDto() {
        return matchRoundDto;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public int getMatchTerm() {
        return matchTerm;
    }

    public int getMatchType() {
        return matchType;
    }

    public int getPromotionStatus() {
        return promotionStatus;
    }

    public BigDecimal getRoundIntegral() {
        // Same lazy zero default as getCardIntegral(), kept per field, so a null round price
        // becomes 0 even when the card price is set.
        if(roundIntegral==null)
            roundIntegral=new BigDecimal(0);
        return roundIntegral;
    }

    public void setCardIntegral(BigDecimal cardIntegral) {
        this.cardIntegral = cardIntegral;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCurrentIsJoin(int currentIsJoin) {
        this.currentIsJoin = currentIsJoin;
    }

    public void setIntegralBalance(double integralBalance) {
        this.integralBalance = integralBalance;
    }

    public void setIntegralStatus(int integralStatus) {
        this.integralStatus = integralStatus;
    }

    public void setMatchDescURL(String matchDescURL) {
        this.matchDescURL = matchDescURL;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public void setMatchRoundDto(MatchRoundDtoBean matchRoundDto) {
        this.matchRoundDto = matchRoundDto;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMatchTerm(int matchTerm) {
        this.matchTerm = matchTerm;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public void setPromotionStatus(int promotionStatus) {
        this.promotionStatus = promotionStatus;
    }

    public void setRoundIntegral(BigDecimal roundIntegral) {
        this.roundIntegral = roundIntegral;
    }

    /**
     * Unlike the outer bean's BigDecimal prices, this round type holds consumeIntegral as a String
     * and promotionIntegral as an int, and none of its getters supplies defaults.
     */
    public static class MatchRoundDtoBean {

        private String consumeIntegral;
        private String startDate;
        /**
         * join is an int rather than a boolean and is separate from the outer currentIsJoin;
         * nothing here keeps the two in agreement.
         */
        private int join;
        /**
         * ranking is text, so sorting by it as a string puts 10 before 9.
         */
        private String ranking;
        /**
         * id is a boxed Long and may be null, unlike the primitive date longs below, which default
         * to 0.
         */
        private Long id;
        private String endDate;
        /**
         * endDateLong and startDateLong are primitives that read 0 when unset, while endDate,
         * startDate and dateString are separate strings, each set on its own.
         */
        private long endDateLong;
        private long startDateLong;

        private String dateString;
        private String promotion;
        private String correct;
        /**
         * 答题状态
         */
        private int status;
        /**
         * number, maxNumber, questionNum, realNum and promotionNumber are independent ints set one
         * by one, and their relation is not enforced here.
         */
        private int number;

        private int questionNum;
        private int maxNumber;
        private int promotionNumber;
        /**
         * promotionIntegral is an int while rewardIntegral is a double, so a fractional amount
         * such as 2.5 fits only the latter.
         */
        private int promotionIntegral;
        private int realNum;
        private double rewardIntegral;

        public String getConsumeIntegral() {
            return consumeIntegral;
        }

        public String getCorrect() {
            return correct;
        }

        public String getDateString() {
            return dateString;
        }

        public String getEndDate() {
            return endDate;
        }

        public long getEndDateLong() {
            return endDateLong;
        }

        public Long getId() {
            return id;
        }

        public int getJoin() {
            return join;
        }

        public int getMaxNumber() {
            return maxNumber;
        }

        public int getNumber() {
            return number;
        }

        public String getPromotion() {
            return promotion;
        }

        public int getPromotionIntegral() {
            return promotionIntegral;
        }

        public int getPromotionNumber() {
            return promotionNumber;
        }

        public int getQuestionNum() {
            return questionNum;
        }

        public String getRanking() {
            return ranking;
        }

        public int getRealNum() {
            return realNum;
        }

        public double getRewardIntegral() {
            return rewardIntegral;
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

        public void setConsumeIntegral(String consumeIntegral) {
            this.consumeIntegral = consumeIntegral;
        }

        public void setCorrect(String correct) {
            this.correct = correct;
        }

        public void setDateString(String dateString) {
            this.dateString = dateString;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setEndDateLong(long endDateLong) {
            this.endDateLong = endDateLong;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setJoin(int join) {
            this.join = join;
        }

        public void setMaxNumber(int maxNumber) {
            this.maxNumber = maxNumber;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPromotion(String promotion) {
            this.promotion = promotion;
        }

        public void setPromotionIntegral(int promotionIntegral) {
            this.promotionIntegral = promotionIntegral;
        }

        public void setPromotionNumber(int promotionNumber) {
            this.promotionNumber = promotionNumber;
        }

        public void setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public void setRealNum(int realNum) {
            this.realNum = realNum;
        }

        public void setRewardIntegral(double rewardIntegral) {
            this.rewardIntegral = rewardIntegral;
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
}
