/*
 * Shows a tree of notification readers, built locally in code, in an expandable list under a top
 * bar with cancel and confirm buttons. onViewCreated first sets up the bar, then builds the data
 * and hands it to the adapter; cancel finishes the host activity.
 */
package com.brivilio.mycs.fragment.live;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.live.LiveNotifyAdapter;
import com.brivilio.mycs.entity.LiveNotifyEntity;
import com.brivilio.mycs.fragment.SimpleBaseFagment;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

/**
 * 通知阅读者界面
 *
 */
public class LiveNotifyFragment extends SimpleBaseFagment {
    @InjectView(R.id.top_navigation_bar)
    TopNavigationBar mTopNavigationBar;
    @InjectView(R.id.el_live_notify)
    ExpandableListView mElLiveNotify;
    private LiveNotifyAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_notify;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTopBar();
        setupAdapter(buildNotifyData());
    }


    /**
     * 初始化adapter
     */
    private void setupAdapter(ArrayList<LiveNotifyEntity> notifyDatas) {
        adapter = new LiveNotifyAdapter(activity, notifyDatas);
        mElLiveNotify.setAdapter(adapter);
    }

    /**
     * 构建通知阅读者数据
     */
    private ArrayList<LiveNotifyEntity> buildNotifyData() {
        // Builds three levels: a hospital at the top, a department under it, and a doctor under
        // the department. Each list is filled with repeated references to a single entity.
        ArrayList<LiveNotifyEntity> notifyDatas = new ArrayList<LiveNotifyEntity>();
        LiveNotifyEntity notifyEntity1 = new LiveNotifyEntity();
        notifyEntity1.setTitle("南方医院");
        //添加到父直播list
        notifyDatas.add(notifyEntity1);
        notifyDatas.add(notifyEntity1);

        ArrayList<LiveNotifyEntity> set1 = new ArrayList<LiveNotifyEntity>();
        LiveNotifyEntity set = new LiveNotifyEntity();
        set.setTitle("脑内科");
        set1.add(set);
        set1.add(set);
        set1.add(set);

        ArrayList<LiveNotifyEntity> set2 = new ArrayList<LiveNotifyEntity>();
        LiveNotifyEntity set3 = new LiveNotifyEntity();
        set3.setTitle("x医师");
        set2.add(set3);
        set2.add(set3);

        // Children are attached after the lists are filled. Because the lists hold references,
        // every repeated entry shares the same child list.
        notifyEntity1.setChild(set1);
        set.setChild(set2);
        return notifyDatas;
    }

    private void setupTopBar() {
        mTopNavigationBar.setleftTv("取消");
        mTopNavigationBar.setRightTv("确定");
        mTopNavigationBar.setLeftBtnOnClickedListener(new TopNavigationBar.OnLeftBtnClickedListener() {
            @Override
            public void onLeftBtnClicked() {
                // Cancel closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });

        mTopNavigationBar.setRightBtnOnClickedListener(new TopNavigationBar.OnRightBtnClickedListener() {
            @Override
            public void onRightBtnClicked() {

            }
        });

    }

}
