/*
 * Lists live chat messages, one row per message, showing sender name, content and time.
 */
package com.brivilio.mycs.adapter.live;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.ButterKnife;
import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.base.SimpleBaseAdapter;
import com.brivilio.mycs.entity.LiveChat;

import java.util.List;

/**
 * 直播聊天消息列表
 */
public class LiveChatAdapter extends SimpleBaseAdapter<LiveChat> {

    /**
     * These three fields belong to the adapter itself, not to a row, and are pointed at the
     * current row's views on every bindView call.
     */
    @InjectView(R.id.tv_lc_name)
    TextView mTvLcName;
    @InjectView(R.id.tv_lc_time)
    TextView mTvLcTime;
    @InjectView(R.id.tv_lc_content)
    TextView mTvLcContent;

    public LiveChatAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_live_chat;
    }

    @Override
    public View bindView(int position, View convertView,
                         ViewHolder holder) {
        // Must run before the setText calls, since it points the fields at this row's views; the
        // ViewHolder is not used.
        ButterKnife.inject(this, convertView);
        LiveChat item = items.get(position);
        mTvLcName.setText(item.getName());
        mTvLcContent.setText(item.getContent());
        mTvLcTime.setText(item.getTime());

        return convertView;
    }
}
