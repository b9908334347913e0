/*
 * Renders MessageEntity rows as swipeable items built from a left and a right layout, and deletes
 * a message when its row's delete view is clicked. The mode given to setMode picks the
 * presentation. Mode 0 shows the sender and an unread marker; any other mode shows the recipient
 * name, cut to ten characters, with the marker hidden. Deletion sends a DeleteMsgRequest for the
 * entity's main id. On success it tells the Session to drop that message from the list for the
 * current mode, and a toast reports either outcome.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.entity.MessageEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.DeleteMsgRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.TimeUtil;
import com.brivilio.mycs.widget.SwipeItemLayout;

public class SwipeAdapter extends ABaseAdapter<MessageEntity> {
    private static final String TAG = SwipeAdapter.class.getSimpleName();

    private Context context = null;

    /**
     * Read on every bind and again inside the delete callback, so a change affects rows bound
     * afterwards and the Session list used by removals completing after it.
     */
    private int mode;

    public SwipeAdapter(Context context) {

        super(context);

    }

    public void setMode(int mode) {
        this.mode = mode;
    }


    @Override
    protected View getView(int position, final MessageEntity entity, View convertView) {
        final ViewHolder holder;
        MycsLog.debug("===================setConvertView()===================");

        if (convertView == null) {
            holder = new ViewHolder();
            View left = View.inflate(getContext(), R.layout.item_swipe_left, null);
            View right = View.inflate(getContext(), R.layout.item_swipe_right, null);
            // The two inflated halves are combined into one swipeable row. The delete and read-tag
            // views are then looked up on that combined view, so they may come from either half.
            convertView = new SwipeItemLayout(left, right, null, null);
            holder.bindViews(convertView);
            holder.deleteView = convertView.findViewById(R.id.delete_item);
            holder.readTagView=(ImageView)convertView.findViewById(R.id.read_tag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // mode 0: inbox
        if (mode == 0) {
            MycsLog.debug("收件箱列表标题：" + entity.getTitle());
            // Visibility is set in both branches because a recycled row may still carry the marker
            // state of the message it showed before.
            if(entity.isRead()){
                holder.readTagView.setVisibility(View.INVISIBLE);
            }else{
            	holder.readTagView.setVisibility(View.VISIBLE);
            }
            holder.receiverView.setText(entity.getSenderName());
        } else {
            String name = entity.getToUser();
            // Example: a 14-character recipient keeps its first 10 characters and gains "...",
            // giving 13 characters. Names of 10 characters or fewer are shown whole.
            if (name.length() > 10) {
                name = name.substring(0, 10) + "...";
            }
            MycsLog.debug("receiver:"+name);
            holder.receiverView.setText(name);
            holder.readTagView.setVisibility(View.INVISIBLE);
        }
        holder.titleView.setText(entity.getTitle());
        String time = entity.getSendTime();
        // A null or empty send time leaves the time blank. Otherwise the string is parsed as a
        // long and formatted by TimeUtil.formatTime.
        holder.timeView.setText(TextUtils.isEmpty(time) ? "" : TimeUtil.formatTime(Long.parseLong(time)));
        if (entity.getContent() == null || entity.getContent().equals("")) {
            holder.contentView.setVisibility(View.GONE);

        } else {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.contentView.setText(entity.getContent());
        }
        // A new listener is set on each bind so that a click deletes the message now shown in this
        // row, not the one the recycled row showed earlier.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteMessage(entity.getMainId());
            }
        });

        return convertView;
    }

    /**
     * Passes true as the request's third argument. On success it shows the fixed
     * succeed_delete_message text rather than the returned result, then removes the main id from
     * the Session list for the current mode. On failure the error string is shown as a toast.
     */
    private void deleteMessage(final String mainId) {
        // 发送网络请求删除信息
        new DeleteMsgRequest(TAG, mainId, true).send(new BaseDataModel.RequestCallback() {

            @Override
            public void onSuccess(Object result) {
                onDeleteSuccess((String) result);
            }

            public void onDeleteSuccess(String result) {
                showToast(getContext().getString(R.string.succeed_delete_message));
                Session.getInstance().removeMessage(mode, mainId);
            }

            @Override
            public void onFailure(String error) {
                showToast(error);
            }
        });
    }

    protected void showToast(String msg) {

        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

    }

    private static class ViewHolder {
        TextView receiverView;
        TextView titleView;
        TextView timeView;
        TextView contentView;
        ImageView readTagView;
        View deleteView;

        private void bindViews(View rootView) {
            receiverView = (TextView) rootView.findViewById(R.id.receiver);
            timeView = (TextView) rootView.findViewById(R.id.time);
            titleView = (TextView) rootView.findViewById(R.id.title);
            contentView = (TextView) rootView.findViewById(R.id.content);
        }
    }
}
