/*
 * Groups a directory of H5 course chapters as a course pack, exposing its directory name and
 * chapter list through ICourse and carrying a playing flag. The fields are public and also have
 * plain accessors.
 */
package com.brivilio.mycs.entity;

import com.brivilio.mycs.adapter.course.IChapter;
import com.brivilio.mycs.adapter.course.ICourse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 课程包
 */
public class CoursePack implements ICourse, Serializable{
	
	public String directoryName; //课程目录名称
	public String coursePackId; //目录id
	public String id;  //课程包的id
	
	/**
	 * Null until set; because the class is Serializable, serializing a pack needs every chapter in
	 * this list to be serializable too.
	 */
	public ArrayList<H5CourseChapter> chapterData; //课程包下面的所有课程
	/**
	 * Defaults to false; its setter is named setIsPlaying.
	 */
	public boolean isPlaying = false;

	@Override
	public ArrayList<? extends IChapter> getChapter() { return chapterData;}

	@Override
	public String getCourseName() { return directoryName;}

	public String getDirectoryName() {
		return directoryName;
	}

	public void setDirectoryName(String directoryName) {
		this.directoryName = directoryName;
	}

	public String getCoursePackId() {
		return coursePackId;
	}

	public void setCoursePackId(String coursePackId) {
		this.coursePackId = coursePackId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public ArrayList<H5CourseChapter> getChapterData() {
		return chapterData;
	}

	public void setChapterData(ArrayList<H5CourseChapter> chapterData) {
		this.chapterData = chapterData;
	}

	public boolean isPlaying() {
		return isPlaying;
	}

	public void setIsPlaying(boolean isPlaying) {
		this.isPlaying = isPlaying;
	}
}
