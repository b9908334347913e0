/*
 * Carries a course's progress view in three levels: a signed flag plus a CourseInfo. The
 * CourseInfo holds course details and a list of CourseChapterList entries, one per chapter, each
 * with ids, video ids, duration, status and last exam position. The levels are linked only by
 * object references, and all accessors store and return values without checks, so an unset
 * courseInfo or chapter list reads null. Ids here are Strings, while CertQuestionData keeps
 * chapterInfoId, videoId and videoFileId as longs, so passing them across means parsing; for
 * example Long.parseLong("42") gives 42, and non-numeric text throws NumberFormatException.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class ChapterProgressListBean {

    private CourseInfo courseInfo;
    /**
     * A primitive boolean, so it reads false when unset rather than null.
     */
    private boolean signed;

    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setCourseInfo(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public static class CourseInfo {

        /**
         * Held as a Number and null when unset, so check before calling intValue().
         */
        private Number accuracy;
        private String cateName;
        private String courseId;
        private String courseInfoId;
        private String coverId;
        private String description;
        private String imgUrl;
        private String name;
        /**
         * Returned as the same list that was set; entries keep the order they were stored in, and
         * listOrder is not used to sort them.
         */
        private List<CourseChapterList> courseChapterList;

        public Number getAccuracy() {
            return accuracy;
        }

        public String getCateName() {
            return cateName;
        }

        public List<CourseChapterList> getCourseChapterList() {
            return courseChapterList;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseInfoId() {
            return courseInfoId;
        }

        public String getCoverId() {
            return coverId;
        }

        public String getDescription() {
            return description;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        /**
         * Takes an int, so a value set here is always boxed to an Integer; unlike
         * CourseChapterList.setAccuracy, a fraction such as 0.5 cannot be passed.
         */
        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public void setCourseChapterList(List<CourseChapterList> courseChapterList) {
            this.courseChapterList = courseChapterList;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCourseInfoId(String courseInfoId) {
            this.courseInfoId = courseInfoId;
        }

        public void setCoverId(String coverId) {
            this.coverId = coverId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class CourseChapterList {

            /**
             * Set through a Number parameter, so a Double such as 0.75 stays a Double; read it
             * back with a null check.
             */
            private Number accuracy;
            private String chapterId;
            private String chapterInfoId;
            /**
             * duration is an int and durationFormat a separate String; nothing derives one from
             * the other, so both are set together.
             */
            private int duration;
            private String durationFormat;
            /**
             * lastExamRecordId and lastExamTimeSpot are set independently; a non-null record id
             * with a time spot of 0 is accepted.
             */
            private String lastExamRecordId;
            private int lastExamTimeSpot;
            /**
             * Stored as given; the chapter list is not reordered by it.
             */
            private int listOrder;
            private String name;
            /**
             * Any int is stored with no range check, and it reads 0 when unset.
             */
            private int status;
            private String videoFileId;
            private String videoId;
            private String videoName;

            public Number getAccuracy() {
                return accuracy;
            }

            public String getChapterId() {
                return chapterId;
            }

            public String getChapterInfoId() {
                return chapterInfoId;
            }

            public int getDuration() {
                return duration;
            }

            public String getDurationFormat() {
                return durationFormat;
            }

            public String getLastExamRecordId() {
                return lastExamRecordId;
            }

            public int getLastExamTimeSpot() {
                return lastExamTimeSpot;
            }

            public int getListOrder() {
                return listOrder;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            public String getVideoName() {
                return videoName;
            }

            public String getVideoFileId() {
                return videoFileId;
            }

            public String getVideoId() {
                return videoId;
            }


            public void setAccuracy(Number accuracy) {
                this.accuracy = accuracy;
            }

            public void setChapterId(String chapterId) {
                this.chapterId = chapterId;
            }

            public void setChapterInfoId(String chapterInfoId) {
                this.chapterInfoId = chapterInfoId;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setDurationFormat(String durationFormat) {
                this.durationFormat = durationFormat;
            }

            public void setLastExamRecordId(String lastExamRecordId) {
                this.lastExamRecordId = lastExamRecordId;
            }

            public void setLastExamTimeSpot(int lastExamTimeSpot) {
                this.lastExamTimeSpot = lastExamTimeSpot;
            }

            public void setListOrder(int listOrder) {
                this.listOrder = listOrder;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setVideoFileId(String videoFileId) {
                this.videoFileId = videoFileId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }
        }
    }
}
