/*
 * Holds one course with its chapter list and an expanded flag, and implements ICourse by returning
 * the same chapters list from getChapter. getChapters and getChapter read one field, so code that
 * uses the interface and code that uses the class see the same list object.
 */
package com.brivilio.mycs.entity;

import com.brivilio.mycs.adapter.course.ICourse;

import java.util.ArrayList;

/**
 * A course of a training SOP, with its chapters, as the train screens, the player and the course cache use it.
 */
public class TrainCourseEntity implements ICourse {

    private String sop_id;
    private String course_id;
    private String courseName;
    private String image;
    private String pass_rate;
    private ArrayList<CourseChapterEntity> chapters;
    /**
     * expanded starts false, changes only through setExpanded, and is left out of toString.
     */
    private boolean expanded;

    public String getSop_id() {
        return sop_id;
    }

    public void setSop_id(String sop_id) {
        this.sop_id = sop_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPass_rate() {
        return pass_rate;
    }

    public void setPass_rate(String pass_rate) {
        this.pass_rate = pass_rate;
    }

    public ArrayList<CourseChapterEntity> getChapters() {
        return chapters;
    }

    /**
     * Interface form of getChapters: both return the same field, so replacing the list with
     * setChapters changes what either one returns.
     */
    @Override
    public ArrayList<CourseChapterEntity> getChapter() {
        return chapters;
    }

    public void setChapters(ArrayList<CourseChapterEntity> chapters) {
        this.chapters = chapters;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public String toString() {
        // Appending chapters calls the list's toString, which prints each CourseChapterEntity
        // through its own toString, or "null" when no list was set.
        return "TrainCourseEntity{sop_id=" + sop_id + ", course_id=" + course_id + ", courseName=" + courseName
                + ", image=" + image + ", pass_rate=" + pass_rate + ", chapters=" + chapters + "}";
    }
}
