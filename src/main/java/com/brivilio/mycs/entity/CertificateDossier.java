/*
 * Flat holder for one issued certificate: holder name, phone and id card, certificate id, name,
 * number, seal and template, issuing body and time, validity start and end, share image, and exam
 * totals. Every field is set and read through plain accessors with no checks or conversion, so
 * values arrive and leave exactly as given.
 */
package com.brivilio.mycs.entity;

public class CertificateDossier {

    /**
     * Kept as text rather than a number, so any arithmetic on accuracy needs parsing first, and a
     * non-numeric value is stored without complaint.
     */
    private String accuracy;
    /**
     * The only int field; it reads 0 when unset while each String field reads null.
     */
    private int avatarId;
    private String certId;
    private String certName;
    private String certNo;
    private String certSeal;
    private String certTemplate;
    /**
     * A String here but an int in CertificateTrainListBean.CertificateTrainBean, so copying
     * between the two needs a conversion such as Integer.parseInt, which throws on non-numeric
     * text.
     */
    private String certTemplateId;
    private String certUserId;
    /**
     * startTime, endTime and issueTime are plain strings; nothing parses them or checks that
     * endTime falls after startTime.
     */
    private String endTime;
    private String idcard;
    private String issueOrgz;
    private String issueTime;
    private String shareImg;
    /**
     * Also a String here, while CertificateTrainBean keeps shareImgId as an int.
     */
    private String shareImgId;
    private String startTime;
    /**
     * totalExamineCourse and totalExamineTime are text too, so sums or comparisons must parse
     * them.
     */
    private String totalExamineCourse;
    private String totalExamineTime;
    private String userName;
    private String userPhone;

    public String getAccuracy() {
        return accuracy;
    }

    public int getAvatarId() {
        return avatarId;
    }

    public String getCertId() {
        return certId;
    }

    public String getCertName() {
        return certName;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getCertSeal() {
        return certSeal;
    }

    public String getCertTemplate() {
        return certTemplate;
    }

    public String getCertTemplateId() {
        return certTemplateId;
    }

    public String getCertUserId() {
        return certUserId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIssueOrgz() {
        return issueOrgz;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareImgId() {
        return shareImgId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTotalExamineCourse() {
        return totalExamineCourse;
    }

    public String getTotalExamineTime() {
        return totalExamineTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public void setAvatarId(int avatarId) {
        this.avatarId = avatarId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCertSeal(String certSeal) {
        this.certSeal = certSeal;
    }

    public void setCertTemplate(String certTemplate) {
        this.certTemplate = certTemplate;
    }

    public void setCertTemplateId(String certTemplateId) {
        this.certTemplateId = certTemplateId;
    }

    public void setCertUserId(String certUserId) {
        this.certUserId = certUserId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIssueOrgz(String issueOrgz) {
        this.issueOrgz = issueOrgz;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareImgId(String shareImgId) {
        this.shareImgId = shareImgId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTotalExamineCourse(String totalExamineCourse) {
        this.totalExamineCourse = totalExamineCourse;
    }

    public void setTotalExamineTime(String totalExamineTime) {
        this.totalExamineTime = totalExamineTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
