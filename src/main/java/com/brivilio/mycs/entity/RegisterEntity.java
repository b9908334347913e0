/*
 * Carries a registration's answers from screen to screen as an Android Parcelable. The type is
 * fixed by the only public constructor and has no setter; the 21 string fields start null and are
 * filled through setters. writeToParcel writes type and then each string in one fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists must change together.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a registration collects over its screens (it goes from one to the next in an Intent); the type (1 personal ... 5 department) is set when it starts.
 */
public class RegisterEntity implements Parcelable {

    private String phoneNum;
    private String phoneCode;
    private String email;
    /**
     * Written into the parcel as plain text, like every other field.
     */
    private String pwd;
    private String realName;
    private String websiteName;
    private String domain;
    private String personalType;
    private String workplaceType;
    private String hospitalName;
    private String unitName;
    private String departmentName;
    private String departmentId;
    private String divisionId;
    private String profession;
    private String jobId;
    private String jobTitleId;
    private String administrationPosition;
    private String provinceId;
    private String cityId;
    /**
     * countyId is the last string written and read; a new field added after it must also go last
     * in both parcel methods.
     */
    private String countyId;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getWebsiteName() {
        return websiteName;
    }

    public void setWebsiteName(String websiteName) {
        this.websiteName = websiteName;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPersonalType() {
        return personalType;
    }

    public void setPersonalType(String personalType) {
        this.personalType = personalType;
    }

    public String getWorkplaceType() {
        return workplaceType;
    }

    public void setWorkplaceType(String workplaceType) {
        this.workplaceType = workplaceType;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobTitleId() {
        return jobTitleId;
    }

    public void setJobTitleId(String jobTitleId) {
        this.jobTitleId = jobTitleId;
    }

    public String getAdministrationPosition() {
        return administrationPosition;
    }

    public void setAdministrationPosition(String administrationPosition) {
        this.administrationPosition = administrationPosition;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    /**
     * Declared after the accessors, but it is the first value written to and read from the parcel.
     */
    private int type;

    /**
     * Sets only type; every string field stays null until its setter runs.
     */
    public RegisterEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Rebuilds an entity from a parcel written by writeToParcel. Every field except type is a
     * string, so a swapped read would not fail but would put values in the wrong fields. For new
     * RegisterEntity(3) with only email set, the parcel holds 3, null, null, the email, then 18
     * nulls. This constructor gives back type 3, that email, and null everywhere else.
     */
    protected RegisterEntity(Parcel in) {
        // Must come first because writeToParcel writes type first.
        type = in.readInt();
        phoneNum = in.readString();
        phoneCode = in.readString();
        email = in.readString();
        pwd = in.readString();
        realName = in.readString();
        websiteName = in.readString();
        domain = in.readString();
        personalType = in.readString();
        workplaceType = in.readString();
        hospitalName = in.readString();
        unitName = in.readString();
        departmentName = in.readString();
        departmentId = in.readString();
        divisionId = in.readString();
        profession = in.readString();
        jobId = in.readString();
        jobTitleId = in.readString();
        administrationPosition = in.readString();
        provinceId = in.readString();
        cityId = in.readString();
        // Parcel.readString returns null for a null written by writeString, so unset fields stay
        // unset after the trip.
        countyId = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors, which holds because only an int and strings
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor: type, then the 21 strings
        // from phoneNum to countyId.
        dest.writeInt(type);
        dest.writeString(phoneNum);
        dest.writeString(phoneCode);
        dest.writeString(email);
        dest.writeString(pwd);
        dest.writeString(realName);
        dest.writeString(websiteName);
        dest.writeString(domain);
        dest.writeString(personalType);
        dest.writeString(workplaceType);
        dest.writeString(hospitalName);
        dest.writeString(unitName);
        dest.writeString(departmentName);
        dest.writeString(departmentId);
        dest.writeString(divisionId);
        dest.writeString(profession);
        dest.writeString(jobId);
        dest.writeString(jobTitleId);
        dest.writeString(administrationPosition);
        dest.writeString(provinceId);
        dest.writeString(cityId);
        dest.writeString(countyId);
    }

    /**
     * Android looks up this public static final field named CREATOR to unparcel the class; without
     * it, reading a RegisterEntity from a parcel fails.
     */
    public static final Creator<RegisterEntity> CREATOR = new Creator<RegisterEntity>() {
        @Override
        public RegisterEntity createFromParcel(Parcel source) {
            // Hands off to the protected Parcel constructor, the only way to rebuild an entity
            // from a parcel.
            return new RegisterEntity(source);
        }

        @Override
        public RegisterEntity[] newArray(int size) {
            // Returns an array of the given size filled with nulls, for the caller to fill.
            return new RegisterEntity[size];
        }
    };
}
