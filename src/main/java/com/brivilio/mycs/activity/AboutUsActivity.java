/*
 * Shows the about page: the app version, a link that opens BookDialogActivity, and an update check
 * that starts as soon as the views are built. onCreate sets the layout and calls initView, which
 * binds the views and fires checkUpdate. The request callback either hands the server's version
 * info to AutoUpdateUtil or shows the error as a toast, and it dismisses the loading dialog on
 * both paths. The top bar's left button finishes the activity.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.UpdateInfoEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.CheckUpdateRequest;
import com.brivilio.mycs.util.AppUtil;
import com.brivilio.mycs.util.AutoUpdateUtil;
import com.brivilio.mycs.widget.TopNavigationBar;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener ,TopNavigationBar.OnLeftBtnClickedListener{

    /**
     * Passed to CheckUpdateRequest as the request tag.
     */
    private static final String className = AboutUsActivity.class.getSimpleName();
    private TextView versionText,bookText;
    private TopNavigationBar topNavBar;

    /**
     * On create.
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initView();
    }

    /**
     * 初始化控件和设置监听
     */
    private void initView() {
        versionText = (TextView)findViewById(R.id.version_tv);
        bookText=(TextView)findViewById(R.id.tv_book);

        // The check starts before the labels are filled, and the loading dialog it shows stays up
        // until a request callback dismisses it.
        checkUpdate();

        // Builds "v" + version name + a suffix; for example, version name 2.1 gives "v2.1"
        // followed by the suffix.
        versionText.setText("v"+AppUtil.getInstance().getVersionName(getApplicationContext())+"版本");

        topNavBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavBar.setOnLeftBtnClickedListener(this);
        // The <u> tag renders the link text underlined, so it reads as tappable.
        bookText.setText(Html.fromHtml("<u>解放军卫生音像知识产权授权书</u>"));
        bookText.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_book:
                Intent intent;
                intent=new Intent(AboutUsActivity.this, BookDialogActivity.class);
                startActivity(intent);
                // Plays zoom_enter on the opened page; 0 means this page gets no exit animation.
                overridePendingTransition(R.anim.zoom_enter,0);
                break;
            default:
                break;
        }
    }

    /**
     * Check for updates.
     */
    private void checkUpdate() {
        showLoadingDialog();
        CheckUpdateRequest checkUpdateRequest = new CheckUpdateRequest(className);
        checkUpdateRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                handleUpdateInfo((UpdateInfoEntity)obj);
            }

            private void handleUpdateInfo(UpdateInfoEntity entity){
                dismissLoadingDialog();
                // A force value of 0 becomes false and any other value becomes true.
                AutoUpdateUtil.checkUpdate(entity.getVersion(), AboutUsActivity.this, entity.getUrl(), entity.getMsg(), entity.getForce() == 0 ? false : true, true);
            }

            @Override
            public void onFailure(String error) {
                dismissLoadingDialog();
                showToast(error, false);
            }
        });

    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }
}
