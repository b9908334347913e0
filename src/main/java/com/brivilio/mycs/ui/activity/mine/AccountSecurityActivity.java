/*
 * Shows the signed-in user's account security screen: account name, bound phone, bound QQ and
 * WeChat accounts, plus rows for personal info, password and account cancellation. Each onResume
 * fetches the security info into securityInfoData, and updateData copies it into the views. From
 * then on the views act as state. The text of tvPhone decides whether the phone row offers binding
 * or unbinding. The tags on tvQq and tvWechat hold the bound oauth user id that unbinding sends.
 * Binding a third-party account first runs the Umeng authorization, whose result is fed back
 * through onActivityResult, and then bindAccount posts the returned profile to the server.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.LoginService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.ApplyResultBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SecurityInfoData;
import com.brivilio.mycs.entity.ThirdPlatformInfo;
import com.brivilio.mycs.entity.body.ThirdPlatformLogin;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.login.LogoutActivity;
import com.brivilio.mycs.ui.activity.newcomment.SetPassListActivity;
import com.brivilio.mycs.utils.UMShareUtils;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.PicChooseDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.Map;

public class AccountSecurityActivity extends BaseActivity {
    @BindView(R.id.tdv_activity_account_security_title)
    TitleDefaultView tdvTitle;//顶部导航栏
    @BindView(R.id.tv_activity_account_security_account)
    TextView tvAccount;//账号
    @BindView(R.id.rl_activity_account_security_info)
    RelativeLayout rlInfo;//个人信息
    @BindView(R.id.rl_activity_account_security_password)
    RelativeLayout rlPassword;//密码
    @BindView(R.id.rl_activity_account_security_phone)
    RelativeLayout rlPhone;//手机绑定
    @BindView(R.id.tv_activity_account_security_phone)
    TextView tvPhone;//手机绑定
    @BindView(R.id.rl_activity_account_security_wechat)
    RelativeLayout rlWechat;//微信绑定
    @BindView(R.id.tv_activity_account_security_wechat)
    TextView tvWechat;//微信绑定
    @BindView(R.id.rl_activity_account_security_qq)
    RelativeLayout rlQq;//QQ绑定
    @BindView(R.id.tv_activity_account_security_qq)
    TextView tvQq;//QQ绑定
    @BindView(R.id.rl_activity_account_security_logout)
    RelativeLayout rlLogout;//注销账号

    /**
     * Replaced by each successful getSecurityInfo response in onResume and null until the first
     * one arrives; updateData dereferences it without a check, so it may only run after that
     * assignment.
     */
    SecurityInfoData securityInfoData;
    /**
     * Kept as fields so the dialog's own callbacks can dismiss it; a new instance is created on
     * every tap of the phone row.
     */
    PicChooseDialog picChooseDialog;
    AnswerDialog answerDialog;

    /**
     * Platform codes passed between the click handlers, bindAccount and unbindAccount. They are
     * final with literal values so they can serve as switch case labels. They are upper case,
     * while the server's oauth list uses lower-case "qq" and "wx".
     */
    private final String TAG_QQ = "QQ";//解绑所传平台参数
    private final String TAG_WX = "WX";

    /**
     * Matched in onActivityResult to recognise the reply from ChangePhoneActivity.
     */
    public static final int REQUEST_CODE_CHANGE_PHONE = 1;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * 更新页面数据
     */
    private void updateData() {
        // TextUtils.isEmpty is true for null as well as "", so a missing username or phone is
        // shown as an empty string instead of passing null to setText.
        String account = TextUtils.isEmpty(securityInfoData.getUsername()) ? "" : securityInfoData.getUsername();
        String phone = TextUtils.isEmpty(securityInfoData.getPhone()) ? "" : securityInfoData.getPhone();
        tvAccount.setText(account);
        tvPhone.setText(phone);

        // Only entries with isbind true touch a row; unbound entries are skipped, so a row that is
        // not listed as bound keeps whatever text and tag it already had. For a bound entry, the
        // third-party name becomes the row text and the oauth user id becomes the view tag, which
        // qqLoginAction and wechatLoginAction read to choose between binding and unbinding.
        if (securityInfoData.getOauthList().size() > 0) {
            for (SecurityInfoData.OauthListBean bean : securityInfoData.getOauthList()) {
                if (!bean.isIsbind()) {
                    continue;
                }
                switch (bean.getType()) {
                    case "qq":
                        updateQq(bean);
                        break;
                    case "wx":
                        updateWechat(bean);
                        break;
                    default:
                        // An unrecognised type is only printed to standard output and does not
                        // change any row.
                        System.out.println("类型type:" + bean.getType() + "未匹配成功");
                        break;
                }
            }
        }
    }

    private void updateWechat(SecurityInfoData.OauthListBean bean) {
        tvWechat.setText(bean.getThusername());
        tvWechat.setTag(bean.getOauthUserId());
    }

    private void updateQq(SecurityInfoData.OauthListBean bean) {
        tvQq.setText(bean.getThusername());
        tvQq.setTag(bean.getOauthUserId());
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tdvTitle.setTitle("账号安全");
        // Each handler below returns early when isFastClick reports true, so a burst of taps
        // triggers at most the first action.
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                if(isFastClick()){
                    return;
                }

                finish();
            }
        });
        rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFastClick()){
                    return;
                }

                showPersonalInfoAction();
            }
        });
        rlPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFastClick()){
                    return;
                }
                // Passes the currently shown phone, which is "" when none is bound.
                SetPassListActivity.open(AccountSecurityActivity.this,tvPhone.getText().toString().trim());
            }
        });
        rlPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFastClick()){
                    return;
                }

                // With no phone shown, the tap goes straight to the change screen to bind one.
                // Otherwise a chooser offers unbinding or changing the number.
                if (TextUtils.isEmpty(tvPhone.getText())) {
                    changePhoneAction();
                } else {
                    // PicChooseDialog is reused here: its image option is relabelled to unbind the
                    // phone and its photo option to change it.
                    picChooseDialog = new PicChooseDialog(AccountSecurityActivity.this, new PicChooseDialog.PicChooseCallback() {
                        @Override
                        public void cancelAction(View view) {
                            picChooseDialog.dismiss();
                        }

                        @Override
                        public void imageAction(View view) {
                            // Unbinding needs a second confirmation; only sureCallback acts, and
                            // cancelling just closes the dialog.
                            answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                                @Override
                                public void sureCallback() {
                                    unbindPhoneAction();
                                }

                                @Override
                                public void cancelCallback() {

                                }
                            });
                            answerDialog.setSureText("确定解绑");
                            answerDialog.setSureTextColor("#F56C6C");
                            answerDialog.setContent("确认要解绑当前手机号？\n" + tvPhone.getText().toString() + "\n\n解绑后账号无法使用手机登录，请尽快绑定手机号。");
                            answerDialog.show();
                            picChooseDialog.dismiss();
                        }

                        @Override
                        public void photoAction(View view) {
                            changePhoneAction();
                            picChooseDialog.dismiss();
                        }
                    });
                    picChooseDialog.show();
                    // The labels and the red colour are set after show(), on the views returned by
                    // the dialog's getters.
                    picChooseDialog.getTvImage().setText("解绑当前手机号");
                    picChooseDialog.getTvImage().setTextColor(Color.parseColor("#F56C6C"));
                    picChooseDialog.getTvPhoto().setText("变更手机号");
                }
            }
        });
        rlWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFastClick()){
                    return;
                }

                wechatLoginAction();
            }
        });
        rlQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFastClick()){
                    return;
                }

                qqLoginAction();
            }
        });
        rlLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFastClick()){
                    return;
                }

                cancelDetail();//注销
            }
        });
    }

    private void qqLoginAction() {
        // A null or empty tag means no QQ account is bound, so authorization starts. Otherwise the
        // user confirms and the tag's oauth user id is sent to unbindAccount with TAG_QQ.
        if (TextUtils.isEmpty((String) tvQq.getTag())) {
            getThirdPartyAuthInfo(SHARE_MEDIA.QQ);
        } else {
            AnswerDialog answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                @Override
                public void sureCallback() {
                    unbindAccount((String) tvQq.getTag(), TAG_QQ);
                }

                @Override
                public void cancelCallback() {

                }
            });
            answerDialog.setContent("解除后您将无法继续使用当前QQ登录，\n确认解绑？");
            answerDialog.setSureText("确定解绑");
            answerDialog.setCancelText("取消");
            answerDialog.show();
        }
    }

    private void wechatLoginAction() {
        // Same decision as for QQ, keyed on the WeChat row's tag and using TAG_WX.
        if (TextUtils.isEmpty((String) tvWechat.getTag())) {
            getThirdPartyAuthInfo(SHARE_MEDIA.WEIXIN);
        } else {
            AnswerDialog answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                @Override
                public void sureCallback() {
                    unbindAccount((String) tvWechat.getTag(), TAG_WX);
                }

                @Override
                public void cancelCallback() {

                }
            });
            answerDialog.setContent("解除后您将无法继续使用当前微信号登录，\n确认解绑？");
            answerDialog.setSureText("确定解绑");
            answerDialog.setCancelText("取消");
            answerDialog.show();
        }
    }

    //获取三方授权信息
    private void getThirdPartyAuthInfo(SHARE_MEDIA platform) {
        System.out.println("---getThirdPartyAuthInfo---");
        // The authorization map is read by the keys openid, accessToken, uid, name and iconurl.
        // The "uid" value is stored as the union id. The access token is stored, but bindAccount
        // never receives it.
        UMShareUtils.getThirdPlatformInfo(this, platform, new UMShareUtils.AuthCallBack() {
            @Override
            public void authSuccess(SHARE_MEDIA share_media, Map<String, String> map) {
                ThirdPlatformInfo thirdPlatformInfo = new ThirdPlatformInfo();
                thirdPlatformInfo.setOpenid(map.get("openid"));
                thirdPlatformInfo.setAccessToken(map.get("accessToken"));
                thirdPlatformInfo.setUnionid(map.get("uid"));
                thirdPlatformInfo.setName(map.get("name"));
                thirdPlatformInfo.setIconurl(map.get("iconurl"));

                System.out.println("ThirdPlatformInfo:" + thirdPlatformInfo.getName());

                // The requested platform selects the tag for bindAccount; any other platform
                // leaves the switch without binding. authError is ignored, so a failed or
                // cancelled authorization changes nothing.
                switch (platform) {
                    case QQ:
                        System.out.println("-----QQ-----");
                        bindAccount(TAG_QQ, thirdPlatformInfo.getIconurl(), thirdPlatformInfo.getName(), thirdPlatformInfo.getOpenid(), thirdPlatformInfo.getUnionid());
                        break;
                    case WEIXIN:
                        System.out.println("-----WECHAT-----");
                        bindAccount(TAG_WX, thirdPlatformInfo.getIconurl(), thirdPlatformInfo.getName(), thirdPlatformInfo.getOpenid(), thirdPlatformInfo.getUnionid());
                        break;
                }
            }

            @Override
            public void authError() {

            }
        });
    }


    //注销流程
    private void cancelDetail() {
        // Asks the server for the cancellation record and turns the reply into the "status" extra
        // that opens LogoutActivity.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).cancelDetail(), new RxSubscriber<Result>(this, "获取结果...") {

            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);

                // A result code of 1 means success; any other code only shows the server's
                // message.
                if (result.getCode() == 1) {
                    try {
                        ApplyResultBean data = result.getData(ApplyResultBean.class);
                        if (data != null) {
                            // Worked cases: recordId 0 gives status 0. recordId 5 with auditStatus
                            // 0 gives status 1. With auditStatus 2 it gives status 2 and passes
                            // auditRemark as "msg". With auditStatus 3 it gives status 0. Any
                            // other auditStatus opens LogoutActivity with no status extra. A null
                            // data opens nothing.
                            if (data.getRecordId() == 0) {
                                Intent intent = new Intent(AccountSecurityActivity.this, LogoutActivity.class);
                                intent.putExtra("status", 0);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(AccountSecurityActivity.this, LogoutActivity.class);
                                if (data.getAuditStatus() == 0) {
                                    intent.putExtra("status", 1);
                                }
                                if (data.getAuditStatus() == 2) {
                                    intent.putExtra("status", 2);
                                    intent.putExtra("msg", data.getAuditRemark());
                                }
                                if (data.getAuditStatus() == 3) {
                                    intent.putExtra("status", 0);
                                }
                                startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                        // A failure while reading the data, including an exception thrown by
                        // getData, is shown as a toast of the exception message.
                        showToast(e.getMessage());
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    //申请注销
    private void accountLogoutAction() {


        // Same mapping as cancelDetail, but it reads a bare integer status, and for status 2 it
        // passes the result's message as "msg".
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAccountStatus(), new RxSubscriber<Result>(this, "获取账号状态...") {

            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);

                if (result.getCode() == 1) {
                    try {
                        // Unboxing to int throws if the data is null; the catch below turns that
                        // into a toast.
                        int status = result.getData(Integer.class);
                        Intent intent = new Intent(AccountSecurityActivity.this, LogoutActivity.class);
                        if (status == 0) {
                            intent.putExtra("status", 1);
                        }
                        if (status == 2) {
                            intent.putExtra("status", 2);
                            intent.putExtra("msg", result.getMessage());
                        }
                        if (status == 3) {
                            intent.putExtra("status", 0);
                        }
                        startActivity(intent);
                    } catch (Exception e) {
                        showToast(e.getMessage());
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }


    //变更手机号
    private void changePhoneAction() {
        // The current number, possibly "", goes to ChangePhoneActivity. The new number comes back
        // through onActivityResult under REQUEST_CODE_CHANGE_PHONE.
        String phone = tvPhone.getText().toString().trim();
        Intent intent = new Intent(getContext(), ChangePhoneActivity.class);
        intent.putExtra("phone", phone);
        startActivityForResult(intent, REQUEST_CODE_CHANGE_PHONE);
    }

    //解绑手机号
    private void unbindPhoneAction() {
        String phoneNumber = tvPhone.getText().toString().trim();
        // Only a trimmed value of exactly 11 characters is sent; for example, a 10-character value
        // shows the error toast and no request is made.
        if (phoneNumber.length() != 11) {
            showToast("手机号码不正确");
            return;
        }

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).unbindPhone(phoneNumber), new RxSubscriber<Result>(this, "解除手机绑定...") {

            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);

                if (result.getCode() == 1) {
                    // Clearing the text means the next tap on the phone row goes straight to
                    // changePhoneAction.
                    tvPhone.setText("");
                    showToast("成功解除手机绑定");
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    //解绑三方账号
    private void unbindAccount(String oauthUserId, String accountType) {
        // Only the oauth user id is sent; accountType just selects which row is reset on success.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).unbindingThirdPlatform(oauthUserId), new RxSubscriber<Result>(this, "正在解除绑定...") {

            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);

                if (result.getCode() == 1) {
                    showToast("解绑成功");
                    switch (accountType) {
                        case TAG_QQ:
                            tvQq.setText("未绑定");
                            // Resetting the tag to "" makes the next tap on this row start
                            // authorization again instead of offering to unbind.
                            tvQq.setTag("");
                            break;
                        case TAG_WX:
                            tvWechat.setText("未绑定");
                            tvWechat.setTag("");
                            break;
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    //跳转个人信息
    private void showPersonalInfoAction() {
        Intent intent = new Intent(this, PersonalInfoActivity.class);
        // The cast picks the Serializable overload of putExtra, which a bare null would leave
        // ambiguous, and stores an explicit null under "personalInfoData".
        intent.putExtra("personalInfoData", (Serializable) null);
        startActivity(intent);
    }

    //绑定账号
    private void bindAccount(String accountType, String iconUrl, String name, String openId, String unionId) {
        // QQ and WeChat bindings go to separate LoginService endpoints with the same body. On
        // success only the row text is set here; the row tag is set only by updateData.
        ThirdPlatformLogin thirdPlatformLogin = new ThirdPlatformLogin(iconUrl, name, openId, unionId);
        switch (accountType) {
            case TAG_QQ:
                RxManager.getInstance()
                        .doSubscribe(ApiService.getInstance().initService(LoginService.class).bindingQqFromSecurity(thirdPlatformLogin), new RxSubscriber<Result>(this, "正在绑定账号...") {
                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);

                                if (result.getCode() == 1) {
                                    tvQq.setText(thirdPlatformLogin.getName());
                                } else {
                                    showToast(result.getMessage());
                                }
                            }

                            // Unlike the other requests, onFinish is empty here, so a code -1
                            // message is not shown as a toast.
                            @Override
                            public void onFinish(String message, int code) {

                            }
                        });
                break;
            case TAG_WX:
                RxManager.getInstance()
                        .doSubscribe(ApiService.getInstance().initService(LoginService.class).bindingWechatFromSecurity(thirdPlatformLogin), new RxSubscriber<Result>(this, "正在绑定账号...") {
                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);

                                if (result.getCode() == 1) {
                                    tvWechat.setText(thirdPlatformLogin.getName());
                                } else {
                                    showToast(result.getMessage());
                                }
                            }

                            @Override
                            public void onFinish(String message, int code) {

                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply to REQUEST_CODE_CHANGE_PHONE updates the row, using the "phone"
        // extra that the change screen returns.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANGE_PHONE:
                    tvPhone.setText(data.getStringExtra("phone"));
                    break;
            }
        }

        // Every result is forwarded to the Umeng SDK regardless of request code, so the
        // authorization started in getThirdPartyAuthInfo can deliver authSuccess or authError.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on the first start and again each time the screen returns to the foreground.
        // Returning from the other screens this activity opens therefore reloads the account data,
        // and this is the only place securityInfoData is assigned.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getSecurityInfo(), new RxSubscriber<Result>(this, "获取账号信息...") {

            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);

                if (result.getCode() == 1) {
                    securityInfoData = result.getData(SecurityInfoData.class);
                    updateData();
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }
}
