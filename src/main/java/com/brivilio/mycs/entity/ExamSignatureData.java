/*
 * Holds two Strings that are passed in and read out unchanged.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

//取签名
public class ExamSignatureData implements Serializable{

    /**
     * The fields have package-private access, so other classes in this package can read or write
     * them directly without the setters.
     */
    String qrCode;
    String signature;

    public String getQrCode() {
        return qrCode;
    }

    public String getSignature() {
        return signature;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
