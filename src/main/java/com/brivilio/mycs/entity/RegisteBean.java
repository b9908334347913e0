/*
 * Holds, in one flat class, every field either registration type may send: account, password,
 * phone and code, real name, area, address, email, contact, id card and two pictures. No setter
 * looks at regType, so which fields get filled for each type is left to the caller.
 */
package com.brivilio.mycs.entity;

/**
 * A registration of a person (regType 1) or an organisation (2).
 */
public class RegisteBean {

    /**
     * An int that is 0 until set, which is neither of the two types listed above.
     */
    private int regType;
    private String userName;
    /**
     * Stored and returned exactly as set.
     */
    private String password;
    private String phoneNum;
    /**
     * phoneCode is held apart from phoneNum and is not checked against it here.
     */
    private String phoneCode;
    private String realName;
    private String area;
    private String address;
    private String email;
    private String contactName;
    /**
     * The two picture fields that follow are also strings, holding whatever the caller sets.
     */
    private String idCard;
    private String idCardPic;
    private String zjPic;

    public int getRegType() {
        return regType;
    }

    public void setRegType(int regType) {
        this.regType = regType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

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

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardPic() {
        return idCardPic;
    }

    public void setIdCardPic(String idCardPic) {
        this.idCardPic = idCardPic;
    }

    public String getZjPic() {
        return zjPic;
    }

    public void setZjPic(String zjPic) {
        this.zjPic = zjPic;
    }
}
