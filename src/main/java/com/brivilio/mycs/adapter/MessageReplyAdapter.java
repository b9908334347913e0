/*
 * Shows reply messages as rows of content text and time text, both copied straight from the entity
 * getters with no formatting. A holder cached in each row's tag keeps the two text views so
 * recycled rows only need their text replaced.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.MessageReplyEntity;

public class MessageReplyAdapter extends ABaseAdapter<MessageReplyEntity> {
    public MessageReplyAdapter(Context context) {
        super(context);
    }

    @Override
    protected View bindItemView(int position, MessageReplyEntity item, View convertView) {
        ViewHolder holder;
        if (convertView==null){
            convertView=View.inflate(getContext(),R.layout.item_reply_msg_lv,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder= (ViewHolder) convertView.getTag();
        }
        // Both fields are rewritten on every bind, which clears whatever the recycled row held
        // before.
        holder.messageView.setText(item.getContent());
        holder.timeView.setText(item.getTime());
        return convertView;
    }
    private static class ViewHolder{
        TextView messageView;
        TextView timeView;

        private ViewHolder(View convertView) {
            messageView= (TextView) convertView.findViewById(R.id.msg_tv);
            timeView= (TextView) convertView.findViewById(R.id.time_tv);
        }
    }
}
