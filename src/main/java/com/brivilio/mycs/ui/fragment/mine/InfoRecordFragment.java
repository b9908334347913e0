/*
 * Shows an editable personal-profile form, adapts which rows appear to a numeric role type, checks
 * the entries and submits them to the server. initView reads the fragment arguments, prefills the
 * fields through initViewData, hides rows by type and wires the listeners. Each of the three
 * picker rows launches ChooseActivity with its own request code. onActivityResult then writes the
 * chosen label into a TextView and stores its numeric id in that view's tag. The save handler
 * reads those labels and tags back into an InfoCollect and stops with a toast at the first missing
 * required value; postInfoCollect then picks one of two endpoints by the collect flag and, on
 * success, returns the InfoCollect to the host activity and finishes it.
 */
package com.brivilio.mycs.ui.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.AcademicTreeData;
import com.brivilio.mycs.entity.CityTreeData;
import com.brivilio.mycs.entity.MajorTreeData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.InfoCollect;
import com.brivilio.mycs.ui.activity.ChooseActivity;
import com.brivilio.mycs.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 用户基本信息记录
 */
public class InfoRecordFragment extends BaseFragment {
    /**
     * The view fields below are assigned by InfoRecordFragment_ViewBinding by resource id and set
     * back to null by its unbind, so they can only be used while the binding is live.
     */
    @BindView(R.id.tv_fm_info_record_type)
    TextView tvType;
    @BindView(R.id.rl_fm_info_record_name)
    RelativeLayout rlName;
    @BindView(R.id.et_fm_info_record_name)
    EditText etName;
    @BindView(R.id.rl_fm_info_record_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_fm_info_record_phone)
    TextView tvPhone;
    @BindView(R.id.rl_fm_info_record_academic)
    RelativeLayout rlAcademic;
    @BindView(R.id.tv_fm_info_record_academic_tag)
    TextView tvAcademicTag;
    @BindView(R.id.tv_fm_info_record_academic)
    TextView tvAcademic;
    @BindView(R.id.rl_fm_info_record_major)
    RelativeLayout rlMajor;
    @BindView(R.id.tv_fm_info_record_major)
    TextView tvMajor;

    @BindView(R.id.rl_fm_info_record_school)
    RelativeLayout rlSchool;
    @BindView(R.id.et_fm_info_record_school)
    EditText etSchool;
    @BindView(R.id.rl_fm_info_record_enterprise)
    RelativeLayout rlEnterprise;
    @BindView(R.id.et_fm_info_record_enterprise)
    EditText etEnterprise;
    @BindView(R.id.rl_fm_info_record_department)
    RelativeLayout rlDepartment;
    @BindView(R.id.et_fm_info_record_department)
    EditText etDepartment;
    @BindView(R.id.rl_fm_info_record_city)
    RelativeLayout rlCity;
    @BindView(R.id.tv_fm_info_record_city)
    TextView tvCity;
    @BindView(R.id.ll_fm_info_record_other)
    LinearLayout llOther;
    @BindView(R.id.et_fm_info_record_skill)
    EditText etSkill;
    @BindView(R.id.tv_fm_info_record_skill_sum)
    TextView tvSkillSum;
    @BindView(R.id.et_fm_info_record_describe)
    EditText etDescribe;
    @BindView(R.id.tv_fm_info_record_describe_sum)
    TextView tvDescribeSum;
    @BindView(R.id.tv_fm_info_record_save)
    TextView tvSave;
    /**
     * Argument keys for the bundle read in initView; the "collect" flag is read with a literal key
     * instead.
     */
    public static final String ARG_TYPE = "type";
    public static final String ARG_USER_INFO = "userInfo";
    public static final String ARG_ROLE_DATA = "roleData";
    /**
     * Static, so every instance of this fragment shares one value and the latest initView
     * overwrites it; initViewData and the save handler both branch on it.
     */
    public static int type;
    /**
     * initViewData reads this without a null check, so the ARG_USER_INFO argument must be
     * supplied.
     */
    PersonalInfoData.UserPersonalResponseDtoBean userPersonalData;
    CityTreeData cityTreeData;
    AcademicTreeData academicTreeData;
    MajorTreeData majorTreeData;
    /**
     * Supplies the role name and the identity id; the pickers and the save handler dereference it,
     * and save parses the id with Integer.parseInt, so it must be a numeric string.
     */
    RoleChooseFragment.RoleTreeData roleTreeData;
    /**
     * Rebuilt from scratch on every save tap, so values from a rejected attempt never carry over.
     */
    InfoCollect infoCollect;
    /**
     * Chooses between the two update endpoints in postInfoCollect.
     */
    boolean isCollect;

