/*
 * Shows one credit course's details and runs its sign-up, payment and study flow. Each onResume
 * reads courseId from the intent. If PayCreditFeePopupWindow.creditRecordId is nonzero, it first
 * asks the server whether that payment went through (askCreditPaySuccess), and that call then
 * reloads the detail; otherwise it loads the detail at once. getDataList stores the response in
 * resp, and refreshUI fills the views and sets the main button by payStatus. Signing up chains
 * three steps: CreditSignUpDialog confirm, then creditAuthDetail (which sets protype), then
 * signUp, which opens a confirm screen with the returned sign-up id.
 */
package com.brivilio.mycs.ui.activity.credit;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.CreditService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.CreditCourseDetail;
import com.brivilio.mycs.entity.CreditCourseJoinRequestDto;
import com.brivilio.mycs.entity.CreditOrCertExamAuthDetailBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.CreditAuthRequest;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.credentials.SignupConfirmActivity;
import com.brivilio.mycs.ui.activity.credentials.SignupInfoConfirmActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.ImageGetterUtils;
import com.brivilio.mycs.utils.ImgTagHandler;
import com.brivilio.mycs.widget.dialog.CreditShareDialog;
import com.brivilio.mycs.widget.dialog.CreditSignUpDialog;
import com.brivilio.mycs.widget.dialog.InfoAuthorizeDialog;
import com.brivilio.mycs.widget.pop.PayCreditFeePopupWindow;

