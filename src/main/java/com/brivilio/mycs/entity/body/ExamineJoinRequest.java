/*
 * Holds a certId string with int device and payType codes, through plain accessors.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class ExamineJoinRequest implements Serializable {
    /**
     * certId is a string here, while ExamineOrderRequest stores certId as an int and
     * ExamsResultBody as a long.
     */
    private String certId;
    private int device;
    private int payType;

    public String getCertId() {
        return this.certId;
    }

    public int getDevice() {
        return this.device;
    }

    public int getPayType() {
        return this.payType;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
