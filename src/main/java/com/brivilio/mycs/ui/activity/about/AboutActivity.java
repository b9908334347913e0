/*
 * Shows the about screen: a title bar with a back action, the app's version label and four
 * clickable rows. The rows open an authorization dialog, the description screen, or TreatyActivity
 * in one of two modes. The @BindView fields are assigned by AboutActivity_ViewBinding, so they
 * must be bound before initView touches them. Every row handler first asks isFastClick and returns
 * at once when it is true, so repeated quick taps do not open extra screens or dialogs.
 */
package com.brivilio.mycs.ui.activity.about;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.TreatyActivity;
import com.brivilio.mycs.widget.TitleDefaultView;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tdv_activity_about_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.tv_activity_about_version)
    TextView tvVersion;
    @BindView(R.id.rl_activity_about_authorization)
    RelativeLayout rlAuthorization;
    @BindView(R.id.rl_activity_about_us)
    RelativeLayout rlUs;
    @BindView(R.id.rl_activity_about_treaty)
    RelativeLayout rlTreaty;
    @BindView(R.id.rl_activity_about_policy)
    RelativeLayout rlPolicy;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        tdvTitle.setTitle("关于我们");
        // The title bar's left action simply finishes this activity, returning to whatever screen
        // started it.
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        // The label is a fixed prefix, a space, then whatever AppUtils.getAppVersionName returns
        // for this context.
        tvVersion.setText("版本号 "+AppUtils.getAppVersionName(getContext()));

        rlAuthorization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isFastClick()) {
                    return;
                }
               // A new Dialog is built on every accepted click and no reference to it is kept.
               // Touching outside it closes it because of setCanceledOnTouchOutside(true).
               Dialog dialog = new Dialog(getContext());
                dialog.setContentView(R.layout.dialog_authorization);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });

        rlUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                Intent intent=new Intent(getContext(), UsDescribeActivity.class);
                startActivity(intent);
            }
        });

        rlTreaty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                Intent intent=new Intent(AboutActivity.this, TreatyActivity.class);
                // The treaty row passes 1 and the policy row passes 2 in the same "type" extra.
                // TreatyActivity tells the two requests apart only by this integer.
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });

        rlPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                Intent intent=new Intent(AboutActivity.this, TreatyActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
    }

    /**
     * Both overrides are left empty because this screen has no data to load and nothing of its own
     * to release.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }

}
