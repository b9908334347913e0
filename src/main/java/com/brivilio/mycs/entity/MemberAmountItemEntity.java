/*
 * One row of a rated-member count: a label read from the JSON key realname, plus personTotal.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * "readName": "理疗(211/773)", personTotal	参评人数	Number
 */
public class MemberAmountItemEntity {

    /**
     * Key realname fills readName; personTotal uses default matching and starts at 0.
     */
    @JSONField(name = "realname")
    private String readName;

    private int personTotal;

    public String getReadName() {
        return readName;
    }

    public void setReadName(String readName) {
        this.readName = readName;
    }

    public int getPersonTotal() {
        return personTotal;
    }

    public void setPersonTotal(int personTotal) {
        this.personTotal = personTotal;
    }
}
