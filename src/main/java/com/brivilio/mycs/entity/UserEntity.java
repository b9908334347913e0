/*
 * Holds the members that fastjson reads from the JSON key "list"; the list starts empty, not null.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class UserEntity {
	@JSONField(name = "list")
	private ArrayList<JoinMember> members = new ArrayList<JoinMember>();

	public ArrayList<JoinMember> getMembers() {
		return members;
	}

	public void setMembers(ArrayList<JoinMember> members) {
		this.members = members;
	}

}
