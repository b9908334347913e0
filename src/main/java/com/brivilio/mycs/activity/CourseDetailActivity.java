/*
 * Shows one course's detail page. onCreate reads the course id from the intent, and
 * loadCourseDetail fetches the course into courseDetail; the "videoDetailFromType" extra then
 * picks which VideoDetailView layout renders it. VideoDetailView calls back into onPlayRequested,
 * onCacheRequested and onEditRequested, which allow playback or offline caching according to the
 * course's permission and buy-status fields. Caching goes through a popup grid of chapters. Each
 * chapter's queued and downloaded state is kept in per-user boolean keys through PreferenceUtils
 * and in VideoCacheDao rows, and CacheVideoService3 is started when chapters are queued. A local
 * payment broadcast and an edit-screen result both re-render the page from the updated
 * courseDetail.
 */
package com.brivilio.mycs.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.activity.playvideo.PlayCourseActivity;
import com.brivilio.mycs.db.dao.CacheAlreadyDao;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.BaseVideoSpaceDetailEntity;
import com.brivilio.mycs.entity.CacheAlreadyEntity;
import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.entity.CourseChapterEntity;
import com.brivilio.mycs.entity.CourseDetailEntity;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.entity.VideoInfoEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.CourseDetailRequest;
import com.brivilio.mycs.service.CacheVideoService3;
import com.brivilio.mycs.util.AppUtil;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.PreferenceUtils;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.VideoDetailView;
import com.brivilio.mycs.widget.ViewPagerLayout;
import com.brivilio.mycs.widget.dialogs.InputVideoVerificationCodeDialog;

import java.util.ArrayList;

public class CourseDetailActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener, VideoDetailView.OnButtonListener, VideoDetailView.cacheVideoListener {
    private static final String TAG = CourseDetailActivity.class.getSimpleName();
    private PopupWindow popupWindow2;
    private RadioGroup radioGroup;
    private RadioButton firstRadioButton;
    private RadioButton secondRadioButton;
    private RadioButton thirdRadioButton;
    private ViewPager viewPager;
    private ImageView imageView;
    private int currentItem;

    @Override
    public void uploadDeviceCode() {

    }

    private TopNavigationBar topNavigationBar;
    private VideoDetailView detailView;
    private String userId;

