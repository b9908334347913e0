/*
 * Carries the identifiers and shipping details for a certificate order: an application id,
 * certificate id, order id and review record id, plus the recipient's name, phone and address for
 * delivery. All seven fields are optional Strings with no initializer, so each stays null until
 * its setter runs, and nothing here checks that the ids refer to the same order.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class BizCertExamineOrderRequest implements Serializable {

    private String applyId;     // (string, optional): 答疑预约申请id ,
    private String certId;      // (string, optional): 证书id ,
    /**
     * The three express fields are independent of each other; nothing requires them to be set
     * together or checks their format.
     */
    private String expressAddress;      // (string, optional): 证书快递地址 ,
    private String expressUserName;     // (string, optional): 证书快递人 ,
    private String expressUserPhone;    // (string, optional): 证书快递人电话 ,
    private String orderId;     // (string, optional): 证书订单id ,
    private String recordId;    //	(string, optional): 审核记录id （申请证书记录id）

    public String getApplyId() {
        return applyId;
    }

    public String getCertId() {
        return certId;
    }

    public String getExpressAddress() {
        return expressAddress;
    }

    public String getExpressUserName() {
        return expressUserName;
    }

    public String getExpressUserPhone() {
        return expressUserPhone;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setExpressAddress(String expressAddress) {
        this.expressAddress = expressAddress;
    }

    public void setExpressUserName(String expressUserName) {
        this.expressUserName = expressUserName;
    }

    public void setExpressUserPhone(String expressUserPhone) {
        this.expressUserPhone = expressUserPhone;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
