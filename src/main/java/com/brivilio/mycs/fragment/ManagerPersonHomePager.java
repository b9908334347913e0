/*
 * Drives a personal home screen with three parts: a header that shows a banner image and an
 * account or enterprise name, an auto-playing ad carousel, and a grid of menu entries picked by
 * account role. When the view is created, a logged-out user gets a fixed menu. A logged-in user
 * triggers three independent requests, for ads, account info and statistics status, and each one
 * arms a 300 ms delayed message that shows a loading indicator only if the reply is slow. Session
 * notifications re-run those loads when the account changes, add unread badges to the menu, or
 * swap the banner image. Tapping the banner image offers camera or gallery capture, and either
 * result leads to a crop screen.
 */
package com.brivilio.mycs.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.ActivityDetailActivity;
import com.brivilio.mycs.activity.ConsultDetailActivity;
import com.brivilio.mycs.activity.CourseDetailActivity;
import com.brivilio.mycs.activity.DirectMineActivity;
import com.brivilio.mycs.activity.MailBoxActivity;
import com.brivilio.mycs.activity.ManageCourseActivity;
import com.brivilio.mycs.activity.ManageSopActivity;
import com.brivilio.mycs.activity.ManageTaskActivity2;
import com.brivilio.mycs.activity.PlayHistoryLocalActivity;
import com.brivilio.mycs.activity.PlayHistoryNetworkActivity;
import com.brivilio.mycs.activity.PositionSystemActivity;
import com.brivilio.mycs.activity.SecurityCenterActivity;
import com.brivilio.mycs.activity.SettingActivity;
import com.brivilio.mycs.activity.SopDetailActivity;
import com.brivilio.mycs.activity.StoreBankActivity;
import com.brivilio.mycs.activity.TrainCheckActivity;
import com.brivilio.mycs.activity.VideoCacheActivity;
import com.brivilio.mycs.activity.VideoDetailActivity;
import com.brivilio.mycs.activity.VideoSpaceActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.adapter.MineItemAdapter;
import com.brivilio.mycs.config.AppConfig;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.AccountInfoEntity;
import com.brivilio.mycs.entity.AdEntity;
import com.brivilio.mycs.entity.AdParamEntity;
import com.brivilio.mycs.entity.BaseAdvertisement;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.entity.MineItemEntity;
import com.brivilio.mycs.entity.NewMsgEntity;
import com.brivilio.mycs.entity.StatisStatusEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.AccountInfoRequest;
import com.brivilio.mycs.http.request.AdManageRequest;
import com.brivilio.mycs.http.request.StaticStatusRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.PhotoUtil;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.MyGridView;
import com.brivilio.mycs.widget.ViewPagerLayout;
import com.brivilio.mycs.widget.cropimage.ImageCropSize;
import com.brivilio.mycs.widget.popupWindows.UpdatePhotoPopupWindow;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.single.EmptyPermissionListener;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * Acts as click listener for the header row and banner image, and as an Observer of the Session
 * singleton, which pushes login, new-message and avatar events into update().
 */
