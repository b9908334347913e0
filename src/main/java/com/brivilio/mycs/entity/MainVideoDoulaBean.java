/*
 * Holds one feed page in the same shape as MainVideoBean: a records list plus offsets, an
 * advertisement index and a hasNextPage flag. Its row type differs. It adds an int ids and a
 * nested ContentObj of link and video fields, and it has no goldBeans, memberLevel or playURL. Its
 * JumpParams also has no id. Accessors only store and return fields. Each row's itemType, read
 * through MultiItemEntity by the multi-type adapter, picks the layout, and unset fields keep 0,
 * false or null.
 */
package com.brivilio.mycs.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable like its nested types, so a page can go through Java serialization whole, provided
 * the stored lists are of a serializable class.
 */
public class MainVideoDoulaBean implements Serializable {

    /**
     * Stored as given and never advanced or checked here; reads 0 when the source omits it, the
     * same as an explicit 0.
     */
    private int advertisementIdx;
    private int advertisementOffset;
    private int articleOffset;
    /**
     * The accessors isHasNextPage and setHasNextPage map by bean naming to "hasNextPage", matching
     * the field, so both mapper styles use one key. Reads false when absent.
     */
    private boolean hasNextPage;
    private int platformVideoOffset;
    private int recColOffset;
    private int videoOffset;
    /**
     * Null until set; getRecords hands back this same list, so callers must null-check it, and
     * edits made through any reference change the page for everyone holding it.
     */
    private List<Records> records;

    public int getAdvertisementIdx() {
        return advertisementIdx;
    }

    public int getAdvertisementOffset() {
        return advertisementOffset;
    }

    public int getArticleOffset() {
        return articleOffset;
    }

    public int getPlatformVideoOffset() {
        return platformVideoOffset;
    }

    public int getRecColOffset() {
        return recColOffset;
    }

    public List<Records> getRecords() {
        return records;
    }

