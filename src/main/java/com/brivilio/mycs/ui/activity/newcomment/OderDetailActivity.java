/*
 * Shows one gold-bean order and offers the next action for it: pay, view logistics or exchange
 * again. open passes the order id as an intent extra, initView reads it into orderId and registers
 * for EventBus, and initData requests the order detail with that id. The detail response sets the
 * banner colour, the status text and the visible buttons for each status code. For order type 2 it
 * also loads the user's address, which sets addressId. Paying runs info, then a password prompt,
 * then payGoldBeansOrder. Exchanging again runs createGoldBeansOrder and opens a new instance of
 * this screen for the new order.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.BeanOrderResp;
import com.brivilio.mycs.doula.bean.BeanReq;
import com.brivilio.mycs.doula.bean.BeanResp;
import com.brivilio.mycs.doula.bean.InfoBean;
import com.brivilio.mycs.doula.bean.PurchaseRespBean;
import com.brivilio.mycs.entity.AddressResp;
import com.brivilio.mycs.entity.BeansOrderPayRequest;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.dialog.PassError5Dialog;
import com.brivilio.mycs.widget.pop.PassPopupWindow;
import com.brivilio.mycs.widget.pop.SetPassPopupWindow;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class OderDetailActivity extends BaseActivity {

    /**
     * Address sent with the payment request; 0 means none chosen yet. Set by get when the server
     * returns an address with a phone, or by the BusAction event; the pay click for order type 2
     * stops while it is still 0.
     */
    long addressId;

    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;

    @BindView(R.id.tv_status)
    TextView tv_status;

    /**
     * Remaining-time line, shown only while the order is awaiting payment.
     */
    @BindView(R.id.tv_minute)
    TextView tv_minute;

    /**
     * Prompt to add an address, shown when get finds no usable address; ll_address_info is the
     * filled-in alternative, and the two are toggled as a pair.
     */
    @BindView(R.id.ll_address_new)
    LinearLayout ll_address_new;

    @BindView(R.id.ll_address_info)
    LinearLayout ll_address_info;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_value)
    TextView tv_value;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.tv_ordernum)
    TextView tv_ordernum;

    @BindView(R.id.tv_ordertime)
    TextView tv_ordertime;

    @BindView(R.id.tv_jindou_num)
    TextView tv_jindou_num;

    @BindView(R.id.tv_jindou)
    TextView tv_jindou;

    /**
     * Secondary action button; every status that shows it labels it for exchanging again and
     * re-orders the first item's goods.
     */
    @BindView(R.id.tv_duihuan)
    TextView tv_duihuan;

    /**
     * Primary action button; its label and click handler change per status, either paying or
     * opening the logistics page.
     */
    @BindView(R.id.tv_topay)
    TextView tv_topay;


    /**
     * Card row, made visible only for completed orders of type 1, where tv_kaquan_num receives the
     * item's card code.
     */
    @BindView(R.id.ll_kaquan)
    LinearLayout ll_kaquan;

    @BindView( R.id.tv_kaquan_num)
    TextView tv_kaquan_num;

    @BindView(R.id.tv_kaquan_copy)
    TextView tv_kaquan_copy;

    /**
     * Address section; only order type 2 shows it.
     */
    @BindView(R.id.rl_address_top)
    RelativeLayout rl_address_top;

    /**
     * Read from the "orderId" extra in initView; 0 if the extra is missing.
     */
    long orderId;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    /**
     * The extra key must match the one initView reads. createGoldBeansOrder also calls this to
     * stack a new screen for a newly created order.
     */
    public static void open(Context context, long orderId) {
        Intent intent = new Intent(context, OderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }



    @Override
    protected void initData() {

        // Loads the order with the id initView stored; the screen stays mostly empty until that
        // response arrives.
        orderPage(orderId);
        ll_address_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new address is reported back through the EventBus string
                // "BUS_REFRESH_ADDRESS_ADD", which makes refreshdata reload it with get.
                CreateAddressActivity.open(OderDetailActivity.this,0);
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_oder_detail;
    }

    @Override
    protected void OnDestroy() {

        // Guarded so the unregister only pairs with a registration that actually happened in
        // initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    protected void initView() {



        Intent intent = getIntent();
        // Without the extra this is 0, and the detail request is sent with id 0.
        orderId = intent.getLongExtra("orderId",0);


        // EventBus throws if the same subscriber registers twice, hence the check; the refreshdata
        // methods receive address events only while registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    private void orderPage( long orderId) {
        // The subscriber is given a loading message, so RxSubscriber may show it while the request
        // runs; onFinish is left empty, so no extra handling happens at finish.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).goldBeansOrderDetail(orderId),
                new RxSubscriber<Result>(this,"正在加载中...") {

                    @Override
                    public void onFinish(String message, int code) {

                    }

                    @Override
                    public void onNext(Result o) {
                        super.onNext(o);
                        // Only code 1 fills the screen; any other code is ignored by this method,
                        // beyond what super.onNext does.
                        if (o.getCode() == 1) {

                            BeanOrderResp.BeanOrderRespBean data = o.getData(BeanOrderResp.BeanOrderRespBean.class);
                            if (data != null) {

                                // Each known status sets its own colour, text and buttons; an
                                // unlisted status leaves those views as the layout declares them,
                                // though the address, item and order fields below are still
                                // filled.
                                int orderStatus = data.getOrderStatus();
                                if (orderStatus == 2) {  //待支付

                                    rl_bg.setBackgroundResource(R.color.color_f17);

                                    tv_status.setText("待支付");

                                    // For example, a leftMinute of 15 displays "剩余：15分". The value
                                    // is shown once and is not counted down here.
                                    tv_minute.setText("剩余：" + data.getLeftMinute() + "分" );
                                    tv_minute.setVisibility(View.VISIBLE);
                                    tv_jindou.setVisibility(View.VISIBLE);
                                    tv_topay.setVisibility(View.VISIBLE);
                                    tv_topay.setText("支付");
                                    tv_duihuan.setVisibility(View.GONE);
                                    tv_jindou.setVisibility(View.VISIBLE);
                                    tv_topay.setVisibility(View.VISIBLE);
                                    tv_duihuan.setVisibility(View.GONE);
                                    // The handler captures this response's data, so it pays for
                                    // the order as loaded, while addressId is read only at click
                                    // time and reflects any later address change.
                                    tv_topay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //实物订单需先选择收货地址
                                            if (data.getOrderType() == 2 && addressId == 0) {
                                                showToast("请选择地址");
                                                return;
                                            }
                                            // Pays by order id from the response rather than the
                                            // orderId field; info first checks the password state
                                            // before any payment request.
                                            info(data.getOrderId(), addressId);
                                        }
                                    });
                                } else if (orderStatus == 1) { //已完成
                                    rl_bg.setBackgroundResource(R.color.color_1DB2);
                                    tv_status.setText("已完成");
                                    tv_minute.setVisibility(View.GONE);
                                    // Type 2 completed orders get logistics plus exchange again
                                    // and hide the card row; any other type shows only exchange
                                    // again, and the card row appears for type 1 alone.
                                    if (data.getOrderType() == 2) {
                                        tv_jindou.setVisibility(View.GONE);
                                        tv_topay.setVisibility(View.VISIBLE);
                                        tv_topay.setText("查看物流");
                                        tv_duihuan.setVisibility(View.VISIBLE);
                                        tv_duihuan.setText("再次兑换");
                                        ll_kaquan.setVisibility(View.GONE);
                                        tv_topay.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                LogisticsWebActivity.open(OderDetailActivity.this,data.getLogisticsH5Link());

                                            }
                                        });

                                    } else {

                                        if (data.getOrderType() == 1) {
                                            ll_kaquan.setVisibility(View.VISIBLE);
                                        } else {
                                            ll_kaquan.setVisibility(View.GONE);
                                        }
                                        tv_jindou.setVisibility(View.GONE);
                                        tv_topay.setVisibility(View.GONE);
                                        tv_duihuan.setVisibility(View.VISIBLE);
                                        tv_duihuan.setText("再次兑换");
                                    }

                                    // Set for every completed order whatever its type; it
                                    // re-orders using the first item's bizId as the goods id.
                                    tv_duihuan.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Reads items without a size check, unlike the display
                                            // block below.
                                            long bizId = data.getItems().get(0).getBizId();
                                            createGoldBeansOrder( bizId);
                                        }
                                    });

                                } else if (orderStatus == 7) { //待发货
                                    // Banner colour is shared with the shipped status (8); here
                                    // both action buttons stay hidden.
                                    rl_bg.setBackgroundResource(R.color.color_2f80);
                                    tv_status.setText("待发货");
                                    tv_minute.setVisibility(View.GONE);
                                    tv_jindou.setVisibility(View.GONE);
                                    tv_topay.setVisibility(View.GONE);
                                    tv_topay.setText("查看物流");
                                    tv_duihuan.setVisibility(View.GONE);
                                    // The listener is attached even though tv_topay is hidden in
                                    // this state.
                                    tv_topay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            LogisticsWebActivity.open(OderDetailActivity.this,data.getLogisticsH5Link());

                                        }
                                    });
                                } else if (orderStatus == 5) {  //已取消
                                    // Cancelled orders can be exchanged again, the same way as
                                    // completed ones.
                                    rl_bg.setBackgroundResource(R.color.font_color_86909C);
                                    tv_status.setText("已取消");
                                    tv_minute.setVisibility(View.GONE);
                                    tv_jindou.setVisibility(View.GONE);
                                    tv_topay.setVisibility(View.GONE);
                                    tv_duihuan.setVisibility(View.VISIBLE);
                                    tv_duihuan.setText("再次兑换");
                                    tv_duihuan.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            long bizId = data.getItems().get(0).getBizId();
                                            createGoldBeansOrder(bizId);
                                        }
                                    });
                                } else if (orderStatus == 8) { //已发货
                                    // Shipped orders offer only the logistics page, which opens
                                    // the link from the order response.
                                    rl_bg.setBackgroundResource(R.color.color_2f80);
                                    tv_status.setText("已发货");
                                    tv_minute.setVisibility(View.GONE);
                                    tv_jindou.setVisibility(View.GONE);
                                    tv_topay.setVisibility(View.VISIBLE);
                                    tv_topay.setText("查看物流");
                                    tv_duihuan.setVisibility(View.GONE);
                                    tv_topay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            LogisticsWebActivity.open(OderDetailActivity.this,data.getLogisticsH5Link());

                                        }
                                    });
                                }


                                // Runs after the status branch for every response, so the address
                                // is loaded for type 2 orders in every status, not only when
                                // payment is pending.
                                if (data.getOrderType() == 2) {
                                    rl_address_top.setVisibility(View.VISIBLE);
                                    get("");
                                } else {
                                    rl_address_top.setVisibility(View.GONE);
                                }

                                // Only the first item is shown; an empty or missing item list
                                // leaves the item views unchanged.
                                if (data.getItems() != null && data.getItems().size() > 0) {
                                    BeanOrderResp.BeanOrderRespBean.Item item = data.getItems().get(0);
                                    GlideUtil.loadDefault(item.getCoverImg(), iv_icon);
                                    tv_title.setText(item.getName());
                                    // The per-item price is shown both here and in the bottom bar
                                    // below, while tv_jindou_num shows the order's amount.
                                    tv_value.setText("消耗金豆 " + item.getPrice());
                                    tv_num.setText("x" + item.getNum());
                                    if (data.getOrderType() == 1) {
                                        tv_kaquan_num.setText(item.getCardCode());
                                    }
                                    tv_jindou.setText("金豆 " + item.getPrice());
                                }
                                // Order number, time and amount are filled for every status,
                                // including unlisted ones.
                                tv_ordernum.setText("订单编号：" + data.getOrderNum() );
                                tv_ordertime.setText("下单时间:" + data.getOrderTime());
                                tv_jindou_num.setText("商品金豆：" + data.getAmount());


                            }

                        }
                    }
                });
    }


    /**
     * Fetches the user's address, and the callers shown here always pass an empty id. A response
     * with a non-empty phone counts as an existing address and sets addressId; otherwise the
     * add-address prompt is shown.
     */
    private void get( String id) {
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).get(id),
                new RxSubscriber<Result>(this,"正在加载中...") {

                    @Override
                    public void onFinish(String message, int code) {

                    }

                    @Override
                    public void onNext(Result o) {
                        super.onNext(o);
                        if (o.getCode() == 1) {
                            AddressResp.Record data = o.getData(AddressResp.Record.class);
                            if (data != null) {

                                // An empty phone is treated as "no address yet" even when a record
                                // came back.
                                if (!TextUtils.isEmpty(data.getPhone())) {
                                    ll_address_new.setVisibility(View.GONE);
                                    // The address section is made visible again here as well, so
                                    // it does not depend on the caller having shown it.
                                    rl_address_top.setVisibility(View.VISIBLE);
                                    ll_address_info.setVisibility(View.VISIBLE);
                                    rl_address_top.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // A choice made there arrives through the BusAction
                                            // overload of refreshdata, not through this method.
                                            AddressManagerActivity.open(OderDetailActivity.this,true);
                                        }
                                    });
                                    // The phone arrives encoded and is passed through
                                    // AppUtils.decryptBase64ToString before it is shown next to
                                    // the name.
                                    String phone = AppUtils.decryptBase64ToString(data.getPhone(), "DECRYPT_KEY_PLACEHOLDER");
                                    tv_name.setText(data.getName()+" "+phone);
                                    tv_address.setText(data.getDistrictName()+data.getAddress());

                                    // From here on the pay click for a type 2 order can proceed.
                                    addressId = data.getId() ;

                                } else {
                                    ll_address_new.setVisibility(View.VISIBLE);
                                    rl_address_top.setVisibility(View.VISIBLE);
                                    ll_address_info.setVisibility(View.GONE);
                                    // With no address, tapping the section goes to address
                                    // creation instead of the address manager.
                                    rl_address_top.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            CreateAddressActivity.open(OderDetailActivity.this,0);
                                        }
                                    });
                                }
                            }
                        } else {
                            // Any code other than 1 shows the server message as a toast.
                            showToast(o.getMessage());
                        }
                    }
                });
    }
    /**
     * Receives plain string events on the main thread. Only "BUS_REFRESH_ADDRESS_ADD" reloads the
     * address from the server; the string form of the manager action does nothing here, because
     * the selected record comes through the BusAction overload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(String action) {

        if ("BUS_REFRESH_ADDRESS_ADD".equals(action)) {
            get( "");

        }else if ("BUS_REFRESH_ADDRESS_MANAGER".equals(action)) {
        }
    }

    /**
     * Applies an address picked in the address manager directly from the event's record, with no
     * server call. It does not change the visibility of ll_address_new or ll_address_info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(BusAction busAction) {

        if ("BUS_REFRESH_ADDRESS_MANAGER".equals(busAction.getAction())) {

            // Assumes the event carries a non-null record whenever the action matches.
            AddressResp.Record data = busAction.getRecord();
            tv_name.setText(data.getName()+" "+ AppUtils.decryptBase64ToString(data.getPhone(), "DECRYPT_KEY_PLACEHOLDER"));
            tv_address.setText(data.getDistrictName()+data.getAddress());

            // Replaces the id that get stored, so the next payment uses the picked address.
            addressId = data.getId();
        }
    }

    /**
     * Creates a new order for one goods id, using the first item's bizId from the current order.
     * Device and pay type are fixed at 3 and 5. On success it opens another detail screen for the
     * returned order id, and this screen stays in the back stack beneath it.
     */
    private void createGoldBeansOrder(long bindId) {

        BeanReq request = new BeanReq();
        request.setDevice(3);
        request.setPayType(5);

        request.setGoodsId(bindId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .createGoldBeansOrder(request),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String message, int code) {

                    }

                    @Override
                    public void onNext(Result o) {
                        super.onNext(o);
                        if (o.getCode() == 1) {
                            BeanResp item = o.getData(BeanResp.class);
                            if (item != null) {
                                // A response without data opens nothing and shows no message.
                                OderDetailActivity.open(OderDetailActivity.this,item.getOrderId());
                            }
                        } else {
                            // Failure shows the server message here, not a generic text.
                            Toast.makeText(OderDetailActivity.this, o.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Loads the user's info to decide the next step: no pay password leads to setting one through
     * AuthenticationActivity with 0; otherwise a password popup collects it and calls
     * payGoldBeansOrder with the given order and address ids.
     */
    protected void info(long orderId,long addressId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).info(), new RxSubscriber<Result>(OderDetailActivity.this) {
            @Override
            public void onFinish(String message, int code) {
                // Code -1 at finish shows its message as a toast; other finish codes show nothing
                // here.
                if (code == -1) {
                    Toast.makeText(OderDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (1 == o.getCode()) {
                    InfoBean data = o.getData(InfoBean.class);

                    if (data != null) {
                        //当没有设置密码时提示设置密码
                        if (TextUtils.isEmpty(data.getPayPassword())) {
                            new SetPassPopupWindow(OderDetailActivity.this, new SetPassPopupWindow.OnClickedListener() {
                                @Override
                                public void setpass() {
                                   //去设置密码
                                    AuthenticationActivity.open(OderDetailActivity.this,0);
                                }
                            }).show(getWindow().getDecorView());
                        } else {  //验证密码
                            // Both popups are anchored to the window's decor view, so they cover
                            // the whole screen.
                            new PassPopupWindow(OderDetailActivity.this, new PassPopupWindow.OnClickedListener() {
                                @Override
                                public void setpass(String password) {

                                    payGoldBeansOrder( password,orderId,addressId);
                                }
                            }).show(getWindow().getDecorView());
                        }


                    }
                }


            }
        });
    }

    /**
     * 金豆订单支付请求
     *
     * @param password 密码
     */
    private void payGoldBeansOrder(String password,long orderId ,long addressId) {

        // The typed password goes through AppUtils.encodeStr and is never sent as entered.
        // addressId may be 0 for orders that are not type 2, because the pay click checks it only
        // for type 2.
        BeansOrderPayRequest request = new BeansOrderPayRequest();
        request.setPayPassword(AppUtils.encodeStr(password));
        request.setOrderId(orderId);

        request.setAddressId(addressId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .payGoldBeansOrder(request),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String message, int code) {

                    }

                    @Override
                    public void onNext(Result o) {
                        super.onNext(o);
                        // On success a sticky string event is posted, so subscribers that register
                        // after this screen closes still receive it; then this screen finishes.
                        if (o.getCode() == 1) {
                            PurchaseRespBean item = o.getData(PurchaseRespBean.class);
                            if (item != null) {
                                showToast("购买成功");
                                EventBus.getDefault().postSticky("BUS_REFRESH_JINDOU_ORDER");
                                finish();
                            }
                        } else if (o.getCode() == 445) {
                            new PassError5Dialog(OderDetailActivity.this, new PassError5Dialog.AnswerDialogCallback() {
                                @Override
                                public void sureCallback() {
                                    AuthenticationActivity.open(OderDetailActivity.this,1);
                                }
                            }).show();
                        } else {
                            showToast(o.getMessage());
                        }
                    }
                });
    }

}
