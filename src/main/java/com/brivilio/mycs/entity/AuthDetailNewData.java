/*
 * Mirrors AuthDetailData's layout of status values plus nested holders, and adds more. The top
 * level gains serviceProvider and serviceProviderOrgId, and the major holder gains an academic
 * image pair. Both contract holders replace the single content String with a list of content
 * entries plus fddSignUrl and urlType. Its nested types share names with those in AuthDetailData
 * but are distinct classes, so an instance of one cannot be passed where the other is expected.
 * All members are mutable fields with plain accessors, with no validation or computed values.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's members; changing
 * the field set changes it, and forms serialized earlier stop loading.
 */
public class AuthDetailNewData implements Serializable {

    private String auditFailDesc;
    /**
     * Boxed Integer: null means unset and is distinct from 0, and unboxing a null result into an
     * int throws NullPointerException.
     */
    private Integer auditStatus;
    private Integer faceRealStatus;
    private IdentityInfoDTO identityInfo;
    private MajorInfoDTO majorInfo;
    /**
     * promoteType stays a String while the status fields around it are Integer.
     */
    private String promoteType;
    /**
     * Paired with serviceProviderOrgId; the two are set separately and nothing here keeps them
     * consistent when only one changes.
     */
    private String serviceProvider;  //当前绑定的服务商名称
    private String serviceProviderOrgId;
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
     * Returns the nested holder itself, so edits made through it change this record; it is null
     * until setIdentityInfo is called.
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

    public String getServiceProvider() {
        return serviceProvider;
    }

    public String getServiceProviderOrgId() {
        return serviceProviderOrgId;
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

    public void setIdentityInfo(IdentityInfoDTO identityInfo) {
        this.identityInfo = identityInfo;
    }

    public void setMajorInfo(MajorInfoDTO majorInfo) {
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

    public void setSettledContract(SettledContractDTO settledContract) {
        this.settledContract = settledContract;
    }

    public void setStaffContract(StaffContractDTO staffContract) {
        this.staffContract = staffContract;
    }

    /**
     * A separate class from AuthDetailData.IdentityInfoDTO despite identical fields, so moving
     * data between the two needs a field-by-field copy.
     */
    public static class IdentityInfoDTO implements Serializable {

        /**
         * bankcard, idcard and bankBindPhone are Strings, so leading zeros survive unchanged.
         */
        private String bankBindPhone;
        private String bankName;
        private String bankSubName;
        private String bankcard;
        private String idcard;
        /**
         * Each image is an Integer id paired with a URL String in the next field; they are stored
         * independently and neither is derived from the other.
         */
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
     * Profile fields, mostly id and name pairs stored independently and not cross-checked here.
     */
    public static class MajorInfoDTO implements Serializable {

        private Integer academicId;
        /**
         * A primitive long, unlike the Integer image ids beside it, so an unset value reads as 0
         * and can never be null; a null test that works on certImg does not apply here.
         */
        private long academicImg;  //荣誉证书图片
        private String academicImgUrl;  //荣誉证书图片路径
        private String academicName;
        private Integer areaId;
        private String areaName;
        private Integer avatar;
        private String avatarUrl;
        private Integer certImg;
        private String certImgUrl;  //证书图片路径
        private Integer cityId;
        private String cityName;
        private String company;
        private String department;
        private Integer identityId;  //身份id
        private String identityName;
        private Integer majorId;
        private String majorName;
        private Integer practiceCertImg;  //执业证图片
        private String practiceCertImgUrl;  //证书图片路径
        /**
         * provinceId, cityId and areaId give three location levels, each with its own name String;
         * no code here ties the levels together.
         */
        private Integer provinceId;
        private String provinceName;

        public Integer getAcademicId() {
            return academicId;
        }

        /**
         * Returns 0 when the value was never set, since the field is primitive.
         */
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

        /**
         * Takes a primitive long, so passing an Integer id taken from another image field unboxes
         * it and throws NullPointerException if that Integer is null.
         */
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
     * Contract holder whose content is a list of SettledContentDTO entries instead of one String;
     * status and urlType are primitive ints that read 0 until set.
     */
    public static class SettledContractDTO implements Serializable {

        private List<SettledContentDTO> contentList;
        /**
         * fddSignUrl sits beside urlType as an independent String; no code here connects the two.
         */
        private String fddSignUrl;
        private int status;
        /**
         * urlType has no named constants in this class; its only known value is 0, before
         * setUrlType is called.
         */
        private int urlType;

        /**
         * Returns the list itself, not a copy, and null if it was never set, so a caller that
         * loops over it must handle null first.
         */
        public List<SettledContentDTO> getContentList() {
            return contentList;
        }

        public String getFddSignUrl() {
            return fddSignUrl;
        }

        public int getStatus() {
            return status;
        }

        public int getUrlType() {
            return urlType;
        }

        public void setContentList(List<SettledContentDTO> contentList) {
            this.contentList = contentList;
        }

        public void setFddSignUrl(String fddSignUrl) {
            this.fddSignUrl = fddSignUrl;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUrlType(int urlType) {
            this.urlType = urlType;
        }

        /**
         * One content entry with content, contentType and contractType Strings plus its own int
         * status, which is separate from the enclosing contract's status and not combined with it
         * anywhere here.
         */
        public static class SettledContentDTO implements Serializable {

            private String content;
            private String contentType;
            private String contractType;
            private int status;

            public String getContent() {
                return content;
            }

            public String getContentType() {
                return contentType;
            }

            public String getContractType() {
                return contractType;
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

            public void setContractType(String contractType) {
                this.contractType = contractType;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }

    /**
     * Has the same four fields as SettledContractDTO but is its own class, and its contentList
     * holds StaffContractDTO.SettledContentDTO, a different nested type from
     * SettledContractDTO.SettledContentDTO.
     */
    public static class StaffContractDTO implements Serializable {

        /**
         * Inside this class the simple name SettledContentDTO resolves to the member class
         * declared below, not to the one inside SettledContractDTO.
         */
        private List<SettledContentDTO> contentList;
        private String fddSignUrl;
        /**
         * status defaults to 0, so an unset staff contract status cannot be told apart from an
         * explicit 0.
         */
        private int status;
        private int urlType;

        public List<SettledContentDTO> getContentList() {
            return contentList;
        }

        public String getFddSignUrl() {
            return fddSignUrl;
        }

        public int getStatus() {
            return status;
        }

        public int getUrlType() {
            return urlType;
        }

        /**
         * Stores the caller's list reference as it is; later changes to that list show through
         * getContentList.
         */
        public void setContentList(List<SettledContentDTO> contentList) {
            this.contentList = contentList;
        }

        public void setFddSignUrl(String fddSignUrl) {
            this.fddSignUrl = fddSignUrl;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUrlType(int urlType) {
            this.urlType = urlType;
        }

        /**
         * Declared again here with the same name and fields as the entry class inside
         * SettledContractDTO; a qualified name or import decides which one is meant, and a list of
         * one cannot be assigned to a field typed with the other.
         */
        public static class SettledContentDTO implements Serializable {

            private String content;
            private String contentType;
            private String contractType;
            private int status;

            public String getContent() {
                return content;
            }

            public String getContentType() {
                return contentType;
            }

            public String getContractType() {
                return contractType;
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

            public void setContractType(String contractType) {
                this.contractType = contractType;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
