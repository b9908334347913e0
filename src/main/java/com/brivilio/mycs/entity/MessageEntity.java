/*
 * Message record that fastjson fills from JSON and that can also be passed through a Parcel.
 * Several JSON keys differ from the field names, such as from_uid into senderUid, addTime into
 * sendTime and toUid into sendToUid. Only five fields cross the Parcel, and the others return to
 * their declared defaults on the receiving side. isRead turns the stored flag string into a
 * boolean.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class MessageEntity implements Parcelable
{

	/**
	 * Has no JSONField annotation and is not written to the Parcel, so it only holds what
	 * setMainId stored on this same instance.
	 */
	private String mainId = "";

	/**
	 * Field initializers run before this body even though they are declared further down. Fields
	 * not read here therefore stay "" after unparcelling, and replies stays null. The read order
	 * must match writeToParcel exactly, because Parcel values are taken by position.
	 */
	private MessageEntity(Parcel in)
	{
		senderUid = in.readString();
		senderName = in.readString();
		receiverName = in.readString();
		title = in.readString();
		content = in.readString();
	}

	public static final Creator<MessageEntity> CREATOR = new Creator<MessageEntity>()
	{
		public MessageEntity createFromParcel(Parcel source)
		{
			return new MessageEntity(source);
		}

		public MessageEntity[] newArray(int size)
		{
			return new MessageEntity[size];
		}
	};

	public String getMainId()
	{
		return mainId;
	}

	public void setMainId(String id)
	{
		mainId = id;
	}

	public MessageEntity()
	{
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Writes only senderUid, senderName, receiverName, title and content. isRead, sendTime,
	 * toUser, emailOrUname, sendToUid, sendToDeptId, mainId and replies are not carried.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(senderUid);
		dest.writeString(senderName);
		dest.writeString(receiverName);
		dest.writeString(title);
		dest.writeString(content);
	}

	@JSONField(name = "toUser")
	private String toUser = "";

	public String getToUser()
	{
		return toUser;
	}

	public void setToUser(String toUser)
	{
		this.toUser = toUser;
	}

	@JSONField(name = "emailOrUname")
	private String emailOrUname = "";

	public String getEmailOrUname()
	{
		return emailOrUname;
	}

	public void setEmailOrUname(String emailOrUname)
	{
		this.emailOrUname = emailOrUname;
	}

	@JSONField(name = "isRead")
	private String isRead = "";
	@JSONField(name = "from_uid")
	private String senderUid = "";
	@JSONField(name = "title")
	private String title = "";
	@JSONField(name = "addTime")
	private String sendTime = "";
	@JSONField(name = "from_uname")
	private String senderName = "";// 发送者的uname,即真实姓名
	@JSONField(name = "content")
	private String content = "";
	@JSONField(name = "receiver")
	private String receiverName = "";// 接收者的真实姓名

	@JSONField(name = "toUid")
	private String sendToUid = "";
	/**
	 * Carries no JSONField annotation, unlike the fields around it.
	 */
	private String sendToDeptId = "";

	private ArrayList<MessageReplyEntity> replies;

	/**
	 * True only when the stored string is exactly "1". "0", the empty default and any other value
	 * give false.
	 */
	public boolean isRead()
	{
		return isRead.equals("1") ? true : false;
	}

	public void setIsRead(String isRead)
	{
		this.isRead = isRead;
	}

	public String getSenderUid()
	{
		return senderUid;
	}

	public void setSenderUid(String senderUid)
	{
		this.senderUid = senderUid;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String topic)
	{
		this.title = topic;
	}

	public String getSendTime()
	{
		return sendTime;
	}

	public void setSendTime(String sendTime)
	{
		this.sendTime = sendTime;
	}

	public String getSenderName()
	{
		return senderName;
	}

	public void setSenderName(String senderName)
	{
		this.senderName = senderName;
	}

	public String getContent()
	{
		return content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public String getReceiverName()
	{
		return receiverName;
	}

	public void setReceiverName(String receiverName)
	{
		this.receiverName = receiverName;
	}

	public String getSendToUid()
	{
		return sendToUid;
	}

	public void setSendToUid(String sendToUid)
	{
		this.sendToUid = sendToUid;
	}

	public String getSendToDeptId()
	{
		return sendToDeptId;
	}

	public void setSendToDeptId(String sendToDeptId)
	{
		this.sendToDeptId = sendToDeptId;
	}

	public ArrayList<MessageReplyEntity> getReplies()
	{
		return replies;
	}

	public void setReplies(ArrayList<MessageReplyEntity> replies)
	{
		this.replies = replies;
	}

	@Override
	public String toString()
	{
		return "MessageEntity " + " isRead=" + isRead + ", senderUid=" + senderUid + ", title=" + title + ", sendTime=" + sendTime + ", senderName=" + senderName + ", content=" + content + ", receiverName=" + receiverName + ", sendToUid=" + sendToUid + ", sendToDeptId=" + sendToDeptId + ", replies=" + replies + "]";
	}
}
