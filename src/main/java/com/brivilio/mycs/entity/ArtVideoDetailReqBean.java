/*
 * Holds an article id, an int source code and a long user id for a detail request.
 */
package com.brivilio.mycs.entity;

public class ArtVideoDetailReqBean {
    private String articleId;
    /**
     * An int code that defaults to 0.
     */
    private int source;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Declared after its accessors, which Java allows. As a primitive long it reads 0 when unset.
     */
    private long userId;

    public String getArticleId() {
        return articleId;
    }

    public int getSource() {
        return source;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
