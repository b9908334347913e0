/*
 * Holds one result of a credit listing: a list of Record entries and a total count stored as its
 * own field. Each Record describes one credit item with ids, names, URLs, a score, a status and a
 * study-progress value, all behind plain getters and setters. total is not computed from
 * records.size(), so the two can differ; for example, a list of 10 records can carry a total of
 * 42. Code that shows an overall count has to read total, since the list size alone would give 10.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class MyCreditResponse {
    /**
     * records is null until setRecords runs, and getRecords returns that same list, so the result
     * can be null or can be shared with whoever set it.
     */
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
     * Static nested, so Record objects can be built without a MyCreditResponse instance, for
     * example filled one by one and then wrapped in a list for setRecords.
     */
    public static class Record {
        /**
         * Ids are mixed in type. academicId, areaId, categoryId, certFileId, id, identityId and
         * majorId are longs, while courseId, projectId and userId are Strings, so comparing a
         * courseId with a numeric id needs an explicit conversion.
         */
        private long academicId;
        private String academicName;
        private long areaId;
        private String areaName;
        private long categoryId;
        private String categoryName;
        private long certFileId;
        /**
         * certFileId and certFileUrl are set independently; setting one does not update the other.
         */
        private String certFileUrl;
        private String certNum;
        private String courseId;
        private String coverUrl;
        private String creditCategory;
        private long id;
        private long identityId;
        private String identityName;
        /**
         * joinTime is an unparsed string, stored and returned as given.
         */
        private String joinTime;
        private long majorId;
        private String majorName;
        private String orgName;
        private String phone;
        private String projectId;
        private String projectName;
        /**
         * score and status are ints that read as 0 when unset, so a record with no score cannot be
         * told apart from one with a score of 0.
         */
        private int score;
        private String shareUrl;
        private int status;
        /**
         * studyProgress is kept as a String rather than a number and is not range-checked, so the
         * caller must parse it before any numeric comparison.
         */
        private String studyProgress;
        private String userId;
        private String userName;

        public long getAcademicId() {
            return academicId;
        }

        public String getAcademicName() {
            return academicName;
        }

        public long getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public long getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public long getCertFileId() {
            return certFileId;
        }

        public String getCertFileUrl() {
            return certFileUrl;
        }

        public String getCertNum() {
            return certNum;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCreditCategory() {
            return creditCategory;
        }

        /**
         * Returns the primitive long id, which is 0 for a record whose id was never set. If such
         * records are used as map keys, all of them share the key 0.
         */
        public long getId() {
            return id;
        }

        public long getIdentityId() {
            return identityId;
        }

        public String getIdentityName() {
            return identityName;
        }

        public String getJoinTime() {
            return joinTime;
        }

        public long getMajorId() {
            return majorId;
        }

        public String getMajorName() {
            return majorName;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getPhone() {
            return phone;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public int getScore() {
            return score;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public int getStatus() {
            return status;
        }

        public String getStudyProgress() {
            return studyProgress;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAcademicId(long academicId) {
            this.academicId = academicId;
        }

        public void setAcademicName(String academicName) {
            this.academicName = academicName;
        }

        public void setAreaId(long areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCategoryId(long categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCertFileId(long certFileId) {
            this.certFileId = certFileId;
        }

        public void setCertFileUrl(String certFileUrl) {
            this.certFileUrl = certFileUrl;
        }

        public void setCertNum(String certNum) {
            this.certNum = certNum;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setCreditCategory(String creditCategory) {
            this.creditCategory = creditCategory;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIdentityId(long identityId) {
            this.identityId = identityId;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public void setJoinTime(String joinTime) {
            this.joinTime = joinTime;
        }

        public void setMajorId(long majorId) {
            this.majorId = majorId;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStudyProgress(String studyProgress) {
            this.studyProgress = studyProgress;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
