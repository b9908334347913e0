/*
 * Lists received messages with sender name, title, send time and a red dot for unread items. Rows
 * reuse a tag-cached holder, and every bind sets the dot's visibility and all three texts so
 * recycled rows carry nothing over.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.MessageEntity;
import com.brivilio.mycs.util.TimeUtil;

public class ReceiveMessageAdapter extends ABaseAdapter<MessageEntity> {
    public ReceiveMessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected View bindItemView(int position, MessageEntity item, View convertView) {
        ViewHolder holder;
        if (convertView==null){
            convertView=View.inflate(getContext(), R.layout.item_message_list,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder= (ViewHolder) convertView.getTag();
        }
        // The dot is shown only while isRead() is false.
        if (item.isRead()){
            holder.redDotView.setVisibility(View.GONE);
        }else {
            holder.redDotView.setVisibility(View.VISIBLE);
        }
        holder.nameView.setText(item.getSenderName());
        holder.titleView.setText(item.getTitle());
        String timeStr=item.getSendTime();
        // An empty or null send time shows blank; otherwise the string must hold a decimal long,
        // since Long.parseLong throws NumberFormatException on anything else, and the parsed value
        // is formatted by TimeUtil.formatDateTime.
        holder.timeView.setText(TextUtils.isEmpty(timeStr)? "":TimeUtil.formatDateTime(Long.parseLong(timeStr)));
        return convertView;
    }
    private static class ViewHolder{
        TextView nameView;
        TextView timeView;
        TextView titleView;
        View redDotView;

        private ViewHolder(View convertView) {
            nameView=(TextView)convertView.findViewById(R.id.name_tv);
            timeView=(TextView)convertView.findViewById(R.id.time_tv);
            titleView=(TextView)convertView.findViewById(R.id.title_tv);
            redDotView=convertView.findViewById(R.id.red_dot_view);
        }
    }
}
