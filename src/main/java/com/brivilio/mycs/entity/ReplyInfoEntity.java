package com.brivilio.mycs.entity;

import java.util.ArrayList;

/**
 * A comment on a video and the replies to it: who wrote it (name, avatar, identity), when, and
 * the text. The id is the comment's number on the server.
 */
public class ReplyInfoEntity {
    private int id;
    private String name;
    private String userName;
    private String pic;
    private int identity;
    private String timestamp;
    private String content;
    private ArrayList<ReplyInfoEntity> replyList;

    public String getId() {
        return String.valueOf(id);
    }

    public void setId(int id) {
        this.id = id;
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

    public ArrayList<ReplyInfoEntity> getReplyList() {
        return replyList;
    }

    public void setReplyList(ArrayList<ReplyInfoEntity> replyList) {
        this.replyList = replyList;
    }
}
