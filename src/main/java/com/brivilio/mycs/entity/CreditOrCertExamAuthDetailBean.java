/*
 * Carries the detail of one authentication application as a Serializable bean. Top-level fields
 * hold the application and its statuses, an IdentityInfo holds personal and bank fields, and a
 * MajorInfo holds professional and location fields. The outer class and both nested types
 * implement Serializable, so Java serialization can write the whole object graph. All access goes
 * through plain getters and setters that store and return values unchanged, with no checks on
 * format or on consistency between fields. Unset ints read as 0 and unset references read as null.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class CreditOrCertExamAuthDetailBean implements Serializable {
    private String applyId;
    /**
     * auditFailDesc is stored independently of auditStatus. Nothing here clears or sets it when
     * the status changes.
     */
    private String auditFailDesc;
    /**
     * auditStatus and faceRealStatus are bare ints. This class defines no allowed values for them,
     * so their meaning is fixed by the code that reads them.
     */
    private int auditStatus;
    private int faceRealStatus;
    /**
     * identityInfo and majorInfo stay null until set, so callers must check them before reading
     * their fields.
     */
    private IdentityInfo identityInfo;
    private MajorInfo majorInfo;
    /**
     * promoteType, serviceProvider and serviceProviderOrgId are strings stored as given, with no
     * link checked between the provider name and its org id.
     */
    private String promoteType;
    private String serviceProvider;
    private String serviceProviderOrgId;

    /**
     * IdentityInfo must itself be Serializable. Otherwise serializing the outer bean with a
     * non-null identityInfo would throw NotSerializableException.
     */
    public static class IdentityInfo implements Serializable {
        private String bankBindPhone;
        private String bankName;
        private String bankSubName;
        /**
         * Card and ID numbers are held as Strings. This keeps leading zeros and any letters that
         * an integer type would lose or reject.
         */
        private String bankcard;
        private String idcard;
        /**
         * The two ID image fields hold URL strings only, and the images themselves are not stored
         * in this bean.
         */
        private String idcardBehindImgUrl;
        private String idcardFrontImgUrl;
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

        public String getIdcardBehindImgUrl() {
            return this.idcardBehindImgUrl;
        }

        public String getIdcardFrontImgUrl() {
            return this.idcardFrontImgUrl;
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
     * MajorInfo is also Serializable so that it travels with the outer bean. It pairs each int id
     * with a name string: academic, area, city, identity, major and province. Nothing ties an id
     * to its name, so a caller that updates one must update the other.
     */
    public static class MajorInfo implements Serializable {
        private int academicId;
        private String academicImgUrl;
        private String academicName;
        /**
         * Location is kept at three levels, province, city and area, each as an id and name pair.
         * No check is made that the levels fit together.
         */
        private int areaId;
        private String areaName;
        private String avatarUrl;
        /**
         * certImgUrl, academicImgUrl, practiceCertImgUrl and avatarUrl are separate URL strings,
         * and any of them may be null when not supplied.
         */
        private String certImgUrl;
        private int cityId;
        private String cityName;
        private String company;
        private String department;
        private int identityId;
        private String identityName;
        private int majorId;
        private String majorName;
        private String practiceCertImgUrl;
        private int provinceId;
        private String provinceName;

        public int getAcademicId() {
            return this.academicId;
        }

        public String getAcademicImgUrl() {
            return this.academicImgUrl;
        }

        public String getAcademicName() {
            return this.academicName;
        }

        public int getAreaId() {
            return this.areaId;
        }

        public String getAreaName() {
            return this.areaName;
        }

        public String getAvatarUrl() {
            return this.avatarUrl;
        }

        public String getCertImgUrl() {
            return this.certImgUrl;
        }

        public int getCityId() {
            return this.cityId;
        }

        public String getCityName() {
            return this.cityName;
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

        public String getIdentityName() {
            return this.identityName;
        }

        public int getMajorId() {
            return this.majorId;
        }

        public String getMajorName() {
            return this.majorName;
        }

        public String getPracticeCertImgUrl() {
            return this.practiceCertImgUrl;
        }

        public int getProvinceId() {
            return this.provinceId;
        }

        public String getProvinceName() {
            return this.provinceName;
        }

        public void setAcademicId(int academicId) {
            this.academicId = academicId;
        }

        public void setAcademicImgUrl(String academicImgUrl) {
            this.academicImgUrl = academicImgUrl;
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

    public String getApplyId() {
        return this.applyId;
    }

    public String getAuditFailDesc() {
        return this.auditFailDesc;
    }

    public int getAuditStatus() {
        return this.auditStatus;
    }

    public int getFaceRealStatus() {
        return this.faceRealStatus;
    }

    public IdentityInfo getIdentityInfo() {
        return this.identityInfo;
    }

    public MajorInfo getMajorInfo() {
        return this.majorInfo;
    }

    public String getPromoteType() {
        return this.promoteType;
    }

    public String getServiceProvider() {
        return this.serviceProvider;
    }

    public String getServiceProviderOrgId() {
        return this.serviceProviderOrgId;
    }

    public void setApplyId(String applyId) {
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

    public void setServiceProviderOrgId(String serviceProviderOrgId) {
        this.serviceProviderOrgId = serviceProviderOrgId;
    }
}
