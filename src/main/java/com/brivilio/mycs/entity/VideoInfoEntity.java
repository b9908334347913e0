/*
 * Holds a video's descriptive, pricing and permission values as strings and converts them to and
 * from an Android Parcel. The Parcel constructor and writeToParcel handle the twelve fields in the
 * same order, from name through buyCid, and that order must stay aligned because a Parcel is read
 * by position. isHomemade and isBuy interpret the type field.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** 庭院视频详情实体 */
public class VideoInfoEntity implements Parcelable {

	/**
	 * All fields start as "", so a fresh object returns empty strings. A value that is set to null
	 * and then parcelled comes back as null.
	 */
	private String name = "";
	private String describe = "";
	private String upLoader = "";
	private String picUrl = "";
	private String checkWord = "";
	/**
	 * Prices are kept as text, so any arithmetic or comparison needs parsing first.
	 */
	private String personPrice = "";
	private String groupPrice = "";
	private String exPermission = "";
	private String inPermission = "";
	private String type = "";// =0自制，=1购买
	private String commentType = "";
	private String buyCid = "";

	public VideoInfoEntity() {

	}

	/**
	 * Reads each string in the order writeToParcel wrote it; inserting a field in one place but
	 * not the other shifts every later value.
	 */
	public VideoInfoEntity(Parcel in) {
		name = in.readString();
		describe = in.readString();
		upLoader = in.readString();
		picUrl = in.readString();
		checkWord = in.readString();
		personPrice = in.readString();
		groupPrice = in.readString();
		exPermission = in.readString();
		inPermission = in.readString();
		type = in.readString();
		commentType = in.readString();
		buyCid = in.readString();
	}

	/**
	 * The literal is on the left of the comparison, so a null type returns false instead of
	 * throwing.
	 */
	public boolean isHomemade() {
		return "0".equals(type);
	}

	/**
	 * Only the exact text "1" counts here. The default "" and any value other than "0" or "1" make
	 * both isHomemade and isBuy false.
	 */
	public boolean isBuy() {
		return "1".equals(type);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getCheckWord() {
		return checkWord;
	}

	public void setCheckWord(String checkWord) {
		this.checkWord = checkWord;
	}

	public String getPersonPrice() {
		return personPrice;
	}

	public void setPersonPrice(String personPrice) {
		this.personPrice = personPrice;
	}

	public String getGroupPrice() {
		return groupPrice;
	}

	public void setGroupPrice(String groupPrice) {
		this.groupPrice = groupPrice;
	}

	public String getExPermission() {
		return exPermission;
	}

	public void setExPermission(String exPermission) {
		this.exPermission = exPermission;
	}

	public String getInPermission() {
		return inPermission;
	}

	public void setInPermission(String inPermission) {
		this.inPermission = inPermission;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCommentType() {
		return commentType;
	}

	public void setCommentType(String commentType) {
		this.commentType = commentType;
	}

	public String getBuyCid() {
		return buyCid;
	}

	public void setBuyCid(String buyCid) {
		this.buyCid = buyCid;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public String getUpLoader() {
		return upLoader;
	}

	public void setUpLoader(String upLoader) {
		this.upLoader = upLoader;
	}

	public static final Creator<VideoInfoEntity> CREATOR = new Creator<VideoInfoEntity>() {
		@Override
		public VideoInfoEntity createFromParcel(Parcel in) {
			return new VideoInfoEntity(in);
		}

		@Override
		public VideoInfoEntity[] newArray(int size) {
			return new VideoInfoEntity[size];
		}
	};

	/**
	 * Returns 0 because the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(name);
		parcel.writeString(describe);
		parcel.writeString(upLoader);
		parcel.writeString(picUrl);
		parcel.writeString(checkWord);
		parcel.writeString(personPrice);
		parcel.writeString(groupPrice);
		parcel.writeString(exPermission);
		parcel.writeString(inPermission);
		parcel.writeString(type);
		parcel.writeString(commentType);
		parcel.writeString(buyCid);
	}
}
