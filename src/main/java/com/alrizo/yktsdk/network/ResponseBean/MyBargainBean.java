/*
 * Wraps a single list of bargain records. Each record carries its prices as strings, its times in
 * both text and long form, its ids and a status code. The outer getter is the only member with
 * logic: it replaces a null list with a new empty ArrayList on first read, so callers can iterate
 * without a null check. All nested members simply store and return values.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.ArrayList;
import java.util.List;

public class MyBargainBean {


    /**
     * Starts null and stays null until the setter runs or the getter is first called.
     */
    private List<UserBargainAndBankDtoListBean> userBargainAndBankDtoList;

    /**
     * For example, if no list was set, the first call stores and returns an empty ArrayList, and
     * later calls return that same instance, so items added to it stay in the bean. Passing null
     * to the setter undoes this, and the next read creates a fresh list.
     */
    public List<UserBargainAndBankDtoListBean> getUserBargainAndBankDtoList() {
        if (userBargainAndBankDtoList == null) {
            userBargainAndBankDtoList = new ArrayList<>();
        }
        return userBargainAndBankDtoList;
    }

    public void setUserBargainAndBankDtoList(List<UserBargainAndBankDtoListBean> userBargainAndBankDtoList) {
        this.userBargainAndBankDtoList = userBargainAndBankDtoList;
    }

    public static class UserBargainAndBankDtoListBean {

        /**
         * Price amounts are held as strings, so any arithmetic needs parsing by the caller.
         */
        private String alreadyBargainPrice;
        private long classId;
        /**
         * Each time is held twice, as text here and as a long in endTimeLong (likewise for the
         * start time); nothing here keeps the pair in sync.
         */
        private String endTime;
        private long endTimeLong;
        /**
         * id and userId are boxed and may be null, while classId, mins, status and the time longs
         * are primitives that read 0 when absent.
         */
        private Long id;
        private long mins;
        private String price;
        private String startTime;
        private long startTimeLong;
        private int status;
        private String surplusPrice;
        private String title;
        private Long userId;

        public String getAlreadyBargainPrice() {
            return alreadyBargainPrice;
        }

        public long getClassId() {
            return classId;
        }

        public String getEndTime() {
            return endTime;
        }

        public long getEndTimeLong() {
            return endTimeLong;
        }

        public Long getId() {
            return id;
        }

        public long getMins() {
            return mins;
        }

        public String getPrice() {
            return price;
        }

        public String getStartTime() {
            return startTime;
        }

        public long getStartTimeLong() {
            return startTimeLong;
        }

        public int getStatus() {
            return status;
        }

        public String getSurplusPrice() {
            return surplusPrice;
        }

        public String getTitle() {
            return title;
        }

        public Long getUserId() {
            return userId;
        }

        public void setAlreadyBargainPrice(String alreadyBargainPrice) {
            this.alreadyBargainPrice = alreadyBargainPrice;
        }

        public void setClassId(long classId) {
            this.classId = classId;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setEndTimeLong(long endTimeLong) {
            this.endTimeLong = endTimeLong;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setMins(long mins) {
            this.mins = mins;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStartTimeLong(long startTimeLong) {
            this.startTimeLong = startTimeLong;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSurplusPrice(String surplusPrice) {
            this.surplusPrice = surplusPrice;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }
    }
}
