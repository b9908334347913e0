/*
 * Holds one page of address results: a total count plus the records list, where each Record gives
 * the recipient, phone, region codes, a district name, the street address and a default flag. Both
 * the outer class and Record implement Serializable.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class AddressResp implements Serializable {
    
    /**
     * Set on its own, separately from records, so it need not equal records.size(). For example,
     * it can be 25 while a page holds 10 records.
     */
    private long total;
    private List<Record> records;
    public List<Record> getRecords() {
        return records;
    }

    public long getTotal() {
        return total;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * One saved address. The province, city and district are stored as long codes, and only the
     * district also comes with a name.
     */
    public static class Record implements Serializable {
        
        private long id;
        private String name;
        private String phone;
        private long provinceCode;
        private long cityCode;
        private long districtCode;
        private String districtName;
        private String address;
        /**
         * The field is named isDefault, but its accessors are isDefault() and setDefault(), which
         * under JavaBean rules makes the property "default". Tools that read fields and tools that
         * read accessors will therefore see different names.
         */
        private boolean isDefault;
        
        public String getAddress() {
            return address;
        }
        
        public long getCityCode() {
            return cityCode;
        }
        
        public long getDistrictCode() {
            return districtCode;
        }
        
        public String getDistrictName() {
            return districtName;
        }
        
        public long getId() {
            return id;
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
        
        public boolean isDefault() {
            return isDefault;
        }
        
        public void setAddress(String address) {
            this.address = address;
        }
        
        public void setCityCode(long cityCode) {
            this.cityCode = cityCode;
        }
        
        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }
        
        public void setDistrictCode(long districtCode) {
            this.districtCode = districtCode;
        }
        
        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }
        
        public void setId(long id) {
            this.id = id;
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
}
