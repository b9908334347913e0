/*
 * Holds one favorited doctor's profile fields together with two boolean flags, isSelect and
 * editMode. Both flags start false and change only through their setters.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 收藏医生的实体类
 * @ClassName: FavoriteDoctorEntity
 */
public class FavoriteDoctorEntity {
	private int id;
	private String uid;
	private String name;
	private String goodat;
	private String jobTitle;
	private String imgUrl;
	private boolean isSelect = false;
	private boolean editMode = false;
	@JSONField(name = "isAuth")
	private String isAuth = "";

	public String getIsAuth() {
		return isAuth;
	}

	public void setIsAuth(String isAuth) {
		this.isAuth = isAuth;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setGoodat(String goodat) {
		this.goodat = goodat;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getGoodat() {
		return goodat;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setIsSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public boolean isEditMode() {
		return editMode;
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	/**
	 * Lists every field except isAuth.
	 */
	@Override
	public String toString() {
		return "FavoriteDoctorEntity{" +
				"id=" + id +
				", uid='" + uid + '\'' +
				", name='" + name + '\'' +
				", goodat='" + goodat + '\'' +
				", jobTitle='" + jobTitle + '\'' +
				", imgUrl='" + imgUrl + '\'' +
				", isSelect=" + isSelect +
				", editMode=" + editMode +
				'}';
	}
}
