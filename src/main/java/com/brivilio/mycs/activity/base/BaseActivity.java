/*
 * Shared base for the app's activities. onCreate drops the title bar, enrolls the activity in
 * AppManager, caches two strings and the context, and reads the splash flag; onDestroy undoes the
 * enrolment and the receiver registration. Resume and pause are forwarded to the push and
 * analytics SDKs. Subclasses get helpers for launching screens, a lazily built loading dialog,
 * toasts, input checks and dialogs, plus one local broadcast receiver that routes every registered
 * action to the overridable onLocalBroadcast. loadNewMessage stores fetched message data in
 * Session and hands it to the single ReceiverMessageCallback, if one is set.
 */
package com.brivilio.mycs.activity.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.entity.NewMsgEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.DeviceCodeRequest;
import com.brivilio.mycs.http.request.NewRequest;
import com.brivilio.mycs.util.AppManager;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.DialogFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

/**
 * Activity基类，抽象常用功能。
 */
public class BaseActivity extends FragmentActivity {
    /**
     * Used as the tag of the NewRequest sent by loadNewMessage.
     */
    private static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Descriptor passed to UMServiceFactory when shareService is initialised, so each instance
     * gets its share service at construction, before onCreate runs.
     */
    public static final String UMENG_SHARE_KEY = "com.umeng.share";

    private ProgressDialog loadingDialog;
    private LocalBroadcastReceiver localReceiver;

    // 友盟分享服务
    public UMSocialService shareService = UMServiceFactory.getUMSocialService(UMENG_SHARE_KEY);
    /**
     * sendCodeText and secondText are loaded from resources in onCreate and stay null until then.
     */
    public String sendCodeText;
    public String secondText;
    /**
     * Set to this in onCreate; showLoginPrompt builds its dialog with it, so that method must not
     * run before onCreate.
     */
    public Context context;
    public NewMsgEntity newMsg;

    /**
     * True when the launching intent carried is_from_splash set to true; onBackPressed then opens
     * the main screen before the normal back handling.
     */
    protected boolean fromSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // 将Activity纳入管理
        AppManager.getInstance().addActivity(this);

        sendCodeText = getResources().getString(R.string.send_code);
        secondText = getResources().getString(R.string.second);
        context = this;
        // The one receiver instance used by registerLocalAction and unregistered in onDestroy;
        // subclasses must register actions only after this base onCreate has run, or the field is
        // still null.
        localReceiver = new LocalBroadcastReceiver();

        // Each newly created activity becomes App's current context; it is set here only, not
        // again on resume.
        App.getInstance().setCurrentContext(context);

