/*
 * Bundles growth data: one GrowthPointsRank with point and gold-bean totals plus a list of rank
 * entries, alongside two TaskListBean lists for daily and limited tasks. Data only flows in
 * through setters and out through getters; nothing computes progress, picks the current entry from
 * growthRankList, or checks that currentRankId matches any entry's rankId. Each GrowthRankList
 * entry pairs several int switch fields with amount fields, some typed Number so they can hold
 * whole or fractional values, or null. Every list is stored and returned by reference, not copied.
 */
package com.brivilio.mycs.doula.bean;

import java.util.List;

public class GrowthBean {

    /**
     * Null until set, so callers reading its fields need a null check first.
     */
    private GrowthPointsRank growthPointsRank;
    /**
     * Both task lists use the TaskListBean element type but are kept separately; either may be
     * null or empty on its own.
     */
    private List<TaskListBean> dailyTaskList;
    private List<TaskListBean> limitTaskList;


    public List<TaskListBean> getDailyTaskList() {
        return dailyTaskList;
    }

    public GrowthPointsRank getGrowthPointsRank() {
        return growthPointsRank;
    }

    public List<TaskListBean> getLimitTaskList() {
        return limitTaskList;
    }

    public void setDailyTaskList(List<TaskListBean> dailyTaskList) {
        this.dailyTaskList = dailyTaskList;
    }

    public void setGrowthPointsRank(GrowthPointsRank growthPointsRank) {
        this.growthPointsRank = growthPointsRank;
    }

    public void setLimitTaskList(List<TaskListBean> limitTaskList) {
        this.limitTaskList = limitTaskList;
    }

    /**
     * Points and beans are longs, so totals past 2147483647 are held without overflow while they
     * stay in this object.
     */
    public static class GrowthPointsRank {

        private long currentRankId;
        private String currentRankName;
        /**
         * Daily totals and running totals are separate fields; neither is summed from the other
         * here, so each must be set on its own.
         */
        private long dailyTotalGoldBeans;
        private long dailyTotalGrowthPoints;
        private long goldBeans;
        private long growthPoints;
        /**
         * Set directly rather than derived from any minPoints in growthRankList, so the two can
         * disagree if only one is updated.
         */
        private long nextGrowthPoints;

        public long getNextGrowthPoints() {
            return nextGrowthPoints;
        }

        public void setNextGrowthPoints(long nextGrowthPoints) {
            this.nextGrowthPoints = nextGrowthPoints;
        }

        /**
         * Declared after the accessors above; in Java the position of a field declaration does not
         * affect the methods, so it behaves like the other fields.
         */
        private List<GrowthRankList> growthRankList;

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

