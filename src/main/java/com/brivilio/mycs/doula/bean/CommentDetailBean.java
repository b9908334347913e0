/*
 * Holds the data of one comment for a detail view as a mutable bean: author name, avatar and rank,
 * text, images, videos, counters, flags and an optional ad block. Two nested types carry the
 * per-video part and the ad part. Every member is a plain field that a getter or setter reads or
 * writes with no checks. Fields keep the Java defaults (null, 0, false) until set, and the list
 * and nested-object setters store the reference they are given rather than a copy.
 */
package com.brivilio.mycs.doula.bean;

import java.util.List;

public class CommentDetailBean {

    private String userAvatar;
    /**
     * The list passed to setImgList is kept by reference, and getImgList returns that same
     * instance, so changes a caller makes to it show up in this bean.
     */
    private List<String> imgList;
    private String objTitle;
    private List<VideoPlayInfo> videoList;
    private String rankIconUrl;
    private CommentAdInfo commentAdInfoDto;
    /**
     * The five boolean fields carry an is prefix in the field name, but their accessor pairs are
     * isAd/setAd and so on. JavaBeans introspection therefore sees properties named ad, like,
     * essence, author and admin.
     */
    private boolean isAd;
    private boolean isLike;
    private boolean isEssence;
    private boolean isAuthor;
    private boolean isAdmin;
    /**
     * Numeric codes and counts are primitives, so an unset value reads as 0 and cannot be told
     * apart from a real 0.
     */
    private int auditStatus;
    private int rankLevel;
    private String rankName;
    /**
     * This field is read through getReplayUserName. The comment class in CommentInfoBean calls its
     * counterpart replyUserName and adds a show flag, so code that moves values between the two
     * must map these by hand.
     */
    private String replayUserName;
    private String content;
    private int commentNum;
    private long id;
    private String userName;
    private int likeNum;
    private long uid;
    /**
     * Kept as the text it was set with; nothing in this class parses or formats it.
     */
    private String createTime;

    public int getAuditStatus() {
        return auditStatus;
    }

    public CommentAdInfo getCommentAdInfoDto() {
        return commentAdInfoDto;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getObjTitle() {
        return objTitle;
    }

    public String getRankIconUrl() {
        return rankIconUrl;
    }

    public int getRankLevel() {
        return rankLevel;
    }

    public String getRankName() {
        return rankName;
    }

    public String getReplayUserName() {
        return replayUserName;
    }

    public long getUid() {
        return uid;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public List<VideoPlayInfo> getVideoList() {
        return videoList;
    }

    public boolean isAd() {
        return isAd;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public boolean isAuthor() {
        return isAuthor;
    }

    public boolean isEssence() {
        return isEssence;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setAd(boolean ad) {
        isAd = ad;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuthor(boolean author) {
        isAuthor = author;
    }

    public void setCommentAdInfoDto(CommentAdInfo commentAdInfoDto) {
        this.commentAdInfoDto = commentAdInfoDto;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEssence(boolean essence) {
        isEssence = essence;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setObjTitle(String objTitle) {
        this.objTitle = objTitle;
    }

    public void setRankIconUrl(String rankIconUrl) {
        this.rankIconUrl = rankIconUrl;
    }

    public void setRankLevel(int rankLevel) {
        this.rankLevel = rankLevel;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setReplayUserName(String replayUserName) {
        this.replayUserName = replayUserName;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideoList(List<VideoPlayInfo> videoList) {
        this.videoList = videoList;
    }

    /**
     * This is a separate class from CommentInfoBean.CommentDetail.VideoPlayInfo even though the
     * simple names match. It exposes the play address through getPalyURL, so the two are not
     * interchangeable and imports must pick the right one.
     */
    public static class VideoPlayInfo {
        private String palyURL;
        private String coverUrl;
        /**
         * Dimensions and size are longs with no unit stated in this class and no check that they
         * are positive.
         */
        private long width;
        private long size;
        private long height;

        public String getCoverUrl() {
            return coverUrl;
        }

        public long getHeight() {
            return height;
        }

        public String getPalyURL() {
            return palyURL;
        }

        public long getSize() {
            return size;
        }

        public long getWidth() {
            return width;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setHeight(long height) {
            this.height = height;
        }

        public void setPalyURL(String palyURL) {
            this.palyURL = palyURL;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setWidth(long width) {
            this.width = width;
        }
    }




    /**
     * Public, so code outside CommentDetailBean can name this type. Unlike the ad info in
     * CommentInfoBean, jumpParams here is a single String rather than a nested object.
     */
    public static class CommentAdInfo {

        /**
         * Held as one opaque string; nothing in this class splits or validates it.
         */
        private String jumpParams;
        private String content;

        public String getContent() {
            return content;
        }

        public String getJumpParams() {
            return jumpParams;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setJumpParams(String jumpParams) {
            this.jumpParams = jumpParams;
        }
    }


}
