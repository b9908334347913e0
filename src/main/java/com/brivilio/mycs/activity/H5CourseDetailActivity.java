/*
 * Shows an H5 course page in the inherited web view and loads the course data whose id comes from
 * the "url" extra. After each page finishes, a script passes the page HTML back through a
 * JavaScript bridge into pageHtml. A navigation to an "@mycs" URL with the query "shareCourse"
 * reads the title, description and image from that HTML to fill and show the share popup.
 * playChapter marks the chosen chapter as playing and fetches its video detail. startPlay then
 * either opens PlayH5CourseActivity directly or first asks for a verification code, saving a
 * play-history record whenever it opens the player. courseData and pageHtml both arrive
 * asynchronously, so sharing and playing use whatever has been loaded so far.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.playvideo.PlayH5CourseActivity;
import com.brivilio.mycs.db.helper.PlayHistoryHelper;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.CoursePack;
import com.brivilio.mycs.entity.H5CourseChapter;
import com.brivilio.mycs.entity.H5CourseData;
import com.brivilio.mycs.entity.PlayHistoryEntity;
import com.brivilio.mycs.entity.VideoDetailEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.H5CourseDetailRequest;
import com.brivilio.mycs.http.request.VideoDetailRequest;
import com.brivilio.mycs.util.HtmlUtil;
import com.brivilio.mycs.util.ShareUtil;
import com.brivilio.mycs.widget.dialogs.InputVideoVerificationCodeDialog;

/**
 * h5类型课程页面
 */
public class H5CourseDetailActivity extends ActivityDetailActivity {

    private static final String SHARE_COURSE_FLAG = "shareCourse";

    private static final String requestTag = H5CourseDetailActivity.class.getSimpleName();
    private H5CourseData courseData;
    /**
     * Empty until the first finished page has run the capture script; each later page finish
     * replaces it.
     */
    private String pageHtml;// 页面完整源码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name "local_obj" must match the window.local_obj call in the script injected by
        // onPageFinished2.
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
        ShareUtil.setShareListener(null);

        String mUrl = getIntent().getStringExtra("url");
        String idFlag = "id=";
        int idPos = mUrl.indexOf(idFlag);
        // The id is everything after the first "id=". For example, "...detail?id=42" gives "42",
        // and "...?id=42&x=1" gives "42&x=1".
        String id = mUrl.substring(idPos + idFlag.length());

