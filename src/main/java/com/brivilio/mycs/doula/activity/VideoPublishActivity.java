/*
 * Lets a user compose and submit a short-video post: description text, one category, an optional
 * link, a video and its cover, plus an author and a task when the page is opened for a task. A
 * chosen or incoming video is uploaded as soon as it arrives. The server grants upload credentials
 * and a video id, the VOD upload client sends the file, and on success a JPEG taken from the video
 * is uploaded as the cover, whose returned id goes into coverIds. Publishing validates the form,
 * sends an add request with the stored video id and cover ids, then routes by the promote type in
 * the personal info cached in shared preferences. Closing can save the form as a JSON draft, and
 * the open overloads carry saved values back in as extras.
 */
package com.brivilio.mycs.doula.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.aliyun.svideo.recorder.AUIVideoRecorderEntrance;
import com.aliyun.svideosdk.editor.AliyunIVodCompose;
import com.aliyun.svideosdk.editor.impl.AliyunComposeFactory;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.UploadService;
import com.brivilio.mycs.doula.adapter.ReleaseMsgAdapter;
import com.brivilio.mycs.doula.bean.DoulaContentAddReq;
import com.brivilio.mycs.doula.bean.DraftsBean;
import com.brivilio.mycs.doula.bean.UploadAuthBean;
import com.brivilio.mycs.doula.bean.VideoUploadAuthV2RequestDto;
import com.brivilio.mycs.doula.utils.VideoUpload;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserPicData;
import com.brivilio.mycs.entity.body.PreUploadBody;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.msg.MsgAgreementSigningActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.utils.BitmapUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.UpLoadPhotoUtil;
import com.brivilio.mycs.widget.dialog.AddlinkDialog;
import com.brivilio.mycs.widget.dialog.LoadingDialog;
import com.brivilio.mycs.widget.dialog.RemindPubDialog;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频发布页
 */
