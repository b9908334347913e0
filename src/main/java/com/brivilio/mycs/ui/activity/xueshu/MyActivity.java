/*
 * Shows a personal page for one meeting. Its rows open SignInFirstActivity or SignInTwoActivity,
 * RegisterInfoActivity, LaowuInfoActivity and MyLiuyanActivity. initView reads meetId from the
 * intent and sets up the title bar. initData attaches the four row click listeners and then calls
 * getSignInfo, which fetches the join status and stores the flags and ids those listeners read.
 * Until that response arrives the listeners see the defaults: isSignIn false and both ids 0.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.JoinStateResp;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.TitleDefaultView;

public class MyActivity extends BaseActivity {
    @BindView(R.id.tdv_title)
    TitleDefaultView tdv_title;
    @BindView(R.id.ll_signin)
    LinearLayout ll_signin;
    @BindView(R.id.rl_signin)
    RelativeLayout rl_signin;
    @BindView(R.id.ll_register)
    LinearLayout ll_register;
    @BindView(R.id.rl_register)
    RelativeLayout rl_register;
    @BindView(R.id.ll_laowu)
    LinearLayout ll_laowu;
    @BindView(R.id.rl_laowu)
    RelativeLayout rl_laowu;

    @BindView(R.id.rl_liuyan)
    RelativeLayout rl_liuyan;

     /**
      * Kept as the passed-in string and sent unchanged to getJoinedStatus and to the sign-in and
      * MyLiuyanActivity screens.
      */
     String meetId;
    private boolean isMeetAdmin;
    /**
     * Decides which sign-in screen rl_signin opens; it is set only from the join-status response.
     */
    boolean isSignIn;
    /**
     * meetUserId and meetLaborUserId are passed on as text through +"", so a tap before the
     * response arrives sends "0".
     */
    long meetUserId;
    long meetLaborUserId;
    boolean isMessage ,isLabor;

    public static void open(Context context, String  meetId){
        Intent intent = new Intent(context, MyActivity.class);
        intent.putExtra("meetId",meetId);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my;
    }

    @Override
    protected void initData() {
        rl_signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When signed in, the tap goes to SignInTwoActivity; otherwise it goes to
                // SignInFirstActivity. A tap before getSignInfo returns always takes the second
                // path.
                if (isSignIn){
                    SignInTwoActivity.open(MyActivity.this,meetId,1,"","");
                }else {
                    SignInFirstActivity.open(MyActivity.this,meetId);
                }
            }
        });
        rl_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterInfoActivity.open(MyActivity.this,meetUserId+"");
            }
        });
        rl_laowu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaowuInfoActivity.open(MyActivity.this,meetLaborUserId+"");
            }
        });

        rl_liuyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLiuyanActivity.open(MyActivity.this , meetId);
            }
        });
        // Runs after the listeners are attached, so taps are accepted while the request is pending
        // and use the default field values.
        getSignInfo();

    }

    @Override
    protected void initView() {
        meetId = getIntent().getStringExtra("meetId");
       tdv_title.setTitle("我的");
       tdv_title.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
           @Override
           public void onTitleLeftClick() {
               finish();
           }
       });
    }

    private void getSignInfo(){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getJoinedStatus("",meetId),
                new RxSubscriber<Result>(this,"正在加载中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Only code 1 updates the fields and rows. Other codes show the server
                        // message in a short toast and leave everything as it was.
                        if (result.getCode() == 1){
                            try {
                                // If a JSONException is raised here, it is caught and printed, and
                                // the fields and rows keep their previous state.
                                JoinStateResp meetDTO = result.getData(JoinStateResp.class);
                                if (meetDTO != null){
                                    isMeetAdmin = meetDTO.isMeetAdmin();
                                    isSignIn = meetDTO.isSignIn();
                                   meetUserId = meetDTO.getMeetUserId();
                                    meetLaborUserId = meetDTO.getMeetLaborUserId();
                                    isMessage = meetDTO.isMessage();
                                    // rl_liuyan is shown only when the response sets isMessage;
                                    // ll_laowu likewise follows isLabor.
                                    if (isMessage){
                                        rl_liuyan.setVisibility(View.VISIBLE);
                                    } else {
                                        rl_liuyan.setVisibility(View.GONE);
                                    }
                                    isLabor = meetDTO.isLabor();
                                    if (isLabor){   //是劳务，显示劳务信息
                                        ll_laowu.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_laowu.setVisibility(View.GONE);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            Toast.makeText(MyActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // The empty body means this screen adds no handling of its own when the
                    // request finishes.
                    @Override
                    public void onFinish(String msg, int code) {
                    }
                });
    }

    @Override
    protected void OnDestroy() {

    }
}
