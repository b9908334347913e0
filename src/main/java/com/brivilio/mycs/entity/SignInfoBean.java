/*
 * Collects a record tied to a user id and a meeting id: identity and contact details, academic,
 * major and identity entries, a time window, role and status codes, and several document images.
 * Each image is held twice, as a numeric id and as a URL, in independent fields. Every accessor
 * reads or writes one field only, and nothing validates, links or derives values.
 */
package com.brivilio.mycs.entity;

public class SignInfoBean {
    /**
     * Image id whose URL lives in academicCertImgUrl; the two are not kept in step when either
     * changes.
     */
    private long academicCertImg;
    private String academicCertImgUrl;
    /**
     * Id and name are separate fields. Setting the id does not look up or change the name, and the
     * same holds for majorId/majorName and identityId/identityName.
     */
    private long academicId;
    private String academicName;
    /**
     * Both ends of the time window are plain strings. No format is parsed, and nothing checks that
     * beginTime comes before endTime.
     */
    private String beginTime;
    private long certImg;
    private String certImgUrl;
    private String company;
    private String content;
    private String endTime;
    /**
     * Status code stored as a raw int with no range check; it defaults to 0 until set.
     */
    private int faceRealStatus;
    /**
     * Like every long field here, it defaults to 0, so an unset id looks the same as an id of 0.
     */
    private long id;
    /**
     * The back and front ID card images each have an id and a URL, four fields in all, with no
     * link between them.
     */
    private long idcardBehindImg;
    private String idcardBehindImgUrl;
    private long idcardFrontImg;
    private String idcardFrontImgUrl;
    /**
     * Stored as given; its format is not checked against idcardType, which is also a free string.
     */
    private String idcardNo;
    private String idcardType;
    private long identityId;
    private String identityName;
    private long majorId;
    private String majorName;
    private long meetingId;
    /**
     * Plain string with no format check.
     */
    private String phone;
    private long practiceCertImg;
    private String practiceCertImgUrl;
    private String realName;
    private String remark;
    /**
     * Raw int code, 0 until set; the class does not restrict which values are allowed.
     */
    private int roleType;
    /**
     * Held as a long, while SignBody carries a user id as a String, so moving a user id between
     * the two needs a conversion.
     */
    private long userId;

    public long getAcademicCertImg() {
        return this.academicCertImg;
    }

    public String getAcademicCertImgUrl() {
        return this.academicCertImgUrl;
    }

    public long getAcademicId() {
        return this.academicId;
    }

    public String getAcademicName() {
        return this.academicName;
    }

    public String getBeginTime() {
        return this.beginTime;
    }

    public long getCertImg() {
        return this.certImg;
    }

    public String getCertImgUrl() {
        return this.certImgUrl;
    }

    public String getCompany() {
        return this.company;
    }

    public String getContent() {
        return this.content;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public int getFaceRealStatus() {
        return this.faceRealStatus;
    }

    public long getId() {
        return this.id;
    }

    public long getIdcardBehindImg() {
        return this.idcardBehindImg;
    }

    public String getIdcardBehindImgUrl() {
        return this.idcardBehindImgUrl;
    }

    public long getIdcardFrontImg() {
        return this.idcardFrontImg;
    }

    public String getIdcardFrontImgUrl() {
        return this.idcardFrontImgUrl;
    }

    public String getIdcardNo() {
        return this.idcardNo;
    }

    public String getIdcardType() {
        return this.idcardType;
    }

    public long getIdentityId() {
        return this.identityId;
    }

    public String getIdentityName() {
        return this.identityName;
    }

    public long getMajorId() {
        return this.majorId;
    }

    public String getMajorName() {
        return this.majorName;
    }

    public long getMeetingId() {
        return this.meetingId;
    }

    public String getPhone() {
        return this.phone;
    }

    public long getPracticeCertImg() {
        return this.practiceCertImg;
    }

    public String getPracticeCertImgUrl() {
        return this.practiceCertImgUrl;
    }

    public String getRealName() {
        return this.realName;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getRoleType() {
        return this.roleType;
    }

    public long getUserId() {
        return this.userId;
    }

    /**
     * Replaces only the id; academicCertImgUrl keeps its old value until it is set separately.
     */
    public void setAcademicCertImg(long academicCertImg) {
        this.academicCertImg = academicCertImg;
    }

    public void setAcademicCertImgUrl(String academicCertImgUrl) {
        this.academicCertImgUrl = academicCertImgUrl;
    }

    public void setAcademicId(long academicId) {
        this.academicId = academicId;
    }

    public void setAcademicName(String academicName) {
        this.academicName = academicName;
    }

    /**
     * Stores the string as given, so a beginTime later than endTime is accepted.
     */
    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCertImg(long certImg) {
        this.certImg = certImg;
    }

    public void setCertImgUrl(String certImgUrl) {
        this.certImgUrl = certImgUrl;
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

    public void setFaceRealStatus(int faceRealStatus) {
        this.faceRealStatus = faceRealStatus;
    }

    /**
     * No check is made, so 0 or negative ids are stored as given.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setIdcardBehindImg(long idcardBehindImg) {
        this.idcardBehindImg = idcardBehindImg;
    }

    public void setIdcardBehindImgUrl(String idcardBehindImgUrl) {
        this.idcardBehindImgUrl = idcardBehindImgUrl;
    }

    public void setIdcardFrontImg(long idcardFrontImg) {
        this.idcardFrontImg = idcardFrontImg;
    }

    public void setIdcardFrontImgUrl(String idcardFrontImgUrl) {
        this.idcardFrontImgUrl = idcardFrontImgUrl;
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

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public void setMajorId(long majorId) {
        this.majorId = majorId;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setMeetingId(long meetingId) {
        this.meetingId = meetingId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Follows the same pattern as the other image ids: practiceCertImgUrl is not updated here.
     */
    public void setPracticeCertImg(long practiceCertImg) {
        this.practiceCertImg = practiceCertImg;
    }

    public void setPracticeCertImgUrl(String practiceCertImgUrl) {
        this.practiceCertImgUrl = practiceCertImgUrl;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
