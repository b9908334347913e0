/*
 * Hospital record mapped to and from JSON by fastjson, where each field's @JSONField name fixes
 * the key it is read from and written to. Every String field starts as an empty string, so keys
 * missing from the JSON leave "" rather than null.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 医院实体
 */

public class HospitalEntity {

	@JSONField(name = "uid")
	private String uid = "";

	@JSONField(name = "sid")
	private String sid = "";

	/**
	 * The JSON key realname is bound here by the annotation, so the Java field and accessor names
	 * do not decide the key.
	 */
	@JSONField(name = "realname")
	private String realnmae = "";

	@JSONField(name = "industry_id")
	private String industry_id = "";

	@JSONField(name = "imgUrl")
	private String imgUrl = "";

	@JSONField(name = "levelStr")
	private String levelStr = "";
	
	@JSONField(name = "skill")
	private String skill = "";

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

	public String getRealnmae() {
		return realnmae;
	}

	public void setRealnmae(String realnmae) {
		this.realnmae = realnmae;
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

	public String getLevelStr() {
		return levelStr;
	}

	public void setLevelStr(String levelStr) {
		this.levelStr = levelStr;
	}

	public String getSkill() {
		return skill;
	}

	public void setSkill(String skill) {
		this.skill = skill;
	}
}
