/*
 * Plays a course's chapters in order. The course is parsed from the "courses" JSON extra, and
 * playback starts at the optional "chapterIndex" extra. The chapter menu, the next-chapter dialog
 * and completion callbacks all move chapterIndex and call showChapter. paperIndex is reset to 0 on
 * every chapter change, so getTestPaper hands out that chapter's papers again from the start.
 * Preview limits and statistics come from the parsed course, and the chapter's position in the
 * list is sent as the chapter id.
 */
package com.brivilio.mycs.activity.playvideo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.BaseChapterEntity;
import com.brivilio.mycs.entity.CourseChapterEntity;
import com.brivilio.mycs.entity.CourseDetailEntity;
import com.brivilio.mycs.entity.TestPaperEntity;
import com.brivilio.mycs.entity.VideoLimitEntity;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.PreferenceUtils;
import com.brivilio.mycs.widget.video.AppVideoView;
import com.brivilio.mycs.widget.video.menu.CourseVideoMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayCourseActivity extends BaseVideoActivity {
    private final String tag = PlayCourseActivity.class.getSimpleName();
    private ArrayList<CourseChapterEntity> chapters;

    private int chapterCount = 0;
    /**
     * Index into chapters of the chapter being played; it defaults to 0 when the intent gives
     * none.
     */
    private int chapterIndex = 0;
    /**
     * Next paper to return from getTestPaper for the current chapter.
     */
    private int paperIndex = 0;
    /**
     * Set once from the starting chapter; the menu uses it as its initial selection.
     */
    private BaseChapterEntity courseChapter;//章节

    private CourseVideoMenu chapterMenu;


    private CourseDetailEntity list;//课程信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String toJson = getIntent().getStringExtra("courses");
        // initChapters dereferences list, so this extra must hold a course.
        list = JSON.parseObject(toJson, CourseDetailEntity.class);

        initChapters();
    }

    private void initChapters() {
        Bundle params = getIntent().getExtras();
        if(params != null && params.containsKey("chapterIndex")) {
            chapterIndex = params.getInt("chapterIndex");
        }

        chapters = list.getChapters();
        chapterCount = chapters.size();
        // An out-of-range chapterIndex extra throws IndexOutOfBoundsException here.
        courseChapter = chapters.get(chapterIndex);
        courseChapter.setSelected(true);

        enableTimeCheck();
        setDraggable(true);
        enterTestMode(false);
        setTestMode(false);
        showChapter(courseChapter);

        setChaptersListener(new AppVideoView.ChaptersOnClickListener() {
            @Override
            public void onChaptersClick(View v) {
                // The menu is built on the first tap and reused afterwards.
                if (null == chapterMenu){
                    chapterMenu = new CourseVideoMenu(PlayCourseActivity.this, chapters, courseChapter);
                    chapterMenu.setOnChapterClickListener(new MyOnChapterClickListener());
                }
                chapterMenu.showMenu(v);
                // A bounds check before selecting in the menu.
                if (chapterIndex < chapters.size()) {
                    chapterMenu.selectChapter(chapterIndex);
                }
            }
        });
    }

    @Override
    protected void onVideoFinished() {
        // On natural finish the user is asked before the next chapter plays, unlike the forced
        // path in onCompletion.
        playNextChapter(false);
    }

    private void playNextChapter(boolean force){
        paperIndex = 0;
        if(isLastChapter()) {
            showToast("课程播放完毕！", false);
            finish();
        } else {
            // chapterIndex is advanced before the dialog appears, so cancelling leaves it already
            // pointing at the next chapter, just before the activity finishes.
            ++chapterIndex;
            BaseChapterEntity nextChapter = chapters.get(chapterIndex);
            if(force) {
                showChapter(nextChapter);
            } else {
                showNextChapterDialog(context, nextChapter);
            }
        }
    }

    /**
     * 处理章节列表点击事件
     */
    private class MyOnChapterClickListener implements CourseVideoMenu.OnChapterClickListener {
        @Override
        public boolean onClick(BaseChapterEntity chapter, int index) {
            chapterIndex = index;
            paperIndex = 0;
            showChapter(chapter);
            return true;
        }
    }

    private boolean isLastChapter() {
        // Example: with 5 chapters, index 4 gives 4 + 1 >= 5, so it is the last chapter.
        return chapterIndex + 1 >= chapterCount;
    }

    public void showNextChapterDialog(Context context, final BaseChapterEntity entity) {
        final Dialog dialog = new Dialog(context, R.style.CardDialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_play_next_chapter, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        TextView title = (TextView) view.findViewById(R.id.title_notify);
        Button option = (Button)view.findViewById(R.id.option);
        Button cancel = (Button)view.findViewById(R.id.cancel);

        title.setText("已经看完,是否播放下一个视频?");
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChapter(entity);
                dialog.dismiss();

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Declining the next chapter closes the player.
                finish();
            }
        });


        dialog.setContentView(view);
        // The dialog is full-screen and ignores touches outside it, so only the two buttons close
        // it.
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();
    }


    @Override
    protected TestPaperEntity getTestPaper() {
        List<TestPaperEntity> tips = chapters.get(chapterIndex).getPapers();
        int len = tips.size();
        MycsLog.log("index = " + paperIndex + ", size = " + len);
        TestPaperEntity tip = null;
        // The pre-decrement turns len into the last valid index. With 3 papers, paperIndex 0, 1
        // and 2 return papers and then advance, and 3 returns null until the chapter changes.
        if(len != 0 && paperIndex <= --len) {
            tip = tips.get(paperIndex);
            ++paperIndex;
        }
        return tip;
    }

    @Override
    protected VideoLimitEntity getVideoLimit() {
        VideoLimitEntity mEntity = new VideoLimitEntity();
        mEntity.setLimitTime(list.getPreviewTime());
        // buyStatus must be a numeric string, or Integer.valueOf throws NumberFormatException.
        mEntity.setBuy(Integer.valueOf(list.getBuyStatus()));
        mEntity.setIsMember(list.getIsMember());
        mEntity.setExtra_permission(list.getExtra_permission());
        mEntity.setVipTip(list.getVipTips());
        return mEntity;
    }

    private void showChapter(BaseChapterEntity chapter) {
        MycsLog.log(chapter.toString());

        showTitle(chapter.getName());
        setDurationText(chapter.getDuration());
        playDownloadedVideo(chapter.getMp4Url(), chapter.getM3u8Url(), chapter.getVideoId());
        // The HD stream URL is handed to the view after playback of the chapter has been
        // requested.
        videoView.setM3u8Hd(chapter.getM3u8Hd());
    }


    @Override
    protected HashMap<String, String> getStatisticParams() {
        HashMap<String, String> map = new HashMap();
        map.put("goodsId", list.getId());
        map.put("goodsType", "1");
        // Sends the chapter's position in the list, not an id taken from the chapter entity.
        map.put("chapterId", chapterIndex + "");
        // Empty when no log id is stored under logIdKey.
        map.put("lastLogId", PreferenceUtils.getString(context, logIdKey, ""));

        return map;
    }

    @Override protected boolean isFinished() {
        return false;
    }

    @Override protected void onPlayReady() {
        boolean isEnd = isLastChapter();
        // Only the last chapter resumes automatically when ready; all other chapters wait paused.
        if (isEnd) {
            resumeVideo();
        } else {
            pauseVideo();
        }
    }

    @Override
    protected AppVideoView.OnVideoStateListener createVideoStateListener() {
        return new MyOnVideoStateListener();
    }

    /**
     * 处理播放开始和停止回调
     */
    private class MyOnVideoStateListener implements AppVideoView.OnVideoStateListener {
        @Override
        public void onStart() {
            showLoading(false);
            MycsLog.log("======onStart()中====checkIfTime");
            // Each start re-arms the paper and time-limit checks, and onPause cancels the paper
            // check again.
            checkTestPaperTrigger();
            checkTimeLimit();
        }

        @Override
        public void onPause() {
            cancelPaperCheck();
        }

        @Override
        public void onCompletion() {
            // Completion skips the dialog and moves straight to the next chapter, or finishes
            // after the last one. The end of play is reported after the switch.
            playNextChapter(true);
            reportEndPlay();
        }

        @Override
        public void onInfo(int what) {
            showLoading(false);
        }
    }

}
