/*
 * Lets the user edit a video's title and its internal and external visibility, then sends the
 * changed VideoInfoEntity to a server endpoint chosen by the edit type. onCreate reads the entity,
 * edit type and id from the launching Intent, fills in the cover and title, then sets up the
 * internal permission radio group (enterprise users only) and, for homemade videos, four check
 * boxes kept to a single choice. Box changes set permissionType and show the price or check-code
 * fields, and the radio group sets inPermission. positive validates the input, writes it into
 * videoInfo and calls submitEdit, which returns the updated entity as the activity result on
 * success. Requests carry TAG, so onStop can cancel pending ones and onDestroy stops the queue.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.VideoInfoEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.EditVideoRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.picture.PictureActivity;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.StringUtil;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.cropimage.ImageCropSize;

import java.util.HashMap;

/**
 * <p>Class       : com.brivilio.mycs.activity.EditVideoActivity</p>
 * <p>Description : 编辑视频页面</p>
 */
public class EditVideoActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, TopNavigationBar.OnLeftBtnClickedListener {

    private static final String TAG = EditVideoActivity.class.getSimpleName();

    private ImageLoader imageLoader;

    private ImageView videoImage;
    private EditText titleEdit;

    private CheckBox publicCheckBox;
    private CheckBox unPublicCheckBox;
    private CheckBox payPublicCheckBox;
    private CheckBox verifyPublicCheckBox;

    /**
     * Comes from the "edit_type" extra, default 0. It is passed to the request, and submitEdit
     * uses it to pick one of three endpoints for the values 0, 1 and 2.
     */
    private int editType = 0;
    /**
     * Taken from the "id" extra and passed through unchanged to EditVideoRequest.
     */
    private String videoId = "";

    private String inPermission = "0";  //参数决定是否内部可见：0：否，1：是
    private int permissionType = 0;  //会员可见：0，所有人可见：1，验证可见：2 打赏可见：3


    private LinearLayout priceLayout;
    private LinearLayout checkCodeLayout;

    private EditText personalPriceEdit;
    private EditText groupPriceEdit;
    private EditText checkCodeEdit;

    private RequestQueue requestQueue;

    private RadioGroup internalRadioGroup;

    private VideoInfoEntity videoInfo;

