/*
 * Shows a bottom payment sheet for a credit course where the user picks WeChat (type 1), Alipay
 * (type 2) or credit-card balance (type 4), then creates an order on the server and passes the
 * returned body to the matching payment helper. The constructor stores the course, price and
 * balance, and it clears the static order markers of PayCertificateFeePopupWindow and of this
 * class, so only the order created here stays recorded. showShareWindow must run first because
 * changeView, the click handlers and createCreditOrder all use the views it binds. For balance
 * payment, askCreditPaySuccess asks the server to confirm and then reopens the course detail
 * screen.
 */
package com.brivilio.mycs.widget.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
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
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.CreditService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.BizCertExamineOrderRespDto;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.CreditOrderRequest;
import com.brivilio.mycs.pay.AliPayHelper;
import com.brivilio.mycs.pay.WeChatPayHelper;
import com.brivilio.mycs.pay.WeChatPayInfo;
import com.brivilio.mycs.ui.activity.credit.CreditDetailActivity;
import com.google.gson.Gson;

public class PayCreditFeePopupWindow extends PopupWindow {

    /**
     * Host activity, used to inflate the layout, show toasts, create network subscribers and dim
     * its window.
     */
    private Activity activity;
    /**
     * Points the course costs, kept as text; the pay click parses it with Float.parseFloat, so a
     * non-numeric value throws NumberFormatException there.
     */
    String score;
    /**
     * Card balance, shown in the card row and compared against score before a balance payment.
     */
    int balanceAmount;
    float price;
    long courseId;

    public PayCreditFeePopupWindow(Activity activity, long courseId, String score, int balanceAmount, float price) {
        this.activity = activity;
        this.score = score;
        this.balanceAmount = balanceAmount;
        this.price = price;
        this.courseId = courseId;

        //清除标记
        PayCertificateFeePopupWindow.signUpRecordId = 0;
        PayCertificateFeePopupWindow.signUpOrderId = "";
        PayCertificateFeePopupWindow.applyRecordId = 0;
        PayCertificateFeePopupWindow.applyOrderId = "";

        creditRecordId = 0;
        creditOrderId = "";
    }

    ImageView iv_windows_pay_cancel;
    TextView tv_pay;

    TextView tv_amount;
    TextView tv_creditcard;
    //1微信 2支付宝 4积分
    int type = 1;

    LinearLayout llWechat;
    ImageView ivWechat;

    LinearLayout llAlipay;
    ImageView ivAlipay;

    LinearLayout llCard;
    ImageView ivCard;

    public static String certId;
    /**
     * Static, so other screens can read them; each successful order response overwrites them and
     * each constructor call resets them to 0 and "".
     */
    public static long creditRecordId;
    public static String creditOrderId;

    /**
     * Inflates pop_credit_pay, binds the views, wires every handler, dims the activity window to
     * 0.4 and shows the sheet at the bottom; call it before anything that touches the views.
     */
    public void showShareWindow() {
        //得到控件
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_credit_pay, null);
        iv_windows_pay_cancel = view.findViewById(R.id.iv_windows_pay_cancel);
        tv_pay = view.findViewById(R.id.tv_pay);
        tv_amount = view.findViewById(R.id.tv_amount);
        tv_creditcard = view.findViewById(R.id.tv_creditcard);
        // Float concatenation keeps the decimal, e.g. price 99 shows as "¥99.0".
        tv_amount.setText("¥" + price);
        tv_creditcard.setText("学分卡抵扣(余额:" + balanceAmount + ")");

        llWechat = view.findViewById(R.id.ll_windows_pay_wechat);
        ivWechat = view.findViewById(R.id.iv_windows_pay_wechat);

        llAlipay = view.findViewById(R.id.ll_windows_pay_alipay);
        ivAlipay = view.findViewById(R.id.iv_windows_pay_alipay);

        llCard = view.findViewById(R.id.ll_windows_pay_card);
        ivCard = view.findViewById(R.id.iv_windows_pay_card);

        // Paints the default WeChat selection before any listener can change type.
        changeView();

