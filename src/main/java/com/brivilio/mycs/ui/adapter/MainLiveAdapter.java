/*
 * Binds live-stream records to cards that show a cover image, a status label with an icon and, for
 * streams that have not started, a countdown to the start. The list passed to the constructor is
 * the backing store: addData and clearAllData change it in place and then redraw every row.
 * Tapping a card does one of two things. For a logged-in user it opens the live page and logs a
 * visit and a click event for that stream id. Otherwise it opens the login screen and passes along
 * the stream id.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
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

public class MainLiveAdapter extends RecyclerView.Adapter<MainLiveAdapter.LiveHolder> {

    Context context;

    /**
     * Shared with the caller and never null-checked, so it must not be null. getItemCount and
     * onBindViewHolder read it directly, and addData and clearAllData mutate it.
     */
    List<HomeLiveData.RecordsBean> liveRecords;

    public MainLiveAdapter(Context context, List<HomeLiveData.RecordsBean> liveRecords) {
        this.context = context;
        this.liveRecords = liveRecords;
    }

    /**
     * Appends to the end of the shared list and rebinds every row, not only the new ones. An empty
     * argument still triggers a full redraw.
     */
    public void addData(List<HomeLiveData.RecordsBean> recordsBeans) {
        liveRecords.addAll(recordsBeans);
        notifyDataSetChanged();
    }
    public void clearAllData() {
        liveRecords.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return liveRecords.size();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull LiveHolder holder, int position) {
        HomeLiveData.RecordsBean recordsBean = liveRecords.get(position);

        // The cover URL string is parsed into a Uri and loaded by GlideEngine into the round
        // image.
        GlideEngine.getInstance().loadPhoto(context, Uri.parse(recordsBean.getLiveImageUrl()), holder.riv);
        // Default icon, kept when liveTag is none of 1, 2 or 3. In that case the status text and
        // background keep whatever the reused holder last showed.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_live_prepare);
        // Reset on every bind because holders are reused. Each case below then hides this label
        // or, for streams not yet started, may replace it with a countdown.
        holder.tvShowTime.setText(" 直播时间 ");
        //liveTag：1进行中，2未开始，3 已结束
        switch (recordsBean.getLiveTag()){
            case 1://直播中
                holder.tvStatus.setText("直播中");
                holder.tvStatus.setBackgroundResource(R.drawable.bg_live_starting);
                drawable = context.getResources().getDrawable(R.mipmap.ic_live_starting);
                holder.tvShowTime.setVisibility(View.GONE);
                break;
            case 2: //未开始
                holder.tvStatus.setText("未开始");
                holder.tvStatus.setBackgroundResource(R.drawable.bg_live_prepare);
                drawable = context.getResources().getDrawable(R.mipmap.ic_live_prepare);

                // The live time is parsed with OSUtils.dateFormat. If parsing fails the error is
                // only printed, and the time label keeps the text set before the switch.
                try {
                    Date currentTime = new Date();
                    Date activeTime = OSUtils.dateFormat.parse(recordsBean.getLiveTime());
                    boolean isResult = currentTime.after(activeTime);
                    // The label is made visible and filled only when the start is still ahead.
                    // Once the start has passed, its visibility is left as it was.
                    if(!isResult) {
                        holder.tvShowTime.setVisibility(View.VISIBLE);
                        Date date = OSUtils.compareDate(activeTime, currentTime);
                        // compareDate returns the gap as a Date, and dividing its milliseconds by
                        // 1000 gives whole seconds. For example, 5,400,500 ms becomes 5400 s, and
                        // secondToTime formats that for display.
                        long time = date.getTime()/1000;
                        String str = OSUtils.secondToTime(time);
                        holder.tvShowTime.setText("距开播："+str);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 3: //已结束
                holder.tvStatus.setText("回放");
                holder.tvStatus.setBackgroundResource(R.drawable.bg_live_end);
                drawable = context.getResources().getDrawable(R.mipmap.index_icon_huifang_default);
                holder.tvShowTime.setVisibility(View.GONE);
                break;
        }
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set to
        // its minimum size first; without them the icon would not appear. The 10 px padding
        // separates the icon from the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tvStatus.setCompoundDrawablePadding(10);
        holder.tvStatus.setCompoundDrawables(drawable,null, null, null);

        // Each bind installs a new listener that captures this row's record, replacing the one
        // from the previous bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = BaseApplication.userInfo;
                if (userInfo != null && userInfo.isLogin()) {
                    // When BaseApplication.isFastClick() reports true the tap is dropped entirely:
                    // no page opens and no events are logged.
                    if (!BaseApplication.isFastClick()) {
                        liveActiveCollect(recordsBean.getLiveId(), 1, recordsBean.getLiveStatus(), recordsBean.getLiveTitle());
                    }
                } else {
                    // The stream id goes along as an extra, so the login screen receives the
                    // tapped stream.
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
        // Inflated without a parent, so the root's layout_ attributes in item_live_main are not
        // applied and RecyclerView supplies default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_main, null, false);

        return new LiveHolder(view);
    }


    class LiveHolder extends RecyclerView.ViewHolder {

        RoundImageView riv;
        TextView tvStatus;
        TextView tvShowTime;

        public LiveHolder(@NonNull View itemView) {
            super(itemView);
            riv = itemView.findViewById(R.id.iv_item_live_pic);
            tvStatus = itemView.findViewById(R.id.tv_item_live_status);
            tvShowTime = itemView.findViewById(R.id.tv_item_live_show_time);
        }
    }

    /**
     * Opens the live page first, then records the two analytics events. Only liveId reaches either
     * step.
     */
    private void liveActiveCollect(long liveId, int source, int operate, String liveTitle) {
        startLiveWeb(liveId, liveTitle, source);
        //直播的  直播访问 和  直播点击
        postVisitAndClick(liveId + "");
    }

    /**
     * Sends two events through BaseActivity.logLiveAction for the same id, each stamped with the
     * current time in milliseconds.
     */
    private void postVisitAndClick(String liveId) {
        BaseActivity.logLiveAction(this, "live_visit", System.currentTimeMillis(), liveId);
        BaseActivity.logLiveAction(this, "live_click", System.currentTimeMillis(), liveId);
    }

    /**
     * Only the id goes into the intent; LiveReviewDefaultActivity receives neither the title nor
     * the source.
     */
    private void startLiveWeb(long liveId, String liveTitle, int source) {
        Intent intent = new Intent(context, LiveReviewDefaultActivity.class);
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);
    }
}
