/*
 * Collects the fields of a meeting registration request. These include ids for the meeting, user,
 * identity, major and academic record, ids for several certificate and identity-card images,
 * personal text fields and a time range. Values go in through setters and come out through
 * getters, and nothing is checked or derived. Every long field reads 0 until it is set.
 */
package com.brivilio.mycs.entity;

public class RegisterConfercnceReq {

    /**
     * The certificate and identity-card image fields are long values, so they can hold only a
     * numeric reference. faceImg is the only image field typed as a String.
     */
    private long academicCertImg;
    private long academicId;
    /**
     * beginTime and endTime are free text; no format is enforced and nothing checks that endTime
     * comes after beginTime.
     */
    private String beginTime;
    private long certImg;
    private String company;
    private String content;
    private String endTime;
    private String faceImg;
    private long idcardBehindImg;
    private long idcardFrontImg;
    /**
     * idcardNo and idcardType are Strings, so leading zeros or letters are kept exactly as given.
     */
    private String idcardNo;
    private String idcardType;
    private long identityId;
    private long majorId;
    /**
     * meetingId, userId and the other long ids default to 0. A request built without setMeetingId
     * therefore holds 0 rather than null, and nothing here can tell that apart from a real id of
     * 0.
     */
    private long meetingId;
    private String phone;
    private long practiceCertImg;
    private String realName;
    private String remark;
    private String roleType;
    private long userId;

    /**
     * Setters overwrite their field without validation, so a negative id or null text is stored as
     * given.
     */
    public void setAcademicCertImg(long academicCertImg) {
        this.academicCertImg = academicCertImg;
    }

    public void setAcademicId(long academicId) {
        this.academicId = academicId;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCertImg(long certImg) {
        this.certImg = certImg;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setIdcardBehindImg(long idcardBehindImg) {
        this.idcardBehindImg = idcardBehindImg;
    }

    public void setIdcardFrontImg(long idcardFrontImg) {
        this.idcardFrontImg = idcardFrontImg;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    public void setIdcardType(String idcardType) {
        this.idcardType = idcardType;
    }

    public void setIdentityId(long identityId) {
        this.identityId = identityId;
    }

    public void setMajorId(long majorId) {
        this.majorId = majorId;
    }

    public void setMeetingId(long meetingId) {
        this.meetingId = meetingId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPracticeCertImg(long practiceCertImg) {
        this.practiceCertImg = practiceCertImg;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getAcademicCertImg() {
        return academicCertImg;
    }

    public long getAcademicId() {
        return academicId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public long getCertImg() {
        return certImg;
    }

    public String getCompany() {
        return company;
    }

    public String getContent() {
        return content;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public long getIdcardBehindImg() {
        return idcardBehindImg;
    }

    public long getIdcardFrontImg() {
        return idcardFrontImg;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public String getIdcardType() {
        return idcardType;
    }

    public long getIdentityId() {
        return identityId;
    }

    public long getMajorId() {
        return majorId;
    }

    public long getMeetingId() {
        return meetingId;
    }

    public String getPhone() {
        return phone;
    }

    public long getPracticeCertImg() {
        return practiceCertImg;
    }

    public String getRealName() {
        return realName;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoleType() {
        return roleType;
    }

    public long getUserId() {
        return userId;
    }
}
