/*
 * Shows the outcome of a face capture: the captured image, read from a file path passed in the
 * launch intent, and a success or failure state chosen by a boolean extra. The success branch
 * shows the done icon and hides the failure text, while the failure branch shows the failure icon
 * and the failure text. Back only closes this screen. OK first passes six activity names to
 * BaseApplication.destroyByActivity and then closes this screen.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.ui.activity.BaseActivity;

public class FaceRealActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.iv_signup)
    ImageView iv_signup;
    @BindView(R.id.tv_failure)
    TextView tv_failure;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    /**
     * Both fields are filled in initView from the intent extras that open() writes under the keys
     * "filePath" and "isSuccess".
     */
    String filePath;
    boolean isSuccess;
    /**
     * Any caller must go through here so that the extra keys match the ones initView reads back.
     */
    public static void open(Context context, String filePath, boolean isSuccess) {
        Intent intent = new Intent(context, FaceRealActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("isSuccess", isSuccess);
        context.startActivity(intent);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_face_real;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A missing extra reads as false, so a launch without "isSuccess" falls into the failure
        // branch.
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        filePath = getIntent().getStringExtra("filePath");
        // If the path is null or the file cannot be decoded, BitmapFactory returns null, and
        // iv_pic is then given no image.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        iv_pic.setImageBitmap(bitmap);
        // The icon, the status text and the visibility of tv_failure are all set in both branches,
        // so the screen never keeps layout defaults for them.
        if (isSuccess) {
            iv_signup.setBackgroundResource(R.mipmap.zhengshu_icon_element_done);
            tv_status.setText("报名成功");
            tv_failure.setVisibility(View.GONE);
        }else{
            iv_signup.setBackgroundResource(R.mipmap.zhengshu_icon_element_failure);
            tv_status.setText("认证失败");
            tv_failure.setVisibility(View.VISIBLE);
        }
        // Unlike btn_ok, this listener closes only this activity and leaves the other screens
        // untouched.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The six names are passed as plain strings, so renaming any of those activity
                // classes means updating the strings here as well.
                BaseApplication.destroyByActivity("FaceLivenessExpActivity");
                BaseApplication.destroyByActivity("CollectionSuccessActivity");
                BaseApplication.destroyByActivity("SignupConfirmActivity");
                BaseApplication.destroyByActivity("SignupInfoConfirmActivity");
                BaseApplication.destroyByActivity("RealInfoActivity");
                BaseApplication.destroyByActivity("SpecialQualificationsActivity");

                finish();
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }
}