        fromSplash = getIntent().getBooleanExtra("is_from_splash", false);
    }

    protected void configureQqShare() {
        String qQAppId = getString(R.string.qq_app_id);
        String qqAppKey = getString(R.string.qq_app_key);
        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this, qQAppId, qqAppKey);
        qqSsoHandler.setTargetUrl("http://www.umeng.com");
        qqSsoHandler.addToSocialSDK();
    }

    protected void configureWeixinShare() {
        String weixinAppId = getString(R.string.weixin_app_id);
        String weixitAppSecret = getString(R.string.weixin_app_secret);
        new UMWXHandler(this, weixinAppId, weixitAppSecret).addToSocialSDK();
        UMWXHandler wxHandler = new UMWXHandler(this, weixinAppId, weixitAppSecret);
        wxHandler.setToCircle(true);
        wxHandler.addToSocialSDK();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MycsLog.d("=================onPause()");
        // JPushInterface and MobclickAgent get a pause here for every resume they get in onResume.
        JPushInterface.onPause(this);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MycsLog.d("==================onDestroy()");
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed first; nothing happens if it was never created.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // 将Activity从管理中移除
        AppManager.getInstance().removeActivity(this);
        // Runs whether or not registerLocalAction was ever called; one call removes the receiver
        // for every action it was registered for.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
    }

    // 退出并关闭app
    public void exitApp() {
        // Relies on every activity having added itself to AppManager in onCreate and removed
        // itself in onDestroy.
        AppManager.getInstance().finishAllActivities();
    }

    // 页面跳转，无参数传递
    public void launch(Class<?> clazz) {
        launch(clazz, null);
    }

    // 页面跳转，附加参数
    public void launch(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The dialog is built on the first call and reused afterwards; calling again while it shows
     * does nothing. It cannot be dismissed by touching outside, a setting made once at creation
     * that stays on the reused instance.
     */
    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog();
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Indeterminate spinner from DialogFactory showing the loading string.
     */
    private ProgressDialog createLoadingDialog() {
        ProgressDialog loadingDialog = DialogFactory.createProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.loading));
        loadingDialog.setIndeterminate(true);
        return loadingDialog;
    }

    /**
     * Does nothing when the dialog was never shown or is already hidden.
     */
    protected void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * duration true gives Toast.LENGTH_LONG, false gives LENGTH_SHORT.
     */
    protected void showToast(int resId, boolean duration) {
        Toast.makeText(this, resId, duration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * A null or empty message shows nothing, so callers can pass raw error strings without
     * checking them.
     */
    protected void showToast(String msg, boolean duration) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, duration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT)
                    .show();
        }
    }

    protected String getTextOf(TextView textView) {
        return UIUtils.getText(textView);
    }

    // 为空时提示并返回true
    protected boolean checkNotEmpty(String value, String notice) {
        if (TextUtils.isEmpty(value)) {
            showToast(notice, true);
            return true;
        }
        return false;
    }

    /**
     * Returns true only when name is non-empty and UIUtils.isValidText accepts it with bounds 2
     * and 50; otherwise it shows either noticeEmpty or a message prefixed by field and returns
     * false, the opposite sense to checkNotEmpty.
     */
    protected boolean checkNickname(String name, String noticeEmpty, String field) {
        if (checkNotEmpty(name, noticeEmpty)) {
            return false;
        }
        if (!UIUtils.isValidText(name, 2, 50)) {
            showToast(field + "要求由2-50位中文、英文、数字组成！", true);
            return false;
        }
        return true;
    }

    /**
     * Same pattern as checkNickname, with bounds 3 and 15 and a fixed message.
     */
    protected boolean checkDomain(String domain, String noticeEmpty) {
        if (checkNotEmpty(domain, noticeEmpty)) {
            return false;
        }
        if (!UIUtils.isValidText(domain, 3, 15)) {
            showToast("域名要求3至15位英文字符或数字组合", true);
            return false;
        }
        return true;
    }

    /**
     * Returns the root view the subclass set as content, the first child of android.R.id.content;
     * getChildAt gives null if no content was set yet.
     */
    protected View getContentView() {
        ViewGroup contentContainer = (ViewGroup) findViewById(android.R.id.content);
        return contentContainer.getChildAt(0);
    }

    /**
     * Forwards every received intent to onLocalBroadcast, so subclasses override a method instead
     * of writing their own receiver.
     */
    private class LocalBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onLocalBroadcast(context, intent);
        }
    }

    /**
     * Can be called once per action; each call adds another filter to the same receiver, and all
     * of them arrive at onLocalBroadcast, where the subclass tells them apart by the intent's
     * action.
     */
    protected void registerLocalAction(String action) {
        LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, new IntentFilter(action));
    }

    /**
     * Empty hook; the base itself ignores local broadcasts.
     */
    protected void onLocalBroadcast(Context context, Intent intent) {

    }

    /**
     * Only one callback is held; setReceiverMessageCallback replaces it and null turns
     * notification off.
     */
    private ReceiverMessageCallback receiverCallback;

    public interface ReceiverMessageCallback {
        public void onNewMessage(NewMsgEntity msg);
    }

    /**
     * On success the result is cast to NewMsgEntity, stored in the Session singleton first and
     * then passed to receiverCallback if set; on failure the error shows as a short toast, or
     * nothing if it is empty.
     */
    public void loadNewMessage() {
        new NewRequest(TAG).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                saveNewMessage((NewMsgEntity) object);
            }

            public void saveNewMessage(NewMsgEntity newMsg) {
                Session.getInstance().setNewMsgEntity(newMsg);
                if (receiverCallback != null) {
                    receiverCallback.onNewMessage(newMsg);
                }
            }

            @Override
            public void onFailure(String error) {
                showToast(error, false);
            }
        });
    }

    public void setReceiverMessageCallback(ReceiverMessageCallback receiverCallback) {
        this.receiverCallback = receiverCallback;
    }

    /**
     * Both buttons dismiss the dialog and finish this activity; only the option button opens the
     * login screen first, so either way the current screen closes.
     */
    public void showLoginPrompt() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_dialog_notify, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("提示");
        TextView message = (TextView) view.findViewById(R.id.message);
        message.setText("请先登录?");
        View option = view.findViewById(R.id.option);
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageSwitch.openLogin(context, false);
                alertDialog.dismiss();
                finish();
            }
        });

        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                finish();
            }
        });
        alertDialog.show();
    }

    private RequestQueue requestQueue;

    private void uploadDeviceCode() {
        new DeviceCodeRequest("TAG").send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                logDeviceCodeResponse((String) object);
            }

            public void logDeviceCodeResponse(String json) {
                MycsLog.i("获取到的json" + json);
                MycsLog.i("上传机器码成功");
            }

            @Override
            public void onFailure(String error) {
                MycsLog.e("上传机器码失败:" + error);
            }
        });
    }

    private void showDemoDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_dialog_notify, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("提示");
        TextView message = (TextView) view.findViewById(R.id.message);
        message.setText("sdasd");
        View option = view.findViewById(R.id.option);
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    private PopupWindow popupWindow;
    private Handler handler = new Handler();

    /**
     * Each call creates a new popup filling the width at the top of parent's window and schedules
     * its dismissal 6000 ms later on handler. The Runnable captures shownPopup rather than the
     * popupWindow field, so a later call that replaces the field does not stop earlier popups from
     * closing on time.
     */
    public void showPopupNotification(Context context, View parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popwindow_notification, null);
        final PopupWindow shownPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow = shownPopup;
        popupWindow.setAnimationStyle(R.style.PopupTitleBarAnim);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                shownPopup.dismiss();
            }
        }, 6000);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Not focusable, so the activity keeps key and input focus while the popup shows.
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    @Override
    public void onBackPressed() {
        // When opened from the splash screen, the main screen is started before super finishes
        // this activity, so back lands on main instead of on whatever was below.
        if (fromSplash) {
            PageSwitch.openMain(this);
        }
        super.onBackPressed();
    }
}
