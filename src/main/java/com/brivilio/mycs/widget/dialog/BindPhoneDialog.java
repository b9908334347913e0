/*
 * Prompts the user to bind a phone number. When tapped while a user is logged in, it opens the
 * phone-change screen for a result and closes. Outside taps and the back button also close it.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.mine.ChangePhoneActivity;

/**
 * 绑定手机号 引导
 */
public class BindPhoneDialog extends Dialog {

    TextView tvBind;
    Context context;
    Activity activity;

    /**
     * The context must be an Activity, because the cast throws ClassCastException otherwise and
     * activity is needed to start the screen for a result.
     */
    public BindPhoneDialog(@NonNull Context context) {
        super(context);
        initView(context);
        activity=(Activity)context;
    }

    public BindPhoneDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
        if (context instanceof Activity) activity = (Activity) context;
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_bind_phone);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        tvBind = findViewById(R.id.tv_dialog_bind_phone_bing);
        tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps, as judged by BaseApplication.isFastClick.
                if (BaseApplication.isFastClick())
                    return;
                UserInfo userInfo = BaseApplication.userInfo;
                // With no logged-in user, the tap does nothing and the dialog stays open.
                if (userInfo != null && userInfo.isLogin()) {
                    Intent intent = new Intent(getContext(), ChangePhoneActivity.class);
                    intent.putExtra("phone", "");
                    // Uses request code 1 and an empty phone extra; the result goes to that
                    // activity's onActivityResult.
                    activity.startActivityForResult(intent, 1);
                    dismiss();
                }
            }
        });

        Window window = getWindow();
        // Zero decor padding lets the layout reach the window edges; the attributes are written
        // back unchanged.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }
}
