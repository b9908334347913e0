/*
 * Holds three ids, for a certificate, a chapter and a course, as unchecked Strings.
 */
package com.brivilio.mycs.entity;

public class ReviseRequest {

    /**
     * certId : 5150987379099648
     * chapterInfoId : 423
     * courseInfoId : 35
     */

    private String certId;
    /**
     * All three are Strings, so leading zeros or more digits than a long can hold are kept exactly
     * as given.
     */
    private String chapterInfoId;
    private String courseInfoId;

    public String getCertId() {
        return certId;
    }

    public String getChapterInfoId() {
        return chapterInfoId;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setChapterInfoId(String chapterInfoId) {
        this.chapterInfoId = chapterInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }
}
