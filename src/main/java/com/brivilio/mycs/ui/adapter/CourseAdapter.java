/*
 * Feeds a RecyclerView with course records in a repeating pattern: every fifth position (0, 5, 10,
 * …) gets a large card and the rest get small cards. Binding fills in each card's cover, name,
 * play count, chapter count, category and member badge. A click first checks login, then checks
 * the verification state saved as JSON in shared preferences, and only then opens the course
 * detail screen with a shared-element transition on the cover. The verification check writes its
 * results into adapter fields (realStatus, auditStatus, auditFailDesc, isStaff, infoCollectDialog)
 * that stay set between clicks. Private helpers fetch a live stream URL and open it in a web page,
 * open a live review page, and log live visit and click events.
 */
package com.brivilio.mycs.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.brivilio.mycs.entity.LiveUrlData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.RecommendVideoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.WebActivity;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.live.LiveReviewDefaultActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.RoundImageView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter {

    /**
     * Must be an Activity whenever a card is clicked by a logged-in, verified user, because the
     * click handler casts it to Activity to build the shared-element transition; dialogs are also
     * built on it.
     */
    Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so addData
     * appends into the caller's own list object.
     */
    List<RecommendVideoData.RecordsBean> courseRecords = new ArrayList<>();
    /**
     * Period of the card pattern used by getViewType: one large card followed by four small ones.
     */
    public static final int LOOP_SIZE = 5;
    public static final int VIEW_TYPE_LARGE = 1;
    public static final int VIEW_TYPE_SMALL = 2;
    public static final int VIEW_TYPE_TITLE = 4;
    /**
     * Keeps at most one decimal and drops a trailing zero, so 12345 plays become 1.2345 and show
     * as "1.2万", while 20000 shows as "2万".
     */
    DecimalFormat decimalFormat = new DecimalFormat("#.#");
    /**
     * Set by getPersonalInfoRenZheng; a value of "0" is what triggers the verification dialogs.
     */
    String realStatus;
    /**
     * Overwritten only when promote info is present, so otherwise it keeps the value from an
     * earlier click (0 before any).
     */
    int auditStatus;
    /**
     * Text shown in the failure dialog; like auditStatus, it is kept from earlier clicks when
     * promote info is absent.
     */
    String auditFailDesc;
    /**
     * Recomputed from the saved staff list on every check.
     */
    boolean isStaff;
    /**
     * Kept in a field so the listener callbacks can dismiss it; each check that shows the dialog
     * replaces it with a new instance.
     */
    InfoCollectDialog infoCollectDialog;

    public CourseAdapter(Context mContext,List<RecommendVideoData.RecordsBean> mList) {
        this.context =mContext;
        this.courseRecords = mList;
    }

    /**
     * Notifies a full data change; because card size depends only on absolute position, appended
     * items continue the five-item cycle where the old list ended.
     */
    public void addData(List<RecommendVideoData.RecordsBean> mList){
        this.courseRecords.addAll(mList);
        this.notifyDataSetChanged();
    }

    public int getCourseCount() {
        return courseRecords.size();
    }

    @Override
    public int getItemCount() {
        return courseRecords.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    /**
     * Example: positions 0 and 5 give VIEW_TYPE_LARGE; positions 1 to 4 and 6 give
     * VIEW_TYPE_SMALL. No other type is returned here.
     */
    public int getViewType(int position) {
        if (position % LOOP_SIZE == 0) {
            return VIEW_TYPE_LARGE;
        }
        return VIEW_TYPE_SMALL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType  = getViewType(position);
        // getViewType only yields LARGE or SMALL, so every position is bound here.
        if (viewType == VIEW_TYPE_SMALL || viewType == VIEW_TYPE_LARGE ) {
            // Declared final so the click listener below can capture it.
            final RecommendVideoData.RecordsBean record = courseRecords.get(position);
            View shareView = null;
            if (holder instanceof HomeLargeHolder) {
                final HomeLargeHolder holder1 = (HomeLargeHolder) holder;
                GlideUtil.loadDefault(record.getCoverImg(),holder1.ivPic);
                holder1.tvChapter.setText(record.getName());
                int sum = Integer.valueOf(record.getPlayCount());
                // The comparison is strict, so exactly 10000 shows as "10000" and 15000 shows as
                // "1.5万".
                if (sum > 10000) {
                    holder1.tvSum.setText(decimalFormat.format(sum * 1.0F / 10000) + "万");
                } else {
                    holder1.tvSum.setText(sum + "");
                }
                // A course with 12 chapters shows "12P".
                holder1.tvSize.setText(record.getChapterCount()+"P");
                holder1.tvTag.setText(record.getCateStr());
                // Level 0 hides the badge, 10 shows the VIP icon, and any other level shows the
                // super-VIP icon. Every branch sets visibility because recycled holders keep the
                // previous item's state.
                if (record.getMemberLevel() == 0) {
                    // 非会员
                    holder1.iv_large_vip.setVisibility(View.GONE);
                } else if (record.getMemberLevel() == 10) {
                    holder1.iv_large_vip.setVisibility(View.VISIBLE);
                    // vip
                    holder1.iv_large_vip.setBackgroundResource(R.mipmap.ic_item_vip);
                } else {
                    holder1.iv_large_vip.setVisibility(View.VISIBLE);
                    // 超级
                    holder1.iv_large_vip.setBackgroundResource(R.mipmap.iv_supervip);
                }
                // The cover image becomes the shared element for the detail screen transition.
                shareView = holder1.ivPic;
            }
            if (holder instanceof HomeSmallHolder) {
                final HomeSmallHolder holder1 = (HomeSmallHolder) holder;
                GlideUtil.loadDefault(record.getCoverImg(),holder1.ivPic);
                int sum = Integer.valueOf(record.getPlayCount());
                if (sum > 10000) {
                    holder1.tvSum.setText(decimalFormat.format(sum * 1.0F / 10000) + "万");
                } else {
                    holder1.tvSum.setText(sum + "");
                }
                holder1.tvSize.setText(record.getChapterCount() + "P");
                holder1.tvChapter.setText(record.getName());
                holder1.tvTag.setText(record.getCateStr());
                if (record.getMemberLevel() == 0) {
                    // 非会员
                    holder1.iv_vip.setVisibility(View.GONE);
                } else if (record.getMemberLevel() == 10) {
                    holder1.iv_vip.setVisibility(View.VISIBLE);
                    // vip
                    holder1.iv_vip.setBackgroundResource(R.mipmap.ic_item_vip);
                } else {
                    holder1.iv_vip.setVisibility(View.VISIBLE);
                    // 超级
                    holder1.iv_vip.setBackgroundResource(R.mipmap.iv_supervip);
                }
                shareView = holder1.ivPic;
            }
            // The anonymous listener needs an effectively final copy; it is set for both large and
            // small holders.
            final View finalShareView = shareView;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logged-out users are sent to the login screen instead of the detail page.
                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        // When the check returns false it has already shown a dialog or declined
                        // silently, and the detail page is not opened.
                        final boolean isPersonalAuth = getPersonalInfoRenZheng();
                        if (isPersonalAuth == false) {
                            return;
                        }
                        Bundle transitionBundle = null;
                        if (finalShareView != null) {
                            // The detail screen's counterpart view is matched by the transition
                            // name "shareElementVideo".
                            transitionBundle = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, finalShareView, "shareElementVideo").toBundle();
                        }
                        Intent intent = new Intent(context, CourseDetailActivity.class);
                        // The detail screen receives the course id and the cover URL, which it can
                        // show while the transition runs.
                        intent.putExtra("courseId",record.getCourseId());
                        intent.putExtra("imageUrl",record.getCoverImg());
                        if (transitionBundle != null) {
                            context.startActivity(intent, transitionBundle);
                        } else {
                            context.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK allows the start without an Activity context;
                        // FLAG_ACTIVITY_CLEAR_TOP removes screens above an existing login instance
                        // in its task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ActivityUtils.startActivity(intent);
                    }
                }
            });
        }



    }

    /**
     * Returns true to let the click proceed when there is no saved data or no user, when the user
     * is staff, or when realStatus is not "0". For realStatus "0" it returns false: audit status 0
     * offers verification, 1 offers the waiting page, 3 shows the failure reason, and any other
     * status shows nothing.
     */
    private boolean getPersonalInfoRenZheng() {
        // 判断用户是否认证没
        SharedPreferencesUtil helper = new SharedPreferencesUtil(context);
        // Reads the JSON string stored under "personalInfoData", with null as the default when
        // nothing is saved.
        String personalInfoData = (String) helper.getSharedPreference("personalInfoData", null);
        PersonalInfoData dataItem = JSONUtils.fromJson(personalInfoData, PersonalInfoData.class);

        if(null == dataItem || null == BaseApplication.userInfo){
            return true;
        }

        // Reset first so a staff result from an earlier click cannot carry over.
        isStaff = false;
        // A non-empty staff list is enough to skip all verification checks.
        if(dataItem.getUserStaffList() != null && dataItem.getUserStaffList().size() > 0){
            isStaff = true;
        }

        if(isStaff == true){
            return true;
        }else {
            realStatus = dataItem.getUserPersonalResponseDto().getRealStatus();
            PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfo = dataItem.getUserPromoteInfo();
            if(null != userPromoteInfo){
                auditStatus = userPromoteInfo.getAuditStatus();
                auditFailDesc = userPromoteInfo.getAuditFailDesc();
            }

            // Only the string "0" triggers the dialogs; any other real-name status falls through
            // to return true.
            if(realStatus.equals("0")){
                if(auditStatus == 0){
                    // 没有认证
                    infoCollectDialog = new InfoCollectDialog(context, 0);
                    // The positive action opens the verification screen and both actions dismiss
                    // the dialog held in the field.
                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                        @Override
                        public void renzheng() {
                            AccountRenzhengActivity.open(context);
                            if (null != infoCollectDialog) {
                                infoCollectDialog.dismiss();
                            }
                        }

                        @Override
                        public void exit() {
                            if (null != infoCollectDialog) {
                                infoCollectDialog.dismiss();
                            }
                        }
                    });

                    // The dialog was just created, so the guard only avoids a double show on this
                    // instance.
                    if (!infoCollectDialog.isShowing()) {
                        infoCollectDialog.show();
                    }

                }else if(auditStatus == 1){
                    // 审核中
                    infoCollectDialog = new InfoCollectDialog(context, 0);
                    // Same dialog as the unverified case, but the positive action opens the
                    // waiting-for-approval page.
                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                        @Override
                        public void renzheng() {
                            WaitingApprovalActivity.open(context);
                            if (null != infoCollectDialog) {
                                infoCollectDialog.dismiss();
                            }
                        }

                        @Override
                        public void exit() {
                            if (null != infoCollectDialog) {
                                infoCollectDialog.dismiss();
                            }
                        }
                    });

                    if (!infoCollectDialog.isShowing()) {
                        infoCollectDialog.show();
                    }
                }else if(auditStatus == 3){
                    // 审核失败
                    AnswerDialog dialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                        @Override
                        public void sureCallback() {
                            AccountRenzhengActivity.open(context);
                        }

                        @Override
                        public void cancelCallback() {
                        }
                    });
                    dialog.setContent(auditFailDesc);
                    dialog.setCancelInVisible();
                    dialog.setSureText("重新认证");
                    // Back presses and outside touches cannot dismiss this dialog.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                // Reached for every audit status while realStatus is "0", including statuses with
                // no dialog.
                return false;
            }
        }
        return true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LARGE) {
            // Inflating with a null parent means the root's layout_ attributes from the XML are
            // not applied, and RecyclerView gives the item its default layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_large, null, false);
            return new HomeLargeHolder(view);
        } else if (viewType == VIEW_TYPE_SMALL) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_small, null, false);
            return new HomeSmallHolder(view);
        }
        return null;
    }

    //大控件
    class HomeLargeHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once here from item_home_large and reused on each bind.
         */
        RoundImageView ivPic;
        ImageView ivBg;
        TextView tvSize;
        TextView tvSum;
        TextView tvChapter;
        ImageView ivPortrait;
        TextView tvDoctor;
        TextView tvTag;
        ImageView iv_large_vip;

        public HomeLargeHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = (RoundImageView) itemView.findViewById(R.id.iv_item_home_large_pic);
            ivBg = (ImageView) itemView.findViewById(R.id.iv_item_home_large_bg);
            tvSize = (TextView) itemView.findViewById(R.id.tv_item_home_large_size);
            tvSum = (TextView) itemView.findViewById(R.id.tv_item_home_large_sum);
            tvChapter = (TextView) itemView.findViewById(R.id.tv_item_home_large_chapter);
            ivPortrait = (ImageView) itemView.findViewById(R.id.iv_item_home_large_portrait);
            tvDoctor = (TextView) itemView.findViewById(R.id.tv_item_home_large_doctor);
            tvTag = (TextView) itemView.findViewById(R.id.tv_item_home_large_tag);
            iv_large_vip = (ImageView) itemView.findViewById(R.id.iv_large_vip);
        }
    }

    //小控件
    class HomeSmallHolder extends RecyclerView.ViewHolder {
        /**
         * Same as the large holder, but from item_home_small and without portrait or doctor views.
         */
        RoundImageView ivPic;
        ImageView ivBg;
        TextView tvSize;
        TextView tvSum;
        TextView tvChapter;
        TextView tvTag;
        ImageView iv_vip;

        public HomeSmallHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = (RoundImageView) itemView.findViewById(R.id.iv_item_home_small_pic);
            ivBg = (ImageView) itemView.findViewById(R.id.iv_item_home_small_bg);
            tvSize = (TextView) itemView.findViewById(R.id.tv_item_home_small_size);
            tvSum = (TextView) itemView.findViewById(R.id.tv_item_home_small_sum);
            tvChapter = (TextView) itemView.findViewById(R.id.tv_item_home_small_chapter);
            tvTag = (TextView) itemView.findViewById(R.id.tv_item_home_small_tag);
            iv_vip = (ImageView) itemView.findViewById(R.id.iv_vip);
        }
    }

    //标题控件
    class TitleHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the tag text view of a title row.
         */
        TextView tv;

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_item_home_tag);
        }
    }

    class HomeLiveHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the cover image and status text of a live row.
         */
        RoundImageView riv;
        TextView tv;

        public HomeLiveHolder(@NonNull View itemView) {
            super(itemView);
            riv = itemView.findViewById(R.id.iv_item_home_live_pic);
            tv = itemView.findViewById(R.id.tv_item_home_live_status);
        }
    }

    /**
     * Fits a view to the screen width minus 30dp of margin, halved when isHalf is set, and keeps
     * the bannerHeight:bannerWidth ratio.
     */
    private void resetViewSize(View view, int bannerHeight, int bannerWidth, boolean isHalf) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Example: on a 1080px screen at density 3, 30dp is 90px, giving 990px, or 495px when
        // halved.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);

        if (isHalf) {
            width = width / 2;
        }
        // Multiplying before dividing keeps integer precision; for a 9:16 banner at 495px,
        // 495*9/16 truncates to 278.
        layoutParams.height = width * bannerHeight / bannerWidth;
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
        // Forces a new layout pass so the new size applies at once.
        view.requestLayout();
    }

    /**
     * 加载直播地址
     *
     * @param liveId 直播主键
     */
    private void startLiveWeb(long liveId, String title, int status) {

        // Requests the play URL for this live id and status; the RxSubscriber is given the context
        // and a "." message.
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class).getLiveUrl(liveId, status), new RxSubscriber<Result>(context, ".") {
            @Override
            public void onFinish(String message, int code) {
                // Code -1 shows the failure message as a toast; other finish codes are left to
                // onNext.
                if (code == -1) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                // The superclass handling runs before this result is inspected.
                super.onNext(result);
                // Result code 1 means success: the play URL is opened in WebActivity with sharing
                // enabled, plus the live id and title. Any other code shows the server message.
                if (result.getCode() == 1) {
                    LiveUrlData liveUrlData = result.getData(LiveUrlData.class);
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("url", liveUrlData.getPlayUrl());
                    intent.putExtra("hasShare", true);
                    intent.putExtra("liveId", liveId);
                    intent.putExtra("title", title);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 直播相关统计 liveAct
     *
     * @param type   1:正在直播 3:直播回放
     */
    private void liveActiveCollect(long liveId, int status, int type, String title) {
        // Types 1 and 2 load the live URL and log a visit and a click; type 3 opens the review
        // page. Any other type does nothing.
        if (type == 1 || type == 2) {
            startLiveWeb(liveId, title, status);
            postVisitAndClick("" + liveId);
        }
        if (type == 3) {
            //进入录播页面
            Intent intent = new Intent(context, LiveReviewDefaultActivity.class);
            intent.putExtra("liveId", liveId);
            context.startActivity(intent);
        }
    }

    private void postVisitAndClick(String targetId) {
        // Logs two events for the same target, each with its own timestamp, passing this adapter
        // as the first argument.
        BaseActivity.logLiveAction(this, "live_visit", System.currentTimeMillis(), targetId);
        BaseActivity.logLiveAction(this, "live_click", System.currentTimeMillis(), targetId);
    }
}
