/*
 * Lets the user pick one of three verification types, accept the service agreement and start
 * verification. The three type checkboxes exclude each other, and each shows its own tip. The
 * start button checks that a type and the agreement are ticked, then maps cb_tgy to 1, cb_zyrz to
 * 0 and cb_ccz to 2. getPersonalInfo(type) loads personal info into a field and, on success, calls
 * getMyAuthDetail(type). That call loads the auth details and opens the identity screen for the
 * type, so the two requests always run in that order.
 */
package com.brivilio.mycs.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.AuthDetailNewData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.RenZhengTreatyActivity;
import com.brivilio.mycs.ui.activity.mine.IdentityInfoActivity;
import com.brivilio.mycs.ui.activity.mine.IdentityInformationActivity;

public class AccountRenzhengActivity extends BaseActivity {
    @BindView(R.id.tv_real_auth_start)
    TextView tv_real_auth_start;
    @BindView(R.id.tv_real_auth_argment)
    TextView tv_real_auth_argment;
    @BindView(R.id.rb_real_auth_cb)
    CheckBox rb_real_auth_cb;
    @BindView(R.id.cb_tgy)
    CheckBox cb_tgy;
    @BindView(R.id.cb_ccz)
    CheckBox cb_ccz;
    @BindView(R.id.cb_zyrz)
    CheckBox cb_zyrz;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_tips_2)
    TextView tv_tips2;
    @BindView(R.id.tv_tips_3)
    TextView tv_tips3;
    /**
     * Set by getPersonalInfo just before it calls getMyAuthDetail, which reads it without a null
     * check. getMyAuthDetail therefore relies on being reached through getPersonalInfo.
     */
    PersonalInfoData personalInfoData;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_renzheng;
    }

    /**
     * The clickable range opens RenZhengTreatyActivity and is drawn without an underline.
     */
    private void initTreatyClickAction() {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //点击事件
                Intent intent = new Intent(AccountRenzhengActivity.this, RenZhengTreatyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去除下划线
            }

        };
        //添加协议点击跳转
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("我已阅读并同意《实名认证服务协议》");
        // Offsets 8 to 17 index the 17-character text appended above. They start just after "《" at
        // index 7 and run to the end, so the agreement title and the closing "》" respond to taps.
        // Changing the wording means recomputing them.
        ssb.setSpan(clickableSpan, 8, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_green_main)), 8, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The coloured text and transparent background cover the same range as the click span.
        ssb.setSpan(new BackgroundColorSpan(getContext().getResources().getColor(R.color.transparent)), 8, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_real_auth_argment.setText(ssb);
        //没有链接也必须要加上这句话，否则无法响应事件
        tv_real_auth_argment.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, AccountRenzhengActivity.class);
        context.startActivity(intent);
    }

    /**
     * type only chooses the destination. 0 opens IdentityInfoActivity as "MAJOR", and 1 opens
     * IdentityInformationActivity as "PROMOTER". Any other value, such as 2, opens it as
     * "CREATOR". The request passes 0 to getAuthNewDetail whatever the type.
     */
    public void getMyAuthDetail(int type) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthNewDetail(0), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String msg, int code) {
                // Only a finish code of -1 is shown as a toast.
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 counts as success. Any other code, or missing data, leaves the user on
                // this screen with no message from here.
                if (result.getCode() == 1) {
                    AuthDetailNewData data = result.getData(AuthDetailNewData.class);
                    if (data == null) return;
                    if (type == 0) {
                        IdentityInfoActivity.open(mContext, "MAJOR", personalInfoData.getUserPersonalResponseDto(), data);
                    } else if (type == 1) {
                        IdentityInformationActivity.open(mContext, "PROMOTER", personalInfoData.getUserPersonalResponseDto(), data,false);
                    } else {
                        IdentityInformationActivity.open(mContext, "CREATOR", personalInfoData.getUserPersonalResponseDto(),
                                data,false);
                    }
                }
            }
        });
    }

    public void getPersonalInfo(int type) {

        // Same request pattern as getMyAuthDetail, built with getContext() instead of this.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // Stored for getMyAuthDetail, which is started only when the data parsed. A
                    // code other than 1 shows the server message.
                    personalInfoData = result.getData(PersonalInfoData.class);
                    if (personalInfoData != null) {
                        getMyAuthDetail(type);
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });

    }

    @Override
    protected void initData() {
        initTreatyClickAction();
    }

    @Override
    protected void initView() {
        // Registers this activity with BaseApplication under the key "AccountRenzhengActivity".
        BaseApplication.addDestroyActivity(this, "AccountRenzhengActivity");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Checking one type unchecks the other two. Those calls fire their listeners with false,
        // which do nothing, so there is no loop. Unchecking a box leaves the tips as they are.
        // cb_tgy shows tv_tips3, cb_ccz shows tv_tips2 and cb_zyrz shows tv_tips.
        cb_tgy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_ccz.setChecked(false);
                    cb_zyrz.setChecked(false);
                    tv_tips2.setVisibility(View.GONE);
                    tv_tips3.setVisibility(View.VISIBLE);
                    tv_tips.setVisibility(View.GONE);
                }
            }
        });
        cb_ccz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_tgy.setChecked(false);
                    cb_zyrz.setChecked(false);
                    tv_tips2.setVisibility(View.VISIBLE);
                    tv_tips3.setVisibility(View.GONE);
                    tv_tips.setVisibility(View.GONE);
                }
            }
        });
        cb_zyrz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_tgy.setChecked(false);
                    cb_ccz.setChecked(false);
                    tv_tips2.setVisibility(View.GONE);
                    tv_tips3.setVisibility(View.GONE);
                    tv_tips.setVisibility(View.VISIBLE);
                }
            }
        });
        tv_real_auth_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when isFastClick() is true, so a quick double tap does not start
                // two request chains.
                if (isFastClick()) return;
                // The type is checked before the agreement, so with neither ticked only the type
                // toast appears.
                if (!cb_tgy.isChecked() && !cb_ccz.isChecked() && !cb_zyrz.isChecked()) {
                    showToast("请选择认证类型");
                } else if (!rb_real_auth_cb.isChecked()) {
                    showToast("请勾选实名认证服务协议");
                } else {
                    // Maps the ticked box to the type code passed down the request chain.
                    if (cb_tgy.isChecked()) {
                        getPersonalInfo(1);
                    } else if (cb_zyrz.isChecked()) {
                        getPersonalInfo(0);
                    } else if (cb_ccz.isChecked()) {
                        getPersonalInfo(2);
                    }
                }


            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

}
