/*
 * Plays the chapters of a downloaded course from the local cache. initChapters reads the
 * "chapterIndex" and serialized "obj" extras, queries the cached videos for that entry, converts
 * them to chapter entities and starts the chosen chapter. After a chapter ends, the index moves
 * forward and the next chapter either plays directly or is offered in a full-screen dialog; after
 * the last chapter the activity finishes. The test-paper, time-limit and statistics hooks return
 * null, and isFinished returns false.
 */
package com.brivilio.mycs.activity.playvideo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.BaseChapterEntity;
import com.brivilio.mycs.entity.CacheAlreadyEntity;
import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.entity.CourseChapterEntity;
import com.brivilio.mycs.entity.TestPaperEntity;
import com.brivilio.mycs.entity.VideoLimitEntity;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.video.menu.CourseVideoMenu;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayOutlineCourseCacheActivity extends BaseVideoActivity {

    private final String TAG = PlayOutlineCourseCacheActivity.class.getSimpleName();

    /**
     * Set once in initChapters; onVideoFinished bounds against it, while isLastChapter uses
     * chapters.size().
     */
    private int chapterCount = 0;
    private int chapterIndex = 0;
    private int progress = 0;

    private CourseVideoMenu chapterMenu;
    private ArrayList<CourseChapterEntity> chapters;
    private BaseChapterEntity currentChapter;
    private CacheAlreadyEntity cacheEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String courseId = intent.getStringExtra("courses");

        // initChapters already starts the selected chapter before prepare and showController run.
        initChapters();
        videoView.prepare();
        showController();
    }

    @Override
    protected void onVideoFinished() {
        progress = 0;
        // The index is incremented unconditionally. Example: with 3 chapters, index 2 becomes 3,
        // which fails 3 < 3, so no dialog is shown.
        chapterIndex++;
        if (chapterIndex < chapterCount) {
            BaseChapterEntity chapter = chapters.get(chapterIndex);
            showNextChapterDialog(context, chapter);
        }
    }

    @Override
    protected void onPlaybackEnd() {
        super.onPlaybackEnd();
        // From the last chapter the activity closes; otherwise advanceChapter(false) asks before
        // playing the next one.
        if (isLastChapter()) {
            finish();
        } else {
            advanceChapter(false);
        }
    }

    /**
     * 播放下一节
     */
    private void advanceChapter(boolean autoPlay) {

        // The bound is checked before incrementing, so here the index never moves past the last
        // chapter.
        if (chapterIndex + 1 < chapters.size()) {
            chapterIndex++;
            currentChapter = chapters.get(chapterIndex);

            if (autoPlay) {
                playChapter(currentChapter);
            } else {
                showNextChapterDialog(context, currentChapter);
            }
        }
    }

    @Override
    protected void onPlayReady() {
        super.onPlayReady();
        // Resumes only on the last chapter and pauses on all others.
        if (isLastChapter()) {
            resumeVideo();
        } else {
            pauseVideo();
        }
    }

    private boolean isLastChapter() {
        int chapterCount = chapters.size();
        int lastIndex = chapterCount - 1;
        // Example: 4 chapters give lastIndex 3, so index 3 or above counts as last; an empty list
        // gives -1, so any index counts as last.
        return chapterIndex >= lastIndex;
    }

    /**
     * Same full-screen confirm dialog: confirm plays the given chapter, cancel closes the
     * activity, and outside touches are ignored.
     */
    public void showNextChapterDialog(Context context, final BaseChapterEntity chapter) {

        final Dialog dialog = new Dialog(context, R.style.CardDialogTheme);//创建自定义样式dialog
        //加载对话框布局
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_play_next_chapter, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView title_notify = layout.findViewById(R.id.title_notify);
        Button option = layout.findViewById(R.id.option);
        Button cancel = layout.findViewById(R.id.cancel);
        title_notify.setText("已经看完,是否播放下一个视频?");
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playChapter(chapter);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = -1;
        lp.height = -1;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }


    @Override
    protected VideoLimitEntity getVideoLimit() {
        return null;
    }

    @Override
    protected TestPaperEntity getTestPaper() {
        return null;
    }

    @Override
    protected HashMap<String, String> getStatisticParams() {
        return null;
    }

    @Override
    protected boolean isFinished() {
        return false;
    }

    private class MyOnChapterClickListener implements CourseVideoMenu.OnChapterClickListener {

        @Override
        public boolean onClick(BaseChapterEntity chapter, int index) {
            // Stores the menu position first so that later advancing continues from the chapter
            // the user picked.
            chapterIndex = index;
            playChapter(chapter);
            return true;
        }
    }

    private void playChapter(BaseChapterEntity chapter) {
        MycsLog.log(chapter.toString());
        showTitle(chapter.getName());
        setDurationText(chapter.getDuration());
        // Hands both the cached mp4 and m3u8 locations, plus the video id, to the inherited local
        // playback.
        playDownloadedVideo(chapter.getMp4Url(), chapter.getM3u8Url(), chapter.getVideoId());
    }

    //转化为本地缓存列表对象
    private ArrayList<CourseChapterEntity> convertToChapters(ArrayList<CacheVideoEntity> downlodVideos) {
        // Returns null for a null or empty query result, not an empty list.
        if (downlodVideos == null || downlodVideos.size() == 0) {
            return null;
        }
        ArrayList<CourseChapterEntity> courseChapterEntities = new ArrayList<>();
        for (int i = 0; i < downlodVideos.size(); i++) {
            CacheVideoEntity cacheVideoEntity = downlodVideos.get(i);
            CourseChapterEntity chapterEntity = new CourseChapterEntity();
            chapterEntity.setName(cacheVideoEntity.getTitle());
            chapterEntity.setMp4Url(cacheVideoEntity.getMp4Url());
            chapterEntity.setMp4Url(cacheVideoEntity.getMp4Url());
            chapterEntity.setDuration(cacheVideoEntity.getDuration());
            chapterEntity.setM3u8Url(cacheVideoEntity.getM3u8Url());
            courseChapterEntities.add(chapterEntity);
        }
        return courseChapterEntities;
    }

    private void initChapters() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // chapterIndex stays 0 unless the extra is present.
            if (extras.containsKey("chapterIndex")) {
                chapterIndex = extras.getInt("chapterIndex");
            }
        }
        // Chapters are loaded only when the "obj" cache entry is present.
        cacheEntry = (CacheAlreadyEntity) getIntent().getExtras().getSerializable("obj");
        if (cacheEntry != null) {
            ArrayList<CacheVideoEntity> downlodVideos = VideoCacheDao.getInstance().queryAllByAlready(cacheEntry);
            chapters = convertToChapters(downlodVideos);
        }

        chapterCount = chapters.size();
        // chapterIndex must lie within the converted chapter list.
        currentChapter = chapters.get(chapterIndex);
        currentChapter.setSelected(true);
        setDraggable(true);
        enterTestMode(false);
        playChapter(currentChapter);
    }
}
