/*
 * Shows the register roles on a circular menu and routes item clicks by view id. One item opens
 * PersonalRegisterActivity, and four others open EnterpriseRegisterActivity with a new
 * RegisterEntity of a fixed type. The back-to-login text and the back button both finish the
 * screen, and selecting an item without clicking it does nothing.
 */
package com.brivilio.mycs.activity.register;

import android.os.Bundle;
import android.view.View;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.RegisterEntity;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.circlemenu.CircleLayout;

public class SelectRegisterRoleActivity extends BaseActivity implements
        TopNavigationBar.OnLeftBtnClickedListener, CircleLayout.OnItemClickListener,
        CircleLayout.OnItemSelectedListener {

    private CircleLayout circleLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_register_role);

        TopNavigationBar navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setOnLeftBtnClickedListener(this);

        circleLayout = (CircleLayout) findViewById(R.id.main_circle_layout);
        circleLayout.setOnItemSelectedListener(this);
        circleLayout.setOnItemClickListener(this);
        View viewLogin = findViewById(R.id.back_login_tv);
        viewLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onItemSelected(View view, int position, long id, String label) {

    }

    /**
     * Routes on the clicked item's id, not its position or label, and any id outside these five is
     * ignored. The type numbers match SelectRegisterActivity's: e.g. tv_item_3 gives 4, as the
     * laboratory option does there.
     */
    @Override
    public void onItemClick(View view, int position, long id, String label) {
        if (id == R.id.tv_item_2) {
            launch(PersonalRegisterActivity.class);
        } else if (id == R.id.tv_item_2_1) {
            startEnterpriseRegister(2);
        } else if (id == R.id.tv_item_2_2) {
            startEnterpriseRegister(3);
        } else if (id == R.id.tv_item_1) {
            startEnterpriseRegister(5);
        } else if (id == R.id.tv_item_3) {
            startEnterpriseRegister(4);
        }
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    /**
     * Same as SelectRegisterActivity's helper: a new entity that holds only the type, passed under
     * the "register" key.
     */
    private void startEnterpriseRegister(int type) {
        RegisterEntity registerEntity = new RegisterEntity(type);

        Bundle bundle = new Bundle();
        bundle.putParcelable("register", registerEntity);
        launch(EnterpriseRegisterActivity.class, bundle);
    }


}
