/*
 * Shows message-center notices as rows with time, subtitle, content, an unread marker and a
 * call-to-action label, and turns a row tap into navigation. A tap first posts a read notice for
 * the item's notifyId and hides the marker. It then routes by type: types 37, 41, 42 and 43 open
 * WebLiveDetailActivity with the jump params' url and liveId, and any other type looks up the
 * live's status through liveActiveCollect. That status picks the next step: status 1 or 2 either
 * toasts or fetches the play address via startLiveWeb and logs visit and click, and status 3 opens
 * the replay screen. Each network call goes through RxManager with an RxSubscriber.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.LiveActiveData;
import com.brivilio.mycs.entity.LiveUrlData;
import com.brivilio.mycs.entity.MessageCenterData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebActivity;
import com.brivilio.mycs.ui.activity.live.LiveReviewDefaultActivity;
import com.brivilio.mycs.ui.activity.xueshu.WebLiveDetailActivity;

import java.util.List;

public class LiveMessageAdapter extends RecyclerView.Adapter<LiveMessageAdapter.LiveMessageHolder> {

    /**
     * Used for inflating rows, showing toasts, building intents and starting activities from the
     * click paths.
     */
    Context context;
    /**
     * Held by reference, so changes made by the caller show up on the next bind; getItemCount
     * reads its size directly, so the list must not be null.
     */
    List<MessageCenterData.MessageBean> message;

    public LiveMessageAdapter(Context context, List<MessageCenterData.MessageBean> message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public int getItemCount() {
        return message.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LiveMessageHolder holder, int position) {
        MessageCenterData.MessageBean messageData = this.message.get(position);
        holder.tvTime.setText(messageData.getCreateTime());
        holder.tvContent.setText(messageData.getSubTitle());
        holder.tvTitle.setText(messageData.getContent());
        // hasView 1 hides the unread marker and any other value shows it. Both branches are set
        // because holders are recycled and may still carry the previous row's visibility.
        if (messageData.getHasView() == 1) {
            holder.ivStatus.setVisibility(View.GONE);
        } else {
            holder.ivStatus.setVisibility(View.VISIBLE);
        }
        // actionType 2 gets the start-broadcast label. The same actionType is passed on to
        // liveActiveCollect, where 2 shows a toast instead of opening the player.
        if (messageData.getActionType() == 2) {
            holder.tvGo.setText("快去开播");
        } else {
            holder.tvGo.setText("快去看看");
        }
        // A new listener is set on every bind so that it captures this position's bean and holder.
        holder.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that isFastClick treats as too quick are dropped before any request is
                // sent.
                if (BaseApplication.isFastClick()) {
                    return;
                }
                // The read request is not awaited, and only the marker view changes here; the
                // bean's hasView is left as it was, so a later rebind shows whatever hasView
                // holds.
                readMessageAction(messageData.getNotifyId());
                holder.ivStatus.setVisibility(View.GONE);
                // The four types 37, 41, 42 and 43 all open the same detail screen with the jump
                // params' url and liveId.
                if (messageData.getType() == 37) {
                    MessageCenterData.MessageBean.JumpParams jumpParams = messageData.getJumpParams();
                    String url = jumpParams.getUrl();
                    String liveId = jumpParams.getLiveId();
                    WebLiveDetailActivity.open(context, url, liveId);
                } else if (messageData.getType() == 41) {
                    MessageCenterData.MessageBean.JumpParams jumpParams = messageData.getJumpParams();
                    String url = jumpParams.getUrl();
                    String liveId = jumpParams.getLiveId();
                    String meetId = jumpParams.getMeetId();
                    WebLiveDetailActivity.open(context, url, liveId);
                } else if (messageData.getType() == 42) {
                    MessageCenterData.MessageBean.JumpParams jumpParams = messageData.getJumpParams();
                    String url = jumpParams.getUrl();
                    String liveId = jumpParams.getLiveId();
                    String meetId = jumpParams.getMeetId();
                    WebLiveDetailActivity.open(context, url, liveId);
                } else if (messageData.getType() == 43) {
                    MessageCenterData.MessageBean.JumpParams jumpParams = messageData.getJumpParams();
                    String url = jumpParams.getUrl();
                    String liveId = jumpParams.getLiveId();
                    String meetId = jumpParams.getMeetId();
                    WebLiveDetailActivity.open(context, url, liveId);
                } else {
                    // refId must hold a decimal long, because parseLong throws on anything else,
                    // for example a null or empty value. The page argument is fixed at 1.
                    liveActiveCollect(Long.parseLong(messageData.getRefId()), 1, messageData.getActionType());
                }
            }
        });
    }

    @NonNull
    @Override
    public LiveMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_message, null, false);
        return new LiveMessageHolder(view);
    }

    /**
     * Looks up the row's views once, when the holder is created, so that binds only set values.
     */
    class LiveMessageHolder extends RecyclerView.ViewHolder {
        TextView tvTime, tvTitle, tvContent, tvGo;
        LinearLayout llDetail;
        ImageView ivStatus;

        public LiveMessageHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_item_live_message_time);
            tvTitle = itemView.findViewById(R.id.tv_item_live_message_title);
            tvContent = itemView.findViewById(R.id.tv_item_live_message_content);
            llDetail = itemView.findViewById(R.id.ll_item_live_message_detail);
            tvGo = itemView.findViewById(R.id.tv_item_live_message_go);
            ivStatus = itemView.findViewById(R.id.iv_item_live_message_status);
        }
    }

    /**
     * Asks the server about the live and acts on its status. The second constructor argument is
     * the loading text shown while the request runs.
     */
    private void liveActiveCollect(long liveId, int page, int actionType) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .liveActiveCollect(liveId, page), new RxSubscriber<Result>(context, "获取直播...") {
            @Override
            public void onFinish(String msg, int code) {
                // Only code -1 produces a toast here; other finish codes pass silently.
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 means success. Any other code shows the server's message, and a null
                // parsed body ends the call without a message.
                if (result.getCode() == 1) {
                    LiveActiveData data = result.getData(LiveActiveData.class);
                    if (data == null) {
                        return;
                    }
                    // Statuses 1 and 2 are handled alike. The check for 3 is a separate if, but a
                    // single status can match only one of them, and any other status does nothing.
                    if (data.getLiveStatus() == 2 || data.getLiveStatus() == 1) {
                        if (actionType == 2) {
                            Toast.makeText(context, "快去登录电脑端开播", Toast.LENGTH_SHORT).show();
                        } else {
                            startLiveWeb(liveId, data.getTitle());
                            // Visit and click are logged only on the viewer path, once the live's
                            // address is asked for.
                            postVisitAndClick(liveId + "");
                        }
                    }
                    if (data.getLiveStatus() == 3) {
                        Intent intent = new Intent(context, LiveReviewDefaultActivity.class);
                        // liveId is stored as a long extra under the key "liveId".
                        intent.putExtra("liveId", liveId);
                        context.startActivity(intent);
                    }
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends the read notice. onFinish is empty, so a failed request is neither shown nor retried.
     */
    private void readMessageAction(String notifyId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .postReadMessage(notifyId), new RxSubscriber<Result>(context) {
            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    private void postVisitAndClick(String liveId) {
        // The two entries each read the clock separately, so their timestamps may differ slightly.
        // The adapter itself is passed as the first argument.
        BaseActivity.logLiveAction(this, "live_visit", System.currentTimeMillis(), liveId);
        BaseActivity.logLiveAction(this, "live_click", System.currentTimeMillis(), liveId);
    }

    /**
     * Asks the server for the live's play address and opens it in the web page, with the title
     * and sharing on.
     */
    private void startLiveWeb(long liveId, String title) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getLiveUrl(liveId), new RxSubscriber<Result>(context, "获取地址...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result data) {
                super.onNext(data);
                // On code 1 the play address is parsed, and WebActivity receives url, hasShare
                // true, liveId as a long and the title. Any other code toasts the server message.
                if (data.getCode() == 1) {
                    LiveUrlData liveUrlData = data.getData(LiveUrlData.class);
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("url", liveUrlData.getPlayUrl());
                    intent.putExtra("hasShare", true);
                    intent.putExtra("liveId", liveId);
                    intent.putExtra("title", title);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, data.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
