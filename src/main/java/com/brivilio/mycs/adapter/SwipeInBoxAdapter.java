/*
 * Renders InboxMessageEntity rows as swipeable items built from left and right layouts, and
 * deletes a message from its row's delete view. Both modes show the message's from-user name. Mode
 * 0 shows it whole with an unread marker; any other mode cuts it to ten characters and hides the
 * marker. Deleting sends a DeleteMsgRequest with the entity's id and false as the third argument.
 * On success it removes that id from the Session list for the current mode, and a toast reports
 * the outcome either way.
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
import com.brivilio.mycs.entity.InboxMessageEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.DeleteMsgRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.TimeUtil;
import com.brivilio.mycs.widget.SwipeItemLayout;

public class SwipeInBoxAdapter extends ABaseAdapter<InboxMessageEntity> {
    private static final String TAG = SwipeInBoxAdapter.class.getSimpleName();
    private Context context = null;
    /**
     * Read on every bind and again when a delete succeeds, so a change applies to later binds and
     * to the Session list used by removals completing after it.
     */
    private int mode;

    public SwipeInBoxAdapter(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected View getView(int position, final InboxMessageEntity entity, View convertView) {
        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            View left = View.inflate(getContext(), R.layout.item_swipe_left, null);
            View right = View.inflate(getContext(), R.layout.item_swipe_right, null);
            // Both inflated halves are merged into one swipeable row, and the delete and read-tag
            // views are looked up on that merged view.
            convertView = new SwipeItemLayout(left, right, null, null);
            holder.bindViews(convertView);
            holder.deleteView = convertView.findViewById(R.id.delete_item);
            holder.readTagView = (ImageView) convertView.findViewById(R.id.read_tag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // mode 0: inbox
        if (mode == 0) {
            MycsLog.debug("收件箱列表标题：" + entity.getTitle());
            // Both branches set the marker's visibility because a recycled row may still hold the
            // state of its previous message.
            if (entity.isRead()) {
                holder.readTagView.setVisibility(View.INVISIBLE);
            } else {
                holder.readTagView.setVisibility(View.VISIBLE);
            }
            holder.receiverView.setText(entity.getFromUserName());
        } else {
            String name = entity.getFromUserName();
            // Example: "abcdefghijkl" (12 characters) becomes "abcdefghij...". A name of ten
            // characters or fewer is kept unchanged.
            if (name.length() > 10) {
                name = name.substring(0, 10) + "...";
            }
            MycsLog.debug("receiver:" + name);
            holder.receiverView.setText(name);
            holder.readTagView.setVisibility(View.INVISIBLE);
        }
        holder.titleView.setText(entity.getTitle());
        String time = entity.getSendTime();
        // A null or empty send time shows nothing. Otherwise the value is parsed as a long before
        // TimeUtil.formatTime formats it.
        holder.timeView.setText(TextUtils.isEmpty(time) ? "" : TimeUtil.formatTime(Long.parseLong(time)));
        if (entity.getContent() == null || entity.getContent().equals("")) {
            holder.contentView.setVisibility(View.GONE);

        } else {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.contentView.setText(entity.getContent());
        }
        // Rebinding the listener each time ties the click to the entity now shown, since recycled
        // rows would otherwise delete their earlier message.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteMessage(entity.getId());
            }
        });

        return convertView;
    }


    /**
     * The id arrives here as mainId and is both sent to the server and used for the Session
     * removal. The success toast uses the fixed succeed_delete_message resource, not the returned
     * result, and a failure shows the error text.
     */
    private void deleteMessage(final String mainId) {
        // 发送网络请求删除信息
        new DeleteMsgRequest(TAG, mainId, false).send(new BaseDataModel.RequestCallback() {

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
