/*
 * Feeds a fixed list of fragments and a parallel list of titles to a pager, so page i shows
 * fragment i under title i. The page count comes from the fragment list alone, so the title list
 * needs at least as many entries.
 */
package com.alrizo.yktsdk.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentlist;
    private List<String> mTitlelist;
    public MyPagerAdapter(@NonNull FragmentManager fm, List<Fragment> Fragmentlist, List<String> mTitlelist) {
        super(fm);
        this.mFragmentlist = Fragmentlist;
        this.mTitlelist = mTitlelist;
    }

    @Override
    public int getCount() {
        return mFragmentlist.size();
    }
    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentlist.get(position);
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitlelist.get(position);
    }

}
