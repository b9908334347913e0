/*
 * Edits the profile passed into the constructor. initView first turns identityId into the static
 * type. It hides rows by that type, fills the fields through initViewData and wires the pickers
 * and the save button. Each picker is started with its type as the request code, and
 * onActivityResult writes the chosen text and an Integer id tag onto the matching TextView. save
 * reads those labels and tags back, checks the fields the type requires and builds an InfoCollect.
 * postInfoCollect sends it and, on success, returns it to the host activity and finishes that
 * activity. The static type is written in initView and read by initViewData, save and other
 * classes, so initView must run before either method.
 */
package com.brivilio.mycs.ui.fragment.info;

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
import com.brivilio.mycs.ui.activity.newcomment.AddressManagerActivity;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 个人信息: the personal tab of PersonalInfoActivity. Shows and edits the user's profile (name,
 * nickname, title, major, unit or school, department, city, skills, introduction) in the layout of
 * the user's identity, and saves it with updateUserPersonalInfo. The rows and required fields
 * follow the identity type as in InfoRecordFragment; the pickers are ChooseActivity in form mode,
 * which reads this fragment's type.
 */
public class PersonalInfoFragment extends BaseFragment {
    /**
     * These fields are bound from the layout of initLayoutId. The code here first touches them in
     * initView.
     */
    @BindView(R.id.rl_fm_personal_info_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.tv_fm_personal_info_identity)
    TextView tvIdentity;
    @BindView(R.id.civ_fm_personal_info_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.rl_fm_personal_info_name)
    RelativeLayout rlName;
    @BindView(R.id.et_fm_personal_info_name)
    EditText etName;
    @BindView(R.id.et_fm_personal_nike)
    EditText et_fm_personal_nike;
    @BindView(R.id.rl_fm_personal_info_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_fm_personal_info_phone)
    TextView tvPhone;
    @BindView(R.id.rl_fm_personal_info_academic)
    RelativeLayout rlAcademic;
    @BindView(R.id.tv_fm_info_record_academic_tag)
    TextView tvAcademicTag;
    @BindView(R.id.tv_fm_personal_info_academic)
    TextView tvAcademic;
    @BindView(R.id.rl_fm_personal_info_major)
    RelativeLayout rlMajor;
    @BindView(R.id.tv_fm_personal_info_major)
    TextView tvMajor;
    @BindView(R.id.rl_fm_personal_info_department)
    RelativeLayout rlDepartment;
    @BindView(R.id.et_fm_personal_info_department)
    EditText etDepartment;
    @BindView(R.id.rl_fm_personal_info_school)
    RelativeLayout rlSchool;
    @BindView(R.id.et_fm_personal_info_school)
    EditText etSchool;
    @BindView(R.id.rl_fm_personal_info_enterprise)
    RelativeLayout rlEnterprise;
    @BindView(R.id.et_fm_personal_info_enterprise)
    EditText etEnterprise;
    @BindView(R.id.rl_fm_personal_info_city)
    RelativeLayout rlCity;
    @BindView(R.id.tv_fm_personal_info_city)
    TextView tvCity;
    @BindView(R.id.ll_fm_personal_info_other)
    LinearLayout llOther;
    @BindView(R.id.et_fm_personal_info_skill)
    EditText etSkill;
    @BindView(R.id.tv_fm_personal_info_skill_sum)
    TextView tvSkillSum;
    @BindView(R.id.et_fm_personal_info_describe)
    EditText etDescribe;
    @BindView(R.id.tv_fm_personal_info_describe_sum)
    TextView tvDescribeSum;
    /**
     * Besides triggering save, this view is also handed to the request subscriber in
     * postInfoCollect.
     */
    @BindView(R.id.tv_fm_personal_info_save)
    TextView tvSave;
    @BindView(R.id.rl_my_address)
    RelativeLayout rl_my_address;

    /**
     * Identity layout code, identityId - 1 (0–5; anything else is taken as 0), with the meaning of
     * InfoRecordFragment.type. Static: ChooseActivity and MeInfoActivity read it.
     */
    public static int type;

    /**
     * Holds the values the form starts from and the identityId. save reads it again for the
     * identity and the avatar, which are not edited on this screen. It is dereferenced in
     * initView, so it must not be null.
     */
    PersonalInfoData.UserPersonalResponseDtoBean userPersonalData;
    PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfo;

