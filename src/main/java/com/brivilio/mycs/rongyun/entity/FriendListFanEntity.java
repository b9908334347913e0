package com.brivilio.mycs.rongyun.entity;

import java.util.ArrayList;

/**
 * The answer to the request for the friend requests the user got: the people who asked.
 */
public class FriendListFanEntity {
    private ArrayList<FriendEntity> list = new ArrayList<>();

    public ArrayList<FriendEntity> getList() {
        return list;
    }

    public void setList(ArrayList<FriendEntity> list) {
        this.list = list;
    }
}
