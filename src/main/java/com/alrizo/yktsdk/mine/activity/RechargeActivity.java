/*
 * Sells gold coins: it loads the price options, lets one be picked, and pays for it through Alipay
 * or WeChat. init builds the price list and its single-choice click handling, wires the two pay
 * buttons, and requests the prices. Each pay button first finds the picked price through picked()
 * and stops there if none is marked. Otherwise it asks the server for an order and passes the
 * order's data to that payment SDK. Only the Alipay path waits for a result, on a worker thread,
 * before reacting on the UI thread.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.AlipayBean;
import com.alrizo.yktsdk.network.ResponseBean.PriceItemBean;
import com.alrizo.yktsdk.network.ResponseBean.WechatPayBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 充值 gold coins (from the wallet, and where a purchase lacks coins): the prices of rechargePrice,
 * one picked, then an order for it paid with Alipay (rechargeOrder, payType 1) or WeChat
 * (rechargewechatOrder, payType 2) through that SDK. After Alipay answers, the wallet reloads
 * ("refreshmywallet"); the server adds the coins once it has the payment.
 */
public class RechargeActivity extends BaseActivity {

    /** The device field of the recharge requests: this Android client. */
    private static final int DEVICE = 1;

    /**
     * The price options. Each bean's isselect flag holds the selection; there is no separate
     * selected index.
     */
    private final List<PriceItemBean> list = new ArrayList<>();
    /**
     * Created in init before the price request, so the request's callback always has it.
     */
    private RecyclerAdapter<PriceItemBean> adapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.ykt_recharge);
        // Each row's CheckBox only mirrors the bean's flag. The choice changes through the row
        // click handler below.
        adapter = new RecyclerAdapter<PriceItemBean>(list, R.layout.item_recharge_price) {
            @Override
            public BaseViewHolder holder(View v, int type) {
                return new BaseViewHolder<PriceItemBean>(v) {
                    @Override
                    public void build(PriceItemBean bean, int position) {
                        ((CheckBox) itemView.findViewById(R.id.cb_select)).setChecked(bean.isIsselect());
                        ((TextView) itemView.findViewById(R.id.tv_price)).setText(bean.getPrice() + "元");
                        ((TextView) itemView.findViewById(R.id.tv_balance)).setText(bean.getBalance() + "金币");
                    }
                };
            }
        };
        adapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // Sets exactly one flag. Tapping position 2 of 4 leaves false, false, true, false,
                // which clears any earlier pick.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setIsselect(i == position);
                }
                // The whole list is redrawn because the old pick's row changes as well as the new
                // one.
                adapter.notifyDataSetChanged();
            }
        });
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        findViewById(R.id.bt_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alipay();
            }
        });
        findViewById(R.id.bt_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wechatPay();
            }
        });
        // The prices are requested once, when the screen opens. A failure leaves the list empty,
        // so picked() finds nothing.
        Api.getAccount().rechargePrice(DEVICE)
                .compose(setThread())
                .subscribe(new RequestCallback<List<PriceItemBean>>() {
                    @Override
                    public void success(List<PriceItemBean> data) {
                        // The list is replaced, never appended to, and stays empty when data is
                        // null.
                        list.clear();
                        if (data != null) {
                            list.addAll(data);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void fail(String code, String message) {
                        ToastUtils.show(mContext, code, message);
                    }
                });
    }

    /** The price picked, or null (after saying so). */
    private PriceItemBean picked() {
        // Returns the first marked bean. Since the click handler marks at most one, that is the
        // only one.
        for (PriceItemBean bean : list) {
            if (bean.isIsselect()) {
                return bean;
            }
        }
        // Reached when nothing is marked, including before the prices arrive or after they failed
        // to load.
        showToast("请选择充值金额");
        return null;
    }

    private void alipay() {
        PriceItemBean bean = picked();
        if (bean == null) {
            return;
        }
        // The last argument is the pay type, 1 for Alipay.
        Api.getAccount().rechargeOrder(bean.getId(), DEVICE, 1)
                .compose(setThread())
                .subscribe(new RequestCallback<AlipayBean>() {
                    @Override
                    public void success(final AlipayBean data) {
                        // PayTask must not run on the main thread
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // payV2 blocks until the user leaves the Alipay flow, which is why
                                // it runs on the new thread; true asks Alipay to show its loading
                                // view.
                                final Map<String, String> result = new PayTask(mContext).payV2(data.getOrderInfo(), true);
                                // The toasts and finish() touch the UI, so they run back on the
                                // main thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The wallet reload is posted whatever the outcome, before
                                        // the status is checked.
                                        EventBus.getDefault().post("refreshmywallet");
                                        // Only resultStatus "9000" counts as paid here and closes
                                        // the screen. Any other status keeps the screen open with
                                        // 支付未完成.
                                        if ("9000".equals(result.get("resultStatus"))) {
                                            showToast("充值成功");
                                            finish();
                                        } else {
                                            showToast("支付未完成");
                                        }
                                    }
                                });
                            }
                        }).start();
                    }

                    @Override
                    public void fail(String code, String message) {
                        ToastUtils.show(mContext, code, message);
                    }
                });
    }

    private void wechatPay() {
        PriceItemBean bean = picked();
        if (bean == null) {
            return;
        }
        // The last argument is the pay type, 2 for WeChat.
        Api.getAccount().rechargewechatOrder(bean.getId(), DEVICE, 2)
                .compose(setThread())
                .subscribe(new RequestCallback<WechatPayBean>() {
                    @Override
                    public void success(WechatPayBean data) {
                        // The WeChat API is built and registered with the appid from this order's
                        // response, not with a value held in the app.
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, data.getAppid(), false);
                        api.registerApp(data.getAppid());
                        // Without the WeChat app the order is dropped here and no pay request is
                        // sent.
                        if (!api.isWXAppInstalled()) {
                            showToast("请先安装微信客户端");
                            return;
                        }
                        // Every PayReq field is copied unchanged from the server's response.
                        PayReq request = new PayReq();
                        request.appId = data.getAppid();
                        request.partnerId = data.getPartnerid();
                        request.prepayId = data.getPrepayid();
                        request.packageValue = data.getPackageValue();
                        request.nonceStr = data.getNoncestr();
                        request.timeStamp = data.getTimestamp();
                        request.sign = data.getSign();
                        // The request is handed to WeChat. This activity neither waits for the
                        // answer nor posts the wallet reload on this path.
                        api.sendReq(request);
                    }

                    @Override
                    public void fail(String code, String message) {
                        ToastUtils.show(mContext, code, message);
                    }
                });
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
