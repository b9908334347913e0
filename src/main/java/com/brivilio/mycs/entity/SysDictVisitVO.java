/*
 * Groups option lists of strings for visit records (purpose, importance, mode, duration, location
 * labels) and for mock-interview feedback (follow-up, academic standing, feedback, meeting place).
 * Each of the nine lists has a matching getter and setter that pass the list reference straight
 * through.
 */
package com.brivilio.mycs.entity;

import java.util.List;

/**
 * The fields have no access modifier, so classes in com.brivilio.mycs.entity can read and replace them
 * without the accessors. An absent entry reads as null, not as an empty list.
 */
public class SysDictVisitVO {
    /**
     * 走访目的
     */
    List<String> visitPurpose;

    /**
     * 重要程度
     */
    List<String> levelType;

    /**
     * 走访方式
     */
    List<String> visitMode;

    /**
     * 走访日期
     */
    List<String> visitDuration;

    /**
     * 地点标注
     */
    List<String> poiKeywords;

    /**
     * 😘模拟面试-面试反馈接口：后续跟进信息
     * 字段：followInfo
     */
    List<String> followInfo;

    /**
     * 😘模拟面试-面试反馈接口：专业情况
     * 字段：academic
     */
    List<String> academic;

    /**
     * 😘模拟面试-面试反馈接口：面试情况反馈
     * 字段：feedback
     */
    List<String> feedback;

    /**
     * 😘模拟面试-面试反馈接口：面试地点
     * 字段：meetPlace
     */
    List<String> meetPlace;

    /**
     * Returns the stored list itself; adding to or clearing it changes this object too.
     */
    public List<String> getVisitPurpose() {
        return visitPurpose;
    }

    /**
     * Keeps the caller's list without copying, so the caller and this object share one list
     * afterwards.
     */
    public void setVisitPurpose(List<String> visitPurpose) {
        this.visitPurpose = visitPurpose;
    }

    public List<String> getLevelType() {
        return levelType;
    }

    public void setLevelType(List<String> levelType) {
        this.levelType = levelType;
    }

    public List<String> getVisitMode() {
        return visitMode;
    }

    public void setVisitMode(List<String> visitMode) {
        this.visitMode = visitMode;
    }

    public List<String> getVisitDuration() {
        return visitDuration;
    }

    /**
     * visitDuration holds strings, not dates or numbers; any parsing is left to the reader.
     */
    public void setVisitDuration(List<String> visitDuration) {
        this.visitDuration = visitDuration;
    }


    public List<String> getPoiKeywords() {
        return poiKeywords;
    }

    public void setPoiKeywords(List<String> poiKeywords) {
        this.poiKeywords = poiKeywords;
    }

    /**
     * These four interview-feedback lists are independent of the five visit lists; setting one
     * never touches another.
     */
    public List<String> getFollowInfo() {
        return followInfo;
    }

    public void setFollowInfo(List<String> followInfo) {
        this.followInfo = followInfo;
    }

    public List<String> getAcademic() {
        return academic;
    }

    public void setAcademic(List<String> academic) {
        this.academic = academic;
    }


    public List<String> getFeedback() {
        return feedback;
    }

    public void setFeedback(List<String> feedback) {
        this.feedback = feedback;
    }

    public List<String> getMeetPlace() {
        return meetPlace;
    }

    public void setMeetPlace(List<String> meetPlace) {
        this.meetPlace = meetPlace;
    }

}
