/*
 * Gathers one submission in two nested parts, IdentityInfo and MajorInfo, plus the top-level
 * createType, phone, promoteType and serviceProviderOrgId, all exposed through plain getters and
 * setters. The outer object keeps references to the nested ones, so a nested object changed after
 * setIdentityInfo or setMajorInfo changes what the outer getters return. Nothing is validated or
 * copied, and both nested references start as null. The outer class and both nested classes
 * implement Serializable, and every field has a serializable type.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class CreditSubmitAuthRequest implements Serializable {
    /**
     * createType is an unchecked int, and serviceProviderOrgId below is a primitive long, so both
     * read as 0 rather than null when left unset.
     */
    private int createType;
    private IdentityInfo identityInfo;
    private MajorInfo majorInfo;
    private String phone;
    private String promoteType;
    private long serviceProviderOrgId;

    /**
     * A static nested class, so it can be created without an outer instance and attached later
     * through setIdentityInfo.
     */
    public static class IdentityInfo implements Serializable {
        private String bankBindPhone;
        private String bankName;
        private String bankSubName;
        private String bankcard;
        private String idcard;
        /**
         * The two image fields are boxed Long, unlike every other numeric field in this file, so
         * null can mark them unset while 0 remains a distinct value.
         */
        private Long idcardBehindImg;
        private Long idcardFrontImg;
        private String realName;

        public String getBankBindPhone() {
            return this.bankBindPhone;
        }

        public String getBankName() {
            return this.bankName;
        }

        public String getBankSubName() {
            return this.bankSubName;
        }

        public String getBankcard() {
            return this.bankcard;
        }

        public String getIdcard() {
            return this.idcard;
        }

        /**
         * May return null; unboxing the result into a long without a check throws
         * NullPointerException.
         */
        public Long getIdcardBehindImg() {
            return this.idcardBehindImg;
        }

        /**
         * The same null rule as getIdcardBehindImg applies here.
         */
        public Long getIdcardFrontImg() {
            return this.idcardFrontImg;
        }

        public String getRealName() {
            return this.realName;
        }

        public void setBankBindPhone(String bankBindPhone) {
            this.bankBindPhone = bankBindPhone;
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

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setIdcardBehindImg(Long idcardBehindImg) {
            this.idcardBehindImg = idcardBehindImg;
        }

        public void setIdcardFrontImg(Long idcardFrontImg) {
            this.idcardFrontImg = idcardFrontImg;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }

    /**
     * Holds numeric ids and text fields; its image data comes in pairs, an int id such as certImg
     * beside a text URL such as certImgUrl, and each half is set separately with no link enforced
     * between them.
     */
    public static class MajorInfo implements Serializable {
        /**
         * Every numeric field here is a primitive int, so unset ones read as 0, unlike the
         * nullable Long image ids in IdentityInfo.
         */
        private int academicId;
        private int areaId;
        /**
         * avatar is the int half of the avatar/avatarUrl pair; changing one leaves the other as it
         * was.
         */
        private int avatar;
        private String avatarUrl;
        private int certImg;
        private String certImgUrl;
        private String company;
        private String department;
        private int identityId;
        private int majorId;
        private int practiceCertImg;
        private String practiceCertImgUrl;

        public int getAcademicId() {
            return this.academicId;
        }

        public int getAreaId() {
            return this.areaId;
        }

        public int getAvatar() {
            return this.avatar;
        }

        public String getAvatarUrl() {
            return this.avatarUrl;
        }

        public int getCertImg() {
            return this.certImg;
        }

        public String getCertImgUrl() {
            return this.certImgUrl;
        }

        public String getCompany() {
            return this.company;
        }

        public String getDepartment() {
            return this.department;
        }

        public int getIdentityId() {
            return this.identityId;
        }

        public int getMajorId() {
            return this.majorId;
        }

        public int getPracticeCertImg() {
            return this.practiceCertImg;
        }

        public String getPracticeCertImgUrl() {
            return this.practiceCertImgUrl;
        }

        public void setAcademicId(int academicId) {
            this.academicId = academicId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAvatar(int avatar) {
            this.avatar = avatar;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setCertImg(int certImg) {
            this.certImg = certImg;
        }

        public void setCertImgUrl(String certImgUrl) {
            this.certImgUrl = certImgUrl;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setIdentityId(int identityId) {
            this.identityId = identityId;
        }

        public void setMajorId(int majorId) {
            this.majorId = majorId;
        }

        public void setPracticeCertImg(int practiceCertImg) {
            this.practiceCertImg = practiceCertImg;
        }

        public void setPracticeCertImgUrl(String practiceCertImgUrl) {
            this.practiceCertImgUrl = practiceCertImgUrl;
        }
    }

    public int getCreateType() {
        return this.createType;
    }

    public IdentityInfo getIdentityInfo() {
        return this.identityInfo;
    }

    public MajorInfo getMajorInfo() {
        return this.majorInfo;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPromoteType() {
        return this.promoteType;
    }

    public long getServiceProviderOrgId() {
        return this.serviceProviderOrgId;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    /**
     * Stores the given IdentityInfo by reference; passing null clears it, and getIdentityInfo then
     * returns null.
     */
    public void setIdentityInfo(IdentityInfo identityInfo) {
        this.identityInfo = identityInfo;
    }

    /**
     * The same reference behaviour as setIdentityInfo applies to MajorInfo.
     */
    public void setMajorInfo(MajorInfo majorInfo) {
        this.majorInfo = majorInfo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPromoteType(String promoteType) {
        this.promoteType = promoteType;
    }

    public void setServiceProviderOrgId(long serviceProviderOrgId) {
        this.serviceProviderOrgId = serviceProviderOrgId;
    }
}
