/*
 * Request bean for looking up a single article's detail. It carries articleId, source and userId
 * through plain accessors.
 */
package com.brivilio.mycs.entity;

public class DoulaDetailReqBean {
    private String articleId;
    private int source;
    /**
     * userId is a primitive long, so an unset value reads as 0, and source likewise reads as 0.
     * articleId stays null until set.
     */
    private long userId;

    public String getArticleId() {
        return this.articleId;
    }

    public int getSource() {
        return this.source;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
