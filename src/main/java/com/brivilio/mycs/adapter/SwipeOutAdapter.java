/*
 * Renders OutMessageEntity rows as swipeable items built from left and right layouts, and deletes
 * a message from its row's delete view. Mode 0 shows the sender name with an unread marker. Any
 * other mode shows the recipient name, cut to ten characters, with the marker hidden. Deleting
 * sends a DeleteMsgRequest with the entity's id and true as the third argument. On success it
 * removes that id from the Session list for the current mode, and a toast reports either outcome.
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
import com.brivilio.mycs.entity.OutMessageEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.DeleteMsgRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.TimeUtil;
import com.brivilio.mycs.widget.SwipeItemLayout;

public class SwipeOutAdapter extends ABaseAdapter<OutMessageEntity> {
    private static final String TAG = SwipeOutAdapter.class.getSimpleName();
    private Context context = null;

    /**
     * Consulted on each bind and inside the delete callback, so the value at callback time decides
     * which Session list loses the message.
     */
    private int mode;

    public SwipeOutAdapter(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected View getView(int position, final OutMessageEntity entity, View convertView) {
        final ViewHolder holder;
        MycsLog.debug("===================setConvertView()===================");

        if (convertView == null) {
            holder = new ViewHolder();
            View left = View.inflate(getContext(), R.layout.item_swipe_left, null);
            View right = View.inflate(getContext(), R.layout.item_swipe_right, null);
            // The left and right halves are wrapped in one swipeable row. The delete and read-tag
            // views are found on that wrapper, so either half may contain them.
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
            // The marker is shown or hidden explicitly in both cases because recycled rows keep
            // whatever visibility their previous message left.
            if (entity.isRead()) {
                holder.readTagView.setVisibility(View.INVISIBLE);
            } else {
                holder.readTagView.setVisibility(View.VISIBLE);
            }
            holder.receiverView.setText(entity.getSenderName());
        } else {
            String name = entity.getToUser();
            // Example: a 13-character recipient keeps characters 0 to 9 and gains "...", giving 13
            // characters again. Names of up to 10 characters pass unchanged.
            if (name.length() > 10) {
                name = name.substring(0, 10) + "...";
            }
            MycsLog.debug("receiver:" + name);
            holder.receiverView.setText(name);
            holder.readTagView.setVisibility(View.INVISIBLE);
        }
        holder.titleView.setText(entity.getTitle());
        String time = entity.getSendTime();
        // A null or empty time leaves the view blank. Otherwise the string is read as a long and
        // passed to TimeUtil.formatTime.
        holder.timeView.setText(TextUtils.isEmpty(time) ? "" : TimeUtil.formatTime(Long.parseLong(time)));
        // Null or empty content hides the content view entirely. Any other content makes it
        // visible again, which recycled rows need after a hidden state.
        if (entity.getContent() == null || entity.getContent().equals("")) {
            holder.contentView.setVisibility(View.GONE);

        } else {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.contentView.setText(entity.getContent());
        }
        // Replaced on every bind so the click acts on the entity currently in this row, not on one
        // a recycled row displayed earlier.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteMessage(entity.getId());
            }
        });

        return convertView;
    }

    /**
     * On success the fixed succeed_delete_message text is toasted instead of the returned result,
     * and the id is removed from the Session list for the current mode. On failure the error
     * string is toasted.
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
