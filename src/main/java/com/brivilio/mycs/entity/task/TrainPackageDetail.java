/*
 * Describes a training package as a tree of plain beans. The top level holds ids, names, template
 * fields, status and face-flag ints, and start and end times kept as strings, plus a list of
 * ExamineContent entries. Each ExamineContent groups a list of Course entries under a date string,
 * and each Course holds its own figures. No method parses, checks or derives anything: values pass
 * through exactly as they were set, so the format of every time and date string is fixed by
 * whoever fills the bean.
 */
package com.brivilio.mycs.entity.task;

import java.util.List;

public class TrainPackageDetail {

    /**
     * Stored separately from endTime, and likewise startLocalDateTime from startTime. Setting one
     * never updates the other, so a caller that changes a time must set both forms if both are
     * read.
     */
    private String endLocalDateTime;

    private String endTime;

    /**
     * Package-private, unlike the other fields, so classes in com.brivilio.mycs.entity.task can
     * reach it directly as well as through the accessors. It is null until set.
     */
    List<ExamineContent> examineContentList;

    /**
     * Plain int that reads 0 when never set, and status behaves the same. The class puts no range
     * on either.
     */
    private int faceFlag;

    private String id;

    private String name;

    private String startLocalDateTime;

    private String startTime;

    private int status;

    private String templateId;

    private String templateName;

    private String trainCycle;


    public String getEndLocalDateTime() {
        return endLocalDateTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<ExamineContent> getExamineContentList() {
        return examineContentList;
    }

    public int getFaceFlag() {
        return faceFlag;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartLocalDateTime() {
        return startLocalDateTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getTrainCycle() {
        return trainCycle;
    }

    public void setEndLocalDateTime(String endLocalDateTime) {
        this.endLocalDateTime = endLocalDateTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExamineContentList(List<ExamineContent> examineContentList) {
        this.examineContentList = examineContentList;
    }

    public void setFaceFlag(int faceFlag) {
        this.faceFlag = faceFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartLocalDateTime(String startLocalDateTime) {
        this.startLocalDateTime = startLocalDateTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTrainCycle(String trainCycle) {
        this.trainCycle = trainCycle;
    }

    /**
     * Static nested type that is distinct from the ExamineContent nested in TrainPackageDetailBk
     * despite the matching name, so a list of one cannot be passed where the other is expected.
     */
    public static class ExamineContent{

        private List<Course> coursesList;

        private String date;

        public List<Course> getCoursesList() {
            return coursesList;
        }

        public String getDate() {
            return date;
        }

        public void setCoursesList(List<Course> coursesList) {
            this.coursesList = coursesList;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Keeps accuracy as a double and courseAccuracy as a String side by side, and duration as
         * an int next to courseDuration as a String. Each setter touches only its own field, so
         * nothing keeps a pair in step; for example, setting accuracy to 0.5 leaves courseAccuracy
         * unchanged.
         */
        public static class Course{

            /**
             * Reads 0.0 when never set, which cannot be told apart from a real zero.
             */
            private double accuracy;

            private String courseAccuracy;

            private String courseDuration;

            private String courseId;

            private String courseOrder;

            /**
             * Int that reads 0 when unset; no unit or range is enforced here.
             */
            private int duration;

            private String monthName;

            private String name;


            public double getAccuracy() {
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

            public String getCourseOrder() {
                return courseOrder;
            }

            public int getDuration() {
                return duration;
            }

            public String getMonthName() {
                return monthName;
            }

            public String getName() {
                return name;
            }

            public void setAccuracy(double accuracy) {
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

            public void setCourseOrder(String courseOrder) {
                this.courseOrder = courseOrder;
            }

            public void setDuration(int duration) {
                this.duration = duration;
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
