/*
 * Holds one department record parsed by fastjson. Each field is bound through @JSONField to a JSON
 * key of the same name, and the class adds only plain getters and setters.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;

// 科室信息
public class DepartEntity {
	@JSONField(name = "uid")
	private String uid;
	@JSONField(name = "sid")
	private String sid;
	@JSONField(name = "realname")
	private String realname;
	/**
	 * Bound to the snake_case key industry_id, so a rename of the field or its accessors must
	 * leave the annotation name as it is or parsing stops filling it.
	 */
	@JSONField(name = "industry_id")
	private String industry_id;
	@JSONField(name = "imgUrl")
	private String imgUrl;
	@JSONField(name = "divisionName")
	private String divisionName;
	@JSONField(name = "skill")
	private String skill;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getIndustry_id() {
		return industry_id;
	}

	public void setIndustry_id(String industry_id) {
		this.industry_id = industry_id;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getDivisionName() {
		return divisionName;
	}

	public void setDivisionName(String divisionName) {
		this.divisionName = divisionName;
	}

	public String getSkill() {
		return skill;
	}

	public void setSkill(String skill) {
		this.skill = skill;
	}

}
