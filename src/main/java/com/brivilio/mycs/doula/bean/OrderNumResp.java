/*
 * Groups two independent sections into one response: order counts by state in
 * GoldBeansOrderNumResponseDto, and rank and points figures in UserGrowthPointsRankResp. Each
 * section is a separate nested static class. Either section can be built and attached on its own
 * through the outer setters. A section that is never attached reads back as null from its getter.
 * Every counter defaults to zero until it is set, and no method checks that the per-state counts
 * add up to allNum.
 */
package com.brivilio.mycs.doula.bean;

public class OrderNumResp {
    /**
     * Null until setGoldBeansOrderNumResponseDto is called, so a caller reading counts must check
     * it before calling getters on it.
     */
    private GoldBeansOrderNumResponseDto goldBeansOrderNumResponseDto;
    private UserGrowthPointsRankResp growthPointsRank;

    public GoldBeansOrderNumResponseDto getGoldBeansOrderNumResponseDto() {
        return goldBeansOrderNumResponseDto;
    }

    public UserGrowthPointsRankResp getGrowthPointsRank() {
        return growthPointsRank;
    }

    public void setGoldBeansOrderNumResponseDto(GoldBeansOrderNumResponseDto goldBeansOrderNumResponseDto) {
        this.goldBeansOrderNumResponseDto = goldBeansOrderNumResponseDto;
    }

    public void setGrowthPointsRank(UserGrowthPointsRankResp growthPointsRank) {
        this.growthPointsRank = growthPointsRank;
    }

    /**
     * The counts are primitive int, so each defaults to 0, can never be null, and cannot hold
     * values above 2,147,483,647.
     */
    public static class GoldBeansOrderNumResponseDto {
        private int allNum;
        private int paid;
        private int waitPay;
        private int waitReceive;

        public int getAllNum() {
            return allNum;
        }

        public int getPaid() {
            return paid;
        }

        public int getWaitPay() {
            return waitPay;
        }

        public int getWaitReceive() {
            return waitReceive;
        }

        public void setAllNum(int allNum) {
            this.allNum = allNum;
        }

        public void setPaid(int paid) {
            this.paid = paid;
        }

        public void setWaitPay(int waitPay) {
            this.waitPay = waitPay;
        }

        public void setWaitReceive(int waitReceive) {
            this.waitReceive = waitReceive;
        }
    }

    /**
     * The rank and points figures are primitive long, so an absent number reads as 0 rather than
     * null. The name and icon URL strings stay null until set.
     */
    public static class UserGrowthPointsRankResp {
        private long currentRankId;
        private String currentRankName;
        private long dailyTotalGoldBeans;//当天总成长豆
        private long dailyTotalGrowthPoints;//当天总成长值
        /**
         * Stored separately from dailyTotalGoldBeans, and nothing here derives one value from the
         * other.
         */
        private long goldBeans;
        private long growthPoints;
        /**
         * Stored as given, and no method here compares it with growthPoints.
         */
        private long nextGrowthPoints;
        private String rankIconUrl;

        public long getCurrentRankId() {
            return currentRankId;
        }

        public String getCurrentRankName() {
            return currentRankName;
        }

        public long getDailyTotalGoldBeans() {
            return dailyTotalGoldBeans;
        }

        public long getDailyTotalGrowthPoints() {
            return dailyTotalGrowthPoints;
        }

        public long getGoldBeans() {
            return goldBeans;
        }

        public long getGrowthPoints() {
            return growthPoints;
        }

        public long getNextGrowthPoints() {
            return nextGrowthPoints;
        }

        public String getRankIconUrl() {
            return rankIconUrl;
        }

        public void setCurrentRankId(long currentRankId) {
            this.currentRankId = currentRankId;
        }

        public void setCurrentRankName(String currentRankName) {
            this.currentRankName = currentRankName;
        }

        public void setDailyTotalGoldBeans(long dailyTotalGoldBeans) {
            this.dailyTotalGoldBeans = dailyTotalGoldBeans;
        }

        public void setDailyTotalGrowthPoints(long dailyTotalGrowthPoints) {
            this.dailyTotalGrowthPoints = dailyTotalGrowthPoints;
        }

        public void setGoldBeans(long goldBeans) {
            this.goldBeans = goldBeans;
        }

        public void setGrowthPoints(long growthPoints) {
            this.growthPoints = growthPoints;
        }

        public void setNextGrowthPoints(long nextGrowthPoints) {
            this.nextGrowthPoints = nextGrowthPoints;
        }

        public void setRankIconUrl(String rankIconUrl) {
            this.rankIconUrl = rankIconUrl;
        }

    }

}
