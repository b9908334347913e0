/*
 * Groups SelectReceiverEntity items into four level buckets. The add methods fill them, and they
 * are read either per level or by a zero-based index through getData.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

public class DepartmentsEntity {
	private ArrayList<SelectReceiverEntity> firstLevelData = new ArrayList<>();
	private ArrayList<SelectReceiverEntity> secondLevelData = new ArrayList<>();
	private ArrayList<SelectReceiverEntity> thirdLevelData = new ArrayList<>();
	private ArrayList<SelectReceiverEntity> fourLevelData = new ArrayList<>();

	public void addFirstLevelItem(SelectReceiverEntity entity) {
		firstLevelData.add(entity);
	}

	public ArrayList<SelectReceiverEntity> getFirstLevelData() {
		return firstLevelData;
	}

	public void addSecondLevelItem(SelectReceiverEntity entity) {
		secondLevelData.add(entity);
	}

	public void addFourLevelItem(SelectReceiverEntity entity) {
		fourLevelData.add(entity);
	}


	public ArrayList<SelectReceiverEntity> getSecondLevelData() {
		return secondLevelData;
	}

	public ArrayList<SelectReceiverEntity> getFourLevelData() {
		return fourLevelData;
	}

	public void addThirdLevelItem(SelectReceiverEntity entity) {
		thirdLevelData.add(entity);
	}

	public ArrayList<SelectReceiverEntity> getThirdLevelData() {
		return thirdLevelData;
	}

	/**
	 * Maps index 0 to 3 onto the first to fourth level lists and returns them live, so changes
	 * made by the caller land in this object. Any other index, such as 4 or -1, gets a fresh empty
	 * list that nothing here keeps.
	 */
	public ArrayList<SelectReceiverEntity> getData(int index) {
		ArrayList<SelectReceiverEntity> data;
		switch (index) {
			case 0:
				data = firstLevelData;
				break;
			case 1:
				data = secondLevelData;
				break;
			case 2:
				data = thirdLevelData;
				break;
			case 3:
				data = fourLevelData;
				break;
			default:
				data = new ArrayList<>();
				break;
		}
		return data;
	}

	/**
	 * Prints only the first three levels; fourLevelData is left out.
	 */
	@Override
	public String toString() {
		return "DepartmentsEntity [firstLevelData=" + firstLevelData
				+ ", secondLevelData=" + secondLevelData + ", thirdLevelData="
				+ thirdLevelData + "]";
	}

}
