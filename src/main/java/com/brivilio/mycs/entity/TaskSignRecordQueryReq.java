/*
 * Holds four long ids (task user, user, article and author) with one getter and setter each and no
 * other logic. Any id left unset reads as 0.
 */
package com.brivilio.mycs.entity;

public class TaskSignRecordQueryReq {

    private long taskUserId;
    private long userId;
    private long articleId;
    private long authorId;


    public long getArticleId() {
        return articleId;
    }

    public long getAuthorId() {
        return authorId;
    }

    public long getTaskUserId() {
        return taskUserId;
    }

    public long getUserId() {
        return userId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public void setTaskUserId(long taskUserId) {
        this.taskUserId = taskUserId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
