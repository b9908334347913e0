/*
 * Pairs a certId with a courseInfoId, both Strings read and written through plain accessors; each
 * reads null until set.
 */
package com.brivilio.mycs.entity;

public class ChapterProgressListInfo {

    private String certId;
    private String courseInfoId;

    public String getCertId() {
        return certId;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

}
