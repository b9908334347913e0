/*
 * Holds one practice's questions in a list. Each entry's questionIndex is read-only, while
 * answerStatus and answer can be overwritten after parsing.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

/**
 * The answer sheet of one practice: each question with its index and answer state.
 */
public class RecordListBean {
    private List<QuestionsBean> questions;

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public static class QuestionsBean {
        private int questionIndex;
        private int answerStatus;
        /**
         * answer can be set, but this class offers no getter for it.
         */
        private String answer;

        public int getQuestionIndex() {
            return questionIndex;
        }

        public int getAnswerStatus() {
            return answerStatus;
        }

        public void setAnswerStatus(int answerStatus) {
            this.answerStatus = answerStatus;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
