/*
 * Shows one stored friend's name and avatar and offers to delete that friend. onCreate reads the
 * friendId extra, scans the shared friend list for the first entry with that id and fills the
 * views from it, then wires the delete button to a DeleteFriendDialog for the same id. The top
 * bar's left button closes the screen.
 */
package com.brivilio.mycs.rongyun.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.rongyun.RongImContext;
import com.brivilio.mycs.rongyun.entity.FriendEntity;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.dialogs.DeleteFriendDialog;

/**
 * A chat friend (the "friendId" extra): name and picture as the friend list stores them, and the
 * button that asks to delete the friend.
 */
public class UserDetailActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {

    private String friendId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        ((TopNavigationBar) findViewById(R.id.top_navigation_bar)).setOnLeftBtnClickedListener(this);
        // This may be null when the extra is missing; then no entry matches, and the name and
        // avatar stay as the layout sets them.
        friendId = getIntent().getStringExtra("friendId");
        for (FriendEntity friend : RongImContext.getInstance().getFriends()) {
            // Entries without an id are skipped, and the scan stops at the first match, so a
            // duplicated id shows the first entry.
            if (friend.getFriendId() != null && friend.getFriendId().equals(friendId)) {
                ((TextView) findViewById(R.id.user_detail_name_tv)).setText(friend.getName());
                ImageLoaderUtils.getImageLoader(this).displayImage(friend.getPic_url(),
                        (ImageView) findViewById(R.id.user_detail_avatar_iv), ImageLoaderUtils.getDefaultOptions());
                break;
            }
        }
        findViewById(R.id.user_detail_delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the id even when no stored friend matched it.
                new DeleteFriendDialog(UserDetailActivity.this, friendId).show();
            }
        });
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }
}
