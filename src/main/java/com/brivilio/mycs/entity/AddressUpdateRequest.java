/*
 * Carries the fields for saving one address: recipient name and phone, province, city and district
 * codes, the street address and a default flag.
 */
package com.brivilio.mycs.entity;

public class AddressUpdateRequest {
    
    private String address;
    private long cityCode;
    private long districtCode;
    /**
     * A boxed Long, so it can stay null, while the three region codes are primitive and read 0
     * when unset.
     */
    private Long id;
    private boolean isDefault;
    private String name;
    private String phone;
    private long provinceCode;
    
    public String getAddress() {
        return address;
    }
    
    public long getCityCode() {
        return cityCode;
    }
    
    public long getDistrictCode() {
        return districtCode;
    }
    
    public Long getId() {
        return id;
    }
    
    /**
     * With get/set accessors, the JavaBean property name here is "isDefault", unlike
     * AddressResp.Record, where the same kind of field maps to "default".
     */
    public boolean getIsDefault() {
        return isDefault;
    }
    
    public String getName() {
        return name;
    }
    
    public String getPhone() {
        return phone;
    }
    
    public long getProvinceCode() {
        return provinceCode;
    }
    
    public void setAddress(String address) {
        this.address = address;
    }
    
    public void setCityCode(long cityCode) {
        this.cityCode = cityCode;
    }
    
    public void setDistrictCode(long districtCode) {
        this.districtCode = districtCode;
    }
    
    public void setId(Long id) {
        this.id = id;
    }
    
    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setPhone(String phone) {
        this.phone = phone;
    }
    
    public void setProvinceCode(long provinceCode) {
        this.provinceCode = provinceCode;
    }
}
