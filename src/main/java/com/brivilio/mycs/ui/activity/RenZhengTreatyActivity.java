/*
 * Shows the real-name authentication service agreement under a fixed title. initData renders
 * agreement HTML cached in the "platformConfig" preferences into the body. getTreatyByType fetches
 * the platform config of a given type and renders the returned HTML, or writes a failure message
 * into the same body view. Images inside the HTML load through MyImageGetter, which is given this
 * activity and the body view.
 */
package com.brivilio.mycs.ui.activity;

import android.content.SharedPreferences;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.utils.MyImageGetter;
import com.brivilio.mycs.widget.TitleDefaultView;

public class RenZhengTreatyActivity extends BaseActivity {
    public static final String TRANSFER_TAG_TYPE = "type";
    @BindView(R.id.tdv_activity_treaty_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.tv_activity_treaty_body)
    TextView tvBody;

    int type;

    /**
     * Subscribes a request for the platform config of the given type through RxManager. It passes
     * this activity and a loading text to the subscriber, whose callbacks write the result into
     * tvBody.
     */
    private void getTreatyByType(int type) {
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance()
                        .initService(MostlyService.class)
                        .getPlatformConfigByType(type),
                new RxSubscriber<Result>(this,"获取信息...") {
                    @Override
                    public void onFinish(String msg, int failed) {
                        // Only a failed value of -1 is treated as failure here. The body then
                        // shows the message and asks the user to reopen the page, since nothing
                        // here retries the request.
                        if (failed == -1) {
                            tvBody.setText("获取内容失败：" + msg + "\n\n请退出当前页面后再进入以便重新加载内容");
                        }
                    }

                    @Override
                    public void onNext(Result data) {
                        super.onNext(data);
                        // Only code 1 counts as success. The payload is read as an HTML string;
                        // any other code shows the server message instead.
                        if (data.getCode() == 1) {
                            String string = data.getData(String.class);
                            tvBody.setText(Html.fromHtml(string, new MyImageGetter(RenZhengTreatyActivity.this,tvBody),null));
                        } else {
                            tvBody.setText("获取内容失败：" + data.getMessage());
                        }
                    }

                }
        );
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_renzheng_treaty;
    }

    @Override
    protected void initData() {
        tdvTitle.setTitle("实名认证服务协议");
        SharedPreferences sharedPreferences = getSP("platformConfig");
        String realAuthAgreement = sharedPreferences.getString("realAuthAgreement","");

        // The preference defaults to an empty string, so when nothing is cached the body is left
        // unchanged.
        if(!TextUtils.isEmpty(realAuthAgreement)){
            tvBody.setText(Html.fromHtml(realAuthAgreement, new MyImageGetter(this,tvBody),null));
        }
    }

    @Override
    protected void initView() {
        // The title bar's left button acts like the system back key.
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                onBackPressed();
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }
}
