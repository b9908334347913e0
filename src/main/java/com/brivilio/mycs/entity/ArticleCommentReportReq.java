/*
 * Holds a comment id and an int type code for a report request.
 */
package com.brivilio.mycs.entity;

public class ArticleCommentReportReq {
    private String commentId;
    /**
     * An int that defaults to 0 when setType is never called.
     */
    private int type;

    public String getCommentId() {
        return commentId;
    }

    public int getType() {
        return type;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
