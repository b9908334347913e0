/*
 * Sends a friend request to the user whose id arrives in the "friendId" extra, using the typed
 * text as the request message. The right navigation button shows a loading dialog and sends the
 * request; success goes through AppManager.finishToMain, shows a toast and opens
 * AllFriendActivity, while failure dismisses the dialog and shows an error toast. The left button
 * just closes the screen.
 */
package com.brivilio.mycs.rongyun.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.MainActivity;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.RongImAddFridenRequest;
import com.brivilio.mycs.rongyun.entity.FriendEntity;
import com.brivilio.mycs.util.AppManager;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 添加好友
 */
public class AddFriendVerificationActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener,
        TopNavigationBar.OnRightBtnClickedListener {
    private TopNavigationBar topNavigationBar;
    private EditText inputEditText;
    private String friendId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend_verification);
        // The id is stored as-is; a missing extra leaves it null and it is still sent with the
        // request.
        friendId = getIntent().getStringExtra("friendId");
        MycsLog.debug("ID"+friendId);
        initView();
    }

    private void initView() {
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setRightBtnOnClickedListener(this);
        inputEditText = (EditText) findViewById(R.id.input_et);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    /**
     * 发送好友请求
     */
    @Override
    public void onRightBtnClicked() {
        showLoadingDialog();
        // Built from the tag "TAG", the target id, the fixed string "ask" and the message text
        // read at the moment of the click.
        RongImAddFridenRequest rongImAddFridenRequest = new RongImAddFridenRequest("TAG",
                friendId, "ask", inputEditText.getText().toString());
        rongImAddFridenRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result is cast to FriendEntity but handleResult does not read any field from
                // it.
                FriendEntity friendEntity = (FriendEntity) result;
                handleResult(friendEntity);
            }

            @Override
            public void onFailure(String description) {
                dismissLoadingDialog();
                showToast("好友请求失败", true);
            }

            private void handleResult(FriendEntity result) {
                dismissLoadingDialog();
                // AppManager.finishToMain runs before the toast and the new activity start, and
                // this activity's context is still used for both afterwards.
                AppManager.getInstance().finishToMain(MainActivity.class);
                showToast("好友请求已发送", true);
                Intent intent = new Intent(getApplicationContext(), AllFriendActivity.class);
                startActivity(intent);
            }
        });

    }
}
