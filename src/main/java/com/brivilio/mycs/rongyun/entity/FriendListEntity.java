package com.brivilio.mycs.rongyun.entity;

import java.util.ArrayList;

/**
 * A page of friends found by a search: the friends and how many there are.
 */
public class FriendListEntity {
    private int total;
    private ArrayList<FriendEntity> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<FriendEntity> getList() {
        return list;
    }

    public void setList(ArrayList<FriendEntity> list) {
        this.list = list;
    }
}
