/*
 * Flat set of member and service fields that fastjson fills from a JSON object, with every value
 * kept as a String. Each JSONField name matches its Java field name, so a Java field can be
 * renamed without changing the JSON key it binds to.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class MemberServiceInfoEntity
{
	@JSONField(name = "uid")
	public String uid;
	@JSONField(name = "realname")
	public String realname;
	@JSONField(name = "staff")
	public String staff;
	@JSONField(name = "gradeName")
	public String gradeName;
	@JSONField(name = "audit")
	public String audit;
	@JSONField(name = "auditTime")
	public String auditTime;
	@JSONField(name = "expireTime")
	public String expireTime;
	@JSONField(name = "year")
	public String year;
	
	@JSONField(name = "phone")
	public String phone;
	@JSONField(name = "detail")
	public String detail;
	@JSONField(name = "avatar")
	public String avatar;
	@JSONField(name = "userType")
	public String userType;
	@JSONField(name = "introduction")
	public String introduction;
}
