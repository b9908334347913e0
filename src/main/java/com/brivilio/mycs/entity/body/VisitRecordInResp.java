/*
 * Holds one visit record: the visit time, the hospital, customer, specialty and department, the
 * customer level, and a return-visit description with its numeric status. Every field is a String
 * except status, and each getter and setter reads or writes only its own field.
 */
package com.brivilio.mycs.entity.body;

public class VisitRecordInResp {

    private String id;
    private String visitTime;      //拜访时间
    private String companyName;        //医院名称
    private String customerName;           //医院客户
    private String academic;       //医院专业
    private String dept;
    private String levelType; //    客户级别
    /**
     * returnDesc is independent text, and nothing keeps it consistent with status.
     */
    private String returnDesc; //回访状态描述
    /**
     * Defaults to 0 when never set, which by the rule beside it means not yet revisited.
     */
    private int status;  //非0代表已回访

    public String getId() {
        return id;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAcademic() {
        return academic;
    }

    public String getDept() {
        return dept;
    }

    public String getLevelType() {
        return levelType;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }


    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setAcademic(String academic) {
        this.academic = academic;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
