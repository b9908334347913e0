/*
 * Collects a user's professional qualification details (identity, major, academic title, region,
 * company, department and up to four photos) into one MajorInfo object and submits it as part of
 * the request it was opened with. open() packs the extras; initView unpacks them, loads cached
 * personal info, wires every control, and prefills and locks the fields already present in a
 * previous detail bean. Chooser screens report back through onActivityResult by request code,
 * while photo slots go through selectPhoto and then uploadUserPic, whose two-step upload writes an
 * image id and URL into majorInfo. The next button validates everything and then calls save, which
 * picks the service from recordType. On success, save either starts face liveness after a
 * permission prompt or announces the commit and moves to the waiting screen. The shared field
 * photoType must be set before selectPhoto runs, and initData must have built roleTreeData before
 * any chooser is opened.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.CreditService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.app.net.UploadService;
import com.brivilio.mycs.entity.AcademicTreeData;
import com.brivilio.mycs.entity.CityTreeData;
import com.brivilio.mycs.entity.CreditOrCertExamAuthDetailBean;
import com.brivilio.mycs.entity.MajorTreeData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserPicData;
import com.brivilio.mycs.entity.UserPromoteAuthApplyData;
import com.brivilio.mycs.entity.body.CertExamSubmitAuthRequest;
import com.brivilio.mycs.entity.body.PreUploadBody;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.ChooseActivity;
import com.brivilio.mycs.ui.activity.mine.InfoCollectActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.part.FaceLivenessExpActivity;
import com.brivilio.mycs.ui.fragment.mine.RoleChooseFragment;
import com.brivilio.mycs.utils.FaceRecognition;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.UpLoadPhotoUtil;
import com.brivilio.mycs.widget.TitleDefaultView;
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

public class SpecialQualificationsActivity extends BaseActivity {
    /**
     * Slot for the next picked image: 1 qualification certificate, 2 practice certificate, 3 user
     * photo, 4 academic certificate (the else branch in the pickers). Each pick handler sets it
     * just before selectPhoto, and the picker callback reads it when the image comes back, so the
     * image goes to whichever slot was set most recently.
     */
    private int photoType = 0;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.tdv_activity_zhuanye_title)
    TitleDefaultView tdv_activity_zhuanye_title;
    @BindView(R.id.fl_upload_qualification)
    FrameLayout fl_upload_qualification;
    @BindView(R.id.img_qualification)
    ImageView img_qualification;
    @BindView(R.id.fl_upload_practicing_certificate)
    FrameLayout fl_upload_practicing_certificate;
    @BindView(R.id.img_practicing_certificate)
    ImageView img_practicing_certificate;
    @BindView(R.id.ll_zhuanye_sf)
    LinearLayout ll_zhuanye_sf;
    @BindView(R.id.tv_zhuanye_sf)
    TextView tv_zhuanye_sf;
    @BindView(R.id.ll_zhuanye_zyzk)
    LinearLayout ll_zhuanye_zyzk;
    @BindView(R.id.tv_zhuanye_zyzk)
    TextView tv_zhuanye_zyzk;
    @BindView(R.id.ll_zhuanye_zc)
    LinearLayout ll_zhuanye_zc;
    @BindView(R.id.tv_zhuanye_zc)
    TextView tv_zhuanye_zc;
    @BindView(R.id.ll_zhuanye_szdq)
    LinearLayout ll_zhuanye_szdq;
    @BindView(R.id.tv_zhuanye_szdq)
    TextView tv_zhuanye_szdq;
    @BindView(R.id.edt_zhuanye_ks)
    TextView edt_zhuanye_ks;
    @BindView(R.id.edt_zhuanye_gzdw)
    TextView edt_zhuanye_gzdw;
    @BindView(R.id.fl_zczs)
    FrameLayout fl_zczs;
    @BindView(R.id.img_zczs)
    ImageView img_zczs;
    @BindView(R.id.fl_user_photo)
    FrameLayout fl_user_photo;
    @BindView(R.id.img_user_photo)
    ImageView img_user_photo;
    private PicChooseDialog picChooseDialog;
    /**
     * Cached personal profile parsed in initView; it stays null when the preference is empty or
     * the JSON does not parse, and initData reads it to seed roleTreeData.
     */
    private PersonalInfoData.UserPersonalResponseDtoBean usrInfo;
    /**
     * Current identity selection. initData builds it from usrInfo and the InfoCollectActivity
     * result replaces it; its identity id is sent as "id" to all three chooser screens.
     */
    private RoleChooseFragment.RoleTreeData roleTreeData;
    private CityTreeData cityTreeData;
    private AcademicTreeData academicTreeData;
    private MajorTreeData majorTreeData;
    /**
     * Read from the intent with -1 as the default. 6 routes save through TaskService with promote
     * type CERT_EXAM_REAL, 8 through CreditService with CREDIT_SCORE; with any other value save
     * sends nothing.
     */
    int recordType;
    /**
     * Forwarded unchanged to the face liveness screen under the key "signup_id".
     */
    String signupId;

    /**
     * Previous submission details used only by showLastInfo for prefilling; may be null, in which
     * case every control stays as laid out.
     */
    CreditOrCertExamAuthDetailBean certExamAuthDetailBean;
    /**
     * Request received through the intent; majorInfo is attached to it on submit and the whole
     * object is posted by save.
     */
    CertExamSubmitAuthRequest certExamSubmitAuthRequest;
    /**
     * Accumulates every answer: prefilled values, chooser results, upload ids and URLs, and the
     * company and department text copied during validation.
     */
    CertExamSubmitAuthRequest.MajorInfo majorInfo;

    /**
     * Explanation popup shown at the bottom while a system permission request is pending; each
     * permission callback closes it.
     */
    PermissionPopupWindow replyPopupWindow;

    /**
     * Dismisses and drops the popup only while it is showing, so calling it twice, or with no
     * popup, does nothing.
     */
    private void closePopopwindow(){
        if(replyPopupWindow != null && replyPopupWindow.isShowing()){
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_zhuanye;
    }

    /**
     * Both beans travel as Serializable extras; the four keys here must match the ones initView
     * reads back.
     */
    public static void open(Context context,CreditOrCertExamAuthDetailBean certExamAuthDetailBean
    , CertExamSubmitAuthRequest certExamSubmitAuthRequest,String signupId,int recordType){
        Intent intent = new Intent(context,SpecialQualificationsActivity.class);
        intent.putExtra("certExamAuthDetailBean",certExamAuthDetailBean);
        intent.putExtra("certExamSubmitAuthRequest",certExamSubmitAuthRequest);
        intent.putExtra("signupId",signupId);
        intent.putExtra("recordType",recordType);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        signupId = getIntent().getStringExtra("signupId");
        // Missing extra yields -1, which neither submit branch handles.
        recordType = getIntent().getIntExtra("recordType",-1);
        certExamAuthDetailBean = (CreditOrCertExamAuthDetailBean) getIntent().getSerializableExtra("certExamAuthDetailBean");
        certExamSubmitAuthRequest = (CertExamSubmitAuthRequest) getIntent().getSerializableExtra("certExamSubmitAuthRequest");
        // A fresh MajorInfo, not one taken from the incoming request; showLastInfo then copies
        // previous values into it, so it must run after this line.
        majorInfo = new CertExamSubmitAuthRequest.MajorInfo();

        // Personal info is cached as JSON under "personalInfoData"; an empty string skips parsing
        // and leaves usrInfo null.
        String infoJson = (String) new SharedPreferencesUtil(SpecialQualificationsActivity.this).getSharedPreference("personalInfoData", "");
        if(!TextUtils.isEmpty(infoJson)){
            PersonalInfoData infoData = JSONUtils.fromJson(infoJson, PersonalInfoData.class);
            if(infoData!=null){
                usrInfo = infoData.getUserPersonalResponseDto();
            }
        }

        tdv_activity_zhuanye_title.setTitle("专业资格信息");
        // Checks run in a fixed order and return at the first failure, so the user sees one toast
        // at a time. Selected ids were already stored by onActivityResult or showLastInfo, so
        // those checks only test that the label text is non-empty, while company and department
        // are copied into majorInfo as they pass.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = tv_zhuanye_sf.getText().toString();
                if(TextUtils.isEmpty(title)){
                    showToast("请选择身份");
                    return;
                }
                String zhuanye = tv_zhuanye_zyzk.getText().toString();
                if(TextUtils.isEmpty(zhuanye)){
                    showToast("请选择执业专科");
                    return;
                }
                String zhicheng = tv_zhuanye_zc.getText().toString();
                if(TextUtils.isEmpty(zhicheng)){
                    showToast("请选择职称");
                    return;
                }

                String companyName = edt_zhuanye_gzdw.getText().toString();
                if(TextUtils.isEmpty(companyName)){
                    showToast("请填写工作单位");
                    edt_zhuanye_gzdw.requestFocus();
                    return;
                }

                majorInfo.setCompany(companyName);
                String ks = edt_zhuanye_ks.getText().toString();
                if(TextUtils.isEmpty(ks)){
                    showToast("请填写科室/部门");
                    edt_zhuanye_ks.requestFocus();
                    return;
                }
                majorInfo.setDepartment(ks);

                String quyu = tv_zhuanye_szdq.getText().toString();
                if(TextUtils.isEmpty(quyu)){
                    showToast("请选择所在地区");
                    return;
                }

                // Photo checks look at the URLs, which are set only after a successful upload or a
                // prefill, so a picked image whose upload is still running or failed does not
                // count. The academic certificate image is not checked here.
                if(TextUtils.isEmpty(majorInfo.getCertImgUrl()) || TextUtils.isEmpty(majorInfo.getPracticeCertImgUrl())){
                    showToast("请上传资质证书");
                    return;
                }

                if(TextUtils.isEmpty(majorInfo.getAvatarUrl())){
                    showToast("请上传本人照片");
                    return;
                }

                certExamSubmitAuthRequest.setMajorInfo(majorInfo);
                // Only 6 and 8 set a promote type; other values leave the request unchanged.
                if(recordType==6){
                    certExamSubmitAuthRequest.setPromoteType("CERT_EXAM_REAL");
                }else if(recordType==8){
                    certExamSubmitAuthRequest.setPromoteType("CREDIT_SCORE");
                }
                save(certExamSubmitAuthRequest);
            }
        });
        tdv_activity_zhuanye_title.getLlLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guard against repeated taps finishing the screen more than once.
                if (isFastClick())
                    return;
                finish();
            }
        });

        // Each row or photo frame delegates to its method; showLastInfo disables the ones already
        // answered, so those handlers do not fire.
        ll_zhuanye_sf.setOnClickListener(view -> openInfoCollect(view));
        ll_zhuanye_zyzk.setOnClickListener(view -> chooseMajor(view));
        ll_zhuanye_zc.setOnClickListener(view -> chooseAcademicTitle(view));
        ll_zhuanye_szdq.setOnClickListener(view -> chooseRegion(view));
        fl_upload_qualification.setOnClickListener(view -> pickQualificationPhoto(view));
        fl_upload_practicing_certificate.setOnClickListener(view -> pickPracticeCertPhoto(view));
        fl_user_photo.setOnClickListener(view -> pickUserPhoto(view));
        fl_zczs.setOnClickListener(view -> pickAcademicCertPhoto(view));

        // Face recognition is set up when the screen opens, before any submission can lead to
        // FaceLivenessExpActivity.
        FaceRecognition.getInstance(this).initFace();

        showLastInfo();

        // 加入内存管理
        BaseApplication.addDestroyActivity(this,"SpecialQualificationsActivity");
    }

    /**
     * For every previous value that is non-empty, copies it into majorInfo, shows it, and disables
     * its control so it cannot be changed; empty values leave the control enabled. For example, a
     * bean with a certificate URL but no practice URL shows and locks the qualification frame
     * while the practice frame stays open for upload. For images only the URLs are copied, not the
     * numeric ids that uploadUserPic stores.
     */
    private void showLastInfo(){
        if(certExamAuthDetailBean != null){
            CreditOrCertExamAuthDetailBean.MajorInfo majorInfo1 = certExamAuthDetailBean.getMajorInfo();
            if(majorInfo1 != null){
                if(!TextUtils.isEmpty(majorInfo1.getCertImgUrl())){
                    majorInfo.setCertImgUrl(majorInfo1.getCertImgUrl());
                    Glide.with(mContext).load(majorInfo1.getCertImgUrl()).into(img_qualification);
                    fl_upload_qualification.setEnabled(false);
                }else {
                    fl_upload_qualification.setEnabled(true);
                }

                if(!TextUtils.isEmpty(majorInfo1.getPracticeCertImgUrl())){
                    majorInfo.setPracticeCertImgUrl(majorInfo1.getPracticeCertImgUrl());
                    Glide.with(mContext).load(majorInfo1.getPracticeCertImgUrl()).into(img_practicing_certificate);
                    fl_upload_practicing_certificate.setEnabled(false);
                }else {
                    fl_upload_practicing_certificate.setEnabled(true);
                }

                if(!TextUtils.isEmpty(majorInfo1.getAcademicImgUrl())){
                    majorInfo.setAcademicImgUrl(majorInfo1.getAcademicImgUrl());
                    Glide.with(mContext).load(majorInfo1.getAcademicImgUrl()).into(img_zczs);
                    fl_zczs.setEnabled(false);
                }else {
                    fl_zczs.setEnabled(true);
                }

                if(!TextUtils.isEmpty(majorInfo1.getAvatarUrl())){
                    Glide.with(mContext).load(majorInfo1.getAvatarUrl()).into(img_user_photo);
                    majorInfo.setAvatarUrl(majorInfo1.getAvatarUrl());
                    fl_user_photo.setEnabled(false);
                }else {
                    fl_user_photo.setEnabled(true);
                }

                // The identity id is copied only when non-zero, while the name is shown on its
                // own, so a name can appear while majorInfo keeps its default id.
                if(majorInfo1.getIdentityId()!=0){
                    majorInfo.setIdentityId(majorInfo1.getIdentityId());
                }
                if(!TextUtils.isEmpty(majorInfo1.getIdentityName())){
                    tv_zhuanye_sf.setText(majorInfo1.getIdentityName());
                    ll_zhuanye_sf.setEnabled(false);
                }else {
                    ll_zhuanye_sf.setEnabled(true);
                }

                if(!TextUtils.isEmpty(majorInfo1.getMajorName())){
                    majorInfo.setMajorId(majorInfo1.getMajorId());
                    tv_zhuanye_zyzk.setText(majorInfo1.getMajorName());
                    // The major id is also kept as the label's tag, the same way onActivityResult
                    // stores it.
                    tv_zhuanye_zyzk.setTag(majorInfo.getMajorId());
                    ll_zhuanye_zyzk.setEnabled(false);
                }else {
                    ll_zhuanye_zyzk.setEnabled(true);
                }

                // The academic id is copied even when the academic name is empty, unlike the other
                // fields.
                majorInfo.setAcademicId(majorInfo1.getAcademicId());
                if(!TextUtils.isEmpty(majorInfo1.getAcademicName())){
                    tv_zhuanye_zc.setText(majorInfo1.getAcademicName());
                    tv_zhuanye_zc.setTag(majorInfo.getAcademicId());
                    ll_zhuanye_zc.setEnabled(false);
                }else {
                    ll_zhuanye_zc.setEnabled(true);
                }

                // The area id is taken whenever an area name exists, but the region label and lock
                // need all three names, so with only an area name the id is set while the label
                // stays blank and editable.
                if(!TextUtils.isEmpty(majorInfo1.getAreaName())){
                    majorInfo.setAreaId(majorInfo1.getAreaId());
                }

                // Shown as province-city-area joined by "-", the same shape the region chooser
                // result produces.
                if( !TextUtils.isEmpty(majorInfo1.getProvinceName()) && !TextUtils.isEmpty(majorInfo1.getCityName())
                        && !TextUtils.isEmpty(majorInfo1.getAreaName())){
                    tv_zhuanye_szdq.setText(majorInfo1.getProvinceName() + "-" +
                            majorInfo1.getCityName() + "-" + majorInfo1.getAreaName());
                    ll_zhuanye_szdq.setEnabled(false);
                }else {
                    ll_zhuanye_szdq.setEnabled(true);
                }

                if(!TextUtils.isEmpty(majorInfo1.getDepartment())){
                    majorInfo.setDepartment(majorInfo1.getDepartment());
                    edt_zhuanye_ks.setText(majorInfo.getDepartment());
                    edt_zhuanye_ks.setEnabled(false);
                }else {
                    edt_zhuanye_ks.setEnabled(true);
                }

                if(!TextUtils.isEmpty(majorInfo1.getCompany())){
                    majorInfo.setCompany(majorInfo1.getCompany());
                    edt_zhuanye_gzdw.setText(majorInfo.getCompany());
                    edt_zhuanye_gzdw.setEnabled(false);
                }else {
                    edt_zhuanye_gzdw.setEnabled(true);
                }
            }

        }
    }

    /**
     * 权限申请提示弹窗
     * @param title
     * @param explain
     */
    private void showPublishPromptTips(String title,String explain){
        // Any popup still showing is dismissed first, so at most one is ever open.
        if(replyPopupWindow != null && replyPopupWindow.isShowing()){
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
        replyPopupWindow = new PermissionPopupWindow(this,title,explain);
        replyPopupWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }


    /**
     * 获取用户身份类型
     * @param view
     */
    private void openInfoCollect(View view) {
        // Passes the cached profile and the current identity; the answer comes back under request
        // code 12001.
        Intent intent = new Intent(getContext(), InfoCollectActivity.class);
        intent.putExtra("personalInfo", usrInfo);
        intent.putExtra("roleData", roleTreeData);
        startActivityForResult(intent, 12001);
    }

    /**
     * 专业专科选择
     * @param view
     */
    private void chooseMajor(View view) {
        // For all three choosers the request code equals the "type" extra (0 region, 1 title, 2
        // major), and onActivityResult matches on that code. The identity id makes the list depend
        // on the chosen identity.
        Intent intent = new Intent(getContext(), ChooseActivity.class);
        intent.putExtra("type",2);
        intent.putExtra("form",false);
        intent.putExtra("id",roleTreeData.getIdentityId());
        startActivityForResult(intent, 2);
    }

    /**
     * 职称选择
     * @param view
     */
    private void chooseAcademicTitle(View view){
        Intent intent = new Intent(getContext(), ChooseActivity.class);
        intent.putExtra("type",1);
        intent.putExtra("form",false);
        // The academic title chooser is the only one opened with "blank" set.
        intent.putExtra("blank",true);
        intent.putExtra("id",roleTreeData.getIdentityId());
        startActivityForResult(intent, 1);
    }

    /**
     * 地区选择
     * @param view
     */
    private void chooseRegion(View view) {
        Intent intent = new Intent(getContext(), ChooseActivity.class);
        intent.putExtra("type",0);
        intent.putExtra("form",false);
        intent.putExtra("id",roleTreeData.getIdentityId());
        startActivityForResult(intent, 0);
    }


    /**
     * 资格证书照片选择
     * @param view
     */
    private void pickQualificationPhoto(View view) {
        // Each pick handler ignores fast repeat taps, records its slot in photoType, then opens
        // the shared picker dialog.
        if(isFastClick()) return;
        photoType = 1;
        selectPhoto();
    }

    /**
     * 执业证书照片选择
     * @param view
     */
    private void pickPracticeCertPhoto(View view) {
        if(isFastClick()) return;
        photoType = 2;
        selectPhoto();
    }

    private void pickAcademicCertPhoto(View view){
        if(isFastClick()) return;
        photoType = 4;
        selectPhoto();
    }

    /**
     * 选择本人照片
     * @param view
     */
    private void pickUserPhoto(View view) {
        if(isFastClick()) return;
        photoType = 3;
        selectPhoto();
    }


    @Override
    protected void initData() {
        // The identity id becomes a String by concatenation, e.g. 5 becomes "5", and the 12001
        // result is parsed back to int with parseInt.
        roleTreeData = new RoleChooseFragment.RoleTreeData();
        roleTreeData.setIdentityId(usrInfo.getIdentityId()+"");
        roleTreeData.setName(usrInfo.getIdentityName());
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled chooser keeps whatever was selected before.
        if (resultCode == RESULT_OK) {
            if(requestCode == 0){
                cityTreeData = (CityTreeData) data.getSerializableExtra("type");
                // parentList holds the ancestors of the chosen region. Each is appended with a
                // trailing "-" and the chosen item comes last, so parents "A" and "B" with
                // selection "C" give "A-B-C".
                ArrayList<CityTreeData> mlist = (ArrayList<CityTreeData>) data.getSerializableExtra("parentList");
                StringBuffer sb = new StringBuffer();
                for (CityTreeData cityTreeData:mlist){
                    if(cityTreeData.getLevel() != 4){
                        cityTreeData.getLevel();
                    }
                    sb.append(cityTreeData.getContent()+"-");
                }
                // The loop variable shadows the field, so this line uses the field, the selected
                // item read from "type".
                sb.append(cityTreeData.getContent());

                // The area id arrives as a String and is parsed to int; a non-numeric value throws
                // here.
                majorInfo.setAreaId(Integer.parseInt(cityTreeData.getAreaId()));

                tv_zhuanye_szdq.setText(sb.toString());
            }
            if(requestCode == 1){
                academicTreeData = (AcademicTreeData) data.getSerializableExtra("type");
                // The title id is stored in majorInfo and also as the label's tag, both as
                // Integer.
                majorInfo.setAcademicId(Integer.valueOf(academicTreeData.getAcademicId()));
                tv_zhuanye_zc.setText(academicTreeData.getContent());
                tv_zhuanye_zc.setTag(Integer.valueOf(academicTreeData.getAcademicId()));
            }
            if(requestCode == 2){
                majorTreeData = (MajorTreeData) data.getSerializableExtra("type");
                majorInfo.setMajorId(Integer.valueOf(majorTreeData.getId()));
                tv_zhuanye_zyzk.setText(majorTreeData.getContent());
                tv_zhuanye_zyzk.setTag(Integer.valueOf(majorTreeData.getId()));
            }
            if(requestCode == 12001 ){
                // A new identity replaces roleTreeData, so later chooser calls send the new
                // identity id.
                roleTreeData = (RoleChooseFragment.RoleTreeData) data.getSerializableExtra("roleTreeData");
                tv_zhuanye_sf.setText(roleTreeData.getName());
                majorInfo.setIdentityId(Integer.parseInt(roleTreeData.getIdentityId()));
            }
        }
    }

    /**
     * 资质认证授权预提交申请
     * @param certExamSubmitAuthRequest
     */
    public void save(CertExamSubmitAuthRequest certExamSubmitAuthRequest){
        // Both branches are identical apart from the endpoint: TaskService.certExamSubmitAuth for
        // 6 and CreditService.creditSubmitAuth for 8. onFinish only reports code -1, and a
        // response code other than 1 shows the server message.
        if(recordType==6){
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).certExamSubmitAuth(certExamSubmitAuthRequest), new RxSubscriber<Result>(mContext,"提交个人信息...") {
                @Override
                public void onFinish(String msg, int code) {
                    switch (code) {
                        case -1:
                            showToast(msg);
                            break;
                    }
                }

                @Override
                public void onNext(Result data) {
                    super.onNext(data);
                    if (data.getCode() == 1) {
                        UserPromoteAuthApplyData userPromoteAuthApplyData = data.getData(UserPromoteAuthApplyData.class);
                        // When the server asks for face verification, the prompt is shown and
                        // camera, storage and network permissions are requested; otherwise the
                        // commit is announced and the flow moves on.
                        if (userPromoteAuthApplyData.isNeedFaceReal()){
                            showPublishPromptTips("申请获取相机存储网络权限","相机权限使用说明：使用扫一扫、拍摄照片或视频、修改头像、发布内容等功能时，需要此权限\n" +
                                    "相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");
                            // RxPermissions emits true only when every requested permission is
                            // granted, so one refusal leads to the "no permission" toast.
                            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.INTERNET,
                                    Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    closePopopwindow();
                                    if (aBoolean) {
                                        // The liveness screen starts 800 ms after the permission
                                        // answer, carrying the apply id as "signature"; this
                                        // screen is not finished, so it stays under the liveness
                                        // screen.
                                        new Handler().postDelayed(new Runnable(){
                                            public void run() {
                                                Intent intent = new Intent(SpecialQualificationsActivity.this, FaceLivenessExpActivity.class);
                                                intent.putExtra("isCode", false);
                                                intent.putExtra("signature",userPromoteAuthApplyData.getApplyId());
                                                intent.putExtra("recordType",recordType);
                                                intent.putExtra("signup_id",signupId);
                                                startActivity(intent);
                                            }
                                        }, 800);
                                    } else {
                                        showToast("没有权限");
                                    }
                                }
                            });

                        }else {
                            // Posts the commit action on EventBus for other screens, opens the
                            // waiting-approval screen and closes this one.
                            BusAction busAction = new BusAction();
                            busAction.setAction("android.mycs.custom.USER_AUTH_COMMIT");
                            EventBus.getDefault().post(busAction);
                            WaitingApprovalActivity.open(mContext);
                            finish();
                        }
                    }else { showToast(data.getMessage());
                    }
                }
            });
        }else if(recordType==8){
            // Credit-score path; the rest mirrors the certificate-exam path above.
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(CreditService.class).creditSubmitAuth(certExamSubmitAuthRequest), new RxSubscriber<Result>(mContext,"提交个人信息...") {
                @Override
                public void onFinish(String msg, int code) {
                    switch (code) {
                        case -1:
                            showToast(msg);
                            break;
                    }
                }

                @Override
                public void onNext(Result data) {
                    super.onNext(data);
                    if (data.getCode() == 1) {
                        UserPromoteAuthApplyData userPromoteAuthApplyData = data.getData(UserPromoteAuthApplyData.class);
                        // Same face-verification decision and permission flow as the certificate
                        // branch.
                        if (userPromoteAuthApplyData.isNeedFaceReal()){
                            showPublishPromptTips("申请获取相机存储网络权限","相机权限使用说明：使用扫一扫、拍摄照片或视频、修改头像、发布内容等功能时，需要此权限\n" +
                                    "相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");
                            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.INTERNET,
                                    Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    closePopopwindow();
                                    if (aBoolean) {
                                        new Handler().postDelayed(new Runnable(){
                                            public void run() {
                                                Intent intent = new Intent(SpecialQualificationsActivity.this, FaceLivenessExpActivity.class);
                                                intent.putExtra("isCode", false);
                                                intent.putExtra("signature",userPromoteAuthApplyData.getApplyId());
                                                intent.putExtra("recordType",recordType);
                                                intent.putExtra("signup_id",signupId);
                                                startActivity(intent);
                                            }
                                        }, 800);
                                    } else {
                                        showToast("没有权限");
                                    }
                                }
                            });

                        }else {
                            // Same commit broadcast and hand-off to the waiting screen as the
                            // other branch.
                            BusAction busAction = new BusAction();
                            busAction.setAction("android.mycs.custom.USER_AUTH_COMMIT");
                            EventBus.getDefault().post(busAction);
                            WaitingApprovalActivity.open(mContext);
                            finish();
                        }
                    }else { showToast(data.getMessage());
                    }
                }
            });
        }
    }

    /**
     * 头像选择图片的方式，拍照和上传照片的方式
     */

    public void selectPhoto() {
        // A new dialog is built on every call; the gallery and camera choices follow the same
        // pattern: explain, request permission, pick one image, preview it, upload it.
        picChooseDialog = new PicChooseDialog(getContext(), new PicChooseDialog.PicChooseCallback() {
            @Override
            public void cancelAction(View v) {
                picChooseDialog.dismiss();
            }

            @Override
            public void imageAction(View v) {
                // Storage access is needed before the gallery picker can open.
                showPublishPromptTips("申请获取存储权限","相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                closePopopwindow();
                                if (aBoolean) {
                                    // Asks the picker for a single image, so the result list is
                                    // read at index 0.
                                    UpLoadPhotoUtil.selectPhoto(SpecialQualificationsActivity.this, 1, false, false, new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            // Relies on the picker having filled in the compressed
                                            // path; that file is what gets previewed and uploaded.
                                            String path = result.get(0).getCompressPath();
                                            File file = new File(path);
                                            if(photoType==1){
                                                // The local path is stored in the "professional"
                                                // preferences under a key per slot; type 4 and any
                                                // other value fall into the last branch.
                                                getSP("professional").edit().putString("zigezheng_url", path).commit();
                                                Glide.with(mContext).load(file).into(img_qualification);
                                            }else if(photoType==2){
                                                getSP("professional").edit().putString("work_url", path).commit();
                                                Glide.with(mContext).load(file).into(img_practicing_certificate);
                                            }else if(photoType==3){
                                                getSP("professional").edit().putString("head_url", path).commit();
                                                Glide.with(mContext).load(file).into(img_user_photo);
                                            }else {
                                                getSP("professional").edit().putString("zczs_url", path).commit();
                                                Glide.with(mContext).load(file).into(img_zczs);
									}
                                            // The preview is shown before the upload finishes, so
                                            // a visible image does not mean the submit check will
                                            // pass.
                                            uploadUserPic(file,photoType);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                } else {
                                    // On refusal the system dialog is requested directly with
                                    // request code 1; this screen does not handle that result.
                                    ActivityCompat.requestPermissions(SpecialQualificationsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                                }
                            }
                        });
                // The dialog closes as soon as the request is made, without waiting for the
                // permission answer.
                picChooseDialog.dismiss();
            }

            @Override
            public void photoAction(View v) {
                // Camera path: same steps as the gallery path but captures a new photo.
                showPublishPromptTips("申请获取相机权限","相机权限使用说明：使用扫一扫、拍摄照片或视频、修改头像、发布内容等功能时，需要此权限。");
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        closePopopwindow();
                        if (aBoolean) {
                            UpLoadPhotoUtil.takePhoto(SpecialQualificationsActivity.this, 1, false, false, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Single capture, so the first item's compressed path is the
                                    // photo.
                                    String path = result.get(0).getCompressPath();
                                    File file = new File(path);
                                    if(photoType==1){
                                        getSP("professional").edit().putString("zigezheng_url", path).commit();
                                        Glide.with(mContext).load(file).into(img_qualification);
                                    }else if(photoType==2){
                                        getSP("professional").edit().putString("work_url", path).commit();
                                        Glide.with(mContext).load(file).into(img_practicing_certificate);
                                    }else if(photoType==3){
                                        getSP("professional").edit().putString("head_url", path).commit();
                                        Glide.with(mContext).load(file).into(img_user_photo);
                                    }else {
                                        getSP("professional").edit().putString("zczs_url", path).commit();
                                        Glide.with(mContext).load(file).into(img_zczs);
									}
                                    // Upload uses the slot recorded at pick time, passed as an
                                    // argument.
                                    uploadUserPic(file,photoType);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        } else {
                            // On refusal the camera permission is requested directly with request
                            // code 1.
                            ActivityCompat.requestPermissions(SpecialQualificationsActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                        }
                    }
                });
                picChooseDialog.dismiss();
            }
        });
        picChooseDialog.show();
    }



    /**
     * Two-step upload: a pre-upload call returns a target URL, then the file is posted there as
     * multipart. The slot comes from the idCardType argument, not from photoType, so changing
     * photoType later does not redirect a running upload.
     */
    private void uploadUserPic(File filePath, final int idCardType) {
        System.out.println("uploadUserPic->filePath:" + filePath.getAbsolutePath());
        // A path that is not a regular file returns silently, with no toast.
        if(!filePath.isFile()){
            return;
        }
        PreUploadBody preUploadBody = new PreUploadBody();
        // The pre-upload body always sends the same filename and type, plus the file's real size.
        // The real file name appears only in the multipart part.
        preUploadBody.setFilename("user.jpg");
        preUploadBody.setType("user");
        preUploadBody.setSize(filePath.length());
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).initPicPreUpload(preUploadBody), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String msg, int code) {
                switch (code) {
                    case -1:
                        showToast(msg);
                }
            }

            @Override
            public void onNext(Result data) {
                super.onNext(data);
                if (data.getCode() == 1) {
                    // The pre-upload result is a String URL; an empty one ends the flow without
                    // any message.
                    String preUrl = (String) data.getData();
                    if (!TextUtils.isEmpty(preUrl)) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), filePath);
                        // The file goes under the form field "file" with its real name.
                        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file", filePath.getName(), requestFile);
                        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).uploadUserPic(preUrl, multipartBody), new RxSubscriber<Result>(getContext()) {
                            @Override
                            public void onFinish(String msg, int code) {
                                switch (code) {
                                    case -1:
                                        showToast(msg);
                                }
                            }

                            @Override
                            public void onNext(Result data) {
                                super.onNext(data);
                                if(data.getCode() == 1){
                                    // The returned id is parsed with parseInt, which throws if it
                                    // is not numeric. Types 1, 2 and 4 fill their certificates,
                                    // and every other value, including 3, fills the avatar.
                                    UserPicData userPicData = data.getData(UserPicData.class);
                                    if(idCardType==1){
                                        majorInfo.setCertImg(Integer.parseInt(userPicData.getId()));
                                        majorInfo.setCertImgUrl(userPicData.getUrl());
                                    }else if(idCardType==2){
                                        majorInfo.setPracticeCertImg(Integer.parseInt(userPicData.getId()));
                                        majorInfo.setPracticeCertImgUrl(userPicData.getUrl());
                                    }else if(idCardType==4){
                                        majorInfo.setAcademicImg(Integer.parseInt(userPicData.getId()));
                                        majorInfo.setAcademicImgUrl(userPicData.getUrl());
                                    }else {
                                        majorInfo.setAvatar(Integer.parseInt(userPicData.getId()));
                                        majorInfo.setAvatarUrl(userPicData.getUrl());
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
    }
}
