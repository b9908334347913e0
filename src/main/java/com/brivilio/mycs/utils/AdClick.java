/*
 * Routes a tap on a promoted item to the screen for its content type. jumpOp stamps
 * BaseActivity.AD_CLICK_TIME, then picks one branch by comparing contentType with fixed strings.
 * Link-like content opens WebForAdActivity or PDFActivity, and activity items are logged and
 * opened by URL. Video, course and promoted-article items need a logged-in
 * BaseApplication.userInfo and otherwise open LoginActivity. Doula and certificate items open
 * without a login check, and a content type matching no branch does nothing.
 */
package com.brivilio.mycs.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.doula.activity.WebviewDoulaActivity;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.msg.PDFActivity;

public class AdClick {

    /**
     * contentType must not be null, because equals is called on it. In the ACTIVITY branch context
     * is cast to BaseActivity, so there it must be one.
     */
    public static void jumpOp(Context context, VideoInfo videoInfo) {
        String contentType = videoInfo.getContentType();
        // The time is set before any branching, so every call records it, even one that opens
        // nothing. The ACTIVITY branch passes it to the log.
        BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();
        if (contentType.equals("LINK")||contentType.equals("RICH_TEXT")||contentType.equals("PDF")||contentType.equals("VIDEO_LOCAL")) {
            String content = videoInfo.getContent();
            if(!TextUtils.isEmpty(content)){
                // Both prefixes are eight characters long and are removed by substring(8); when a
                // "|" is present, only the text before it is kept. Example: "android-abc|xyz"
                // becomes "abc", and "Android-abc" becomes "abc".
                if(content.startsWith("android-")||content.startsWith("Android-")){
                    if(content.contains("|")){
                        content = content.substring(8, content.indexOf("|"));
                    }else{
                        content = content.substring(8, content.length());
                    }
                }
                // After stripping, PDF content goes to PDFActivity. LINK, RICH_TEXT and
                // VIDEO_LOCAL all open WebForAdActivity with the content as url and empty adId and
                // actId.
                if(contentType.equals("PDF")){
                    PDFActivity.open(context,content);
                }else {
                    Intent intent = new Intent(context, WebForAdActivity.class);
                    intent.putExtra("url", content);
                    intent.putExtra("adId", "");
                    intent.putExtra("actId", "");
                    context.startActivity(intent);
                }
            }
        }else if (contentType.equals("ACTIVITY")) {
            String content = videoInfo.getContent();
            if(!TextUtils.isEmpty(content)){
                // The page address is BaseApplication.actUrl with the content appended.
                String url = BaseApplication.actUrl + content;
                if (!TextUtils.isEmpty(content)) {
                    ((BaseActivity) context).logAdActionAd(content, videoInfo.getId() + "", "act_click", BaseActivity.AD_CLICK_TIME, true, false, 0);
                    Intent intent = new Intent(context, WebForAdActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("adId", "");
                    intent.putExtra("actId", "");
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "活动id数据为空", Toast.LENGTH_SHORT).show();
                }
            }else{
                System.out.println("活动id为空");
            }
            
        } else if (contentType.equals("VIDEO_PLATFORM")) {
            VideoInfo.JumpParams jumpParams = videoInfo.getJumpParams();
            // Logged in means userInfo exists and isLogin is true; in any other case the login
            // screen opens. When logged in but jumpParams is null, nothing happens.
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()){
                //已登录
                if(jumpParams != null){
                    String videoId = jumpParams.getVideoId();
                    String categoryId = jumpParams.getCategoryId();
                    Intent intent = new Intent(context, TrainDetailActivity.class);
                    intent.putExtra("videoId",videoId);
                    // parseLong throws NumberFormatException for a null or non-numeric categoryId,
                    // in which case the categoryId extra is left out.
                    try {
                        intent.putExtra("categoryId",Long.parseLong(categoryId));
                    } catch (NumberFormatException e) {
                        // categoryId is missing or not numeric
                    }
                    // NEW_TASK lets startActivity work from a non-activity context, and CLEAR_TOP
                    // clears the activities above an existing instance of the target in its task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else if (contentType.equals("COURSE_PLATFORM")) {
            VideoInfo.JumpParams jumpParams = videoInfo.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()){
                //已登录
                if(jumpParams != null){
                    String courseId = jumpParams.getCourseId();
                    Intent courseDetailIntent = new Intent(context, CourseDetailActivity.class);
                    // courseId is sent as a string extra, while categoryId in the video branch is
                    // sent as a long.
                    courseDetailIntent.putExtra("courseId",courseId);
                    courseDetailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(courseDetailIntent);
                }
            }else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }else if (contentType.equals("VIDEO_PROMOTE")) {
            VideoInfo.JumpParams jumpParams = videoInfo.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()){
                //已登录
                if(jumpParams != null){
                    String articleId = jumpParams.getArticleId();
                    // This branch creates and starts the intent through the application context
                    // rather than context, and sends articleId under the videoId key.
                    Intent intent1 = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
                    intent1.putExtra("videoId", articleId);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getContext().startActivity(intent1);
                }
            }else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }else if (contentType.equals("ARTICLE_PROMOTE")) {
            VideoInfo.JumpParams jumpParams = videoInfo.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                //已登录
                if (jumpParams != null) {
                    String articleId = jumpParams.getArticleId();
                    // The article id goes into the page query, together with source=3, and is also
                    // passed as the second argument. WebviewActivity.open takes no context.
                    WebviewActivity.open("https://m.app.example/#/marketingArticle?articleId="+articleId+"&source=3",articleId,"finish");
                }
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }else if(contentType.equals("DOULA_ARTICLE")){
            VideoInfo.JumpParams jumpParams = videoInfo.getJumpParams();
            // Doula items skip the login check; a null jumpParams leaves the tap without effect.
            if (jumpParams != null) {
                String articleId = jumpParams.getArticleId();
                WebviewDoulaActivity.open("https://m.app.example/#/marketingDoulaArticle?articleId="+articleId+"&source=3",articleId,"finish");
            }
        }else if(contentType.equals("DOULA_VIDEO")){
            VideoInfo.JumpParams jumpParams = videoInfo.getJumpParams();
            if (jumpParams != null) {
                String articleId = jumpParams.getArticleId();
                WebviewDoulaActivity.open("https://m.app.example/#/marketingDoulaVideo?articleId="+articleId+"&source=3",articleId,"finish");
            }
        }else if(contentType.equals("EXAMINE_CERT")){
            VideoInfo.JumpParams jumpParams = videoInfo.getJumpParams();
            if (jumpParams != null) {
                String id = jumpParams.getId();
                // A null or empty id opens nothing.
                if (!TextUtils.isEmpty(id)) {
                    NoSignupDetailActivity.open(context, id);
                }
            }
        }
    }
}