    /**
     * View id of the external-permission box now checked. 0 means none yet, and onCheckedChanged
     * compares against it to ignore repeated checks.
     */
    private int selectedId = 0;
    /**
     * Maps each box's view id to the box, so onCheckedChanged can uncheck the previous choice by
     * its id.
     */
    private HashMap<Integer, CheckBox> checkBoxes = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_video);

        imageLoader = ImageLoaderUtils.getImageLoader(this);
        requestQueue = Volley.newRequestQueue(this);
        editType = getIntent().getIntExtra("edit_type", 0);
        // The "data" extra must be present, since the entity is dereferenced on the next line and
        // throughout setup.
        videoInfo = getIntent().getParcelableExtra("data");
        MycsLog.log(videoInfo.toString());
        videoId = getIntent().getStringExtra("id");
        TopNavigationBar topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        videoImage = (ImageView) findViewById(R.id.video_im);
        videoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPictureChooser();
            }
        });
        // Starts with the entity's current picture and name, so saving without changes resubmits
        // the existing values.
        imageLoader.displayImage(videoInfo.getPicUrl(), videoImage, ImageLoaderUtils.getDefaultOptions());

        titleEdit = (EditText) findViewById(R.id.title_edt);
        titleEdit.setText(videoInfo.getName());

        initInternalPermission();
        initExternalPermission();

        findViewById(R.id.positive_btn).setOnClickListener(this);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        requestQueue.cancelAll(TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. For example, a title
     * of " a " trims to "a" (length 1) and fails the 2–40 rule. The extra fields are checked only
     * for the current permissionType. The entity is changed only once every check has passed.
     */
    public void positive(View view) {
        String title = getTextOf(titleEdit).trim();
        if (TextUtils.isEmpty(title)) {
            showToast("请设置标题", true);
        } else if (title.length() < 2 || title.length() > 40) {
            showToast(R.string.notice_msg_title_length_is_between_2_and_40, false);
        } else {
            if (permissionType == 2) {
                String code = getTextOf(checkCodeEdit);
                if (TextUtils.isEmpty(code)) {
                    showToast(R.string.notice_code_is_null, false);
                    return;
                } else if (code.length() < 4 || code.length() > 25 || !StringUtil.isValidCode(code)) {
                    showToast(R.string.notice_code_length_is_between_4_and_25, false);
                    return;
                } else {
                    videoInfo.setCheckWord(code);
                }
            } else if (permissionType == 3) {
                String personalPrice = getTextOf(personalPriceEdit);
                if (TextUtils.isEmpty(personalPrice)) {
                    showToast("请设置个人价格", true);
                    return;
                } else {
                    String groupPrice = getTextOf(groupPriceEdit);
                    if (TextUtils.isEmpty(groupPrice)) {
                        showToast("请设置团队价格", true);
                        return;
                    } else {
                        videoInfo.setPersonPrice(personalPrice);
                        videoInfo.setGroupPrice(groupPrice);
                    }
                }
            }
            videoInfo.setName(title);
            // For non-enterprise users the radio group is never set up, so inPermission keeps its
            // initial "0" and that value is written here.
            videoInfo.setInPermission(inPermission);
            if (videoInfo.isHomemade()) {
                // The external permission is written only for homemade videos. Other entities keep
                // their existing value.
                videoInfo.setExPermission(permissionType + "");
            }
            submitEdit();
        }
    }

    private void initInternalPermission() {
        if (App.getInstance().getCurrentUser().isEnterprise()) {
            internalRadioGroup = (RadioGroup) findViewById(R.id.internal_rg);
            internalRadioGroup.setOnCheckedChangeListener(new InternalCheckListener());
            // The listener is attached before check() is called, so InternalCheckListener fires
            // right away and inPermission matches the entity's stored value.
            if (videoInfo.getInPermission().equals("1")) {
                internalRadioGroup.check(R.id.internal_open_rb);
            } else {
                internalRadioGroup.check(R.id.internal_not_open_rb);
            }
        } else {
            findViewById(R.id.internal_permission_linear).setVisibility(View.GONE);
        }
    }

    private void initExternalPermission() {
        priceLayout = (LinearLayout) findViewById(R.id.price_layout);
        personalPriceEdit = (EditText) findViewById(R.id.personal_price_edt);
        groupPriceEdit = (EditText) findViewById(R.id.group_price_edt);
        checkCodeLayout = (LinearLayout) findViewById(R.id.check_code_layout);
        checkCodeEdit = (EditText) findViewById(R.id.check_code_edt);
        // For homemade videos the public box is checked first as a default. The stored
        // exPermission (0–3) then checks its matching box, which unchecks the default through
        // onCheckedChanged. An empty value, or one outside 0–3, leaves public selected, and a
        // non-numeric value makes parseInt throw.
        if (videoInfo.isHomemade()) {
            publicCheckBox = findCheckBox(R.id.public_cb, true);
            unPublicCheckBox = findCheckBox(R.id.un_public_cb, false);
            payPublicCheckBox = findCheckBox(R.id.pay_public_cb, false);
            verifyPublicCheckBox = findCheckBox(R.id.verify_public_cb, false);
            String exPermission = videoInfo.getExPermission();
            if (!TextUtils.isEmpty(exPermission)) {
                switch (Integer.parseInt(exPermission)) {
                    case 0:
                        unPublicCheckBox.setChecked(true);
                        break;
                    case 1:
                        publicCheckBox.setChecked(true);
                        break;
                    case 2:
                        verifyPublicCheckBox.setChecked(true);
                        break;
                    case 3:
                        payPublicCheckBox.setChecked(true);
                        break;
                }
            }
        } else {
            // Both branches hide the two external-permission rows and the divider. Purchased
            // videos also hide the check-code row.
            if (videoInfo.isBuy()) {
                checkCodeLayout.setVisibility(View.GONE);
                findViewById(R.id.ex_layout_1).setVisibility(View.GONE);
                findViewById(R.id.ex_layout_2).setVisibility(View.GONE);
                findViewById(R.id.divider_line).setVisibility(View.GONE);
            } else {
                findViewById(R.id.ex_layout_1).setVisibility(View.GONE);
                findViewById(R.id.ex_layout_2).setVisibility(View.GONE);
                findViewById(R.id.divider_line).setVisibility(View.GONE);
            }
        }
    }

    /**
     * The listener is attached before setChecked, so the default check already runs through
     * onCheckedChanged. selectedId is still 0 at that moment, so permissionType becomes 1 and the
     * price and code rows are hidden. selectedId is then set again to the same id.
     */
    private CheckBox findCheckBox(int id, boolean checked) {
        CheckBox checkBox = (CheckBox) findViewById(id);
        checkBox.setOnCheckedChangeListener(this);
        checkBoxes.put(id, checkBox);
        if (checked) {
            checkBox.setChecked(true);
            selectedId = id;
        }
        return checkBox;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.positive_btn:
                positive(view);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Example: moving from public to pay sets selectedId to pay, permissionType to 3 and shows
        // the price row. It then unchecks public, and that second callback arrives with checked
        // false and is ignored.
        int id = compoundButton.getId();
        // only react to a newly checked box; the previous one is then unchecked
        if (checked && id != selectedId) {
            int lastSelectedId = selectedId;
            selectedId = id;
            switch (id) {
                case R.id.public_cb:
                    updateLayoutVisibility(false, false);
                    permissionType = 1;
                    break;
                case R.id.un_public_cb:
                    updateLayoutVisibility(false, false);
                    permissionType = 0;
                    break;
                case R.id.pay_public_cb:
                    updateLayoutVisibility(true, false);
                    permissionType = 3;
                    break;
                case R.id.verify_public_cb:
                    updateLayoutVisibility(false, true);
                    permissionType = 2;
                    break;
                default:
                    break;
            }
            // On the first selection lastSelectedId is 0, which is not in the map, so nothing is
            // unchecked.
            if (checkBoxes.get(lastSelectedId) != null)
                checkBoxes.get(lastSelectedId).setChecked(false);
        }
    }

    /**
     * Keeps inPermission as the string "1" or "0" that positive copies into the entity.
     */
    private class InternalCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            switch (i) {
                case R.id.internal_open_rb:
                    inPermission = "1";
                    break;
                case R.id.internal_not_open_rb:
                    inPermission = "0";
                    break;
            }
        }
    }

    /**
     * Only one of the two rows can be requested at a time by the callers, and both are hidden for
     * public and unpublic.
     */
    private void updateLayoutVisibility(boolean pricePermissionEnabled, boolean codePermissionEnabled) {
        priceLayout.setVisibility(pricePermissionEnabled ? View.VISIBLE : View.GONE);
        checkCodeLayout.setVisibility(codePermissionEnabled ? View.VISIBLE : View.GONE);
    }

    private void openPictureChooser() {
        // The picture screen receives the entity and a crop size, and it is started without
        // waiting for a result.
        Intent intent = new Intent(this, PictureActivity.class);
        intent.putExtra("data", videoInfo);
        intent.putExtra("image_size", new ImageCropSize(299, 166));
        startActivity(intent);
    }

    private void submitEdit() {
        // The loading dialog stays until the callback runs, and both paths dismiss it.
        showLoadingDialog();
        EditVideoRequest request = new EditVideoRequest(TAG, videoInfo, editType, videoId);
        // Any editType other than 0, 1 or 2 leaves setHttpUrl uncalled.
        switch (editType) {
            case 0:
                request.setHttpUrl("http://api.videoapp.example/android/app/android/video.php");
                break;
            case 1:
                request.setHttpUrl("http://api.videoapp.example/android/app/android/course.php");
                break;
            case 2:
                request.setHttpUrl("http://api.videoapp.example/android/app/android/sop.php");
                break;
        }
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                // The response is cast to String and handed to the overload below, which hands
                // back the updated entity under "data" with RESULT_OK and closes the screen.
                onSuccess((String) object);
            }

            public void onSuccess(String data) {
                dismissLoadingDialog();
                showToast(getString(R.string.edit_sucess), true);
                Intent i = new Intent();
                i.putExtra("data", videoInfo);
                setResult(RESULT_OK, i);
                finish();
            }

            @Override
            public void onFailure(String error) {
                // On failure the screen stays open, keeping the entered values so the user can
                // retry.
                dismissLoadingDialog();
                showToast(error, true);
            }
        });
    }

}
