/*
 * Shows the signed-in account's name and avatar on a personal "mine" screen, plus hospital and
 * division for one account group, and opens other pages when its icons are tapped. onCreate
 * inflates the layout, binds the views, then starts loadAccountInfo. The request's asynchronous
 * callback passes the fetched entity to showAccountInfo, which writes into the bound view fields.
 * Every tap goes to the single onClick, which hands navigation to PageSwitch.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.entity.AccountInfoEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.AccountRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.NetworkUtil;
import com.brivilio.mycs.util.UIUtils;

/**
 * 个人版本我的主页面
 *
 */
public class MineActivityPersonal extends BaseActivity implements View.OnClickListener {
    /**
     * Tag handed to AccountRequest, taken from the class's simple name.
     */
    private final String TAG = MineActivityPersonal.class.getSimpleName();

    private ImageView avatarIv;
    private TextView nameTv;
    private TextView companyTv;
    private TextView departmentTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_personal);
        // Views must be bound before the request starts, because its callback writes into these
        // fields.
        initViews();
        loadAccountInfo();
        // Registers for the avatar-change local action through BaseActivity's helper.
        registerLocalAction("local.CHANGE_AVATAR_SUCCESS");
    }

    private void loadAccountInfo() {
        // Without a network no request is sent; a short toast appears and the views keep their
        // layout defaults.
        if (!NetworkUtil.isNetworkAvailable(App.getContext())) {
            Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
            return;
        }

        // The dialog stays up until one of the two callbacks dismisses it.
        showLoadingDialog();
        new AccountRequest(TAG).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result is cast to AccountInfoEntity, so AccountRequest must deliver that
                // type.
                onAccountLoaded((AccountInfoEntity) result);
            }

            public void onAccountLoaded(AccountInfoEntity result) {
                dismissLoadingDialog();
                showAccountInfo(result);
            }

            @Override
            public void onFailure(String errMsg) {
                // On failure the views are left unchanged and only the returned message is shown.
                dismissLoadingDialog();
                showToast(errMsg, false);
            }
        });
    }

    private void showAccountInfo(AccountInfoEntity infoEntity) {
        // Only a group id of exactly 193 fills the company and department rows. Any other value
        // hides personal_info_ll and gives the name a 25 dp bottom margin, converted to pixels by
        // UIUtils.dip2px.
        if (infoEntity.getAgroupId() == 193) {
            companyTv.setText(infoEntity.getHospital());
            departmentTv.setText(infoEntity.getDivisionName());
        }
        else {
            findViewById(R.id.personal_info_ll).setVisibility(View.GONE);
            // The cast assumes name_tv sits inside a RelativeLayout; the margin is changed on its
            // existing params object.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nameTv.getLayoutParams();
            layoutParams.bottomMargin = UIUtils.dip2px(this, 25);
        }
        // Name and avatar are set for every group, after the group-specific branch.
        nameTv.setText(infoEntity.getRealName());
        ImageLoaderUtils.getImageLoader(this).displayImage(infoEntity.getAvatarUrl(), avatarIv);
    }

    private void initViews() {
        avatarIv = (ImageView) findViewById(R.id.avatar_iv);
        nameTv = (TextView) findViewById(R.id.name_tv);
        companyTv = (TextView) findViewById(R.id.company_tv);
        departmentTv = (TextView) findViewById(R.id.department_tv);

        // This activity listens for every clickable view, and onClick tells them apart by id.
        avatarIv.setOnClickListener(this);
        findViewById(R.id.back_btn).setOnClickListener(this);
        findViewById(R.id.video_space_iv).setOnClickListener(this);
        findViewById(R.id.manage_member_iv).setOnClickListener(this);
        findViewById(R.id.statistics_iv).setOnClickListener(this);
        findViewById(R.id.setting_iv).setOnClickListener(this);
        findViewById(R.id.to_do_task_iv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id without a case falls through with no action.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.avatar_iv:
                PageSwitch.openPersonalInfo(this);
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
            case R.id.to_do_task_iv:
                PageSwitch.openToDoTask(this, false);
                break;
        }
    }
}
