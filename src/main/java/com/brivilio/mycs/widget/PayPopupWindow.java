/*
 * Shows a bottom-sheet popup where the user picks one of two payment methods for a VIP price
 * package, creates an order on the server and passes the returned payment body to the matching pay
 * helper. setVpd must be called before showShareWindow, which fills the duration text, the price
 * and the static purchaseType from that package. The two method rows only flip type and refresh
 * the check icons. The pay button runs createOrder, whose response handler reads type again,
 * stores the order's record id in a static field and closes the popup. All the static fields are
 * shared by every instance and keep their last values between popups.
 */
package com.brivilio.mycs.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.OrderInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.VipPriceBean;
import com.brivilio.mycs.entity.VipPriceData;
import com.brivilio.mycs.entity.body.OrderInfo;
import com.brivilio.mycs.pay.AliPayHelper;
import com.brivilio.mycs.pay.WeChatPayHelper;
import com.brivilio.mycs.pay.WeChatPayInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PayPopupWindow extends PopupWindow {
    private Activity activity;
    /**
     * Set to 1 by the constructor and changed only by the two row listeners. changeView and
     * createOrder read it to pick the icons, the payType and the helper.
     */
    int type;//1 微信支付 2 支付宝支付
    String payInfo;
    VipPriceBean vpd;
    /**
     * These statics are class-wide. The constructor updates isVip and memberLevel only when user
     * and VIP info exist, so otherwise the values from an earlier popup stay in place.
     */
    public static boolean isVip;
    public static int memberLevel;//会员等级：10普通会员；20专业会员
    public static int feeFormemberLevel;//购买会员等级：10普通会员；20专业会员
    public static int purchaseType;//会员购买类型
    public static long recordId;//订单记录ID
    TextView tvCancel;
    LinearLayout llWechat;
    ImageView ivWechat;
    LinearLayout llAlipay;
    ImageView ivAlipay;
    TextView tvPay;
    TextView tvTips;
    TextView tvPayMoney;

    public PayPopupWindow(Activity activity) {
        this.activity = activity;
        type = 1;
        // Clears any id left by an earlier order so that recordId stays 0 until this popup's order
        // succeeds.
        recordId = 0;
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getVipInfo() != null) {
            isVip = BaseApplication.userInfo.getVipInfo().isVip();
            memberLevel = BaseApplication.userInfo.getVipInfo().getMemberLevel();
        }
    }

    /**
     * 设置窗口的背景透明度
     */

    public void backgroundAlpha(float bgAlpha) {
        // Dims or restores the whole activity window rather than the popup. It is called with 0.4
        // on show and 1 on dismiss.
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = bgAlpha;//0.0-1.0
        activity.getWindow().setAttributes(params);
    }

    public void setVpd(VipPriceBean vpd) {
        this.vpd = vpd;
    }

    /**
     * PopupWindow的显示方法
     */
    public void showShareWindow() {
        // The views are looked up again on every show, so the fields point at the newest inflated
        // layout.
        View menuView = LayoutInflater.from(activity).inflate(R.layout.windows_pay, null);
        tvCancel = menuView.findViewById(R.id.tv_windows_pay_cancel);
        llWechat = menuView.findViewById(R.id.ll_windows_pay_wechat);
        ivWechat = menuView.findViewById(R.id.iv_windows_pay_wechat);
        llAlipay = menuView.findViewById(R.id.ll_windows_pay_alipay);
        ivAlipay = menuView.findViewById(R.id.iv_windows_pay_alipay);
        tvPay = menuView.findViewById(R.id.tv_windows_pay_pay);
        tvTips = menuView.findViewById(R.id.tv_windows_pay_tips);
        tvPayMoney = menuView.findViewById(R.id.tv_windows_pay_money);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                changeView();
            }
        });

        llAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                changeView();
            }
        });

        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // createOrder dereferences vpd, so setVpd must have supplied a package before the
                // pay button is tapped.
                if (!BaseActivity.isFastClick()) {
                    createOrder(vpd.getPackageId());
                }
            }
        });
        if (vpd != null) {
            // Each non-zero part is appended in year, month, day order; for example year 1, month
            // 0 and day 15 give "1年15天".
            StringBuffer stringBuilder = new StringBuffer();
            if (vpd.getYear() > 0) {
                stringBuilder.append(vpd.getYear() + "年");
            }
            if (vpd.getMonth() > 0) {
                stringBuilder.append(vpd.getMonth() + "个月");
            }
            if (vpd.getDay() > 0) {
                stringBuilder.append(vpd.getDay() + "天");
            }

            tvTips.setText("个人会员 " + stringBuilder.toString());
            // The shown amount is the unit price times the count; an anPrice of 30 with num 3
            // shows 90 after the sign.
            tvPayMoney.setText("￥" + vpd.getAnPrice() * vpd.getNum());

            feeFormemberLevel = vpd.getMemberLevel();
            // The current level and the bought level select purchaseType: 0 buying 10 gives 1, 10
            // buying 10 gives 2, and 0 or 10 buying 20 gives 3. Any other pair, such as a current
            // level of 20, leaves the previous static value unchanged.
            if (memberLevel == 0) {
                if (vpd.getMemberLevel() == 10) {
                    purchaseType = 1;
                } else if (vpd.getMemberLevel() == 20) {
                    purchaseType = 3;
                }
            } else if (memberLevel == 10) {
                if (vpd.getMemberLevel() == 10) {
                    purchaseType = 2;//普通升级到普通
                } else if (vpd.getMemberLevel() == 20) {
                    purchaseType = 3;//普通升级到专业
                }
            }
        }
        // The popup is full width and as tall as its content, and focusable so it takes key input.
        // The dismiss listener undoes the 0.4 dimming applied just below.
        this.setContentView(menuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.BottomDialog);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        backgroundAlpha(0.4f);
        // Syncs the icons before showing. type is an instance field, so a second show on the same
        // object keeps the last selection.
        changeView();
        this.showAtLocation(menuView, Gravity.BOTTOM, 0, 0);
    }

    private void changeView() {
        // Any value other than 1 marks the second row as selected.
        if (type == 1) {
            ivWechat.setBackgroundResource(R.mipmap.ic_selected);
            ivAlipay.setBackgroundResource(R.mipmap.ic_unselected);
        } else {
            ivWechat.setBackgroundResource(R.mipmap.ic_unselected);
            ivAlipay.setBackgroundResource(R.mipmap.ic_selected);
        }
    }

    private void createOrder(long id) {
        OrderInfo orderInfo = new OrderInfo();
        // Each order sends device 3. payType is 1 for type 1 and 2 for anything else.
        orderInfo.setDevice(3);
        if (type == 1) {
            orderInfo.setPayType(1);
        } else {
            orderInfo.setPayType(2);
        }
        orderInfo.setResourceId(id);
        orderInfo.setType(vpd.getType());
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(MostlyService.class).getOrderInfo(orderInfo),
                        new RxSubscriber<Result>(activity,"获取信息...") {
                            @Override
                            public void onFinish(String message, int code) {

                            }

                            @Override
                            public void onNext(Result entity) {
                                super.onNext(entity);
                                // A code of 1 means the order was created. For type 1 the body
                                // string is parsed as JSON into WeChatPayInfo; for type 2 it is
                                // passed unparsed to AliPayHelper.payV2.
                                if (entity.getCode() == 1) {
                                    OrderInfoData orderInfoData = entity.getData(OrderInfoData.class);
                                    String payInfo = orderInfoData.getBody();
                                    if (type == 1) {
                                        WeChatPayInfo weChatPayInfo = new Gson().fromJson(payInfo, WeChatPayInfo.class);
                                        WeChatPayHelper.pay(activity,weChatPayInfo);
                                    } else if (type == 2) {
                                        AliPayHelper.payV2(activity, payInfo);
                                    }
                                    // The record id is stored after the helper is started and only
                                    // on success; on failure it stays at the 0 set by the
                                    // constructor.
                                    PayPopupWindow.recordId = orderInfoData.getRecordId();
                                } else {
                                    Toast.makeText(activity, entity.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                // The popup closes on both success and error, which also restores
                                // the window alpha through the dismiss listener.
                                PayPopupWindow.this.dismiss();
                            }
                        });
    }

    /**
     * 获取套餐列表
     */
    private void getPriceList() {
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(MostlyService.class).getVipPriceList(),
                        new RxSubscriber<Result>(activity,"获取信息...") {
                            @Override
                            public void onFinish(String message, int code) {

                            }

                            @Override
                            public void onNext(Result entity) {
                                super.onNext(entity);
                                if (entity.getCode() == 1) {
                                    List<VipPriceData> vipPriceData = entity.getData(new TypeToken<ArrayList<VipPriceData>>() {
                                    });
                                    createOrder(vipPriceData.get(0).getId());
                                } else {
                                    Toast.makeText(activity, entity.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
    }

}
