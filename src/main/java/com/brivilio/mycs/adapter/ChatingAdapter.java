/*
 * Holds live discussion messages in its own list and shows each one as a name, a time and content,
 * with the time and content passed through UIUtils before display. The add and set methods change
 * the list and then redraw it; a null single entry is skipped.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ChatEntity;
import com.brivilio.mycs.util.UIUtils;

import java.util.ArrayList;

/**
 * 直播课堂IM的内容的管理Adapter 实时讨论
 */
public class ChatingAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ChatEntity> entities;

    public ChatingAdapter(Context c) {
        context = c;
        // Owned by the adapter; callers' lists are copied in element by element, not kept.
        entities = new ArrayList<ChatEntity>();
    }

    public void addEntities(ArrayList<ChatEntity> list) {
        entities.addAll(list);
        notifyDataSetChanged();
    }

    public void setEntities(ArrayList<ChatEntity> list) {
        entities.clear();
        entities.addAll(list);
        notifyDataSetChanged();
    }

    public void addEntity(ChatEntity entity) {
        // Adds at the end; insertEntity takes an index but is only called here with size().
        insertEntity(entity, entities.size());
    }

    private void insertEntity(ChatEntity entity, int index) {
        if (null != entity) {
            entities.add(index, entity);
            notifyDataSetChanged();
        }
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
        // Every row reports id 0, so row ids don't identify messages.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_chatting, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each bind sets the name, time and content again, so a recycled row needs no reset.
        ChatEntity entity = entities.get(position);
        holder.nameView.setText(entity.getName());
        holder.timeView.setText(UIUtils.formatTime(entity.getTime()));
        holder.contentView.setText(UIUtils.formatContent(context, entity.getContent()));
        return convertView;
    }

    private class ViewHolder {
        TextView nameView;
        TextView timeView;
        TextView contentView;

        public ViewHolder(View convertView) {
            nameView = (TextView) convertView.findViewById(R.id.doctor_name);
            timeView = (TextView) convertView.findViewById(R.id.time);
            contentView = (TextView) convertView.findViewById(R.id.content);
        }
    }

}
