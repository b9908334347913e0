/*
 * Mailbox screen with inbox and outbox tabs, each a RefreshSwipeListFragment, plus a search bar
 * that sends a keyword to the fragment of the current tab. The RadioGroup listener sets
 * currentIndex and pendingIndex and calls switchFragment. switchFragment hides the fragment at
 * shownIndex, adds the pending one under its index as tag on first use, and shows it. initViews
 * looks fragments up by those tags first, so instances the FragmentManager restored are reused. As
 * a Session observer, the screen removes a message by id from the inbox or outbox when notified.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.fragment.InboxFragment;
import com.brivilio.mycs.fragment.OutboxFragment;
import com.brivilio.mycs.fragment.RefreshSwipeListFragment;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * desc: 信箱
 */
public class MailBoxActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener, Observer {

    private static final int INBOX_INDEX = 0;
    private static final int OUTBOX_INDEX = 1;
    private RadioGroup messageGroup;
    private int selectedTab;
    private RadioButton inboxRadio;
    private RadioButton outboxRadio;
    /**
     * A fragment's position in this list equals its INBOX_INDEX or OUTBOX_INDEX value, and that
     * index as a string is also its fragment tag.
     */
    private ArrayList<RefreshSwipeListFragment> fragments;
    private InboxFragment inboxFragment;
    private OutboxFragment outboxFragment;
    /**
     * currentIndex picks the fragment that search talks to, shownIndex is the fragment now
     * visible, and pendingIndex is the one switchFragment should show next.
     */
    private int currentIndex;
    private int shownIndex;
    private int pendingIndex;
    private ImageView inboxTag;
    private ImageView outboxTag;

    private RelativeLayout searchLayout;
    private ImageButton searchButton;
    private EditText searchEdit;
    private LinearLayout searchFlag;
    private RelativeLayout startLayout;

    /**
     * Created in the constructor so the list exists before initViews fills it.
     */
    public MailBoxActivity(){
        fragments = new ArrayList<>();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Session.getInstance().addObserver(this);
        setContentView(R.layout.activity_mail_box);
        initViews();
    }

