/*
 * Shows one SOP training task: it fetches the task's courses and chapters from the server, fills
 * the header views, builds a step list of courses and chapters, and lets the user resume or play a
 * chapter in PlayDetailsTaskActivity. The first load also wires the start button, records the SOP
 * in the cache table and may offer a resume dialog. Later reloads, triggered by a pass broadcast
 * or a Session notification, only rebind the views. courseIndex decides which rows are enabled,
 * selectedCourseIndex decides which course playChapter opens, and resultTaskStatus is returned as
 * the activity result when the user leaves.
 */
package com.brivilio.mycs.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.internal.ButterKnife;
import butterknife.InjectView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.playvideo.PlayDetailsTaskActivity;
import com.brivilio.mycs.adapter.SelectSopChaptersAdapter;
import com.brivilio.mycs.config.UserConfig;
import com.brivilio.mycs.db.dao.CacheAlreadyDao;
import com.brivilio.mycs.db.dao.CacheCourseDao;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.CacheAlreadyEntity;
import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.entity.CourseChapterEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.ToDoTaskEntity;
import com.brivilio.mycs.entity.TrainCourseEntity;
import com.brivilio.mycs.entity.TrainSopEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.TrainSopDetailRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.CommonDialogUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.TimeUtil;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.MyListView;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.stepview.UnderLineLinearLayout;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * Handles both navigation-bar buttons and Session notifications; the left button and back both set
 * the result before closing.
 */