    /**
     * Resets the banner pager when the page is hidden, just as onStart does when it becomes
     * visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        detailView.pagerLayout.reset();
    }

    @Override
    protected void onStart() {
        super.onStart();
        detailView.pagerLayout.reset();
    }

    @Override
    protected void onDestroy() {
        // The queue exists only once onCreate has run, so it is checked for null before being
        // stopped.
        if (requestQueue10 != null) {
            requestQueue10.stop();
        }
        super.onDestroy();
    }

    /**
     * Filled from the "course_id" extra. It is used in the detail request, as the cache and root
     * id of the cache rows, and in every preference key built below.
     */
    private String courseId = "";
    private RequestQueue requestQueue10;
    /**
     * Null until the detail request succeeds. The button handlers, onActivityResult and the
     * broadcast handler all read it, so they rely on the load having finished.
     */
    private CourseDetailEntity courseDetail;
    private int sampleCount = 3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        userId = App.getInstance().getUserId();
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        detailView = (VideoDetailView) findViewById(R.id.detail_layout);
        detailView.setOnButtonListener(this);
        detailView.setCacheVideoListener(this);
        detailView.setPlayVideoListener(new VideoDetailView.playVideoListener() {
            @Override
            public void onPlayConfirmed() {
                onPlayRequested();
            }
        });
        // The id must be read before loadCourseDetail, which sends it in the request.
        courseId = getIntent().getStringExtra("course_id");
        requestQueue10 = Volley.newRequestQueue(this);
        loadCourseDetail();
        // Subscribes to the payment-success action that onLocalBroadcast handles.
        registerLocalAction("local.APPLY_FOR_PAY_SUCCESS_ACTION");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Expects an edited VideoInfoEntity under the "data" extra. courseDetail.reset merges it
        // before the page is redrawn.
        if (requestCode == 1007 && data != null) {
            VideoInfoEntity videoInfoEntity = data.getParcelableExtra("data");
            courseDetail.reset(videoInfoEntity);
            // The same three-way dispatch as the first load: 0 (also the default when the extra is
            // missing) picks the video-space layout, 2 picks the category layout, and any other
            // value picks the mall layout.
            int fromType = getIntent().getIntExtra("videoDetailFromType", 0);
            if (fromType == 0) {
                detailView.setViewFromVideoSpace(courseDetail);
            } else if (fromType == 2) {
                detailView.setViewFromCategory(courseDetail);
            } else {
                detailView.setViewFromMall(courseDetail);
            }
        }
    }

    @Override
    protected void onLocalBroadcast(Context context, Intent intent) {
        super.onLocalBroadcast(context, intent);
        if ("local.APPLY_FOR_PAY_SUCCESS_ACTION".equals(intent.getAction())) {
            // Marks the course as bought ("2" is one of the two values isBuyStatusUnpaid treats as
            // paid). It always redraws with the mall layout, whatever the entry type.
            courseDetail.setBuyStatus(String.valueOf(2));
            detailView.setViewFromMall(courseDetail);
        }
    }

    @Override
    public void onLeftBtnClicked() {
        // fromSplash comes from BaseActivity. When it is set, the main screen is opened first so
        // that finishing this page does not leave the user with no screen.
        if (fromSplash) {
            PageSwitch.openMain(this);
        }
        finish();
    }

    @Override
    public void onCacheRequested() {
        // Extra permission 2 or the "is_no_limit" intent flag skips every check. Otherwise
        // canWatchVideo decides between the cache popup and the pay dialog.
        if (courseDetail.getExtra_permission() == 2 || getIntent().getBooleanExtra("is_no_limit", false)) {
            ArrayList<CourseChapterEntity> chapters = courseDetail.getChapters();
            showChapterCachePopup(context, chapters, courseDetail.getPicUrl(), topNavigationBar);
        } else {
            if (canWatchVideo()) {
                ArrayList<CourseChapterEntity> chapters = courseDetail.getChapters();
                showChapterCachePopup(context, chapters, courseDetail.getPicUrl(), topNavigationBar);
            } else {
                showPayVipDialog(courseDetail);
            }
        }
    }

    @Override
    public void onPlayRequested() {
        Intent intent = new Intent(this, PlayCourseActivity.class);
        // The whole course is passed to the player as a JSON string under "courses".
        intent.putExtra("courses", JSON.toJSONString(courseDetail));
        // Same bypass as onCacheRequested. Only restricted courses go through the chapter and
        // verification checks.
        if (courseDetail.getExtra_permission() != 2 && !getIntent().getBooleanExtra("is_no_limit", false)) {
            if(courseDetail==null||courseDetail.getChapters().size()==0){
                showToast(R.string.notice_video_not_found,false);
                return;
            }
            // An external permission of "2" on a course that is not homemade requires the check
            // word before playback.
            if (String.valueOf(2).equals(courseDetail.getExPermission()) && !courseDetail.isHomemade()) {
                showVerificationCodeDialog();
            } else {
                startActivity(intent);
            }
        } else {
            startActivity(intent);
        }
    }

    public void showVerificationCodeDialog() {
        final InputVideoVerificationCodeDialog dialog = new InputVideoVerificationCodeDialog(this);
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An exact, case-sensitive String.equals comparison. On a mismatch the dialog
                // stays open and only a toast is shown.
                if (courseDetail.getCheckWord().equals(dialog.getCode())) {
                    Intent intent = new Intent(CourseDetailActivity.this, PlayCourseActivity.class);
                    intent.putExtra("courses", JSON.toJSONString(courseDetail));
                    startActivity(intent);
                } else {
                    showToast(R.string.notice_verification_code_not_correct, false);
                }
            }
        });
        dialog.show();
    }

    /**
     * Returns true for every course opened with fromType 0. For other entry types the answer
     * depends on getExtra_permission: 0 applies the buy and permission rules below, 1 requires a
     * nonzero member flag, and any other value denies. Example: fromType 1, extraPermission 1 and
     * isMember 0 give false.
     */
    private boolean canWatchVideo() {
        boolean result = true;
        int fromType = getIntent().getIntExtra("videoDetailFromType", 0);
        if (fromType != 0) {
            String buyStatus = courseDetail.getBuyStatus();
            String exPermission = courseDetail.getExPermission();
            int extraPermission = courseDetail.getExtra_permission();
            if (extraPermission == 0) {
                // Any one clause allows viewing. Example: buyStatus "2", exPermission "2", not
                // homemade. The course counts as paid, the "3"/"3" pair fails, buyStatus is not
                // "0" and exPermission is not "1", so the result is false.
                if (courseDetail.isHomemade() || isBuyStatusUnpaid() || (String.valueOf(3).equals(exPermission) && String.valueOf(3).equals(buyStatus))
                        || ((String.valueOf(0).equals(buyStatus) && !String.valueOf(2).equals(exPermission)) || String.valueOf(1).equals(exPermission))) {
                    result = true;
                } else {
                    result = false;
                }
            } else if (extraPermission == 1) {
                if (courseDetail.getIsMember() != 0) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Treats every buy status other than "1" or "2" as unpaid, including "0". A null status would
     * throw on equals.
     */
    private boolean isBuyStatusUnpaid() {
        String buyStatus = courseDetail.getBuyStatus();
        if (buyStatus.equals("1") || buyStatus.equals("2")) {
            return false;
        }
        return true;
    }

    /**
     * Shows the entity's VIP tips as the message when they are non-empty. Otherwise the dialog has
     * only the close button.
     */
    private void showVipTipsDialog(BaseVideoSpaceDetailEntity entity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (entity.getVipTips() != null && !entity.getVipTips().equals("")) {
            builder.setMessage(entity.getVipTips());
        }
        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The message is the fixed pay_vips string. The entity argument does not change the text.
     */
    private void showPayVipDialog(BaseVideoSpaceDetailEntity entity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(getString(R.string.pay_vips));
        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onEditRequested() {
        // Copies only the editable fields into a new VideoInfoEntity for the edit screen. Nothing
        // happens before the detail has loaded.
        if (courseDetail != null) {
            VideoInfoEntity videoInfoEntity = new VideoInfoEntity();
            videoInfoEntity.setName(courseDetail.getName());
            videoInfoEntity.setCheckWord(courseDetail.getCheckWord());
            videoInfoEntity.setExPermission(courseDetail.getExPermission());
            videoInfoEntity.setInPermission(courseDetail.getInPermission());
            videoInfoEntity.setPersonPrice(courseDetail.getPersonPrice());
            videoInfoEntity.setGroupPrice(courseDetail.getGroupPrice());
            videoInfoEntity.setPicUrl(courseDetail.getPicUrl());
            videoInfoEntity.setType(courseDetail.getType());
            videoInfoEntity.setCommentType(courseDetail.getCommentType());
            videoInfoEntity.setBuyCid(courseDetail.getBuyCid());
            UIUtils.startEditVideoInfo(this, videoInfoEntity, 1, courseId);
        }
    }

    /**
     * The loading dialog is dismissed in both callbacks, so it never stays up once the request has
     * finished.
     */
    private void loadCourseDetail() {
        showLoadingDialog();
        new CourseDetailRequest(TAG, courseId).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object model) {
                handleCourseDetail((CourseDetailEntity) model);
            }

            public void handleCourseDetail(final CourseDetailEntity model) {
                dismissLoadingDialog();
                courseDetail = model;
                // Records the course, with its chapter count and picture, in the already-cached
                // table each time the detail loads.
                CacheAlreadyDao.getInstance().saveOnce(buildCacheAlreadyEntity(courseDetail));
                int fromType = getIntent().getIntExtra("videoDetailFromType", 0);
                if (fromType == 0) {
                    detailView.setViewFromVideoSpace(model);
                } else if (fromType == 2) {
                    detailView.setViewFromCategory(model);
                } else {
                    detailView.setViewFromMall(model);
                }
                // Runs last because getPicItems reads courseDetail, which was only just assigned.
                showAdBanner();
            }

            @Override
            public void onFailure(String error) {
                // A failed load closes the page, because every later action needs courseDetail.
                dismissLoadingDialog();
                showToast(error, false);
                finish();
            }
        });
    }


    /**
     * videosNum is the chapter count as a string, for example 5 chapters give "5". The type is
     * fixed to "course".
     */
    private CacheAlreadyEntity buildCacheAlreadyEntity(CourseDetailEntity courseDetail) {
        ArrayList<CourseChapterEntity> chapters = courseDetail.getChapters();
        CacheAlreadyEntity entity = new CacheAlreadyEntity();
        entity.setVideosNum("" + chapters.size());
        entity.setCacheId(courseId);
        entity.setTitle(courseDetail.getName());
        entity.setType("course");
        entity.setImagUrl(courseDetail.getPicUrl());
        return entity;
    }

    /**
     * Builds the chapter-cache popup and shows it below relativeView. The popup grid queues or
     * dequeues single chapters, the cache button toggles all of them, and the count area opens
     * VideoCacheTaskActivity.
     */
    private void showChapterCachePopup(final Context context,
                                       final ArrayList<CourseChapterEntity> chapters, String picUrl, View relativeView) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        final View view = layoutInflater.inflate(R.layout.popwindow_item_chapters_cache, null);
        // Not focusable at construction. Focus and outside touch are turned on below, so a tap
        // outside closes the popup.
        popupWindow2 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Saves a cache row for every chapter each time the popup opens, so the status updates
        // below have a row to change.
        VideoCacheDao.getInstance().saveAll(buildCacheVideoEntities(chapters, picUrl));
        popupWindow2.setAnimationStyle(R.style.PopupTitleBarAnim);
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setTouchable(true);
        popupWindow2.setFocusable(true);
        // A background drawable is set alongside setOutsideTouchable so that outside taps are
        // delivered to the popup.
        popupWindow2.setBackgroundDrawable(getDrawableFromResource(R.drawable.bg_popwindow));
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        final FrameLayout fl_cache_list = (FrameLayout) view.findViewById(R.id.fl_cache_list);
        final TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
        final TextView tvCache = (TextView) view.findViewById(R.id.tv_cache);
        // A count of 0 leaves the counter text as it is in the layout.
        int cacheCount = App.getInstance().getCacheCount();
        if (cacheCount != 0) {
            tvCount.setText("" + cacheCount);
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow2.isShowing()) {
                    popupWindow2.dismiss();
                }
            }
        });
        fl_cache_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the task list only when the counter parses to a positive number. An empty
                // counter makes the tap do nothing.
                String tag = tvCount.getText().toString().trim();
                if (tag != null && !tag.equals("") && Integer.parseInt(tag) > 0) {
                    Intent intent = new Intent(context, VideoCacheTaskActivity.class);
                    context.startActivity(intent);
                    if (popupWindow2.isShowing()) {
                        popupWindow2.dismiss();
                    }
                }
            }
        });
        GridView gridView = (GridView) view.findViewById(R.id.grid_view);
        final MyGridAdapter gridAdapter = new MyGridAdapter(context, chapters);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CourseChapterEntity chapter = (CourseChapterEntity) parent.getItemAtPosition(position);
                // Marks a chapter as already downloaded. Such chapters ignore taps, and getView
                // draws them with the down_loaded background.
                String reservationKey = "course/" + courseId + "/" + chapter.getMp4Url() + AppUtil.loadedKey() + "/" + userId;
                boolean isReservation = PreferenceUtils.getBoolean(context, reservationKey, false);
                if (!isReservation) {
                    // Marks a chapter as queued by this user. Both keys end with userId, so each
                    // account keeps its own state.
                    String reservationTagKey = courseId + "/" + chapter.getVideoId() + "/" + chapter.getMp4Url() + "com.brivilio.mycs.course.chapter.tag/" + userId;
                    boolean isTag = PreferenceUtils.getBoolean(context, reservationTagKey, false);
                    // Toggling on sets the DAO status to "1" and starts the cache service.
                    // Toggling off sets it to "0" and does not start the service.
                    if (!isTag) {
                        VideoCacheDao.getInstance().updateStatusByUser("course", courseId, chapter.getMp4Url(), "1");
                        CacheVideoService3.startCacheService(context);
                        view.setBackgroundResource(R.drawable.cell_selected);
                    } else {
                        VideoCacheDao.getInstance().updateStatusByUser("course", courseId, chapter.getMp4Url(), "0");
                        view.setBackgroundResource(R.drawable.frame_btn);
                    }
                    int number = 0;
                    chapter.setSelected(!isTag);
                    // The preference, the chapter's selected flag and the background are all
                    // flipped together, so a later getView redraws the same state.
                    PreferenceUtils.putBoolean(context, reservationTagKey, !isTag);
                    // Re-reads the global cache count after the change and hides the counter when
                    // it reaches 0.
                    number = App.getInstance().getCacheCount();
                    if (number != 0) {
                        tvCount.setVisibility(View.VISIBLE);
                        tvCount.setText("" + number);
                    } else {
                        tvCount.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The tag holds whether everything is currently selected, starting from false. Each tap
        // flips it, swaps the label and applies the new value to all chapters.
        tvCache.setTag(false);
        tvCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean tag = (Boolean) v.getTag();
                if (!tag) {
                    tvCache.setText("取消全部");
                } else {
                    tvCache.setText("全部缓存");
                }
                v.setTag(!tag);
                gridAdapter.setAllSelected(!tag);
            }
        });
        final int[] location = new int[2];
        relativeView.getLocationOnScreen(location);
        // Anchors the popup directly below the view passed in, which is the top navigation bar in
        // both callers.
        popupWindow2.showAsDropDown(relativeView);
    }

    /**
     * chapterIndex is the chapter's position in the course list, counted from 0. The numeric video
     * id is stored as a string.
     */
    private CacheVideoEntity buildCacheVideoEntity(CourseChapterEntity chapter, String picUrl, int chapterIndex) {
        CacheVideoEntity cacheVideoEntity = new CacheVideoEntity();
        cacheVideoEntity.setDuration(chapter.getDuration());
        cacheVideoEntity.setTitle(chapter.getName());
        cacheVideoEntity.setPicUrl(picUrl);
        cacheVideoEntity.setMp4Url(chapter.getMp4Url());
        cacheVideoEntity.setM3u8Url(chapter.getM3u8Url());
        cacheVideoEntity.setVideoId("" + chapter.getVideoId());
        cacheVideoEntity.setRootId(courseId);
        cacheVideoEntity.setVideoType("course");
        cacheVideoEntity.setChapterIndex(chapterIndex);
        return cacheVideoEntity;
    }

    /**
     * Keeps the list order, so entity i gets chapterIndex i.
     */
    private ArrayList<CacheVideoEntity> buildCacheVideoEntities(ArrayList<CourseChapterEntity> chapters, String picUrl) {
        ArrayList<CacheVideoEntity> list = new ArrayList<>();
        for (int i = 0; i < chapters.size(); i++) {
            CacheVideoEntity entity = buildCacheVideoEntity(chapters.get(i), picUrl, i);
            list.add(entity);
        }
        return list;
    }

    /**
     * Decodes the resource into a Bitmap and wraps it, so the drawable resource must be a bitmap
     * image.
     */
    private Drawable getDrawableFromResource(int id) {
        Resources res = getResources();
        Bitmap bmp = BitmapFactory.decodeResource(res, id);
        return new BitmapDrawable(bmp);
    }

    /**
     * Grid adapter over the course's chapter list. It reads and writes the same preference keys as
     * the popup's item-click handler.
     */
    @SuppressWarnings("deprecation")
    private class MyGridAdapter extends BaseAdapter {
        private ArrayList<CourseChapterEntity> list;
        private Context context;

        public MyGridAdapter(Context context, ArrayList<CourseChapterEntity> list) {
            this.context = context;
            this.list = list;
        }

        /**
         * Counts the chapters whose in-memory selected flag is set, which getView and the toggles
         * keep in step with the preferences.
         */
        public int getSelectedCount() {
            int count = 0;
            for (int i = 0; i < list.size(); i++) {
                CourseChapterEntity entity = list.get(i);
                if (entity.isSelected()) {
                    count++;
                }
            }
            return count;
        }

        /**
         * Downloaded chapters are skipped, so "select all" never re-queues or dequeues them. The
         * service is started only when selecting, and notifyDataSetChanged redraws each cell from
         * the updated preferences.
         */
        public void setAllSelected(boolean isSelected) {
            for (int i = 0; i < list.size(); i++) {
                CourseChapterEntity entity = list.get(i);
                String reservationKey = "course/" + courseId + "/" + entity.getMp4Url() + AppUtil.loadedKey() + "/" + userId;
                if (PreferenceUtils.getBoolean(context, reservationKey, false)) {
                    continue;
                }
                String key = courseId + "/" + entity.getVideoId() + "/" + entity.getMp4Url() + "com.brivilio.mycs.course.chapter.tag/" + userId;
                PreferenceUtils.putBoolean(context, key, isSelected);
                VideoCacheDao.getInstance().updateStatusByUser("course", courseId, entity.getMp4Url(), isSelected ? "1" : "0");
                entity.setSelected(isSelected);
            }
            if (isSelected) {
                CacheVideoService3.startCacheService(context);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0. Item clicks use getItemAtPosition, not the id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new TextView is built on every call, with no reuse of convertView. Cells are
            // labelled with position + 1 passed through UIUtils.toChineseNumber.
            TextView btn = new TextView(context);
            // The height is 48 in pixels, because LayoutParams sizes are pixel values.
            btn.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48));
            btn.setGravity(Gravity.CENTER);
            btn.setText("章节" + UIUtils.toChineseNumber(String.valueOf(position + 1)));
            CourseChapterEntity chapter = list.get(position);
            String key = "course/" + courseId + "/" + chapter.getMp4Url() + AppUtil.loadedKey() + "/"
                    + userId;
            boolean isReservation = PreferenceUtils.getBoolean(context, key, false);
            String reservationTag = courseId + "/" + chapter.getVideoId() + "/" + chapter.getMp4Url() + "com.brivilio.mycs.course.chapter.tag/"
                    + userId;
            boolean isTag = PreferenceUtils.getBoolean(context, reservationTag, false);
            // The downloaded state wins over the queued state. Only chapters that are not yet
            // downloaded sync their selected flag from the stored tag.
            if (!isReservation) {
                chapter.setSelected(isTag);
                if (isTag) {
                    btn.setBackgroundResource(R.drawable.cell_selected);
                } else {
                    btn.setBackgroundResource(R.drawable.frame_btn);
                }
            } else {
                btn.setBackgroundResource(R.drawable.down_loaded);
            }
            return btn;
        }
    }

    /**
     * Shows the pager only when the course has pictures. Old pages are removed before the new data
     * is set, and ad clicks do nothing.
     */
    private void showAdBanner() {
        if (getPicItems().size() != 0) {
            UIUtils.showView(detailView.pagerLayout);
            detailView.pagerLayout.removeAllViews();
            detailView.pagerLayout.setData(getPicItems());
            detailView.pagerLayout.setOnAdClickListener(new ViewPagerLayout.OnAdClickListener() {
                @Override
                public void onClick(MallItemEntity sampleRecord) {

                }
            });
        }
    }

    /**
     * Wraps each picture URL in a MallItemEntity, keeping the list order. A null or empty picture
     * list gives an empty result.
     */
    private ArrayList<MallItemEntity> getPicItems() {
        ArrayList<MallItemEntity> items = new ArrayList<>();
        if (courseDetail.getPicList() != null && courseDetail.getPicList().size() != 0) {
            for (int i = 0; i < courseDetail.getPicList().size(); i++) {
                MallItemEntity item = new MallItemEntity();
                item.setPicUrl(courseDetail.getPicList().get(i));
                items.add(item);
            }
        }
        MycsLog.debug("获取到的items" + items);
        return items;
    }
}
