/*
 * Holds the result of a purchase: order identifiers, two amounts, a product id, a record id and an
 * error count.
 */
package com.brivilio.mycs.doula.bean;

public class PurchaseRespBean {
    /**
     * Declared as Number, so any numeric subclass such as Integer, Long or BigDecimal can be
     * stored. Callers must convert it, for example with doubleValue(), and it is null until set.
     */
    private Number amount;
    private String body;
    private int errorCount;
    private String orderCode;
    private long orderId;
    /**
     * Uses the same Number type as amount, and no method here compares the two values.
     */
    private Number originalAmount;
    private String productId;
    private long recordId;

    public Number getAmount() {
        return amount;
    }

    public String getBody() {
        return body;
    }

    public int getErrorCount() {
        return errorCount;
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

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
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