public class TrainSopDetailsActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener,
        TopNavigationBar.OnRightBtnClickedListener, Observer {
    @InjectView(R.id.iv_icon)
    ImageView ivIcon;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @InjectView(R.id.tv_end_time)
    TextView tvEndTime;
    @InjectView(R.id.ll_content)
    LinearLayout llContent;
    @InjectView(R.id.tv_passed_num)
    TextView tvPassedNum;
    @InjectView(R.id.tv_ranking)
    TextView tvRanking;
    @InjectView(R.id.tv_begin)
    TextView tvBegin;
    /**
     * Ten numerals for course headers; buildCourseList indexes into it only below 10.
     */
    String[] chineseNumbers = { "一", "二", "三", "四", "五", "六", "七", "八", "九", "十" };
    private TopNavigationBar topNavigationBar;
    private PopupWindow popupWindow6;
    private ImageLoader imageLoader;
    private TrainSopEntity sopEntity;
    private final String tag = TrainSopDetailsActivity.class.getSimpleName();
    /**
     * Course the server reports as current. Rows of later courses are dimmed and not clickable, so
     * this must be set before buildCourseList runs.
     */
    private int courseIndex = 0;
    /**
     * Course that playChapter opens. bindSopInfo resets it to courseIndex, and a chapter click or
     * a Session update overwrites it.
     */
    private int selectedCourseIndex = 0;
    private int selectedChapterIndex = 0;
    private ToDoTaskEntity toDoTask;
    private String taskStatus;
    /**
     * Value returned under the result key. It stays empty until a chapter click sets
     * DEFAULT_STATUS (unless the incoming status is "1") or a pass broadcast for the final chapter
     * sets "1".
     */
    private String resultTaskStatus = "";
    private static final String DEFAULT_STATUS = "0";
    private static final int ACTIVITY_REQUEST_CODE = 0x26;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for Session updates first; onDestroy removes the registration.
        Session.getInstance().addObserver(this);
        setContentView(R.layout.activity_train_sop_details);
        // The content view must exist before inject, whose required lookups search it, and
        // initView relies on the injected views.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        toDoTask = getIntent().getParcelableExtra("obj");
        taskStatus = getIntent().getStringExtra("task_status");
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        imageLoader = ImageLoaderUtils.getImageLoader(context);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setRightBtnOnClickedListener(this);
        // Lets onLocalBroadcast receive the pass notification it handles.
        registerLocalAction("com.brivilio.mycs.ACTION_TRAINK_SOP_IS_PASS");
        loadSopDetail();
    }

    /**
     * Initial fetch: shows the loading dialog, which both callbacks dismiss, and on success binds
     * with resume handling.
     */
    private void loadSopDetail() {
        showLoadingDialog();
        // Ids are sent as strings, built by concatenation from whatever the entity returns.
        String taskId = "" + toDoTask.getTaskId();
        String sopId = "" + toDoTask.getSopId();
        TrainSopDetailRequest sopDetailRequest = new TrainSopDetailRequest(tag, taskId, sopId);
        sopDetailRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                onSopLoaded((TrainSopEntity) result);
            }

            @Override
            public void onFailure(String errMsg) {
                dismissLoadingDialog();
                // Nothing is stored on failure, so sopEntity stays null.
                topNavigationBar.setRightIvGone();
                showToast(errMsg, false);
            }

            public void onSopLoaded(TrainSopEntity result) {
                dismissLoadingDialog();
                sopEntity = result;
                bindSopInfoAndResume(sopEntity);
            }
        });
    }

    /**
     * Quiet refresh used after a pass. There is no loading dialog, and success only rebinds
     * through bindSopInfo. No resume dialog or cache record is repeated, and tvBegin keeps the
     * listener set with the first load's entity.
     */
    private void reloadSopDetail() {
        String taskId = "" + toDoTask.getTaskId();
        String sopId = "" + toDoTask.getSopId();
        TrainSopDetailRequest sopDetailRequest = new TrainSopDetailRequest(tag, taskId, sopId);
        sopDetailRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                onSopReloaded((TrainSopEntity) result);
            }

            @Override
            public void onFailure(String errMsg) {
                topNavigationBar.setRightIvGone();
                showToast(errMsg, false);
            }

            public void onSopReloaded(TrainSopEntity result) {
                sopEntity = result;
                bindSopInfo(sopEntity);
            }
        });
    }

    /**
     * Rebinding for reloads. It also copies the new courseIndex into selectedCourseIndex, which
     * undoes a selection that update() made before the reload.
     */
    private void bindSopInfo(TrainSopEntity sopEntity) {
        imageLoader.displayImage(sopEntity.getPicUrl(), ivIcon, ImageLoaderUtils.getDefaultOptions());
        tvTitle.setText(sopEntity.getTaskName());
        tvEnterpriseName.setText(sopEntity.getEnterpriseName());
        tvPassedNum.setText(sopEntity.getPassNum());
        tvRanking.setText(sopEntity.getRank());
        // An empty end time leaves the previous text in place; getEndTime must not return null.
        if (!sopEntity.getEndTime().equals("")) {
            tvEndTime.setText(UIUtils.formatEndTime(sopEntity.getEndTime()));
        }
        // courseIndex must be updated before buildCourseList, which compares each course position
        // against it.
        courseIndex = sopEntity.getCourseIndex();
        selectedCourseIndex = courseIndex;
        buildCourseList(sopEntity);
    }

    /**
     * First binding after loadSopDetail, adding the start button, the cache record and the resume
     * prompt to what bindSopInfo does.
     */
    private void bindSopInfoAndResume(final TrainSopEntity entity) {
        imageLoader.displayImage(entity.getPicUrl(), ivIcon, ImageLoaderUtils.getDefaultOptions());
        tvRanking.setText(entity.getRank());
        tvTitle.setText(entity.getTaskName());
        tvEnterpriseName.setText(entity.getEnterpriseName());
        tvPassedNum.setText(entity.getPassNum());
        if (!entity.getEndTime().equals("")) {
            tvEndTime.setText(UIUtils.formatEndTime(entity.getEndTime()));
        }
        // The start button plays from the entity's saved course and chapter without the
        // mobile-network check that the resume dialog applies.
        tvBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlayActivity(entity);
            }
        });
        int courseIndex = entity.getCourseIndex();
        int chapterIndex = entity.getChapterIndex();
        // The field is set before buildCourseList, as in bindSopInfo; selectedCourseIndex is not
        // touched here.
        TrainSopDetailsActivity.this.courseIndex = courseIndex;
        buildCourseList(entity);
        // Records this SOP in the cache table on every initial load.
        CacheAlreadyDao.getInstance().saveOnce(buildCacheAlreadyEntity(entity));
        ArrayList<TrainCourseEntity> list = entity.getList();
        // Position (0,0) means there is nothing to resume. Any other position shows the dialog,
        // unless it is the last chapter of the last course and that chapter is passed. Example:
        // with three courses and four chapters in the last, (1,0) shows the dialog, and (2,3)
        // shows it only if that chapter's pass status is not "1". When either index is nonzero,
        // the list and its last course's chapters must be non-empty.
        if (courseIndex != 0 || chapterIndex != 0) {
            int lastCourseIndex = list.size() - 1;
            int lastChapterIndex = list.get(lastCourseIndex).getChapters().size() - 1;
            final CourseChapterEntity lastChapter = list.get(lastCourseIndex).getChapters().get(lastChapterIndex);
            if (courseIndex != lastCourseIndex || chapterIndex != lastChapterIndex) {
                showResumeDialog(entity);
            } else {
                if (!lastChapter.getPassStatus().equals("1")) {
                    showResumeDialog(entity);
                }
            }
        }
    }

    /**
     * Rebuilds the whole list. Old views are removed first so reloads don't stack duplicates, then
     * each course adds two children: a header and its chapter step layout.
     */
    private void buildCourseList(TrainSopEntity sopEntity) {
        llContent.removeAllViews();
        ArrayList<TrainCourseEntity> list = sopEntity.getList();
        for (int i = 0; i < list.size(); ++i) {
            View head = View.inflate(this.context, R.layout.head_sop_task, null);
            ViewHolder holder = new ViewHolder(head);
            // Index 0 takes the first numeral. From index 10 onward the 1-based position is printed
            // in digits.
            holder.tvHeadTitle.setText("教程" + (i < 10 ? chineseNumbers[i] : ""+(i + 1)));
            TrainCourseEntity course = list.get(i);
            holder.tvHeadDes.setText(course.getCourseName());
            holder.tvHeadRate.setText(course.getPass_rate() + "%");
            // Every header shows the SOP picture, not the course image that cache entries use.
            imageLoader.displayImage(sopEntity.getPicUrl(), holder.ivHeadIcon, ImageLoaderUtils.getDefaultOptions());

            UnderLineLinearLayout item = (UnderLineLinearLayout) View.inflate(this.context, R.layout.view_under_line,
                    null);
            // Chapters are filled before the header and step layout are added to llContent.
            buildChapterItems(course, item, i);
            llContent.addView(head);
            llContent.addView(item);
        }
    }

    /**
     * Fills one course's step layout and may also switch tvBegin's text and colour.
     */
    private void buildChapterItems(TrainCourseEntity course, UnderLineLinearLayout underLineLinearLayout, int index) {
        underLineLinearLayout.removeAllViews();
        ArrayList<CourseChapterEntity> list = course.getChapters();
        int chapterSize = list.size();
        int stepNum = 0;
        // stepNum counts passed chapters anywhere in the course, not only a leading run.
        for (CourseChapterEntity chapter : list) {
            if (chapter.getPassStatus().equals("1")) {
                stepNum++;
            }
        }
        // This is checked for each course, so once any course matches, tvBegin stays switched,
        // since no other code here resets it. It reads the "task_status" extra again rather than
        // the taskStatus field.
        if (!getIntent().getStringExtra("task_status").equals("2") || stepNum > 0) {
            tvBegin.setText("继续考核");
            tvBegin.setTextColor(0xffffb487);
        }
        underLineLinearLayout.setStepNum(stepNum);
        // The course icon depends on position relative to courseIndex: earlier courses get the end
        // icon, the current one the now icon, and later ones the not-end icon for both the first
        // and the current step.
        if (index > courseIndex) {
            underLineLinearLayout.setOneIcon(R.drawable.icon_not_end);
            underLineLinearLayout.setNowStepIcon(R.drawable.icon_not_end);
        } else if (index < courseIndex) {
            underLineLinearLayout.setOneIcon(R.drawable.icon_end);
        } else {
            underLineLinearLayout.setOneIcon(R.drawable.icon_now);
        }
        for (int j = 0; j < chapterSize; j++) {
            View view = View.inflate(this.context, R.layout.view_task_info, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            TextView tvRate = (TextView) view.findViewById(R.id.tv_rate);
            TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
            CourseChapterEntity entity = list.get(j);
            tvTitle.setText(entity.getName());
            tvRate.setText(entity.getChapter_rate() + "%");
            tvTime.setText(TimeUtil.formatDuration(entity.getDuration()));
            // Rows up to and including stepNum are enabled in courses at or before courseIndex.
            // Example: four chapters with two passed give stepNum 2, so rows 0 to 2 are clickable
            // and row 3 is dimmed. In a later course every row is dimmed.
            if (j <= stepNum) {
                if (index <= courseIndex) {
                    tvRate.setTextColor(0xff47c1a8);
                    tvTitle.setTextColor(0xff333333);
                    bindChapterClick(list, view, j, index);
                } else {
                    tvRate.setTextColor(0xff999999);
                    tvTitle.setTextColor(0xff999999);
                }
            } else {
                tvRate.setTextColor(0xff999999);
                tvTitle.setTextColor(0xff999999);
            }
            underLineLinearLayout.addView(view);
        }

    }

    /**
     * Captures the row's course and chapter positions. selectedCourseIndex is set before
     * onChapterClicked so that playChapter opens the clicked course rather than the current one.
     */
    private void bindChapterClick(final ArrayList<CourseChapterEntity> list, View view, final int j, final int index) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCourseIndex = index;
                onChapterClicked(j, list.get(j));
            }
        });
    }

    /**
     * Offers to resume at the entity's saved position. Confirming goes through checkMobileAndPlay;
     * cancelling only dismisses.
     */
    private void showResumeDialog(final TrainSopEntity entity) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_dialog_notify, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(contentView);
        final AlertDialog dialog = builder.create();
        // Positions are shown 1-based and converted by UIUtils.numberToChinese, so saved position
        // (1,2) appears as course 2, chapter 3.
        String courseName = "教程" + UIUtils.numberToChinese(String.valueOf(entity.getCourseIndex() + 1));
        String chapterName = "章节" + UIUtils.numberToChinese(String.valueOf(entity.getChapterIndex() + 1));
        String msg = "上次考核到" + courseName + "中" + chapterName + ",是否从此开始考核？";
        ((TextView) contentView.findViewById(R.id.title)).setText("提示");
        ((TextView) contentView.findViewById(R.id.message)).setText(msg);
        contentView.findViewById(R.id.option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkMobileAndPlay(entity);
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Plays at once when the user setting allows video. Otherwise, on network type 1, a confirm
     * dialog runs startPlayActivity only from its second listener, and any other network type
     * plays directly.
     */
    private void checkMobileAndPlay(final TrainSopEntity entity) {
        UserConfig userConfig = new UserConfig(this);
        boolean hasAllowPlayVideo = userConfig.isReceiveVideoEnabled();
        if (hasAllowPlayVideo) {
            startPlayActivity(entity);
        } else {
            int type = App.getInstance().getNetworkType();
            // network type 1 is mobile data
            if (1 == type) {
                CommonDialogUtils.showNotifyDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonDialogUtils.dismissDialog();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startPlayActivity(entity);
                                CommonDialogUtils.dismissDialog();
                            }
                        }, this, "当前使用移动网络,是否播放视频？");
            } else {
                startPlayActivity(entity);
            }
        }
    }

    /**
     * Launches playback at the saved position, first storing that course's chapters and all
     * courses on the App instance. The task id must parse as an int. Unlike playChapter, it sends
     * no isTrain or last-position extras.
     */
    private void startPlayActivity(TrainSopEntity entity) {
        int courseIndex = entity.getCourseIndex();
        int chapterIndex = entity.getChapterIndex();
        ArrayList<TrainCourseEntity> list = entity.getList();
        App.getInstance().setChapters((list.get(courseIndex).getChapters()));
        App.getInstance().setCourses(entity.getList());
        Intent intent = new Intent(context, PlayDetailsTaskActivity.class);
        intent.putExtra("task_id", Integer.parseInt(entity.getTaskId()));
        intent.putExtra("sop_id", toDoTask.getSopId());
        intent.putExtra("course_index", courseIndex);
        intent.putExtra("chapter_index", chapterIndex);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * videoNum sums the chapter counts of all courses, so courses with 3 and 4 chapters give "7".
     * Counts and ids are stored as strings, keyed by the SOP id.
     */
    private CacheAlreadyEntity buildCacheAlreadyEntity(TrainSopEntity entity) {
        ArrayList<TrainCourseEntity> list = entity.getList();
        int videoNum = 0;
        for (int i = 0; i < list.size(); ++i) {
            videoNum += list.get(i).getChapters().size();
        }
        CacheAlreadyEntity cacheEntity = new CacheAlreadyEntity();
        cacheEntity.setCacheId(toDoTask.getSopId() + "");
        cacheEntity.setVideosNum(videoNum + "");
        cacheEntity.setTitle(entity.getTaskName());
        cacheEntity.setType("sop");
        cacheEntity.setImagUrl(entity.getPicUrl());
        return cacheEntity;
    }

    /**
     * Holds one course header's views, injected from that header by the generated injector.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_head_title)
        TextView tvHeadTitle;
        @InjectView(R.id.iv_head_icon)
        ImageView ivHeadIcon;
        @InjectView(R.id.tv_head_des)
        TextView tvHeadDes;
        @InjectView(R.id.tv_head_rate)
        TextView tvHeadRate;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public void onLeftBtnClicked() {
        // The result must be set before finish so the caller receives it.
        saveResult();
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        // Returns early when there are no courses. A new popup is built only if none exists or the
        // last one is closed, so repeated taps don't stack popups. sopEntity must already be
        // loaded.
        ArrayList<TrainCourseEntity> list = sopEntity.getList();
        if (null == list || list.size() == 0) {
            return;
        }
        if (popupWindow6 == null) {
            showCachePopup(context, topNavigationBar, list);
        } else {
            if (!popupWindow6.isShowing()) {
                showCachePopup(context, topNavigationBar, list);
            }
        }
    }
    /**
     * Each opening writes every chapter to VideoCacheDao and the course list to CacheCourseDao
     * before the popup is shown.
     */
    private void showCachePopup(final Context context, View view, ArrayList<TrainCourseEntity> list) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popwindow_item_sop_chapters_cache, null);

        popupWindow6 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        ArrayList<CacheVideoEntity> videoEntities = buildCacheVideos(list);
        VideoCacheDao.getInstance().saveAll(videoEntities);
        CacheCourseDao.getInstance().saveAllForSop(list, toDoTask.getSopId() + "");
        popupWindow6.setAnimationStyle(R.style.PopupTitleBarAnim);
        // Outside touch, focus and the background drawable set below together let a tap outside
        // the popup dismiss it.
        popupWindow6.setOutsideTouchable(true);
        popupWindow6.setTouchable(true);
        popupWindow6.setFocusable(true);

        Drawable bgDrawable = loadDrawable(R.drawable.bg_popwindow);
        popupWindow6.setBackgroundDrawable(bgDrawable);

        ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
        FrameLayout flCacheList = (FrameLayout) contentView.findViewById(R.id.fl_cache_list);
        final TextView tvCount = (TextView) contentView.findViewById(R.id.tv_count);
        TextView tvCache = (TextView) contentView.findViewById(R.id.tv_cache);
        MyListView lvCourses = (MyListView) contentView.findViewById(R.id.lv_courses);

        // When nothing is selected, the count badge keeps its layout text; onSelectionChanged
        // later hides it when the count reaches zero.
        int selecttingCnt = App.getInstance().getSelectingCount();
        if (selecttingCnt != 0) {
            tvCount.setText(selecttingCnt + "");
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (popupWindow6.isShowing()) {
                    popupWindow6.dismiss();
                }
            }
        });

        flCacheList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cache task screen only for a positive selection count; an empty badge
                // returns early.
                String cntStr = tvCount.getText().toString().trim();
                if (cntStr == null || cntStr.equals("")) {
                    return;
                }
                int cnt = Integer.parseInt(cntStr);
                if (cnt > 0) {
                    Intent intent = new Intent(context, VideoCacheTaskActivity.class);
                    startActivity(intent);
                    if (popupWindow6.isShowing()) {
                        popupWindow6.dismiss();
                    }
                }
            }
        });

        final SelectSopChaptersAdapter adapter = new SelectSopChaptersAdapter(context);
        adapter.setSopId(toDoTask.getSopId() + "");

        lvCourses.setAdapter(adapter);
        adapter.setData(list);
        // Keeps the badge in step with the App-wide selection count after every selection change.
        adapter.setItemClickListener(new SelectSopChaptersAdapter.ItemClickListener() {
            @Override
            public void onSelectionChanged() {
                int selectingCnt = App.getInstance().getSelectingCount();
                if (selectingCnt != 0) {
                    tvCount.setVisibility(View.VISIBLE);
                    tvCount.setText(selectingCnt + "");
                } else {
                    tvCount.setVisibility(View.GONE);
                }
            }
        });
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // Drops the popup directly below the view passed in, which is the navigation bar.
        popupWindow6.showAsDropDown(view);
    }

    /**
     * Flattens all chapters into one list in course-then-chapter order. Courses with 2 and 3
     * chapters give 5 entries, the last at position (1, 2).
     */
    private ArrayList<CacheVideoEntity> buildCacheVideos(ArrayList<TrainCourseEntity> list) {
        ArrayList<CacheVideoEntity> result = new ArrayList<>();
        for (int i = 0; i < list.size(); ++i) {
            TrainCourseEntity course = list.get(i);
            ArrayList<CourseChapterEntity> chapters = course.getChapters();
            String picUrl = course.getImage();
            String courseId = course.getCourse_id();
            result.addAll(buildChapterCacheVideos(chapters, picUrl, courseId, i));
        }
        return result;
    }

    private ArrayList<CacheVideoEntity> buildChapterCacheVideos(ArrayList<CourseChapterEntity> chapters,
                                                                String picUrl, String courseId, int i) {
        ArrayList<CacheVideoEntity> result = new ArrayList<>();
        for (int j = 0; j < chapters.size(); ++j) {
            CourseChapterEntity chapter = chapters.get(j);
            CacheVideoEntity video = buildCacheVideo(chapter, picUrl, courseId, i, j);
            result.add(video);
        }
        return result;
    }

    /**
     * Each entry carries the course image and id, the SOP id as root, type "sop", cache status "0"
     * and its course and chapter position.
     */
    private CacheVideoEntity buildCacheVideo(CourseChapterEntity chapter, String picUrl, String courseId, int courseIndex,
                                             int chapterIndex) {
        CacheVideoEntity cacheVideo = new CacheVideoEntity();
        cacheVideo.setCourseId(courseId);
        cacheVideo.setDuration(chapter.getDuration());
        cacheVideo.setTitle(chapter.getName());
        cacheVideo.setPicUrl(picUrl);
        cacheVideo.setMp4Url(chapter.getMp4Url());
        cacheVideo.setM3u8Url(chapter.getM3u8Url());
        cacheVideo.setVideoId(chapter.getVideoId() + "");
        cacheVideo.setRootId(toDoTask.getSopId() + "");
        cacheVideo.setVideoType("sop");
        cacheVideo.setCacheStatus("0");
        cacheVideo.setCourseIndex(courseIndex);
        cacheVideo.setChapterIndex(chapterIndex);
        return cacheVideo;
    }

    /**
     * Decodes the resource into a bitmap and wraps it as a drawable for the popup background.
     */
    private Drawable loadDrawable(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        return new BitmapDrawable(bitmap);
    }

    /**
     * Rows whose cando is 0 ignore the click.
     */
    private void onChapterClicked(final int j, CourseChapterEntity selectedChapter) {
        if (selectedChapter.getCando() == 0) {
            return;
        }

        // Playing from the list marks the result as DEFAULT_STATUS unless the incoming task status
        // is "1". A later final-chapter broadcast can still set it to "1".
        if (!"1".equals(taskStatus))
            resultTaskStatus = DEFAULT_STATUS;
        UserConfig userConfig = new UserConfig(TrainSopDetailsActivity.this);
        boolean hasAllowPlayVideo = userConfig.isReceiveVideoEnabled();
        // Same network gate as checkMobileAndPlay, but it plays the clicked chapter j.
        if (hasAllowPlayVideo) {
            playChapter(j);
        } else {
            int type = App.getInstance().getNetworkType();
            if (1 == type) {
                CommonDialogUtils.showNotifyDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonDialogUtils.dismissDialog();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                playChapter(j);
                                CommonDialogUtils.dismissDialog();
                            }
                        }, this, "当前使用移动网络,是否播放视频？");
            } else {
                playChapter(j);
            }
        }
    }

    /**
     * The course comes from selectedCourseIndex, which bindSopInfo, update() or a chapter click
     * sets. The chapter comes from the clicked row.
     */
    private void playChapter(int j) {
        App.getInstance().setChapters(sopEntity.getList().get(selectedCourseIndex).getChapters());
        App.getInstance().setCourses(sopEntity.getList());
        Intent intent = new Intent(context, PlayDetailsTaskActivity.class);
        intent.putExtra("task_id", Integer.parseInt(sopEntity.getTaskId()));
        intent.putExtra("sop_id", toDoTask.getSopId());
        intent.putExtra("course_index", selectedCourseIndex);
        intent.putExtra("chapter_index", j);
        // The two last_* extras carry sizes, not indexes: three courses with five chapters in the
        // last send 3 and 5.
        ArrayList<TrainCourseEntity> list = sopEntity.getList();
        ArrayList<CourseChapterEntity> chapters = list.get(list.size() - 1).getChapters();
        intent.putExtra("last_course_index", list.size());
        intent.putExtra("last_chapter_index", chapters.size());
        MycsLog.log("Current_course_index:" + selectedCourseIndex);
        MycsLog.log("Current_chapter_index:" + j);
        intent.putExtra("isTrain", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onLocalBroadcast(Context context, Intent intent) {
        super.onLocalBroadcast(context, intent);
        // On a passed chapter the list is refreshed, and a pass on the last chapter of the last
        // course marks the result "1". Example: with three courses and four chapters in the last,
        // a broadcast with 2 and 3 sets it. The check uses sopEntity as it is now, since
        // reloadSopDetail replaces it only in its success callback.
        if ("com.brivilio.mycs.ACTION_TRAINK_SOP_IS_PASS".equals(intent.getAction())) {
            if (intent.getBooleanExtra("flag", false)) {
                reloadSopDetail();
                // Missing extras default to 0.
                int currentCourseIndex = intent.getIntExtra("currentCourseIndex", 0);
                int currentChapterIndex = intent.getIntExtra("currentChapterIndex", 0);
                if (currentCourseIndex == sopEntity.getList().size() - 1) {
                    if (currentChapterIndex == sopEntity.getList().get(currentCourseIndex).getChapters().size() - 1) {
                        resultTaskStatus = "1";
                    }
                }
            }
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        SessionInfo info = (SessionInfo) data;
        if (info.getCount() == 56) {
            boolean isPass = info.isChecked();
            int specialPosition = info.getItemType();
            selectedCourseIndex = specialPosition;
            int chapterIndex = info.getItemCount();
            selectedChapterIndex = chapterIndex;
            if (isPass) {
                reloadSopDetail();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Sets the result before super so it is in place when the activity closes.
        saveResult();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unregisters so Session stops notifying this destroyed activity.
        Session.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    /**
     * Always reports RESULT_OK, with resultTaskStatus under the key "taskStatu"; the value may
     * still be empty.
     */
    private void saveResult() {
        Intent intent = new Intent();
        intent.putExtra("taskStatu", resultTaskStatus);
        setResult(RESULT_OK, intent);
    }
}