public class VideoPublishActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.et_video_text)
    EditText et_video_text;
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.tv_publish)
    TextView tv_publish;
    @BindView(R.id.rl_category)
    RelativeLayout rl_category;
    @BindView(R.id.rl_links)
    RelativeLayout rl_links;
    /**
     * Shows the link title, which createLink turns into a single tappable span.
     */
    @BindView(R.id.tv_con)
    TextView tv_content;
    /**
     * Grid that shows the media entries in listImagePath, either the video or a chosen cover
     * image, through ReleaseMsgAdapter.
     */
    @BindView(R.id.rl_video)
    RecyclerView rl_video;
    @BindView(R.id.tv_video_cate)
    TextView tv_video_cate;
    @BindView(R.id.rl_authors)
    RelativeLayout rl_authors;
    @BindView(R.id.tv_author)
    TextView tv_author;//作者
    @BindView(R.id.tv_task_name)
    TextView tv_task_name;//任务名称
    @BindView(R.id.rl_task)
    RelativeLayout rl_task;
    /**
     * Task fields come only from the task open overloads. When present, initView shows the author
     * and task rows, and publish forwards id, taskId and taskUserId with the post.
     */
    String taskName;
    String id;
    String info;//内容
    String authorId;//作者id

    String taskId;
    String taskUserId;

    String categoryName;//分类名称
    String mCoverPathName;
    String cateId;
    /**
     * Category ids sent with the post. Category selection resets this to exactly one id, and
     * cateId mirrors its first entry for drafts.
     */
    List<String> cates = new ArrayList<>();
    /**
     * Backs the grid adapter and the publish check that at least one media entry exists.
     * onNewIntent and cover selection reset it to one entry, while selectVideo appends.
     */
    private ArrayList<String> listImagePath = new ArrayList<>();
    /**
     * Request codes matched in onActivityResult for the category and author pickers.
     */
    private static final int CATE_REQ_VIDEO = 101;//选择分类
    private static final int DOLA_AUTHOR = 102;//选择作者
    String link;
    String linkTitle;
    ReleaseMsgAdapter adapter;

    /**
     * Set true when a cover upload succeeds and false when the server rejects it.
     */
    boolean isPublish;

    /**
     * Bottom popup that explains a storage permission; showPublishPromptTips replaces it and
     * closePopopwindow dismisses it.
     */
    PermissionPopupWindow replyPopupWindow;

    /**
     * Local path of the video to publish. The publish check stops while it is empty, and the draft
     * saves it as its only image entry.
     */
    String videoPath;
    /**
     * Video id from the upload-auth response, assigned as soon as credentials arrive; publish
     * sends it as the post's video.
     */
    String vodId;
    /**
     * closeDialog nulls this after dismissing it, so a later check finds no dialog.
     */
    LoadingDialog loadingDialog = null;

    /**
     * True after a cover image is picked, which stops onNewIntent from replacing listImagePath
     * with a video path; picking a new video clears it.
     */
    boolean isSelectPic=false;

    /**
     * Carries only the draft flag; when it is true, initView asks TextPublishActivity.draftExtras
     * for the saved draft.
     */
    public static void open(Context context,boolean isFromDraft) {
        Intent intent = new Intent(context, VideoPublishActivity.class);
        intent.putExtra("isFromDraft",isFromDraft);
        context.startActivity(intent);
    }

    /**
     * The projectPath extra is handled in onNewIntent, which runs when the platform delivers a new
     * intent to an existing instance, or when initView restores a draft.
     */
    public static void open(Context context,String projectPath) {
        Intent intent = new Intent(context, VideoPublishActivity.class);
        intent.putExtra("projectPath",projectPath);
        context.startActivity(intent);
    }

    /**
     * The taskName extra alone puts initView into task mode, which shows the author and task rows.
     */
    public static void open(Context context,boolean isFromDraft,String taskName,String id,String taskId,String taskUserId) {
        Intent intent = new Intent(context, VideoPublishActivity.class);
        intent.putExtra("isFromDraft",isFromDraft);
        intent.putExtra("taskName",taskName);
        intent.putExtra("id",id);
        intent.putExtra("taskId",taskId);
        intent.putExtra("taskUserId",taskUserId);
        context.startActivity(intent);
    }

    /**
     * Task launch that also restores a saved post. The content extra triggers the restore in
     * initView, which keeps only the first entry of paths and takes coverIds and vodId as already
     * uploaded.
     */
    public static void open(Context context,boolean isFromDraft,String taskName,String id,String taskId,String taskUserId,
                            String content,String categoryName,ArrayList<String> cateIds,String title,String link,
                            ArrayList<String> paths,ArrayList<String> coverIds,String videoUrl,String vodId,
                            String authorId,String authorName) {
        Intent intent = new Intent(context, VideoPublishActivity.class);
        intent.putExtra("isFromDraft",isFromDraft);
        intent.putExtra("taskName",taskName);
        intent.putExtra("id",id);
        intent.putExtra("taskId",taskId);
        intent.putExtra("taskUserId",taskUserId);
        intent.putExtra("content",content);
        intent.putExtra("categoryName",categoryName);
        intent.putStringArrayListExtra("cateId",cateIds);
        intent.putExtra("title",title);
        intent.putExtra("link",link);
        intent.putStringArrayListExtra("path",paths);
        intent.putStringArrayListExtra("coverIds",coverIds);
        intent.putExtra("videoUrl",videoUrl);
        intent.putExtra("vodId",vodId);
        intent.putExtra("authorId",authorId);
        intent.putExtra("authorName",authorName);
        context.startActivity(intent);
    }

    /**
     * Pre-fills only the link; initView renders it because both the title and the link extras are
     * present.
     */
    public static void openShare(Context context,String link,String title) {
        Intent intent = new Intent(context, VideoPublishActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("link",link);
        context.startActivity(intent);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_video_publish;
    }

    @Override
    protected void initView() {
        // Read here but used only near the end of initView, after setRecyclerview, so the restored
        // video reaches an existing adapter.
        DraftsBean draft = getIntent().getBooleanExtra("isFromDraft", false) ? TextPublishActivity.draftExtras(this) : null;
        // Task mode depends on the taskName extra alone.
        if (getIntent().hasExtra("taskName")) {
            taskName = getIntent().getStringExtra("taskName");
            id=getIntent().getStringExtra("id");
            taskId=getIntent().getStringExtra("taskId");
            taskUserId=getIntent().getStringExtra("taskUserId");
            tv_task_name.setText(taskName);

            // getPersonalInfoData returns null when personal info is missing or unparsable; then
            // no author is preset. CREATOR users are preset as their own author.
            PersonalInfoData data = getPersonalInfoData();
            String promoteType = data == null || data.getUserPromoteInfo() == null ? "" : data.getUserPromoteInfo().getPromoteType();
            if (promoteType.equals("CREATOR")){
                tv_author.setText(getPersonalInfoData().getUserPersonalResponseDto().getRealName());
                // The preset author is the logged-in user's own id. The rl_authors click handler
                // does not open the picker for CREATOR users, so this choice stays fixed.
                authorId= BaseApplication.userInfo.getLoginData().getUserId();

            }
            rl_authors.setVisibility(View.VISIBLE);
            rl_task.setVisibility(View.VISIBLE);
            if (getIntent().hasExtra("content")){
                String content = getIntent().getStringExtra("content");
                if (!TextUtils.isEmpty(content)){
                    et_video_text.setText(content);
                }
                categoryName = getIntent().getStringExtra("categoryName");
                if (!TextUtils.isEmpty(categoryName)){
                    tv_video_cate.setText(categoryName);
                }
                cates=getIntent().getStringArrayListExtra("cateId");
                if (cates!=null&&cates.size()>0){
                    cateId=cates.get(0);
                }
                // Only the first path is kept, so a restored post shows one media entry. A null
                // list is replaced by an empty one below, so later size checks have a list to
                // read.
                listImagePath=getIntent().getStringArrayListExtra("path");
                if (listImagePath!=null&&listImagePath.size()>0) {
                    String videoPath=listImagePath.get(0);
                    listImagePath.clear();
                    listImagePath.add(videoPath);
                }
                if (listImagePath==null){
                    listImagePath=new ArrayList<>();
                }
                // Previously uploaded cover ids are reused, so publishing without picking a new
                // cover keeps the old cover.
                coverIds= getIntent().getStringArrayListExtra("coverIds");
                if (coverIds==null){
                    coverIds=new ArrayList<>();
                }
                // No upload starts here. The stored vodId is published as it is unless a new video
                // is chosen or a draft path goes through onNewIntent below.
                videoPath=getIntent().getStringExtra("videoUrl");
                vodId=getIntent().getStringExtra("vodId");
                String authorName = getIntent().getStringExtra("authorName");
                authorId=getIntent().getStringExtra("authorId");
                if (!TextUtils.isEmpty(authorName)){
                    tv_author.setText(authorName);
                }
            }
        }else {
            rl_authors.setVisibility(View.GONE);
            rl_task.setVisibility(View.GONE);
        }
        // mCompose is static, so each creation of this page replaces the instance that an earlier
        // page set up.
        mCompose = AliyunComposeFactory.createAliyunVodCompose();
        mCompose.init(BaseApplication.getApplication());
        // Both extras are needed; a link without a title is not rendered.
        if (getIntent().hasExtra("title")&&getIntent().hasExtra("link")){
            linkTitle=getIntent().getStringExtra("title");
            link=getIntent().getStringExtra("link");
            createLink(tv_content,linkTitle,link);
        }

        setRecyclerview();
        // A draft's video comes in as the recorder's does: uploaded again, with its first frame
        // as the cover.
        if (draft != null && draft.getImgList() != null) {
            getIntent().putExtra("projectPath", draft.getImgList().get(0));
            onNewIntent(getIntent());
        }
        rl_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's result comes back through onActivityResult under CATE_REQ_VIDEO.
                CategorySelectActivity.open(VideoPublishActivity.this, CATE_REQ_VIDEO);
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon goes through the save-or-discard dialog rather than finishing
                // directly.
                showRemindDialog();
            }
        });
        rl_links.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddlinkDialog(VideoPublishActivity.this);
            }
        });
        et_video_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the counter changes; for example, 15 typed characters show 15/2000. Nothing
                // here blocks input past 2000.
                tv_sum.setText(s.length() + "/2000");

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order and stop at the first failure, so only one toast
                // shows: text, category, a media entry, a video path, then an author for PROMOTER
                // users.
                info = et_video_text.getText().toString().trim();
                // The category is read from the label, not from cateId, so a restored name with no
                // id still passes this check.
                categoryName = tv_video_cate.getText().toString().trim();
                if (TextUtils.isEmpty(info)){
                    showToast("请输入图文内容!");
                }else if (TextUtils.isEmpty(categoryName)){
                    showToast("请选择分类!");
                }else if(listImagePath.size()==0){
                    showToast("请添加图片!");
                }else if (TextUtils.isEmpty(videoPath)){
                    showToast("请选择视频!");
                }else if (getPersonalInfoData() != null && getPersonalInfoData().getUserPromoteInfo() != null && getPersonalInfoData().getUserPromoteInfo().getPromoteType().equals("PROMOTER")&&TextUtils.isEmpty(authorId)) {
                    showToast("请选择作者!");
                }else {
                    // cates, link and linkTitle are passed as they stand; publish leaves out the
                    // empty optional ones.
                    publish(info, cates, link, linkTitle,vodId,id,taskId,taskUserId);

                }

            }
        });
        rl_authors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-CREATOR users can pick an author, including those with no cached profile;
                // CREATOR users keep the preset from initView.
                PersonalInfoData data = getPersonalInfoData();
                String promoteType = data == null || data.getUserPromoteInfo() == null ? "" : data.getUserPromoteInfo().getPromoteType();
                if (!promoteType.equals("CREATOR")) {
                    ChooseAuthorActivity.open(VideoPublishActivity.this, DOLA_AUTHOR);
                }
            }
        });

    }


    private void setRecyclerview() {
        if (listImagePath != null) {

            // Three columns per row.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            rl_video.setLayoutManager(layoutManager);
            adapter = new ReleaseMsgAdapter(VideoPublishActivity.this, listImagePath, 2, new ReleaseMsgAdapter.UpdateCoverListenner() {
                @Override
                public void changeCover(ImageView iv) {
                    // isFastClick from the base class drops rapid repeat taps, so one tap opens
                    // one picker.
                    if (isFastClick()) {
                        return;
                    }
                    selectPhoto(iv);

                }
            });
            adapter.setOnSelectPicListenner(new ReleaseMsgAdapter.OnSelectPicListenner() {
                @Override
                public void onSelectPic(View iv) {

                    // Tapping the add slot opens the video picker; cover changes go through
                    // changeCover instead.
                    selectVideo();
                }

                @Override
                public void detelePic(int pos, String coverId) {


                }
            });
            rl_video.setAdapter(adapter);
        }
    }


    public void selectPhoto(ImageView iv){
        // The explanation popup shows before the system prompt so the user sees why storage is
        // needed. It is dismissed after the result arrives.
        showPublishPromptTips("申请获取存储权限","在下方弹窗选择允许后，你可以在app中查看和选择相册里的图片和视频，还可以在其他场景访问设备里的照片视频和文件");
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Limits the picker to one image.
                            UpLoadPhotoUtil.selectChangePhoto(VideoPublishActivity.this, 1, false, false, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    if (result.size() > 0) {
                                        // The compressed path is used both for display and for
                                        // upload, so the uploaded cover is the compressed file.
                                        String compressPath = result.get(0).getCompressPath();
                                        File file = new File(compressPath);
                                        // Clearing first makes the cover replace the video in the
                                        // grid, while videoPath still holds the video for
                                        // publishing and drafts.
                                        listImagePath.clear();
                                        listImagePath.add(compressPath);
                                        // Once set, onNewIntent will not overwrite the chosen
                                        // cover with a video path.
                                        isSelectPic=true;
                                        adapter.notifyDataSetChanged();
                                        // On success this replaces coverIds with the new id, which
                                        // supersedes the cover taken from the video.
                                        uploadUserPic(file);
                                    }

                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        } else {
                            // On denial, the permissions are requested again through the platform
                            // API with request code 1.
                            ActivityCompat.requestPermissions(
                                    VideoPublishActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        }
                        // Runs for both outcomes, after the picker or the platform request has
                        // started.
                        closePopopwindow();
                    }
                });



    }
    public void selectVideo() {
        showPublishPromptTips("申请获取存储权限","相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Unlike selectPhoto, the popup closes as soon as the permission result
                        // arrives, before the picker opens.
                        closePopopwindow();
                            if (aBoolean) {
                                // A new video clears the cover flag, so later intents can replace
                                // the media again.
                                isSelectPic=false;
                                UpLoadPhotoUtil.selectVideo(VideoPublishActivity.this, 1, false, false, new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        // Assumes the picker returns at least one item on success.
                                        String path = result.get(0).getRealPath();
                                        new File(path);
                                        // Appends rather than clears, so after a cover was picked
                                        // the list holds the cover followed by the video.
                                        listImagePath.add(path);
                                        adapter.setVideoPath(path);
                                        adapter.notifyDataSetChanged();
                                        videoPath = path;
                                        Bitmap bitmap = VideoUpload.getLocalVideoBitmap(path);
                                        // The cover file name is the video's base name plus .jpg;
                                        // for example, /storage/clips/trip.mp4 gives trip.jpg. The
                                        // success callback in upload reads the file back by this
                                        // name.
                                        mCoverPathName = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")) + ".jpg";
                                        try {
                                            BitmapUtil.saveFileToSD(bitmap, mCoverPathName);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        // The upload runs in the background; the cover is sent
                                        // only after the video upload succeeds, from the success
                                        // callback in upload.
                                        uploadUserVideo(new File(videoPath));
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                            } else {
                                ActivityCompat.requestPermissions(
                                        VideoPublishActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                            }


                    }
                });
    }
    /**
     * Camera and microphone are requested together; the recorder starts only when both are
     * granted.
     */
    private void record() {
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    AUIVideoRecorderEntrance.startRecord(VideoPublishActivity.this, 1);
                } else {
                    ActivityCompat.requestPermissions(
                            VideoPublishActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1);
                }
            }
        });
    }





    /**
     * Navigation resolves this path through ARouter's route table at run time.
     */
    private void jumpToPlayer() {
        ARouter.getInstance().build("/player/MainActivity").navigation();
    }

    private void jumpToUgsv() {
        ARouter.getInstance().build("/ugsv/MainActivity").navigation();
    }

    /**
     * The span covers the whole title, from 0 to its length, and opens the URL in WebForAdActivity
     * with empty ad and activity ids.
     */
    private void createLink(TextView tv, String title, String url) {
        SpannableString spannableString = new SpannableString(title);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent=new Intent(VideoPublishActivity.this, WebForAdActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("adId","");
                intent.putExtra("actId","");
                startActivity(intent);
            }
        }, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void AddlinkDialog(Context context) {
        // The dialog opens with the current title and link filled in, so editing replaces the
        // single link rather than adding one.
        AddlinkDialog addlinkDialog = new AddlinkDialog(context, linkTitle, link, new AddlinkDialog.AddLinkDialogCallback() {
            @Override
            public void addLink(String url, String title) {
                link = url;
                linkTitle = title;
                createLink(tv_content, linkTitle, link);
            }
        });
        addlinkDialog.show();
    }

    private void showRemindDialog() {
        // Save writes a draft and closes the page. notSave does nothing in this class.
        RemindPubDialog remindPubDialog=new RemindPubDialog(this, new RemindPubDialog.RemindDialogSaveCallback() {
            @Override
            public void save() {
                // The fields are read again from the views at save time, so the latest edits are
                // captured.
                info = et_video_text.getText().toString().trim();
                categoryName = tv_video_cate.getText().toString().trim();
                // Only non-empty values are set, so empty fields stay unset in the saved JSON.
                DraftsBean draftsBean=new DraftsBean();
                if (!TextUtils.isEmpty(info)) {
                    draftsBean.setInfo(info);
                }
                if (!TextUtils.isEmpty(categoryName)) {
                    draftsBean.setCategoryName(categoryName);
                }
                if (!TextUtils.isEmpty(cateId)) {
                    draftsBean.setCategoryId(cateId);
                }
                if (!TextUtils.isEmpty(link)) {
                    draftsBean.setLink(link);
                }
                // A changed cover takes the video's place in listImagePath; the draft keeps the
                // video itself.
                if (listImagePath.size() > 0) {
                    draftsBean.setImgList(new ArrayList<>(Collections.singletonList(videoPath)));
                }
                // Every draft saved here gets type 1.
                draftsBean.setType(1);
                if (!TextUtils.isEmpty(authorId)){
                    draftsBean.setAuthorId(authorId);
                }
                if (!TextUtils.isEmpty(tv_author.getText().toString().trim())){
                    draftsBean.setAuthor(tv_author.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(tv_task_name.getText().toString().trim())){
                    draftsBean.setTaskName(tv_task_name.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(id)){
                    draftsBean.setId(id);
                }
                if (!TextUtils.isEmpty(taskId)){
                    draftsBean.setTaskId(taskId);
                }
                if (!TextUtils.isEmpty(taskUserId)){
                    draftsBean.setTaskUserId(taskUserId);
                }
                // Overwrites any earlier draft stored under draft_text. No vodId or cover id is
                // saved, so a restored draft uploads its video again.
                new SharedPreferencesUtil(VideoPublishActivity.this).put("draft_text", JSONUtils.toJson(draftsBean));
                finish();
            }
        }, new RemindPubDialog.RemindDialogNotSaveCallback() {
            @Override
            public void notSave() {

            }
        });
        remindPubDialog.show();

    }

    /**
     * Builds the add request. Both type fields are DOULA_VIDEO, vodId is set on every call, and
     * each other optional field is set only when non-empty.
     */
    private void publish(String info, List<String> categoryIds, String url, String urlTitle, String vodId, String id, String taskId, String taskUserId) {
        DoulaContentAddReq doulaContentAddReq = new DoulaContentAddReq();
        doulaContentAddReq.setArticleType("DOULA_VIDEO");
        doulaContentAddReq.setCategoryIds(categoryIds);
        doulaContentAddReq.setContentType("DOULA_VIDEO");
        doulaContentAddReq.setDescription(info);
        if (!TextUtils.isEmpty(urlTitle)) {
            doulaContentAddReq.setUrlTitle(urlTitle);
        }
        doulaContentAddReq.setVodId(vodId);
        if (!TextUtils.isEmpty(url)) {
            doulaContentAddReq.setUrl(url);
        }
        if (!TextUtils.isEmpty(authorId)) {
            doulaContentAddReq.setAuthorId(authorId);
        }
        if (!TextUtils.isEmpty(id)) {
            doulaContentAddReq.setId(id);
        }
        if (!TextUtils.isEmpty(taskId)) {
            doulaContentAddReq.setTaskId(taskId);
        }
        // coverIds is never null here: it starts as a list, and initView replaces a missing extra
        // with an empty one.
        if (coverIds.size() > 0) {
            doulaContentAddReq.setCoverIds(coverIds);
        }
        if (!TextUtils.isEmpty(taskUserId)) {
            doulaContentAddReq.setTaskUserId(taskUserId);
        }
        publishVideo(doulaContentAddReq);
    }

    AuthorStatData authorStatData;
    private void publishVideo(DoulaContentAddReq doulaContentAddReq) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).addDoula(doulaContentAddReq), new RxSubscriber<Result>(this,"正在发布中...") {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result s) {
                super.onNext(s);
                // Code 1 means success; any other code shows the server message and keeps the page
                // open.
                if (s.getCode()==1){
                    // On success the data is a string. It is passed to the agreement signing page
                    // for CREATOR and MAJOR users when id is set.
                    String data=(String) s.getData();
                    showToast("已提交，审核通过后发布！");
                    // Both rows are visible only in task mode, so this branch is the task flow and
                    // the else branch is an ordinary post.
                    if (rl_authors.getVisibility()==View.VISIBLE&&rl_task.getVisibility()==View.VISIBLE){
                        String spData = (String) new SharedPreferencesUtil(VideoPublishActivity.this).getSharedPreference("personalInfoData", "");
                        PersonalInfoData personalInfoData = JSONUtils.fromJson(spData, PersonalInfoData.class);
                        if (personalInfoData!=null){
                            String promoteType = personalInfoData.getUserPromoteInfo() != null ? personalInfoData.getUserPromoteInfo().getPromoteType() : null;
                            if (!TextUtils.isEmpty(promoteType)) {
                                // CREATOR and MAJOR users editing an existing post go on to sign
                                // an agreement. Each of the four listed types finishes the page,
                                // while any other type or a missing profile leaves it open.
                                if (promoteType.equals("CREATOR")||promoteType.equals("MAJOR")){
                                    if (!TextUtils.isEmpty(id)){
                                        MsgAgreementSigningActivity.open(VideoPublishActivity.this,data, false);
                                    }
                                    finish();
                                }else if (promoteType.equals("PROMOTER")){
                                    finish();
                                }else if (promoteType.equals("NONE")){
                                    finish();
                                }

                            }
                        }
                        // The event is posted in task mode whatever the promote type, so listeners
                        // learn of the publish even when the page stays open.
                        BusAction bus=new BusAction();
                        bus.setAction("publish_video");
                        EventBus.getDefault().post(bus);
                    }else {
                        // For an ordinary post, a logged-in user is taken to their home page with
                        // fresh author stats. Without a cached profile nothing more happens and
                        // the page stays open.
                        String data1 = (String) new SharedPreferencesUtil(VideoPublishActivity.this).getSharedPreference("personalInfoData", "");
                        if (!TextUtils.isEmpty(data1)) {
                            PersonalInfoData personalInfoData = JSONUtils.fromJson(data1, PersonalInfoData.class);
                            if (personalInfoData!=null){
                                if (BaseApplication.userInfo!=null&&BaseApplication.userInfo.isLogin()){
                                    getAuthorstaInfo(personalInfoData, BaseApplication.userInfo.getLoginData().getUserId());
                                }else {
                                    showLogin();
                                }

                            }
                        }
                    }

                }else {
                    showToast(s.getMessage());
                }

            }
        });

    }

    /**
     * Returns null when nothing is cached or the JSON does not parse.
     */
    public PersonalInfoData getPersonalInfoData() {
        // Reads the same personalInfoData key that publishVideo reads and parses it on every call.
        String data = (String) new SharedPreferencesUtil(this).getSharedPreference("personalInfoData", "");
        if (!TextUtils.isEmpty(data)) {
            PersonalInfoData personalInfoData = JSONUtils.fromJson(data, PersonalInfoData.class);
            if (personalInfoData!=null){
                return personalInfoData;
            }
        }
        return null;
    }
    /**
     * Fetches stats for searchUserId, then opens the personal home page in normal mode and
     * finishes; a null stats object leaves this page open.
     */
    public void getAuthorstaInfo(PersonalInfoData personalInfoData, String searchUserId){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(searchUserId), new RxSubscriber<Result>(this,"请稍候...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result data) {
                super.onNext(data);
                 authorStatData = data.getData(AuthorStatData.class);
                 if (authorStatData!=null){

                     PersonalHomePageActivity.open(getContext(),personalInfoData,authorStatData,"normal");
                     finish();
                 }

            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 replaces the whole media list with the picker's result array, before the
        // switch below runs.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) { // 图片选择结果回调
                listImagePath = data.getStringArrayListExtra("intent.extra.RESULT"); // 已选择的图片地址
            }
        }
        // A cancelled picker returns a non-OK result and changes nothing.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case CATE_REQ_VIDEO:
                    if (data!=null) {
                        String cate = data.getStringExtra("cate");
                        cateId = data.getStringExtra("cateId");
                        // Resetting cates keeps exactly one category per post.
                        cates.clear();
                        cates.add(cateId);
                        if (!TextUtils.isEmpty(cate)) {
                            tv_video_cate.setText(cate);

                        }
                    }
                    break;
                case DOLA_AUTHOR:
                    if (data!=null) {
                        String authorName = data.getStringExtra("author");
                        // The id is taken even when no name comes back; in that case the label
                        // keeps its old text.
                        authorId = data.getStringExtra("authorId");

                        if (!TextUtils.isEmpty(authorName)) {
                            tv_author.setText(authorName);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

/**
 * Static, so it outlives each page instance; initView creates and initializes a new one on every
 * creation.
 */
private static AliyunIVodCompose mCompose;
    public static final String KEY_PARAM_CONFIG = "project_json_path";

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {
        // A draft without a task is restored here too; for a task initView has already done so.
        if (getIntent().hasExtra("content")) {
            et_video_text.setText(getIntent().getStringExtra("content"));
            tv_video_cate.setText(getIntent().getStringExtra("categoryName"));
            cates = getIntent().getStringArrayListExtra("cateId");
            if (cates != null && cates.size() > 0) {
                cateId = cates.get(0);
            }
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent's extras.
        setIntent(intent);
        // A cover chosen earlier blocks this path, so a new intent does not replace it.
        if (getIntent().hasExtra("projectPath")&&!isSelectPic){
            videoPath = getIntent().getStringExtra("projectPath");
            listImagePath.clear();
            listImagePath.add(videoPath);
            Bitmap bitmap = VideoUpload.getLocalVideoBitmap(videoPath);
            // Uses the same naming as selectVideo, the base name plus .jpg, which the success
            // callback in upload reads back.
            mCoverPathName = videoPath.substring(videoPath.lastIndexOf("/") + 1, videoPath.lastIndexOf(".")) + ".jpg";
            try {
                BitmapUtil.saveFileToSD(bitmap, mCoverPathName);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The upload starts before the grid refresh, and the finish callback in
            // uploadUserVideo refreshes the adapter again.
            uploadUserVideo(new File(videoPath));
            // Builds the grid when no adapter exists yet.
            if (adapter!=null){
                adapter.notifyDataSetChanged();
            }else {
                setRecyclerview();
            }

        }

    }

    /**
     * Ids of uploaded cover images. Each successful cover upload replaces the list with one id,
     * and publish sends the list when it is non-empty.
     */
    List<String> coverIds = new ArrayList<>();

    /**
     * Makes two requests. A pre-upload call registers the filename, type user and byte size and
     * returns a target URL; the file then goes there as a multipart part named file. A directory
     * or missing path returns at once.
     */
    private void uploadUserPic(final File filePath) {
        System.out.println("uploadUserPic->filePath:" + filePath.getAbsolutePath());
        if (!filePath.isFile()) return;//只处理文件,不处理文件夹
        // Takes the text after the last slash; for example, /cache/detail/trip.jpg gives trip.jpg.
        String fileNams = filePath.getAbsolutePath().substring(filePath.getAbsolutePath().lastIndexOf("/") + 1);
        PreUploadBody body = new PreUploadBody();
        body.setFilename(fileNams);
        body.setType("user");
        body.setSize(filePath.length());

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).initPicPreUpload(body), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result data) {
                super.onNext(data);
                if (data.getCode() == 1) {
                    String url = (String) data.getData();
                    // An empty URL ends the flow without a message and leaves coverIds unchanged.
                    if (!TextUtils.isEmpty(url)) {
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), filePath);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", filePath.getName(), requestBody);
                        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).uploadUserPic(url, part), new RxSubscriber<Result>(getContext()) {
                            @Override
                            public void onFinish(String msg, int code) {
                                if (code == -1) {
                                    showToast(msg);
                                }
                            }

                            @Override
                            public void onNext(Result data) {
                                super.onNext(data);
                                if (data.getCode() == 1) {
                                    UserPicData userPicData = data.getData(UserPicData.class);
                                    // Clearing first means the post carries exactly one cover id,
                                    // from the latest upload.
                                    coverIds.clear();
                                    coverIds.add(userPicData.getId());
                                    showToast("上传图片成功");
                                    isPublish = true;
                                    closeDialog();
                                } else {
                                    closeDialog();
                                    showToast(data.getMessage());
                                    isPublish = false;
                                }
                            }
                        });
                            }
                }
            }
        });
    }

    private void closeDialog(){
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog=null;
        }
    }

    private void closePopopwindow() {
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
        }
    }

    private void showPublishPromptTips(String title, String content) {
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
        }
        replyPopupWindow = new PermissionPopupWindow(this, title, content);
        replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void showDialog(String content) {
        loadingDialog = new LoadingDialog.Builder(this)
                .setMessage(content)
                .setCancelable(true)
                .setCancelOutside(false).create();
        loadingDialog.show();
    }


    private void uploadUserVideo(final File filePath) {
        System.out.println("uploadUserPic->filePath:" + filePath.getAbsolutePath());
        if (!filePath.isFile()) return;//只处理文件,不处理文件夹
        // Falls back to 10 * 1024 = 10240 bytes, used only if reading the length throws.
        long size = 10 * 1024;
        try {

            size = filePath.length();
        } catch (Exception e) {

        }
        String fileNams = filePath.getAbsolutePath().substring(filePath.getAbsolutePath().lastIndexOf("/") + 1);
        VideoUploadAuthV2RequestDto videoUploadAuthV2RequestDto = new VideoUploadAuthV2RequestDto();
        videoUploadAuthV2RequestDto.setFilename(fileNams);
        videoUploadAuthV2RequestDto.setSize(size);
        // The server answers with upload credentials, an upload address and the video id used at
        // publish.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).getUploadAuthV2(videoUploadAuthV2RequestDto), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
                // Refreshes the grid when the auth request finishes.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(Result data) {
                super.onNext(data);
                if (data.getCode() == 1) {
                    UploadAuthBean uploadAuthBean = data.getData(UploadAuthBean.class);//视频上传返回信息

                    // Stored as soon as the credentials arrive, before the file upload begins.
                    vodId=uploadAuthBean.getVideoFileId();

                    // fileNams goes into the localPath parameter of upload and the absolute path
                    // into desPath, which is the file handed to the client.
                    upload(BaseApplication.getContext(), fileNams, filePath.getAbsolutePath(), uploadAuthBean.getUploadAuth(), uploadAuthBean.getUploadAddress());

                }
            }
        });
    }
    /**
     * Creates a new client on each call, registers callbacks that capture uploadAuth and
     * uploadAddress, adds the one file and starts it.
     */
    public void upload(Context context, String localPath,String desPath, String uploadAuth, String uploadAddress){

        VODUploadClient uploader = new VODUploadClientImpl(context);

        //设置上传回调
        VODUploadCallback callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                super.onUploadSucceed(info);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                super.onUploadFailed(info, code, message);
                // A thread with its own prepared Looper can show a toast whatever thread calls
                // this callback; loop keeps that thread alive to handle the toast's messages.
                new Thread() {
                    public void run() {
                        super.run();
                        Looper.prepare();
                        showToast("上传失败");
                        Looper.loop();// 进入loop中的消息循环
                    };
                }.start();
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                super.onUploadProgress(info, uploadedSize, totalSize);
            }

            @Override
            public void onUploadTokenExpired() {
                super.onUploadTokenExpired();
                // Resumes with the same credentials the upload started with; no new auth is
                // requested.
                uploader.resumeWithAuth(uploadAuth);
            }

            @Override
            public void onUploadRetry(String code, String message) {
                super.onUploadRetry(code, message);
            }

            @Override
            public void onUploadRetryResume() {
                super.onUploadRetryResume();
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                super.onUploadStarted(uploadFileInfo);
                // The credentials and address are attached to each file as its upload starts.
                uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
            }

            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                super.onUploadSucceed(info, result);

                new Thread() {
                    public void run() {
                        super.run();
                        Looper.prepare();
                        showToast("上传视频成功");
                        Looper.loop();// 进入loop中的消息循环
                    };
                }.start();

                // 上传视频成功后再上传本地缓存的封面图
                String saveRealName = BaseApplication.getApplication().getCacheDir() + "/detail/" + mCoverPathName;
                File file=new File(saveRealName);
                // uploadUserPic returns without a request if that file does not exist.
                uploadUserPic(file);
            }
        };
        uploader.init(callback);

        VodInfo vodInfo = new VodInfo();
        // The title, description and tag get random integer suffixes; the category id 19 and the
        // processing flag are passed as they are.
        vodInfo.setTitle("标题"+new Random().nextInt());
        vodInfo.setDesc("描述."+new Random().nextInt());
        vodInfo.setCateId(19);
        List<String> strings = new ArrayList<>();
        strings.add("sports"+new Random().nextInt());
        vodInfo.setTags(strings);
        vodInfo.setIsProcess(true);
        uploader.addFile(desPath, vodInfo);

        //启动上传，开始上传过程。
        uploader.start();
    }
}
