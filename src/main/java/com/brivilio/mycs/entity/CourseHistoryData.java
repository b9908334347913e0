/*
 * Wraps a page of course history: total is stored beside records, a list of RecordsBean entries.
 * The class keeps no relation between them, so a total of 40 with a 20-entry list stays as given.
 * Both types implement Serializable so Java serialization can write the wrapper and every element
 * it holds.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class CourseHistoryData implements Serializable {

    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    /**
     * Hands back the stored list itself, not a copy; it is null until setRecords runs.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Being a static nested class, its instances hold no reference to an enclosing
     * CourseHistoryData and can be serialized independently.
     */
    public static class RecordsBean implements Serializable {

        private String historyId;
        private String courseId;
        private String name;
        private String cateStr;
        private String coverImg;
        /**
         * playCount and playCountStr are independent fields, and neither is derived from the other
         * here.
         */
        private long playCount;
        private int isDel;
        /**
         * studyTime is a String and is returned as set, without parsing.
         */
        private String studyTime;
        private int memberLevel;
        /**
         * chapterCount is a long here, while the collect record keeps its chapterCount as an int,
         * so code that moves values from this type to that one must narrow them with an explicit
         * cast.
         */
        private long chapterCount;
        private String playCountStr;

        public String getCateStr() {
            return cateStr;
        }

        public long getChapterCount() {
            return chapterCount;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getHistoryId() {
            return historyId;
        }

        public int getIsDel() {
            return isDel;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public String getName() {
            return name;
        }

        public long getPlayCount() {
            return playCount;
        }

        public String getPlayCountStr() {
            return playCountStr;
        }

        public String getStudyTime() {
            return studyTime;
        }

        public void setCateStr(String cateStr) {
            this.cateStr = cateStr;
        }

        public void setChapterCount(long chapterCount) {
            this.chapterCount = chapterCount;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setHistoryId(String historyId) {
            this.historyId = historyId;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlayCount(long playCount) {
            this.playCount = playCount;
        }

        public void setPlayCountStr(String playCountStr) {
            this.playCountStr = playCountStr;
        }

        public void setStudyTime(String studyTime) {
            this.studyTime = studyTime;
        }
    }
}
