/*
 * Lets a user review, complete and confirm one labor record loaded from the server by the id
 * passed to open. laborDetail fills the form and enables or locks fields by the record's status.
 * The user's own input, a drawn signature and uploaded ID card photos collect in laborInfoReq and
 * signatureImg. Most of that state is filled asynchronously by upload and lookup callbacks, so the
 * submit handler checks each piece before calling sureLaborInfo. Selected ids travel as Long view
 * tags on tv_sf, tv_zk and tv_zc. Results from the choose screens come back through
 * onActivityResult.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.UploadService;
import com.brivilio.mycs.entity.AcademicTreeData;
import com.brivilio.mycs.entity.BankCardInfoBean;
import com.brivilio.mycs.entity.KeyValue;
import com.brivilio.mycs.entity.LabelDetailBean;
import com.brivilio.mycs.entity.LaborInfoReq;
import com.brivilio.mycs.entity.MajorTreeData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserPicData;
import com.brivilio.mycs.entity.body.PreUploadBase64Body;
import com.brivilio.mycs.entity.body.PreUploadBody;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.ChooseActivity;
import com.brivilio.mycs.ui.activity.mine.InfoCollectActivity;
import com.brivilio.mycs.ui.fragment.mine.RoleChooseFragment;
import com.brivilio.mycs.utils.BitmapUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.UpLoadPhotoUtil;
import com.brivilio.mycs.utils.XCallBack;
import com.brivilio.mycs.utils.XUtils;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.AutographDialog;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The layout id and the initView and initData hooks are supplied to BaseActivity. initData relies
 * on meetLaborUserId, personalInfoData and roleTreeData having been set by initView.
 */
public class LaowuInfoActivity extends BaseActivity {
    @BindView(R.id.iv_sign)
    ImageView iv_sign;

    @BindView(R.id.tv_sign)
    TextView tv_sign;

