/*
 * Province item that builds its city list on demand.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

public class ProvinceEntity extends ItemEntity
{
	private ArrayList<CityEntity> cities;

	public ProvinceEntity()
	{
	}

	/**
	 * Creates the list on the first add, so a province with no cities never allocates one.
	 */
	public void addCity(CityEntity entity)
	{
		if (cities == null)
			cities = new ArrayList<CityEntity>();
		cities.add(entity);
	}

	public ArrayList<CityEntity> getCities()
	{
		// When nothing has been added, this returns a new empty list that is not stored. Items
		// added to that returned list are lost and do not reach the list that addCity fills.
		return cities == null ? new ArrayList<CityEntity>() : cities;
	}

	@Override
	public String toString()
	{
		return "ProvinceEntity [cities=" + cities + ", toString()=" + super.toString() + "]";
	}

}
