/*
 * Search result grouped into three lists of SearchItemEntity, named for videos, courses and sops.
 * Each list starts empty, so a fresh instance can be read without null checks.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

public class SearchEntity
{
    private ArrayList<SearchItemEntity> mVideoes = new ArrayList<>();
    private ArrayList<SearchItemEntity> mCourses = new ArrayList<>();
    private ArrayList<SearchItemEntity> mSops = new ArrayList<>();

    public SearchEntity()
    {
    }

    public ArrayList<SearchItemEntity> getmVideoes()
    {
        return mVideoes;
    }

    /**
     * Replaces the list reference rather than copying its items. Passing null makes the matching
     * getter return null.
     */
    public void setmVideoes(ArrayList<SearchItemEntity> mVideoes)
    {
        this.mVideoes = mVideoes;
    }

    public ArrayList<SearchItemEntity> getmCourses()
    {
        return mCourses;
    }

    public void setmCourses(ArrayList<SearchItemEntity> mCourses)
    {
        this.mCourses = mCourses;
    }

    public ArrayList<SearchItemEntity> getmSops()
    {
        return mSops;
    }

    public void setmSops(ArrayList<SearchItemEntity> mSops)
    {
        this.mSops = mSops;
    }
}
