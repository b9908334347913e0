/*
 * Carries a single long assessment record id with a getter and a setter. It reads 0 until set.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class PaperCertAnswerInfo implements Serializable {
    private long assessRecordId;

    public long getAssessRecordId() {
        return this.assessRecordId;
    }

    public void setAssessRecordId(long assessRecordId) {
        this.assessRecordId = assessRecordId;
    }
}
