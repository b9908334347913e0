/*
 * Holds one page of a mixed feed: a list of Records plus several offset counters, an advertisement
 * index, a page size and a hasNextPage flag. Each Records entry carries the fields of one feed
 * item of any kind, including an item type read by a multi-type list adapter, optional JumpParams
 * and an optional AuthorInfoResp. All classes here are plain holders with getters and setters, and
 * none of them checks or derives a value.
 */
package com.brivilio.mycs.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable together with every nested class, because serializing a page walks into Records,
 * JumpParams and AuthorInfoResp, and any non-serializable object found there throws
 * NotSerializableException. With no declared serialVersionUID, Java derives one from each class's
 * shape, so changing fields breaks reading earlier serialized copies.
 */
public class MainArtBean implements Serializable {

    /**
     * advertisementIdx and the five offset fields are independent ints; nothing here relates them
     * to records or to each other, and unset values read as 0.
     */
    private int advertisementIdx;
    private int advertisementOffset;
    private int articleOffset;
    /**
     * Primitive boolean, so an unset flag reads as false, the same as an explicit no-more-pages
     * answer.
     */
    private boolean hasNextPage;
    private int pageSize;
    private int platformVideoOffset;
    private int recColOffset;
    private int videoOffset;
    /**
     * The list's runtime type must be serializable for the page to serialize; it stays null until
     * set.
     */
    private List<Records> records;

    public int getAdvertisementIdx() {
        return this.advertisementIdx;
    }

    public int getAdvertisementOffset() {
        return this.advertisementOffset;
    }

    public int getArticleOffset() {
        return this.articleOffset;
    }

