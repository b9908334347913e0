/*
 * Wraps a page of score records with a total count, where each Record holds one course's id,
 * cover, credit category, project name and score. All types are plain accessor beans with no
 * logic, so an unset list reads as null and an unset total as 0.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class EducationScoreResp {


    private List<Record> records;
    private int total;

    public List<Record> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Record is static, so it can be created without an enclosing EducationScoreResp instance and
     * attached through setRecords.
     */
    public static class Record {
        private long courseId;
        private String coverUrl;
        private String creditCategory;
        private String projectName;
        /**
         * score is kept as a String, so any numeric comparison or sum means the caller must parse
         * it first.
         */
        private String score;

        public long getCourseId() {
            return courseId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCreditCategory() {
            return creditCategory;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getScore() {
            return score;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setCreditCategory(String creditCategory) {
            this.creditCategory = creditCategory;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
