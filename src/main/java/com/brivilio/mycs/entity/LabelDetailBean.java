/*
 * Holds one person's detail record for a meeting. It covers role, identity, academic and major ids
 * with their names, company, bank details, ID-document data with image references, a fee, a time
 * range and status codes. The class has only plain getters and setters, so nothing validates,
 * derives or formats a value. Unlike several entities above, it is not Serializable.
 */
package com.brivilio.mycs.entity;

public class LabelDetailBean {
    /**
     * roleType : 1
     * academicId : 900000010624
     * academicName : 即可
     * bankName : 农业银行
     * bankSubName : 湖南支行
     * beginTime : 2018-04-09 00:00:00
     * company : 受双方的果然
     * content : 富商大贾
     * endTime : 2018-04-10 00:00:00
     * fee : 500
     * id : 900000009195
     * idcardBehindImg : 800000248925
     * idcardFrontImg : 800000248924
     * idcardType : 1
     * idcardTypeStr : 中华人民共和国居民身份证
     * identityId : 900000000124
     * identityName : 专业演员
     * majorId : 900000000104
     * majorName : 舞蹈演员
     * meetingId : 900000000845
     * meetingName : 重症论坛222
     * realStatus : 1
     * userId : 900000009100
     */

    private int roleType;
    /**
     * The id fields are long because sample ids such as 900000010624 exceed int range, and each
     * unset id reads as 0.
     */
    private long academicId;
    private String academicName;
    /**
     * bankcard, idcardNo, phone, realName, signatureImgUrl, both ID image URLs and sureStatus do
     * not appear in the sample above. They stay null or 0 unless the source supplies them.
     */
    private String bankcard;
    private String bankName;
    private String bankSubName;
    /**
     * beginTime and endTime are unparsed Strings, and nothing checks that beginTime comes before
     * endTime.
     */
    private String beginTime;
    private String company;
    private String content;
    private String endTime;
    /**
     * fee is an int with no unit defined here, and it defaults to 0, so a missing fee and a zero
     * fee look the same.
     */
    private int fee;
    private long id;
    /**
     * Each side of the ID card has two fields, a long image id and a String URL. They are set
     * independently, so either one can be present without the other.
     */
    private long idcardBehindImg;
    private String idcardBehindImgUrl;
    private long idcardFrontImg;
    private String idcardFrontImgUrl;
    /**
     * idcardNo is stored exactly as given, with no format or checksum check.
     */
    private String idcardNo;
    /**
     * idcardType holds a code as a String while idcardTypeStr holds its display name, and nothing
     * keeps the two consistent.
     */
    private String idcardType;
    private String idcardTypeStr;
    private long identityId;
    private String identityName;
    private long majorId;
    private String majorName;
    private long meetingId;
    private String meetingName;
    private String phone;
    private String realName;
    /**
     * realStatus, sureStatus and roleType are raw int codes whose meanings are not defined here,
     * and each defaults to 0.
     */
    private int realStatus;
    private String signatureImgUrl;
    private long userId;
    /**
     * sureStatus is declared last, but its accessors come first in the class; member order has no
     * effect on behaviour.
     */
    private int sureStatus;

    public int getSureStatus() {
        return sureStatus;
    }

    public void setSureStatus(int sureStatus) {
        this.sureStatus = sureStatus;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public long getAcademicId() {
        return academicId;
    }

    public void setAcademicId(long academicId) {
        this.academicId = academicId;
    }

    public String getAcademicName() {
        return academicName;
    }

    public void setAcademicName(String academicName) {
        this.academicName = academicName;
    }

    public String getBankcard() {
        return bankcard;
    }

    public void setBankcard(String bankcard) {
        this.bankcard = bankcard;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankSubName() {
        return bankSubName;
    }

    public void setBankSubName(String bankSubName) {
        this.bankSubName = bankSubName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getIdcardBehindImg() {
        return idcardBehindImg;
    }

    public void setIdcardBehindImg(long idcardBehindImg) {
        this.idcardBehindImg = idcardBehindImg;
    }

    public String getIdcardBehindImgUrl() {
        return idcardBehindImgUrl;
    }

    public void setIdcardBehindImgUrl(String idcardBehindImgUrl) {
        this.idcardBehindImgUrl = idcardBehindImgUrl;
    }

    public long getIdcardFrontImg() {
        return idcardFrontImg;
    }

    public void setIdcardFrontImg(long idcardFrontImg) {
        this.idcardFrontImg = idcardFrontImg;
    }

    public String getIdcardFrontImgUrl() {
        return idcardFrontImgUrl;
    }

    public void setIdcardFrontImgUrl(String idcardFrontImgUrl) {
        this.idcardFrontImgUrl = idcardFrontImgUrl;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    public String getIdcardType() {
        return idcardType;
    }

    public void setIdcardType(String idcardType) {
        this.idcardType = idcardType;
    }

    public String getIdcardTypeStr() {
        return idcardTypeStr;
    }

    public void setIdcardTypeStr(String idcardTypeStr) {
        this.idcardTypeStr = idcardTypeStr;
    }

    public long getIdentityId() {
        return identityId;
    }

    public void setIdentityId(long identityId) {
        this.identityId = identityId;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public long getMajorId() {
        return majorId;
    }

    public void setMajorId(long majorId) {
        this.majorId = majorId;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public long getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(long meetingId) {
        this.meetingId = meetingId;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(int realStatus) {
        this.realStatus = realStatus;
    }

    public String getSignatureImgUrl() {
        return signatureImgUrl;
    }

    public void setSignatureImgUrl(String signatureImgUrl) {
        this.signatureImgUrl = signatureImgUrl;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
