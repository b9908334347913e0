/*
 * Builds the home feed list, which mixes an optional live section with recommended courses.
 * getViewType maps each adapter position to one of four row kinds, and onBindViewHolder repeats
 * the same position arithmetic to find the record index, so the two must change together. Courses
 * arrive through addData, which appends, and live items through setLiveRecords, which replaces the
 * list; both refresh the whole list. Tapping a live row sends the user to login or, by live
 * status, fetches a play URL for WebActivity or opens the replay screen. Tapping a course opens
 * CourseDetailActivity with a shared-element transition from its cover.
 */
package com.brivilio.mycs.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.HomeLiveData;
import com.brivilio.mycs.entity.LiveUrlData;
import com.brivilio.mycs.entity.RecommendVideoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.WebActivity;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.live.LiveReviewDefaultActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.RoundImageView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows and start activities, and cast to Activity on course taps for the
     * transition, so it must be an Activity.
     */
    Context context;

    /**
     * Starts empty and only grows through addData, so it is never null.
     */
    List<RecommendVideoData.RecordsBean> courseRecords = new ArrayList<>();
    /**
     * Replaced by setLiveRecords and may become null there, which is why every use checks for null
     * as well as empty.
     */
    List<HomeLiveData.RecordsBean> liveRecords = new ArrayList<>();

    public static final int VIEW_TYPE_LARGE = 1;
    public static final int VIEW_TYPE_SMALL = 2;
    public static final int VIEW_TYPE_LIVE = 3;
    public static final int VIEW_TYPE_TITLE = 4;
    /**
     * Course rows repeat in groups of five: the first of each group is a large card and the next
     * four are small.
     */
    public static final int LOOP_SIZE = 5;

    /**
     * Keeps at most one decimal: 12345 plays give 1.2345, shown as "1.2" plus "万", while 20000
     * gives "2".
     */
    DecimalFormat decimalFormat = new DecimalFormat("#.#");

    public HomeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends and refreshes every row; data must not be null, because addAll would throw.
     */
    public void addData(List<RecommendVideoData.RecordsBean> data) {
        courseRecords.addAll(data);
        notifyDataSetChanged();
    }

    public int getCourseCount() {
        return courseRecords.size();
    }


    public int getLiveCount() {
        return liveRecords == null ? 0 : liveRecords.size();
    }

    /**
     * With no live items there is one course title row; with live items there are two titles plus
     * both lists, so 3 live items and 7 courses give 3 + 7 + 2 = 12 rows.
     */
    @Override
    public int getItemCount() {
        if (liveRecords == null || liveRecords.size() <= 0) {
            return courseRecords.size() + 1;
        } else {
            return liveRecords.size() + courseRecords.size() + 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    public int getViewType(int position) {
        //没有直播的情况下
        if (liveRecords == null || liveRecords.size() <= 0) {
            if (position == 0) {
                return VIEW_TYPE_TITLE;
            }
            // Without live items, course index is position - 1, so courses 0, 5 and 10 are large
            // cards and the rest are small.
            return (position - 1) % LOOP_SIZE == 0 ? VIEW_TYPE_LARGE : VIEW_TYPE_SMALL;
        } else {
            //布局分为直播推荐标题，直播，课程推荐标题，课程
            if (position == 0 || position == liveRecords.size() + 1) {
                return VIEW_TYPE_TITLE;
            }
            if (position < liveRecords.size() + 1) {
                return VIEW_TYPE_LIVE;
            }
            return (position - liveRecords.size() - 2) % LOOP_SIZE == 0 ? VIEW_TYPE_LARGE : VIEW_TYPE_SMALL;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getViewType(position);

        if (viewType == VIEW_TYPE_TITLE) {
            // Reset first because the top title is hidden below, and a recycled TitleHolder reused
            // for the course title would otherwise stay gone.
            holder.itemView.setVisibility(View.VISIBLE);
            if (liveRecords != null && liveRecords.size() > 0) {
                if (position == 0) {
                    TitleHolder titleHolder = (TitleHolder) holder;
                    // The live-section title keeps its row in the list but is hidden; its text is
                    // still set.
                    titleHolder.itemView.setVisibility(View.GONE);
                    titleHolder.tv.setText("直播推荐");
                } else {
                    TitleHolder titleHolder = (TitleHolder) holder;
                    titleHolder.tv.setText("课程推荐");
                }
            } else {
                TitleHolder titleHolder = (TitleHolder) holder;
                titleHolder.tv.setText("课程推荐");
            }
        }

        if (viewType == VIEW_TYPE_LIVE) {
            // Live rows start at position 1, right after the hidden title.
            HomeLiveData.RecordsBean recordsBean = liveRecords.get(position - 1);

            if (holder instanceof HomeLiveHolder) {
                HomeLiveHolder liveHolder = (HomeLiveHolder) holder;
                // Posted to run after this bind; the picture gets the full width minus 30dp at
                // 16:9, as computed in resetViewSize.
                liveHolder.riv.post(new Runnable() {
                    @Override
                    public void run() {
                        resetViewSize(liveHolder.riv, 9, 16, false);
                    }
                });
                GlideUtil.loadDefault(recordsBean.getLiveImageUrl(), liveHolder.riv);

                // Default icon: a tag other than 1, 2 or 3 keeps this icon and leaves the text and
                // background as the holder last showed them.
                Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_live_prepare);

                switch (recordsBean.getLiveTag()) {
                    case 1:
                        liveHolder.tv.setText("直播中");
                        liveHolder.tv.setBackgroundResource(R.drawable.bg_live_starting);
                        drawable = context.getResources().getDrawable(R.mipmap.ic_live_starting);
                        break;
                    case 2:
                        liveHolder.tv.setText("未开始");
                        liveHolder.tv.setBackgroundResource(R.drawable.bg_live_prepare);
                        drawable = context.getResources().getDrawable(R.mipmap.ic_live_prepare);
                        break;
                    case 3:
                        liveHolder.tv.setText("已结束");
                        liveHolder.tv.setBackgroundResource(R.drawable.bg_live_end);
                        drawable = context.getResources().getDrawable(R.mipmap.ic_live_end);
                        break;
                }
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; without bounds the icon would have no size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                liveHolder.tv.setCompoundDrawablePadding(15);
                liveHolder.tv.setCompoundDrawables(drawable, null, null, null);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A user who is not logged in goes to login with the liveId extra, and
                        // nothing is fetched.
                        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("liveId", recordsBean.getLiveId());
                            context.startActivity(intent);
                        } else {
                            // isFastClick drops rapid repeat taps. Navigation follows
                            // getLiveStatus rather than the getLiveTag shown on the badge, and
                            // type is always 1.
                            if (!BaseApplication.isFastClick()) {
                                liveActiveCollect(recordsBean.getLiveId(), 1, recordsBean.getLiveStatus(), recordsBean.getLiveTitle());
                            }
                        }
                    }
                });
            }
        }

        if (viewType == VIEW_TYPE_SMALL || viewType == VIEW_TYPE_LARGE) {
            int index;
            if (liveRecords == null || liveRecords.size() <= 0) {
                index = position - 1;
            } else {
                // Skips the live rows and both titles, mirroring getViewType.
                index = position - liveRecords.size() - 2;
            }
            RecommendVideoData.RecordsBean recordsBean = courseRecords.get(index);
            View shareView = null;
            if (holder instanceof HomeLargeHolder) {
                HomeLargeHolder homeLargeHolder = (HomeLargeHolder) holder;
                // Large cards use the full usable width, while small ones use half (isHalf is true
                // below). Both are 16:9, and the background image gets the same size as the cover.
                homeLargeHolder.ivPic.post(new Runnable() {
                    @Override
                    public void run() {
                        resetViewSize(homeLargeHolder.ivPic, 9, 16, false);
                    }
                });

                homeLargeHolder.ivBg.post(new Runnable() {
                    @Override
                    public void run() {
                        resetViewSize(homeLargeHolder.ivBg,9,16,false);
                    }
                });
                GlideUtil.loadDefault(recordsBean.getCoverImg(), homeLargeHolder.ivPic);
                homeLargeHolder.tvChapter.setText(recordsBean.getName());
                // Counts above 10000 are shown in units of 万 with one decimal; 10000 itself shows
                // as "10000".
                int sum = Integer.valueOf(recordsBean.getPlayCount());
                if (sum > 10000) {
                    homeLargeHolder.tvSum.setText(decimalFormat.format(sum * 1.0f / 10000) + "万");
                } else {
                    homeLargeHolder.tvSum.setText(sum + "");
                }

                homeLargeHolder.tvSize.setText(recordsBean.getChapterCount() + "P");
                homeLargeHolder.tvTag.setText(recordsBean.getCateStr());
                // The cover becomes the shared element for the detail screen transition.
                shareView = homeLargeHolder.ivPic;
            }

            if (holder instanceof HomeSmallHolder) {
                HomeSmallHolder homeSmallHolder = (HomeSmallHolder) holder;
                homeSmallHolder.ivPic.post(new Runnable() {
                    @Override
                    public void run() {
                        resetViewSize(homeSmallHolder.ivPic, 9, 16, true);
                    }
                });

                homeSmallHolder.ivBg.post(new Runnable() {
                    @Override
                    public void run() {
                        resetViewSize(homeSmallHolder.ivBg,9,16,true);
                    }
                });
                GlideUtil.loadDefault(recordsBean.getCoverImg(), homeSmallHolder.ivPic);
                int sum = Integer.valueOf(recordsBean.getPlayCount());
                if (sum > 10000) {
                    homeSmallHolder.tvSum.setText(decimalFormat.format(sum * 1.0f / 10000) + "万");
                } else {
                    homeSmallHolder.tvSum.setText(sum + "");
                }

                homeSmallHolder.tvSize.setText(recordsBean.getChapterCount() + "P");
                homeSmallHolder.tvChapter.setText(recordsBean.getName());
                homeSmallHolder.tvTag.setText(recordsBean.getCateStr());
                shareView = homeSmallHolder.ivPic;
            }

            final View finalShareView = shareView;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = null;
                    if (finalShareView != null) {
                        // The cast needs the context to be an Activity; the cover is tagged with
                        // the transition name "shareElementVideo".
                        ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, finalShareView, "shareElementVideo");
                        bundle = activityOptions.toBundle();
                    }


                    Intent intent = new Intent(context, CourseDetailActivity.class);
                    intent.putExtra("courseId", recordsBean.getCourseId());
                    intent.putExtra("imageUrl", recordsBean.getCoverImg());
                    // Without a shared view, the activity starts with no transition options.
                    if (bundle != null) {
                        context.startActivity(intent, bundle);
                    } else {
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_LIVE) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_live, null, false);
            return new HomeLiveHolder(inflate);
        }

        if (viewType == VIEW_TYPE_LARGE) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_large, null, false);
            return new HomeLargeHolder(inflate);
        }

        if (viewType == VIEW_TYPE_SMALL) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_small, null, false);
            return new HomeSmallHolder(inflate);
        }

        if (viewType == VIEW_TYPE_TITLE) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_title, null, false);
            return new TitleHolder(inflate);
        }

        // getViewType only yields the four types above, so this line is not reached.
        return null;
    }

    /**
     * Status 1 or 2 fetches a play URL and logs a visit and a click; status 3 opens the replay
     * screen; any other status does nothing. The title goes into startLiveWeb's url parameter and
     * type goes into its liveTag parameter.
     */
    private void liveActiveCollect(long liveId, int type, int status, String title) {
        if (status == 1 || status == 2) {
            startLiveWeb(liveId, title, type);
            postVisitAndClick(liveId + "");
        }

        if (status == 3) {
            Intent intent = new Intent(context, LiveReviewDefaultActivity.class);
            intent.putExtra("liveId", liveId);
            context.startActivity(intent);
        }
    }

    private void postVisitAndClick(String liveId) {
        // Each event reads its own timestamp, so the two may differ by a millisecond.
        BaseActivity.logLiveAction(this, "live_visit", System.currentTimeMillis(), liveId);
        BaseActivity.logLiveAction(this, "live_click", System.currentTimeMillis(), liveId);
    }


    /**
     * Sizes a view from the screen width rather than from its parent. Width is the screen width
     * minus 30dp, halved when isHalf, and height is indexH * width / indexW with integer division.
     * On a 1080px screen at 3x density this gives 990 x 556 full width and 495 x 278 at half
     * width.
     */
    private void resetViewSize(View view, int indexH, int indexW, boolean isHalf) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);
        if (isHalf) {
            width = width / 2;
        }
        int height = indexH * width / indexW;
        layoutParams.height = height;
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
        view.requestLayout();
    }

    /**
     * Replaces the live list rather than appending to it; a null or empty list removes the live
     * section and its title.
     */
    public void setLiveRecords(List<HomeLiveData.RecordsBean> records) {
        liveRecords = records;
        notifyDataSetChanged();
    }

    private void startLiveWeb(long liveId, String url, int liveTag) {
        // Asks the server for the play URL for this live and tag through RxManager; the result
        // comes back to the callbacks below.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getLiveUrl(liveId, liveTag), new RxSubscriber<Result>(context, ".") {
            @Override
            public void onFinish(String msg, int type) {
                // A type of -1 marks a failed request, and its msg is shown as a toast.
                if (type == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 means success: the play URL opens in WebActivity with sharing on, and the
                // url parameter, which here carries the title text, is sent as "title".
                if (result.getCode() == 1) {
                    LiveUrlData liveUrlData = result.getData(LiveUrlData.class);
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("url", liveUrlData.getPlayUrl());
                    intent.putExtra("hasShare", true);
                    intent.putExtra("liveId", liveId);
                    intent.putExtra("title", url);
                    context.startActivity(intent);
                } else {
                    // Any other code shows the server's message, and no screen is opened.
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    class TitleHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_item_home_tag);
        }
    }

    class HomeLiveHolder extends RecyclerView.ViewHolder {
        RoundImageView riv;
        TextView tv;

        public HomeLiveHolder(@NonNull View itemView) {
            super(itemView);
            riv = itemView.findViewById(R.id.iv_item_home_live_pic);
            tv = itemView.findViewById(R.id.tv_item_home_live_status);
        }
    }

    class HomeLargeHolder extends RecyclerView.ViewHolder {
        RoundImageView ivPic;
        ImageView ivBg;
        TextView tvSize, tvSum, tvChapter, tvDoctor, tvTag;
        ImageView ivPortrait;

        public HomeLargeHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_item_home_large_pic);
            ivBg = itemView.findViewById(R.id.iv_item_home_large_bg);
            tvSize = itemView.findViewById(R.id.tv_item_home_large_size);
            tvSum = itemView.findViewById(R.id.tv_item_home_large_sum);
            tvChapter = itemView.findViewById(R.id.tv_item_home_large_chapter);
            ivPortrait = itemView.findViewById(R.id.iv_item_home_large_portrait);
            tvDoctor = itemView.findViewById(R.id.tv_item_home_large_doctor);
            tvTag = itemView.findViewById(R.id.tv_item_home_large_tag);
        }
    }

    class HomeSmallHolder extends RecyclerView.ViewHolder {
        RoundImageView ivPic;
        ImageView ivBg;
        TextView tvSize, tvSum, tvChapter, tvTag;

        public HomeSmallHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_item_home_small_pic);
            ivBg = itemView.findViewById(R.id.iv_item_home_small_bg);
            tvSize = itemView.findViewById(R.id.tv_item_home_small_size);
            tvSum = itemView.findViewById(R.id.tv_item_home_small_sum);
            tvChapter = itemView.findViewById(R.id.tv_item_home_small_chapter);
            tvTag = itemView.findViewById(R.id.tv_item_home_small_tag);
        }
    }
}
