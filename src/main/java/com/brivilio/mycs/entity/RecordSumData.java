/*
 * Holds four record status counts, each an Integer that stays null until set.
 */
package com.brivilio.mycs.entity;

public class RecordSumData {

    /**
     * inExamineCount : 0
     * passedCount : 0
     * unJoinCount : 4
     * unPassedCount : 0
     */

    private Integer inExamineCount;
    private Integer passedCount;
    private Integer unJoinCount;//未参加
    private Integer unPassedCount;

    /**
     * These getters return Integer. Assigning one to an int while it is null throws
     * NullPointerException, so check for null or supply a default first.
     */
    public Integer getInExamineCount() {
        return inExamineCount;
    }

    public Integer getPassedCount() {
        return passedCount;
    }

    public Integer getUnJoinCount() {
        return unJoinCount;
    }

    public Integer getUnPassedCount() {
        return unPassedCount;
    }

    public void setInExamineCount(Integer inExamineCount) {
        this.inExamineCount = inExamineCount;
    }

    public void setPassedCount(Integer passedCount) {
        this.passedCount = passedCount;
    }

    public void setUnJoinCount(Integer unJoinCount) {
        this.unJoinCount = unJoinCount;
    }

    public void setUnPassedCount(Integer unPassedCount) {
        this.unPassedCount = unPassedCount;
    }
}