    @Override
    protected int initLayoutId() {
        return R.layout.fm_info_record;
    }

    @Override
    protected void initView() {
        // Both values are unboxed by the casts, so the "type" and "collect" arguments must be
        // present as Integer and Boolean; a missing key gives null and the unboxing throws
        // NullPointerException.
        type = (int) getArguments().get(ARG_TYPE);
        isCollect = (boolean) getArguments().get("collect");
        userPersonalData = (PersonalInfoData.UserPersonalResponseDtoBean) getArguments().getSerializable(ARG_USER_INFO);
        roleTreeData = (RoleChooseFragment.RoleTreeData) getArguments().getSerializable(ARG_ROLE_DATA);
        // Must follow the assignment of type above, because initViewData uses type to decide
        // whether the stored company goes into the school field or the enterprise field.
        initViewData();
        // Row visibility by type: 0, 1 and 2 hide school; 3 hides enterprise and department; 4
        // also hides academic; 5 hides all four; any other value, such as 6, hides none of them.
        if (type == 0) {
            rlSchool.setVisibility(View.GONE);
        }
        if (type == 1) {
            rlSchool.setVisibility(View.GONE);
        }
        if (type == 2) {
            rlSchool.setVisibility(View.GONE);
        }
        if (type == 3) {
            rlEnterprise.setVisibility(View.GONE);
            rlDepartment.setVisibility(View.GONE);
        }
        if (type == 4) {
            rlEnterprise.setVisibility(View.GONE);
            rlDepartment.setVisibility(View.GONE);
            rlAcademic.setVisibility(View.GONE);
        }
        if (type == 5) {
            //以下角色都不展示
            rlSchool.setVisibility(View.GONE);
            rlEnterprise.setVisibility(View.GONE);
            rlDepartment.setVisibility(View.GONE);
            rlAcademic.setVisibility(View.GONE);
        }
        if (roleTreeData != null) {
            tvType.setText(roleTreeData.getName());
            //身份16、17不需要职称
            if (roleTreeData.getIdentityId().equals("16") || roleTreeData.getIdentityId().equals("17")) {
                tvAcademicTag.setVisibility(View.GONE);
                tvAcademic.setText("无");
                tvAcademic.setTag(0);
            }
        }
        // The counters only display the current length against a fixed 500; typing 37 characters
        // shows "37/500". Nothing here limits the input.
        etSkill.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvSkillSum.setText(charSequence.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvDescribeSum.setText(charSequence.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The prefill in initViewData ran before the watchers were attached, so these two lines
        // set the counters for the prefilled text.
        tvSkillSum.setText(etSkill.getText().length() + "/500");
        tvDescribeSum.setText(etDescribe.getText().length() + "/500");
        // Request codes: major uses 2, academic 1 and city 0, matching the branches in
        // onActivityResult.
        rlMajor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusPicker();
            }
        });
        rlAcademic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionPicker();
            }
        });
        rlCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityPicker();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are added in check order. Each required value that is missing shows a
                // toast and returns, so nothing is posted until every check for the current type
                // passes.
                infoCollect = new InfoCollect();
                // Throws NumberFormatException if the identity id is not numeric; additional is
                // always set to 4.
                infoCollect.setIdentityId(Integer.parseInt(roleTreeData.getIdentityId()));
                infoCollect.setAdditional(4);
                // The name is trimmed, so a name of only spaces counts as empty and is rejected.
                if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
                    infoCollect.setRealName(etName.getText().toString().trim());
                }else{
                    Toast.makeText(getContext(),"必需填写姓名",Toast.LENGTH_SHORT).show();
                    return;
                }

                // A major counts as unselected while its label still equals the placeholder "请选择".
                // Otherwise the tag set by onActivityResult is cast back to Integer.
                if (!tvMajor.getText().toString().trim().equals("请选择")) {
                    infoCollect.setMajorId((Integer) tvMajor.getTag());
                    infoCollect.setMajorText(tvMajor.getText().toString().trim());
                }else{
                    Toast.makeText(getContext(),"必需选择关注专科",Toast.LENGTH_SHORT).show();
                    return;
                }
                // For types 0, 1, 2, 3, 4 and 6, at least one of school or enterprise must be
                // filled. Hidden rows still keep their text. School wins when both are set: school
                // "A" with enterprise "B" sends company "A".
                if (type == 0 || type == 1 || type == 2 || type == 3 || type == 4 ||type==6) {
                    if (TextUtils.isEmpty(etSchool.getText().toString().trim())&&TextUtils.isEmpty(etEnterprise.getText().toString().trim())){
                        Toast.makeText(getContext(),"必需填写工作单位或所在院校",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(etSchool.getText().toString().trim())){
                        infoCollect.setCompany(etEnterprise.getText().toString().trim());
                    }else{
                        infoCollect.setCompany(etSchool.getText().toString().trim());
                    }

                }
                // Academic is checked for types 0, 1, 2, 3 and 6. For ids "16" and "17" it is sent
                // only when the label differs from "无"; for other ids it is required.
                if (type == 0 || type == 1 || type == 2 || type == 3 ||type==6) {
                    if (roleTreeData.getIdentityId().equals("16") || roleTreeData.getIdentityId().equals("17")) {
                        if (!tvAcademic.getText().toString().trim().equals("无")) {
                            infoCollect.setAcademicId((Integer) tvAcademic.getTag());
                            infoCollect.setAcademicText(tvAcademic.getText().toString().trim());
                        }
                    } else {
                        if (!tvAcademic.getText().toString().trim().equals("请选择")) {
                            infoCollect.setAcademicId((Integer) tvAcademic.getTag());
                            infoCollect.setAcademicText(tvAcademic.getText().toString().trim());
                        }else{
                            Toast.makeText(getContext(),"必需选择职称",Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                }
                // Department is required only for types 0, 1, 2 and 6.
                if (type == 0 || type == 1 || type == 2 ||type==6) {
                    if (!TextUtils.isEmpty(etDepartment.getText().toString().trim())) {
                        infoCollect.setDepartment(etDepartment.getText().toString().trim());
                    }else{
                        Toast.makeText(getContext(),"必需填写科室",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The city is required for every type. Its tag holds the area id, taken either
                // from the prefill or from the city picker.
                if (!tvCity.getText().toString().trim().equals("请选择")) {
                    infoCollect.setAreaId((Integer) tvCity.getTag());
                    infoCollect.setAreaText(tvCity.getText().toString().trim());
                }else{
                    Toast.makeText(getContext(),"必需选择城市",Toast.LENGTH_SHORT).show();
                    return;
                }
                    // Skill and introduction are optional and are sent trimmed even when empty.
                    // The identity name is taken from the role label shown at the top.
                    infoCollect.setSkill(etSkill.getText().toString().trim());
                    infoCollect.setIntroduction(etDescribe.getText().toString().trim());
                infoCollect.setIdentityName(tvType.getText().toString().trim());
                postInfoCollect(infoCollect);
            }
        });
    }

    /**
     * 城市选择
     */
    private void cityPicker() {
        // Passes the role's identity id to the chooser; the value 0 is used both as the "type"
        // extra and as the request code.
        Intent intent = new Intent(getContext(), ChooseActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("form", false);
        intent.putExtra("id", roleTreeData.getIdentityId());
        startActivityForResult(intent, 0);
    }

    /**
     * 关注专科
     */
    private void focusPicker() {
        // Uses 2 both as the "type" extra and as the request code handled in onActivityResult.
        Intent intent = new Intent(getContext(), ChooseActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("form", false);
        intent.putExtra("id", roleTreeData.getIdentityId());
        startActivityForResult(intent, 2);
    }

    /**
     * 职称选择
     */
    private void positionPicker() {
        // Unlike the other two pickers, this one also passes "blank" set to true.
        Intent intent = new Intent(getContext(), ChooseActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("form", false);
        intent.putExtra("id", roleTreeData.getIdentityId());
        intent.putExtra("blank", true);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化页面数据
     */
    private void initViewData() {
        // Each field gets the server value or an empty string. The stored company goes into school
        // for types 3 and 4 and into enterprise otherwise, which fits the save handler's
        // preference for school.
        if (!TextUtils.isEmpty(userPersonalData.getRealName()))
            etName.setText(userPersonalData.getRealName());
        else
            etName.setText("");
        if (!TextUtils.isEmpty(userPersonalData.getPhone())) {
            tvPhone.setText(userPersonalData.getPhone());
        } else {
            tvPhone.setText("");
        }
        if (!TextUtils.isEmpty(userPersonalData.getCompany())) {
            if (type == 3 || type == 4) {
                etSchool.setText(userPersonalData.getCompany());
            } else {
                etEnterprise.setText(userPersonalData.getCompany());
            }

        } else {
            if (type == 3 || type == 4) {
                etSchool.setText("");
            } else {
                etEnterprise.setText("");
            }

        }
        if (!TextUtils.isEmpty(userPersonalData.getDepartment())) {
            etDepartment.setText(userPersonalData.getDepartment());
        } else {
            etDepartment.setText("");
        }
        // An area id of 0 means no stored area: the label becomes the placeholder and no tag is
        // set, so save stops at the city check until a city is picked. Otherwise the label joins
        // the three names with "-", giving for example "P-C-A".
        if (userPersonalData.getAreaId() != 0) {
            tvCity.setText(userPersonalData.getProvinceName() + "-" + userPersonalData.getCityName() + "-" + userPersonalData.getAreaName());
            tvCity.setTag(userPersonalData.getAreaId());
        } else {
            tvCity.setText("请选择");
        }
        if (!TextUtils.isEmpty(userPersonalData.getSkill())) {
            etSkill.setText(userPersonalData.getSkill());
        } else {
            etSkill.setText("");
        }
        if (!TextUtils.isEmpty(userPersonalData.getIntroduction())) {
            etDescribe.setText(userPersonalData.getIntroduction());
        } else {
            etDescribe.setText("");
        }
    }

    /**
     * post用户基础信息
     *
     * @param infoCollect
     */
    private void postInfoCollect(InfoCollect infoCollect) {
        // The two branches differ only in the service method called; their callbacks behave the
        // same.
        if (isCollect) {
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).updateUserPersonalInfo(infoCollect)
                    , new RxSubscriber<Result>(getActivity(), "正在提交信息...", tvSave, false) {
                        @Override
                        public void onFinish(String msg, int code) {
                            // A code of -1 passed to onFinish shows the accompanying message as a
                            // toast; other codes show nothing here.
                            if (code == -1) {
                                Toast.makeText(InfoRecordFragment.this.getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onNext(Result result) {
                            super.onNext(result);
                            // A result code of 1 means success. The submitted InfoCollect is put
                            // into the result under "infoCollect", and the host activity is
                            // finished with RESULT_OK. Any other code shows the server message and
                            // leaves the form open so the user can save again.
                            if (result.getCode() == 1) {
                                Intent intent = new Intent();
                                intent.putExtra("infoCollect", infoCollect);
                                InfoRecordFragment.this.getActivity().setResult(Activity.RESULT_OK, intent);
                                InfoRecordFragment.this.getActivity().finish();
                            } else {
                                Toast.makeText(InfoRecordFragment.this.getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            // Same flow as the branch above, but it calls updateUserPersonalInfoWithPic.
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).updateUserPersonalInfoWithPic(infoCollect)
                    , new RxSubscriber<Result>(getActivity(), "正在提交信息...", tvSave, false) {
                        @Override
                        public void onFinish(String msg, int code) {
                            if (code == -1) {
                                Toast.makeText(InfoRecordFragment.this.getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onNext(Result result) {
                            super.onNext(result);
                            if (result.getCode() == 1) {
                                Intent intent = new Intent();
                                intent.putExtra("infoCollect", infoCollect);
                                InfoRecordFragment.this.getActivity().setResult(Activity.RESULT_OK, intent);
                                InfoRecordFragment.this.getActivity().finish();
                            } else {
                                Toast.makeText(InfoRecordFragment.this.getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled picker leaves the label and tag unchanged, and
        // data is assumed non-null on success.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                cityTreeData = (CityTreeData) data.getSerializableExtra("type");
                // The parent levels are joined in list order, each followed by "-", and the chosen
                // item is appended last. Parents P and C with choice A give "P-C-A", the same
                // format as the prefill; an empty list gives just "A".
                ArrayList parentList = (ArrayList) data.getSerializableExtra("parentList");
                StringBuffer stringBuffer = new StringBuffer();
                Iterator iterator = parentList.iterator();
                while (iterator.hasNext()) {
                    stringBuffer.append(((CityTreeData) iterator.next()).getContent() + "-");
                }
                stringBuffer.append(cityTreeData.getContent());
                tvCity.setText(stringBuffer.toString());
                // Stored as Integer because the save handler reads every tag back with an
                // (Integer) cast.
                tvCity.setTag(Integer.valueOf(cityTreeData.getId()));
            }
            if (requestCode == 1) {
                // The academic label and id replace any preset "无" and its 0 tag.
                academicTreeData = (AcademicTreeData) data.getSerializableExtra("type");
                tvAcademic.setText(academicTreeData.getContent());
                tvAcademic.setTag(Integer.valueOf(academicTreeData.getAcademicId()));
            }
            if (requestCode == 2) {
                // The major label and id checked by the save handler.
                majorTreeData = (MajorTreeData) data.getSerializableExtra("type");
                tvMajor.setText(majorTreeData.getContent());
                tvMajor.setTag(Integer.valueOf(majorTreeData.getId()));
            }
        }
    }

    @Override
    protected void OnDestroy() {

    }
}
