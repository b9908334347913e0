/*
 * Holds one course's detail as Serializable fields with plain accessors: text fields, counters and
 * int flags. Nothing is computed or validated, so every value reads back exactly as set. Counters
 * read 0 and strings read null when they were never set.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class CourseInfoData implements Serializable {

    private String describe;
    private int fromType;
    /**
     * shareUrl is stored as plain text with no format check.
     */
    private String shareUrl;
    /**
     * The three counters are longs. No code here adjusts collectCount or likeCount when isCollect
     * or isLike changes, so a caller updating one must update the other.
     */
    private long collectCount;
    /**
     * isLike and isCollect are ints rather than booleans, and no range is enforced, so any int
     * that is set is kept.
     */
    private int isLike;
    private int isCollect;
    private String cateStr;
    private String name;
    private int memberLevel;
    private String doctorId;
    private long playCount;
    private long likeCount;
    /**
     * goldBeansPayStatus is an int stored as given, with no values defined or checked here.
     */
    private int goldBeansPayStatus;

    public String getCateStr() {
        return cateStr;
    }

    public long getCollectCount() {
        return collectCount;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public int getFromType() {
        return fromType;
    }

    public int getGoldBeansPayStatus() {
        return goldBeansPayStatus;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsLike() {
        return isLike;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public String getName() {
        return name;
    }

    public long getPlayCount() {
        return playCount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setCateStr(String cateStr) {
        this.cateStr = cateStr;
    }

    public void setCollectCount(long collectCount) {
        this.collectCount = collectCount;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setGoldBeansPayStatus(int goldBeansPayStatus) {
        this.goldBeansPayStatus = goldBeansPayStatus;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
