/*
 * Holds an organisation name and a long type value in a Serializable object with plain accessors;
 * a new instance holds null and 0.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class SubUnitReq implements Serializable {
    private String orgName;
    private long type;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }
}
