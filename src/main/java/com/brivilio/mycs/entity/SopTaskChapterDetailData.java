/*
 * Serializable tree of course results. The outer list holds CouresInfoListBean entries, each with
 * a course id, name, image, accuracy value and its own list of CouresChapterListBean entries.
 * Those carry a chapter id, name, video file id, formatted duration, accuracy and an int passed
 * value.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class SopTaskChapterDetailData implements Serializable {
    /**
     * Null until set, and so is each course's chapter list; callers should check both before
     * iterating.
     */
    private List<CouresInfoListBean> couresInfoList;

    public List<CouresInfoListBean> getCouresInfoList() {
        return couresInfoList;
    }

    public void setCouresInfoList(List<CouresInfoListBean> couresInfoList) {
        this.couresInfoList = couresInfoList;
    }

  public static class CouresInfoListBean implements Serializable {
        private String courseInfoId;
        private String name;
        private String imgUrl;
        /**
         * Each course keeps its own accuracy, which is not computed here from its chapters'
         * accuracy values. The two can disagree unless the setter is given a matching value.
         */
        private double accuracy;
        private List<CouresChapterListBean> couresChapterList;

        public String getCourseInfoId() {
            return courseInfoId;
        }

        public void setCourseInfoId(String courseInfoId) {
            this.courseInfoId = courseInfoId;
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

        public double getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(double accuracy) {
            this.accuracy = accuracy;
        }

        public List<CouresChapterListBean> getCouresChapterList() {
            return couresChapterList;
        }

        public void setCouresChapterList(List<CouresChapterListBean> couresChapterList) {
            this.couresChapterList = couresChapterList;
        }

    public static class CouresChapterListBean implements Serializable {
            private String chapterInfoId;
            private String name;
            /**
             * Only the file id is held; the video's address is not part of this object.
             */
            private String videoFileId;
            /**
             * Already formatted text; the raw duration is not held, so it cannot be recomputed
             * from this object.
             */
            private String durationFormat;
            private double accuracy;
            /**
             * An int that starts at 0 when unset; what each value means is not defined in this
             * class.
             */
            private int passed;

            public String getChapterInfoId() {
                return chapterInfoId;
            }

            public void setChapterInfoId(String chapterInfoId) {
                this.chapterInfoId = chapterInfoId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getVideoFileId() {
                return videoFileId;
            }

            public void setVideoFileId(String videoFileId) {
                this.videoFileId = videoFileId;
            }

            public String getDurationFormat() {
                return durationFormat;
            }

            public void setDurationFormat(String durationFormat) {
                this.durationFormat = durationFormat;
            }

            public double getAccuracy() {
                return accuracy;
            }

            public void setAccuracy(double accuracy) {
                this.accuracy = accuracy;
            }

            public int getPassed() {
                return passed;
            }

            public void setPassed(int passed) {
                this.passed = passed;
            }
        }
    }
}
