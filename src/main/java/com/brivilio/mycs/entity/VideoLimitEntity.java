/*
 * Holds video access-limit values as plain ints plus a VIP tip string, with accessors only; every
 * int is 0 until it is set.
 */
package com.brivilio.mycs.entity;

public class VideoLimitEntity {
	private int buy;
	private int extra_permission;
	private int isMember;
	private int limitTime;
	private int isLimit;
	private String vipTip;

	public int getIsMember() {
		return isMember;
	}

	public void setIsMember(int isMember) {
		this.isMember = isMember;
	}

	public int getLimitTime() {
		return limitTime;
	}

	public void setLimitTime(int limitTime) {
		this.limitTime = limitTime;
	}

	public int getExtra_permission() {
		return extra_permission;
	}

	public void setExtra_permission(int extra_permission) {
		this.extra_permission = extra_permission;
	}

	public int getBuy() {
		return buy;
	}

	public void setBuy(int buy) {
		this.buy = buy;
	}

	/**
	 * Returns the raw int, not a boolean, so callers compare it with a value themselves; its
	 * setter is named setIsLimit.
	 */
	public int isLimit() {
		return isLimit;
	}

	public void setIsLimit(int isLimit) {
		this.isLimit = isLimit;
	}

	public String getVipTip() {
		return vipTip;
	}

	public void setVipTip(String vipTip) {
		this.vipTip = vipTip;
	}

	/**
	 * Shows only isLimit and vipTip, with vipTip wrapped in single quotes.
	 */
	@Override
	public String toString() {
		return "VideoLimitEntity{" +
				"isLimit=" + isLimit +
				", vipTip='" + vipTip + '\'' +
				'}';
	}
}
