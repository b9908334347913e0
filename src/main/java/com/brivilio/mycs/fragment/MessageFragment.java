/*
 * Hosts the inbox and outbox lists as two child fragments in R.id.container and switches between
 * them with a radio group. Both children stay alive, because a switch hides one and shows the
 * other instead of replacing it. initFragments creates both children and shows the inbox first;
 * the radio listener sets selectedIndex, moves the tab marker and calls switchFragment, which
 * compares selectedIndex with shownIndex. The fragment also observes Session, and code 11 carries
 * a box type and a message id that are routed to the matching child's openMessage. The top bar's
 * right button opens the send-message screen.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.SendMsgActivity;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * 消息碎片(收/发件箱)
 */
public class MessageFragment extends BaseFragment implements TopNavigationBar.OnRightBtnClickedListener, Observer {
    /**
     * These are indexes into fragments and also the item types compared against SessionInfo in
     * update, so the list order must stay inbox first, outbox second.
     */
    private static final int             INBOX_INDEX  = 0;
    private static final int             OUTBOX_INDEX = 1;

    private RadioGroup                   mMessageRg;
    private RadioButton                  mInboxRb;
    private RadioButton                  mOutboxRb;

    private ImageView                    mInboxTag;
    private ImageView                    mOutboxTag;

    /**
     * Ordered by INBOX_INDEX and OUTBOX_INDEX; switchFragment indexes it with shownIndex and
     * selectedIndex.
     */
    private ArrayList<RefreshSwipeListFragment> fragments    = new ArrayList<RefreshSwipeListFragment>();
    private int                          shownIndex;                             // 当前显示的界面
    private int                          selectedIndex;                          // 选择切换后的界面
    private InboxFragment     mInboxFragment;                         // 收件箱
    private OutboxFragment    mOutboxFragment;                        // 发件箱
    private int                          pendingTab;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with deleteObserver in onDestroyView.
        Session.getInstance().addObserver(this);
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        MycsLog.log("消息发件箱 onViewCreated()");
        TopNavigationBar topNavigationBar = (TopNavigationBar) view.findViewById(R.id.top_navigation_bar);
        topNavigationBar.setRightBtnOnClickedListener(this);

        // The children are created before the radio group is wired, so the first switch to the
        // inbox happens without a checked-change event.
        initFragments(view);

        mMessageRg = (RadioGroup) view.findViewById(R.id.message_rg);
        mMessageRg.setOnCheckedChangeListener(new CheckListener());
        mInboxTag = (ImageView) view.findViewById(R.id.inbox_tag);
        mOutboxTag = (ImageView) view.findViewById(R.id.outbox_tag);
        MycsLog.log("view:" + view);
        mInboxRb = (RadioButton) view.findViewById(R.id.inbox_rb);
        MycsLog.log("mInboxRb:" + mInboxRb);
        mOutboxRb = (RadioButton) view.findViewById(R.id.outbox_rb);

