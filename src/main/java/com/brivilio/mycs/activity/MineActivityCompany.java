/*
 * Shows the signed-in account's avatar and name, and shows extra labels or a different layout
 * depending on the account's enterType code. onCreate binds the views, loads the account once
 * through AccountRequest and subscribes to the local avatar-changed action. That broadcast swaps
 * in the bitmap from the local avatar file. onClick routes each menu icon, including a payment
 * entry, to a PageSwitch call, and the back button finishes the activity.
 */
package com.brivilio.mycs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.config.AppConfig;
import com.brivilio.mycs.entity.AccountInfoEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.AccountRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.NetworkUtil;
import com.brivilio.mycs.util.UIUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MineActivityCompany extends BaseActivity implements View.OnClickListener {

    private final String TAG = MineActivityCompany.class.getSimpleName();

    private ImageView avatarView;
    private TextView nameView, companyView, departmentView;

    /**
     * Holds the account from the last successful load; it is set after the views are filled.
     */
    private AccountInfoEntity accountInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_company);
        // This only finds views and attaches listeners. It must run first,
        // because the account load and the avatar broadcast both use these fields.
        initViews();
        loadAccountInfo();
        registerLocalAction("local.CHANGE_AVATAR_SUCCESS");
    }

    @Override
    protected void onLocalBroadcast(Context context, Intent intent) {
        super.onLocalBroadcast(context, intent);
        if ("local.CHANGE_AVATAR_SUCCESS".equals(intent.getAction())) {
            // The new avatar comes from the local avatar file, not from the account's avatar URL.
            avatarView.setImageBitmap(loadAvatarBitmap(AppConfig.getAvatarFile().getPath()));
        }
    }

    /**
     * Returns null when the file is missing or can't be decoded, which clears the image. A failure
     * to close the stream is ignored.
     */
    public Bitmap loadAvatarBitmap(String filePath) {
        Bitmap bitmap = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(filePath);
            bitmap = BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        return bitmap;
    }

    /**
     * This loads the account info. Without network it only shows a toast and
     * leaves the labels at their defaults.
     */
    private void loadAccountInfo() {
        if (!NetworkUtil.isNetworkAvailable(App.getContext())) {
            Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
        } else {
            showLoadingDialog();
            new AccountRequest(TAG).send(new BaseDataModel.RequestCallback() {
                @Override
                public void onSuccess(Object model) {
                    handleAccount((AccountInfoEntity) model);
                }

                @Override
                public void onFailure(String errorMsg) {
                    dismissLoadingDialog();
                    showToast(errorMsg, false);
                }

                public void handleAccount(AccountInfoEntity account) {
                    dismissLoadingDialog();
                    showAccountInfo(account);

                    // Stored only after showAccountInfo has filled the views.
                    accountInfo = account;
                }
            });
        }
    }

    private void showAccountInfo(AccountInfoEntity account) {
        // Code 185 uses the division name as the main name, hides the department line and shows
        // the hospital in the company field. A null or empty enterType skips this branch and the
        // next one and ends in the last branch.
        if (!TextUtils.isEmpty(account.getEnterType()) && Integer.valueOf(account.getEnterType()) == 185) {

            nameView.setText(account.getDivisionName());
            departmentView.setVisibility(View.GONE);
            companyView.setText(account.getHospital());

        } else if (!TextUtils.isEmpty(account.getEnterType()) && (Integer.valueOf(account.getEnterType()) == 5 || Integer.valueOf(account.getEnterType()) == 187)) {

            // For codes 5 and 187 the whole personal info block is hidden and the name gets a 25dp
            // bottom margin, converted to pixels by dip2px and set on its existing layout params.
            findViewById(R.id.personal_info_ll).setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
            layoutParams2.bottomMargin = UIUtils.dip2px(this, 25);
            nameView.setText(account.getRealName());
        } else {

            // Any other code, including an empty one, sets only the real name; the company and
            // department labels keep their layout text.
            nameView.setText(account.getRealName());
        }

        ImageLoader imageLoader = ImageLoaderUtils.getImageLoader(this);
        imageLoader.displayImage(account.getAvatarUrl(), avatarView);
    }

    private void initViews() {
        avatarView = ((ImageView) findViewById(R.id.avatar_iv));
        nameView = ((TextView) findViewById(R.id.name_tv));
        companyView = ((TextView) findViewById(R.id.company_tv));
        departmentView = ((TextView) findViewById(R.id.department_tv));

        avatarView.setOnClickListener(this);
        findViewById(R.id.video_space_iv).setOnClickListener(this);
        findViewById(R.id.manage_task_iv).setOnClickListener(this);
        findViewById(R.id.manage_payment_iv).setOnClickListener(this);

        findViewById(R.id.back_btn).setOnClickListener(this);
        findViewById(R.id.manage_member_iv).setOnClickListener(this);
        findViewById(R.id.statistics_iv).setOnClickListener(this);
        findViewById(R.id.setting_iv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The avatar opens openEnterpriseInfo, member management opens openMemberManagerCompany
        // and the payment icon opens openEmployeePaid.
        switch (v.getId()) {

            case R.id.back_btn:
                finish();
                break;

            case R.id.avatar_iv:
                PageSwitch.openEnterpriseInfo(this);
                break;

            case R.id.manage_task_iv:
                PageSwitch.openManageTask(this);
                break;

            case R.id.video_space_iv:
                PageSwitch.openVideoSpace(this);
                break;

            case R.id.manage_member_iv:
                PageSwitch.openMemberManagerCompany(this);
                break;

            case R.id.statistics_iv:
                PageSwitch.openStatistics(this);
                break;

            case R.id.setting_iv:
                PageSwitch.openSettings(this);
                break;
            case R.id.manage_payment_iv:
                PageSwitch.openEmployeePaid(this);
                break;

        }
    }

}