        H5CourseDetailRequest request = new H5CourseDetailRequest("H5CourseDetailActivity", id);
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                onCourseLoaded((H5CourseData) data);
            }

            public void onCourseLoaded(H5CourseData data) {
                // Kept for playChapter and for the player intents; until it arrives, playChapter
                // does nothing.
                courseData = data;
            }

            @Override
            public void onFailure(String errorMessage) {
                showToast(errorMessage, true);
            }
        });
    }

    @Override
    public boolean shouldOverrideUrl(String mUrl) {
        boolean isResolved = false;
        if (mUrl.contains("@mycs")) {
            // Takes the text after the first "?" and before any second one. For example,
            // "x@mycs?shareCourse" gives "shareCourse".
            String subUrl = mUrl.split("\\?")[1];
            if (SHARE_COURSE_FLAG.equals(subUrl)) {
                if (TextUtils.isEmpty(pageHtml)) {
                    showToast("分享出错", false);
                } else {
                    String titleFlag = "<h1 id=\"courseTitle\">";
                    int startPos = pageHtml.indexOf(titleFlag);
                    int endPos = pageHtml.indexOf("</h1>", startPos + titleFlag.length());
                    // The title is the text between the courseTitle h1 opening tag and the next
                    // "</h1>" after it.
                    String shareTitle = pageHtml.substring(startPos + titleFlag.length(), endPos);
                    String desc = HtmlUtil.getMetaContent(pageHtml, "description");
                    AccountEntity account = App.getInstance().getAccountEntity();
                    // Builds on the original "url" extra, adding the signed-in account's uid and
                    // type plus fixed backButton and device parameters.
                    String shareUrl = getIntent().getStringExtra("url") + "&userId=" + account.getUid() + "&userType=" + account.getType() + "&backButton=hide&device=android";
                    String imgFlag = "<input type=\"hidden\" name=\"shareImage\" value=\"";
                    int imgStartPos = pageHtml.indexOf(imgFlag);
                    int imgEndPos = pageHtml.indexOf("\"", imgStartPos + imgFlag.length());
                    // The image URL is the hidden shareImage input's value, read up to the next
                    // double quote.
                    String shareImage = pageHtml.substring(imgStartPos + imgFlag.length(), imgEndPos);

                    ShareUtil.setTitle(shareTitle);
                    ShareUtil.setContent(desc);
                    ShareUtil.setTargetUrl(shareUrl);
                    ShareUtil.setImageUrl(shareImage);
                    ShareUtil.getSharePopup().showPopup(getContentView());
                }
                // A share URL counts as handled even when the HTML is not yet available, so it is
                // never passed on to the parent handler.
                isResolved = true;
            }
        }
        if (!isResolved) {
            // Any URL this class does not handle falls through to the parent class.
            isResolved = super.shouldOverrideUrl(mUrl);
        }
        return isResolved;
    }

    @Override
    public void onPageFinished2(String mUrl) {
        super.onPageFinished2(mUrl);
        // The script wraps the html element's innerHTML in head tags and hands it to showSource.
        // This refreshes pageHtml on every finished page.
        webView.loadUrl("javascript:window.local_obj.showSource('<head>'+" + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
        webView.setScrollY(1);
    }

    final class InJavaScriptLocalObj {

        @JavascriptInterface
        public void showSource(String html) {
            pageHtml = html;
        }
    }

    private void loadVideoDetail(final String videoId) {
        showLoadingDialog();
        VideoDetailRequest request = new VideoDetailRequest(requestTag, videoId);
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                onVideoLoaded((VideoDetailEntity) data);
            }

            public void onVideoLoaded(VideoDetailEntity data) {
                dismissLoadingDialog();
                // videoId is passed through so startPlay can put it in the intent and the history
                // record.
                startPlay(data, videoId);
            }

            @Override
            public void onFailure(String errorMessage) {
                dismissLoadingDialog();
                showToast(errorMessage, true);
            }
        });
    }

    private void startPlay(final VideoDetailEntity videoDetail, final String videoId) {
        // Coming from activity detail forces extra permission 2. That takes the final else branch,
        // which opens the player without any check.
        if (getIntent().getBooleanExtra("is_from_activity_detail", false)) {
            videoDetail.setExtra_permission(2);
        }
        // With neither bypass, the player opens directly unless exPermission is "2" and the video
        // is not homemade. In that case a code must be entered first. For example, extra
        // permission 0, exPermission "2" and homemade false shows the dialog.
        if (videoDetail.getExtra_permission() != 2 && !getIntent().getBooleanExtra("is_no_limit", false)) {
            if (!String.valueOf(2).equals(videoDetail.getExPermission()) || videoDetail.isHomemade()) {
                Intent intent = new Intent(H5CourseDetailActivity.this, PlayH5CourseActivity.class);
                intent.putExtra("video_id", videoId);
                intent.putExtra("video_detail", videoDetail);
                intent.putExtra("mH5CourseData", courseData);
                startActivity(intent);
                savePlayHistory(videoDetail, videoId);
            } else {
                if (String.valueOf(2).equals(videoDetail.getExPermission()) && !videoDetail.isHomemade()) {
                    final InputVideoVerificationCodeDialog dialog = new InputVideoVerificationCodeDialog(H5CourseDetailActivity.this);
                    dialog.setConfirmListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The entered code must equal the video's checkWord exactly. A match
                            // opens the player and records history.
                            if (videoDetail.getCheckWord().equals(dialog.getCode())) {
                                Intent intent = new Intent(H5CourseDetailActivity.this, PlayH5CourseActivity.class);
                                intent.putExtra("mH5CourseData", courseData);
                                intent.putExtra("video_detail", videoDetail);
                                startActivity(intent);
                                savePlayHistory(videoDetail, videoId);
                            } else {
                                showToast(R.string.notice_verification_code_not_correct, false);
                            }
                        }
                    });
                    dialog.show();
                }
            }
        } else {
            Intent intent = new Intent(H5CourseDetailActivity.this, PlayH5CourseActivity.class);
            intent.putExtra("video_id", videoId);
            intent.putExtra("video_detail", videoDetail);
            intent.putExtra("mH5CourseData", courseData);
            startActivity(intent);
            savePlayHistory(videoDetail, videoId);
        }
    }

    /**
     * videoId must be a decimal integer string, because Integer.parseInt throws
     * NumberFormatException otherwise. It is used both as the record id and as the video id.
     */
    private void savePlayHistory(VideoDetailEntity videoDetail, String videoId) {
        PlayHistoryEntity historyEntity = new PlayHistoryEntity();
        historyEntity.setId(Integer.parseInt(videoId));
        historyEntity.setGoods_type(1);
        historyEntity.setVideo_id(Integer.parseInt(videoId));
        historyEntity.setTitle(videoDetail.getName());
        historyEntity.setCoverUrl(videoDetail.getPicUrl());
        // Goods type, praise count and view count are fixed values here rather than taken from the
        // video detail.
        historyEntity.setPraiseNum(1);
        historyEntity.setViewNum(1);
        historyEntity.setType(videoDetail.getMediaType());
        PlayHistoryHelper.getInstance().saveOrUpdate(historyEntity);
    }

    /**
     * Every pack's flag is first reset, then set again if any of its chapters matches, so only
     * packs containing videoId end up playing. For example, with packs A{1,2} and B{3},
     * playChapter("3") marks only chapter 3 and pack B. Nothing happens, not even the request,
     * until courseData has loaded.
     */
    public void playChapter(String videoId) {
        if (courseData != null) {
            for (CoursePack coursePack : courseData.getList()) {
                coursePack.isPlaying = false;
                for (H5CourseChapter chapter : coursePack.chapterData) {
                    if (videoId.equals(chapter.getVideo_id())) {
                        chapter.setIsPlaying(true);
                        coursePack.isPlaying = true;
                    } else {
                        chapter.setIsPlaying(false);
                    }
                }
            }
            loadVideoDetail(videoId);
        }
    }
}
