/*
 * Collects a real name, a nickname and a domain into the registration entity passed in under
 * "register". It checks the domain with RegisterTestRequest and, on success, launches
 * RegisterActivity with that entity. The name and nickname checks run before any network call, and
 * a loading dialog covers the request. The screen observes Session so a notification can close it,
 * and it stops its own request queue on destroy.
 */
package com.brivilio.mycs.activity.register;

import android.os.Bundle;
import android.view.View;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.RegisterEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.RegisterTestRequest;
import com.brivilio.mycs.widget.EditView;
import com.brivilio.mycs.widget.NormalEditView;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.Observable;
import java.util.Observer;

/**
 * 注册填写个人信息
 */
public class FillInRegisterPersonalInfoActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener, Observer {

    private static final String tag = FillInRegisterPersonalInfoActivity.class.getSimpleName();

    private RegisterEntity registerEntity;

    private NormalEditView realNameItem;

    private NormalEditView websiteNameItem;

    private EditView domainItem;

    /**
     * Created in onCreate and stopped in onDestroy; submit's domain check goes through
     * RegisterTestRequest.send instead.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_register_personal_info);

        Session.getInstance().addObserver(this);

        registerEntity = getIntent().getParcelableExtra("register");
        realNameItem = (NormalEditView) findViewById(R.id.real_name_item);
        websiteNameItem = (NormalEditView) findViewById(R.id.website_name_item);
        domainItem = (EditView) findViewById(R.id.domain_item);

        TopNavigationBar utb = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        utb.setOnLeftBtnClickedListener(this);

        requestQueue = Volley.newRequestQueue(this);

        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        Session.getInstance().deleteObserver(this);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    private void submit() {
        String realName = realNameItem.getEditContent();
        String websiteName = websiteNameItem.getEditContent();
        String domain = domainItem.getEditContent().toString();
        // Checks run in order (name, nickname, domain) and stop at the first failure, so no
        // request is sent unless all three pass.
        if (!checkNickname(realName, "请输入姓名！", "姓名")) {
            return;
        }
        if (!checkNickname(websiteName, "请输入昵称！", "昵称")) {
            return;
        }
        if (!checkDomain(domain, "请输入域名")) {
            return;
        }

        // The fields are written before the domain check, so the entity already holds them when
        // onSuccess parcels it.
        registerEntity.setRealName(realName);
        registerEntity.setWebsiteName(websiteName);
        registerEntity.setDomain(domain);

        showLoadingDialog();
        new RegisterTestRequest(tag, domain).send(new BaseDataModel.RequestCallback<String>() {

            @Override
            public void onSuccess(String data) {
                // The loading dialog is dismissed on both outcomes; a failure only shows the
                // message and leaves the user on this screen.
                dismissLoadingDialog();

                Bundle bundle = new Bundle();
                bundle.putParcelable("register", registerEntity);
                launch(RegisterActivity.class, bundle);
            }

            @Override
            public void onFailure(String message) {
                dismissLoadingDialog();
                showToast(message, true);
            }
        });
    }

    @Override
    public void update(Observable observable, Object data) {
        // Every Session notification must carry a SessionInfo, or the cast throws; a count of 25
        // closes this screen.
        SessionInfo sessionInfo = (SessionInfo) data;
        if (sessionInfo.getCount() == 25) {
            finish();
        }
    }
}
