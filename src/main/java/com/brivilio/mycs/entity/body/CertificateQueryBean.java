/*
 * Holds one certificate record as a flat set of private fields, each read and written only through
 * its own getter and setter, with no logic between them. Nothing is checked or converted: a setter
 * stores exactly what it receives, and the matching getter hands it back. Unset text and list
 * fields read as null and unset int fields read as 0, so a caller cannot tell an id of 0 from one
 * never set.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;
import java.util.List;

public class CertificateQueryBean implements Serializable {
    private String accuracy;
    /**
     * avatarId is an int while avatarUrl is text; the two are set separately, and nothing keeps
     * them in step.
     */
    private int avatarId;
    private String avatarUrl;
    private String certId;
    private String certName;
    private String certNo;
    private String certSeal;
    /**
     * This list is kept beside the single certSeal string, and the class never derives one from
     * the other, so a caller must fill whichever one it later reads.
     */
    private List<String> certSealList;
    private String certTemplate;
    private String certTemplateId;
    private String certTemplateUrl;
    private String certUserId;
    /**
     * endTime, issueTime and startTime are plain strings; no date parsing or ordering check
     * happens here, so each holds whatever its setter was given.
     */
    private String endTime;
    private String idcard;
    private String issueOrgz;
    private String issueTime;
    private String shareImg;
    private int shareImgId;
    private String startTime;
    /**
     * totalExamineCourse is text while totalExamineTime is an int, so a missing course reads as
     * null but a missing time reads as 0.
     */
    private String totalExamineCourse;
    private int totalExamineTime;
    private String userName;
    private String userPhone;

    public String getAccuracy() {
        return this.accuracy;
    }

    public int getAvatarId() {
        return this.avatarId;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getCertId() {
        return this.certId;
    }

    public String getCertName() {
        return this.certName;
    }

    public String getCertNo() {
        return this.certNo;
    }

    public String getCertSeal() {
        return this.certSeal;
    }

    /**
     * Returns the very list object last passed to setCertSealList, not a copy, so edits made
     * through it change this bean's state.
     */
    public List<String> getCertSealList() {
        return this.certSealList;
    }

    public String getCertTemplate() {
        return this.certTemplate;
    }

    public String getCertTemplateId() {
        return this.certTemplateId;
    }

    public String getCertTemplateUrl() {
        return this.certTemplateUrl;
    }

    public String getCertUserId() {
        return this.certUserId;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getIdcard() {
        return this.idcard;
    }

    public String getIssueOrgz() {
        return this.issueOrgz;
    }

    public String getIssueTime() {
        return this.issueTime;
    }

    public String getShareImg() {
        return this.shareImg;
    }

    public int getShareImgId() {
        return this.shareImgId;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getTotalExamineCourse() {
        return this.totalExamineCourse;
    }

    public int getTotalExamineTime() {
        return this.totalExamineTime;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public void setAvatarId(int avatarId) {
        this.avatarId = avatarId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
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

    /**
     * Stores the caller's list by reference, and null is accepted; a later change to that list by
     * the caller shows up here.
     */
    public void setCertSealList(List<String> certSealList) {
        this.certSealList = certSealList;
    }

    public void setCertTemplate(String certTemplate) {
        this.certTemplate = certTemplate;
    }

    public void setCertTemplateId(String certTemplateId) {
        this.certTemplateId = certTemplateId;
    }

    public void setCertTemplateUrl(String certTemplateUrl) {
        this.certTemplateUrl = certTemplateUrl;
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

    public void setShareImgId(int shareImgId) {
        this.shareImgId = shareImgId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTotalExamineCourse(String totalExamineCourse) {
        this.totalExamineCourse = totalExamineCourse;
    }

    public void setTotalExamineTime(int totalExamineTime) {
        this.totalExamineTime = totalExamineTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
