/*
 * Holds one distribution entry for an organization: ids, a name, a sequence number and a value in
 * two forms. Accessors only store and return fields.
 */
package com.brivilio.mycs.entity;

public class PostTrainDistributeBean {
    private String distributeBizId;
    private String name;
    private String orgId;
    /**
     * orgType is a primitive int, so it reads 0 until set.
     */
    private int orgType;
    /**
     * seqNo is a String, so comparing it as text orders "10" before "9".
     */
    private String seqNo;
    /**
     * tmpValue (double) and value (String) are independent, and nothing converts one into the
     * other.
     */
    private double tmpValue;
    private String value;

    public String getDistributeBizId() {
        return distributeBizId;
    }

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }

    public int getOrgType() {
        return orgType;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public double getTmpValue() {
        return tmpValue;
    }

    public String getValue() {
        return value;
    }

    public void setDistributeBizId(String distributeBizId) {
        this.distributeBizId = distributeBizId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public void setTmpValue(double tmpValue) {
        this.tmpValue = tmpValue;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
