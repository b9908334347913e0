/*
 * Holds a course with its id, name, image, introduction, chapters and the next chapter to study,
 * bound from JSON and passed between components as an Android Parcel. writeToParcel and the
 * private Parcel constructor handle the same six fields in the same order, and CREATOR rebuilds
 * instances through that constructor. As an ICourse it exposes the chapters and name through
 * getChapter and getCourseName.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.brivilio.mycs.adapter.course.ICourse;

import java.util.ArrayList;

public class CourseEntity implements Parcelable, ICourse {
	
	@JSONField(name = "course_id")
	private int id;
	@JSONField(name = "courseName")
	private String name = "";
	@JSONField(name = "image")
	private String imgUrl = "";
	private String introduction = "";
    private ArrayList<SopChapterEntity> chapters;

	/**
	 * Starts at -1 and keeps that value when the user_next_chapter_id key is absent.
	 */
	@JSONField(name = "user_next_chapter_id")
	private int readyStudyId = -1;
	
	/**
	 * Neither parceled nor printed; after unparcelling it is the empty list from this initializer.
	 */
	private ArrayList<CourseChapter> courseChapters = new ArrayList<CourseChapter>();
	
	public CourseEntity() {
		super();
	}
	
	private CourseEntity(Parcel in) {
		super();
		id = in.readInt();
		name = in.readString();
		imgUrl = in.readString();
		introduction = in.readString();
		// The BaseChapterEntity class loader is used to recreate the list elements, and this read
		// must stay fifth to match writeList in writeToParcel.
		chapters = in.readArrayList(BaseChapterEntity.class.getClassLoader());
		readyStudyId = in.readInt();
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

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public ArrayList<SopChapterEntity> getChapters() {
		return chapters;
	}

	public void setChapters(ArrayList<SopChapterEntity> chapters) {
		this.chapters = chapters;
	}

	public int getReadyStudyId() {
		return readyStudyId;
	}

	public void setReadyStudyId(int readyStudyId) {
		this.readyStudyId = readyStudyId;
	}

	public ArrayList<CourseChapter> getCourseChapters() {
		return courseChapters;
	}
	
	public void setCourseChapters(ArrayList<CourseChapter> courseChapters) {
		this.courseChapters = courseChapters;
	}

	@Override
	public String toString() {
		return "Course [id=" + id + ", name=" + name + ", imgUrl=" + imgUrl
				+ ", introduction=" + introduction + ", chapters=" + chapters
				+ ", readyStudyId=" + readyStudyId + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(name);
		dest.writeString(imgUrl);
		dest.writeString(introduction);
		dest.writeList(chapters);
		dest.writeInt(readyStudyId);
	}

	@Override
	public ArrayList<? extends BaseChapterEntity> getChapter() {
		return chapters;
	}

	@Override
	public String getCourseName() {
		return name;
	}

	public static final Creator<CourseEntity> CREATOR = new Creator<CourseEntity>() {
		@Override
		public CourseEntity createFromParcel(Parcel in) { return new CourseEntity(in); }

		@Override
		public CourseEntity[] newArray(int size) {
			return new CourseEntity[size];
		}
	};
}
