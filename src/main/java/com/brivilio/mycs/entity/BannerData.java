/*
 * Holds one banner: its advert id, type, text, image and link, plus a JumpParams with the ids a
 * tap may open. Fields are reached only through plain accessors, and no target is chosen here.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class BannerData implements Serializable {
    /**
     * advId is a long, so ids beyond the int range fit; when unset it reads 0.
     */
    private long advId;
    /**
     * adType is free text. No set of values is checked, and nothing here ties it to link or
     * jumpParams.
     */
    private String adType;
    private String content;
    private String imageUrl;
    private String link;
    private JumpParams jumpParams;

    public long getAdvId() {
        return advId;
    }

    public void setAdvId(long advId) {
        this.advId = advId;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public JumpParams getJumpParams() {
        return jumpParams;
    }

    public void setJumpParams(JumpParams jumpParams) {
        this.jumpParams = jumpParams;
    }

  /**
   * Keeps id, articleId, videoId, categoryId and courseId as separate strings; several may be set
   * at once, and the reader decides which to use. It is static and Serializable, so it can be
   * built alone and serialized along with its BannerData.
   */
  public static class JumpParams implements Serializable {
        private String id;
        private String articleId;
        private String videoId;
        private String categoryId;
        private String courseId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }
    }
}
