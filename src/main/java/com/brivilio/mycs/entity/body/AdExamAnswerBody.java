/*
 * Holds an answer submission: a type code, three identifying strings and a list of per-question
 * PaperInfo entries, each carrying a question id, answer, exam time and group id. Every String
 * field starts as an empty string and the list starts empty, so a freshly built body has no nulls
 * until a setter passes one in.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdExamAnswerBody implements Serializable {
    /**
     * Package-private with no initializer, so an unset type reads 0.
     */
    int type;
    String joinRecordId = "";
    String timeSpot = "";
    String userId = "";
    List<PaperInfo> paperInfo = new ArrayList<AdExamAnswerBody.PaperInfo>();

    public String getJoinRecordId() {
        return joinRecordId;
    }

    /**
     * Returns the live list, not a copy, so callers can append PaperInfo entries to it directly
     * and the change shows in this body.
     */
    public java.util.List<PaperInfo> getPaperInfo() {
        return paperInfo;
    }

    public String getTimeSpot() {
        return timeSpot;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setJoinRecordId(String joinRecordId) {
        this.joinRecordId = joinRecordId;
    }

    public void setPaperInfo(List<PaperInfo> paperInfo) {
        this.paperInfo = paperInfo;
    }

    public void setTimeSpot(String timeSpot) {
        this.timeSpot = timeSpot;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public static class PaperInfo implements Serializable {
        String questionId = "";
        String answer = "";
        String examTime = "";

        String paperGroupId = "";

        public String getAnswer() {
            return answer;
        }

        public String getExamTime() {
            return examTime;
        }

        public String getPaperGroupId() {
            return paperGroupId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setExamTime(String examTime) {
            this.examTime = examTime;
        }

        public void setPaperGroupId(String paperGroupId) {
            this.paperGroupId = paperGroupId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }
    }
}
