/*
 * Plays the courses and chapters of the SOP detail held by the App instance in order, starting
 * from the course and chapter indexes passed in the intent extras. courseIndex, chapterIndex and
 * chapters always describe the playing chapter and are read by getTestPaper, getStatisticParams
 * and onPlayReady. They are changed in two places: by playNext when a video ends or finishes, and
 * by a selection in the chapter menu. Both paths reset paperIndex before starting a chapter
 * through playChapter. After the last chapter of the last course, a toast is shown and the
 * activity closes.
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

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.course.IChapter;
import com.brivilio.mycs.entity.BaseChapterEntity;
import com.brivilio.mycs.entity.CourseEntity;
import com.brivilio.mycs.entity.SopDetailEntity;
import com.brivilio.mycs.entity.TestPaperEntity;
import com.brivilio.mycs.entity.VideoLimitEntity;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.PreferenceUtils;
import com.brivilio.mycs.widget.video.AppVideoView;
import com.brivilio.mycs.widget.video.menu.SopDetailsVideoMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlaySopActivity extends BaseVideoActivity {

    private final String TAG = PlaySopActivity.class.getSimpleName();

    private SopDetailsVideoMenu videoMenu;

    private SopDetailEntity sopDetail;

    private int courseCount = 0;// 总共课程数

    private int courseIndex = 0;// 当前课程索引

    /**
     * Indexes into chapters, which is the chapter list of courses[courseIndex], so the course
     * index, this index and chapters must be updated together.
     */
    private int chapterIndex = 0;// 当前章节索引

    private BaseChapterEntity currentChapter;

    private ArrayList<CourseEntity> courses;

    private ArrayList<? extends BaseChapterEntity> chapters;

    /**
     * Index of the next test paper getTestPaper hands out for the current chapter.
     */
    private int paperIndex = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The detail must already be stored in App and hold at least one course, because later
        // code calls courses.get without a size check.
        sopDetail = App.getInstance().getSopDetail();
        courses = sopDetail.getCourses();
        courseCount = courses.size();


        // With no extras, both indexes stay 0 and playback starts at the first chapter of the
        // first course.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("courseIndex")) {
                courseIndex = extras.getInt("courseIndex");
            }
            if (extras.containsKey("chapterIndex")) {
                chapterIndex = extras.getInt("chapterIndex");
            }
        }

        // No bounds check here, so out-of-range indexes in the extras throw.
        chapters = courses.get(courseIndex).getChapters();
        currentChapter = chapters.get(chapterIndex);

        setDraggable(true);
        enterTestMode(false);
        setTestMode(false);

        playChapter(currentChapter);

        // The menu is built once, using the chapter current at that moment; later clicks reuse it
        // and only move its selection.
        setChaptersListener(new AppVideoView.ChaptersOnClickListener() {
            @Override
            public void onChaptersClick(View v) {
                if (videoMenu == null) {
                    videoMenu = new SopDetailsVideoMenu(PlaySopActivity.this, courses, currentChapter);
                    videoMenu.setOnChapterCheckedListener(new MyOnChapterCheckedListener());
                }

                // The view's tag carries the current course index into showMenuAtBottom.
                v.setTag(courseIndex);
                videoMenu.showMenuAtBottom(v);

                if (courseIndex < courses.size() && chapterIndex < chapters.size()) {
                    videoMenu.selectChapterAt(courseIndex, chapterIndex);
                }

            }
        });
    }

    @Override
    protected void onVideoFinished() {
        // Passing false routes the next chapter through the confirmation dialog, unlike onEnd,
        // which passes true.
        playNext(false);
    }

    private void playNext(boolean autoPlay) {
        //重置追问次数
        paperIndex = 0;
        if (isLastChapter()) {
            if (isLastCourse()) {
                showToast(R.string.notice_sop_play_end, false);
                finish();
            } else {
                moveToNextCourse(autoPlay);
            }
        } else {
            moveToNextChapter(autoPlay);
        }
    }

    private boolean isLastCourse() {
        // Example: with 3 courses, courseIndex 2 gives 2 + 1 >= 3, so it is the last course. The
        // unary plus has no effect.
        return  +courseIndex +1 >= courseCount;
    }

    private boolean isLastChapter() {
        return  +chapterIndex + 1  >= chapters.size();
    }

    /**
     * 按顺序播放下一门课程
     */
    private void moveToNextCourse(boolean autoPlay) {
        if (courseIndex + 1 < sopDetail.getCourses().size()) {
            courseIndex++;
            chapters = sopDetail.getCourses().get(courseIndex).getChapters();
            // Set to -1 so that moveToNextChapter increments it to 0. If the new course has no
            // chapters, nothing plays, but courseIndex has already moved.
            chapterIndex = -1;
            moveToNextChapter(autoPlay);
        }
    }

    /**
     * 按顺序播放下一视频
     */
    private void moveToNextChapter(boolean autoPlay) {
        if (chapterIndex + 1 < chapters.size()) {
            // The index and currentChapter advance before the dialog, so they already point at the
            // offered chapter even if the user cancels.
            chapterIndex++;
            currentChapter = chapters.get(chapterIndex);
            if (autoPlay) {
                playChapter(currentChapter);
            } else {
                showPlayNextDialog(context, currentChapter);
            }
        }
    }

    public void showPlayNextDialog(final Context context, final BaseChapterEntity videoEntity) {
        final Dialog dialog = new Dialog(context, R.style.CardDialogTheme);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_play_next_chapter, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final TextView dialog_description = (TextView) view.findViewById(R.id.title_notify);

        final Button option = (Button) view.findViewById(R.id.option);
        final Button cancel = (Button) view.findViewById(R.id.cancel);
        dialog_description.setText("已经看完,是否播放下一个视频?");
        option.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Plays the chapter picked by moveToNextChapter; the indexes were already advanced
                // there.
                playChapter(videoEntity);
                dialog.dismiss();
            }
        });

        // cancel
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Declining the next video closes the player activity as well as the dialog.
                finish();
            }
        });

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Touches outside the dialog don't dismiss it, so the user has to pick one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
       // The dialog window is stretched to fill the screen in both directions.
       lp.width = WindowManager.LayoutParams.MATCH_PARENT;
       lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    @Override
    protected TestPaperEntity getTestPaper() {
        // Returns null rather than throwing when the chapter index is past the end of the list.
        if (chapterIndex >= chapters.size()) {
            return null;
        }
        BaseChapterEntity baseChapterEntity = chapters.get(chapterIndex);
        List<TestPaperEntity> papers = baseChapterEntity.getPapers();
        int size = papers.size();

        TestPaperEntity paperEntity = null;
        // Papers are handed out in order: with 3 papers, calls return index 0, then 1, then 2,
        // then null until paperIndex is reset.
        if (size > 0 && paperIndex < size) {
            paperEntity = papers.get(paperIndex);
            paperIndex++;
        }

        return paperEntity;
    }

    @Override
    protected VideoLimitEntity getVideoLimit() {
        VideoLimitEntity videoLimit = new VideoLimitEntity();
        videoLimit.setLimitTime(sopDetail.getPreviewTime());
        // The buy status arrives as a string and is parsed here; Integer.valueOf throws
        // NumberFormatException if it is not numeric.
        videoLimit.setBuy(Integer.valueOf(sopDetail.getBuyStatus()));
        videoLimit.setIsMember(sopDetail.getIsMember());
        videoLimit.setExtra_permission(sopDetail.getExtra_permission());
        videoLimit.setVipTip(sopDetail.getVipTips());

        return videoLimit;
    }

    @Override
    protected HashMap<String, String> getStatisticParams() {
        HashMap<String, String> params = new HashMap<>();
        //** 请求参数
        params.put("goodsId", sopDetail.getId());
        params.put("goodsType", "2");
        params.put("courseId", courses.get(courseIndex).getId() + "");
        // Both ids are read from the current indexes, so they name whichever chapter is current
        // when this is called.
        params.put("chapterId", chapters.get(chapterIndex).getId() + "");
        //上次播放的logId
        params.put("lastLogId", PreferenceUtils.getString(context, logIdKey, ""));

        return params;
    }

    @Override
    protected boolean isFinished() {
        // This activity never reports itself as finished.
        return false;
    }

    /**
     * Only starts playback and updates the title and duration; the indexes are set by the callers
     * beforehand.
     */
    private void playChapter(BaseChapterEntity chapter) {

        showTitle(chapter.getName());
        setDurationText(chapter.getDuration());
        playDownloadedVideo(chapter.getMp4Url(), chapter.getM3u8Url(), chapter.getVideoId());
        videoView.setM3u8Hd(chapter.getM3u8Hd());

    }

    @Override
    protected AppVideoView.OnVideoStateListener createVideoStateListener() {
        return new MyOnVideoStateListener();
    }

    private class MyOnVideoStateListener implements AppVideoView.OnVideoStateListener {

        @Override
        public void onStart() {
            // Playback has begun, so the loading indicator is hidden before the paper and
            // time-limit checks start.
            showLoading(false);
            MycsLog.debug("======onStart()中====checkIfTime");
            checkTestPaperTrigger();
            checkTimeLimit();
        }

        @Override
        public void onProgress(int msec) {
            showLoading(false);
        }

        @Override
        public void onPause() {
            // Pausing cancels the pending test paper check; onStart calls checkTestPaperTrigger
            // again when playback resumes.
            cancelPaperCheck();
        }

        @Override
        public void onEnd() {
            // Ending moves on to the next chapter without asking, then reports the end of play.
            playNext(true);
            reportEndPlay();
        }
    }

    private class MyOnChapterCheckedListener implements SopDetailsVideoMenu.OnChapterCheckedListener {

        @Override
        public boolean onChapterChecked(int courseIndex, int chapterIndex, IChapter chapter) {
            // A menu pick replaces the course, the chapter list and the chapter position, and
            // restarts paper numbering from 0, before the chosen chapter is played.
            PlaySopActivity.this.courseIndex = courseIndex;
            PlaySopActivity.this.chapterIndex = chapterIndex;
            PlaySopActivity.this.chapters = courses.get(courseIndex).getChapters();
            paperIndex = 0;

            playChapter((BaseChapterEntity) chapter);
            return true;
        }
    }


    @Override
    protected void onPlayReady() {
        // Playback continues only when the final chapter of the final course is ready; every other
        // chapter is paused on ready.
        if(isLastChapter() && isLastCourse() ){
            resumeVideo();
        } else{
            pauseVideo();
        }
    }

}
