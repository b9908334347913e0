/*
 * Internal staff version of the "mine" screen. It fetches account info to show the name and
 * avatar, and opens other pages from its icons through PageSwitch. onCreate binds the views,
 * starts the request, then registers for the avatar-change local action. When that broadcast
 * arrives, onLocalBroadcast reads the avatar file from AppConfig.getAvatarFile, decodes it with
 * decodeAvatar and puts the bitmap straight into the avatar view. That replaces whatever the image
 * loader last showed there.
 */
package com.brivilio.mycs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.config.AppConfig;
import com.brivilio.mycs.entity.AccountInfoEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.AccountRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.NetworkUtil;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 内部员工我的界面
 *
 */
public class MineActivityStaff extends BaseActivity implements View.OnClickListener {
    private final String TAG = MineActivityStaff.class.getSimpleName();

    private ImageView avatarIv;
    private TextView nameTv;
    private AccountInfoEntity accountInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_staff);
        // Binding comes first so the request callback and the broadcast handler find non-null
        // views.
        initViews();
        loadAccountInfo();
        registerLocalAction("local.CHANGE_AVATAR_SUCCESS");
    }

    @Override
    protected void onLocalBroadcast(Context context, Intent intent) {
        // The base class handles the broadcast first; this override only adds the avatar case.
        super.onLocalBroadcast(context, intent);
        // Only the avatar-change action is acted on here; any other action reaches the superclass
        // alone.
        if ("local.CHANGE_AVATAR_SUCCESS".equals(intent.getAction())) {
            // When the file is missing or cannot be decoded, decodeAvatar returns null, and
            // setImageBitmap(null) leaves the avatar view empty.
            Bitmap bitmap = decodeAvatar(AppConfig.getAvatarFile().getPath());
            avatarIv.setImageBitmap(bitmap);
        }
    }

    /**
     * Opens the path, lets BitmapFactory decode the whole stream, and closes the stream in
     * finally. A missing file is printed and yields null, and BitmapFactory also returns null for
     * undecodable data.
     */
    public Bitmap decodeAvatar(String fileName){
        Bitmap bitmap = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(fileName);
            bitmap = BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // fis stays null when opening failed, so close is only tried on a stream that was
            // opened.
            if (fis != null) {
                try {
                    // A failure to close is printed and does not change the returned bitmap.
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    private void loadAccountInfo() {
        // With no network the request is skipped; a toast is shown and the name and avatar keep
        // their layout defaults.
        if (!NetworkUtil.isNetworkAvailable(App.getContext())) {
            Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
            return;
        }

        // The loading dialog stays until the success or failure callback dismisses it.
        showLoadingDialog();
        new AccountRequest(TAG).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                // AccountRequest's result is cast to AccountInfoEntity before display.
                onAccountLoaded((AccountInfoEntity) result);
            }

            public void onAccountLoaded(AccountInfoEntity result) {
                dismissLoadingDialog();
                showAccountInfo(result);
            }

            @Override
            public void onFailure(String errMsg) {
                // Failure leaves the views unchanged and shows the returned message.
                dismissLoadingDialog();
                showToast(errMsg, false);
            }
        });
    }

    private void showAccountInfo(AccountInfoEntity infoEntity) {
        // Unlike the personal screen, only the name and avatar URL are used here.
        nameTv.setText(infoEntity.getRealName());
        ImageLoaderUtils.getImageLoader(this).displayImage(infoEntity.getAvatarUrl(), avatarIv);
    }

    private void initViews() {
        avatarIv = (ImageView) findViewById(R.id.avatar_iv);
        nameTv = (TextView) findViewById(R.id.name_tv);

        // Every clickable view shares this activity as listener; onClick dispatches by view id.
        avatarIv.setOnClickListener(this);
        findViewById(R.id.to_do_task_iv).setOnClickListener(this);
        findViewById(R.id.video_space_iv).setOnClickListener(this);
        findViewById(R.id.statistics_iv).setOnClickListener(this);
        findViewById(R.id.mail_box_iv).setOnClickListener(this);
        findViewById(R.id.setting_iv).setOnClickListener(this);
        findViewById(R.id.back_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.avatar_iv:
                // A tap on the avatar opens the employee info page here, where the personal screen
                // opens personal info.
                PageSwitch.openEmployeeInfo(this);
                break;
            case R.id.video_space_iv:
                PageSwitch.openVideoSpace(this);
                break;
            case R.id.statistics_iv:
                PageSwitch.openStatistics(this);
                break;
            case R.id.setting_iv:
                PageSwitch.openSettings(this);
                break;
            case R.id.to_do_task_iv:
                PageSwitch.openToDoTask(this, false);
                break;
            case R.id.mail_box_iv:
                PageSwitch.openMailBox(this);
                break;
        }
    }
}
