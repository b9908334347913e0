/*
 * Participant row in a task or meeting member list, Serializable so it can be passed whole. Status
 * values are kept as strings, with the codes given in the field comments, and all strings default
 * to empty rather than null. The checked flag carries the list's selection state.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class JoinMember implements Serializable {
	
	private boolean checked;//是否选中

	/*
	 *  （1）passed：参加者任务完成的通关情况：0未通关,1已通关;
若成员在条件任务中被选中，此字段即表示成员的任务通关情况
	 */
	private String passed = "";

	private String user_id = "";

	/*
	(1)userRate:参加者的星级
	 */
	private String userRate = "";

	private String username = "";

	private String realname = "";

	/*
	(1)rank：参加者排名
	 */
	private String rank = "";

	/*
	 *  （1）taskStatus：参加者参加会议的任务状态：0没接受，1接受，2拒绝，3完成
	 */
	private String taskStatus = "";

	/**
	 * A plain boolean defaulting to false, so a new member starts unselected unless something sets
	 * it.
	 */
	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getPassed() {
		return passed;
	}

	public void setPassed(String passed) {
		this.passed = passed;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUserRate() {
		return userRate;
	}

	public void setUserRate(String userRate) {
		this.userRate = userRate;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	/**
	 * Returns the code as text, e.g. "3" for completed, so compare it with string equality such as
	 * "3".equals(getTaskStatus()) rather than as a number.
	 */
	public String getTaskStatus() {
		return taskStatus;
	}

	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}
}
