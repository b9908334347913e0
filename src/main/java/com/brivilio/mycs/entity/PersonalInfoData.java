/*
 * Groups several user records into one serializable object: a lecturer record, a personal record,
 * a promotion record and a list of staff records, each modeled by a nested static class. Every
 * type here only stores values: setters assign the given value and getters return it, with no
 * validation, conversion or copying, so callers fill an instance through the setters and read it
 * back through the getters in any order. Fields left unset keep Java defaults, null for strings
 * and lists, zero or false for primitives. All four classes implement Serializable so the whole
 * object graph can go through Java serialization together.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder that creates none of its four references itself, so each getter returns null
 * until the matching setter has been called; callers should check before dereferencing a nested
 * bean or iterating the staff list.
 */
public class PersonalInfoData implements Serializable{

    /**
     * Each of the four fields can be set or left null on its own; nothing in this class requires
     * them to be filled together or keeps their shared values (names, ids, phone) in agreement.
     */
    private UserLecturerResponseDtoBean userLecturerResponseDto;
    private UserPersonalResponseDtoBean userPersonalResponseDto;
    private UserPromoteInfoResponseDto userPromoteInfo;
    /**
     * Declared as the List interface, which is not itself Serializable; Java serialization of this
     * object succeeds only if the concrete list assigned, and every element in it, is serializable
     * at runtime, which holds for the UserStaffListBean elements.
     */
    private List<UserStaffListBean> userStaffList;

    public UserLecturerResponseDtoBean getUserLecturerResponseDto() {
        return userLecturerResponseDto;
    }

    public UserPersonalResponseDtoBean getUserPersonalResponseDto() {
        return userPersonalResponseDto;
    }

