/*
 * Carries one serializable address entry as flat fields: recipient name and phone, the provice,
 * city and area strings, a detail line, and a company and major, each with its own id. All three
 * ids are primitive long, so an id that was never set reads 0 rather than null.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class AdAddressListData implements Serializable {
    private String addressDetail;
    /**
     * A primitive long, so an entry with no id cannot be told apart from one whose id is 0.
     */
    private long addressId;
    private String area;
    private long areaId;
    private String city;
    private String company;
    private String major;
    private long majorId;
    private String phone;
    /**
     * The provice, city, area and addressDetail strings are kept as separate parts, and this class
     * never joins them into one line.
     */
    private String provice;
    private String realName;

    public String getAddressDetail() {
        return addressDetail;
    }

    public long getAddressId() {
        return addressId;
    }

    public String getArea() {
        return area;
    }

    public long getAreaId() {
        return areaId;
    }

    public String getCity() {
        return city;
    }

    public String getCompany() {
        return company;
    }

    public String getMajor() {
        return major;
    }

    public long getMajorId() {
        return majorId;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvice() {
        return provice;
    }

    public String getRealName() {
        return realName;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMajorId(long majorId) {
        this.majorId = majorId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
