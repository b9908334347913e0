/*
 * Holds a task's chapter detail as a three-level tree of plain values. The outer object carries
 * two lists of id strings, a resource type and a list of course entries, and each course entry
 * carries its own list of chapter entries. Every level is filled and read only through its setters
 * and getters. No method computes anything or checks one field against another, so the id lists
 * and the course list sit side by side with no link enforced between them. Getters hand back the
 * stored list references, so a caller's changes to a returned list show up in this object.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization writes an instance together with its whole object
 * graph; every list it holds and every object inside those lists must also be serializable for
 * that to succeed.
 */
public class NormalTaskChapterDetailData implements Serializable {

    /**
     * Ids are held as plain strings; a list that was never set stays null rather than empty, so
     * callers must check for null before iterating.
     */
    private List<String> chapterInfoIdList;
    private List<String> couresInfoIdList;
    private List<CouresInfoListBean> couresInfoList;
    /**
     * Primitive int, so an instance never set reads as 0; a zero here cannot be told apart from a
     * missing value.
     */
    private int resourceType;

    public List<String> getChapterInfoIdList() {
        return chapterInfoIdList;
    }

    public List<String> getCouresInfoIdList() {
        return couresInfoIdList;
    }

    public List<CouresInfoListBean> getCouresInfoList() {
        return couresInfoList;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setChapterInfoIdList(List<String> chapterInfoIdList) {
        this.chapterInfoIdList = chapterInfoIdList;
    }

    public void setCouresInfoIdList(List<String> couresInfoIdList) {
        this.couresInfoIdList = couresInfoIdList;
    }

    public void setCouresInfoList(List<CouresInfoListBean> couresInfoList) {
        this.couresInfoList = couresInfoList;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * One course entry inside couresInfoList; being static, it can be created without an outer
     * instance, and its numeric fields read 0 and its object fields null until set.
     */
    public static class CouresInfoListBean {

        /**
         * Stored exactly as given with no rounding or range check, so values such as 0.5 and 50.0
         * are both accepted unchanged.
         */
        private float accuracy;
        private String cateName;
        private String courseId;
        private String courseInfoId;
        private int duration;
        private String imgUrl;
        /**
         * Only stored: neither this class nor the outer one sorts couresInfoList by it, so any
         * ordering by this value has to be done by the caller.
         */
        private int listOrder;
        private String name;
        /**
         * passed and status are raw ints with no checked set of values; both read 0 when unset.
         */
        private int passed;
        private int status;
        /**
         * Chapters of this course; null until setCouresChapterList is called, and the getter
         * returns that same list object.
         */
        private List<CouresChapterListBean> couresChapterList;

        public float getAccuracy() {
            return accuracy;
        }

        public String getCateName() {
            return cateName;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseInfoId() {
            return courseInfoId;
        }

        public int getDuration() {
            return duration;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getListOrder() {
            return listOrder;
        }

        public String getName() {
            return name;
        }

        public int getPassed() {
            return passed;
        }

        public int getStatus() {
            return status;
        }

        public List<CouresChapterListBean> getCouresChapterList() {
            return couresChapterList;
        }

        public void setAccuracy(float accuracy) {
            this.accuracy = accuracy;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCourseInfoId(String courseInfoId) {
            this.courseInfoId = courseInfoId;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setListOrder(int listOrder) {
            this.listOrder = listOrder;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPassed(int passed) {
            this.passed = passed;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCouresChapterList(List<CouresChapterListBean> couresChapterList) {
            this.couresChapterList = couresChapterList;
        }

        /**
         * One chapter entry inside a course's couresChapterList, two levels below the outer
         * object; as a static class it can be created on its own.
         */
        public static class CouresChapterListBean {

            private float accuracy;
            private String chapterId;
            private String chapterInfoId;
            /**
             * duration and durationFormat are set separately; nothing here derives the formatted
             * string from the number or keeps the two in step, so updating one leaves the other
             * unchanged.
             */
            private int duration;
            private String durationFormat;
            /**
             * As at the course level, listOrder is carried but not used to order the containing
             * list.
             */
            private int listOrder;
            private String name;
            private int passed;
            /**
             * The three video-related strings are set independently, so any one may be null while
             * the others are filled.
             */
            private String videoFileId;
            private String videoId;
            private String videoName;

            public float getAccuracy() {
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

            public int getListOrder() {
                return listOrder;
            }

            public String getName() {
                return name;
            }

            public int getPassed() {
                return passed;
            }

            public String getVideoFileId() {
                return videoFileId;
            }

            public String getVideoId() {
                return videoId;
            }

            public String getVideoName() {
                return videoName;
            }

            public void setAccuracy(float accuracy) {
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

            public void setListOrder(int listOrder) {
                this.listOrder = listOrder;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPassed(int passed) {
                this.passed = passed;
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
