/*
 * Carries a result made of a total count and a list of VideoInfo records, both filled and read
 * through setters and getters with no logic between them. It implements Serializable, so Java
 * serialization of an instance also writes the records list and every element in it. The nested
 * RecordsBean, with its own ContentObj, describes another record shape held on its own, while the
 * records list is typed to VideoInfo. All state is plain mutable fields with no validation and no
 * defaults beyond Java's 0, false and null.
 */
package com.brivilio.mycs.doula.bean;

import java.io.Serializable;
import java.util.List;

public class ExcellenceDoulaData implements Serializable {

    /**
     * Held apart from records, so nothing here keeps it equal to records.size(); it is only as
     * accurate as whoever calls setTotal.
     */
    private int total;
    /**
     * Null until setRecords is called; getRecords returns this same list object, so a caller's
     * edits to it change this bean.
     */
    private List<VideoInfo> records;

    public List<VideoInfo> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<VideoInfo> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so it can be created without an ExcellenceDoulaData instance; every field is
     * stored as given and never checked against the others.
     */
    public static class RecordsBean {
        private String academicName;
        private String articleType;
        private String avatarUrl; // URL
        private String cateStr;
        /**
         * An int, while id below is a long, so only id can hold values above 2147483647.
         */
        private int collectId;
        private int commentNum;
        private String company;
        private ContentObj contentObj;
        private String contentType;
        /**
         * Two separate image lists; neither setter copies into or merges with the other, so a
         * reader has to know which one was filled.
         */
        private List<String> coverImages;
        private List<String> coverImgList;
        private String department;
        private String description;
        /**
         * Exposed as isHasFollow and setHasFollow, which bean-introspection tools read as a
         * property named hasFollow.
         */
        private boolean hasFollow;
        private long id;
        private String playURL;
        private String realName;
        private String viewNumStr;


        /**
         * Groups four link-related strings; each starts null and is stored exactly as passed to
         * its setter.
         */
        public static class ContentObj {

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

        public String getAcademicName() {
            return academicName;
        }

        public String getArticleType() {
            return articleType;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getCateStr() {
            return cateStr;
        }

        public int getCollectId() {
            return collectId;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getCompany() {
            return company;
        }

        public ContentObj getContentObj() {
            return contentObj;
        }

        public String getContentType() {
            return contentType;
        }

        public List<String> getCoverImages() {
            return coverImages;
        }

        public List<String> getCoverImgList() {
            return coverImgList;
        }

        public String getDepartment() {
            return department;
        }

        public String getDescription() {
            return description;
        }

        public long getId() {
            return id;
        }

        public String getPlayURL() {
            return playURL;
        }

        public String getRealName() {
            return realName;
        }

        public String getViewNumStr() {
            return viewNumStr;
        }

        public boolean isHasFollow() {
            return hasFollow;
        }

        public void setAcademicName(String academicName) {
            this.academicName = academicName;
        }

        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setCateStr(String cateStr) {
            this.cateStr = cateStr;
        }

        public void setCollectId(int collectId) {
            this.collectId = collectId;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setCompany(String company) {
            this.company = company;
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

        public void setCoverImgList(List<String> coverImgList) {
            this.coverImgList = coverImgList;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHasFollow(boolean hasFollow) {
            this.hasFollow = hasFollow;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPlayURL(String playURL) {
            this.playURL = playURL;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setViewNumStr(String viewNumStr) {
            this.viewNumStr = viewNumStr;
        }
    }
}
