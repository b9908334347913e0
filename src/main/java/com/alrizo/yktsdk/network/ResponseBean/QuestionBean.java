/*
 * Holds a question set: a total count and two lists of the same nested question type. The nested
 * type mixes received values with one local flag, isanswer. Getters return fields exactly as
 * stored, so either list may be null, and questionNum is not derived from their sizes.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

public class QuestionBean {

    private int questionNum;  //总题数
    private List<QuestionAnalysisDtosBean> questionAnalysisDtos;
    /**
     * Same element type as questionAnalysisDtos, but a separate reference; nothing here keeps the
     * two lists in step.
     */
    private List<QuestionAnalysisDtosBean> realQuestionList;

    public List<QuestionAnalysisDtosBean> getQuestionAnalysisDtos() {
        return questionAnalysisDtos;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public List<QuestionAnalysisDtosBean> getRealQuestionList() {
        return realQuestionList;
    }

    public void setQuestionAnalysisDtos(List<QuestionAnalysisDtosBean> questionAnalysisDtos) {
        this.questionAnalysisDtos = questionAnalysisDtos;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public void setRealQuestionList(List<QuestionAnalysisDtosBean> realQuestionList) {
        this.realQuestionList = realQuestionList;
    }

    /**
     * Fields read 0, 0.0, null or false until set; id is the only boxed number and the only one
     * that may be null.
     */
    public static class QuestionAnalysisDtosBean {

        private String answer;
        /**
         * answerStatus and optionType are int codes whose values are not defined here; unset they
         * read 0.
         */
        private int answerStatus;
        private String content;
        private Long id;
        /**
         * A double with no range check here.
         */
        private double errorRate;
        private String title;
        private int isCollection;   //0：未收藏 1：已收藏
        private int optionType;
        private String shareUrl;
        /**
         * Both userAnswer and answer are strings; comparing them is left to callers.
         */
        private String userAnswer;
        /**
         * Each new instance starts false. The getter is named isIsanswer, the boolean getter
         * prefix plus the field name.
         */
        private boolean isanswer = false;   //自定义字段，本地使用
        private String optionValue; //选择题项

        public String getAnswer() {
            return answer;
        }

        public int getAnswerStatus() {
            return answerStatus;
        }

        public String getContent() {
            return content;
        }

        public double getErrorRate() {
            return errorRate;
        }

        public Long getId() {
            return id;
        }

        public int getIsCollection() {
            return isCollection;
        }


        public int getOptionType() {
            return optionType;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getUserAnswer() {
            return userAnswer;
        }
        public String getOptionValue() {
            return optionValue;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswerStatus(int answerStatus) {
            this.answerStatus = answerStatus;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setErrorRate(double errorRate) {
            this.errorRate = errorRate;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public void setOptionType(int optionType) {
            this.optionType = optionType;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }

        public void setOptionValue(String optionValue) {
            this.optionValue = optionValue;
        }

        public boolean isIsanswer() {
            return isanswer;
        }

        public void setIsanswer(boolean isanswer) {
            this.isanswer = isanswer;
        }
    }
}