    public UserPromoteInfoResponseDto getUserPromoteInfo() {
        return userPromoteInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object's contents.
     */
    public List<UserStaffListBean> getUserStaffList() {
        return userStaffList;
    }

    /**
     * Keeps the caller's bean reference, so later changes made through that same reference show up
     * when the getter is called; passing null clears the record.
     */
    public void setUserLecturerResponseDto(UserLecturerResponseDtoBean userLecturerResponseDto) {
        this.userLecturerResponseDto = userLecturerResponseDto;
    }

    public void setUserPersonalResponseDto(UserPersonalResponseDtoBean userPersonalResponseDto) {
        this.userPersonalResponseDto = userPersonalResponseDto;
    }

    public void setUserPromoteInfo(UserPromoteInfoResponseDto userPromoteInfo) {
        this.userPromoteInfo = userPromoteInfo;
    }

    /**
     * Keeps the caller's list by reference: later changes the caller makes to that list are
     * visible here, and passing null clears it.
     */
    public void setUserStaffList(List<UserStaffListBean> userStaffList) {
        this.userStaffList = userStaffList;
    }

    /**
     * Lecturer-side user record. Its uid and its location, major, academic and organization
     * identifiers are all Strings, while UserPersonalResponseDtoBean and
     * UserPromoteInfoResponseDto keep most of the same identifiers as int (and uid and orgId as
     * long in the personal bean), so copying between beans needs conversion:
     * Integer.parseInt("12") gives 12, and it throws NumberFormatException on null or non-numeric
     * text.
     */
    public static class UserLecturerResponseDtoBean implements Serializable{

        private String academicId;
        private String academicName;
        private String areaId;
        private String areaName;
        private int authType;
        private String avatar;
        private String cityId;
        private String cityName;
        private String company;
        private String department;
        private String identityId;
        private String identityName;
        private String introduction;
        /**
         * The field is named isAudit but its accessors are isAudit() and setAudit(boolean), which
         * under JavaBeans naming describe a property called audit; anything that reads fields
         * directly and anything that goes through accessors therefore see two different names for
         * one value. isMember and isHire follow the same pattern.
         */
        private boolean isAudit;
        /**
         * Flag kept as an int rather than a boolean, as are realStatus and isConExtender; this
         * class attaches no meaning to particular values, and an unset one reads as 0.
         */
        private int isLecturer;
        private String majorId;
        private String majorName;
        /**
         * Stored as text with no parsing, so its format is whatever the setter was given;
         * comparing or ordering end times is left to the caller.
         */
        private String memberEndTime;
        private String nickname;
        private String orgId;
        private String phone;
        private String portraitUrl;
        private String provinceId;
        private String provinceName;
        private String realName;
        /**
         * An int here, while UserPersonalResponseDtoBean keeps a field of the same name as a
         * String; moving a value between them needs explicit conversion, for example
         * String.valueOf(1) gives "1".
         */
        private int realStatus;
        private String skill;
        private String uid;
        private String username;
        private int isConExtender;
        private boolean isMember;
        private boolean isHire;

        public String getAcademicId() {
            return academicId;
        }

        public String getAcademicName() {
            return academicName;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getAuthType() {
            return authType;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCityId() {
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

        public String getIdentityId() {
            return identityId;
        }

        public String getIdentityName() {
            return identityName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getIsLecturer() {
            return isLecturer;
        }

        public String getMajorId() {
            return majorId;
        }

        public String getMajorName() {
            return majorName;
        }

        public String getMemberEndTime() {
            return memberEndTime;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getPhone() {
            return phone;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getRealName() {
            return realName;
        }

        public int getRealStatus() {
            return realStatus;
        }

        public String getSkill() {
            return skill;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public boolean isAudit() {
            return isAudit;
        }

        public void setAcademicId(String academicId) {
            this.academicId = academicId;
        }

        public void setAcademicName(String academicName) {
            this.academicName = academicName;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        /**
         * Assigns without this. because the parameter is named audit rather than isAudit, so the
         * field is not shadowed; renaming the parameter to isAudit would require writing
         * this.isAudit.
         */
        public void setAudit(boolean audit) {
            isAudit = audit;
        }

        public void setAuthType(int authType) {
            this.authType = authType;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCityId(String cityId) {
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

        public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIsLecturer(int isLecturer) {
            this.isLecturer = isLecturer;
        }

        public void setMajorId(String majorId) {
            this.majorId = majorId;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public void setMemberEndTime(String memberEndTime) {
            this.memberEndTime = memberEndTime;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPortraitUrl(String portraitUrl) {
            this.portraitUrl = portraitUrl;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRealStatus(int realStatus) {
            this.realStatus = realStatus;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Unlike the boolean flags, this int flag uses getIsConExtender and setIsConExtender, so
         * its JavaBeans property name keeps the is prefix, isConExtender, just as isLecturer does.
         */
        public int getIsConExtender() {
            return isConExtender;
        }

        public void setIsConExtender(int isConExtender) {
            this.isConExtender = isConExtender;
        }

        public boolean isMember() {
            return isMember;
        }

        public void setMember(boolean member) {
            isMember = member;
        }

        /**
         * Returns false until setHire(true) is called, since the primitive default is false; a
         * value that was never set cannot be told apart from an explicit false.
         */
        public boolean isHire() {
            return isHire;
        }

        public void setHire(boolean hire) {
            isHire = hire;
        }
    }

    /**
     * Personal user record with the widest set of fields, adding membership, rank, growth, invite
     * and email data to the profile fields. Its uid and orgId are long and avatar is a long here,
     * whereas the lecturer bean keeps all three as Strings, so values cannot be assigned across
     * the two beans without conversion.
     */
    public static class UserPersonalResponseDtoBean implements Serializable{

        /**
         * Matching the same user across beans means converting, for example Long.parseLong("42")
         * gives 42L, and it throws NumberFormatException on null or non-numeric text.
         */
        private long uid;
        private long avatar;
        private String username;
        private String phone;
        private String nickname;

        /**
         * Declared ahead of the beansNum field it returns; Java resolves fields by class scope,
         * not textual order, so this compiles and returns 0 until setBeansNum is called.
         */
        public long getBeansNum() {
            return beansNum;
        }

        private long beansNum;
        private String realName;
        private long orgId;
        private boolean isMember;
        private int isLecturer;
        private String introduction;
        /**
         * A separate String alongside identityId and identityName; nothing in this class ties the
         * three together, so setting one leaves the others unchanged.
         */
        private String identity;
        private String identityId;
        private String identityName;
        private String company;
        private String department;
        /**
         * As an int, an unset id reads as 0 rather than null, so a missing area, province, city,
         * major or academic id here cannot be told apart from a real id of zero.
         */
        private int areaId;
        private String areaName;
        private int provinceId;
        private String provinceName;
        private int cityId;
        private String cityName;
        private int majorId;
        private String majorName;
        private int academicId;
        private String academicName;
        private String email;
        private String skill;
        /**
         * Null when unset, unlike the int field of the same name in UserLecturerResponseDtoBean,
         * which reads 0; callers comparing status must handle null here before calling equals on
         * it.
         */
        private String realStatus;
        private int isConExtender;
        private String inviteCode;
        /**
         * Stored independently of rankName, rankIconUrl and rankLevel; no method derives a rank
         * from the points, so any consistency among these four depends on the caller setting them
         * together.
         */
        private long growthPoints;
        private String rankName;
        private String rankIconUrl;
        private int rankLevel;
        private String memberEndTime;
        /**
         * UserStaffListBean has its own memberLevel field; the two are separate values, and
         * setting one never updates the other.
         */
        private int memberLevel;
        private int hasViewScreen;
        private String portraitUrl;

        public long getUid() {
            return uid;
        }

        public long getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRealName() {
            return realName;
        }

        public long getOrgId() {
            return orgId;
        }

        /**
         * Same field-versus-accessor naming as in the lecturer bean: the property seen through
         * isMember() and setMember is member, while the field is isMember.
         */
        public boolean isMember() {
            return isMember;
        }

        public int getIsLecturer() {
            return isLecturer;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getIdentity() {
            return identity;
        }

        public String getIdentityId() {
            return identityId;
        }

        public String getIdentityName() {
            return identityName;
        }

        public String getCompany() {
            return company;
        }

        public String getDepartment() {
            return department;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public int getMajorId() {
            return majorId;
        }

        public String getMajorName() {
            return majorName;
        }

        public int getAcademicId() {
            return academicId;
        }

        public String getAcademicName() {
            return academicName;
        }

        public String getEmail() {
            return email;
        }

        public String getSkill() {
            return skill;
        }

        public String getRealStatus() {
            return realStatus;
        }

        public int getIsConExtender() {
            return isConExtender;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public long getGrowthPoints() {
            return growthPoints;
        }

        public String getRankName() {
            return rankName;
        }

        public String getRankIconUrl() {
            return rankIconUrl;
        }

        public int getRankLevel() {
            return rankLevel;
        }

        public String getMemberEndTime() {
            return memberEndTime;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public int getHasViewScreen() {
            return hasViewScreen;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setAvatar(long avatar) {
            this.avatar = avatar;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setBeansNum(long beansNum) {
            this.beansNum = beansNum;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setOrgId(long orgId) {
            this.orgId = orgId;
        }

        public void setMember(boolean member) {
            isMember = member;
        }

        public void setIsLecturer(int isLecturer) {
            this.isLecturer = isLecturer;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setMajorId(int majorId) {
            this.majorId = majorId;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public void setAcademicId(int academicId) {
            this.academicId = academicId;
        }

        public void setAcademicName(String academicName) {
            this.academicName = academicName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        public void setRealStatus(String realStatus) {
            this.realStatus = realStatus;
        }

        public void setIsConExtender(int isConExtender) {
            this.isConExtender = isConExtender;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setGrowthPoints(long growthPoints) {
            this.growthPoints = growthPoints;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }

        public void setRankIconUrl(String rankIconUrl) {
            this.rankIconUrl = rankIconUrl;
        }

        public void setRankLevel(int rankLevel) {
            this.rankLevel = rankLevel;
        }

        public void setMemberEndTime(String memberEndTime) {
            this.memberEndTime = memberEndTime;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setHasViewScreen(int hasViewScreen) {
            this.hasViewScreen = hasViewScreen;
        }

        public void setPortraitUrl(String portraitUrl) {
            this.portraitUrl = portraitUrl;
        }
    }

    /**
     * Promotion record combining profile fields with card, bank, certificate image URL and audit
     * fields. Location, major, academic and identity ids are ints here, so an unset one reads as 0
     * rather than null; identityId in particular is a String in the other two user beans, so
     * String.valueOf or Integer.parseInt is needed when moving it across.
     */
    public static class UserPromoteInfoResponseDto implements Serializable{

        private int academicId;
        private String academicName;
        private String auditFailDesc;
        /**
         * A bare int; this class defines no constants for its values, and auditFailDesc is stored
         * separately, so nothing here keeps the description in step with the status.
         */
        private int auditStatus;
        private String bankBindPhone;
        private String bankSubName;
        private String bankcard;
        private String certImgUrl;
        private int cityId;
        private String cityName;
        private String company;
        private String department;
        /**
         * Named with a has prefix, so its getter is isHasFinishSign and its JavaBeans property
         * name matches the field, unlike isAudit and isMember in the other beans; reads false
         * until set.
         */
        private boolean hasFinishSign;
        private String idcard;
        private String idcardBehindImgUrl;
        private String idcardFrontImgUrl;
        private int identityId;
        private String identityName;
        private int majorId;
        private String majorName;
        private String portraitUrl;
        private String practiceCertImgUrl;
        private String promoteType;
        private int areaId;
        private String areaName;
        private int provinceId;
        private String provinceName;
        private String realName;
        private String bankName;

        public int getAcademicId() {
            return academicId;
        }

        public String getAcademicName() {
            return academicName;
        }

        public String getAuditFailDesc() {
            return auditFailDesc;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getBankBindPhone() {
            return bankBindPhone;
        }

        public String getBankSubName() {
            return bankSubName;
        }

        public String getBankcard() {
            return bankcard;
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

        public boolean isHasFinishSign() {
            return hasFinishSign;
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

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public String getPracticeCertImgUrl() {
            return practiceCertImgUrl;
        }

        public String getPromoteType() {
            return promoteType;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getRealName() {
            return realName;
        }

        public String getBankName() {
            return bankName;
        }

        public void setAcademicId(int academicId) {
            this.academicId = academicId;
        }

        public void setAcademicName(String academicName) {
            this.academicName = academicName;
        }

        public void setAuditFailDesc(String auditFailDesc) {
            this.auditFailDesc = auditFailDesc;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setBankBindPhone(String bankBindPhone) {
            this.bankBindPhone = bankBindPhone;
        }

        public void setBankSubName(String bankSubName) {
            this.bankSubName = bankSubName;
        }

        public void setBankcard(String bankcard) {
            this.bankcard = bankcard;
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

        public void setHasFinishSign(boolean hasFinishSign) {
            this.hasFinishSign = hasFinishSign;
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

        public void setPortraitUrl(String portraitUrl) {
            this.portraitUrl = portraitUrl;
        }

        public void setPracticeCertImgUrl(String practiceCertImgUrl) {
            this.practiceCertImgUrl = practiceCertImgUrl;
        }

        public void setPromoteType(String promoteType) {
            this.promoteType = promoteType;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }

    /**
     * One element of the outer staff list. Its ids are Strings, like the lecturer bean, and it
     * holds organization data (orgId, parentOrgId, orgLevel, orgType) that the other beans do not.
     */
    public static class UserStaffListBean implements Serializable{

        private String academicName;
        private String areaId;
        /**
         * Only a single city String here, where the other beans split the city into an id and a
         * name.
         */
        private String city;
        private String company;
        private String contact;
        private String deptId;
        private String deptName;
        private int faceFlag;
        private String identityName;
        /**
         * isSuper and isSuperView are ints, not booleans, read through getIsSuper and
         * getIsSuperView so their property names keep the is prefix; no setter limits them to
         * particular values, so any int is stored unchanged.
         */
        private int isSuper;
        private int isSuperView;
        private String majorId;
        private String majorName;
        private int memberLevel;
        private String orgId;
        private int orgLevel;
        private int orgType;
        private String phone;
        private String realName;
        /**
         * Same serialization rule as the outer staff list: the concrete list type must be
         * serializable at runtime, while the String elements always are. roleName is a single
         * separate String, so nothing here keeps it matched to these ids.
         */
        private List<String> roleIds;
        private String roleName;
        private String uid;
        private String username;
        /**
         * Stored independently of orgId; no method here follows or checks the parent link.
         */
        private String parentOrgId;
        /**
         * Plain boolean whose name lacks an is prefix, so isShowExamMenu and setShowExamMenu map
         * to a property named showExamMenu, the same as the field; false when unset.
         */
        private boolean showExamMenu;

        public String getAcademicName() {
            return academicName;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getCity() {
            return city;
        }

        public String getCompany() {
            return company;
        }

        public String getContact() {
            return contact;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public int getFaceFlag() {
            return faceFlag;
        }

        public String getIdentityName() {
            return identityName;
        }

        public int getIsSuper() {
            return isSuper;
        }

        public int getIsSuperView() {
            return isSuperView;
        }

        public String getMajorId() {
            return majorId;
        }

        public String getMajorName() {
            return majorName;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public String getOrgId() {
            return orgId;
        }

        public int getOrgLevel() {
            return orgLevel;
        }

        public int getOrgType() {
            return orgType;
        }

        public String getPhone() {
            return phone;
        }

        public String getRealName() {
            return realName;
        }

        /**
         * Returns the stored list itself, so callers that modify it change this bean; null when
         * never set.
         */
        public List<String> getRoleIds() {
            return roleIds;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getParentOrgId() {
            return parentOrgId;
        }

        public boolean isShowExamMenu() {
            return showExamMenu;
        }

        public void setAcademicName(String academicName) {
            this.academicName = academicName;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setFaceFlag(int faceFlag) {
            this.faceFlag = faceFlag;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public void setIsSuper(int isSuper) {
            this.isSuper = isSuper;
        }

        public void setIsSuperView(int isSuperView) {
            this.isSuperView = isSuperView;
        }

        public void setMajorId(String majorId) {
            this.majorId = majorId;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgLevel(int orgLevel) {
            this.orgLevel = orgLevel;
        }

        public void setOrgType(int orgType) {
            this.orgType = orgType;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        /**
         * Keeps the caller's list by reference, including null, so later changes to that list show
         * up here.
         */
        public void setRoleIds(List<String> roleIds) {
            this.roleIds = roleIds;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setParentOrgId(String parentOrgId) {
            this.parentOrgId = parentOrgId;
        }

        public void setShowExamMenu(boolean showExamMenu) {
            this.showExamMenu = showExamMenu;
        }
    }

}
