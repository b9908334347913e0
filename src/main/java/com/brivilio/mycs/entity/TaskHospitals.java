/*
 * Wraps a list of hospital entries; the list is null until setList is called.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

public class TaskHospitals {
	private ArrayList<TaskHospitalEntity> list;

	public ArrayList<TaskHospitalEntity> getList() {
		return list;
	}

	public void setList(ArrayList<TaskHospitalEntity> list) {
		this.list = list;
	}
	
	
}
