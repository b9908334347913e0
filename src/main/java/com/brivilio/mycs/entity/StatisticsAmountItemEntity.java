/*
 * Holds one row of the study-hours statistics as three strings that the accessors store and return
 * unchanged.
 */
package com.brivilio.mycs.entity;

/**
 * A member's line of the study-hours statistics.
 */
public class StatisticsAmountItemEntity {

    private String realName;
    private String userName;
    /**
     * The count is held as text rather than a number, so sorting or summing rows needs parsing
     * first; it is null when never set.
     */
    private String count;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
