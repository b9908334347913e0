/*
 * Offers the register choices. Four organisation options each put a fixed type number (laboratory
 * 4, enterprise 2, hospital 3, departments 5) into a new RegisterEntity and open
 * EnterpriseRegisterActivity with it. The person option opens
 * PersonalAndOrganizationRegisterActivity with no entity. The quick-login link and the back button
 * both just finish this screen. It also observes the Session, closes itself when the reported
 * count is exactly 25, and unregisters in onDestroy.
 */
package com.brivilio.mycs.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.RegisterEntity;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.Observable;
import java.util.Observer;

public class SelectRegisterActivity extends BaseActivity implements
        View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener, Observer {

    private TextView loginQuicklyView;
    private RelativeLayout laboratoryView, enterpriseView, hospitalView,
            departmentsView, personView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Session.getInstance().addObserver(this);

        setContentView(R.layout.activity_select_register);
        Session.getInstance().addObserver(this);

        TopNavigationBar navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setOnLeftBtnClickedListener(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        // Removes the observer added in onCreate, so the Session stops calling update on this
        // activity once it is destroyed.
        Session.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    /**
     * This only finds the option views and sends their clicks to this activity.
     */
    private void initView() {
        this.loginQuicklyView = (TextView) findViewById(R.id.login_quickly);

        this.laboratoryView = (RelativeLayout) findViewById(R.id.register_laboratory);
        this.enterpriseView = (RelativeLayout) findViewById(R.id.register_enterprise);
        this.hospitalView = (RelativeLayout) findViewById(R.id.register_hospital);
        this.departmentsView = (RelativeLayout) findViewById(R.id.register_departments);
        this.personView = (RelativeLayout) findViewById(R.id.register_person);

        this.laboratoryView.setOnClickListener(this);
        this.enterpriseView.setOnClickListener(this);
        this.hospitalView.setOnClickListener(this);
        this.departmentsView.setOnClickListener(this);
        this.personView.setOnClickListener(this);
        this.loginQuicklyView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_laboratory:
                startEnterpriseRegister(4);
                break;

            case R.id.register_enterprise:
                startEnterpriseRegister(2);
                break;

            case R.id.register_hospital:
                startEnterpriseRegister(3);
                break;

            case R.id.register_departments:
                startEnterpriseRegister(5);
                break;

            case R.id.register_person:
                this.startActivity(new Intent(this,
                        PersonalAndOrganizationRegisterActivity.class));
                break;

            // Closes this screen rather than starting a separate login screen.
            case R.id.login_quickly:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    /**
     * Builds a fresh entity on each click that carries only the type, and puts it under the
     * "register" key, the same key RegisterActivity reads its entity from; launch receives the
     * bundle together with the target class.
     */
    private void startEnterpriseRegister(int type) {
        RegisterEntity registerEntity = new RegisterEntity(type);

        Bundle bundle = new Bundle();
        bundle.putParcelable("register", registerEntity);
        launch(EnterpriseRegisterActivity.class, bundle);
    }

    @Override
    public void update(Observable observable, Object data) {
        // The cast is unchecked, so the Session's notification data must be a SessionInfo; only a
        // count of exactly 25 closes this screen.
        SessionInfo info = (SessionInfo) data;

        if (info.getCount() == 25) {
            finish();
        }
    }
}
