/*
 * Plain holder for an application's phone and contact, set directly as public fields.
 */
package com.brivilio.mycs.entity;

/**
 * description 申请加入品牌联盟
 */
public class MemberApplyEntity {

    public String phone;
    public String contact;
}
