/*
 * Shows the detail page of one SOP, a set of courses each holding video chapters, and lets the
 * user play it, cache its chapters or edit its info. onCreate reads the SOP id from the intent and
 * calls loadSopDetail; handleSopDetail then keeps the result in sopDetail and renders the header
 * view according to the intent's videoDetailFromType. sopDetail stays null until that request
 * succeeds, and every play, cache, edit and broadcast handler reads it. canPlay decides whether
 * playback is unrestricted or capped. The cache popup converts courses into train-course and
 * cache-video records and saves them before letting the user pick chapters.
 */
package com.brivilio.mycs.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.activity.playvideo.PlaySopActivity;
import com.brivilio.mycs.adapter.SelectSopChaptersAdapter;
import com.brivilio.mycs.db.dao.CacheAlreadyDao;
import com.brivilio.mycs.db.dao.CacheCourseDao;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.BaseVideoSpaceDetailEntity;
import com.brivilio.mycs.entity.CacheAlreadyEntity;
import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.entity.CourseChapterEntity;
import com.brivilio.mycs.entity.CourseEntity;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.entity.SopChapterEntity;
import com.brivilio.mycs.entity.SopDetailEntity;
import com.brivilio.mycs.entity.TrainCourseEntity;
import com.brivilio.mycs.entity.VideoInfoEntity;
import com.brivilio.mycs.fragment.CommentFragment;
import com.brivilio.mycs.fragment.CourseListFragment;
import com.brivilio.mycs.fragment.DescriptionFragment;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.SopDetailRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.MyListView;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.VideoDetailView;
import com.brivilio.mycs.widget.ViewPagerLayout;
import com.brivilio.mycs.widget.dialogs.InputVideoVerificationCodeDialog;

import java.util.ArrayList;

public class SopDetailActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener, VideoDetailView.OnButtonListener, VideoDetailView.cacheVideoListener {

    private static final String TAG = SopDetailActivity.class.getSimpleName();
    /**
     * Empty until onCreate replaces it with the "sop_id" intent extra, which may be null if the
     * caller omitted it. It is used as the request key and as the root id of every cache record.
     */
    private String sopId = "";
    /**
     * Null until loadSopDetail succeeds. onActivityResult and the local broadcast change it in
     * place.
     */
    private SopDetailEntity sopDetail;

    private TopNavigationBar topNavigationBar;
    private VideoDetailView videoDetailView;

    private int maxTabCount = 3;
    private ViewPager viewPager;
    private RadioGroup radioGroup;
    private RadioButton radioButtonCourse;
    private RadioButton radioButtonDescription;
    private RadioButton radioButtonComment;
    private PopupWindow cachePopup;
    private RequestQueue requestQueue;
    private ImageView coverImage;

