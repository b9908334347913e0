/*
 * Groups one PracticeStatisticBean summary, a share URL string and a list of
 * AssesStatisticListBean rows. Each row holds accuracy, class name, creation time text, score and
 * duration. The nested classes are plain accessors with no link between them. Nothing recomputes
 * the summary from the rows, so totals such as totalQuestion or maxFraction stay as set even if
 * the list changes.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

public class ExerciseRecordBean {


    /**
     * Null until set, so callers reaching totalTime or maxFraction through it need a null check.
     */
    private PracticeStatisticBean practiceStatistic;

    private String shareUrl;
    /**
     * The getter returns the stored reference, which may be null; no empty list is substituted.
     */
    private List<AssesStatisticListBean> assesStatisticList;

    public PracticeStatisticBean getPracticeStatistic() {
        return practiceStatistic;
    }

    public void setPracticeStatistic(PracticeStatisticBean practiceStatistic) {
        this.practiceStatistic = practiceStatistic;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<AssesStatisticListBean> getAssesStatisticList() {
        return assesStatisticList;
    }

    public void setAssesStatisticList(List<AssesStatisticListBean> assesStatisticList) {
        this.assesStatisticList = assesStatisticList;
    }

    public static class PracticeStatisticBean {

        /**
         * Boxed Long that may be null, unlike the int fields beside it, which default to 0.
         */
        private Long totalTime;
        private int maxFraction;
        private int totalQuestion;
        /**
         * maxPercentage is a double but avgRate is a String, so comparing the two needs parsing.
         * Whatever text format avgRate arrives in is kept exactly as set.
         */
        private double maxPercentage;
        private String avgRate;

        public Long getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(Long totalTime) {
            this.totalTime = totalTime;
        }

        public int getMaxFraction() {
            return maxFraction;
        }

        public void setMaxFraction(int maxFraction) {
            this.maxFraction = maxFraction;
        }

        public int getTotalQuestion() {
            return totalQuestion;
        }

        public void setTotalQuestion(int totalQuestion) {
            this.totalQuestion = totalQuestion;
        }

        public double getMaxPercentage() {
            return maxPercentage;
        }

        public void setMaxPercentage(double maxPercentage) {
            this.maxPercentage = maxPercentage;
        }

        public String getAvgRate() {
            return avgRate;
        }

        public void setAvgRate(String avgRate) {
            this.avgRate = avgRate;
        }
    }

    public static class AssesStatisticListBean {

        /**
         * accuracyRate and fraction are Strings here, while ChallengeDetailBean keeps accuracyRate
         * as a double and fraction as an int. Values cannot move between these types without
         * conversion.
         */
        private String accuracyRate;
        private String className;
        private String createTimeStr;
        private String fraction;
        private Long durationTime;

        public String getAccuracyRate() {
            return accuracyRate;
        }

        public void setAccuracyRate(String accuracyRate) {
            this.accuracyRate = accuracyRate;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public String getFraction() {
            return fraction;
        }

        public void setFraction(String fraction) {
            this.fraction = fraction;
        }

        public Long getDurationTime() {
            return durationTime;
        }

        public void setDurationTime(Long durationTime) {
            this.durationTime = durationTime;
        }
    }
}
