/*
 * Collects a certification application for submission: top-level createType, phone, promoteType
 * and service provider org id, plus two nested groups, IdentityInfo for personal and bank details
 * and MajorInfo for professional details and image references. Callers fill the nested objects
 * separately and attach them with setIdentityInfo and setMajorInfo; both references stay null
 * until then. The class only stores values and performs no checks, so any required-field or format
 * rules must be applied by the code that builds it.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class CertExamSubmitAuthRequest implements Serializable{

    /**
     * createType : 0
     * identityInfo : {"bankBindPhone":"string","bankName":"string","bankSubName":"string","bankcard":"string","idcard":"string","idcardBehindImg":0,"idcardFrontImg":0,"realName":"string"}
     * majorInfo : {"academicId":0,"academicImgUrl":"string","areaId":0,"avatar":0,"avatarUrl":"string","certImg":0,"certImgUrl":"string","company":"string","department":"string","identityId":0,"majorId":0,"practiceCertImg":0,"practiceCertImgUrl":"string"}
     * phone : string
     * promoteType : string
     * serviceProviderOrgId : 0
     */

    private int createType;
    /**
     * Null until setIdentityInfo runs; getIdentityInfo then returns the same object, so later
     * edits through it change this request.
     */
    private IdentityInfo identityInfo;
    /**
     * Likewise null until set; the nested object is held by reference, not copied.
     */
    private MajorInfo majorInfo;
    /**
     * Top-level phone, separate from IdentityInfo's bankBindPhone; nothing here copies one into
     * the other.
     */
    private String phone;
    /**
     * A String, unlike the numeric createType beside it, so any value passes through unchanged.
     */
    private String promoteType;
    /**
     * A primitive int, so an unset org id reads 0, the same as the sample value above.
     */
    private int serviceProviderOrgId;

    public int getCreateType() {
        return createType;
    }

    public IdentityInfo getIdentityInfo() {
        return identityInfo;
    }

    public MajorInfo getMajorInfo() {
        return majorInfo;
    }

    public String getPhone() {
        return phone;
    }

    public String getPromoteType() {
        return promoteType;
    }

    public int getServiceProviderOrgId() {
        return serviceProviderOrgId;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    /**
     * Stores the caller's object directly, so setting the same IdentityInfo on two requests makes
     * them share it.
     */
    public void setIdentityInfo(IdentityInfo identityInfo) {
        this.identityInfo = identityInfo;
    }

    public void setMajorInfo(MajorInfo majorInfo) {
        this.majorInfo = majorInfo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPromoteType(String promoteType) {
        this.promoteType = promoteType;
    }

    public void setServiceProviderOrgId(int serviceProviderOrgId) {
        this.serviceProviderOrgId = serviceProviderOrgId;
    }

    /**
     * Personal and bank details. Six of the eight fields are Strings; the two ID-card image
     * references are boxed Long.
     */
    public static class IdentityInfo implements Serializable{
        /**
         * bankBindPhone : string
         * bankName : string
         * bankSubName : string
         * bankcard : string
         * idcard : string
         * idcardBehindImg : 0
         * idcardFrontImg : 0
         * realName : string
         */

        private String bankBindPhone;
        private String bankName;
        private String bankSubName;
        /**
         * bankcard, bankName, bankSubName and bankBindPhone are separate Strings with no
         * cross-checks between them.
         */
        private String bankcard;
        private String idcard;
        /**
         * Boxed Long, so a missing image reference stays null, unlike the int image ids in
         * MajorInfo which default to 0.
         */
        private Long idcardBehindImg;
        /**
         * Set independently of idcardBehindImg; nothing requires both card sides to be present.
         */
        private Long idcardFrontImg;
        /**
         * Stored as given; no trimming or normalization happens here.
         */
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

        /**
         * Returns null rather than 0 when the back image was never set, so callers unboxing to
         * long must check first.
         */
        public Long getIdcardBehindImg() {
            return idcardBehindImg;
        }

        public Long getIdcardFrontImg() {
            return idcardFrontImg;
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
     * Professional details. Each image is carried twice, as an int id and as a String URL
     * (avatar/avatarUrl, certImg/certImgUrl, practiceCertImg/practiceCertImgUrl,
     * academicImg/academicImgUrl). The two halves are set independently, and nothing here keeps
     * them in step.
     */
    public static class MajorInfo implements Serializable{
        /**
         * academicId : 0
         * academicImgUrl : string
         * areaId : 0
         * avatar : 0
         * avatarUrl : string
         * certImg : 0
         * certImgUrl : string
         * company : string
         * department : string
         * identityId : 0
         * majorId : 0
         * practiceCertImg : 0
         * practiceCertImgUrl : string
         */

        private int academicId;
        /**
         * Unlike the other fields, academicImg does not appear in the sample listing above; as an
         * int it reads 0 when unset.
         */
        private int academicImg;
        private String academicImgUrl;
        /**
         * areaId, identityId, majorId and academicId are int ids, so each reads 0 when the caller
         * never sets it.
         */
        private int areaId;
        private int avatar;
        private String avatarUrl;
        private int certImg;
        private String certImgUrl;
        /**
         * company and department are free-text Strings, null until set.
         */
        private String company;
        private String department;
        private int identityId;
        private int majorId;
        /**
         * practiceCertImg and certImg are distinct images, each with its own int id defaulting to
         * 0.
         */
        private int practiceCertImg;
        private String practiceCertImgUrl;

        public int getAcademicId() {
            return academicId;
        }

        public int getAcademicImg() {
            return academicImg;
        }

        public String getAcademicImgUrl() {
            return academicImgUrl;
        }

        public int getAreaId() {
            return areaId;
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

        public String getCompany() {
            return company;
        }

        public String getDepartment() {
            return department;
        }

        public int getIdentityId() {
            return identityId;
        }

        public int getMajorId() {
            return majorId;
        }

        public int getPracticeCertImg() {
            return practiceCertImg;
        }

        public String getPracticeCertImgUrl() {
            return practiceCertImgUrl;
        }

        public void setAcademicId(int academicId) {
            this.academicId = academicId;
        }

        public void setAcademicImg(int academicImg) {
            this.academicImg = academicImg;
        }

        public void setAcademicImgUrl(String academicImgUrl) {
            this.academicImgUrl = academicImgUrl;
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
}
