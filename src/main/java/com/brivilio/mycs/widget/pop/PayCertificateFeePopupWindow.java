/*
 * Shows a bottom payment chooser for a certificate fee. showShareWindow inflates the panel and
 * dims the Activity to alpha 0.4, and a dismiss listener restores full opacity. Tapping the WeChat
 * or Alipay row marks the choice and at once requests an order: a sign-up order when sourceType is
 * 1, an apply order otherwise. A successful response goes to the matching pay helper, its record
 * and order ids are kept in static fields, and the window closes. Each new instance clears those
 * static ids, so they hold only orders placed since the latest construction.
 */
package com.brivilio.mycs.widget.pop;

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
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.BizCertExamineOrderRespDto;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.ExamineApplyRequest;
import com.brivilio.mycs.entity.body.ExamineJoinRequest;
import com.brivilio.mycs.pay.AliPayHelper;
import com.brivilio.mycs.pay.WeChatPayHelper;
import com.brivilio.mycs.pay.WeChatPayInfo;
import com.google.gson.Gson;

public class PayCertificateFeePopupWindow extends PopupWindow {

    LinearLayout llWechat, llAlipay;
    ImageView ivWechat, ivAlipay;
    TextView tvCancel;
   private Activity activity;
   /**
    * Static, so constructing another instance replaces the value for every reader.
    */
   public static String certId;
   /**
    * 作为资源的发布者（主动方：1：报名,2 申请）
    */
   int sourceType;
    /**
     * 默认：0微信：1 支付宝：2
     */
   int type;
/**
 * Results of the last successful order of each kind, readable without an instance; 0 and an empty
 * string mean no order of that kind since the last construction.
 */
public static long signUpRecordId;
   public static long applyRecordId;
   public static String signUpOrderId;
   public static String applyOrderId;

    /**
     * Clears all four static results so that ids from an earlier window are not read as belonging
     * to the new payment.
     */
    public PayCertificateFeePopupWindow(Activity activity,String certId,int sourceType ) {
        this.activity = activity;
        this.certId=certId;
        this.sourceType=sourceType;
        signUpRecordId=0L;
        signUpOrderId="";
        applyRecordId=0L;
        applyOrderId="";
    }

    /**
     * type 1 checks WeChat, 2 checks Alipay, and any other value, including the initial 0, checks
     * neither.
     */
    private void changeView() {
        if (type == 1) {

            ivWechat.setBackgroundResource(R.mipmap.cb_on);
            ivAlipay.setBackgroundResource(R.mipmap.cb_normal);
        } else if ((type == 2)) {
            ivWechat.setBackgroundResource(R.mipmap.cb_normal);
            ivAlipay.setBackgroundResource(R.mipmap.cb_on);
        } else {
            ivWechat.setBackgroundResource(R.mipmap.cb_normal);
            ivAlipay.setBackgroundResource(R.mipmap.cb_normal);
        }
    }

