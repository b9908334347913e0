/*
 * Sends account-binding and phone-binding requests through RxManager and turns each server result
 * code into a call on BindingView. When a third-party account is already bound elsewhere, it shows
 * an AnswerDialog with this presenter as its callback, and the user's choice comes back to the
 * view through bindingForce. Both request methods share this dialog path and differ in how they
 * handle the codes for registration and for network errors.
 */
package com.brivilio.mycs.presenter.login;

import android.view.View;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.LoginService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.AccountBinding;
import com.brivilio.mycs.entity.body.PhoneBinding;
import com.brivilio.mycs.entity.login.LoginData;
import com.brivilio.mycs.presenter.BasePresenter;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.view.login.BindingView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 账号绑定逻辑
 */
public class BindingPresenter extends BasePresenter<BindingView> implements AnswerDialog.AnswerDialogCallback {

    /**
     * Stores the view and activity in the base fields that every callback below dereferences.
     */
    public BindingPresenter(BindingView view, BaseActivity activity) {
        super(view,activity);
    }

    /**
     * Builds the prompt from two display names; for example ("账号", "微信") asks whether to rebind
     * the current WeChat account. The dialog answers through cancelCallback or sureCallback.
     */
    private void thirdPlatformHasBindAction(String currentPlatform, String otherPlatform) {
        AnswerDialog answerDialog = new AnswerDialog(mActivity, this);
        answerDialog.setContent("该" + currentPlatform + "已绑定其他" + otherPlatform + "，是否重新绑定当前"
                + otherPlatform + "？");
        answerDialog.show();
    }

    /**
     * 账号绑定 （手机、微信、QQ）
     */
    public void bindingAccount(AccountBinding accountBinding, SHARE_MEDIA platform, View loading) {
        // The subscriber shows "正在绑定..." with the given loading view; the last false is passed to
        // RxSubscriber unchanged.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(LoginService.class)
                .bindingAccount(accountBinding), new RxSubscriber<Result>(mActivity, "正在绑定...", loading, false) {

            @Override
            public void onFinish(String message, int status) {
                // Status -1 is treated as a network or other error and gets the fixed
                // network-error string, not the message passed in.
                if (status == -1) {//网络异常或其他异常
                    mView.onShowErrorMessage(mActivity.getString(R.string.tips_network_error), -1);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 is success and the data is parsed as LoginData; any code not handled
                // below is shown as a toast.
                if (result.getCode() == 1) {
                    mView.bindingAccountSucceed(result.getData(LoginData.class));
                } else if (result.getCode() == 1024) {//第三方账号已被绑定
                    // Any platform other than WEIXIN is labelled QQ, so the prompt names only one
                    // of these two.
                    String otherPlatform = platform == SHARE_MEDIA.WEIXIN ? "微信" : "QQ";
                    thirdPlatformHasBindAction("账号", otherPlatform);
                } else {
                    mActivity.showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * 手机号绑定第三方账号
     */
    public void bindingPhone(PhoneBinding phoneBinding, SHARE_MEDIA platform, View loading) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(LoginService.class)
                .bindingPhone(phoneBinding), new RxSubscriber<Result>(mActivity, "正在绑定...", loading, false) {

            @Override
            public void onFinish(String message, int statusCode) {
                // Unlike bindingAccount, this passes the subscriber's own message to the view.
                if (statusCode == -1) {
                    mView.onShowErrorMessage(message, -1);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1021 falls into an empty branch, so neither a toast nor a view callback
                // follows.
                if (result.getCode() == 1) {
                    mView.bindingPhoneSucceed(result.getData(LoginData.class));
                } else if (result.getCode() == 1021) {
                    // 1021 不做处理
                } else if (result.getCode() == 1024) {//第三方账号已被绑定其他手机号
                    // Code 1024 shows the same rebind dialog as bindingAccount, with "手机号" as the
                    // current label.
                    String otherPlatform = platform == SHARE_MEDIA.WEIXIN ? "微信" : "QQ";
                    thirdPlatformHasBindAction("手机号", otherPlatform);
                } else if (result.getCode() == 1025
                        || result.getCode() == 1026) {//手机号注册[包括第三方账号绑定]
                    // Codes 1025 and 1026 hand the original PhoneBinding back so the view can
                    // continue with registration.
                    mView.bindingWithRegister(phoneBinding);
                } else {
                    mActivity.showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * 强制绑定回调：取消则不重新绑定
     */
    @Override
    public void cancelCallback() {
        // Cancelling the dialog tells the view not to force the rebind.
        mView.bindingForce(false);
    }

    @Override
    public void sureCallback() {
        // Confirming the dialog tells the view to force the rebind.
        mView.bindingForce(true);
    }

}
