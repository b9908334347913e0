/*
 * Holds chat history entries in its own list and shows each one either as a notice line or as a
 * sender name and message. Entries arrive through addEntities, setEntities or addEntity, and each
 * of these redraws the list after the backing list has changed. Speakers' names are drawn in a
 * different color from those of other participants.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ChatEntity;

import java.util.ArrayList;

/**
 * 直播课堂IM的内容的管理Adapter 历史记录
 */
public class ChatRecordingAdapter extends BaseAdapter {

    private Context context;
    private Resources resources;
    private ArrayList<ChatEntity> entities;

    public ChatRecordingAdapter(Context c) {
        context = c;
        resources = c.getResources();
        // The adapter owns this list; the add and set methods copy elements into it rather than
        // keeping the caller's list.
        entities = new ArrayList<ChatEntity>();
    }

    public void addEntities(ArrayList<ChatEntity> list) {
        entities.addAll(list);
        notifyDataSetChanged();
    }

    public void setEntities(ArrayList<ChatEntity> list) {
        // Clearing first replaces the whole history, whereas addEntities appends.
        entities.clear();
        entities.addAll(list);
        notifyDataSetChanged();
    }

    public void addEntity(ChatEntity entity) {
        // Appending at size() puts the entry last; a null entry is ignored and causes no redraw.
        insertEntity(entity, entities.size());
    }

    private void insertEntity(ChatEntity entity, int index) {
        if (null != entity) {
            entities.add(index, entity);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, so changes made through it do not get the redraw that the
     * adder methods trigger.
     */
    public ArrayList<ChatEntity> getEntities() {
        return entities;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_direct_record_chat, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChatEntity entity = entities.get(position);
        String notice = entity.getNotice();
        // An empty notice means an ordinary message, and the notice must not be null because
        // equals is called on it. Both branches set the visibility of all three views, so a
        // recycled row shows only the right parts.
        if (!notice.equals("")) {
            holder.nameView.setVisibility(View.GONE);
            holder.contentView.setVisibility(View.GONE);
            holder.noticeView.setVisibility(View.VISIBLE);
            holder.noticeView.setText(notice);
        } else {
            holder.nameView.setVisibility(View.VISIBLE);
            holder.contentView.setVisibility(View.VISIBLE);
            holder.noticeView.setVisibility(View.GONE);
            if (entity.isSpeaker()) { // 发言人
                holder.nameView.setTextColor(resources.getColor(R.color.top_navigation_bar_bg));
            } else { // 非发言人
                holder.nameView.setTextColor(resources.getColor(R.color.direct_chat_client));
            }
            holder.nameView.setText(entity.getName() + ":");
            holder.contentView.setText(entity.getContent());
        }
        return convertView;
    }

    private class ViewHolder {
        TextView nameView, contentView, noticeView;

        public ViewHolder(View convertView) {
            nameView = (TextView) convertView.findViewById(R.id.name);
            contentView = (TextView) convertView.findViewById(R.id.content);
            noticeView = (TextView) convertView.findViewById(R.id.notice);
        }
    }

}
