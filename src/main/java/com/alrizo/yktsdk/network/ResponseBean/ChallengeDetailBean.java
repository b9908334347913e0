/*
 * Pairs a top-level maxFraction with one nested UserRecordBean that describes a single record:
 * ids, accuracy rate, type, class name, score, duration and question counts. The two levels are
 * independent. Nothing checks that fraction stays at or below maxFraction, or that writeNum stays
 * within questionNum.
 */
package com.alrizo.yktsdk.network.ResponseBean;

public class ChallengeDetailBean {

    private int maxFraction;
    /**
     * Null until setUserRecord runs, so read it through getUserRecord with a null check.
     */
    private UserRecordBean userRecord;

    public int getMaxFraction() {
        return maxFraction;
    }

    public void setMaxFraction(int maxFraction) {
        this.maxFraction = maxFraction;
    }

    public UserRecordBean getUserRecord() {
        return userRecord;
    }

    public void setUserRecord(UserRecordBean userRecord) {
        this.userRecord = userRecord;
    }

    public static class UserRecordBean {

        private Long realId;
        /**
         * A double here, whereas ExerciseRecordBean keeps accuracyRate as a String, so values from
         * the two types need conversion before comparison.
         */
        private double accuracyRate;
        private int type;
        private Long classId;
        private int fraction;
        private String classesName;
        private Long id;
        /**
         * Boxed Long that may be null; assigning it to a long without a check throws
         * NullPointerException.
         */
        private Long durationTime;
        /**
         * questionNum and writeNum are separate ints that default to 0 and are not checked against
         * each other.
         */
        private int questionNum;
        private int writeNum;

        public Long getRealId() {
            return realId;
        }

        public void setRealId(Long realId) {
            this.realId = realId;
        }

        public double getAccuracyRate() {
            return accuracyRate;
        }

        public void setAccuracyRate(double accuracyRate) {
            this.accuracyRate = accuracyRate;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Long getClassId() {
            return classId;
        }

        public void setClassId(Long classId) {
            this.classId = classId;
        }

        public int getFraction() {
            return fraction;
        }

        public void setFraction(int fraction) {
            this.fraction = fraction;
        }

        public String getClassesName() {
            return classesName;
        }

        public void setClassesName(String classesName) {
            this.classesName = classesName;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getDurationTime() {
            return durationTime;
        }

        public void setDurationTime(Long durationTime) {
            this.durationTime = durationTime;
        }

        public int getQuestionNum() {
            return questionNum;
        }

        public void setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
        }

        public int getWriteNum() {
            return writeNum;
        }

        public void setWriteNum(int writeNum) {
            this.writeNum = writeNum;
        }
    }
}
