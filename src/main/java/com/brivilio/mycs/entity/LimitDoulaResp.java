/*
 * Models a list result of entries: an outer holder with a list of LimitDoulaRespBean and a
 * separate long total, where each entry nests a content object and an author description. Entries
 * implement the adapter library's MultiItemEntity, so a multi-type list adapter reads getItemType
 * to choose each row's layout. The nested author type is Serializable, while the outer holder, the
 * entry and the content object are not. Every accessor is a plain field read or write with no
 * validation or copying.
 */
package com.brivilio.mycs.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class LimitDoulaResp {
    /**
     * getRecords hands back this same list and setRecords keeps the caller's list, so both sides
     * see later changes. The field is null until set.
     */
    private List<LimitDoulaRespBean> records;
    /**
     * Kept apart from records, and nothing here checks it against records.size(). For example,
     * total may read 25 while records holds 10.
     */
    private long total;

    public List<LimitDoulaRespBean> getRecords() {
        return records;
    }

    public long getTotal() {
        return total;
    }

    public void setRecords(List<LimitDoulaRespBean> records) {
        this.records = records;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * Its fields match LimitArticleResp.LimitArticleRespBean, but the two are separate types. A
     * value of one cannot be passed where the other is expected, and edits to one class do not
     * carry over to the other.
     */
    public static class LimitDoulaRespBean implements MultiItemEntity {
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
         * The stored list is returned as is, not copied, and it is null when never set.
         */
        private List<String> coverImages;
        private String description;
        private int goldBeans;
        private long id;
        /**
         * The field is named isFollowAuthor, while the accessors isFollowAuthor() and
         * setFollowAuthor expose a bean property named followAuthor. Field-based and
         * accessor-based mappers therefore use different keys.
         */
        private boolean isFollowAuthor;
        /**
         * Reads 0 unless setItemType runs, so any entry without an explicit type gets the
         * adapter's layout for type 0.
         */
        private int itemType;
        private int status;
        private String title;
        /**
         * viewNum and viewNumStr are separate, and setting one leaves the other unchanged.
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
         * Returns the stored itemType unchanged to satisfy MultiItemEntity. articleType and
         * contentType play no part in the choice unless a caller copies a value into itemType.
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
         * Media details for an entry. vodWidth and vodHeight read 0 when unset, so a ratio
         * computed from them needs a zero check.
         */
        public static class RecommendDataContentObj {
            private int duration;
            private String url;
            private String urlTitle;
            private int vodHeight;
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

        /**
         * The only Serializable type in this file. Its fields are all String or long, so default
         * Java serialization can write it, but the enclosing entry and content object cannot be
         * written the same way. With no explicit serialVersionUID, the runtime derives one from
         * the class shape, so adding, removing or retyping a field makes previously written forms
         * fail to read back.
         */
        public static class AuthorInfoResp implements Serializable {
            private String academic;
            /**
             * A long here, matching the enclosing entry's long authorId, so the two can be
             * compared directly.
             */
            private long authorId;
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

            public long getAuthorId() {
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

            public void setAuthorId(long authorId) {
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
