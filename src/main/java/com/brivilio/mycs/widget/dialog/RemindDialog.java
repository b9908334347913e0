/*
 * Prompts the user to start identity certification and routes them according to their current
 * audit state. Building the dialog starts an asynchronous fetch of the auth detail and reads the
 * cached personal profile from shared preferences as JSON. Both results land in fields that
 * gotoRenZheng and the popup handlers read later. The confirm button calls gotoRenZheng, which
 * checks login first and then the audit status. Depending on these it opens a screen or shows a
 * toast, or it fetches the detail again. An EasyPopup with three certification choices is also
 * built, but only when a profile was cached.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.AuthDetailNewData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.mine.RealAuthActivity;
import com.brivilio.mycs.ui.activity.zj.CertifiedActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.zyyoona7.popup.EasyPopup;

public class RemindDialog extends Dialog {

    Context context;
    TextView tv_dialog_content, tv_dialog_tips_open, tv_dialog_after;
    TextView tvClose;
    private EasyPopup easyPopup;
    /**
     * Null until a server reply with code 1 arrives. It can still be null when the user taps, and
     * gotoRenZheng handles that by fetching again.
     */
    AuthDetailNewData authDetailData;
    /**
     * Parsed in initView; if JSONUtils.fromJson returns null, every path that would open
     * RealAuthActivity returns without doing anything.
     */
    PersonalInfoData personalInfoData = null;
    /**
     * Kept in a field so the anonymous callback, created before the field is assigned, can dismiss
     * the dialog once it is shown.
     */
    AnswerDialog answerDialog;

    public RemindDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RemindDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * Reached only from popup buttons, whose listeners exist only when personalInfoData was
     * non-null and easyPopup was built, so easyPopup is set here. The three open*Auth methods
     * differ only in the promoteType extra.
     */
    private void openMajorAuth(Context context, View view) {
        if (personalInfoData == null) return;
        Intent intent = new Intent(getContext(), RealAuthActivity.class);
        intent.putExtra("promoteType", "MAJOR");
        intent.putExtra("authDetailData", authDetailData);
        intent.putExtra("data", personalInfoData.getUserPersonalResponseDto());
        context.startActivity(intent);
        easyPopup.dismiss();
    }

    private void openCreatorAuth(Context context, View view) {
        if (personalInfoData == null) return;
        Intent intent = new Intent(getContext(), RealAuthActivity.class);
        intent.putExtra("promoteType", "CREATOR");
        intent.putExtra("authDetailData", authDetailData);
        intent.putExtra("data", personalInfoData.getUserPersonalResponseDto());
        context.startActivity(intent);
        easyPopup.dismiss();
    }

    private void openPromoterAuth(Context context, View view) {
        if (personalInfoData == null) return;
        Intent intent = new Intent(getContext(), RealAuthActivity.class);
        intent.putExtra("promoteType", "PROMOTER");
        intent.putExtra("data", personalInfoData.getUserPersonalResponseDto());
        intent.putExtra("authDetailData", authDetailData);
        context.startActivity(intent);
        easyPopup.dismiss();
    }

    private void dismissPopup(View view) {
        easyPopup.dismiss();
    }

    private void initView(Context context) {
        // Set before getMyAuthDetail because the subscriber is created with this field as its
        // context.
        this.context = context;
        setContentView(R.layout.prompt_remind);
        setCanceledOnTouchOutside(false);
        // Asynchronous: it returns before authDetailData is set, so a quick tap on the confirm
        // button can still see null.
        getMyAuthDetail();
        tv_dialog_after = findViewById(R.id.tv_dialog_after);
        tv_dialog_tips_open = findViewById(R.id.tv_dialog_tips_open);
        tv_dialog_content = findViewById(R.id.tv_dialog_content);

        tv_dialog_after.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });

        tv_dialog_tips_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoRenZheng();
                // The dialog closes right after routing, whichever branch gotoRenZheng took,
                // including the login screen.
                cancel();
            }
        });

        SharedPreferencesUtil spu = new SharedPreferencesUtil(context);
        // Read under the "personalInfoData" key as a JSON string, with null as the default when
        // the key is absent.
        String strPersonalInfo = (String) spu.getSharedPreference("personalInfoData", null);
        personalInfoData = JSONUtils.fromJson(strPersonalInfo, PersonalInfoData.class);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Width is 80% of the screen width, truncated: a 720-pixel-wide screen gives 576.
        lp.width = (int) (d.widthPixels * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        //消除默认背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Without a parsed profile this returns early. No popup is built and its buttons get no
        // listeners.
        if (personalInfoData == null) return;
        easyPopup = EasyPopup.create()
                .setContentView(context, R.layout.dialog_renzheng_pop)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.9f)
                .setWidth(ScreenUtils.getScreenWidth())
                .apply();
        easyPopup.findViewById(R.id.tv_renzheng_zy).setOnClickListener(view -> {
            openMajorAuth(context, view);
        });
        easyPopup.findViewById(R.id.tv_renzheng_czz).setOnClickListener(view -> {
            openCreatorAuth(context, view);
        });
        easyPopup.findViewById(R.id.tv_renzheng_tgz).setOnClickListener(view -> {
            openPromoterAuth(context, view);
        });
        easyPopup.findViewById(R.id.tv_renzheng_cancel).setOnClickListener(view -> {
            dismissPopup(view);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void getMyAuthDetail() {
        //  调用服务端认证详情接口
        MostlyService service = ApiService.getInstance().initService(MostlyService.class);
        // Requests the detail with argument 0. The result arrives later through the subscriber
        // callbacks, not as a return value.
        RxManager.getInstance().doSubscribe(service.getAuthNewDetail(0), new RxSubscriber<Result>(context) {
            @Override
            public void onFinish(String msg, int code) {
                // Only code -1 shows the message as a toast; other finish codes stay silent.
                if (code == -1) {
                    Toast.makeText(RemindDialog.this.context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Any other result code leaves authDetailData as it was, so an earlier successful
                // reply is kept.
                if (result.getCode() == 1) {
                    authDetailData = result.getData(AuthDetailNewData.class);
                }
            }
        });
    }

    /**
     * Checks run in order. A user who is not logged in gets LoginActivity. A logged-in user with
     * no detail or no status gets a fresh fetch instead of navigation, so they must tap again
     * after it returns. Otherwise the status picks the route.
     */
    public void gotoRenZheng() {
        UserInfo userInfo = BaseApplication.userInfo;
        if (userInfo != null && userInfo.isLogin()) {
            // getAuditStatus returns an object that may be null, and the switch unboxes it, so
            // this null check must come first.
            if (authDetailData != null && authDetailData.getAuditStatus() != null) {
                // A status outside 0 to 3 matches no case, and nothing happens.
                switch (authDetailData.getAuditStatus()) {
                    case 0://0是未认证，1是审核中，2是认证成功3是认证失败
                        // Without a cached profile the DTO extra can't be built, so this case ends
                        // without opening anything.
                        if (personalInfoData == null) break;
                        Intent intent = new Intent(getContext(), RealAuthActivity.class);
                        intent.putExtra("promoteType", "MAJOR");
                        intent.putExtra("authDetailData", authDetailData);
                        intent.putExtra("data", personalInfoData.getUserPersonalResponseDto());
                        ActivityUtils.startActivity(intent);
                        break;
                    case 1:
                        Toast.makeText(context, "正在审核中", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        ActivityUtils.startActivity(new Intent(getContext(), CertifiedActivity.class));
                        break;
                    case 3:
                        // For a failed audit, the failure reason is shown with cancel and
                        // re-certify buttons; re-certify opens the same MAJOR certification screen
                        // as status 0.
                        answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void sureCallback() {
                                if (personalInfoData == null) return;
                                Intent intent = new Intent(getContext(), RealAuthActivity.class);
                                intent.putExtra("promoteType", "MAJOR");
                                intent.putExtra("authDetailData", authDetailData);
                                intent.putExtra("data", personalInfoData.getUserPersonalResponseDto());
                                ActivityUtils.startActivity(intent);
                                answerDialog.dismiss();
                            }

                            @Override
                            public void cancelCallback() {
                                answerDialog.dismiss();
                            }
                        });
                        answerDialog.setContent(authDetailData.getAuditFailDesc());
                        answerDialog.setCancelText("取消");
                        answerDialog.setSureText("重新认证");
                        // Unlike this dialog, the answer dialog can be closed with the back key or
                        // an outside tap.
                        answerDialog.setCancelable(true);
                        answerDialog.setCanceledOnTouchOutside(true);
                        answerDialog.show();
                        break;
                }
            } else {
                getMyAuthDetail();
            }
        } else {
            showLogin();
        }
    }

    public void showLogin() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        getContext().startActivity(intent);
    }

}
