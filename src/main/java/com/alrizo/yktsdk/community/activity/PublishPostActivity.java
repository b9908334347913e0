/*
 * Lets a user write a post, pick a classify tag and attach up to nine pictures, then publishes the
 * post through the community API. Pictures live in two lists: mDatas holds the chosen file paths,
 * and mlist holds the grid tiles, which are those paths plus an empty string for the add tile
 * while fewer than nine are chosen. The add tile asks for storage and camera permissions and opens
 * the album; the album and the classify picker both answer through onActivityResult. Publishing
 * checks the text and the tag, then either posts at once or fetches an upload token, uploads each
 * picture and posts once every upload reports full progress, joining the image URLs with
 * semicolons.
 */
package com.alrizo.yktsdk.community.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.norsarix.simgalibrary.activity.BasePermissionActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.PictureUtils;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.GetClassifyBean;
import com.alrizo.yktsdk.network.ResponseBean.TokenBean;
import com.alrizo.yktsdk.utils.QiniuUtils;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Description:发布帖子
 */
public class PublishPostActivity extends BasePermissionActivity {
    /**
     * Request code for the classify picker; its answer is read in onActivityResult when the picker
     * returns result code 2.
     */
    private static final int REQUESTCODE = 100;

    @BindView(R.id.tv_classify)
    TextView tv_classify;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.ll_choiceclassify)
    LinearLayout mLlChoiceclassify;
    @BindView(R.id.bt_publish)
    Button mBtPublish;
    /**
     * URL prefix from the token response; the progress callbacks join it with each upload key to
     * form the image URL.
     */
    private String prefix;
    /**
     * Grid tiles: the chosen paths in order, plus a trailing empty string for the add tile while
     * fewer than nine are chosen; it holds just [""] after initRecyclerView.
     */
    private List<String> mlist = new ArrayList<>();
    private RecyclerAdapter<String> adapter;
    /**
     * Id of the chosen tag; stays null until the classify picker returns, and publishing refuses
     * to start while it is null.
     */
    private Long myClassifyId;
    /**
     * Count of progress callbacks that reached 100% in the current upload round; reset to 0 each
     * time a token arrives.
     */
    private int UpdateNum = 0;
    /**
     * Picture paths without the add tile, index-aligned with the picture tiles at the front of
     * mlist so a delete can remove the same position from both.
     */
    private List<String> mDatas = new ArrayList<>();

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    /**
     * 返回id
     */
    @Override
    protected int getViewId() {
        return R.layout.activity_publish_post;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("发布帖子");
        //初始化RecyclerView
        initRecyclerView();
    }

    private void initRecyclerView() {
        // This single empty entry becomes the add tile, so the grid is never empty.
        mlist.add("");
        adapter = new RecyclerAdapter<String>(mlist, R.layout.item_postimage) {
            @Override
            public BaseViewHolder holder(View view, int viewType) {
                return new ViewHolder(view);
            }
        };
        // Three columns, so nine pictures fill three rows, and so do eight pictures plus the add
        // tile.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(adapter);
    }


    /**
     * RecyclerView 绑定
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.rl_main)
        RelativeLayout rl_main;
        @BindView(R.id.bt_delete)
        Button bt_delete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(Object o, final int position) {
            // An empty path marks the add tile; any other value is a picture path.
            String filepath = (String) o;
            LogUtil.e("itemCount" + adapter.getItemCount());
            if (TextUtils.isEmpty(filepath)) {
                bt_delete.setVisibility(View.GONE);
                GlideUtil.loadPicture(R.drawable.ic_img_add, iv_image);
                rl_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // From API 23 the album opens from permissionsGranted once the requested
                        // permissions are granted; older versions open it directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String[] permissions = new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA};
                            requiresPermission(permissions, "请允许权限");
                        } else {
                            openablum();
                        }
                    }
                });
                // Replaces any delete listener left on a recycled view, so the hidden button on
                // the add tile does nothing.
                bt_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                bt_delete.setVisibility(View.VISIBLE);
                GlideUtil.loadPicture(filepath, iv_image);

                bt_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A picture in the last tile means nine are chosen and no add tile is
                        // shown, so removing any picture puts the add tile back.
                        if (!TextUtils.isEmpty(mlist.get(mlist.size() - 1))) {
                            // Example: with nine pictures and a delete at position 2, mlist drops
                            // to eight pictures and regains "", giving nine tiles, while mDatas
                            // drops to eight paths.
                            mlist.remove(position);
                            mlist.add("");
                        } else {
                            mlist.remove(position);
                        }
                        // position is the adapter position passed to build; picture tiles come
                        // first in mlist, so it indexes the same file in mDatas.
                        mDatas.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });

            }


        }


        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
            }

        };

    }

    private void openablum() {
        // Hands the current selection list and request code 2001 to the album helper; the answer
        // comes back through onActivityResult under 2001.
        PictureUtils.openablum(this, mDatas, 2001);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The classify picker answers with result code 2 and a serializable "bean" extra carrying
        // the tag name and id.
        if (resultCode == 2 && requestCode == REQUESTCODE && data != null) {
            GetClassifyBean.ClassifyListBean bean = (GetClassifyBean.ClassifyListBean) data.getSerializableExtra("bean");
            String classifyName = bean.getClassifyName();
            myClassifyId = bean.getId();
            //赋值
            tv_classify.setText("#" + classifyName);
        }

        // Only results with RESULT_OK go further, so the classify answer above, which uses code 2,
        // stops here.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1001:
            case 2001:
                // A null or empty list leaves both lists and the grid as they were.
                List<String> mMedias = PictureUtils.getLocalMedia(data);
                if (mMedias != null && mMedias.size() > 0) {
                    mlist.clear();
                    mDatas.clear();
                    // mDatas now refers to the returned list itself, and mlist is rebuilt from it:
                    // three paths give [p1, p2, p3, ""], while nine give nine tiles and no add
                    // tile.
                    mDatas = mMedias;
                    for (int i = 0; i < mMedias.size(); i++) {
                        String path = mMedias.get(i);
                        LogUtil.e("选择图片地址 " + i + " Path " + path);
                        mlist.add(path);
                    }
                    if (mMedias.size() < 9) {
                        mlist.add("");
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }

    }


    @OnClick({R.id.et_content, R.id.ll_choiceclassify, R.id.bt_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choiceclassify:
                startForResult(null, REQUESTCODE, ChoiceClassifyActivity.class);
                break;
            case R.id.bt_publish:
                //发布
                if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    showToast("请输入帖子内容");
                    return;
                }
                if (myClassifyId == null) {
                    showToast("请选择标签分类");
                    return;
                }
                //先判断是否有图片，有图片先上传到七牛
                if (mDatas != null && mDatas.size() > 0) {
                    uploadqiuniu();
                } else {
                    puslishPost();
                }
                break;
        }
    }

    /**
     * Posts text only, since the image argument is empty; loading stays up until either callback,
     * and on success the screen closes.
     */
    private void puslishPost() {
        String content = mEtContent.getText().toString().trim();
        showLoading();
        Api.getCommunityApi().postMessages(content, "", myClassifyId)
                .compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void fail(String errCode, String errMessage) {
                        dismissLoading();
                        ToastUtils.show(mContext, errCode, errMessage);
                    }

                    @Override
                    public void success(Object data) {
                        dismissLoading();
                        showToast("上传成功");
                        finish();
                    }
                });
    }


    /**
     * 上传图片到七牛
     */
    private void uploadqiuniu() {
        // The loading shown here stays up across the token request, all uploads and the final
        // post. It is dismissed on each failure path or when the last upload finishes.
        showLoading();
        Api.getCommunityApi().getToken()
                .compose(setThread())
                .subscribe(new RequestCallback<TokenBean>() {
                    @Override
                    public void fail(String errCode, String errMessage) {
                        dismissLoading();
                        ToastUtils.show(mContext, errCode, errMessage);
                    }

                    @Override
                    public void success(TokenBean data) {
                        if (data == null) {
                            dismissLoading();
                            return;
                        }
                        String token = data.getToken();
                        // prefix is stored before the token check because the progress callbacks
                        // read it later from the field.
                        prefix = data.getPrefix();
                        if (TextUtils.isEmpty(token)) {
                            dismissLoading();
                            showToast("七牛token信息为空");
                            return;
                        }
                        // The counter and the URL list start fresh for each publish attempt;
                        // uploadfiles is final so the progress callbacks can add to it.
                        UpdateNum = 0;
                        final List<String> uploadfiles = new ArrayList<>();
                        for (int i = 0; i < mDatas.size(); i++) {
                            // One upload manager per file, each built from the QiniuUtils
                            // configuration.
                            UploadManager uploadManager = new UploadManager(QiniuUtils.configuration().build());
                            String mFilePath = mDatas.get(i);
                            // Keys look like pulishpost_<time>_<six random digits>_i; the random
                            // digits keep keys apart when several files share the same time
                            // string.
                            String picturename = "pulishpost_" + DateUtil.getNowTimeForFileName()
                                    + "_" + creatRandomNum(6) + "_i";
                            uploadManager.put(mFilePath, picturename, token,
                                    new UpCompletionHandler() {
                                        @Override
                                        public void complete(final String key, final ResponseInfo info, JSONObject res) {
                                            //res包含hash、key等信息，具体字段取决于上传策略的设置
                                            if (!info.isOK()) {
                                                // On a non-OK response the loading is hidden and a
                                                // toast is shown; success needs nothing here because
                                                // the progress callbacks do the counting.
                                                dismissLoading();
                                                showToast("图片上传失败");
                                            }
                                        }
                                    }, new UploadOptions(null, null, false, new UpProgressHandler() {

                                @Override
                                public void progress(String key, double percent) {
                                    String logstr = key + ": " + percent;
                                    // A file counts as done when its progress reaches exactly 1.0;
                                    // its URL is prefix + "/" + key, so prefix "P" and key "K"
                                    // give "P/K".
                                    if (percent == 1) {
                                        UpdateNum++;
                                        //上传成功后返回图片地址
                                        String imgurl = prefix + "/" + key;
                                        LogUtil.e("上传七牛返回的图片地址 " + imgurl);
                                        uploadfiles.add(imgurl);
                                        // When the count equals the number of selected files the
                                        // post is sent; the URLs sit in the order their uploads
                                        // reached full progress.
                                        if (UpdateNum == mDatas.size()) {
                                            dismissLoading();
                                            if (uploadfiles.size() > 0) {
                                                //发布帖子
                                                StringBuilder stringBuilder = new StringBuilder();
                                                // Joins the URLs with semicolons and no trailing
                                                // separator, so three URLs give "u1;u2;u3".
                                                for (int j = 0; j < uploadfiles.size(); j++) {
                                                    if (j != 0) {
                                                        stringBuilder.append(";" + uploadfiles.get(j));
                                                    } else {
                                                        stringBuilder.append(uploadfiles.get(j));
                                                    }
                                                }
                                                // The text is read again at send time, so edits made
                                                // during the upload are included.
                                                String content = mEtContent.getText().toString().trim();
                                                Api.getCommunityApi().postMessages(content, stringBuilder.toString(), myClassifyId)
                                                        .compose(setThread())
                                                        .subscribe(new RequestCallback<Object>() {
                                                            @Override
                                                            public void fail(String errCode, String errMessage) {
                                                                dismissLoading();
                                                                ToastUtils.show(mContext, errCode, errMessage);
                                                            }

                                                            @Override
                                                            public void success(Object data) {
                                                                dismissLoading();
                                                                showToast("上传成功");
                                                                finish();
                                                                // 刷新动态数据
                                                                EventBus.getDefault().post("refreshmomentdata");
                                                            }
                                                        });

                                            }
                                        }
                                    }
                                }
                            }, null));
                        }
                    }
                });
    }


    /**
     * 生成指定位数的随机数
     *
     * @param i 生成的位数
     */
    private String creatRandomNum(int i) {
        // Each pass scales Math.random() from [0,1) to [0,10) and truncates it, appending one
        // digit from 0 to 9; 0.734 gives 7. Leading zeros are kept, so asking for i digits returns
        // i characters.
        String rand = "";
        for (int j = 0; j < i; j++) {
            double a = Math.random();
            a = a * 10;
            rand = rand + (int) a;
        }
        return rand;
    }

    @Override
    protected void permissionsGranted(String[] permission) {
        // Runs once the permissions requested from the add tile are granted, and opens the album.
        openablum();
    }
}
