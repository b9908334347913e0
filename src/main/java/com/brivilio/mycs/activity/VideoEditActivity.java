/*
 * Shows a video's thumbnail, title and uploader from the launching intent and lets the user submit
 * a new name and description for it. The right navigation button checks both fields and sends an
 * edit request for the intent's video id. Success closes the screen; failure keeps it open and
 * shows the returned message.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.VideoInfoEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.EditVideoRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 视频编辑
 */
public class VideoEditActivity extends BaseActivity
        implements TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {

    private static final String TAG = VideoEditActivity.class.getSimpleName();

    private ImageView icon;
    private TextView titleView, categoryView, uploadView;
    private ImageLoader imageLoader;
    private EditText nameEdit;
    private EditText instructionsEdit;

    private TopNavigationBar navigationBar;

    /**
     * Parcelable passed under the "data" extra; initView reads from it at once, so the launching
     * intent must supply it.
     */
    private VideoInfoEntity videoInfo;
    /**
     * Id sent with the edit request, taken from the separate "id" extra rather than from
     * videoInfo.
     */
    private String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_edit);
        initView();
    }

    private void initView() {
        imageLoader = ImageLoaderUtils.getImageLoader(this);

        videoInfo = getIntent().getParcelableExtra("data");
        videoId = getIntent().getStringExtra("id");

        icon = (ImageView) findViewById(R.id.iv_icon);
        titleView = (TextView) findViewById(R.id.tv_title);
        categoryView = (TextView) findViewById(R.id.tv_categroy);
        uploadView = (TextView) findViewById(R.id.tv_upLoad);

        nameEdit = (EditText) findViewById(R.id.et_video_name);
        instructionsEdit = (EditText) findViewById(R.id.et_video_instructions);

        navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar00);
        navigationBar.setLeftBtnOnClickedListener(this);
        navigationBar.setRightBtnOnClickedListener(this);

        // Only the header views are filled here; the two edit fields keep whatever the layout
        // gives them.
        imageLoader.displayImage(videoInfo.getPicUrl(), icon, ImageLoaderUtils.getDefaultOptions());
        titleView.setText(videoInfo.getName());
        categoryView.setText(videoInfo.getUpLoader());
        uploadView.setText(videoInfo.getUpLoader());
    }

    /**
     * Sends the edit with TAG as the request tag. On success it shows a toast and finishes the
     * activity. On failure it only shows the message, so the typed text stays for another try.
     */
    private void editVideo(String videoId, String name, String desc) {
        EditVideoRequest request = new EditVideoRequest(TAG, videoId, name, desc);
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                showToast("视频编辑成功!", false);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg, false);
            }
        });
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        // Both inputs are trimmed, so text made only of spaces counts as empty.
        String name = nameEdit.getText().toString().trim();
        String instructions = instructionsEdit.getText().toString().trim();

        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(instructions)) {
            editVideo(videoId, name, instructions);
        } else {
            // Each empty field gets its own toast, so with both empty two toasts are shown one
            // after the other.
            if (TextUtils.isEmpty(name)) showToast("视频名称不能为空!", false);
            if (TextUtils.isEmpty(instructions)) showToast("视频说明不能为空!", false);
        }
    }

}
