/*
 * Displays the user's personal details as a tabbed pager built from one PersonalInfoData object.
 * initView takes that object from the launching Intent and wires the back button, and initData
 * uses the field that initView fills. If the object is present, initData builds the pages straight
 * away. If it is null and a logged-in user exists, initData fetches it from the server first. A
 * successful fetch also replaces the VipInfo on BaseApplication.userInfo and posts a refresh event
 * on EventBus before the pages are built. Permission results are passed on to each attached
 * fragment.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.info.PersonalInfoFragment;
import com.brivilio.mycs.ui.fragment.info.StaffInfoFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonalInfoActivity extends BaseActivity {

    /**
     * Intent extra key under which a caller passes a Serializable PersonalInfoData to this screen.
     */
    public static final String TRANSFER_TAG_DATA = "personalInfoData";

    @BindView(R.id.ll_activity_personal_info_left)
    LinearLayout llLeft;
    @BindView(R.id.tab_activity_personal_info_title)
    TabLayout tabTitle;
    @BindView(R.id.vp_activity_personal_info_body)
    ViewPager vpBody;

    /**
     * Set either from the Intent extra or from the server response, and null until one of them
     * supplies it.
     */
    PersonalInfoData personalInfoData;
    /**
     * fragments and titles are parallel lists. The adapter reads both with the same position, so
     * they must stay the same length and order.
     */
    List<Fragment> fragments;
    List<String> titles;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initView() {
        // When the extra is absent, the parameter-error toast is shown and the activity is asked
        // to finish.
        if (!getIntent().hasExtra(TRANSFER_TAG_DATA)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        personalInfoData = (PersonalInfoData) getIntent().getSerializableExtra(TRANSFER_TAG_DATA);
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the tap when isFastClick() returns true.
                if (isFastClick()) {
                    return;
                }
                finish();
            }
        });
    }

    /**
     * Precondition: personalInfoData is non-null. The personal tab is always first, and the staff
     * tab is added only for a non-null, non-empty staff list, so there are 1 or 2 pages.
     */
    private void updateInfo() {
        // New lists are made on every call, so pages are never added to an older list a second
        // time.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        //添加个人信息
        PersonalInfoFragment personalInfoFragment = new PersonalInfoFragment(personalInfoData.getUserPersonalResponseDto(), personalInfoData.getUserPromoteInfo());
        fragments.add(personalInfoFragment);
        titles.add("个人信息");
        if (personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0) {
            StaffInfoFragment staffInfoFragment = new StaffInfoFragment(personalInfoData.getUserStaffList());
            fragments.add(staffInfoFragment);
            titles.add("员工信息");
        }
        // The adapter serves pages and titles by position from the two lists. A state pager
        // adapter may destroy fragments that are off screen and later recreate them from saved
        // state. The destroyItem override only delegates to it.
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        // The adapter must be set before setupWithViewPager so the TabLayout makes one tab per
        // page, titled by getPageTitle. For example, with a staff list the tabs are "个人信息" and
        // "员工信息".
        vpBody.setAdapter(fragmentStatePagerAdapter);
        tabTitle.setupWithViewPager(vpBody);
        // Every callback is empty. Switching pages already follows from the link made by
        // setupWithViewPager.
        tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {
        // Data passed in by the caller is shown without any request.
        if (personalInfoData != null) {
            updateInfo();
        } else {
            // With no logged-in user, no request is made, so the pager keeps no adapter and shows
            // nothing.
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                // Subscribes the getPersonalInfo call through RxManager. The subscriber is given
                // this activity and a progress label.
                RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(PersonalInfoActivity.this, "获取个人信息...") {
                    @Override
                    public void onFinish(String message, int type) {
                        // Only a finish of type -1 shows its message to the user.
                        if (type == -1) {
                            showToast(message);

                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Code 1 is the only success case here. Any other code shows the server
                        // message, and no pages are built.
                        if (result.getCode() == 1) {
                            personalInfoData = result.getData(PersonalInfoData.class);
                            if (BaseApplication.userInfo != null) {
                                // Uses the same non-null, non-empty test as updateInfo, so the
                                // staff flag in VipInfo matches whether a staff tab appears.
                                boolean isStaff = personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0;
                                // Copies seven values into a new VipInfo, six of them from
                                // UserPersonalResponseDto, so that object has to be present in the
                                // response.
                                BaseApplication.userInfo.setVipInfo(new UserInfo.VipInfo(
                                        personalInfoData.getUserPersonalResponseDto().getRealName(),
                                        personalInfoData.getUserPersonalResponseDto().getPortraitUrl(),
                                        personalInfoData.getUserPersonalResponseDto().isMember(),
                                        personalInfoData.getUserPersonalResponseDto().getMemberEndTime(),
                                        isStaff,
                                        personalInfoData.getUserPersonalResponseDto().getRealStatus(),
                                        personalInfoData.getUserPersonalResponseDto().getMemberLevel()));
                                // Announces the change so that other screens listening on EventBus
                                // can reload the user's details.
                                BusAction busAction = new BusAction();
                                busAction.setAction("android.mycs.custom_USER_INFO_REFRESH");
                                EventBus.getDefault().post(busAction);
                            }
                            // The pages are built only after the shared user info has been
                            // updated.
                            updateInfo();
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //解决在fragment中调用activity的requestPermissions，不会自动调用fragment的onRequestPermissionsResult回调方法
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList == null) return;
        // Each fragment receives every result, whatever its request code, so a fragment must check
        // requestCode itself.
        for (Fragment fragment : fragmentList) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
