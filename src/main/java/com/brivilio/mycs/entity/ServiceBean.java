/*
 * Holds a service's name and organization id along with its manufacturer organization ids, kept in
 * two separate forms: a list and a single string. The class only stores and returns values, with
 * no checks and no conversion between the two forms.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class ServiceBean {
    /**
     * Independent of manufacturerOrgIds: setting either one never updates the other, so callers
     * must keep them consistent.
     */
    private List<String> manufacturerOrgIdList;
    private String manufacturerOrgIds;
    private String serviceName;
    private String serviceOrgId;

    public List<String> getManufacturerOrgIdList() {
        return this.manufacturerOrgIdList;
    }

    public String getManufacturerOrgIds() {
        return this.manufacturerOrgIds;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public String getServiceOrgId() {
        return this.serviceOrgId;
    }

    public void setManufacturerOrgIdList(List<String> manufacturerOrgIdList) {
        this.manufacturerOrgIdList = manufacturerOrgIdList;
    }

    public void setManufacturerOrgIds(String manufacturerOrgIds) {
        this.manufacturerOrgIds = manufacturerOrgIds;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceOrgId(String serviceOrgId) {
        this.serviceOrgId = serviceOrgId;
    }
}
