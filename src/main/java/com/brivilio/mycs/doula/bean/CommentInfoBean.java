/*
 * Models a page of comments as mutable beans: a page holds a list of comment records and a total
 * count. Each record carries author, rank, text, media, counters, flags, an optional ad and its
 * own page of replies. The reply page is the same page type, so comments and replies can nest to
 * any depth through replyPage. Records implement the multi-item interface of the
 * BaseRecyclerViewAdapterHelper library, so a list adapter can take them directly and pick a row
 * layout from each item's stored type. All members are plain getters and setters with no checks,
 * and unset fields keep Java defaults.
 */
package com.brivilio.mycs.doula.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A page wrapper; the same class is reused as the reply page inside each CommentDetail.
 */
public class CommentInfoBean {

    /**
     * Null until setRecords is called; the list is stored and returned by reference, not copied.
     */
    private List<CommentDetail> records;
    /**
     * Stored independently of records. No code here ties it to records.size(), so callers must not
     * derive one from the other.
     */
    private long total;


    public List<CommentDetail> getRecords() {
        return records;
    }

    public long getTotal() {
        return total;
    }

    public void setRecords(List<CommentDetail> records) {
        this.records = records;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * Implements MultiItemEntity so that a multi-type adapter from that library can ask each item
     * for its view type through getItemType.
     */
    public static class CommentDetail implements MultiItemEntity {
        private String userAvatar;
        private List<VideoPlayInfo> videoList;
        private boolean isAd;
        private boolean isLike;
        private boolean isEssence;
        private boolean isAuthor;
        private boolean isAdmin;
        private int auditStatus;
        private int rankLevel;
        private String rankIconUrl;
        private String rankName;
        /**
         * Recursive link: a comment can hold a whole CommentInfoBean of replies. Those replies are
         * again CommentDetail objects that may hold their own replyPage, so code walking the
         * structure must handle null at each level.
         */
        private CommentInfoBean replyPage;
        private List<String> imgList;
        private String objTitle;
        /**
         * Read through getReplyUserName, while CommentDetailBean spells its counterpart
         * replayUserName.
         */
        private String replyUserName;
        /**
         * Starts false and changes only through setShowReplyUserName. It is not derived from
         * whether replyUserName is null or empty, so callers must set both.
         */
        private boolean isShowReplyUserName = false;  // 是否显示回复用户的名字
        private String content;
        private int commentNum;
        private long id;
        /**
         * objId and belongId are separate longs that no code here relates to id or to each other;
         * each reads 0 when never set.
         */
        private long objId;
        private int objType;
        private String userName;
        /**
         * Like and comment counts are ints stored as given. Toggling isLike does not change
         * likeNum, so a caller that updates one must update the other.
         */
        private int likeNum;
        private long uid;
        private String createTime;
        private long belongId;
        /**
         * Backs getItemType. It defaults to 0, so an item never passed to setItemType reports type
         * 0 to the adapter.
         */
        private int itemType;
        /**
         * Uses the CommentAdInfo nested below in this class, which has more fields than
         * CommentDetailBean.CommentAdInfo. The two share a simple name but are different types.
         */
        private CommentAdInfo commentAdInfoDto;

        public int getAuditStatus() {
            return auditStatus;
        }

        public long getBelongId() {
            return belongId;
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

        /**
         * Returns the stored itemType as is. No value is computed from isAd or any other field, so
         * ad rows and plain rows differ only if the caller sets different codes.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public long getObjId() {
            return objId;
        }

        public String getObjTitle() {
            return objTitle;
        }

        public int getObjType() {
            return objType;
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

        /**
         * Returns null when no reply page was set, and otherwise the same instance, so edits to
         * its records list change this comment's replies.
         */
        public CommentInfoBean getReplyPage() {
            return replyPage;
        }

        public String getReplyUserName() {
            return replyUserName;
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

        /**
         * isShowReplyUserName and setShowReplyUserName form a JavaBeans property named
         * showReplyUserName, not isShowReplyUserName.
         */
        public boolean isShowReplyUserName() {
            return isShowReplyUserName;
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

        public void setBelongId(long belongId) {
            this.belongId = belongId;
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

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setLike(boolean like) {
            isLike = like;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setObjId(long objId) {
            this.objId = objId;
        }

        public void setObjTitle(String objTitle) {
            this.objTitle = objTitle;
        }

        public void setObjType(int objType) {
            this.objType = objType;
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

        public void setReplyPage(CommentInfoBean replyPage) {
            this.replyPage = replyPage;
        }

        public void setReplyUserName(String replyUserName) {
            this.replyUserName = replyUserName;
        }

        public void setShowReplyUserName(boolean showReplyUserName) {
            isShowReplyUserName = showReplyUserName;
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
         * Differs from CommentDetailBean.VideoPlayInfo in accessor naming: this one uses
         * getPlayURL and setPlayURL.
         */
        public static class VideoPlayInfo {

            private String coverUrl;
            /**
             * Width, size and height are longs with no unit stated here; unset values read 0.
             */
            private long width;
            private long size;
            private long height;
            private String playURL;

            public String getCoverUrl() {
                return coverUrl;
            }

            public long getHeight() {
                return height;
            }

            public String getPlayURL() {
                return playURL;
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

            public void setPlayURL(String playURL) {
                this.playURL = playURL;
            }

            public void setSize(long size) {
                this.size = size;
            }

            public void setWidth(long width) {
                this.width = width;
            }
        }

        /**
         * Ad block for a comment row: advertiser identity, display content, monitor addresses, a
         * play address and a nested JumpParams object.
         */
        public static class CommentAdInfo {

            /**
             * adMaterialType is an int code while contentType is a free String; neither is checked
             * or mapped to named values here.
             */
            private int adMaterialType;
            private long advertiserId;
            private String advertiserLogo;
            private String advertiserName;
            /**
             * Both monitor addresses are only stored; nothing in this class requests them.
             */
            private String clickMonitorUrl;
            private String content;
            private String contentType;
            private String exposureMonitorUrl;
            /**
             * Null until setJumpParams is called, so readers must check it before reading its ids.
             */
            private JumpParams jumpParams;
            private String playURL;

            public int getAdMaterialType() {
                return adMaterialType;
            }

            public long getAdvertiserId() {
                return advertiserId;
            }

            public String getAdvertiserLogo() {
                return advertiserLogo;
            }

            public String getAdvertiserName() {
                return advertiserName;
            }

            public String getClickMonitorUrl() {
                return clickMonitorUrl;
            }

            public String getContent() {
                return content;
            }

            public String getContentType() {
                return contentType;
            }

            public String getExposureMonitorUrl() {
                return exposureMonitorUrl;
            }

            public JumpParams getJumpParams() {
                return jumpParams;
            }

            public String getPlayURL() {
                return playURL;
            }

            public void setAdMaterialType(int adMaterialType) {
                this.adMaterialType = adMaterialType;
            }

            public void setAdvertiserId(long advertiserId) {
                this.advertiserId = advertiserId;
            }

            public void setAdvertiserLogo(String advertiserLogo) {
                this.advertiserLogo = advertiserLogo;
            }

            public void setAdvertiserName(String advertiserName) {
                this.advertiserName = advertiserName;
            }

            public void setClickMonitorUrl(String clickMonitorUrl) {
                this.clickMonitorUrl = clickMonitorUrl;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setContentType(String contentType) {
                this.contentType = contentType;
            }

            public void setExposureMonitorUrl(String exposureMonitorUrl) {
                this.exposureMonitorUrl = exposureMonitorUrl;
            }

            public void setJumpParams(JumpParams jumpParams) {
                this.jumpParams = jumpParams;
            }

            public void setPlayURL(String playURL) {
                this.playURL = playURL;
            }

            /**
             * Holds several id fields, all longs, plus a name. Nothing here marks which id
             * applies, and unset ids read 0, so an unset id cannot be told apart from a real id of
             * 0.
             */
            public static class JumpParams {
                private long articleId;
                private long categoryId;
                private long courseId;
                private long id;
                private String name;
                private long videoId;

                public long getArticleId() {
                    return articleId;
                }

                public long getCategoryId() {
                    return categoryId;
                }

                public long getCourseId() {
                    return courseId;
                }

                public long getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public long getVideoId() {
                    return videoId;
                }

                public void setArticleId(long articleId) {
                    this.articleId = articleId;
                }

                public void setCategoryId(long categoryId) {
                    this.categoryId = categoryId;
                }

                public void setCourseId(long courseId) {
                    this.courseId = courseId;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setVideoId(long videoId) {
                    this.videoId = videoId;
                }
            }
        }
    }
}
