/*
 * Shows the account-cancellation screen in one of three panels chosen from the launching intent's
 * status extra, and lets the user submit a cancellation request. initView reads the extras, picks
 * the panel and wires the clicks. The apply button goes through a confirmation dialog to
 * accountLogout, which posts the request and on success switches to the same panel that status 1
 * selects. The reapply button only switches panels locally; nothing is sent until apply is
 * confirmed again.
 */
package com.brivilio.mycs.ui.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.TreatyActivity;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;

/**
 * 注销账号
 */
public class LogoutActivity extends BaseActivity {

    @BindView(R.id.tdv_activity_logout_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.ll_activity_logout_normal) LinearLayout llNormal;
    @BindView(R.id.tv_activity_logout_apply) TextView tvApply;
    @BindView(R.id.tv_activity_logout_warn) TextView tvWarn;
    @BindView(R.id.ll_activity_logout_handle) LinearLayout llHandle;
    @BindView(R.id.ll_activity_logout_refuse) LinearLayout llRefuse;
    @BindView(R.id.tv_activity_logout_fail_tips) TextView tvFailTips;
    @BindView(R.id.tv_activity_logout_reapply) TextView tvReapply;

    /**
     * Panel selector read from TRANSFER_STATUS; it is 0 when the extra is absent, which falls to
     * the default panel.
     */
    private int status;
    /**
     * Reason text shown in tvFailTips; it stays empty when TRANSFER_MSG is not passed, so the
     * refusal panel then shows blank text.
     */
    private String msg = "";

    public static final String TRANSFER_STATUS = "status";
    public static final String TRANSFER_MSG = "msg";

    @Override
    protected void initView() {
        tdvTitle.setTitle("注销账号");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {

            @Override
            public void onTitleLeftClick() {
                if(isFastClick())return;
                finish();
            }
        });
        status = getIntent().getIntExtra(TRANSFER_STATUS, 0);
        if(getIntent().hasExtra(TRANSFER_MSG)){
            msg = getIntent().getStringExtra(TRANSFER_MSG);
        }
        // Only 1 and 2 are special: status 2 shows llRefuse, while 0, 3 or a negative value all
        // show llNormal. The other panels are never hidden here, so their layout visibility
        // decides what else appears.
        switch (status){
            case 1:
                llHandle.setVisibility(View.VISIBLE);
                break;
            case 2:
                llRefuse.setVisibility(View.VISIBLE);
                break;
            default:
                llNormal.setVisibility(View.VISIBLE);
                break;
        }
        tvApply.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(!isFastClick()){
                    // The dialog is built on the first tap and reused on later ones. Its cancel
                    // callback is empty, so cancelling sends no request and changes no panel.
                    if(answerDialog == null){
                        answerDialog = new AnswerDialog(LogoutActivity.this, new AnswerDialog.AnswerDialogCallback() {

                            @Override
                            public void sureCallback() {
                                accountLogout();
                            }

                            @Override
                            public void cancelCallback() {

                            }
                        });
                        answerDialog.setTitle("注销账号");
                        answerDialog.setContent("您正在进行注销账号操作，请您再次确认。确认后请等待平台工作人员与您联系进行账号注销账号处理。");
                    }
                    answerDialog.show();
                }
            }
        });
        tvWarn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(isFastClick())return;
                Intent intent = new Intent(LogoutActivity.this, TreatyActivity.class);
                intent.putExtra("type", 6);
                startActivity(intent);
            }
        });
        // Passes the warning's current layout text, the bracketed reminder phrase and the main
        // font colour to BaseActivity's getSpannableStringBuilder. A tap anywhere on tvWarn opens
        // the treaty screen wired just above.
        tvWarn.setText(getSpannableStringBuilder(tvWarn.getText().toString(), "《重要提醒》", R.color.font_color_main));
        tvReapply.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(isFastClick())return;
                // Returns from the refusal panel to the normal panel without any request, so the
                // user must tap apply and confirm again to resubmit.
                llRefuse.setVisibility(View.GONE);
                llNormal.setVisibility(View.VISIBLE);
            }
        });
        tvFailTips.setText(msg);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Created lazily by the apply click and kept for the activity's lifetime, so the title and
     * content are set only once.
     */
    AnswerDialog answerDialog;

    private void accountLogout(){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).accountLogout(), new RxSubscriber<Result>(this, "提交申请中...") {

            @Override
            public void onFinish(String e, int code) {
                // A code of -1 is treated as a network failure and gets a toast; other finish
                // codes stay silent here.
                if (code == -1){
                    showToast("网络错误");
                }
            }

            @Override
            public void onNext(Result r) {
                super.onNext(r);
                // A result code of 1 means the request was accepted. The normal panel is then
                // hidden and the in-progress panel shown, matching what status 1 shows on a fresh
                // launch. Any other code shows the server message and leaves the panels unchanged.
                if(r.getCode() == 1){
                    showToast("已提交申请");
                    llNormal.setVisibility(View.GONE);
                    llHandle.setVisibility(View.VISIBLE);
                }else {
                    showToast(r.getMessage());
                }
            }
        });
    }
}
