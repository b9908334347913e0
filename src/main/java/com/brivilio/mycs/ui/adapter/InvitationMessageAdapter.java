/*
 * Shows a list of message-centre invitation entries as RecyclerView rows and turns a tap into
 * navigation based on the entry's result code. Each row shows the creation time and content, and
 * it shows an unread marker whenever hasView is not 1. A tap is dropped if BaseApplication reports
 * a fast click. Otherwise the creation time must parse with OSUtils.dateFormat, and then the
 * result code picks between InvitationActivity, for a pending invitation, and
 * InvitationResultActivity, for every other code. The adapter keeps the caller's Context and list
 * and reads the list by position on every bind.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.InvitationMessageData;
import com.brivilio.mycs.entity.MessageCenterData;
import com.brivilio.mycs.ui.activity.invitation.InvitationActivity;
import com.brivilio.mycs.ui.activity.invitation.InvitationResultActivity;
import com.brivilio.mycs.utils.OSUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * 邀请信息adapter
 */
public class InvitationMessageAdapter extends RecyclerView.Adapter<InvitationMessageAdapter.InvitationMessageHolder> {

    /**
     * The Context inflates rows and starts the target activities; the list is indexed by adapter
     * position, and its size is the item count.
     */
    Context context;
    List<MessageCenterData.MessageBean> message;
    public InvitationMessageAdapter(Context context, List<MessageCenterData.MessageBean> message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public int getItemCount() {
        return message.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InvitationMessageHolder holder, int position) {
        MessageCenterData.MessageBean invitationMessageData = message.get(position);
        holder.tvTime.setText(invitationMessageData.getCreateTime());
        holder.tvContent.setText(invitationMessageData.getContent());
        // A hasView of exactly 1 hides the status icon and any other value shows it; both branches
        // set visibility because recycled holders keep the previous row's state.
        if (invitationMessageData.getHasView() == 1) {
            holder.ivStatus.setVisibility(View.GONE);
        } else {
            holder.ivStatus.setVisibility(View.VISIBLE);
        }
        holder.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that BaseApplication.isFastClick() flags returns here, before any
                // parsing or navigation.
                if (BaseApplication.isFastClick()) {
                    return;
                }
                try {
                    String string = invitationMessageData.getCreateTime();
                    // the parsed value is unused; an unparsable time skips navigation
                    OSUtils.dateFormat.parse(string);
                    new Date();
                    // Result 0 opens InvitationActivity. Results 1 and 2 open
                    // InvitationResultActivity with a "result" extra one lower than the code, so 1
                    // sends 0 and 2 sends 1. Any other code, such as -1 or 5, sends 3. Every
                    // result screen also gets the notifyId.
                    switch (invitationMessageData.getResult()) {
                        case 0:
                            Intent intent = new Intent(context, InvitationActivity.class);
                            // InvitationActivity receives a fresh InvitationMessageData under
                            // "invitationMessage" that carries only content, notifyId and refId
                            // from the bean.
                            InvitationMessageData messageData = new InvitationMessageData();
                            messageData.setContent(invitationMessageData.getContent());
                            messageData.setNotifyId(invitationMessageData.getNotifyId());
                            messageData.setRefId(invitationMessageData.getRefId());
                            intent.putExtra("invitationMessage", messageData);
                            context.startActivity(intent);
                            break;
                        case 1:
                            intent = new Intent(context, InvitationResultActivity.class);
                            intent.putExtra("result", 0);
                            intent.putExtra("notifyId", invitationMessageData.getNotifyId());
                            context.startActivity(intent);
                            break;
                        case 2:
                            intent = new Intent(context, InvitationResultActivity.class);
                            intent.putExtra("result", 1);
                            intent.putExtra("notifyId", invitationMessageData.getNotifyId());
                            context.startActivity(intent);
                            break;
                        default:
                            intent = new Intent(context, InvitationResultActivity.class);
                            intent.putExtra("result", 3);
                            intent.putExtra("notifyId", invitationMessageData.getNotifyId());
                            context.startActivity(intent);
                            break;
                    }

                } catch (ParseException e) {
                    // Reached when createTime fails to parse; the stack trace is printed and no
                    // screen is opened for this tap.
                    e.printStackTrace();
                }
            }
        });
    }

    @NonNull
    @Override
    public InvitationMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_invitation_message, parent, false);
        return new InvitationMessageHolder(view);
    }

    class InvitationMessageHolder extends RecyclerView.ViewHolder {

        TextView tvTime;
        TextView tvContent;
        LinearLayout llDetail;
        ImageView ivStatus;

        /**
         * The four views are looked up once per holder, and every later bind on this holder reuses
         * them.
         */
        public InvitationMessageHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_item_invitation_message_time);
            tvContent = itemView.findViewById(R.id.tv_item_invitation_message_content);
            llDetail = itemView.findViewById(R.id.ll_item_invitation_message_detail);
            ivStatus = itemView.findViewById(R.id.iv_item_invitation_message_status);
        }
    }
}
