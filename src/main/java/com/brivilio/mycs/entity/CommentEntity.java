/*
 * Holds one comment with its replies. It carries the author's uid, name, userName and picture, an
 * int identity and a timestamp string. The counts replyNum and optNum are strings, and the replies
 * themselves are ReplyInfoEntity objects.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

/**
 * A comment with its replies.
 */
public class CommentEntity {

    private String id;
    private String uid;
    /**
     * name and userName are separate fields, and nothing here fills one from the other.
     */
    private String name;
    private String userName;
    private String pic;
    /**
     * An int, so it reads 0 when never set; this class gives no meaning to particular values.
     */
    private int identity;
    private String timestamp;
    private String content;
    /**
     * This count is a stored string and is not derived from replyList: a list holding 2 replies
     * can come with replyNum "10", and adding to the list leaves the count as it was.
     */
    private String replyNum;
    private String optNum;
    /**
     * Null until set; the getter returns this same list rather than a copy.
     */
    private ArrayList<ReplyInfoEntity> replyList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
    }

    public String getOptNum() {
        return optNum;
    }

    public void setOptNum(String optNum) {
        this.optNum = optNum;
    }

    public ArrayList<ReplyInfoEntity> getReplyList() {
        return replyList;
    }

    public void setReplyList(ArrayList<ReplyInfoEntity> replyList) {
        this.replyList = replyList;
    }
}
