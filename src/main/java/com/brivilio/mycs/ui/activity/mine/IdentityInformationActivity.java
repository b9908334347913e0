/*
 * Runs the real-name verification screen: it collects a name, an ID number, photos of both sides
 * of the ID card, bank card details and a service provider, then has the server verify the bank
 * card before going on. Intent extras are read and checked in initView, earlier answers are copied
 * into the shared identityInfoDTO by showLastInfo, and OCR of card photos plus the upload
 * callbacks fill in form fields, image ids and image URLs. The Next button runs bankCardVerify,
 * which copies the form into the DTO and, if the card verifies, either passes the assembled
 * AuthApplyBody to ZhuanYeActivity (CREATOR or MAJOR) or submits it through saveAuthApply.
 * idCardType is shared state set by the front/back click handlers before selectPhoto, because the
 * picker callbacks read it to choose the OCR side, the preview view and the image slot to fill.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.UploadService;
import com.brivilio.mycs.databinding.ActivityIdentityInformationBinding;
import com.brivilio.mycs.entity.AuthDetailNewData;
import com.brivilio.mycs.entity.BankCardInfoBean;
import com.brivilio.mycs.entity.OcrBlankData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.ServiceBean;
import com.brivilio.mycs.entity.UserPicData;
import com.brivilio.mycs.entity.UserPromoteAuthApplyData;
import com.brivilio.mycs.entity.base.AuthApplyBody;
import com.brivilio.mycs.entity.body.BankCardVerifyBody;
import com.brivilio.mycs.entity.body.PreUploadBody;
import com.brivilio.mycs.service.RecognizeService;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.ui.activity.part.FaceLivenessExpActivity;
import com.brivilio.mycs.ui.activity.zj.ZhuanYeActivity;
import com.brivilio.mycs.utils.FaceRecognition;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.UpLoadPhotoUtil;
import com.brivilio.mycs.utils.XCallBack;
import com.brivilio.mycs.utils.XUtils;
import com.brivilio.mycs.widget.dialog.PicChooseDialog;
import com.brivilio.mycs.widget.dialog.PromptDialog;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;
import com.brivilio.mycs.widget.pop.SelectServicePopupWindow;
import com.azhon.appupdate.utils.FileUtil;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for the identity and bank card step of an authentication application. Views come from the
 * generated binding; mContext, rxPermissions, isFastClick and showToast are inherited from
 * BaseBindActivity.
 */
