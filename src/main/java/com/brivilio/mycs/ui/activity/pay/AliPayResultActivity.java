/*
 * Shows the outcome of a payment whose result arrives in the "isSuccess" and "isCancel" intent
 * extras, and works out which kind of purchase it was from static record ids on PayPopupWindow,
 * PayCertificateFeePopupWindow and PayCreditFeePopupWindow, checked in that order. initView sets
 * the title and wires the back and confirm buttons. initData fills the icon and texts. For a
 * membership purchase it asks the server for the order status and, once that is confirmed, the new
 * membership end time. The confirm button uses the same static ids to pick a follow-up server call
 * whose response opens the next screen for a sign-up fee, a paper certificate fee or a credit
 * course, so those ids must already be set when this screen starts.
 */
package com.brivilio.mycs.ui.activity.pay;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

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
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.credentials.ApplyPaperCertificateActivity;
import com.brivilio.mycs.ui.activity.credentials.CertificateInfoActivity;
import com.brivilio.mycs.ui.activity.credentials.SignupConfirmActivity;
import com.brivilio.mycs.ui.activity.credentials.SignupInfoConfirmActivity;
import com.brivilio.mycs.ui.activity.credit.CreditDetailActivity;
import com.brivilio.mycs.widget.PayPopupWindow;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.pop.PayCertificateFeePopupWindow;
import com.brivilio.mycs.widget.pop.PayCreditFeePopupWindow;

import java.util.List;

