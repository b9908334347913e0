/*
 * Holds the detail of a credit authentication application. It has top-level audit and provider
 * fields plus two nested parts: IdentityInfo for identity and bank data, and MajorInfo for
 * location, academic, major and workplace data. The outer bean holds only references to the nested
 * parts, so each stays null until its setter runs. All three classes implement Serializable, which
 * lets Java serialization write the whole tree; because the nested classes are static, they carry
 * no reference back to the outer bean and can also be serialized alone. No accessor computes or
 * checks anything.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class CreditAuthDetailBean implements Serializable {
    /**
     * applyId and serviceProviderOrgId are longs that default to 0 when never set, while the other
     * identifiers in this file are ints or Strings.
     */
    private long applyId;
    /**
     * auditFailDesc is stored independently of auditStatus, and nothing here clears it when the
     * status changes, so a caller changing one must set the other to keep them consistent.
     */
    private String auditFailDesc;
    private int auditStatus;
    /**
     * faceRealStatus is an int with no values defined or checked in this class.
     */
    private int faceRealStatus;
    private IdentityInfo identityInfo;
    private MajorInfo majorInfo;
    /**
     * promoteType and serviceProvider are Strings, and serviceProvider is held separately from
     * serviceProviderOrgId with no link between them.
     */
    private String promoteType;
    private String serviceProvider;
    private long serviceProviderOrgId;

    public long getApplyId() {
        return applyId;
    }

    public String getAuditFailDesc() {
        return auditFailDesc;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getFaceRealStatus() {
        return faceRealStatus;
    }

    public IdentityInfo getIdentityInfo() {
        return identityInfo;
    }

    public MajorInfo getMajorInfo() {
        return majorInfo;
    }

    public String getPromoteType() {
        return promoteType;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public long getServiceProviderOrgId() {
        return serviceProviderOrgId;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public void setAuditFailDesc(String auditFailDesc) {
        this.auditFailDesc = auditFailDesc;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setFaceRealStatus(int faceRealStatus) {
        this.faceRealStatus = faceRealStatus;
    }

    public void setIdentityInfo(IdentityInfo identityInfo) {
        this.identityInfo = identityInfo;
    }

    public void setMajorInfo(MajorInfo majorInfo) {
        this.majorInfo = majorInfo;
    }

    public void setPromoteType(String promoteType) {
        this.promoteType = promoteType;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setServiceProviderOrgId(long serviceProviderOrgId) {
        this.serviceProviderOrgId = serviceProviderOrgId;
    }

    /**
     * Every field is a String, so card numbers and phone numbers keep leading zeros and any
     * separators exactly as given; no format check is made.
     */
    public static class IdentityInfo implements Serializable {

        /**
         * The two image fields hold URL text only; nothing here loads or validates the images.
         */
        private String idcardFrontImgUrl;
        private String idcardBehindImgUrl;
        private String realName;
        private String idcard;
        /**
         * bankName and bankSubName are stored apart from bankcard, and no lookup fills them from
         * the card number.
         */
        private String bankcard;
        private String bankName;
        private String bankSubName;
        private String bankBindPhone;

        public String getBankBindPhone() {
            return bankBindPhone;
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

        public String getIdcard() {
            return idcard;
        }

        public String getIdcardBehindImgUrl() {
            return idcardBehindImgUrl;
        }

        public String getIdcardFrontImgUrl() {
            return idcardFrontImgUrl;
        }

        public String getRealName() {
            return realName;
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

        public void setIdcardBehindImgUrl(String idcardBehindImgUrl) {
            this.idcardBehindImgUrl = idcardBehindImgUrl;
        }

        public void setIdcardFrontImgUrl(String idcardFrontImgUrl) {
            this.idcardFrontImgUrl = idcardFrontImgUrl;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }

    /**
     * Location, academic, major and identity each come as an int id plus a String name in separate
     * fields. Setting provinceId does not change provinceName, so a pair can disagree unless both
     * are set.
     */
    public static class MajorInfo implements Serializable {

        /**
         * Ids default to 0 and names to null when unset, so a 0 id reads the same as an id never
         * supplied.
         */
        private int provinceId;
        private int cityId;
        private int areaId;
        private String provinceName;
        private String cityName;
        private String areaName;
        private int academicId;
        private String academicName;
        private int majorId;
        private String majorName;
        /**
         * practiceCertImgUrl, certImgUrl and avatarUrl are plain URL text with no validation.
         */
        private String practiceCertImgUrl;
        private String certImgUrl;
        private int identityId;
        private String identityName;
        private String avatarUrl;
        /**
         * company and department are free text with no matching id fields.
         */
        private String company;
        private String department;

        public int getAcademicId() {
            return academicId;
        }

        public String getAcademicName() {
            return academicName;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getCertImgUrl() {
            return certImgUrl;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCompany() {
            return company;
        }

        public String getDepartment() {
            return department;
        }

        public int getIdentityId() {
            return identityId;
        }

        public String getIdentityName() {
            return identityName;
        }

        public int getMajorId() {
            return majorId;
        }

        public String getMajorName() {
            return majorName;
        }

        public String getPracticeCertImgUrl() {
            return practiceCertImgUrl;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setAcademicId(int academicId) {
            this.academicId = academicId;
        }

        public void setAcademicName(String academicName) {
            this.academicName = academicName;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setCertImgUrl(String certImgUrl) {
            this.certImgUrl = certImgUrl;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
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

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public void setMajorId(int majorId) {
            this.majorId = majorId;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public void setPracticeCertImgUrl(String practiceCertImgUrl) {
            this.practiceCertImgUrl = practiceCertImgUrl;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }
}
