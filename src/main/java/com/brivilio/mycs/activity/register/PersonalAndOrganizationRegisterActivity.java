/*
 * Hosts two registration fragments in one container and switches between them with a radio group,
 * hiding the current fragment and showing the selected one. A fragment is added only the first
 * time it is shown. The fragments list fixes their order, personal at index 0 and organization at
 * index 1, and currentIndex and selectedIndex index into it. On recreation, fragments the fragment
 * manager still holds are reused. The activity also receives area picks from the base class and
 * writes them into an address view that a fragment hands over through setAddressView.
 */
package com.brivilio.mycs.activity.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CityEntity;
import com.brivilio.mycs.entity.CountyEntity;
import com.brivilio.mycs.entity.ProvinceEntity;
import com.brivilio.mycs.fragment.OrganizationRegisterFragment;
import com.brivilio.mycs.fragment.PersonalRegisterFragment;
import com.brivilio.mycs.widget.NormalGrayEditView;

import java.util.ArrayList;

public class PersonalAndOrganizationRegisterActivity extends BaseAccountRegisterActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private RadioGroup registerTypeGroup;

    private OrganizationRegisterFragment organizationFragment;

    private RadioButton personalRadioButton;

    private RadioButton organizationRadioButton;

    private ImageView backButton;

    /**
     * Index 0 is always the personal fragment and index 1 the organization fragment; both onCreate
     * paths add them in that order.
     */
    private ArrayList<Fragment> fragments;

    private Fragment currentFragment;

    /**
     * Index of the fragment now shown. It starts at 1 so the first switch to 0 differs from it and
     * actually runs a transaction.
     */
    private int currentIndex;

    /**
     * Index the radio group asks for, set before each call to switchFragment.
     */
    private int selectedIndex;

    /**
     * Stays null until a fragment calls setAddressView; until then area picks are ignored.
     */
    private NormalGrayEditView addressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_and_organization_register);

        initViews();
        // With currentIndex 1 and selectedIndex 0, the first switchFragment hides index 1, adds
        // index 0 since it is not yet added, and shows it.
        currentIndex = 1;
        // Fragments are created only while the container is empty. If one is already there, the
        // existing fragments are taken back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.replaced_layout) == null) {
            currentFragment = new PersonalRegisterFragment();
            organizationFragment = new OrganizationRegisterFragment();

            fragments.add(currentFragment);
            fragments.add(organizationFragment);
        } else {
            // After recreation the fragment manager already holds the fragments, so they are
            // reused to avoid adding duplicate copies to the container.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PersonalRegisterFragment) {
                    currentFragment = fragment;
                } else if (fragment instanceof OrganizationRegisterFragment) {
                    organizationFragment = (OrganizationRegisterFragment) fragment;
                }
            }
            // A type missing from the restored set is created fresh and then added on its first
            // switch.
            if (currentFragment == null) {
                currentFragment = new PersonalRegisterFragment();
            }
            if (organizationFragment == null) {
                organizationFragment = new OrganizationRegisterFragment();
            }

            fragments.add(currentFragment);
            fragments.add(organizationFragment);
        }
        // On a fresh start this selects the personal button, which can fire onCheckedChanged and
        // switch once. After a restore, the radio group keeps its own state.
        if (savedInstanceState == null) {
            registerTypeGroup.check(R.id.personal_register_rb);
        }
        // If the check above already switched, both indices are 0 and this call changes nothing.
        selectedIndex = 0;
        switchFragment();
    }

    private void initViews() {
        registerTypeGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        backButton = (ImageView) findViewById(R.id.left_btn_iv);
        backButton.setOnClickListener(this);
        personalRadioButton = (RadioButton) findViewById(R.id.personal_register_rb);
        organizationRadioButton = (RadioButton) findViewById(R.id.organization_register_rb);
        personalRadioButton.setOnCheckedChangeListener(this);
        organizationRadioButton.setOnCheckedChangeListener(this);
        fragments = new ArrayList<>();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking one radio button unchecks the other, so each change fires twice; only the
        // checked event switches.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.personal_register_rb:
                    selectedIndex = 0;
                    switchFragment();
                    break;
                case R.id.organization_register_rb:
                    selectedIndex = 1;
                    switchFragment();
                    break;

            }
        }

    }

    /**
     * 切换fragment展示
     */
    private void switchFragment() {
        if (fragments.size() != 0) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // When both indices are equal, no transaction is committed and only currentIndex is
            // rewritten.
            if (currentIndex != selectedIndex) {

                fragmentTransaction.hide(fragments.get(currentIndex));
                // isAdded keeps a fragment from being added to the container a second time; after
                // the first add it is only shown.
                if (!fragments.get(selectedIndex).isAdded()) {
                    fragmentTransaction.add(R.id.replaced_layout, fragments.get(selectedIndex));
                }

                fragmentTransaction.show(fragments.get(selectedIndex)).commit();
            }
            currentIndex = selectedIndex;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_btn_iv:
                finish();
                break;
        }
    }
    /**
     * Called by a fragment to name the view that onAreaSelected fills.
     */
    public void setAddressView(NormalGrayEditView addressView) {
        this.addressView = addressView;
    }


    @Override
    protected void onAreaSelected(ProvinceEntity selectedProvince, CityEntity selectedCity, CountyEntity selectedCounty) {
        // The most specific non-null level wins, and when county is set, province and city must be
        // non-null too. For example, province "A" and city "B" with no county give "AB".
        if (addressView != null) {
            if (selectedCounty != null) {
                addressView.setTextContent(
                        selectedProvince.getName() + selectedCity.getName() + selectedCounty.getName());
            } else if (selectedCity != null) {
                addressView.setTextContent(
                        selectedProvince.getName() + selectedCity.getName());
            } else if (selectedProvince != null) {
                addressView.setTextContent(
                        selectedProvince.getName());
            }
        }
    }
}
