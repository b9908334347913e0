/*
 * Wraps one list of FavoriteVideoEntity. getList returns the stored list itself, which stays null
 * until setList is called.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

/**
 * The videos kept in the favourites.
 */
public class BankVideoEntity {

    private ArrayList<FavoriteVideoEntity> list;

    public ArrayList<FavoriteVideoEntity> getList() {
        return list;
    }

    public void setList(ArrayList<FavoriteVideoEntity> list) {
        this.list = list;
    }
}
