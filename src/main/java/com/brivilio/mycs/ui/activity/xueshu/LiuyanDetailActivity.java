/*
 * Shows the message and reply of one entry, identified by a long id carried in the launching
 * intent. open puts the id under the "id" extra, and initView reads it back and sets up the title
 * bar. initData then hands it to getMessage, which requests the entry from MostlyService and fills
 * tv_liuyan and tv_huifu when the response succeeds.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.LiuyanDetail;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.TitleDefaultView;

public class LiuyanDetailActivity extends BaseActivity {

    @BindView(R.id.tdv_ttitle)
    TitleDefaultView tdv_ttitle;
    @BindView(R.id.tv_liuyan)
    TextView tv_liuyan;
    @BindView(R.id.tv_huifu)
    TextView tv_huifu;

    /**
     * Holds 0 when the intent carries no "id" extra.
     */
    long id;

    public  static  void open(Context context , long id) {
        Intent intent = new Intent(context , LiuyanDetailActivity.class);
        intent.putExtra("id" , id);
       context.startActivity(intent);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_liuyan_detail;
    }

    @Override
    protected void initData() {
        // Reads the id field, which only initView fills, so the request carries 0 unless initView
        // has already run.
        getMessage(id);
    }

    @Override
    protected void initView() {
        id = getIntent().getLongExtra("id" , 0);
        tdv_ttitle.setTitle("留言详情");
        tdv_ttitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
    }

    /**
     * 查看留言回复
     */
    public void  getMessage(long id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getMessage(id) ,
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String msg, int code) {
                        // Only a code of -1 produces a toast here; every other code is left to
                        // onNext or ignored.
                        if (code == -1) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // A code of 1 is treated as success; any other code shows the server's
                        // message and leaves both views as they were. A successful result without
                        // data also leaves them unchanged.
                        if (result.getCode() == 1){
                           LiuyanDetail resp = result.getData(LiuyanDetail.class);
                            if (resp != null) {
                               tv_liuyan.setText(resp.getMessage());
                                tv_huifu.setText(resp.getReply());
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }
    @Override
    protected void OnDestroy() {

    }
}