public class CreditDetailActivity extends BaseActivity {


    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_cert_name)
    TextView tv_cert_name;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_leader)
    TextView tv_leader;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_activity_describe)
    TextView tv_activity_describe;
    @BindView(R.id.tv_credit)
    TextView tv_credit;
    @BindView(R.id.tv_signup)
    TextView tv_signup;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_share)
    ImageView iv_share;

    /**
     * The current pay popup is kept here so that showPayDialog and closePopopwindow can dismiss a
     * showing one before it is replaced and when the activity is destroyed.
     */
    PayCreditFeePopupWindow payCertificateFeePopupWindow;
    /**
     * Static and rewritten from the intent in both initView and every onResume; it is 0 when the
     * "courseId" extra is absent.
     */
    public static long courseId;
    /**
     * Set by creditAuthDetail just before it calls signUp, which reads it to choose the confirm
     * screen.
     */
    String protype;
    CreditOrCertExamAuthDetailBean creditAuthDetailBean;
    String signUpId;
    /**
     * Latest course detail; it stays null until the first successful load, which is why the share
     * click checks it.
     */
    CreditCourseDetail resp;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_credit_detail;
    }

    /**
     * Only a popup that is still showing is dismissed and dropped; a popup that is no longer
     * showing keeps its reference.
     */
    private void closePopopwindow() {
        if (payCertificateFeePopupWindow != null && payCertificateFeePopupWindow.isShowing()) {
            payCertificateFeePopupWindow.dismiss();
            payCertificateFeePopupWindow = null;
        }
    }

    /**
     * The middle step of sign-up: it continues to signUp only when the code is 1 and the parsed
     * bean is non-null. A failure code shows the server message instead.
     */
    private void creditAuthDetail() {
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(CreditService.class).creditAuthDetail(),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                // A JSONException from parsing is caught and printed, so a
                                // malformed reply ends the chain here with no message to the user.
                                creditAuthDetailBean = result.getData(CreditOrCertExamAuthDetailBean.class);
                                if (creditAuthDetailBean != null) {
                                    protype = creditAuthDetailBean.getPromoteType();
                                    signUp(courseId);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(CreditDetailActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String code, int id) {

                    }
                }
        );
    }

    /**
     * On code 1 the parsed detail replaces resp and is rendered; any other code does nothing, so
     * the screen keeps its previous content.
     */
    private void getDataList(long id) {
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(CreditService.class).creditCourse(id),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                resp = result.getData(CreditCourseDetail.class);
                                refreshUI(resp);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFinish(String code, int id) {

                    }
                }
        );
    }

    @Override
    protected void initData() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Share needs a loaded detail. The score string is parsed with Integer.parseInt, and the
        // unused dialog fields are passed as empty strings and 0.
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (resp == null) return;
                CreditShareDialog shareDialog = new CreditShareDialog(CreditDetailActivity.this, resp.getCourseId(), resp.getCreditCategory(),
                        Integer.parseInt(resp.getScore()), resp.getProjectName(), resp.getCoverUrl(), "", "", 0, "", resp.getShareUrl());
                shareDialog.show();
            }
        });
    }

    @Override
    protected void initView() {
        // courseId is also re-read in onResume, so the value set here is only what is in place
        // before the first resume.
        courseId = getIntent().getLongExtra("courseId", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        courseId = getIntent().getLongExtra("courseId", 0);
        // A nonzero static creditRecordId marks a payment that has not yet been confirmed, for
        // example after coming back from the pay flow. With creditRecordId 15 and creditOrderId
        // "42", this calls askCreditPaySuccess(courseId, 42, 15), and that call reloads the detail
        // itself.
        if (PayCreditFeePopupWindow.creditRecordId != 0) {
            askCreditPaySuccess(courseId, Long.parseLong(PayCreditFeePopupWindow.creditOrderId), PayCreditFeePopupWindow.creditRecordId);
        }else {
            getDataList(courseId);
        }
    }

    /**
     * Fills every label from the detail and then sets the button label and click action from
     * payStatus. The description is rendered as HTML.
     */
    private void refreshUI(CreditCourseDetail resp) {
        GlideUtil.loadDefault(resp.getCoverUrl(), iv_bg);
        tv_cert_name.setText("名称:" + resp.getProjectName());
        tv_category.setText("分类：" + resp.getCreditCategory());
        tv_id.setText("项目编号：" + resp.getProjectNum());
        tv_score.setText("学分:" + resp.getScore() + "分");
        tv_year.setText("学习年份:" + resp.getYear());
        tv_endTime.setText("项目截止时间:" + resp.getOfflineTime());
        // Both the leader and unit labels read from the same teacher object inside the detail.
        tv_leader.setText("项目负责人:" + resp.getCreditCourseTeacherResponseDto().getName());
        tv_unit.setText("负责人单位:" + resp.getCreditCourseTeacherResponseDto().getCompany());

        tv_credit.setText(resp.getScore() + "学分");
        String intro = resp.getDescription();
        if (!TextUtils.isEmpty(intro)) {
            ImgTagHandler imgTagHandler = new ImgTagHandler(this);
            StringBuilder builder = new StringBuilder(intro);
            // ImageGetterUtils supplies the getter that resolves img tags in the description HTML
            // into drawables for this TextView.
            tv_activity_describe.setText(Html.fromHtml(builder.toString(), ImageGetterUtils.getImageGetter(this, tv_activity_describe), null));
            tv_activity_describe.setMovementMethod(ScrollingMovementMethod.getInstance());
            // LinkMovementMethod is set last, so it is the method in effect and links in the
            // description respond to taps.
            tv_activity_describe.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // payStatus 1 shows sign-up, 2 shows pay and 3 shows study and hides the credit label; any
        // other value, such as 0, keeps the label from the layout.
        if (resp.getPayStatus() == 1) {
            tv_signup.setText("立即报名");
        } else if (resp.getPayStatus() == 2) {
            tv_signup.setText("支付");
        } else if (resp.getPayStatus() == 3) {
            tv_credit.setVisibility(View.GONE);
            tv_signup.setText("立即学习");
        }

        tv_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 0 or 1 opens the sign-up dialog; 2 opens the pay popup; 3 goes to study.
                // Any other status does nothing on tap.
                if (resp.getPayStatus() != 1 && resp.getPayStatus() != 0) {
                    if (resp.getPayStatus() == 2) {
                        showPayDialog();
                    } else if (resp.getPayStatus() == 3) {
                        // agreementStatus 0 means the info authorization is still needed, so a
                        // dialog asks for it first; any other value opens the study page directly.
                        if (resp.getAgreementStatus() == 0) {
                            InfoAuthorizeDialog authorizeDialog = new InfoAuthorizeDialog(CreditDetailActivity.this, new InfoAuthorizeDialog.AnswerDialogCallback() {
                                @Override
                                public void sureCallback() {
                                    // The authorization request is sent and the study page opens
                                    // at once, without waiting for the server's answer.
                                    successCreditAuth(1);
                                    LocalVideoNoX5Activity.open(CreditDetailActivity.this, resp.getStudyUrl());
                                }

                                @Override
                                public void cancelCallback() {
                                }
                            });
                            authorizeDialog.show();
                        } else {
                            LocalVideoNoX5Activity.open(CreditDetailActivity.this, resp.getStudyUrl());
                        }

                    }
                } else {
                    CreditSignUpDialog creditSignUpDialog = new CreditSignUpDialog(CreditDetailActivity.this, new CreditSignUpDialog.AnswerDialogCallback() {
                        @Override
                        public void sureCallback() {
                            creditAuthDetail();
                        }

                        @Override
                        public void cancelCallback() {
                        }
                    });
                    creditSignUpDialog.show();
                }
            }
        });


    }

    /**
     * Any showing popup is dismissed first, so at most one pay popup is held. The new one gets
     * courseId, score, balance and the price as a float.
     */
    private void showPayDialog() {
        if (payCertificateFeePopupWindow != null && payCertificateFeePopupWindow.isShowing()) {
            payCertificateFeePopupWindow.dismiss();
            payCertificateFeePopupWindow = null;
        }
        payCertificateFeePopupWindow = new PayCreditFeePopupWindow(this, courseId, resp.getScore(), resp.getBalanceAmount(), resp.getPrice().floatValue());
        payCertificateFeePopupWindow.showShareWindow();
    }


    /**
     * Posts a join request for the course. On code 1 the returned data, as a string, becomes
     * signUpId.
     */
    private void signUp(long courseId) {
        CreditCourseJoinRequestDto creditCourseJoinRequestDto = new CreditCourseJoinRequestDto();
        creditCourseJoinRequestDto.setCourseId(courseId);
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(CreditService.class).signUp(creditCourseJoinRequestDto),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                signUpId = result.getData().toString();
                                // Promote types CERT_EXAM_REAL, CREDIT_SCORE and CREATOR open
                                // SignupInfoConfirmActivity, and every other type opens
                                // SignupConfirmActivity; both receive signUpId and 8.
                                if (protype.equals("CERT_EXAM_REAL") || protype.equals("CREDIT_SCORE") || protype.equals("CREATOR")) {
                                    SignupInfoConfirmActivity.open(CreditDetailActivity.this, signUpId, 8);
                                } else {
                                    SignupConfirmActivity.open(CreditDetailActivity.this, signUpId, 8);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String code, int id) {

                    }
                }
        );
    }

    /**
     * Reports the authorization with the given type. Only a failure reaches the user, as a toast;
     * a success changes nothing on screen.
     */
    private void successCreditAuth(int type) {
        CreditAuthRequest creditAuthRequest = new CreditAuthRequest();
        creditAuthRequest.setType(type);
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(CreditService.class).successCreditAuth(creditAuthRequest),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                boolean isAuth = result.getData(Boolean.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(CreditDetailActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String code, int id) {

                    }
                }
        );
    }

    /**
     * Closes the pay popup when the activity is destroyed, so no popup is left showing.
     */
    @Override
    protected void OnDestroy() {
        closePopopwindow();
    }

    /**
     * On code 1 a positive record number in the data clears creditRecordId, so the next onResume
     * loads the detail directly. Zero, a negative number or empty data leaves it set, so the check
     * runs again on the next resume.
     */
    public void askCreditPaySuccess(long courseId, long orderId, long recordId) {
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(CreditService.class).askPaySuccess(courseId, orderId, recordId),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            String data = result.getData().toString();
                            if (!TextUtils.isEmpty(data)) {
                                if (Long.parseLong(data) > 0) {
                                    PayCreditFeePopupWindow.creditRecordId = 0L;
                                }
                            }
                        } else {
                            Toast.makeText(CreditDetailActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // The detail reloads whatever the result, so the button reflects the
                        // server's latest payStatus.
                        getDataList(courseId);
                    }

                    @Override
                    public void onFinish(String code, int id) {

                    }
                });
    }

    /**
     * Starts the screen with the "courseId" extra that initView and onResume read.
     */
    public static void open(Context context, long courseId) {
        Intent intent = new Intent(context, CreditDetailActivity.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }
}
