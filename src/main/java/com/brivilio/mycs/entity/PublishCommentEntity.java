package com.brivilio.mycs.entity;

/**
 * A comment to post: to whom, the text and the score given.
 */
public class PublishCommentEntity {

    private String to_uid;
    private String content;
    private int score;

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
