/*
 * Collects the details of one on-site visit and posts them as a visit record. open() packs the
 * sign-in location and task data into an Intent, and initView reads them back into fields, fills
 * the header and wires every listener. Taking a photo asks for camera permission, shows the
 * picture, uploads it in two requests (one to get an upload URL, then a multipart post) and keeps
 * the returned id in imgId, while also stamping visitTime. Each option row fetches a dictionary
 * from the server and opens a selection popup that writes into that row's TextView, and the client
 * row returns its choice through onActivityResult. The submit button checks the photo and required
 * fields in a fixed order, then sends the record and closes this screen and the map screen.
 */
package com.brivilio.mycs.ui.activity.visit;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.UploadService;
import com.brivilio.mycs.entity.PromoteVisitRecordAddReq;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SysDictVisitVO;
import com.brivilio.mycs.entity.UserPicData;
import com.brivilio.mycs.entity.body.PreUploadBody;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.UpLoadPhotoUtil;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.ChooseDialog;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;
import com.brivilio.mycs.widget.pop.SelectPopupWindow;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The chosen option values are not held in fields; submit reads them back from the bound
 * TextViews, so each TextView's text is the form's only copy of that answer.
 */
public class VisitInfoActivity extends BaseActivity {
    /**
     * Passed to ChooseClientActivity.open and matched again in onActivityResult; both sides use
     * this one constant, so a client picked under any other code is ignored.
     */
    private static final int REQUEST_CODE = 121;
    /**
     * Shows the running character count of the visit content as "n/300", updated by the
     * TextWatcher in initListner.
     */
    @BindView(R.id.tv_fm_visit_num)
    TextView tv_fm_visit_num;
    /**
     * Shows visitTime once the photo pre-upload request finishes.
     */
    @BindView(R.id.tv_fm_time)
    TextView tv_fm_time;
    /**
     * iv_take and iv_cancel are toggled as a pair: the take button shows while no photo is
     * displayed, the cancel button while one is.
     */
    @BindView(R.id.iv_take)
    ImageView iv_take;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tdv_visit_info_title)
    TitleDefaultView titleDefaultView;
    @BindView(R.id.tv_name)
    TextView textName;

    @BindView(R.id.tv_ad)
    TextView textAd;
    @BindView(R.id.rl_fm_visit_client)
    RelativeLayout rl_visit_client;
    /**
     * Filled only from the client picker result; submit treats non-empty text here as proof that a
     * client was chosen.
     */
    @BindView(R.id.tv_info_customer_name)
    TextView tv_info_customer_name;
    @BindView(R.id.tv_customer_compamy)
    TextView tv_customer_compamy;
    @BindView(R.id.rl_fm_visit_pro)
    RelativeLayout rl_fm_visit_pro;
    @BindView(R.id.tv_fm_proName)
    TextView tv_fm_proName;
    @BindView(R.id.rl_fm_visit_timelong)
    RelativeLayout rl_fm_visit_timelong;
    @BindView(R.id.tv_fm_timelong)
    TextView tv_fm_timelong;
    @BindView(R.id.tv_fm_pro)
    TextView tv_fm_pro;
    @BindView(R.id.tv_fm_goal)
    TextView tv_fm_goal;
    @BindView(R.id.rl_fm_visit_goal)
    RelativeLayout rl_fm_visit_goal;
    @BindView(R.id.rl_visit_meetpoint)
    RelativeLayout rl_visit_meetpoint;
    @BindView(R.id.tv_fm_meet)
    TextView tv_fm_meet;
    @BindView(R.id.et_fm_visit_content)
    EditText et_fm_visit_content;
    @BindView(R.id.rl_visit_advice)
    RelativeLayout rl_visit_advice;
    @BindView(R.id.tv_fm_advice)
    TextView tv_fm_advice;
    @BindView(R.id.rl_visit_style)
    RelativeLayout rl_visit_style;
    @BindView(R.id.tv_fm_visit_style)
    TextView tv_fm_visit_style;
    @BindView(R.id.tv_fm_visit_info_post)
    TextView tv_fm_visit_info_post;
    /**
     * customerId and companyId are set only in onActivityResult and stay null until a client is
     * picked.
     */
    String customerId;
    String companyId;
    String name;
    String proName;
    String proId;
    /**
     * Kept as the raw extra string; it is shown in meters in the header and parsed to int only at
     * submit.
     */
    String rangeOffset;
    String signCoors;
    String targetCoors;
    String address;
    String type;
    String taskId;
    String taskUserId;
    /**
     * Server id of the uploaded photo; an empty or null value means no usable photo and blocks
     * submit. Set by the upload callback and reset to "" by the cancel button.
     */
    String imgId;
    /**
     * Local time of the photo pre-upload in "yyyy-MM-dd HH:mm:ss" form, sent with the record as
     * the visit time.
     */
    String visitTime;
    String customerName;
    String companyName;
    String imgPath;

    /**
     * Intent extra keys shared by open() and initView; a key must stay identical in both places or
     * the value arrives as null.
     */
    private static final String Name = "Name";
    private static final String ProName = "ProName";
    private static final String ProId = "ProId";
    private static final String RangeOffset = "RangeOffset";
    private static final String SignCoors = "SignCoors";
    private static final String TargetCoors = "TargetCoors";
    private static final String Address = "Address";
    private static final String Type = "Type";
    private static final String TaskId = "TaskId";
    private static final String TaskUserId = "TaskUserId";
    /**
     * The dictType sent by every option row; which list is shown is decided by the target
     * TextView, not by this value.
     */
    private static final String PROMOTE_VISIT = "PROMOTE_VISIT";
    private static final String Dis = "Dis";
    /**
     * At most one selection popup is kept; showPopupWindow dismisses the old one before creating
     * the next.
     */
    SelectPopupWindow popupWindow;
    /**
     * Permission explanation popup, shown before the camera request and closed when the answer
     * arrives.
     */
    PermissionPopupWindow replyPopupWindow;
    /**
     * Every argument travels as a string extra. Only address, type, name and proName are checked
     * on arrival; the other values may be null and are passed through to the record unchanged.
     */
    public static void open(Context context, String name, String address,String rangeOffset,String signCoors,String targetCoors,String proName,String proId,String type,String taskId,String taskUserId) {
        Intent intent = new Intent(context, VisitInfoActivity.class);
        intent.putExtra(Name, name);
        intent.putExtra(Address, address);
        intent.putExtra(SignCoors, signCoors);
        intent.putExtra(TargetCoors,targetCoors);
        intent.putExtra(ProName, proName);
        intent.putExtra(ProId, proId);
        intent.putExtra(RangeOffset, rangeOffset);
        intent.putExtra(Address, address);
        intent.putExtra(Type, type);
        intent.putExtra(TaskId,taskId);
        intent.putExtra(TaskUserId,taskUserId);
        // Needed when the given context is not an Activity, since starting an Activity from such a
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_visit_info;
    }

    @Override
    protected void initView() {
        name = getIntent().getStringExtra(Name);
        proName = getIntent().getStringExtra(ProName);
        proId = getIntent().getStringExtra(ProId);
        rangeOffset = getIntent().getStringExtra(RangeOffset);
        signCoors = getIntent().getStringExtra(SignCoors);
        targetCoors = getIntent().getStringExtra(TargetCoors);
        address = getIntent().getStringExtra(Address);
        type = getIntent().getStringExtra(Type);
        taskId = getIntent().getStringExtra(TaskId);
        taskUserId = getIntent().getStringExtra(TaskUserId);
        // Any one of the four required extras being null or empty shows a toast and closes the
        // screen.
        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(type) || TextUtils.isEmpty(name) || TextUtils.isEmpty(proName)) {
            showToast("缺少必要参数");
            finish();
        }
        titleDefaultView.setTitle("拜访信息");
        textName.setText(name);
        // Header text is the offset, "m内|", then the address; rangeOffset "200" with address "A"
        // gives "200m内|A".
        textAd.setText(rangeOffset + "m内|" + address);
        tv_fm_proName.setText(proName);
        initListner();
    }
    private void initListner() {
        // The title-bar back action asks for confirmation first; only the sure button closes the
        // screen, and cancel just dismisses the dialog.
        titleDefaultView.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                showRelocationDialog("提醒", "拜访信息未提交，要重新定位吗?", "取消", "确定", new ChooseDialog.ItemClickListener() {
                    @Override
                    public void onCancelClick(Dialog dialog) {
                        dialog.cancel();
                    }
                    @Override
                    public void onSureClick(Dialog dialog) {
                        dialog.cancel();
                        finish();
                    }
                });
            }
        });
        // Restores the empty photo slot: shows the take button, clears the picture and background,
        // resets imgId to "" so submit again demands a photo, and paints the grey placeholder.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_take.setVisibility(View.VISIBLE);
                iv_cancel.setVisibility(View.GONE);
                imageView.setBackgroundResource(0);
                imageView.setImageResource(0);
                imgId = "";
                imageView.setBackgroundColor(getResources().getColor(R.color.grey_f4));
            }
        });
        // Tapping the picture or the take button both start takePhoto, so a photo can be retaken
        // without cancelling first.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        iv_take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        // onTextChanged receives the whole current text, so the count is the full length; 42
        // characters shows "42/300". The watcher only displays the count.
        et_fm_visit_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_fm_visit_num.setText(s.length()+"/300");
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Opens the client picker for a result under REQUEST_CODE, passing the visit type along;
        // the answer is handled in onActivityResult.
        rl_visit_client.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseClientActivity.open(VisitInfoActivity.this,type,REQUEST_CODE);
            }
        });
        // Each option row passes its own TextView; getOptions uses that view's identity to pick
        // both the list and the popup target.
        rl_visit_style.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOptions(type,PROMOTE_VISIT,tv_fm_visit_style);
            }
        });
        rl_fm_visit_goal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOptions(type,PROMOTE_VISIT,tv_fm_goal);
            }
        });
        rl_fm_visit_timelong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOptions(type,PROMOTE_VISIT,tv_fm_timelong);
            }
        });
        rl_fm_visit_pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOptions(type,PROMOTE_VISIT,tv_fm_pro);
            }
        });
        rl_visit_meetpoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOptions(type,PROMOTE_VISIT,tv_fm_meet);
            }
        });
        rl_visit_advice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOptions(type,PROMOTE_VISIT,tv_fm_advice);
            }
        });
        // Checks run in a fixed order: photo, client, visit style, meeting place, goal, follow-up,
        // duration, then advice. The first empty one shows its toast and stops; visit content is
        // optional.
        tv_fm_visit_info_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(imgId)){
                    showToast(getResources().getString(R.string.choose_photo));
                    return;
                }String company = tv_info_customer_name.getText().toString().trim();
                if (TextUtils.isEmpty(company)){
                    showToast(getResources().getString(R.string.choose_client));
                    return;
                }
                String visitStyle = tv_fm_visit_style.getText().toString().trim();
                if (TextUtils.isEmpty(visitStyle)){
                    showToast(getResources().getString(R.string.choose_style));
                    return;
                }
                String visitMeet = tv_fm_meet.getText().toString().trim();
                if (TextUtils.isEmpty(visitMeet)){
                    showToast(getResources().getString(R.string.choose_meet));
                    return;
                }String visitGoal = tv_fm_goal.getText().toString().trim();
                if (TextUtils.isEmpty(visitGoal)){
                    showToast(getResources().getString(R.string.choose_goal));
                    return;
                }String visitPro = tv_fm_pro.getText().toString().trim();
                if (TextUtils.isEmpty(visitPro)){
                    showToast(getResources().getString(R.string.choose_pro));
                    return;
                }String visitTl = tv_fm_timelong.getText().toString().trim();
                if (TextUtils.isEmpty(visitTl)){
                    showToast(getResources().getString(R.string.choose_duration));
                    return;
                }String visitContent = et_fm_visit_content.getText().toString().trim();
                // Empty content is sent as "" rather than blocking submission.
                if (TextUtils.isEmpty(visitContent)){
                    visitContent = "";
                }String visitAdvice = tv_fm_advice.getText().toString().trim();
                if (TextUtils.isEmpty(visitAdvice)){
                    showToast(getResources().getString(R.string.choose_advice));
                    return;
                }
                // Many parameters are plain Strings, so this argument order must match submit's
                // parameter list exactly. rangeOffset must hold a decimal integer string here for
                // Integer.parseInt to succeed.
                submit(customerId,companyId,visitAdvice,visitPro,proId, Integer.parseInt(rangeOffset),imgId,signCoors,address,targetCoors,name,visitContent,visitTl,visitGoal,visitMeet,taskId,visitTime,visitStyle,taskUserId);
            }
        });
    }
    /**
     * Dismisses and drops the permission popup only if it is showing; a popup that is not showing
     * keeps its reference.
     */
    private void closePopopwindow() {
        PopupWindow pw = replyPopupWindow;
        if (pw != null && pw.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
    }
    /**
     * Shows the explanation popup first, then requests CAMERA through rxPermissions. The popup is
     * closed on either answer. If granted, the camera opens through UpLoadPhotoUtil; if denied,
     * the system permission request is made with request code 1.
     */
    private void takePhoto() {
        showPublishPromptTips("申请获取相机权限", "相机权限使用说明：使用扫一扫、拍摄照片或视频、修改头像、发布内容等功能时，需要此权限。");
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                closePopopwindow();
                if (granted) {
                    UpLoadPhotoUtil.takePhoto(VisitInfoActivity.this, 1, false, false, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Only the first captured item is used, through its compressed file
                            // path.
                            String compressPath = result.get(0).getCompressPath();
                            File file = new File(compressPath);
                                Glide.with(mContext).load(file).into(imageView);
                                // The picture and buttons change before the upload finishes, so a
                                // photo can be visible while imgId is still empty; submit keeps
                                // rejecting until the upload callback stores the id.
                                iv_cancel.setVisibility(View.VISIBLE);
                                iv_take.setVisibility(View.GONE);
                            uploadUserPic(file);
                        }
                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    ActivityCompat.requestPermissions(VisitInfoActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                }
            }
        });
    }
    /**
     * Two chained requests: a pre-upload describing the file returns an upload URL, and the file
     * is then posted to that URL; the second request starts only from the first one's success
     * branch.
     */
    private void uploadUserPic(File filePath) {
        System.out.println("uploadUserPic->filePath:" + filePath.getAbsolutePath());
        // A path that is not a regular file returns without any request or message.
        if (!filePath.isFile()) return;
        final PreUploadBody body = new PreUploadBody();
        // The pre-upload body always uses the name "user.jpg" and type "user", with the real byte
        // length from the file.
        final String fileName = "user.jpg";
        body.setFilename(fileName);
        body.setType("user");
        body.setSize(filePath.length());

        // Request an upload URL first, then post the file to it
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).initPicPreUpload(body), new RxSubscriber<Result>(getContext()) {
            // visitTime is stamped in this callback whatever the code, after the -1 case shows its
            // message.
            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    showToast(message);
                }
                Date data = new Date(System.currentTimeMillis());
                // Formats in the device's default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                visitTime = sdf.format(data);
                tv_fm_time.setText(visitTime);
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 is success, and its data is read as the upload URL; an empty URL ends the
                // flow without a message.
                if (result.getCode() == 1) {
                    final String uploadUrl = (String) result.getData();
                    if (!TextUtils.isEmpty(uploadUrl)) {
                        // The multipart part is named "file" and carries the file's own name, not
                        // the "user.jpg" sent in the pre-upload.
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), filePath);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", filePath.getName(), requestFile);

                        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).uploadUserPic(uploadUrl, body), new RxSubscriber<Result>(getContext(), "正在上传...") {
                            @Override
                            public void onFinish(String message, int code) {
                                if (code == -1) {
                                    showToast(message);
                                }
                            }
                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                // Storing the returned id here is what allows submit to pass its
                                // photo check.
                                if (result.getCode() == 1) {
                                    UserPicData datum = result.getData(UserPicData.class);
                                    imgId = datum.getId();
                                } else {
                                    showToast(result.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {

    }
    /**
     * The dictionary is fetched again on every tap. The passed TextView is compared by reference
     * against the six option views to choose which list and popup title to use. A null or empty
     * list shows nothing, and a JSONException from parsing is only logged.
     */
    private void getOptions(String type, String dictType, TextView tv){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getOptions(type,dictType), new RxSubscriber<Result>(VisitInfoActivity.this, "请稍候...") {
            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    showToast(message);
                }
            }
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        SysDictVisitVO sysDictVisitVO = result.getData(SysDictVisitVO.class);
                        if (sysDictVisitVO!=null){
                            List<String> meetPlace;
                            List<String> feedback ;
                            List<String> followInfo ;
                            List<String> visitDuration ;
                            List<String> visitMode ;
                            List<String> visitPurpose ;
                            if (tv == tv_fm_meet) {
                                meetPlace = sysDictVisitVO.getMeetPlace();
                                if (meetPlace != null && meetPlace.size() > 0) {
                                    showPopupWindow("请选择会面地点", meetPlace, tv_fm_meet);
                                }
                            } else if (tv == tv_fm_advice) {
                                feedback = sysDictVisitVO.getFeedback();
                                if (feedback != null && feedback.size() > 0) {
                                    showPopupWindow("请选择反馈意见", feedback, tv_fm_advice);
                                }
                            } else if (tv == tv_fm_pro) {
                                followInfo = sysDictVisitVO.getFollowInfo();
                                if (followInfo != null && followInfo.size() > 0) {
                                    showPopupWindow("请选择跟进事项", followInfo, tv_fm_pro);
                                }
                            } else if (tv == tv_fm_timelong) {
                                visitDuration = sysDictVisitVO.getVisitDuration();
                                if (visitDuration != null && visitDuration.size() > 0) {
                                    showPopupWindow("请选择拜访时长", visitDuration, tv_fm_timelong);
                                }
                            } else if (tv == tv_fm_visit_style) {
                                visitMode = sysDictVisitVO.getVisitMode();
                                if (visitMode != null && visitMode.size() > 0) {
                                    showPopupWindow("请选择拜访方式", visitMode, tv_fm_visit_style);
                                }
                            } else if (tv == tv_fm_goal) {
                                visitPurpose = sysDictVisitVO.getVisitPurpose();
                                if (visitPurpose != null && visitPurpose.size() > 0) {
                                    showPopupWindow("请选择拜访目的", visitPurpose, tv_fm_goal);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }
    /**
     * Replaces any open selection popup. The new one writes the chosen value into the given
     * TextView and dismisses itself, anchored to the window's decor view.
     */
    private void showPopupWindow(String key,List<String> values,final TextView tv){
        if (popupWindow!=null){
            popupWindow.dismiss();
            popupWindow = null;
        }
        popupWindow = new SelectPopupWindow(this, key, values, new SelectPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(View v, String value) {
                // An empty choice leaves the row's previous text in place.
                if (!TextUtils.isEmpty(value)) {
                    tv.setText(value);
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.show(getWindow().getDecorView());
    }
    /**
     * Same replace-if-showing rule as closePopopwindow, then shows the new popup at the bottom of
     * the screen.
     */
    private void showPublishPromptTips(String title, String content) {
        PopupWindow pw = replyPopupWindow;
        if (pw != null && pw.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
        replyPopupWindow = new PermissionPopupWindow(this, title, content);
        replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    /**
     * A new dialog is built on every call; the listener decides what each button does.
     */
    private void showRelocationDialog(String title, String msg, String btnLeft, String btnRight, ChooseDialog.ItemClickListener listener) {
        new ChooseDialog(getContext(), title, msg, btnLeft, btnRight, listener).show();
    }
    /**
     * Maps form values to request fields: the meeting place becomes visitSite, the visit style
     * becomes visitType, the follow-up row becomes followMatters, the intent's proId becomes
     * productId and the intent's name becomes targetSiteName.
     */
    private void submit(String customerId, String customerCompanyId, String feedback, String followMatters, String productId, int rangeOffset, String signImgId, String signSiteCoords, String targetSiteAddress, String targetSiteCoords, String targetSiteName, String visitContent, String visitDuration, String visitPurpose, String visitSite, String visitTaskId, String visitTime, String visitType,String visitUserId){
        PromoteVisitRecordAddReq req = new PromoteVisitRecordAddReq();
        req.setCustomerCompanyId(customerCompanyId);
        req.setCustomerId(customerId);
        req.setFeedback(feedback);
        req.setFollowMatters(followMatters);
        req.setProductId(productId);
        req.setVisitSite(visitSite);
        req.setVisitContent(visitContent);
        req.setVisitTime(visitTime);
        req.setVisitType(visitType);
        req.setVisitDuration(visitDuration);
        req.setVisitPurpose(visitPurpose);
        req.setRangeOffset(rangeOffset);
        req.setSignSiteCoords(signSiteCoords);
        req.setTargetSiteCoords(targetSiteCoords);
        req.setVisitUserId(visitUserId);
        req.setVisitTaskId(visitTaskId);
        req.setTargetSiteName(targetSiteName);
        req.setTargetSiteAddress(targetSiteAddress);
        req.setSignImgId(signImgId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).addVisitRecord(req), new RxSubscriber<Result>(VisitInfoActivity.this, "请稍候...") {
            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    showToast(message);
                }
            }
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // The success toast appears only when the data is true, but any code 1 closes
                    // this screen.
                    boolean data = (boolean) result.getData();
                    if (data){
                        showToast("提交拜访信息成功");
                    }
                    // Also asks BaseApplication to destroy the activity registered as
                    // "MapActivity", so leaving this screen does not return to the map.
                    BaseApplication.destroyByActivity("MapActivity");
                    finish();
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to REQUEST_CODE with a non-null Intent is handled.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            String id = data.getStringExtra("id");
            String comId  = data.getStringExtra("companyId");
            // This local name shadows the name field, so the field set from the intent stays
            // unchanged.
            String name  = data.getStringExtra("name");
            String cName  = data.getStringExtra("companyName");
            // Each extra overwrites its target only when non-empty, so a partial result keeps
            // earlier values.
            if (!TextUtils.isEmpty(id)){
                customerId=id;
            }
            if (!TextUtils.isEmpty(comId)){
                companyId=comId;
            }
            if (!TextUtils.isEmpty(name)){
                tv_info_customer_name.setText(name);
            }
            if (!TextUtils.isEmpty(cName)){
                tv_customer_compamy.setText(cName);
            }
        }
    }
}
