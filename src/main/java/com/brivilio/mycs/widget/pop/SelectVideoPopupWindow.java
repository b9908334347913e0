/*
 * Lets the user choose between publishing a text-and-image post or a video. Both choices are gated
 * on the stored account role and on a local record that the community convention was accepted. A
 * tap first checks isAuthentication, and failing it shows RemindDialog. If it passes, the saved
 * agreeCommunity value is compared with the current user id plus "true": a match opens
 * TextPublishActivity or VideoPublishActivity, and otherwise RemindConventionDialog is shown.
 * Confirming that dialog calls the agreement endpoint, and a positive reply saves the marker and
 * opens the chosen page.
 */
package com.brivilio.mycs.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.TextPublishActivity;
import com.brivilio.mycs.doula.activity.VideoPublishActivity;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.ServiceBean;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.dialog.RemindConventionDialog;
import com.brivilio.mycs.widget.dialog.RemindDialog;

import java.util.List;

/**
 * 选择发布图文或者视频的pop
 *
 */
public class SelectVideoPopupWindow extends PopupWindow {

    Context context;
    View view_root;
    List<ServiceBean> types;
    OnSelectListener onSelectListener;

    /**
     * The context must be an Activity, since dimming casts it to one and the publish pages are
     * started from it.
     */
    public SelectVideoPopupWindow(Context context) {
        this.context = context;
        init();
    }

    /**
     * Sets the host Activity window's alpha and FLAG_DIM_BEHIND. The value is 0.7 while the sheet
     * is open and 1 after dismiss.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        darkenBackground(1f);
    }

    public void init() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        view_root = LayoutInflater.from(context).inflate(R.layout.item_select_video_service, null);
        LinearLayout ll_one = view_root.findViewById(R.id.ll_one);
        LinearLayout ll_two = view_root.findViewById(R.id.ll_two);
        TextView tv_cancel = view_root.findViewById(R.id.tv_cancel);
        ll_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a qualifying role, the reminder dialog is shown and the sheet closes
                // without publishing.
                if (!isAuthentication()) {
                    showPromptTips();
                    dismiss();
                    return;
                }
                SharedPreferencesUtil preferencesUtil = new SharedPreferencesUtil(context);
                // The marker is stored per user. For user id 42 the stored value must be "42true",
                // so an agreement saved under another account does not count.
                String isCon = (String) preferencesUtil.getSharedPreference("agreeCommunity", "");
                if (TextUtils.equals(BaseApplication.userInfo.getLoginData().getUserId() + "true", isCon)) {
                    Intent intent = new Intent(context, TextPublishActivity.class);
                    context.startActivity(intent);
                } else {
                    // Type 0 stands for the text page. It is passed through the convention dialog
                    // and back into agreeDoulaCommunityConvention.
                    showConventionPromptTips(0);
                }
                // Runs on both branches, so the sheet closes while the separately shown convention
                // dialog remains.
                dismiss();

            }
        });
        ll_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAuthentication()) {
                    showPromptTips();
                    dismiss();
                    return;
                }
                SharedPreferencesUtil preferencesUtil = new SharedPreferencesUtil(context);
                String isCon = (String) preferencesUtil.getSharedPreference("agreeCommunity", "");
                if (TextUtils.equals(BaseApplication.userInfo.getLoginData().getUserId() + "true", isCon)) {
                    Intent intent = new Intent(context, VideoPublishActivity.class);
                    context.startActivity(intent);
                } else {
                    // Type 1 selects the video page once the agreement succeeds.
                    showConventionPromptTips(1);
                }
                dismiss();

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.setContentView(view_root);
        this.setBackgroundDrawable(null);
        darkenBackground(0.7f);
        setFocusable(true);
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void setSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    /**
     * Reads the cached personalInfoData JSON and returns true only when its promote type is
     * CREATOR or MAJOR. PROMOTER, NONE, any other value, an empty value, missing promote info and
     * missing data all give false.
     */
    public boolean isAuthentication() {
        SharedPreferencesUtil preferencesUtil = new SharedPreferencesUtil(context);
        String info = (String) preferencesUtil.getSharedPreference("personalInfoData", null);
        PersonalInfoData personalInfoData = JSONUtils.fromJson(info, PersonalInfoData.class);
        if (personalInfoData != null) {
            String role = personalInfoData.getUserPromoteInfo() != null ? personalInfoData.getUserPromoteInfo().getPromoteType() : null;
            if (!TextUtils.isEmpty(role)) {
                if (role.equals("CREATOR") || role.equals("MAJOR")) {
                    return true;
                } else if (role.equals("PROMOTER")) {
                    return false;
                } else if (role.equals("NONE")) {
                    return false;
                }
            }
        }
        return false;
    }

    private void showPromptTips() {
        RemindDialog remindDialog = new RemindDialog(context);
        remindDialog.show();
    }

    /**
     * type is carried through the dialog callbacks. Cancelling does nothing, so the user stays on
     * the current screen.
     */
    private void showConventionPromptTips(final int type) {
        RemindConventionDialog remindConventionDialog = new RemindConventionDialog(context, type, new RemindConventionDialog.RemindDialogNotPublishCallback() {
            @Override
            public void publish(int type) {
                agreeDoulaCommunityConvention(type);
            }

            @Override
            public void cancelPublish(int type) {

            }
        });
        remindConventionDialog.show();
    }

    // 同意社区公约，成功后进入对应的发布页
    public void agreeDoulaCommunityConvention(int type) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).agreeDoulaCommunityConvention(), new RxSubscriber<Result>(context) {
            @Override
            public void onFinish(String message, int code) {
                // When the request finishes with code -1, the message is shown to the user as a
                // toast.
                if (code == -1) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only a success with data true records the agreement locally and opens the
                // publish page.
                if (result.getCode() == 1) {
                    // When code is 1, data is cast to Boolean. A false value saves nothing and
                    // opens no page.
                    boolean isCom = (Boolean) result.getData();

                    if (isCom) {
                        SharedPreferencesUtil preferencesUtil = new SharedPreferencesUtil(context);
                        // Saving the user id plus "true" lets the check in the click handlers skip
                        // the convention dialog on later taps by the same user.
                        preferencesUtil.put("agreeCommunity", BaseApplication.userInfo.getLoginData().getUserId() + "true");
                        if (type == 0) {
                            Intent intent = new Intent(context, TextPublishActivity.class);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, VideoPublishActivity.class);
                            context.startActivity(intent);
                        }
                    }
                } else {
                    // Any code other than 1 shows the server message as a toast.
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public interface OnSelectListener {
        void onSelect(View view, ServiceBean type);

    }
}
