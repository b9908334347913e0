/*
 * Holds one company member's name, avatar, agency id and grade fields, bound from JSON by key. The
 * fields are public with no accessors, and all are strings that start as null.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class CompanyMemberEntity {
    @JSONField(name = "realname")
    public String realname;

    @JSONField(name = "avatar")
    public String avatar;

    @JSONField(name = "agencyId")
    public String agencyId;

    @JSONField(name = "gradeTotal")
    public String gradeTotal;

    @JSONField(name = "gradeName")
    public String gradeName;

}
