package com.brivilio.mycs.rongyun.entity;

/**
 * A friend (or a friend request) of the chat's friend lists, as the server sends it: the friend's
 * user id, name and avatar, whether he is a friend already ("1"), the request's text and state
 * (1 = accepted, 4 = waiting), and the list's sort letter and row id kept on this phone.
 */
public class FriendEntity {
    private long id;
    private String friendId;
    private String name;
    private String pic_url;
    private String isfriend;
    private String check_content;
    private int addStatus;
    private char sort;

    public FriendEntity() {
    }

    public FriendEntity(String friendId, String name, String pic_url) {
        this.friendId = friendId;
        this.name = name;
        this.pic_url = pic_url;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getIsfriend() {
        return isfriend;
    }

    public void setIsfriend(String isfriend) {
        this.isfriend = isfriend;
    }

    public String getCheck_content() {
        return check_content;
    }

    public void setCheck_content(String check_content) {
        this.check_content = check_content;
    }

    public int getAddStatus() {
        return addStatus;
    }

    public void setAddStatus(int addStatus) {
        this.addStatus = addStatus;
    }

    public char getSort() {
        return sort;
    }

    public void setSort(char sort) {
        this.sort = sort;
    }
}