    @BindView(R.id.tv_task)
    TextView tv_task;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_lwf)
    TextView tv_lwf;

    @BindView(R.id.tdv_ttitle)
    TitleDefaultView tdv_ttitle;

    @BindView(R.id.et_gzdw)
    EditText et_gzdw;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.tv_sf)
    TextView tv_sf;

    @BindView(R.id.ll_zk)
    LinearLayout ll_zk;

    @BindView(R.id.tv_zk)
    TextView tv_zk;

    @BindView(R.id.ll_zc)
    LinearLayout ll_zc;

    @BindView(R.id.tv_zc)
    TextView tv_zc;

    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.et_number)
    EditText et_number;

    @BindView(R.id.fl_upload_sfzz)
    FrameLayout fl_upload_sfzz;

    @BindView(R.id.img_sfzz)
    ImageView img_sfzz;

    @BindView(R.id.fl_upload_sfzf)
    FrameLayout fl_upload_sfzf;

    @BindView(R.id.img_sfzf)
    ImageView img_sfzf;

    @BindView(R.id.et_banknumber)
    EditText et_banknumber;

    @BindView(R.id.tv_bankname)
    TextView tv_bankname;

    @BindView(R.id.et_branch)
    EditText et_branch;

    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.ll_sf)
    LinearLayout ll_sf;

    /**
     * Key read from the launching intent and passed to laborDetail to fetch the record.
     */
    String meetLaborUserId;
    /**
     * Server record from laborDetail, null until that request succeeds. The submit handler and the
     * status switches read it, so a submit needs a loaded record.
     */
    LabelDetailBean labelDetailBean;
    private PicChooseDialog picChooseDialog;
    CertificateTypePopupWindow popupWindow;
    PermissionPopupWindow replyPopupWindow;

    /**
     * Which ID side the next picked photo belongs to: 1 for front, 2 for back. It is set by the
     * upload frames just before selectPhoto and read in the picker callbacks.
     */
    int idCardType;
    /**
     * Parsed from the JSON cached in shared preferences. ll_sf forwards its personal response dto
     * to InfoCollectActivity.
     */
    PersonalInfoData personalInfoData;
    /**
     * Identity passed to the choose screens. It is seeded in initView and replaced by the
     * InfoCollectActivity result.
     */
    RoleChooseFragment.RoleTreeData roleTreeData;
    /**
     * Request body built up over time: the ID type key from the type popup, the photo ids from
     * uploads, and the typed fields when submit is pressed.
     */
    LaborInfoReq laborInfoReq = new LaborInfoReq();

    /**
     * Id of the uploaded signature image. 0 means no signature has been uploaded yet, and submit
     * refuses to proceed on 0.
     */
    long signatureImg;


    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_laowu_info;
    }

    /**
     * Starts this screen. The extra key must match the one initView reads back.
     */
    public static void open(Context context, String meetLaborUserId) {
        Intent intent = new Intent(context, LaowuInfoActivity.class);
        intent.putExtra("meetLaborUserId", meetLaborUserId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        tdv_ttitle.setTitle("劳务信息确认");
        tdv_ttitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        // The signature dialog hands back a Bitmap. It is saved as a PNG and sent through the
        // one-argument uploadUserPic, which sets signatureImg and swaps the prompt for the image.
        tv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AutographDialog autographDialog = new AutographDialog(mContext, new AutographDialog.AutographDialogCallback() {
                    @Override
                    public void sureCallback(Bitmap bitmap) {
                        // The file is named by the current time in milliseconds, so successive
                        // signatures get distinct files.
                        String path = BitmapUtil.saveFileAndGetPath(bitmap, System.currentTimeMillis() + ".png");
                        uploadUserPic(new File(path));
                    }
                });

                autographDialog.show();
            }
        });
        // A lookup runs only when the field loses focus and the number, with spaces removed, is
        // longer than 15 characters. "6222 0212 3456 7890" becomes 16 characters and is looked up;
        // 15 characters are not.
        et_banknumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    String bankcard = et_banknumber.getText().toString().replaceAll(" ", "");
                    if (bankcard.length()>15){
                        Map<String, String> param = new HashMap<>();
                        param.put("bankcard", bankcard);
                        getInfoByIdCard(param);
                    }
                }
            }
        });
        // Request code 12001 ties this launch to the roleTreeData branch of onActivityResult.
        ll_sf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), InfoCollectActivity.class);
                // personalInfoData must have been read in initView, or this dereference fails.
                intent.putExtra("personalInfo", personalInfoData.getUserPersonalResponseDto());
                intent.putExtra("roleData", roleTreeData);
                startActivityForResult(intent, 12001);
            }
        });
        // Request code 2 makes onActivityResult read a MajorTreeData into tv_zk. The current
        // identity id is sent along.
        ll_zk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ChooseActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("form", false);

                intent.putExtra("id", roleTreeData.getIdentityId());
                startActivityForResult(intent, 2);
            }
        });
        // Request code 1 makes onActivityResult read an AcademicTreeData into tv_zc.
        ll_zc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ChooseActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("form", true);
                intent.putExtra("id", roleTreeData.getIdentityId());
                intent.putExtra("blank", true);
                startActivityForResult(intent, 1);
            }
        });
        // The type list is fetched again on every tap. It is not cached.
        tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTypes();
            }
        });
        // idCardType must be set before selectPhoto, because the picker callbacks read it to pick
        // the target view and upload slot.
        fl_upload_sfzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                idCardType = 1;
                selectPhoto();
            }
        });
        fl_upload_sfzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                idCardType = 2;
                selectPhoto();
            }
        });


        // Checks run in a fixed order, and the first failure shows a toast and returns. Fields
        // accepted before that point stay set on laborInfoReq and are overwritten on the next
        // attempt.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                // Phone, bank card and a newly typed ID number go through AppUtils.encode. Company
                // and bank names are stored as typed.
                laborInfoReq.setPhone(AppUtils.encode(phone));
                String company = et_gzdw.getText().toString().trim();
                if (TextUtils.isEmpty(company)) {
                    showToast("请输入工作单位");
                    return;
                }
                laborInfoReq.setCompany(company);
                // Only checks that some type text is shown. The key actually sent comes from the
                // type popup or from the loaded record.
                String type= tv_type.getText().toString().trim();
                if (TextUtils.isEmpty(type)) {
                    showToast("请选择证件类型");
                    return;
                }
                String bankcard = et_banknumber.getText().toString().trim();
                if (TextUtils.isEmpty(bankcard)) {
                    showToast("请输入银行卡号");
                    return;
                }
                laborInfoReq.setBankcard(AppUtils.encode(bankcard));
                String bankname = tv_bankname.getText().toString().trim();
                if (TextUtils.isEmpty(bankname)) {
                    showToast("请输入银行名称");
                    return;
                }
                laborInfoReq.setBankName(bankname);
                String bankSubName = et_branch.getText().toString().trim();
                if (TextUtils.isEmpty(bankSubName)) {
                    showToast("请输入开户行");
                    return;
                }
                // The signature check comes after the bank fields, so a missing signature is
                // reported only once those are filled.
                if (signatureImg == 0) {
                    showToast("请先签名");
                    return;
                }
                laborInfoReq.setBankSubName(bankSubName);
                // This uses the loaded record's id, so laborDetail must already have succeeded.
                laborInfoReq.setId(labelDetailBean.getId());

                // An ID number already on the record is passed on unchanged and the typed field is
                // ignored. The field is only read and encoded when the record has none.
                if (!TextUtils.isEmpty(labelDetailBean.getIdcardNo())) {
                    laborInfoReq.setIdcardNo(labelDetailBean.getIdcardNo());
                } else {
                    String cardNumber = et_number.getText().toString().trim();
                    if (TextUtils.isEmpty(cardNumber)) {
                        showToast("请输入身份证号");
                        return;
                    }
                    laborInfoReq.setIdcardNo(AppUtils.encode(cardNumber));
                }

                // The record's ID type wins over any popup choice. Only when the record has none
                // does laborInfoReq need a key from getTypes.
                if (!TextUtils.isEmpty(labelDetailBean.getIdcardType())) {
                    laborInfoReq.setIdcardType(labelDetailBean.getIdcardType());
                } else {
                    if (TextUtils.isEmpty(laborInfoReq.getIdcardType())) {
                        showToast("请选择证件类型");
                        return;
                    }
                }
                // A nonzero image id on the record wins. Otherwise a front photo must have
                // finished uploading, which sets a nonzero id in the two-argument uploadUserPic.
                if (labelDetailBean.getIdcardFrontImg() != 0) {
                    laborInfoReq.setIdcardFrontImg(labelDetailBean.getIdcardFrontImg());
                } else {
                    if (laborInfoReq.getIdcardFrontImg() == 0) {
                        showToast("请上传身份证正面");
                        return;
                    }
                }
                if (labelDetailBean.getIdcardBehindImg() != 0) {
                    laborInfoReq.setIdcardBehindImg(labelDetailBean.getIdcardBehindImg());
                } else {
                    if (laborInfoReq.getIdcardBehindImg() == 0) {
                        showToast("请上传身份证反面");
                        return;
                    }
                }
                // These tags are set by laborDetail or by onActivityResult, which stores them as
                // Long so these casts hold for a chosen value.
                laborInfoReq.setIdentityId((Long) tv_sf.getTag());
                laborInfoReq.setMajorId((Long) tv_zk.getTag());
                laborInfoReq.setAcademicId((Long) tv_zc.getTag());
                laborInfoReq.setRealName(labelDetailBean.getRealName());
                laborInfoReq.setSignatureImg(signatureImg);
                sureLaborInfo();
            }
        });
        // The record is fetched last, once every listener is attached.
        laborDetail(meetLaborUserId);

    }

    /**
     * Posts the card number to an external bank-card lookup endpoint through XUtils. On code 200
     * with data, tv_bankname becomes the bank and card type joined by one space, e.g. "B" and "T"
     * give "B T". Other codes show the raw response body, and an unparsable body does nothing.
     */
    public void getInfoByIdCard(Map<String, String> param) {
        XUtils.getInstance(this).post("https://bankplace.market.alicloudapi.com/bank_place", param, new XCallBack() {
            @Override
            public void onFail(String msg) {
                showToast(msg);
            }

            @Override
            public void onResponse(String message) {
                BankCardInfoBean bankCardInfoBean = JSONUtils.fromJson(message, BankCardInfoBean.class);
                if (bankCardInfoBean != null) {
                    if (bankCardInfoBean.getCode() == 200) {
                        if (bankCardInfoBean.getData() != null) {
                            tv_bankname.setText(bankCardInfoBean.getData().getBank() + " " + bankCardInfoBean.getData().getType());
                        }
                    } else {
                        showToast(message);
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Reads the extra written by open.
        meetLaborUserId = getIntent().getStringExtra("meetLaborUserId");

        // Reads the JSON cached under "personalInfoData" and parses it into PersonalInfoData. The
        // following lines dereference it, so the cache must hold a value.
        personalInfoData = JSONUtils.fromJson((String) new SharedPreferencesUtil(this).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
        // Seeded from the cached profile so the choose screens get an identity id even before
        // InfoCollectActivity is used.
        roleTreeData = new RoleChooseFragment.RoleTreeData();
        roleTreeData.setIdentityId("" + personalInfoData.getUserPersonalResponseDto().getIdentityId());
        roleTreeData.setName(personalInfoData.getUserPersonalResponseDto().getIdentityName());

    }

    /**
     * Only RESULT_OK results are used. Request codes 1, 2 and 12001 match the three launches in
     * initData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                AcademicTreeData academicTreeData = (AcademicTreeData) data.getSerializableExtra("type");
                // Converted to a long so the tag ends up a Long, as the submit cast expects.
                long id = Long.valueOf(academicTreeData.getAcademicId());
                tv_zc.setText(academicTreeData.getContent());
                tv_zc.setTag(id);
            }
            if (requestCode == 2) {
                MajorTreeData majorTreeData = (MajorTreeData) data.getSerializableExtra("type");
                tv_zk.setText(majorTreeData.getContent());
                // stored as Long, the submit handler reads the tag back as Long
                tv_zk.setTag(Long.valueOf(majorTreeData.getId()));
            }
            if (requestCode == 12001) {
                // Replacing roleTreeData means later launches of the choose screens send the newly
                // chosen identity id.
                roleTreeData = (RoleChooseFragment.RoleTreeData) data.getSerializableExtra("roleTreeData");
                tv_sf.setText(roleTreeData.getName());
                long id = Long.valueOf(roleTreeData.getId());
                tv_sf.setTag(id);
            }

        }

    }


    /**
     * Opens a gallery-or-camera chooser. Each path shows an explanation popup and requests
     * permissions. The popup closes when the answer arrives; on grant a picker opens, and on
     * denial the permissions are requested again with request code 1.
     */
    public void selectPhoto() {
        picChooseDialog = new PicChooseDialog(getContext(), new PicChooseDialog.PicChooseCallback() {
            @Override
            public void cancelAction(View view) {
                picChooseDialog.dismiss();
            }

            @Override
            public void imageAction(View view) {
                showPublishPromptTips("申请获取存储权限", "相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        closePopopwindow();
                        if (aBoolean) {
                            // Only the first result and its compressed path are used. The image is
                            // previewed locally before the upload finishes.
                            UpLoadPhotoUtil.selectIDPhoto(LaowuInfoActivity.this, 1, false, true, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    String path = result.get(0).getCompressPath();
                                    File file = new File(path);
                                    // idCardType is read when the picker returns, so it reflects
                                    // the upload frame tapped last.
                                    if (idCardType==1){
                                        Glide.with(mContext).load(file).into(img_sfzz);
                                    }else if (idCardType==2){
                                        Glide.with(mContext).load(file).into(img_sfzf);

                                    }
                                    uploadUserPic(file, idCardType);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        } else {
                            ActivityCompat.requestPermissions(LaowuInfoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

                        }
                    }
                });

                // The chooser is dismissed right after the permission request starts, without
                // waiting for the answer.
                picChooseDialog.dismiss();
            }

            @Override
            public void photoAction(View view) {
                showPublishPromptTips("申请获取相机权限", "相机权限使用说明：使用扫一扫、拍摄照片或视频、修改头像、发布内容等功能时，需要此权限。");
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        closePopopwindow();
                        if (aBoolean) {
                            UpLoadPhotoUtil.takeIdPhoto(LaowuInfoActivity.this, 1, false, true, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    String path = result.get(0).getCompressPath();
                                    File file = new File(path);
                                    if (idCardType==1){
                                        Glide.with(mContext).load(file).into(img_sfzz);
                                    }else if (idCardType==2){
                                        Glide.with(mContext).load(file).into(img_sfzf);

                                    }
                                    uploadUserPic(file, idCardType);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        } else {
                            ActivityCompat.requestPermissions(LaowuInfoActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                        }
                    }
                });


                picChooseDialog.dismiss();
            }
        });
        picChooseDialog.show();

    }

    /**
     * Replaces a popup that is still showing before creating a new one and showing it at the
     * bottom of the window.
     */
    private void showPublishPromptTips(String title, String content) {
        if (replyPopupWindow != null) {
            if (replyPopupWindow.isShowing()) {
                replyPopupWindow.dismiss();
                replyPopupWindow = null;
            }

        }

        replyPopupWindow = new PermissionPopupWindow(this, title, content);
        replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Dismisses and clears the popup only while it is showing. A popup that is already hidden
     * keeps its reference.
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
     * Code 1 means success. The data is parsed as a KeyValue list and shown in a new popup, with
     * any previous one dismissed. Picking an entry shows its value and stores its key as the
     * request's ID type.
     */
    private void getTypes() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getTypes(), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onFinish(String message, int code) {

            }

            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    try {
                        List<KeyValue> keyValueList = o.getData(new TypeToken<ArrayList<KeyValue>>() {
                        });
                        if (keyValueList != null) {
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                            popupWindow = new CertificateTypePopupWindow(LaowuInfoActivity.this, keyValueList, new CertificateTypePopupWindow.OnReportListener() {
                                @Override
                                public void report(View view, KeyValue keyValue) {
                                    // The empty-string prefix turns the value into text whatever
                                    // its type.
                                    tv_type.setText(""+keyValue.getValue());
                                    laborInfoReq.setIdcardType(keyValue.getKey());
                                }
                            });

                            popupWindow.show(((Activity) getContext()).getWindow().getDecorView());

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(o.getMessage());
                }


            }
        });
    }

    /**
     * Fetches the record and copies it into the form. Phone, ID number, bank card and both ID
     * image URLs pass through AppUtils.decryptBase64ToString with the same key argument; the
     * signature URL is loaded as is.
     */
    private void laborDetail(String meetLaborUserId) {

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).laborDetail(meetLaborUserId), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onFinish(String message, int code) {

            }

            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    try {
                        labelDetailBean = o.getData(LabelDetailBean.class);
                        if (labelDetailBean != null) {

                            tv_task.setText(labelDetailBean.getContent());
                            tv_lwf.setText("" + labelDetailBean.getFee());
                            tv_name.setText(labelDetailBean.getRealName());
                            et_phone.setText(AppUtils.decryptBase64ToString(labelDetailBean.getPhone(), "YOUR_DECRYPT_KEY"));
                            et_gzdw.setText(labelDetailBean.getCompany());
                            tv_sf.setText(labelDetailBean.getIdentityName());
                            // Each tag holds the record's id for its field, read back by the
                            // submit handler.
                            tv_sf.setTag(labelDetailBean.getIdentityId());
                            tv_zk.setText(labelDetailBean.getMajorName());
                            tv_zk.setTag(labelDetailBean.getMajorId());
                            tv_zc.setText(labelDetailBean.getAcademicName());
                            tv_zc.setTag(labelDetailBean.getAcademicId());
                            tv_type.setText(labelDetailBean.getIdcardTypeStr());
                            et_number.setText(AppUtils.decryptBase64ToString(labelDetailBean.getIdcardNo(), "YOUR_DECRYPT_KEY"));
                            et_banknumber.setText(AppUtils.decryptBase64ToString(labelDetailBean.getBankcard(), "YOUR_DECRYPT_KEY"));
                            tv_bankname.setText(labelDetailBean.getBankName());
                            et_branch.setText(labelDetailBean.getBankSubName());
                            if (!TextUtils.isEmpty(labelDetailBean.getIdcardBehindImgUrl())) {
                                Glide.with(LaowuInfoActivity.this).load(AppUtils.decryptBase64ToString(labelDetailBean.getIdcardBehindImgUrl(), "YOUR_DECRYPT_KEY")).into(img_sfzf);

                            }
                            if (!TextUtils.isEmpty(labelDetailBean.getIdcardFrontImgUrl())) {
                                Glide.with(LaowuInfoActivity.this).load(AppUtils.decryptBase64ToString(labelDetailBean.getIdcardFrontImgUrl(), "YOUR_DECRYPT_KEY")).into(img_sfzz);

                            }
                            Glide.with(LaowuInfoActivity.this).load(labelDetailBean.getSignatureImgUrl()).into(iv_sign);
                            // Status 2 locks every input and the signature, labels the button as
                            // already confirmed, and shows the stored signature.
                            if (labelDetailBean.getSureStatus() == 2) {
                                et_phone.setEnabled(false);
                                et_gzdw.setEnabled(false);
                                tv_sf.setEnabled(false);
                                ll_sf.setEnabled(false);
                                ll_zc.setEnabled(false);
                                ll_zk.setEnabled(false);
                                tv_zk.setEnabled(false);
                                tv_zc.setEnabled(false);
                                tv_type.setEnabled(false);
                                et_number.setEnabled(false);
                                et_banknumber.setEnabled(false);
                                et_branch.setEnabled(false);
                                btn_next.setText("已确认");
                                btn_next.setEnabled(false);
                                fl_upload_sfzz.setEnabled(false);
                                fl_upload_sfzf.setEnabled(false);
                                iv_sign.setVisibility(View.VISIBLE);
                                tv_sign.setVisibility(View.GONE);
                                btn_next.setBackgroundResource(R.drawable.bg_certified_btm_btn);

                            } else {
                                // Otherwise the form stays editable. With real status 1, the ID
                                // type, number and photo frames are locked when the record already
                                // has an ID number, matching the submit handler's preference for
                                // the record's values.
                                if (labelDetailBean.getRealStatus() == 1) {
                                    et_phone.setEnabled(true);
                                    et_gzdw.setEnabled(true);
                                    tv_sf.setEnabled(true);
                                    tv_zk.setEnabled(true);
                                    tv_zc.setEnabled(true);
                                    ll_sf.setEnabled(true);
                                    ll_zc.setEnabled(true);
                                    ll_zk.setEnabled(true);
                                    if (TextUtils.isEmpty(labelDetailBean.getIdcardNo())) {
                                        tv_type.setEnabled(true);
                                        et_number.setEnabled(true);
                                        fl_upload_sfzz.setEnabled(true);
                                        fl_upload_sfzf.setEnabled(true);
                                    } else {
                                        tv_type.setEnabled(false);
                                        et_number.setEnabled(false);
                                        fl_upload_sfzz.setEnabled(false);
                                        fl_upload_sfzf.setEnabled(false);
                                    }
                                    et_banknumber.setEnabled(true);
                                    et_branch.setEnabled(true);
                                    btn_next.setText("提交");
                                    btn_next.setEnabled(true);
                                    // The prompt is shown instead of the stored signature.
                                    // signatureImg is still 0 here, so a fresh signature is
                                    // required before submit.
                                    iv_sign.setVisibility(View.GONE);
                                    tv_sign.setVisibility(View.VISIBLE);

                                } else {
                                    et_phone.setEnabled(true);
                                    et_gzdw.setEnabled(true);
                                    tv_sf.setEnabled(true);
                                    tv_zk.setEnabled(true);
                                    tv_zc.setEnabled(true);
                                    ll_sf.setEnabled(true);
                                    ll_zc.setEnabled(true);
                                    ll_zk.setEnabled(true);
                                    tv_type.setEnabled(true);
                                    et_number.setEnabled(true);
                                    et_banknumber.setEnabled(true);
                                    et_branch.setEnabled(true);
                                    fl_upload_sfzz.setEnabled(true);
                                    fl_upload_sfzf.setEnabled(true);
                                    btn_next.setText("提交");
                                    btn_next.setEnabled(true);
                                    iv_sign.setVisibility(View.GONE);
                                    tv_sign.setVisibility(View.VISIBLE);

                                }
                                btn_next.setBackgroundResource(R.drawable.bg_certified_btn);

                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    showToast(o.getMessage());
                }

            }
        });
    }

    /**
     * Uploads an ID photo in two steps. The pre-upload call returns a signature string. The file
     * is then sent as multipart field "file" with that signature, and the returned image id goes
     * to the front slot for type 1 or the back slot for type 2.
     */
    private void uploadUserPic(File filePath, int type) {
        System.out.println("uploadUserPic->filePath:" + filePath.getAbsolutePath());
        // A path that is not a regular file is skipped with no message.
        if (!filePath.isFile()) {
            return;
        }
        PreUploadBody preUploadBody = new PreUploadBody();
        // The pre-upload request always declares the same name and type, plus the file's real
        // size in bytes. The real file name appears only in the multipart part.
        preUploadBody.setFilename("user.jpg");
        preUploadBody.setType("user");
        preUploadBody.setSize(filePath.length());
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).initPicPreUpload(preUploadBody), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int code) {
                // Code -1 in onFinish is shown to the user. An empty signature or a non-1 code
                // ends the flow with no message.
                if (code == -1) {
                    showToast(message);
                }

            }

            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    // The pre-upload data is cast straight to the signature String that the second
                    // request needs.
                    String signature = (String) o.getData();
                    if (!TextUtils.isEmpty(signature)) {
                        RequestBody requestFile =
                                RequestBody.create(
                                        MediaType.parse("multipart/form-data"),
                                        filePath);
                        MultipartBody.Part file =
                                MultipartBody.Part.createFormData("file", filePath.getName(), requestFile);

                        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).uploadUserPic(signature, file), new RxSubscriber<Result>(getContext()) {
                            @Override
                            public void onFinish(String message, int code) {
                                if (code == -1) {
                                    showToast(message);
                                }

                            }

                            @Override
                            public void onNext(Result o) {
                                super.onNext(o);
                                if (o.getCode() == 1) {
                                    UserPicData userPicData = o.getData(UserPicData.class);
                                    if (type == 1) {
                                        // The returned id, e.g. "345", becomes 345L. That makes
                                        // the front-image check in the submit handler pass.
                                        laborInfoReq.setIdcardFrontImg(Long.valueOf(userPicData.getId()));
                                    } else if (type == 2) {
                                        laborInfoReq.setIdcardBehindImg(Long.valueOf(userPicData.getId()));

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
     * Sends a base64 image, a file name and a storage type in one request. On success the returned
     * id becomes signatureImg; failures show the server message.
     */
    private void uploadUserPic(String base64, String filename, String storagetype) {
        PreUploadBase64Body preUploadBase64Body = new PreUploadBase64Body();
        preUploadBase64Body.setBase64Img(base64);
        preUploadBase64Body.setFilename(filename);
        preUploadBase64Body.setStorageType(storagetype);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).uploadUserPic(preUploadBase64Body), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onFinish(String message, int code) {

            }

            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    try {
                        UserPicData userPicData = o.getData(UserPicData.class);
                        signatureImg = Long.parseLong(userPicData.getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    showToast(o.getMessage());
                }

            }
        });
    }

    /**
     * Posts the assembled laborInfoReq. On code 1 a success toast is shown and the screen closes,
     * unless parsing the Boolean data throws. Other codes show the server message.
     */
    private void sureLaborInfo() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).sureLaborInfo(laborInfoReq), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onFinish(String message, int code) {

            }

            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    try {
                        boolean isSuccess = o.getData(Boolean.class);
                        showToast("劳务信息确认成功");
                        finish();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    showToast(o.getMessage());
                }

            }
        });
    }

    /**
     * Uses the same two-step upload as the ID photos, but for the drawn signature. On success it
     * records the id in signatureImg, loads the returned URL into iv_sign and hides the sign
     * prompt.
     */
    private void uploadUserPic(File filePath) {
        System.out.println("uploadUserPic->filePath:" + filePath.getAbsolutePath());
        if (!filePath.isFile()) {
            return;
        }
        PreUploadBody preUploadBody = new PreUploadBody();
        preUploadBody.setFilename("user.jpg");
        preUploadBody.setType("user");
        preUploadBody.setSize(filePath.length());
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).initPicPreUpload(preUploadBody), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    showToast(message);
                }

            }

            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    String signature = (String) o.getData();
                    if (!TextUtils.isEmpty(signature)) {
                        RequestBody requestFile =
                                RequestBody.create(
                                        MediaType.parse("multipart/form-data"),
                                        filePath);
                        MultipartBody.Part file =
                                MultipartBody.Part.createFormData("file", filePath.getName(), requestFile);

                        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).uploadUserPic(signature, file), new RxSubscriber<Result>(getContext()) {
                            @Override
                            public void onFinish(String message, int code) {
                                if (code == -1) {
                                    showToast(message);
                                }

                            }

                            @Override
                            public void onNext(Result o) {
                                super.onNext(o);
                                if (o.getCode() == 1) {
                                    UserPicData userPicData = o.getData(UserPicData.class);
                                    // A nonzero id here is what lets the submit handler pass its
                                    // signature check.
                                    signatureImg = Long.parseLong(userPicData.getId());
                                    Glide.with(LaowuInfoActivity.this).load(userPicData.getUrl()).into(iv_sign);
                                    iv_sign.setVisibility(View.VISIBLE);
                                    tv_sign.setVisibility(View.GONE);

                                }


                            }
                        });

                    }


                }


            }
        });
    }
}
