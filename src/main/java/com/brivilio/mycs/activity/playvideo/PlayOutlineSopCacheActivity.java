/*
 * Plays a downloaded SOP made of several courses, each with its own chapters, loaded from the
 * cache database. onCreate converts the cached train-course records into CourseEntity objects
 * holding SopChapterEntity lists, picks the starting course and chapter from the intent extras,
 * and plays that chapter. courseIndex, chapters and chapterIndex form the current position, and
 * the menu callback, both end-of-video hooks and moveToNextCourse keep them in step. Advancing
 * always goes through the confirmation dialog. At the last chapter of the last course,
 * onVideoFinished shows a notice while onPlaybackEnd closes the activity.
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

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.course.IChapter;
import com.brivilio.mycs.db.dao.CacheCourseDao;
import com.brivilio.mycs.entity.BaseChapterEntity;
import com.brivilio.mycs.entity.CacheAlreadyEntity;
import com.brivilio.mycs.entity.CourseChapterEntity;
import com.brivilio.mycs.entity.CourseEntity;
import com.brivilio.mycs.entity.SopChapterEntity;
import com.brivilio.mycs.entity.TestPaperEntity;
import com.brivilio.mycs.entity.TrainCourseEntity;
import com.brivilio.mycs.entity.VideoLimitEntity;
import com.brivilio.mycs.widget.video.menu.SopDetailsVideoMenu;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayOutlineSopCacheActivity extends BaseVideoActivity {

    private final String TAG = PlayOutlineSopCacheActivity.class.getSimpleName();

    /**
     * Number of courses, set once in onCreate and used by onVideoFinished to decide whether
     * another course follows.
     */
    private int courseCount = 0;
    private int courseIndex = 0;
    private int chapterIndex = 0;
    private int sequenceOffset = 0;


    private ArrayList<CourseEntity> courses;
    /**
     * Wildcard type because the converted lists hold SopChapterEntity, a BaseChapterEntity type.
     */
    private ArrayList<? extends BaseChapterEntity> chapters;
    private BaseChapterEntity currentChapter;
    private SopDetailsVideoMenu chapterMenu;
    private CacheAlreadyEntity cacheEntry;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView.prepare();
        // Courses load only when the serialized "obj" cache entry is present.
        cacheEntry = (CacheAlreadyEntity) getIntent().getExtras().getSerializable("obj");
        if (cacheEntry != null) {
            ArrayList<TrainCourseEntity> coursesEntities = CacheCourseDao.getInstance().loadCoursesFor(cacheEntry);
            courses = convertToCourses(coursesEntities);
        }

        // courseIndex and chapterIndex default to 0 unless their extras are present, and both must
        // be in range for the lookups below.
        courseCount = courses.size();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("courseIndex")) {
                courseIndex = extras.getInt("courseIndex");
            }
            if (extras.containsKey("chapterIndex")) {
                chapterIndex = extras.getInt("chapterIndex");
            }
        }

        chapters = courses.get(courseIndex).getChapters();
        currentChapter = chapters.get(chapterIndex);

        setDraggable(true);
        enterTestMode(false);
        playChapter(currentChapter);
        showController();
    }

    //转化为列表对象
    private ArrayList<CourseEntity> convertToCourses(ArrayList<TrainCourseEntity> coursesEntities) {
        if (coursesEntities == null || coursesEntities.size() == 0) {
            return null;
        }
        ArrayList<CourseEntity> courseEntities = new ArrayList<>();
        // Each cached course keeps its name; a course with no cached chapters gets a null chapter
        // list from convertToChapters.
        for (TrainCourseEntity TrainEntity : coursesEntities) {
            CourseEntity courseEntity = new CourseEntity();
            courseEntity.setName(TrainEntity.getCourseName());
            courseEntity.setChapters(convertToChapters(TrainEntity.getChapters()));
            courseEntities.add(courseEntity);
        }
        return courseEntities;
    }

    /**
     * Copies the m3u8 and mp4 locations, name, duration and video id of each cached chapter;
     * returns null for null or empty input.
     */
    private ArrayList<SopChapterEntity> convertToChapters(ArrayList<CourseChapterEntity> chapterEntities) {
        if (chapterEntities == null || chapterEntities.size() == 0) {
            return null;
        }
        ArrayList<SopChapterEntity> chapters = new ArrayList<>();
        for (CourseChapterEntity chapterEntity : chapterEntities) {
            SopChapterEntity sopChapterEntity = new SopChapterEntity();
            sopChapterEntity.setM3u8Url(chapterEntity.getM3u8Url());
            sopChapterEntity.setMp4Url(chapterEntity.getMp4Url());
            sopChapterEntity.setName(chapterEntity.getName());
            sopChapterEntity.setDuration(chapterEntity.getDuration());
            sopChapterEntity.setVideoId(chapterEntity.getVideoId());
            chapters.add(sopChapterEntity);
        }
        return chapters;
    }

    private class MyOnChapterCheckedListener implements SopDetailsVideoMenu.OnChapterCheckedListener {

        @Override
        public boolean onChapterChecked(int courseIndex, int chapterIndex,
                                        IChapter chapter) {
            // Stores the menu's course and chapter positions and switches chapters to that
            // course's list before playing, so later advancing starts from the pick.
            PlayOutlineSopCacheActivity.this.courseIndex = courseIndex;
            PlayOutlineSopCacheActivity.this.chapterIndex = chapterIndex;
            CourseEntity sop = courses.get(courseIndex);
            chapters = sop.getChapters();

            playChapter((BaseChapterEntity) chapter);
            return true;
        }
    }

    @Override
    protected void onVideoFinished() {
        sequenceOffset = 0;
        // Example: with 3 courses, where course 0 has 5 chapters, chapterIndex 4 gives 5 >= 5 and
        // 0 + 1 < 3, so the next course is used; on the last course only the end notice is shown.
        if (chapterIndex + 1 >= chapters.size()) {
            if (courseIndex + 1 < courseCount) {
                moveToNextCourse();
            } else {
                showToast(R.string.notice_sop_play_end, false);
            }
        } else {
            nextChapter();
        }
    }

    @Override
    protected void onPlaybackEnd() {
        super.onPlaybackEnd();
        // Checked before isLastChapterOfCourse because that test is also true at the final chapter
        // of the final course.
        if (isLastChapterOfLastCourse()) {
            finish();
        } else if (isLastChapterOfCourse()) {
            moveToNextCourse();
        } else {
            nextChapter();
        }
    }

    @Override
    protected void onPlayReady() {
        super.onPlayReady();
        if (isLastChapterOfLastCourse()) {
            resumeVideo();
        } else {
            pauseVideo();
        }
    }

    /**
     * Example: 3 courses with course 2 holding 4 chapters gives true only for courseIndex 2 and
     * chapterIndex 3; this uses exact equality, unlike isLastChapterOfCourse.
     */
    private boolean isLastChapterOfLastCourse() {
        int courseCount = courses.size();
        int lastCourse = courseCount - 1;
        boolean isPlayLastCourse = courseIndex == lastCourse;

        ArrayList<? extends BaseChapterEntity> chapters = courses
                .get(courseIndex).getChapters();
        int chapterCount = chapters.size();
        int lastChapter = chapterCount - 1;
        return isPlayLastCourse && chapterIndex == lastChapter;
    }

    private boolean isLastChapterOfCourse() {
        ArrayList<? extends BaseChapterEntity> chapters = courses
                .get(courseIndex).getChapters();
        int chapterCount = chapters.size();
        int lastChapter = chapterCount - 1;
        // Uses >=, so an index past the end also counts as the last chapter.
        return chapterIndex >= lastChapter;
    }

    /**
     * 继续播放下一个视
     */
    private void moveToNextCourse() {
        if (courseIndex + 1 < courses.size()) {
            courseIndex++;
            chapters = courses.get(courseIndex).getChapters();
            // Set to -1 so that the increment in nextChapter offers chapter 0 of the new course.
            chapterIndex = -1;
            nextChapter();
        }
    }

    /**
     * 询问是否播放下一节
     */
    private void nextChapter() {
        BaseChapterEntity chapter;
        // The index is advanced before the bounds check; nothing is offered past the end.
        // currentChapter changes before the user confirms.
        chapterIndex++;
        if (chapterIndex < chapters.size()) {
            chapter = chapters.get(chapterIndex);
            currentChapter = chapter;
            showNextChapterDialog(context, chapter);
        }
    }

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

        // The dialog fills the screen with MATCH_PARENT (-1) width and height, and touching
        // outside does not close it.
        dialog.setContentView(layout);
        Window dialogWindow = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = -1;
        lp.height = -1;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    @Override
    protected TestPaperEntity getTestPaper() {
        return null;
    }

    @Override
    protected VideoLimitEntity getVideoLimit() {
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

    /**
     * Plays from the cached mp4 and m3u8 locations with no network request, after updating the
     * title and duration text.
     */
    private void playChapter(BaseChapterEntity chapter) {
        showTitle(chapter.getName());
        setDurationText(chapter.getDuration());
        playDownloadedVideo(chapter.getMp4Url(), chapter.getM3u8Url(), chapter.getVideoId());
    }
}
