/*
 * Shows a sign-in QR code for a meeting and keeps checking with the server whether the user has
 * signed in. initView() reads the meeting id, and initData() starts a repeating timer whose ticks
 * call getSignInfo(). Each response either redraws the QR image or, once the user is signed in,
 * stops the timer and moves to SignInTwoActivity. The sign-in button takes the same exit at once.
 * The timer field cd is shared by the start, both exits and OnDestroy, which cancels it.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.utils.QRCodeUtil;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SignInfoResp;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.blankj.utilcode.util.SizeUtils;

import java.io.File;

public class SignInFirstActivity extends BaseActivity {
    @BindView(R.id.tdv_ttitle)
    TitleDefaultView tdv_ttitle;
    @BindView(R.id.iv_signin)
    ImageView iv_signin;
    @BindView(R.id.btn_signin)
    Button btn_signin;
    String meetId;
    /**
     * Repeating poll timer; it must be cancelled on each exit from this screen, or its ticks keep
     * sending requests.
     */
    private CountDownTimer cd;

    @Override
    protected void OnDestroy() {
        if (cd != null) {
            cd.cancel();
        }
    }

    // Polls the sign-in status every five seconds until cancelled.
    private void startTimer() {
        // Using Long.MAX_VALUE as the total time means onFinish is effectively never reached, so
        // only cancel() stops the timer; CountDownTimer calls onTick right after start, so the
        // first poll is immediate.
        cd = new CountDownTimer(Long.MAX_VALUE, 5000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                getSignInfo();
            }

            @Override
            public void onFinish() {

            }
        };
        cd.start();
    }

    @Override
    protected void initData() {
        // Each tick sends meetId, so polling relies on it having been read in initView().
        startTimer();
        tdv_ttitle.setTitle("签到");
        tdv_ttitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        btn_signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelled before leaving so that no poll fires after the switch to the next
                // step.
                if (cd != null)
                    cd.cancel();
                // Same call as the signed-in branch of getSignInfo(): type 1 and two empty
                // strings.
                SignInTwoActivity.open(SignInFirstActivity.this, meetId, 1, "", "");
                finish();
            }
        });

    }

    public static void open(Context context, String meetId) {
        Intent intent = new Intent(context, SignInFirstActivity.class);
        intent.putExtra("meetId", meetId);
        context.startActivity(intent);
    }

    /**
     * Runs one poll: it asks for sign-in info for meetId and handles the result in onNext;
     * onFinish is left empty.
     */
    private void getSignInfo() {

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getSignInInfo(meetId, ""), new RxSubscriber<Result>(SignInFirstActivity.this, "") {
            @Override
            public void onFinish(String code, int resultCode) {

            }

            @Override
            public void onNext(Result s) {
                super.onNext(s);
                // Code 1 is treated as success; any other code shows the server message as a toast
                // and leaves the current QR image in place.
                if (s.getCode() == 1) {
                    try {
                        SignInfoResp resp = s.getData(SignInfoResp.class);
                        if (resp != null) {
                            if (!resp.isSignIn()) {
                                // Not signed in yet: the image at the path returned by
                                // getPlaceholderUrl() is decoded and handed to createQRImage.
                                Bitmap bitmap = BitmapFactory.decodeFile(resp.getPlaceholderUrl());
                                // A timestamped name gives each poll its own file, e.g.
                                // sign_<millis>.jpg under the QR code file root.
                                String qrcode = QRCodeUtil.getFileRoot(SignInFirstActivity.this)
                                        + File.separator + "sign_" + System.currentTimeMillis() + ".jpg";
                                // The encoded text is a query string of the form
                                // type=10&userId=..&userName=..&meetId=..&signInType=2, built from
                                // the logged-in user; it is drawn 150 dp square and written to the
                                // file above.
                                if (QRCodeUtil.createQRImage("type=10&userId=" + BaseApplication.userInfo.getLoginData().getUserId()
                                        + "&userName=" + BaseApplication.userInfo.getLoginData().getRealname()
                                        + "&meetId=" + meetId + "&signInType=2", SizeUtils.dp2px(150), SizeUtils.dp2px(150), bitmap, qrcode)) {
                                    // The ImageView is updated only when createQRImage reports
                                    // success, and the update is switched onto the UI thread
                                    // first.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Guards against the view having been set to null by
                                            // unbind() after the screen closed.
                                            if(iv_signin != null)
                                                iv_signin.setImageBitmap(BitmapFactory.decodeFile(qrcode));
                                        }
                                    });
                                }
                            } else {
                                // Signed in: stop polling and move on exactly as the button does.
                                if (cd != null)
                                    cd.cancel();
                                SignInTwoActivity.open(SignInFirstActivity.this, meetId, 1, "", "");
                                finish();
                            }
                        }
                    } catch (JSONException e) {
                        // A parse failure only logs the stack trace; the next tick tries again.
                        e.printStackTrace();
                    }

                } else {
                    showToast(s.getMessage());
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sign_in_first;
    }

    @Override
    protected void initView() {
        // Null if the launching intent carries no meetId.
        meetId = getIntent().getStringExtra("meetId");

        BaseApplication.addDestroyActivity(this, "SignInFirstActivity");

    }
}
