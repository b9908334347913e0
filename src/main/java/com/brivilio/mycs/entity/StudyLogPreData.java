/*
 * Pairs a study record id with a video file id as longs, since sample ids such as
 * 106622348040587264 exceed the int maximum of 2147483647.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class StudyLogPreData implements Serializable {
    /**
     * studyRecordId : 106622348040587264
     * videoFileId : 108339142425485312
     */

    private long studyRecordId;
    private long videoFileId;

    public long getStudyRecordId() {
        return studyRecordId;
    }

    public long getVideoFileId() {
        return videoFileId;
    }

    public void setStudyRecordId(long studyRecordId) {
        this.studyRecordId = studyRecordId;
    }

    public void setVideoFileId(long videoFileId) {
        this.videoFileId = videoFileId;
    }
}
