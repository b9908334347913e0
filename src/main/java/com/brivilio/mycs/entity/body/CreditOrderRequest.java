/*
 * Holds a long courseId and two int codes, device and payType, through plain accessors.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class CreditOrderRequest implements Serializable {
    private long courseId;
    /**
     * device and payType are bare ints; this class gives them no meaning or range, and they read
     * as 0 when unset.
     */
    private int device;
    private int payType;

    public long getCourseId() {
        return this.courseId;
    }

    public int getDevice() {
        return this.device;
    }

    public int getPayType() {
        return this.payType;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
