/*
 * Lets the user pick one of four personal registration types and launches the next screen with a
 * RegisterEntity carrying a matching personal type string. The radio group stores the checked
 * button id, and the next button maps that id to a target activity and string. The screen observes
 * Session so a notification can close it.
 */
package com.brivilio.mycs.activity.register;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.RegisterEntity;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.Observable;
import java.util.Observer;

/**
 * 描述: 选择个人注册类型
 */
public class PersonalRegisterActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener, Observer {

    // 当前选中的类型按钮 id
    private int selectedType = 0;

    /**
     * One entity is created with the screen and reused for every launch; each launch overwrites
     * only the personal type before parceling it.
     */
    private RegisterEntity registerEntity = new RegisterEntity(1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Session.getInstance().addObserver(this);

        setContentView(R.layout.activity_personal_register);

        TopNavigationBar utb = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        utb.setOnLeftBtnClickedListener(this);

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.select_resister_type_rg);
        radioGroup.setOnCheckedChangeListener(new SelectTypeListener());
        // The listener is attached before check, so this call sets selectedType to type_1_rb and
        // the next button works without any tap.
        radioGroup.check(R.id.type_1_rb);

        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type_1 opens PersonalRegisterTypeActivity with "0". type_2, type_3 and type_4
                // open PersonalRegisterType2Activity with "1", "2" and "3". Any other id, such as
                // the initial 0, launches nothing.
                switch (selectedType) {
                    case R.id.type_1_rb:
                        startActivityWithType(PersonalRegisterTypeActivity.class, "0");
                        break;
                    case R.id.type_2_rb:
                        startType2Activity("1");
                        break;
                    case R.id.type_3_rb:
                        startType2Activity("2");
                        break;
                    case R.id.type_4_rb:
                        startType2Activity("3");
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        Session.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    private class SelectTypeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Stores the raw button id, which the next button's switch matches against.
            selectedType = checkedId;
        }
    }

    private void startType2Activity(String personalType) {
        startActivityWithType(PersonalRegisterType2Activity.class, personalType);
    }

    private void startActivityWithType(Class<?> activity, String personalType) {
        Bundle bundle = new Bundle();
        // The type is set on the shared entity before it is put in the bundle, so the launched
        // screen sees the latest choice.
        registerEntity.setPersonalType(personalType);
        bundle.putParcelable("register", registerEntity);
        launch(activity, bundle);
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
