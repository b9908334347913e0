/*
 * Shows the user's real-name verification record and sends the user on to re-verification or
 * agreement-signing screens. The record includes masked identity and bank fields, professional
 * details and two agreement entries. Each onResume and each USER_SIGN bus event call
 * getMyAuthDetail, which requests detail type 2, stores it in detailData, rebuilds the choice
 * popup and refills all views. The title's right-hand action requests detail type 0 into
 * detailData0 and, depending on its audit status, calls getPersonalInfo, which loads
 * personalInfoData and opens an identity screen for the user's promote type. The popup choices
 * need personalInfoData and the agreement taps need detailData, so each does nothing until the
 * matching request has succeeded.
 */
package com.brivilio.mycs.ui.activity.zj;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.databinding.ActivityCertifiedPersionBinding;
import com.brivilio.mycs.entity.AuthDetailNewData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.ui.activity.fadada.FadadaRealAuthenticationActivity;
import com.brivilio.mycs.ui.activity.mine.IdentityInfoActivity;
import com.brivilio.mycs.ui.activity.mine.IdentityInformationActivity;
import com.brivilio.mycs.ui.activity.mine.RealAuthActivity;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.blankj.utilcode.util.ScreenUtils;
import com.zyyoona7.popup.EasyPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CertifiedActivity extends BaseBindActivity<ActivityCertifiedPersionBinding> {
    /**
     * Rebuilt on each successful getMyAuthDetail response; its option handlers dismiss it after
     * starting RealAuthActivity.
     */
    private EasyPopup easyPopup;
    /**
     * Detail of type 2 from getMyAuthDetail; null until the first successful response, and the
     * agreement click handlers read it.
     */
    private AuthDetailNewData detailData;
    /**
     * Detail of type 0 from getMyAuthDetail0; its audit status picks the branch there, and it is
     * passed to the identity screens opened by getPersonalInfo.
     */
    private AuthDetailNewData detailData0;
    /**
     * Held in a field so its own callbacks can dismiss the same dialog instance.
     */
    private AnswerDialog answerDialog;
    /**
     * Set only by getPersonalInfo; while it is null the three popup options return without acting.
     */
    PersonalInfoData personalInfoData;

    /**
     * Nothing is prepared here; the detail is loaded from onResume instead.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Only the title and click listeners are set up here; no request is made, because onResume
        // loads the detail.
        initListener();
    }

    private void onBackClick(View view) {
        // A tap that follows another too quickly, as judged by BaseBindActivity.isFastClick, is
        // ignored, so a burst of taps is handled once.
        if (BaseBindActivity.isFastClick()) {
            return;
        }
        finish();
    }

    private void onResidencyAgreementClick(View view) {
        // While detailData is null the tap does nothing; a missing contract or identity block is
        // also skipped, since the signing screen needs the real name.
        if (detailData != null) {
            if (detailData.getSettledContract() != null && detailData.getIdentityInfo() != null) {
                // With urlType 2 the contract's fddSignUrl is opened in
                // FadadaRealAuthenticationActivity; any other urlType opens the in-app signing
                // screen with the contract status and real name.
                if (detailData.getSettledContract().getUrlType() == 2) {
                    FadadaRealAuthenticationActivity.open(this, detailData.getSettledContract().getFddSignUrl());
                } else {
                    AgreementSigningActivity.open(mContext, "residency", detailData.getSettledContract().getStatus(), detailData.getIdentityInfo().getRealName(), detailData.getSettledContract());
                }
            }

        }

    }

    private void onEmploymentAgreementClick(View view) {
        if (detailData != null) {
            if (detailData.getStaffContract() != null && detailData.getIdentityInfo() != null) {
                AuthDetailNewData.StaffContractDTO staffContract = detailData.getStaffContract();
                // urlType 2 opens the contract's sign URL, as for the residency agreement;
                // otherwise the status decides below.
                if (staffContract.getUrlType() == 2) {
                    FadadaRealAuthenticationActivity.open(this, staffContract.getFddSignUrl());
                } else {
                    // Status 2 only shows a toast that signing was submitted; every other status
                    // opens the flexible-employment signing screen.
                    if (detailData.getStaffContract().getStatus() == 2) {
                        showToast("协议签署已提交，请稍后查看签署结果");
                    } else {
                        AgreementFlexibleEmploySigningActivity.open(mContext, "employment", detailData.getStaffContract().getStatus(), detailData.getIdentityInfo().getRealName(), staffContract);
                    }
                }
            }

        }

    }

    public void getMyAuthDetail() {
        // Requests detail type 2 with a loading message; onFinish shows its message only when the
        // code is -1.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthNewDetail(2), new RxSubscriber<Result>(mContext, "获取数据中...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only result code 1 counts as success; any other code shows the server message
                // and leaves detailData and the views as they were.
                if (result.getCode() == 1) {
                    AuthDetailNewData data = result.getData(AuthDetailNewData.class);
                    detailData = data;
                    // A new popup is built on each successful load so its listeners capture this
                    // response's data; the three choices start RealAuthActivity with a fixed
                    // promote type.
                    easyPopup = EasyPopup.create()
                            .setContentView(CertifiedActivity.this.getContext(), R.layout.dialog_renzheng_pop)
                            .setFocusAndOutsideEnable(true)
                            .setBackgroundDimEnable(true)
                            .setDimValue(0.3f)
                            .setWidth(ScreenUtils.getScreenWidth())
                            .apply();
                    easyPopup.findViewById(R.id.tv_renzheng_zy).setOnClickListener(view -> {
                        openMajorAuth(data, view);
                    });
                    easyPopup.findViewById(R.id.tv_renzheng_czz).setOnClickListener(view -> {
                        openCreatorAuth(data, view);
                    });
                    easyPopup.findViewById(R.id.tv_renzheng_tgz).setOnClickListener(view -> {
                        openPromoterAuth(data, view);
                    });
                    easyPopup.findViewById(R.id.tv_renzheng_cancel).setOnClickListener(view -> {
                        dismissPopup(view);
                    });

                    // llPromoter is hidden when the promote type is PROMOTER and shown for every
                    // other type.
                    binding.llPromoter.setVisibility(data.getPromoteType().equals("PROMOTER") ? View.GONE : View.VISIBLE);
                    //身份信息
                    if (data.getIdentityInfo() != null) {
                        // Keeps only the first character of the real name plus one asterisk, so
                        // "Wang" shows as "W*"; an empty name gives an empty string.
                        binding.tvUserName.setText(TextUtils.isEmpty(data.getIdentityInfo().getRealName()) ? "" : data.getIdentityInfo().getRealName().substring(0, 1) + "*");
                        // Keeps the first six and last two characters with ten asterisks between,
                        // so 123456789012345678 shows as 123456**********78.
                        binding.tvIdCard.setText(TextUtils.isEmpty(data.getIdentityInfo().getIdcard()) ? "" : data.getIdentityInfo().getIdcard().substring(0, 6) + "**********" + data.getIdentityInfo().getIdcard().substring(data.getIdentityInfo().getIdcard().length() - 2, data.getIdentityInfo().getIdcard().length()));
                        // Keeps the first four and last four digits around eight asterisks:
                        // 1234567890123456 becomes 1234********3456.
                        binding.tvBankCard.setText(TextUtils.isEmpty(data.getIdentityInfo().getBankcard()) ? "" : data.getIdentityInfo().getBankcard().substring(0, 4) + "********" + data.getIdentityInfo().getBankcard().substring(data.getIdentityInfo().getBankcard().length() - 4, data.getIdentityInfo().getBankcard().length()));
                        // Keeps the first three and last four digits: 12345678901 becomes
                        // 123****8901.
                        binding.tvBlankMobilePhone.setText(TextUtils.isEmpty(data.getIdentityInfo().getBankBindPhone()) ? "" : data.getIdentityInfo().getBankBindPhone().substring(0, 3) + "****" + data.getIdentityInfo().getBankBindPhone().substring(data.getIdentityInfo().getBankBindPhone().length() - 4, data.getIdentityInfo().getBankBindPhone().length()));
                        binding.tvCategoryCard.setText(TextUtils.isEmpty(data.getIdentityInfo().getBankName()) ? "" : data.getIdentityInfo().getBankName());
                        binding.tvAccountBranch.setText(TextUtils.isEmpty(data.getIdentityInfo().getBankSubName()) ? "" : data.getIdentityInfo().getBankSubName());
                    }

                    // Every row is made visible first, so a reload restores rows that an earlier
                    // response hid; the checks below then hide the rows whose source field is
                    // empty.
                    binding.llShenfenNumber.setVisibility(View.VISIBLE);
                    binding.llViewCard.setVisibility(View.VISIBLE);
                    binding.llCard.setVisibility(View.VISIBLE);
                    binding.llCardType.setVisibility(View.VISIBLE);
                    binding.viewAccountBank.setVisibility(View.VISIBLE);
                    binding.llBank.setVisibility(View.VISIBLE);
                    binding.llView.setVisibility(View.VISIBLE);
                    binding.llPhone.setVisibility(View.VISIBLE);

                    //身份证
                    if (data.getIdentityInfo() == null || TextUtils.isEmpty(data.getIdentityInfo().getIdcard())) {
                        binding.llShenfenNumber.setVisibility(View.GONE);
                        binding.llViewCard.setVisibility(View.GONE);
                    }

                    //银行卡
                    if (data.getIdentityInfo() == null || TextUtils.isEmpty(data.getIdentityInfo().getBankcard())) {
                        binding.llCard.setVisibility(View.GONE);
                        // llViewCard is hidden when either the ID number or the bank card is
                        // empty, so it stays visible only when both are present.
                        binding.llViewCard.setVisibility(View.GONE);

                    }

                    //手机号
                    if (data.getIdentityInfo() == null || TextUtils.isEmpty(data.getIdentityInfo().getBankBindPhone())) {
                        binding.llCardType.setVisibility(View.GONE);
                        binding.viewAccountBank.setVisibility(View.GONE);
                    }
                    //银行卡类别
                    if (data.getIdentityInfo() == null || TextUtils.isEmpty(data.getIdentityInfo().getBankName())) {
                        binding.llBank.setVisibility(View.GONE);
                        binding.llView.setVisibility(View.GONE);
                    }
                    //账户分支
                    if (data.getIdentityInfo() == null || TextUtils.isEmpty(data.getIdentityInfo().getBankSubName())) {
                        binding.llPhone.setVisibility(View.GONE);

                    }

                    // Without a major info block the professional text views keep whatever they
                    // showed before.
                    if (data.getMajorInfo() != null) {
                        binding.tvAcademicName.setText(TextUtils.isEmpty(data.getMajorInfo().getAcademicName()) ? "" : data.getMajorInfo().getAcademicName());
                        binding.tvCompanyName.setText(TextUtils.isEmpty(data.getMajorInfo().getCompany()) ? "" : data.getMajorInfo().getCompany());
                        binding.tvDepartmentName.setText(TextUtils.isEmpty(data.getMajorInfo().getDepartment()) ? "" : data.getMajorInfo().getDepartment());
                        binding.tvIdentityName.setText(TextUtils.isEmpty(data.getMajorInfo().getIdentityName()) ? "" : data.getMajorInfo().getIdentityName());
                        binding.tvMajorName.setText(TextUtils.isEmpty(data.getMajorInfo().getMajorName()) ? "" : data.getMajorInfo().getMajorName());
                        // The region shows as province-city-area only when all three parts are
                        // present, for example Zhejiang-Hangzhou-Xihu; if any part is empty the
                        // field is cleared.
                        if (!TextUtils.isEmpty(data.getMajorInfo().getProvinceName()) && !TextUtils.isEmpty(data.getMajorInfo().getCityName()) && !TextUtils.isEmpty(data.getMajorInfo().getAreaName())) {
                            String a = data.getMajorInfo().getProvinceName() + "-" + data.getMajorInfo().getCityName() + "-" + data.getMajorInfo().getAreaName();
                            binding.tvCity.setText(a);
                        } else {
                            binding.tvCity.setText("");
                        }
                    }

                    if (data.getSettledContract() != null) {
                        // The residency row is hidden only when the contract has neither a content
                        // list nor a sign URL; status 0 gets the unsigned image and every other
                        // status the signed one.
                        if (data.getSettledContract().getContentList() == null && TextUtils.isEmpty(data.getSettledContract().getFddSignUrl())) {
                            binding.rlPlatform.setVisibility(View.GONE);
                            binding.view.setVisibility(View.GONE);
                        } else {
                            binding.rlPlatform.setVisibility(View.VISIBLE);
                            binding.view.setVisibility(View.VISIBLE);
                            if (data.getSettledContract().getStatus() == 0) {
                                binding.tvResidencyAgreementStatus.setBackgroundResource(R.mipmap.renzheng_bg_weiqianyue);
                            } else { //已签约
                                binding.tvResidencyAgreementStatus.setBackgroundResource(R.mipmap.renzheng_bg_yiqianyue);
                            }
                        }
                    }

                    // For MAJOR the residency row stays hidden whatever the contract held. rlTask
                    // is hidden here too, but the staff contract block below runs afterwards and
                    // shows it again when that contract has content or a sign URL.
                    if (data.getPromoteType().equals("MAJOR")) {
                        binding.rlPlatform.setVisibility(View.GONE);
                        binding.rlTask.setVisibility(View.GONE);
                    }

                    if (data.getStaffContract() != null) {
                        if (data.getStaffContract().getContentList() == null && TextUtils.isEmpty(data.getStaffContract().getFddSignUrl())) {
                            binding.rlTask.setVisibility(View.GONE);
                        } else {
                            binding.rlTask.setVisibility(View.VISIBLE);
                            // Status 0 shows the unsigned image and 1 the signed image; any other
                            // value, including the status 2 that onEmploymentAgreementClick
                            // answers with a toast, shows the submitted image.
                            if (data.getStaffContract().getStatus() == 0) {
                                binding.tvEmploymentAgreement.setBackgroundResource(R.mipmap.renzheng_bg_weiqianyue);
                            } else if (data.getStaffContract().getStatus() == 1) {
                                binding.tvEmploymentAgreement.setBackgroundResource(R.mipmap.renzheng_bg_yiqianyue);
                            } else {
                                binding.tvEmploymentAgreement.setBackgroundResource(R.mipmap.renzheng_bg_yitijiao);
                            }
                        }
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    public void getMyAuthDetail0() {
        // Requests detail type 0 to decide how re-verification starts; unlike getMyAuthDetail, a
        // result code other than 1 shows nothing.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthNewDetail(0), new RxSubscriber<Result>(mContext, "获取数据中...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    AuthDetailNewData data = result.getData(AuthDetailNewData.class);
                    detailData0 = data;
                    int auditStatus = detailData0.getAuditStatus();//审核状态：1 审核中，3 审核失败
                    // Statuses 0 and 2 go straight to getPersonalInfo, 1 only shows a toast, 3
                    // asks first through a dialog, and any other value does nothing.
                    switch (auditStatus) {
                        case 0:
                            getPersonalInfo();
                            break;
                        case 1:
                            showToast("正在审核中");
                            break;
                        case 2:
                            getPersonalInfo();
                            break;
                        case 3:
                            //审核失败
                            answerDialog = new AnswerDialog(CertifiedActivity.this, new AnswerDialog.AnswerDialogCallback() {
                                @Override
                                public void cancelCallback() {
                                    answerDialog.dismiss();
                                }

                                @Override
                                public void sureCallback() {
                                    getPersonalInfo();
                                    answerDialog.dismiss();
                                }
                            });
                            // The dialog shows the server's failure reason. Confirming loads
                            // personal info and opens the identity screen; cancelling or tapping
                            // outside only closes the dialog.
                            answerDialog.setContent(detailData0.getAuditFailDesc());
                            answerDialog.setCancelText("取消");
                            answerDialog.setSureText("重新认证");
                            answerDialog.setCancelable(true);
                            answerDialog.setCanceledOnTouchOutside(true);
                            answerDialog.show();
                            break;
                    }

                }
            }
        });
    }

    public void getPersonalInfo() {
        // Loads personal info without a loading message; besides opening an identity screen, a
        // successful load is what lets the popup options act.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // Stored even when no screen opens below, so the popup options work after any
                    // successful call.
                    personalInfoData = result.getData(PersonalInfoData.class);
                    // CREATOR and PROMOTER open IdentityInformationActivity with an extra true
                    // argument, while MAJOR opens IdentityInfoActivity; each receives detailData0
                    // from the type 0 request.
                    if (personalInfoData != null && personalInfoData.getUserPromoteInfo() != null) {
                        // Without promote info, or with a promote type other than the three
                        // listed here, nothing opens.
                        if (personalInfoData.getUserPromoteInfo().getPromoteType().equals("CREATOR")) {
                            //创作者
                            IdentityInformationActivity.open(CertifiedActivity.this.mContext, "CREATOR", personalInfoData.getUserPersonalResponseDto(), detailData0, true);

                        } else if (personalInfoData.getUserPromoteInfo().getPromoteType().equals("PROMOTER")) {
                            //推广者
                            IdentityInformationActivity.open(CertifiedActivity.this.mContext, "PROMOTER", personalInfoData.getUserPersonalResponseDto(), detailData0, true);
                        } else if (personalInfoData.getUserPromoteInfo().getPromoteType().equals("MAJOR")) {
                            //专业人士
                            IdentityInfoActivity.open(CertifiedActivity.this.mContext, "MAJOR", personalInfoData.getUserPersonalResponseDto(), detailData0);

                        }

                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * While personalInfoData is null this returns and leaves the popup open. Otherwise it starts
     * RealAuthActivity for MAJOR with the detail captured when the popup was built and the
     * personal DTO, then closes the popup.
     */
    private void openMajorAuth(AuthDetailNewData data, View view) {
        if (personalInfoData == null) {
            return;
        }
        Intent intent = new Intent(getContext(), RealAuthActivity.class);
        intent.putExtra("promoteType", "MAJOR");
        intent.putExtra("authDetailData", data);
        intent.putExtra("data", personalInfoData.getUserPersonalResponseDto());
        startActivity(intent);
        easyPopup.dismiss();
    }

    /**
     * Same flow as openMajorAuth, with promote type CREATOR.
     */
    private void openCreatorAuth(AuthDetailNewData data, View view) {
        if (personalInfoData == null) {
            return;
        }
        Intent intent = new Intent(getContext(), RealAuthActivity.class);
        intent.putExtra("promoteType", "CREATOR");
        intent.putExtra("authDetailData", data);
        intent.putExtra("data", personalInfoData.getUserPersonalResponseDto());
        startActivity(intent);
        easyPopup.dismiss();
    }

    /**
     * Same flow as openMajorAuth for PROMOTER; putting the extras in a different order does not
     * change the Intent.
     */
    private void openPromoterAuth(AuthDetailNewData data, View view) {
        if (personalInfoData == null) {
            return;
        }
        Intent intent = new Intent(getContext(), RealAuthActivity.class);
        intent.putExtra("promoteType", "PROMOTER");
        intent.putExtra("data", personalInfoData.getUserPersonalResponseDto());
        intent.putExtra("authDetailData", data);
        startActivity(intent);
        easyPopup.dismiss();
    }

    private void dismissPopup(View view) {
        easyPopup.dismiss();
    }


    public void initListener() {
        binding.tdvActivityCertifiedTitle.setTitle("实名认证");
        binding.tdvActivityCertifiedTitle.getLlLeft().setOnClickListener(view -> {
            onBackClick(view);
        });
        binding.tdvActivityCertifiedTitle.getTvRight().setText("更新认证");
        binding.tdvActivityCertifiedTitle.getTvRight().setTextColor(getResources().getColor(R.color.color_green_main));
        binding.tdvActivityCertifiedTitle.getLlRight().setVisibility(View.VISIBLE);
        // The right-hand "update" action starts the type 0 audit check rather than reloading this
        // page.
        binding.tdvActivityCertifiedTitle.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMyAuthDetail0();
            }
        });


        // The status images set in getMyAuthDetail are the tap targets, so tapping a status opens
        // the matching signing flow.
        binding.tvResidencyAgreementStatus.setOnClickListener(view -> {
            onResidencyAgreementClick(view);
        });
        binding.tvEmploymentAgreement.setOnClickListener(view -> {
            onEmploymentAgreementClick(view);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Runs on the main thread, where the reload below starts. The reload is done only for the
     * USER_SIGN action, so the agreement statuses reflect a new signature; other actions are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusAction busAction) {
        if (busAction.getAction().equals("android.mycs.custom.USER_SIGN")) {
            getMyAuthDetail();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from a signing or verification screen refreshes
        // the statuses and rebuilds the popup.
        getMyAuthDetail();
    }
}
