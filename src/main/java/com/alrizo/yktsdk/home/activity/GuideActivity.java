/*
 * Full-screen introduction screen that hides the system bars and shows the pages supplied by
 * GuideAdapter in a ViewPager. It turns off the base title bar, the default system-window fitting
 * and the dark status-bar mode.
 */
package com.alrizo.yktsdk.home.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.adapter.GuideAdapter;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity {

    private ViewPager viewPager;

    @Override
    protected int getViewId() {
        return R.layout.ykt_activity_guide;
    }

    @Override
    protected void onGetBundle(Bundle data) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // BarHide.FLAG_HIDE_BAR hides both the status bar and the navigation bar.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)  //隐藏状态栏
                .init();
        viewPager = findViewById(R.id.viewPager);
        // The pager is looked up directly because this class binds no views by annotation. The
        // adapter gets the base activity's mContext.
        viewPager.setAdapter(new GuideAdapter(mContext));
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return false;
    }


    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected boolean isSetDefaultFitSystemWindow() {
        return false;
    }

}
