/*
 * Provides the settings screen, where each row opens another activity. The security and privacy
 * rows need a logged-in BaseApplication.userInfo and otherwise call showLogin. The message switch
 * writes BaseApplication.isOpenMessage directly. Logging out goes through a confirmation dialog
 * and then the userExit request. Its onFinish callback resets local login state, posts three
 * EventBus actions and closes the screen. onResume shows the exit row only while a user is logged
 * in.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.LoginService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.about.AboutActivity;
import com.brivilio.mycs.ui.fragment.MineHomeFragment;
import com.brivilio.mycs.utils.AppCookieManager;
import com.brivilio.mycs.widget.ItemInfoView;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * ClassName:SettingActivity
 * Description:设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.tdv_activity_setting_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.iiv_activity_setting_security)
    ItemInfoView iivSecurity;
    @BindView(R.id.iiv_activity_setting_secret)
    ItemInfoView iivSecret;
    @BindView(R.id.swh_activity_setting_message)
    Switch swhMessage;
    @BindView(R.id.iiv_activity_setting_feedback)
    ItemInfoView iivFeedback;
    @BindView(R.id.iiv_activity_setting_about)
    ItemInfoView iivAbout;
    /**
     * llExit is the view whose visibility onResume and logout change. The click listener is
     * attached to tvExit.
     */
    @BindView(R.id.ll_activity_setting_exit)
    LinearLayout llExit;
    @BindView(R.id.tv_activity_setting_exit)
    TextView tvExit;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initView() {
        //title
        tdvTitle.setTitle("设置");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                if (isFastClick()) {
                    return;
                }
                finish();
            }
        });

        //security
        iivSecurity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                // A missing userInfo and a user that is not logged in both lead to showLogin
                // instead of the security screen.
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    securityAction();
                } else {
                    showLogin();
                }
            }
        });


        //acccount secret
        iivSecret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }

                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    secretAction();
                } else {
                    showLogin();
                }
            }
        });

        //message
        swhMessage.setChecked(BaseApplication.isOpenMessage);
        // The switch is checked before the listener is attached, so restoring the initial state
        // does not trigger the listener or print its log line.
        swhMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                System.out.println("swhMessage status:" + isChecked);
                // Only the static in-memory flag changes. This code does not persist it.
                BaseApplication.isOpenMessage = isChecked;
            }
        });

        //feedback
        iivFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                feedbackAction();
            }
        });

        //about
        iivAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isFastClick()) {
                    return;
                }
                aboutAction();
            }
        });


        //exit
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                // Confirming runs the logout request, and cancelling leaves everything as it was.
                AnswerDialog answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                    @Override
                    public void sureCallback() {
                        // All local cleanup happens in onFinish. onNext only calls super, and
                        // neither callback checks the result code.
                        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(LoginService.class).userExit(), new RxSubscriber<Result>(SettingActivity.this, "退出账号") {
                            @Override
                            public void onFinish(String message, int type) {
                                // A fresh UserInfo is saved as JSON under "loginInfo" in the
                                // "userInfo" preferences, overwriting the stored login. commit()
                                // writes synchronously before the later steps run.
                                UserInfo userInfo = new UserInfo();
                                // With userInfo null, login checks such as the ones in this class
                                // now treat the user as logged out.
                                BaseApplication.userInfo = null;
                                getSP("userInfo").edit().putString("loginInfo", new Gson().toJson(userInfo)).commit();
                                llExit.setVisibility(View.GONE);
                                // Clears the static membership and staff flags on MainActivity
                                // along with the login.
                                MainActivity.isVip = false;
                                MainActivity.isStaff = false;

                                //发送用户登录状态变化
                                BusAction busAction = new BusAction();
                                // The first of three events tells listeners that the login state
                                // changed.
                                busAction.setAction("android.mycs.custom.USER_CHANGE");
                                EventBus.getDefault().post(busAction);

                                //发送用户未登录，更新界面显示
                                BusAction busAction1 = new BusAction();
                                // The second event is a message-count action whose data marks a
                                // logout, so listeners can refresh what they display.
                                busAction1.setAction("android.mycs.custom.MESSAGE_COUNT");
                                busAction1.setData("android.mycs.custom.logout");
                                EventBus.getDefault().post(busAction1);

                                //清空cookie
                                AppCookieManager.getInstance().clearCookiesOnLogout();

                                // Resets MineHomeFragment's static index to 0 for the next time it
                                // is shown.
                                MineHomeFragment.selectIndex = 0;

                                showToast("退出成功");

                                BusAction busAction2 = new BusAction();
                                // The third event asks listeners to go to the main screen, and
                                // this activity then finishes.
                                busAction2.setAction("go_to_main");
                                EventBus.getDefault().post(busAction2);

                                finish();
                            }

                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);

                            }
                        });

                    }

                    @Override
                    public void cancelCallback() {

                    }
                });
                answerDialog.setContent("是否要退出当前账号?");
                answerDialog.setSureText("确定");
                answerDialog.show();
            }
        });
    }

    //account security
    private void securityAction() {
        Intent intent = new Intent(SettingActivity.this, AccountSecurityActivity.class);
        startActivity(intent);

    }

    //account secret
    private void secretAction() {
        Intent intent = new Intent(SettingActivity.this, AcccountSecertActivity.class);
        startActivity(intent);
    }

    //feedback
    private void feedbackAction() {
        Intent intent = new Intent(getContext(), FeedbackActivity.class);
        startActivity(intent);
    }

    //about
    private void aboutAction() {
        Intent intent = new Intent(getContext(), AboutActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again each time the screen returns. For example, after a login started from
        // showLogin, the exit row becomes visible.
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            llExit.setVisibility(View.VISIBLE);
        } else {
            llExit.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {

    }
}
