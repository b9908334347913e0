/*
 * Carries a signing request over several contract types: a business id, the type list, a seal
 * image and its extension, an int type and a validData string. All are stored as set; when unset,
 * type reads 0 and the rest read null.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class SubmitSignByMultiRequestBean {

    /**
     * bizId : NS_CONTRACT_SIGNING_CENTER_Ri2nXoDh3pzhU9CSS1ePI8GEN7gwSpjI
     * contractTypes : ["Y2nalawiFHuWWwd3RrNxj4fiTLoKPn4h"]
     * sealImage : data:image/png;base64,
     * sealImageExt : png
     * type : 1
     */

    private String bizId;
    /**
     * The sample shows sealImage as a data URI prefix ending in base64, with the format repeated
     * on its own in sealImageExt; nothing here keeps the two in step.
     */
    private String sealImage;
    private String sealImageExt;
    private int type;
    private String validData;
    private List<String> contractTypes;

    public String getBizId() {
        return bizId;
    }

    public List<String> getContractTypes() {
        return contractTypes;
    }

    public String getSealImage() {
        return sealImage;
    }

    public String getSealImageExt() {
        return sealImageExt;
    }

    public int getType() {
        return type;
    }

    public String getValidData() {
        return validData;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setContractTypes(List<String> contractTypes) {
        this.contractTypes = contractTypes;
    }

    public void setSealImage(String sealImage) {
        this.sealImage = sealImage;
    }

    public void setSealImageExt(String sealImageExt) {
        this.sealImageExt = sealImageExt;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValidData(String validData) {
        this.validData = validData;
    }
}
