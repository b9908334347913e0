/*
 * Generic host activity that shows one fragment whose class comes in the clas extra, with the
 * title extra deciding whether the top navigation bar shows. The static start helpers fill in
 * these extras and launch it; onCreate instantiates the fragment and closes the activity on any
 * failure.
 */
package com.brivilio.mycs.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TopNavigationBar;

public class CommonActivity extends SimpleBaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {
    /**
     * Class objects are Serializable, so the fragment class travels in the intent as is.
     */
    public static final String EXTRA_CLASS = "clas";
    public static final String EXTRA_TITLE = "title";

    @InjectView(R.id.top_navigation_bar)
    protected TopNavigationBar mTopNavigationBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any failure here ends the activity: a missing extra, a class that is not a Fragment,
            // or one without an accessible no-argument constructor.
            Class clazz = Class.forName(((Class) getIntent().getSerializableExtra(EXTRA_CLASS)).getName());
            Fragment mFragment = (Fragment) clazz.newInstance();
            // commitAllowingStateLoss does not throw if the activity's state was already saved.
            getSupportFragmentManager().beginTransaction().add(R.id.container, mFragment).commitAllowingStateLoss();
            initTitleBar();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private void initTitleBar() {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing or empty title hides the bar; otherwise its left button finishes the activity.
        if (TextUtils.isEmpty(title))
            mTopNavigationBar.setVisibility(View.GONE);
        else {
            mTopNavigationBar.setTitle(title);
            mTopNavigationBar.setOnLeftBtnClickedListener(this);
        }
    }

    /**
     * Reuses the caller's intent, keeping its extras but overwriting its target class.
     */
    public static void startWithIntent(Context context, Class<?> clazz, Intent intent) {
        intent.setClass(context, CommonActivity.class);
        intent.putExtra(EXTRA_CLASS, clazz);
        context.startActivity(intent);
    }

    public static void startWithTitle(Context context, Class<?> clazz, String title) {
        Intent intent = new Intent();
        intent.setClass(context, CommonActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CLASS, clazz);
        context.startActivity(intent);
    }

    public static void start(Context context, Class<?> clazz) {
        Intent intent = new Intent();
        intent.setClass(context, CommonActivity.class);
        intent.putExtra(EXTRA_CLASS, clazz);
        context.startActivity(intent);
    }

    @Override
    public void onLeftBtnClicked() {
        CommonActivity.this.finish();
    }
}