        //点击事件
        iv_windows_pay_cancel.setOnClickListener(new View.OnClickListener() {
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

        llCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 4;
                changeView();
            }
        });

        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only balance payment is checked locally, e.g. balance 50 with score "60" gives
                // 50 < 60.0, so a toast shows and no order is created; equal values pass.
                if (type == 4 && balanceAmount < Float.parseFloat(score)) {
                    Toast.makeText(activity, "积分不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                //创建订单
                createCreditOrder(courseId, type);
            }
        });

        //设置view
        this.setContentView(view);
        //设置 弹出 窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置 弹出 窗体可点击
        this.setFocusable(true);
        // Slide-in style used when the sheet shows and hides.
        this.setAnimationStyle(R.style.BottomDialog);
        //设置 弹出 窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0xB0000000));

        //关闭事件
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭 弹出 窗体后，设置屏幕透明度变为1.0f
                backgroundAlpha(1f);
            }
        });
        //设置屏幕透明度，背景颜色
        backgroundAlpha(0.4f);
        //弹出的位置
        changeView();
        // Repaints the selection right before showing, then anchors the sheet to the bottom using
        // its own content view.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Keeps the three check icons and the pay button text in step with type; any type other than 1
     * or 2 marks the card. For types 1 and 2 the button shows the price; for type 4 it shows the
     * score, e.g. score "60" gives "立即支付，60支付分".
     */
    private void changeView() {
        if (type == 1) {
            ivWechat.setBackgroundResource(R.mipmap.cb_on);
            ivAlipay.setBackgroundResource(R.mipmap.cb_normal);
            ivCard.setImageResource(R.mipmap.cb_normal);
        } else if (type == 2) {
            ivWechat.setBackgroundResource(R.mipmap.cb_normal);
            ivAlipay.setBackgroundResource(R.mipmap.cb_on);
            ivCard.setImageResource(R.mipmap.cb_normal);
        } else {
            ivWechat.setBackgroundResource(R.mipmap.cb_normal);
            ivAlipay.setBackgroundResource(R.mipmap.cb_normal);
            ivCard.setImageResource(R.mipmap.cb_on);
        }

        if (type == 1 || type == 2) {
            tv_pay.setText("立即支付，¥" + price);
        } else if (type == 4) {
            tv_pay.setText("立即支付，" + score + "支付分");
        }
    }


    /**
     * 创建订单
     */
    public void createCreditOrder(long courseId, int payType) {
        // Request carries device code 3, the course and the chosen pay type; the server reply
        // decides which payment branch runs.
        CreditOrderRequest request = new CreditOrderRequest();
        request.setDevice(3);
        request.setCourseId(courseId);
        request.setPayType(payType);

        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(CreditService.class).createJoinOrder(request),
                new RxSubscriber<Result>(activity) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Code 1 means success; any other code toasts the server message and
                        // leaves the sheet open.
                        if (result.getCode() == 1) {
                            //查询成功
                            BizCertExamineOrderRespDto data = result.getData(BizCertExamineOrderRespDto.class);
                            if (data != null) {
                                String body = data.getBody();
                                // Record and order ids are stored in the statics before payment
                                // starts; a non-numeric recordId makes parseLong throw here.
                                creditRecordId = Long.parseLong(data.getRecordId());
                                creditOrderId = data.getOrderId();
                                // WeChat parses body as JSON into WeChatPayInfo, Alipay passes the
                                // raw body as its order string, and balance payment confirms at
                                // once using CreditDetailActivity.courseId together with the order
                                // and record ids parsed as longs.
                                if (payType == 1) {
                                    //微信
                                    WeChatPayInfo result1 = new Gson().fromJson(body, WeChatPayInfo.class);
                                    WeChatPayHelper.pay(activity, result1);
                                } else if (payType == 2) {
                                    //支付宝
                                    AliPayHelper.payV2(activity, body);
                                } else if (payType == 4) {
                                    //积分
                                    askCreditPaySuccess(CreditDetailActivity.courseId, Long.parseLong(data.getOrderId())
                                            , Long.parseLong(data.getRecordId()));
                                }
                                // Dismisses after any payment branch starts, and the dismiss
                                // listener restores window alpha; when data is null the sheet
                                // stays open.
                                PayCreditFeePopupWindow.this.dismiss();
                            }
                        } else {
                            Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    /**
     * Confirms a balance payment. On code 1 the data is read as text, and a non-empty value above
     * 0 toasts success and opens CreditDetailActivity for its static course id; a non-numeric
     * value throws in parseLong, and other codes toast the server message.
     */
    public void askCreditPaySuccess(long courseId, long oderId, long recordId) {
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(CreditService.class).askPaySuccess(courseId, oderId, recordId),
                new RxSubscriber<Result>(activity) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            //查询成功
                            String usId = result.getData().toString();
                            if (!TextUtils.isEmpty(usId) && Long.parseLong(usId) > 0) {
                                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                                CreditDetailActivity.open(activity, CreditDetailActivity.courseId);
                            }
                        } else {
                            Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {
                    }
                });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the whole activity window's alpha: 0.4 while the sheet shows, 1 once it is
        // dismissed.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

}
