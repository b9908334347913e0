/*
 * Shows a vertically paged feed of short videos and ads in a RecyclerView. Pages are fetched from
 * the recommendation endpoint and their records handed to AUIVideoFunctionListController, which
 * drives playback. The layout manager reports page events (selected, shown, half hidden, released)
 * through OnViewPagerListener; the activity finds the holder at that adapter position and forwards
 * it to the controller, while player callbacks from the adapter update the seek bar, buffer and
 * play icon. mDataList is shared by the adapter and the controller, so every change is pushed to
 * both. initView must create mController before initRecyclerView, which uses it in single mode.
 */
package com.brivilio.mycs.doula.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.adapter.AUIVideoFunctionListLayoutManager;
import com.brivilio.mycs.doula.adapter.AUIVideoListLayoutManager;
import com.brivilio.mycs.doula.adapter.AUIVideoListViewHolder;
import com.brivilio.mycs.doula.adapter.AUIVideoListViewHolderAd;
import com.brivilio.mycs.doula.adapter.DoulaShortVideoAdapter;
import com.brivilio.mycs.doula.bean.CommonReportRequest;
import com.brivilio.mycs.doula.bean.MainDoulaVideoBean;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.doula.control.AUIVideoFunctionListController;
import com.brivilio.mycs.doula.listener.OnRecyclerViewItemClickListener;
import com.brivilio.mycs.doula.listener.OnSeekChangedListener;
import com.brivilio.mycs.doula.listener.OnViewPagerListener;
import com.brivilio.mycs.doula.listener.PlayerListener;
import com.brivilio.mycs.doula.player.AliPlayerPool;
import com.brivilio.mycs.doula.player.AliyunRenderView;
import com.brivilio.mycs.doula.pop.CommonPopupWindow;
import com.brivilio.mycs.entity.AdminStatusResp;
import com.brivilio.mycs.entity.ArticleDoulaCommentReportReq;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.CommentLike;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.ReportBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.doula.ArtDoulaVideoReqBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.newcomment.AdminActivity;
import com.brivilio.mycs.ui.activity.newcomment.JinYanActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.StatusBarUtil;
import com.brivilio.mycs.widget.ShareDoulaPopupWindow;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;
import com.brivilio.mycs.widget.dialog.LoadingDialog;
import com.brivilio.mycs.widget.pop.ReportVideoDoulaPopupWindow;
import com.brivilio.mycs.widget.pop.SelectCommentPopupWindow;
import com.brivilio.mycs.widget.pop.SelectPopupWindow;
import com.bumptech.glide.Glide;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能说明：视频列表activity
 */

public class AUIVideoFunctionListsActivity extends BaseActivity implements OnViewPagerListener {
    /**
     * Video passed in the intent extra "videoInfo". When non-null it is put back at the head of
     * the list on every full reload, and in single mode it is the only item.
     */
    VideoInfo videoInfo;
    /**
     * Read from the intent; when true, initRecyclerView shows only videoInfo and initData skips
     * the first network load.
     */
    boolean isSingle;
    InfoCollectDialog infoCollectDialog;
    /**
     * Filled by getPersonalInfoRenZheng from cached personal data; the value "0" is the only one
     * that blocks the tap action.
     */
    String realStatus;
    /**
     * Picks which dialog getPersonalInfoRenZheng shows (0, 1 or 3). It is a field, so it keeps its
     * last value when the cached data has no promote info, and starts at 0.
     */
    int auditStatus;
    /**
     * Text shown in the re-certification dialog when auditStatus is 3.
     */
    String auditFailDesc;
    /**
     * Recomputed on each getPersonalInfoRenZheng call; true when the cached data lists any staff
     * entry, which skips the status check entirely.
     */
    boolean isStaff;
    @BindView(R.id.refresh)
    protected SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    protected ImageView iv_back;
    /**
     * Adapter position of the current page, set in onPageSelected. Player callbacks and tap or
     * seek handling compare against or act on this position.
     */
    protected int mSelectedPosition;
    private AUIVideoListLayoutManager mAUIVideoListLayoutManager;
    /**
     * Gates auto-advance in onCompletion; when false, a finished video stays on its page.
     */
    private boolean mAutoPlayNext;
    /**
     * Cache of the last visible holder, re-read by each method that uses it rather than trusted
     * between calls.
     */
    private AUIVideoListViewHolder mViewHolderForAdapterPosition;
    /**
     * Built over mDataList in initRecyclerView, so row count and content follow that list
     * directly.
     */
    DoulaShortVideoAdapter doulaShortVideoAdapter;
    /**
     * The same list instance goes to the adapter and to mController.loadSources, so rows and
     * player sources must be changed together to keep positions aligned.
     */
    private final List<VideoInfo> mDataList = new ArrayList<>();
    /**
     * Most recent comment popup; certAction refreshes it only while it is showing.
     */
    CommonPopupWindow replyPopupWindow;
    LoadingDialog loadingDialog = null;
    /**
     * Report-reason popup currently shown; getReportType dismisses and replaces it each time a new
     * list arrives.
     */
    ReportVideoDoulaPopupWindow popupWindows = null;
    SelectPopupWindow popupWindow = null;
    /**
     * Last non-null page response. Its offsets seed the next loadMore request, and a new response
     * also serves as the marker that lets loadMore send again.
     */
    MainDoulaVideoBean mainVideoBean;
    /**
     * Reset to 1 by getDatas and raised by loadMore; it is not placed in the request, which pages
     * by server offsets instead.
     */
    int page = 1;
    /**
     * Page size sent with both full reloads and load-more requests.
     */
    int size = 30;
    /**
     * Set by the swipe-refresh listener and cleared by the first non-empty full reload, which then
     * restarts playback at position 0.
     */
    boolean mPullRefresh;
    /**
     * True from the moment a load-more request is sent until its onFinish runs, whether the call
     * succeeded or failed.
     */
    boolean mLoadMoreSent;
    /**
     * The response whose offsets the pending load-more used; compared by identity in loadMore
     * against mainVideoBean.
     */
    MainDoulaVideoBean mLoadMoreBean;
    /**
     * Created in initView; only onStop feeds it an event (ON_STOP).
     */
    LifecycleRegistry mLifecycleRegistry;

