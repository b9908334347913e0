/*
 * Carries a list of recommended course entries together with a total count. Each entry holds a
 * category label, chapter count, course id, cover image reference, member level, name and play
 * count. Both classes implement Serializable, so an instance can go through Java serialization
 * provided the List it holds is itself serializable.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class RecommendVideoData implements Serializable {

    /**
     * total : 5
     */

    private List<RecordsBean> records;
    /**
     * total is set independently of records and is not updated when the list changes, so it can
     * differ from records.size().
     */
    private int total;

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
     * Static nested so entries can be created without an enclosing RecommendVideoData, and
     * Serializable so the records list can be serialized along with its owner.
     */
    public static class RecordsBean implements Serializable {
        /**
         * cateStr : 内3科
         * chapterCount : 2
         * courseId : 6
         * memberLevel : 0
         * name : 抢救老父亲
         * playCount : 6
         */

        private String cateStr;
        private int chapterCount;
        private String courseId;
        private String coverImg;
        private int memberLevel;
        private String name;
        /**
         * playCount is a String while chapterCount is an int, so parse it before any arithmetic or
         * numeric sort.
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
