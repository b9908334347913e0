/*
 * Wraps a page of collected courses: total is a count held beside records, a list of RecordsBean
 * entries. Nothing ties total to records.size(), so a total of 25 with a list of 10 entries is
 * kept exactly as set. Both types implement Serializable, which Java serialization needs for the
 * outer object and for each element it writes.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class CourseCollectData implements Serializable {

    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show in this object; it
     * is null until setRecords is called.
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
     * Being a static nested class, it carries no hidden reference to a CourseCollectData and can
     * be serialized on its own.
     */
    public static class RecordsBean implements Serializable {

        private String collectId;
        private String courseId;
        private String name;
        private String cateStr;
        private String converImg;
        /**
         * playCount (a long) and playCountStr are stored separately, and no code here formats one
         * into the other.
         */
        private long playCount;
        private String playCountStr;
        private String studyTime;
        /**
         * isDel is an int flag, and no range is checked here.
         */
        private int isDel;
        /**
         * With the accessor pair isSelect()/setSelect(boolean), JavaBeans introspection names this
         * property "select", not "isSelect". It defaults to false.
         */
        private boolean isSelect;
        private int memberLevel;
        private int chapterCount;

        public String getCateStr() {
            return cateStr;
        }

        public int getChapterCount() {
            return chapterCount;
        }

        public String getCollectId() {
            return collectId;
        }

        public String getConverImg() {
            return converImg;
        }

        public String getCourseId() {
            return courseId;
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

        public boolean isSelect() {
            return isSelect;
        }

        public void setCateStr(String cateStr) {
            this.cateStr = cateStr;
        }

        public void setChapterCount(int chapterCount) {
            this.chapterCount = chapterCount;
        }

        public void setCollectId(String collectId) {
            this.collectId = collectId;
        }

        public void setConverImg(String converImg) {
            this.converImg = converImg;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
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

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setStudyTime(String studyTime) {
            this.studyTime = studyTime;
        }
    }
}