    /**
     * Named isHasNextPage by the boolean getter rule, so JavaBeans introspection sees the property
     * as hasNextPage.
     */
    public boolean isHasNextPage() {
        return this.hasNextPage;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getPlatformVideoOffset() {
        return this.platformVideoOffset;
    }

    public int getRecColOffset() {
        return this.recColOffset;
    }

    public int getVideoOffset() {
        return this.videoOffset;
    }

    public List<Records> getRecords() {
        return this.records;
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

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlatformVideoOffset(int platformVideoOffset) {
        this.platformVideoOffset = platformVideoOffset;
    }

    public void setRecColOffset(int recColOffset) {
        this.recColOffset = recColOffset;
    }

    public void setVideoOffset(int videoOffset) {
        this.videoOffset = videoOffset;
    }

    /**
     * Stores the passed list itself, so later edits to that list show through getRecords.
     */
    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * Implements MultiItemEntity from the BaseRecyclerViewAdapterHelper library, whose multi-type
     * adapters call getItemType on each item to choose its layout, so the value held in itemType
     * decides how the item is shown.
     */
    public static class Records implements MultiItemEntity, Serializable {

        /**
         * The int and long counters in this class (adMaterialType, commentNum, goldBeans,
         * itemType, likeNum, memberLevel, status, viewNum) read 0 when unset, never null.
         */
        private int adMaterialType;
        private String advertiserName;
        private String articleType;
        private String authorId;
        private String cateId;
        private String cateStr;
        /**
         * The two monitor URLs are stored as given; nothing here requests or checks them.
         */
        private String clickMonitorUrl;
        private int commentNum;
        private String content;
        private String contentType;
        private String description;
        /**
         * duration, releaseTime and timeBefore are kept as unparsed text; nothing here converts
         * between them.
         */
        private String duration;
        private String exposureMonitorUrl;
        private long goldBeans;
        private String id;
        /**
         * The field names start with is, but the accessors are isClicked/setClicked,
         * isCurrUserLike/setCurrUserLike and isFollowAuthor/setFollowAuthor, so JavaBeans
         * introspection sees the properties clicked, currUserLike and followAuthor, while
         * field-based mappers see isClicked, isCurrUserLike and isFollowAuthor.
         */
        private boolean isClicked;
        private boolean isCurrUserLike;
        private boolean isFollowAuthor;
        /**
         * Returned as is by getItemType; it has no default beyond 0 and no named constants here.
         */
        private int itemType;
        private JumpParams jumpParams;
        private int likeNum;
        private int memberLevel;
        /**
         * By the JavaBeans decapitalize rule, getPlayURL yields the property name PlayURL rather
         * than playURL, because its first two letters are capitals; field-based mappers use
         * playURL.
         */
        private String playURL;
        private String releaseTime;
        private int status;
        private String timeBefore;
        private String title;
        private String videoFieldId;
        /**
         * viewNum and viewNumStr are set separately; nothing here derives the text from the
         * number, so the two can disagree.
         */
        private int viewNum;
        private String viewNumStr;
        /**
         * Null when no author data was set; readers must check it before calling its getters.
         */
        private AuthorInfoResp authorInfoResp;
        /**
         * coverImages and coverImgIdList are separate lists, and nothing here keeps them the same
         * length.
         */
        private List<String> coverImages;
        private List<String> coverImgIdList;

        public int getAdMaterialType() {
            return this.adMaterialType;
        }

        public String getAdvertiserName() {
            return this.advertiserName;
        }

        public String getArticleType() {
            return this.articleType;
        }

        public String getAuthorId() {
            return this.authorId;
        }

        public String getCateId() {
            return this.cateId;
        }

        public String getCateStr() {
            return this.cateStr;
        }

        public String getClickMonitorUrl() {
            return this.clickMonitorUrl;
        }

        public int getCommentNum() {
            return this.commentNum;
        }

        public String getContent() {
            return this.content;
        }

        public String getContentType() {
            return this.contentType;
        }

        public String getDescription() {
            return this.description;
        }

        public String getDuration() {
            return this.duration;
        }

        public String getExposureMonitorUrl() {
            return this.exposureMonitorUrl;
        }

        public long getGoldBeans() {
            return this.goldBeans;
        }

        public String getId() {
            return this.id;
        }

        public boolean isClicked() {
            return this.isClicked;
        }

        public boolean isCurrUserLike() {
            return this.isCurrUserLike;
        }

        public boolean isFollowAuthor() {
            return this.isFollowAuthor;
        }

        /**
         * Overrides the MultiItemEntity method by returning the stored itemType unchanged.
         */
        @Override
        public int getItemType() {
            return this.itemType;
        }

        public JumpParams getJumpParams() {
            return this.jumpParams;
        }

        public int getLikeNum() {
            return this.likeNum;
        }

        public int getMemberLevel() {
            return this.memberLevel;
        }

        public String getPlayURL() {
            return this.playURL;
        }

        public String getReleaseTime() {
            return this.releaseTime;
        }

        public int getStatus() {
            return this.status;
        }

        public String getTimeBefore() {
            return this.timeBefore;
        }

        public String getTitle() {
            return this.title;
        }

        public String getVideoFieldId() {
            return this.videoFieldId;
        }

        public int getViewNum() {
            return this.viewNum;
        }

        public String getViewNumStr() {
            return this.viewNumStr;
        }

        public AuthorInfoResp getAuthorInfoResp() {
            return this.authorInfoResp;
        }

        public List<String> getCoverImages() {
            return this.coverImages;
        }

        public List<String> getCoverImgIdList() {
            return this.coverImgIdList;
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

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        public void setCateStr(String cateStr) {
            this.cateStr = cateStr;
        }

        public void setClickMonitorUrl(String clickMonitorUrl) {
            this.clickMonitorUrl = clickMonitorUrl;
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

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setExposureMonitorUrl(String exposureMonitorUrl) {
            this.exposureMonitorUrl = exposureMonitorUrl;
        }

        public void setGoldBeans(long goldBeans) {
            this.goldBeans = goldBeans;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setClicked(boolean isClicked) {
            this.isClicked = isClicked;
        }

        public void setCurrUserLike(boolean isCurrUserLike) {
            this.isCurrUserLike = isCurrUserLike;
        }

        public void setFollowAuthor(boolean isFollowAuthor) {
            this.isFollowAuthor = isFollowAuthor;
        }

        /**
         * The only place itemType changes, so an item's layout follows the last value set here.
         */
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

        public void setAuthorInfoResp(AuthorInfoResp authorInfoResp) {
            this.authorInfoResp = authorInfoResp;
        }

        public void setCoverImages(List<String> coverImages) {
            this.coverImages = coverImages;
        }

        public void setCoverImgIdList(List<String> coverImgIdList) {
            this.coverImgIdList = coverImgIdList;
        }

        /**
         * All six fields are strings and any may be null; which of them a reader uses is not
         * decided here.
         */
        public static class JumpParams implements Serializable {

            private String articleId;
            private String categoryId;
            private String courseId;
            /**
             * JumpParams has its own id, separate from Records.id; nothing here keeps the two
             * equal.
             */
            private String id;
            private String name;
            private String videoId;

            public String getArticleId() {
                return this.articleId;
            }

            public String getCategoryId() {
                return this.categoryId;
            }

            public String getCourseId() {
                return this.courseId;
            }

            public String getId() {
                return this.id;
            }

            public String getName() {
                return this.name;
            }

            public String getVideoId() {
                return this.videoId;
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

        /**
         * Holds author profile text as strings, any of which may be null; it is Serializable so
         * that a Records with an author set can be serialized.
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
            /**
             * phone is kept as a string, so leading zeros and symbols stay as given.
             */
            private String phone;
            private String proCityArea;
            private String skill;

            public String getAcademic() {
                return this.academic;
            }

            public String getAuthorId() {
                return this.authorId;
            }

            public String getAuthorName() {
                return this.authorName;
            }

            public String getAvatar() {
                return this.avatar;
            }

            public String getCompany() {
                return this.company;
            }

            public String getDepartment() {
                return this.department;
            }

            public String getIdentityName() {
                return this.identityName;
            }

            public String getIntroduction() {
                return this.introduction;
            }

            public String getMajor() {
                return this.major;
            }

            public String getPhone() {
                return this.phone;
            }

            public String getProCityArea() {
                return this.proCityArea;
            }

            public String getSkill() {
                return this.skill;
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
    }
}
