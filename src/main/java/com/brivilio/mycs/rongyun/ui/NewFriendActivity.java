/*
 * Shows the friend requests. onCreate sets up the back button and the adapter, wires the adapter's
 * row callback to acceptFriend, then loads the requests. Accepting sends an accept request and, on
 * success, reloads the whole list so the new state shows. Any failure, whether loading or
 * accepting, is shown as a toast.
 */
package com.brivilio.mycs.rongyun.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.RongImAddFridenRequest;
import com.brivilio.mycs.http.request.RongImGetAddRequestRequest;
import com.brivilio.mycs.rongyun.adapter.NewFriendRequestAdapter;
import com.brivilio.mycs.rongyun.entity.FriendListFanEntity;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 新朋友: the friend requests the user got; a row's button accepts that request.
 */
public class NewFriendActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {

    /**
     * Passed as the tag of every request this screen sends.
     */
    private static final String TAG = NewFriendActivity.class.getSimpleName();
    private NewFriendRequestAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_friend);
        ((TopNavigationBar) findViewById(R.id.top_navigation_bar)).setOnLeftBtnClickedListener(this);
        adapter = new NewFriendRequestAdapter(this);
        adapter.setCallback(new NewFriendRequestAdapter.mOnClickCallBack() {
            @Override
            public void onFriendClick(String friendId) {
                acceptFriend(friendId);
            }
        });
        ((ListView) findViewById(R.id.new_friend_lv)).setAdapter(adapter);
        // Loading starts after the adapter is attached to the list, so the result has a place to
        // show.
        loadRequests();
    }

    private void loadRequests() {
        new RongImGetAddRequestRequest(TAG).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                adapter.setData(((FriendListFanEntity) data).getList());
            }

            @Override
            public void onFailure(String errorMessage) {
                showToast(errorMessage, false);
            }
        });
    }

    private void acceptFriend(String friendId) {
        // Sends the friend id with "accept" as the request's parameters.
        new RongImAddFridenRequest(TAG, friendId, "accept").send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                // Reloading, instead of editing the row, keeps the list as the server holds it.
                loadRequests();
            }

            @Override
            public void onFailure(String errorMessage) {
                showToast(errorMessage, false);
            }
        });
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }
}
