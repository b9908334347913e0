/*
 * Fetches one video's detail by the "video_id" extra, then renders it in a VideoDetailView in a
 * video-space, category or mall layout, chosen by the "videoDetailFromType" extra. The view calls
 * back here to cache, play or edit the video. An extra_permission of 2 or the "is_no_limit" extra
 * bypasses the access rules, and otherwise canPlayVideo decides. videoDetail stays null until the
 * request succeeds, and a failed request closes the activity. Requests tagged with TAG are
 * cancelled on stop and the queue is stopped on destroy. A pay-success local broadcast marks the
 * video as bought and redraws it.
 */
package com.brivilio.mycs.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.activity.playvideo.PlayVideoActivity;
import com.brivilio.mycs.db.dao.CacheAlreadyDao;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.BaseVideoSpaceDetailEntity;
import com.brivilio.mycs.entity.CacheAlreadyEntity;
import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.entity.VideoDetailEntity;
import com.brivilio.mycs.entity.VideoInfoEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.VideoDetailRequest;
import com.brivilio.mycs.service.CacheVideoService3;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.ToastUtils;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.VideoDetailView;
import com.brivilio.mycs.widget.ViewPagerLayout;
import com.brivilio.mycs.widget.dialogs.InputVideoVerificationCodeDialog;

import java.util.ArrayList;

/**
 * VideoDetailView calls back through the button and cache listener interfaces implemented here.
 */
