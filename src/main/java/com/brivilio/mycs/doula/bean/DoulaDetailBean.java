/*
 * Holds the full record of one content item for a detail screen: type and status, title, text and
 * description, cover images, link, play address, counters, timestamps, author details and the
 * current user's like, collect and follow flags. Two nested Serializable types carry the author
 * profile and a link/video sub-object. The outer class is Serializable too, so Java serialization
 * can write an instance only if every field value it holds at that time is serializable. All
 * members are plain accessors with no checks.
 */
package com.brivilio.mycs.doula.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding,
 * removing or retyping a field changes that value, and bytes written under the older shape then
 * fail to deserialize.
 */
public class DoulaDetailBean implements Serializable {


    private String articleType;
    private String authorId;
    private AuthorInfoResp authorInfoResp;
    /**
     * The boolean fields keep the is prefix, but their accessors are isCollect/setCollect,
     * isCurrUserLike/setCurrUserLike and isFollowAuthor/setFollowAuthor. JavaBeans introspection
     * therefore sees properties named collect, currUserLike and followAuthor.
     */
    private boolean isCollect;
    /**
     * Counts are plain ints. Changing isCollect or isCurrUserLike does not update collectNum or
     * likeNum, so a toggle handler must adjust both.
     */
    private int collectNum;
    private int commentNum;
    private String content;
    /**
     * Typed as VideoInfo.ContentObj rather than the ContentObj nested in this class. Edits to the
     * nested class below do not change what this field holds or what getContentObj and
     * setContentObj accept.
     */
    private VideoInfo.ContentObj contentObj;
    private String contentType;
    /**
     * coverImages and coverImgIdlist are two independent lists. Nothing here derives one from the
     * other or keeps their sizes equal, and both are stored and returned by reference.
     */
    private List<String> coverImages;
    private String description;
    private String id;
    private int likeNum;
    private String releaseTime;
    private String shareUrl;
    private String status;
    private String title;
    private String url;
    private String urlTitle;
    /**
     * viewNum and viewNumStr are set separately. The string is not computed from the number, so
     * updating one leaves the other stale.
     */
    private int viewNum;
    private String viewNumStr;
    private List<String> coverImgIdlist;
    /**
     * timeBefore and releaseTime are both plain Strings with no parsing, and neither is derived
     * from the other.
     */
    private String timeBefore;
    /**
     * playURL is a separate field from any address held in contentObj; nothing links the two.
     */
    private String playURL;
    /**
     * videoType is an int code stored as given; nothing here maps it to named values or checks it
     * against contentType.
     */
    private int videoType;
    private boolean isCurrUserLike;
    private boolean isFollowAuthor;

    public String getArticleType() {
        return articleType;
    }

    public String getAuthorId() {
        return authorId;
    }

    public AuthorInfoResp getAuthorInfoResp() {
        return authorInfoResp;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    public VideoInfo.ContentObj getContentObj() {
        return contentObj;
    }

    public String getContentType() {
        return contentType;
    }

    public List<String> getCoverImages() {
        return coverImages;
    }

    public List<String> getCoverImgIdlist() {
        return coverImgIdlist;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getPlayURL() {
        return playURL;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeBefore() {
        return timeBefore;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlTitle() {
        return urlTitle;
    }

    public int getVideoType() {
        return videoType;
    }

    public int getViewNum() {
        return viewNum;
    }

    public String getViewNumStr() {
        return viewNumStr;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isCurrUserLike() {
        return isCurrUserLike;
    }

    public boolean isFollowAuthor() {
        return isFollowAuthor;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setAuthorInfoResp(AuthorInfoResp authorInfoResp) {
        this.authorInfoResp = authorInfoResp;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentObj(VideoInfo.ContentObj contentObj) {
        this.contentObj = contentObj;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCoverImages(List<String> coverImages) {
        this.coverImages = coverImages;
    }

    public void setCoverImgIdlist(List<String> coverImgIdlist) {
        this.coverImgIdlist = coverImgIdlist;
    }

    public void setCurrUserLike(boolean currUserLike) {
        isCurrUserLike = currUserLike;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFollowAuthor(boolean followAuthor) {
        isFollowAuthor = followAuthor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setPlayURL(String playURL) {
        this.playURL = playURL;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeBefore(String timeBefore) {
        this.timeBefore = timeBefore;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlTitle(String urlTitle) {
        this.urlTitle = urlTitle;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public void setViewNumStr(String viewNumStr) {
        this.viewNumStr = viewNumStr;
    }

    /**
     * Author profile nested in the detail. It must stay Serializable for the enclosing bean to
     * serialize while this field is non-null.
     */
    public static class AuthorInfoResp implements Serializable {

        private String academic;
        /**
         * Independent of the outer authorId; nothing here keeps the two equal.
         */
        private String authorId;
        private String authorName;
        private String avatar;
        private String company;
        private String department;
        private String identityName;
        private String introduction;
        private String major;
        /**
         * All profile fields are Strings held as given, with no format checks.
         */
        private String phone;
        private String proCityArea;
        private String skill;

        public String getAcademic() {
            return academic;
        }

        public String getAuthorId() {
            return authorId;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCompany() {
            return company;
        }

        public String getDepartment() {
            return department;
        }

        public String getIdentityName() {
            return identityName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getMajor() {
            return major;
        }

        public String getPhone() {
            return phone;
        }

        public String getProCityArea() {
            return proCityArea;
        }

        public String getSkill() {
            return skill;
        }

        public void setAcademic(String academic) {
            this.academic = academic;
        }

        public void setAuthorId(String authorId) {
            this.authorId = authorId;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProCityArea(String proCityArea) {
            this.proCityArea = proCityArea;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }
    }

    /**
     * Serializable sub-object holding a link, its title, a video id and a video address. Its url
     * and urlTitle are separate from the outer class's own url and urlTitle fields.
     */
    public static class ContentObj implements Serializable {

        private String url;
        private String urlTitle;
        /**
         * vodId and vodUrl are independent Strings; neither is built from the other.
         */
        private String vodId;
        private String vodUrl;

        public String getUrl() {
            return url;
        }

        public String getUrlTitle() {
            return urlTitle;
        }

        public String getVodId() {
            return vodId;
        }

        public String getVodUrl() {
            return vodUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlTitle(String urlTitle) {
            this.urlTitle = urlTitle;
        }

        public void setVodId(String vodId) {
            this.vodId = vodId;
        }

        public void setVodUrl(String vodUrl) {
            this.vodUrl = vodUrl;
        }
    }


}
