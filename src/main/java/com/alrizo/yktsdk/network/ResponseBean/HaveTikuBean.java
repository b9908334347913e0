/*
 * Pairs an object of two count strings with a list of per-class records, each carrying an id,
 * title, price and start and end times. The outer bean only links the two nested types and
 * computes nothing. Getters return the stored objects themselves, so changes made to a returned
 * list show in the bean.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

public class HaveTikuBean {

    /**
     * Null until set, and getUserClassesNum() supplies no default, so callers need a null check
     * before reading the counts.
     */
    private UserClassesNumBean userClassesNum;
    private List<UserClassDtosBean> userClassDtos;

    public List<UserClassDtosBean> getUserClassDtos() {
        return userClassDtos;
    }

    public UserClassesNumBean getUserClassesNum() {
        return userClassesNum;
    }

    public void setUserClassDtos(List<UserClassDtosBean> userClassDtos) {
        this.userClassDtos = userClassDtos;
    }

    public void setUserClassesNum(UserClassesNumBean userClassesNum) {
        this.userClassesNum = userClassesNum;
    }

    public static class UserClassesNumBean {

        /**
         * Both counts are held as strings, so arithmetic on them needs parsing first, and a null
         * or non-numeric value fails at that point.
         */
        private String classesNum;
        private String questionNum;

        public String getClassesNum() {
            return classesNum;
        }

        public String getQuestionNum() {
            return questionNum;
        }

        public void setClassesNum(String classesNum) {
            this.classesNum = classesNum;
        }

        public void setQuestionNum(String questionNum) {
            this.questionNum = questionNum;
        }
    }

    public static class UserClassDtosBean {

        private long id;
        private String startTimeString;
        /**
         * The end time is kept both as a long and as a string, set independently; nothing here
         * keeps the two in agreement.
         */
        private long endTimeLong;
        private String endTimeString;
        private String title;
        /**
         * Price is text, so no rounding or formatting happens here; it reads back exactly as
         * stored.
         */
        private String price;

        public long getEndTimeLong() {
            return endTimeLong;
        }

        public String getEndTimeString() {
            return endTimeString;
        }

        public long getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getStartTimeString() {
            return startTimeString;
        }

        public String getTitle() {
            return title;
        }

        public void setEndTimeLong(long endTimeLong) {
            this.endTimeLong = endTimeLong;
        }

        public void setEndTimeString(String endTimeString) {
            this.endTimeString = endTimeString;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStartTimeString(String startTimeString) {
            this.startTimeString = startTimeString;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
