/*
 * Abstract base for a course chapter, used both as a JSON target and as a Parcelable, with
 * subclasses supplying the video id. Only id, name, mp4Url, m3u8Url, duration, testPaperCount and
 * papers cross a Parcel; m3u8Hd, passStatus, chapter_rate, cando and selected fall back to Java
 * defaults after unparceling, so null for the Strings rather than "".
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.brivilio.mycs.adapter.course.IChapter;

import java.util.List;

public abstract class BaseChapterEntity implements Parcelable, IChapter {

	private String name = "";

	@JSONField(name = "mp4Url")
	private String mp4Url = "";

	@JSONField(name = "m3u8")
	private String m3u8Url = "";

	private String m3u8Hd = "";

	private String duration = "";

	private String passStatus = "";

	private String chapter_rate = "";

	private int cando;
	private int id;

	@JSONField(name = "paperCount")
	private int testPaperCount;

	@JSONField(name = "papers")
	private List<TestPaperEntity> papers;

	/**
	 * UI selection state for the IChapter interface. It is not parceled.
	 */
	private boolean selected;

	public BaseChapterEntity() {
	}

	public String getM3u8Hd() {
		return m3u8Hd;
	}

	public void setM3u8Hd(String m3u8Hd) {
		this.m3u8Hd = m3u8Hd;
	}

	@Override
	public boolean isSelected() {
		return selected;
	}

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getChapter_rate() {
		return chapter_rate;
	}

	public void setChapter_rate(String chapter_rate) {
		this.chapter_rate = chapter_rate;
	}

	public String getPassStatus() {
		return passStatus;
	}

	public void setPassStatus(String passStatus) {
		this.passStatus = passStatus;
	}

	public int getCando() {
		return cando;
	}

	public void setCando(int cando) {
		this.cando = cando;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getMp4Url() {
		return mp4Url;
	}

	public void setMp4Url(String mp4Url) {
		this.mp4Url = mp4Url;
	}

	/**
	 * Based on the count field, not on the papers list, which may be null or differ from the
	 * count.
	 */
	public boolean hasTextPaper() {
		return testPaperCount > 0;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}


	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getM3u8Url() {
		return m3u8Url;
	}

	public void setM3u8Url(String m3u8Url) {
		this.m3u8Url = m3u8Url;
	}

	public int getTestPaperCount() {
		return testPaperCount;
	}

	public void setTestPaperCount(int testPaperCount) {
		this.testPaperCount = testPaperCount;
	}

	public List<TestPaperEntity> getPapers() {
		return papers;
	}

	public void setPapers(List<TestPaperEntity> papers) {
		this.papers = papers;
	}

	/**
	 * Must read in exactly the order writeToParcel writes. Reordering or adding a field on only
	 * one side shifts every later value.
	 */
	protected BaseChapterEntity(Parcel in) {
		id = in.readInt();
		name = in.readString();
		mp4Url = in.readString();
		m3u8Url = in.readString();
		duration = in.readString();
		testPaperCount = in.readInt();
		// Reads the list written by writeTypedList. A null list written there may come back as
		// null here.
		papers = in.createTypedArrayList(TestPaperEntity.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(name);
		dest.writeString(mp4Url);
		dest.writeString(m3u8Url);
		dest.writeString(duration);
		dest.writeInt(testPaperCount);
		dest.writeTypedList(papers);
	}

	/**
	 * 获取章节的视频id
	 * @return int i
     */
	public abstract int getVideoId();

	@Override
	public String getChapterName() {
		return name;
	}

	/**
	 * chapterEntity is come from which page
	 */
	public enum ChapterType {
		PRIVATE_CLOUD,// 私有云
		TASK,// 任务
		STUDY,// 研修
		MANAGER,// 我管理的页面
	}

}
