/*
 * Shows the brief tab for a course video: its details, like, collect and share actions, a doctor
 * or author card, and the list of videos in the same category with load-more paging. The
 * constructor stores the video id, category id and an optional first page of videos; initView
 * either uses that page or fetches page 1 itself. Picking a list item makes it the current record
 * and calls getData, which loads the details, fills the views and, for a logged-in user, fetches
 * the play URLs and posts a "play" BusAction on EventBus. Like and collect results are broadcast
 * as BusActions and applied in the refreshLike and refreshCollect overrides. The current video id,
 * details, URLs, record, category id, chapter name and doctor id are public static fields, so
 * every instance shares them and other classes can read them.
 */
package com.brivilio.mycs.ui.fragment.course;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TrainDetailData;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.VideoDetailData;
import com.brivilio.mycs.entity.VideoUrlData;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.ui.adapter.TrainDetailAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.HtmlUtils;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.MyImageGetter;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.ShareVideoPopupWindow;
import com.brivilio.mycs.widget.player.SwitchVideoModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.wx.goodview.GoodView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 简介
 */

public class CourseBriefFragment extends BaseFragment {

    @BindView(R.id.iv_activity_video_detail_like)
    ImageView ivLike;
    @BindView(R.id.ll_activity_video_detail_like)
    LinearLayout llLike;
    @BindView(R.id.tv_activity_video_detail_like)
    TextView tvLike;
    @BindView(R.id.iv_activity_video_detail_collect)
    ImageView ivCollect;
    @BindView(R.id.ll_activity_video_detail_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_activity_video_detail_collect)
    TextView tvCollect;
    @BindView(R.id.iv_activity_video_detail_share)
    ImageView ivShare;
    @BindView(R.id.ll_activity_video_detail_share)
    LinearLayout llShare;
    @BindView(R.id.tv_activity_video_detail_share)
    TextView tvShare;
    @BindView(R.id.tv_activity_video_detail_tag)
    TextView tvTag;
    @BindView(R.id.iv_activity_video_detail_play_sum)
    ImageView ivPlaySum;
    @BindView(R.id.tv_activity_video_detail_play_sum)
    TextView tvPlaySum;
    @BindView(R.id.ll_activity_video_detail_play_sum)
    LinearLayout llPlaySum;
    @BindView(R.id.tv_activity_video_detail_describe)
    TextView tvDescribe;

    @BindView(R.id.tv_activity_video_detail_chapter)
    TextView tvChapter;

