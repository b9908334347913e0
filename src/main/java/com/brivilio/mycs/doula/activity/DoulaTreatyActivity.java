/*
 * Shows the Doula community rules page. initView wires the back button, and initData sets the
 * title and requests platform config type 1013. The response content is rendered as HTML in the
 * body TextView, with images loaded through MyImageGetter. Failures write an error text into the
 * same view instead of leaving it empty.
 */
package com.brivilio.mycs.doula.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.MyImageGetter;
import com.brivilio.mycs.widget.TitleDefaultView;

public class DoulaTreatyActivity extends BaseActivity {


    public static final String TRANSFER_TAG_TYPE = "type";
    int type;

    @BindView(R.id.tdv_doula_treaty_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.tv_doula_treaty_body)
    TextView tvBody;


    /**
     * Both failure paths, a transport error (code -1) and a non-1 result code, replace the body
     * text with a message prefixed by "获取内容失败".
     */
    private void getTreatyByType(int type) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPlatformConfigByType(type)
                , new RxSubscriber<Result>(this, "获取信息...") {
                    @Override
                    public void onFinish(String msg, int code) {
                        if (code == -1) {
                            DoulaTreatyActivity.this.tvBody.setText("获取内容失败：" + msg + "\n\n请退出当前页面后再进入以便重新加载内容");
                        }
                    }


                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            String content = result.getData(String.class);
                            // The data is read as a String and parsed as HTML; MyImageGetter
                            // receives the TextView so it can supply the embedded images.
                            DoulaTreatyActivity.this.tvBody.setText(Html.fromHtml(content, new MyImageGetter(DoulaTreatyActivity.this, DoulaTreatyActivity.this.tvBody), null));
                        } else {
                            DoulaTreatyActivity.this.tvBody.setText("获取内容失败：" + result.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        tdvTitle.setTitle("抖喇社区公约");
        getTreatyByType(1013);
    }

    @Override
    protected void initView() {
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                // The back arrow behaves the same as the system back key.
                onBackPressed();
            }
        });


    }


    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_doula_treaty;
    }
}
