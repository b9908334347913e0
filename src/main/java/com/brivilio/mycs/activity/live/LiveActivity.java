/*
 * A two-tab screen built on BaseScorllTabActivity. The base class is given the layout id, the tab
 * titles from getTitles and a page per tab from createFragment. onCreate then wires the three
 * top-bar buttons: the left one closes the screen, the second right one shows a toast, and the
 * right one opens LiveNotifyFragment inside CommonActivity. The static start launches the screen
 * from any Context.
 */
package com.brivilio.mycs.activity.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseScorllTabActivity;
import com.brivilio.mycs.activity.base.CommonActivity;
import com.brivilio.mycs.fragment.BaseScrollTabListViewFragment;
import com.brivilio.mycs.fragment.live.LiveChatFragment;
import com.brivilio.mycs.fragment.live.LiveNotifyFragment;
import com.brivilio.mycs.util.ToastUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

public class LiveActivity extends BaseScorllTabActivity {
    @InjectView(R.id.top_navigation_bar)
    TopNavigationBar mTopNavigationBar;
    @InjectView(R.id.iv_header)
    ImageView mIvHeader;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initListener must follow super.onCreate because it reads mTopNavigationBar, and in the
        // shown code that field is only assigned by the view injector.
        initListener();
    }

    private void initListener() {
        mTopNavigationBar.setLeftBtnOnClickedListener(new TopNavigationBar.OnLeftBtnClickedListener() {
            @Override
            public void onLeftBtnClicked() {

                finish();
            }
        });

        mTopNavigationBar.setRightSecondBtnOnClickedListener(new TopNavigationBar.OnRightSecondBtnClickedListener() {
            @Override
            public void onRightSecondBtnClicked() {
                ToastUtils.show("share");
            }
        });

        mTopNavigationBar.setRightBtnOnClickedListener(new TopNavigationBar.OnRightBtnClickedListener() {
            @Override
            public void onRightBtnClicked() {

                // context is not declared in this class, so it comes from the base class;
                // CommonActivity hosts the given fragment class.
                CommonActivity.start(context, LiveNotifyFragment.class);
            }
        });


    }

    // 标签页标题
    @Override
    public String[] getTitles() {
        // The titles ("Chat" and "Live details") line up by index with createFragment: title 0
        // labels the page built for tabIndex 0, and title 1 the page for tabIndex 1.
        return new String[]{"聊天", "直播详情"};
    }

    /**
     * Index 0 and 1 match the two titles from getTitles; any other index returns null.
     */
    @Override
    protected BaseScrollTabListViewFragment createFragment(int tabIndex, int fragmentID) {

        BaseScrollTabListViewFragment fragment = null;
        switch (tabIndex) {

            case 0:
                fragment = LiveChatFragment.newInstance(tabIndex, fragmentID);
                break;
            case 1:
                fragment = LiveChatFragment.newInstance(tabIndex, fragmentID);
                break;
            default:

                break;

        }
        return fragment;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LiveActivity.class));
    }
}
