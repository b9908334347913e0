/*
 * Gathers a user's registration for one meeting, checks it, uploads certificate photos and submits
 * it after a separate face check. open() passes the meeting id. initView seeds the shared
 * registerConfercnceReq from login data and cached personal info, and queryInfo then overwrites
 * those values with server data. Pickers return through onActivityResult, and photo picks go
 * through uploadUserPic, which stores the returned image ids. The next button validates the form
 * and opens ShenfenVarifyActivity. Submission happens later, when an EventBus event with action
 * "baomingcanhui" arrives and calls submit with the face image.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.UploadService;
import com.brivilio.mycs.entity.AcademicTreeData;
import com.brivilio.mycs.entity.KeyValue;
import com.brivilio.mycs.entity.MajorTreeData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.QueryInfoBean;
import com.brivilio.mycs.entity.RegisterConfercnceReq;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserPicData;
import com.brivilio.mycs.entity.body.PreUploadBody;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.ChooseActivity;
import com.brivilio.mycs.ui.activity.mine.InfoCollectActivity;
import com.brivilio.mycs.ui.fragment.mine.RoleChooseFragment;
import com.brivilio.mycs.utils.FaceRecognition;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.UpLoadPhotoUtil;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.PicChooseDialog;
import com.brivilio.mycs.widget.pop.CertificateTypePopupWindow;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterForConferenceActivity extends BaseActivity {
    @BindView(R.id.tdv_ttitle)
    TitleDefaultView tdv_ttitle;

    /**
     * The one request object that every listener, result handler and network callback writes into.
     * A zero in the identity, major, academic or image id fields counts as not chosen or not
     * uploaded, and the next button rejects the form while any required one is zero.
     */
    RegisterConfercnceReq registerConfercnceReq;

    @BindView(R.id.tv_register_name)
    TextView tv_register_name;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.et_number)
    EditText et_number;

    @BindView(R.id.tv_sf)
    TextView tv_sf;

    @BindView(R.id.tv_zk)
    TextView tv_zk;

    @BindView(R.id.tv_zc)
    TextView tv_zc;

    @BindView(R.id.et_gzdw)
    EditText et_gzdw;

    TextView tv_upload_sfzz, tv_upload_sfzf, tv_upload_zzzs, tv_upload_zgzs;

    @BindView(R.id.fl_upload_sfzz)
    FrameLayout fl_upload_sfzz;

    @BindView(R.id.fl_upload_sfzf)
    FrameLayout fl_upload_sfzf;

    @BindView(R.id.fl_upload_zzzs)
    FrameLayout fl_upload_zzzs;

    @BindView(R.id.fl_upload_zgzs)
    FrameLayout fl_upload_zgzs;

    @BindView(R.id.fl_upload_zczs)
    FrameLayout fl_upload_zczs;

    @BindView(R.id.img_sfzz)
    ImageView img_sfzz;

    @BindView(R.id.img_sfzf)
    ImageView img_sfzf;

    @BindView(R.id.img_zzzs)
    ImageView img_zzzs;

    @BindView(R.id.img_zgzs)
    ImageView img_zgzs;

    @BindView(R.id.img_zczs)
    ImageView img_zczs;

    @BindView(R.id.et_bz)
    EditText et_bz;

    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Decoded from the "personalInfoData" shared preference in initView. It is passed to
     * InfoCollectActivity when the identity row is tapped, so it may be null there.
     */
    PersonalInfoData personalInfoData;
    /**
     * The current identity choice. initView sets it from the cache, queryInfo sets it from the
     * server and the 12001 result replaces it. The major and title rows refuse to open while it is
     * null or its identity id parses to 0.
     */
    RoleChooseFragment.RoleTreeData roleTreeData;


    /**
     * The raw "meetId" extra. initView parses it with Long.parseLong, so a missing or non-numeric
     * value throws NumberFormatException before the form is usable.
     */
    String meetId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register_for_conference;
    }

    @Override
    protected void initView() {
        meetId = getIntent().getStringExtra("meetId");
        tdv_ttitle.setTitle("报名参会");
        // The guard keeps a second initView call from registering twice, which EventBus rejects
        // with an exception; OnDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //人脸识别初始化
        FaceRecognition.getInstance(this).initFace();

        tdv_ttitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                RegisterForConferenceActivity.this.finish();
            }
        });

        registerConfercnceReq = new RegisterConfercnceReq();
        // The meeting id is the first field set on a new request, so every later path submits
        // against the meeting this screen was opened for.
        registerConfercnceReq.setMeetingId(Long.parseLong(meetId));
        // 初始化数据
        tv_register_name.setText(BaseApplication.userInfo.getLoginData().getRealname());
        // The login real name is a fallback; queryInfo replaces it when the server returns a
        // non-empty name.
        registerConfercnceReq.setRealName(BaseApplication.userInfo.getLoginData().getRealname());
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(this);
        // Returns null when nothing is cached under "personalInfoData". The cached prefill below
        // is guarded by that check.
        personalInfoData = JSONUtils.fromJson((String) sharedPreferencesUtil.getSharedPreference("personalInfoData", null), PersonalInfoData.class);
        if (personalInfoData != null) {
            // The cached phone is put in the request as is, but the next button overwrites it with
            // the encoded text read from et_phone.
            et_phone.setText(personalInfoData.getUserPersonalResponseDto().getPhone());
            registerConfercnceReq.setPhone(personalInfoData.getUserPersonalResponseDto().getPhone());
            roleTreeData = new RoleChooseFragment.RoleTreeData();
            roleTreeData.setIdentityId(personalInfoData.getUserPersonalResponseDto().getIdentityId() + "");
            roleTreeData.setName(personalInfoData.getUserPersonalResponseDto().getIdentityName());
            tv_sf.setText(personalInfoData.getUserPersonalResponseDto().getIdentityName());
            // The cached identity id is parsed as a long here, so a non-numeric cached value
            // throws during initView.
            registerConfercnceReq.setIdentityId(Long.parseLong(personalInfoData.getUserPersonalResponseDto().getIdentityId()));
        }

    }

    /**
     * Starts this screen with the meeting id as a string extra; it must be a numeric string
     * because initView parses it.
     */
    public static void open(Context context, String meetId) {
        Intent intent = new Intent(context, RegisterForConferenceActivity.class);
        intent.putExtra("meetId", meetId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Each tap fetches the id-card types from the server again instead of reusing an earlier
        // list.
        tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTypes();
            }
        });

        tv_sf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request 12001 returns the chosen identity, which onActivityResult applies and
                // which clears the major and title picks.
                Intent intent = new Intent(getContext(), InfoCollectActivity.class);
                intent.putExtra("personalInfo", personalInfoData == null ? null : personalInfoData.getUserPersonalResponseDto());
                intent.putExtra("roleData", roleTreeData);
                startActivityForResult(intent, 12001);
            }
        });

        tv_zk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list of majors depends on the identity, so the picker stays closed until one
                // is set. An identity id of "0", as queryInfo can build it, counts as none.
                if (roleTreeData == null || Long.parseLong(roleTreeData.getIdentityId()) == 0) {
                    showToast("请先选择身份");
                    return;
                }
                Intent intent = new Intent(getContext(), ChooseActivity.class);
                // type 2 with request code 2 returns a MajorTreeData under "type"; the title row
                // below uses type 1 with request code 1 and returns an AcademicTreeData.
                intent.putExtra("type", 2);
                intent.putExtra("form", false);
                intent.putExtra("id", roleTreeData.getIdentityId());
                startActivityForResult(intent, 2);
            }
        });

        tv_zc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roleTreeData == null || Long.parseLong(roleTreeData.getIdentityId()) == 0) {
                    showToast("请先选择身份");
                    return;
                }
                Intent intent = new Intent(getContext(), ChooseActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("form", false);
                // Only the title picker gets the "blank" extra; the major picker omits it.
                intent.putExtra("blank", true);
                intent.putExtra("id", roleTreeData.getIdentityId());
                startActivityForResult(intent, 1);
            }
        });

        fl_upload_sfzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // idCardType is a field read later inside async callbacks, so it records which
                // slot this pick fills: 1 front, 2 back, 3 practice cert, 4 qualification cert, 5
                // title cert. For example, tapping here and then choosing a photo previews it in
                // img_sfzz and stores the uploaded id through setIdcardFrontImg.
                idCardType = 1;
                selectPhoto();
            }
        });

        fl_upload_sfzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idCardType = 2;
                selectPhoto();
            }
        });

        fl_upload_zzzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idCardType = 3;
                selectPhoto();
            }
        });

        fl_upload_zgzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idCardType = 4;
                selectPhoto();
            }
        });

        fl_upload_zczs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idCardType = 5;
                selectPhoto();
            }
        });

        // Checks run in a fixed order, and the first failure shows a toast and returns. Fields
        // stored before that point stay in the request. The order is phone, id type, id number,
        // identity, major, title, company, then front, back, practice cert and qualification cert
        // images. The title cert image (slot 5) is never required.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                // The fresh text is encoded on every tap, so repeated taps store one encoding of
                // the current input, not a re-encoding of the previous one.
                registerConfercnceReq.setPhone(AppUtils.encode(phone));
                String type = registerConfercnceReq.getIdcardType();
                if (TextUtils.isEmpty(type)) {
                    showToast("请选择证件类型");
                    return;
                }
                String idNumber = et_number.getText().toString().trim();
                if (TextUtils.isEmpty(idNumber)) {
                    showToast("请输入证件号码");
                    return;
                }
                // This replaces the server value that queryInfo stored, with an encoding of the
                // decrypted number shown in the field.
                registerConfercnceReq.setIdcardNo(AppUtils.encode(idNumber));
                if (registerConfercnceReq.getIdentityId() == 0) {
                    showToast("请选择身份");
                    return;
                }
                if (registerConfercnceReq.getMajorId() == 0) {
                    showToast("请选择专科");
                    return;
                }
                if (registerConfercnceReq.getAcademicId() == 0) {
                    showToast("请选择职称");
                    return;
                }
                String company = et_gzdw.getText().toString().trim();
                if (TextUtils.isEmpty(company)) {
                    showToast("请输入工作单位");
                    return;
                }
                registerConfercnceReq.setCompany(company);
                if (registerConfercnceReq.getIdcardFrontImg() == 0) {
                    showToast("请上传身份证正面照");
                    return;
                }
                if (registerConfercnceReq.getIdcardBehindImg() == 0) {
                    showToast("请上传身份证反面照");
                    return;
                }
                if (registerConfercnceReq.getPracticeCertImg() == 0) {
                    showToast("请上传执业证书");
                    return;
                }
                if (registerConfercnceReq.getCertImg() == 0) {
                    showToast("请上传资格证书");
                    return;
                }
                String remark = et_bz.getText().toString().trim();
                // An empty remark leaves any remark set on an earlier tap in the request.
                if (!TextUtils.isEmpty(remark)) {
                    registerConfercnceReq.setRemark(remark);
                }
                // The login user id is a string and must parse as a long.
                registerConfercnceReq.setUserId(Long.parseLong(BaseApplication.userInfo.getLoginData().getUserId()));
                // Nothing is sent here. The face check opens with argument 11, and submission
                // resumes through shareLiveAction when the "baomingcanhui" event comes back.
                ShenfenVarifyActivity.open(RegisterForConferenceActivity.this, 11);
            }
        });
        // Runs after all listeners are wired. Its response arrives asynchronously and overwrites
        // any field for which the server has a non-empty value.
        queryInfo(BaseApplication.userInfo.getLoginData().getUserId());
    }

    long identityId;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored and leave the earlier choice in place. A RESULT_OK
        // reply is expected to carry a non-null intent with the extras read below.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                AcademicTreeData typeData = (AcademicTreeData) data.getSerializableExtra("type");
                tv_zc.setText(typeData.getContent());
                registerConfercnceReq.setAcademicId(Long.valueOf(typeData.getAcademicId()));
            }
            if (requestCode == 2) {
                MajorTreeData typeData = (MajorTreeData) data.getSerializableExtra("type");
                tv_zk.setText(typeData.getContent());
                // The tag keeps the chosen major id on the view; changing identity resets it to 0.
                tv_zk.setTag(typeData.getId());
                registerConfercnceReq.setMajorId(Long.valueOf(typeData.getId()));

            }
            // Majors and titles are listed per identity, so a new identity zeroes both ids and
            // clears their text. The next button then rejects the form until both are picked
            // again.
            if (requestCode == 12001) {
                roleTreeData = (RoleChooseFragment.RoleTreeData) data.getSerializableExtra("roleTreeData");
                tv_sf.setText(roleTreeData.getName());
                identityId = Long.valueOf(roleTreeData.getId());
                registerConfercnceReq.setIdentityId(Long.valueOf(roleTreeData.getId()));
                registerConfercnceReq.setAcademicId(0L);
                registerConfercnceReq.setMajorId(0L);
                // 清空已选择的专科和职称
                tv_zc.setText("");
                tv_zk.setText("");
                tv_zk.setTag(0);

            }
        }
    }

    /**
     * The permission explanation popup, kept while a system permission request is pending so the
     * permission callback can close it.
     */
    PermissionPopupWindow replyPopupWindow;

    /**
     * Clearing the field after dismiss lets later calls see that no popup is open.
     */
    private void closePopopwindow() {
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
    }

    /**
     * Any popup still showing is dismissed first, so at most one explanation is visible. The new
     * one is anchored to the bottom of the window's decor view.
     */
    private void showPublishPromptTips(String title, String contents) {

        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
        replyPopupWindow = new PermissionPopupWindow(this, title, contents);
        replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Undoes the EventBus registration from initView so events stop reaching this screen.
     */
    @Override
    protected void OnDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 获取证件类型
     */
    private void getTypes() {
        // The subscriber shows a loading message while the call runs. A code of 1 marks success
        // here and in every other request in this screen.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getTypes(), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        // Each KeyValue's key is what the request stores as the id-card type, and
                        // its value is the label shown in tv_type.
                        List<KeyValue> list = result.getData(new TypeToken<ArrayList<KeyValue>>() {
                        });
                        if (list != null) {
                            // Any earlier types popup is dismissed and replaced, so repeated taps
                            // don't stack popups.
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                            popupWindow = new CertificateTypePopupWindow(RegisterForConferenceActivity.this, list, new CertificateTypePopupWindow.OnReportListener() {
                                @Override
                                public void report(View view, KeyValue value) {
                                    tv_type.setText(value.getValue() + "");
                                    registerConfercnceReq.setIdcardType(value.getKey());
                                }
                            });
                            popupWindow.show(((Activity) getContext()).getWindow().getDecorView());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            // Unlike the other requests, no error message is shown when this call fails.
            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    CertificateTypePopupWindow popupWindow;

    /**
     * 上传用户图片
     */
    private void uploadUserPic(File filePath, final int idCardType) {
        System.out.println("uploadUserPic->filePath:" + filePath.getAbsolutePath());
        // A path that is not an existing regular file returns silently, with no toast and no
        // upload.
        if (!filePath.isFile()) {
            return;
        }

        PreUploadBody preUploadBody = new PreUploadBody();
        preUploadBody.setFilename("user.jpg");
        preUploadBody.setType("user");
        // The size is File.length(), in bytes. The announced file name is always "user.jpg", while
        // the multipart part below uses the real file name.
        preUploadBody.setSize(filePath.length());

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).initPicPreUpload(preUploadBody), new RxSubscriber<Result>(this) {

            @Override
            public void onNext(Result result) {
                super.onNext(result);

                if (result.getCode() == 1) {
                    // An empty token ends the flow with nothing uploaded and no message.
                    String token = (String) result.getData();
                    if (!TextUtils.isEmpty(token)) {

                        //获取上传token后执行上传
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), filePath);
                        MultipartBody.Part file = MultipartBody.Part.createFormData("file", filePath.getName(), requestFile);
                        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).uploadUserPic(token, file), new RxSubscriber<Result>(getContext()) {
                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);

                                if (result.getCode() == 1) {
                                    UserPicData userPicData = result.getData(UserPicData.class);
                                    // Ids are stored only on success, and any other idCardType is
                                    // ignored. The preview was already shown in selectPhoto, so a
                                    // failed upload leaves an image on screen while the slot keeps
                                    // its earlier id, possibly 0.
                                    if (idCardType == 1) {
                                        registerConfercnceReq.setIdcardFrontImg(Long.valueOf(userPicData.getId()));
                                    } else if (idCardType == 2) {
                                        registerConfercnceReq.setIdcardBehindImg(Long.valueOf(userPicData.getId()));
                                    } else if (idCardType == 3) {
                                        registerConfercnceReq.setPracticeCertImg(Long.valueOf(userPicData.getId()));
                                    } else if (idCardType == 4) {
                                        registerConfercnceReq.setCertImg(Long.valueOf(userPicData.getId()));
                                    } else if (idCardType == 5) {
                                        registerConfercnceReq.setAcademicCertImg(Long.valueOf(userPicData.getId()));
                                    }
                                }
                            }

                            @Override
                            public void onFinish(String msg, int code) {
                                // Only code -1 shows the message.
                                if (code == -1) {
                                    showToast(msg);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Prefills the form from the server's saved profile. Each field is applied only when its
     * display string is non-empty, so blank server fields keep the values initView set. Stored
     * image ids are copied next to their URLs, so the next button accepts photos uploaded earlier
     * without asking for them again.
     */
    public void queryInfo(String userId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).queryInfo(userId), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    QueryInfoBean bean = result.getData(QueryInfoBean.class);
                    if (bean != null) {
                        if (!TextUtils.isEmpty(bean.getRealName())) {
                            tv_register_name.setText(bean.getRealName());
                            registerConfercnceReq.setRealName(bean.getRealName());

                        }
                        if (!TextUtils.isEmpty(bean.getIdcardType())) {
                            tv_type.setText(bean.getIdcardTypeStr());
                            registerConfercnceReq.setIdcardType(bean.getIdcardType());

                        }
                        if (!TextUtils.isEmpty(bean.getIdcardNo())) {
                            // The id number and the two id-card image URLs are decrypted before
                            // use, but the request keeps the id number exactly as the server sent
                            // it.
                            et_number.setText(AppUtils.decryptBase64ToString(bean.getIdcardNo(), "<DECRYPT_KEY>"));
                            registerConfercnceReq.setIdcardNo(bean.getIdcardNo());
                        }
                        if (!TextUtils.isEmpty(bean.getIdentityName())) {
                            // The identity name decides whether the identity is rebuilt. A server
                            // identity id of 0 then becomes "0", which the major and title rows
                            // treat as no identity.
                            roleTreeData = new RoleChooseFragment.RoleTreeData();
                            roleTreeData.setIdentityId(bean.getIdentityId() + "");
                            roleTreeData.setName(bean.getIdentityName());
                            tv_sf.setText(bean.getIdentityName());
                            registerConfercnceReq.setIdentityId(bean.getIdentityId());

                        }
                        if (!TextUtils.isEmpty(bean.getMajorName())) {
                            tv_zk.setText(bean.getMajorName());
                            registerConfercnceReq.setMajorId(Long.valueOf(bean.getMajorId()));

                        }
                        if (!TextUtils.isEmpty(bean.getAcademicName())) {
                            tv_zc.setText(bean.getAcademicName());
                            registerConfercnceReq.setAcademicId(Long.valueOf(bean.getAcademicId()));

                        }
                        if (!TextUtils.isEmpty(bean.getCompany())) {
                            et_gzdw.setText(bean.getCompany());
                            registerConfercnceReq.setCompany(bean.getCompany());

                        }
                        if (!TextUtils.isEmpty(bean.getIdcardFrontImgUrl())) {
                            Glide.with(RegisterForConferenceActivity.this).load(AppUtils.decryptBase64ToString(bean.getIdcardFrontImgUrl(), "<DECRYPT_KEY>")).into(img_sfzz);
                            registerConfercnceReq.setIdcardFrontImg(bean.getIdcardFrontImg());

                        }
                        if (!TextUtils.isEmpty(bean.getIdcardBehindImgUrl())) {
                            Glide.with(RegisterForConferenceActivity.this).load(AppUtils.decryptBase64ToString(bean.getIdcardBehindImgUrl(), "<DECRYPT_KEY>")).into(img_sfzf);
                            registerConfercnceReq.setIdcardBehindImg(bean.getIdcardBehindImg());

                        }
                        if (!TextUtils.isEmpty(bean.getPracticeCertImgUrl())) {
                            // The three certificate URLs are loaded as received, with no
                            // decryption.
                            Glide.with(RegisterForConferenceActivity.this).load(bean.getPracticeCertImgUrl()).into(img_zzzs);
                            registerConfercnceReq.setPracticeCertImg(bean.getPracticeCertImg());

                        }
                        if (!TextUtils.isEmpty(bean.getCertImgUrl())) {
                            Glide.with(RegisterForConferenceActivity.this).load(bean.getCertImgUrl()).into(img_zgzs);
                            registerConfercnceReq.setCertImg(bean.getCertImg());

                        }
                        if (!TextUtils.isEmpty(bean.getAcademicCertImgUrl())) {
                            Glide.with(RegisterForConferenceActivity.this).load(bean.getAcademicCertImgUrl()).into(img_zczs);
                            registerConfercnceReq.setAcademicCertImg(bean.getAcademicCertImg());
                        }
                    }

                } else {
                    // Non-success codes show the server's message, and the form keeps its current
                    // values.
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * 选择图片/拍照
     */
    private PicChooseDialog picChooseDialog;

    private int idCardType = 0;//0 未上传 1 身份证正面 2 身份证反面 3 执业证书 4 资格证书 5 职称证书

    /**
     * Opens a dialog with three choices: cancel, pick from the album or take a photo. Both photo
     * paths show an explanation popup, ask for permissions through rxPermissions, and on grant
     * preview the chosen image in the slot named by idCardType before uploading it.
     */
    public void selectPhoto() {
        picChooseDialog = new PicChooseDialog(getContext(), new PicChooseDialog.PicChooseCallback() {
            @Override
            public void cancelAction(View view) {
                picChooseDialog.dismiss();
            }

            @Override
            public void imageAction(View view) {
                // The explanation is shown before the request, so it stays visible while the
                // system prompt is open, and accept closes it whether the answer is yes or no.
                showPublishPromptTips("申请获取存储权限", "相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");
                // 相册
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                closePopopwindow();
                                if (aBoolean) {
                                    UpLoadPhotoUtil.selectIDPhoto(RegisterForConferenceActivity.this, 1, false, true, new OnResultCallbackListener<LocalMedia>() {

                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            // Only the first selected item is used, loaded from
                                            // its compressed path.
                                            File picFile = new File(result.get(0).getCompressPath());
                                            if (idCardType == 1) {
                                                Glide.with(mContext).load(picFile).into(img_sfzz);
                                            } else if (idCardType == 2) {
                                                Glide.with(mContext).load(picFile).into(img_sfzf);
                                            } else if (idCardType == 3) {
                                                Glide.with(mContext).load(picFile).into(img_zzzs);
                                            } else if (idCardType == 4) {
                                                Glide.with(mContext).load(picFile).into(img_zgzs);
                                            } else if (idCardType == 5) {
                                                Glide.with(mContext).load(picFile).into(img_zczs);
                                            }
                                            uploadUserPic(picFile, idCardType);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                                } else {
                                    // On denial the permissions are requested again through
                                    // ActivityCompat with request code 1.
                                    ActivityCompat.requestPermissions(RegisterForConferenceActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                                }

                            }
                        });
                // The dialog closes right after the subscription is made, without waiting for the
                // permission answer or the photo.
                picChooseDialog.dismiss();
            }

            @Override
            public void photoAction(View view) {
                showPublishPromptTips("申请获取相机权限", "相机权限使用说明：使用扫一扫、拍摄照片或视频、修改头像、发布内容等功能时，需要此权限。");
                // 相机拍照
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        closePopopwindow();
                        if (aBoolean) {
                            UpLoadPhotoUtil.takeIdPhoto(RegisterForConferenceActivity.this, 1, false, true, new OnResultCallbackListener<LocalMedia>() {
                                @SuppressLint("CheckResult")
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Same handling as the album path: preview in the slot for
                                    // idCardType, then upload the compressed file.
                                    File picFile = new File(result.get(0).getCompressPath());
                                    if (idCardType == 1) {
                                        Glide.with(mContext).load(picFile).into(img_sfzz);
                                    } else if (idCardType == 2) {
                                        Glide.with(mContext).load(picFile).into(img_sfzf);
                                    } else if (idCardType == 3) {
                                        Glide.with(mContext).load(picFile).into(img_zzzs);
                                    } else if (idCardType == 4) {
                                        Glide.with(mContext).load(picFile).into(img_zgzs);
                                    } else if (idCardType == 5) {
                                        Glide.with(mContext).load(picFile).into(img_zczs);
                                    }
                                    uploadUserPic(picFile, idCardType);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        } else {
                            // On denial the camera permission is requested again with request code
                            // 1.
                            ActivityCompat.requestPermissions(RegisterForConferenceActivity.this, new String[]{Manifest.permission.CAMERA}, 1);

                        }

                    }
                });
                picChooseDialog.dismiss();
            }
        });
        picChooseDialog.show();
    }

    /**
     * A sticky subscription on the main thread, so the latest sticky BusAction is delivered as
     * soon as initView registers. Only the action "baomingcanhui" triggers a submission, and its
     * data is used as the face image.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void shareLiveAction(BusAction busAction) {
        String action = busAction.getAction();
        if (action.equals("baomingcanhui")) {
            submit(busAction.getData());
        }
    }

    /**
     * 报名参会
     */
    public void submit(String faceImg) {
        registerConfercnceReq.setFaceImg(faceImg);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).addMeetUser(registerConfercnceReq), new RxSubscriber<Result>(this) {

            @Override
            public void onNext(Result result) {
                super.onNext(result);

                if (result.getCode() == 1) {

                    boolean status = (Boolean) result.getData();
                    if (status) {
                        showToast("提交成功");
                        BaseApplication.destroyByActivity("WebOtherActivity");
                        BusAction busAction = new BusAction();
                        busAction.setAction("baoming");
                        EventBus.getDefault().post(busAction);
                        finish();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }
        });
    }
}
