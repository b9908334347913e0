/*
 * Holds one list entry, combining the item's own data with nested author details and a content
 * object. It implements MultiItemEntity so that a multi-type list adapter from the imported
 * adapter library can ask getItemType which layout to use. That value comes from viewType, which
 * only setItemType writes. The other fields are counts, flags and text for the item, while
 * AuthorInfoResp and ContentObj carry the author's profile and the content fields. No method
 * computes anything: each accessor reads or writes one field.
 */
package com.brivilio.mycs.entity.doula;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 资源分享界面列表数据
 */
public class DoulaAttentionBean implements MultiItemEntity {

    /**
     * viewType defaults to 0 until setItemType is called, so an item that never gets a type
     * reports 0 from getItemType.
     */
    private int viewType; // 控制不同类型显示

    private String articleType;
    private String authorId;
    /**
     * authorInfoResp is null until set. It is stored separately from authorId, and nothing keeps
     * the two author ids in step.
     */
    private AuthorInfoResp authorInfoResp;

    private int cateId;
    private int collectNum;
    private int commentNum;
    /**
     * The field is named content, but its accessors are getContentObj and setContentObj. JavaBean
     * property naming therefore derives a property called contentObj from them, not content.
     */
    private ContentObj content;
    private String contentType;
    /**
     * getCoverImages returns this same list, so changes made through the returned list alter the
     * bean. The list is null until set.
     */
    private List<String> coverImages;
    private String description;
    private String id;
    /**
     * The four flags isCollect, isFollowAuthor, isCurrUserLike and isReport are read by
     * is-prefixed getters and written by setters that drop the prefix, such as setCollect and
     * setFollowAuthor.
     */
    private boolean isCollect;
    private boolean isFollowAuthor;
    private boolean isCurrUserLike;
    private boolean isReport;
    /**
     * likeNum, collectNum, commentNum and viewNum are plain ints with no bounds. Setting a count
     * does not touch any flag, so a like toggle has to update isCurrUserLike and likeNum
     * separately.
     */
    private int likeNum;
    private String playURL;
    private String releaseTime;
    private int status;
    private String timeBefore;
    private String title;
    private String videoFileId;
    private int viewNum;
    /**
     * viewNumStr is an int like viewNum, and the two are stored and returned independently.
     */
    private int viewNumStr;

    public String getArticleType() {
        return articleType;
    }

    public String getAuthorId() {
        return authorId;
    }

    public AuthorInfoResp getAuthorInfoResp() {
        return authorInfoResp;
    }

    public int getCateId() {
        return cateId;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public ContentObj getContentObj() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public List<String> getCoverImages() {
        return coverImages;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns viewType, the value set by setItemType, which the multi-item list adapter reads to
     * choose a layout.
     */
    @Override
    public int getItemType() {
        return viewType;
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

    public int getStatus() {
        return status;
    }

    public String getTimeBefore() {
        return timeBefore;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoFileId() {
        return videoFileId;
    }

    public int getViewNum() {
        return viewNum;
    }

    public int getViewNumStr() {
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

    public boolean isReport() {
        return isReport;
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

    public void setCateId(int cateId) {
        this.cateId = cateId;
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

    public void setContentObj(ContentObj content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCoverImages(List<String> coverImages) {
        this.coverImages = coverImages;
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

    /**
     * Named to pair with getItemType rather than after the viewType field it writes.
     */
    public void setItemType(int viewType) {
        this.viewType = viewType;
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

    public void setReport(boolean report) {
        isReport = report;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeBefore(String timeBefore) {
        this.timeBefore = timeBefore;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public void setViewNumStr(int viewNumStr) {
        this.viewNumStr = viewNumStr;
    }

    /**
     * Author profile attached to an entry. All twelve fields are Strings that stay null until set,
     * and nothing links authorId here to the entry's own authorId.
     */
    public static class AuthorInfoResp {

        private String authorId;
        private String authorName;
        private String avatar;
        private String company;
        private String department;
        private String identityName;
        private String introduction;
        private String major;
        private String phone;
        private String proCityArea;
        private String skill;
        private  String academic;

        public String getAcademic() {
            return academic;
        }

        public void setAcademic(String academic) {
            this.academic = academic;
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
     * Holds url with urlTitle, and vodId and vodUrl with vodWidth and vodHeight, which are ints
     * that default to 0 when unset. It implements Serializable while the enclosing bean does not,
     * and since every field is a String or int, a ContentObj can be serialized on its own.
     */
    public static class ContentObj implements Serializable {

        private String url;
        private String urlTitle;
        private int vodHeight;
        private String vodId;
        private String vodUrl;
        private int vodWidth;

        public String getUrl() {
            return url;
        }

        public String getUrlTitle() {
            return urlTitle;
        }

        public int getVodHeight() {
            return vodHeight;
        }

        public String getVodId() {
            return vodId;
        }

        public String getVodUrl() {
            return vodUrl;
        }

        public int getVodWidth() {
            return vodWidth;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlTitle(String urlTitle) {
            this.urlTitle = urlTitle;
        }

        public void setVodHeight(int vodHeight) {
            this.vodHeight = vodHeight;
        }

        public void setVodId(String vodId) {
            this.vodId = vodId;
        }

        public void setVodUrl(String vodUrl) {
            this.vodUrl = vodUrl;
        }

        public void setVodWidth(int vodWidth) {
            this.vodWidth = vodWidth;
        }
    }
}
