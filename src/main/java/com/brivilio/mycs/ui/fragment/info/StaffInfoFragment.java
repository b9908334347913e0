/*
 * Shows one staff record's details as read-only text. The list of records comes in through the
 * constructor or, after the fragment is recreated, from the saved-instance Bundle; initView then
 * picks the record at MineHomeFragment.selectIndex and copies nine of its values into the bound
 * TextViews.
 */
package com.brivilio.mycs.ui.fragment.info;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.ui.fragment.MineHomeFragment;

import java.io.Serializable;
import java.util.List;

public class StaffInfoFragment extends BaseFragment {
    @BindView(R.id.tv_fm_staff_info_number)
    TextView tvNumber;
    @BindView(R.id.tv_fm_staff_info_name)
    TextView tvName;
    @BindView(R.id.tv_fm_staff_info_phone)
    TextView tvPhone;
    @BindView(R.id.tv_fm_staff_info_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_fm_staff_info_academic)
    TextView tvAcademic;
    @BindView(R.id.tv_fm_staff_info_major)
    TextView tvMajor;
    @BindView(R.id.tv_fm_staff_info_enterprise)
    TextView tvEnterprise;
    @BindView(R.id.tv_fm_staff_info_department)
    TextView tvDepartment;
    @BindView(R.id.tv_fm_staff_info_city)
    TextView tvCity;

    /**
     * Must be non-null and hold an entry at index by the time initView runs, or the get calls
     * throw.
     */
    List<PersonalInfoData.UserStaffListBean> staffInfoList;
    int index;

    /**
     * Used when the framework recreates the fragment; staffInfoList is then null until
     * onActivityCreated restores it from the Bundle.
     */
    public StaffInfoFragment(){}
    public StaffInfoFragment(List<PersonalInfoData.UserStaffListBean> staffInfoList){
        this.staffInfoList = staffInfoList;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_staff_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The index is read from a static field shared with MineHomeFragment, so this fragment
        // shows whichever entry that field names at the moment the view is built, not an index
        // stored with the fragment.
        index = MineHomeFragment.selectIndex;
        tvNumber.setText(staffInfoList.get(index).getUsername());
        tvName.setText(staffInfoList.get(index).getRealName());
        tvPhone.setText(staffInfoList.get(index).getPhone());
        tvIdentity.setText(staffInfoList.get(index).getIdentityName());
        tvAcademic.setText(staffInfoList.get(index).getAcademicName());
        tvMajor.setText(staffInfoList.get(index).getMajorName());
        tvEnterprise.setText(staffInfoList.get(index).getCompany());
        tvDepartment.setText(staffInfoList.get(index).getDeptName());
        tvCity.setText(staffInfoList.get(index).getCity());
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // Restore value of members from saved state
            if (savedInstanceState.containsKey("staffInfoList")){
                staffInfoList = (List) savedInstanceState.getSerializable("staffInfoList");
            }
        }
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The cast needs a list implementation that is Serializable, such as ArrayList; the key
        // matches the one read back in onActivityCreated.
        outState.putSerializable("staffInfoList", (Serializable) staffInfoList);
        super.onSaveInstanceState(outState);
    }
}
