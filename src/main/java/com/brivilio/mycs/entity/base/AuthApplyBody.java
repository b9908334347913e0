/*
 * Collects an authentication application in one serializable object. It holds top-level contact
 * and routing fields, an IdentityInfoDTO with real name, ID card and bank card data, and a
 * MajorInfoDTO with professional, place and certificate data. Callers fill the nested objects and
 * attach them with setIdentityInfo and setMajorInfo. Those setters keep the references given, so
 * later edits to a nested object show through the outer one. No method checks or formats any
 * value.
 */
package com.brivilio.mycs.entity.base;

import java.io.Serializable;

/**
 * Serialization works only because both nested classes also implement Serializable. A new
 * non-transient field of a non-serializable type would make writing this object fail with
 * NotSerializableException. No serialVersionUID is declared, so Java derives one from the class
 * shape, and changing the fields changes it.
 */
public class AuthApplyBody implements Serializable {

    /**
     * Primitive int, so an unset create type reads as 0.
     */
    private int createType;
    /**
     * Both nested objects start as null. getIdentityInfo() and getMajorInfo() return null until
     * set, so callers must check before reading their fields.
     */
    private IdentityInfoDTO identityInfo;
    private MajorInfoDTO majorInfo;
    /**
     * phone, promoteType and serviceProviderOrgId are plain strings, stored as given with no
     * format check.
     */
    private String phone;
    private String promoteType;
    private String serviceProviderOrgId;

    public int getCreateType() {
        return createType;
    }

    public IdentityInfoDTO getIdentityInfo() {
        return identityInfo;
    }

    public MajorInfoDTO getMajorInfo() {
        return majorInfo;
    }

    public String getPhone() {
        return phone;
    }

    public String getPromoteType() {
        return promoteType;
    }

    public String getServiceProviderOrgId() {
        return serviceProviderOrgId;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public void setIdentityInfo(IdentityInfoDTO identityInfo) {
        this.identityInfo = identityInfo;
    }

    public void setMajorInfo(MajorInfoDTO majorInfo) {
        this.majorInfo = majorInfo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPromoteType(String promoteType) {
        this.promoteType = promoteType;
    }

    public void setServiceProviderOrgId(String serviceProviderOrgId) {
        this.serviceProviderOrgId = serviceProviderOrgId;
    }

    /**
     * Static nested class, so it can be created without an AuthApplyBody instance. It keeps
     * identity and bank details as plain strings.
     */
    public static class IdentityInfoDTO implements Serializable {

        private String bankBindPhone;//银行卡绑定的手机号
        private String bankName;//银行名称
        private String bankSubName;//储蓄卡名称
        private String bankcard;//银行卡
        private String idcard;//身份证号码
        /**
         * Each ID card image has a numeric id and a URL held side by side. Integer lets an unset
         * id stay null, and setting one of the pair does not change the other.
         */
        private Integer idcardBehindImg;//身份证背面照
        private String idcardBehindImgUrl;
        private Integer idcardFrontImg;//身份证正面照
        private String idcardFrontImgUrl;
        private String realName;//真实姓名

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

        public Integer getIdcardBehindImg() {
            return idcardBehindImg;
        }

        public String getIdcardBehindImgUrl() {
            return idcardBehindImgUrl;
        }

        public Integer getIdcardFrontImg() {
            return idcardFrontImg;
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

        public void setIdcardBehindImg(Integer idcardBehindImg) {
            this.idcardBehindImg = idcardBehindImg;
        }

        public void setIdcardBehindImgUrl(String idcardBehindImgUrl) {
            this.idcardBehindImgUrl = idcardBehindImgUrl;
        }

        public void setIdcardFrontImg(Integer idcardFrontImg) {
            this.idcardFrontImg = idcardFrontImg;
        }

        public void setIdcardFrontImgUrl(String idcardFrontImgUrl) {
            this.idcardFrontImgUrl = idcardFrontImgUrl;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }

    /**
     * Static nested class holding professional, location and certificate data. It implements
     * Serializable so the outer body can still be serialized with it attached.
     */
    public static class MajorInfoDTO implements  Serializable {

        /**
         * academicId, areaId, cityId, identityId, majorId and provinceId are boxed Integer. Each
         * stays null until set, and unboxing a null one into int throws NullPointerException.
         */
        private Integer academicId;
        /**
         * academicImg is a long while the other image ids in this class are int, so code copying
         * between them must convert the type.
         */
        private long academicImg;
        /**
         * Each id has a matching name or URL field beside it. The two are set on their own, and
         * nothing here checks that they agree.
         */
        private String academicImgUrl;
        private String academicName;
        private Integer areaId;
        private String areaName;
        /**
         * avatar, certImg and practiceCertImg are primitive int, so an image that was never set
         * reads as 0, not null.
         */
        private int avatar;
        private String avatarUrl;
        private int certImg;
        private String certImgUrl;
        /**
         * Nothing here relates the province, city and area ids to each other.
         */
        private Integer cityId;
        private String cityName;
        /**
         * company and department are free text, stored as given.
         */
        private String company;
        private String department;
        private Integer identityId;
        private String identityName;
        private Integer majorId;
        private String majorName;
        private int practiceCertImg;
        private String practiceCertImgUrl;
        private Integer provinceId;
        private String provinceName;

        public Integer getAcademicId() {
            return academicId;
        }

        public long getAcademicImg() {
            return academicImg;
        }

        public String getAcademicImgUrl() {
            return academicImgUrl;
        }

        public String getAcademicName() {
            return academicName;
        }

        public Integer getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getAvatar() {
            return avatar;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getCertImg() {
            return certImg;
        }

        public String getCertImgUrl() {
            return certImgUrl;
        }

        public Integer getCityId() {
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

        public Integer getIdentityId() {
            return identityId;
        }

        public String getIdentityName() {
            return identityName;
        }

        public Integer getMajorId() {
            return majorId;
        }

        public String getMajorName() {
            return majorName;
        }

        public int getPracticeCertImg() {
            return practiceCertImg;
        }

        public String getPracticeCertImgUrl() {
            return practiceCertImgUrl;
        }

        public Integer getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        /**
         * The parameter is Integer, so passing null clears the academic id.
         */
        public void setAcademicId(Integer academicId) {
            this.academicId = academicId;
        }

        public void setAcademicImg(long academicImg) {
            this.academicImg = academicImg;
        }

        public void setAcademicImgUrl(String academicImgUrl) {
            this.academicImgUrl = academicImgUrl;
        }

        public void setAcademicName(String academicName) {
            this.academicName = academicName;
        }

        public void setAreaId(Integer areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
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

        public void setCityId(Integer cityId) {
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

        public void setIdentityId(Integer identityId) {
            this.identityId = identityId;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public void setMajorId(Integer majorId) {
            this.majorId = majorId;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        /**
         * Primitive parameter, so passing an Integer that is null here throws NullPointerException
         * on unboxing.
         */
        public void setPracticeCertImg(int practiceCertImg) {
            this.practiceCertImg = practiceCertImg;
        }

        public void setPracticeCertImgUrl(String practiceCertImgUrl) {
            this.practiceCertImgUrl = practiceCertImgUrl;
        }

        public void setProvinceId(Integer provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }
}
