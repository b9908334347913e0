/*
 * Shows unread entries as plain one-line rows of their titles. The list can be replaced whole or
 * shrunk one item at a time.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.entity.UnreadMsgEntity;

import java.util.List;

/**
 * The unread messages and tasks, one title a row; an opened one leaves the list.
 */
public class UnReadMsgListAdapter extends ABaseAdapter<UnreadMsgEntity> {

    public UnReadMsgListAdapter(Context context) {
        super(context);
    }

    public void replaceItems(List<UnreadMsgEntity> list) {
        setData(list);
    }

    public UnreadMsgEntity getEntity(int position) {
        return getItem(position);
    }

    /**
     * The index must lie within the current items, or List.remove throws. The view redraws right
     * after the removal.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override
    protected View getView(int position, UnreadMsgEntity item, View convertView) {
        TextView row = convertView == null
                ? (TextView) View.inflate(getContext(), android.R.layout.simple_list_item_1, null)
                : (TextView) convertView;
        row.setText(item.getTitle());
        return row;
    }
}
