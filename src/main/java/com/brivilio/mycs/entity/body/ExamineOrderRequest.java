/*
 * Holds three int ids, certId, orderId and recordId, plus userName and userPhone strings, behind
 * plain getters and setters with no validation.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class ExamineOrderRequest implements Serializable {
    /**
     * The ids are primitive ints, so unset ones read as 0 and values beyond Integer.MAX_VALUE do
     * not fit.
     */
    private int certId;
    private int orderId;
    private int recordId;
    /**
     * userName and userPhone are stored as given, with no format check.
     */
    private String userName;
    private String userPhone;

    public int getCertId() {
        return this.certId;
    }

    public int getOrderId() {
        return this.orderId;
    }

    public int getRecordId() {
        return this.recordId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public void setCertId(int certId) {
        this.certId = certId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
