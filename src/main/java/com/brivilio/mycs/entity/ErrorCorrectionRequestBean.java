/*
 * Gathers the fields of one error report as a plain request bean: the chapter, the description,
 * the error type, and the test paper and question it concerns. Getters and setters pass values
 * through unchanged.
 */
package com.brivilio.mycs.entity;

public class ErrorCorrectionRequestBean {
    private String chapterInfoId;//继续教育学习章节外键
    private String errorDesc;//纠错描述
    /**
     * errorType is a plain int, so the class does not restrict it to the listed values. An unset
     * type reads as 0, which is outside that list.
     */
    private int errorType;//纠错类型：1-讲义、2-测试题
    private String pagerQuestionId;//随堂、一单元等测试试卷题目外键
    private String paperGroupId;//测试试卷外键

    public String getChapterInfoId() {
        return chapterInfoId;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getPagerQuestionId() {
        return pagerQuestionId;
    }

    public String getPaperGroupId() {
        return paperGroupId;
    }

    public void setChapterInfoId(String chapterInfoId) {
        this.chapterInfoId = chapterInfoId;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setPagerQuestionId(String pagerQuestionId) {
        this.pagerQuestionId = pagerQuestionId;
    }

    public void setPaperGroupId(String paperGroupId) {
        this.paperGroupId = paperGroupId;
    }
}
