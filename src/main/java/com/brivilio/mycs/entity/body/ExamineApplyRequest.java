/*
 * Holds a certUserId string and two int codes, device and payType, through plain accessors.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class ExamineApplyRequest implements Serializable {
    /**
     * certUserId is text here, as in CertificateQueryBean, while device and payType are unchecked
     * ints that read as 0 when unset.
     */
    private String certUserId;
    private int device;
    private int payType;

    public String getCertUserId() {
        return this.certUserId;
    }

    public int getDevice() {
        return this.device;
    }

    public int getPayType() {
        return this.payType;
    }

    public void setCertUserId(String certUserId) {
        this.certUserId = certUserId;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