    public PersonalInfoFragment(PersonalInfoData.UserPersonalResponseDtoBean userPersonalData,
                                PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfo) {
        this.userPersonalData = userPersonalData;
        this.userPromoteInfo = userPromoteInfo;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_personal_info;
    }

    @Override
    protected void initView() {
        // Example: identityId "3" gives type 2. "16" gives 15, which the range check below turns
        // into 0. A non-numeric id also gives 0.
        try {
            type = Integer.parseInt(userPersonalData.getIdentityId()) - 1;
        } catch (NumberFormatException e) {
            type = 0;
        }
        // The checks below and in save only know codes 0–5, so any other value falls back to the
        // layout of type 0.
        if (type < 0 || type > 5) {
            type = 0;
        }
        // The rows hidden here match what save checks. Types 0–2 need department and title, 3
        // needs title but no department, 4 needs neither, and 5 skips the unit or school as well.
        if (type == 0 || type == 1 || type == 2) {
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
            rlSchool.setVisibility(View.GONE);
            rlEnterprise.setVisibility(View.GONE);
            rlDepartment.setVisibility(View.GONE);
            rlAcademic.setVisibility(View.GONE);
        }
        // 身份16、17不需要职称
        if ("16".equals(userPersonalData.getIdentityId()) || "17".equals(userPersonalData.getIdentityId())) {
            // Only the marker on the title row is hidden, not the row. save applies the same ids
            // through titleOptional, so the title may stay "无" for them.
            tvAcademicTag.setVisibility(View.GONE);
        }
        // This must come after type is set, because initViewData uses type to choose between the
        // school and enterprise fields.
        initViewData();

        // There is one watcher per field, each with its own counter label.
        etSkill.addTextChangedListener(new CountWatcher(tvSkillSum));
        etDescribe.addTextChangedListener(new CountWatcher(tvDescribeSum));
        // Only the title picker below passes addBlank. The major and city pickers are opened
        // without TRANSFER_ADD_BLANK.
        rlMajor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPicker(ChooseActivity.TYPE_MAJOR, false);
            }
        });
        rlAcademic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPicker(ChooseActivity.TYPE_ACADEMIC, true);
            }
        });
        rlCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPicker(ChooseActivity.TYPE_CITY, false);
            }
        });
        rl_my_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressManagerActivity.open(getContext(), false);
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Rewrites its label on every change. Example: 12 typed characters show "12/500".
     */
    private static class CountWatcher implements TextWatcher {
        private final TextView sum;

        CountWatcher(TextView sum) {
            this.sum = sum;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Display only. 500 is not enforced here.
            sum.setText(s.length() + "/500");
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * The request code is the picker type: 0 city, 1 academic, 2 major.
     */
    private void openPicker(int pickerType, boolean addBlank) {
        // Form mode and the identity id go into the intent. ChooseActivity also reads the static
        // type of this fragment.
        Intent intent = new Intent(getContext(), ChooseActivity.class);
        intent.putExtra(ChooseActivity.TRANSFER_TYPE, pickerType);
        intent.putExtra(ChooseActivity.TRANSFER_FORM, true);
        intent.putExtra(ChooseActivity.TRANSFER_ID, userPersonalData.getIdentityId());
        if (addBlank) {
            intent.putExtra(ChooseActivity.TRANSFER_ADD_BLANK, true);
        }
        // Using the picker type as the request code lets onActivityResult compare requestCode
        // directly against the same ChooseActivity constants.
        startActivityForResult(intent, pickerType);
    }

    /**
     * 初始化页面数据
     */
    private void initViewData() {
        tvIdentity.setText(userPersonalData.getIdentityName());
        etName.setText(TextUtils.isEmpty(userPersonalData.getRealName()) ? "" : userPersonalData.getRealName());
        et_fm_personal_nike.setText(TextUtils.isEmpty(userPersonalData.getNickname()) ? "" : userPersonalData.getNickname());
        tvPhone.setText(TextUtils.isEmpty(userPersonalData.getPhone()) ? "" : userPersonalData.getPhone());
        // An academicId of 0 means no title. The label becomes "无" with tag 0, and save treats "无"
        // as nothing chosen.
        if (userPersonalData.getAcademicId() != 0) {
            tvAcademic.setText(userPersonalData.getAcademicName());
            tvAcademic.setTag(userPersonalData.getAcademicId());
        } else {
            tvAcademic.setText("无");
            tvAcademic.setTag(0);
        }
        // With no major, the label stays "请选择" and no tag is set. save rejects "请选择" before it
        // casts the tag, so the missing tag is never read.
        if (userPersonalData.getMajorId() != 0) {
            tvMajor.setText(userPersonalData.getMajorName());
            tvMajor.setTag(userPersonalData.getMajorId());
        } else {
            tvMajor.setText("请选择");
        }
        // The profile has a single company field. save reads it back from whichever field is
        // non-empty and prefers the school field.
        if (!TextUtils.isEmpty(userPersonalData.getCompany())) {
            // Types 3 and 4 show the school row instead of the enterprise row.
            if (type == 3 || type == 4) {
                etSchool.setText(userPersonalData.getCompany());
            } else {
                etEnterprise.setText(userPersonalData.getCompany());
            }
        }
        etDepartment.setText(TextUtils.isEmpty(userPersonalData.getDepartment()) ? "" : userPersonalData.getDepartment());
        // This has the same "province-city-area" shape that onActivityResult builds. The tag is
        // the area id that save sends.
        if (userPersonalData.getAreaId() != 0) {
            tvCity.setText(userPersonalData.getProvinceName() + "-" + userPersonalData.getCityName() + "-" + userPersonalData.getAreaName());
            tvCity.setTag(userPersonalData.getAreaId());
        } else {
            tvCity.setText("请选择");
        }
        etSkill.setText(TextUtils.isEmpty(userPersonalData.getSkill()) ? "" : userPersonalData.getSkill());
        etDescribe.setText(TextUtils.isEmpty(userPersonalData.getIntroduction()) ? "" : userPersonalData.getIntroduction());
        // Lecturers cannot change their name, title, major or unit.
        if (userPersonalData.getIsLecturer() == 1) {
            etName.setEnabled(false);
            rlAcademic.setClickable(false);
            rlMajor.setClickable(false);
            etSchool.setEnabled(false);
            etEnterprise.setEnabled(false);
            etDepartment.setEnabled(false);
        }
    }

    /**
     * Checks in form order, as InfoRecordFragment does; the first failure shows a toast and
     * nothing is posted.
     */
    private void save() {
        // Each check returns early. Fields set on infoCollect before a failure are discarded with
        // it.
        InfoCollect infoCollect = new InfoCollect();
        try {
            // Unlike initView, which falls back to 0, an unparseable id here stops the save.
            infoCollect.setIdentityId(Integer.parseInt(userPersonalData.getIdentityId()));
        } catch (NumberFormatException e) {
            Toast.makeText(getContext(), "身份信息有误", Toast.LENGTH_SHORT).show();
            return;
        }
        infoCollect.setIdentityName(tvIdentity.getText().toString().trim());
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(getContext(), "必需填写姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        infoCollect.setRealName(name);
        infoCollect.setNickname(et_fm_personal_nike.getText().toString().trim());
        // "Chosen" is judged by the visible label. The tag is only read once the label is no
        // longer the placeholder.
        if (tvMajor.getText().toString().trim().equals("请选择")) {
            Toast.makeText(getContext(), "必需选择关注专科", Toast.LENGTH_SHORT).show();
            return;
        }
        // The tag is an Integer, set either from the loaded majorId or from the picker result.
        infoCollect.setMajorId((Integer) tvMajor.getTag());
        infoCollect.setMajorText(tvMajor.getText().toString().trim());
        // Type 5 sends no company at all.
        if (type != 5) {
            String school = etSchool.getText().toString().trim();
            String enterprise = etEnterprise.getText().toString().trim();
            if (TextUtils.isEmpty(school) && TextUtils.isEmpty(enterprise)) {
                Toast.makeText(getContext(), "必需填写工作单位或所在院校", Toast.LENGTH_SHORT).show();
                return;
            }
            // Example: school "A" and enterprise "B" send "A". If only enterprise is filled, "B"
            // is sent.
            infoCollect.setCompany(TextUtils.isEmpty(school) ? enterprise : school);
        }
        // Types 4 and 5 skip the title entirely, so no academic id is sent for them.
        if (type == 0 || type == 1 || type == 2 || type == 3) {
            boolean titleOptional = "16".equals(userPersonalData.getIdentityId()) || "17".equals(userPersonalData.getIdentityId());
            String academic = tvAcademic.getText().toString().trim();
            // Example: identity "16" with the label "无" passes this check. The next condition then
            // leaves the academic id and text unset.
            if (!titleOptional && (academic.equals("请选择") || academic.equals("无"))) {
                Toast.makeText(getContext(), "必需选择职称", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!academic.equals("无") && !academic.equals("请选择")) {
                infoCollect.setAcademicId((Integer) tvAcademic.getTag());
                infoCollect.setAcademicText(academic);
            }
        }
        // Only types 0–2 show the department row, so only they require it.
        if (type == 0 || type == 1 || type == 2) {
            String department = etDepartment.getText().toString().trim();
            if (TextUtils.isEmpty(department)) {
                Toast.makeText(getContext(), "必需填写科室", Toast.LENGTH_SHORT).show();
                return;
            }
            infoCollect.setDepartment(department);
        }
        // The city label is either the placeholder or a joined path carrying an area-id tag, from
        // initViewData or the picker.
        if (tvCity.getText().toString().trim().equals("请选择")) {
            Toast.makeText(getContext(), "必需选择城市", Toast.LENGTH_SHORT).show();
            return;
        }
        infoCollect.setAreaId((Integer) tvCity.getTag());
        infoCollect.setAreaText(tvCity.getText().toString().trim());
        infoCollect.setSkill(etSkill.getText().toString().trim());
        infoCollect.setIntroduction(etDescribe.getText().toString().trim());
        // The avatar is copied unchanged from the loaded data.
        infoCollect.setAvatar(userPersonalData.getAvatar());
        postInfoCollect(infoCollect);
    }

    private void postInfoCollect(InfoCollect infoCollect) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).updateUserPersonalInfo(infoCollect),
                new RxSubscriber<Result>(getActivity(), "正在提交信息...", tvSave, false) {
                    @Override
                    public void onFinish(String msg, int code) {
                        // Only code -1 produces a toast from msg here. Results with other codes
                        // are handled in onNext.
                        if (code == -1) {
                            Toast.makeText(PersonalInfoFragment.this.getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Code 1 counts as saved. The built infoCollect goes back under
                        // "infoCollect", and the whole host activity closes, not just this tab.
                        // Any other code shows the server message and keeps the form open.
                        if (result.getCode() == 1) {
                            Toast.makeText(PersonalInfoFragment.this.getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            intent.putExtra("infoCollect", infoCollect);
                            PersonalInfoFragment.this.getActivity().setResult(Activity.RESULT_OK, intent);
                            PersonalInfoFragment.this.getActivity().finish();
                        } else {
                            Toast.makeText(PersonalInfoFragment.this.getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * The pickers give their ids as text; the tags hold them as Integer, which save() sends.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one with no data leaves the labels and tags as they were.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == ChooseActivity.TYPE_CITY) {
            // The chosen item comes back under TRANSFER_TYPE, the same key that carried the picker
            // type in the request.
            CityTreeData cityTreeData = (CityTreeData) data.getSerializableExtra(ChooseActivity.TRANSFER_TYPE);
            ArrayList parentList = (ArrayList) data.getSerializableExtra("parentList");
            StringBuffer stringBuffer = new StringBuffer();
            // The ancestors are joined before the chosen item. Example: parents [A, B] and choice
            // C give "A-B-C". With no parent list, the label is just "C".
            if (parentList != null) {
                Iterator iterator = parentList.iterator();
                while (iterator.hasNext()) {
                    stringBuffer.append(((CityTreeData) iterator.next()).getContent() + "-");
                }
            }
            stringBuffer.append(cityTreeData.getContent());
            tvCity.setText(stringBuffer.toString());
            // This replaces the tag that save casts to Integer for the area id.
            tvCity.setTag(Integer.valueOf(cityTreeData.getId()));
        }
        if (requestCode == ChooseActivity.TYPE_ACADEMIC) {
            AcademicTreeData academicTreeData = (AcademicTreeData) data.getSerializableExtra(ChooseActivity.TRANSFER_TYPE);
            tvAcademic.setText(academicTreeData.getContent());
            // Picking a title replaces "无". save then sends this id and text unless the chosen
            // content itself reads "无" or "请选择".
            tvAcademic.setTag(Integer.valueOf(academicTreeData.getAcademicId()));
        }
        if (requestCode == ChooseActivity.TYPE_MAJOR) {
            MajorTreeData majorTreeData = (MajorTreeData) data.getSerializableExtra(ChooseActivity.TRANSFER_TYPE);
            tvMajor.setText(majorTreeData.getContent());
            // After this the major label is no longer "请选择", so save accepts it and reads this
            // tag.
            tvMajor.setTag(Integer.valueOf(majorTreeData.getId()));
        }
    }
}
