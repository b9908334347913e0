/*
 * Holds the details of one video: ids, name, description, category string, counts, member level, a
 * share link, the like and collect flags, and an AuthorInfo object for the author. Fields are
 * filled and read through one-line accessors with no derived values, so each getter returns
 * exactly what its setter last stored, or the Java default. AuthorInfo is a static nested class,
 * so it can be built without a VideoDetailData and is linked to one only through setAuthorInfo.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class VideoDetailData implements Serializable {
    /**
     * authorInfo stays null until setAuthorInfo runs. Callers that reach through getAuthorInfo()
     * need a null check for records built without one.
     */
    private AuthorInfo authorInfo;
    /**
     * authorUid is kept apart from AuthorInfo.authorId, and setting one never updates the other.
     */
    private String authorUid;
    private String cates;
    private long collectCount;
    private String describe;
    private int goldBeansPayStatus;
    /**
     * isCollect and isLike are ints, not booleans, so they read 0 when unset. Their getters are
     * getIsCollect and getIsLike.
     */
    private int isCollect;
    private int isLike;
    private long likeCount;
    private int memberLevel;
    private String name;
    /**
     * playCount is a String here while collectCount and likeCount are longs, so it must be parsed
     * before it can be summed or compared as a number.
     */
    private String playCount;
    private String shareUrl;
    private String videoFileId;
    private String videoInfoId;

    public static class AuthorInfo {
        private String academicId;
        private String academicName;
        private String authorId;
        private String authorName;
        /**
         * authorType is a raw int code, and nothing in this class maps it to a meaning.
         */
        private int authorType;
        private String avatar;
        /**
         * avatar and avatarUrl are two independent strings, and neither is derived from the other.
         */
        private String avatarUrl;
        private String company;
        private String department;
        /**
         * The getter for hasFollow is isHasFollow, so its JavaBeans property name stays
         * "hasFollow".
         */
        private boolean hasFollow;

        public String getAcademicId() {
            return this.academicId;
        }

        public String getAcademicName() {
            return this.academicName;
        }

        public String getAuthorId() {
            return this.authorId;
        }

        public String getAuthorName() {
            return this.authorName;
        }

        public int getAuthorType() {
            return this.authorType;
        }

        public String getAvatar() {
            return this.avatar;
        }

        public String getAvatarUrl() {
            return this.avatarUrl;
        }

        public String getCompany() {
            return this.company;
        }

        public String getDepartment() {
            return this.department;
        }

        public boolean isHasFollow() {
            return this.hasFollow;
        }

        public void setAcademicId(String academicId) {
            this.academicId = academicId;
        }

        public void setAcademicName(String academicName) {
            this.academicName = academicName;
        }

        public void setAuthorId(String authorId) {
            this.authorId = authorId;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setAuthorType(int authorType) {
            this.authorType = authorType;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setHasFollow(boolean hasFollow) {
            this.hasFollow = hasFollow;
        }
    }

    public AuthorInfo getAuthorInfo() {
        return this.authorInfo;
    }

    public String getAuthorUid() {
        return this.authorUid;
    }

    public String getCates() {
        return this.cates;
    }

    public long getCollectCount() {
        return this.collectCount;
    }

    public String getDescribe() {
        return this.describe;
    }

    public int getGoldBeansPayStatus() {
        return this.goldBeansPayStatus;
    }

    public int getIsCollect() {
        return this.isCollect;
    }

    public int getIsLike() {
        return this.isLike;
    }

    public long getLikeCount() {
        return this.likeCount;
    }

    public int getMemberLevel() {
        return this.memberLevel;
    }

    public String getName() {
        return this.name;
    }

    public String getPlayCount() {
        return this.playCount;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public String getVideoFileId() {
        return this.videoFileId;
    }

    public String getVideoInfoId() {
        return this.videoInfoId;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setAuthorUid(String authorUid) {
        this.authorUid = authorUid;
    }

    public void setCates(String cates) {
        this.cates = cates;
    }

    public void setCollectCount(long collectCount) {
        this.collectCount = collectCount;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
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

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }

    public void setVideoInfoId(String videoInfoId) {
        this.videoInfoId = videoInfoId;
    }
}
