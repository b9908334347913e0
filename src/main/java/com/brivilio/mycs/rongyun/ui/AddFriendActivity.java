/*
 * Lets the user search for other users by typed text and open a detail screen for any result.
 * Pressing the search button empties the adapter, shows a loading dialog and sends a search
 * request with the current input text. On success the returned entries are appended to the adapter
 * and the list is shown, or an empty-state text replaces the list when nothing came back; a
 * failure only dismisses the dialog. Tapping a row starts UserDetailActivity with that row's id in
 * the "friendId" extra. A touch-down outside a focused EditText hides the soft keyboard.
 */
package com.brivilio.mycs.rongyun.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.RongImSearchFridenRequest;
import com.brivilio.mycs.rongyun.adapter.SearchFriendAdapter;
import com.brivilio.mycs.rongyun.entity.FriendEntity;
import com.brivilio.mycs.rongyun.entity.FriendListEntity;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.List;

/**
 * 添加好友
 */
public class AddFriendActivity extends BaseActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener, TopNavigationBar.OnLeftBtnClickedListener {
    public static final String TAG = AddFriendActivity.class.getSimpleName();
    protected List<FriendEntity> friends;
    private TopNavigationBar topNavigationBar;
    private Button searchButton;
    private EditText inputEditText;
    private ListView friendListView;
    private SearchFriendAdapter searchAdapter;
    private TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        initView();
    }

    /**
     * 获取控件
     */
    private void initView() {
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        searchButton = (Button) findViewById(R.id.search_btn_1);
        searchButton.setOnClickListener(this);
        inputEditText = (EditText) findViewById(R.id.input_et);
        friendListView = (ListView) findViewById(R.id.friend_list_lv);
        friendListView.setOnItemClickListener(this);
        // The adapter is created here but only attached to the list view in showSearchResult, so
        // the list has no adapter until the first non-empty result arrives.
        searchAdapter = new SearchFriendAdapter(this);

        emptyView = (TextView) findViewById(R.id.friend_empty_tv);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_btn_1:
                searchFriend();
                break;
        }
    }

    /**
     * 搜索好友请求
     */
    private void searchFriend() {
        // showSearchResult only appends through addItem, so without this clear each new search
        // would pile its results onto the previous ones.
        searchAdapter.clearData();
        showLoadingDialog();
        // The input text is read once, at the moment the button is pressed; typing afterwards does
        // not change the pending request.
        RongImSearchFridenRequest rongImSearchFridenRequest = new RongImSearchFridenRequest("TAG", 2, inputEditText.getText().toString());
        rongImSearchFridenRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                // The cast relies on this request delivering a FriendListEntity; any other result
                // type throws ClassCastException here.
                FriendListEntity friendListEntity = (FriendListEntity) result;
                handleResult(friendListEntity);
            }

            @Override
            public void onFailure(String description) {
                // No message is shown on failure; the adapter stays empty from clearData while the
                // list and empty views keep their last visibility.
                dismissLoadingDialog();
            }

            private void handleResult(FriendListEntity result) {
                dismissLoadingDialog();
                //调用方法 显示结果
                showSearchResult(result);
            }
        });
    }

    /**
     * 显示搜索结果
     *
     * @param friendListEntity
     */
    private void showSearchResult(FriendListEntity friendListEntity) {
        MycsLog.info("total:" + friendListEntity.getTotal());
        MycsLog.info("Size:" + friendListEntity.getList().size());
        // getList() must be non-null; an empty list takes the else branch and shows the
        // empty-state text instead of the list.
        if (friendListEntity.getList().size() > 0) {
            emptyView.setVisibility(View.GONE);
            friendListView.setVisibility(View.VISIBLE);
            for (int i = 0; i < friendListEntity.getList().size(); i++) {
                FriendEntity friendEntity = friendListEntity.getList().get(i);
                MycsLog.debug("获取到的类" + friendEntity);
                searchAdapter.addItem(friendEntity);
            }
            // Binding the adapter again on each non-empty result is harmless because it is the
            // same instance; notifyDataSetChanged then redraws the rows just added.
            friendListView.setAdapter(searchAdapter);
            searchAdapter.notifyDataSetChanged();
        } else {
            emptyView.setVisibility(View.VISIBLE);
            friendListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // getItemAtPosition asks the bound adapter, so the position must fall inside the current
        // search results.
        FriendEntity friend = (FriendEntity) adapterView.getItemAtPosition(i);
        String friendId = friend.getFriendId();
        Intent intent = new Intent(getApplicationContext(), UserDetailActivity.class);
        // String concatenation turns a null id into the text "null" rather than leaving the extra
        // null.
        intent.putExtra("friendId", "" + friendId);
        startActivity(intent);
    }





    /**
     * 以下三段代码
     * 限定点击页面时EditText失去焦点
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard hides once per gesture; the event is always
        // passed on to super so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                // v cannot be null here because isTouchOutsideEditText returns false for a null
                // view.
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();

            // Strict comparisons count the edges as outside. Example: an EditText at (20,100)
            // sized 300x50 spans x 20..320 and y 100..150, so a touch at (200,400) returns true
            // and hides the keyboard.
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
