/*
 * Maps a task record from JSON, where fastjson uses each @JSONField name, such as task_id or
 * task_title, instead of the m-prefixed Java field name. The getter and setter pairs only store
 * and return values.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class TaskMailEntity {

	/**
	 * The String fields start as empty strings, so a key missing from the JSON leaves "" rather
	 * than null for callers to check.
	 */
	@JSONField(name = "task_id")
	private String mId = "";

	@JSONField(name = "task_cid")
	private String mCid = "";

	@JSONField(name = "task_cls")
	private String mType = "";

	@JSONField(name = "endTime")
	private String mEndTime = "";

	@JSONField(name = "task_title")
	private String mTitle = "";

	/**
	 * progress is set to 0 explicitly, and isEnd, rank, passed and userRate below also start at 0
	 * as int defaults, so a real 0 cannot be told apart from an absent key.
	 */
	@JSONField(name = "progress")
	private int mProgress = 0;

	@JSONField(name = "isEnd")
	private int isEnd;

	@JSONField(name = "rank")
	private int rank;

	@JSONField(name = "passed")
	private int passed;

	@JSONField(name = "userRate")
	private int userRate;

	public int getIsEnd() {
		return isEnd;
	}

	public void setIsEnd(int isEnd) {
		this.isEnd = isEnd;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public int getPassed() {
		return passed;
	}

	public void setPassed(int passed) {
		this.passed = passed;
	}

	public int getUserRate() {
		return userRate;
	}

	public void setUserRate(int userRate) {
		this.userRate = userRate;
	}

	public String getmId() {
		return mId;
	}

	public void setmId(String mId) {
		this.mId = mId;
	}

	public String getmCid() {
		return mCid;
	}

	public void setmCid(String mCid) {
		this.mCid = mCid;
	}

	public String getmType() {
		return mType;
	}

	public void setmType(String mType) {
		this.mType = mType;
	}

	public String getmEndTime() {
		return mEndTime;
	}

	public void setmEndTime(String mEndTime) {
		this.mEndTime = mEndTime;
	}

	public String getmTitle() {
		return mTitle;
	}

	public void setmTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	public int getmProgress() {
		return mProgress;
	}

	public void setmProgress(int mProgress) {
		this.mProgress = mProgress;
	}
}