        public List<GrowthRankList> getGrowthRankList() {
            return growthRankList;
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

        public void setGrowthRankList(List<GrowthRankList> growthRankList) {
            this.growthRankList = growthRankList;
        }

        /**
         * One entry of growthRankList; minPoints here is an int while growthPoints in
         * GrowthPointsRank is a long, so comparing them widens minPoints to long.
         */
        public static class GrowthRankList {

            private String achieveLevelBannerUrl;
            /**
             * color and progressColor are stored as plain strings and never parsed or validated
             * here.
             */
            private String color;
            private int goldBeansAmount;
            /**
             * Typed Number rather than int, so a mapper can store an Integer, a Double or another
             * subclass, and the value can be null; callers must check for null before calling
             * intValue or doubleValue.
             */
            private Number goldBeansExchangeDiscountAmount;
            /**
             * Each switch field is an int stored next to its amount; nothing here reads the switch
             * before the amount, so a caller decides how the two combine.
             */
            private int goldBeansExchangeDiscountSwitch;
            private int goldBeansSwitch;
            private Number growthSpeedupAmount;
            private int growthSpeedupSwitch;
            private String iconUrl;
            /**
             * level (int) and rankId (long) are separate identifiers, and nothing in this class
             * sorts growthRankList by either.
             */
            private int level;
            private String levelBannerUrl;
            private int minPoints;
            private Number openVipDiscountAmount;
            private int openVipDiscountSwitch;
            private String progressColor;
            /**
             * A long, the same type as currentRankId in GrowthPointsRank, so the two can be
             * compared without conversion.
             */
            private long rankId;
            private String rankName;
            private int svipVideoAmount;
            private int svipVideoSwitch;
            private int vipVideoAmount;
            private int vipVideoSwitch;

            public String getAchieveLevelBannerUrl() {
                return achieveLevelBannerUrl;
            }

            public String getColor() {
                return color;
            }

            public int getGoldBeansAmount() {
                return goldBeansAmount;
            }

            public Number getGoldBeansExchangeDiscountAmount() {
                return goldBeansExchangeDiscountAmount;
            }

            public int getGoldBeansExchangeDiscountSwitch() {
                return goldBeansExchangeDiscountSwitch;
            }

            public int getGoldBeansSwitch() {
                return goldBeansSwitch;
            }

            public Number getGrowthSpeedupAmount() {
                return growthSpeedupAmount;
            }

            public int getGrowthSpeedupSwitch() {
                return growthSpeedupSwitch;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public int getLevel() {
                return level;
            }

            public String getLevelBannerUrl() {
                return levelBannerUrl;
            }

            public int getMinPoints() {
                return minPoints;
            }

            public Number getOpenVipDiscountAmount() {
                return openVipDiscountAmount;
            }

            public int getOpenVipDiscountSwitch() {
                return openVipDiscountSwitch;
            }

            public String getProgressColor() {
                return progressColor;
            }

            public long getRankId() {
                return rankId;
            }

            public String getRankName() {
                return rankName;
            }

            public int getSvipVideoAmount() {
                return svipVideoAmount;
            }

            public int getSvipVideoSwitch() {
                return svipVideoSwitch;
            }

            public int getVipVideoAmount() {
                return vipVideoAmount;
            }

            public int getVipVideoSwitch() {
                return vipVideoSwitch;
            }

            public void setAchieveLevelBannerUrl(String achieveLevelBannerUrl) {
                this.achieveLevelBannerUrl = achieveLevelBannerUrl;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setGoldBeansAmount(int goldBeansAmount) {
                this.goldBeansAmount = goldBeansAmount;
            }

            public void setGoldBeansExchangeDiscountAmount(Number goldBeansExchangeDiscountAmount) {
                this.goldBeansExchangeDiscountAmount = goldBeansExchangeDiscountAmount;
            }

            public void setGoldBeansExchangeDiscountSwitch(int goldBeansExchangeDiscountSwitch) {
                this.goldBeansExchangeDiscountSwitch = goldBeansExchangeDiscountSwitch;
            }

            public void setGoldBeansSwitch(int goldBeansSwitch) {
                this.goldBeansSwitch = goldBeansSwitch;
            }

            public void setGrowthSpeedupAmount(Number growthSpeedupAmount) {
                this.growthSpeedupAmount = growthSpeedupAmount;
            }

            public void setGrowthSpeedupSwitch(int growthSpeedupSwitch) {
                this.growthSpeedupSwitch = growthSpeedupSwitch;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLevelBannerUrl(String levelBannerUrl) {
                this.levelBannerUrl = levelBannerUrl;
            }

            public void setMinPoints(int minPoints) {
                this.minPoints = minPoints;
            }

            public void setOpenVipDiscountAmount(Number openVipDiscountAmount) {
                this.openVipDiscountAmount = openVipDiscountAmount;
            }

            public void setOpenVipDiscountSwitch(int openVipDiscountSwitch) {
                this.openVipDiscountSwitch = openVipDiscountSwitch;
            }

            public void setProgressColor(String progressColor) {
                this.progressColor = progressColor;
            }

            public void setRankId(long rankId) {
                this.rankId = rankId;
            }

            public void setRankName(String rankName) {
                this.rankName = rankName;
            }

            public void setSvipVideoAmount(int svipVideoAmount) {
                this.svipVideoAmount = svipVideoAmount;
            }

            public void setSvipVideoSwitch(int svipVideoSwitch) {
                this.svipVideoSwitch = svipVideoSwitch;
            }

            public void setVipVideoAmount(int vipVideoAmount) {
                this.vipVideoAmount = vipVideoAmount;
            }

            public void setVipVideoSwitch(int vipVideoSwitch) {
                this.vipVideoSwitch = vipVideoSwitch;
            }
        }
    }
}
