/*
 * Holds one page of answered questions for reading back. The outer object carries the record list
 * and a total count. Each Record carries one question's ids, type, title, standard answer,
 * submitted answer and its options. Each Option is one choice with flags for whether it is an
 * answer and whether it was chosen. All three levels are plain mutable holders with no logic. Any
 * object field left unset stays null, and any int field stays 0.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class AnswerDetailBean {

    /**
     * Null until setRecords is called. The getter hands back the same list reference it was given,
     * so changes a caller makes to that list show up here.
     */
    private List<Record> records;
    /**
     * Stored independently of records, so it need not equal records.size(). For example, a page
     * could hold 10 records while total says 37.
     */
    private int total;
    public List<Record> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One answered question. Static, so it can be built without an AnswerDetailBean instance.
     */
    public static class Record{
        private String answerId;
        private String chapterInfoId;
        /**
         * A plain int flag. An unset value reads as 0, which the code here cannot tell apart from
         * an explicit 0.
         */
        private int isErrorRecovery;
        private List<Option> optionList;
        private String paperGroupId;
        private String paperQuestionId;
        /**
         * An int rather than a boolean, so values other than 0 and 1 are stored as given.
         */
        private int passed;
        private String questionType;
        /**
         * standardAnswer and submitAnswer are both kept as free strings. Nothing here compares
         * them or derives passed from them.
         */
        private String standardAnswer;
        private String submitAnswer;
        private String title;

        public String getAnswerId() {
            return answerId;
        }

        public String getChapterInfoId() {
            return chapterInfoId;
        }

        public int getIsErrorRecovery() {
            return isErrorRecovery;
        }

        public List<Option> getOptionList() {
            return optionList;
        }

        public String getPaperGroupId() {
            return paperGroupId;
        }

        public String getPaperQuestionId() {
            return paperQuestionId;
        }

        public int getPassed() {
            return passed;
        }

        public String getQuestionType() {
            return questionType;
        }

        public String getStandardAnswer() {
            return standardAnswer;
        }

        public String getSubmitAnswer() {
            return submitAnswer;
        }

        public String getTitle() {
            return title;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }

        public void setChapterInfoId(String chapterInfoId) {
            this.chapterInfoId = chapterInfoId;
        }

        public void setIsErrorRecovery(int isErrorRecovery) {
            this.isErrorRecovery = isErrorRecovery;
        }

        public void setOptionList(List<Option> optionList) {
            this.optionList = optionList;
        }

        public void setPaperGroupId(String paperGroupId) {
            this.paperGroupId = paperGroupId;
        }

        public void setPaperQuestionId(String paperQuestionId) {
            this.paperQuestionId = paperQuestionId;
        }

        public void setPassed(int passed) {
            this.passed = passed;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public void setStandardAnswer(String standardAnswer) {
            this.standardAnswer = standardAnswer;
        }

        public void setSubmitAnswer(String submitAnswer) {
            this.submitAnswer = submitAnswer;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One selectable choice of a Record. Static nested, so it needs no enclosing instance.
         */
        public static class Option{
            private String content;
            /**
             * Held as a String, so any ordering by index compares text rather than numbers.
             */
            private String index;
            /**
             * isAnswer and isChoose are independent int flags. Both default to 0 and are never
             * checked against each other here.
             */
            private int isAnswer;
            private int isChoose;
            private String itemId;

            public String getContent() {
                return content;
            }

            public String getIndex() {
                return index;
            }

            public int getIsAnswer() {
                return isAnswer;
            }

            public int getIsChoose() {
                return isChoose;
            }

            public String getItemId() {
                return itemId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setIndex(String index) {
                this.index = index;
            }

            public void setIsAnswer(int isAnswer) {
                this.isAnswer = isAnswer;
            }

            public void setIsChoose(int isChoose) {
                this.isChoose = isChoose;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }
        }
    }
}
