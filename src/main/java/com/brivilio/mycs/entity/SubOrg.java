/*
 * Pairs an int orgId with a count num; both read 0 when unset, the same as the sample orgId of 0.
 */
package com.brivilio.mycs.entity;

public class SubOrg {

    /**
     * num : 4
     * orgId : 0
     */

    private int num;
    private int orgId;

    public int getNum() {
        return num;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }
}
