/*
 * Holds one user's identity, contact, bank, education and certificate details as plain fields with
 * direct accessors. Images appear in pairs: a long id field and a matching String URL field, for
 * the academic certificate, the certificate, both identity-card sides and the practice
 * certificate. The same id-and-name pairing holds for academic, identity and major. Nothing links
 * the members of a pair, so both must be set and updated together. Long ids read 0 and strings
 * read null until set.
 */
package com.brivilio.mycs.entity;

public class QueryInfoBean {
    /**
     * academicCertImg and academicCertImgUrl form one pair, and setting the id does not fill or
     * clear the URL.
     */
    private long academicCertImg;
    private String academicCertImgUrl;
    /**
     * academicId is a long id and academicName its display text. Both are set independently.
     */
    private long academicId;
    private String academicName;
    private String bankName;
    private String bankSubName;
    /**
     * bankcard is a String, so leading zeros and digit counts beyond the long range are kept as
     * given.
     */
    private String bankcard;
    private long certImg;
    private String certImgUrl;
    private String company;
    /**
     * Each identity-card side has its own id and URL. The back and front are independent pairs.
     */
    private long idcardBehindImg;
    private String idcardBehindImgUrl;
    private long idcardFrontImg;
    private String idcardFrontImgUrl;
    private String idcardNo;
    /**
     * idcardType and idcardTypeStr are both strings, and neither is derived from the other.
     */
    private String idcardType;
    private String idcardTypeStr;
    /**
     * identityId and majorId follow the same long-id-plus-name pattern and read 0 when unset.
     */
    private long identityId;
    private String identityName;
    private long majorId;
    private String majorName;
    /**
     * phone is a String, so a leading zero or plus sign is preserved exactly as set.
     */
    private String phone;
    /**
     * practiceCertImg pairs with practiceCertImgUrl like the other image fields.
     */
    private long practiceCertImg;
    private String practiceCertImgUrl;
    private String realName;
    /**
     * userId is a primitive long, so an unset user reads as 0, not null.
     */
    private long userId;

    public long getAcademicCertImg() {
        return academicCertImg;
    }

    public String getAcademicCertImgUrl() {
        return academicCertImgUrl;
    }

    public long getAcademicId() {
        return academicId;
    }

    public String getAcademicName() {
        return academicName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankSubName() {
        return bankSubName;
    }

    public String getBankcard() {
        return bankcard;
    }

    public long getCertImg() {
        return certImg;
    }

    public String getCertImgUrl() {
        return certImgUrl;
    }

    public String getCompany() {
        return company;
    }

    public long getIdcardBehindImg() {
        return idcardBehindImg;
    }

    public String getIdcardBehindImgUrl() {
        return idcardBehindImgUrl;
    }

    public long getIdcardFrontImg() {
        return idcardFrontImg;
    }

    public String getIdcardFrontImgUrl() {
        return idcardFrontImgUrl;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public String getIdcardType() {
        return idcardType;
    }

    public String getIdcardTypeStr() {
        return idcardTypeStr;
    }

    public long getIdentityId() {
        return identityId;
    }

    public String getIdentityName() {
        return identityName;
    }

    public long getMajorId() {
        return majorId;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getPhone() {
        return phone;
    }

    public long getPracticeCertImg() {
        return practiceCertImg;
    }

    public String getPracticeCertImgUrl() {
        return practiceCertImgUrl;
    }

    public String getRealName() {
        return realName;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Setters store values unchanged, with no range or format checks.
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

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankSubName(String bankSubName) {
        this.bankSubName = bankSubName;
    }

    public void setBankcard(String bankcard) {
        this.bankcard = bankcard;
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

    public void setIdcardTypeStr(String idcardTypeStr) {
        this.idcardTypeStr = idcardTypeStr;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPracticeCertImg(long practiceCertImg) {
        this.practiceCertImg = practiceCertImg;
    }

    public void setPracticeCertImgUrl(String practiceCertImgUrl) {
        this.practiceCertImgUrl = practiceCertImgUrl;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
