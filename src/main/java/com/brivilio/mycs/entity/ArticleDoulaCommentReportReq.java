/*
 * Holds an article id and an integer type with plain accessors; until set, articleId reads null
 * and type reads 0.
 */
package com.brivilio.mycs.entity;

public class ArticleDoulaCommentReportReq {
    private String articleId;

    private int type;

    public String getArticleId() {
        return articleId;
    }

    public int getType() {
        return type;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
