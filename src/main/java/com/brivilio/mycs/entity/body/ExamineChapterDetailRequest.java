/*
 * Holds coruseInfoId and joinId as ints behind plain accessors.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class ExamineChapterDetailRequest implements Serializable {
    /**
     * Both ids are int, not long as in ContinueExam, so values above Integer.MAX_VALUE cannot be
     * stored.
     */
    private int coruseInfoId;
    private int joinId;

    public int getCoruseInfoId() {
        return this.coruseInfoId;
    }

    public int getJoinId() {
        return this.joinId;
    }

    public void setCoruseInfoId(int coruseInfoId) {
        this.coruseInfoId = coruseInfoId;
    }

    public void setJoinId(int joinId) {
        this.joinId = joinId;
    }
}
