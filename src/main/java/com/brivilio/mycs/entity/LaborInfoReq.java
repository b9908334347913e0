/*
 * Holds one person's record as a mutable bean. Each private field has a plain getter and a setter
 * that stores the argument unchanged, with no validation, copying or derived values. Numeric
 * fields read 0 and text fields read null until a setter runs, so a caller cannot tell an unset
 * identifier from an explicit 0. Setters may run in any order, and nothing here checks that fields
 * agree with each other.
 */
package com.brivilio.mycs.entity;

/**
 * toString, equals and hashCode are not overridden. Two instances with the same values compare
 * unequal, and logging an instance prints only the class name and hash code, not the personal
 * fields.
 */
public class LaborInfoReq {
    private long academicId;
    private String bankName;
    private String bankSubName;
    /**
     * Kept as text, so leading zeros and any separators in the card number survive exactly as
     * given.
     */
    private String bankcard;
    private String company;
    private long id;
    /**
     * The image fields hold long numbers, not image bytes or URLs, and 0 is also what an untouched
     * field reads.
     */
    private long idcardBehindImg;
    private long idcardFrontImg;
    /**
     * Also text, so an identity number containing letters or leading zeros is kept intact.
     */
    private String idcardNo;
    private String idcardType;
    private long identityId;
    private long majorId;
    private String phone;
    private String realName;
    private long signatureImg;

    public long getAcademicId() {
        return academicId;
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

    public String getCompany() {
        return company;
    }

    public long getId() {
        return id;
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

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public long getSignatureImg() {
        return signatureImg;
    }

    public void setAcademicId(long academicId) {
        this.academicId = academicId;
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

    public void setCompany(String company) {
        this.company = company;
    }

    public void setId(long id) {
        this.id = id;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSignatureImg(long signatureImg) {
        this.signatureImg = signatureImg;
    }
}
