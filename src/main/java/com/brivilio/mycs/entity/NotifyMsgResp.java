/*
 * Describes where a notification leads: jumpPage names the target page and jumpParams carries the
 * ids or link that page may need. Both levels are Serializable, so the whole message can be
 * written out at once. Every field is a string that may be null when absent.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class NotifyMsgResp implements Serializable {
    private String jumpPage;
    /**
     * JumpParams must stay Serializable: otherwise serializing a NotifyMsgResp with a non-null
     * jumpParams would fail with NotSerializableException.
     */
    private JumpParams jumpParams;

    public String getJumpPage() {
        return jumpPage;
    }

    public void setJumpPage(String jumpPage) {
        this.jumpPage = jumpPage;
    }

    public JumpParams getJumpParams() {
        return jumpParams;
    }

    public void setJumpParams(JumpParams jumpParams) {
        this.jumpParams = jumpParams;
    }

  /**
   * Declared static, so it can be instantiated on its own without an enclosing NotifyMsgResp.
   */
  public static class JumpParams implements Serializable {
        private String id;
        private String articleId;
        private String videoId;
        private String categoryId;
        private String courseId;
        private String url;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
