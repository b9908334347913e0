/*
 * Holds the values of one order as a serializable value object with plain accessors and no logic:
 * two amounts, description text, an order code, order and record ids and a product id.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class OrderInfoData implements Serializable {

    /**
     * Declared as the abstract Number, so the stored object may be an Integer, a Double or another
     * subclass; readers should convert with a call such as doubleValue() and handle null when the
     * amount was never set.
     */
    private Number amount;
    private String body;
    private String orderCode;
    private long orderId;
    private Number originalAmount;
    private String productId;
    private long recordId;

    public Number getAmount() {
        return amount;
    }

    public String getBody() {
        return body;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public long getOrderId() {
        return orderId;
    }

    public Number getOriginalAmount() {
        return originalAmount;
    }

    public String getProductId() {
        return productId;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setAmount(Number amount) {
        this.amount = amount;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOriginalAmount(Number originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }
}
