/*
 * Holds one page of course/task records from a response plus a separate total, as plain
 * serializable beans with getters and setters and no logic. Each record is a TutorialTaskResponse
 * carrying category data, descriptive text, a nested list of CourseResponseDtos entries and two
 * local boolean flags. Setters store the given list references and getters return them as they
 * are, so changes made through one reference show in the other. Any field never set stays null for
 * objects, 0 for int and false for boolean.
 */
package com.brivilio.mycs.entity.task;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class TutorialTaskCourseResponse implements Serializable {

    /**
     * The records of this page; null until setRecords is called, so callers must check before
     * iterating.
     */
    private List<TutorialTaskResponse> records;
    /**
     * Kept as an Integer so an absent value stays null rather than 0. Nothing here ties it to
     * records.size().
     */
    private Integer total;

    public List<TutorialTaskResponse> getRecords() {
        return records;
    }

    public Integer getTotal() {
        return total;
    }

    public void setRecords(List<TutorialTaskResponse> records) {
        this.records = records;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Static nested class, so serializing it does not need or capture a TutorialTaskCourseResponse
     * instance.
     */
    public static class TutorialTaskResponse implements Serializable {

        private String categoryId;
        private String cateName;
        /**
         * A String, not a number, so any arithmetic or numeric sort on it needs parsing first.
         */
        private String courseNum;
        private String desc;
        private String id;
        private String introduction;
        /**
         * Both int fields read 0 when never set, so 0 cannot be told apart from "missing".
         */
        private int isFreeResource;
        private int memberLevel;
        private String name;
        private String sid;
        /**
         * Two separate lists; nothing here keeps them the same length or keeps index i of one
         * matched to index i of the other.
         */
        private List<String> cateIds;
        private List<String> cateNameArr;
        /**
         * Nested entries of the same Serializable bean style; Java serialization of this record
         * only succeeds if the list objects held here are serializable themselves.
         */
        private List<CourseResponseDtos> courseResponseDtos;
        /**
         * Integer here, so an unset duration is null; the nested CourseResponseDtos uses int,
         * where an unset duration reads 0.
         */
        private Integer duration;
        private String infoId;
        private String coverUrl;

        /**
         * Flags that no other field sets or reads in this class; both start false.
         */
        private boolean isSop;
        private boolean isSelect;

        /**
         * Getter and setter drop the "is" prefix of the field, giving accessor pairs
         * isSelect/setSelect and isSop/setSop.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isSop() {
            return isSop;
        }

        public void setSop(boolean sop) {
            isSop = sop;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCateName() {
            return cateName;
        }

        public String getCourseNum() {
            return courseNum;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getIsFreeResource() {
            return isFreeResource;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public String getName() {
            return name;
        }

        public String getSid() {
            return sid;
        }

        public List<String> getCateIds() {
            return cateIds;
        }

        public List<String> getCateNameArr() {
            return cateNameArr;
        }

        public List<CourseResponseDtos> getCourseResponseDtos() {
            return courseResponseDtos;
        }

        public Integer getDuration() {
            return duration;
        }

        public String getInfoId() {
            return infoId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public void setCourseNum(String courseNum) {
            this.courseNum = courseNum;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIsFreeResource(int isFreeResource) {
            this.isFreeResource = isFreeResource;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setCateIds(List<String> cateIds) {
            this.cateIds = cateIds;
        }

        public void setCateNameArr(List<String> cateNameArr) {
            this.cateNameArr = cateNameArr;
        }

        public void setCourseResponseDtos(List<CourseResponseDtos> courseResponseDtos) {
            this.courseResponseDtos = courseResponseDtos;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        /**
         * Nested entry bean with fields that mirror the parent record's, but some of them use
         * different types.
         */
        public static class CourseResponseDtos implements Serializable {

            /**
             * An int that defaults to 0; the class puts no range on it.
             */
            private int accuracy;
            /**
             * An int here, while the parent record keeps categoryId as a String, so moving a value
             * between the two needs conversion.
             */
            private int categoryId;
            private String cateName;
            private String desc;
            private String id;
            private String infoId;
            private String name;
            private String sid;
            private String coverUrl;
            /**
             * A primitive int, so an unset value reads 0, unlike the parent record's nullable
             * Integer duration.
             */
            private int duration;
            private List<String> cateIds;
            private List<String> cateNameArr;

            public int getAccuracy() {
                return accuracy;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public String getCateName() {
                return cateName;
            }

            public String getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public String getInfoId() {
                return infoId;
            }

            public String getName() {
                return name;
            }

            public String getSid() {
                return sid;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public int getDuration() {
                return duration;
            }

            public List<String> getCateIds() {
                return cateIds;
            }

            public List<String> getCateNameArr() {
                return cateNameArr;
            }

            public void setAccuracy(int accuracy) {
                this.accuracy = accuracy;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInfoId(String infoId) {
                this.infoId = infoId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setCateIds(List<String> cateIds) {
                this.cateIds = cateIds;
            }

            public void setCateNameArr(List<String> cateNameArr) {
                this.cateNameArr = cateNameArr;
            }
        }
    }
}
