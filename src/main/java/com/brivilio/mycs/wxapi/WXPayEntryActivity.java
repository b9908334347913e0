/*
 * Receives the WeChat SDK's payment callback and turns it into a result screen or a toast,
 * depending on which payment flow left a nonzero record id in the static fields of PayPopupWindow,
 * PayCertificateFeePopupWindow or PayCreditFeePopupWindow. onCreate checks those ids in a fixed
 * order: membership, then exam sign-up, then certificate application, then the plain case. For the
 * first three it inflates the result layout, and in every case it hands the launching intent to
 * IWXAPI, which reports back through onResp. onResp maps errCode 0, -2 and any other value to
 * success, cancel or failure views; a membership success is confirmed with the server and then
 * followed by a membership end-time lookup that updates BaseApplication.userInfo. The confirm
 * button reports completion of a sign-up, certificate or credit order to the server and opens the
 * next screen from the reply, so those static ids must already be set when WeChat returns here.
 */
package com.brivilio.mycs.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.CreditService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.BizCertExamineOrderRespDto;
import com.brivilio.mycs.entity.CreditOrCertExamAuthDetailBean;
import com.brivilio.mycs.entity.ListMemberBean;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.ExamineJoinRequest;
import com.brivilio.mycs.pay.WeChatPayHelper;
import com.brivilio.mycs.ui.activity.credentials.ApplyPaperCertificateActivity;
import com.brivilio.mycs.ui.activity.credentials.CertificateInfoActivity;
import com.brivilio.mycs.ui.activity.credentials.SignupConfirmActivity;
import com.brivilio.mycs.ui.activity.credentials.SignupInfoConfirmActivity;
import com.brivilio.mycs.ui.activity.credit.CreditDetailActivity;
import com.brivilio.mycs.widget.PayPopupWindow;
import com.brivilio.mycs.widget.SystemBarTintManager;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.pop.PayCertificateFeePopupWindow;
import com.brivilio.mycs.widget.pop.PayCreditFeePopupWindow;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.LogUtil;

