/*
 * Shows live-broadcast records in RecyclerView rows: a cover resized through OSUtils, a status
 * badge and icon picked from the record's live tag, a countdown for broadcasts that have not
 * started, and the title, doctor and time text. Tapping a row either opens the live review screen
 * and logs visit and click events, or sends a signed-out user to login with the live id. addData
 * and clearAllData change the list passed to the constructor in place and then rebind every row.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.HomeLiveData;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.live.LiveReviewDefaultActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.utils.GlideEngine;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.widget.RoundImageView;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.LiveHolder> {
    Context context;
    List<HomeLiveData.RecordsBean> liveRecords;

    public LiveAdapter(Context context, List<HomeLiveData.RecordsBean> liveRecords) {
        this.context = context;
        this.liveRecords = liveRecords;
    }

    /**
     * Appends to the list held from the constructor, not to a copy, so the caller's list grows too
     * and must be modifiable. notifyDataSetChanged rebinds all rows, not just the appended range.
     */
    public void addData(List<HomeLiveData.RecordsBean> liveRecords) {
        this.liveRecords.addAll(liveRecords);
        notifyDataSetChanged();
    }

    /**
     * Empties the caller's list itself, so any other holder of that list also sees it empty.
     */
    public void clearAllData() {
        this.liveRecords.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return liveRecords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LiveHolder holder, int position) {
        HomeLiveData.RecordsBean recordsBean = liveRecords.get(position);
        // The resize is posted to the view's queue, so it runs after this bind returns rather than
        // during it.
        holder.riv.post(new Runnable() {
            @Override
            public void run() {
                OSUtils.resetViewSize(holder.riv, 9, 16, true);
            }
        });
        GlideEngine.getInstance().loadPhoto(context, Uri.parse(recordsBean.getLiveImageUrl()), holder.riv);

        // The drawable starts as the not-started icon. A tag other than 1, 2 or 3 keeps this icon
        // and leaves the status text, background and countdown visibility as they were.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_live_prepare);
        // Tag 1 marks a broadcast that is live now, tag 2 one that has not started, and tag 3 a
        // replay. Only tag 2 may show the countdown.
        switch (recordsBean.getLiveTag()) {
            case 1:
                holder.tvStatus.setText("直播中");
                holder.tvStatus.setBackgroundResource(R.drawable.bg_live_starting);
                drawable = context.getResources().getDrawable(R.mipmap.ic_live_starting);
                holder.tvShowTime.setVisibility(View.GONE);
                break;
            case 2:
                holder.tvStatus.setText("未开始");
                holder.tvStatus.setBackgroundResource(R.drawable.bg_live_prepare);
                drawable = context.getResources().getDrawable(R.mipmap.ic_live_prepare);
                try {
                    Date newdate = new Date();
                    Date date3 = OSUtils.dateFormat.parse(recordsBean.getLiveTime());
                    // The countdown shows only while now is not after the start time. Once the
                    // start has passed, tvShowTime is hidden. If parsing
                    // fails, the error is logged and no countdown is set.
                    if (!newdate.after(date3)) {//开播时间未到时显示倒计时
                        holder.tvShowTime.setVisibility(View.VISIBLE);
                        Date date4 = OSUtils.compareDate(date3, newdate);
                        // The Date returned by compareDate is read in milliseconds and divided by
                        // 1000 before secondToTime formats it, so 90000 ms becomes 90 seconds.
                        holder.tvShowTime.setText("距开播：" + OSUtils.secondToTime(date4.getTime() / 1000));
                    } else {
                        holder.tvShowTime.setVisibility(View.GONE);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                holder.tvStatus.setText("回放");
                holder.tvStatus.setBackgroundResource(R.drawable.bg_live_end);
                drawable = context.getResources().getDrawable(R.mipmap.index_icon_huifang_small);
                holder.tvShowTime.setVisibility(View.GONE);
                break;
        }
        // setCompoundDrawables draws a drawable only at the bounds already set on it, so the
        // bounds are fixed here to its minimum size. The padding of 10 is in pixels.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tvStatus.setCompoundDrawablePadding(10);
        holder.tvStatus.setCompoundDrawables(drawable, null, null, null);
        holder.tvTitle.setText(recordsBean.getLiveTitle());
        holder.tvDoctor.setText(recordsBean.getLiveDoctorInfo());
        holder.tvTime.setText(recordsBean.getLiveTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = BaseApplication.userInfo;
                // A user counts as signed in only when userInfo is non-null and isLogin() is true.
                // A tap is dropped whenever BaseApplication.isFastClick() returns true.
                if (userInfo != null && userInfo.isLogin()) {//登录了
                    if (!BaseApplication.isFastClick()) {
                        liveActiveCollect(recordsBean.getLiveId(), 1, recordsBean.getLiveStatus(), recordsBean.getLiveTitle());
                    }
                } else {
                    // A signed-out user goes to LoginActivity with the live id as a long extra. In
                    // that case no live screen opens and nothing is logged.
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("liveId", recordsBean.getLiveId());
                    context.startActivity(intent);
                }

            }
        });

    }

    @NonNull
    @Override
    public LiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the item root's layout attributes are not resolved against the
        // RecyclerView when it is inflated.
        View view = LayoutInflater.from(context).inflate(R.layout.item_live, null, false);
        return new LiveHolder(view);
    }

    /*
     *用户点击直播或者回放：打开直播并上传访问量点击量
     * @param liveId 直播id
     * @param accessType 访问类型
     * @param liveStatus 直播状态
     */
    private void liveActiveCollect(long liveId, int accessType, int liveStatus, String title) {
        // The live screen is started first, and then the id is turned into a string for the
        // logging calls.
        startLiveWeb(liveId, title, accessType);
        //上传直播的访问量点击量
        postVisitAndClick(liveId + "");
    }

    /**
     * 上传直播访问量与点击量
     */
    private void postVisitAndClick(String liveId) {
        // Each tap logs two events, live_visit and then live_click, and each takes its own
        // currentTimeMillis reading, so the two timestamps can differ.
        BaseActivity.logLiveAction(LiveAdapter.this, "live_visit",
                System.currentTimeMillis(), liveId);
        BaseActivity.logLiveAction(LiveAdapter.this, "live_click",
                System.currentTimeMillis(), liveId);
    }

    //打开直播
    private void startLiveWeb(long liveId, String title, int type) {
        // Only the live id is sent, as a long extra under "liveId".
        Intent intent = new Intent(context, LiveReviewDefaultActivity.class);
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);
    }

    class LiveHolder extends RecyclerView.ViewHolder {
        RoundImageView riv;
        TextView tvStatus;
        TextView tvTitle;
        TextView tvDoctor;
        TextView tvTime;
        TextView tvShowTime;

        public LiveHolder(@NonNull View itemView) {
            super(itemView);
            riv = (RoundImageView) itemView.findViewById(R.id.iv_item_live_pic);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_item_live_status);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_item_live_title);
            tvDoctor = (TextView) itemView.findViewById(R.id.tv_item_live_doctor);
            tvTime = (TextView) itemView.findViewById(R.id.tv_item_live_time);
            tvShowTime = (TextView) itemView.findViewById(R.id.tv_item_live_show_time);
        }
    }
}
