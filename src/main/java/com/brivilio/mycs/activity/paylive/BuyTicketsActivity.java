/*
 * Ticket-purchase screen for one paid live event, opened through start with a PayLiveDetailEntity.
 * initView shows the offline, online and replay prices and the offline stock. It hides the offline
 * and online choices when the status is "3". The minus and plus buttons change the offline ticket
 * count text. Submit validates the form, builds a PayLiveSubmitInfoEntity and asks for
 * confirmation in a dialog. After confirmation it sends a SubmitPayLiveOrderRequest, and a
 * non-null order result moves on to PayMoneyActivity and closes this screen.
 */
package com.brivilio.mycs.activity.paylive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.PayLiveDetailEntity;
import com.brivilio.mycs.entity.PayLiveOrderInfoEntity;
import com.brivilio.mycs.entity.PayLiveSubmitInfoEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.SubmitPayLiveOrderRequest;
import com.brivilio.mycs.util.CommonDialogUtils;
import com.brivilio.mycs.util.ToastUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 购票页面
 */
public class BuyTicketsActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {

    /**
     * Passed as the tag of the order request.
     */
    private static final String TAG = "BuyTicketsActivity";

    @InjectView(R.id.top_navigation_bar)
    TopNavigationBar mTopNavigationBar;
    @InjectView(R.id.cb_offline)
    CheckBox mCbOffline;
    @InjectView(R.id.tv_offline_price)
    TextView mTvOfflinePrice;
    @InjectView(R.id.tv_offline_stock)
    TextView mTvOfflineStock;
    @InjectView(R.id.tv_offline_buy_num)
    TextView mTvOfflineBuyNum;
    @InjectView(R.id.cb_online)
    CheckBox mCbOnline;
    @InjectView(R.id.tv_online_price)
    TextView mTvOnlinePrice;
    @InjectView(R.id.cb_replay)
    CheckBox mCbReplay;
    @InjectView(R.id.tv_replay_price)
    TextView mTvReplayPrice;
    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.et_tel)
    EditText mEtTel;

    /**
     * 传递直播信息的intent存储的key值
     */
    private static final String INTENT_ENTITY_KEY = "INTENT_ENTITY_STR";

    /**
     * Read from the intent in initView and used again when building the order, so it has
     * to be set before any submit click.
     */
    private PayLiveDetailEntity liveDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_tickets);
        ButterKnife.inject(this);
        initView();
    }



    private void initView() {
        mTopNavigationBar.setOnLeftBtnClickedListener(this);

        liveDetail = (PayLiveDetailEntity) getIntent().getSerializableExtra(INTENT_ENTITY_KEY);
        mTvOfflinePrice.setText(liveDetail.getOfflinePrice());
        mTvOnlinePrice.setText(liveDetail.getOnlinePrice());
        mTvReplayPrice.setText(liveDetail.getRerunPrice());
        mTvOfflineStock.setText(liveDetail.getOfflineStockNum());
        // Only status "3" changes the layout. Every other status leaves all three checkboxes
        // visible, and the replay checkbox stays visible even for status "3".
        switch (liveDetail.getStatus()){
            case "3"://已结束
                mCbOffline.setVisibility(View.GONE);
                mCbOnline.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The way to open this screen. It stores the detail under INTENT_ENTITY_KEY, and
     * initView casts it back and reads it at once, so liveDetails must not be null.
     */
    public static void start(Context context, PayLiveDetailEntity liveDetails) {
        Intent intent = new Intent(context, BuyTicketsActivity.class);
        intent.putExtra(INTENT_ENTITY_KEY,liveDetails);
        context.startActivity(intent);
    }


    /**
     * The minus and plus cases read the count back from the TextView, so that text must be a plain
     * integer or Integer.valueOf throws. Minus stops at 1: 3 becomes 2, but 1 stays 1. Plus has no
     * upper limit here.
     */
    @OnClick({R.id.btn_minus_ticket, R.id.btn_plus_ticket, R.id.btn_submit})
    public void onClick (View view){
        switch (view.getId()) {
            case R.id.btn_minus_ticket:
                int offlineNum = Integer.valueOf(mTvOfflineBuyNum.getText().toString().trim());
                if (offlineNum > 1) {
                    offlineNum --;
                    mTvOfflineBuyNum.setText(""+offlineNum);
                }
                break;
            case R.id.btn_plus_ticket:
                int offlineNum2 = Integer.valueOf(mTvOfflineBuyNum.getText().toString().trim());
                offlineNum2 ++;
                mTvOfflineBuyNum.setText(""+offlineNum2);
                break;
            case R.id.btn_submit:
                showDemoDialog();
                break;
        }
    }

    /**
     * The checks run in order: login, at least one ticket type, name, then phone. The first one
     * that fails shows a short toast and returns before anything is built. Only the checked ticket
     * types get a count. The offline count is copied from the counter text, while the online and
     * replay counts are fixed at "1". For example, offline checked with a counter of 3 plus replay
     * checked gives offlineCount "3" and rerunCount "1", and onlineCount is left unset.
     */
    private void showDemoDialog() {
        if(!(App.getInstance().isLogin())){
            ToastUtils.showShort("\u8bf7\u5148\u767b\u5f55\uff01");
            return;
        }
        if(!mCbOffline.isChecked() && !mCbOnline.isChecked() && !mCbReplay.isChecked()){
            ToastUtils.showShort("\u8bf7\u9009\u62e9\u7968\u79cd\uff01");
            return;
        }
        final String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u8d2d\u7968\u4eba\u59d3\u540d\uff01");
            return;
        }
        String tel = mEtTel.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u8d2d\u7968\u4eba\u624b\u673a\u53f7\uff01");
            return;
        }
        // Declared final because the confirm listener below captures it. The order is only sent
        // from inside that listener.
        final PayLiveSubmitInfoEntity submitInfo = new PayLiveSubmitInfoEntity();
        submitInfo.setLid(liveDetail.getId());
        if(mCbOffline.isChecked()){
            submitInfo.setOfflineCount(mTvOfflineBuyNum.getText().toString().trim());
        }
        if(mCbOnline.isChecked()){
            submitInfo.setOnlineCount("1");
        }
        if(mCbReplay.isChecked()){
            submitInfo.setRerunCount("1");
        }
        submitInfo.setContact(name);
        submitInfo.setMobile(tel);

        // The first listener only closes the dialog, which cancels the submit. The second listener
        // closes the dialog and then sends the order.
        CommonDialogUtils.showNotifyDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonDialogUtils.dismissDialog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonDialogUtils.dismissDialog();
                requestOrder(submitInfo);
            }
        }, context,"\u786e\u5b9a\u63d0\u4ea4\u8ba2\u5355\uff1f");
    }

    /**
     * The loading dialog shown here is dismissed on every path: the success path, the null-result
     * path and the failure path.
     */
    private void requestOrder(PayLiveSubmitInfoEntity submitInfo) {
        showLoadingDialog();
        new SubmitPayLiveOrderRequest(TAG, submitInfo).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                // The cast assumes this request delivers a PayLiveOrderInfoEntity or null.
                onOrderReceived((PayLiveOrderInfoEntity)data);
            }

            public void onOrderReceived(PayLiveOrderInfoEntity orderEntity) {
                dismissLoadingDialog();
                if(orderEntity != null){
                    // finish runs right after starting the payment screen, so pressing back from
                    // payment does not return to this form. A null result keeps the user here and
                    // shows a toast.
                    PayMoneyActivity.start2(BuyTicketsActivity.this,orderEntity);
                    finish();
                } else {
                    ToastUtils.showShort("\u83b7\u53d6\u670d\u52a1\u5668\u6570\u636e\u5931\u8d25");
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissLoadingDialog();
                // The server or client error text is shown unchanged, as a long toast.
                ToastUtils.showLong(errorMsg);
            }
        });
    }


    @Override
    public void onLeftBtnClicked() {
        // The navigation bar's left button behaves like the system back key.
        onBackPressed();
    }
}