public class IdentityInformationActivity extends BaseBindActivity<ActivityIdentityInformationBinding> {

    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Request code of the bank card camera started in onBankCardCameraClick; onActivityResult
     * handles only this code.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;
    /**
     * The picker callbacks and uploadUserPic treat any value other than 1 as the back side, so
     * this must be set before selectPhoto is called.
     */
    private int idCardType = 0; // 0 - 默认， 1 - 正面 2 - 反面
    private PicChooseDialog picChooseDialog;
    /**
     * Request payload built up over the screen's life. It is created in showLastInfo, which
     * initView always runs before any listener can fire, and is then filled by uploads and finally
     * by bankCardVerify.
     */
    private AuthApplyBody.IdentityInfoDTO identityInfoDTO;
    /**
     * When true, the name and ID fields are disabled in showLastInfo and recIDCard returns before
     * any OCR, so a locked name or ID number is never overwritten.
     */
    boolean isUpdate;
    /**
     * Extra key shared by open and initView; both sides must use the same constant.
     */
    public static final String AUTHDETAILDATA  = "authDetailData";
    AuthDetailNewData authDetailData;
    /**
     * At most one provider popup is kept; showPopupWindow dismisses the old one before creating a
     * new one.
     */
    SelectServicePopupWindow popupWindow = null;
    private String promoteType;
    private PersonalInfoData.UserPersonalResponseDtoBean usrInfo;
    /**
     * Selected service provider. It is set from the earlier application's org id in showLastInfo
     * or by the popup. When it is null, bankCardVerify sends no provider org id, although it still
     * requires the provider text field to be non-empty.
     */
    ServiceBean serviceBean = null;
    /**
     * Hides the permission explanation popup opened by showPublishPromptTips. The permission
     * callbacks call it as soon as the user answers, whether the permission was granted or not.
     */
    private void closePopopwindow() { // 关闭回复弹窗
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
    }
    /**
     * Loads the provider list with a loading message and shows it in a popup. A server result code
     * of 1 means success, and any other code shows the server message. onFinish shows the message
     * text when the type is -1.
     */
    private void getBlankServiceList() {
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).serviceProviderList(),
                new RxSubscriber<Result>(mContext, "正在加载...") {
            @Override
            public void onFinish(String code, int type) {
                if (type == -1)
                    showToast(code);
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    List<ServiceBean> serviceBeanList = new ArrayList<>();
                    // The data is turned back into a string and parsed as a JSON array of
                    // ServiceBean. A null parse result shows no popup at all.
                    serviceBeanList = JSON.parseArray(result.getData().toString(), ServiceBean.class);
                    if (serviceBeanList != null)
                        showPopupWindow(serviceBeanList);
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }
    /**
     * Reads the launch extras written by open and checks them before any UI is wired. A missing
     * promote type, or CREATOR without person data, shows a parameter error and closes the screen.
     */
    @Override
    protected void initView() {
        binding.tdvActivityRealAuthTitle.setTitle("实名认证");
        promoteType = getIntent().getStringExtra("promoteType");
        isUpdate    = getIntent().getBooleanExtra("isUpdate", false);
        usrInfo     = (PersonalInfoData.UserPersonalResponseDtoBean) getIntent().getSerializableExtra("person");
        authDetailData  = (AuthDetailNewData)getIntent().getSerializableExtra(AUTHDETAILDATA);
        if (TextUtils.isEmpty(promoteType)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
            // Without this return, listeners and showLastInfo would still run on a finishing
            // activity.
            return;
        }
        if(promoteType.equals("CREATOR") && usrInfo == null) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
            return;
        }
        initListener();
        showLastInfo();
        // Face recognition is set up only for promote types other than CREATOR; CREATOR and MAJOR
        // leave this screen through ZhuanYeActivity instead of saveAuthApply.
        if (!promoteType.equals("CREATOR")) {
            FaceRecognition.getInstance(IdentityInformationActivity.this).initFace();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Wires every click and focus handler. Most of them are guarded by isFastClick so that a
     * double tap does not open two dialogs or send two requests.
     */
    public void initListener() {
        binding.tdvActivityRealAuthTitle.getLlLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                finish();
            }
        });
        binding.tvIdentityInformationNext.setOnClickListener(view -> onNextClick(view));
        binding.clIdCardPositive.setOnClickListener(view -> onIdCardFrontClick(view));
        binding.clIdCardBack.setOnClickListener(view -> onIdCardBackClick(view));
        binding.ivIdentiyInformationCamera.setOnClickListener(view -> onBankCardCameraClick(view));
        // Registers this screen under a name with BaseApplication, so other code can finish it
        // later by that name.
        BaseApplication.addDestroyActivity(this, "IdentityInformationActivity");
        binding.ivOpeningBranchQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPromptTips();
            }
        });
        // When the card number field loses focus, spaces are removed and numbers longer than 15
        // characters are looked up. For example, "6222 0000 0000 0000" becomes 16 digits and
        // triggers getInfoByIdCard, while 15 or fewer digits are ignored.
        binding.edtBlankCardNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String bnakCard = binding.edtBlankCardNo.getText().toString().replaceAll(" ","");
                    if (bnakCard.length() > 15) {
                        Map<String, String> map = new HashMap<>();
                        map.put("bankcard", bnakCard);
                        getInfoByIdCard(map);
                    }
                }
            }
        });
        // The provider row and its text field both open the same list, so a tap on either part of
        // the row works.
        binding.clBlankService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFastClick()) {
                    getBlankServiceList();
                }
            }
        });
        binding.edtBlankService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFastClick()) {
                    getBlankServiceList();
                }
            }
        });
    }

    /**
     * Records the front side before the picker opens, because the picker's callbacks read
     * idCardType only later.
     */
    private void onIdCardFrontClick(View view) {
        if (!isFastClick()) {
            idCardType = 1;
            selectPhoto();
        }
    }
    private void onIdCardBackClick(View view) {
        if (!isFastClick()) {
            idCardType = 2;
            selectPhoto();
        }
    }
    private void onNextClick(View view) {
        if (!isFastClick())
            bankCardVerify();
    }
    /**
     * Starts the OCR camera in bank card mode. The output path is the same save file that
     * onActivityResult reads back, so both must keep using FileUtil.getSaveFile.
     */
    private void onBankCardCameraClick(View view) {
        Intent intent = new Intent(mContext, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_BANK_CARD);
        startActivityForResult(intent, REQUEST_CODE_BANKCARD);
    }
    /**
     * Launches this screen with the extras that initView expects. promoteType must be non-empty,
     * and usrInfo is required when promoteType is CREATOR.
     */
    public static void open(Context context, String promoteType, PersonalInfoData.UserPersonalResponseDtoBean usrInfo, AuthDetailNewData authDetailData, boolean isUpdate) {
        Intent intent = new Intent(context, IdentityInformationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("promoteType", promoteType);
        bundle.putSerializable("person", usrInfo);
        bundle.putSerializable(AUTHDETAILDATA, authDetailData);
        bundle.putBoolean("isUpdate", isUpdate);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * Runs ID-card OCR on a picked image, with direction detection, quality 80 and risk detection.
     * Only a "front" result fills the ID number and name fields; a "back" result is read but
     * changes nothing. Failures show a toast.
     */
    private void recIDCard(final String idCardSide, String filePath) {
        if(isUpdate){
            return;
        }
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(idCardSide);
        param.setDetectDirection(true);
        param.setImageQuality(80);
        param.setDetectRisk(true);
        OCR.getInstance(IdentityInformationActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    try {
                        if (idCardSide.equals("front")) {
                            if(result.getIdNumber() != null && !TextUtils.isEmpty(result.getIdNumber().getWords()))
                                binding.edtIdCard.setText(result.getIdNumber().getWords()); // 保存最后一次识别结果 身份证号
                            else
                                showToast("无法识别身份证号码");
                            if(result.getName() != null && !TextUtils.isEmpty(result.getName().getWords()))
                                binding.edtUserName.setText(result.getName().getWords());  // 保存最后一次识别结果 姓名
                            else
                                showToast("无法识别身份证姓名");
                        }
                    } catch (Exception e) {
                        // Exceptions from reading the result are only printed, so the fields keep
                        // whatever they held before.
                        e.printStackTrace();
                    }
                } else {
                    showToast("无法识别身份证信息");
                }
            }
            @Override
            public void onError(OCRError error) {
                showToast("error:" + error.getMessage()); // 调用失败，提示错误
            }
        });

    }
    /**
     * Always builds a fresh DTO, then copies each non-empty field of the earlier application into
     * both the DTO and its view. Empty fields stay unset, so the user has to provide them.
     */
    private void showLastInfo() {
        identityInfoDTO = new AuthApplyBody.IdentityInfoDTO();
        if (authDetailData != null) {
            AuthDetailNewData.IdentityInfoDTO Info = authDetailData.getIdentityInfo();
            if(Info != null){
                if(!TextUtils.isEmpty(Info.getRealName())){
                    identityInfoDTO.setRealName(Info.getRealName());
                    binding.edtUserName.setText(identityInfoDTO.getRealName());
                    if(isUpdate){
                        binding.edtUserName.setEnabled(false);
                    }else{
                        binding.edtUserName.setEnabled(true);
                    }
                }
                if(!TextUtils.isEmpty(Info.getIdcard())){
                    identityInfoDTO.setIdcard(Info.getIdcard());
                    binding.edtIdCard.setText(identityInfoDTO.getIdcard());
                    if(isUpdate){
                        binding.edtIdCard.setEnabled(false);
                    }else{
                        binding.edtIdCard.setEnabled(true);
                    }
                }
                if(!TextUtils.isEmpty(Info.getBankcard())){
                    identityInfoDTO.setBankcard(Info.getBankcard());
                    binding.edtBlankCardNo.setText(identityInfoDTO.getBankcard());
                }
                if(!TextUtils.isEmpty(Info.getBankName())){
                    identityInfoDTO.setBankName(Info.getBankName());
                    binding.edtBlankCardType.setText(identityInfoDTO.getBankName());
                }
                if(!TextUtils.isEmpty(Info.getBankSubName())){
                    identityInfoDTO.setBankSubName(Info.getBankSubName());
                    binding.edtOpeningBranch.setText(identityInfoDTO.getBankSubName());
                }
                if(!TextUtils.isEmpty(Info.getBankBindPhone())){
                    identityInfoDTO.setBankBindPhone(Info.getBankBindPhone());
                    binding.edtBlankMobilePhone.setText(identityInfoDTO.getBankBindPhone());
                }
                // The image id is copied only when the URL is present, because bankCardVerify
                // checks the URL to decide whether a photo was uploaded.
                if(!TextUtils.isEmpty(Info.getIdcardFrontImgUrl())){
                    identityInfoDTO.setIdcardFrontImg(Info.getIdcardFrontImg());
                    identityInfoDTO.setIdcardFrontImgUrl(Info.getIdcardFrontImgUrl());
                    Glide.with(mContext).load(identityInfoDTO.getIdcardFrontImgUrl()).into(binding.ivIdCardPositive);
                }
                if(!TextUtils.isEmpty(Info.getIdcardBehindImgUrl())){
                    identityInfoDTO.setIdcardBehindImg(Info.getIdcardBehindImg());
                    identityInfoDTO.setIdcardBehindImgUrl(Info.getIdcardBehindImgUrl());
                    Glide.with(mContext).load(identityInfoDTO.getIdcardBehindImgUrl()).into(binding.ivIdCardBack);
                }
            }
            // Only the provider name is shown and only the org id is kept; the restored
            // ServiceBean has no name, which is enough for bankCardVerify.
            if (!TextUtils.isEmpty(authDetailData.getServiceProvider())) {
                binding.edtBlankService.setText(authDetailData.getServiceProvider());
                serviceBean = new ServiceBean();
                serviceBean.setServiceOrgId(authDetailData.getServiceProviderOrgId());
            }
        }
    }

    /**
     * Shows the provider list anchored to the window's decor view. Picking an entry stores it in
     * the serviceBean field and shows its trimmed name.
     */
    private void showPopupWindow(List<ServiceBean> serviceBeanList) {
        if (popupWindow != null){
            popupWindow.dismiss();
            popupWindow = null;
        }
        popupWindow = new SelectServicePopupWindow(this, "请选择服务商",
                serviceBeanList, new SelectServicePopupWindow.OnSelectListener() {
            @Override
            public void onSelect(View anchor, ServiceBean serviceBean) {
                IdentityInformationActivity.this.serviceBean = serviceBean;
                // The field is assigned before this check, so a null pick clears the earlier
                // choice while the text field keeps its old name.
                if(serviceBean != null && !TextUtils.isEmpty(serviceBean.getServiceName().trim())){
                    binding.edtBlankService.setText(serviceBean.getServiceName().trim());
                }
                // The popup closes 300 ms after a pick instead of at once, so the selection stays
                // visible briefly.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.dismiss();
                    }
                }, 300);
            }
        });
        popupWindow.show(getWindow().getDecorView());
    }

    private void showPromptTips(){
        PromptDialog promptDialog = new PromptDialog(getContext());
        promptDialog.setContent(getString(R.string.branch_promp_text));
        promptDialog.show();
    }

    PermissionPopupWindow replyPopupWindow;
    /**
     * Shows a bottom popup that explains a permission just before the system prompt appears; any
     * popup already showing is dismissed first so that only one is kept.
     */
    private void showPublishPromptTips(String title, String content) {
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
        replyPopupWindow = new PermissionPopupWindow(this, title, content);
        replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    /**
     * Uploads an ID-card photo in two requests: a pre-upload that returns a token, then a
     * multipart upload of the file with that token. A path that is not a regular file returns with
     * no message.
     */
    private void uploadUserPic(File filePath, int idCardType) {
        System.out.println("uploadUserPic->filePath:" + filePath.getAbsolutePath());
        if (!filePath.isFile())
            return;

        PreUploadBody preUploadBody = new PreUploadBody();
        // The pre-upload request uses a fixed name and type, not the picked file's own values.
        // The size is the picked file's real size in bytes.
        preUploadBody.setFilename("user.jpg");
        preUploadBody.setType("user");
        preUploadBody.setSize(filePath.length());
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(UploadService.class).initPicPreUpload(preUploadBody),
                new RxSubscriber<Result>(getContext()) {
                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1)
                            showToast(message);
                    }
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            // The pre-upload data is read as a plain string token; an empty token
                            // stops the flow with no message.
                            String token = (String) result.getData();
                            if (!TextUtils.isEmpty(token)) {
                                // The file is sent as the form part "file" under its own file
                                // name.
                                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), filePath);
                                MultipartBody.Part part = MultipartBody.Part.createFormData("file", filePath.getName(), body);
                                RxManager.getInstance().doSubscribe(
                                        ApiService.getInstance().initService(UploadService.class).uploadUserPic(token, part),
                                        new RxSubscriber<Result>(getContext()) {
                                            @Override
                                            public void onFinish(String message, int code) {
                                                if (code == -1)
                                                    showToast(message);
                                            }
                                            @Override
                                            public void onNext(Result result) {
                                                super.onNext(result);
                                                if (result.getCode() == 1) {
                                                    UserPicData picData = result.getData(UserPicData.class);
                                                    // Uses the idCardType passed in when the upload
                                                    // started, not the field, so a later tap on the
                                                    // other side cannot send this image to the wrong
                                                    // slot.
                                                    if (idCardType == 1) {
                                                        // The server id arrives as a string and is stored as
                                                        // an int. The URL set here is what bankCardVerify
                                                        // checks for each side.
                                                        identityInfoDTO.setIdcardFrontImg(Integer.parseInt(picData.getId()));
                                                        identityInfoDTO.setIdcardFrontImgUrl(picData.getUrl());
                                                    } else {
                                                        identityInfoDTO.setIdcardBehindImg(Integer.parseInt(picData.getId()));
                                                        identityInfoDTO.setIdcardBehindImgUrl(picData.getUrl());
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    }
                });
    }
    /**
     * Opens the liveness screen directly with record type 4, not-code mode and a fixed signature
     * literal, skipping the verify and save requests.
     */
    public void bankCardTestVerify() {
        Intent intent = new Intent(this, FaceLivenessExpActivity.class); // 自定义活体动作
        intent.putExtra("isCode", false);
        intent.putExtra("signature", "1111");
        intent.putExtra("recordType", 4);
        startActivity(intent);
    }
    /**
     * Checks the form in a fixed order: front photo, back photo, name, ID number, card number,
     * card type, branch, phone, provider. The first gap shows a toast, focuses its field where one
     * exists, and stops. Values are used as typed, without trimming.
     */
    public void bankCardVerify(){
        if(TextUtils.isEmpty(identityInfoDTO.getIdcardFrontImgUrl())){
            showToast("请上传身份证正面照");
            return;
        }
        if(TextUtils.isEmpty(identityInfoDTO.getIdcardBehindImgUrl())){
            showToast("请上传身份证背面照");
            return;
        }
        String userName = binding.edtUserName.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            showToast("请填写本人姓名");
            binding.edtUserName.requestFocus();
            return;
        }
        String idCard = binding.edtIdCard.getText().toString();
        if (TextUtils.isEmpty(idCard)) {
            showToast("请填写身份证号");
            binding.edtIdCard.requestFocus();
            return;
        }
        String bankCardNo = binding.edtBlankCardNo.getText().toString();
        if (TextUtils.isEmpty(bankCardNo)) {
            showToast("请填写银行卡号");
            binding.edtBlankCardNo.requestFocus();
            return;
        }
        String bankCardType = binding.edtBlankCardType.getText().toString();
        if (TextUtils.isEmpty(bankCardType)) {
            showToast("请填写银行卡类型");
            binding.edtBlankCardType.requestFocus();
            return;
        }
        String openingBranch = binding.edtOpeningBranch.getText().toString();
        if (TextUtils.isEmpty(openingBranch)) {
            showToast("请填写开户支行");
            binding.edtOpeningBranch.requestFocus();
            return;
        }
        String bankMobilePhone = binding.edtBlankMobilePhone.getText().toString();
        if (TextUtils.isEmpty(bankMobilePhone)) {
            showToast("请填写预留手机号");
            binding.edtBlankMobilePhone.requestFocus();
            return;
        }
        String service = binding.edtBlankService.getText().toString();
        if (TextUtils.isEmpty(service)) {
            showToast("请选择服务商");
            return;
        }
        // The DTO is filled from the form before the request, so the body passed on below holds
        // what the user sees now, including changes made after OCR or restore.
        AuthApplyBody promoteBody = new AuthApplyBody();
        identityInfoDTO.setBankBindPhone(bankMobilePhone);
        identityInfoDTO.setBankName(bankCardType);
        identityInfoDTO.setBankSubName(openingBranch);
        identityInfoDTO.setBankcard(bankCardNo);
        identityInfoDTO.setRealName(userName);
        identityInfoDTO.setIdcard(idCard);
        promoteBody.setIdentityInfo(identityInfoDTO);

        if (serviceBean != null) {
            promoteBody.setServiceProviderOrgId(serviceBean.getServiceOrgId());
        }

        // Only the card number, ID number, name and phone go into the verification request; the
        // other two arguments are fixed literals.
        RxManager.getInstance().doSubscribe(
            ApiService.getInstance().initService(MostlyService.class).bankCardVerify(
                    new BankCardVerifyBody(bankCardNo, idCard, "0", false, userName, bankMobilePhone)),
                new RxSubscriber<Result>(mContext, "验证银行卡信息...") {
                    @Override
                    public void onFinish(String code, int type) {
                        if (type == -1)
                            showToast(code);
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            // A null or false result counts as failure and shows the failure
                            // toast.
                            Boolean isSuccess = result.getData(Boolean.class);
                            if (Boolean.TRUE.equals(isSuccess)) {
                                // CREATOR and MAJOR both go on to ZhuanYeActivity with the promote
                                // type set; every other type is submitted directly through
                                // saveAuthApply.
                                if(promoteType.equals("CREATOR")) { // 创作者
                                    promoteBody.setPromoteType(promoteType);
                                    ZhuanYeActivity.open(mContext, promoteBody, usrInfo, authDetailData);
                                } else if(promoteType.equals("MAJOR")){
                                    promoteBody.setPromoteType(promoteType);
                                    ZhuanYeActivity.open(mContext, promoteBody, usrInfo, authDetailData);
                                } else{
                                    saveAuthApply(promoteBody);
                                }
                            } else {
                                showToast("银行卡信息验证失败");
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Posts the card number to a bank lookup service through XUtils. A code of 200 with data fills
     * the card type field as the bank and type joined by a space. Any other code shows the raw
     * response text, and a response that does not parse changes nothing.
     */
    public void getInfoByIdCard(Map<String, String> map) {
        XUtils.getInstance(this).post("https://bankplace.market.alicloudapi.com/bank_place", map, new XCallBack() {
            @Override
            public void onFail(java.lang.String message) {
                showToast(message);
            }

            @Override
            public void onResponse(java.lang.String result) {
                BankCardInfoBean bean = JSONUtils.fromJson(result, BankCardInfoBean.class);
                if(bean != null){
                    if(bean.getCode() == 200){
                        if (bean.getData() != null)
                            binding.edtBlankCardType.setText(bean.getData().getBank() + " " + bean.getData().getType());
                    } else {
                        showToast(result);
                    }

                }
            }
        });
    }
    /**
     * Handles the bank card camera only. On RESULT_OK it runs card OCR on the saved file and fills
     * the card number with all spaces removed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_BANKCARD:
                if (resultCode == Activity.RESULT_OK) {
                    RecognizeService.recBankCard(this,
                            FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(),
                            new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            if(!TextUtils.isEmpty(result)){
                                OcrBlankData ocrBlankData = JSONUtils.fromJson(result, OcrBlankData.class);
                                if(ocrBlankData != null && ocrBlankData.getResult()!= null
                                        && !TextUtils.isEmpty(ocrBlankData.getResult().getBank_card_number())){
                                    String bankCard = ocrBlankData.getResult().getBank_card_number().trim();
                                    bankCard = bankCard.replaceAll(" ","");
                                    binding.edtBlankCardNo.setText(bankCard);
                                    // Type 1 adds a debit label and type 2 a credit label after
                                    // the bank name; any other type leaves the card type field
                                    // unchanged.
                                    if (ocrBlankData.getResult().getBank_card_type() == 1) {
                                        binding.edtBlankCardType.setText(ocrBlankData.getResult().getBank_name() + " 借记卡");
                                    } else if (ocrBlankData.getResult().getBank_card_type() == 2) {
                                        binding.edtBlankCardType.setText(ocrBlankData.getResult().getBank_name() + " 信用卡");
                                    }
                                }else{
                                    showToast("无法识别银行卡卡号和卡类型");
                                }
                            }else{
                                showToast("无法识别银行卡信息");
                            }
                        }
                    });
                }
                break;
        }
    }
    /**
     * Offers album or camera. Each choice shows a permission explanation, asks for the permission,
     * and on grant opens a picker for one image; the dialog closes as soon as the request starts,
     * without waiting for the answer.
     */
    public void selectPhoto() {
        picChooseDialog = new PicChooseDialog(getContext(), new PicChooseDialog.PicChooseCallback() {
            @Override
            public void cancelAction(View view) {
                picChooseDialog.dismiss();
            }

            @Override
            public void imageAction(View view) { // 选择图片
                showPublishPromptTips("申请获取存储权限", "相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");
                rxPermissions.request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        closePopopwindow();
                        if (aBoolean) {
                            UpLoadPhotoUtil.selectIDPhoto(IdentityInformationActivity.this,
                                    1,
                                    false,
                                    true, new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            // Uses the compressed path of the first item. For each
                                            // picked image, OCR, the preview and the upload all
                                            // run on the same file.
                                            String path = result.get(0).getCompressPath();
                                            File file = new File(path);
                                            if(idCardType ==1){
                                                recIDCard("front", path);
                                            }else{
                                                recIDCard("back", path);
                                            }
                                            Glide.with(mContext).load(file).into(idCardType == 1 ? binding.ivIdCardPositive : binding.ivIdCardBack);
                                            uploadUserPic(file, idCardType);
                                        }
                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } else {
                            // On denial the same permissions are asked for again through the
                            // system API with request code 1; nothing in this screen handles that
                            // result.
                            ActivityCompat.requestPermissions(IdentityInformationActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        }
                    }
                });
                picChooseDialog.dismiss();
            }

            @Override
            public void photoAction(View view) { // 照相
                // Mirrors the album branch for the camera, with the camera permission only.
                showPublishPromptTips("申请获取相机权限", "相机权限使用说明：使用扫一扫、拍摄照片或视频、修改头像、发布内容等功能时，需要此权限。");
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        closePopopwindow();
                        if (aBoolean) {
                            UpLoadPhotoUtil.takeIdPhoto(IdentityInformationActivity.this,
                                    1,
                                    false,
                                    true,
                                    new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            String path = result.get(0).getCompressPath();
                                            if(idCardType ==1){
                                                recIDCard("front", path);
                                            }else{
                                                recIDCard("back", path);
                                            }
                                            File file = new File(path);
                                            Glide.with(mContext).load(file).into(idCardType == 1 ? binding.ivIdCardPositive : binding.ivIdCardBack);
                                            uploadUserPic(file, idCardType);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } else {
                            ActivityCompat.requestPermissions(IdentityInformationActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                        }
                    }
                });
                picChooseDialog.dismiss();
            }
        });
        picChooseDialog.show();
    }
    /**
     * Submits the application with the promote type and an empty major info block. If the server
     * asks for a face check, the needed permissions are requested and the liveness screen opens
     * 800 ms later, signed with the returned apply id. Otherwise a commit event is posted, the
     * waiting-approval screen opens and this screen closes.
     */
    public void saveAuthApply(AuthApplyBody promoteBody){
        promoteBody.setPromoteType(promoteType);
        promoteBody.setMajorInfo(new AuthApplyBody.MajorInfoDTO());
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).saveAuthApply(promoteBody),
                new RxSubscriber<Result>(mContext, "提交个人信息...") {
                    @Override
                    public void onFinish(String code, int type) {
                        if (type == -1)
                            showToast(code);
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            UserPromoteAuthApplyData data = result.getData(UserPromoteAuthApplyData.class);
                            if (data.isNeedFaceReal()) {
                                rxPermissions.request(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.INTERNET,
                                        Manifest.permission.CAMERA).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                public void run() {
                                                    Intent intent = new Intent(IdentityInformationActivity.this,
                                                            FaceLivenessExpActivity.class); // 自定义活体动作
                                                    intent.putExtra("isCode", false);
                                                    intent.putExtra("signature", data.getApplyId());
                                                    intent.putExtra("recordType", 4);
                                                    startActivity(intent);
                                                }
                                            }, 800);
                                        } else {
                                            showToast("没有权限");
                                        }
                                    }
                                });
                            } else {
                                // Other screens subscribed on EventBus can react to this action
                                // string after a submit that needs no face check.
                                BusAction busAction = new BusAction();
                                busAction.setAction("android.mycs.custom.USER_AUTH_COMMIT");
                                EventBus.getDefault().post(busAction);
                                WaitingApprovalActivity.open(mContext);
                                finish();
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }
}
