/*
 * Mirrors the paged answer structure of AnswerDetailBean: a record list with a total, records
 * holding question data, and options holding choices. Each Record carries an extra exameId field.
 * Each Option carries its own paperQuestionId, so a choice can be matched to its question by
 * comparing two strings. The Record's option list is stored in a field named options but is
 * reached through getOptionList and setOptionList. Those are the same method names
 * AnswerDetailBean.Record uses, so code can read both record types alike. There is no logic, and
 * unset fields keep Java defaults (null or 0).
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class AnswerDetailsBean {
    /**
     * The list reference is stored and returned as given. Nothing copies it.
     */
    private List<Record> records;
    /**
     * Kept separately from records, so it can exceed the number of records currently held.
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
     * One question's answer data. It is static, so it can be created on its own.
     */
    public static class Record{
        private String answerId;
        private String chapterInfoId;
        private String exameId;
        /**
         * An int flag. 0 is both the default and whatever value a caller sets explicitly.
         */
        private int  isErrorRecovery;
        /**
         * The accessors are named getOptionList and setOptionList, not getOptions or setOptions.
         * Any rename has to keep the pair matched.
         */
        private List<Option> options;
        private String paperGroupId;
        private String paperQuestionId;
        /**
         * An int, not a boolean. It is not computed from standardAnswer or submitAnswer anywhere
         * here.
         */
        private int passed;
        private String questionType;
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
            return options;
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

        public void setOptionList(List<Option> options) {
                this.options = options;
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
         * A single choice inside a Record. Its fields keep Java defaults until they are set.
         */
        public static class Option{
            private String content;
            private String index;
            /**
             * isAnswer and isChoose are separate ints. Nothing here keeps them consistent.
             */
            private int isAnswer;
            private int isChoose;
            private String itemId;
            /**
             * The same field name as Record.paperQuestionId. Equality between the two strings is
             * the only link; no object reference connects them.
             */
            private String paperQuestionId;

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

            public String getPaperQuestionId() {
                return paperQuestionId;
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

            public void setPaperQuestionId(String paperQuestionId) {
                this.paperQuestionId = paperQuestionId;
            }
        }
    }
}
