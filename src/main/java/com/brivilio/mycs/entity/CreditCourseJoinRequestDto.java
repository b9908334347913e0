package com.brivilio.mycs.entity;

import java.io.Serializable;

public class CreditCourseJoinRequestDto implements Serializable {
    private long courseId;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }
}