    /**
     * Clears Glide's memory cache on the calling thread and its disk cache on a new thread, since
     * Glide requires disk clearing off the main thread, then releases the player controller.
     */
    @Override
    protected void OnDestroy() {
        Glide.get(mContext).clearMemory();
        new Thread(this::clearGlideDiskCache).start();
        //在回收 controller
        if (mController != null) {
            mController.destroy();
        }
    }

    /**
     * Full reload from zero offsets with the refresh flag set; the result replaces the whole list
     * instead of appending to it.
     */
    private void getDatas() {
        page = 1;
        ArtDoulaVideoReqBean artDoulaVideoReqBean = new ArtDoulaVideoReqBean();
        artDoulaVideoReqBean.setVideoOffset(0);
        artDoulaVideoReqBean.setArticleOffset(0);
        artDoulaVideoReqBean.setPageSize(size);
        artDoulaVideoReqBean.setRecColOffset(0);
        artDoulaVideoReqBean.setDevice(3);
        // true here and false in loadMore; getDataList's second argument, not this flag, decides
        // whether records replace or append locally.
        artDoulaVideoReqBean.setRefresh(true);
        getDataList(artDoulaVideoReqBean, false);
    }

    AdminStatusResp adminStatusResp;

    /**
     * Sticky main-thread subscriber for String events, so a matching string posted before
     * registration in initView is still delivered on registration. Only "BUS_REFRESH_VIDEO" has an
     * effect; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void certAction(String actionType) {
        if (actionType.equals("BUS_REFRESH_VIDEO")) {
            if (replyPopupWindow!=null && replyPopupWindow.isShowing()) {
                replyPopupWindow.refresh();

            }
        }
    }

    /**
     * Shared by full reload (loaingMore false) and load-more (true). Only code 1 is handled; other
     * codes do nothing here. The parsed page becomes mainVideoBean, each record gets an item type,
     * then records either replace the list (with videoInfo kept first) or are appended, and the
     * controller and adapter are updated in the same order.
     */
    private void getDataList(ArtDoulaVideoReqBean artDoulaVideoReqBean, boolean loaingMore) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaRecommendVideoList(artDoulaVideoReqBean),
                new RxSubscriber<Result>(this, "加载中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                // A parse failure throws JSONException, caught below, leaving the
                                // list, the controller and mainVideoBean unchanged.
                                MainDoulaVideoBean mainDoulaViedeBean = result.getData(MainDoulaVideoBean.class);
                                // On a null page mainVideoBean stays as before, so the next
                                // loadMore reuses the previous offsets.
                                if (mainDoulaViedeBean == null) return;
                                mainVideoBean = mainDoulaViedeBean;
                                List<VideoInfo> records = mainDoulaViedeBean.getRecords();
                                if (records == null) records = new ArrayList<>();
                                // itemType 1 marks records whose article type is "ADVERTISEMENT";
                                // every other record gets 2.
                                for (VideoInfo doulaShortVideoBeans : records) {
                                    if (doulaShortVideoBeans.getArticleType().equals("ADVERTISEMENT")) {
                                        doulaShortVideoBeans.setItemType(1);
                                    } else {
                                        doulaShortVideoBeans.setItemType(2);
                                    }
                                }
                                // An empty page shows the no-more toast in both modes and leaves
                                // the list unchanged.
                                if (records != null && records.size() > 0) {
                                    if (!loaingMore) {
                                        mDataList.clear();
                                        if (videoInfo != null) {
                                            mDataList.add(videoInfo);
                                        }
                                        mDataList.addAll(records);
                                        // The controller receives the full rebuilt list before the
                                        // adapter is notified, so its sources match the rows about
                                        // to be bound.
                                        mController.loadSources(mDataList);
                                        doulaShortVideoAdapter.notifyDataSetChanged();
                                        // onPageSelected(0) runs only after a pull-to-refresh, so
                                        // playback restarts at the top.
                                        if (mPullRefresh) {
                                            // Cleared first so later full reloads from other paths
                                            // do not jump back to the top.
                                            mPullRefresh = false;
                                            mRefreshLayout.setRefreshing(false);
                                            onPageSelected(0);
                                        }
                                    } else {
                                        // For example, with 31 items and 30 new records the list
                                        // grows to 61 and the insert below covers positions 31 to
                                        // 60.
                                        mDataList.addAll(records);
                                        // Only the new records go to the controller, appended
                                        // after its existing sources.
                                        mController.addSource(records);
                                        // The start index is the list size before this addAll.
                                        doulaShortVideoAdapter.notifyItemRangeInserted(mDataList.size() - records.size(), records.size());
                                    }
                                } else {
                                    Toast.makeText(AUIVideoFunctionListsActivity.this, "没有更多视频", Toast.LENGTH_SHORT).show();

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFinish(String msg, int status) {
                        // Releasing the flag here, after either success or failure, lets the next
                        // onPageSelected near the end send another load-more.
                        if (loaingMore) mLoadMoreSent = false;
                    }
                });
    }

    /**
     * Builds the adapter and its listeners, the paging layout manager and, in single mode, the
     * one-item list. Item animations, the item view cache and prefetch are all disabled, so
     * scrolled-away rows are not kept bound with their players.
     */
    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setItemViewCacheSize(0);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        doulaShortVideoAdapter = new DoulaShortVideoAdapter(this, mDataList);
        doulaShortVideoAdapter.setArticleListener(new DoulaShortVideoAdapter.OnDoulaArtivleListener() {
            @Override
            public void head(VideoInfo videoInfo, View v) {
                // Tapping the avatar opens the author's home page once the author stats arrive.
                getInfo(videoInfo);
            }

            @Override
            public void attention(VideoInfo videoInfo, TextView tv) {
                // isFastClick drops rapid repeat taps so one tap does not toggle follow twice.
                if (isFastClick()) {
                    return;
                }
                attentions(videoInfo, tv);
            }

            @Override
            public void comment(VideoInfo videoInfo, View v, TextView tv) {
                showReplyPopupWindow(videoInfo);
            }

            @Override
            public void share(VideoInfo videoInfo, View v) {
                if (isFastClick()) {
                    return;
                }
                // Sharing needs a logged-in user; otherwise the login prompt is shown and nothing
                // is shared.
                if (videoInfo == null) return;
                UserInfo userInfo = BaseApplication.userInfo;
                if (userInfo != null && userInfo.isLogin()) {
                    shareAction(v, videoInfo);
                } else {
                    showLogin();
                }
            }

            @Override
            public void collect(VideoInfo videoInfo, View v, TextView tv) {
                collects(videoInfo, v, tv);
            }

            @Override
            public void praise(VideoInfo videoInfo, View v, TextView tv) {
                priases(videoInfo, v, tv);
            }

            @Override
            public void more(VideoInfo videoInfo, ImageView iv) {
                // The literal type "2" passed here is carried through to the silence, admin and ad
                // actions in getAdminStatus.
                getAdminStatus(videoInfo.getId(), "2", videoInfo);
            }

            @Override
            public void report(String ReportType, View view, VideoInfo doulaAttentionBean, int position) {
                getReportType(ReportType, view, doulaAttentionBean, position);
            }

            // Dialog start and end events from the adapter are ignored in this screen.
            @Override
            public void onDialogStart(int position) {

            }

            @Override
            public void onDialogend(int position) {

            }
        });

        // Vertical, non-reversed layout manager that reports page events back to this activity
        // once set as its listener below.
        AUIVideoFunctionListLayoutManager auiVideoListLayoutManager = new AUIVideoFunctionListLayoutManager(mContext, RecyclerView.VERTICAL, false);
        auiVideoListLayoutManager.setItemPrefetchEnabled(false);

        mAUIVideoListLayoutManager = auiVideoListLayoutManager;
        mAUIVideoListLayoutManager.setOnViewPagerListener(this);
        mRecyclerView.setLayoutManager(mAUIVideoListLayoutManager);
        // Single mode fills the list with just the passed video and loads it into the controller
        // before the adapter is attached; initData then makes no request.
        if (isSingle) {
            mDataList.clear();
            mDataList.add(videoInfo);
            mController.loadSources(mDataList);
        }
        doulaShortVideoAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps are ignored unless the certification check passes, which may show a dialog
                // instead. The tapped position is not used; the action always targets
                // mSelectedPosition.
                if (!getPersonalInfoRenZheng()) return;
                AUIVideoListViewHolder viewHolderForPosition = getViewHolderByPosition(mSelectedPosition);
                if (viewHolderForPosition != null) {
                    // The holder toggles its own UI first, then the controller toggles the player
                    // bound to the same holder.
                    viewHolderForPosition.changePlayState();
                }
                AUIVideoListViewHolder currentHolder = getViewHolderByPosition(mSelectedPosition);
                if (currentHolder != null) {
                    mController.changePlayState(currentHolder);
                }
            }
        });

        doulaShortVideoAdapter.setOnSeekBarStateChangeListener(new OnSeekChangedListener() {
            @Override
            public void onSeek(int progress, long extralValue) {
                // The progress argument is unused; extralValue is the seek target handed to the
                // controller.
                AUIVideoListViewHolder currentHolder = getViewHolderByPosition(mSelectedPosition);

                if (currentHolder != null) {
                    mController.seekTo(extralValue, currentHolder);
                }
            }
        });

        doulaShortVideoAdapter.setOnPlayerListener(new PlayerListener() {
            @Override
            public void onPrepared(int position) {
                // -1 means the callback carries no position, so the selected page is assumed.
                // AUIVideoListViewHolderAd is a subtype of AUIVideoListViewHolder
                // (getViewHolderByPosition returns one as the other), so the ad check must run
                // first to reach the ad overload of onPrepared.
                int pos = position == -1 ? mSelectedPosition : position;
                //判断ViewHolder类型
                if (getViewHolderByPosition(pos) instanceof AUIVideoListViewHolderAd) {
                    AUIVideoListViewHolderAd currentHolderAD = (AUIVideoListViewHolderAd) getViewHolderByPosition(pos);
                    if (currentHolderAD != null) {
                        mController.onPrepared(pos, currentHolderAD);
                    }
                } else if (getViewHolderByPosition(pos) instanceof AUIVideoListViewHolder) {
                    AUIVideoListViewHolder currentHolder = getViewHolderByPosition(pos);
                    if (currentHolder != null) {
                        mController.onPrepared(pos, currentHolder);
                    }
                }

            }

            @Override
            public void onRenderingStart(int position, long timeMs) {
                onVideoFrameShow(position, timeMs);
            }

            @SuppressLint("SuspiciousIndentation")
            @Override
            public void onInfo(int position, InfoBean infoBean) {
                // Buffer updates are forwarded for every position, but playback position only for
                // the selected page, so a preloaded player elsewhere cannot move the visible seek
                // bar.
                if (infoBean.getCode() == InfoCode.BufferedPosition) {
                    //  infoBean.getExtraValue()获取缓冲长度
                    long extValue = infoBean.getExtraValue();
                    mController.updateBufferPosition(position, extValue);
                } else if (infoBean.getCode() == InfoCode.CurrentPosition && position == mSelectedPosition) {
                    updateCurrentPosition(infoBean.getExtraValue(), mSelectedPosition);
                }
            }

            @Override
            public void onCompletion(int position) {
                // Advances by smooth scrolling, which makes the layout manager select the next
                // page through onPageSelected.
                if (mSelectedPosition < doulaShortVideoAdapter.getItemCount() && mAutoPlayNext) {
                    mRecyclerView.smoothScrollToPosition(mSelectedPosition + 1);
                }
            }

            @Override
            public void onPlayStateChanged(int position, boolean isPlaying) {
                // Play state from any non-selected player is ignored.
                if (position == mSelectedPosition) {
                    showPlayIcon(isPlaying);
                }
            }
        });
        // The adapter is attached last so every listener is in place before the first bind.
        mRecyclerView.setAdapter(doulaShortVideoAdapter);
    }

    /**
     * Returns true, allowing the action, when there is no cached "personalInfoData", no logged-in
     * user, the user is staff, or realStatus is not "0". Otherwise it returns false and shows a
     * dialog by auditStatus: 0 leads to the certification screen, 1 to the waiting-approval
     * screen, 3 to a re-certify prompt with the failure text; any other value returns false with
     * no dialog.
     */
    private boolean getPersonalInfoRenZheng() {
        boolean isRenzheng = true;
        String personalInfo = (String) new SharedPreferencesUtil(this).getSharedPreference("personalInfoData", null);
        PersonalInfoData personalInfoData = JSONUtils.fromJson(personalInfo, PersonalInfoData.class);

        // Both the cached JSON and the logged-in user are required; without either, the check
        // passes.
        if (personalInfoData != null && BaseApplication.userInfo != null) {

            isStaff = false;
            if (personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0) {
                isStaff = true;
            }

            if (!isStaff) {
                // realStatus is read from the personal DTO; the equals call below assumes it is
                // non-null.
                realStatus = personalInfoData.getUserPersonalResponseDto().getRealStatus();
                PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfo = personalInfoData.getUserPromoteInfo();
                if (userPromoteInfo != null) {
                    auditStatus = userPromoteInfo.getAuditStatus();
                    auditFailDesc = userPromoteInfo.getAuditFailDesc();
                }

                if (realStatus.equals("0")) {
                    isRenzheng = false;
                    if (auditStatus == 0) {
                        // A new dialog replaces the field on each blocked tap; its listeners
                        // dismiss whatever dialog the field holds when they run.
                        infoCollectDialog = new InfoCollectDialog(this, 0);
                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                            @Override
                            public void renzheng() {
                                AccountRenzhengActivity.open(AUIVideoFunctionListsActivity.this);
                                if (infoCollectDialog != null) {
                                    infoCollectDialog.dismiss();
                                }
                            }

                            @Override
                            public void exit() {
                                if (infoCollectDialog != null) {
                                    infoCollectDialog.dismiss();
                                }
                            }
                        });
                        if (!infoCollectDialog.isShowing()) {
                            infoCollectDialog.show();
                        }
                    } else if (auditStatus == 1) {
                        // Same dialog as status 0, but its confirm action opens the
                        // waiting-approval screen instead.
                        infoCollectDialog = new InfoCollectDialog(this, 0);
                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                            @Override
                            public void renzheng() {
                                WaitingApprovalActivity.open(AUIVideoFunctionListsActivity.this);
                                if (infoCollectDialog != null) {
                                    infoCollectDialog.dismiss();
                                }
                            }

                            @Override
                            public void exit() {
                                if (infoCollectDialog != null) {
                                    infoCollectDialog.dismiss();
                                }
                            }
                        });
                        if (!infoCollectDialog.isShowing()) {
                            infoCollectDialog.show();
                        }
                    } else if (auditStatus == 3) {
                        // Status 3 shows the server's failure text with only the re-certify
                        // button; the dialog cannot be cancelled by back or an outside touch.
                        AnswerDialog dialog = new AnswerDialog(this, new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void sureCallback() {
                                AccountRenzhengActivity.open(AUIVideoFunctionListsActivity.this);
                                AnswerDialog answerDialog = null;
                                if (answerDialog != null) {
                                    answerDialog.dismiss();
                                }
                            }

                            @Override
                            public void cancelCallback() {
                                AnswerDialog answerDialog = null;
                                if (answerDialog != null) {
                                    answerDialog.dismiss();
                                }
                            }
                        });
                        dialog.setContent(auditFailDesc);
                        dialog.setCancelInVisible();
                        dialog.setSureText("重新认证");
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                }

            }

        }
        return isRenzheng;
    }

    /**
     * Dismisses and forgets the loading dialog only while it is showing; a non-showing dialog
     * stays referenced.
     */
    private void closeDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Builds a fresh loading dialog each call, replacing the field; back cancels it but an outside
     * touch does not.
     */
    private void showDialog(String message) {
        loadingDialog = new LoadingDialog.Builder(this).setMessage(message).setCancelable(true).setCancelOutside(false).create();
        loadingDialog.show();
    }

    /**
     * Only one selection popup exists at a time; any earlier one is dismissed before the new one
     * is shown, and picking an item only closes it.
     */
    private void showPopupWindow(List<String> items) {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        popupWindow = new SelectPopupWindow(this, "请选择医生职称", items, new SelectPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(View view, String item) {
                popupWindow.dismiss();
            }
        });
        popupWindow.show(getWindow().getDecorView());
    }

    /**
     * Fetches the caller's admin rights for the object and shows a four-action menu built from
     * that response; a non-1 code shows the server message instead.
     */
    private void getAdminStatus(String id, String type, VideoInfo videoInfo) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAdminStatus(id, type),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            // Kept in a field as the latest response; the popup receives the same
                            // object.
                            adminStatusResp = result.getData(AdminStatusResp.class);
                            SelectCommentPopupWindow pop = new SelectCommentPopupWindow(AUIVideoFunctionListsActivity.this, adminStatusResp,
                                    new SelectCommentPopupWindow.OnSelectListener() {
                                        @Override
                                        public void jinyan() {
                                            JinYanActivity.open(AUIVideoFunctionListsActivity.this, id, "2");
                                        }

                                        @Override
                                        public void guanliyuan() {
                                            AdminActivity.open(AUIVideoFunctionListsActivity.this, id, "2");
                                        }

                                        @Override
                                        public void guanggao() {
                                            updateAdStatus(id, "2");
                                        }

                                        @Override
                                        public void jubao() {
                                            // A report from this menu uses the comment report-type
                                            // list, with no anchor view and position -1.
                                            getReportType("COMMENT_REPORT_TYPE", null, videoInfo, -1);
                                        }
                                    });
                            pop.show(getWindow().getDecorView());
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String msg, int status) {

                    }
                });
    }

    /**
     * Local ad toggle state; it starts false and flips on each successful updateAdStatus, so the
     * first success reports ads opened no matter which video it was.
     */
    boolean isOpen;

    /**
     * Sends the ad toggle for the object and shows an open or close toast from the flipped local
     * flag, or the server message on failure.
     */
    private void updateAdStatus(String id, String type) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).updateAdStatus(id, type),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            isOpen = !isOpen;
                            if (isOpen) {
                                showToast("开启广告成功");
                            } else {
                                showToast("关闭广告成功");
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String msg, int status) {

                    }
                });
    }

    /**
     * Looks up the author's stats and opens their home page, passing this video's current follow
     * state so the page starts in sync.
     */
    private void getInfo(VideoInfo videoInfo) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(videoInfo.getAuthorId()),
                new RxSubscriber<Result>(AUIVideoFunctionListsActivity.this.getContext()) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                // Both a missing payload and a payload that parses to null end
                                // quietly without opening anything.
                                if (result.getData() == null)
                                    return;
                                AuthorStatData data = result.getData(AuthorStatData.class);
                                if (data == null) return;
                                if (data == null) return;
                                PersonalHomePageActivity.open(AUIVideoFunctionListsActivity.this.getContext(), null, data, "normal", videoInfo.isFollowAuthor());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFinish(String msg, int status) {

                    }
                });
    }

    /**
     * Toggles the collect state on the server. The response text "取消收藏成功" marks an uncollect; any
     * other successful reply counts as a collect. The count, label and icon are updated in place,
     * then the reply text is shown.
     */
    private void collects(VideoInfo videoInfo, View v, TextView tv) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).collect(videoInfo.getId()),
                new RxSubscriber<Result>(AUIVideoFunctionListsActivity.this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                if ("取消收藏成功".equals(result.getData())) {
                                    // The count is floored at 0: a count of 1 gives 0 and shows
                                    // "0", while a count of 5 becomes 4.
                                    if (videoInfo.getCollectNum() - 1 > 0) {
                                        videoInfo.setCollectNum(videoInfo.getCollectNum() - 1);
                                        tv.setText(videoInfo.getCollectNum() + "");
                                    } else {
                                        videoInfo.setCollectNum(0);
                                        tv.setText("0");
                                    }
                                    ((ImageView) v).setBackgroundResource(R.mipmap.icon_sp_sc_white);
                                } else {
                                    videoInfo.setCollectNum(videoInfo.getCollectNum() + 1);
                                    tv.setText(videoInfo.getCollectNum() + "");
                                    ((ImageView) v).setBackgroundResource(R.mipmap.icon_sp_sc_on);
                                }
                                if (result.getData() != null) {
                                    showToast(result.getData() + "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String msg, int status) {
                        // A status of -1 in onFinish shows its message as a toast; any other
                        // status shows nothing here.
                        if (status == -1) {
                            showToast(msg);
                        }
                    }
                });
    }

    /**
     * The author id is parsed with Long.parseLong before the request, so a non-numeric id throws
     * NumberFormatException and no request is sent.
     */
    private void attentions(VideoInfo videoInfo, TextView tv) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).userFollow(Long.parseLong(videoInfo.getAuthorId())),
                new RxSubscriber<Result>(AUIVideoFunctionListsActivity.this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                if (result.getData() == null)
                                    return;
                                // The follow state is flipped locally only when the reply carries
                                // data, and the label is rewritten to match.
                                videoInfo.setFollowAuthor(videoInfo.isFollowAuthor() ? false : true);
                                if (videoInfo.isFollowAuthor()) {
                                    tv.setText("已关注");
                                } else {
                                    tv.setText("+ 关注");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {

                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String msg, int status) {
                        if (status == -1) {
                            showToast(msg);
                        }
                    }
                });

    }

    /**
     * Sends a like toggle for the video, with the user id set only when login data exists; on code
     * 1 the local like flag flips and the count and icon follow. A failed reply changes nothing
     * and shows no message.
     */
    private void priases(VideoInfo videoInfo, View v, TextView tv) {
        CommentLike commentLike = new CommentLike();
        commentLike.setArticleId(videoInfo.getId());
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null) {
            commentLike.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
        }

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).articleDoulaLike(commentLike),
                new RxSubscriber<Result>(AUIVideoFunctionListsActivity.this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                videoInfo.setCurrUserLike(!videoInfo.isCurrUserLike());
                                if (videoInfo.isCurrUserLike()) {
                                    ((ImageView) v).setBackgroundResource(R.mipmap.icon_sp_dianzhan_on);
                                    videoInfo.setLikeNum(videoInfo.getLikeNum() + 1);
                                    tv.setText(videoInfo.getLikeNum() + "");
                                } else {
                                    // Unliking floors the count at 0: a count of 1 shows "0", a
                                    // count of 3 becomes 2.
                                    if (videoInfo.getLikeNum() - 1 > 0) {
                                        videoInfo.setLikeNum(videoInfo.getLikeNum() - 1);
                                        tv.setText(videoInfo.getLikeNum() + "");
                                    } else {
                                        tv.setText("0");
                                        videoInfo.setLikeNum(0);
                                    }
                                    ((ImageView) v).setBackgroundResource(R.mipmap.icon_sp_dianzhan_white);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFinish(String msg, int status) {

                    }
                });

    }


    /**
     * Loads report reasons for the type and shows them in a report popup tied to the given video;
     * an empty or null list shows nothing. The v and position arguments are not used here.
     */
    private void getReportType(String type, View v, VideoInfo doulaAttentionBean, int position) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getByType(type),
                new RxSubscriber<Result>(AUIVideoFunctionListsActivity.this, "正在加载中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                // The payload is re-serialised with toString and parsed as a JSON
                                // array of ReportBean; a parse error is caught as JSONException
                                // below.
                                List<ReportBean> reportBeans = JSON.parseArray(result.getData().toString(), ReportBean.class);
                                if (reportBeans != null && reportBeans.size() > 0) {
                                    if (popupWindows != null) {
                                        popupWindows.dismiss();
                                        popupWindows = null;
                                    }
                                    ReportVideoDoulaPopupWindow.OnReportListener onReportListener = new ReportVideoDoulaPopupWindow.OnReportListener() {
                                        @Override
                                        public void report(View v, VideoInfo videoInfo, ReportBean reportBean) {
                                            // A chosen reason sends a generic report with the
                                            // video id as a long, object type 2 and the reason
                                            // code as an int; non-numeric values throw
                                            // NumberFormatException inside the listener.
                                            jubao(Long.parseLong(videoInfo.getId()), 2, Integer.parseInt((reportBean.getCode())));
                                        }

                                    };
                                    popupWindows = new ReportVideoDoulaPopupWindow(AUIVideoFunctionListsActivity.this, reportBeans, onReportListener, doulaAttentionBean);
                                    popupWindows.show(getWindow().getDecorView());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(AUIVideoFunctionListsActivity.this.getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String msg, int status) {

                    }
                });
    }

    /**
     * Sends an article report with the reason code. The local report flag only ever turns on,
     * never off, and on a true reply the report popup is closed and a success toast shown.
     */
    private void handleReport(View v, VideoInfo videoInfo, ReportBean reportBean, int position) {
        ArticleDoulaCommentReportReq reportReq = new ArticleDoulaCommentReportReq();
        reportReq.setArticleId(videoInfo.getId());
        reportReq.setType(Integer.parseInt(reportBean.getCode()));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).doulaReport(reportReq),
                new RxSubscriber<Result>(getContext(), "评论中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                // A non-Boolean or null payload throws at this cast or unboxing
                                // and is caught by the general Exception handler, leaving the
                                // video unchanged.
                                boolean reported = (Boolean) result.getData();
                                videoInfo.setReport(videoInfo.isReport() || reported);
                                if (reported) {
                                    if (popupWindows != null) {
                                        popupWindows.dismiss();
                                        popupWindows = null;
                                    }
                                    Toast.makeText(AUIVideoFunctionListsActivity.this.getContext(), "举报成功!", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(AUIVideoFunctionListsActivity.this.getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String msg, int status) {

                    }
                });
    }

    /**
     * Posts the object-report request; the success toast appears only when the payload parses to
     * Boolean true, while null or false stay silent.
     */
    private void jubao(long objId, int objType, int type) {
        CommonReportRequest commonReportRequest = new CommonReportRequest();
        commonReportRequest.setObjId(objId);
        commonReportRequest.setObjType(objType);
        commonReportRequest.setType(type);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).jubao(commonReportRequest),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            Boolean reported = result.getData(Boolean.class);
                            if (reported != null && reported) {
                                showToast("举报成功");
                            }
                        } else {
                            Toast.makeText(AUIVideoFunctionListsActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String msg, int status) {

                    }
                });
    }

    /**
     * The video travels as a Serializable extra and is read back in initView with
     * getSerializableExtra.
     */
    public static void open(Context context, VideoInfo videoInfo, boolean isSingle) {
        Intent intent = new Intent(context, AUIVideoFunctionListsActivity.class);
        intent.putExtra("videoInfo", videoInfo);
        intent.putExtra("isSingle", isSingle);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //上拉加载更多
    private void loadMore() {
        // Nothing is sent while an earlier load-more still waits for a reply with new offsets.
        if (mLoadMoreSent && mLoadMoreBean == mainVideoBean) return;
        // For example, the first call stores response A and sends; a second call before the reply
        // finds the flag set and A unchanged, so it returns. If a full reload replaces
        // mainVideoBean with B meanwhile, the identity check fails and a new request with B's
        // offsets goes out.
        mLoadMoreSent = true;
        mLoadMoreBean = mainVideoBean;
        // page is raised before the request and counts requests. The offsets
        // come from the last response, or 0 if none has arrived yet.
        page = page + 1;
        // Each offset falls back to 0 separately when no page has arrived yet, which makes the
        // first load-more ask from the start.
        ArtDoulaVideoReqBean artDoulaVideoReqBean = new ArtDoulaVideoReqBean();
        if (mainVideoBean != null) {
            artDoulaVideoReqBean.setVideoOffset(mainVideoBean.getVideoOffset());
        } else {
            artDoulaVideoReqBean.setVideoOffset(0);
        }
        if (mainVideoBean != null) {
            artDoulaVideoReqBean.setArticleOffset(mainVideoBean.getArticleOffset());
        } else {
            artDoulaVideoReqBean.setArticleOffset(0);
        }
        if (mainVideoBean != null) {
            artDoulaVideoReqBean.setRecColOffset(mainVideoBean.getRecColOffset());
        } else {
            artDoulaVideoReqBean.setRecColOffset(0);
        }
        // The refresh flag is false here, and getDataList is told to append rather than replace.
        artDoulaVideoReqBean.setPageSize(size);
        artDoulaVideoReqBean.setRefresh(false);
        artDoulaVideoReqBean.setDevice(3);
        getDataList(artDoulaVideoReqBean, true);
    }

    /**
     * Created in initView before initRecyclerView and destroyed in onDestroy; every page and
     * player event goes through it.
     */
    AUIVideoFunctionListController mController;

    /**
     * Sets the navigation bar to black as a side effect before returning the layout.
     */
    @Override
    protected int setLayoutId() {
        getWindow().setNavigationBarColor(Color.BLACK);
        return R.layout.aui_video_list_view;
    }

    /**
     * The order matters: the intent extras and the controller must exist before initRecyclerView,
     * because single mode loads the controller there.
     */
    @Override
    protected void initView() {
        mLifecycleRegistry = new LifecycleRegistry(this);
        StatusBarUtil.setTranslucentStatus(this, false);
        videoInfo = (VideoInfo) getIntent().getSerializableExtra("videoInfo");
        isSingle = getIntent().getBooleanExtra("isSingle", false);
        // The player pool is set up with the context before any controller or page can request a
        // player.
        AliPlayerPool.init(mContext);
        mController = new AUIVideoFunctionListController();
        initRecyclerView();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                EventBus.getDefault().post("refresh_doula");
            }
        });
        // The spinner is cleared right after the request is sent; getDataList clears it again when
        // a non-empty page arrives.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() { //刷新
                mPullRefresh = true;
                getDatas();
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
            }
        });
        // Registers this activity with the application under a fixed key, separate from normal
        // finishing.
        BaseApplication.addDestroyActivity(this, "AUIVideoFunctionListsActivity");
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * In single mode the list was already filled in initRecyclerView, so no request is made.
     */
    @Override
    protected void initData() {
        if (!isSingle) {
            getDatas();
        }
    }

    /**
     * Forwards activity results to the share SDK so share flows started from shareAction can
     * finish.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds share info from the video and shows the share popup. The title falls back to the
     * description, then to an empty string. The content is set only when the author name is
     * present, and the image is the author avatar only when cover images exist and the avatar is
     * non-empty. The screen is dimmed to 0.4 and restored on dismiss.
     */
    protected void shareAction(View view, VideoInfo doulaShortVideoBeans) {
        ShareDoulaPopupWindow shareDoulaPopupWindow = new ShareDoulaPopupWindow(AUIVideoFunctionListsActivity.this);
        shareDoulaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        ShareDoulaPopupWindow.ArticleVideoShareInfo articleVideoShareInfo = new ShareDoulaPopupWindow.ArticleVideoShareInfo();
        articleVideoShareInfo.setId(doulaShortVideoBeans.getId());
        articleVideoShareInfo.setArticleType(doulaShortVideoBeans.getArticleType());
        if (!TextUtils.isEmpty(doulaShortVideoBeans.getTitle())) {
            articleVideoShareInfo.setTitle(doulaShortVideoBeans.getTitle());
        } else if (!TextUtils.isEmpty(doulaShortVideoBeans.getDescription())) {
            articleVideoShareInfo.setTitle(doulaShortVideoBeans.getDescription());
        } else {
            articleVideoShareInfo.setTitle("");
        }
        articleVideoShareInfo.setShareUrl(doulaShortVideoBeans.getShareUrl());

        // getAuthorInfoResp is dereferenced directly, so the video must carry author info.
        if (doulaShortVideoBeans != null && !TextUtils.isEmpty(doulaShortVideoBeans.getAuthorInfoResp().getAuthorName())) {
            articleVideoShareInfo.setContent("来自" + doulaShortVideoBeans.getAuthorInfoResp().getAuthorName() + "的抖啦");
        }
        if (doulaShortVideoBeans != null && doulaShortVideoBeans.getCoverImages() != null && !TextUtils.isEmpty(doulaShortVideoBeans.getAuthorInfoResp().getAvatar())) {
            articleVideoShareInfo.setImageUrl(doulaShortVideoBeans.getAuthorInfoResp().getAvatar());
        } else {
            articleVideoShareInfo.setImageUrl("");
        }
        shareDoulaPopupWindow.setShareInfo(articleVideoShareInfo);
        shareDoulaPopupWindow.showShareWindow();
        backgroundAlpha(0.4f);
    }

    /**
     * Stops the same caches and controller as OnDestroy, then unregisters from EventBus so no
     * further events reach this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Glide.get(mContext).clearMemory();
        // Disk clearing runs on a new thread because Glide does not allow it on the main thread.
        new Thread(this::clearGlideDiskCacheAsync).start();
        //在回收 controller
        if (mController != null) {
            mController.destroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Back closes the screen and posts "refresh_doula", the same as the back icon; other keys go
     * to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            EventBus.getDefault().post("refresh_doula");
            return true;
        } else
            return super.onKeyDown(keyCode, event);//继续执行父类其他点击事件
    }

    /**
     * Called as a page is half scrolled out; nothing happens if its row has no holder at that
     * moment.
     */
    @Override
    public void onPageHideHalf(int position) {
        AUIVideoListViewHolder currentHolder = getViewHolderByPosition(position);
        if (currentHolder != null) {
            mController.onPageHideHalf(position, currentHolder);
        }
    }

    /**
     * Lets the controller release the page's player; skipped when the row has no holder.
     */
    @Override
    public void onPageRelease(int position) {
        AUIVideoListViewHolder currentHolder = getViewHolderByPosition(position);
        if (currentHolder != null) {
            mController.onPageRelease(position, currentHolder);
        }
    }

    /**
     * Records the selection, prefetches the next page near the end, and only tells the controller
     * when the page lies within the visible range.
     */
    @Override
    public void onPageSelected(int position) {
        mSelectedPosition = position;
        // 剩余不足5条时预加载下一页
        if (mDataList.size() - position <= 5) {
            // For example, with 30 items, selecting position 25 leaves 5 and triggers loadMore,
            // while position 24 leaves 6 and does not; the guard in loadMore stops repeats.
            loadMore();
        }
        AUIVideoListViewHolder currentHolder = getViewHolderByPosition(position);
        if (currentHolder != null) {
            int firstPosition = mAUIVideoListLayoutManager.findFirstVisibleItemPosition();
            int lastPosition = mAUIVideoListLayoutManager.findLastVisibleItemPosition();
            // A selected position outside the first and last visible rows is ignored, so a stale
            // selection during a fast scroll does not start a player.
            if (mSelectedPosition >= firstPosition && mSelectedPosition <= lastPosition) {
                mController.onPageSelected(position, currentHolder);
            }
        }
    }

    @Override
    public void onPageShow(int position) {
        // A page other than the selected one shows its cover as it comes into view; the selected
        // page keeps its current view.
        if (position != mSelectedPosition) showCoverView(position);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Pauses the player of the last visible row and shows the play icon, for both regular and ad
     * holders; a row that is not playing is left alone.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // This registry only ever receives ON_STOP from this class.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        if (mAUIVideoListLayoutManager != null) {
            // The last visible row is treated as the current page, since each page fills the
            // screen.
            int posi = mAUIVideoListLayoutManager.findLastVisibleItemPosition();
            if (mRecyclerView.findViewHolderForLayoutPosition(posi) instanceof DoulaShortVideoAdapter.AUIVideoFunctionListViewHolder) {
                DoulaShortVideoAdapter.AUIVideoFunctionListViewHolder viewHolder = (DoulaShortVideoAdapter.AUIVideoFunctionListViewHolder) mRecyclerView.findViewHolderForLayoutPosition(posi);
                if (viewHolder != null) {
                    AliyunRenderView aliPlayer = viewHolder.getAliPlayer();
                    if (aliPlayer != null) {
                        boolean playing = aliPlayer.isPlaying();
                        if (playing) {
                            aliPlayer.pause();
                            showPlayIcon(true);
                        }
                    }
                }
            } else if (mRecyclerView.findViewHolderForLayoutPosition(posi) instanceof DoulaShortVideoAdapter.AUIVideoFunctionListViewHolderAd) {
                // Ad rows use a separate holder class but are paused the same way.
                DoulaShortVideoAdapter.AUIVideoFunctionListViewHolderAd viewHolderAd = (DoulaShortVideoAdapter.AUIVideoFunctionListViewHolderAd) mRecyclerView.findViewHolderForLayoutPosition(posi);
                if (viewHolderAd != null) {
                    AliyunRenderView aliPlayer = viewHolderAd.getAliPlayer();
                    if (aliPlayer != null) {
                        boolean playing = aliPlayer.isPlaying();
                        if (playing) {
                            aliPlayer.pause();
                            showPlayIcon(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Called from OnDestroy on a new thread, because Glide requires disk clearing off the main
     * thread.
     */
    private void clearGlideDiskCache() {
        Glide.get(mContext).clearDiskCache();
    }

    /**
     * Same work as clearGlideDiskCache, used by onDestroy.
     */
    private void clearGlideDiskCacheAsync() {
        Glide.get(mContext).clearDiskCache();
    }

    /**
     * Maps a position, as a string key, to the time reported at render start;
     * updateCurrentPosition reads it back to restore the seek bar maximum.
     */
    HashMap<String, Long> hashMap = new HashMap<>();

    /**
     * Stores the time for the position but sets the maximum on the last visible holder, not on the
     * row at that position; nothing is stored when there is no visible holder.
     */
    public void onVideoFrameShow(int position, long timeMs) {
        mViewHolderForAdapterPosition = findRecyclerViewLastVisibleHolder();
        if (mViewHolderForAdapterPosition != null) {
            hashMap.put(position + "", timeMs);
            mViewHolderForAdapterPosition.getSeekBar().setMax((int) timeMs);
        }
    }

    /**
     * A new comment popup replaces the field on each call; its submit callback does nothing here.
     */
    public void showReplyPopupWindow(VideoInfo videoInfo) {
        replyPopupWindow = new CommonPopupWindow(this, videoInfo.getId(), videoInfo, new CommonPopupWindow.CommomSubmotListenetr() {
            @Override
            public void onCommonSubmit(String content) {

            }
        });
        replyPopupWindow.show(getWindow().getDecorView());
    }

    /**
     * 找到当前列表最后一个可见item的ViewHolder,很准确
     *
     * @return ViewHolder
     */
    protected AUIVideoListViewHolder findRecyclerViewLastVisibleHolder() {
        // Assumes the last visible row's holder is an AUIVideoListViewHolder or subtype; any other
        // holder type makes the cast throw ClassCastException, and an empty position returns null.
        int lastVisibleItemPosition = mAUIVideoListLayoutManager.findLastVisibleItemPosition();
        return (AUIVideoListViewHolder) mRecyclerView.findViewHolderForAdapterPosition(lastVisibleItemPosition);
    }

    //如果播放器没有释放,他这里通过position找到的viewHoldr可能为null
    protected AUIVideoListViewHolder getViewHolderByPosition(int position) {
        // 判断 position 处的 ViewHolder 是否为 AUIVideoListViewHolder
        if (mRecyclerView.findViewHolderForAdapterPosition(position) instanceof AUIVideoListViewHolder) {
            // Returns the holder when it is an AUIVideoListViewHolder, ad holders included, since
            // they are a subtype.
            return (AUIVideoListViewHolder) mRecyclerView.findViewHolderForAdapterPosition(position);
        }else{
            // Reached when nothing is laid out at the position: the lookup returns null,
            // instanceof is false, and the null cast returns null, which callers check for.
            return (AUIVideoListViewHolderAd) mRecyclerView.findViewHolderForAdapterPosition(position);
        }
    }

    /**
     * Shows the cover of the row at the position; rows with no holder are skipped.
     */
    public void showCoverView(int position) { //显示
        AUIVideoListViewHolder viewHolder = (AUIVideoListViewHolder) mRecyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            viewHolder.getCoverView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the cover of the selected page's row, if it has one.
     */
    public void hideCoverView() {   //隐藏
        AUIVideoListViewHolder viewHolder = (AUIVideoListViewHolder) mRecyclerView.findViewHolderForAdapterPosition(mSelectedPosition);
        if (viewHolder != null) {
            viewHolder.getCoverView().setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Acts on the last visible holder rather than on mSelectedPosition, relying on one page
     * filling the screen.
     */
    public void showPlayIcon(boolean isShow) {
        mViewHolderForAdapterPosition=findRecyclerViewLastVisibleHolder();
        if (mViewHolderForAdapterPosition != null) {
            mViewHolderForAdapterPosition.showPlayIcon(isShow);
        }
    }

    /**
     * Sets progress on the last visible holder, then resets its maximum from the time stored for
     * the position, if any.
     */
    public void updateCurrentPosition(long extralValue, int position) {
        mViewHolderForAdapterPosition = findRecyclerViewLastVisibleHolder();
        if (mViewHolderForAdapterPosition != null) {
            // Progress is set before the maximum, so a stored maximum reapplied on each update
            // covers a holder rebound to another page.
            mViewHolderForAdapterPosition.getSeekBar().setProgress((int) extralValue);
            if (hashMap.containsKey(position + "")) {
                mViewHolderForAdapterPosition.getSeekBar().setMax((int) hashMap.get(position + "").longValue());
            }
        }
    }

    /**
     * Init-complete event from the paging layout manager; no action is needed in this screen.
     */
    @Override
    public void onInitComplete() {
    }

}
