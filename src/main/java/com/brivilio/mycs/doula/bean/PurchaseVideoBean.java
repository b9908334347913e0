/*
 * Gathers the inputs for buying one resource: the resource id, a pay type code, a device code and
 * a payment password string.
 */
package com.brivilio.mycs.doula.bean;

public class PurchaseVideoBean {
    private int device;
    /**
     * Stored and returned unchanged, and null until setPayPassword is called.
     */
    private String payPassword;
    private int payType;
    /**
     * Primitive long, so it reads as 0 when the caller never sets it.
     */
    private long resourceId;

    public int getDevice() {
        return device;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public int getPayType() {
        return payType;
    }

    public long getResourceId() {
        return resourceId;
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
}
