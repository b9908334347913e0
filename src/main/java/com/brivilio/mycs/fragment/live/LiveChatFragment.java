/*
 * Live chat tab: a message list held only in the local adapter, an input box and a send button
 * that is enabled by typing. Sending while logged in appends a message with the user's string form
 * and the current local time, then clears the box and hides the keyboard; a logged-out tap opens
 * login instead. A layout listener on the activity's content view scrolls to the newest message
 * when that view shrinks, as when the soft keyboard opens. The listener is added in onViewCreated
 * and removed in onDestroyView.
 */
package com.brivilio.mycs.fragment.live;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.InjectView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.adapter.live.LiveChatAdapter;
import com.brivilio.mycs.entity.LiveChat;
import com.brivilio.mycs.fragment.BaseScrollTabListViewFragment;
import com.brivilio.mycs.util.Util;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 直播--聊天
 */
public class LiveChatFragment extends BaseScrollTabListViewFragment implements View.OnClickListener,View.OnLayoutChangeListener{

    @InjectView(R.id.lv_chat)
    ListView mLvChat;
    @InjectView(R.id.btn_chat)
    Button mBtnChat;
    @InjectView(R.id.et_chat_content)
    EditText mEtChatContent;

    private LiveChatAdapter adapter;

    /**
     * A currentPosition of -1 makes onViewCreated skip the scroll listener and initListView; top
     * is kept as the header padding.
     */
    public static LiveChatFragment newInstance(int currentPosition, int top) {
        LiveChatFragment fragment = new LiveChatFragment();
        fragment.headerPaddingTop = top;
        fragment.currentPosition = currentPosition;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (currentPosition != -1) {
            mLvChat.setOnScrollListener(new OnScroll());
            initListView(mLvChat);
        }
        initViews();
        registerLayoutListener();
    }

    /**
     * 用来处理键盘弹出
     */
    private void registerLayoutListener() {
        // Listens on the activity's content view rather than the fragment's, because that is the
        // view whose bounds change when the keyboard resizes the window.
        getActivity().getWindow().getDecorView().findViewById(android.R.id.content).addOnLayoutChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        // Removes the exact listener added in registerLayoutListener; otherwise the activity's
        // content view would keep calling onLayoutChange after this fragment's views are gone.
        getActivity().getWindow().getDecorView().findViewById(android.R.id.content).removeOnLayoutChangeListener(this);
        super.onDestroyView();
    }

    private void initViews() {
        adapter = new LiveChatAdapter(activity, new ArrayList<LiveChat>());
        mLvChat.setAdapter(adapter);
        mBtnChat.setOnClickListener(this);
        mEtChatContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character counts, including only spaces, so a blank-looking message can
                // still be sent.
                if (s.length() > 0) {
                    mBtnChat.setEnabled(true);
                } else {
                        mBtnChat.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_chat:
                if (!App.getInstance().isLogin()) {
                    //未登录
                    PageSwitch.openLogin(activity, false);
                } else {
                    String content=mEtChatContent.getText().toString();
                    // Author is the user's toString and the time is the current moment in locale
                    // format, both taken at send time.
                    LiveChat liveChat=new LiveChat(App.getInstance().getUser().toString()
                            , Calendar.getInstance().getTime().toLocaleString(),content);
                    adapter.add(liveChat);
                    // getCount() is one past the last index, so this scrolls to the newly added
                    // message.
                    mLvChat.smoothScrollToPosition(adapter.getCount());
                    mEtChatContent.setText("");
                    Util.hideSoftKeyboard(activity, mEtChatContent);
                }
                break;
        }
    }

    /**
     * 当软键盘弹出的时候，让listView滚动到最后一项
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Scrolls only when the bottom moves up, for example from 1800 to 1100 as the keyboard
        // opens; when the view grows back, nothing scrolls.
        if (bottom < oldBottom){
            mLvChat.smoothScrollToPosition(adapter.getCount());
        }
    }
}