public class WXPayEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    /**
     * Views bound by ButterKnife. They are bound only in the three onCreate branches that call
     * setContentView; in the last branch they stay null, which is why some onResp paths null-check
     * them.
     */
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.tdv_activity_pay_result_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.iv_activity_pay_result_tag)
    ImageView ivTag;
    @BindView(R.id.tv_activity_pay_result_tag)
    TextView tvTag;
    @BindView(R.id.tv_activity_pay_result_tips)
    TextView tvTips;
    @BindView(R.id.tv_activity_pay_result_sure)
    TextView tvSure;

    /**
     * Set to true only when getOrderResult receives code 1. The confirm button then calls
     * BaseApplication.destroyActivity before leaving.
     */
    private boolean isSuccess;

    /**
     * Created in every branch of onCreate, so onNewIntent can reuse it for later callbacks.
     */
    private IWXAPI api;

    /**
     * Looks up the membership record for the given level. On code 1 with at least one entry, it
     * shows the first entry's end time and stores vipType as the member level in the shared user
     * info. A non-1 code or an empty or null list leaves both the tips text and the level
     * unchanged.
     */
    private void getMemberTime(final int vipType) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).listMember(vipType), new RxSubscriber<Result>(WXPayEntryActivity.this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // The response data is turned back into JSON text and parsed as an array. Only
                    // index 0 is read.
                    List<ListMemberBean> listMemberBeans = JSON.parseArray(
                            result.getData().toString(), ListMemberBean.class);
                    if (listMemberBeans != null && listMemberBeans.size() > 0) {
                        tvTips.setText("会员期限至：" + listMemberBeans.get(0).getEndTime());
                        tvTips.setVisibility(View.VISIBLE);
                        BaseApplication.userInfo.getVipInfo().setMemberLevel(vipType);
                    }
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * Asks the server for the order status of PayPopupWindow.recordId instead of relying on the
     * SDK's errCode alone. On code 1 it shows the success icon and a label chosen by purchaseType
     * (1 open, 2 renew, 3 upgrade), then fetches the new end time with feeFormemberLevel. Any
     * other code shows the failure icon, the matching failure label and a tip about checking
     * status later. A purchaseType outside 1 to 3 leaves the label text unchanged.
     */
    private void getOrderResult() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getOrderStatus(PayPopupWindow.recordId), new RxSubscriber<Result>(WXPayEntryActivity.this, "查询中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    isSuccess = true;
                    ivTag.setBackgroundResource(R.mipmap.ic_pay_success);
                    if (PayPopupWindow.purchaseType == 1)
                        tvTag.setText("开通VIP成功");
                    else if (PayPopupWindow.purchaseType == 2)
                        tvTag.setText("续费VIP成功");
                    else if (PayPopupWindow.purchaseType == 3)
                        tvTag.setText("升级超级VIP成功");
                    getMemberTime(PayPopupWindow.feeFormemberLevel);
                } else {
                    ivTag.setBackgroundResource(R.mipmap.ic_pay_fail);
                    if (PayPopupWindow.purchaseType == 1)
                        tvTag.setText("开通VIP失败");
                    else if (PayPopupWindow.purchaseType == 2)
                        tvTag.setText("续费VIP失败");
                    else if (PayPopupWindow.purchaseType == 3)
                        tvTag.setText("升级超级VIP失败");
                    tvTips.setText("如您已完成支付，请稍后进入“我的”栏目查看开通状态，或者直接联系客服。");
                    tvTips.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * Reads the personal profile and copies its memberLevel into the shared user info. This
     * happens only when the code is 1 and both the data and its nested response DTO are non-null.
     */
    private void getPersonalInfo() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(WXPayEntryActivity.this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    PersonalInfoData data = result.getData(PersonalInfoData.class);
                    if (data != null) {
                        PersonalInfoData.UserPersonalResponseDtoBean userPersonalResponseDto = data.getUserPersonalResponseDto();
                        if (userPersonalResponseDto != null) {
                            BaseApplication.userInfo.getVipInfo().setMemberLevel(userPersonalResponseDto.getMemberLevel());
                        }
                    }
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * Confirms a credit course payment with the server. On code 1 the data is read as numeric
     * text. A value above zero clears creditRecordId, so a later onCreate or confirm tap no longer
     * takes the credit path, and then opens the course detail for CreditDetailActivity.courseId.
     */
    public void askCreditPaySuccess(long courseId, long orderId, long recordId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(CreditService.class).askPaySuccess(courseId, orderId, recordId), new RxSubscriber<Result>(WXPayEntryActivity.this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    String statusDesc = result.getData().toString();
                    // The data must be numeric text, because Long.parseLong has no fallback here.
                    // An empty string skips the navigation.
                    if (!TextUtils.isEmpty(statusDesc) && Long.parseLong(statusDesc) > 0) {
                        PayCreditFeePopupWindow.creditRecordId = 0;
                        CreditDetailActivity.open(WXPayEntryActivity.this, CreditDetailActivity.courseId);
                    }
                } else {
                    Toast.makeText(WXPayEntryActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * Confirms a sign-up or certificate payment and routes the user using the server's data
     * string. signUpType "1" picks one of the two sign-up confirm screens based on auditStaus; any
     * other type opens the paper certificate application with certId. A non-1 code shows the
     * server message as a toast.
     */
    public void askPaySuccess(String certId, String signUpOrderId, String signUpType, String signUpRecordId, int auditStaus) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).askPaySuccess(certId, signUpOrderId, signUpType, signUpRecordId), new RxSubscriber<Result>(WXPayEntryActivity.this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    String statusDesc = result.getData().toString();
                    // For example, signUpType "1" with auditStaus 2 opens
                    // SignupInfoConfirmActivity with the data and 6. The same type with status 0
                    // opens SignupConfirmActivity instead.
                    if (signUpType.equals("1")) {
                        //已审核过的跳转非首次报考
                        if (auditStaus == 2)
                            SignupInfoConfirmActivity.open(WXPayEntryActivity.this, statusDesc, 6);
                        else
                            SignupConfirmActivity.open(WXPayEntryActivity.this, statusDesc, 6);
                    } else {
                        ApplyPaperCertificateActivity.open(WXPayEntryActivity.this, statusDesc, certId);
                    }
                } else {
                    Toast.makeText(WXPayEntryActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * 主动向服务端获取考试权限，根据权限来跳转下一个页面
     */
    public void certExamAuthDetail() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).certExamAuthDetail(), new RxSubscriber<Result>(WXPayEntryActivity.this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // The audit status from this reply is the only value forwarded. The order and
                    // record ids still come from the static fields of
                    // PayCertificateFeePopupWindow.
                    CreditOrCertExamAuthDetailBean creditOrCertExamAuthBean = result.getData(CreditOrCertExamAuthDetailBean.class);
                    if (creditOrCertExamAuthBean != null) {
                        // signUpRecordId is concatenated into a string because askPaySuccess takes
                        // string ids. A null bean or a non-1 code ends the chain silently.
                        askPaySuccess(PayCertificateFeePopupWindow.certId, PayCertificateFeePopupWindow.signUpOrderId, "1", PayCertificateFeePopupWindow.signUpRecordId + "", creditOrCertExamAuthBean.getAuditStatus());
                    }
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * Creates an exam join order for certId with device 3 and the given payType. On code 1 it
     * forwards the returned order and record ids to askPaySuccess as sign-up type "1", keeping the
     * caller's audit status.
     */
    public void createOrder(final String certId, int payType, final int auditStauts) {
        ExamineJoinRequest examineJoinRequest = new ExamineJoinRequest();
        examineJoinRequest.setDevice(3);
        examineJoinRequest.setCertId(certId);
        examineJoinRequest.setPayType(payType);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).createJoinOrder(examineJoinRequest), new RxSubscriber<Result>(WXPayEntryActivity.this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    BizCertExamineOrderRespDto bizCertExamineOrderRespDto = result.getData(BizCertExamineOrderRespDto.class);
                    if (bizCertExamineOrderRespDto != null) {
                        askPaySuccess(certId, bizCertExamineOrderRespDto.getOrderId(), "1", bizCertExamineOrderRespDto.getRecordId(), auditStauts);
                    }
                } else {
                    Toast.makeText(WXPayEntryActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * 沉浸式状态栏
     */
    public void initStatusBarColor() {
        // On Lollipop and later, the translucent flag is cleared and system bar background drawing
        // is enabled so setStatusBarColor takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.white));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.white);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Membership is checked first, so if several static ids are nonzero at once, the
        // membership screen wins.
        if (PayPopupWindow.recordId != 0) {
            setContentView(R.layout.activity_pay_result_wx);
            ButterKnife.bind(this);
            // purchaseType 2 gets the renewal title; every other value gets the opening title.
            if (PayPopupWindow.purchaseType == 2)
                tdvTitle.setTitle("续费结果");
            else
                tdvTitle.setTitle("开通结果");
            tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
                @Override
                public void onTitleLeftClick() {
                    // isFastClick drops rapid repeated taps so back is not triggered twice.
                    if (!BaseApplication.isFastClick()) {
                        onBackPressed();
                    }
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!BaseApplication.isFastClick()) {
                        // The order here is: clear other activities on success, then start any
                        // server confirmation, then leave. The confirmation callback uses this
                        // activity as its context after onBackPressed.
                        if (isSuccess) {
                            BaseApplication.destroyActivity("destroyActivity");
                        }
                        // Even on the membership screen, a leftover sign-up or credit id still
                        // triggers its confirmation. Sign-up is checked before credit.
                        if (PayCertificateFeePopupWindow.signUpRecordId != 0) {
                            certExamAuthDetail();
                        } else if (PayCreditFeePopupWindow.creditRecordId != 0) {
                            // creditOrderId is stored as a string and parsed to a long here.
                            askCreditPaySuccess(CreditDetailActivity.courseId, Long.parseLong(PayCreditFeePopupWindow.creditOrderId), PayCreditFeePopupWindow.creditRecordId);
                        }
                        onBackPressed();
                    }
                }
            });
            // The false argument is the SDK's checkSignature flag.
            api = WXAPIFactory.createWXAPI(this, WeChatPayHelper.wxAppId, false);
            // handleIntent decodes the WeChat result carried by the launching intent and calls
            // onResp or onReq. It runs after ButterKnife.bind because onResp writes to the bound
            // views.
            api.handleIntent(getIntent(), this);
            initStatusBarColor();
        } else if (PayCertificateFeePopupWindow.signUpRecordId != 0) {
            setContentView(R.layout.activity_pay_result_wx);
            ButterKnife.bind(this);
            tdvTitle.setTitle("支付结果");
            tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
                @Override
                public void onTitleLeftClick() {
                    if (!BaseApplication.isFastClick())
                        onBackPressed();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!BaseApplication.isFastClick()) {
                        if (isSuccess) {
                            BaseApplication.destroyActivity("destroyActivity");
                        }
                        if (PayCertificateFeePopupWindow.signUpRecordId != 0) {
                            certExamAuthDetail();
                        } else if (PayCreditFeePopupWindow.creditRecordId != 0) {
                            askCreditPaySuccess(CreditDetailActivity.courseId, Long.parseLong(PayCreditFeePopupWindow.creditOrderId), PayCreditFeePopupWindow.creditRecordId);
                        }
                        onBackPressed();
                    }
                }
            });
            api = WXAPIFactory.createWXAPI(this, WeChatPayHelper.wxAppId, false);
            api.handleIntent(getIntent(), this);
            initStatusBarColor();
        } else if (PayCertificateFeePopupWindow.applyRecordId != 0) {
            setContentView(R.layout.activity_pay_result_wx);
            ButterKnife.bind(this);
            tdvTitle.setTitle("支付结果");
            tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
                @Override
                public void onTitleLeftClick() {
                    if (!BaseApplication.isFastClick())
                        onBackPressed();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!BaseApplication.isFastClick()) {
                        if (isSuccess) {
                            BaseApplication.destroyActivity("destroyActivity");
                        }
                        if (PayCertificateFeePopupWindow.applyRecordId != 0) {
                            askPaySuccess(CertificateInfoActivity.certId, PayCertificateFeePopupWindow.applyOrderId, "2", PayCertificateFeePopupWindow.applyRecordId + "", 0);
                        } else if (PayCreditFeePopupWindow.creditRecordId != 0) {
                            askCreditPaySuccess(CreditDetailActivity.courseId, Long.parseLong(PayCreditFeePopupWindow.creditOrderId), PayCreditFeePopupWindow.creditRecordId);
                        }
                        onBackPressed();
                    }
                }
            });
            api = WXAPIFactory.createWXAPI(this, WeChatPayHelper.wxAppId, false);
            api.handleIntent(getIntent(), this);
            initStatusBarColor();
        } else {
            api = WXAPIFactory.createWXAPI(this, WeChatPayHelper.wxAppId, false);
            api.handleIntent(getIntent(), this);
        }
    }

    /**
     * setIntent keeps getIntent current for any later reader. The stored api handles the new
     * callback the same way as in onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests sent from WeChat to the app are ignored; only responses matter here.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @SuppressLint({"SetTextI18n", "SuspiciousIndentation"})
    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are handled; responses of any other command type are dropped.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                // errCode 0 is a successful payment.
                case 0:
                    // A membership purchase is not trusted on the SDK code alone; the result
                    // screen waits for getOrderResult.
                    if (PayPopupWindow.recordId != 0) {
                        getOrderResult();
                    } else if (PayCertificateFeePopupWindow.signUpRecordId != 0) {
                        ivTag.setBackgroundResource(R.mipmap.ic_pay_success);
                        tvTag.setText("微信支付成功");
                        tvTips.setVisibility(View.GONE);
                    } else if (PayCertificateFeePopupWindow.applyRecordId != 0) {
                        ivTag.setBackgroundResource(R.mipmap.ic_pay_success);
                        tvTag.setText("微信支付成功");
                        tvTips.setVisibility(View.GONE);
                    } else {
                        // In the plain case the screen never shows. A toast, two EventBus string
                        // events asking the wallet and profile screens to refresh, and finish
                        // close the flow.
                        LogUtil.e("微信支付成功");
                        Toast.makeText(this, "微信支付成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post("refreshmywallet");
                        EventBus.getDefault().post("refreshmine");
                        finish();
                    }
                    break;
                // errCode -2 is the SDK's user-cancel code. The membership screen stays open
                // showing the cancel state, while the sign-up and application flows show it and
                // finish at once.
                case -2:
                    if (PayPopupWindow.recordId != 0) {
                        ivTag.setBackgroundResource(R.mipmap.ic_pay_fail);
                        tvTag.setText("取消支付");
                        tvTips.setVisibility(View.GONE);
                    } else if (PayCertificateFeePopupWindow.signUpRecordId != 0) {
                        // These null checks keep the cancel path from failing if the views were
                        // not bound.
                        if (ivTag != null)
                            ivTag.setBackgroundResource(R.mipmap.ic_pay_fail);
                        if (tvTag != null)
                            tvTag.setText("取消支付");
                        if (tvTips != null)
                            tvTips.setVisibility(View.GONE);
                        Toast.makeText(this, "微信支付失败", Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (PayCertificateFeePopupWindow.applyRecordId != 0) {
                        if (ivTag != null)
                            ivTag.setBackgroundResource(R.mipmap.ic_pay_fail);
                        if (tvTag != null)
                            tvTag.setText("取消支付");
                        if (tvTips != null)
                            tvTips.setVisibility(View.GONE);
                        Toast.makeText(this, "微信支付失败", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        LogUtil.e("微信支付失败" + baseResp.errStr);
                        Toast.makeText(this, "微信支付失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
                // Any other errCode is treated as a failure. Membership shows the same failure
                // text and tip as a failed status query, the sign-up and application flows finish
                // at once, and the plain case toasts before finishing.
                default:
                    if (PayPopupWindow.recordId != 0) {
                        if (ivTag != null)
                            ivTag.setBackgroundResource(R.mipmap.ic_pay_fail);
                        if (PayPopupWindow.purchaseType == 1)
                            tvTag.setText("开通VIP失败");
                        else if (PayPopupWindow.purchaseType == 2)
                            tvTag.setText("续费VIP失败");
                        else if (PayPopupWindow.purchaseType == 3)
                            tvTag.setText("升级超级VIP失败");
                        tvTips.setText("如您已完成支付，请稍后进入“我的”栏目查看开通状态，或者直接联系客服。");
                        tvTips.setVisibility(View.VISIBLE);
                    } else if (PayCertificateFeePopupWindow.signUpRecordId != 0) {
                        if (ivTag != null)
                            ivTag.setBackgroundResource(R.mipmap.ic_pay_fail);
                        if (tvTag != null)
                            tvTag.setText("微信支付失败");
                        if (tvTips != null)
                            tvTips.setVisibility(View.GONE);
                        finish();
                    } else if (PayCertificateFeePopupWindow.applyRecordId != 0) {
                        if (ivTag != null)
                            ivTag.setBackgroundResource(R.mipmap.ic_pay_fail);
                        if (tvTag != null)
                            tvTag.setText("微信支付失败");
                        if (tvTips != null)
                            tvTips.setVisibility(View.GONE);
                        finish();
                    } else {
                        LogUtil.e("微信支付失败" + baseResp.errStr);
                        Toast.makeText(this, "微信支付失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
            }
        }
    }
}
