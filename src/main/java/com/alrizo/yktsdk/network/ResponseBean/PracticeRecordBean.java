/*
 * Groups a list of practice records, one statistics object and a share URL. Records carry their
 * accuracy rate and creation time as preformatted strings. The statistics object holds doubles, an
 * int and a boxed Long. No getter supplies defaults, so the list and the statistics object are
 * null until set.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

public class PracticeRecordBean {

    private List<PracticeRecordListBean> practiceRecordList;
    private PracticeStatisticBean practiceStatistic;
    private String shareUrl;

    public List<PracticeRecordListBean> getPracticeRecordList() {
        return practiceRecordList;
    }

    public PracticeStatisticBean getPracticeStatistic() {
        return practiceStatistic;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setPracticeRecordList(List<PracticeRecordListBean> practiceRecordList) {
        this.practiceRecordList = practiceRecordList;
    }

    public void setPracticeStatistic(PracticeStatisticBean practiceStatistic) {
        this.practiceStatistic = practiceStatistic;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * writeNum and questionNum are independent ints; nothing here checks one against the other or
     * derives accuracyRate from them.
     */
    public static class PracticeRecordListBean {

        private int writeNum;
        private String className;
        /**
         * Already text, so the caller shows or parses it; this class does no formatting.
         */
        private String accuracyRate;
        private String createTimeStr;
        private int questionNum;

        public String getAccuracyRate() {
            return accuracyRate;
        }

        public String getClassName() {
            return className;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public int getQuestionNum() {
            return questionNum;
        }

        public int getWriteNum() {
            return writeNum;
        }

        public void setAccuracyRate(String accuracyRate) {
            this.accuracyRate = accuracyRate;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public void setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
        }

        public void setWriteNum(int writeNum) {
            this.writeNum = writeNum;
        }
    }

    /**
     * All four statistics are set directly; none of them is computed here from the record list.
     */
    public static class PracticeStatisticBean {

        private double avgRate; //平均正确率
        private double maxFraction; //最高得分
        private int totalQuestion;    //做题总数量
        /**
         * totalTime is a boxed Long and may be null, while the other three statistics default to 0
         * or 0.0; unboxing it without a check throws NullPointerException.
         */
        private Long totalTime;   //总时长（小时）

        public double getAvgRate() {
            return avgRate;
        }

        public double getMaxFraction() {
            return maxFraction;
        }

        public int getTotalQuestion() {
            return totalQuestion;
        }

        public Long getTotalTime() {
            return totalTime;
        }

        public void setAvgRate(double avgRate) {
            this.avgRate = avgRate;
        }

        public void setMaxFraction(double maxFraction) {
            this.maxFraction = maxFraction;
        }

        public void setTotalQuestion(int totalQuestion) {
            this.totalQuestion = totalQuestion;
        }

        public void setTotalTime(Long totalTime) {
            this.totalTime = totalTime;
        }
    }
}
