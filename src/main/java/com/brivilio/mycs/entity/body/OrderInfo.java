/*
 * Carries order details: a resource id, an int type, payment type and device, and a pay password
 * as a String. Every field is plain, with a getter and a setter and no checks.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    private int device;
    private String payPassword;
    private int payType;
    /**
     * resourceId is the only long here. The other numbers are int, and all numbers start at 0.
     */
    private long resourceId;
    private int type;

    public int getDevice() {
        return this.device;
    }

    public String getPayPassword() {
        return this.payPassword;
    }

    public int getPayType() {
        return this.payType;
    }

    public long getResourceId() {
        return this.resourceId;
    }

    public int getType() {
        return this.type;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
