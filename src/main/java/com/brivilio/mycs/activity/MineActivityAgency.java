/*
 * Shows the signed-in account's name and avatar and turns taps on its icons into page switches.
 * onCreate binds the views, loads the account once through AccountRequest and subscribes to the
 * local avatar-changed action. That broadcast replaces the avatar with the bitmap from the local
 * avatar file rather than fetching the account again. onClick routes each menu icon to a
 * PageSwitch call, and the back button finishes the activity.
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
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.AccountRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.NetworkUtil;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MineActivityAgency extends BaseActivity implements View.OnClickListener {

    /**
     * Tag passed to AccountRequest for this screen's request.
     */
    private final String TAG = MineActivityAgency.class.getSimpleName();

    private ImageView avatarView;
    private TextView nameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_agency);
        // This only finds views and attaches click listeners. It must run before
        // the account load and the avatar broadcast, which both use avatarView and nameView.
        initViews();
        loadAccountInfo();
        registerLocalAction("local.CHANGE_AVATAR_SUCCESS");
    }

    @Override
    protected void onLocalBroadcast(Context context, Intent intent) {
        super.onLocalBroadcast(context, intent);
        // The new avatar is read from the local avatar file, not reloaded from the account's
        // avatar URL.
        if ("local.CHANGE_AVATAR_SUCCESS".equals(intent.getAction())) {
            avatarView.setImageBitmap(loadAvatarBitmap(AppConfig.getAvatarFile().getPath()));
        }
    }

    /**
     * Returns null when the file is missing or BitmapFactory can't decode it, and setImageBitmap
     * with null clears the image. The finally block closes the stream whether or not decoding
     * worked.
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
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * This loads the account info. With no network it only shows a toast and the
     * labels keep their layout defaults, with no retry.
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

                // Dismisses the loading dialog before filling the views; onFailure dismisses it
                // too and shows the server's message.
                public void handleAccount(AccountInfoEntity account) {
                    dismissLoadingDialog();
                    showAccountInfo(account);
                }
            });
        }
    }

    private void showAccountInfo(AccountInfoEntity account) {
        nameView.setText(account.getRealName());
        // The image loader fetches the avatar URL into avatarView; the name comes straight from
        // the account.
        ImageLoader imageLoader = ImageLoaderUtils.getImageLoader(this);
        imageLoader.displayImage(account.getAvatarUrl(), avatarView);
    }

    private void initViews() {
        avatarView = ((ImageView) findViewById(R.id.avatar_iv));
        nameView = ((TextView) findViewById(R.id.name_tv));
        avatarView.setOnClickListener(this);

        findViewById(R.id.manage_member_iv).setOnClickListener(this);
        findViewById(R.id.manage_task_iv).setOnClickListener(this);
        findViewById(R.id.statistics_iv).setOnClickListener(this);
        findViewById(R.id.setting_iv).setOnClickListener(this);
        findViewById(R.id.video_space_iv).setOnClickListener(this);
        findViewById(R.id.back_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each icon id maps to one PageSwitch target; the avatar opens openAgencyInfo, and ids
        // with no case are ignored.
        switch (v.getId()) {

            case R.id.back_btn:
                finish();
                break;

            case R.id.avatar_iv:
                PageSwitch.openAgencyInfo(this);
                break;

            case R.id.manage_task_iv:
                PageSwitch.openManageTask(this);
                break;

            case R.id.video_space_iv:
                PageSwitch.openVideoSpace(this);
                break;

            case R.id.manage_member_iv:
                PageSwitch.openMemberManager(this);
                break;

            case R.id.statistics_iv:
                PageSwitch.openStatistics(this);
                break;

            case R.id.setting_iv:
                PageSwitch.openSettings(this);
                break;

        }
    }

}