public class VideoDetailActivity extends BaseActivity implements
        TopNavigationBar.OnLeftBtnClickedListener,
        VideoDetailView.OnButtonListener,
        VideoDetailView.cacheVideoListener {
    /**
     * Values of the "videoDetailFromType" extra. Any value other than 0 or 2 falls through to the
     * mall layout.
     */
    private static final int FROM_VIDEO_SPACE = 0;
    private static final int FROM_MALL = 1;
    private static final int FROM_CATEGORY = 2;
    private String videoId = "";
    private RadioGroup tabGroup;
    private RadioButton firstTab;
    private RadioButton secondTab;
    private ScrollView scrollView;
    private VideoDetailView detailView;
    private VideoDetailEntity videoDetail;
    private TopNavigationBar topNavigationBar;

    private RequestQueue requestQueue;
    private ViewPager viewPager;
    private ImageView coverImage;
    private int fromType;
    /**
     * Read from the "where" extra. canPlayVideo declares a local of the same name that reads
     * "videoDetailFromType" instead.
     */
    private int whereFrom;
    private static final String TAG = VideoDetailActivity.class.getSimpleName();
    private RelativeLayout payLayout;

    /**
     * When set by "is_from_paylive_detail", playing first requires a login and a positive
     * canPlayVideo.
     */
    private boolean fromPaylive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        videoId = getIntent().getStringExtra("video_id");
        fromPaylive = getIntent().getBooleanExtra("is_from_paylive_detail", false);
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        detailView = (VideoDetailView) findViewById(R.id.detail_layout);
        detailView.setOnButtonListener(this);
        detailView.setCacheVideoListener(this);
        whereFrom = getIntent().getExtras().getInt("where", 0);
        requestQueue = Volley.newRequestQueue(this);
        loadDetail(videoId);
        // Subscribes to the pay-success action that onLocalBroadcast handles.
        registerLocalAction("local.APPLY_FOR_PAY_SUCCESS_ACTION");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels pending requests tagged TAG on this activity's queue and resets the banner
        // pager.
        requestQueue.cancelAll(TAG);
        detailView.pagerLayout.reset();
    }

    @Override
    protected void onStart() {
        super.onStart();
        detailView.pagerLayout.reset();
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 1007 with data, merges the returned VideoInfoEntity into videoDetail
        // and redraws, using the same from-type choice as showDetail.
        if (requestCode == 1007 && data != null) {
            VideoInfoEntity entity = data.getParcelableExtra("data");
            videoDetail.reset(entity);
            int fromType = getIntent().getIntExtra("videoDetailFromType", FROM_VIDEO_SPACE);
            if (fromType == FROM_VIDEO_SPACE) {
                detailView.setViewFromVideoSpace(videoDetail);
            } else if (fromType == FROM_CATEGORY) {
                detailView.setViewFromCategory(videoDetail);
            } else {
                detailView.setViewFromMall(videoDetail);
            }
        }
    }

    @Override
    protected void onLocalBroadcast(Context context, Intent intent) {
        super.onLocalBroadcast(context, intent);
        if ("local.APPLY_FOR_PAY_SUCCESS_ACTION".equals(intent.getAction())) {
            // Sets buyStatus to "2", which isNotPurchased treats as bought. The view is redrawn
            // with the mall layout whatever the from type.
            videoDetail.setBuyStatus(String.valueOf(2));
            detailView.setViewFromMall(videoDetail);
        }
    }

    @Override
    public void onLeftBtnClicked() {
        // When the activity was reached from the splash screen, the main screen is opened before
        // this one finishes.
        if (fromSplash) {
            PageSwitch.openMain(this);
        }
        finish();
    }

    @Override
    public void uploadDeviceCode() {
    }

    /**
     * Checks in order: an extra_permission of 2 or "is_no_limit" caches at once; otherwise
     * canPlayVideo must pass, and if it fails the pay-VIP dialog is shown.
     */
    @Override
    public void onCacheRequested() {
        if (videoDetail.getExtra_permission() == 2 || getIntent().getBooleanExtra("is_no_limit", false)) {
            cacheCurrentVideo();
        } else {
            if (canPlayVideo()) {
                cacheCurrentVideo();
            } else {
                showPayVipDialog(videoDetail);
            }
        }
    }

    /**
     * Does nothing before the detail has loaded. Otherwise, when no matching cache task exists, it
     * records the video in CacheAlreadyDao, queues the task, marks the view's cache icon and
     * starts the cache service. A video that is already queued is left untouched.
     */
    private void cacheCurrentVideo() {
        if (null != videoDetail) {
            boolean alreadyCached = VideoCacheDao.getInstance().exists(toCacheEntity(videoDetail));
            if (!alreadyCached) {
                CacheAlreadyDao.getInstance().saveOnce(toAlreadyEntity(videoDetail));
                VideoCacheDao.getInstance().saveIfAbsent(toCacheEntity(videoDetail));
                detailView.setSeletedBag();
                CacheVideoService3.startCacheService(context);
            }
        }
    }

    /**
     * Gates are checked in order: the pay-live gates, then the bypass, then the verification-code
     * rule.
     */
    @Override
    public void onPlayRequested() {
        if (fromPaylive) {
            if (!App.getInstance().isLogin()) {
                ToastUtils.show("请先登录!");
                return;
            } else if (!canPlayVideo()) {
                ToastUtils.show("购买回播票即可观看精彩回播!");
                return;
            }
        }

        if (videoDetail.getExtra_permission() == 2 || getIntent().getBooleanExtra("is_no_limit", false)) {
            Intent videoIntent = new Intent(VideoDetailActivity.this, PlayVideoActivity.class);
            videoIntent.putExtra("video_id", videoId);
            videoIntent.putExtra("video_detail", videoDetail);
            startActivity(videoIntent);
        } else {
            // Plays directly unless exPermission is "2" and the video is not homemade. The else-if
            // is exactly that remaining case. For example, exPermission "2" with homemade false
            // opens the code dialog.
            if (!String.valueOf(2).equals(videoDetail.getExPermission()) || videoDetail.isHomemade()) {
                Intent videoIntent = new Intent(VideoDetailActivity.this, PlayVideoActivity.class);
                videoIntent.putExtra("video_id", videoId);
                videoIntent.putExtra("video_detail", videoDetail);
                startActivity(videoIntent);
            } else if (String.valueOf(2).equals(videoDetail.getExPermission())
                    && !videoDetail.isHomemade()) {
                // 需要权限并且需要验证码
                final InputVideoVerificationCodeDialog dialog = new InputVideoVerificationCodeDialog(this);
                dialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A matching check word opens the player with only the detail extra, and
                        // no "video_id" extra.
                        if (videoDetail.getCheckWord().equals(dialog.getCode())) {
                            Intent videoIntent = new Intent(VideoDetailActivity.this, PlayVideoActivity.class);
                            videoIntent.putExtra("video_detail", videoDetail);
                            startActivity(videoIntent);
                        } else {
                            showToast(R.string.notice_verification_code_not_correct, false);
                        }
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Coming from the video space always allows play. Otherwise, an extra_permission of 0 applies
     * the buy and permission rules, 1 requires getIsMember() to be non-zero, and any other value
     * denies. For example, extra 0, not homemade, buyStatus "1" and exPermission "1" fail the
     * earlier rules but pass the last one, so the result is true.
     */
    private boolean canPlayVideo() {
        boolean hasPermission = false;
        int whereFrom = getIntent().getIntExtra("videoDetailFromType", FROM_VIDEO_SPACE);
        if (whereFrom == FROM_VIDEO_SPACE) {
            hasPermission = true;
        } else {
            String buyStatus = videoDetail.getBuyStatus();
            String exPermission = videoDetail.getExPermission();
            int extraPermission = videoDetail.getExtra_permission();
            if (extraPermission == 0) {
                if (videoDetail.isHomemade()) {
                    hasPermission = true;
                } else if (isNotPurchased()) {
                    hasPermission = true;
                } else if (String.valueOf(3).equals(exPermission) && String.valueOf(3).equals(buyStatus)) {
                    hasPermission = true;
                } else if (String.valueOf(0).equals(buyStatus) && !String.valueOf(2).equals(exPermission)) {
                    hasPermission = true;
                } else if (String.valueOf(1).equals(exPermission)) {
                    hasPermission = true;
                }
            } else if (extraPermission == 1) {
                if (videoDetail.getIsMember() != 0) {
                    hasPermission = true;
                }
            }
            MycsLog.debug("是否能够播放的canplayw为" + hasPermission);
        }
        return hasPermission;
    }

    /**
     * True unless buyStatus is "1" or "2". For example, "0" and "3" both count as not purchased.
     */
    private boolean isNotPurchased() {
        String buyStatus = videoDetail.getBuyStatus();
        return !(buyStatus.equals("1") || buyStatus.equals("2"));
    }

    /**
     * Copies name, introduction and cover into a fresh VideoInfoEntity, taking the uploader from
     * the "msg" extra, and opens the editor. Its result arrives in onActivityResult.
     */
    @Override
    public void onEditRequested() {
        if (null != videoDetail) {
            VideoInfoEntity entity = new VideoInfoEntity();
            entity.setName(videoDetail.getName());
            entity.setDescribe(videoDetail.getIntroduction());
            entity.setUpLoader(getIntent().getExtras().getString("msg", ""));
            entity.setPicUrl(videoDetail.getPicUrl());
            UIUtils.startEditVideoInfo(this, entity, 0, videoId);
        }
    }

    /**
     * Shows the loading dialog, which each callback path dismisses. The "activity_id" extra is
     * passed along and may be absent.
     */
    private void loadDetail(String id) {
        showLoadingDialog();
        String activity_id = getIntent().getStringExtra("activity_id");
        VideoDetailRequest request = new VideoDetailRequest(TAG, id, activity_id);
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                showDetail((VideoDetailEntity) result);
            }

            @Override
            public void onFailure(String message) {
                dismissLoadingDialog();
                showToast(message, true);
                // A failed load shows the message and closes the activity, so videoDetail is never
                // used in a null state after a failure.
                finish();
            }


            // Stores the result first, because every later callback reads videoDetail. Opening
            // from an activity detail forces extra_permission 2, so play and cache skip every
            // permission check.
            public void showDetail(VideoDetailEntity entity) {
                MycsLog.debug("xixixi:  " + entity.toString());
                videoDetail = entity;
                if (getIntent().getBooleanExtra("is_from_activity_detail", false)) {
                    videoDetail.setExtra_permission(2);
                }
                dismissLoadingDialog();
                detailView.setRootId(videoId);
                int fromType = getIntent().getIntExtra("videoDetailFromType", FROM_VIDEO_SPACE);
                if (fromType == FROM_VIDEO_SPACE) {
                    detailView.setViewFromVideoSpace(videoDetail);
                } else if (fromType == FROM_CATEGORY) {
                    detailView.setViewFromCategory(videoDetail);
                } else {
                    detailView.setViewFromMall(videoDetail);
                }
                setupAdBanner();
            }

        });
    }

    /**
     * The cache id is the intent's video id, not the detail's own id.
     */
    private CacheAlreadyEntity toAlreadyEntity(VideoDetailEntity videoEntity) {
        CacheAlreadyEntity alreadyEntity = new CacheAlreadyEntity();
        alreadyEntity.setCacheId(videoId);
        alreadyEntity.setTitle(videoEntity.getName());
        alreadyEntity.setType("video");
        alreadyEntity.setImagUrl(videoEntity.getPicUrl());
        return alreadyEntity;
    }

    /**
     * Built both for the existence check and for the save, so both calls compare the same fields.
     * The root id comes from the intent, the video id from the detail, and every new task starts
     * with cache status "1".
     */
    private CacheVideoEntity toCacheEntity(VideoDetailEntity videoEntity) {
        CacheVideoEntity entity = new CacheVideoEntity();
        entity.setCourseId("");
        entity.setDuration(videoEntity.getDuration());
        entity.setTitle(videoEntity.getName());
        entity.setPicUrl(videoEntity.getPicUrl());
        entity.setMp4Url(videoEntity.getVideoUrl());
        entity.setM3u8Url(videoEntity.getM3u8Url());
        entity.setVideoId(videoEntity.getId());
        entity.setRootId(videoId);
        entity.setVideoType("video");
        entity.setCacheStatus("1");
        return entity;
    }

    /**
     * Sets a message only when the VIP tips are non-empty, and otherwise shows a dialog with just
     * the close button.
     */
    private void showVipTipsDialog(final BaseVideoSpaceDetailEntity entity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (entity.getVipTips() != null && !entity.getVipTips().equals("")) {
            builder.setMessage(entity.getVipTips());
        }
        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The entity argument is not read, and the message is always the pay-VIP string resource.
     */
    private void showPayVipDialog(final BaseVideoSpaceDetailEntity entity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(getString(R.string.pay_vips));
        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("登录后下载更多视频");
        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shows and refills the pager only when at least one picture item exists. setData receives a
     * second, freshly built list with the same content, and ad clicks are ignored.
     */
    private void setupAdBanner() {
        ArrayList<MallItemEntity> items = buildPicItems();
        if (items.size() != 0) {
            UIUtils.showView(detailView.pagerLayout);
            detailView.pagerLayout.removeAllViews();
            detailView.pagerLayout.setData(buildPicItems());
            detailView.pagerLayout.setOnAdClickListener(new ViewPagerLayout.OnAdClickListener() {
                @Override
                public void onClick(MallItemEntity entity) {
                }
            });
        }
    }

    /**
     * Makes one item per entry in the picture list, replacing empty or null URLs with the cover
     * URL. For example, ["a", "", null] yields ["a", cover, cover]. A null or empty list gives an
     * empty result.
     */
    private ArrayList<MallItemEntity> buildPicItems() {
        ArrayList<MallItemEntity> picItems = new ArrayList<>();
        if (videoDetail.getPicList() != null && videoDetail.getPicList().size() != 0) {
            for (int i = 0; i < videoDetail.getPicList().size(); i++) {
                MallItemEntity entity = new MallItemEntity();
                String url = videoDetail.getPicList().get(i);
                if (TextUtils.isEmpty(url)) {
                    url = videoDetail.getPicUrl();
                }
                entity.setPicUrl(url);
                picItems.add(entity);
            }
        }
        MycsLog.debug("获取到的items" + picItems);
        return picItems;
    }
}
