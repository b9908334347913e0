/*
 * Carries one answer submission: ids for the action, the chapter record and the exam record, two
 * time values, and a list of PaperAnswer entries, each naming a question. The class only stores
 * values. The answer text stays a JSON string and is never parsed here.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class SubmitLog {
    /**
     * action : NS_EXAMINATION_CENTTER_yJTnELdh3cXPYCsdcRIlqf3FWMfPZAkN
     * chapterRecordId : NS_LEARNING_CENTRE_7hINBz1KNn5MkarpuRWvAA0joKJCWB-d
     * examRecordId : 114142576508432384
     * paperAnswerList : [{"answer":"{\"pub_choice\":[\"A\"]}","examTime":3,"paperGroupId":114142372415127552,"questionId":"114142372470158971"}]
     * timeSpot : 1587978272
     * timestamp : 1587978272
     */

    private String action;
    private String chapterRecordId;
    /**
     * examRecordId is a long while chapterRecordId is a String; the sample 114142576508432384 is
     * beyond the int range.
     */
    private long examRecordId;
    /**
     * Stored and returned by reference, not copied, and null rather than empty when never set.
     */
    private List<PaperAnswer> paperAnswerList;
    /**
     * timeSpot is an int and timestamp a long, though the sample gives both the same value
     * 1587978272. That value fits in an int, whose maximum is 2147483647, but a larger one would
     * fit only the long field.
     */
    private int timeSpot;
    private long timestamp;

    public String getAction() {
        return action;
    }

    public String getChapterRecordId() {
        return chapterRecordId;
    }

    public long getExamRecordId() {
        return examRecordId;
    }

    public List<PaperAnswer> getPaperAnswerList() {
        return paperAnswerList;
    }

    public int getTimeSpot() {
        return timeSpot;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setChapterRecordId(String chapterRecordId) {
        this.chapterRecordId = chapterRecordId;
    }

    public void setExamRecordId(long examRecordId) {
        this.examRecordId = examRecordId;
    }

    public void setPaperAnswerList(List<PaperAnswer> paperAnswerList) {
        this.paperAnswerList = paperAnswerList;
    }

    public void setTimeSpot(int timeSpot) {
        this.timeSpot = timeSpot;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * answer holds JSON text such as {"pub_choice":["A"]} as a plain String that readers parse
     * themselves; paperGroupId is a long while questionId is a String, although the sample gives
     * digits for both.
     */
    public static class PaperAnswer {
        /**
         * answer : {"pub_choice":["A"]}
         * examTime : 3
         * paperGroupId : 114142372415127552
         * questionId : 114142372470158971
         */

        private String answer;
        private int examTime;
        private long paperGroupId;
        private String questionId;

        public String getAnswer() {
            return answer;
        }

        public int getExamTime() {
            return examTime;
        }

        public long getPaperGroupId() {
            return paperGroupId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setExamTime(int examTime) {
            this.examTime = examTime;
        }

        public void setPaperGroupId(long paperGroupId) {
            this.paperGroupId = paperGroupId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }
    }
}