public class ManagerPersonHomePager extends BaseFragment implements View.OnClickListener,
        Observer {

    private static final String TAG = ManagerPersonHomePager.class.getSimpleName();
    /**
     * The three message codes let a single handler track the ad, account and status loads
     * separately, so removing one code never cancels another load's pending loading indicator.
     */
    private static int adMessage = 1;
    private static int accountMessage = 2;
    private static int statusMessage = 3;
    private ViewPagerLayout adLayout;
    private RelativeLayout userNameLayout;
    private MyGridView gridItem;
    private MineItemAdapter menuAdapter;
    private Context context;
    private Handler handler;
    private ImageLoader imageLoader;
    private View placeholderView;
    /**
     * Account snapshot used to build the menu and header. It is null while logged out, and
     * update() replaces it when a different user or type logs in.
     */
    private AccountEntity account;
    /**
     * Last seen account type, compared in update() to detect an account switch. It starts empty
     * and is set to "0" when the session reports a logout.
     */
    private String accountType = "";
    private View rootView;
    /**
     * Last ad response. buildAdItems reads it, so it must be assigned before refreshHeader runs,
     * as handleAd does.
     */
    private BaseAdvertisement advertisement;
    private TextView accountName;
    private ViewPager adPager;
    private ImageView bannerIcon;
    /**
     * Created lazily on the first showPhotoPopup call and then reused, so its listeners are
     * attached only once.
     */
    private UpdatePhotoPopupWindow photoPopup;
    private TextView notifyText;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers for session events before the views exist. Because update() touches views and
        // the handler built in initViews, events are expected to arrive only after onViewCreated.
        Session.getInstance().addObserver(this);
        account = App.getInstance().getAccount();
        context = getActivity();
        rootView = inflater.inflate(R.layout.fragment_manager_person, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        registerReceiver2("local.CHANGE_AVATAR_SUCCESS");
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so Session stops calling update() on views
        // that are no longer attached and no longer holds on to this fragment.
        Session.getInstance().deleteObserver(this);
        super.onDestroyView();
    }

    /**
     * Binds the views, wires the menu grid, creates the loading handler and then either starts the
     * three loads or shows the logged-out state. The handler must exist before loadAd,
     * loadAccountInfo or loadStatus runs, because each of them posts to it immediately.
     */
    private void initViews(View view) {
        imageLoader = ImageLoaderUtils.getImageLoader(getActivity());

        bannerIcon = (ImageView) view.findViewById(R.id.baner_icon);
        accountName = (TextView) view.findViewById(R.id.accountName);
        notifyText = (TextView) view.findViewById(R.id.tv_notify);

        gridItem = (MyGridView) view.findViewById(R.id.grid_item);
        adLayout = (ViewPagerLayout) view.findViewById(R.id.pager_layout);

        userNameLayout = (RelativeLayout) view.findViewById(R.id.user_name_rl);
        userNameLayout.setOnClickListener(this);

        menuAdapter = new MineItemAdapter(getActivity());
        gridItem.setAdapter(menuAdapter);
        gridItem.setOnItemClickListener(new itemClickListener());
        // Keeps the grid from taking focus. Grids inside scrolling layouts often grab focus and
        // scroll the screen to themselves.
        gridItem.setFocusable(false);

        accountType = account != null ? account.getType() : "";

        // Only reached when a load's 300 ms delayed message has not yet been removed by its
        // callback. A reply arriving in 200 ms removes the message first, so no loading indicator
        // flashes.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == adMessage || msg.what == accountMessage || msg.what == statusMessage) {
                    showLoading();
                }
            }
        };

        // Logged-out users skip every network request. They see a placeholder name and the full
        // default menu, and the statistics entry is included because isShowNum is true.
        if (App.getInstance().isLogin()) {
            loadAd();
            loadAccountInfo();
            loadStatus();
        } else {
            UIUtils.hideView(notifyText);
            accountName.setText("未登录");
            menuAdapter.setItems(buildMenuItems(null, true));
        }
    }

    @Override
    protected void onReceiveBroadcast(Context context, Intent intent) {
        super.onReceiveBroadcast(context, intent);
        if ("local.CHANGE_AVATAR_SUCCESS".equals(intent.getAction())) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Carousel auto-play is tied to visibility: it starts here and stops in onStop, so it does
        // not keep cycling while the screen is hidden.
        adLayout.startAutoPlay();
        MycsLog.debug("==========onStart()===========");
    }

    @Override
    public void onStop() {
        super.onStop();
        adLayout.stopAutoPlay();
        MycsLog.debug("==========onStop()===========");
    }

    @Override
    public void onPause() {
        super.onPause();
        MycsLog.debug("==========onPause()===========");
    }

    /**
     * Shows the carousel only when the last ad response produced at least one item; otherwise the
     * layout is hidden. buildAdItems is called twice, once to count and once to feed the widget,
     * and each call builds a fresh list.
     */
    private void updateAdBanner() {
        int adCount = buildAdItems().size();
        if (adCount != 0) {
            UIUtils.showView(adLayout);
            // Drops the pages from any earlier refresh before new data is set, because
            // refreshHeader can run again after each account change.
            adLayout.removeAllViews();
            adLayout.setData(buildAdItems());
            // The height is five-sixteenths of the screen width minus 10 dp. For example, on a
            // 1080 px wide screen where dip2px returns 30, the result is (1080 − 30) × 5 / 16 =
            // 328.125, which truncates to 328 px.
            adLayout.getLayoutParams().height = (int) (5 * (UIUtils
                    .getScreenWidth(App.getContext()) - UIUtils.dip2px(App.getContext(), 10)) / 16.0f);
            adLayout.setOnAdClickListener(new ViewPagerLayout.OnAdClickListener() {
                @Override
                public void onClick(MallItemEntity entity) {
                    // Routes by the ad parameter's type string. Course, SOP and video open detail
                    // screens through startDetailActivity, and the rest go through PageSwitch or
                    // explicit intents. A type not listed here does nothing.
                    AdParamEntity param = entity.getParam();
                    switch (param.getType()) {
                        case "doctor":
                            PageSwitch.openHomePageDoctor(getActivity(), param.getId());
                            break;
                        case "course":
                            startDetailActivity(CourseDetailActivity.class, "course_id", param.getId());
                            break;
                        case "sop":
                            startDetailActivity(SopDetailActivity.class, "sop_id", param.getId());
                            break;
                        case "video":
                            startDetailActivity(VideoDetailActivity.class, "video_id", param.getId());
                            break;
                        case "college":
                            PageSwitch.openHomePage(context, param.getAgroup_id(), param.getId());
                            break;
                        case "activity":
                            PageSwitch.openActivityDetail(getActivity(), param.getUrl());
                            break;
                        case "coursePack":
                            PageSwitch.openH5CourseDetail(getActivity(), param.getUrl());
                            break;
                        case "news":
                            // News ads also pass the ad's picture URL to the detail screen, along
                            // with its link.
                            Intent msgIntent = new Intent(getActivity(), ConsultDetailActivity.class);
                            msgIntent.putExtra("link_url", param.getUrl());
                            msgIntent.putExtra("title_picture", entity.getPicUrl());
                            getActivity().startActivity(msgIntent);
                            break;
                        case "other":
                            Intent otherIntent = new Intent(getActivity(), ActivityDetailActivity.class);
                            otherIntent.putExtra("url", param.getUrl());
                            // Other ads reuse the activity detail screen with an extra flag set,
                            // so that screen can tell them apart from real activity links.
                            otherIntent.putExtra("is_other", true);
                            getActivity().startActivity(otherIntent);
                            break;
                    }
                }
            });
        } else {
            UIUtils.hideView(adLayout);
        }
    }

    /**
     * Opens a detail screen with the given id under the given extra key, plus a fixed
     * videoDetailFromType of 1 that every carousel-driven detail launch shares.
     */
    private void startDetailActivity(Class<?> clazz, String key, String value) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtra(key, value);
        intent.putExtra("videoDetailFromType", 1);
        startActivity(intent);
    }

    /**
     * Arms the delayed loading indicator, then requests the ad list. Success and failure both
     * cancel that pending message and hide the loading state, so the indicator never stays up
     * after a reply.
     */
    private void loadAd() {
        handler.sendEmptyMessageDelayed(adMessage, 300);
        new AdManageRequest(TAG).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                handleAd((BaseAdvertisement) data);
            }

            public void handleAd(BaseAdvertisement t) {
                handler.removeMessages(adMessage);
                hideLoading();
                // The header and carousel are refreshed only on this success path, so the account
                // name text is tied to the ad request completing.
                advertisement = t;
                refreshHeader();
            }

            @Override
            public void onFailure(String error) {
                handler.removeMessages(adMessage);
                hideLoading();
                // Failure leaves the previous advertisement and header untouched and only shows
                // the error text as a toast.
                showToast(error, false);
            }
        });
    }

    /**
     * Fetches account details with the same 300 ms deferred-loading scheme. On success only the
     * banner image is applied; a failure is logged and nothing is shown to the user.
     */
    protected void loadAccountInfo() {
        handler.sendEmptyMessageDelayed(accountMessage, 300);
        new AccountInfoRequest(TAG)
                .send(new BaseDataModel.RequestCallback() {
                          @Override
                          public void onSuccess(Object data) {
                              handleAccountInfo((AccountInfoEntity) data);
                          }

                          public void handleAccountInfo(AccountInfoEntity entity) {
                              handler.removeMessages(accountMessage);
                              hideLoading();
                              showBanner(entity);
                          }

                          @Override
                          public void onFailure(String error) {
                              handler.removeMessages(accountMessage);
                              hideLoading();
                              MycsLog.debug(error);
                          }
                      }
                );
    }

    /**
     * Fetches the statistics status that decides whether the statistics menu entry is shown. A
     * failure leaves whatever menu the adapter already holds.
     */
    protected void loadStatus() {
        handler.sendEmptyMessageDelayed(statusMessage, 300);
        new StaticStatusRequest(TAG).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                handleStatus((StatisStatusEntity) data);
            }

            public void handleStatus(StatisStatusEntity entity) {
                handler.removeMessages(statusMessage);
                hideLoading();
                updateMenuStatus(entity);
            }

            @Override
            public void onFailure(String error) {
                handler.removeMessages(statusMessage);
                hideLoading();
                MycsLog.debug(error);
            }
        });
    }

    /**
     * Rebuilds the menu for the current account. A status of 0 passes false, and any other value
     * passes true, which keeps the statistics entry. Menus built here carry no unread badges,
     * because each entry is created with a count of 0.
     */
    private void updateMenuStatus(StatisStatusEntity entity) {
        MycsLog.info("getStatus:" + entity.getStatus());
        if (entity.getStatus() == 0) {
            //A status of 0 hides the statistics entry
            menuAdapter.setItems(buildMenuItems(account, false));
        } else {
            menuAdapter.setItems(buildMenuItems(account, true));
        }
    }

    private void showBanner(AccountInfoEntity entity) {
        imageLoader.displayImage(entity.getTopPic(), bannerIcon, ImageLoaderUtils.getDefaultOptions());
    }

    /**
     * Converts each ad into a carousel item by copying its picture, link, title and click
     * parameters in order. A null or empty ad list yields an empty list, which updateAdBanner
     * treats as hiding the carousel.
     */
    private ArrayList<MallItemEntity> buildAdItems() {
        ArrayList<MallItemEntity> ads = new ArrayList<>();
        ArrayList<AdEntity> list = this.advertisement.getAds();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                MallItemEntity mallItemEntity = new MallItemEntity();
                mallItemEntity.setPicUrl(list.get(i).getImageSrc());
                mallItemEntity.setLinkURL(list.get(i).getLinkURL());
                mallItemEntity.setTitle(list.get(i).getTitle());
                mallItemEntity.setParam(list.get(i).getParam());
                ads.add(mallItemEntity);
            }
        }
        return ads;
    }

    /**
     * Builds the grid menu for a role. The account predicates are tested in order and the first
     * match wins, and an account matching none of them gets an empty list. Each branch also turns
     * banner-image taps on or off by setting or clearing the click listener. isShowNum only
     * controls whether the statistics entry is added. All entries start with a badge count of 0.
     */
    private ArrayList<MineItemEntity> buildMenuItems(AccountEntity account, boolean isShowNum) {
        ArrayList<MineItemEntity> items = new ArrayList<>();
        // The logged-out list has the same entries and order as the enterprise list: 13 items with
        // statistics, 12 without. Banner taps stay enabled here, but onClick ignores them until
        // the user logs in.
        if (account == null) { //未登录
            MineItemEntity task = new MineItemEntity("任务管理", R.drawable.mine_manager_task, 0);
            MineItemEntity course = new MineItemEntity("机构任务", R.drawable.mine_study_course, 0);
            MineItemEntity video = new MineItemEntity("视频空间", R.drawable.mine_video_space, 0);
            MineItemEntity course_manage = new MineItemEntity("教程管理", R.drawable.mine_manage_course, 0);
            MineItemEntity sop_manage = new MineItemEntity("sop管理", R.drawable.mine_manage_sop, 0);
            MineItemEntity position = new MineItemEntity("岗位体系", R.drawable.mine_job_system, 0);
            MineItemEntity box = new MineItemEntity("信箱", R.drawable.mine_mailbox, 0);
            MineItemEntity stat = new MineItemEntity("统计分析", R.drawable.mine_statistics, 0);
            MineItemEntity safe_center = new MineItemEntity("安全中心", R.drawable.mine_safety_center, 0);
            MineItemEntity collec = new MineItemEntity("收藏夹", R.drawable.mine_collect_bank, 0);
            MineItemEntity offline = new MineItemEntity("离线观看", R.drawable.mine_offline_scan, 0);
            MineItemEntity btip = new MineItemEntity("播放记录", R.drawable.mine_play_record, 0);
            MineItemEntity setting = new MineItemEntity("设置", R.drawable.mine_setting_manager, 0);
            bannerIcon.setOnClickListener(this);

            items.add(task);
            items.add(course);
            items.add(video);
            items.add(course_manage);
            items.add(sop_manage);
            items.add(position);
            items.add(box);
            if (isShowNum) {
                items.add(stat);
            }
            items.add(safe_center);
            items.add(collec);
            items.add(offline);
            items.add(btip);
            items.add(setting);

            //个人
        } else if (account.isPersonal()) {
            MineItemEntity video = new MineItemEntity("视频空间", R.drawable.mine_video_space, 0);
            // This label sends TrainCheckActivity into its "person" mode, while the employee and
            // manager label opens the same activity without that extra.
            MineItemEntity course = new MineItemEntity("课程学习", R.drawable.mine_study_course, 0);
            MineItemEntity box = new MineItemEntity("信箱", R.drawable.mine_mailbox, 0);
            MineItemEntity offline = new MineItemEntity("离线观看", R.drawable.mine_offline_scan, 0);
            // Personal and employee roles label statistics differently from management roles.
            // openMenuItem routes both labels to the same statistics screen.
            MineItemEntity stat = new MineItemEntity("学习统计", R.drawable.mine_statistics, 0);
            MineItemEntity btip = new MineItemEntity("播放记录", R.drawable.mine_play_record, 0);
            MineItemEntity collec = new MineItemEntity("收藏夹", R.drawable.mine_collect_bank, 0);
            MineItemEntity safe_center = new MineItemEntity("安全中心", R.drawable.mine_safety_center, 0);
            MineItemEntity setting = new MineItemEntity("设置", R.drawable.mine_setting_manager, 0);
            bannerIcon.setOnClickListener(null);

            items.add(video);
            items.add(course);
            items.add(box);
            items.add(offline);
            if (isShowNum) {
                items.add(stat);
            }
            items.add(btip);
            items.add(collec);
            items.add(safe_center);
            items.add(setting);
            //内部员工
        } else if (account.isEmployee()) {
            MineItemEntity video = new MineItemEntity("视频空间", R.drawable.mine_video_space, 0);
            MineItemEntity course = new MineItemEntity("培训考核", R.drawable.mine_study_course, 0);
            MineItemEntity box = new MineItemEntity("信箱", R.drawable.mine_mailbox, 0);
            MineItemEntity collec = new MineItemEntity("收藏夹", R.drawable.mine_collect_bank, 0);
            MineItemEntity stat = new MineItemEntity("学习统计", R.drawable.mine_statistics, 0);
            MineItemEntity safe_center = new MineItemEntity("安全中心", R.drawable.mine_safety_center, 0);
            MineItemEntity offline = new MineItemEntity("离线观看", R.drawable.mine_offline_scan, 0);
            MineItemEntity btip = new MineItemEntity("播放记录", R.drawable.mine_play_record, 0);
            MineItemEntity setting = new MineItemEntity("设置", R.drawable.mine_setting_manager, 0);
            bannerIcon.setOnClickListener(null);

            items.add(video);
            items.add(course);
            items.add(box);
            items.add(collec);
            if (isShowNum) {
                items.add(stat);
            }
            items.add(safe_center);
            items.add(offline);
            items.add(btip);
            items.add(setting);
            //事业部经理
        } else if (account.isDepartManager()) {
            MineItemEntity task = new MineItemEntity("任务管理", R.drawable.mine_manager_task, 0);
            MineItemEntity course = new MineItemEntity("培训考核", R.drawable.mine_study_course, 0);
            MineItemEntity video = new MineItemEntity("视频空间", R.drawable.mine_video_space, 0);
            MineItemEntity course_manage = new MineItemEntity("教程管理", R.drawable.mine_manage_course, 0);
            MineItemEntity sop_manage = new MineItemEntity("sop管理", R.drawable.mine_manage_sop, 0);
            MineItemEntity position = new MineItemEntity("岗位体系", R.drawable.mine_job_system, 0);
            MineItemEntity box = new MineItemEntity("信箱", R.drawable.mine_mailbox, 0);
            MineItemEntity stat = new MineItemEntity("统计分析", R.drawable.mine_statistics, 0);
            MineItemEntity safe_center = new MineItemEntity("安全中心", R.drawable.mine_safety_center, 0);
            MineItemEntity collec = new MineItemEntity("收藏夹", R.drawable.mine_collect_bank, 0);
            MineItemEntity offline = new MineItemEntity("离线观看", R.drawable.mine_offline_scan, 0);
            MineItemEntity btip = new MineItemEntity("播放记录", R.drawable.mine_play_record, 0);
            MineItemEntity setting = new MineItemEntity("设置", R.drawable.mine_setting_manager, 0);
            bannerIcon.setOnClickListener(null);

            items.add(task);
            items.add(course);
            items.add(video);
            items.add(course_manage);
            items.add(sop_manage);
            items.add(position);
            items.add(box);
            if (isShowNum) {
                items.add(stat);
            }
            items.add(safe_center);
            items.add(collec);
            items.add(offline);
            items.add(btip);
            items.add(setting);
            //隶属企业
        } else if (account.isEnterprise()) {
            MineItemEntity task = new MineItemEntity("任务管理", R.drawable.mine_manager_task, 0);
            MineItemEntity course = new MineItemEntity("机构任务", R.drawable.mine_study_course, 0);
            MineItemEntity video = new MineItemEntity("视频空间", R.drawable.mine_video_space, 0);
            MineItemEntity course_manage = new MineItemEntity("教程管理", R.drawable.mine_manage_course, 0);
            MineItemEntity sop_manage = new MineItemEntity("sop管理", R.drawable.mine_manage_sop, 0);
            MineItemEntity position = new MineItemEntity("岗位体系", R.drawable.mine_job_system, 0);
            MineItemEntity box = new MineItemEntity("信箱", R.drawable.mine_mailbox, 0);
            MineItemEntity stat = new MineItemEntity("统计分析", R.drawable.mine_statistics, 0);
            MineItemEntity safe_center = new MineItemEntity("安全中心", R.drawable.mine_safety_center, 0);
            MineItemEntity collec = new MineItemEntity("收藏夹", R.drawable.mine_collect_bank, 0);
            MineItemEntity offline = new MineItemEntity("离线观看", R.drawable.mine_offline_scan, 0);
            MineItemEntity btip = new MineItemEntity("播放记录", R.drawable.mine_play_record, 0);
            MineItemEntity setting = new MineItemEntity("设置", R.drawable.mine_setting_manager, 0);
            bannerIcon.setOnClickListener(this);

            items.add(task);
            items.add(course);
            items.add(video);
            items.add(course_manage);
            items.add(sop_manage);
            items.add(position);
            items.add(box);
            if (isShowNum) {
                items.add(stat);
            }
            items.add(safe_center);
            items.add(collec);
            items.add(offline);
            items.add(btip);
            items.add(setting);
            //后台管理员
        } else if (account.isAdministrator()) {
            MineItemEntity task = new MineItemEntity("任务管理", R.drawable.mine_manager_task, 0);
            MineItemEntity course = new MineItemEntity("培训考核", R.drawable.mine_study_course, 0);
            MineItemEntity video = new MineItemEntity("视频空间", R.drawable.mine_video_space, 0);
            MineItemEntity course_manage = new MineItemEntity("教程管理", R.drawable.mine_manage_course, 0);
            MineItemEntity sop_manage = new MineItemEntity("sop管理", R.drawable.mine_manage_sop, 0);
            MineItemEntity position = new MineItemEntity("岗位体系", R.drawable.mine_job_system, 0);
            MineItemEntity box = new MineItemEntity("信箱", R.drawable.mine_mailbox, 0);
            MineItemEntity stat = new MineItemEntity("统计分析", R.drawable.mine_statistics, 0);
            MineItemEntity safe_center = new MineItemEntity("安全中心", R.drawable.mine_safety_center, 0);
            MineItemEntity collec = new MineItemEntity("收藏夹", R.drawable.mine_collect_bank, 0);
            MineItemEntity offline = new MineItemEntity("离线观看", R.drawable.mine_offline_scan, 0);
            MineItemEntity btip = new MineItemEntity("播放记录", R.drawable.mine_play_record, 0);
            MineItemEntity setting = new MineItemEntity("设置", R.drawable.mine_setting_manager, 0);
            bannerIcon.setOnClickListener(null);

            items.add(task);
            items.add(course);
            items.add(video);
            items.add(course_manage);
            items.add(sop_manage);
            items.add(position);
            items.add(box);
            if (isShowNum) {
                items.add(stat);
            }
            items.add(safe_center);
            items.add(collec);
            items.add(offline);
            items.add(btip);
            items.add(setting);
            //机构管理者
        } else if (account.isAgency()) {
            MineItemEntity task = new MineItemEntity("任务管理", R.drawable.mine_manager_task, 0);
            MineItemEntity video = new MineItemEntity("视频空间", R.drawable.mine_video_space, 0);
            MineItemEntity course_manage = new MineItemEntity("教程管理", R.drawable.mine_manage_course, 0);
            MineItemEntity sop_manage = new MineItemEntity("sop管理", R.drawable.mine_manage_sop, 0);
            MineItemEntity stat = new MineItemEntity("统计分析", R.drawable.mine_statistics, 0);
            // Only the agency role gets the user management entry, which openMenuItem routes to
            // the member manager.
            MineItemEntity user_manager = new MineItemEntity("用户管理", R.drawable.mine_manage_account, 0);
            MineItemEntity box = new MineItemEntity("信箱", R.drawable.mine_mailbox, 0);
            MineItemEntity offline = new MineItemEntity("离线观看", R.drawable.mine_offline_scan, 0);
            MineItemEntity btip = new MineItemEntity("播放记录", R.drawable.mine_play_record, 0);
            MineItemEntity safe_center = new MineItemEntity("安全中心", R.drawable.mine_safety_center, 0);
            MineItemEntity collec = new MineItemEntity("收藏夹", R.drawable.mine_collect_bank, 0);
            MineItemEntity setting = new MineItemEntity("设置", R.drawable.mine_setting_manager, 0);
            bannerIcon.setOnClickListener(this);

            items.add(task);
            items.add(video);
            items.add(course_manage);
            items.add(sop_manage);
            if (isShowNum) {
                items.add(stat);
            }
            items.add(user_manager);
            items.add(box);
            items.add(offline);
            items.add(btip);
            items.add(safe_center);
            items.add(collec);
            items.add(setting);
            //佣金分销及培训基地
        } else if (account.isCommission() || account.isTrainingBase()) {
            MineItemEntity stat = new MineItemEntity("统计分析", R.drawable.mine_statistics, 0);
            MineItemEntity task = new MineItemEntity("任务管理", R.drawable.mine_manager_task, 0);
            MineItemEntity video = new MineItemEntity("视频空间", R.drawable.mine_video_space, 0);
            MineItemEntity course_manage = new MineItemEntity("教程管理", R.drawable.mine_manage_course, 0);
            MineItemEntity sop_manage = new MineItemEntity("sop管理", R.drawable.mine_manage_sop, 0);
            MineItemEntity position = new MineItemEntity("岗位体系", R.drawable.mine_job_system, 0);
            MineItemEntity box = new MineItemEntity("信箱", R.drawable.mine_mailbox, 0);
            MineItemEntity safe_center = new MineItemEntity("安全中心", R.drawable.mine_safety_center, 0);
            MineItemEntity collec = new MineItemEntity("收藏夹", R.drawable.mine_collect_bank, 0);
            MineItemEntity offline = new MineItemEntity("离线观看", R.drawable.mine_offline_scan, 0);
            MineItemEntity btip = new MineItemEntity("播放记录", R.drawable.mine_play_record, 0);
            MineItemEntity setting = new MineItemEntity("设置", R.drawable.mine_setting_manager, 0);
            bannerIcon.setOnClickListener(this);

            // For commission and training-base accounts the statistics entry, when shown, comes
            // first in the grid instead of after the mailbox.
            if (isShowNum) {
                items.add(stat);
            }
            items.add(task);
            items.add(video);
            items.add(course_manage);
            items.add(sop_manage);
            items.add(position);
            items.add(box);
            items.add(safe_center);
            items.add(collec);
            items.add(offline);
            items.add(btip);
            items.add(setting);
        }
        return items;
    }

    @Override
    public void onClick(View v) {
        // Header-row taps open the profile page for the account's role, checked in the order
        // written; an account matching none of these opens nothing. Logged-out users go to login
        // instead. Banner-image taps open the photo picker only when logged in.
        switch (v.getId()) {
            case R.id.user_name_rl:  //进入我的信息页面
                if (App.getInstance().isLogin()) {
                    AccountEntity account = App.getInstance().getAccount();
                    if (account.isEmployee()) {
                        PageSwitch.openEmployeeInfo(getActivity());
                    } else if (account.isAgency()) {
                        PageSwitch.openAgencyInfo(getActivity());
                    } else if (account.isEnterprise()) {
                        PageSwitch.openEnterpriseInfo(getActivity());
                    } else if (account.isPersonal()) {
                        PageSwitch.openPersonalInfo(getActivity());
                    } else if (account.isDepartManager()) {
                        PageSwitch.openEmployeeInfo(getActivity());
                    } else if (account.isCommission() || account.isTrainingBase()) {
                        PageSwitch.openCommissionInfo(getActivity());
                    }
                } else {
                    PageSwitch.openLogin(getActivity(), false);
                }
                break;
            case R.id.baner_icon: //修改头像
                if (App.getInstance().isLogin()) {
                    showPhotoPopup();
                }
                break;
        }
    }

    /**
     * Dispatches a grid entry by its label text, so labels here must match those built in
     * buildMenuItems exactly. Statistics and user management launch through PageSwitch and return
     * at once. Every other entry builds an intent that the block at the end decides how to start.
     */
    private void openMenuItem(MineItemEntity entity) {
        Intent intent = null;
        String name = entity.getName();
        switch (name) {
            case "我的直播": //我的直播
                intent = new Intent(getActivity(), DirectMineActivity.class);
                break;
            case "统计分析": //统计分析
            case "学习统计":
                if (App.getInstance().isLogin()) {
                    PageSwitch.openStatistics(getActivity());
                    return;
                } else {
                    PageSwitch.openLogin(getActivity(), false);
                    return;
                }
            case "用户管理":
                if (App.getInstance().isLogin()) {
                    PageSwitch.openMemberManager(getActivity());
                    return;
                } else {
                    PageSwitch.openLogin(getActivity(), false);
                    return;
                }
            case "岗位体系": //岗位体系
                intent = new Intent(getActivity(), PositionSystemActivity.class);
                break;
            case "机构任务": //机构任务
                intent = new Intent(getActivity(), ManageTaskActivity2.class);
                // Reuses the task manager screen with the isHuiYuan flag, which separates this
                // entry from the plain task management entry.
                intent.putExtra("isHuiYuan", true);
                break;
            case "任务管理": //管理任务
                intent = new Intent(getActivity(), ManageTaskActivity2.class);
                break;
            case "课程学习": //课程学习
                intent = new Intent(getActivity(), TrainCheckActivity.class);
                intent.putExtra("type", "person");
                break;
            case "培训考核":
                intent = new Intent(getActivity(), TrainCheckActivity.class);
                break;
            case "视频空间": //视频空间
                intent = new Intent(getActivity(), VideoSpaceActivity.class);
                break;
            case "教程管理": //教程管理
                intent = new Intent(getActivity(), ManageCourseActivity.class);
                break;
            case "sop管理": //sop管理
                intent = new Intent(getActivity(), ManageSopActivity.class);
                break;
            case "信箱": //信箱
                intent = new Intent(getActivity(), MailBoxActivity.class);
                break;
            case "收藏夹": //收藏夹
                intent = new Intent(getActivity(), StoreBankActivity.class);
                break;
            case "安全中心": //安全中心
                intent = new Intent(getActivity(), SecurityCenterActivity.class);
                break;
            case "设置": //设置
                intent = new Intent(getActivity(), SettingActivity.class);
                break;
            case "播放记录":
                // Play history has two screens: a network-backed one for logged-in users and a
                // local one otherwise. It is also one of the entries that works without login.
                if (App.getInstance().isLogin()) {
                    intent = new Intent(getActivity(), PlayHistoryNetworkActivity.class);
                } else {
                    intent = new Intent(getActivity(), PlayHistoryLocalActivity.class);
                }
                break;
            case "离线观看": //离线观看
                intent = new Intent(getActivity(), VideoCacheActivity.class);
                break;
        }

        // Offline viewing, play history and settings open whether or not the user is logged in.
        // Every other built intent requires login and otherwise redirects to the login screen.
        if (intent != null) {
            if (name.equals("离线观看") || name.equals("播放记录") || name.equals("设置")) {
                getActivity().startActivity(intent);
            } else {
                if (App.getInstance().isLogin()) {
                    getActivity().startActivity(intent);
                } else {
                    PageSwitch.openLogin(getActivity(), false);
                }
            }
        }
    }

    /**
     * Handles session events keyed by the info's count value, with the meanings given by the
     * inline comments: login state, new messages and avatar change. Other counts are ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        SessionInfo info = (SessionInfo) arg;
        if (info.getCount() == 35) { //登录
            if (App.getInstance().isLogin()) {
                AccountEntity user = App.getInstance().getAccount();
                String userId = user.getUid();
                // Reloads only when the type or uid differs from the cached account, so repeated
                // login notifications for the same user do nothing. Because || short-circuits,
                // account.getUid() is reached only when the types match.
                if (!accountType.equals(user.getType()) || !account.getUid().equals(userId)) {
                    account = user;
                    accountType = user.getType();
                    loadAd();
                    loadAccountInfo();
                    loadStatus();
                }
            } else { //没有登录
                UIUtils.hideView(notifyText);
                accountName.setText("未登录");
                // Resets to the logged-out header and default menu. Marking the type as "0" makes
                // the next login's type comparison decide whether to reload.
                accountType = "0";
                menuAdapter.setItems(buildMenuItems(null, true));
            }
        } else if (info.getCount() == 4) {  //新消息
            // The payload is cast to NewMsgEntity and the badges are applied to the account
            // currently held by App, not the cached field.
            NewMsgEntity msg = (NewMsgEntity) info.getPayload();
            AccountEntity user = App.getInstance().getAccount();
            updateMsgCounts(user, msg);
        } else if (info.getCount() == 48) { //更新头像
            String URL = (String) info.getPayload();
            showBannerUrl(URL);
        }
    }

    /**
     * Re-queries the statistics status so the badge-carrying menu includes or omits the statistics
     * entry the same way updateMenuStatus would. Then it rebuilds the whole list and sets the
     * counts on it. Any later rebuild, such as a status reload, replaces these items and clears
     * the badges.
     */
    protected void updateMsgCounts(final AccountEntity user, final NewMsgEntity msg) {
        new StaticStatusRequest(TAG).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                handleStatus((StatisStatusEntity) data);
            }

            public void handleStatus(StatisStatusEntity entity) {
                ArrayList<MineItemEntity> menuItems;
                if (entity.getStatus() == 0) { //主页是否显示组件统计
                    menuItems = buildMenuItems(user, false);
                } else {
                    menuItems = buildMenuItems(user, true);
                }
                if (menuItems != null && menuItems.size() != 0) {
                    for (MineItemEntity item : menuItems) {
                        String name = item.getName();
                        // The mailbox entry shows the message count, and each learning or task
                        // entry (whichever label the role uses) shows the task count. All other
                        // entries keep 0.
                        if (name.equals("信箱")) {
                            item.setNewsCount(msg.getMsgCount());
                        } else if (name.equals("课程学习") || name.equals("机构任务") || name.equals("培训考核")) {
                            item.setNewsCount(msg.getTaskCount());
                        }
                    }
                    menuAdapter.setItems(menuItems);
                }
            }

            @Override
            public void onFailure(String error) {
                MycsLog.debug(error);
            }
        });
    }

    private void refreshHeader() {
        // For department manager, enterprise and commission accounts, the header shows the staff
        // record's enterprise name and makes the notice text visible. An empty or null name leaves
        // the previous header text in place. Other roles show the account's own name and hide the
        // notice.
        if (account.isDepartManager() || account.isEnterprise() || account.isCommission()) {
            String enterpriseName = this.account.getUserStaff().getEnterprise_name();
            if (enterpriseName != null && !enterpriseName.equals(""))
                this.accountName.setText(enterpriseName);
            UIUtils.showView(notifyText);
        } else {
            UIUtils.hideView(notifyText);
            this.accountName.setText(this.account.getName());
        }
        // Rebuilding the carousel here means each successful ad load refreshes both the header
        // text and the banner pages together.
        updateAdBanner();
    }

    private void showBannerUrl(String URL) {
        imageLoader.displayImage(URL, bannerIcon, ImageLoaderUtils.getDefaultOptions());
    }

    /**
     * Shows the avatar source picker anchored to the root view. Camera capture first asks for the
     * camera permission through Dexter and is skipped while another permission request is still
     * pending. Gallery picking needs no permission check here.
     */
    protected void showPhotoPopup() {
        if (photoPopup == null) {
            photoPopup = new UpdatePhotoPopupWindow(getActivity());
            photoPopup.setTakePhotoListener(new View.OnClickListener() {//启动相机
                @Override
                public void onClick(View v) {
                    if (!Dexter.isRequestOngoing()) {
                        Dexter.checkPermission(new EmptyPermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 打开相机
                                // The camera writes the full-size photo to the shared avatar URI,
                                // which is why onActivityResult reads from that path rather than
                                // from the returned intent.
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, AppConfig.getAvatarImageUri());
                                intent.putExtra("return-data", true);
                                startActivityForResult(intent, 1016);
                            }
                        }, Manifest.permission.CAMERA);
                    }
                }
            });
            photoPopup.setGetPhotoListener(new View.OnClickListener() {//从相册里面获取头像
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 1017);
                }
            });
        }
        photoPopup.showPopup(rootView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1016 is the camera capture and needs only RESULT_OK, since the image is already
        // at the avatar URI. Request 1017 is the gallery pick and needs a non-null result intent,
        // which a cancelled pick usually lacks. Both paths open the crop screen with the same crop
        // size and mode.
        if (requestCode == 1016) {//拍照获取头像
            if (resultCode == Activity.RESULT_OK) {
                PageSwitch.openCropPicture(context, new ImageCropSize(390, 748),
                        AppConfig.getAvatarImageUri().getPath(), 2);
            }
        } else {
            if (data != null) {
                data.getStringExtra("data");
                if (requestCode == 1017) {//打开相册获取头像
                    // PhotoUtil resolves the picked content into a file path. An empty result
                    // skips cropping, so an unresolvable selection does nothing.
                    String picPath = PhotoUtil.getPhotoPath(getActivity(), requestCode, resultCode, data);
                    if (!TextUtils.isEmpty(picPath)) {
                        PageSwitch.openCropPicture(context, new ImageCropSize(390, 748),
                                picPath, 2);
                    }
                }
            }
        }
    }

    /**
     * Looks up the tapped entry through the adapter's item at that position, so taps always act on
     * the list most recently passed to setItems.
     */
    private class itemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            MineItemEntity entity = (MineItemEntity) parent.getItemAtPosition(position);
            openMenuItem(entity);
        }
    }

    public class SetAvatarSys extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... Params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            MycsLog.debug("获取到的数据库为" + account.getIcon());
        }
    }
}
