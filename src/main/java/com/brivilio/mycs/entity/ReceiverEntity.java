/*
 * Receiver item shown in a list, holding display text, an int type and a department id. Name and
 * type are fixed at construction, and only the department id can change later. Serializable lets
 * an instance travel in an Intent or Bundle.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class ReceiverEntity implements Serializable
{
	private String mDepartmentId;

	public String getName()
	{
		return name;
	}

	public int getType()
	{
		return type;
	}

	public String getDepartmentId()
	{
		return mDepartmentId;
	}

	public void setDepartmentId(String id)
	{
		mDepartmentId = id;
	}

	private String name;// item中显示的文字名
	private int type;

	/**
	 * Parameters come in the order type, name, department id, which differs from the field order.
	 */
	public ReceiverEntity(int type, String name, String mDepartmentId)
	{
		this.name = name;
		this.type = type;
		this.mDepartmentId = mDepartmentId;
	}
}
