/*
 * Plays a sequence of H5 course chapters that are grouped into packs, taken from the serialized
 * course data in the launching intent. onCreate finds the pack and chapter flagged as playing and
 * records packIndex, chapters and chapterIndex, which every later step reads and moves together.
 * Menu picks and end-of-video handling both lead to playChapter. playChapter fetches the video
 * detail over the network and, on success, re-marks the playing chapter across all packs before
 * starting playback. When a chapter ends, handleChapterEnd goes to the next chapter, to the first
 * chapter of the next pack, or finishes the activity after the last one.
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
import com.brivilio.mycs.adapter.course.IChapter;
import com.brivilio.mycs.entity.CoursePack;
import com.brivilio.mycs.entity.H5CourseChapter;
import com.brivilio.mycs.entity.H5CourseData;
import com.brivilio.mycs.entity.VideoDetailEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.VideoDetailRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.video.AppVideoView;
import com.brivilio.mycs.widget.video.menu.SopDetailsVideoMenu;

import java.util.ArrayList;

public class PlayH5CourseActivity extends PlayVideoActivity {

    /**
     * Number of packs, set once in onCreate and compared with packIndex + 1 in isLastCourse.
     */
    private int packCount = 0;
    private int packIndex = 0;
    /**
     * Index into chapters, which is the chapter list of pack packIndex; the three fields must
     * change together, as selectPlayingChapter and moveToNextPack do.
     */
    private int chapterIndex = 0;
    private SopDetailsVideoMenu chapterMenu;

    private ArrayList<H5CourseChapter> chapters;
    private ArrayList<CoursePack> coursePacks;
    private H5CourseChapter currentChapter;
    private H5CourseData courseData;


    @Override
    protected AppVideoView.OnVideoStateListener createVideoStateListener() {
        return new MyOnVideoStateListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Requires the "mH5CourseData" extra; its list holds the packs, each with its own chapter
        // list.
        courseData = (H5CourseData) intent.getSerializableExtra("mH5CourseData");
        coursePacks = courseData.getList();
        packCount = coursePacks.size();
        // There is no break at pack level, so if several packs are flagged as playing the last one
        // wins; inside it, the first chapter flagged as playing sets chapterIndex.
        for (int i = 0; i < coursePacks.size(); i++) {
            CoursePack sopPack = coursePacks.get(i);
            if (sopPack.isPlaying) {
                packIndex = i;
                chapters = sopPack.chapterData;
                ArrayList<H5CourseChapter> chapters = sopPack.chapterData;
                for (int j = 0; j < chapters.size(); j++) {
                    H5CourseChapter chapter = chapters.get(j);
                    if (chapter.isPlaying()) {
                        chapterIndex = j;
                        break;
                    }
                }
            }
        }
        initChapterMenu();
    }

    private void initChapterMenu() {
        hideController();
        setChaptersListener(new AppVideoView.ChaptersOnClickListener() {
            @Override
            public void onChaptersClick(View v) {
                // The menu is built lazily on the first tap, seeded with the chapter at
                // chapterIndex at that moment; later taps reuse the same menu instance.
                if (chapterMenu == null) {
                    chapterMenu = new SopDetailsVideoMenu(PlayH5CourseActivity.this, coursePacks, chapters.get(chapterIndex));
                    chapterMenu.setOnChapterCheckedListener(new MyOnChapterCheckedListener());
                }
                chapterMenu.showMenu(v);
            }
        });
    }


    /**
     * Empty body: in this class video starts only from playChapter, after its detail request
     * succeeds.
     */
    @Override
    protected void startPlayback() {
    }

    private void playChapter(final H5CourseChapter chapter) {
        String videoId = chapter.getVideo_id();
        showLoadingDialog();
        VideoDetailRequest request = new VideoDetailRequest("PlayH5CourseActivity", videoId);
        // The request is asynchronous; the loading dialog stays up until one of the callbacks
        // dismisses it.
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                onDetailLoaded((VideoDetailEntity) response);
            }

            // videoDetail and videoId are stored before selectPlayingChapter so that the indexes
            // follow the loaded video, even when it was picked from the menu in another pack, and
            // only then does playVideoDetail start it.
            public void onDetailLoaded(VideoDetailEntity detail) {
                dismissLoadingDialog();
                videoDetail = detail;
                PlayH5CourseActivity.this.videoId = videoId;
                selectPlayingChapter(PlayH5CourseActivity.this.videoId);
                playVideoDetail();
            }

            @Override
            public void onFailure(String error) {
                // On failure the indexes and playing flags are left unchanged.
                dismissLoadingDialog();
                showToast(error, true);
            }
        });
    }

    @Override
    protected void onVideoFinished() {
        handleChapterEnd(false);
    }

    /**
     * z chooses autoplay: onComplete passes true and the next chapter plays at once, while
     * onVideoFinished passes false and the user is asked first. Example: packs of 3 and 2
     * chapters, at pack 0 chapter 2, gives last chapter (3 >= 3) but not last course (1 >= 2 is
     * false), so the next pack is used.
     */
    private void handleChapterEnd(boolean z) {
        if (isLastChapter()) {
            if (isLastCourse()) {
                showToast("课程播放完毕！", false);
                finish();
            } else {
                moveToNextPack(z);
            }
        } else {
            playNextChapter(z);
        }
    }

    //是否为最后一个课程
    private boolean isLastCourse() {
        // Example: packCount 2 and packIndex 1 gives 2 >= 2, so this is the last pack.
        boolean isVideoFinish = packIndex + 1 >= packCount;
        return isVideoFinish;
    }

    private boolean isLastChapter() {
        //一门课程播放完毕
        boolean isPlayFinish = chapterIndex + 1 >= chapters.size();
        return isPlayFinish;
    }

    /**
     * 播放下一个课程
     */
    private void moveToNextPack(boolean z) {
        if (packIndex + 1 < coursePacks.size()) {
            packIndex += 1;
            chapters = coursePacks.get(packIndex).chapterData;
            // Set to -1 so that the increment in playNextChapter lands on chapter 0 of the new
            // pack.
            chapterIndex = -1;
            playNextChapter(z);
        }
    }

    /**
     * 播放下一个视频
     */
    private void playNextChapter(boolean autoPlay) {
        // The index is advanced before the bounds check; if it runs past the list, nothing is
        // played.
        chapterIndex++;
        if (chapterIndex < chapters.size()) {
            currentChapter = chapters.get(chapterIndex);
            if (chapterIndex > 0) {
                // Only the previous chapter's playing flag is cleared here; the new chapter's flag
                // is set by selectPlayingChapter once its detail loads.
                chapters.get(chapterIndex - 1).setIsPlaying(false);
            }
            currentChapter.setSelected(true);
            if (autoPlay) {
                playChapter(currentChapter);
            } else if (autoPlay) {
                playChapter(currentChapter);
            } else {
                showNextChapterDialog(context, currentChapter);
            }
        }
    }


    public void showNextChapterDialog(Context context, final H5CourseChapter chapter) {

        // Full-screen confirmation for the next chapter: confirm plays it, cancel closes both the
        // dialog and the activity, and touches outside do not dismiss it.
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
        Window dialogWindow = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog window fills the screen.
        lp.width = -1;
        lp.height = -1;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }


    /**
     * Clears the playing flag on every pack and chapter, then flags only those whose video id
     * equals id. If the id appears twice, the last match sets the indexes; if none match, all
     * flags end up cleared and the indexes stay as they were.
     */
    private void selectPlayingChapter(String id) {
        for (int i = 0; i < coursePacks.size(); i++) {
            CoursePack chapterPack = coursePacks.get(i);
            chapterPack.isPlaying = false;
            ArrayList<H5CourseChapter> chapterList = chapterPack.chapterData;
            for (int j = 0; j < chapterList.size(); j++) {
                H5CourseChapter chapter = chapterList.get(j);
                if (id.equals(chapter.getVideo_id())) {
                    chapter.setIsPlaying(true);
                    chapterPack.isPlaying = true;
                    packIndex = i;
                    chapters = chapterPack.chapterData;
                    chapterIndex = j;
                } else {
                    chapter.setIsPlaying(false);
                }
            }
        }
    }

    private class MyOnChapterCheckedListener implements SopDetailsVideoMenu.OnChapterCheckedListener {

        @Override
        public boolean onChapterChecked(int sopPosition, int chapterPosition,
                                        IChapter chapter) {
            // Menu positions are ignored; the indexes are recomputed from the video id after the
            // detail loads.
            playChapter((H5CourseChapter) chapter);
            return true;
        }
    }

    private class MyOnVideoStateListener implements AppVideoView.OnVideoStateListener {

        @Override
        public void onStart() {
            // Hides the loading indicator, then runs the test-paper and time-limit checks each
            // time playback starts.
            showLoading(false);
            MycsLog.log("======onStart()中====checkIfTime");
            checkTestPaperTrigger();
            checkTimeLimit();
        }

        @Override
        public void onProgress(int progress) {
            showLoading(false);
        }

        @Override
        public void onComplete() {
            // Passing true makes the next chapter play without the dialog.
            handleChapterEnd(true);
            reportEndPlay();
        }

        @Override
        public void onPause() {
            cancelPaperCheck();
        }
    }

    @Override
    protected void onPlayReady() {
        // Playback resumes only on the final chapter of the final pack; in every other case it is
        // paused.
        if (isLastChapter() && isLastCourse()) {
            resumeVideo();
        } else {
            pauseVideo();
        }
    }
}
