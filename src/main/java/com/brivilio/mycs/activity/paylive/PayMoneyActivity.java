/*
 * Displays a live-ticket order and pays for it through the Alipay SDK. start2 writes the order
 * entity as a serializable intent extra. initView reads it back, fills in the order number, shows
 * or hides the offline, online and replay ticket rows by their counts, and prints the amount.
 * Tapping pay runs PayTask.pay on a new thread and posts the raw result string to payHandler,
 * which shows a toast for the status and closes the screen on success. Leaving through the back
 * key or the top-bar button asks for confirmation first.
 */
package com.brivilio.mycs.activity.paylive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.internal.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.alipay.PayResult;
import com.brivilio.mycs.entity.PayLiveOrderInfoEntity;
import com.brivilio.mycs.util.CommonDialogUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

public class PayMoneyActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {

    /**
     * Intent key shared by start2, which writes the entity, and initView, which reads it.
     */
    private static final String EXTRA_ENTITY = "intent_entity";
    /**
     * Set once in initView and read again when paying.
     */
    private PayLiveOrderInfoEntity orderEntity;

    /**
     * Filled by ButterKnife.inject in onCreate; none of these fields may be read before that call.
     */
    @InjectView(R.id.tv_order_id)
    TextView mTvOrderId;
    @InjectView(R.id.item_offline1)
    RelativeLayout mItemOffline1;
    @InjectView(R.id.tv_offline_ticket_num)
    TextView mTvOfflineTicketNum;
    @InjectView(R.id.item_offline2)
    RelativeLayout mItemOffline2;
    @InjectView(R.id.item_online1)
    RelativeLayout mItemOnline1;
    @InjectView(R.id.tv_online_ticket_num)
    TextView mTvOnlineTicketNum;
    @InjectView(R.id.item_online2)
    RelativeLayout mItemOnline2;
    @InjectView(R.id.item_replay1)
    RelativeLayout mItemReplay1;
    @InjectView(R.id.tv_replay_ticket_num)
    TextView mTvReplayTicketNum;
    @InjectView(R.id.item_replay2)
    RelativeLayout mItemReplay2;
    @InjectView(R.id.tv_ticket_price)
    TextView mTvTicketPrice;
    @InjectView(R.id.tv_need_pay)
    TextView mTvNeedPay;


    /**
     * Tags pay-result messages so handleMessage can route them.
     */
    private static final int MSG_PAY_RESULT = 1;

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    // The raw SDK string must be parsed before getResultStatus is read.
                    PayResult payResult = new PayResult((String) msg.obj);

                    payResult.parseResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PayMoneyActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // finish is called directly here, so a successful payment closes the page
                        // without the leave-confirmation dialog. A null status fails both
                        // TextUtils.equals checks and ends as a failure toast.
                        Session.getInstance().updateAfterPay();

                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(PayMoneyActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(PayMoneyActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_money);
        // Injection must follow setContentView, because the ids are looked up in the inflated
        // layout.
        ButterKnife.inject(this);

        initView();
    }

    private void initView() {
        TopNavigationBar topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setOnLeftBtnClickedListener(this);

        // Precondition: the activity must be started through start2 with a non-null entity, since
        // the lines below dereference it without a check.
        orderEntity = (PayLiveOrderInfoEntity) getIntent().getSerializableExtra(EXTRA_ENTITY);
        mTvOrderId.setText("订单号:" + orderEntity.getOrder_id());
        // Each count is shown as text when positive. An offline count of 2 shows both offline rows
        // with "2"; a count of 0 or less hides both rows.
        if(orderEntity.getOfflineCount()>0){
            showOfflineTickets(orderEntity.getOfflineCount()+"");
        }else{
            hideOfflineTickets();
        }
        if(orderEntity.getOnlineCount()>0){
            showOnlineTickets(orderEntity.getOnlineCount()+"");
        }else{
            hideOnlineTickets();
        }
        if(orderEntity.getRerunCount()>0){
            showReplayTickets(orderEntity.getRerunCount()+"");
        }else{
            hideReplayTickets();
        }
        // The same amount fills both the ticket price and the amount to pay.
        mTvTicketPrice.setText(orderEntity.getAmount() + "元");
        mTvNeedPay.setText(orderEntity.getAmount() + "元");

    }

    /**
     * Launches the payment screen for the given order; the entity travels as a Serializable extra.
     */
    public static void start2(Context context,PayLiveOrderInfoEntity payOrderInfoEntity) {
        Intent intent = new Intent(context, PayMoneyActivity.class);
        intent.putExtra(EXTRA_ENTITY,payOrderInfoEntity);
        context.startActivity(intent);
    }

    @Override
    public void onLeftBtnClicked() {
        onBackPressed();
    }

    /**
     * Both the system back key and the top-bar button end here, so neither closes the page without
     * confirming. The first listener only dismisses the dialog; the second finishes the activity
     * and then dismisses.
     */
    @Override
    public void onBackPressed() {
        CommonDialogUtils. showNotifyDialog(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                CommonDialogUtils.dismissDialog();
            }
        }, new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
                CommonDialogUtils.dismissDialog();
            }
        },context,"确定离开支付页面吗？");
    }



    @OnClick(R.id.btn_pay)
    public void onClick() {
        // The pay button's only action; binding is done by the injector's listener.
        showDemoDialog();
    }

    /**
     * Does nothing when there is no order or its pay string is empty; otherwise each tap starts
     * its own payment thread.
     */
    private void showDemoDialog() {
        if(orderEntity!=null){
            final String payStr = orderEntity.getAliPayStr();
            if(!TextUtils.isEmpty(payStr)){
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 构造PayTask 对象
                        PayTask alipay = new PayTask(PayMoneyActivity.this);
                        // 调用支付接口，获取支付结果
                        String result = alipay.pay(payStr, true);

                        // Hands the raw result back to the main thread rather than touching views
                        // from this worker thread.
                        Message msg = new Message();
                        msg.what = MSG_PAY_RESULT;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                };
                // PayTask.pay blocks until the payment flow returns, so it runs on a separate
                // thread to keep the UI responsive.
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }
    }

    /**
     * Each ticket kind has two rows that are shown or hidden together; only the show path sets the
     * count text.
     */
    private void showOfflineTickets(String ticketCount){
        mItemOffline1.setVisibility(View.VISIBLE);
        mItemOffline2.setVisibility(View.VISIBLE);
        mTvOfflineTicketNum.setText(ticketCount);
    }
    private void hideOfflineTickets(){
        mItemOffline1.setVisibility(View.GONE);
        mItemOffline2.setVisibility(View.GONE);
    }

    private void showOnlineTickets(String ticketCount){
        mItemOnline1.setVisibility(View.VISIBLE);
        mItemOnline2.setVisibility(View.VISIBLE);
        mTvOnlineTicketNum.setText(ticketCount);
    }
    private void hideOnlineTickets(){
        mItemOnline1.setVisibility(View.GONE);
        mItemOnline2.setVisibility(View.GONE);
    }

    private void showReplayTickets(String ticketCount){
        mItemReplay1.setVisibility(View.VISIBLE);
        mItemReplay2.setVisibility(View.VISIBLE);
        mTvReplayTicketNum.setText(ticketCount);
    }
    private void hideReplayTickets(){
        mItemReplay1.setVisibility(View.GONE);
        mItemReplay2.setVisibility(View.GONE);
    }
}
