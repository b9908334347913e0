/*
 * Feeds a FragmentPagerAdapter from a fixed list of fragments and a parallel array of tab titles,
 * both indexed by page position.
 */
package com.brivilio.mycs.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> all;

    String[] titles;


    public MainPagerAdapter(FragmentManager fm, List<Fragment> all, String[] titles) {
        super(fm);

        this.all = all;

        this.titles = titles;
    }

    @Override
    public int getCount() {
        return all.size();
    }

    @Override
    public Fragment getItem(int position) {
        return all.get(position);
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // The page count comes from the fragment list, so titles needs at least that many entries;
        // a shorter array throws ArrayIndexOutOfBoundsException for the later pages.
        return titles[position];
    }
}
