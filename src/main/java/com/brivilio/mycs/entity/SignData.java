/*
 * Holds a contract id together with the URLs of a signature image and a signature PDF.
 */
package com.brivilio.mycs.entity;

public class SignData {
    /**
     * Integer, not int, so an unset contract id is null and must be checked before unboxing.
     */
    private Integer contractId;
    private String signImgUrl;
    private String signPdfUrl;

    public Integer getContractId() {
        return this.contractId;
    }

    public String getSignImgUrl() {
        return this.signImgUrl;
    }

    public String getSignPdfUrl() {
        return this.signPdfUrl;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public void setSignImgUrl(String signImgUrl) {
        this.signImgUrl = signImgUrl;
    }

    public void setSignPdfUrl(String signPdfUrl) {
        this.signPdfUrl = signPdfUrl;
    }
}
