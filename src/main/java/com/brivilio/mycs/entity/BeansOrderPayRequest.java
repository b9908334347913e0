/*
 * Collects the order id, address id and payment password for one payment call. The two ids are
 * longs that read 0 until set, and the password string is held exactly as passed.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class BeansOrderPayRequest implements Serializable {
    private long orderId;
    private long addressId;
    private String payPassword;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
