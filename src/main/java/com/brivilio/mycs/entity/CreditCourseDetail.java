/*
 * Holds the full detail of one credit course as a mutable bean. Scalar fields cover the course,
 * its project, price and status, and two static nested types hold a list of catalog entries and a
 * single teacher record. Every field is read and written only through a plain getter and setter,
 * with no validation, copying or derived values, so readers get back exactly what a caller stored.
 * Unset int and long fields read as 0 and unset reference fields read as null, and callers cannot
 * tell an unset number from a real zero.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class CreditCourseDetail {
    /**
     * agreementStatus and payStatus are raw ints, and no constants or checks in this class limit
     * their values.
     */
    private int agreementStatus;
    private int balanceAmount;
    private String categoryFirst;
    /**
     * courseId is a long while projectId is an int. A courseId above Integer.MAX_VALUE cannot be
     * narrowed to int without losing its value.
     */
    private long courseId;
    private String coverUrl;
    private String creditCategory;
    /**
     * The catalog list is stored and returned by reference, so a caller that changes the returned
     * list changes this bean's contents. It stays null until set.
     */
    private List<CreditCourseCatalogResponseDtos> creditCourseCatalogResponseDtos;
    private CreditCourseTeacherResponseDto creditCourseTeacherResponseDto;
    private int creditHour;
    private String description;
    private String disciplineFirst;
    private String disciplineSub;
    private String offlineTime;
    private int payStatus;
    /**
     * price is declared as the abstract Number, so readers must convert it with intValue(),
     * doubleValue() or similar, and its concrete subclass depends on whoever called setPrice. For
     * example, a stored Double of 12.5 gives 12 from intValue() and 12.5 from doubleValue().
     */
    private Number price;
    private int projectId;
    private String projectName;
    private String projectNum;
    /**
     * score is kept as text, so any numeric comparison needs the caller to parse it first.
     */
    private String score;
    private String shareUrl;
    private String studyUrl;
    private int year;

    public int getAgreementStatus() {
        return this.agreementStatus;
    }

    public int getBalanceAmount() {
        return this.balanceAmount;
    }

    public String getCategoryFirst() {
        return this.categoryFirst;
    }

    public long getCourseId() {
        return this.courseId;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getCreditCategory() {
        return this.creditCategory;
    }

    public List<CreditCourseCatalogResponseDtos> getCreditCourseCatalogResponseDtos() {
        return this.creditCourseCatalogResponseDtos;
    }

    public CreditCourseTeacherResponseDto getCreditCourseTeacherResponseDto() {
        return this.creditCourseTeacherResponseDto;
    }

    public int getCreditHour() {
        return this.creditHour;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDisciplineFirst() {
        return this.disciplineFirst;
    }

    public String getDisciplineSub() {
        return this.disciplineSub;
    }

    public String getOfflineTime() {
        return this.offlineTime;
    }

    public int getPayStatus() {
        return this.payStatus;
    }

    public Number getPrice() {
        return this.price;
    }

    public int getProjectId() {
        return this.projectId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public String getProjectNum() {
        return this.projectNum;
    }

    public String getScore() {
        return this.score;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public String getStudyUrl() {
        return this.studyUrl;
    }

    public int getYear() {
        return this.year;
    }

    public void setAgreementStatus(int agreementStatus) {
        this.agreementStatus = agreementStatus;
    }

    public void setBalanceAmount(int balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setCategoryFirst(String categoryFirst) {
        this.categoryFirst = categoryFirst;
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

    public void setCreditCourseCatalogResponseDtos(List<CreditCourseCatalogResponseDtos> creditCourseCatalogResponseDtos) {
        this.creditCourseCatalogResponseDtos = creditCourseCatalogResponseDtos;
    }

    public void setCreditCourseTeacherResponseDto(CreditCourseTeacherResponseDto creditCourseTeacherResponseDto) {
        this.creditCourseTeacherResponseDto = creditCourseTeacherResponseDto;
    }

    public void setCreditHour(int creditHour) {
        this.creditHour = creditHour;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisciplineFirst(String disciplineFirst) {
        this.disciplineFirst = disciplineFirst;
    }

    public void setDisciplineSub(String disciplineSub) {
        this.disciplineSub = disciplineSub;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPrice(Number price) {
        this.price = price;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectNum(String projectNum) {
        this.projectNum = projectNum;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStudyUrl(String studyUrl) {
        this.studyUrl = studyUrl;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * The type is static, so its instances hold no reference to an outer CreditCourseDetail and
     * can be built on their own. The name is plural, but each instance is one element of the outer
     * list. Its courseId is separate from the outer bean's, and nothing here keeps the two equal.
     */
    public static class CreditCourseCatalogResponseDtos {
        private String catalogName;
        private long courseId;
        private String description;
        /**
         * duration is a plain int with no unit fixed by this code.
         */
        private int duration;

        public String getCatalogName() {
            return this.catalogName;
        }

        public long getCourseId() {
            return this.courseId;
        }

        public String getDescription() {
            return this.description;
        }

        public int getDuration() {
            return this.duration;
        }

        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }

    /**
     * A static nested teacher record. Like the catalog type, its courseId is stored independently
     * of the outer bean's courseId.
     */
    public static class CreditCourseTeacherResponseDto {
        private String company;
        private long courseId;
        private String name;

        public String getCompany() {
            return this.company;
        }

        public long getCourseId() {
            return this.courseId;
        }

        public String getName() {
            return this.name;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
