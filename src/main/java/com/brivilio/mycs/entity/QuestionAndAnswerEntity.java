/*
 * Carries the id, name, image address and introduction of the course a question refers to, all as
 * strings with no checks; each getter returns null until its setter runs.
 */
package com.brivilio.mycs.entity;

/**
 * The course a question is asked about.
 */
public class QuestionAndAnswerEntity {
    /**
     * studyId is the sole identifier; the other fields are free text or an address.
     */
    private String studyId;
    private String studyName;
    private String studyImageUrl;
    private String studyIntroduction;

    public String getStudyId() {
        return studyId;
    }

    public void setStudyId(String studyId) {
        this.studyId = studyId;
    }

    public String getStudyName() {
        return studyName;
    }

    public void setStudyName(String studyName) {
        this.studyName = studyName;
    }

    public String getStudyImageUrl() {
        return studyImageUrl;
    }

    public void setStudyImageUrl(String studyImageUrl) {
        this.studyImageUrl = studyImageUrl;
    }

    public String getStudyIntroduction() {
        return studyIntroduction;
    }

    public void setStudyIntroduction(String studyIntroduction) {
        this.studyIntroduction = studyIntroduction;
    }
}
