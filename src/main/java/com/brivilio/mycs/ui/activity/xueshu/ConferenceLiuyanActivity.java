/*
 * Screen for leaving a message on one meeting. open() starts it with the meeting id as a string
 * extra, and initView reads that id back. initView also prefills the phone field from the cached
 * personal info JSON and wires the back and submit buttons. Submitting checks that the trimmed
 * message and then the phone are non-empty, builds an AddLiuyanReq and sends it through addMessage
 * via RxManager. The screen closes only when the reply has code 1 and a true data flag; otherwise
 * the server message or failure reason is shown as a toast.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.AddLiuyanReq;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.TitleDefaultView;

public class ConferenceLiuyanActivity extends BaseActivity {

    @BindView(R.id.tdv_ttitle)
    TitleDefaultView tdv_ttitle;

    @BindView(R.id.et_msg)
    EditText et_msg;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    String meetId;

    int page = 1;

    int pageSize = 20;

    /**
     * The extra key "meetId" must match the key read in initView; the id travels as a string and
     * is parsed to long only when the user submits.
     */
    public static void open(Context context,String meetId){
        Intent ext = new Intent(context,ConferenceLiuyanActivity.class);
        ext.putExtra("meetId",meetId);
        context.startActivity(ext);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_conference_liuyan;
    }

    @Override
    protected void initView() {
        meetId = getIntent().getStringExtra("meetId");
        tdv_ttitle.setTitle("会议留言");
        // Prefill the phone field from the cached personal info
        PersonalInfoData personalInfoData = JSONUtils.fromJson((String) new SharedPreferencesUtil(this).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
        // With no parsed personal info the phone field stays empty and must be typed by hand.
        if(personalInfoData != null){
            String userPhone = personalInfoData.getUserPersonalResponseDto().getPhone();
            // An empty stored phone is never written, so the field keeps whatever it already
            // holds.
            if(!TextUtils.isEmpty(userPhone)){
                et_phone.setText(userPhone);
            }
        }

        tdv_ttitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg = et_msg.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                // The checks run in order, so a user missing both values sees only the message
                // prompt; whitespace-only input counts as empty because of the trim above.
                if(TextUtils.isEmpty(msg)){
                    showToast("请输入留言");
                }else{
                    if(TextUtils.isEmpty(phone)){
                        showToast("请输入手机号码");
                    }else{
                        submit(Long.parseLong(meetId),msg,phone);
                    }
                }
            }
        });
    }

    /**
     * Each call builds a new request from the given values, so every tap that passes validation
     * sends its own request.
     */
    public void submit(long meetId,String message,String userPhone){
        final AddLiuyanReq addLiuyanReq = new AddLiuyanReq();
        addLiuyanReq.setMeetId(meetId);
        addLiuyanReq.setUserPhone(userPhone);
        addLiuyanReq.setMessage(message);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().
                initService(MostlyService.class).addMessage(addLiuyanReq), new RxSubscriber<Result>(ConferenceLiuyanActivity.this) {
            @Override
            public void onFinish(String reason, int status) {
                // Only status -1 shows a toast with the reason; any other status finishes here
                // without feedback.
                if (status == -1) {
                    showToast(reason);
                }
            }

            @Override
            public void onNext(Result result) {
                // super.onNext runs first, so the base subscriber's handling happens before this
                // screen's own.
                super.onNext(result);
                // Code 1 with a true flag is the only path that closes the screen; code 1 with
                // false keeps the form silently, and any other code shows the server message.
                if(result.getCode() == 1){
                    boolean flag = (Boolean)result.getData();
                    if(flag){
                        showToast("提交成功");
                        finish();
                    }
                }else{
                    showToast(result.getMessage());
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }
}
