/*
 * Collects a user's professional qualification details for an authentication application:
 * identity, practising specialty, academic title, region, employer, department and up to four
 * certificate or personal photos. It then submits them inside the AuthApplyBody it was opened
 * with. open() packs the body, the personal info and an optional earlier application detail as
 * extras. initView reads them back and finishes at once if the body or personal info is missing;
 * otherwise it wires the listeners and prefills the form through showLastInfo. The choosers and
 * photo uploads then write into the shared majorInfoDTO, and saveAuthApply validates the form,
 * copies the fresh choices over the prefill and posts the whole body. Depending on the server's
 * reply, the user is sent either to face liveness or to a waiting-approval screen.
 */
package com.brivilio.mycs.ui.activity.zj;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.UploadService;
import com.brivilio.mycs.databinding.ActivityZhuanyeBinding;
import com.brivilio.mycs.entity.AcademicTreeData;
import com.brivilio.mycs.entity.AuthDetailNewData;
import com.brivilio.mycs.entity.CityTreeData;
import com.brivilio.mycs.entity.MajorTreeData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserPicData;
import com.brivilio.mycs.entity.UserPromoteAuthApplyData;
import com.brivilio.mycs.entity.base.AuthApplyBody;
import com.brivilio.mycs.entity.body.PreUploadBody;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.ui.activity.ChooseActivity;
import com.brivilio.mycs.ui.activity.mine.InfoCollectActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.part.FaceLivenessExpActivity;
import com.brivilio.mycs.ui.fragment.mine.RoleChooseFragment;
import com.brivilio.mycs.utils.FaceRecognition;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.UpLoadPhotoUtil;
import com.brivilio.mycs.widget.dialog.PicChooseDialog;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

//专业资格信息
public class ZhuanYeActivity extends BaseBindActivity<ActivityZhuanyeBinding> {

    /**
     * Extra key shared by open() and initView for the optional earlier application detail.
     */
    public static final String AUTHDETAILDATA = "authDetailData";

    /**
     * Read from the "person" extra. initData takes the starting identity id and name from it, and
     * onIdentityClick passes it on to InfoCollectActivity.
     */
    private PersonalInfoData.UserPersonalResponseDtoBean usrInfo;

    /**
     * Current identity choice. It is built from usrInfo in initData and replaced by the result of
     * request 12001. Its identity id goes to every ChooseActivity launch and is copied into
     * majorInfoDTO on submit unless it is empty or "0".
     */
    private RoleChooseFragment.RoleTreeData roleTreeData;

    /**
     * Set only by the region result (request 0), where it holds the picked lowest-level entry
     * whose area id becomes the area id.
     */
    private CityTreeData cityTreeData; //所在地区

    /**
     * Set only when the user picks a title through request 1; while it stays null, saveAuthApply
     * keeps the title that showLastInfo prefilled.
     */
    private AcademicTreeData academicTreeData;  //职称

    /**
     * At most one permission-explanation popup is kept here: showPublishPromptTips replaces any
     * showing one, and each permission answer closes it.
     */
    PermissionPopupWindow replyPopupWindow;

    /**
     * Set only by the specialty result (request 2); while null, the prefilled major id and name
     * are kept on submit.
     */
    private MajorTreeData majorTreeData;

    /**
     * Draft that is sent on submit. showLastInfo creates it fresh, so uploads, chooser results and
     * saveAuthApply all need initView to have got past its extras check.
     */
    private AuthApplyBody.MajorInfoDTO majorInfoDTO;

    /**
     * From the "data" extra; on submit it receives majorInfoDTO and create type 1 and is posted
     * whole.
     */
    private AuthApplyBody authApplyBody;

    /**
     * Recreated by each selectPhoto call; kept in a field so the dialog's own callbacks can
     * dismiss it.
     */
    private PicChooseDialog picChooseDialog;

    //1资质证书 2执业证书 3本人照片 4职称证书
    private int photoType = 0;

    /**
     * Optional, may be null; read only by showLastInfo to prefill the form.
     */
    AuthDetailNewData authDetailData;

    /**
     * Dismisses and clears the popup only when it is showing; one that exists but is hidden stays
     * referenced.
     */
    private void closePopopwindow() {
        if (replyPopupWindow != null) {
            if (replyPopupWindow.isShowing()) {
                replyPopupWindow.dismiss();
                replyPopupWindow = null;
            }
        }
    }

