/*
 * Carries one visit task's details as a mutable bean: ids, counts and fees as ints, and times,
 * names, phone and descriptions as Strings. Each getter returns its field and each setter
 * overwrites it, with no validation or derived values. Unlike VipPriceData, it does not implement
 * Serializable.
 */
package com.brivilio.mycs.entity;

public class VisitDetailInBody {

    /**
     * Fees are ints, so they default to 0 when unset and are capped at Integer.MAX_VALUE. Nothing
     * here ties totalFee to budgetFee.
     */
    private int budgetFee;
    private String endTime;
    private int id;
    private String name;
    private int payStatus;
    private String phone;
    private String requireDesc;
    /**
     * The time fields stay as Strings, exactly as they were set.
     */
    private String settleTime;
    private String startTime;
    private int status;
    private int taskUserId;
    private int totalFee;
    /**
     * type is a String here, while status and payStatus are ints.
     */
    private String type;
    private String userName;
    /**
     * validVisitNum and visitTargetNum are independent ints; no method compares them or keeps one
     * below the other.
     */
    private int validVisitNum;
    private int visitTargetNum;

    public int getBudgetFee() {
        return budgetFee;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPhone() {
        return phone;
    }

    public String getRequireDesc() {
        return requireDesc;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getTaskUserId() {
        return taskUserId;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public int getValidVisitNum() {
        return validVisitNum;
    }

    public int getVisitTargetNum() {
        return visitTargetNum;
    }

    public void setBudgetFee(int budgetFee) {
        this.budgetFee = budgetFee;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRequireDesc(String requireDesc) {
        this.requireDesc = requireDesc;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskUserId(int taskUserId) {
        this.taskUserId = taskUserId;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setValidVisitNum(int validVisitNum) {
        this.validVisitNum = validVisitNum;
    }

    public void setVisitTargetNum(int visitTargetNum) {
        this.visitTargetNum = visitTargetNum;
    }
}
