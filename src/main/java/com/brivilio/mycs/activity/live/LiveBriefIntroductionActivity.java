/*
 * Edits a text description and returns it to the caller as an activity result. startForResult puts
 * the current text under the extra "des" and launches from a Fragment with request code 1000.
 * onCreate prefills the EditText from that extra and opens the keyboard. The right ("保存") button
 * returns RESULT_OK with the edited text under the same "des" key, hides the keyboard and
 * finishes. The left button finishes with no result set.
 */
package com.brivilio.mycs.activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.SimpleBaseActivity;
import com.brivilio.mycs.util.Util;
import com.brivilio.mycs.widget.TopNavigationBar;

public class LiveBriefIntroductionActivity extends SimpleBaseActivity implements TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {


    @InjectView(R.id.top_navigation_bar)
    TopNavigationBar mTopNavigationBar;
    @InjectView(R.id.et)
    EditText mEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTopNavigationBar.setRightTv("保存");
        mTopNavigationBar.setRightBtnOnClickedListener(this);
        mTopNavigationBar.setLeftBtnOnClickedListener(this);
        mEt.setVerticalScrollBarEnabled(true);
        // If the extra is absent this is null, and setText(null) leaves the field empty.
        String stringExtra = getIntent().getStringExtra("des");
        mEt.setText(stringExtra);

        Util.showSoftInput(mEt);

    }

    public static void startForResult(Fragment context, String des) {
        Intent intent = new Intent();
        intent.putExtra("des", des);
        intent.setClass(context.getActivity(), LiveBriefIntroductionActivity.class);
        // The result goes to this Fragment's onActivityResult, so the caller must match request
        // code 1000 and read "des" from the returned Intent.
        context.startActivityForResult(intent, 1000);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_live_brief_introduction;
    }

    @Override
    public void onRightBtnClicked() {

        Intent intent = new Intent();
        intent.putExtra("des", mEt.getText().toString());
        setResult(RESULT_OK, intent);
        Util.hideSoftInput(LiveBriefIntroductionActivity.this, mEt);
        finish();
    }

    @Override
    public void onLeftBtnClicked() {

        finish();
    }
}