    /**
     * The alpha applies to the Activity's whole window and ranges from 0.0 to 1.0.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }
    /**
     * Sends device code 3, the given id and the pay type; payType 1 and 2 are the values the row
     * listeners store in type.
     */
    public void createApplyOrder(String certUserId,int payType){
        ExamineApplyRequest entity=new ExamineApplyRequest();
        entity.setDevice(3);
        entity.setCertUserId(certUserId);
        entity.setPayType(payType);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).createApplyOrder(entity), new RxSubscriber<Result>(activity) {
            @Override
            public void onFinish(String message, int code) {

            }

            @Override
            public void onNext(Result res) {
                super.onNext(res);
                // Code 1 means success; any other code shows the server message and leaves the
                // window open for another choice.
                if (res.getCode()== 1) {

                    BizCertExamineOrderRespDto bizCertExamineOrderRespDto = res.getData(BizCertExamineOrderRespDto.class);
                    // When the response carries no data, nothing further happens and the window
                    // stays open.
                    if (bizCertExamineOrderRespDto != null) {
                        String body = bizCertExamineOrderRespDto.getBody();
                        // For payType 1 the body is JSON parsed into WeChatPayInfo; for payType 2
                        // it is passed unchanged to AliPayHelper.payV2.
                        if (payType == 1) {
                            WeChatPayInfo weChatPayInfo = new Gson().fromJson(body, WeChatPayInfo.class);
                            WeChatPayHelper.pay(activity, weChatPayInfo);
                        } else if (payType == 2) {
                            AliPayHelper.payV2(activity, body);
                        }
                        // Long.parseLong throws NumberFormatException when the record id is not a
                        // decimal number, in which case the order id is not stored and dismiss is
                        // not reached.
                        applyRecordId=Long.parseLong(bizCertExamineOrderRespDto.getRecordId());
                        applyOrderId=bizCertExamineOrderRespDto.getOrderId();
                        dismiss();
                    }
                } else {                    Toast.makeText(activity,res.getMessage(),Toast.LENGTH_SHORT).show();

                }
            }
        });
    }
    /**
     * Same flow as createApplyOrder but through createJoinOrder, storing the results in the
     * sign-up fields instead.
     */
    public void createSignupOrder(String certId,int payType){
        ExamineJoinRequest entity=new ExamineJoinRequest();
        entity.setDevice(3);
        entity.setCertId(certId);
        entity.setPayType(payType);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).createJoinOrder(entity), new RxSubscriber<Result>(activity) {
            @Override
            public void onFinish(String message, int code) {

            }

            @Override
            public void onNext(Result res) {
                super.onNext(res);
                if (res.getCode()== 1) {

                    BizCertExamineOrderRespDto bizCertExamineOrderRespDto = res.getData(BizCertExamineOrderRespDto.class);
                    if (bizCertExamineOrderRespDto != null) {
                        String body = bizCertExamineOrderRespDto.getBody();
                        if (payType == 1) {
                            WeChatPayInfo weChatPayInfo = new Gson().fromJson(body, WeChatPayInfo.class);
                            WeChatPayHelper.pay(activity, weChatPayInfo);
                        } else if (payType == 2) {
                            AliPayHelper.payV2(activity, body);
                        }
                        signUpRecordId=Long.parseLong(bizCertExamineOrderRespDto.getRecordId());
                        signUpOrderId=bizCertExamineOrderRespDto.getOrderId();
                        dismiss();
                    }
                } else {                    Toast.makeText(activity,res.getMessage(),Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Inflates a fresh layout and rebinds the view fields on each call, then shows it at the
     * bottom of the screen.
     */
    public void showShareWindow() {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_pay, null);
        tvCancel = view.findViewById(R.id.tv_windows_pay_cancel);
        llWechat = view.findViewById(R.id.ll_windows_pay_wechat);
        ivWechat = view.findViewById(R.id.iv_windows_pay_wechat);
        llAlipay = view.findViewById(R.id.ll_windows_pay_alipay);
        ivAlipay = view.findViewById(R.id.iv_windows_pay_alipay);
        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap on a row sends its own order request with the chosen pay type;
                // sourceType 1 selects sign-up, any other value selects apply.
                type = 1;
                changeView();
                if (sourceType==1){
                    createSignupOrder(certId,type);
                }else {
                    createApplyOrder(certId,type);
                }

            }


        });
        llAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                type = 2;
                changeView();
                if (sourceType==1){
                    createSignupOrder(certId,type);
                }else {
                    createApplyOrder(certId,type);
                }


            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.BottomDialog);
        // Semi-transparent background on the panel; together with setFocusable, a tap outside
        // closes the window.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // Every dismissal restores the full opacity that the 0.4 call below removes.
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // 对话框消失时恢复透明度
                backgroundAlpha(1.0f);
            }
        });

        // The window is dimmed before it is shown; changeView paints both check icons from type,
        // which is 0 on a fresh instance, so neither is checked.
        backgroundAlpha(0.4f);
        changeView();
        // 在底部显示
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
