/*
 * Shows the summary card for one course (title, tags, play and like counts, expert, HTML
 * description and a horizontal chapter list) and handles the like, collect and share taps.
 * initData and refreshCourse both call getData, which fires two independent requests whose replies
 * may arrive in either order. The chapter reply builds the list and, for a logged-in user,
 * requests play URLs for the first chapter; the course-info reply fills the card, starts the
 * expert lookup and posts an "init_video" event. Play URLs and like and collect changes go out as
 * sticky EventBus BusAction events. Course state such as courseInfoData, isLike, isCollect,
 * chapterId and chapterName is kept in static fields, so it outlives this instance and stays until
 * a later reply overwrites it.
 */
package com.brivilio.mycs.ui.fragment.quality;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.CourseChapterData;
import com.brivilio.mycs.entity.CourseInfoData;
import com.brivilio.mycs.entity.DoctorInfoData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.VideoUrlData;
import com.brivilio.mycs.ui.adapter.CourseDetailAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.HtmlUtils;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.MyImageGetter;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.ShareCoursePopupWindow;
import com.brivilio.mycs.widget.player.SwitchVideoModel;
import com.google.gson.reflect.TypeToken;
import com.wx.goodview.GoodView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QualityBriefFragment extends BaseFragment {

    @BindView(R.id.tv_part_course_card_department)
    TextView tvDepartment;
    @BindView(R.id.tv_part_course_card_doctor)
    TextView tvDoctor;
    @BindView(R.id.tv_part_course_card_chapter)
    TextView tvChapter;
    @BindView(R.id.rv_activity_course_detail_chapter)
    RecyclerView rvChapter;
    @BindView(R.id.iv_part_course_card_more)
    ImageView ivMore;
    @BindView(R.id.iv_part_course_card_like)
    ImageView ivLike;
    @BindView(R.id.tv_part_course_card_like)
    TextView tvLike;
    @BindView(R.id.tv_part_course_card_collect)
    TextView tvCollect;
    @BindView(R.id.iv_part_course_card_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_part_course_card_share)
    TextView tvShare;
    @BindView(R.id.iv_part_course_card_play)
    ImageView ivPlay;
    @BindView(R.id.iv_part_course_card_share)
    ImageView ivShare;
    @BindView(R.id.ll_part_course_card_play)
    LinearLayout llPlay;
    @BindView(R.id.ll_part_course_card_like)
    LinearLayout llLike;
    @BindView(R.id.ll_part_course_card_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_part_course_card_share)
    LinearLayout llShare;
    @BindView(R.id.tv_part_course_card_tag)
    TextView tvTag;
    @BindView(R.id.tv_part_course_card_play)
    TextView tvPlaySum;
    @BindView(R.id.tv_part_course_card_type)
    TextView tvType;
    @BindView(R.id.tv_activity_course_detail_describe)
    TextView tvDescribe;
    @BindView(R.id.civ_part_course_card_pic)
    CircleImageView civPic;

    /**
     * Stays null until the chapter reply arrives. getChapterPlayUrl indexes it by position to read
     * the video name, so that position must be valid here.
     */
    List<CourseChapterData> courseChapterDataList;
    /**
     * True while the course title is collapsed to one line; the ivMore click flips it after each
     * expand or collapse.
     */
    boolean isSingleLine = true;
    CourseDetailAdapter courseDetailAdapter;

    /**
     * Keeps at most one decimal and drops a trailing zero, so 20000 shown in ten-thousands becomes
     * "2" and 12345 becomes "1.2".
     */
    DecimalFormat decimalFormat = new DecimalFormat("#.#");
    String courseId;
    String imageUrl;
    /**
     * Working copy of the like count. updateCourseInfoView seeds it from the course info, and each
     * successful like toggle or like refresh event moves it by one.
     */
    long likeCount;
    /**
     * This and memberLevel are copied from the course info only so they can be forwarded in the
     * init_video event.
     */
    int goldBeansPayStatus;
    int memberLevel;

    /**
     * These statics are shared by every instance and by any code that reads them. A fragment
     * opened for another course starts with the previous course's values until its own replies
     * replace them.
     */
    public static CourseInfoData courseInfoData;
    public static VideoUrlData videoUrlData;
    public static boolean isLike;
    public static boolean isCollect;
    /**
     * "-1" means not loaded. doctorId and fromType change only when the course info carries a
     * non-empty doctor id, so a course without one keeps whatever values were there before.
     */
    public static String doctorId = "-1";
    public static String fromType = "-1";
    public static String chapterId = "-1";
    public static String chapterName = "";

    public QualityBriefFragment(String courseId, String imageUrl) {
        this.courseId = courseId;
        this.imageUrl = imageUrl;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_quality_brief;
    }

    @Override
    protected void OnDestroy() {

    }


    /**
     * Fires the chapter-list and course-info requests in parallel. Neither waits for the other,
     * and each callback updates the views it owns.
     */
    private void getData() {
        // 课程章节列表
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getCourseChapterDetail(courseId),
                new RxSubscriber<Result>(getActivity()) {
                    @Override
                    public void onFinish(String msg, int code) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Only code 1 counts as success. Any other code leaves the chapter list
                        // and its views untouched without a message.
                        if (result.getCode() == 1) {
                            courseChapterDataList = result.getData(new TypeToken<ArrayList<CourseChapterData>>() {
                            });
                            // An empty list stands in for a missing payload, so
                            // updateCourseChapterView can call size() and the adapter always
                            // receives a list.
                            if (courseChapterDataList == null) {
                                courseChapterDataList = new ArrayList<>();
                            }
                            if (courseChapterDataList != null && courseChapterDataList.size() > 0) {
                                // Defaults the shared chapter to the first one, so a share before
                                // any chapter tap still carries a chapter id.
                                chapterId = courseChapterDataList.get(0).getChapterId() + "";
                            }
                            updateCourseChapterView();
                        }
                    }
                }
        );

        // 课程详细信息
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getCourseInfoDetail(courseId),
                new RxSubscriber<Result>(getActivity(), "获取课程信息...") {
                    @Override
                    public void onFinish(String msg, int code) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            courseInfoData = result.getData(CourseInfoData.class);
                            memberLevel = courseInfoData.getMemberLevel();
                            goldBeansPayStatus = courseInfoData.getGoldBeansPayStatus();
                            // The expert lookup and the doctorId and fromType update happen only
                            // when the course names a doctor; otherwise the expert views keep
                            // their layout defaults.
                            if (!TextUtils.isEmpty(courseInfoData.getDoctorId())) {
                                doctorId = courseInfoData.getDoctorId();
                                fromType = courseInfoData.getFromType() + "";
                                getDoctorDetailInfo(courseInfoData.getDoctorId());
                            }

                            updateCourseInfoView();
                            // The event is posted sticky, so a subscriber that registers after
                            // this reply still receives the payment status and member level.
                            BusAction busAction = new BusAction();
                            busAction.setAction("init_video");
                            busAction.setGoldBeansPayStatus(goldBeansPayStatus);
                            busAction.setMemberLevel(memberLevel);
                            EventBus.getDefault().postSticky(busAction);
                        }
                    }
                }
        );
    }

    /**
     * 专家信息
     */
    private void getDoctorDetailInfo(String doctorId) {
        // Loads the expert's avatar, name and affiliation into the card header. getData calls it
        // only when the course info has a doctor id.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getDoctorDetail(doctorId),
                new RxSubscriber<Result>(getActivity()) {
                    @Override
                    public void onFinish(String msg, int code) {
                        // Code -1 shows the failure message; any other outcome stays silent.
                        if(code == -1){
                            showToast( msg);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            DoctorInfoData doctorInfoData = result.getData(DoctorInfoData.class);

                            //头像信息
                            if (!TextUtils.isEmpty(doctorInfoData.getAvatarUrl())) {
                                GlideUtil.loadAvatar(doctorInfoData.getAvatarUrl(), civPic);
                            } else {
                                // With no avatar URL, the bundled default avatar is set as the
                                // view background rather than loaded as an image.
                                civPic.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.ic_mine_avatar));
                            }

                            //专家信息
                            if (!TextUtils.isEmpty(doctorInfoData.getDoctorName())) {
                                // The department line is written only when the name is present, so
                                // an expert without a name leaves both lines unchanged.
                                tvDoctor.setText(doctorInfoData.getDoctorName());
                                String department;
                                // With no job title the line is just the company; otherwise the
                                // two are joined with a full-width comma, giving "title，company".
                                if (TextUtils.isEmpty(doctorInfoData.getJobTitle())) {
                                    department = doctorInfoData.getCompany();
                                } else {
                                    department = doctorInfoData.getJobTitle() + "，" + doctorInfoData.getCompany();
                                }
                                tvDepartment.setText(department);
                            }
                        }

                    }
                }
        );
    }

    /**
     * 获取播放地址
     */
    private void getChapterPlayUrl(String videoId, String courseId, String chapterId, int position) {
        // Fetches the play URLs for one chapter and posts them as a sticky "setPlayerUrl" event.
        // It runs from the first-chapter auto load and from chapter taps.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getCourseChapterPlayUrl(courseId, chapterId, "1"),
                new RxSubscriber<Result>(getActivity(), "获取播放地址...") {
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
                            // A success reply without data or a play-info list ends silently, with
                            // no event and no toast.
                            if (videoUrlData == null || videoUrlData.getVideoPlayInfoList() == null) {
                                return;
                            }
                            List<VideoUrlData.VideoPlayInfoListBean> list = videoUrlData.getVideoPlayInfoList();
                            List<SwitchVideoModel> urlList = new ArrayList<>();
                            // Entries with an empty URL or a definition other than the four listed
                            // cases are skipped. For example, [LD with URL, HD with empty URL, FD
                            // with URL] yields two models, in the reply's order.
                            for (VideoUrlData.VideoPlayInfoListBean item : list) {
                                String definition = item.getDefinition();
                                String playUrl = item.getPlayUrl();
                                if (!TextUtils.isEmpty(playUrl)) {
                                    switch (definition) {
                                        case "LD":
                                            urlList.add(new SwitchVideoModel("标清", playUrl));
                                            break;
                                        case "SD":
                                            urlList.add(new SwitchVideoModel("高清", playUrl));
                                            break;
                                        case "HD":
                                            urlList.add(new SwitchVideoModel("超清", playUrl));
                                            break;
                                        case "FD":
                                            urlList.add(new SwitchVideoModel("流畅", playUrl));
                                            break;
                                    }
                                }
                            }
                            // The check is on the raw list, not on urlList, so an event can carry
                            // an empty urlList when every entry was skipped.
                            if (videoUrlData != null && videoUrlData.getVideoPlayInfoList() != null && videoUrlData.getVideoPlayInfoList().size() >= 1) {
                                BusAction busAction = new BusAction();
                                busAction.setAction("setPlayerUrl");
                                busAction.setUrlList(urlList);
                                // The title shown for the video comes from the chapter at the
                                // tapped position, not from the play-URL reply.
                                busAction.setOrgName(courseChapterDataList.get(position).getVideoName());
                                EventBus.getDefault().postSticky(busAction);
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                }
        );
    }

    @Override
    protected void initView() {
        // Expands or collapses the course title and swaps the arrow icon to match.
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSingleLine) {
                    tvChapter.setSingleLine(false);
                    ViewGroup.LayoutParams layoutParams = tvChapter.getLayoutParams();
                    // Sets the height to wrap content so the expanded text is not cut off at the
                    // old height. Collapsing only restores single-line mode and leaves this height
                    // in place.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    tvChapter.setLayoutParams(layoutParams);
                    ivMore.setBackgroundResource(R.mipmap.ic_forward_up);
                } else {
                    tvChapter.setSingleLine(true);
                    ivMore.setBackgroundResource(R.mipmap.ic_forward_down);
                }
                isSingleLine = !isSingleLine;
            }
        });

        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick comes from the base fragment and drops a tap that follows too soon
                // after the previous one.
                if (isFastClick()) {
                    return;
                }
                // A course that is already liked ignores the tap, so this button can only add a
                // like, never remove it.
                if (isLike)
                    return;
                // Logged-out users get the login prompt instead of a request.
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
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    SharedPreferencesUtil sp = new SharedPreferencesUtil(getActivity());
                    // The personal info is read from JSON cached in shared preferences. When it
                    // parses to null, no share window opens at all.
                    String jsonInfo = (String) sp.getSharedPreference("personalInfoData", null);
                    PersonalInfoData personalInfoData = JSONUtils.fromJson(jsonInfo, PersonalInfoData.class);
                    if (personalInfoData != null) {
                        String promoteType = personalInfoData.getUserPromoteInfo() != null ? personalInfoData.getUserPromoteInfo().getPromoteType() : null;
                        if (!TextUtils.isEmpty(promoteType)) {
                            // Only an exact "PROMOTER" value opens the promoter share window. A
                            // missing promote info, an empty type or any other type opens the
                            // normal one.
                            if (promoteType.equals("PROMOTER")) {
                                shareAction(v, true);
                            } else {
                                shareAction(v, false);
                            }
                        } else {
                            shareAction(v, false);
                        }
                    }

                } else {
                    showLogin();
                }
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * 收藏
     */
    private void collectAction(View v) {
        // Sends a collect toggle for this course. The local state flips only after the server
        // reports success.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).courseCollect(courseId),
                new RxSubscriber<Result>(getActivity(), v) {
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
                            // The new state comes from flipping the static flag rather than from
                            // the reply, so it relies on isCollect matching the server beforehand.
                            isCollect = !isCollect;
                            if (isCollect) {
                                ivCollect.setBackgroundResource(R.mipmap.article_icon_collection_hit_new);
                                showToast("收藏成功");
                            } else {
                                ivCollect.setBackgroundResource(R.mipmap.article_icon_collection);
                                showToast("取消收藏成功");
                            }
                            BusAction busAction = new BusAction();
                            busAction.setAction("refresh_course_collect_fragment");
                            // A sticky refresh event lets other holders of the collect state
                            // update after this change.
                            EventBus.getDefault().postSticky(busAction);
                            return;
                        }
                        // A non-success reply shows the server's message and leaves the icon and
                        // flag unchanged.
                        showToast(result.getMessage());
                    }
                }
        );
    }

    /**
     * 点赞接口
     **/
    private void likeAction(View v, boolean isLike) {

        // Two like requests go out back to back, not chained. The first reply gets only the base
        // handling, while the second one drives the toggle, the count and the event.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).courseLike(courseId),
                new RxSubscriber<Result>(getActivity(), v) {
                    @Override
                    public void onFinish(String msg, int code) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                    }
                }
        );

        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).courseLikeExtend(courseId),
                new RxSubscriber<Result>(getActivity(), v) {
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
                            // The field is named through the class because the parameter isLike
                            // shadows it inside this method.
                            QualityBriefFragment.isLike = !QualityBriefFragment.isLike;
                            if (QualityBriefFragment.isLike) {
                                // The count moves by exactly one either way; it is not reloaded
                                // from the server.
                                likeCount++;
                                ivLike.setBackgroundResource(R.mipmap.article_icon_enjoy_new);
                                GoodView goodView = new GoodView(getContext());
                                // Plays a floating green "+1" over the like icon, only when the
                                // new state is liked.
                                goodView.setTextInfo("+1", Color.parseColor("#20973A"), 16);
                                goodView.show(ivLike);
                            } else {
                                likeCount--;
                                ivLike.setBackgroundResource(R.mipmap.article_icon_enjoy);
                            }
                            // The test is strictly greater than, so exactly 10000 still shows as
                            // "10000", while 15500 gives 1.55 and shows "1.6" with the
                            // ten-thousand suffix.
                            if (likeCount > 10000) {
                                tvLike.setText(decimalFormat.format(likeCount * 1.0f / 10000) + "万");
                            } else {
                                tvLike.setText(likeCount + "");
                            }
                            // 携带点赞前的状态
                            BusAction busAction = new BusAction();
                            busAction.setAction("refresh_course_like_fragment");
                            // The unqualified name here is the parameter, not the static field.
                            busAction.setLike(isLike);
                            EventBus.getDefault().postSticky(busAction);
                            return;
                        }
                        showToast(result.getMessage());
                    }
                }
        );
    }

    private void shareAction(View view, boolean isPromoter) {
        // Opens the share window with the course, chapter and expert ids gathered from this
        // fragment and the static state.
        ShareCoursePopupWindow mShareCoursePopupWindow = new ShareCoursePopupWindow(getActivity(), isPromoter);
        // Restores full opacity when the window closes, undoing the dimming applied after it
        // opens.
        mShareCoursePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 改变透明度
                backgroundAlpha(1f);
            }
        });
        ShareCoursePopupWindow.CourseShareInfo mCourseShareInfo = new ShareCoursePopupWindow.CourseShareInfo();
        mCourseShareInfo.setCourseId(courseId);
        mCourseShareInfo.setChapterId(chapterId);
        mCourseShareInfo.setDoctorId(doctorId);
        mCourseShareInfo.setFromType(fromType);
        // The title is the current chapterName: the course name after loading, or the video name
        // of the last tapped chapter.
        if (TextUtils.isEmpty(chapterName)) {
            mCourseShareInfo.setTitle("");
        } else {
            mCourseShareInfo.setTitle(chapterName);
        }

        // If the course info has not arrived yet, the share URL and content are left unset on the
        // share info.
        if (courseInfoData != null) {
            mCourseShareInfo.setShareUrl(courseInfoData.getShareUrl());
            if (TextUtils.isEmpty(courseInfoData.getDescribe())) {
                mCourseShareInfo.setContent("");
            } else {
                // The description is HTML, so tags are stripped to leave plain text for the share
                // content.
                mCourseShareInfo.setContent(HtmlUtils.delHTMLTag(courseInfoData.getDescribe()));
            }
        }
        if (TextUtils.isEmpty(imageUrl)) {
            mCourseShareInfo.setImageUrl("");
        } else {
            mCourseShareInfo.setImageUrl(imageUrl);
        }
        mShareCoursePopupWindow.setCourseShareInfo(mCourseShareInfo);

        // 显示窗口
        mShareCoursePopupWindow.showShareWindow();
        // The background is dimmed only after the window is shown. The dismiss listener above
        // restores it.
        backgroundAlpha(0.4f);
    }

    /**
     * Builds the horizontal chapter list and, for a logged-in user, immediately requests play URLs
     * for the first chapter.
     */
    private void updateCourseChapterView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvChapter.setLayoutManager(mLayoutManager);
        courseDetailAdapter = new CourseDetailAdapter(getContext(), courseChapterDataList, new CourseDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, CourseChapterData courseChapterData) {
                // 日志上传
                BusAction mBusAction = new BusAction();
                // The log event is posted before the login check, so taps from logged-out users
                // also trigger it.
                mBusAction.setAction("postLog");
                EventBus.getDefault().postSticky(mBusAction);

                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    // chapterId and chapterName are updated as soon as the request is issued, not
                    // when the reply arrives, so a share made right after a tap uses the tapped
                    // chapter even if its URL request fails.
                    getChapterPlayUrl(courseChapterData.getVideoId() + "", courseId, courseChapterData.getChapterId() + "", pos);
                    chapterId = courseChapterData.getChapterId() + "";
                    chapterName = courseChapterData.getVideoName();
                } else {
                    showLogin();
                }


            }
        });
        // An empty chapter list skips the automatic first-chapter request, but the adapter is
        // still set.
        if (courseChapterDataList.size() > 0) {
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                getChapterPlayUrl(courseChapterDataList.get(0).getVideoId() + "", courseId, courseChapterDataList.get(0).getChapterId() + "", 0);
            }
        }
        // The adapter is attached after the first-chapter request is issued. The reply comes back
        // asynchronously and does not depend on this order.
        rvChapter.setAdapter(courseDetailAdapter);
    }

    /**
     * Fills the card from courseInfoData, which the caller has just set from a successful reply.
     * It also seeds the static like and collect flags and the local like count.
     */
    private void updateCourseInfoView() {
        if (TextUtils.isEmpty(courseInfoData.getName())) {
            tvChapter.setText("");
            // chapterName starts as the course name and is later replaced by a chapter's video
            // name when a chapter is tapped.
            chapterName = "";
        } else {
            tvChapter.setText(courseInfoData.getName());
            chapterName = courseInfoData.getName();
        }
        //视频标签
        if (TextUtils.isEmpty(courseInfoData.getCateStr())) {
            tvTag.setText("");
        } else {
            tvTag.setText(courseInfoData.getCateStr());
        }
        // 播放量
        if (courseInfoData.getPlayCount() > 10000) {
            tvPlaySum.setText(decimalFormat.format(courseInfoData.getPlayCount() * 1.0f / 10000) + "万");
        } else {
            tvPlaySum.setText(courseInfoData.getPlayCount() + "");
        }
        // 是否点赞
        int _isLike = courseInfoData.getIsLike();
        // Any non-zero value counts as liked.
        QualityBriefFragment.isLike = _isLike != 0;
        if (QualityBriefFragment.isLike) {
            ivLike.setBackgroundResource(R.mipmap.article_icon_enjoy_new);
        } else {
            ivLike.setBackgroundResource(R.mipmap.article_icon_enjoy);
        }
        // 点赞数
        likeCount = courseInfoData.getLikeCount();
        if (likeCount > 10000) {
            tvLike.setText(decimalFormat.format(likeCount * 1.0f / 10000) + "万");
        } else {
            tvLike.setText(likeCount + "");
        }
        // 是否收藏
        int _isCollect = courseInfoData.getIsCollect();
        QualityBriefFragment.isCollect = _isCollect != 0;
        if (QualityBriefFragment.isCollect) {
            ivCollect.setBackgroundResource(R.mipmap.article_icon_collection_hit_new);
        } else {
            ivCollect.setBackgroundResource(R.mipmap.article_icon_collection);
        }
        // 简介
        tvDescribe.setText(Html.fromHtml(courseInfoData.getDescribe() == null ? "" : courseInfoData.getDescribe(), new MyImageGetter(getActivity(), tvDescribe), null));
    }

    @Override
    protected void refreshCourse() {
        super.refreshCourse();
        getData();
    }

    @Override
    protected void refreshCourseCollect(BusAction mBusAction) {
        super.refreshCourseCollect(mBusAction);
        // Redraws the icon from the current static flag without flipping it, and shows the same
        // toast as a direct collect.
        if (isCollect) {
            ivCollect.setBackgroundResource(R.mipmap.article_icon_collection_hit_new);
            showToast("收藏成功");
        } else {
            ivCollect.setBackgroundResource(R.mipmap.article_icon_collection);
            showToast("取消收藏成功");
        }
    }

    @Override
    protected void refreshCourseLike(BusAction mBusAction) {
        super.refreshCourseLike(mBusAction);

        // Moves the count by one in the direction of the current static flag. From 9999 with
        // isLike true it becomes 10000 and shows "10000"; one more step gives 10001, which shows
        // "1" with the suffix.
        if (!isLike) {
            likeCount--;
            ivLike.setBackgroundResource(R.mipmap.article_icon_enjoy);
        } else {
            likeCount++;
            ivLike.setBackgroundResource(R.mipmap.article_icon_enjoy_new);
        }
        if (likeCount > 10000) {
            tvLike.setText(decimalFormat.format(likeCount * 1.0f / 10000) + "万");
        } else {
            tvLike.setText(likeCount + "");
        }
    }
}
