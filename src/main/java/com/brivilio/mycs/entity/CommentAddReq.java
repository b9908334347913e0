/*
 * Request body for adding a comment to an article: the article id, the text, and the posting
 * user's account, id and name, all Strings held by plain accessors.
 */
package com.brivilio.mycs.entity;

public class CommentAddReq {
    private String articleId;
    /**
     * Stored as given; no null, empty or length check happens here, so a caller wanting one must
     * do it itself.
     */
    private String content;
    private String userAccount;
    private String userId;
    private String userName;

    public String getArticleId() {
        return articleId;
    }

    public String getContent() {
        return content;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