    @BindView(R.id.srl_activity_train_detail)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_activity_train_detail)
    RecyclerView rv;
    @BindView(R.id.ll_activity_train_detail_list)
    LinearLayout llList;
    @BindView(R.id.ll_activity_train_detail_info)
    LinearLayout llInfo;
    @BindView(R.id.civ_part_course_card_pic)
    CircleImageView civPic;
    @BindView(R.id.tv_part_course_card_doctor)
    TextView tvDoctor;
    @BindView(R.id.tv_part_course_card_department)
    TextView tvDepartment;
    @BindView(R.id.tv_attention)
    TextView tv_attention;

    /**
     * Static like state of the current video, set from the details in updateInfoView and flipped
     * after a successful like request; refreshLike reads it to decide whether the count goes up or
     * down.
     */
    public static boolean isLike;
    /**
     * Local copy of the like count, moved by one in refreshLike so the label can change without
     * fetching the details again.
     */
    long likeCount;
    boolean isCollect;
    LinearLayoutManager linearLayoutManager;
    TrainDetailAdapter trainDetailAdapter;
    /**
     * Id of the video currently shown; each request in this class reads it, and initView, the list
     * load and updatePage replace it.
     */
    public static String videoId;
    public static VideoDetailData videoDetailData;
    public static VideoUrlData videoUrlData;
    /**
     * List record of the current video; it supplies the doctor card data and the member level
     * before the details arrive.
     */
    public static TrainDetailData.RecordsBean recordsBean;
    /**
     * Taken from the details response and passed on unchanged in the "play" BusAction.
     */
    int goldBeansPayStatus;
    TrainDetailData trainDetailData;
    public static long typeId;  // 分类id
    String imageUrl; // 视频封面
    public static String chapterName = "";  //课时名称
    int memberLevel = 0; // 视频播放权限
    public static String doctorId = ""; // 医生id

    int pageSize = 20;
    /**
     * Next page to request when loading more; it starts at 2 because page 1 is either passed to
     * the constructor or fetched by getVideoList(long).
     */
    int page = 2;


    /**
     * Writes the video id and category id into the shared static fields, so the last constructed
     * instance decides what every instance reads.
     */
    public CourseBriefFragment(String videoId, long typeId, TrainDetailData trainDetailData) {
        CourseBriefFragment.videoId = videoId;
        CourseBriefFragment.typeId = typeId;
        this.trainDetailData = trainDetailData;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_course_brief;
    }

    @Override
    protected void initView() {
        // Without a passed-in page, the list is fetched first and the views are set up in its
        // callback; otherwise the first record of the given page becomes the current video,
        // replacing the id given to the constructor.
        if (trainDetailData == null) {
            getVideoList(typeId);
        } else {
            // A single video means there is nothing else to list; initRecord sets this visibility
            // again from the record's doctor check.
            if (trainDetailData.getTotal() == 1) {
                llInfo.setVisibility(View.GONE);
            }

            recordsBean = trainDetailData.getRecords().get(0);
            memberLevel = recordsBean.getMemberLevel();
            videoId = recordsBean.getId();
            imageUrl = recordsBean.getCoverImg();

            initRecord();
        }


        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click while the video is already liked does nothing, so from here a like is
                // only ever added; isFastClick also drops rapid repeat taps.
                if (isFastClick() || isLike) {
                    return;
                }
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    likeAction(v, isLike);
                } else {
                    showLogin();
                }
            }
        });
        llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    collectAction(v);
                } else {
                    showLogin();
                }
            }
        });
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                //判断是否有推广员权限
                SharedPreferencesUtil sp = new SharedPreferencesUtil(getActivity());
                // The personal info cached in preferences decides the share mode without a
                // request; only when nothing usable is cached is it fetched from the server.
                String personalInfo = (String) sp.getSharedPreference("personalInfoData", null);
                PersonalInfoData personalInfoData = JSONUtils.fromJson(personalInfo, PersonalInfoData.class);
                if (personalInfoData != null) {
                    String promoteType = personalInfoData.getUserPromoteInfo() != null ? personalInfoData.getUserPromoteInfo().getPromoteType() : null;
                    if (!TextUtils.isEmpty(promoteType)) {
                        // Only the exact promote type "PROMOTER" opens the share window in
                        // promoter mode; an empty, missing or other type opens the plain one.
                        if (promoteType.equals("PROMOTER")) {
                            shareAction(v, true);
                        } else {
                            shareAction(v, false);
                        }
                    } else {
                        shareAction(v, false);
                    }

                } else {
                    // The fetched info is not written to the preferences here, so the next share
                    // click with nothing cached fetches again.
                    getPersonalInfo(v);
                }
            }
        });
    }

    private void initRecord() {
        // The adapter receives the list object itself, and a tapped item becomes the current
        // record before updatePage loads it.
        trainDetailAdapter = new TrainDetailAdapter(getContext(), trainDetailData.getRecords(), new TrainDetailAdapter.ItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                TrainDetailData.RecordsBean recordsBean1 = (TrainDetailData.RecordsBean) obj;
                recordsBean = recordsBean1;
                memberLevel = recordsBean1.getMemberLevel();
                updatePage();
            }
        });
        linearLayoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(trainDetailAdapter);
        // Pull-to-refresh is off; only load-more is used, and it asks for the next page while the
        // adapter holds fewer items than the server's total.
        srl.setEnableRefresh(false);
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With a total of 45, 20 loaded items request page 2, 40 request page 3, and 45
                // stop with the "no more data" toast.
                if (trainDetailAdapter.getItemCount() < trainDetailData.getTotal()) {
                    getVideoList();
                } else {
                    srl.finishLoadMore();
                    showToast("没有更多数据了");
                }
            }
        });

        // Shows the doctor card only when the record has a doctor; updateInfoView may later
        // replace it with the author card.
        if (recordsBean != null) {
            llInfo.setVisibility(recordsBean.hasDoctor() ? View.VISIBLE : View.GONE);
            if (recordsBean.hasDoctor()) {
                GlideUtil.loadAvatar(recordsBean.getDoctorImgUrl(), civPic);
                tvDoctor.setText(recordsBean.getDoctorName());
                tvDepartment.setText(recordsBean.getDoctorDepartment());
            }
        }
    }

    private void updatePage() {
        // The tapped record's id and cover become current before the details are requested, so
        // getData and the later play URL request use the new video.
        videoId = recordsBean.getId();
        imageUrl = recordsBean.getCoverImg();
        BusAction action = new BusAction();
        // The "postLogVideo" action is posted before the new details are requested; getData
        // replaces videoDetailData only in its response callback.
        action.setAction("postLogVideo");
        EventBus.getDefault().post(action);
        getData();
        // A plain string event, separate from the BusAction above, posted once the detail request
        // has been started.
        EventBus.getDefault().post("initPlayer");
    }

    @Override
    protected void initData() {
        // Reports one more play of the current video and ignores the reply, then loads the
        // details.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).videoPlaySumAdd(videoId), new RxSubscriber<Result>(getActivity()) {
            @Override
            public void onFinish(String msg, int code) {

            }
        });
        getData();
    }

    /**
     * Does the same as initData; the list callback calls it once the matching record and member
     * level are known.
     */
    protected void initDatas() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).videoPlaySumAdd(videoId), new RxSubscriber<Result>(getActivity()) {
            @Override
            public void onFinish(String msg, int code) {

            }
        });
        getData();
    }

    /**
     * 获取课程列表
     */
    private void getVideoList(long typeID) {
        HashMap<String, String> mMap = new HashMap<>();
        // The first page is always requested with 20 per page, matching the pageSize field used by
        // later load-more requests.
        mMap.put("page", "1");
        mMap.put("pageSize", "20");
        mMap.put("cateId", String.valueOf(typeID));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getVideoList(mMap), new RxSubscriber<Result>(getActivity(), "获取课程列表") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    trainDetailData = result.getData(TrainDetailData.class);
                    // Finds the record whose id matches the current video; with no match
                    // recordsBean and memberLevel keep their earlier values.
                    for (int i = 0; i < trainDetailData.getRecords().size(); i++) {
                        if (trainDetailData.getRecords().get(i).getId().equals(videoId)) {
                            recordsBean = trainDetailData.getRecords().get(i);
                            memberLevel = recordsBean.getMemberLevel();
                            break;
                        }
                    }
                    // An empty category shows a tip and stops, so no adapter is set up and no
                    // details are loaded.
                    if (trainDetailData.getTotal() < 1) {
                        Toast.makeText(getActivity(), R.string.no_video_tips, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    initRecord();
                    // Called only after initRecord, so the list is in place before the details
                    // fill the views.
                    initDatas();
                } else {
                    Toast.makeText(getActivity(), result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 加载更多视频
     */
    private void getVideoList() {
        HashMap<String, String> mMap = new HashMap<>();
        // For example, after page 1 the first load-more sends page=2 with pageSize=20.
        mMap.put("page", "" + page);
        mMap.put("pageSize", "" + pageSize);
        mMap.put("cateId", String.valueOf(typeId));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getVideoList(mMap), new RxSubscriber<Result>(getActivity(), "获取视频列表") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
                srl.finishLoadMore();
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    TrainDetailData data = result.getData(TrainDetailData.class);
                    // The page counter moves only when records come back, so a failed or empty
                    // reply retries the same page next time.
                    if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                        trainDetailAdapter.addDataList(data.getRecords());
                        page++;
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }


    protected void updateInfoView() {
        // Copies the loaded details into the views and into the static chapterName that
        // shareAction uses as the title.
        if (TextUtils.isEmpty(videoDetailData.getName())) {
            tvChapter.setText("");
            chapterName = "";
        } else {
            tvChapter.setText(videoDetailData.getName());
            chapterName = videoDetailData.getName();
        }
        if (TextUtils.isEmpty(videoDetailData.getCates())) {
            tvTag.setText("");
        } else {
            tvTag.setText(videoDetailData.getCates());
        }

        // A missing play count shows as 0; the string is parsed as a long, and values up to 10000
        // show as plain digits.
        long temp = 0L;
        if (!TextUtils.isEmpty(videoDetailData.getPlayCount())) {
            temp = Long.valueOf(videoDetailData.getPlayCount());
        }

        // Counts above 10000 are shown in units of ten thousand; 12345 plays gives 1.2345 before
        // OSUtils.decimalFormat formats it and "万" is appended, while exactly 10000 still shows
        // "10000".
        if (temp > 10000L) {
            tvPlaySum.setText(OSUtils.decimalFormat.format(temp * 1.0f / 10000L) + "万");
        } else {
            tvPlaySum.setText(temp + "");
        }

        // Any non-zero flag from the server counts as liked.
        isLike = videoDetailData.getIsLike() == 0 ? false : true;
        if (isLike) {
            ivLike.setBackgroundResource(R.mipmap.article_icon_enjoy_new);
        } else {
            ivLike.setBackgroundResource(R.mipmap.article_icon_enjoy);
        }
        likeCount = videoDetailData.getLikeCount();

        if (likeCount > 10000L) {
            // This uses float division before formatting, like the play count. For example, 25000
            // likes gives 2.5.
            tvLike.setText(OSUtils.decimalFormat.format(likeCount * 1.0f / 10000L) + "万");
        } else {
            tvLike.setText(likeCount + "");
        }

        isCollect = videoDetailData.getIsCollect() == 0 ? false : true;
        if (isCollect) {
            ivCollect.setBackgroundResource(R.mipmap.article_icon_collection_hit_new);
        } else {
            ivCollect.setBackgroundResource(R.mipmap.article_icon_collection);
        }
        // The description is rendered as HTML, with MyImageGetter loading embedded images into
        // tvDescribe; a null description renders as empty text.
        tvDescribe.setText(Html.fromHtml(videoDetailData.getDescribe() == null ? "" : videoDetailData.getDescribe(), new MyImageGetter(getContext(), tvDescribe), null));
        //医生个人信息
        if (recordsBean != null) {
            llInfo.setVisibility(recordsBean.hasDoctor() ? View.VISIBLE : View.GONE);
            if (recordsBean.hasDoctor()) {
                GlideUtil.loadAvatar(recordsBean.getDoctorImgUrl(), civPic);
                tvDoctor.setText(recordsBean.getDoctorName());
                tvDepartment.setText(recordsBean.getDoctorDepartment());
            }
        }

        // 作者类型为 2 时显示作者信息及关注按钮
        if (videoDetailData.getAuthorInfo().getAuthorType() == 2) {
            llInfo.setVisibility(View.VISIBLE);
            GlideUtil.loadAvatar(videoDetailData.getAuthorInfo().getAvatarUrl(), civPic);
            tvDoctor.setText(videoDetailData.getAuthorInfo().getAuthorName());
            tvDepartment.setText(videoDetailData.getAuthorInfo().getCompany() + "-" + videoDetailData.getAuthorInfo().getDepartment());
            tv_attention.setVisibility(View.VISIBLE);
            if (videoDetailData.getAuthorInfo().isHasFollow()) {
                tv_attention.setText("已关注");
            } else {
                tv_attention.setText("+ 关注");
            }

            // These listeners are set again each time the details are shown, so they act on
            // whatever videoDetailData holds when tapped.
            civPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        if (!TextUtils.isEmpty(videoDetailData.getAuthorInfo().getAuthorId())) {
                            getAuthorstaInfo(videoDetailData.getAuthorInfo().getAuthorId());
                        }
                    } else {
                        showLogin();
                    }

                }
            });

            tv_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (videoDetailData != null && videoDetailData.getAuthorInfo() != null) {
                        // The author id is turned into a string here and parsed back into a long
                        // by attention.
                        String authorId = videoDetailData.getAuthorInfo().getAuthorId() + "";
                        attention(v, authorId);
                    }
                }
            });

        }

    }

    /**
     * 关注，取关
     * @param authorId
     */
    private void attention(View view, String authorId) {
        // The clicked view is the follow label, so its text can be switched directly when the
        // request succeeds.
        TextView tv = (TextView) view;
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).
                userFollow(Long.parseLong(authorId)), new RxSubscriber<Result>(getActivity()) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        if (result.getData() != null) {
                            // The label and flag are flipped from the locally held follow state,
                            // and only when the reply carries data.
                            if (videoDetailData.getAuthorInfo().isHasFollow()) {
                                tv.setText("+ 关注");
                                videoDetailData.getAuthorInfo().setHasFollow(false);
                            } else {
                                tv.setText("已关注");
                                videoDetailData.getAuthorInfo().setHasFollow(true);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    protected void getData() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getVideoInfoDetail(videoId), new RxSubscriber<Result>(getActivity(), "获取视频信息...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only a reply with code 1 updates anything; other codes show nothing here.
                if (result.getCode() == 1) {
                    videoDetailData = result.getData(VideoDetailData.class);

                    goldBeansPayStatus = videoDetailData.getGoldBeansPayStatus();
                    // The member level from the details overrides the one taken from the list
                    // record.
                    memberLevel = videoDetailData.getMemberLevel();
                    updateInfoView();
                    // Play URLs are requested only for a logged-in user, so a logged-out user sees
                    // the details but no "play" event is posted.
                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        getVideoPlayUrl(videoDetailData.getVideoInfoId(), videoDetailData.getVideoFileId());
                    }
                }
            }
        });
    }

    protected void getVideoPlayUrl(String videoInfoId, String videoFileId) {
        String definition = "1";

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getVideoPlayUrl(videoInfoId, videoFileId, definition), new RxSubscriber<Result>(getActivity()) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    videoUrlData = result.getData(VideoUrlData.class);
                    if (videoUrlData == null || videoUrlData.getVideoPlayInfoList() == null) {
                        return;
                    }
                    List<VideoUrlData.VideoPlayInfoListBean> videoPlayInfoListBeans = videoUrlData.getVideoPlayInfoList();
                    List<SwitchVideoModel> list = new ArrayList<>();
                    for (VideoUrlData.VideoPlayInfoListBean item : videoPlayInfoListBeans) {
                        // Definitions FD, LD, SD and HD are mapped to the four quality labels from
                        // smoothest to sharpest; any other definition is left out of the list.
                        switch (item.getDefinition()) {
                            case "FD":
                                list.add(new SwitchVideoModel("流畅", item.getPlayUrl()));
                                break;
                            case "LD":
                                list.add(new SwitchVideoModel("标清", item.getPlayUrl()));
                                break;
                            case "SD":
                                list.add(new SwitchVideoModel("高清", item.getPlayUrl()));
                                break;
                            case "HD":
                                list.add(new SwitchVideoModel("超清", item.getPlayUrl()));
                                break;
                        }
                    }
                    // A reply whose play info list is empty stops here, so no "play" event is
                    // posted for it.
                    if (videoUrlData == null || videoUrlData.getVideoPlayInfoList() == null
                            || videoUrlData.getVideoPlayInfoList().size() < 1) {
                        return;
                    }
                    // An empty video name is replaced with a placeholder so the player always
                    // receives a title.
                    String videoName = TextUtils.isEmpty(videoDetailData.getName()) ? "暂无视频名称"
                            : videoDetailData.getName();

                    // Carries the member level, gold bean pay status, quality list and title in
                    // one event, so whatever plays the video gets all of them together.
                    BusAction busAction = new BusAction();
                    busAction.setAction("play");
                    busAction.setMemberLevel(memberLevel);
                    busAction.setGoldBeansPayStatus(goldBeansPayStatus);
                    busAction.setUrlList(list);
                    busAction.setOrgName(videoName);
                    EventBus.getDefault().post(busAction);
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * 点赞
     */
    protected void likeAction(View collect, boolean data) {
        // Two like requests are sent; the reply of the first is ignored, and only the second one's
        // success changes the like state and posts the event.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).videoLike(videoId), new RxSubscriber<Result>(getActivity(), collect) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
            }

            @Override
            public void onFinish(String msg, int code) {

            }

        });
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).videoLikeExtend(videoId), new RxSubscriber<Result>(getActivity(), collect) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // The state is flipped here; the count and icon move by one in refreshLike,
                    // when this fragment receives the refresh_like event posted below (updating
                    // them here too counted each like twice).
                    isLike = !isLike;
                    BusAction busAction = new BusAction();
                    busAction.setAction("refresh_like");
                    // The flag sent is the state before the flip; calls from the click listener
                    // always pass false because that listener returns while isLike is true.
                    busAction.setLike(data);
                    EventBus.getDefault().post(busAction);

                }
            }
        });
    }

    /**
     * 收藏
     */
    protected void collectAction(View collect) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .videoCollect(videoId, 1), new RxSubscriber<Result>(getActivity(), collect) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // Collect is a toggle: the icon, toast and event flag all follow the new state
                    // after flipping.
                    isCollect = !isCollect;
                    BusAction action = new BusAction();
                    action.setAction("refresh_collect");
                    if (isCollect) {
                        ivCollect.setBackgroundResource(R.mipmap.article_icon_collection_hit_new);
                        showToast("收藏成功");
                        action.setCollect(isCollect);
                    } else {
                        ivCollect.setBackgroundResource(R.mipmap.article_icon_collection);
                        showToast("取消收藏成功");
                        action.setCollect(isCollect);
                    }
                    EventBus.getDefault().post(action);
                }
            }
        });
    }

    @Override
    protected void refreshLike(BusAction baseAction) {
        super.refreshLike(baseAction);
        // isLike has already been flipped by likeAction, so false means a removed like and true an
        // added one, which also shows a green "+1" animation above the icon.
        if (!isLike) {
            likeCount -= 1L;
            ivLike.setBackgroundResource(R.mipmap.article_icon_enjoy);
        } else {
            likeCount += 1L;
            ivLike.setBackgroundResource(R.mipmap.article_icon_enjoy_new);
            GoodView goodView = new GoodView(getContext());
            goodView.setTextInfo("+1", Color.parseColor("#20973A"), 16); //设置文字内容，颜色，字体大小
            goodView.show(ivLike);
        }

        // Formatting matches updateInfoView: 9999 likes plus one gives 10000, which still shows as
        // "10000", and one more gives 10001, shown in ten-thousand units.
        if (likeCount > 10000L) {
            tvLike.setText(OSUtils.decimalFormat.format(likeCount * 1.0f / 10000L) + "万");
        } else {
            tvLike.setText(likeCount + "");
        }
    }

    @Override
    protected void refreshCollect(BusAction baseAction) {
        super.refreshCollect(baseAction);

        // The state is taken from the event instead of being flipped, so receiving the same event
        // again leaves it unchanged.
        isCollect = baseAction.isCollect();
        if (isCollect) {
            ivCollect.setBackgroundResource(R.mipmap.article_icon_collection_hit_new);
        } else {
            ivCollect.setBackgroundResource(R.mipmap.article_icon_collection);
        }
    }

    @Override
    protected void refreshVideo() {
        super.refreshVideo();
        // Reloads the details of the current video, which also fetches the play URLs again for a
        // logged-in user.
        getData();
    }

    @Override
    protected void OnDestroy() {

    }

    protected void shareAction(View share, boolean isPromoter) {
        // The popup mode depends on whether the user is a promoter; closing it restores full
        // background opacity.
        ShareVideoPopupWindow shareVideoPopupWindow = new ShareVideoPopupWindow(getActivity(), isPromoter);
        shareVideoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ShareVideoPopupWindow.VideoShareInfo videoShareInfo = new ShareVideoPopupWindow.VideoShareInfo();
        videoShareInfo.setVideoId(videoId);
        // doctorId is never assigned in this class, so it holds whatever other code stored in the
        // static field, starting from an empty string.
        videoShareInfo.setDoctorId(doctorId);
        videoShareInfo.setCateId(typeId + "");
        if (TextUtils.isEmpty(chapterName)) {
            videoShareInfo.setTitle("");
        } else {
            videoShareInfo.setTitle(chapterName);
        }
        if (videoDetailData != null && !TextUtils.isEmpty(videoDetailData.getShareUrl())) {
            videoShareInfo.setShareUrl(videoDetailData.getShareUrl());
        }
        if (videoDetailData != null && !TextUtils.isEmpty(videoDetailData.getDescribe())) {
            // HTML tags are stripped from the description before it becomes the share text, unlike
            // the description view, which renders them.
            String describe = HtmlUtils.delHTMLTag(videoDetailData.getDescribe());
            videoShareInfo.setContent(describe);
        } else {
            videoShareInfo.setContent("");
        }
        // The share image is the author's avatar when author info is present; otherwise no image
        // URL is set.
        if (videoDetailData != null && videoDetailData.getAuthorInfo() != null) {
            videoShareInfo.setImageUrl(videoDetailData.getAuthorInfo().getAvatarUrl());
        }

        shareVideoPopupWindow.setVideoShareInfo(videoShareInfo);
        shareVideoPopupWindow.showShareWindow();
        // The background is dimmed only after the window is shown; the dismiss listener above
        // undoes it.
        backgroundAlpha(0.4f);
    }

    private void getPersonalInfo(View v) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    PersonalInfoData personalInfoData = result.getData(PersonalInfoData.class);
                    // The same promoter check as the cached path in initView, applied to the
                    // freshly fetched data.
                    String promoteType = personalInfoData.getUserPromoteInfo() != null ? personalInfoData.getUserPromoteInfo().getPromoteType() : null;
                    if (!TextUtils.isEmpty(promoteType)) {
                        if (promoteType.equals("PROMOTER")) {
                            shareAction(v, true);
                        } else {
                            shareAction(v, false);
                        }
                    } else {
                        shareAction(v, false);
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }


    public void getAuthorstaInfo(String authorId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).
                getAuthorStat(authorId), new RxSubscriber<Result>(getActivity(), "请稍候...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // The reply code is not checked; the profile page opens only when stats can be
                // read from the data.
                AuthorStatData authorStatData = result.getData(AuthorStatData.class);
                if (authorStatData != null) {
                    // Passes the author's current follow state so the profile page can start with
                    // the matching label.
                    PersonalHomePageActivity.open(getContext(), null, authorStatData, "normal", videoDetailData.getAuthorInfo().isHasFollow());


                }

            }
        });
    }
}
