/*
 * Shows a meeting registrant's saved sign-up details, lets the user edit some of them, and sends
 * the changes back to the server. initView registers for EventBus and reads meetUserId. initData
 * wires the buttons and calls getJoinedInfo, which fills signInfoBean and the views. Tapping edit
 * unlocks the form and attaches the chooser, upload and delete listeners, which write new ids and
 * URLs into signInfoBean. btn_next checks the required fields and opens identity verification. A
 * sticky "huiwu" event then triggers submit, which builds an UpdateMeetReq from the form and
 * signInfoBean. Most listeners read signInfoBean, so they depend on the initial load having set
 * it.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.Manifest;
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
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.UploadService;
import com.brivilio.mycs.entity.AcademicTreeData;
import com.brivilio.mycs.entity.MajorTreeData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SignInfoBean;
import com.brivilio.mycs.entity.UpdateMeetReq;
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
import com.brivilio.mycs.widget.dialog.PicChooseDialog;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Description:<RegisterInfoActivity> 已报名信息
 */
public class RegisterInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_register_name)
    TextView tv_register_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.et_gzdw)
    EditText et_gzdw;
    @BindView(R.id.et_bz)
    TextView et_bz;
    @BindView(R.id.img_sfzz)
    ImageView img_sfzz;
    @BindView(R.id.img_sfzf)
    ImageView img_sfzf;
    @BindView(R.id.img_zgzs)
    ImageView img_zgzs;
    @BindView(R.id.img_zzzs)
    ImageView img_zzzs;
    @BindView(R.id.img_zczs)
    ImageView img_zczs;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.tv_sf)
    TextView tv_sf;
    @BindView(R.id.tv_zk)
    TextView tv_zk;
    @BindView(R.id.tv_zc)
    TextView tv_zc;
    /**
     * Each delete icon belongs to one certificate slot: iv_del with img_zzzs and practice cert
     * (type 3), iv_del2 with img_zgzs and cert (type 4), iv_del3 with img_zczs and academic cert
     * (type 5). The icons are shown on entering edit mode and again after a successful upload for
     * that slot.
     */
    @BindView(R.id.img_del)
    ImageView iv_del; // 执业证书
    @BindView(R.id.img_del2)
    ImageView iv_del2; //资格证书
    @BindView(R.id.img_del3)
    ImageView iv_del3; //职称证书
    /**
     * The upload frames get click listeners only in edit mode. Each sets idCardType to its slot
     * number and then opens selectPhoto.
     */
    @BindView(R.id.fl_upload_zgzs)
    FrameLayout fl_upload_zgzs; //上传资格证书
    @BindView(R.id.fl_upload_zzzs)
    FrameLayout fl_upload_zzzs; //上传执业证书
    @BindView(R.id.fl_upload_zczs)
    FrameLayout fl_upload_zczs; //上传职称证书
    /**
     * Created again on every selectPhoto call; its callbacks dismiss this latest instance.
     */
    private PicChooseDialog picChooseDialog;
    /**
     * Read in initView from the extra that open puts in; getJoinedInfo uses it as the registration
     * key.
     */
    String meetUserId;
    /**
     * Null until getJoinedInfo succeeds. It holds the loaded values and the ids changed by the
     * choosers, uploads and deletes, and submit builds its request from it.
     */
    SignInfoBean signInfoBean;
    /**
     * Set by the upload frame that was tapped and read later in the asynchronous picker and upload
     * callbacks. It must therefore be assigned before selectPhoto is called.
     */
    int idCardType; //3 执业证书 4 资格证书 5 职称证书
    /**
     * The permission explanation popup. It is shown by showPublishPromptTips and set back to null
     * once dismissed, so a visible one is never left orphaned.
     */
    PermissionPopupWindow replyPopupWindow;  //权限弹起
    /**
     * Starts this screen, putting meetUserId under the extra key that initView reads back.
     */
    public static void open(Context context, String meetUserId) {
        Intent intent = new Intent(context, RegisterInfoActivity.class);
        intent.putExtra("meetUserId", meetUserId);
        context.startActivity(intent);
    }

    @Override
    protected void OnDestroy() {
        // Checks registration before unregistering, so nothing is unregistered if initView never
        // registered this screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reads the meetUserId field in its last step, so initView must have set that field before
     * this runs.
     */
    @Override
    protected void initData() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops repeated taps, so the listeners below are not attached twice
                // in quick succession.
                if (isFastClick()) {
                    return;
                }
                // Switches to edit mode. The edit button is hidden, the ID number is locked, and
                // phone and remark are unlocked. The submit button and all three delete icons are
                // shown.
                tv_edit.setVisibility(View.GONE);
                // The ID number stays read-only; submit sends signInfoBean's stored idcardNo, not
                // this field's text.
                et_number.setEnabled(false);
                et_phone.setEnabled(true);
                et_bz.setEnabled(true);
                btn_next.setVisibility(View.VISIBLE);
                iv_del.setVisibility(View.VISIBLE);
                iv_del2.setVisibility(View.VISIBLE);
                iv_del3.setVisibility(View.VISIBLE);
                // Clears the practice certificate. The image view is reloaded, the bean's id is
                // set to 0 and its URL is emptied, so btn_next's check reports the certificate as
                // missing until a new upload.
                iv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(RegisterInfoActivity.this).load("").into(img_zzzs);
                        signInfoBean.setPracticeCertImg(0L);
                        signInfoBean.setPracticeCertImgUrl("");
                        iv_del.setVisibility(View.GONE);
                    }
                });
                // Same clearing for the qualification certificate slot (img_zgzs, cert id and
                // URL).
                iv_del2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(RegisterInfoActivity.this).load("").into(img_zgzs);
                        signInfoBean.setCertImg(0L);
                        signInfoBean.setCertImgUrl("");
                        iv_del2.setVisibility(View.GONE);
                    }
                });
                // Same clearing for the title certificate slot. That certificate is not checked by
                // btn_next, so clearing it does not block submission.
                iv_del3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(RegisterInfoActivity.this).load("").into(img_zczs);
                        signInfoBean.setAcademicCertImg(0L);
                        signInfoBean.setAcademicCertImgUrl("");
                        iv_del3.setVisibility(View.GONE);
                    }
                });
                // Checks phone, work unit, qualification certificate and practice certificate in
                // that order, and shows a toast for the first one missing.
                btn_next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                            showToast("请输入手机号");
                            return;
                        }
                        if (TextUtils.isEmpty(et_gzdw.getText().toString().trim())) {
                            showToast("请输入工作单位");
                            return;
                        }
                        if (TextUtils.isEmpty(signInfoBean.getCertImgUrl())) {
                            showToast("请上传资格证书");
                            return;
                        }
                        if (TextUtils.isEmpty(signInfoBean.getPracticeCertImgUrl())) {
                            showToast("请上传执业证书");
                            return;
                        }
                        // Opens identity verification with argument 10. The update itself is sent
                        // only later, from shareLiveAction.
                        ShenfenVarifyActivity.open(RegisterInfoActivity.this, 10);
                    }
                });
                tv_sf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the cached "personalInfoData" JSON from shared preferences. If no
                        // PersonalInfoData results, the tap does nothing.
                        PersonalInfoData data = JSONUtils.fromJson((String) new SharedPreferencesUtil(RegisterInfoActivity.this).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                        if (data != null) {
                            // Passes the current identity id and name so the info screen can start
                            // from the registrant's present role.
                            RoleChooseFragment.RoleTreeData roleData = new RoleChooseFragment.RoleTreeData();
                            roleData.setIdentityId(signInfoBean.getIdentityId()+"");
                            roleData.setName(signInfoBean.getIdentityName());
                                Intent intent = new Intent(getContext(),InfoCollectActivity.class);
                                intent.putExtra("personalInfo",data.getUserPersonalResponseDto());
                                intent.putExtra("roleData",roleData);
                                // Request code 12001 routes the chosen role back to
                                // onActivityResult, which updates tv_sf and the bean's identityId.
                                startActivityForResult(intent,12001);
                        }
                    }
                });
                tv_zk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ChooseActivity with type 2 picks a major for the current identity. Its
                        // result returns under request code 2.
                        Intent intent = new Intent(getContext(), ChooseActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("form", false);
                        intent.putExtra("id",signInfoBean.getIdentityId()+"");
                        startActivityForResult(intent, 2);
                    }
                });
                tv_zc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ChooseActivity with type 1 and "blank" set picks an academic title. Its
                        // result returns under request code 1.
                        Intent intent = new Intent(getContext(), ChooseActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("form", false);
                        intent.putExtra("blank", true);
                        intent.putExtra("id",signInfoBean.getIdentityId()+"");
                        startActivityForResult(intent, 1);
                    }
                });
                fl_upload_zzzs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 3 marks the practice certificate slot, matching the branches in
                        // selectPhoto's callbacks and uploadUserPic.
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
            }
        });

        // Loads the saved registration as soon as the screen is set up, before edit mode can be
        // entered.
        getJoinedInfo(meetUserId);
    }

    private void getJoinedInfo(String meetUserId) {
        // Shows a loading message while the request runs. The empty onFinish adds no failure toast
        // of its own here.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getJoinedInfo(meetUserId), new RxSubscriber<Result>(RegisterInfoActivity.this, "正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 fills the form; any other code shows the server message and leaves
                // signInfoBean null.
                if (result.getCode() == 1) {
                    try {
                        signInfoBean = result.getData(SignInfoBean.class);
                        if (signInfoBean != null) {
                            tv_register_name.setText(signInfoBean.getRealName());
                            // Phone, ID number and both ID card image URLs are decrypted with
                            // AppUtils.decryptBase64ToString before use. The three certificate
                            // URLs are loaded as received.
                            et_phone.setText(AppUtils.decryptBase64ToString(signInfoBean.getPhone(), "YOUR_DECRYPT_KEY"));
                            // Maps the document type code to its display label. A code not listed
                            // leaves tv_type as it was.
                            if (signInfoBean.getIdcardType().equals("ID_CARD")) {
                                tv_type.setText("身份证");
                            } else if (signInfoBean.getIdcardType().equals("HK_MAC_ID_CARD")) {
                                tv_type.setText("港澳居民居住证");
                            } else if (signInfoBean.getIdcardType().equals("TW_ID_CARD")) {
                                tv_type.setText("台湾居民居住证");
                            } else if (signInfoBean.getIdcardType().equals("FOREIGNER_ID_CARD")) {
                                tv_type.setText("外国人永久居留身份证");
                            } else if (signInfoBean.getIdcardType().equals("PASSPORT")) {
                                tv_type.setText("护照");
                            } else if (signInfoBean.getIdcardType().equals("HK_MAC_PASS")) {
                                tv_type.setText("港澳居民往来内地通行证");
                            } else if (signInfoBean.getIdcardType().equals("TW_PASS")) {
                                tv_type.setText("台湾居民往来内地通行证");
                            }
                            et_number.setText(AppUtils.decryptBase64ToString(signInfoBean.getIdcardNo(), "YOUR_DECRYPT_KEY"));
                            et_gzdw.setText(signInfoBean.getCompany());
                            tv_sf.setText(signInfoBean.getIdentityName());
                            tv_zk.setText(signInfoBean.getMajorName());
                            tv_zc.setText(signInfoBean.getAcademicName());
                            // Each image loads only when its URL is non-empty, so views for
                            // missing images keep their layout default.
                            if (!TextUtils.isEmpty(signInfoBean.getIdcardFrontImgUrl())) {
                                Glide.with(RegisterInfoActivity.this).load(AppUtils.decryptBase64ToString(signInfoBean.getIdcardFrontImgUrl(), "YOUR_DECRYPT_KEY")).into(img_sfzz);
                            }
                            if (!TextUtils.isEmpty(signInfoBean.getIdcardBehindImgUrl())) {
                                Glide.with(RegisterInfoActivity.this).load(AppUtils.decryptBase64ToString(signInfoBean.getIdcardBehindImgUrl(), "YOUR_DECRYPT_KEY")).into(img_sfzf);
                            }
                            if (!TextUtils.isEmpty(signInfoBean.getCertImgUrl())) {
                                Glide.with(RegisterInfoActivity.this).load(signInfoBean.getCertImgUrl()).into(img_zgzs);
                            }
                            if (!TextUtils.isEmpty(signInfoBean.getPracticeCertImgUrl())) {
                                Glide.with(RegisterInfoActivity.this).load(signInfoBean.getPracticeCertImgUrl()).into(img_zzzs);
                            }
                            if (!TextUtils.isEmpty(signInfoBean.getAcademicCertImgUrl())) {
                                Glide.with(RegisterInfoActivity.this).load(signInfoBean.getAcademicCertImgUrl()).into(img_zczs);
                            }
                            et_bz.setText(signInfoBean.getRemark());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FaceRecognition.getInstance(this).initFace();
        // Stores the extra put by open; initData passes it to getJoinedInfo.
        meetUserId = getIntent().getStringExtra("meetUserId");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled, so a cancelled chooser leaves the text and the bean
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // Academic title result (request code 1). Its "type" extra carries the label shown
                // in tv_zc and the academicId stored in the bean for submit.
                AcademicTreeData serializableExtra = (AcademicTreeData) data.getSerializableExtra("type");
                tv_zc.setText(serializableExtra.getContent());
                signInfoBean.setAcademicId(Long.valueOf(serializableExtra.getAcademicId()));
            }
            if (requestCode == 2) {
                MajorTreeData serializableExtra = (MajorTreeData) data.getSerializableExtra("type");
                tv_zk.setText(serializableExtra.getContent());
                // The major id is also kept as tv_zk's tag, besides being written to the bean.
                tv_zk.setTag(serializableExtra.getId());
                signInfoBean.setMajorId(Long.valueOf(serializableExtra.getId()));
            }
            if (requestCode == 12001) {
                // Role result from InfoCollectActivity (request code 12001). It is read from the
                // "roleTreeData" extra, and its id becomes the bean's identityId.
                RoleChooseFragment.RoleTreeData serializableExtra = (RoleChooseFragment.RoleTreeData) data.getSerializableExtra("roleTreeData");
                tv_sf.setText(serializableExtra.getName());
                signInfoBean.setIdentityId(Long.valueOf(serializableExtra.getId()));
            }
        }
    }

    //访问相册和相机
    public void selectPhoto() {
        // The dialog offers cancel, gallery or camera. Both image paths use the idCardType value
        // captured when the frame was tapped.
        picChooseDialog = new PicChooseDialog(getContext(), new PicChooseDialog.PicChooseCallback() {
            @Override
            public void cancelAction(View v) {
                picChooseDialog.dismiss();
            }

            @Override
            public void imageAction(View v) {
                // The explanation popup is shown before the system permission request, and accept
                // closes it whatever the outcome.
                showPublishPromptTips("申请获取存储权限", "相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        closePopopwindow();
                        if (aBoolean) {
                            UpLoadPhotoUtil.selectIDPhoto(RegisterInfoActivity.this, 1, false, true, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Uses the first picked item's compressed path as the file
                                    // that is previewed and uploaded.
                                    String path = result.get(0).getCompressPath();
                                    File file = new File(path);
                                    // The preview appears at once in the matching slot, but the
                                    // bean's id and URL change only after uploadUserPic succeeds.
                                    if (idCardType == 3) {
                                        Glide.with(mContext).load(file).into(img_zzzs);
                                    } else if (idCardType == 4) {
                                        Glide.with(mContext).load(file).into(img_zgzs);
                                    } else if (idCardType == 5) {
                                        Glide.with(mContext).load(file).into(img_zczs);
                                    }
                                    uploadUserPic(file, idCardType);
                                }

                                @Override
                                public void onCancel() {

                                }

                            });
                        } else {
                            // If storage permission is refused, the request is repeated through
                            // ActivityCompat with request code 1, and no picker opens.
                            ActivityCompat.requestPermissions(RegisterInfoActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        }
                    }
                });
                // The chooser dialog is dismissed right after the permission request is
                // subscribed, without waiting for the result.
                picChooseDialog.dismiss();
            }

            @Override
            public void photoAction(View v) {
                showPublishPromptTips("申请获取相机权限", "相机权限使用说明：使用扫一扫、拍摄照片或视频、修改头像、发布内容等功能时，需要此权限。");
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        closePopopwindow();
                        if (aBoolean) {
                            UpLoadPhotoUtil.takeIdPhoto(RegisterInfoActivity.this, 1, false, true, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Same handling as the gallery path: first item's compressed
                                    // file, preview by idCardType, then upload.
                                    String path = result.get(0).getCompressPath();
                                    File file = new File(path);
                                    if (idCardType == 3) {
                                        Glide.with(mContext).load(file).into(img_zzzs);
                                    } else if (idCardType == 4) {
                                        Glide.with(mContext).load(file).into(img_zgzs);
                                    } else if (idCardType == 5) {
                                        Glide.with(mContext).load(file).into(img_zczs);
                                    }
                                    uploadUserPic(file, idCardType);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        } else {
                            // If camera permission is refused, it is asked for again with request
                            // code 1.
                            ActivityCompat.requestPermissions(RegisterInfoActivity.this,
                                    new String[]{Manifest.permission.CAMERA}, 1);
                        }
                    }
                });
                picChooseDialog.dismiss();
            }
        });
        picChooseDialog.show();
    }

    /**
     * 隐藏通知弹窗
     */
    private void closePopopwindow() {
        // Setting the field to null after dismissing lets showPublishPromptTips create a fresh
        // popup next time.
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
    }

    /**
     * 显示权限提示
     */
    private void showPublishPromptTips(String title, String desc) {
        // Dismisses any popup still showing before creating a new one, so only one explanation is
        // on screen.
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
        replyPopupWindow = new PermissionPopupWindow(this, title, desc);
        // Anchored at the bottom of the window's decor view.
        replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 上传用户图片
     */
    private void uploadUserPic(File filePath, int type) {
        System.out.println("uploadUserPic->filePath:" + filePath.getAbsolutePath());
        // A path that is not an existing regular file ends the upload silently. The preview set by
        // the caller remains, but the bean is not updated.
        if (!filePath.isFile()) {
            return;
        }

        // The upload takes two steps. This pre-upload sends the file metadata, and its result data
        // is the URL that the file itself is then posted to.
        PreUploadBody data = new PreUploadBody();
        data.setFilename("user.jpg");
        data.setType("user");
        // The declared size is the picked file's size in bytes.
        data.setSize(filePath.length());
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).initPicPreUpload(data), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String msg, int code) {
                // Code -1 from the pre-upload request shows its message as a toast.
                if (code == -1)
                    showToast(msg);
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // The pre-upload data is cast to a String upload URL. A null or empty URL
                    // stops the process without a message.
                    String url = (String) result.getData();
                    if (!TextUtils.isEmpty(url)) {
                        // The file goes out as one multipart part named "file", under the picked
                        // file's own name.
                        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), filePath);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", filePath.getName(), requestBody);
                        //上传图片
                        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).uploadUserPic(url, part), new RxSubscriber<Result>(RegisterInfoActivity.this.getContext()) {
                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode() == 1) {
                                    // The returned UserPicData id and URL are written into the
                                    // bean slot chosen by type, and that slot's delete icon is
                                    // shown again. Example: type 4 sets certImg and certImgUrl and
                                    // shows iv_del2.
                                    UserPicData data = result.getData(UserPicData.class);
                                    if (type == 3) {
                                        signInfoBean.setPracticeCertImg(Long.valueOf(data.getId()));
                                        signInfoBean.setPracticeCertImgUrl(data.getUrl());
                                        iv_del.setVisibility(View.VISIBLE);
                                    } else if (type == 4) {
                                        signInfoBean.setCertImg(Long.valueOf(data.getId()));
                                        signInfoBean.setCertImgUrl(data.getUrl());
                                        iv_del2.setVisibility(View.VISIBLE);
                                    } else if (type == 5) {
                                        signInfoBean.setAcademicCertImg(Long.valueOf(data.getId()));
                                        signInfoBean.setAcademicCertImgUrl(data.getUrl());
                                        iv_del3.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            @Override
                            public void onFinish(String msg, int code) {
                                // Code -1 from the file upload shows its message as a toast, and
                                // the bean keeps its old values.
                                if (code == -1)
                                    showToast(msg);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Runs on the main thread because it updates views and starts a network call. As a sticky
     * subscriber it also receives an event that was posted before registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void shareLiveAction(BusAction usr) {
        // Only the "huiwu" action is handled. Its data string is passed to submit as the face
        // image.
        if (usr.getAction().equals("huiwu")) {
            String imgUrl = usr.getData();
            // Real name, ID number and document type come from the loaded bean, not from the form,
            // so they are sent back unchanged.
            String realName = signInfoBean.getRealName();
            String idcardNo = signInfoBean.getIdcardNo();
            submit(imgUrl, realName, signInfoBean.getIdcardType(), idcardNo);
        }
    }

    /**
     * Builds the update request from the form text and signInfoBean, then posts it with
     * updateMeetUser.
     */
    public void submit(String img, String realName, String idcardType, String idcardNo) {
        UpdateMeetReq req = new UpdateMeetReq();
        String company = et_gzdw.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String remark = et_bz.getText().toString().trim();
        req.setCompany(company);
        // The academic, major, identity and certificate ids reflect any chooser results, uploads
        // or deletions made since loading.
        req.setAcademicId(signInfoBean.getAcademicId());
        req.setMajorId(signInfoBean.getMajorId());
        req.setCertImg(signInfoBean.getCertImg());
        req.setPracticeCertImg(signInfoBean.getPracticeCertImg());
        req.setAcademicCertImg(signInfoBean.getAcademicCertImg());
        req.setId(signInfoBean.getId());
        req.setIdentityId(signInfoBean.getIdentityId());
        // Only the phone number goes through AppUtils.encode; company and remark are sent as
        // trimmed plain text.
        req.setPhone(AppUtils.encode(phone));
        req.setRemark(remark);
        req.setFaceImg(img);
        req.setRealName(realName);
        req.setIdcardNo(idcardNo);
        req.setIdcardType(idcardType);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).updateMeetUser(req), new RxSubscriber<Result>(RegisterInfoActivity.this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // The result data is read as a Boolean. Only true shows the success toast and
                    // closes the screen; false leaves the screen open with no message.
                    Boolean isClosed = (Boolean) result.getData();
                    if (isClosed) {
                        tv_edit.setVisibility(View.VISIBLE);
                        showToast("更新成功");
                        finish();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String msg, int code) {
                // Code -1 shows the request's failure message.
                if (code == -1)
                    showToast(msg);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.activity_register_info;
    }
}
