/*
 * Wraps one list of FavoriteHospitalEntity. getList returns the stored list itself, which stays
 * null until setList is called.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

/**
 * The hospitals kept in the favourites.
 */
public class BankHosEntity {

    private ArrayList<FavoriteHospitalEntity> list;

    public ArrayList<FavoriteHospitalEntity> getList() {
        return list;
    }

    public void setList(ArrayList<FavoriteHospitalEntity> list) {
        this.list = list;
    }
}
