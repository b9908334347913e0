/*
 * Shows two tabs of comment messages, the pull and push fragments, switching them with radio
 * buttons inside R.id.replaced_layout. The fragments list keeps the pull fragment at index 0 and
 * the push fragment at index 1, while shownIndex and selectedIndex record which one is visible and
 * which should be. Checking a tab replaces its slot with a newly built fragment, removes the old
 * one from the fragment manager and calls showSelectedFragment to hide the old tab and add or show
 * the new one. A reply listener on the pull fragment moves the user to the push tab with a fresh
 * push fragment.
 */
package com.brivilio.mycs.rongyun.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.fragment.PullMessageCommentFragment;
import com.brivilio.mycs.fragment.PushMessageCommentFragment;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

public class CommentMessageDetailActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    private ImageView leftButton;
    private TopNavigationBar topNavigationBar;

    private RadioButton pullRadioButton, pushRadioButton;
    private PullMessageCommentFragment pullFragment;
    private PushMessageCommentFragment pushFragment;
    private PullMessageCommentFragment.MyReplayClickListener replayListener;
    private RadioGroup radioGroup;
    private ArrayList<Fragment> fragments;
    private String targetType;
    /**
     * shownIndex is the list index of the visible fragment and selectedIndex the one to show next;
     * both are only meaningful while the list holds two entries.
     */
    private int shownIndex;
    private int selectedIndex;
    private int R_id = R.id.pull_message_rb;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_message_detail);
        targetType = getIntent().getStringExtra("target_type");
        //获取控件
        initView();
        shownIndex = 1;
        // The list is filled only when the container holds no fragment; after recreation with a
        // restored fragment it stays empty, and onCheckedChanged and showSelectedFragment then do
        // nothing.
        if (getSupportFragmentManager().findFragmentById(R.id.replaced_layout) == null) {
            Bundle bundle = new Bundle();
            bundle.putString("target_type", targetType);
            pullFragment = new PullMessageCommentFragment();
            pushFragment = new PushMessageCommentFragment();
            pullFragment.setArguments(bundle);
            pushFragment.setArguments(bundle);
            fragments.add(pullFragment);
            fragments.add(pushFragment);
        }
        if (savedInstanceState == null) {
            radioGroup.check(R.id.pull_message_rb);
        }
        selectedIndex = 0;
        showSelectedFragment();
        /**
         * 在评论的fragment设置一个点击事件，
         * 点击后重新创建并切换到push的fragment
         */
        replayListener = new PullMessageCommentFragment.MyReplayClickListener() {
            @Override
            public void onCommentCountChanged(int replyBodyResult) {
                showNewPushFragment();
                // Detaching the push listener stops onCheckedChanged from calling
                // showNewPushFragment a second time and replacing the fragment just built; the
                // pull button's unchecked callback arrives with b false and is ignored.
                pushRadioButton.setOnCheckedChangeListener(null);
                radioGroup.check(R.id.push_message_rb);
                pushRadioButton.setOnCheckedChangeListener(CommentMessageDetailActivity.this);
            }
        };
        // Needed because a pull fragment built from the check in onCreate ran setReplayListener
        // before replayListener existed, so it received null there.
        if (pullFragment != null) {
            pullFragment.setReplayListener(replayListener);
        }
    }

    private void initView() {
        radioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        leftButton = (ImageView) findViewById(R.id.left_btn_iv);
        leftButton.setOnClickListener(this);
        pullRadioButton = (RadioButton) findViewById(R.id.pull_message_rb);
        pushRadioButton = (RadioButton) findViewById(R.id.push_message_rb);
        pullRadioButton.setOnCheckedChangeListener(this);
        pushRadioButton.setOnCheckedChangeListener(this);
        fragments = new ArrayList<>();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // b is false for the button being unchecked, so only the newly checked tab rebuilds its
        // fragment.
        if (b && !fragments.isEmpty()) {
            switch (compoundButton.getId()) {
                //切换后重新创建对应的fragment
                case R.id.pull_message_rb:
                    Bundle bundle = new Bundle();
                    bundle.putString("target_type", targetType);
                    pullFragment = new PullMessageCommentFragment();
                    pullFragment.setArguments(bundle);
                    pullFragment.setReplayListener(replayListener);
                    selectedIndex = 0;
                    // Each check builds a new fragment for its tab. The old instance is
                    // removed from the list and from the fragment manager.
                    removeFragment(fragments.remove(0));
                    fragments.add(0, pullFragment);
                    showSelectedFragment();
                    break;
                case R.id.push_message_rb:
                    showNewPushFragment();
                    break;
            }
        }
    }


    /** Replaces the push fragment at index 1 with a new instance and shows it. */
    private void showNewPushFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("target_type", targetType);
        selectedIndex = 1;
        // Expects both entries to be present in the list, since index 1 is removed and then
        // refilled.
        removeFragment(fragments.remove(1));
        pushFragment = new PushMessageCommentFragment();
        pushFragment.setArguments(bundle);
        fragments.add(1, pushFragment);
        showSelectedFragment();
    }

    /**
     * 切换显示选中的fragment
     */
    private void showSelectedFragment() {
        //判断传值是否为空，再去做相应
        if (fragments.size() == 0) {
            return;
        }
        //开始切换显示
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        /**
         * 隐藏当前显示的fragment，未添加的选中fragment先add，再show
         */
        if (shownIndex != selectedIndex) {
            // Example: after showNewPushFragment, selectedIndex is 1 and shownIndex is 0, so pull
            // is hidden, the new push fragment is added and shown, and shownIndex becomes 1.
            ft.hide(fragments.get(shownIndex));
            if (!fragments.get(selectedIndex).isAdded()) {
                ft.add(R.id.replaced_layout, fragments.get(selectedIndex));
            }
            ft.show(fragments.get(selectedIndex)).commit();
        }
        // Runs even when nothing changed, so shownIndex always ends up equal to selectedIndex.
        shownIndex = selectedIndex;
    }

    private void removeFragment(Fragment fragment) {
        if (fragment.isAdded()) {
            // This removal is a separate transaction committed before the one in
            // showSelectedFragment; commits are asynchronous but run in the order they were
            // committed.
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_btn_iv:
                finish();
                break;
        }
    }
}
