/*
 * Shows a training task's course detail. It takes the to-do task from the intent, requests the
 * detail by task and course id, fills the header, and draws the chapters as a step list in which
 * only chapters up to the passed-chapter count can be tapped. A chapter tap, the begin button or
 * the resume dialog opens PlayDetailsTaskActivity, with the chapter list handed over through the
 * App singleton. The right navigation button opens a popup grid that marks chapters for caching in
 * preferences and VideoCacheDao. A pass broadcast or a Session notification reloads the detail
 * quietly, and the result status goes back to the caller when the screen is left.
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
import android.support.annotation.NonNull;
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
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.playvideo.PlayDetailsTaskActivity;
import com.brivilio.mycs.config.UserConfig;
import com.brivilio.mycs.db.dao.CacheAlreadyDao;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.CacheAlreadyEntity;
import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.entity.CourseChapterEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.ToDoTaskEntity;
import com.brivilio.mycs.entity.TrainCommonEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.TrainCommonDetalRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.service.CacheVideoService3;
import com.brivilio.mycs.util.AppUtil;
import com.brivilio.mycs.util.CommonDialogUtils;
import com.brivilio.mycs.util.DensityUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.PreferenceUtils;
import com.brivilio.mycs.util.TimeUtil;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.stepview.UnderLineLinearLayout;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * Listens to both navigation-bar buttons and observes Session, so a Session change can reload the
 * detail while the screen is open.
 */
public class TrainCommonDetailsActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener, Observer {

    /**
     * Used as the tag of both detail requests.
     */
    private final String TAG7 = TrainCommonDetailsActivity.class.getSimpleName();
    /**
     * Stays null until the first successful load, and playChapter does nothing while it is null;
     * each refresh replaces it.
     */
    private TrainCommonEntity trainEntity;
    private UnderLineLinearLayout stepLayout;
    private ImageLoader imageLoader;
    private ImageView iconView;
    private TextView titleView;
    private TextView passedNumView;
    private TextView passRateView;
    private TextView rankingView;
    private TextView endTimeView;
    private TextView enterpriseView;
    private TopNavigationBar navigationBar;
    private PopupWindow cachePopup;
    private VideoCacheDao videoCacheDao;
    private TextView beginButton;
    /**
     * Read from the "obj" extra; its course id and task id build the requests, the cache rows and
     * every preference key below.
     */
    private ToDoTaskEntity task;
    private String passFlag;
    private static final String defaultStatus = "0";
    /**
     * Starts empty; a tap on an enabled chapter sets it to "0" unless passFlag is "1", and a pass
     * broadcast for the last chapter sets it to "1"; setResultStatus returns it as "taskStatu".
     */
    private String resultStatus = "";
    private String userId;
    //记录当前已通过的最大章节等于最大进度
    private int currentStep = 0;


