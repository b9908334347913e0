/*
 * Live main screen with three pages (in progress, not started and ended). Each page is a
 * DirectPlayingFragment created with its index, so the order of the title array decides which
 * index belongs to which page.
 */
package com.brivilio.mycs.fragment.live;

import android.support.v4.app.Fragment;

import com.brivilio.mycs.R;
import com.brivilio.mycs.fragment.DirectPlayingFragment;
import com.brivilio.mycs.fragment.TabPageFragment;

/**
 * 直播主界面
 *
 */
public class LiveTabPageFragment extends TabPageFragment{

    @Override
    protected Fragment createFragment(int index) {
        return DirectPlayingFragment.newInstance(index);
    }

    @Override
    public String[] getTitles() {
        return new String[]{"直播中", "未开播", "已结束"};
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_tab;
    }
}
