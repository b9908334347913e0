/*
 * Holds an initially empty list of progress entries; getList returns that live list, not a copy.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

public class TrainChapter {
	private ArrayList<ProgressEntity> list = new ArrayList<ProgressEntity>();

	public ArrayList<ProgressEntity> getList() {
		return list;
	}

	public void setList(ArrayList<ProgressEntity> list) {
		this.list = list;
	}

}
