/*
 * Holds a simpler shape of a training package: id, name, train cycle and description strings plus
 * a list of ExamineContent entries, each with a date string and a list of Course entries. The
 * nested types share names with those in TrainPackageDetail but are separate classes. This Course
 * adds date, imgUrl and an int type, and it has no duration or monthName. All members are plain
 * storage with no logic.
 */
package com.brivilio.mycs.entity.task;

import java.util.List;

public class TrainPackageDetailBk {

    private String id;

    private String name;

    private String trainCycle;

    private String description;

    /**
     * Package-private, like its counterpart in TrainPackageDetail, and null until
     * setExamineContentList stores the caller's list reference.
     */
    List<ExamineContent> examineContentList;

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

    public String getTrainCycle() {
        return trainCycle;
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

    public void setTrainCycle(String trainCycle) {
        this.trainCycle = trainCycle;
    }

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
         * Carries its own date string besides the date of the enclosing ExamineContent, and
         * nothing keeps the two equal.
         */
        public static class Course{

            /**
             * The double accuracy and the String courseAccuracy are set independently; neither
             * setter updates the other.
             */
            private double accuracy;

            private String courseAccuracy;

            private String courseDuration;

            private String courseId;

            private String courseOrder;

            private String date;

            private String imgUrl;

            private String name;

            /**
             * Int that reads 0 when unset; no code here limits which values it may take.
             */
            private int type;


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

            public String getDate() {
                return date;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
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

            public void setDate(String date) {
                this.date = date;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }




}
