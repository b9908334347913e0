/*
 * Holds one page of a mixed feed as plain data: a list of Records plus several integer offsets, an
 * advertisement index and a hasNextPage flag that travel with it. Each Records entry carries its
 * own itemType, which the multi-type adapter library reads through MultiItemEntity to pick a
 * layout per row, and it may carry nested AuthorInfoResp and JumpParams objects. No method
 * computes anything; every accessor reads or writes one field, so values are exactly what the data
 * source or a caller put in. Unset fields keep Java defaults: 0, false or null.
 */
package com.brivilio.mycs.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so a whole page can be written out with Java serialization. The nested
 * types implement it too, which that needs for their object fields; whether the records and
 * cover-image lists serialize depends on the list class actually stored.
 */
public class MainVideoBean implements Serializable {

    /**
     * Stored as given and never changed by this class. Like the offsets below, it reads 0 when the
     * source leaves it out, so a real 0 cannot be told apart from a missing value.
     */
    private int advertisementIdx;
    private int advertisementOffset;
    private int articleOffset;
    /**
     * Exposed through isHasNextPage and setHasNextPage, which bean naming maps to the property
     * "hasNextPage", the same as the field name, so accessor-based and field-based mappers agree
     * here. Reads false when missing.
     */
    private boolean hasNextPage;
    private int platformVideoOffset;
    private int recColOffset;
    private int videoOffset;
    /**
     * Null until set. getRecords returns this reference itself, not a copy, so callers must check
     * for null, and any change they make to the list is seen by every other holder of this bean.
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

    /**
     * May return null when no records were supplied; it returns the live list, not a snapshot.
     */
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
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * through getRecords.
     */
    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public void setVideoOffset(int videoOffset) {
        this.videoOffset = videoOffset;
    }

    /**
     * One feed row. getItemType, required by MultiItemEntity, returns the itemType field, so the
     * row's layout choice comes entirely from that stored number, which is 0 if never set.
     */
    public static class Records implements MultiItemEntity, Serializable {

        private String articleType;
        private String authorId;
        private String cateStr;
        private String contentType;
        private String cateId;
        private String duration;
        /**
         * A long rather than an int, so values above 2147483647 still fit.
         */
        private long goldBeans;
        private String id;
        /**
         * The field has an "is" prefix while the accessors are isCurrUserLike and setCurrUserLike.
         * Bean naming therefore gives the property "currUserLike", while a field-based mapper
         * would use "isCurrUserLike", so the two styles may expect different keys for the same
         * value.
         */
        private boolean isCurrUserLike;
        private boolean isFollowAuthor;
        /**
         * Read by getItemType for the adapter's layout choice. It is stored as set and not checked
         * against any fixed set of types.
         */
        private int itemType;
        private int commentNum;
        private int likeNum;
        private int memberLevel;
        private String playURL;
        private String releaseTime;
        private String description;
        private String title;
        private String content;
        private int adMaterialType;
        private String advertiserName;
        private String exposureMonitorUrl;
        private String clickMonitorUrl;
        /**
         * Same naming split as isCurrUserLike: the accessors isClicked and setClicked describe a
         * property "clicked".
         */
        private boolean isClicked;
        /**
         * coverImages and coverImgIdList are two separate lists. Nothing here keeps their sizes or
         * order in step, so index i in one need not match index i in the other.
         */
        private List<String> coverImages;
        private List<String> coverImgIdList;
        private int status;
        private String timeBefore;
        private String videoFieldId;
        /**
         * viewNum and viewNumStr are stored independently. viewNumStr is not derived from viewNum,
         * so the two can disagree if only one is updated.
         */
        private int viewNum;
        private String viewNumStr;
        /**
         * Null when the row carries no jump data; callers must check before reading its ids.
         */
        private JumpParams jumpParams;
        /**
         * Null unless author details were supplied. Its authorId is separate from the row's own
         * authorId field, and nothing here keeps the two equal.
         */
        private AuthorInfoResp authorInfoResp;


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

        public long getGoldBeans() {
            return goldBeans;
        }

        public String getId() {
            return id;
        }

        /**
         * Part of the MultiItemEntity contract. It returns the stored field, so calling
         * setItemType before the row reaches the adapter changes which layout is used.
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

        public int getMemberLevel() {
            return memberLevel;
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
         * Writes the isClicked field; the parameter drops the prefix, matching the property name
         * the accessor pair describes.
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

        public void setGoldBeans(long goldBeans) {
            this.goldBeans = goldBeans;
        }

        public void setId(String id) {
            this.id = id;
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

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setPlayURL(String playURL) {
            this.playURL = playURL;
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
         * Author profile attached to a row. All fields are strings that stay null when absent, and
         * no accessor formats or checks them.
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
         * Target identifiers for a row, kept as strings. Which of them are filled depends on the
         * data; the rest stay null.
         */
        public static class JumpParams implements Serializable {

            private String articleId;
            private String categoryId;
            private String courseId;
            private String id;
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

            public String getId() {
                return id;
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

            public void setId(String id) {
                this.id = id;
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