    /**
     * Its result comes back as request 12001, whose "roleTreeData" extra replaces roleTreeData and
     * the identity label.
     */
    private void onIdentityClick(View v) {
        Intent intent = new Intent(getContext(), InfoCollectActivity.class);
        intent.putExtra("personalInfo", usrInfo);
        intent.putExtra("roleData", roleTreeData);
        startActivityForResult(intent, 12001);
    }

    /**
     * Each chooser uses its "type" value as the request code as well (2 specialty, 1 title, 0
     * region), and onActivityResult depends on that pairing to know which type to cast the
     * returned "type" extra to.
     */
    private void onMajorClick(View v) {
        Intent intent = new Intent(getContext(), ChooseActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("form", false);
        intent.putExtra("id", roleTreeData.getIdentityId());
        startActivityForResult(intent, 2);
    }

    /**
     * Same as the specialty chooser plus the "blank" flag; the result arrives as request 1.
     */
    private void onAcademicClick(View v) {
        Intent intent = new Intent(getContext(), ChooseActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("form", false);
        intent.putExtra("blank", true);
        intent.putExtra("id", roleTreeData.getIdentityId());
        startActivityForResult(intent, 1);
    }

    /**
     * Result arrives as request 0 with both the picked area and a "parentList" of its ancestors.
     */
    private void onRegionClick(View v) {
        Intent intent = new Intent(getContext(), ChooseActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("form", false);
        intent.putExtra("id", roleTreeData.getIdentityId());
        startActivityForResult(intent, 0);
    }

    /**
     * Only "data" and "person" are required by initView; authDetailData may be passed as null and
     * then nothing is prefilled.
     */
    public static void open(Context c, AuthApplyBody authApplyBody, PersonalInfoData.UserPersonalResponseDtoBean userInfo, AuthDetailNewData authDetailData) {
        Intent intent = new Intent(c, ZhuanYeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", authApplyBody);
        bundle.putSerializable("person", userInfo);
        bundle.putSerializable(AUTHDETAILDATA, authDetailData);
        intent.putExtras(bundle);
        c.startActivity(intent);
    }

    /**
     * photoType has to be set before selectPhoto, because the picker callbacks read the field when
     * the image comes back, not a value captured at tap time.
     */
    private void onQualificationClick(View v) {
        if (isFastClick()) {
            return;
        }
        photoType = 1;
        selectPhoto();
    }

    private void onPracticeCertClick(View v) {
        if (isFastClick()) {
            return;
        }
        photoType = 2;
        selectPhoto();
    }

    /**
     * Always replaces majorInfoDTO with a new one, then copies the earlier application's values
     * when present. Image ids and URLs are copied, with the three URLs other than the title one
     * turned from empty into "", and an image is loaded into its view only when its URL is
     * non-empty. Other text fields are copied and shown only when non-empty, so blank server
     * values leave both the DTO field and the label empty.
     */
    private void showLastInfo() {
        majorInfoDTO = new AuthApplyBody.MajorInfoDTO();
        if (authDetailData != null) {
            AuthDetailNewData.MajorInfoDTO majorInfo = authDetailData.getMajorInfo();
            if (majorInfo != null) {
                majorInfoDTO.setAvatarUrl(TextUtils.isEmpty(majorInfo.getAvatarUrl()) ? "" : majorInfo.getAvatarUrl());
                majorInfoDTO.setAvatar(majorInfo.getAvatar());
                majorInfoDTO.setPracticeCertImg(majorInfo.getPracticeCertImg());
                majorInfoDTO.setPracticeCertImgUrl(TextUtils.isEmpty(majorInfo.getPracticeCertImgUrl()) ? "" : majorInfo.getPracticeCertImgUrl());
                majorInfoDTO.setCertImg(majorInfo.getCertImg());
                majorInfoDTO.setCertImgUrl(TextUtils.isEmpty(majorInfo.getCertImgUrl()) ? "" : majorInfo.getCertImgUrl());
                majorInfoDTO.setAcademicImg(majorInfo.getAcademicImg());
                majorInfoDTO.setAcademicImgUrl(majorInfo.getAcademicImgUrl());
                if (!TextUtils.isEmpty(majorInfo.getCertImgUrl())) {
                    Glide.with(mContext).load(majorInfoDTO.getCertImgUrl()).into(binding.imgQualification);
                }
                if (!TextUtils.isEmpty(majorInfo.getPracticeCertImgUrl())) {
                    Glide.with(mContext).load(majorInfoDTO.getPracticeCertImgUrl()).into(binding.imgPracticingCertificate);
                }
                if (!TextUtils.isEmpty(majorInfo.getAcademicImgUrl())) {
                    Glide.with(mContext).load(majorInfoDTO.getAcademicImgUrl()).into(binding.imgZczs);
                }
                if (!TextUtils.isEmpty(majorInfo.getAvatarUrl())) {
                    Glide.with(mContext).load(majorInfoDTO.getAvatarUrl()).into(binding.imgUserPhoto);
                }

                // An identity id of 0 is treated as unset and not copied.
                if (majorInfo.getIdentityId() != 0) {
                    majorInfoDTO.setIdentityId(majorInfo.getIdentityId());
                }
                if (!TextUtils.isEmpty(majorInfo.getIdentityName())) {
                    majorInfoDTO.setIdentityName(majorInfo.getIdentityName());
                    binding.tvZhuanyeSf.setText(majorInfoDTO.getIdentityName());
                }

                if (!TextUtils.isEmpty(majorInfo.getMajorName())) {
                    majorInfoDTO.setMajorName(majorInfo.getMajorName());
                    majorInfoDTO.setMajorId(majorInfo.getMajorId());
                    binding.tvZhuanyeZyzk.setText(majorInfoDTO.getMajorName());
                    // The label shows the major name while the view's tag keeps the matching id.
                    binding.tvZhuanyeZyzk.setTag(majorInfoDTO.getMajorId());
                }

                // Unlike the other fields, the title id and name are copied with no emptiness
                // check. The tag line unboxes the academic id with intValue, so the earlier detail
                // must carry a non-null academic id here.
                majorInfoDTO.setAcademicId(majorInfo.getAcademicId());
                majorInfoDTO.setAcademicName(majorInfo.getAcademicName());
                binding.tvZhuanyeZc.setText(majorInfoDTO.getAcademicName());
                binding.tvZhuanyeZc.setTag(majorInfoDTO.getAcademicId().intValue());

                if (!TextUtils.isEmpty(majorInfo.getProvinceName())) {
                    majorInfoDTO.setProvinceName(majorInfo.getProvinceName());
                    majorInfoDTO.setProvinceId(majorInfo.getProvinceId());
                }

                if (!TextUtils.isEmpty(majorInfo.getCityName())) {
                    majorInfoDTO.setCityName(majorInfo.getCityName());
                    majorInfoDTO.setCityId(majorInfo.getCityId());
                }

                if (!TextUtils.isEmpty(majorInfo.getAreaName())) {
                    majorInfoDTO.setAreaName(majorInfo.getAreaName());
                    majorInfoDTO.setAreaId(majorInfo.getAreaId());
                }

                // The region label is filled only when province, city and area names are all
                // present, e.g. "P-C-A". With any one missing the label stays empty, so
                // saveAuthApply asks for a region again even though some ids were copied.
                if (!TextUtils.isEmpty(majorInfo.getProvinceName()) && !TextUtils.isEmpty(majorInfo.getCityName()) && !TextUtils.isEmpty(majorInfo.getAreaName())) {
                    binding.tvZhuanyeSzdq.setText(majorInfoDTO.getProvinceName() + "-" + majorInfoDTO.getCityName() + "-" + majorInfoDTO.getAreaName());
                }

                if (!TextUtils.isEmpty(majorInfo.getDepartment())) {
                    majorInfoDTO.setDepartment(majorInfo.getDepartment());
                    binding.edtZhuanyeKs.setText(majorInfoDTO.getDepartment());
                }
                if (!TextUtils.isEmpty(majorInfo.getCompany())) {
                    majorInfoDTO.setCompany(majorInfo.getCompany());
                    binding.edtZhuanyeGzdw.setText(majorInfoDTO.getCompany());
                }
            }
        }
    }

    /**
     * Any popup that is showing is dismissed first, so two explanations never stack; the new one
     * is anchored to the bottom of the window's decor view.
     */
    private void showPublishPromptTips(String title, String content) {
        if ((replyPopupWindow != null)) {
            if (replyPopupWindow.isShowing()) {
                replyPopupWindow.dismiss();
                replyPopupWindow = null;
            }
        }
        replyPopupWindow = new PermissionPopupWindow(this, title, content);
        replyPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void onPhotoUserClick(View v) {
        if (isFastClick()) {
            return;
        }
        photoType = 3;
        selectPhoto();
    }

    /**
     * Returns without any message when the path is not a regular file. The type argument picks
     * which pair of DTO fields and which image view receive the upload.
     */
    private void uploadUserPic(File filePath, int type) {
        System.out.println("uploadUserPic->filePath:" + filePath.getAbsolutePath());
        if (!filePath.isFile()) {
            return;
        }
        PreUploadBody preUploadBody = new PreUploadBody();
        preUploadBody.setFilename("user.jpg");
        preUploadBody.setType("user");
        preUploadBody.setSize(filePath.length());
        // Uploading takes two steps. The pre-upload call returns a URL, and the multipart file is
        // then sent to that URL. The pre-upload body declares the name user.jpg, type user and
        // the chosen file's size.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).initPicPreUpload(preUploadBody), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String message, int tag) {
                // Only tag -1 produces a toast; other finish tags end silently.
                if (tag == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result preUploadData) {
                super.onNext(preUploadData);
                // Code 1 is success; any other code, or an empty URL from the first step, stops
                // the upload with no message.
                if (preUploadData.getCode() == 1) {
                    String url = (String) preUploadData.getData();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    // The file goes in a form part named "file" under its own file name, not the
                    // name declared in the pre-upload body.
                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), filePath);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", filePath.getName(), body);
                    RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).uploadUserPic(url, part), new RxSubscriber<Result>(ZhuanYeActivity.this.getContext()) {
                        @Override
                        public void onFinish(String message, int tag) {
                            if (tag == -1) {
                                showToast(message);
                            }
                        }

                        @Override
                        public void onNext(Result httpResult) {
                            super.onNext(httpResult);
                            if (httpResult.getCode() == 1) {
                                // The second step returns the stored picture's id and URL. The id
                                // string is parsed to an int, so the DTO keeps a numeric id plus
                                // the URL that saveAuthApply later checks.
                                UserPicData userPic = httpResult.getData(UserPicData.class);
                                if (type == 1) {//资质证书
                                    majorInfoDTO.setCertImg(Integer.parseInt(userPic.getId()));
                                    majorInfoDTO.setCertImgUrl(userPic.getUrl());
                                    Glide.with(mContext).load(userPic.getUrl()).into(binding.imgQualification);
                                } else if (type == 2) {//执业证书
                                    majorInfoDTO.setPracticeCertImg(Integer.parseInt(userPic.getId()));
                                    majorInfoDTO.setPracticeCertImgUrl(userPic.getUrl());
                                    Glide.with(mContext).load(userPic.getUrl()).into(binding.imgPracticingCertificate);
                                } else if (type == 4) {//职称证书
                                    majorInfoDTO.setAcademicImg(Integer.parseInt(userPic.getId()));
                                    majorInfoDTO.setAcademicImgUrl(userPic.getUrl());
                                    Glide.with(mContext).load(userPic.getUrl()).into(binding.imgZczs);
                                } else {
                                    majorInfoDTO.setAvatar(Integer.parseInt(userPic.getId()));
                                    majorInfoDTO.setAvatarUrl(userPic.getUrl());
                                    Glide.with(mContext).load(userPic.getUrl()).into(binding.imgUserPhoto);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Guarded against rapid double taps, since each pass through saveAuthApply posts the
     * application again.
     */
    private void onNextClick(View v) {
        if (isFastClick()) {
            return;
        }
        saveAuthApply();
    }

    @Override
    protected void initData() {
        roleTreeData = new RoleChooseFragment.RoleTreeData();
        roleTreeData.setIdentityId(usrInfo.getIdentityId() + "");
        roleTreeData.setName(usrInfo.getIdentityName());
    }

    public void initListener() {
            // The back arrow only finishes the activity, and a fast second tap is ignored.
            binding.tdvActivityZhuanyeTitle.getLlLeft().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFastClick()) {
                        return;
                    }
                    finish();
                }
            });
            binding.llZhuanyeSf.setOnClickListener(v -> onIdentityClick(v));
            binding.llZhuanyeZyzk.setOnClickListener(v -> onMajorClick(v));
            binding.llZhuanyeZc.setOnClickListener(v -> onAcademicClick(v));
            binding.llZhuanyeSzdq.setOnClickListener(v -> onRegionClick(v));
            binding.flUploadQualification.setOnClickListener(v -> onQualificationClick(v));
            binding.flUploadPracticingCertificate.setOnClickListener(v -> onPracticeCertClick(v));
            // The title certificate tile sets photoType 4 inline instead of through a named
            // handler.
            binding.flZczs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFastClick()) {
                        return;
                    }
                    photoType = 4;
                    selectPhoto();
                }
            });
            binding.flUserPhoto.setOnClickListener(v -> onPhotoUserClick(v));
            binding.btnNext.setOnClickListener(v -> onNextClick(v));

    }

    @Override
    protected void initView() {
        binding.tdvActivityZhuanyeTitle.setTitle("专业资格信息");
        authApplyBody = (AuthApplyBody) getIntent().getSerializableExtra("data");
        usrInfo = (PersonalInfoData.UserPersonalResponseDtoBean) getIntent().getSerializableExtra("person");
        authDetailData = (AuthDetailNewData) this.getIntent().getSerializableExtra(AUTHDETAILDATA);
        if (authApplyBody == null || usrInfo == null) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
            return;
        }
        initListener();
        BaseApplication.addDestroyActivity(this, "ZhuanYeActivity");
        showLastInfo();
        FaceRecognition.getInstance(this).initFace();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored; each branch then casts the returned extras by
        // request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                cityTreeData = (CityTreeData) data.getSerializableExtra("type");
                ArrayList<CityTreeData> parentList = (ArrayList<CityTreeData>) data.getSerializableExtra("parentList");
                StringBuffer sb = new StringBuffer();
                // Inside this loop the name cityTreeData means the list element: level 4 entries
                // fill the province and level 5 entries fill the city. After the loop the same
                // name means the field again, which holds the picked area. The label joins each
                // ancestor's content and the picked one with "-", e.g. ancestors "A" and "B" and
                // pick "C" give "A-B-C".
                for (CityTreeData cityTreeData : parentList) {
                    if (cityTreeData.getLevel() == 4) {//省
                        majorInfoDTO.setProvinceId(Integer.parseInt(cityTreeData.getAreaId()));
                        majorInfoDTO.setProvinceName(cityTreeData.getName());
                    } else if (cityTreeData.getLevel() == 5) {//市
                        majorInfoDTO.setCityId(Integer.parseInt(cityTreeData.getAreaId()));
                        majorInfoDTO.setCityName(cityTreeData.getName());
                    }
                    sb.append(cityTreeData.getContent() + "-");
                }
                sb.append(cityTreeData.getContent());
                majorInfoDTO.setAreaId(Integer.parseInt(cityTreeData.getAreaId()));//区
                majorInfoDTO.setAreaName(cityTreeData.getName());
                binding.tvZhuanyeSzdq.setText(sb.toString());
            }
            // Only the label and tag change here; the DTO takes the title id and name from
            // academicTreeData at submit time.
            if (requestCode == 1) {
                academicTreeData = (AcademicTreeData) data.getSerializableExtra("type");
                binding.tvZhuanyeZc.setText(academicTreeData.getContent());
                binding.tvZhuanyeZc.setTag(Integer.valueOf(academicTreeData.getAcademicId()));
            }
            if (requestCode == 2) {
                majorTreeData = (MajorTreeData) data.getSerializableExtra("type");
                binding.tvZhuanyeZyzk.setText(majorTreeData.getContent());
                binding.tvZhuanyeZyzk.setTag(Integer.valueOf(majorTreeData.getId()));
            }
            // Replaces the whole role object; its id and name reach the DTO only at submit.
            if (requestCode == 12001) {
                roleTreeData = (RoleChooseFragment.RoleTreeData) data.getSerializableExtra("roleTreeData");
                binding.tvZhuanyeSf.setText(roleTreeData.getName());
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and stops. Identity,
     * specialty, title and region are judged by their labels, while images are judged by the DTO
     * URLs, which come from the prefill or an upload. The title certificate is not required.
     */
    public void saveAuthApply() {
        if (TextUtils.isEmpty(binding.tvZhuanyeSf.getText().toString())) {
            showToast("请选择身份");
            return;
        }

        if (TextUtils.isEmpty(binding.tvZhuanyeZyzk.getText().toString())) {
            showToast("请选择执业专科");
            return;
        }

        if (TextUtils.isEmpty(binding.tvZhuanyeZc.getText().toString())) {
            showToast("请选择职称");
            return;
        }
        String company = binding.edtZhuanyeGzdw.getText().toString();
        if (TextUtils.isEmpty(company)) {
            showToast("请填写工作单位");
            binding.edtZhuanyeGzdw.requestFocus();
            return;
        }
        String department = binding.edtZhuanyeKs.getText().toString();
        if (TextUtils.isEmpty(department)) {
            showToast("请填写科室/部门");
            binding.edtZhuanyeKs.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(binding.tvZhuanyeSzdq.getText().toString())) {
            showToast("请选择所在地区");
            return;
        }
        // Both the qualification and practising certificates must be uploaded, and either one
        // missing shows the same message.
        if (TextUtils.isEmpty(majorInfoDTO.getCertImgUrl()) || TextUtils.isEmpty(majorInfoDTO.getPracticeCertImgUrl())) {
            showToast("请上传资质证书");
            return;
        }
        if (TextUtils.isEmpty(majorInfoDTO.getAvatarUrl())) {
            showToast("请上传本人照片");
            return;
        }
        if (authApplyBody == null) {
            return;
        }
        // Each fresh selection overrides the prefilled value; when a selection is null the
        // prefilled id and name are left as they are.
        if (academicTreeData != null) {
            majorInfoDTO.setAcademicId(Integer.parseInt(academicTreeData.getId()));
            majorInfoDTO.setAcademicName(academicTreeData.getName());
        }
        if (roleTreeData != null) {
            // An empty or "0" identity id is skipped so a prefilled non-zero id survives.
            if (!TextUtils.isEmpty(roleTreeData.getIdentityId()) && !roleTreeData.getIdentityId().equals("0")) {
                majorInfoDTO.setIdentityId(Integer.parseInt(roleTreeData.getIdentityId()));
            }
            if (!TextUtils.isEmpty(roleTreeData.getName())) {
                majorInfoDTO.setIdentityName(roleTreeData.getName());
            }
        }
        if (majorTreeData != null) {
            majorInfoDTO.setMajorId(Integer.parseInt(majorTreeData.getId()));
            majorInfoDTO.setMajorName(majorTreeData.getName());
        }


        majorInfoDTO.setDepartment(department);
        majorInfoDTO.setCompany(company);
        authApplyBody.setMajorInfo(majorInfoDTO);
        authApplyBody.setCreateType(1);
        // The draft is stored as JSON under "zhuanye" in the "professional" preferences before the
        // request is sent, so it stays saved even if the submission fails.
        getSP("professional").edit().putString("zhuanye", JSONUtils.toJson(majorInfoDTO)).commit();

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).saveAuthApply(authApplyBody), new RxSubscriber<Result>(mContext, "提交个人信息...") {
            @Override
            public void onFinish(String message, int tag) {
                if (tag == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result httpResult) {
                super.onNext(httpResult);
                if (httpResult.getCode() == 1) {
                    UserPromoteAuthApplyData data = httpResult.getData(UserPromoteAuthApplyData.class);
                    // When the server asks for face verification, an explanation popup is shown
                    // and storage, internet and camera permissions are requested. Only on grant
                    // does the liveness screen open, after an 800 ms delay, with the returned
                    // apply id as "signature", isCode false and recordType 4.
                    if (data.isNeedFaceReal()) {
                        showPublishPromptTips("申请获取相机存储网络权限", "相机权限使用说明：使用扫一扫、拍摄照片或视频、修改头像、发布内容等功能时，需要此权限\n相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");
                        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                closePopopwindow();
                                if (aBoolean) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(ZhuanYeActivity.this, FaceLivenessExpActivity.class);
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
                        // Without face verification, the commit is announced on EventBus with this
                        // action string, the waiting-approval screen opens and
                        // BaseApplication.destroyActivity is called with an empty name.
                        BusAction busAction = new BusAction();
                        busAction.setAction("android.mycs.custom.USER_AUTH_COMMIT");
                        EventBus.getDefault().post(busAction);
                        WaitingApprovalActivity.open(mContext);
                        BaseApplication.destroyActivity("");
                    }
                } else {
                    // Any code other than 1 shows the server's message and leaves the form as it
                    // is.
                    showToast(httpResult.getMessage());
                }
            }
        });
    }

