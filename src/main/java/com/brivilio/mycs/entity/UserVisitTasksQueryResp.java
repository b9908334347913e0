/*
 * Holds one visit-task record: fees, time strings, contact and product fields, visit counters and
 * two status codes, each read and written through one-line accessors with no checks or
 * conversions. It implements MultiItemEntity from the BaseRecyclerViewAdapterHelper library, so a
 * list adapter can ask each row for a view type. It also implements Serializable, so Java
 * serialization can write it out. No method reads another field, so the setters may run in any
 * order, and an unset field keeps its Java default of null, 0 or 0.0.
 */
package com.brivilio.mycs.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes copies serialized before the change fail to load.
 */
public class UserVisitTasksQueryResp implements MultiItemEntity, Serializable {
    /**
     * NO_DATA and ITEM_DATA are static, so they belong to the class rather than to each record.
     * Java serialization neither writes nor restores them.
     */
    public static int NO_DATA = 1;
    public static int ITEM_DATA = 2;
    /**
     * budgetFee and totalFee are binary doubles, so sums can drift: adding 0.1 and 0.2 gives
     * 0.30000000000000004, not 0.3.
     */
    private double budgetFee;
    /**
     * The time fields are raw strings, and nothing here parses or compares them.
     */
    private String endTime;
    /**
     * id and status have package access. Classes in com.brivilio.mycs.entity can read and write them
     * without going through the accessors.
     */
    String id;
    private String name;
    private int payStatus;
    /**
     * Each visit counter has its own setter that touches only that field. Setting validVisitNum to
     * 5 with visitTargetNum at 10 leaves pendingVisitAmount at whatever was stored before.
     */
    private int pendingVisitAmount;
    private String phone;
    private String productId;
    private String productName;
    private String requireDesc;
    private String settleTime;
    private String startTime;
    int status;
    private String taskUserId;
    private double totalFee;
    private String type;
    private String userName;
    private int validVisitNum;
    private int visitTargetNum;

    public double getBudgetFee() {
        return this.budgetFee;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns 0 for every instance, whatever its fields hold, so an adapter that switches on item
     * type sees one type for all rows.
     */
    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public int getItemType() {
        return 0;
    }

    public String getName() {
        return this.name;
    }

    public int getPayStatus() {
        return this.payStatus;
    }

    public int getPendingVisitAmount() {
        return this.pendingVisitAmount;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getRequireDesc() {
        return this.requireDesc;
    }

    public String getSettleTime() {
        return this.settleTime;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTaskUserId() {
        return this.taskUserId;
    }

    public double getTotalFee() {
        return this.totalFee;
    }

    public String getType() {
        return this.type;
    }

    public String getUserName() {
        return this.userName;
    }

    public int getValidVisitNum() {
        return this.validVisitNum;
    }

    public int getVisitTargetNum() {
        return this.visitTargetNum;
    }

    public void setBudgetFee(double budgetFee) {
        this.budgetFee = budgetFee;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPendingVisitAmount(int pendingVisitAmount) {
        this.pendingVisitAmount = pendingVisitAmount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public void setTaskUserId(String taskUserId) {
        this.taskUserId = taskUserId;
    }

    public void setTotalFee(double totalFee) {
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
