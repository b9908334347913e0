/*
 * Holds a total count and a list of course RecordsBean entries. Each entry is a flat set of values
 * with accessors and no logic. The total is stored apart from the list and is not derived from it.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

//知识-卓越工程课程列表
public class ExcellenceCourseData implements Serializable{

    private int total;
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Nested static, so entries can be built without an outer instance. It shares some field names
     * with ExcellenceArticleData.RecordsBean but is a separate type.
     */
    public static class RecordsBean {

        private String cateStr;
        private int chapterCount;
        private String courseId;
        private String coverImg;
        /**
         * memberLevel is an int kept as given, and it reads 0 when unset.
         */
        private int memberLevel;
        private String name;
        /**
         * playCount is a String here, whereas ExcellenceArticleData keeps playCount as an int and
         * a separate playCountStr.
         */
        private String playCount;

        public String getCateStr() {
            return cateStr;
        }

        public int getChapterCount() {
            return chapterCount;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public String getName() {
            return name;
        }

        public String getPlayCount() {
            return playCount;
        }

        public void setCateStr(String cateStr) {
            this.cateStr = cateStr;
        }

        public void setChapterCount(int chapterCount) {
            this.chapterCount = chapterCount;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlayCount(String playCount) {
            this.playCount = playCount;
        }
    }
}