        // Matches the first inbox selection made in initFragments; the tag images mark the active
        // tab.
        mOutboxTag.setVisibility(View.INVISIBLE);
        mInboxTag.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        Session.getInstance().deleteObserver(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRightBtnClicked() {
        ((BaseActivity) getActivity()).launch(SendMsgActivity.class);
    }

    /**
     * RadioGroup选择事件监听器
     */
    private class CheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Each branch records the target index and moves the visible marker before calling
            // switchFragment, which reads selectedIndex; checked ids other than the two buttons
            // are ignored.
            switch (checkedId) {
                case R.id.inbox_rb:
                    selectedIndex = INBOX_INDEX;
                    mInboxTag.setVisibility(View.VISIBLE);
                    mOutboxTag.setVisibility(View.INVISIBLE);

                    switchFragment();
                    break;
                case R.id.outbox_rb:
                    selectedIndex = OUTBOX_INDEX;
                    mOutboxTag.setVisibility(View.VISIBLE);
                    mInboxTag.setVisibility(View.INVISIBLE);

                    switchFragment();
                    break;
            }
        }
    }

    /**
     * 打开相应的收件详细信息
     * 
     * @param msgId
     *            消息ID
     */
    public void openInboxMessage(String msgId) {
        MycsLog.log("msgId: " + msgId);
        MycsLog.log("mInboxFragment: " + mInboxFragment);
        // Depends on initFragments having run; before onViewCreated this field is null.
        mInboxFragment.openMessage(msgId);
    }

    public void openOutboxMessage(String msgId) {
        mOutboxFragment.openMessage(msgId);
    }

    /**
     * 刷新收件箱
     */
    public void refreshInbox() {
        // Passes the refresh to the child whether or not that child is currently shown.
        mInboxFragment.refresh();
    }

    /**
     * 刷新发件箱
     */
    public void refreshOutbox() {
        mOutboxFragment.refresh();
    }

    @Override
    public void update(Observable observable, Object data) {
        SessionInfo info = (SessionInfo) data;
        // 11: 打开消息
        if (info.getCount() == 11) {
            // The item type uses the same 0 and 1 values as the tab indexes, and the payload is
            // expected to be the message id string; any other type does nothing.
            int type = info.getItemType();
            String msgId = (String) info.getPayload();
            if (type == INBOX_INDEX) {
                this.openInboxMessage(msgId);
            } else if (type == OUTBOX_INDEX) {
                this.openOutboxMessage(msgId);
            }

        }
    }
    
    private void initFragments(View view) {
        // New child instances are created each time the view is created; fragments is cleared
        // first, so it holds only these two.
        mInboxFragment = new InboxFragment();
        mOutboxFragment = new OutboxFragment();
        
        fragments.clear();
        fragments.add(mInboxFragment);
        fragments.add(mOutboxFragment);
        // Starting from 1 while selectedIndex is still 0 makes switchFragment take its switching
        // branch, so the inbox is added to R.id.container and shown.
        shownIndex = 1;
        switchFragment();
    }
    
    /**
     * 切换到选择的fragment
     */
    private void switchFragment() {
        // Uses the activity's support FragmentManager, so the children are attached to the
        // activity rather than nested under this fragment.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // If the index is unchanged, no transaction is committed; otherwise the old child is
        // hidden, the new one is added on first use and then shown. Example: the first tap on
        // outbox (shownIndex 0) hides the inbox, adds the outbox and shows it; a later tap on
        // inbox only hides the outbox and shows the inbox.
        FragmentTransaction trasaction = fragmentManager.beginTransaction();
        // 以下代码实现frgment缓存
        if (shownIndex != selectedIndex) {
            // 隐藏当前界面
            trasaction.hide(fragments.get(shownIndex));
            // 如果新的fragment没有创建，就添加到界面
            if (!fragments.get(selectedIndex).isAdded()) {
                // The isAdded check keeps a child from being added to the container twice.
                trasaction.add(R.id.container, fragments.get(selectedIndex));
            }
            // 显示选择的界面
            trasaction.show(fragments.get(selectedIndex)).commit();
        }
        // 更新选择下标
        shownIndex = selectedIndex;
    }
    
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
                // Maps a page position to its radio button; checking the button fires
                // CheckListener and so switchFragment.
                if (arg0 == INBOX_INDEX) {
                    mInboxRb.setChecked(true);
                } else if (arg0 == OUTBOX_INDEX) {
                    mOutboxRb.setChecked(true);
                }
        }

    }

    private class MessagePagerAdapter extends FragmentPagerAdapter {
        private ArrayList<BaseBoxFragment> fragmentList;
        
        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }
        
        public MessagePagerAdapter(FragmentManager fm, ArrayList<BaseBoxFragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }
        
        @Override
        public Fragment getItem(int arg0) {
            return fragmentList.get(arg0);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
        
        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
    }

}
