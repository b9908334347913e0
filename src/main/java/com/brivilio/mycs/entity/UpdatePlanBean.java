/*
 * Describes a plan: its id, name, cycle, description and restrict flag, plus a list of course
 * entries of the nested CourseRequestDto. The outer bean holds the list, and each entry carries a
 * course's ids, name, accuracy, order, duration and month; nothing here checks the entries or
 * sorts them by courseOrder.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class UpdatePlanBean implements Serializable {
    /**
     * id is a long and reads 0 until set, so a bean without an id cannot be told from one with id
     * 0.
     */
    private long id;
    private String name;
    private int cycle;
    private String description;
    /**
     * isRestrict is an int, not a boolean, so any number may be stored; getIsRestrict returns it
     * unchanged.
     */
    private int isRestrict;
    /**
     * The getter returns this same list object, so adding entries through it changes the bean; it
     * is null until set.
     */
    private List<CourseRequestDto> courseRequestDtoList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIsRestrict() {
        return isRestrict;
    }

    public void setIsRestrict(int isRestrict) {
        this.isRestrict = isRestrict;
    }

    public List<CourseRequestDto> getCourseRequestDtoList() {
        return courseRequestDtoList;
    }

    public void setCourseRequestDtoList(List<CourseRequestDto> courseRequestDtoList) {
        this.courseRequestDtoList = courseRequestDtoList;
    }

  public static class CourseRequestDto implements Serializable {
        private String courseId;
        /**
         * courseId and courseInfoId are kept as Strings side by side; the class does not relate
         * one to the other.
         */
        private String courseInfoId;
        private String courseName;
        /**
         * courseAccuracy, courseOrder and month are ints that read 0 when unset, while
         * courseDuration is kept as a String and is not parsed here.
         */
        private int courseAccuracy;
        private int courseOrder;
        private String courseDuration;
        private int month;
        private String name;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseInfoId() {
            return courseInfoId;
        }

        public void setCourseInfoId(String courseInfoId) {
            this.courseInfoId = courseInfoId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getCourseAccuracy() {
            return courseAccuracy;
        }

        public void setCourseAccuracy(int courseAccuracy) {
            this.courseAccuracy = courseAccuracy;
        }

        public int getCourseOrder() {
            return courseOrder;
        }

        public void setCourseOrder(int courseOrder) {
            this.courseOrder = courseOrder;
        }

        public String getCourseDuration() {
            return courseDuration;
        }

        public void setCourseDuration(String courseDuration) {
            this.courseDuration = courseDuration;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
