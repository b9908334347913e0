/*
 * Holds qrCode and signature strings. The getQrCode and setQrCode names give a qrCode property,
 * unlike ExamData's getQrcode pair.
 */
package com.brivilio.mycs.entity;

public class ExamFaces {

    private String qrCode;
    private String signature;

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