    /**
     * Each call builds a new dialog with cancel, gallery and camera callbacks. Gallery and camera
     * both show an explanation popup, request their permission, close the popup on the answer,
     * then take one image, record its compressed path in preferences and upload it for the current
     * photoType.
     */
    public void selectPhoto() {

        picChooseDialog = new PicChooseDialog(getContext(), new PicChooseDialog.PicChooseCallback() {
            @Override
            public void cancelAction(View v) {
                picChooseDialog.dismiss();
            }

            @Override
            public void imageAction(View v) {
                showPublishPromptTips("申请获取存储权限", "相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");
                rxPermissions.request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                ).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isAgreed) throws Exception {
                        closePopopwindow();
                        if (isAgreed) {
                            // The count 1 limits the picker to a single image, so index 0 of the
                            // result list is the chosen image.
                            UpLoadPhotoUtil.selectPhoto(ZhuanYeActivity.this,
                                    1, false, false, new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            // The compressed copy's path is used both for the
                                            // preference record and for the uploaded file.
                                            String url = result.get(0).getCompressPath();
                                            File file = new File(url);
                                            // Preference key by photo type: 1 "zigezheng_url", 2
                                            // "work_url", 4 "zczs_url", and any other type
                                            // "head_url".
                                            if (photoType == 1) {
                                                getSP("professional").edit().putString("zigezheng_url", url).commit();
                                            } else if (photoType == 2) {
                                                getSP("professional").edit().putString("work_url", url).commit();
                                            } else if (photoType == 4) {
                                                getSP("professional").edit().putString("zczs_url", url).commit();
                                            } else {
                                                getSP("professional").edit().putString("head_url", url).commit();
                                            }
                                            // photoType is read at this point, when the picker
                                            // returns, and uploadUserPic uses it to choose the DTO
                                            // fields.
                                            uploadUserPic(file, photoType);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } else {
                            // On refusal the same two storage permissions are requested again
                            // through the system dialog with request code 1.
                            ActivityCompat.requestPermissions(ZhuanYeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        }
                    }
                });
                // The dialog is dismissed as soon as the permission request is made, before the
                // user answers.
                picChooseDialog.dismiss();
            }

            @Override
            public void photoAction(View v) {
                showPublishPromptTips("申请获取相机权限", "相机权限使用说明：使用扫一扫、拍摄照片或视频、修改头像、发布内容等功能时，需要此权限。");
                rxPermissions.request(
                        Manifest.permission.CAMERA
                ).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isAgreed) throws Exception {
                        closePopopwindow();
                        if (isAgreed) {
                            UpLoadPhotoUtil.takePhoto(
                                    ZhuanYeActivity.this, 1, false, false, new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            // Same handling as the gallery path: the first
                                            // compressed result is recorded under the key for
                                            // photoType and uploaded.
                                            String url = result.get(0).getCompressPath();
                                            File file = new File(url);
                                            if (photoType == 1) {
                                                getSP("professional").edit().putString("zigezheng_url", url).commit();
                                            } else if (photoType == 2) {
                                                getSP("professional").edit().putString("work_url", url).commit();
                                            } else if (photoType == 4) {
                                                getSP("professional").edit().putString("zczs_url", url).commit();
                                            } else {
                                                getSP("professional").edit().putString("head_url", url).commit();
                                            }
                                            uploadUserPic(file, photoType);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    }
                            );

                        } else {
                            // On refusal the camera permission is requested again through the
                            // system dialog with request code 1.
                            ActivityCompat.requestPermissions(ZhuanYeActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                        }
                    }
                });
                // Dismissed right after the request is made, as on the gallery path.
                picChooseDialog.dismiss();
            }
        });
        // The dialog is shown only after all three callbacks are bound to it.
        picChooseDialog.show();
    }
}
