/*
 * Holds one like on a comment as three ids: the user, the article and the comment. They are plain
 * strings and nothing checks that they belong together.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class CommentLike implements Serializable {
    private String userId;
    private String articleId;
    private String commentId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
