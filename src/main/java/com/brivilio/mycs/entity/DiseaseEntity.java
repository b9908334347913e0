/*
 * Plain holder for a disease category record with its id, name and add time, all kept as strings
 * and exposed through getters and setters.
 */
package com.brivilio.mycs.entity;

public class DiseaseEntity {
	private String disease_category_id;
	private String category_name;
	private String add_time;

	
	
	public String getDisease_category_id() {
		return disease_category_id;
	}
	public void setDisease_category_id(String disease_category_id) {
		this.disease_category_id = disease_category_id;
	}
	public String getCategory_name() {
		return category_name;
	}
	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}
	public String getAdd_time() {
		return add_time;
	}
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
}
