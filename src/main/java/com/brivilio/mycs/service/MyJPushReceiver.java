/*
 * Handles broadcasts from the JPush SDK and dispatches them by intent action. A custom message is
 * parsed as JSON with an integer "type" and a "data" object, and type 1 posts a local notification
 * that opens MainActivity. When a notification arrives, a "local.RECEIVE_NEW_MSG_ACTION" local
 * broadcast is sent and the extras' link_id is looked up as a friend; a single match is stored
 * through RongImContext. When a notification is opened, the open is reported to JPush and the
 * extras' "type" string picks a screen, with link_id or videoLink passed as its argument.
 */
package com.brivilio.mycs.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.brivilio.mycs.App;
import com.brivilio.mycs.activity.ActivityDetailActivity;
import com.brivilio.mycs.activity.ConsultDetailActivity;
import com.brivilio.mycs.activity.CourseDetailActivity;
import com.brivilio.mycs.activity.DeviceOutLineActivity;
import com.brivilio.mycs.activity.H5CourseDetailActivity;
import com.brivilio.mycs.activity.MainActivity;
import com.brivilio.mycs.activity.SopDetailActivity;
import com.brivilio.mycs.activity.VideoDetailActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.activity.paylive.PayLiveDetailActivity;
import com.brivilio.mycs.config.UserConfig;
import com.brivilio.mycs.entity.MessageEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.Downloader;
import com.brivilio.mycs.http.HttpUtil;
import com.brivilio.mycs.http.request.RongImSearchFridenRequest;
import com.brivilio.mycs.rongyun.RongImContext;
import com.brivilio.mycs.rongyun.entity.FriendEntity;
import com.brivilio.mycs.rongyun.entity.FriendListEntity;
import com.brivilio.mycs.rongyun.ui.AllFriendActivity;
import com.brivilio.mycs.rongyun.ui.CommentMessageDetailActivity;
import com.brivilio.mycs.rongyun.ui.NewFriendActivity;
import com.brivilio.mycs.util.AppManager;
import com.brivilio.mycs.util.AppUtil;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.NetworkUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyJPushReceiver extends BroadcastReceiver {
    /**
     * These codes are compared as strings against the "type" field of a notification's extras
     * JSON, so a type arriving as the number 3 still matches "3" once read as text; a code with no
     * branch below opens nothing.
     */
    private final String typeCode0 = "0";
    private final String typeCode1 = "1";
    private final String typeCode2 = "2";
    private final String typeCode3 = "3";
    private final String typeCode4 = "4";
    private final String typeCode5 = "5";
    private final String typeCode6 = "6";
    private final String typeCode7 = "7";
    private final String typeCode8 = "8";//通知新朋友消息
    private final String typeCode9 = "9";
    private final String typeCode10 = "10";// 通知消息中心
    private final String typeCode11 = "11";// 问答消息中心
    private final String typeCode12 = "12";// 短视频消息中心
    private final String typeCode13 = "13";//直播消息中心
    private final String typeCode14 = "14";// 活动详情页
    private final String typeCode15 = "15";// H5 课程详情页
    private final String typeCode17 = "17";// 知识付费直播详情页

    /**
     * Holds the title of the most recent type-1 custom message and is overwritten by each new one.
     */
    private String lastTitle;

    /**
     * Every action first logs the full extras, so intent.getExtras() must be non-null before any
     * branch runs.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        UserConfig userConfig =new UserConfig(App.getContext());
        Bundle bundle = intent.getExtras();
        MycsLog.d("intent.getAction()" + intent.getAction() + ", extras: " + bundleToString(bundle));
        // The alert setting is only logged here; no branch below checks it.
        MycsLog.d("是否接收推送:" + userConfig.isNotificationAlertEnabled());
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            MycsLog.d("[MyReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            // when receiving a message that dosent show a notification , this action will be called
            MycsLog.d("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            handleMessageReceived(context,bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // receive notifction call back
            MycsLog.d("[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            MycsLog.d("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            // The local broadcast is sent before the extras are parsed, so listeners hear about
            // the notification even when its JSON is malformed.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("local.RECEIVE_NEW_MSG_ACTION"));
            String result = bundle.getString(JPushInterface.EXTRA_EXTRA);
            JSONObject json;
            try {
                json = new JSONObject(result);
                // getInt and getString throw JSONException when "type" or "link_id" is missing;
                // the catch below then skips the friend lookup.
                int type = json.getInt("type");

                HttpUtil.getString(json, "videoLink");
                String link_id = json.getString("link_id");
                if (typeCode7.equals("" + type) && App.getInstance().isLogin()) {
                }
                // The lookup runs for every notification that carries a link_id, whatever its
                // type.
                searchFriend(link_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            MycsLog.d("[MyReceiver] 用户点击打开了通知");
            String msgId = bundle.getString(JPushInterface.EXTRA_MSG_ID);
            // The open is reported to JPush by message id before routing, so the report is still
            // sent if routing later fails on bad JSON.
            JPushInterface.reportNotificationOpened(context, msgId);
            routeNotificationClick(context, bundle);
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            MycsLog.d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else {
            MycsLog.d("[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * 缓存推送中的视频链接
     */
    private void downloadVideoLinks(final Context context, Bundle bundle) {
        // Reads the same extras JSON that notifications carry and caches each listed video only
        // for types 1 and 2, and only on Wi-Fi with course caching enabled.
        String result = bundle.getString(JPushInterface.EXTRA_EXTRA);
        JSONObject json = null;
        try {
            json = new JSONObject(result);
            String type = HttpUtil.getString(json, "type");
            // The array is read before the type check, so a payload without a videoLink array
            // throws here and is logged, whatever its type.
            JSONArray videoLinks = json.getJSONArray("videoLink");
            if (typeCode1.equals(type) || typeCode2.equals(type)) {
                if (NetworkUtil.isWifi(context)) {
                    if (new UserConfig(context).isCacheCourseEnabled())
                        for (int i = 0; i < videoLinks.length(); i++) {
                            // The link is copied into a final local so that the download
                            // callbacks, which run later, can rebuild its local path.
                            final String link = videoLinks.getString(i);
                            AppUtil.downloadFile2(link, new Downloader.OnProgressUpdateListener() {

                                @Override
                                public void onProgressUpdate(long loadCount, long sumCount) {

                                }

                                @Override
                                public void onComplete() {
                                    // The local path is built from the link's file name under
                                    // /mnt/sdcard/mycs/, so two links with the same file name map
                                    // to one path. The playlist at that path is parsed into
                                    // task_infos for DownloadVideoService.
                                    final String m3u8path = "/mnt/sdcard/mycs/" + AppUtil.getFileName(link);
                                    Intent downLoadVideoIntent = new Intent(context, DownloadVideoService.class);
                                    downLoadVideoIntent.putExtra("task_infos", AppUtil.parsePlaylist(m3u8path));
                                    downLoadVideoIntent.putExtra("m3u8_path", m3u8path);
                                    downLoadVideoIntent.putExtra("is_add_to_temp_file", false);
                                    context.startService(downLoadVideoIntent);
                                }

                                @Override
                                public void onError(Exception e) {
                                    // On error the same derived path is deleted, so a failed
                                    // download leaves no playlist file behind.
                                    final String m3u8path = "/mnt/sdcard/mycs/" + AppUtil.getFileName(link);
                                    AppUtil.deletePath(m3u8path);
                                }
                            });
                        }
                }
            }
        } catch (JSONException e) {
            MycsLog.e("exchange json error:" + e.getMessage());
        }

    }

    /**
     * Used only for logging the extras in onReceive.
     */
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id is stored as an int, so it is read with getInt. Bundle.getString
            // returns null for any other non-String value, which is then logged as "null".
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Routes an opened notification from the extras JSON. "type" selects the target and "link_id"
     * is the id passed to most screens. Any JSONException in the branches is caught and logged, so
     * a malformed payload opens nothing.
     */
    private void routeNotificationClick(Context context, Bundle bundle) {
        String jsonStr = bundle.getString(JPushInterface.EXTRA_EXTRA);
        MycsLog.i("jsonStr:" + jsonStr);

        JSONObject json = null;
        try {
            json = new JSONObject(jsonStr);
            String typeOrCode = HttpUtil.getString(json, "type");
            String videoId = HttpUtil.getString(json, "link_id");
            String taskResId = "";
            // taskResId defaults to the empty string, which the type 1 and 2 branches treat as
            // absent.
            if (json.has("taskResId")) taskResId = HttpUtil.getString(json, "taskResId");
            if (typeCode0.equals(typeOrCode)) {
                PageSwitch.openInboxMsgDetailWithFlag(context,videoId,true);
            } else if (typeCode1.equals(typeOrCode)) {
                JSONArray videoLinks = json.getJSONArray("videoLink");
                // Types 1 and 2 open a screen only when videoLink is a non-empty array and
                // taskResId is present. For example,
                // {"type":"1","link_id":"42","videoLink":[],"taskResId":"7"} opens nothing. A
                // missing videoLink throws and is caught below.
                if (videoLinks == null || videoLinks.length() == 0 || taskResId.equals("")) return;
                PageSwitch.openTrainCommonDetails(context,videoId,taskResId,true);
            } else if (typeCode2.equals(typeOrCode)) {
                JSONArray videoLinks = json.getJSONArray("videoLink");
                if (videoLinks == null || videoLinks.length() == 0 || taskResId.equals("")) return;
                PageSwitch.openTrainSopDetails(context,videoId,taskResId,true);
            } else if (typeCode3.equals(typeOrCode)) {//打开视频详情
                startActivityWithExtra(VideoDetailActivity.class, context, "video_id", videoId, true);
            } else if (typeCode4.equals(typeOrCode)) {//打开课程详情
                startActivityWithExtra(CourseDetailActivity.class, context, "course_id", videoId, true);
            } else if (typeCode5.equals(typeOrCode)) {//打开SOP详情
                startActivityWithExtra(SopDetailActivity.class, context, "sop_id", videoId, true);
            } else if (typeCode6.equals(typeOrCode)) {
                Intent sopIntent = new Intent(context, ConsultDetailActivity.class);
                sopIntent.putExtra("link_url", HttpUtil.getString(json, "videoLink"));
                sopIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(sopIntent);
            } else if (typeCode8.equals(typeOrCode)) {//新朋友
                Intent intent = new Intent(context, NewFriendActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (typeCode9.equals(typeOrCode)) {
                // Type 9 asks AppManager to finish MainActivity before the friend list is opened
                // on a new task.
                AppManager.getInstance().finishActivity(MainActivity.class);
                Intent intent = new Intent(context, AllFriendActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }else if (typeCode10.equals(typeOrCode)){//通知消息
                // Types 10 to 13 all open CommentMessageDetailActivity and differ only in
                // target_type: 10 gives "0", 11 gives "1", 12 gives "4" and 13 gives "3". The
                // mapping is not in numeric order, so check it when adding a code.
                Intent intent = new Intent(context, CommentMessageDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("target_type","0");
                context.startActivity(intent);
            }else if (typeCode11.equals(typeOrCode)){//问答消息
                Intent intent = new Intent(context, CommentMessageDetailActivity.class);
                intent.putExtra("target_type","1");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }else if (typeCode12.equals(typeOrCode)){//短视频消息
                Intent intent = new Intent(context, CommentMessageDetailActivity.class);
                intent.putExtra("target_type","4");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }else if (typeCode13.equals(typeOrCode)){//直播消息
                Intent intent = new Intent(context, CommentMessageDetailActivity.class);
                intent.putExtra("target_type","3");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }else if (typeCode14.equals(typeOrCode)){//活动详情页
                // Types 14 and 15 pass videoLink as a URL to a web-based screen instead of passing
                // the link_id.
                String url = HttpUtil.getString(json, "videoLink");
                Intent intent = new Intent(context, ActivityDetailActivity.class);
                intent.putExtra("url",url);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }else if (typeCode15.equals(typeOrCode)){//h5打开课程详情
                String url = HttpUtil.getString(json, "videoLink");
                Intent intent = new Intent(context, H5CourseDetailActivity.class);
                intent.putExtra("url",url);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }else if (typeCode17.equals(typeOrCode)){//知识付费直播详情
                // For type 17, the link_id is passed as liveId.
                Intent intent = new Intent(context, PayLiveDetailActivity.class);
                intent.putExtra("liveId",videoId );
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (JSONException e) {
            MycsLog.e("parse json error:" + e.getMessage());
        }
    }

    /**
     * Every screen opened through this helper also receives videoDetailFromType = 1.
     * FLAG_ACTIVITY_NEW_TASK is needed because the receiver's context is not an Activity, and
     * starting an activity from such a context without it fails.
     */
    private void startActivityWithExtra(Class<?> cls, Context context, String key, String value, boolean isSetFlag) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        intent.putExtra("videoDetailFromType", 1);
        if (isSetFlag) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Parses a custom (non-notification) message whose JSON holds an integer "type" and a "data"
     * object. getJSONObject throws if "data" is missing, so even type 2 needs it. Only the title
     * is copied into the entity; the content and main id keep whatever MessageEntity starts with.
     */
    private void handleMessageReceived(Context context, Bundle bundle) {
        String pushMsg = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        MessageEntity msgEntity = new MessageEntity();
        try {
            JSONObject json = new JSONObject(pushMsg);
            final int type = HttpUtil.getInt(json, "type");
            JSONObject jsonData = json.getJSONObject("data");
            switch (type) {
                case MsgType.MESSAGE_TYPE_TITLE:
                    lastTitle = HttpUtil.getString(jsonData, "title");
                    msgEntity.setTitle(HttpUtil.getString(jsonData, "title"));
                    showNotification(context, msgEntity);
                    break;
                case MsgType.MESSAGE_TYPE_OTHER:

                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Values of the custom message's "type": 1 posts a notification titled from data.title, 2 is
     * accepted with no action, and any other value matches no case and is ignored.
     */
    private static class MsgType {
        public static final int MESSAGE_TYPE_TITLE = 1; // 标题
        public static final int MESSAGE_TYPE_OTHER = 2;
    }

    /**
     * Each notification opens MainActivity through a PendingIntent with request code 0 and
     * FLAG_UPDATE_CURRENT, so all of them share that one PendingIntent.
     */
    private void showNotification(Context context, MessageEntity msgEntity) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification nf = buildNotification(context, msgEntity, pendingIntent);

        // An empty main id maps to notification id 0, so such notifications replace one another
        // instead of stacking. A non-numeric main id throws NumberFormatException here, and this
        // method does not catch it.
        nm.notify(TextUtils.isEmpty(msgEntity.getMainId()) ? 0 : Integer.parseInt(msgEntity.getMainId()), nf);
    }

    /**
     * 根据好友id查询好友数据
     */
    private void searchFriend(String contactsId) {
        // The lookup is asynchronous, so onReceive returns before the result arrives.
        RongImSearchFridenRequest request = new RongImSearchFridenRequest("TAG", 1, contactsId);
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                // The callback casts its result to FriendListEntity without checking its type.
                FriendListEntity friendListEntity = (FriendListEntity) result;
                handleSearchResult(friendListEntity);
            }

            @Override
            public void onFailure(String errMsg) {
                MycsLog.d("查询用户数据失败");
            }

            public void handleSearchResult(FriendListEntity result) {
                // Only an exact single match is stored. Zero or several matches are logged as a
                // failure.
                if (result.getTotal() == 1) {
                    FriendEntity friendEntity = result.getList().get(0);
                    // The entity's id is set from friendId parsed as a long, so a non-numeric
                    // friendId throws NumberFormatException inside the callback.
                    friendEntity.setId(Long.parseLong(result.getList().get(0).getFriendId()));
                    RongImContext.getInstance().updateFriend(friendEntity);
                } else {
                    MycsLog.d("查询用户数据失败");
                }
            }
        });
    }

    /**
     * Both branches build the same title, text, tap intent and auto-cancel. Below API 16 the
     * compat builder plays only the default sound; from API 16 the platform builder uses every
     * default (sound, vibration, lights). Notification.Builder.build() exists only from API 16,
     * which is why the version check is needed.
     */
    private Notification buildNotification(Context context, MessageEntity msgEntity, PendingIntent intent) {
        Notification mNotification;
        if (Build.VERSION.SDK_INT < 16) {//Android版本小于16（Android4.1）
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setLargeIcon(getLargeIcon(context))            //下拉显示的大图标
                    .setTicker(msgEntity.getTitle())
                    .setContentTitle(msgEntity.getTitle())
                    .setContentText(msgEntity.getContent())
                    .setContentIntent(intent)
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(Notification.DEFAULT_SOUND)//默认提示音
                    .setAutoCancel(true);
            mNotification = builder.build();
        } else {//Android版本大于等于16（Android4.1）
            Notification.Builder builder = new Notification.Builder(context)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setLargeIcon(getLargeIcon(context))
                    .setTicker(msgEntity.getTitle())
                    .setContentTitle(msgEntity.getTitle())
                    .setContentText(msgEntity.getContent())
                    .setContentIntent(intent)
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(Notification.DEFAULT_ALL)//全部默认提示
                    .setAutoCancel(true);//点击通知后，消息栏中自动消除该条通知
            mNotification = builder.build();
        }
        return mNotification;
    }

    /**
     * The cast requires the app icon to load as a BitmapDrawable; any other drawable type throws
     * ClassCastException when a notification is built.
     */
    private Bitmap getLargeIcon(Context ctx) {
        ApplicationInfo applicationInfo = ctx.getApplicationInfo();
        Drawable d = applicationInfo.loadIcon(ctx.getPackageManager());
        BitmapDrawable bd = (BitmapDrawable) d;
        return bd.getBitmap();
    }


    /**
     * Starts DeviceOutLineActivity from the application context, so it needs
     * FLAG_ACTIVITY_NEW_TASK as well.
     */
    private void openDeviceOutLine() {
        MycsLog.d("==============" + App.getInstance().getLoginUser());
        Intent intent = new Intent(App.getContext(), DeviceOutLineActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }
}