    public int getVideoOffset() {
        return videoOffset;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setAdvertisementIdx(int advertisementIdx) {
        this.advertisementIdx = advertisementIdx;
    }

    public void setAdvertisementOffset(int advertisementOffset) {
        this.advertisementOffset = advertisementOffset;
    }

    public void setArticleOffset(int articleOffset) {
        this.articleOffset = articleOffset;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setPlatformVideoOffset(int platformVideoOffset) {
        this.platformVideoOffset = platformVideoOffset;
    }

    public void setRecColOffset(int recColOffset) {
        this.recColOffset = recColOffset;
    }

    /**
     * Stores the caller's list reference without copying, so later edits to that list show through
     * getRecords.
     */
    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public void setVideoOffset(int videoOffset) {
        this.videoOffset = videoOffset;
    }

    /**
     * One row of this feed. Because getItemType just returns the itemType field, the layout the
     * adapter picks depends only on that stored number, 0 by default.
     */
    public static class Records implements MultiItemEntity, Serializable {

        private String articleType;
        private String authorId;
        private String cateStr;
        private String contentType;
        private String cateId;
        private String duration;
        /**
         * An int named ids next to the String id below. They are separate fields, so getIds and
         * getId can return unrelated values, and nothing here links them.
         */
        private int ids;
        private String id;
        /**
         * The "is" prefix sits on the field, but the accessors isCurrUserLike and setCurrUserLike
         * describe a property "currUserLike". A mapper that reads fields and one that reads
         * accessors may therefore look for different keys.
         */
        private boolean isCurrUserLike;
        private boolean isFollowAuthor;
        /**
         * Not validated against any known set of types; whatever number is stored is what the
         * adapter receives.
         */
        private int itemType;
        private int commentNum;
        private int likeNum;
        private String releaseTime;
        private String description;
        private String title;
        private String content;
        private int adMaterialType;
        private String advertiserName;
        private String exposureMonitorUrl;
        private String clickMonitorUrl;
        /**
         * Same split as isCurrUserLike: the field isClicked backs accessors for a property
         * "clicked".
         */
        private boolean isClicked;
        /**
         * coverImages and coverImgIdList are independent lists. Their sizes and order are not kept
         * in step, so positions need not correspond.
         */
        private List<String> coverImages;
        private List<String> coverImgIdList;
        private int status;
        private String timeBefore;
        private String videoFieldId;
        /**
         * viewNumStr is not computed from viewNum; updating one leaves the other unchanged.
         */
        private int viewNum;
        private String viewNumStr;
        /**
         * Null when the row has no jump data. This JumpParams type has no id field, so it cannot
         * stand in for the one in MainVideoBean.Records.
         */
        private JumpParams jumpParams;
        private AuthorInfoResp authorInfoResp;
        /**
         * Null unless supplied. It is a separate object from the string content field, and nothing
         * here fills one from the other.
         */
        private ContentObj contentObj;

        public int getAdMaterialType() {
            return adMaterialType;
        }

        public String getAdvertiserName() {
            return advertiserName;
        }

        public String getArticleType() {
            return articleType;
        }

        public String getAuthorId() {
            return authorId;
        }

        public AuthorInfoResp getAuthorInfoResp() {
            return authorInfoResp;
        }

        public String getCateId() {
            return cateId;
        }

        public String getCateStr() {
            return cateStr;
        }

        public String getClickMonitorUrl() {
            return clickMonitorUrl;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getContent() {
            return content;
        }

        /**
         * May return null; check before reading its url or video fields.
         */
        public ContentObj getContentObj() {
            return contentObj;
        }

        public String getContentType() {
            return contentType;
        }

        public List<String> getCoverImages() {
            return coverImages;
        }

        public List<String> getCoverImgIdList() {
            return coverImgIdList;
        }

        public String getDescription() {
            return description;
        }

        public String getDuration() {
            return duration;
        }

        public String getExposureMonitorUrl() {
            return exposureMonitorUrl;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns 0 when the value was never set, which cannot be told apart from a stored 0.
         */
        public int getIds() {
            return ids;
        }

        /**
         * Satisfies MultiItemEntity; setting itemType before the row is handed to the adapter
         * changes its layout.
         */
        public int getItemType() {
            return itemType;
        }

        public JumpParams getJumpParams() {
            return jumpParams;
        }

        public int getLikeNum() {
            return likeNum;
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

        public String getVideoFieldId() {
            return videoFieldId;
        }

        public int getViewNum() {
            return viewNum;
        }

        public String getViewNumStr() {
            return viewNumStr;
        }

        public boolean isClicked() {
            return isClicked;
        }

        public boolean isCurrUserLike() {
            return isCurrUserLike;
        }

        public boolean isFollowAuthor() {
            return isFollowAuthor;
        }

        public void setAdMaterialType(int adMaterialType) {
            this.adMaterialType = adMaterialType;
        }

        public void setAdvertiserName(String advertiserName) {
            this.advertiserName = advertiserName;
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

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        public void setCateStr(String cateStr) {
            this.cateStr = cateStr;
        }

        public void setClickMonitorUrl(String clickMonitorUrl) {
            this.clickMonitorUrl = clickMonitorUrl;
        }

        /**
         * Writes isClicked; the parameter name drops the prefix in line with the property name the
         * accessors describe.
         */
        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentObj(ContentObj contentObj) {
            this.contentObj = contentObj;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setCoverImages(List<String> coverImages) {
            this.coverImages = coverImages;
        }

        public void setCoverImgIdList(List<String> coverImgIdList) {
            this.coverImgIdList = coverImgIdList;
        }

        public void setCurrUserLike(boolean currUserLike) {
            isCurrUserLike = currUserLike;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setExposureMonitorUrl(String exposureMonitorUrl) {
            this.exposureMonitorUrl = exposureMonitorUrl;
        }

        public void setFollowAuthor(boolean followAuthor) {
            isFollowAuthor = followAuthor;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIds(int ids) {
            this.ids = ids;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setJumpParams(JumpParams jumpParams) {
            this.jumpParams = jumpParams;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }


        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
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

        public void setVideoFieldId(String videoFieldId) {
            this.videoFieldId = videoFieldId;
        }

        public void setViewNum(int viewNum) {
            this.viewNum = viewNum;
        }

        public void setViewNumStr(String viewNumStr) {
            this.viewNumStr = viewNumStr;
        }

        /**
         * Author details attached to a row. Every field is a string, left null when absent, with
         * no formatting or checks in the accessors.
         */
        public static class AuthorInfoResp implements Serializable {

            private String academic;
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
         * Extra content for a row: a url with its title and a video id with its url, all strings.
         * Nothing here requires either pair to be set, or checks that both values in a pair are
         * present together.
         */
        public static class ContentObj implements Serializable {

            private String url;
            private String urlTitle;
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


        /**
         * Jump targets for a row, all strings, null when absent. Unlike MainVideoBean's
         * JumpParams, this one has no id field.
         */
        public static class JumpParams implements Serializable {

            private String articleId;
            private String categoryId;
            private String courseId;
            private String name;
            private String videoId;

            public String getArticleId() {
                return articleId;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getCourseId() {
                return courseId;
            }

            public String getName() {
                return name;
            }

            public String getVideoId() {
                return videoId;
            }

            public void setArticleId(String articleId) {
                this.articleId = articleId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }
        }
    }
}
