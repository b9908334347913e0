/*
 * Models a list result of article entries: an outer holder with a list of LimitArticleRespBean and
 * a separate long total, where each entry nests an author description and a content object. All
 * nested classes are static, so they can be created without an outer instance, for example by a
 * deserializer. LimitArticleRespBean implements the adapter library's MultiItemEntity, so a
 * multi-type list adapter reads getItemType to pick a row layout per entry. Every accessor is a
 * plain field read or write with no validation or copying.
 */
package com.brivilio.mycs.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class LimitArticleResp {
    /**
     * getRecords returns this same list object and setRecords keeps the caller's list, so changes
     * made through either reference show up in the bean. The field is null until set.
     */
    private List<LimitArticleRespBean> records;
    /**
     * Stored independently of records, and nothing here compares it with records.size(). For
     * example, total can read 40 while records holds 10 entries.
     */
    private long total;

    public List<LimitArticleRespBean> getRecords() {
        return records;
    }

    public long getTotal() {
        return total;
    }

    public void setRecords(List<LimitArticleRespBean> records) {
        this.records = records;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * getItemType is the only member that serves the adapter library; the rest is plain data.
     */
    public static class LimitArticleRespBean implements MultiItemEntity {
        /**
         * articleType and contentType are free text, and nothing here restricts their values.
         */
        private String articleType;
        private long authorId;
        /**
         * Null unless set, so code reading author details must allow for a missing author object.
         */
        private AuthorInfoResp authorInfoResp;
        private long commentNum;
        private RecommendDataContentObj contentObj;
        private String contentType;
        /**
         * Follows the same sharing rule as records: the list reference is stored and returned as
         * is, and it is null when never set.
         */
        private List<String> coverImages;
        private String description;
        private int goldBeans;
        private long id;
        /**
         * The field is named isFollowAuthor, but its accessors are isFollowAuthor() and
         * setFollowAuthor. By bean naming these expose a property called followAuthor, so tools
         * that map by field name and tools that map by accessor name use different keys.
         */
        private boolean isFollowAuthor;
        /**
         * Defaults to 0 unless setItemType runs, so every entry without an explicit type goes to
         * whatever layout the adapter uses for type 0.
         */
        private int itemType;
        private int status;
        private String title;
        /**
         * viewNum and viewNumStr are independent, so setViewNum does not refresh the text form.
         */
        private int viewNum;
        private String viewNumStr;

        public String getArticleType() {
            return articleType;
        }

        public long getAuthorId() {
            return authorId;
        }

        public AuthorInfoResp getAuthorInfoResp() {
            return authorInfoResp;
        }

        public long getCommentNum() {
            return commentNum;
        }

        public RecommendDataContentObj getContentObj() {
            return contentObj;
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

        public int getGoldBeans() {
            return goldBeans;
        }

        public long getId() {
            return id;
        }

        /**
         * Satisfies MultiItemEntity by returning the stored itemType unchanged. Nothing maps
         * articleType or contentType into it, so those strings do not affect the layout unless a
         * caller copies a value into itemType.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getViewNum() {
            return viewNum;
        }

        public String getViewNumStr() {
            return viewNumStr;
        }

        public boolean isFollowAuthor() {
            return isFollowAuthor;
        }

        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        public void setAuthorId(long authorId) {
            this.authorId = authorId;
        }

        public void setAuthorInfoResp(AuthorInfoResp authorInfoResp) {
            this.authorInfoResp = authorInfoResp;
        }

        public void setCommentNum(long commentNum) {
            this.commentNum = commentNum;
        }

        public void setContentObj(RecommendDataContentObj contentObj) {
            this.contentObj = contentObj;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setCoverImages(List<String> coverImages) {
            this.coverImages = coverImages;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFollowAuthor(boolean followAuthor) {
            isFollowAuthor = followAuthor;
        }

        public void setGoldBeans(int goldBeans) {
            this.goldBeans = goldBeans;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setViewNum(int viewNum) {
            this.viewNum = viewNum;
        }

        public void setViewNumStr(String viewNumStr) {
            this.viewNumStr = viewNumStr;
        }

        /**
         * Holds the author details entirely as strings, including authorId. The enclosing entry's
         * authorId is a long, so comparing the two needs a conversion.
         */
        public static class AuthorInfoResp {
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
         * Media details for an entry: text links plus a numeric duration and video width and
         * height, each defaulting to null or 0.
         */
        public static class RecommendDataContentObj {
            private int duration;
            private String url;
            private String urlTitle;
            /**
             * vodHeight and vodWidth read 0 when unset, so any ratio computed from them needs a
             * zero check.
             */
            private int vodHeight;
            /**
             * vodId is text, while the numeric size fields beside it are ints.
             */
            private String vodId;
            private String vodUrl;
            private int vodWidth;

            public int getDuration() {
                return duration;
            }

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

            public void setDuration(int duration) {
                this.duration = duration;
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
}
