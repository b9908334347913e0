/*
 * Bundles an application id, an exam join id and a face image string into one request object;
 * every field is null until set and nothing checks the image format.
 */
package com.brivilio.mycs.entity.body;

public class CertExamFaceAuthRequest {

    private String applyId;
    private String examineJoinId;
    private String faceImg;

    public String getApplyId() {
        return applyId;
    }

    public String getExamineJoinId() {
        return examineJoinId;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setExamineJoinId(String examineJoinId) {
        this.examineJoinId = examineJoinId;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

}
