/*
 * Collects a new payment password twice, checks the two entries, and submits it with the phone and
 * verification code received through the intent. open() puts phone and code into extras, and
 * initView reads them and wires the back and next actions. The next action calls payPassword only
 * when the trimmed first entry is non-empty and equals the trimmed second. payPassword encodes the
 * phone and password with AppUtils.encodeStr and sends them in a PayPasswordBean. On a success
 * code it asks BaseApplication to close AuthenticationActivity by name and then finishes this
 * screen.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.PayPasswordBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.TitleDefaultView;

public class SetPayPassActivity extends BaseActivity {


    @BindView(R.id.tdv_activity_real_title)
    TitleDefaultView tdv_activity_real_title;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.et_pass2)
    EditText et_pass2;
    @BindView(R.id.tv_next)
    TextView tv_next;

    /**
     * Both are read from intent extras in initView and used only when submitting. The code is sent
     * without encoding.
     */
    String phone, code;

    public static void open(Context context, String phone, String code) {
        Intent intent = new Intent(context, SetPayPassActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_set_pay_pass;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        tdv_activity_real_title.setTitle("设置支付密码");
        tdv_activity_real_title.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//此时设置支付密码，
                String pass = et_pass.getText().toString().trim();
                String pass2 = et_pass2.getText().toString().trim();
                // Only the first entry is checked for emptiness; an empty second entry then fails
                // the equality test below. Both are trimmed, so " 123456 " and "123456" count as
                // equal.
                if (TextUtils.isEmpty(pass)) {
                    Toast.makeText(SetPayPassActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A mismatch only shows a toast and keeps the entered text, so the user can
                // correct either field and tap again.
                if (pass.equals(pass2)) {
                    payPassword(pass, code, phone);
                } else {
                    Toast.makeText(SetPayPassActivity.this, "两次密码不一致", Toast.LENGTH_SHORT).show();

                }
            }
        });

    }

    @Override
    protected void OnDestroy() {

    }

    //支付密码
    public void payPassword(String password, String verificationCode, String phone) {
        // Phone and password are encoded before sending, while the verification code goes out as
        // received.
        String phone1 = AppUtils.encodeStr(phone);
        String passworde = AppUtils.encodeStr(password);
        PayPasswordBean bean = new PayPasswordBean();
        bean.setPassword(passworde);
        bean.setPhone(phone1);
        bean.setVerificationCode(verificationCode);
        RxManager rxManager = RxManager.getInstance();
        MostlyService gankService = ApiService.getInstance().initService(MostlyService.class);
        rxManager.doSubscribe(gankService.payPassword(bean), new RxSubscriber<Result>(this, "获取验证码...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // On code 1, the toast is shown first. Then AuthenticationActivity is closed by
                // name and this screen finishes, so the user returns past the verification step.
                if (result.getCode() == 1) {
                    showToast("更新支付密码成功");
                    BaseApplication.destroyByActivity("AuthenticationActivity");
                    finish();

                } else {
                    // Any other code keeps this screen open with the server message, so the user
                    // can retry.
                    showToast(result.getMessage());

                }

            }

            // Nothing is shown from this callback; only onNext reports results to the user.
            @Override
            public void onFinish(String message, int requestCode) {

            }


        });

    }
}
