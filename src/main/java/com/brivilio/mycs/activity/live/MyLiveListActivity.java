/*
 * Shows the user's live list inside CommonActivity. start passes DirectPlayingFragment's class
 * under the extra "clas". onCreate runs the base setup first, then makes the inherited top bar
 * visible and sets its title. It also labels the right button, which opens LivePublishFragment in
 * a new CommonActivity titled with the publish-live string.
 */
package com.brivilio.mycs.activity.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.CommonActivity;
import com.brivilio.mycs.fragment.DirectPlayingFragment;
import com.brivilio.mycs.fragment.live.LivePublishFragment;
import com.brivilio.mycs.widget.TopNavigationBar;

public class MyLiveListActivity extends CommonActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTopNavigationBar.setVisibility(View.VISIBLE);
        mTopNavigationBar.setTitle(getString(R.string.my_live));
        mTopNavigationBar.setRightTv(getString(R.string.publish));
        mTopNavigationBar.setRightBtnOnClickedListener(new TopNavigationBar.OnRightBtnClickedListener() {
            @Override
            public void onRightBtnClicked() {

                CommonActivity.startWithTitle(context, LivePublishFragment.class, getString(R.string.publish_live));
            }
        });

    }

    public static void start(Context context) {

        Intent intent = new Intent();
        intent.setClass(context, MyLiveListActivity.class);
        // Class is Serializable, so putExtra stores the fragment class itself as a serializable
        // extra under the key "clas".
        intent.putExtra("clas", DirectPlayingFragment.class);
        context.startActivity(intent);
    }
}