    /**
     * Registers as a Session observer before the views exist; onDestroy removes it, which stops a
     * finished screen from still being notified.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Session.getInstance().addObserver(this);
        setContentView(R.layout.activity_train_common_details);
        initViews();
    }

    @Override
    protected void onDestroy() {
        Session.getInstance().deleteObserver(this);
        super.onDestroy();
    }


    /**
     * task must be read from the intent before requestDetail, which reads its ids; the pass action
     * is registered before the request so a broadcast is not lost while the detail loads.
     */
    private void initViews() {
        userId = App.getInstance().getUserId();
        videoCacheDao = VideoCacheDao.getInstance();
        task = getIntent().getParcelableExtra("obj");
        imageLoader = ImageLoaderUtils.getImageLoader(context);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        titleView = (TextView) findViewById(R.id.tv_title);
        enterpriseView = (TextView) findViewById(R.id.tv_enterprise_name);
        rankingView = (TextView) findViewById(R.id.tv_ranking);
        passRateView = (TextView) findViewById(R.id.tv_pass_rate);
        endTimeView = (TextView) findViewById(R.id.end_time);
        passedNumView = (TextView) findViewById(R.id.tv_passed_num);
        navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        beginButton = (TextView) findViewById(R.id.tv_begin);
        beginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentStep is the number of passed chapters, so this opens the first chapter
                // not yet passed; with 3 of 3 passed it is 3, and playChapter lowers it to index
                // 2.
                playChapter(currentStep);
            }
        });
        stepLayout = (UnderLineLinearLayout) findViewById(R.id.sv);
        navigationBar.setLeftBtnOnClickedListener(this);
        navigationBar.setRightBtnOnClickedListener(this);
        registerLocalAction("com.brivilio.mycs.ACTION_TRAINK_COURSE_IS_PASS");
        requestDetail();
    }

    /**
     * First load: a loading dialog covers the request, and on success bindData also saves the
     * cache record and may offer to resume; on failure the navigation bar's setRightIvGone is
     * called and the message is shown.
     */
    private void requestDetail() {
        showLoadingDialog();

        TrainCommonDetalRequest detalRequest = new TrainCommonDetalRequest(TAG7, task.getTaskId() + "", task.getCourseId() + "");
        detalRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                onDetailLoaded((TrainCommonEntity) data);
            }

            // A plain helper inside the callback, not a callback override; onSuccess casts the
            // response to TrainCommonEntity and passes it here.
            public void onDetailLoaded(TrainCommonEntity entity) {
                dismissLoadingDialog();
                trainEntity = entity;
                bindData(entity);
            }

            @Override
            public void onFailure(String message) {
                dismissLoadingDialog();
                navigationBar.setRightIvGone();
                showToast(message, false);
            }
        });

    }


    /**
     * Expects a non-null end time and at least one chapter, since the last chapter is read by
     * index. The resume prompt comes after the chapters are rendered and the cache record is
     * saved.
     */
    private void bindData(final TrainCommonEntity entity) {
        imageLoader.displayImage(entity.getImage(), iconView, ImageLoaderUtils.getDefaultOptions());
        titleView.setText(entity.getTaskName());
        enterpriseView.setText(entity.getEnterpriseName());
        rankingView.setText(entity.getRank() + "");
        passedNumView.setText(entity.getPassNum());
        passRateView.setText(entity.getPassRate() + "%");
        if (!entity.getEndTime().equals("")) {
            endTimeView.setText(UIUtils.formatDate(entity.getEndTime()));
        }
        final ArrayList<CourseChapterEntity> mChapters = entity.getChapters();
        //渲染章节列表
        renderChapters(entity);
        //存储考试信息
        CacheAlreadyDao cacheDao = CacheAlreadyDao.getInstance();
        cacheDao.saveOnce(buildCacheEntity(entity));
        final CourseChapterEntity lastChapter = mChapters.get(mChapters.size() - 1);
        //弹出考核提醒
        int nextIndex = entity.getNextIndex();
        // With nextIndex 0 no prompt is shown. With 5 chapters and nextIndex 2 the prompt appears.
        // With nextIndex 4, the last index, it appears only if the last chapter's pass status is
        // not "1".
        if (nextIndex != 0) {
            if (nextIndex != mChapters.size() - 1) {
                showContinueDialog(entity);
            } else if (!lastChapter.getPassStatus().equals("1")) {
                showContinueDialog(entity);
            }
        }
    }

    @NonNull
    private void renderChapters(final TrainCommonEntity entity) {
        stepLayout.removeAllViews();
        final ArrayList<CourseChapterEntity> mChapters = entity.getChapters();
        //考核通过的章节数,记录进度
        int chapCount = 0;
        for (int i = 0; i < mChapters.size(); i++) {
            CourseChapterEntity chapter = mChapters.get(i);
            if (chapter.getPassStatus().equals("1"))
                chapCount++;
        }
        // Expects a "task_status" extra in the intent. The label and colour change when that
        // status is not "2" or when any chapter has been passed.
        if (!getIntent().getStringExtra("task_status").equals("2") || chapCount > 0) {
            beginButton.setText("继续考核");
            beginButton.setTextColor(0xffffb487);
        }
        // This is a count, not an index. With 2 of 4 chapters passed it is 2, so items 0, 1 and 2
        // are enabled and item 3 stays grey.
        currentStep = chapCount;
        stepLayout.setStepNum(currentStep);
        //设置不同样式的步骤
        if (currentStep == 1 && mChapters.size() == 1) {
            stepLayout.setOneIcon(R.drawable.icon_end);
        } else {
            stepLayout.setOneIcon(R.drawable.icon_now);
        }

        //遍历生成章节item
        for (int j = 0; j < mChapters.size(); j++) {
            View itemView = View.inflate(context, R.layout.view_task_info, null);
            TextView titleTv = (TextView) itemView.findViewById(R.id.tv_title);
            TextView rateTv = (TextView) itemView.findViewById(R.id.tv_rate);
            TextView timeTv = (TextView) itemView.findViewById(R.id.tv_time);
            CourseChapterEntity chapter = mChapters.get(j);
            titleTv.setText(chapter.getName());
            rateTv.setText(chapter.getChapter_rate() + "%");
            timeTv.setText(TimeUtil.formatDuration(chapter.getDuration()));
            //设置默认的字体颜色，以及未解锁时对应的字体颜色
            if (j > currentStep) {
                rateTv.setTextColor(0xff999999);
                titleTv.setTextColor(0xff999999);
            } else {
                rateTv.setTextColor(0xff47c1a8);
                titleTv.setTextColor(0xff333333);
                final int finalI = j;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A chapter whose getCando() is 0 does nothing even when it is unlocked.
                        if (mChapters.get(finalI).getCando() != 0) {
                            if (!"1".equals(passFlag)) {
                                resultStatus = defaultStatus;
                            }
                            // If the user's config allows receiving video, it plays at once.
                            // Otherwise, when the network type is 1, the user must confirm first.
                            // Any other network type plays directly.
                            boolean currNetWorkSetting = new UserConfig(TrainCommonDetailsActivity.this).isReceiveVideoEnabled();
                            if (currNetWorkSetting) {
                                playChapter(finalI);
                            } else {
                                if (App.getInstance().getNetworkType() == 1) {
                                    CommonDialogUtils.showNotifyDialog(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            CommonDialogUtils.dismissDialog();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            playChapter(finalI);
                                            CommonDialogUtils.dismissDialog();
                                        }
                                    }, TrainCommonDetailsActivity.this, "当前使用移动网络,是否播放视频？");
                                } else {
                                    playChapter(finalI);
                                }
                            }
                        }
                    }
                });
            }
            stepLayout.addView(itemView);
        }
    }

    /**
     * The same header binding as bindData plus the chapter list, but without saving the cache
     * record or showing the resume prompt. refreshDetail uses it.
     */
    private void bindBasicInfo(final TrainCommonEntity entity) {
        imageLoader.displayImage(entity.getImage(), iconView, ImageLoaderUtils.getDefaultOptions());
        titleView.setText(entity.getTaskName());
        enterpriseView.setText(entity.getEnterpriseName());
        rankingView.setText(entity.getRank() + "");
        passedNumView.setText(entity.getPassNum());
        passRateView.setText(entity.getPassRate() + "%");
        if (!entity.getEndTime().equals("")) {
            endTimeView.setText(UIUtils.formatDate(entity.getEndTime()));
        }
        //渲染章节列表
        renderChapters(entity);
    }

    /**
     * Reloads without a loading dialog. On failure it shows the message and hides the right icon
     * as the first load does, and keeps the previous trainEntity.
     */
    private void refreshDetail() {
        TrainCommonDetalRequest detalRequest = new TrainCommonDetalRequest(TAG7, task.getTaskId() + "", task.getCourseId() + "");
        detalRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                onDetailLoaded((TrainCommonEntity) data);
            }

            public void onDetailLoaded(TrainCommonEntity entity) {
                trainEntity = entity;
                bindBasicInfo(entity);
            }

            @Override
            public void onFailure(String message) {
                navigationBar.setRightIvGone();
                showToast(message, false);
            }
        });
    }

    /**
     * Offers to restart from entity.getNextIndex(). The zero-based index is turned into a
     * one-based Chinese numeral, so nextIndex 2 is shown as chapter three.
     */
    private void showContinueDialog(final TrainCommonEntity entity) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.item_dialog_notify, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();

        String chapter = "章节" + UIUtils.toChineseNumber(entity.getNextIndex() + 1 + "");
        String message = "上次考核到" + chapter + ",是否从此章节开始考核？";
        ((TextView) dialogView.findViewById(R.id.title)).setText("提示");
        ((TextView) dialogView.findViewById(R.id.message)).setText(message);
        dialogView.findViewById(R.id.option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts playback through the same network gate as a chapter tap and then closes
                // the dialog; cancel only closes it.
                playWithNetworkCheck(entity);
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Follows the same network-setting and network-type rules as a chapter tap, but always starts
     * at the entity's next index through startPlayActivity.
     */
    private void playWithNetworkCheck(final TrainCommonEntity entity) {
        boolean currNetWorkSetting = new UserConfig(this).isReceiveVideoEnabled();
        if (currNetWorkSetting) {
            startPlayActivity(entity);
        } else {
            if (App.getInstance().getNetworkType() == 1) {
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
                }, TrainCommonDetailsActivity.this, "当前使用移动网络,是否播放视频？");
            } else {
                startPlayActivity(entity);
            }
        }
    }

    /**
     * Unlike playChapter, this sends neither "last_chapter_index" nor "isTrain". The course and
     * task ids are parsed from strings, so a non-numeric id throws NumberFormatException.
     */
    private void startPlayActivity(TrainCommonEntity entity) {
        App.getInstance().setChapters(entity.getChapters());
        Intent intent = new Intent(context, PlayDetailsTaskActivity.class);
        intent.putExtra("course_id", Integer.parseInt(entity.getId()));
        intent.putExtra("task_id", Integer.parseInt(entity.getTaskId()));
        intent.putExtra("chapter_index", entity.getNextIndex());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Builds the course-level cache record: the cache id is the task's course id, the type is
     * "course", and the video count is the chapter count as a string.
     */
    private CacheAlreadyEntity buildCacheEntity(TrainCommonEntity entity) {
        ArrayList<CourseChapterEntity> mChapters = entity.getChapters();
        CacheAlreadyEntity item = new CacheAlreadyEntity();
        item.setVideosNum(mChapters.size() + "");
        item.setCacheId(task.getCourseId() + "");
        item.setTitle(entity.getTaskName());
        item.setType("course");
        item.setImagUrl(entity.getImage());
        return item;
    }

    //转换章节到缓存实体
    private ArrayList<CacheVideoEntity> toCacheVideos(ArrayList<CourseChapterEntity> chapterEntities) {
        // Each chapter's list position becomes its chapterIndex, so the cached rows keep chapter
        // order.
        ArrayList<CacheVideoEntity> videos = new ArrayList<>();
        for (int i = 0; i < chapterEntities.size(); i++) {
            CourseChapterEntity chapter = chapterEntities.get(i);
            videos.add(toCacheVideo(chapter, i));
        }
        return videos;
    }

    /**
     * The result must be set before finish(), or the caller would not receive "taskStatu".
     */
    @Override
    public void onLeftBtnClicked() {
        setResultStatus();
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        // A new popup is built when none exists or the last one was closed, so a popup that is
        // showing is never stacked with a second one.
        if (cachePopup == null) {
            showCachePopup(context, navigationBar, trainEntity);
        } else if (!cachePopup.isShowing()) {
            showCachePopup(context, navigationBar, trainEntity);
        }
    }

    /**
     * Every time the popup opens, all chapters are written through saveAll, and the grid is then
     * built from the same chapter list. The popup drops down below the given anchor view.
     */
    private void showCachePopup(final Context context, View view, TrainCommonEntity entity) {
        final View popView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popwindow_item_chapters_cache, null);

        cachePopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        final ArrayList<CourseChapterEntity> mChapters = entity.getChapters();
        if (mChapters != null && mChapters.size() != 0) {
            videoCacheDao.saveAll(toCacheVideos(mChapters));
        }
        cachePopup.setAnimationStyle(R.style.PopupTitleBarAnim);
        cachePopup.setOutsideTouchable(true);
        cachePopup.setTouchable(true);
        cachePopup.setFocusable(true);
        cachePopup.setBackgroundDrawable(loadDrawable(R.drawable.bg_popwindow));
        ImageView closeBtn = (ImageView) popView.findViewById(R.id.iv_close);
        final FrameLayout cacheListLayout = (FrameLayout) popView.findViewById(R.id.fl_cache_list);
        final TextView countView = (TextView) popView.findViewById(R.id.tv_count);
        final TextView cacheButton = (TextView) popView.findViewById(R.id.tv_cache);
        // The badge shows the app-wide caching count and is hidden when that count is zero.
        int cacheingCount = App.getInstance().getCachingCount();
        MycsLog.log("==============count:" + cacheingCount);
        if (cacheingCount != 0) {
            countView.setVisibility(View.VISIBLE);
            countView.setText(cacheingCount + "");
        } else {
            countView.setVisibility(View.GONE);
        }
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cachePopup.isShowing())
                    cachePopup.dismiss();
            }
        });
        cacheListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cache task screen only when the badge text parses to a number above
                // zero; an empty badge text returns early.
                String cacheCountStr = countView.getText().toString().trim();
                if (cacheCountStr == null || cacheCountStr.equals("")) {
                    return;
                }
                int cacheCount = Integer.parseInt(cacheCountStr);
                if (cacheCount > 0) {
                    Intent intent = new Intent(context, VideoCacheTaskActivity.class);
                    startActivity(intent);
                    if (cachePopup.isShowing())
                        cachePopup.dismiss();
                }
            }
        });
        GridView chaptersGridView = (GridView) popView.findViewById(R.id.grid_view);
        final MyGridAdapter myGridAdapter = new MyGridAdapter(context, entity.getChapters());
        chaptersGridView.setAdapter(myGridAdapter);
        chaptersGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                CourseChapterEntity chapterEntity = (CourseChapterEntity) parent.getItemAtPosition(position);
                // Finished downloads are tracked under a separate key that ends in
                // AppUtil.loadedKey() and the user id; a finished chapter ignores taps.
                String finished_key = "course/" + task.getCourseId() + "/" + chapterEntity.getMp4Url() + AppUtil.loadedKey() + "/" + userId;
                boolean isFinishedChapterTag = PreferenceUtils.getBoolean(context, finished_key, false);
                if (isFinishedChapterTag)
                    return;
                // The per-user selection flag key has the form
                // "<courseId>/<videoId>/<mp4Url>com.brivilio.mycs.course.chapter.tag/<userId>".
                // getView reads the same format.
                String key = task.getCourseId() + "/" + chapterEntity.getVideoId() + "/" + chapterEntity.getMp4Url() + "com.brivilio.mycs.course.chapter.tag/" + userId;
                boolean isSelected = PreferenceUtils.getBoolean(context, key, false);
                // Toggles the chapter. Selecting starts the cache service, sets the DAO status to
                // "1" and shows the selected background. Deselecting sets the status to "0" and
                // restores the plain frame.
                if (!isSelected) {
                    CacheVideoService3.startCacheService(context);
                    videoCacheDao.updateStatusByUser("course", task.getCourseId() + "", chapterEntity.getMp4Url(), "1");
                    view.setBackgroundResource(R.drawable.cell_selected);

                } else {
                    videoCacheDao.updateStatusByUser("course", task.getCourseId() + "", chapterEntity.getMp4Url(), "0");
                    view.setBackgroundResource(R.drawable.frame_btn);
                }
                // The entity flag and the preference are both flipped so that getView and
                // countSelected agree with the DAO status.
                chapterEntity.setSelected(!isSelected);
                PreferenceUtils.putBoolean(context, key, !isSelected);
                // The badge is refreshed from the app count after each toggle, so it reflects the
                // status change just written.
                int cacheingCount = App.getInstance().getCachingCount();
                if (cacheingCount != 0) {
                    countView.setVisibility(View.VISIBLE);
                    countView.setText(cacheingCount + "");
                } else {
                    countView.setVisibility(View.GONE);
                }
            }
        });
        //全选按钮监听器
        cacheButton.setTag(false);

        cacheButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelected = (boolean) v.getTag();
                if (!isSelected) {
                    cacheButton.setText("取消全部");

                } else {
                    cacheButton.setText("全部缓存");
                }
                v.setTag(!isSelected);
                myGridAdapter.selectAll(!isSelected);


            }
        });
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        cachePopup.showAsDropDown(view);
    }

    /**
     * Reads the cover image from trainEntity, so it must only run after a detail load. The root id
     * is the task's course id, and i is the chapter's position.
     */
    private CacheVideoEntity toCacheVideo(CourseChapterEntity chapterEntity, int i) {
        CacheVideoEntity cacheVideo = new CacheVideoEntity();
        cacheVideo.setTitle(chapterEntity.getName());
        cacheVideo.setDuration(chapterEntity.getDuration());
        cacheVideo.setPicUrl(trainEntity.getImage());
        MycsLog.log("===url:mp4:" + chapterEntity.getMp4Url() + "\nmp4Url:" + chapterEntity.getMp4Url());
        cacheVideo.setMp4Url(chapterEntity.getMp4Url());
        cacheVideo.setM3u8Url(chapterEntity.getM3u8Url());
        cacheVideo.setVideoId(chapterEntity.getVideoId() + "");
        cacheVideo.setRootId(task.getCourseId() + "");
        cacheVideo.setVideoType("course");
        cacheVideo.setChapterIndex(i);
        return cacheVideo;
    }

    /**
     * Decodes the resource as a bitmap and wraps it for use as the popup background.
     */
    private Drawable loadDrawable(int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
        return new BitmapDrawable(bitmap);
    }


    /**
     * Position equal to the chapter count is lowered by one; with 4 chapters, 4 becomes 3. The
     * "last_chapter_index" extra carries the count itself, 4, not the last index.
     */
    private void playChapter(int position) {
        if (trainEntity == null) {
            return;
        }
        if (position == trainEntity.getChapters().size()) {
            position--;
        }
        App.getInstance().setChapters(trainEntity.getChapters());
        Intent intent = new Intent(context, PlayDetailsTaskActivity.class);
        intent.putExtra("course_id", Integer.parseInt(trainEntity.getId()));
        MycsLog.log("info","taskId:"+trainEntity.getTaskId());
        intent.putExtra("task_id", Integer.parseInt(trainEntity.getTaskId()));
        intent.putExtra("chapter_index", position);
        intent.putExtra("last_chapter_index",trainEntity.getChapters().size());
        MycsLog.log("Current_Chapter_index:"+position);
        intent.putExtra("isTrain", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Only a pass broadcast whose "flag" is true triggers a reload. When "currentChapterIndex"
     * equals the last chapter's index (it defaults to 0), the task result becomes "1" first.
     */
    @Override
    protected void onLocalBroadcast(Context context, Intent intent) {
        super.onLocalBroadcast(context, intent);
        if ("com.brivilio.mycs.ACTION_TRAINK_COURSE_IS_PASS".equals(intent.getAction())) {
            if (intent.getBooleanExtra("flag", false)) {
                int currentChapterIndex = intent.getIntExtra("currentChapterIndex", 0);
                if (currentChapterIndex == trainEntity.getChapters().size() - 1)
                    resultStatus = "1";
                refreshDetail();
            }
        }
    }

    /**
     * Expects arg to be a SessionInfo, and reloads only when its count is 55 and it is checked.
     */
    @Override
    public void update(Observable o, Object arg) {
        SessionInfo info = (SessionInfo) arg;
        if (info.getCount() == 55 && info.isChecked()) {
            refreshDetail();
        }
    }

    /**
     * The result is set before super, which closes the screen, so the back key returns the same
     * status as the left button.
     */
    @Override
    public void onBackPressed() {
        setResultStatus();
        super.onBackPressed();
    }

    /**
     * Always returns RESULT_OK; only the "taskStatu" extra differs, holding "", "0" or "1".
     */
    private void setResultStatus() {
        Intent intent = new Intent();
        intent.putExtra("taskStatu", resultStatus);
        setResult(RESULT_OK, intent);
    }

    /**
     * The grid adapter for the cache popup. It keeps no selection state of its own: each cell
     * reads the finished and selected flags from preferences using the same key formats as the
     * item click.
     */
    private class MyGridAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<CourseChapterEntity> chapters;

        public MyGridAdapter(Context context, ArrayList<CourseChapterEntity> chapters) {
            this.context = context;
            this.chapters = chapters;
        }

        /**
         * Counts the entity flags, which getView, selectAll and the item click keep in line with
         * preferences.
         */
        public int countSelected() {
            int count = 0;
            for (int i = 0; i < chapters.size(); i++) {
                CourseChapterEntity entity = chapters.get(i);
                if (entity.isSelected())
                    count++;
            }
            return count;
        }

        /**
         * This writes each unfinished chapter's selection to the cache DAO, preferences and the
         * entity, then redraws the grid.
         */
        public void selectAll(boolean isSelect) {
            // Finished chapters are skipped, so they keep their downloaded look and DAO status.
            // The cache service starts once after the loop, and only when selecting.
            for (int i = 0; i < chapters.size(); i++) {
                CourseChapterEntity entity = chapters.get(i);
                String finished_key = "course/" + task.getCourseId() + "/" + entity.getMp4Url() + AppUtil.loadedKey() + "/" + userId;
                if (PreferenceUtils.getBoolean(context, finished_key, false))
                    continue;
                String key = task.getCourseId() + "/" + entity.getVideoId() + "/" + entity.getMp4Url() + "com.brivilio.mycs.course.chapter.tag/" + userId;
                videoCacheDao.updateStatusByUser("course", task.getCourseId() + "", entity.getMp4Url(), isSelect ? "1" : "0");
                PreferenceUtils.putBoolean(context, key, isSelect);
                entity.setSelected(isSelect);
            }
            if (isSelect)
                CacheVideoService3.startCacheService(context);
            // Redraws every cell, and getView then reads the new preference values.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return chapters.size();
        }

        @Override
        public Object getItem(int position) {
            return chapters.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item has id 0; the click listener finds the chapter with getItemAtPosition
            // instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a fresh 48dp-tall cell on each call and labels it with the one-based position
            // as a Chinese numeral; position 0 is shown as chapter one.
            TextView view = new TextView(context);
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 48.0F)));
            view.setGravity(Gravity.CENTER);
            view.setText("章节" + UIUtils.toChineseNumber("" + (position + 1)));
            //判断视频是否已完成下载
            CourseChapterEntity chapterEntity = chapters.get(position);
            String finished_key = "course/" + task.getCourseId() + "/" + chapterEntity.getMp4Url() + AppUtil.loadedKey() + "/" + userId;
            boolean isFinishedChapterTag = PreferenceUtils.getBoolean(context, finished_key, false);

            //判断视频是否在等待队列
            String key = task.getCourseId() + "/" + chapterEntity.getVideoId() + "/" + chapterEntity.getMp4Url() + "com.brivilio.mycs.course.chapter.tag/" + userId;
            MycsLog.log("key:" + key);
            boolean isSelected = PreferenceUtils.getBoolean(context, key, false);
            // A finished chapter shows the downloaded background and its entity flag is left as it
            // was. Otherwise the flag is copied from the preference and the background follows it.
            if (!isFinishedChapterTag) {
                chapterEntity.setSelected(isSelected);
                if (isSelected) {
                    view.setBackgroundResource(R.drawable.cell_selected);
                } else {
                    view.setBackgroundResource(R.drawable.frame_btn);
                }
            } else {
                view.setBackgroundResource(R.drawable.down_loaded);
            }
            return view;
        }
    }
}
