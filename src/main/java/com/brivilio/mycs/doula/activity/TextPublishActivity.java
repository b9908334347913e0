/*
 * Lets a user compose a picture-and-text post with text, a category, up to nine pictures, an
 * optional link and, for task posts, an author, and then publish it or save it as a local draft.
 * The static launchers pack the starting state into intent extras. initView and initData read
 * those extras back, after draftExtras has copied any saved draft into the same extras, and they
 * decide whether the task and author rows show. Each picked picture is added to listImagePath,
 * which the grid shows, and is uploaded at once in two requests; the returned id is kept in
 * mapUpload under the file's absolute path. On publish, ids are gathered in the grid's path order
 * and sent with the form, and the reply leads to agreement signing, the author home page, or just
 * closing the screen.
 */
package com.brivilio.mycs.doula.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.brivilio.mycs.doula.bean.ImageBean;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.UserPicData;
import com.brivilio.mycs.entity.body.PreUploadBody;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.msg.MsgAgreementSigningActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.UpLoadPhotoUtil;
import com.brivilio.mycs.widget.dialog.AddlinkDialog;
import com.brivilio.mycs.widget.dialog.PicChooseDialog;
import com.brivilio.mycs.widget.dialog.RemindPubDialog;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class TextPublishActivity extends BaseActivity {
    /**
     * Request code for ChooseAuthorActivity; onActivityResult matches it to read the chosen
     * author's name and id.
     */
    private static final int DOLA_AUTHOR = 103;
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_publish)
    TextView tv_publish;
    @BindView(R.id.et_text)
    EditText et_text;
    @BindView(R.id.rl_category)
    RelativeLayout rl_category;
    @BindView(R.id.rl_task)
    RelativeLayout rl_task;
    @BindView(R.id.rl_authors)
    RelativeLayout rl_authors;
    @BindView(R.id.tv_task_name)
    TextView tv_task_name;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_fm_category)
    TextView tv_fm_category;
    @BindView(R.id.rl_pic)
    RecyclerView rl_pic;

    private PicChooseDialog picChooseDialog;
    private static final int REQUEST_PREVIEW_CODE = 104;
    @BindView(R.id.rl_links)
    RelativeLayout rl_links;
    @BindView(R.id.iv_links)
    ImageView iv_links;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Text and category label read from the views at publish or save time; categoryName is also
     * prefilled from the extras.
     */
    String info = "";
    String categoryName = "";
    /**
     * Link address and title, set from the extras or from AddlinkDialog; publish sends them only
     * when they are non-empty.
     */
    String link = "";
    String linkTitle;
    /**
     * Category ids sent with the post; cateId holds the first or latest one and is what a draft
     * keeps.
     */
    ArrayList<String> cates = new ArrayList<>();
    /**
     * Uploaded picture ids. Uploads append to this list, and publish rebuilds it in place from
     * mapUpload in grid order before sending it.
     */
    ArrayList<String> coverIds = new ArrayList<>();
    String cateId;

    boolean isFromDraft;
    /**
     * Request code for CategorySelectActivity; its result sets cateId, cates and the category
     * label.
     */
    private static final int TYPE_TEXT = 100;
    List<ImageBean> ImageBeans = new ArrayList<>();
    PermissionPopupWindow replyPopupWindow;
    /**
     * Paths shown in the picture grid and checked at publish; pictures are appended here as they
     * are picked, restored or shared.
     */
    private ArrayList<String> listImagePath = new ArrayList<>();

    @Override
    protected void OnDestroy() {

    }

    /**
     * Number of pictures the picker may still return. It starts at 9 and drops as pictures are
     * added; for example, three restored paths leave 6.
     */
    int maxNum = 9;
    /**
     * Maps a picture's path to the id its upload returned. Publish reads only this map to decide
     * which pictures are sent.
     */
    HashMap<String, String> mapUpload = new HashMap<>();

    public static void open(Context context, String filePath) {
        Intent intent = new Intent(context, TextPublishActivity.class);
        intent.putExtra("projectJsonPath", filePath);
        context.startActivity(intent);
    }

    /**
     * Share launch with text, category, link and one image path. It has no task extras, so the
     * task rows stay hidden, and its content extra keeps the picker from opening on start;
     * initData uploads the image.
     */
    public static void openShare(Context context, String content, String categoryName, String link, String title, String imgurl, ArrayList<String> cateId) {
        Intent intent = new Intent(context, TextPublishActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("title", title);
        intent.putExtra("link", link);
        intent.putExtra("imgurl", imgurl);
        intent.putStringArrayListExtra("cateId", cateId);
        context.startActivity(intent);
    }

    /**
     * Puts exactly the same extras as openShare, so the screen behaves the same for both launches.
     */
    public static void openCreditShare(Context context, String content, String categoryName, String link, String title, String imgurl, ArrayList<String> cateId) {
        Intent intent = new Intent(context, TextPublishActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("title", title);
        intent.putExtra("link", link);
        intent.putExtra("imgurl", imgurl);
        intent.putStringArrayListExtra("cateId", cateId);
        context.startActivity(intent);
    }

    /**
     * Reopens an edit with all its state. putExtra stores a key even when its value is null, so
     * all four task keys are always present and initView always turns task mode on for this
     * launch.
     */
    public static void open(Context context, boolean isFromDraft, String taskName, String id, String taskId, String taskUserId, String content, String categoryName, ArrayList<String> cateId, String title, String link, ArrayList<String> listPath, ArrayList<String> coverIds, String authorId, String authorName) {
        Intent intent = new Intent(context, TextPublishActivity.class);
        intent.putExtra("isFromDraft", isFromDraft);
        intent.putExtra("taskName", taskName);
        intent.putExtra("id", id);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskUserId", taskUserId);
        // 带上已编辑的内容
        intent.putExtra("content", content);
        intent.putExtra("categoryName", categoryName);
        intent.putStringArrayListExtra("cateId", cateId);
        intent.putExtra("title", title);
        intent.putExtra("link", link);
        intent.putStringArrayListExtra("path", listPath);
        intent.putStringArrayListExtra("coverIds", coverIds);
        intent.putExtra("authorId", authorId);
        intent.putExtra("authorName", authorName);
        context.startActivity(intent);
    }

    /**
     * Link-only share. It carries no content extra, so initView opens the picture picker at start.
     */
    public static void openShare(Context context, String link, String title) {
        Intent intent = new Intent(context, TextPublishActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("link", link);
        context.startActivity(intent);
    }

    /**
     * With isFromDraft true, initView loads the saved draft through draftExtras before reading any
     * extras.
     */
    public static void open(Context context, boolean isFromDraft) {
        Intent intent = new Intent(context, TextPublishActivity.class);
        intent.putExtra("isFromDraft", isFromDraft);
        context.startActivity(intent);
    }

    /**
     * Task launch without content. The task keys turn task mode on, and the missing content extra
     * makes the picker open at start.
     */
    public static void open(Context context, boolean isFromDraft, String taskName, String id, String taskId, String taskUserId) {
        Intent intent = new Intent(context, TextPublishActivity.class);
        intent.putExtra("isFromDraft", isFromDraft);
        intent.putExtra("taskName", taskName);
        intent.putExtra("id", id);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskUserId", taskUserId);
        context.startActivity(intent);
    }

    /**
     * Hands the draft saved with 保存 to the editor in the extras that content handed to it comes
     * in. The task extras come only with a task's draft, as any of them turns task mode on.
     */
    static DraftsBean draftExtras(BaseActivity editor) {
        // The values go into this activity's own intent, so the checks in initView that follow see
        // them just as if a launcher had sent them; the content extra is always put here, so a
        // draft never opens the picker on start.
        DraftsBean draft = JSONUtils.fromJson((String) new SharedPreferencesUtil(editor).getSharedPreference("draft_text", null), DraftsBean.class);
        Intent intent = editor.getIntent();
        if (!TextUtils.isEmpty(draft.getTaskName())) {
            intent.putExtra("taskName", draft.getTaskName());
            intent.putExtra("id", draft.getId());
            intent.putExtra("taskId", draft.getTaskId());
            intent.putExtra("taskUserId", draft.getTaskUserId());
        }
        intent.putExtra("content", draft.getInfo());
        intent.putExtra("categoryName", draft.getCategoryName());
        ArrayList<String> cateIds = new ArrayList<>();
        // An empty category id gives an empty list rather than a list holding an empty string, so
        // initData leaves cateId unset.
        if (!TextUtils.isEmpty(draft.getCategoryId())) {
            cateIds.add(draft.getCategoryId());
        }
        intent.putStringArrayListExtra("cateId", cateIds);
        // The draft keeps the link's address only, which then stands for its title too.
        if (!TextUtils.isEmpty(draft.getLink())) {
            intent.putExtra("title", draft.getLink());
            intent.putExtra("link", draft.getLink());
        }
        // These two are read only inside initView's task branch, so they take effect only for a
        // task draft.
        intent.putExtra("authorId", draft.getAuthorId());
        intent.putExtra("authorName", draft.getAuthor());
        return draft;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_text_pic;
    }

    @Override
    protected void initView() {
        getIntent().getStringExtra("projectJsonPath");
        isFromDraft = getIntent().getBooleanExtra("isFromDraft", false);
        // draftExtras has to run before the task check below, because it may add the very task
        // extras that check looks for.
        DraftsBean draft = isFromDraft ? draftExtras(this) : null;

        // Presence of any one key is enough, even with a null value. Otherwise the task and author
        // rows are hidden and the author label stays enabled.
        if (getIntent().hasExtra("taskName") || getIntent().hasExtra("id") || getIntent().hasExtra("taskId") || getIntent().hasExtra("taskUserId")) {
            taskName = getIntent().getStringExtra("taskName");
            id = getIntent().getStringExtra("id");
            taskId = getIntent().getStringExtra("taskId");
            taskUserId = getIntent().getStringExtra("taskUserId");
            tv_task_name.setText(taskName);
            PersonalInfoData data = getPersonalInfoData();
            // A CREATOR publishes as themselves: the author label shows their own real name and
            // their own user id becomes authorId. The author row's click handler below does
            // nothing for a CREATOR.
            if (data != null && data.getUserPromoteInfo() != null && data.getUserPromoteInfo().getPromoteType().equals("CREATOR")) {
                tv_author.setText(getPersonalInfoData().getUserPersonalResponseDto().getRealName());
                authorId = BaseApplication.userInfo.getLoginData().getUserId();
            }
            tv_author.setEnabled(false);
            rl_authors.setVisibility(View.VISIBLE);
            rl_task.setVisibility(View.VISIBLE);
            // In task mode the saved edit is restored here, including pictures that were already
            // uploaded, which need no new upload.
            if (getIntent().hasExtra("content")) {
                String content = getIntent().getStringExtra("content");
                if (!TextUtils.isEmpty(content)) {
                    et_text.setText(content);
                }
                categoryName = getIntent().getStringExtra("categoryName");
                if (!TextUtils.isEmpty(categoryName)) {
                    tv_fm_category.setText(categoryName);
                }
                cates = getIntent().getStringArrayListExtra("cateId");
                if (cates!=null&&cates.size() > 0) {
                    cateId = cates.get(0);
                }
                listImagePath = getIntent().getStringArrayListExtra("path");
                if (listImagePath == null) {
                    listImagePath = new ArrayList<>();
                }
                // Each restored picture takes one of the nine slots; for example, 9 minus 3 paths
                // leaves maxNum at 6.
                maxNum = maxNum - listImagePath.size();
                coverIds = getIntent().getStringArrayListExtra("coverIds");
                if (coverIds == null) {
                    coverIds = new ArrayList<>();
                }
                // Paths and coverIds are paired by position, so coverIds must hold at least as
                // many entries as there are paths. The pairs go into mapUpload so that publish
                // finds these ids without uploading again.
                for (int i = 0; i < listImagePath.size(); i++) {
                    mapUpload.put(listImagePath.get(i), coverIds.get(i));
                }
                authorId = getIntent().getStringExtra("authorId");
                String authName = getIntent().getStringExtra("authorName");
                if (!TextUtils.isEmpty(authName)) {
                    tv_author.setText(authName);
                }
            }

        } else {
            rl_authors.setVisibility(View.GONE);
            rl_task.setVisibility(View.GONE);
            tv_author.setEnabled(true);
        }
        // A draft keeps its pictures' paths but not their upload ids, so they are uploaded again.
        if (isFromDraft && draft.getImgList() != null) {
            // Draft paths are appended after any path extra. The index passed is the picture's
            // position within the draft list.
            for (int i = 0; i < draft.getImgList().size(); i++) {
                listImagePath.add(draft.getImgList().get(i));
                uploadUserPic(new File(draft.getImgList().get(i)), i);
            }
            // For example, four draft pictures on top of the starting nine leave 5 slots.
            maxNum = maxNum - draft.getImgList().size();
        }
        // Both keys are required; draftExtras puts them only when the saved link is non-empty.
        if (getIntent().hasExtra("title") && getIntent().hasExtra("link")) {
            linkTitle = getIntent().getStringExtra("title");
            link = getIntent().getStringExtra("link");
            createLink(tv_content, linkTitle, link);
        }

        tv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: text, then category label, then at least one picture, then
                // an author for a PROMOTER. The first failing check shows its toast and stops the
                // publish.
                info = et_text.getText().toString().trim();
                categoryName = tv_fm_category.getText().toString().trim();
                if (TextUtils.isEmpty(info)) {
                    showToast("请输入图文内容!");
                    return;
                }
                if (TextUtils.isEmpty(categoryName)) {
                    showToast("请选择分类!");
                    return;
                }
                if (listImagePath.size() == 0) {
                    showToast("请添加图片!");
                    return;
                }
                // Only a PROMOTER must have picked an author; a CREATOR's authorId was filled in
                // initView.
                PersonalInfoData data = getPersonalInfoData();
                if (data != null && data.getUserPromoteInfo() != null && data.getUserPromoteInfo().getPromoteType().equals("PROMOTER")) {
                    if (TextUtils.isEmpty(authorId)) {
                        showToast("请选择作者!");
                        return;
                    }
                }
                for (int i = 0; i < listImagePath.size(); i++) {
                    for (int k = 0; k < coverIds.size(); k++) {
                        String path = listImagePath.get(i);
                        if (mapUpload.containsKey(path)) {
                            String removeStr = mapUpload.get(path);
                            if (removeStr.equals(coverIds.get(k))) {
                                coverIds.remove(removeStr);
                            }
                        }
                    }
                }
                // 按当前图片顺序重新收集已上传的图片 id
                List<String> imgIds = new ArrayList<>();
                // Only paths found in mapUpload contribute, so a picture whose upload has not
                // answered yet, or has failed, is left out. The lookup uses the exact string the
                // upload stored, which is the file's absolute path.
                for (int i = 0; i < listImagePath.size(); i++) {
                    if (mapUpload.containsKey(listImagePath.get(i))) {
                        imgIds.add(mapUpload.get(listImagePath.get(i)));
                    }
                }
                // The list is refilled in place rather than replaced, and that same object is what
                // publish receives as the cover ids.
                coverIds.clear();
                coverIds.addAll(imgIds);
                publish(info, cates, link, linkTitle, coverIds);
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's save callback writes the draft and closes the screen; its not-save
                // callback does nothing here.
                showRemindDialog();
            }
        });
        et_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 2000 on each edit; for example, 15 characters
                // read "15/2000".
                tv_sum.setText(s.length() + "/2000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rl_authors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalInfoData data = getPersonalInfoData();
                // Anyone who is not a CREATOR, including a user with no cached profile, is sent to
                // pick an author. The answer comes back under DOLA_AUTHOR.
                if (data == null || data.getUserPromoteInfo() == null || !data.getUserPromoteInfo().getPromoteType().equals("CREATOR")) {
                    ChooseAuthorActivity.open(TextPublishActivity.this, DOLA_AUTHOR);
                }
            }
        });
        // The picker opens at start only when no content extra came in: plain launches, task
        // launches without content and the link-only share. Drafts always carry content, so they
        // skip it.
        if (!getIntent().hasExtra("content")) {
            selectPhoto();
        }
    }

    /**
     * The adapter is created here, so this must run before any notifyDataSetChanged; initData
     * calls it first for that reason.
     */
    private void setRecyclerview() {
        if (listImagePath != null) {
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            rl_pic.setLayoutManager(manager);
            adapter = new ReleaseMsgAdapter(TextPublishActivity.this, listImagePath, 1, null);
            // Tapping the add tile opens the picker again through selectPhoto.
            adapter.setOnSelectPicListenner(new ReleaseMsgAdapter.OnSelectPicListenner() {
                @Override
                public void onSelectPic(View view) {
                    selectPhoto();
                }

                @Override
                public void detelePic(int index, String imgUrl) {
                    maxNum = 9 - index;
                    keys.add(imgUrl);
                }
            });
            rl_pic.setAdapter(adapter);
        }
    }

    private void showRemindDialog() {
        new RemindPubDialog(this, new RemindPubDialog.RemindDialogSaveCallback() {
            @Override
            public void save() {
                // 保存草稿箱
                info = et_text.getText().toString().trim();
                categoryName = tv_fm_category.getText().toString().trim();

                // Only non-empty values are set on the draft, so empty fields are left out of the
                // stored JSON.
                final DraftsBean bean = new DraftsBean();
                if (!TextUtils.isEmpty(info)) {
                    bean.setInfo(info);
                }
                if (!TextUtils.isEmpty(categoryName)) {
                    bean.setCategoryName(categoryName);
                }
                if (!TextUtils.isEmpty(cateId)) {
                    bean.setCategoryId(cateId);
                }
                if (!TextUtils.isEmpty(link)) {
                    bean.setLink(link);
                }
                if (listImagePath.size() > 0) {
                    bean.setImgList(listImagePath);
                }
                bean.setType(0);
                if (!TextUtils.isEmpty(authorId)) {
                    bean.setAuthorId(authorId);
                }
                if (!TextUtils.isEmpty(tv_author.getText().toString().trim())) {
                    bean.setAuthor(tv_author.getText().toString().trim());
                }
                // draftExtras restores the task extras only when this label's text is non-empty,
                // so it decides whether the draft reopens in task mode.
                if (!TextUtils.isEmpty(tv_task_name.getText().toString().trim())) {
                    bean.setTaskName(tv_task_name.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(id)) {
                    bean.setId(id);
                }
                if (!TextUtils.isEmpty(taskId)) {
                    bean.setTaskId(taskId);
                }
                if (!TextUtils.isEmpty(taskUserId)) {
                    bean.setTaskUserId(taskUserId);
                }
                // There is a single draft slot: saving overwrites whatever was stored under
                // draft_text, and then the screen closes without publishing.
                new SharedPreferencesUtil(TextPublishActivity.this).put("draft_text", JSONUtils.toJson(bean));
                finish();
            }
        }, new RemindPubDialog.RemindDialogNotSaveCallback() {
            @Override
            public void notSave() {

            }
        }).show();
    }

    /**
     * The dialog opens with the current title and link filled in. Confirming replaces both fields
     * and rebuilds the link label.
     */
    private void AddlinkDialog(Context context) {
        new AddlinkDialog(context, linkTitle, link, new AddlinkDialog.AddLinkDialogCallback() {
                    @Override
                    public void addLink(String url, String title) {
                        link = url;
                        linkTitle = title;
                        createLink(tv_content, title, url);
                    }
                }
        ).show();
    }

    /**
     * The whole title becomes one clickable span, drawn without an underline, and it replaces any
     * earlier text in the label.
     */
    private void createLink(TextView tv_content, String title, String url) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        SpannableString sendSpannable = new SpannableString(title);
        //设置可以点击的字体
        sendSpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Certificate links open the detail screen with everything after the first "=", so
                // "…certificate?id=42" gives "42". Any other URL opens in the web screen with
                // empty ad and act ids.
                if (url.contains("certificate?id")) {
                    String id = url.substring(url.indexOf("=") + 1);
                    NoSignupDetailActivity.open(TextPublishActivity.this, id);
                } else {
                    Intent intent = new Intent(TextPublishActivity.this, WebForAdActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("adId", "");
                    intent.putExtra("actId", "");
                    startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanBuilder.append(sendSpannable);
        // A ClickableSpan in a TextView gets taps only through a movement method such as
        // LinkMovementMethod.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(spanBuilder);
    }

    ReleaseMsgAdapter adapter;
    List<String> keys = new ArrayList<>();

    /**
     * 选取图片
     */
    public void selectPhoto() {
        // The explanation popup appears 200 ms after the permission request starts, and it is
        // closed 300 ms after the answer arrives.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                String name = "申请获取存储权限";
                String desc = "相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限";
                showPublishPromptTips(name, desc);
            }
        }, 200);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                closePopopwindow();
                            }
                        }, 300);
                        if (aBoolean) {
                            OnResultCallbackListener listener = new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    if (result == null) {
                                        return;
                                    }
                                    // Each compressed path is appended to the grid and uploaded at
                                    // once. The index passed is the position within this batch.
                                    for (int i = 0; i < result.size(); i++) {
                                        String compreImgPath = result.get(i).getCompressPath();
                                        listImagePath.add(compreImgPath);
                                        File filePath = new File(compreImgPath);
                                        uploadUserPic(filePath, i);
                                    }
                                    // The slot count never goes below zero: with 6 slots and 4
                                    // picks, 2 remain; with 2 slots and 3 picks, 0 remain.
                                    if (result.size() <= maxNum) {
                                        maxNum = maxNum - result.size();
                                    } else {
                                        maxNum = 0;
                                    }
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {
                                }
                            };
                            // The picker is limited to the slots that remain.
                            UpLoadPhotoUtil.selectIDPhoto(TextPublishActivity.this, maxNum, false, false, listener);
                        } else {
                            // On denial, the system permission dialog is requested again with
                            // request code 1, and the picker is not opened.
                            ActivityCompat.requestPermissions(TextPublishActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        }
                    }
                });

    }

    /**
     * Dismisses and clears the popup only while it is showing.
     */
    private void closePopopwindow() {
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
    }

    /**
     * At most one explanation popup exists: any showing one is dismissed before a new one is
     * anchored to the bottom of the window.
     */
    private void showPublishPromptTips(String name, String desc) {
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
        replyPopupWindow = new PermissionPopupWindow(TextPublishActivity.this, name, desc);
        replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Uploads in two steps: a pre-upload request returns an object name, and the file is then
     * posted to that name. A path that is not a regular file returns silently, so the picture
     * stays in the grid with no id and publish leaves it out.
     */
    private void uploadUserPic(File filePath, int index) {
        System.out.println("uploadUserPic->filePath:" + filePath.getAbsolutePath());
        if (!filePath.isFile()) {
            return;
        }
        // The file name is the text after the last "/": "…/pics/b.jpg" gives "b.jpg".
        String fileName = filePath.getAbsolutePath().substring(filePath.getAbsolutePath().lastIndexOf("/") + 1);
        PreUploadBody body = new PreUploadBody();
        body.setFilename(fileName);
        body.setType("user");
        // The size sent is the file's real length in bytes.
        body.setSize(filePath.length());

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).initPicPreUpload(body), new RxSubscriber<Result>(getContext()) {

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 means success; its data is the object name the second request uploads to.
                // An empty name stops the upload here.
                if (result.getCode() == 1) {
                    String objectName = (String) result.getData();
                    if (!TextUtils.isEmpty(objectName)) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), filePath);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", filePath.getName(), requestFile);
                        // A failure with code -1 shows the server's message; other outcomes are
                        // silent.
                        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).uploadUserPic(objectName, body), new RxSubscriber<Result>(TextPublishActivity.this.getContext()) {

                            @Override
                            public void onFinish(String msg, int code) {
                                if (code == -1) {
                                    showToast(msg);
                                }
                            }

                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                // On success, the id is recorded in coverIds, ImageBeans and
                                // mapUpload. mapUpload is the one that publish reads.
                                if (result.getCode() == 1) {
                                    UserPicData data = result.getData(UserPicData.class);
                                    coverIds.add(data.getId());
                                    ImageBean bean = new ImageBean();
                                    bean.setIndex(index);
                                    bean.setId(data.getId());
                                    bean.setPath(filePath.getAbsolutePath());
                                    ImageBeans.add(bean);
                                    mapUpload.put(filePath.getAbsolutePath(), data.getId());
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 replaces the path list with the list in the result extra.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            listImagePath = data
                    .getStringArrayListExtra("intent.extra.RESULT");
        }
        if (resultCode == RESULT_OK) {
            // A category pick replaces both the id list and the label; an empty name keeps the old
            // label.
            if (requestCode == TYPE_TEXT) {
                // 分类
                if (data != null) {
                    String cate = data.getStringExtra("cate");
                    cateId = data.getStringExtra("cateId");
                    // Each pick replaces cates, so only the latest category id is sent, the same
                    // one cateId keeps.
                    cates = new ArrayList<>();
                    cates.add(cateId);
                    if (!TextUtils.isEmpty(cate)) {
                        tv_fm_category.setText(cate);
                    }
                }

            }
            // An author pick sets authorId, and the label changes only when a name came back.
            if (requestCode == DOLA_AUTHOR) {
                // doula作者
                if (data != null) {
                    String authorName = data.getStringExtra("author");
                    authorId = data.getStringExtra("authorId");
                    if (!TextUtils.isEmpty(authorName)) {
                        tv_author.setText(authorName);
                    }
                }

            }
        }
    }

    @Override
    protected void initData() {
        // The adapter has to exist before the shared-image branch below calls
        // notifyDataSetChanged.
        setRecyclerview();
        // These steps apply to every launch; in task mode they set again what initView already
        // set.
        if (getIntent().hasExtra("content")) {
            String content = getIntent().getStringExtra("content");
            if (!TextUtils.isEmpty(content)) {
                et_text.setText(content);
            }
        }
        if (getIntent().hasExtra("categoryName")) {
            categoryName = getIntent().getStringExtra("categoryName");
            if (!TextUtils.isEmpty(categoryName)) {
                tv_fm_category.setText(categoryName);
            }
        }
        if (getIntent().hasExtra("cateId")) {
            cates = getIntent().getStringArrayListExtra("cateId");
            if (cates!=null&&cates.size() > 0) {
                cateId = cates.get(0);
            }
        }
        // A shared image is appended to the grid, uploaded as index 0 and takes one slot; for
        // example, 9 slots become 8.
        if (getIntent().hasExtra("imgurl")) {
            String imgurl = getIntent().getStringExtra("imgurl");
            if (!TextUtils.isEmpty(imgurl)) {
                listImagePath.add(imgurl);
                uploadUserPic(new File(imgurl), 0);
                maxNum = maxNum - 1;
                adapter.notifyDataSetChanged();
            }
        }

        rl_links.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddlinkDialog(TextPublishActivity.this);
            }
        });
        // The category screen returns its result under TYPE_TEXT.
        rl_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategorySelectActivity.open(TextPublishActivity.this, TYPE_TEXT);
            }
        });
    }

    /**
     * Task fields are set only in task mode. authorId comes from the CREATOR branch, the extras or
     * an author pick.
     */
    String authorId;
    String id;
    String taskId;
    String taskUserId;
    String taskName;
    /**
     * Author stats from the last getAuthorstaInfo call.
     */
    AuthorStatData authorStatData;

    /**
     * Both type fields are always DOULA_ARTICLE. The optional fields are left unset when they are
     * empty.
     */
    private void publish(String info, List<String> cates, String url, String linkTitle, List<String> covers) {
        DoulaContentAddReq req = new DoulaContentAddReq();
        req.setArticleType("DOULA_ARTICLE");
        req.setCategoryIds(cates);
        req.setContentType("DOULA_ARTICLE");
        req.setDescription(info);
        if (!TextUtils.isEmpty(linkTitle)) {
            req.setUrlTitle(linkTitle);
        }
        req.setCoverIds(covers);
        if (!TextUtils.isEmpty(url)) {
            req.setUrl(url);
        }
        if (!TextUtils.isEmpty(authorId)) {
            req.setAuthorId(authorId);
        }
        if (!TextUtils.isEmpty(id)) {
            req.setId(id);
        }
        if (!TextUtils.isEmpty(taskId)) {
            req.setTaskId(taskId);
        }
        if (!TextUtils.isEmpty(taskUserId)) {
            req.setTaskUserId(taskUserId);
        }
        publishText(req);
    }

    private void publishText(DoulaContentAddReq req) {
        // The post goes through MostlyService.addDoula; the reply handler below decides where the
        // user goes next.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).addDoula(req), new RxSubscriber<Result>(TextPublishActivity.this, "正在发布中...") {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 means the post was accepted; any other code shows the server's message
                // and leaves the screen open.
                if (result.getCode() == 1) {
                    // 首先判断有无作者
                    String fudongId = (String) result.getData();
                    showToast("已提交，审核通过后发布！");
                    // The author row is visible only in task mode, because initView hides it
                    // otherwise, so this branch handles task posts.
                    if (rl_authors.getVisibility() != View.GONE) {
                        SharedPreferencesUtil commonUtil = new SharedPreferencesUtil(TextPublishActivity.this);
                        String userInfoStr = (String) commonUtil.getSharedPreference("personalInfoData", null);
                        PersonalInfoData data = JSONUtils.fromJson(userInfoStr, PersonalInfoData.class);
                        if (data != null) {
                            String promoteType = data.getUserPromoteInfo() != null ? data.getUserPromoteInfo().getPromoteType() : null;
                            if (!TextUtils.isEmpty(promoteType)) {
                                // CREATOR and MAJOR users go on to agreement signing with the
                                // returned id, but only when id is set. PROMOTER, NONE, CREATOR
                                // and MAJOR all close the screen; other types, or no cached
                                // profile, leave it open.
                                if (promoteType.equals("CREATOR") || promoteType.equals("MAJOR")) {
                                    if (!TextUtils.isEmpty(id)) {
                                        MsgAgreementSigningActivity.open(TextPublishActivity.this, fudongId,false);//去签署代理合约
                                    }
                                    finish();
                                } else if (promoteType.equals("PROMOTER")) {
                                    finish();
                                } else if (promoteType.equals("NONE")) {
                                    finish();
                                }
                            }
                        }
                        //发布文章后回答详情的文章列表刷新
                        BusAction busAction = new BusAction();
                        busAction.setAction("publish_text");
                        EventBus.getDefault().post(busAction);
                    } else {
                        // A non-task post needs a cached profile and a logged-in user. It then
                        // loads author stats to open the home page, and a user who is not logged
                        // in gets the login prompt.
                        final SharedPreferencesUtil commonUtil = new SharedPreferencesUtil(TextPublishActivity.this);
                        String userInfoStr = (String) commonUtil.getSharedPreference("personalInfoData", "");
                        if (!TextUtils.isEmpty(userInfoStr)) {
                            PersonalInfoData data = JSONUtils.fromJson(userInfoStr, PersonalInfoData.class);
                            if (data == null) {
                                return;
                            }
                            UserInfo userInfo = BaseApplication.userInfo;
                            if (userInfo != null && userInfo.isLogin()) {
                                getAuthorstaInfo(data, BaseApplication.userInfo.getLoginData().getUserId());
                            } else {
                                showLogin();
                            }
                        }
                    }

                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * Loads author stats for the given user id. When stats come back, it opens that user's home
     * page in "normal" mode and closes this screen; with no stats, the screen stays open.
     */
    public void getAuthorstaInfo(PersonalInfoData personalInfoData, String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(id), new RxSubscriber<Result>(TextPublishActivity.this, "请稍候...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                authorStatData = result.getData(AuthorStatData.class);
                if (authorStatData != null) {
                    PersonalHomePageActivity.open(TextPublishActivity.this.getContext(), personalInfoData, authorStatData, "normal");
                    finish();
                }
            }
        });
    }

    /**
     * The profile is parsed anew on each call, so it reflects what was last saved. It returns null
     * when nothing is cached or the parse gives null.
     */
    public PersonalInfoData getPersonalInfoData() {
        SharedPreferencesUtil commonUtil = new SharedPreferencesUtil(TextPublishActivity.this);
        String userInfoStr = (String) commonUtil.getSharedPreference("personalInfoData", "");
        if (!TextUtils.isEmpty(userInfoStr)) {
            PersonalInfoData data = JSONUtils.fromJson(userInfoStr, PersonalInfoData.class);
            if (data != null) {
                return data;
            }
        }
        return null;
    }
}
