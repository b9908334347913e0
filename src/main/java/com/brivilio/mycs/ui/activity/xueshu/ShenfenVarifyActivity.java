/*
 * Shows an identity-verification screen where the user must tick agreement to the face-recognition
 * terms before moving on to a face liveness check. open() puts a record type in the intent,
 * initView() reads it into type and sets up the title bar, and initData() wires two clicks: the
 * description text opens the terms page, and the next button asks for storage, network and camera
 * permissions while a bottom popup explains why. On a grant it waits 800 ms and launches
 * FaceLivenessExpActivity with that type; on refusal it shows a toast. The popup is held in one
 * field, so showing it and closing it share that state.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.TreatyActivity;
import com.brivilio.mycs.ui.activity.part.FaceLivenessExpActivity;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;

public class ShenfenVarifyActivity extends BaseActivity {
    @BindView(R.id.tv_activity_face_collect_describe)
    TextView tv_activity_face_collect_describe;
    @BindView(R.id.tdv_ttitle)
    TitleDefaultView tdv_ttitle;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.rb_activity_face_collect_sure)
    RadioButton rbSure;
    /**
     * Holds the one explanation popup at a time; showPublishPromptTips replaces it and
     * closePopopwindow clears it, both through this field.
     */
    PermissionPopupWindow replyPopupWindow;
    /**
     * Record type taken from the launching intent, 0 when absent, and passed on as recordType to
     * the liveness screen.
     */
    int type;

    /**
     * Dismisses the popup and drops the reference, but only when it is currently on screen.
     */
    private void closePopopwindow() {
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
    }

    /**
     * The type given here is the value initView() later reads back under the key "type".
     */
    public static void open(Context context, int type) {
        Intent intent = new Intent(context, ShenfenVarifyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {
        tv_activity_face_collect_describe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShenfenVarifyActivity.this, TreatyActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when isFastClick() reports a rapid repeat tap, so the permission
                // request and popup are not started twice.
                if (isFastClick())
                    return;
                // The agreement must be ticked first; without it nothing is requested and a toast
                // asks the user to accept the face-recognition terms.
                if (!rbSure.isChecked()) {
                    showToast("请先同意《人脸识别服务协议》");
                    return;
                }
                // The explanation popup goes up before the request and is closed once the
                // request returns.
                showPublishPromptTips("申请获取相机存储网络权限", "相机权限使用说明：使用扫一扫、拍摄照片或视频、修改头像、发布内容等功能时，需要此权限\n" +
                        "相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            // The popup is closed on both branches, so it does not outlive the
                            // request.
                            if (granted) {
                                closePopopwindow();
                                // The launch is deferred 800 ms through a Handler bound to the
                                // looper of the thread running this callback.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(ShenfenVarifyActivity.this, FaceLivenessExpActivity.class);
                                        // isCode false and an empty signature are sent along with
                                        // the record type; how they are used is up to
                                        // FaceLivenessExpActivity.
                                        intent.putExtra("isCode", false);
                                        intent.putExtra("signature", "");
                                        intent.putExtra("recordType", type);
                                        startActivity(intent);
                                    }
                                }, 800L);
                            } else {
                                closePopopwindow();
                                showToast("没有权限");
                            }
                        });
            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_shenfen_varify;
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the extra is missing; the next-button flow later forwards this value.
        type = getIntent().getIntExtra("type", 0);
        BaseApplication.addDestroyActivity(this, "ShenfenVarifyActivity");
        tdv_ttitle.setTitle("身份核验");
        tdv_ttitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
    }

    /**
     * Shows the permission explanation pinned to the bottom of the window, first dismissing any
     * popup still showing so that two never stack.
     */
    private void showPublishPromptTips(String title, String msg) {
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
        replyPopupWindow = new PermissionPopupWindow(this, title, msg);
        replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