    /**
     * Makes only the first successful load render the header view. Later calls to handleSopDetail
     * only refresh the ads.
     */
    private boolean firstLoad = true;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sop_detail);

        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setOnLeftBtnClickedListener(this);

        videoDetailView = (VideoDetailView) findViewById(R.id.detail_layout);
        videoDetailView.setOnButtonListener(this);
        videoDetailView.setCacheVideoListener(this);

        videoDetailView.setPlayVideoListener(new VideoDetailView.playVideoListener() {
            @Override
            public void onPlayConfirmed() {

                onPlayRequested();
            }
        });
        // Must be read before loadSopDetail, which sends this id with the request.
        sopId = this.getIntent().getStringExtra("sop_id");

        requestQueue = Volley.newRequestQueue(this);
        // firstLoad is always true at this point in a freshly created activity, so the detail is
        // requested once per creation.
        if (firstLoad) {
            loadSopDetail();
        }
        // Registers for the payment-success broadcast that onLocalBroadcast handles.
        registerLocalAction("local.APPLY_FOR_PAY_SUCCESS_ACTION");
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Resets the ad pager whenever the page stops and again when it starts.
        videoDetailView.pagerLayout.reset();
    }

    @Override
    protected void onStart() {
        super.onStart();
        videoDetailView.pagerLayout.reset();
    }

    @Override
    protected void onDestroy() {
        // Stops the Volley queue created in onCreate. The null check covers a destroy that happens
        // before the queue was assigned.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts only request code 1007 and only when a result Intent is present. sopDetail is
        // updated in place from the returned info and then re-rendered.
        if (requestCode == 1007 && data != null) {
            VideoInfoEntity videoInfoEntity = data.getParcelableExtra("data");
            sopDetail.reset(videoInfoEntity);

            int videoDetailFromType = getIntent().getIntExtra("videoDetailFromType", 0);

            // Same mapping as handleSopDetail: 0 is video space, 2 is category, and every other
            // value, for example 1, falls through to the mall view.
            if (videoDetailFromType == 0) {
                videoDetailView.setViewFromVideoSpace(sopDetail);
            } else if (videoDetailFromType == 2) {
                videoDetailView.setViewFromCategory(sopDetail);
            } else {
                videoDetailView.setViewFromMall(sopDetail);
            }

        }
    }


    @Override
    protected void onLocalBroadcast(Context context, Intent intent) {
        super.onLocalBroadcast(context, intent);

        if ("local.APPLY_FOR_PAY_SUCCESS_ACTION".equals(intent.getAction())) {
            // A successful payment marks the SOP with buy status "2". isNotPurchased treats that
            // as purchased, and the page is redrawn in its mall form.
            sopDetail.setBuyStatus(String.valueOf(2));

            videoDetailView.setViewFromMall(sopDetail);
        }
    }


    //有权限时弹出章节缓存框，否则提示开通会员
    @Override
    public void onCacheRequested() {
        //不受限制时直接缓存
        if (sopDetail.getExtra_permission() == 2 || getIntent().getBooleanExtra("is_no_limit", false)) {
            ArrayList<CourseEntity> courses = sopDetail.getCourses();
            showCachePopup(context, toTrainCourses(courses), topNavigationBar);

        } else {
            if (canPlay()) {
                ArrayList<CourseEntity> courses = sopDetail.getCourses();
                showCachePopup(context, toTrainCourses(courses), topNavigationBar);
            } else {
                showPayVipDialog(sopDetail);//开通会员的弹框
            }
        }

    }

    /**
     * When the page was opened from the splash screen, the main screen is opened first so that
     * back does not leave the app.
     */
    @Override
    public void onLeftBtnClicked() {
        if (fromSplash) {
            PageSwitch.openMain(this);
        }
        finish();
    }


    @Override
    public void uploadDeviceCode() {

    }

    /**
     * Copies the editable fields of the loaded detail into a VideoInfoEntity and opens the editor
     * with type 2 and this SOP's id. Nothing happens before the detail has loaded.
     */
    @Override
    public void onEditRequested() {
        if (sopDetail != null) {
            VideoInfoEntity info = new VideoInfoEntity();
            info.setName(sopDetail.getName());
            info.setCheckWord(sopDetail.getCheckWord());
            info.setExPermission(sopDetail.getExPermission());
            info.setInPermission(sopDetail.getInPermission());
            info.setPersonPrice(sopDetail.getPersonPrice());
            info.setGroupPrice(sopDetail.getGroupPrice());
            info.setPicUrl(sopDetail.getPicUrl());
            info.setType(sopDetail.getType());
            info.setCommentType(sopDetail.getCommentType());
            info.setBuyCid(sopDetail.getBuyCid());
            UIUtils.startEditVideoInfo(this, info, 2, sopId);
        }
    }

    /**
     * Starts PlaySopActivity and hands the loaded detail over through the App singleton rather
     * than through the Intent.
     */
    @Override
    public void onPlayRequested() {
        Intent intent = new Intent(this, PlaySopActivity.class);
        App.getInstance().setSopDetail(sopDetail);
        //不受限制时直接播放
        if (sopDetail.getExtra_permission() == 2 || getIntent().getBooleanExtra("is_no_limit", false)) {
            startActivity(intent);

        } else {
            // Refuses to play when there are no courses or the first course has no chapters. Only
            // the first course is checked.
            if (sopDetail == null || sopDetail.getCourses().size() == 0 || sopDetail.getCourses().get(0).getChapters().size() == 0) {
                showToast(R.string.notice_video_not_found, false);
                return;
            }
            if (sopDetail == null || sopDetail.getCourses().size() == 0) {
                if (String.valueOf(2).equals(sopDetail.getExPermission()) && !sopDetail.isHomemade()) {
                    showVerificationDialog();
                }
                return;
            }

            // two_minute_limit is 0 when canPlay allows full playback and 1 otherwise. For
            // example, a mall SOP with extra permission 1 for a non-member gets 1.
            if (canPlay()) {
                intent.putExtra("two_minute_limit", 0);
            } else {
                intent.putExtra("two_minute_limit", 1);
            }

            startActivity(intent);
        }
    }

    /**
     * Asks for a code and compares it with the detail's check word. On a match the player is
     * started without a two_minute_limit extra. A wrong code only shows a toast, and the dialog is
     * not closed here.
     */
    public void showVerificationDialog() {
        final InputVideoVerificationCodeDialog dialog = new InputVideoVerificationCodeDialog(this);
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check word must be non-null, because equals is called on it.
                if (sopDetail.getCheckWord().equals(dialog.getCode())) {
                    Intent intent = new Intent(SopDetailActivity.this, PlaySopActivity.class);
                    App.getInstance().setSopDetail(sopDetail);
                    startActivity(intent);
                } else {
                    showToast(R.string.notice_verification_code_not_correct, false);
                }
            }
        });
        dialog.show();
    }

    /**
     * Decides full playback access. Opened from video space (type 0) always allows it. With extra
     * permission 0 it allows it for homemade items, unpurchased items, exPermission "3" with buy
     * status "3", buy status "0" unless exPermission is "2", or exPermission "1". With extra
     * permission 1 it allows it only for members, and any other extra permission denies it.
     */
    private boolean canPlay() {
        int videoDetailFromType = getIntent().getIntExtra("videoDetailFromType", 0);

        if (videoDetailFromType == 0) return true;

        String buyStatus = sopDetail.getBuyStatus();
        String exPermission = sopDetail.getExPermission();
        int extraPermission = sopDetail.getExtra_permission();
        // Example: type 1, extra 0, buy status "1", exPermission "2", not homemade. Every clause
        // is false, so the result is false. With exPermission "1" instead, the last clause makes
        // it true.
        if (extraPermission == 0) {
            return sopDetail.isHomemade()  //自己上传的
                    || isNotPurchased() //未购买
                    || (String.valueOf(3).equals(exPermission) && String.valueOf(3).equals(buyStatus))
                    || (String.valueOf(0).equals(buyStatus) && !String.valueOf(2).equals(exPermission))
                    || (String.valueOf(1).equals(exPermission));
        } else if (extraPermission == 1) {
            return sopDetail.getIsMember() != 0;//1是会员，0不是会员
        }
        return false;
    }

    /**
     * Only buy statuses "1" and "2" count as purchased, so "0", "3" or any other value is not
     * purchased. buyStatus must be non-null.
     */
    private boolean isNotPurchased() {
        String buyStatus = sopDetail.getBuyStatus();
        return !buyStatus.equals("1") && !buyStatus.equals("2");
    }

    /**
     * Shows the detail's VIP tips with a close button. A null or empty tip gives a dialog with the
     * button only.
     */
    private void showVipTips(BaseVideoSpaceDetailEntity detail) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (detail.getVipTips() != null && !detail.getVipTips().equals("")) {
            builder.setMessage(detail.getVipTips());
        }
        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Shows the fixed pay-for-VIP message from resources. The passed detail is not read.
     */
    private void showPayVipDialog(BaseVideoSpaceDetailEntity detail) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(getString(R.string.pay_vips));

        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    /**
     * The loading dialog stays up until either callback dismisses it. A failure shows the server
     * message and closes the page, because the page cannot work without sopDetail.
     */
    private void loadSopDetail() {
        showLoadingDialog();
        new SopDetailRequest(TAG, sopId).send(new BaseDataModel.RequestCallback<SopDetailEntity>() {
            @Override
            public void onSuccess(SopDetailEntity data) {
                handleSopDetail(data);
            }

            @Override
            public void onFailure(String message) {
                dismissLoadingDialog();
                showToast(message, true);
                finish();
            }
        });
    }

    /**
     * sopDetail is assigned first, because toCacheAlreadyEntity, the view setters and refreshAds
     * all read it.
     */
    private void handleSopDetail(SopDetailEntity data) {
        sopDetail = data;
        dismissLoadingDialog();
        // Records this SOP in the cache-already table on every successful load, with its total
        // chapter count.
        CacheAlreadyDao.getInstance().saveOnce(toCacheAlreadyEntity(sopDetail));
        if (firstLoad) {
            int videoDetailFromType = getIntent().getIntExtra("videoDetailFromType", 0);

            // The root id is set before the view is filled so the view can refer to this SOP.
            videoDetailView.setRootId(sopId);
            if (videoDetailFromType == 0) {
                videoDetailView.setViewFromVideoSpace(sopDetail);
            } else if (videoDetailFromType == 2) {
                videoDetailView.setViewFromCategory(sopDetail);
            } else {
                videoDetailView.setViewFromMall(sopDetail);
            }

            firstLoad = false;
        }
        refreshAds();
    }

    /**
     * The video count is the chapter total over all courses. For example, courses with 3 and 2
     * chapters give "5". The count is stored as a string.
     */
    private CacheAlreadyEntity toCacheAlreadyEntity(SopDetailEntity entity) {
        ArrayList<CourseEntity> courses = entity.getCourses();
        int chapterNum = 0;
        for (int i = 0; i < courses.size(); i++) {
            CourseEntity course = courses.get(i);
            chapterNum += course.getChapters().size();
        }
        CacheAlreadyEntity cacheAlreadyEntity = new CacheAlreadyEntity();
        cacheAlreadyEntity.setVideosNum(chapterNum + "");
        cacheAlreadyEntity.setCacheId(sopId);
        cacheAlreadyEntity.setTitle(entity.getName());
        cacheAlreadyEntity.setType("sop");
        cacheAlreadyEntity.setImagUrl(entity.getPicUrl());
        return cacheAlreadyEntity;
    }

    /**
     * The same Bundle object is given to every fragment, and keys keep being added to it after
     * earlier setArguments calls. With isNeedComment the list has three fragments: courses,
     * description and comments.
     */
    private ArrayList<Fragment> createFragments(boolean isNeedComment) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        Bundle bundle = new Bundle();

        bundle.putParcelableArrayList("courses", sopDetail.getCourses());
        bundle.putBoolean("canPlay", canPlay());
        // exPermission must be a numeric string, because Integer.valueOf throws
        // NumberFormatException otherwise. A value of 2 marks the course list as needing
        // verification.
        bundle.putBoolean("is_need_verify", 2 == Integer.valueOf(sopDetail.getExPermission()));
        CourseListFragment courseListFragment = new CourseListFragment();
        courseListFragment.setArguments(bundle);
        fragments.add(courseListFragment);

        bundle.putString("description", sopDetail.getIntroduction());
        DescriptionFragment descriptionFragment = new DescriptionFragment();
        descriptionFragment.setArguments(bundle);
        fragments.add(descriptionFragment);

        if (isNeedComment) {
            bundle.putString("comment_id", sopDetail.getCommentCid());
            bundle.putString("comment_type", sopDetail.getCommentType());
            CommentFragment commentFragment = new CommentFragment();
            commentFragment.setArguments(bundle);
            fragments.add(commentFragment);
        }
        return fragments;
    }


    /**
     * Builds a new popup on each call, replacing cachePopup, and anchors it below parent.
     */
    private void showCachePopup(final Context context, ArrayList<TrainCourseEntity> courses, View parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popwindow_item_sop_chapters_cache, null);
        cachePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        // The cache-video and cache-course records for every chapter are saved before any
        // selection is made, so the adapter and the cache task page can find them. Each new video
        // record starts with status "0".
        VideoCacheDao.getInstance().saveAll(toCacheVideos(courses));
        CacheCourseDao.getInstance().saveAllForSop(courses, sopId);

        cachePopup.setAnimationStyle(R.style.PopupTitleBarAnim);
        cachePopup.setOutsideTouchable(true);
        cachePopup.setTouchable(true);
        // The popup is created unfocusable, then made focusable and touchable here. The background
        // drawable lets outside touches dismiss it.
        cachePopup.setFocusable(true);
        cachePopup.setBackgroundDrawable(loadDrawable(R.drawable.bg_popwindow));

        ImageView close = (ImageView) view.findViewById(R.id.iv_close);
        FrameLayout toCache = (FrameLayout) view.findViewById(R.id.fl_cache_list);
        final TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
        TextView tvCache = (TextView) view.findViewById(R.id.tv_cache);
        final MyListView lvContent = (MyListView) view.findViewById(R.id.lv_courses);


        // The badge starts with the app-wide selected-chapter count. When the count is zero the
        // text is left as the layout defines it.
        int chapters = App.getInstance().getCacheCount();
        if (chapters != 0) {
            tvCount.setText(chapters + "");
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cachePopup.isShowing())
                    cachePopup.dismiss();
            }
        });

        toCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cache task page opens only when the badge holds a number above zero. An
                // empty badge does nothing. Non-numeric text would make parseInt throw.
                String countstr = tvCount.getText().toString().trim();
                if (countstr != null && !countstr.equals("")) {
                    int chapterCount = Integer.parseInt(countstr);
                    if (chapterCount > 0) {
                        Intent intent = new Intent(context, VideoCacheTaskActivity.class);
                        context.startActivity(intent);
                        if (cachePopup.isShowing()) {
                            cachePopup.dismiss();
                        }
                    }
                }

            }
        });

        //课程列表
        SelectSopChaptersAdapter scAdapter = new SelectSopChaptersAdapter(context);
        scAdapter.setSopId(sopId);
        lvContent.setAdapter(scAdapter);
        scAdapter.setData(courses);

        //课程缓存点击事件监听
        scAdapter.setItemClickListener(new SelectSopChaptersAdapter.ItemClickListener() {
            @Override
            public void onSelectionChanged() {
                // Re-reads the global count after each toggle in the adapter. The badge is hidden
                // at zero and shown with the number otherwise.
                int count = App.getInstance().getCacheCount();
                if (count != 0) {
                    tvCount.setVisibility(View.VISIBLE);
                    tvCount.setText(count + "");
                } else {
                    tvCount.setVisibility(View.GONE);
                }
            }
        });


        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        cachePopup.showAsDropDown(parent);
    }


    /**
     * Decodes the resource into a bitmap and wraps it in a drawable for the popup background.
     */
    private Drawable loadDrawable(int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
        return new BitmapDrawable(bitmap);
    }


    /**
     * Converts server courses into train-course entities tagged with this SOP's id. The numeric
     * course id becomes a string.
     */
    private ArrayList<TrainCourseEntity> toTrainCourses(ArrayList<CourseEntity> courses) {
        ArrayList<TrainCourseEntity> courseEntities = new ArrayList<>();
        for (int i = 0; i < courses.size(); i++) {
            CourseEntity course = courses.get(i);
            TrainCourseEntity trainCourseEntity = new TrainCourseEntity();
            trainCourseEntity.setSop_id(sopId);
            trainCourseEntity.setCourseName(course.getName());
            trainCourseEntity.setCourse_id(course.getId() + "");
            trainCourseEntity.setImage(course.getImgUrl());
            ArrayList<CourseChapterEntity> chapters = toCourseChapters(course.getChapters());
            trainCourseEntity.setChapters(chapters);
            courseEntities.add(trainCourseEntity);
        }
        return courseEntities;
    }

    /**
     * Only the mp4 URL, the name and the video id are copied from each chapter.
     */
    private ArrayList<CourseChapterEntity> toCourseChapters(ArrayList<SopChapterEntity> chapters) {
        ArrayList<CourseChapterEntity> chapterEntities = new ArrayList<>();
        for (int i = 0; i < chapters.size(); i++) {
            SopChapterEntity chapter = chapters.get(i);
            CourseChapterEntity chapterEntity = new CourseChapterEntity();
            chapterEntity.setMp4Url(chapter.getMp4Url());
            chapterEntity.setName(chapter.getName());
            chapterEntity.setVideoId(chapter.getVideoId());
            chapterEntities.add(chapterEntity);
        }
        return chapterEntities;
    }

    /**
     * Flattens all chapters of all courses into one list. The course position i is passed on as
     * courseIndex.
     */
    private ArrayList<CacheVideoEntity> toCacheVideos(ArrayList<TrainCourseEntity> courses) {
        ArrayList<CacheVideoEntity> cacheVideos = new ArrayList<>();
        for (int i = 0; i < courses.size(); i++) {
            TrainCourseEntity course = courses.get(i);
            ArrayList<CacheVideoEntity> chapters = toCacheVideoList(course.getChapters(), course.getImage(), course.getCourse_id(), i);
            cacheVideos.addAll(chapters);
        }
        return cacheVideos;
    }

    /**
     * chapterIndex is the position inside its own course. For example, the third chapter of the
     * second course gets courseIndex 1 and chapterIndex 2.
     */
    private ArrayList<CacheVideoEntity> toCacheVideoList(ArrayList<CourseChapterEntity> chapters, String picurl, String courseId, int courseIndex) {
        ArrayList<CacheVideoEntity> cacheVideos = new ArrayList<>();
        for (int i = 0; i < chapters.size(); i++) {
            CacheVideoEntity cacheVideo = toCacheVideo(chapters.get(i), picurl, courseId, courseIndex, i);
            cacheVideos.add(cacheVideo);
        }
        return cacheVideos;
    }

    /**
     * Builds a pending cache record: type "sop", root id sopId, cache status "0", and the course
     * picture as its thumbnail.
     */
    private CacheVideoEntity toCacheVideo(CourseChapterEntity entity, String picUrl, String courseId, int courseIndex, int chapterIndex) {
        CacheVideoEntity cacheVideo = new CacheVideoEntity();
        cacheVideo.setDuration(entity.getDuration());
        cacheVideo.setCourseId(courseId);
        cacheVideo.setTitle(entity.getName());
        cacheVideo.setPicUrl(picUrl);
        cacheVideo.setMp4Url(entity.getMp4Url());
        cacheVideo.setM3u8Url(entity.getM3u8Url());
        cacheVideo.setVideoId(entity.getVideoId() + "");
        cacheVideo.setRootId(sopId);
        cacheVideo.setVideoType("sop");
        cacheVideo.setCacheStatus("0");
        cacheVideo.setCourseIndex(courseIndex);
        cacheVideo.setChapterIndex(chapterIndex);
        return cacheVideo;
    }

    /**
     * Does nothing when the detail has no pictures, so the pager keeps whatever state it had.
     * Otherwise old pages are removed before the new data is set. Clicking an ad does nothing.
     */
    private void refreshAds() {
        if (getAdItems().size() != 0) {
            UIUtils.showView(videoDetailView.pagerLayout);
            videoDetailView.pagerLayout.removeAllViews();
            videoDetailView.pagerLayout.setData(getAdItems());
            videoDetailView.pagerLayout.setOnAdClickListener(new ViewPagerLayout.OnAdClickListener() {
                @Override
                public void onClick(MallItemEntity item) {

                }
            });
        }
    }

    /**
     * Builds a new list on each call, wrapping every picture URL in a MallItemEntity. A null or
     * empty picture list gives an empty list.
     */
    private ArrayList<MallItemEntity> getAdItems() {
        ArrayList<MallItemEntity> items = new ArrayList<>();
        if (sopDetail.getPicList() != null && sopDetail.getPicList().size() != 0) {
            for (int i = 0; i < sopDetail.getPicList().size(); i++) {
                MallItemEntity mallItemEntity = new MallItemEntity();
                mallItemEntity.setPicUrl(sopDetail.getPicList().get(i));
                items.add(mallItemEntity);
            }
        }
        MycsLog.log("获取到的items" + items);
        return items;
    }


}
