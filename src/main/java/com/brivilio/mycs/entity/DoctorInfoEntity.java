/*
 * Carries a doctor's card (name, company, department, avatar, job title and position, contact
 * details and two further strings) and can be passed between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor reads them back
 * in that same order. CREATOR is the hook Android uses to call that constructor, so the write list
 * and the read list must stay in step.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DoctorInfoEntity implements Parcelable {
    private String uid;
    private String name;
    private String company;
    private String department;
    private String avatarUrl;
    /**
     * The two authentication flags are int, so an entity never given a value reports 0 rather than
     * null.
     */
    private int isAuthCompany;
    private int isAuthDepartment;
    private String jobTitle;
    private String jobPosition;
    private String mobile;
    private String address;
    private String email;
    private String myurl;
    private String preQrCode;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getIsAuthCompany() {
        return isAuthCompany;
    }

    public void setIsAuthCompany(int isAuthCompany) {
        this.isAuthCompany = isAuthCompany;
    }

    public int getIsAuthDepartment() {
        return isAuthDepartment;
    }

    public void setIsAuthDepartment(int isAuthDepartment) {
        this.isAuthDepartment = isAuthDepartment;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMyurl() {
        return myurl;
    }

    public void setMyurl(String myurl) {
        this.myurl = myurl;
    }

    public String getPreQrCode() {
        return preQrCode;
    }

    public void setPreQrCode(String preQrCode) {
        this.preQrCode = preQrCode;
    }

    /**
     * Declared explicitly because the Parcel constructor below removes the implicit no-argument
     * one, and code that builds an entity by hand needs it.
     */
    public DoctorInfoEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: five strings, two ints, then
     * seven strings. Parcel data carries no field names, so swapping two reads, or adding a field
     * on only one side, shifts every later value. For example, an extra string written before
     * isAuthCompany would make readInt consume string data.
     */
    protected DoctorInfoEntity(Parcel in) {
        uid = in.readString();
        name = in.readString();
        company = in.readString();
        department = in.readString();
        avatarUrl = in.readString();
        isAuthCompany = in.readInt();
        isAuthDepartment = in.readInt();
        jobTitle = in.readString();
        jobPosition = in.readString();
        mobile = in.readString();
        address = in.readString();
        email = in.readString();
        myurl = in.readString();
        preQrCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives it back as null, so unset text fields
        // survive the round trip.
        dest.writeString(uid);
        dest.writeString(name);
        dest.writeString(company);
        dest.writeString(department);
        dest.writeString(avatarUrl);
        dest.writeInt(isAuthCompany);
        dest.writeInt(isAuthDepartment);
        dest.writeString(jobTitle);
        dest.writeString(jobPosition);
        dest.writeString(mobile);
        dest.writeString(address);
        dest.writeString(email);
        dest.writeString(myurl);
        dest.writeString(preQrCode);
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Android looks for a public static field named CREATOR to rebuild the object; renaming or
     * removing it breaks unparceling.
     */
    public static final Creator<DoctorInfoEntity> CREATOR = new Creator<DoctorInfoEntity>() {
        @Override
        public DoctorInfoEntity createFromParcel(Parcel in) {
            return new DoctorInfoEntity(in);
        }

        @Override
        public DoctorInfoEntity[] newArray(int size) {
            return new DoctorInfoEntity[size];
        }
    };
}