    @Override
    protected void onDestroy() {
        Session.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    private void initViews() {
        TopNavigationBar navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setRightBtnOnClickedListener(this);
        navigationBar.setLeftBtnOnClickedListener(this);

        searchLayout = (RelativeLayout) findViewById(R.id.search_rl);
        startLayout = (RelativeLayout) findViewById(R.id.rl_start);
        searchFlag = (LinearLayout) findViewById(R.id.search_flag);
        FragmentManager fm = getSupportFragmentManager();
        // Tags "0" and "1" match the tags switchFragment uses when adding, so fragments restored
        // after recreation are found again.
        inboxFragment = (InboxFragment) fm.findFragmentByTag(String.valueOf(INBOX_INDEX));
        if (inboxFragment == null) {
            inboxFragment = new InboxFragment();
        }
        outboxFragment = (OutboxFragment) fm.findFragmentByTag(String.valueOf(OUTBOX_INDEX));
        if (outboxFragment == null) {
            outboxFragment = new OutboxFragment();
        }
        fragments.add(inboxFragment);
        fragments.add(outboxFragment);
        currentIndex = INBOX_INDEX;
        // pendingIndex still holds its default 0 (INBOX_INDEX). Setting shownIndex to OUTBOX_INDEX
        // makes the two differ, so the first switchFragment hides the outbox and adds and shows
        // the inbox. If both were 0, nothing would be committed and no fragment would appear.
        shownIndex = OUTBOX_INDEX;
        switchFragment();

        messageGroup = (RadioGroup) findViewById(R.id.message_rg);
        CheckListener checkListener = new CheckListener();
        messageGroup.setOnCheckedChangeListener(checkListener);

        inboxTag = (ImageView) findViewById(R.id.inbox_tag);
        outboxTag = (ImageView) findViewById(R.id.outbox_tag);


        inboxRadio = (RadioButton) findViewById(R.id.inbox_rb);
        MycsLog.info("mInboxRb:" + inboxRadio);
        outboxRadio = (RadioButton) findViewById(R.id.outbox_rb);

        outboxTag.setVisibility(View.INVISIBLE);
        inboxTag.setVisibility(View.VISIBLE);

        //搜索
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the search area swaps the start layout for the search input.
                UIUtils.hide(startLayout);
                UIUtils.show(searchFlag);
                searchEdit.setFocusable(true);
            }
        });
        searchButton = (ImageButton) findViewById(R.id.search_btn_mail_box);
        searchEdit = (EditText) findViewById(R.id.input_edt_mail_box);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the action id reported for the Enter key, so Enter searches just
                // like the keyboard's search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    //进行搜索动作
                    search();
                    return true;
                }
                return false;
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                search();
            }
        });
    }

    /**
     * Sends the trimmed keyword to the current tab's fragment through onMessage and then refreshes
     * that fragment; a blank keyword does nothing.
     */
    public void search() {
        MycsLog.info("============开始收索===========");
        String keyword = searchEdit.getText().toString().trim();
        MycsLog.info("mSearchEdit:" + searchEdit);
        MycsLog.info("keyword:" + keyword + "\n" + "currentIndex:" + currentIndex);

        if (!TextUtils.isEmpty(keyword)) {
            RefreshSwipeListFragment fragment = fragments.get(currentIndex);
            fragment.onMessage(keyword);
            //刷新候补列表
            fragment.refresh();
        }
    }

    private class CheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
            switch (id) {
                case R.id.inbox_rb:
                    pendingIndex = INBOX_INDEX;
                    inboxTag.setVisibility(View.VISIBLE);
                    outboxTag.setVisibility(View.INVISIBLE);
                    currentIndex = INBOX_INDEX;
                    switchFragment();
                    break;
                case R.id.outbox_rb:
                    pendingIndex = OUTBOX_INDEX;
                    currentIndex = OUTBOX_INDEX;
                    outboxTag.setVisibility(View.VISIBLE);
                    inboxTag.setVisibility(View.INVISIBLE);
                    switchFragment();
                    break;
            }
        }
    }

    private void switchFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction t = fm.beginTransaction();

        // When the pending tab is already shown, no transaction is started or committed.
        if (shownIndex != pendingIndex) {
            t.hide(fragments.get(shownIndex));

            // A fragment is added only the first time it is shown, tagged with its index; later
            // switches just hide and show it.
            if (!fragments.get(pendingIndex).isAdded()) {
                t.add(R.id.container, fragments.get(pendingIndex), String.valueOf(pendingIndex));
            }

            t.show(fragments.get(pendingIndex)).commit();
        }

        // Updated even when nothing changed, so the next switch hides the right fragment.
        shownIndex = pendingIndex;
    }

    /**
     * Called from update when a Session notification names an inbox message.
     */
    public void onInboxMessage(String msgId) {

        MycsLog.info("msgId: " + msgId);
        MycsLog.info("mInboxFragment: " + inboxFragment);
        inboxFragment.removeMessage(msgId);
    }

    public void onOutboxMessage(String msgId) {
        outboxFragment.removeMessage(msgId);
    }

    public void refreshInbox() {
        inboxFragment.refresh();
    }

    public void refreshOutbox() {
        outboxFragment.refresh();
    }

    @Override
    public void update(Observable observable, Object data) {
        // Acts only on notifications whose count is 11. Item type 0 removes from the inbox and 1
        // from the outbox, and any other type is ignored. The payload is read as the message id
        // string.
        SessionInfo sessionInfo = (SessionInfo) data;
        if (sessionInfo.getCount() == 11) {
            int itemType = sessionInfo.getItemType();
            String msgId = (String) sessionInfo.getPayload();
            switch (itemType) {
                case 0:
                    onInboxMessage(msgId);
                    break;
                case 1:
                    onOutboxMessage(msgId);
                    break;
            }
        }
    }

    @Override
    public void onRightBtnClicked() {
        launch(SendMsgActivity.class);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }
}
