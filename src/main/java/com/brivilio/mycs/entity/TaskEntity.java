/*
 * Pairs a detail object with a user object, which fastjson fills from the JSON keys "detail" and
 * "user" named on each field.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class TaskEntity {

	@JSONField(name = "detail")
	private DetailInfo detailInfo;
	@JSONField(name = "user")
	private UserEntity userEntity;
	
	public DetailInfo getDetailInfo() {
		return detailInfo;
	}
	public void setDetailInfo(DetailInfo detailInfo) {
		this.detailInfo = detailInfo;
	}
	public UserEntity getUserEntity() {
		return userEntity;
	}
	public void setUserEntity(UserEntity userEntity) {
		this.userEntity = userEntity;
	}
	
}
