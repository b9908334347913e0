/*
 * Extends the base video detail with playback URLs, preview time and descriptive text, filled by
 * fastjson through the @JSONField names, from a chapter entity, or from a Parcel. The Parcel
 * constructor reads the superclass part first and then this class's fields, which matches
 * writeToParcel calling super.writeToParcel before its own writes; the two lists must keep the
 * same order. reset extends the superclass reset by copying the description.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class VideoDetailEntity extends BaseVideoSpaceDetailEntity {

	@JSONField(name = "picurl")
	private String picUrl;
	@JSONField(name = "mp4url")
	private String videoUrl = "";
	@JSONField(name = "m3u8")
	private String m3u8Url = "";
	/**
	 * m3u8Hd, type, from and previewTime have no annotation, so fastjson matches them by their own
	 * names.
	 */
	private String m3u8Hd;
	@JSONField(name = "title")
	private String name;
	private String type;

	private int previewTime;

	@JSONField(name = "describe")
	private String introduction;
	private String from;

	public VideoDetailEntity() {
		super();
	}

	/**
	 * super(in) must run first because writeToParcel puts the superclass data at the front of the
	 * parcel.
	 */
	protected VideoDetailEntity(Parcel in) {
		super(in);
		picUrl = in.readString();
		videoUrl = in.readString();
		m3u8Url = in.readString();
		m3u8Hd = in.readString();
		name = in.readString();
		type = in.readString();
		introduction = in.readString();
		from = in.readString();
		previewTime = in.readInt();
	}

	/**
	 * Copies the name, the duration and the three stream URLs from a chapter. picUrl, type,
	 * introduction and from stay null, and previewTime stays 0.
	 */
	public VideoDetailEntity(BaseChapterEntity entity) {
		setName(entity.getName());
		setDuration(entity.getDuration());
		setVideoUrl(entity.getMp4Url());
		setM3u8Url(entity.getM3u8Url());
		setM3u8Hd(entity.getM3u8Hd());
	}

	public String getM3u8Hd() {
		return m3u8Hd;
	}

	public void setM3u8Hd(String m3u8Hd) {
		this.m3u8Hd = m3u8Hd;
	}

	/**
	 * Writes only this class's fields and leaves out any superclass data, unlike writeToParcel,
	 * which writes the superclass part first.
	 */
	@Override
	public void writeParcel(Parcel parcel, int flags) {
		parcel.writeString(picUrl);
		parcel.writeString(videoUrl);
		parcel.writeString(name);
		parcel.writeString(m3u8Url);
		parcel.writeString(m3u8Hd);
		parcel.writeString(type);
		parcel.writeString(introduction);
		parcel.writeString(from);
		parcel.writeInt(previewTime);
	}

	public int getPreviewTime() {
		return previewTime;
	}

	public void setPreviewTime(int previewTime) {
		this.previewTime = previewTime;
	}

	@Override
	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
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

	public String getM3u8Url() {
		return m3u8Url;
	}

	public void setM3u8Url(String m3u8Url) {
		this.m3u8Url = m3u8Url;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	@Override
	public String toString() {
		return "VideoDetailEntity [videoUrl=" + videoUrl + ", name=" + name
				+ ", toString()=" + super.toString() + "]";
	}

	public static final Parcelable.Creator<VideoDetailEntity> CREATOR = new Parcelable.Creator<VideoDetailEntity>() {

		@Override
		public VideoDetailEntity[] newArray(int size) {
			return new VideoDetailEntity[size];
		}

		@Override
		public VideoDetailEntity createFromParcel(Parcel in) {
			return new VideoDetailEntity(in);
		}

	};

	/**
	 * Returns 0 since no file descriptors are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		dest.writeString(picUrl);
		dest.writeString(videoUrl);
		dest.writeString(m3u8Url);
		dest.writeString(m3u8Hd);
		dest.writeString(name);
		dest.writeString(type);
		dest.writeString(introduction);
		dest.writeString(from);
		dest.writeInt(previewTime);
	}

	/**
	 * Runs the superclass reset first, then takes the introduction from the entity's describe
	 * field, overwriting any value set earlier.
	 */
	@Override
	public void reset(VideoInfoEntity entity) {
		super.reset(entity);
		setIntroduction(entity.getDescribe());
	}
}
