/*
 * Serializable grouping of search snapshots into four lists of Snap: videos, coursePack, article
 * and doula. Each Snap is a small card with id, title, image, article type and category id. A Snap
 * may also carry a DoulaResp with author, description, view and like details.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchSnapData implements Serializable {
    /**
     * None of the four lists is initialised, so any list that is never set stays null and callers
     * must check before iterating.
     */
    private ArrayList<Snap> videos;
    private ArrayList<Snap> coursePack;
    private ArrayList<Snap> article;
    private ArrayList<Snap> doula;

    public ArrayList<Snap> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<Snap> videos) {
        this.videos = videos;
    }

    public ArrayList<Snap> getCoursePack() {
        return coursePack;
    }

    public void setCoursePack(ArrayList<Snap> coursePack) {
        this.coursePack = coursePack;
    }

    public ArrayList<Snap> getArticle() {
        return article;
    }

    public void setArticle(ArrayList<Snap> article) {
        this.article = article;
    }

    public ArrayList<Snap> getDoula() {
        return doula;
    }

    public void setDoula(ArrayList<Snap> doula) {
        this.doula = doula;
    }

  /**
   * The same type serves all four lists, so nothing in an entry marks which list it came from; the
   * holding list is the only record of its kind.
   */
  public static class Snap implements Serializable {
        private String id;
        private String title;
        private String imgUrl;
        /**
         * Kept as a String; its allowed values are not checked or listed here.
         */
        private String articleType;
        private String categoryId;
        /**
         * Null unless set; a Snap without author details simply leaves it null.
         */
        private DoulaResp doulaResp;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getArticleType() {
            return articleType;
        }

        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public DoulaResp getDoulaResp() {
            return doulaResp;
        }

        public void setDoulaResp(DoulaResp doulaResp) {
            this.doulaResp = doulaResp;
        }

    /**
     * Every field type here must be Serializable for a Snap to serialize. Strings, ints and
     * booleans are, but contentObj is a type from another package: when it is set, that type must
     * also be Serializable or writing the object fails with NotSerializableException.
     */
    public static class DoulaResp implements Serializable {
            private String id;
            /**
             * id and authorId are separate values, and nothing here ties one to the other.
             */
            private String authorId;
            private String realName;
            private String academicName;
            private String avatarUrl;
            private String company;
            private String department;
            private String description;
            private com.brivilio.mycs.doula.bean.VideoInfo.ContentObj contentObj;
            /**
             * viewNum and viewNumStr are stored independently, so setting one does not update the
             * other; a caller that changes the count must set both to keep them in step.
             */
            private int viewNum;
            private String viewNumStr;
            /**
             * The three flags default to false until set, which is what an object built without
             * them reports.
             */
            private boolean collect;
            private boolean currUserLike;
            private boolean followAuthor;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAuthorId() {
                return authorId;
            }

            public void setAuthorId(String authorId) {
                this.authorId = authorId;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getAcademicName() {
                return academicName;
            }

            public void setAcademicName(String academicName) {
                this.academicName = academicName;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public com.brivilio.mycs.doula.bean.VideoInfo.ContentObj getContentObj() {
                return contentObj;
            }

            public void setContentObj(com.brivilio.mycs.doula.bean.VideoInfo.ContentObj contentObj) {
                this.contentObj = contentObj;
            }

            public int getViewNum() {
                return viewNum;
            }

            public void setViewNum(int viewNum) {
                this.viewNum = viewNum;
            }

            public String getViewNumStr() {
                return viewNumStr;
            }

            public void setViewNumStr(String viewNumStr) {
                this.viewNumStr = viewNumStr;
            }

            public boolean isCollect() {
                return collect;
            }

            public void setCollect(boolean collect) {
                this.collect = collect;
            }

            public boolean isCurrUserLike() {
                return currUserLike;
            }

            public void setCurrUserLike(boolean currUserLike) {
                this.currUserLike = currUserLike;
            }

            public boolean isFollowAuthor() {
                return followAuthor;
            }

            public void setFollowAuthor(boolean followAuthor) {
                this.followAuthor = followAuthor;
            }
        }
    }
}
