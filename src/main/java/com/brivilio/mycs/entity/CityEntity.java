/*
 * A city item that adds a province id and a lazily created list of counties.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

public class CityEntity extends ItemEntity {

	private ArrayList<CountyEntity> counties;
	
	private String provinceId = "";

	public void addCounty(CountyEntity item) {

		if (counties == null) { counties = new ArrayList<CountyEntity>(); }

		counties.add(item);
	}
	
	/**
	 * With no county added this returns a new empty list on each call, so adding to that result
	 * stores nothing; use addCounty instead.
	 */
	public ArrayList<CountyEntity> getCounties() { return counties == null ? new ArrayList<CountyEntity>() : counties; }

	public String getProvinceId() { return provinceId; }
	
	public void setProvinceId(String provinceId) { this.provinceId = provinceId; }

	@Override
	public String toString() {
		return "CityEntity [provinceId=" + provinceId + ", counties="
				+ counties + ", toString()=" + super.toString() + "]";
	}
}
