/*
 * Outgoing message draft holding a title, content, receiver, and department, member and grade ids,
 * all defaulting to "" rather than null. It implements Parcelable so a draft can move between
 * components, and the private constructor reads back six strings in the order writeToParcel writes
 * them. gradeId is not among those six, so after a Parcel round trip it is "" again.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageSendEntity implements Parcelable
{
	@Override
	public int describeContents()
	{
		return 0;
	}
	/**
	 * Reads content, deptId, memberUid, receiverUid, title, receiverName in that order. This order
	 * must stay identical to writeToParcel, since Parcel values are read by position, not by name.
	 */
	private MessageSendEntity(Parcel in)
	{
		content = in.readString();
		deptId = in.readString();
		memberUid = in.readString();
		receiverUid = in.readString();
		title = in.readString();
		receiverName = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(content);
		dest.writeString(deptId);
		dest.writeString(memberUid);
		dest.writeString(receiverUid);
		dest.writeString(title);
		dest.writeString(receiverName);
	}
	public static final Creator<MessageSendEntity> CREATOR = new Creator<MessageSendEntity>()
	{
		public MessageSendEntity createFromParcel(Parcel source)
		{
			return new MessageSendEntity(source);
		}

		public MessageSendEntity[] newArray(int size)
		{
			return new MessageSendEntity[size];
		}
	};
	public String getReceiverName()
	{
		return receiverName;
	}

	public void setReceiverName(String receiverName)
	{
		this.receiverName = receiverName;
	}
	public String getGradeId()
	{
		return gradeId;
	}

	public void setGradeId(String gradeId)
	{
		this.gradeId = gradeId;
	}
	private String receiverUid = "";
	private String receiverName = "";
	private String deptId = "";
	private String memberUid = "";
	private String content = "";
	private String title = "";
	/**
	 * Set only through setGradeId and never parcelled.
	 */
	private String gradeId = "";

	public String getReceiverUid()
	{
		return receiverUid;
	}

	public MessageSendEntity()
	{
	}

	public void setReceiverUid(String receiverUid)
	{
		this.receiverUid = receiverUid;
	}

	public String getDeptId()
	{
		return deptId;
	}

	public void setDeptId(String deptId)
	{
		this.deptId = deptId;
	}

	public String getContent()
	{
		return content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	/**
	 * Lists receiverUid, deptId, content and title only. receiverName, memberUid and gradeId do
	 * not appear in the output.
	 */
	@Override
	public String toString()
	{
		return "MessageSendEntity [receiverUid=" + receiverUid + ", deptId=" + deptId + ", content=" + content + ", title=" + title + "]";
	}

	public String getMemberUid()
	{
		return memberUid;
	}

	public void setMemberUid(String memberUid)
	{
		this.memberUid = memberUid;
	}
}
