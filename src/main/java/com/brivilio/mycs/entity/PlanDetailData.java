/*
 * Holds one plan as a Serializable tree of three levels: the plan's own fields, a list of
 * ExamineContent entries, and inside each entry a list of CourseRequestDto records. Every class in
 * the tree has only getters and setters that store and return values as given, with no checks,
 * copying or derived state. Lists are kept by reference, so changing a list after setting it, or
 * after reading it back, changes what this object holds. Java serialization of the whole tree also
 * needs the stored List implementations to be serializable.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class PlanDetailData implements Serializable {

    /**
     * cycle, source and status are primitive ints, so an unset value reads as 0 and cannot be told
     * apart from a real 0.
     */
    private int cycle;
    private String description;
    /**
     * Stays null until setExamineContentList is called, so callers that iterate the list must
     * check for null first.
     */
    private List<ExamineContent> examineContentList;
    private String id;
    private String name;
    private String orgId;
    private String orgName;
    private int source;
    private int status;

    public int getCycle() {
        return cycle;
    }

    public String getDescription() {
        return description;
    }

    public List<ExamineContent> getExamineContentList() {
        return examineContentList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExamineContentList(List<ExamineContent> examineContentList) {
        this.examineContentList = examineContentList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This is a static nested class, so it holds no reference to a PlanDetailData and can be
     * created or serialized on its own. Each entry groups a list of courses under a name and a
     * month.
     */
    public static class ExamineContent implements Serializable{
        /**
         * The fully qualified type is the same nested CourseRequestDto that the getter and setter
         * below use by its short name.
         */
        private List<com.brivilio.mycs.entity.PlanDetailData.ExamineContent.CourseRequestDto> coursesList;
        /**
         * The field is named isExpand, but its accessors are isExpand() and setExpand(), so tools
         * that follow JavaBeans naming see a boolean property called "expand". Renaming either
         * accessor changes that property name. The field defaults to false.
         */
        private boolean isExpand;
        /**
         * This month is separate from the month on each CourseRequestDto in coursesList, and
         * nothing here keeps the two in step.
         */
        private int month;
        private String name;

        public List<CourseRequestDto> getCoursesList() {
            return coursesList;
        }

        public int getMonth() {
            return month;
        }

        public String getName() {
            return name;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setCoursesList(List<CourseRequestDto> coursesList) {
            this.coursesList = coursesList;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Also a static nested class. It carries one course's fields as stored values only.
         */
        public static class CourseRequestDto implements java.io.Serializable {

            /**
             * The int accuracy and the String courseAccuracy below are independent fields. Setting
             * one never updates the other, so both must be set if both are read.
             */
            private int accuracy;
            /*准确率*/
            private String courseAccuracy;
            /**
             * The duration, ids and order are all held as strings, so no numeric range or format
             * is enforced here.
             */
            private String courseDuration;
            private String courseId;
            private String courseInfoId;
            private String courseOrder;
            private int month;
            /**
             * month is an int and monthName a separate string, and neither is derived from the
             * other.
             */
            private String monthName;
            private String name;
            public int getAccuracy() {
                return accuracy;
            }

            public String getCourseAccuracy() {
                return courseAccuracy;
            }

            public String getCourseDuration() {
                return courseDuration;
            }

            public String getCourseId() {
                return courseId;
            }

            public String getCourseInfoId() {
                return courseInfoId;
            }

            public String getCourseOrder() {
                return courseOrder;
            }

            public int getMonth() {
                return month;
            }

            public String getMonthName() {
                return monthName;
            }

            public String getName() {
                return name;
            }

            public void setAccuracy(int accuracy) {
                this.accuracy = accuracy;
            }

            public void setCourseAccuracy(String courseAccuracy) {
                this.courseAccuracy = courseAccuracy;
            }

            public void setCourseDuration(String courseDuration) {
                this.courseDuration = courseDuration;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public void setCourseInfoId(String courseInfoId) {
                this.courseInfoId = courseInfoId;
            }

            public void setCourseOrder(String courseOrder) {
                this.courseOrder = courseOrder;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public void setMonthName(String monthName) {
                this.monthName = monthName;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
