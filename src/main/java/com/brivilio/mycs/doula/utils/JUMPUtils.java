/*
 * Opens the screen that matches a content item's URL, chosen by which route fragment the URL
 * contains: a training video, a marketing article in a web view, a marketing video, a course, or a
 * generic web page for anything else. Ids are cut out of the query text with plain string searches
 * rather than a URL parser. The two linkConvert overloads differ only in the bean type they read
 * the URL from and test the same fragments in the same order, so the first fragment that matches
 * wins.
 */
package com.brivilio.mycs.doula.utils;

import android.content.Context;
import android.content.Intent;

import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.doula.DoulaAttentionBean;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.blankj.utilcode.util.ActivityUtils;

public class JUMPUtils {
    /**
     * Returns the index of the first "&" at or after from, or the URL's length when none follows,
     * so the caller's substring stops at the end of one parameter value.
     */
    private static int valueEnd(String href, int from) {
        int end = href.indexOf("&", from);
        return end == -1 ? href.length() : end;
    }
    public static void linkConvert(Context context, DoulaAttentionBean bean) {
        // This fragment is tested first and includes the "/" before "#", unlike the later tests; a
        // URL that holds it takes this branch even if it also holds a later fragment.
        if (bean.getContentObj().getUrl().contains("/#/videoDetail")) {
            String href = bean.getContentObj().getUrl();
            // Each value is the text between the key and the next "&" or the end of the URL.
            // For example, "#/videoDetail?id=12&cateId=3&t=1" gives videoId "12" and
            // categoryId "3".
            String vodId = href.substring(href.indexOf("id=")+3,valueEnd(href,href.indexOf("id=")));
            String cateId = href.substring(href.indexOf("cateId=")+7,valueEnd(href,href.indexOf("cateId=")));
            //课程详情
            Intent intent = new Intent(context, TrainDetailActivity.class);
            // Both ids are passed as String extras.
            intent.putExtra("videoId",vodId);
            intent.putExtra("categoryId",cateId);
            //设置启动模式
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        }else if (bean.getContentObj().getUrl().contains("#/marketingArticle")){
            String href = bean.getContentObj().getUrl();
            // The +10 skips the ten characters of "articleId=", so
            // "#/marketingArticle?articleId=88&x=1" gives "88".
            String articleId = href.substring(href.indexOf("articleId=")+10,valueEnd(href,href.indexOf("articleId=")));
            // Rebuilds the page address on a fixed host with only the article id and source=3; any
            // other parameters of the original URL are dropped.
            String url = "https://m.portal.example/#/marketingArticle?articleId=" + articleId + "&source=3";
            //图文
            WebviewActivity.open(url, articleId, "finish");
        }else if (bean.getContentObj().getUrl().contains("#/marketingVideo")){
            String href = bean.getContentObj().getUrl();
            // The video id is read from the articleId parameter, not from id.
            String vodId = href.substring(href.indexOf("articleId=")+10,valueEnd(href,href.indexOf("articleId=")));
            //视频
            Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
            intent.putExtra("videoId", vodId);
            //设置启动模式
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getContext().startActivity(intent);
        }else if (bean.getContentObj().getUrl().contains("#/courseDetail")){
            String href = bean.getContentObj().getUrl();
            // Takes the first "id=" in the URL, up to the next "&" or the end of the URL.
            String courseId = href.substring(href.indexOf("id=")+3,valueEnd(href,href.indexOf("id=")));
            // 课程详情
            Intent intent = new Intent(context, CourseDetailActivity.class);
            intent.putExtra("courseId", courseId);
            //设置启动模式
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        }else{
            // 系统广告 h5
            Intent intent = new Intent(context, WebForAdActivity.class);
            // The full original URL is passed unchanged, with empty ad and activity ids.
            intent.putExtra("url", bean.getContentObj().getUrl());
            intent.putExtra("adId", "");
            intent.putExtra("actId", "");
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Same routing as the DoulaAttentionBean overload, with the URL read from a VideoInfo.
     */
    public static void linkConvert(Context context, VideoInfo bean) {
        if (bean.getContentObj().getUrl().contains("/#/videoDetail")) {
            String href = bean.getContentObj().getUrl();
            // The value ends at the next "&" or the end of the URL, for example "?id=12&cateId=3".
            String vodId = href.substring(href.indexOf("id=")+3,valueEnd(href,href.indexOf("id=")));
            // "cateId=" has seven characters, hence the +7; with "?id=12&cateId=3" the value is
            // "3".
            String cateId = href.substring(href.indexOf("cateId=")+7,valueEnd(href,href.indexOf("cateId=")));
            String cates = "id="+vodId+",cateId="+cateId;
            //课程详情
            Intent intent = new Intent(context, TrainDetailActivity.class);
            intent.putExtra("videoId",vodId);
            intent.putExtra("categoryId",cateId);
            //设置启动模式
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        }else if (bean.getContentObj().getUrl().contains("#/marketingArticle")){
            String href = bean.getContentObj().getUrl();
            String articleId = href.substring(href.indexOf("articleId=")+10,valueEnd(href,href.indexOf("articleId=")));
            String url = "https://m.portal.example/#/marketingArticle?articleId=" + articleId + "&source=3";
            //图文
            WebviewActivity.open(url, articleId, "finish");
        }else if (bean.getContentObj().getUrl().contains("#/marketingVideo")){
            String href = bean.getContentObj().getUrl();
            String vodId = href.substring(href.indexOf("articleId=")+10,valueEnd(href,href.indexOf("articleId=")));
            //视频
            Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
            intent.putExtra("videoId", vodId);
            //设置启动模式
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getContext().startActivity(intent);
        }else if (bean.getContentObj().getUrl().contains("#/courseDetail")){
            String href = bean.getContentObj().getUrl();
            String courseId = href.substring(href.indexOf("id=")+3,valueEnd(href,href.indexOf("id=")));
            // 课程详情
            Intent intent = new Intent(context, CourseDetailActivity.class);
            intent.putExtra("courseId", courseId);
            //设置启动模式
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        }else{
            // 系统广告 h5
            Intent intent = new Intent(context, WebForAdActivity.class);
            intent.putExtra("url", bean.getContentObj().getUrl());
            intent.putExtra("adId", "");
            intent.putExtra("actId", "");
            ActivityUtils.startActivity(intent);
        }
    }
}
