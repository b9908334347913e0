/*
 * Holds three String values, the order id, the record id and a body, each passed straight through
 * its accessors with no checks; all start as null.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

/**
 * Being Serializable with only String fields, an instance can go whole into an Intent extra or a
 * Bundle.
 */
public class BizCertExamineOrderRespDto implements Serializable {
    private String orderId;
    private String recordId;
    private String body;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
