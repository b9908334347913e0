/*
 * Extends a video-space detail with course sales, goods id, next index, preview time, descriptive
 * fields and a chapter list, and moves them through JSON and Android Parcels. The Parcel
 * constructor reads the superclass part first and then these fields in exactly the order
 * writeToParcel writes them, so the two must change together. CREATOR rebuilds instances through
 * that constructor, and getChapters creates the list on first use.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class CourseDetailEntity extends BaseVideoSpaceDetailEntity{

	@JSONField(name = "sales")
	private String sales = "";
	
	@JSONField(name = "goodsId")
	private String goodsId = "";
	
	@JSONField(name = "nextIndex")
	private int nextIndex;

	/**
	 * Defaults to 120 (2 * 60); it has no JSON annotation, but it travels through the parcel.
	 */
	private int previewTime = 2 * 60;
	
	private String name;
	/**
	 * The JSON keys image, source and author fill picUrl, type and from, and the overridden
	 * getters below return these fields.
	 */
	@JSONField(name = "image")
	private String picUrl;
	@JSONField(name = "source")
	private String type;
	private String introduction;
	@JSONField(name = "author")
	private String from;
	
	private ArrayList<CourseChapterEntity> chapters;

	public CourseDetailEntity() {super();}

	protected CourseDetailEntity(Parcel in) {
		// Must come first because writeToParcel writes the superclass part before this class's
		// fields; reading out of step would shift every later value.
		super(in);
		sales = in.readString();
		goodsId = in.readString();
		nextIndex = in.readInt();
		previewTime = in.readInt();
		name = in.readString();
		picUrl = in.readString();
		type = in.readString();
		introduction = in.readString();
		from = in.readString();
		// Uses the chapter CREATOR, which pairs with writeTypedList in writeToParcel.
		chapters = in.createTypedArrayList(CourseChapterEntity.CREATOR);
	}

	@Override
	public void writeParcel(Parcel dest, int flags) {
		dest.writeString(sales);
		dest.writeString(goodsId);
		dest.writeInt(nextIndex);
		dest.writeInt(previewTime);
		dest.writeString(name);
		dest.writeString(picUrl);
		dest.writeString(type);
		dest.writeString(introduction);
		dest.writeString(from);
		dest.writeList(chapters);
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	@Override
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	@Override
	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public int getNextIndex() {
		return nextIndex;
	}

	public void setNextIndex(int nextIndex) {
		this.nextIndex = nextIndex;
	}

	public int getPreviewTime() {
		return previewTime;
	}

	public void setPreviewTime(int previewTime) {
		this.previewTime = previewTime;
	}

	public String getSales() { return sales;}

	public void setSales(String sales) {
		this.sales = sales;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public static final Parcelable.Creator<CourseDetailEntity> CREATOR = new Parcelable.Creator<CourseDetailEntity>() {
		@Override
		public CourseDetailEntity createFromParcel(Parcel in) {
			return new CourseDetailEntity(in);
		}

		@Override
		public CourseDetailEntity[] newArray(int size) {
			return new CourseDetailEntity[size];
		}
	};

	public ArrayList<CourseChapterEntity> getChapters() {
		// Created on first call, so callers get a list they can add to; after setChapters(null)
		// the next call creates a fresh one.
		if (chapters == null) {
			chapters = new ArrayList<CourseChapterEntity>();
		}
		return chapters;
	}

	public void setChapters(ArrayList<CourseChapterEntity> chapters) {this.chapters = chapters; }

	@Override
	public String toString() {
		// The course id is read through getId from the superclass.
		return "CourseDetailEntity [courseId=" + getId() + ", sales=" + sales
				+ ", goodsId=" + goodsId + ", chapters=" + chapters
				+ ", toString()=" + super.toString() + "]";
	}

	@Override
	public int describeContents() {return 0;}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(sales);
		dest.writeString(goodsId);
		dest.writeInt(nextIndex);
		dest.writeInt(previewTime);
		dest.writeString(name);
		dest.writeString(picUrl);
		dest.writeString(type);
		dest.writeString(introduction);
		dest.writeString(from);
		dest.writeTypedList(chapters);
	}
}
