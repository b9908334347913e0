/*
 * Serves as the abstract parent for the app's screens: onCreate inflates the subclass layout,
 * binds views with ButterKnife, styles the status bar, then calls the subclass's initView and
 * initData hooks, and onDestroy calls the OnDestroy hook before unbinding. The other members are
 * shared helpers for title bars, toasts, login and VIP navigation, number and time formatting, and
 * a click debounce check. Seven log methods each build a flat string map of user, organisation,
 * device and screen fields and post it through LogService via RxManager, discarding the reply.
 * Shared state lives in static fields read by every subclass and in BaseApplication's userInfo and
 * userStaff, which either gate these payloads or fill them.
 */
package com.brivilio.mycs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.LogService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.PlatformConfigData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.SystemBarTintManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public abstract class BaseActivity extends AppCompatActivity
{
    /**
     * Starts empty and is only assigned at the end of onCreate, after initView and initData have
     * run, so subclass code in those hooks sees an empty TAG. It is filled from the app's
     * running-activity lookup, not from getTag().
     */
    public String TAG = "";
    /** Action */
    public static final String LOG_ACTION_VISIT = "visit";//进入页面
    public static final String LOG_ACTION_VIDEO = "clickVideo";//查看视频
    public static final String LOG_ACTION_LIVE_VISIT = "live_visit";//进入视频直播页面
    public static final String LOG_ACTION_LIVE_CLICK = "live_click";//点击视频直播
    public static final String LOG_ACTION_AD_VISIT = "ad_visit";//进入广告页
    public static final String LOG_ACTION_AD_CLICK = "ad_click";//点击广告页的链接和视频
    public static final String LOG_ACTION_ACT_VISIT = "act_visit";//进入闯关页
    public static final String LOG_ACTION_TJ_CLICK = "tj_click";//点击闯关页的头部神评与推荐模块
    public static final String LOG_ACTION_ACT_CLICK = "act_click";//点击弹窗
    public static final String LOG_ACTION_ACT_ANSWER = "act_answer";//答题
    public static final String LOG_ACTION_ACT_PLAY = "act_play";//播放视频
    public static final String LOG_ACTION_SHARE_COURSE = "share_course";//点击分享课程
    public static final String LOG_ACTION_SHARE_VIDEO = "share_video";//点击分享视频

    public static boolean isGetMessage = true;
    /**
     * Public and not final, so any code that reassigns it changes the zone getTimeInMillis uses
     * both to build and to format the time. By default it is a fixed +8 hour offset with no
     * daylight-saving shifts.
     */
    public static TimeZone DEFAULT_SERVER_TIME_ZONE = TimeZone.getTimeZone("GMT+08:00");

    private void checkTime() {
        getTimeInMillis(2020, 9, 25, 0, 0, 0);
        System.currentTimeMillis();
    }

    /**
     * Builds a DecimalFormat pattern of int_count zeros, a dot when dec_count is positive, then
     * dec_count zeros, so the counts set minimum integer digits and exact decimal places. Example:
     * 3.14159f with int_count 2 and dec_count 3 gives pattern 00.000 and the string 03.142; 7.6f
     * with 1 and 0 gives pattern 0 and rounds to 8. Extra integer digits still print, so 123.4f
     * with pattern 0.0 gives 123.4. If building or formatting throws, the exception message is
     * returned in place of a number.
     */
    public static String formatValue(float value, int int_count, int dec_count)
    {
        StringBuffer sbf = new StringBuffer();
        for(int i=0;i< int_count;i++)
        {
            sbf.append("0");
        };
        if(sbf.length()<0) { sbf.append("0"); };
        if( dec_count>0) { sbf.append(".");  };
        for(int i=0;i<dec_count;i++)
        {
            sbf.append("0");
        };
        try {
            // With int_count 0 and dec_count 2 the pattern is .00, which prints 0.5f as .50 with
            // no leading zero.
            DecimalFormat df = new DecimalFormat(sbf.toString());
            return df.format(value);
        }catch(Exception ex)
        {
            return ex.getMessage();
        }
    }

    /**
     * Shared by every activity. The three ad log methods read it as the first half of
     * datapoint_id, and logTjAction sends it on its own when is_show is false.
     */
    public static long AD_SHOW_TIME;
    public static long AD_CLICK_TIME;
    /**
     * Holds the last show_click pair built by an is_show call of logAdAction, logAdActionAd or
     * logTjAction, for example 1000_1500. It stays empty until one of those runs.
     */
    public static String LAST_AD_CLICK_TIME_INFO = "";

    /**
     * Set to this activity in onCreate and returned by getContext. It is null before onCreate, so
     * showLogin and any caller of getContext need the activity to be created first.
     */
    protected Context mContext;
    /**
     * Holds the ButterKnife binding made in onCreate. onDestroy unbinds it after the subclass
     * OnDestroy hook, so subclass cleanup can still reach bound views.
     */
    protected Unbinder unbinder;
    /**
     * Created once per activity in onCreate, for subclasses that request runtime permissions.
     */
    protected RxPermissions rxPermissions;
    /**
     * Holds the bundle passed to onCreate so subclasses can read it later through
     * getSaveInstanceStae. It is null when the activity starts fresh rather than being restored.
     */
    protected Bundle savedInstanceState;
    /** 沉浸式状态栏  */
    public ImmersionBar mImmersionBar;

    /**
     * Sets fontScale on the current configuration and creates a new context from it. Resources
     * resolved through the returned context then keep default text sizing whatever the system font
     * setting.
     */
    private static Context getConfigurationContext(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = (float) 1; //1为默认大小，不随系统字体大小而改变
        return context.createConfigurationContext(configuration);
    }
    /**
     * Returns the simple name of the runtime subclass, for example LoginActivity for a subclass of
     * that name. The instance log methods send it as the url field; logLiveAction uses the class
     * of its tag argument instead.
     */
    private String getTag() {
        return getClass().getSimpleName();
    }
    /**
     * Colours only the first occurrence of mDivide, using a foreground colour from the frontColor
     * resource and a transparent background. Example: mString Score: 90/100 with mDivide 90 gives
     * index 7 and length 2, so characters 7 to 9 are spanned. When mDivide is absent the text
     * comes back with no spans, and a null argument throws at contains.
     */
    public SpannableStringBuilder getSpannableStringBuilder(String mString, String mDivide, @ColorRes int frontColor)
    {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(mString);
        if (!mString.contains(mDivide))
            return builder;
        int index = mString.indexOf(mDivide);
        int length = mDivide.length();
        //将分隔字符串变色
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(frontColor)), index, index + length, 33);
        builder.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)), index, index + length, 33);
        return builder;
    }
    public Bundle getSaveInstanceStae() {
        return savedInstanceState;
    }
    /**
     * 获取上下文
     * @return
     */
    public Context getContext() {
        return mContext;
    }
    /**
     * onCreate passes this layout resource id to setContentView before binding views, so the
     * layout must contain every id that ButterKnife binds.
     */
    protected abstract int setLayoutId();
    /**
     * Called in onCreate after view binding and status bar setup, and before initData.
     */
    protected abstract void initView();
    /**
     * Called right after initView in onCreate, while TAG is still empty.
     */
    protected abstract void initData();
    /**
     * Separate from the framework onDestroy: it is called from onDestroy after super.onDestroy and
     * before the ButterKnife unbind.
     */
    protected abstract void OnDestroy();

    /**
     * 获取Sp
     *
     * @return SharedPreferences
     */
    public SharedPreferences getSP(String name) {
        // Each name maps to its own private preferences file; getAllPlatformConfig uses the name
        // platformConfig.
        return getSharedPreferences(name, Context.MODE_PRIVATE);

    }

    /**
     * 标题左侧布局通用封装
     * @param backgroundLeftRes  左侧背景
     * @param leftTitle  左侧标题
     */
    public void initTitleLeft(int backgroundLeftRes, String leftTitle) {
        // The current layout must contain the default title views, because findViewById returns
        // null otherwise and the next call throws. A resource of 0 hides the image and an empty
        // leftTitle hides the text, while a null leftTitle throws at length().
        ImageView leftImageView = (ImageView)findViewById(R.id.iv_title_default_close);
        TextView leftTextView = (TextView)findViewById(R.id.tv_title_default_left);
        if (backgroundLeftRes != 0) {
            leftImageView.setVisibility(View.VISIBLE);
            leftImageView.setBackgroundResource(backgroundLeftRes);
        } else {
            leftImageView.setVisibility(View.GONE);
        }

        if(leftTitle.length()>0)
        {
            leftTextView.setVisibility(View.VISIBLE);
            leftTextView.setText(leftTitle);
        }
        else
        {
            leftTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 标题右侧布局通用封装
     * @param backgroundRightRes 右侧背景
     * @param rightTitle 右侧标题
     */
    public void initTitleRight(int backgroundRightRes, String rightTitle) {
        // Works like initTitleLeft for the right side: resource 0 hides the menu image, an empty
        // string hides the text, and both views must exist in the layout.
        ImageView rightImageView = (ImageView)findViewById(R.id.iv_title_default_menu);
        TextView rightTextView = (TextView)findViewById(R.id.tv_title_default_right);
        if (backgroundRightRes != 0) {
            rightImageView.setVisibility(View.VISIBLE);
            rightImageView.setBackgroundResource(backgroundRightRes);
        } else {
            rightImageView.setVisibility(View.GONE);
        }

        if(rightTitle.length()>0)
        {
            rightTextView.setVisibility(View.VISIBLE);
            rightTextView.setText(rightTitle);
        }
        else
        {
            rightTextView.setVisibility(View.GONE);
        }
    }


    public void addTitleLeftListener(View.OnClickListener listener) {
        // Attaches the listener to the whole left container, so a tap on either the image or the
        // text reaches it. The layout must include this id.
        LinearLayout titleLeft = (LinearLayout)findViewById(R.id.ll_title_default_left);
        titleLeft.setOnClickListener(listener);
    }

    public void addTitleRightListener(View.OnClickListener listener) {
        // Follows the same container rule as the left listener, for the right side.
        LinearLayout titleRight = (LinearLayout)findViewById(R.id.ll_title_default_right);
        titleRight.setOnClickListener(listener);
    }

    /**
     * Adds a String overload beside the framework setTitle methods. It writes into the custom
     * title TextView rather than the window title and throws if the layout lacks that view.
     */
    public void setTitle(String title) {
        ((TextView)findViewById(R.id.tv_title_default_title)).setText(title);
    }

    /**
     * Log直播日志类处理
     * @param action 事件:live_click 或 live_visit
     */

    public static void logLiveAction(Object tag,String action,@Nullable long click_time,String data_point_id) {
        // Only live_click and live_visit produce a request; any other action returns silently. The
        // method is static so it can run without an activity instance: the class name of tag
        // stands in for the page url, and the IP preference is read through the application
        // context.
        if(action.equals(LOG_ACTION_LIVE_CLICK)||action.equals(LOG_ACTION_LIVE_VISIT)){
            /**
             * 用户信息校验
             */
            if (BaseApplication.userInfo == null || BaseApplication.userInfo.getLoginData() == null) {
                // Nothing is sent unless a user record with login data exists, though login state
                // itself is not checked.
                return;
            }

            Map<String, String> params = new HashMap<String, String>();
            /**
             * 页面信息
             */
            String userId = "";
            // userId stays empty when the stored id is empty, so the map never holds null for it.
            if (!TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                userId = BaseApplication.userInfo.getLoginData().getUserId();
            }

            // A null tag throws here, before any request is made.
            params.put("url", tag.getClass().getSimpleName()); //页面url
            params.put("ap", "android");
            params.put("click_time", "" + click_time);
            params.put("video_id", "");
            params.put("user_id", "" + userId);
            String org_id = "";
            String depart_id = "";
            String parent_org_id = "";
            // Staff info is optional: missing staff or empty ids leave org_id and depart_id as
            // empty strings. parent_org_id is never filled in this method.
            if (BaseApplication.userStaff != null) {
                if (!TextUtils.isEmpty(BaseApplication.userStaff.getOrgId())) {
                    org_id = "" + BaseApplication.userStaff.getOrgId();
                }
                if (!TextUtils.isEmpty(BaseApplication.userStaff.getDeptId())) {
                    depart_id = "" + BaseApplication.userStaff.getDeptId();
                }
            }
            params.put("org_id", "" + org_id);
            params.put("depart_id", "" + depart_id);
            params.put("parent_org_id", "" + parent_org_id);

            /**
             * item中的cm字段的信息
             */
            String mid = "";
            // The device id goes into mid only when BaseApplication.isAgree is true; otherwise mid
            // is empty.
            if (BaseApplication.isAgree)
                mid = DeviceUtils.getUniqueDeviceId();
            params.put("mid", mid);
            params.put("uid", "" + userId);
            params.put("vc", AppUtils.getAppVersionName()); //版本号
            // l carries the system locale's country code, such as CN or US, not its language code.
            String l = LanguageUtils.getSystemLanguage().getCountry();
            params.put("l", "" + l); // 系统语言
            params.put("sr", "");
            String os = DeviceUtils.getSDKVersionName();
            params.put("os", "" + os); //系统信息
            params.put("ar", "");
            String md = DeviceUtils.getModel();
            params.put("md", "" + md); //机器型号
            String ba = DeviceUtils.getManufacturer();
            params.put("ba", "" + ba);//品牌
            // sv is the numeric SDK level, while os carries the version name string.
            params.put("sv", "" + DeviceUtils.getSDKVersionCode()); //系统版本号
            params.put("g", "");
            // Screen size is written as width x height, for example 1080x2340.
            String hw = ScreenUtils.getScreenWidth() + "x" + ScreenUtils.getScreenHeight();
            params.put("hw", "" + hw);//屏幕大小
            // t and ett both carry the caller's click_time rather than the current clock.
            params.put("t",  click_time+"");
            NetworkUtils.NetworkType t = NetworkUtils.getNetworkType();
            String nw = "";
            // Only these five network types are named; any other type matches no case and leaves
            // nw empty.
            switch (t) {
                case NETWORK_2G:
                    nw = "NETWORK_2G";
                    break;
                case NETWORK_3G:
                    nw = "NETWORK_3G";
                    break;
                case NETWORK_4G:
                    nw = "NETWORK_4G";
                    break;
                case NETWORK_WIFI:
                    nw = "NETWORK_WIFI";
                    break;
                case NETWORK_ETHERNET:
                    nw = "NETWORK_ETHERNET";
                    break;
            }
            params.put("nw", "" + nw); //网络状的类型
            SharedPreferencesUtil shu = new SharedPreferencesUtil(BaseApplication.getContext());
            // The IP comes from the ip preference and defaults to an empty string when unset.
            String uip = "" + shu.getSharedPreference("ip", "");

            params.put("uip", "" + uip); //用户IP
            params.put("ln", "");
            params.put("la", "");
            params.put("ett", click_time + "");
            params.put("en", action);
            params.put("activity_id", "");
            params.put("advertisement_id", "");
            // datapoint_id is passed through from the caller unchanged.
            params.put("datapoint_id", data_point_id);
            params.put("channel", "");

            // The request is fire and forget: both callbacks are empty, so the server reply and
            // any error are ignored and nothing is retried.
            RxManager.getInstance().doSubscribe(
                    ApiService.getInstance().initService(LogService.class).postLogInfo(params),
                    new RxSubscriber<Result>(BaseApplication.getContext()) {
                        @Override
                        public void onNext(Result t) {
                        }

                        @Override
                        public void onFinish(String message, int code) {
                        }
                    });
        }
    }

    /**
     * Logs a video event stamped with the current time. Unlike the ad methods it needs
     * userInfo.isLogin(), and it returns without sending when userStaff is null, even after part
     * of the map is filled. It sets no activity_id, advertisement_id, datapoint_id or channel
     * keys.
     */
    public void logAction(String data_id, String action) {
        /**
         * 用户信息校验
         */
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            return;
        }

        // Reads login data without a null check and relies on isLogin having passed.
        String userId = BaseApplication.userInfo.getLoginData().getUserId();
        Map<String, String> params = new HashMap<String, String>();
        /**
         * 页面信息
         */
        params.put("url", "" + getTag()); //页面url
        params.put("ap", "android");
        // click_time, t and ett each call currentTimeMillis separately, so they can differ by a
        // few milliseconds.
        params.put("click_time", "" + System.currentTimeMillis());
        // data_id is sent as video_id, so this method logs against a video rather than against an
        // ad or an activity.
        params.put("video_id", data_id);
        params.put("user_id", userId);
        SharedPreferencesUtil shu = new SharedPreferencesUtil(this);
        String uip = "" + shu.getSharedPreference("ip", "");
        params.put("uip", "" + uip); //用户IP
        // Staff is required here. The org and dept ids are then put as returned, without the
        // empty-string fallback the other log methods use.
        if(BaseApplication.userStaff == null)
            return;
        params.put("org_id", BaseApplication.userStaff.getOrgId());
        params.put("depart_id", BaseApplication.userStaff.getDeptId());
        params.put("parent_org_id", "");

        /**
         * item中的cm字段的信息
         */
        String mid = "";
        if (BaseApplication.isAgree)
            mid = DeviceUtils.getUniqueDeviceId();
        params.put("mid", mid);
        params.put("uid", userId);
        params.put("vc", AppUtils.getAppVersionName()); //版本号
        String l = LanguageUtils.getSystemLanguage().getCountry();
        params.put("l", "" + l); // 系统语言
        params.put("sr", "");
        String os = DeviceUtils.getSDKVersionName();
        params.put("os", "" + os); //系统信息
        params.put("ar", "");
        String md = DeviceUtils.getModel();
        params.put("md", md); //机器型号
        String ba = DeviceUtils.getManufacturer();
        params.put("ba", "" + ba);//品牌
        params.put("sv", "" + DeviceUtils.getSDKVersionCode()); //系统版本号
        params.put("g", "");
        String hw = ScreenUtils.getScreenWidth() + "x" + ScreenUtils.getScreenHeight();
        params.put("hw", "" + hw);//屏幕大小
        params.put("t", "" + System.currentTimeMillis());
        NetworkUtils.NetworkType t = NetworkUtils.getNetworkType();
        String nw = "";
        switch (t) {
            case NETWORK_2G:
                nw = "NETWORK_2G";
                break;
            case NETWORK_3G:
                nw = "NETWORK_3G";
                break;
            case NETWORK_4G:
                nw = "NETWORK_4G";
                break;
            case NETWORK_WIFI:
                nw = "NETWORK_WIFI";
                break;
            case NETWORK_ETHERNET:
                nw = "NETWORK_ETHERNET";
                break;
        }
        params.put("nw", "" + nw); //网络状的类型
        params.put("ln", "");
        params.put("la", "");
        params.put("ett", "" + System.currentTimeMillis());
        params.put("en", action);

        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(LogService.class).postLogInfo(params),
                new RxSubscriber<Result>(BaseApplication.getContext()) {
                    @Override
                    public void onNext(Result t) {
                    }

                    @Override
                    public void onFinish(String message, int code) {
                    }
                });
    }

    /**
     * Log通用广告日志类处理
     * @param action 事件
     */
    public void logAdAction(@Nullable String data_id, @Nullable String data_id2, String action, @Nullable long click_time, boolean is_show,boolean is_ad_page,int ad_index) {
        // For ad_visit and act_visit with an ad_index other than -1, the event is dropped unless
        // MainActivity.pageIndex equals ad_index; for example, ad_index 2 while pageIndex is 0
        // returns without sending. Every other action, or an ad_index of -1, is sent.
        if(action.equals(LOG_ACTION_AD_VISIT)||action.equals(LOG_ACTION_ACT_VISIT)){
            if(ad_index!=-1) {
                if (MainActivity.pageIndex != ad_index) {//当前页面不是该广告所在页时不记录
                    return;
                }

            }
        }

        /**
         * 页面信息
         */
        String userId = "";
        // No login is needed: a missing user gives an empty userId and the event is still sent.
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            userId = BaseApplication.userInfo.getLoginData().getUserId();
        }
        Map<String, String> params = new HashMap<String, String>();

        /**
         * 页面信息
         */
        params.put("url", "" + getTag()); //页面url
        params.put("ap", "android");
        // The caller's click_time fills click_time, t and ett alike.
        params.put("click_time", "" + click_time);
        params.put("video_id", "");
        params.put("user_id", "" + userId);
        SharedPreferencesUtil shu = new SharedPreferencesUtil(this);
        String uip = "" + shu.getSharedPreference("ip", "");
        params.put("uip", "" + uip); //用户IP
        String org_id = "";
        String depart_id = "";
        String parent_org_id = "";
        if(BaseApplication.userStaff!=null) {
            if (!TextUtils.isEmpty(BaseApplication.userStaff.getOrgId())) {
                org_id = "" + BaseApplication.userStaff.getOrgId();
            }
            if (!TextUtils.isEmpty(BaseApplication.userStaff.getDeptId())) {
                depart_id = "" + BaseApplication.userStaff.getDeptId();
            }
        }
        params.put("org_id", "" + org_id);
        params.put("depart_id", "" + depart_id);
        params.put("parent_org_id", "" + parent_org_id);

        /**
         * item中的cm字段的信息
         */
        String deviceInfo = DeviceUtils.getUniqueDeviceId() + ",ip=" + uip;

        String mid = "";
        if(BaseApplication.isAgree)
        mid = DeviceUtils.getUniqueDeviceId();
        params.put("mid", mid);
        params.put("uid", "" + userId);
        params.put("vc", AppUtils.getAppVersionName()); //版本号
        String l = LanguageUtils.getSystemLanguage().getCountry();
        params.put("l", "" + l); // 系统语言
        params.put("sr", "");
        String os = DeviceUtils.getSDKVersionName();
        params.put("os", "" + os); //系统信息
        params.put("ar", "");
        String md = DeviceUtils.getModel();
        params.put("md", "" + md); //机器型号
        String ba = DeviceUtils.getManufacturer();
        params.put("ba", "" + ba);//品牌
        params.put("sv", "" + DeviceUtils.getSDKVersionCode()); //系统版本号
        params.put("g", "");
        String hw = ScreenUtils.getScreenWidth() + "x" + ScreenUtils.getScreenHeight();
        params.put("hw", "" + hw);//屏幕大小
        params.put("t",  click_time+"");
        NetworkUtils.NetworkType t = NetworkUtils.getNetworkType();
        String nw = "";
        switch (t) {
            case NETWORK_2G:
                nw = "NETWORK_2G";
                break;
            case NETWORK_3G:
                nw = "NETWORK_3G";
                break;
            case NETWORK_4G:
                nw = "NETWORK_4G";
                break;
            case NETWORK_WIFI:
                nw = "NETWORK_WIFI";
                break;
            case NETWORK_ETHERNET:
                nw = "NETWORK_ETHERNET";
                break;
        }
        params.put("nw", "" + nw); //网络状的类型
        params.put("ln", "");
        params.put("la", "");
        params.put("ett", click_time + "");
        params.put("en", action);
        // Null or empty ids become empty strings, so the map never holds null for these two keys.
        if(TextUtils.isEmpty(data_id))
            params.put("activity_id", "");
        else
            params.put("activity_id", data_id + "");
        if(TextUtils.isEmpty(data_id2))
            params.put("advertisement_id", "");
        else
            params.put("advertisement_id", "" + data_id2);
        // is_show ties the event to the last ad display. With AD_SHOW_TIME 1000 and click_time
        // 1500, datapoint_id is 1000_1500 and the same value is saved to LAST_AD_CLICK_TIME_INFO;
        // otherwise datapoint_id is just 1500.
        if(is_show){
            LAST_AD_CLICK_TIME_INFO = AD_SHOW_TIME+"_"+ click_time;
            params.put("datapoint_id",AD_SHOW_TIME+"_"+ click_time);
        }
        else
        params.put("datapoint_id", click_time+"");
        // channel is 1 for the ad page and 2 for any other caller.
        if(is_ad_page){
            params.put("channel","1");
        }
        else
            params.put("channel","2");


        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(LogService.class).postLogInfo(params),
                new RxSubscriber<Result>(BaseApplication.getContext()) {
                    @Override
                    public void onNext(Result t) {
                    }

                    @Override
                    public void onFinish(String message, int code) {
                    }
                });
    }

    /**
     * Builds the same payload as logAdAction but with no page check, so every call is sent
     * whatever the action or ad_index. It also updates LAST_AD_CLICK_TIME_INFO when is_show is
     * true.
     */
    public void logAdActionAd(@Nullable String data_id, @Nullable String data_id2, String action, @Nullable long click_time, boolean is_show,boolean is_ad_page,int ad_index) {
        String userId = "";
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            userId = BaseApplication.userInfo.getLoginData().getUserId();
        }
        Map<String, String> params = new HashMap<String, String>();

        /**
         * 页面信息
         */
        params.put("url", "" + getTag()); //页面url
        params.put("ap", "android");
        params.put("click_time", "" + click_time);
        params.put("video_id", "");
        params.put("user_id", "" + userId);
        SharedPreferencesUtil shu = new SharedPreferencesUtil(this);
        String uip = "" + shu.getSharedPreference("ip", "");
        params.put("uip", "" + uip); //用户IP
        String org_id = "";
        String depart_id = "";
        String parent_org_id = "";
        if(BaseApplication.userStaff!=null) {
            if (!TextUtils.isEmpty(BaseApplication.userStaff.getOrgId())) {
                org_id = "" + BaseApplication.userStaff.getOrgId();
            }
            if (!TextUtils.isEmpty(BaseApplication.userStaff.getDeptId())) {
                depart_id = "" + BaseApplication.userStaff.getDeptId();
            }
        }
        params.put("org_id", "" + org_id);
        params.put("depart_id", "" + depart_id);
        params.put("parent_org_id", "" + parent_org_id);

        /**
         * item中的cm字段的信息
         */
        String deviceInfo = DeviceUtils.getUniqueDeviceId() + ",ip=" + uip;

        String mid = "";
        if(BaseApplication.isAgree)
            mid = DeviceUtils.getUniqueDeviceId();
        params.put("mid", mid);
        params.put("uid", "" + userId);
        params.put("vc", AppUtils.getAppVersionName()); //版本号
        String l = LanguageUtils.getSystemLanguage().getCountry();
        params.put("l", "" + l); // 系统语言
        params.put("sr", "");
        String os = DeviceUtils.getSDKVersionName();
        params.put("os", "" + os); //系统信息
        params.put("ar", "");
        String md = DeviceUtils.getModel();
        params.put("md", "" + md); //机器型号
        String ba = DeviceUtils.getManufacturer();
        params.put("ba", "" + ba);//品牌
        params.put("sv", "" + DeviceUtils.getSDKVersionCode()); //系统版本号
        params.put("g", "");
        String hw = ScreenUtils.getScreenWidth() + "x" + ScreenUtils.getScreenHeight();
        params.put("hw", "" + hw);//屏幕大小
        params.put("t",  click_time+"");
        NetworkUtils.NetworkType t = NetworkUtils.getNetworkType();
        String nw = "";
        switch (t) {
            case NETWORK_2G:
                nw = "NETWORK_2G";
                break;
            case NETWORK_3G:
                nw = "NETWORK_3G";
                break;
            case NETWORK_4G:
                nw = "NETWORK_4G";
                break;
            case NETWORK_WIFI:
                nw = "NETWORK_WIFI";
                break;
            case NETWORK_ETHERNET:
                nw = "NETWORK_ETHERNET";
                break;
        }
        params.put("nw", "" + nw); //网络状的类型
        params.put("ln", "");
        params.put("la", "");
        params.put("ett", click_time + "");
        params.put("en", action);
        if(TextUtils.isEmpty(data_id))
            params.put("activity_id", "");
        else
            params.put("activity_id", data_id + "");
        if(TextUtils.isEmpty(data_id2))
            params.put("advertisement_id", "");
        else
            params.put("advertisement_id", "" + data_id2);
        if(is_show){
            LAST_AD_CLICK_TIME_INFO = AD_SHOW_TIME+"_"+ click_time;
            params.put("datapoint_id",AD_SHOW_TIME+"_"+ click_time);
        }
        else
            params.put("datapoint_id", click_time+"");
        if(is_ad_page){
            params.put("channel","1");
        }
        else
            params.put("channel","2");


        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(LogService.class).postLogInfo(params),
                new RxSubscriber<Result>(BaseApplication.getContext()) {
                    @Override
                    public void onNext(Result t) {
                    }

                    @Override
                    public void onFinish(String message, int code) {
                    }
                });
    }

    /**
     * Log闯关活动日志类处理: an answer or play step of a challenge (act) under an ad. Sent like
     * logAdAction, with the challenge's join record as datapoint_id.
     * @param action 事件:act_answer 或 act_play
     */
    public void logActAction(@Nullable String data_id, @Nullable String data_id2, String action, long click_time, String join_record, boolean is_ad_page) {
        // Differs from logAdAction in three ways: there is no page check, LAST_AD_CLICK_TIME_INFO
        // is not touched, and the map has no nw, sr, ar, g, ln or la keys.
        String userId = "";
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            userId = BaseApplication.userInfo.getLoginData().getUserId();
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("url", "" + getTag()); //页面url
        params.put("ap", "android");
        params.put("click_time", "" + click_time);
        params.put("video_id", "");
        params.put("user_id", "" + userId);
        SharedPreferencesUtil shu = new SharedPreferencesUtil(this);
        params.put("uip", "" + shu.getSharedPreference("ip", "")); //用户IP
        String org_id = "";
        String depart_id = "";
        if (BaseApplication.userStaff != null) {
            if (!TextUtils.isEmpty(BaseApplication.userStaff.getOrgId())) {
                org_id = "" + BaseApplication.userStaff.getOrgId();
            }
            if (!TextUtils.isEmpty(BaseApplication.userStaff.getDeptId())) {
                depart_id = "" + BaseApplication.userStaff.getDeptId();
            }
        }
        params.put("org_id", org_id);
        params.put("depart_id", depart_id);
        params.put("parent_org_id", "");
        // Applies the same consent rule as the other methods, written inline: the device id goes
        // in only when isAgree is true.
        params.put("mid", BaseApplication.isAgree ? DeviceUtils.getUniqueDeviceId() : "");
        params.put("uid", "" + userId);
        params.put("vc", AppUtils.getAppVersionName()); //版本号
        params.put("l", "" + LanguageUtils.getSystemLanguage().getCountry()); // 系统语言
        params.put("os", "" + DeviceUtils.getSDKVersionName()); //系统信息
        params.put("md", "" + DeviceUtils.getModel()); //机器型号
        params.put("ba", "" + DeviceUtils.getManufacturer());//品牌
        params.put("sv", "" + DeviceUtils.getSDKVersionCode()); //系统版本号
        params.put("hw", ScreenUtils.getScreenWidth() + "x" + ScreenUtils.getScreenHeight());//屏幕大小
        params.put("t", click_time + "");
        params.put("ett", click_time + "");
        params.put("en", action);
        params.put("activity_id", TextUtils.isEmpty(data_id) ? "" : data_id);
        params.put("advertisement_id", TextUtils.isEmpty(data_id2) ? "" : data_id2);
        // An empty or null join_record sends an empty datapoint_id.
        params.put("datapoint_id", TextUtils.isEmpty(join_record) ? "" : join_record);
        params.put("channel", is_ad_page ? "1" : "2");

        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(LogService.class).postLogInfo(params),
                new RxSubscriber<Result>(BaseApplication.getContext()) {
                    @Override
                    public void onNext(Result t) {
                    }

                    @Override
                    public void onFinish(String message, int code) {
                    }
                });
    }

    /**
     * Uses the same page check and the same payload fields as logAdAction. The one difference in
     * values is the datapoint_id fallback below, and the IP is read after the network type rather
     * than before.
     */
    public void logTjAction(@Nullable String data_id, @Nullable String data_id2, String action, @Nullable long click_time, boolean is_show,boolean is_ad_page,int ad_index) {
        if(action.equals(LOG_ACTION_AD_VISIT)||action.equals(LOG_ACTION_ACT_VISIT)){
            if(ad_index!=-1) {
                if (MainActivity.pageIndex != ad_index) {//当前页面不是该广告所在页时不记录
                    return;
                }

            }
        }
        String userId = "";
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            userId = BaseApplication.userInfo.getLoginData().getUserId();
        }
        Map<String, String> params = new HashMap<String, String>();

        /**
         * 页面信息
         */
        params.put("url", "" + getTag()); //页面url
        params.put("ap", "android");
        params.put("click_time", "" + click_time);
        params.put("video_id", "");
        params.put("user_id", "" + userId);
        String org_id = "";
        String depart_id = "";
        String parent_org_id = "";
        if(BaseApplication.userStaff!=null) {
            if (!TextUtils.isEmpty(BaseApplication.userStaff.getOrgId())) {
                org_id = "" + BaseApplication.userStaff.getOrgId();
            }
            if (!TextUtils.isEmpty(BaseApplication.userStaff.getDeptId())) {
                depart_id = "" + BaseApplication.userStaff.getDeptId();
            }
        }
        params.put("org_id", "" + org_id);
        params.put("depart_id", "" + depart_id);
        params.put("parent_org_id", "" + parent_org_id);

        /**
         * item中的cm字段的信息
         */

        String mid = "";
        if(BaseApplication.isAgree)
            mid = DeviceUtils.getUniqueDeviceId();
        params.put("mid", mid);
        params.put("uid", "" + userId);
        params.put("vc", AppUtils.getAppVersionName()); //版本号
        String l = LanguageUtils.getSystemLanguage().getCountry();
        params.put("l", "" + l); // 系统语言
        params.put("sr", "");
        String os = DeviceUtils.getSDKVersionName();
        params.put("os", "" + os); //系统信息
        params.put("ar", "");
        String md = DeviceUtils.getModel();
        params.put("md", "" + md); //机器型号
        String ba = DeviceUtils.getManufacturer();
        params.put("ba", "" + ba);//品牌
        params.put("sv", "" + DeviceUtils.getSDKVersionCode()); //系统版本号
        params.put("g", "");
        String hw = ScreenUtils.getScreenWidth() + "x" + ScreenUtils.getScreenHeight();
        params.put("hw", "" + hw);//屏幕大小
        params.put("t",  click_time+"");
        NetworkUtils.NetworkType t = NetworkUtils.getNetworkType();
        String nw = "";
        switch (t) {
            case NETWORK_2G:
                nw = "NETWORK_2G";
                break;
            case NETWORK_3G:
                nw = "NETWORK_3G";
                break;
            case NETWORK_4G:
                nw = "NETWORK_4G";
                break;
            case NETWORK_WIFI:
                nw = "NETWORK_WIFI";
                break;
            case NETWORK_ETHERNET:
                nw = "NETWORK_ETHERNET";
                break;
        }
        params.put("nw", "" + nw); //网络状的类型
        SharedPreferencesUtil shu = new SharedPreferencesUtil(this);
        String uip = "" + shu.getSharedPreference("ip", "");

        params.put("uip", "" + uip); //用户IP
        params.put("ln", "");
        params.put("la", "");
        params.put("ett", click_time + "");
        params.put("en", action);
        if(TextUtils.isEmpty(data_id))
            params.put("activity_id", "");
        else
            params.put("activity_id", data_id + "");
        if(TextUtils.isEmpty(data_id2))
            params.put("advertisement_id", "");
        else
            params.put("advertisement_id", "" + data_id2);
        // When is_show is false only AD_SHOW_TIME is sent, not click_time. With AD_SHOW_TIME 1000
        // and click_time 1500 that gives 1000, so every such event after one display carries the
        // same datapoint_id.
        if(is_show){
            LAST_AD_CLICK_TIME_INFO = AD_SHOW_TIME+"_"+ click_time;
            params.put("datapoint_id",AD_SHOW_TIME+"_"+ click_time);
        }
        else
            params.put("datapoint_id", AD_SHOW_TIME+"");
        if(is_ad_page){
            params.put("channel","1");
        }
        else
            params.put("channel","2");


        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(LogService.class).postLogInfo(params),
                new RxSubscriber<Result>(BaseApplication.getContext()) {
                    @Override
                    public void onNext(Result t) {
                    }

                    @Override
                    public void onFinish(String message, int code) {
                    }
                });
    }

    /**
     * Log通用分享日志类处理
     */
    public void logShareAction(String data_id, String shareId, String action, String click_time, String shareChannel) {
        /**
         * 用户信息校验
         */
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            // A logged-in user is required. The userId checks below then only guard against
            // missing login data.
            return;
        }

        String userId = "";
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            userId = BaseApplication.userInfo.getLoginData().getUserId();
        }
        Map<String, String> params = new HashMap<String, String>();
        /**
         * 页面信息
         */
        params.put("url", "" + getTag()); //页面url
        params.put("ap", "android");
        // click_time arrives as a String here and is copied into click_time, t and ett unchanged.
        params.put("click_time", "" + click_time);
        params.put("video_id", "");
        params.put("user_id", "" + userId);

        String org_id = "";
        String depart_id = "";
        String parent_org_id = "";
        if(BaseApplication.userStaff!=null) {
            if (!TextUtils.isEmpty(BaseApplication.userStaff.getOrgId())) {
                org_id = "" + BaseApplication.userStaff.getOrgId();
            }
            if (!TextUtils.isEmpty(BaseApplication.userStaff.getDeptId())) {
                depart_id = "" + BaseApplication.userStaff.getDeptId();
            }
        }
        params.put("org_id", "" + org_id);
        params.put("depart_id", "" + depart_id);
        params.put("parent_org_id", "" + parent_org_id);

        /**
         * item中的cm字段的信息
         */

        String mid="";
        if(BaseApplication.isAgree)
            mid = DeviceUtils.getUniqueDeviceId();
        params.put("mid", mid);
        params.put("uid", "" + userId);
        params.put("vc", AppUtils.getAppVersionName()); //版本号
        String l = LanguageUtils.getSystemLanguage().getCountry();
        params.put("l", "" + l); // 系统语言
        params.put("sr", "");
        String os = DeviceUtils.getSDKVersionName();
        params.put("os", "" + os); //系统信息
        params.put("ar", "");
        String md = DeviceUtils.getModel();
        params.put("md", "" + md); //机器型号
        String ba = DeviceUtils.getManufacturer();
        params.put("ba", "" + ba);//品牌
        params.put("sv", "" + DeviceUtils.getSDKVersionCode()); //系统版本号
        params.put("g", "");
        String hw = ScreenUtils.getScreenWidth() + "x" + ScreenUtils.getScreenHeight();
        params.put("hw", "" + hw);//屏幕大小
        params.put("t",  click_time+"");
        NetworkUtils.NetworkType t = NetworkUtils.getNetworkType();
        String nw = "";
        switch (t) {
            case NETWORK_2G:
                nw = "NETWORK_2G";
                break;
            case NETWORK_3G:
                nw = "NETWORK_3G";
                break;
            case NETWORK_4G:
                nw = "NETWORK_4G";
                break;
            case NETWORK_WIFI:
                nw = "NETWORK_WIFI";
                break;
            case NETWORK_ETHERNET:
                nw = "NETWORK_ETHERNET";
                break;
        }
        params.put("nw", "" + nw); //网络状的类型
        SharedPreferencesUtil shu = new SharedPreferencesUtil(this);
        String uip = "" + shu.getSharedPreference("ip", "");

        params.put("uip", "" + uip); //用户IP
        params.put("ln", "");
        params.put("la", "");
        params.put("ett", click_time + "");
        params.put("en", action);
        params.put("activity_id", "");
        params.put("advertisement_id", "");
        // The action decides which id slot data_id fills and overwrites the empty video_id set
        // earlier; for example, share_course puts data_id into course_id. Any other action returns
        // after the map is built, so nothing is sent.
        if (action.equals(LOG_ACTION_SHARE_COURSE)) {
            params.put("video_id", "");
            params.put("course_id", data_id);
        } else if(action.equals(LOG_ACTION_SHARE_VIDEO)){
            params.put("video_id", data_id);
            params.put("course_id", "");
        }else {
            return;
        }
        // share_id and share_channel are added only for the two share actions, because every other
        // action has already returned.
        params.put("share_id", shareId);
        params.put("share_channel", shareChannel);

        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(LogService.class).postLogInfo(params),
                new RxSubscriber<Result>(BaseApplication.getContext()) {
                    @Override
                    public void onNext(Result t) {
                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    /**
     * 标记点击时间
     */
    private static long lastClickTime;

    /**
     * Debounce window in milliseconds for isFastClick.
     */
    private static final int MIN_CLICK_DELAY_TIME = 3000;

    /**
     * 是否是快速点击
     *
     * @return true：是 // false：否
     */
    public static boolean isFastClick() {

        // One static timestamp is shared by every caller in every activity, so a click on one
        // screen can block a click on another within the window. lastClickTime starts at 0, so the
        // first call returns false. Example: after an accepted click at 10000 ms, a call at 12000
        // or at exactly 13000 returns true without moving the mark, and a call at 13001 returns
        // false and becomes the new mark.
        long curClickTime = System.currentTimeMillis();

        if ((curClickTime - lastClickTime) <= MIN_CLICK_DELAY_TIME) {

            return true;

        }

        lastClickTime = curClickTime;

        return false;

    }

    /**
     * Without a logged-in user it opens LoginActivity with isVipOpen set, instead of the VIP page.
     * Otherwise it opens WebActivity with a url extra built from the VIP name, avatar and end
     * date; vipType 10 selects vip and any other value selects svip.
     */
    protected void openVipDetail(int vipType){
        Intent oneIntent;
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()){
            oneIntent = new Intent(this, LoginActivity.class);
            oneIntent.putExtra("isVipOpen", true);
        }else {
            oneIntent = new Intent(this, WebActivity.class);
            // Name and avatar go through Uri.encode because they can hold characters reserved in a
            // query string; the end date is appended as returned.
            String url = "https://m.vip.example/#/vipDetail?realname="+Uri.encode(BaseApplication.userInfo.getVipInfo().getName())+"&avatarUrl=" +
                    Uri.encode(BaseApplication.userInfo.getVipInfo().getImgUrl())+"&memberEndTime="
                    + BaseApplication.userInfo.getVipInfo().getDate()+"&selectedMemberType="+(vipType==10?"vip":"svip");
            oneIntent.putExtra("url", url);
        }
        startActivity(oneIntent);
    }

    /**
     * 显示Toast
     *
     * @param msg
     */
    public void showToast(String msg)
    {
        // Uses the activity as the toast context, so it has to be called from the main thread.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the fields in DEFAULT_SERVER_TIME_ZONE rather than the device zone. month is
     * one-based: Calendar counts months from 0, so month 1 becomes index 0.
     */
    public static long getTimeInMillis(int year, int month, int date, int hourOfDay, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(DEFAULT_SERVER_TIME_ZONE);
        // set does not clear milliseconds, so the calendar still carries the millisecond part of
        // the current instant.
        calendar.set(year, month-1, date, hourOfDay, minute, second);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        format.setTimeZone(DEFAULT_SERVER_TIME_ZONE);
        try {
            // Formatting to whole seconds and parsing back drops those milliseconds, so a calendar
            // ending in .437 yields a value ending in 000, and repeated calls with the same fields
            // return the same value. On a ParseException the method returns 0.
            return format.parse(format.format(calendar.getTime())).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Starts login through mContext, so it must be called after onCreate.
     */
    public void showLogin() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        getContext().startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding looks up views in the
        // inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(setLayoutId());
        rxPermissions = new RxPermissions(this);
        mContext = this;
        unbinder = ButterKnife.bind(this);
        this.savedInstanceState = savedInstanceState;
        /**状态栏颜色 */
        initStatusBarColor();
        // setSystemUiVisibility replaces the whole flag set rather than adding to it. initView and
        // initData run after this call, so flags they set are not overwritten by it.
        setAndroidNativeLightStatusBar(true);
        // Subclass hooks run only after views are bound and the status bar is styled.
        initView();
        initData();
        TAG =  com.brivilio.mycs.app.AppUtils.getRunningActivityName(getContext());
    }

    @Override
    protected void onDestroy() {
        // Framework teardown runs first, then the subclass hook, then the views are unbound.
        super.onDestroy();
        OnDestroy();
        unbinder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取平台配置并保存到SharedPreferences.
     */
    protected void getAllPlatformConfig() {
        // A result code of 1 counts as success. The whole config is stored as JSON under
        // platformConfig, and six agreement and rule texts are stored again under their own keys
        // in the same file. Each put opens its own editor and commits synchronously, so one
        // success makes seven separate writes. Any other code only prints the message.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getAllPlatformConfig(),
                new RxSubscriber<Result>(BaseActivity.this) {
                    @Override
                    public void onNext(Result t) {
                        super.onNext(t);
                        if (t.getCode() == 1) {
                            PlatformConfigData data = t.getData(PlatformConfigData.class);
                            getSP("platformConfig").edit().putString("platformConfig", new Gson().toJson(data)).commit();
                            getSP("platformConfig").edit().putString("realAuthAgreement", data.getRealAuthAgreement()).commit();
                            getSP("platformConfig").edit().putString("creditNotice", data.getCreditNotice()).commit();
                            getSP("platformConfig").edit().putString("creditAgreement", data.getCreditAgreement()).commit();
                            getSP("platformConfig").edit().putString("jumingUserAgreement", data.getJumingUserAgreement()).commit();
                            getSP("platformConfig").edit().putString("jumingPrivacyPolicy", data.getJumingPrivacyPolicy()).commit();
                            getSP("platformConfig").edit().putString("growthRule", data.getGrowthRule()).commit();
                        } else {
                            System.out.println("获取平台参数失败：" + t.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    /**
     * Sets up the status bar through the ImmersionBar library with the primary colour instead of
     * initStatusBarColor. onCreate does not call it, so a subclass has to call it itself.
     */
    protected void ImmerSionBar(){
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();

    }


    /**
     * Sets the alpha of the whole window: for example, 0.5 makes it half transparent and 1.0
     * restores full opacity. Values outside 0 to 1 are not clamped here.
     */
    public void backgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     *
     * @title initStatusBarColor
     * @desc 初始化状态栏颜色
     */
    public void initStatusBarColor() {
        //android 5.0 以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // API 21 and above colour the bar directly; API 19 and 20 fall back to
            // SystemBarTintManager with the same white resource; older versions are left
            // unchanged.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);   //需要设置这个才能设置颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);  //由窗口绘制系统栏背景
            // The white bar pairs with the light-status-bar flag that onCreate sets right after
            // this, so the status icons are drawn dark.
            window.setStatusBarColor(getResources().getColor(R.color.white));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.white);
        }
    }


    /**
     * Listens for changes in system UI visibility and re-applies fullscreen flags each time, so
     * bars that reappear are hidden again. On API 19 and above the sticky immersive flag is used;
     * below that, low profile is added instead.
     */
    private void setDecorView() {
        //1.获取decorView
        View decorView = getWindow().getDecorView();
        //2.给decorView设置全局监听事件
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                //3.根据系统版本，定义全屏参数
                int option ;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    option = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                } else {
                    option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                //4.给decorView重新设置全屏参数
                getWindow().getDecorView().setSystemUiVisibility(option);
            }
        });
    }

    /**
     * 设置状态栏文字颜色.
     * @param isDark 是否使用深色状态栏文字
     */
    private void setAndroidNativeLightStatusBar(boolean isDark) {
        // true sets the light-status-bar flag, which requests dark status icons and takes effect
        // from API 23; false sets only layout-stable. Either way, every other flag on the decor
        // view is replaced.
        View decorView = getWindow().getDecorView();
        if (isDark) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
