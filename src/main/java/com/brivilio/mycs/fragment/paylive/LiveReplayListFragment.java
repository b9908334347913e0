/*
 * Shows a paid live session's replay recordings in a MyListView and opens the video detail screen
 * for a tapped one. The owner pushes data in through setReplayList, which only reaches the adapter
 * once onViewCreated has built it; a tap reads the row's PayLiveReplayEntity and passes its video
 * id and uploader id to startVideoDetail.
 */
package com.brivilio.mycs.fragment.paylive;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.VideoDetailActivity;
import com.brivilio.mycs.adapter.paylive.PayLiveReplayAdapter;
import com.brivilio.mycs.entity.PayLiveReplayEntity;
import com.brivilio.mycs.fragment.BaseFragment;
import com.brivilio.mycs.widget.MyListView;

import java.util.List;

/**
 * 付费直播详情（回放）
 */
public class LiveReplayListFragment extends BaseFragment implements AdapterView.OnItemClickListener{
    private View rootView;
    private MyListView listView;
    private PayLiveReplayAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_live_replay_list, container, false);
        listView = (MyListView) rootView.findViewById(R.id.listView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView.setOnItemClickListener(this);
        // The adapter exists only from here on, so setReplayList has nothing to fill before this
        // point.
        adapter = new PayLiveReplayAdapter(getActivity());
        listView.setEmptyView(view.findViewById(R.id.tv_no_data));
        listView.setAdapter(adapter);
    }

    /**
     * 设置回放列表
     * @param replayList
     */
    public void setReplayList(List<PayLiveReplayEntity> replayList) {
        // A list passed before the view is created is ignored, not stored.
        if (null != adapter) {
            adapter.replaceAll(replayList);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PayLiveReplayEntity entity = (PayLiveReplayEntity) parent.getItemAtPosition(position);
        // The video id goes under "video_id" and the uploader id under the "msg" key.
        startVideoDetail(VideoDetailActivity.class, "video_id", entity.getVul_id(),
                entity.getUpload_uid());

    }

    /**
     * 跳转到视频详情页
     *
     * @param claz
     * @param key
     * @param videoId
     * @param userid
     */
    private void startVideoDetail(Class<?> claz, String key, String videoId, String userid) {
        Intent intent = new Intent(getActivity(), claz);
        intent.putExtra(key, videoId);
        intent.putExtra("msg", userid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // These keys and values must match what VideoDetailActivity looks up to know where it was
        // launched from.
        intent.putExtra("videoDetailFromType", 1);
        intent.putExtra("is_from_paylive_detail", true);
        startActivity(intent);
    }
}
