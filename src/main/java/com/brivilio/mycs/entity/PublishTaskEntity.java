/*
 * Task reference holding sopId, type, id and memberTaskId, passed between components through a
 * Parcel. The type field is compared against the TYPE_ string codes elsewhere, but nothing here
 * checks that it holds one of them.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PublishTaskEntity implements Parcelable
{

	/**
	 * The codes are "0", "1" and "3"; no constant here uses "2".
	 */
	public static String TYPE_ZHAOPING = "0";
	public static String TYPE_NEIXUN = "1";
	public static String TYPE_HUIYUAN = "3";

	/**
	 * Reads the four strings in the same order writeToParcel writes them. A new field must be
	 * added at the same position in both methods.
	 */
	private PublishTaskEntity(Parcel in)
	{
		sopId = in.readString();
		type = in.readString();
		id = in.readString();
		memberTaskId = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(sopId);
		dest.writeString(type);
		dest.writeString(id);
		dest.writeString(memberTaskId);
	}

	public static final Creator<PublishTaskEntity> CREATOR = new Creator<PublishTaskEntity>()
	{
		public PublishTaskEntity createFromParcel(Parcel source)
		{
			return new PublishTaskEntity(source);
		}

		public PublishTaskEntity[] newArray(int size)
		{
			return new PublishTaskEntity[size];
		}
	};

	public PublishTaskEntity()
	{
	}

	private String sopId;
	private String type;

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	private String id;
	private String memberTaskId;

	public String getSopId()
	{
		return sopId;
	}

	public void setSopId(String sopId)
	{
		this.sopId = sopId;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getMemberTaskId()
	{
		return memberTaskId;
	}

	public void setMemberTaskId(String memberId)
	{
		this.memberTaskId = memberId;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}
}