public class AliPayResultActivity
        extends BaseActivity {

    @BindView(R.id.tdv_activity_pay_result_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.iv_activity_pay_result_tag)
    ImageView ivTag;
    @BindView(R.id.tv_activity_pay_result_tag)
    TextView tvTag;
    /**
     * Also holds the advice text after a failed membership payment, and is hidden for every other
     * payment kind.
     */
    @BindView(R.id.tv_activity_pay_result_tips)
    TextView tvTips;  //这里显示VIP到期时间
    @BindView(R.id.tv_activity_pay_result_sure)
    TextView tvSure;
    /**
     * Starts from the intent extra but is overwritten by getOrderResult with the server's answer,
     * so the confirm button follows the server once a reply has come back.
     */
    boolean isSuccess;  //支付成功标志
    /**
     * Set once from the intent and never changed; when true it selects the cancel wording instead
     * of the failure wording.
     */
    boolean isCancel;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pay_result_ali;
    }

    @Override
    protected void initView() {
        // Both extras default to false when missing, so a launch without extras is shown as a
        // plain failure.
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        isCancel = getIntent().getBooleanExtra("isCancel", false);
        // A nonzero PayPopupWindow.recordId wins even if a certificate or credit id is also set;
        // purchaseType 2 gets the renewal title and any other value the opening title, while every
        // other branch sets the same title.
        if (PayPopupWindow.recordId != 0) {
            if (PayPopupWindow.purchaseType == 2) {
                tdvTitle.setTitle("续费结果");
            } else {
                tdvTitle.setTitle("开通结果");
            }
        } else if (PayCertificateFeePopupWindow.signUpRecordId != 0) {
            tdvTitle.setTitle("支付结果");
        } else if (PayCertificateFeePopupWindow.applyRecordId != 0) {
            tdvTitle.setTitle("支付结果");
        } else if (PayCreditFeePopupWindow.creditRecordId != 0) {
            tdvTitle.setTitle("支付结果");
        } else {
            tdvTitle.setTitle("支付结果");
        }
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                if (!BaseApplication.isFastClick()) {
                    onBackPressed();
                }
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BaseApplication.isFastClick()) {
                    //跳转到对应的界面
                    if (isSuccess) {
                        // Runs only on success, but the follow-up request below is sent whether
                        // the payment succeeded or not.
                        BaseApplication.destroyActivity("destroyActivity");
                    }
                    // Sign-up fee is checked first, then the paper certificate fee, then the
                    // credit fee; with none set, no request is sent and the screen just goes back.
                    if (PayCertificateFeePopupWindow.signUpRecordId != 0) {
                        certExamAuthDetail();
                    } else if (PayCertificateFeePopupWindow.applyRecordId != 0) {
                        // payType "2" marks the paper certificate fee; the auditStatus of 0 has no
                        // effect, because askPaySuccess reads it only when payType is "1".
                        askPaySuccess(CertificateInfoActivity.certId
                                , PayCertificateFeePopupWindow.applyOrderId
                                , "2"
                                , PayCertificateFeePopupWindow.applyRecordId + ""
                                , 0
                        );  //证书编号，支付订单id,1为报名报名费用，2为申请纸质证书费用
                    } else if (PayCreditFeePopupWindow.creditRecordId != 0) {
                        // Long.parseLong throws NumberFormatException if creditOrderId is null or
                        // not a number, which would stop the click before onBackPressed runs.
                        askCreditPaySuccess(
                                CreditDetailActivity.courseId,
                                Long.parseLong(PayCreditFeePopupWindow.creditOrderId),
                                PayCreditFeePopupWindow.creditRecordId
                        );
                    }
                    // Runs straight after the asynchronous request is started, so the screen
                    // begins closing before any response arrives; the next screen is opened later,
                    // from the response callback.
                    onBackPressed();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Branches on the static ids in the same order as the title logic in initView.
        if (PayPopupWindow.recordId != 0) {
            if (isSuccess) {
                // For membership, success reported by the intent is not taken as final; the
                // server's order status decides the icon and text.
                getOrderResult();
            } else {
                ivTag.setBackgroundResource(R.mipmap.ic_pay_fail);
                if (isCancel) {
                    tvTag.setText("取消支付");
                    tvTips.setVisibility(View.GONE);
                } else {
                    // Types 2, 1 and 3 each get their own failure text; any other value leaves
                    // tvTag as the layout set it.
                    if (PayPopupWindow.purchaseType == 2) {
                        tvTag.setText("续费VIP失败");
                    } else if (PayPopupWindow.purchaseType == 1) {
                        tvTag.setText("开通VIP失败");
                    } else if (PayPopupWindow.purchaseType == 3) {
                        tvTag.setText("升级超级VIP失败");
                    }
                    tvTips.setText("如您已完成支付，请稍后进入“我的”栏目查看开通状态，或者直接联系客服。");
                    tvTips.setVisibility(View.VISIBLE);
                }
            }

        } else if (PayCertificateFeePopupWindow.signUpRecordId != 0) {
            if (isSuccess) {
                tvTag.setText("支付成功");
                ivTag.setBackgroundResource(R.mipmap.ic_pay_success);
            } else {
                ivTag.setBackgroundResource(R.mipmap.ic_pay_fail);
                if (isCancel) {
                    tvTag.setText("取消支付");
                    showToast("取消支付");
                } else {
                    tvTag.setText("支付失败");
                    showToast("支付失败");
                }
                // On failure or cancel the toast is shown and the screen finishes at once, so the
                // result layout is not left on screen; the tvTips line below still runs on the
                // finishing activity.
                finish();
            }
            tvTips.setVisibility(View.GONE);
        } else if (PayCertificateFeePopupWindow.applyRecordId != 0) {
            if (isSuccess) {
                tvTag.setText("支付成功");
                ivTag.setBackgroundResource(R.mipmap.ic_pay_success);
            } else {
                ivTag.setBackgroundResource(R.mipmap.ic_pay_fail);
                if (isCancel) {
                    tvTag.setText("取消支付");
                    showToast("取消支付");
                } else {
                    tvTag.setText("支付失败");
                    showToast("支付失败");
                }
                finish();
            }
            tvTips.setVisibility(View.GONE);
        } else {
            if (isSuccess) {
                tvTag.setText("支付成功");
                ivTag.setBackgroundResource(R.mipmap.ic_pay_success);
            } else {
                ivTag.setBackgroundResource(R.mipmap.ic_pay_fail);
                if (isCancel) {
                    tvTag.setText("取消支付");
                } else {
                    tvTag.setText("支付失败");
                }
            }
            tvTips.setVisibility(View.GONE);
        }
    }

    @Override
    protected void OnDestroy() {
    }

    //获取交易当前状态
    private void getOrderResult() {
        // Asks for the status of PayPopupWindow.recordId; a result code of 1 counts as paid, any
        // other code as not paid.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).
                        getOrderStatus(PayPopupWindow.recordId),
                new RxSubscriber<Result>(AliPayResultActivity.this, "查询中...") {
                    @Override
                    public void onNext(Result result) {
                        //这里完成了调用，但不一定成功了
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            // For example, an intent extra of false followed by a server code of 1
                            // still ends with isSuccess true, so the confirm button then treats
                            // the purchase as successful.
                            isSuccess = true;
                            ivTag.setBackgroundResource(R.mipmap.ic_pay_success);
                            if (PayPopupWindow.purchaseType == 2) {
                                tvTag.setText("续费VIP成功");
                            } else if (PayPopupWindow.purchaseType == 1) {
                                tvTag.setText("开通VIP成功");
                            } else if (PayPopupWindow.purchaseType == 3) {
                                tvTag.setText("升级超级VIP成功");
                            }
                            // The end date is fetched only after the server has confirmed payment,
                            // for the level that was bought.
                            getMemberTime(PayPopupWindow.feeFormemberLevel);
                        } else {
                            // A non-1 code also turns an intent-reported success into failure and
                            // shows the same failure text as initData.
                            isSuccess = false;
                            ivTag.setBackgroundResource(R.mipmap.ic_pay_fail);
                            if (isCancel) {
                                tvTag.setText("取消支付");
                                tvTips.setVisibility(View.GONE);
                            } else {
                                if (PayPopupWindow.purchaseType == 2) {
                                    tvTag.setText("续费VIP失败");
                                } else if (PayPopupWindow.purchaseType == 1) {
                                    tvTag.setText("开通VIP失败");
                                } else if (PayPopupWindow.purchaseType == 3) {
                                    tvTag.setText("升级超级VIP失败");
                                }
                                tvTips.setText("如您已完成支付，请稍后进入“我的”栏目查看开通状态，或者直接联系客服。");
                                tvTips.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {

                    }
                }
        );
    }

    //成功获取后需要查询最新vip到期时间
    private void getMemberTime(final int memberLevel) {
        // Expects the response data to be a JSON array of ListMemberBean; only the first element's
        // end time is shown.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).
                        listMember(memberLevel),
                new RxSubscriber<Result>(AliPayResultActivity.this) {
                    @Override
                    public void onNext(Result result) {
                        //这里完成了调用，但不一定成功了
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            List<ListMemberBean> listMemberBeans = JSON.parseArray(result.getData().toString(), ListMemberBean.class);
                            // An empty or null list leaves tvTips untouched and does not change
                            // the cached member level.
                            if (listMemberBeans != null && listMemberBeans.size() > 0) {
                                //显示VIP到期时间
                                tvTips.setText("会员期限至：" + listMemberBeans.get(0).getEndTime());
                                tvTips.setVisibility(View.VISIBLE);
                                //更新当前用户数据中的会员等级
                                BaseApplication.userInfo.getVipInfo().setMemberLevel(memberLevel);
                            }
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {

                    }
                }
        );
    }

    //获取用户信息
    private void getPersonalInfo() {
        // Copies memberLevel from the nested personal response into the cached user info; a null
        // at either level leaves the cache as it was.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).
                        getPersonalInfo(),
                new RxSubscriber<Result>(this) {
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
                    public void onFinish(String msg, int code) {

                    }
                });
    }

    /**
     * 此专栏的支付成功，如果用户点了确定，即可进入专栏
     * @param courseId
     * @param orderId
     * @param recordId
     */
    public void askCreditPaySuccess(long courseId, long orderId, long recordId) {
        // Uses the server's business id from the response data, which Long.parseLong requires to
        // be numeric. A positive id clears creditRecordId, so a later result screen no longer
        // takes the credit branch, and then opens CreditDetailActivity for the static
        // CreditDetailActivity.courseId rather than the courseId parameter. A non-1 code shows the
        // server's message as a toast.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(CreditService.class).
                        askPaySuccess(courseId, orderId, recordId),
                new RxSubscriber<Result>(AliPayResultActivity.this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            String businessId = result.getData().toString();
                            if (!TextUtils.isEmpty(businessId) && Long.parseLong(businessId) > 0) {
                                PayCreditFeePopupWindow.creditRecordId = 0;
                                CreditDetailActivity.open(AliPayResultActivity.this, CreditDetailActivity.courseId);
                            }
                        } else {
                            Toast.makeText(AliPayResultActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {

                    }
                }
        );
    }

    /*请求接口获取报名功能的回调
     * payType为1时进入报名信息确认，为2时进入申请纸质证书界面
     */
    public void askPaySuccess(String classCertdictId,
                              String businessId,
                              String payType,
                              String recordId,
                              final int auditStatus
    ) {  //这里支付类型之前定义的是1为报名费用，2为申请纸质证书费用
        // The server returns a business id that is passed to the next screen. For payType "1", an
        // auditStatus of 2 opens SignupInfoConfirmActivity and any other value opens
        // SignupConfirmActivity, both with mode 6. Any other payType opens
        // ApplyPaperCertificateActivity with the business id and the certificate id.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(TaskService.class).
                        askPaySuccess(classCertdictId,
                                businessId,
                                payType,
                                recordId),
                new RxSubscriber<Result>(AliPayResultActivity.this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            String businessId = result.getData().toString();
                            if (payType.equals("1")) {  //如果是报名费用，回调通知，然后这里显示信息确认（携带businessId）
                                if (auditStatus == 2) {
                                    SignupInfoConfirmActivity.open(AliPayResultActivity.this, businessId, 6);
                                } else {
                                    SignupConfirmActivity.open(AliPayResultActivity.this, businessId, 6);
                                }
                            } else { //如果是申请纸质证书，回调成功，然后这里跳转到申请纸质证书界面，携带businessId,certId
                                ApplyPaperCertificateActivity.open(AliPayResultActivity.this, businessId, classCertdictId);
                            }
                        } else {
                            Toast.makeText(AliPayResultActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {

                    }
                }
        );
    }

    /**
     * Fetches the audit status first because askPaySuccess needs it to choose the sign-up
     * confirmation screen; a null detail sends no follow-up request, and an error code shows the
     * server's message.
     */
    public void certExamAuthDetail() {
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(TaskService.class).certExamAuthDetail(),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            CreditOrCertExamAuthDetailBean authDetailBean = result.getData(CreditOrCertExamAuthDetailBean.class);
                            if (authDetailBean != null) {
                                askPaySuccess(
                                        PayCertificateFeePopupWindow.certId,
                                        PayCertificateFeePopupWindow.signUpOrderId,
                                        "1",
                                        PayCertificateFeePopupWindow.signUpRecordId + "",
                                        authDetailBean.getAuditStatus()
                                );
                            }
                        } else {
                            AliPayResultActivity.this.showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {

                    }
                });
    }

    //创建认证订单
    public void createOrder(final String certId, int PayType, int auditStatus) {
        // Builds a join order for certId with the given pay type. On success it reports the new
        // order and record ids as a sign-up fee (type "1"), passing auditStatus on to pick the
        // confirmation screen.
        ExamineJoinRequest body = new ExamineJoinRequest();
        body.setDevice(3);
        body.setCertId(certId);
        //根据当前支付方式返回
        body.setPayType(PayType);
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(TaskService.class)
                        .createJoinOrder(body),
                new RxSubscriber<Result>(AliPayResultActivity.this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            // A null order body ends the flow without any message, while a non-1
                            // code shows the server's message.
                            BizCertExamineOrderRespDto orderRespDto = result.getData(BizCertExamineOrderRespDto.class);
                            if (orderRespDto != null) {
                                askPaySuccess(certId, orderRespDto.getOrderId(), "1",
                                        orderRespDto.getRecordId(), auditStatus);
                            }
                        } else {
                            Toast.makeText(AliPayResultActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {

                    }
                }
        );
    }
}
