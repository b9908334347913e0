/*
 * Wraps one list of FavoriteDoctorEntity. getList returns the stored list itself, which stays null
 * until setList is called.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

/**
 * The doctors kept in the favourites.
 */
public class BankDoctorEntity {

    private ArrayList<FavoriteDoctorEntity> list;

    public ArrayList<FavoriteDoctorEntity> getList() {
        return list;
    }

    public void setList(ArrayList<FavoriteDoctorEntity> list) {
        this.list = list;
    }
}
