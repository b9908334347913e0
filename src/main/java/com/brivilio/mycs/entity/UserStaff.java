/*
 * Holds a staff member's organisation id, department id and organisation name as strings. Each
 * starts as "", so an unset value reads as empty rather than null.
 */
package com.brivilio.mycs.entity;

public class UserStaff {

	private String enterprise_id = ""; // 机构ID
	private String dept_id = ""; // 部门ID
	private String enterprise_name = ""; // 机构名称

	public String getEnterprise_id() {
		return enterprise_id;
	}

	public void setEnterprise_id(String enterprise_id) {
		this.enterprise_id = enterprise_id;
	}

	public String getDept_id() {
		return dept_id;
	}

	public void setDept_id(String dept_id) {
		this.dept_id = dept_id;
	}

	public String getEnterprise_name() {
		return enterprise_name;
	}

	public void setEnterprise_name(String enterprise_name) {
		this.enterprise_name = enterprise_name;
	}

}
