/*
 * Groups audit, face and promote-type values with four nested holders for identity, major,
 * settled-contract and staff-contract data into one record. Every type is a set of mutable fields
 * with plain getters and setters, with no validation and no derived values. The nested classes are
 * static and each implements Serializable, so a whole filled-in tree can be serialized together.
 * SettledContractDTO and StaffContractDTO declare the same fields but are distinct types, so an
 * instance of one cannot be assigned to a field of the other.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime computes one from the class's
 * members; adding, removing or retyping a field changes it, and forms serialized before the change
 * no longer load.
 */
public class AuthDetailData implements Serializable {

    /**
     * auditFailDesc is free text kept apart from auditStatus; nothing here clears it when the
     * status changes.
     */
    private String auditFailDesc;
    /**
     * Status fields are boxed Integer, so null means unset and differs from 0; writing int s =
     * getAuditStatus() on an unset record throws NullPointerException during unboxing.
     */
    private Integer auditStatus;
    private Integer faceRealStatus;
    /**
     * Nested holders start null, so a chained read such as getIdentityInfo().getRealName() throws
     * NullPointerException unless identityInfo was set first.
     */
    private IdentityInfoDTO identityInfo;
    private MajorInfoDTO majorInfo;
    /**
     * promoteType is held as text, unlike the Integer status fields next to it.
     */
    private String promoteType;
    /**
     * settledContract and staffContract are separate fields of different types, so each has to be
     * set on its own.
     */
    private SettledContractDTO settledContract;
    private StaffContractDTO staffContract;

    public String getAuditFailDesc() {
        return auditFailDesc;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public Integer getFaceRealStatus() {
        return faceRealStatus;
    }

    /**
     * Returns the nested object itself, so setters called on the result change this record
     * directly.
     */
    public IdentityInfoDTO getIdentityInfo() {
        return identityInfo;
    }

    public MajorInfoDTO getMajorInfo() {
        return majorInfo;
    }

    public String getPromoteType() {
        return promoteType;
    }

    public SettledContractDTO getSettledContract() {
        return settledContract;
    }

    public StaffContractDTO getStaffContract() {
        return staffContract;
    }

    public void setAuditFailDesc(String auditFailDesc) {
        this.auditFailDesc = auditFailDesc;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setFaceRealStatus(Integer faceRealStatus) {
        this.faceRealStatus = faceRealStatus;
    }

    /**
     * Stores the reference passed in without copying; later changes to that object are visible
     * through getIdentityInfo.
     */
    public void setIdentityInfo(IdentityInfoDTO identityInfo) {
        this.identityInfo = identityInfo;
    }

    public void setMajorInfo(MajorInfoDTO majorInfo) {
        this.majorInfo = majorInfo;
    }

    public void setPromoteType(String promoteType) {
        this.promoteType = promoteType;
    }

    public void setSettledContract(SettledContractDTO settledContract) {
        this.settledContract = settledContract;
    }

    public void setStaffContract(StaffContractDTO staffContract) {
        this.staffContract = staffContract;
    }

    /**
     * Identity and bank fields for one person; each image comes as a pair, an Integer id such as
     * idcardFrontImg and a String URL such as idcardFrontImgUrl, stored independently with nothing
     * keeping the two in step.
     */
    public static class IdentityInfoDTO implements Serializable {

        /**
         * Card, phone and id numbers are Strings, so leading zeros and any non-digit characters
         * are kept exactly as given.
         */
        private String bankBindPhone;
        private String bankName;
        private String bankSubName;
        private String bankcard;
        private String idcard;
        private Integer idcardBehindImg;
        private String idcardBehindImgUrl;
        private Integer idcardFrontImg;
        private String idcardFrontImgUrl;
        private String realName;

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
     * Profile data in which most items are stored twice, as an Integer id and a String name
     * (academicId with academicName, majorId with majorName and so on), and nothing here checks
     * that the two match.
     */
    public static class MajorInfoDTO implements Serializable {

        private Integer academicId;
        private String academicName;
        private Integer areaId;
        private String areaName;
        /**
         * avatar, certImg and practiceCertImg follow the same pairing: an Integer id plus a
         * separate URL String, each set by its own setter.
         */
        private Integer avatar;
        private String avatarUrl;
        private Integer certImg;
        private String certImgUrl;
        /**
         * Location has three levels, provinceId, cityId and areaId, each with its own name field;
         * no check here ties a city to its province or an area to its city.
         */
        private Integer cityId;
        private String cityName;
        /**
         * company and department are plain text with no paired id.
         */
        private String company;
        private String department;
        private Integer identityId;
        private String identityName;
        private Integer majorId;
        private String majorName;
        private Integer practiceCertImg;
        private String practiceCertImgUrl;
        private Integer provinceId;
        private String provinceName;

        public Integer getAcademicId() {
            return academicId;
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

        public Integer getAvatar() {
            return avatar;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public Integer getCertImg() {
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

        public Integer getPracticeCertImg() {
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

        public void setAcademicId(Integer academicId) {
            this.academicId = academicId;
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

        public void setAvatar(Integer avatar) {
            this.avatar = avatar;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setCertImg(Integer certImg) {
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

        public void setPracticeCertImg(Integer practiceCertImg) {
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

    /**
     * Contract holder with one content String, a contentType String and an int status; unlike the
     * boxed statuses of the outer class, this status reads 0 when never set.
     */
    public static class SettledContractDTO implements Serializable {

        private String content;
        private String contentType;
        /**
         * Because status is primitive, a missing status and an explicit 0 look the same to
         * callers.
         */
        private int status;

        public String getContent() {
            return content;
        }

        public String getContentType() {
            return contentType;
        }

        public int getStatus() {
            return status;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Same three fields as SettledContractDTO, but a separate class, so code that handles both
     * needs to be written, or values copied, for each type.
     */
    public static class StaffContractDTO implements Serializable {

        private String content;
        private String contentType;
        private int status;

        public String getContent() {
            return content;
        }

        public String getContentType() {
            return contentType;
        }

        public int getStatus() {
            return status;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
