/*
 * Pairs an article id with a user id, both kept as strings. It is Serializable, so the pair can
 * travel in an Intent or Bundle extra.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class ArticleLike implements Serializable {
    private String articleId;
    private String userId;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
