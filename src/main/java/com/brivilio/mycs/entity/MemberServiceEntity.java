/*
 * Holds a member's name, avatar, introduction and a list of service records. Only the nested
 * service record implements Parcelable, so single records, rather than the whole member, can be
 * put into a Parcel or Bundle. Each record is written and read as five strings in one fixed order.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MemberServiceEntity
{
	public String realname;
	public String avatar;
	public String introduction;
	/**
	 * Starts as an empty list rather than null, so callers can iterate over it or add to it
	 * without a null check.
	 */
	public List<ServiceEntity> serviceList = new ArrayList<ServiceEntity>();
	
	public static class ServiceEntity implements Parcelable
	{
		public String id;

		public String gradeName;
		public String year;
		public String staff;
		public String audit;

		public static final Creator<ServiceEntity> CREATOR = new Creator<ServiceEntity>()
		{
			public ServiceEntity createFromParcel(Parcel source)
			{
				return new ServiceEntity(source);
			}

			public ServiceEntity[] newArray(int size)
			{
				return new ServiceEntity[size];
			}
		};

		public ServiceEntity()
		{

		}

		/**
		 * Reads fields in the same order that writeToParcel writes them. Changing one order
		 * without the other shifts every later value into the wrong field.
		 */
		public ServiceEntity(Parcel in)
		{
			id = in.readString();
			gradeName = in.readString();
			year = in.readString();
			staff = in.readString();
			audit = in.readString();
		}

		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags)
		{
			dest.writeString(id);
			dest.writeString(gradeName);
			dest.writeString(year);
			dest.writeString(staff);
			dest.writeString(audit);
		}
	}
}
