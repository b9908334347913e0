/*
 * Copies five views from a layout source into a PhotoBrowserActivity's fields and later clears
 * them; inject has to run before anything reads those fields.
 */
package com.brivilio.mycs.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;

public class PhotoBrowserActivity$$ViewInjector {
    /**
     * Each lookup goes through finder.findRequiredView by resource id, with the quoted field name
     * passed as the description of that view.
     */
    public static void inject(ButterKnife.Finder finder, final PhotoBrowserActivity target, Object source) {
        target.mIvBack = (ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
        target.mTvPageCount = (TextView) finder.findRequiredView(source, R.id.tv_page_count, "field 'mTvPageCount'");
        target.mTvIntro = (TextView) finder.findRequiredView(source, R.id.tv_intro, "field 'mTvIntro'");
        target.mRlyTitle = (RelativeLayout) finder.findRequiredView(source, R.id.rly_title, "field 'mRlyTitle'");
        target.mViewPager = (ViewPager) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    }

    /**
     * Nulls every bound field so the activity holds no view references; the fields must be
     * injected again before they are used.
     */
    public static void reset(PhotoBrowserActivity target) {
        target.mIvBack = null;
        target.mTvPageCount = null;
        target.mTvIntro = null;
        target.mRlyTitle = null;
        target.mViewPager = null;
    }
}
