/*
 * Shows the result of a face capture passed in through the intent and, on success, counts down
 * before moving on. initView reads three extras (isCode, recordType, isSuccess) and picks one of
 * two panels. On success it starts a CountDownTimer: its ticks update the tip text, and its finish
 * calls loginHandle or examHandle according to recordType. On failure, the recollect button closes
 * the screen. Each handler either opens MainActivity when isCode is set, or posts a BusAction on
 * EventBus, calls BaseApplication.destroyActivity and finishes. The timer is kept in a field so
 * onDestroy can cancel it and stop a pending onFinish from running after the screen is gone.
 */
package com.brivilio.mycs.ui.activity.part;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.TitleDefaultView;

import org.greenrobot.eventbus.EventBus;

public class FaceResultActivity extends BaseActivity {
    @BindView(R.id.tdv_activity_face_result_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.iv_activity_face_result_result)
    ImageView ivResult;
    @BindView(R.id.ll_activity_face_result_success)
    LinearLayout llSuccess;
    @BindView(R.id.tv_activity_face_result_tips)
    TextView tvTips;
    @BindView(R.id.ll_activity_face_result_fail)
    LinearLayout llFail;
    @BindView(R.id.tv_activity_face_result_recollect)
    TextView tvRecollect;

    //重定向倒计时
    CountDownTimer timer;
    /**
     * Countdown length in seconds; the timer multiplies it by 1000 to get milliseconds.
     */
    int value = 4;

    //是否电脑端操作
    boolean isCode;
    //类型：1登陆；2考核
    int recordType;
    //是否录入成功
    boolean isSuccess;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_face_result;
    }

    @Override
    protected void initView() {
        // All three extras must be present; if any one is missing, a toast is shown and finish is
        // called.
        if (!getIntent().hasExtra("isCode") || !getIntent().hasExtra("recordType") || !getIntent().hasExtra("isSuccess")) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }

        tdvTitle.setTitle("人脸识别");
        // Hides the title bar's left container, leaving only the title text.
        tdvTitle.getLlLeft().setVisibility(View.GONE);

        isCode = getIntent().getBooleanExtra("isCode", false);
        recordType = getIntent().getIntExtra("recordType", 0);
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        if (isSuccess) {
            ivResult.setBackgroundResource(R.mipmap.ic_face_success_big);
            llSuccess.setVisibility(View.VISIBLE);
            llFail.setVisibility(View.GONE);

            // With value 4 this runs for 4000 ms and ticks every 1000 ms.
            timer = new CountDownTimer(value * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (recordType == 1) {
                        if (isCode) {
                            tvTips.setText("电脑端登录成功");
                        } else {
                            // Integer division truncates, so 2999 ms remaining shows as 2.
                            tvTips.setText((millisUntilFinished / 1000) + "秒后登录");
                        }
                    } else if (recordType == 2) {
                        if (isCode) {
                            tvTips.setText("请在电脑端考核");
                        } else {
                            tvTips.setText((millisUntilFinished / 1000) + "秒后进入考核");
                        }
                    } else {
                        // A recordType other than 1 or 2 shows this toast on every tick and again
                        // on finish, and no navigation happens.
                        showToast("未知类型recordType=" + recordType);
                    }
                }

                @Override
                public void onFinish() {
                    if (recordType == 1) {
                        loginHandle();
                    } else if (recordType == 2) {
                        examHandle();
                    } else {
                        showToast("未知类型recordType=" + recordType);
                    }
                }
            };
            timer.start();
        } else {
            ivResult.setBackgroundResource(R.mipmap.ic_face_fail_big);
            llSuccess.setVisibility(View.GONE);
            llFail.setVisibility(View.VISIBLE);

            tvRecollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When isFastClick reports a rapid repeat, the tap is ignored, so finish runs
                    // only once.
                    if (isFastClick()) {
                        return;
                    }
                    // Only closes this screen; no new activity is started from the failure path.
                    finish();
                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * @return void 返回值
     * @method name：loginHandle
     * @description 描述：刷脸登陆后跳转处理
     */
    private void loginHandle() {
        // With isCode set, MainActivity is started and this screen is not finished. Otherwise a
        // USER_CHANGE action is posted and the screen closes.
        if (isCode) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            BusAction busAction = new BusAction();
            busAction.setAction("android.mycs.custom.USER_CHANGE");
            EventBus.getDefault().post(busAction);
            BaseApplication.destroyActivity("");
            finish();
        }
    }

    /**
     * @return void 返回值
     * @method name：examHandle
     * @description 描述：刷脸考核跳转处理
     */
    private void examHandle() {
        if (isCode) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            BusAction busAction = new BusAction();
            // The static FaceCollectActivity.isExaming flag is read when the countdown ends, and
            // it picks which of the two finish actions is posted.
            if (FaceCollectActivity.isExaming) {
                busAction.setAction("android.mycs.custom.EXAMING_FACE_FINISH");
            } else {
                busAction.setAction("android.mycs.custom.EXAM_FACE_FINISH");
            }
            EventBus.getDefault().post(busAction);
            BaseApplication.destroyActivity("");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is only created on the success path, so it is null when isSuccess was false.
        if (timer != null) {
            timer.cancel();
        }
    }
}
