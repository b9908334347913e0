/*
 * Collects workplace details for personal registration, switching between hospital mode (the
 * default) and non-hospital mode, then forwards the updated RegisterEntity to
 * FillInRegisterPersonalInfoActivity. Tapping is_hospital_tv flips isHospital, and setHospitalMode
 * swaps the unit title and shows either the department field or the major field. validateAndNext
 * checks the fields for the current mode and writes workplace type "1" with hospital and
 * department data, or "2" with the unit name. Lists are loaded on first click through inherited
 * loaders, and the major field walks a nested dialog tree. The activity finishes when Session
 * notifies it with count 25.
 */
package com.brivilio.mycs.activity.register;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.adapter.MajorAdapter;
import com.brivilio.mycs.entity.BaseMajorItem;
import com.brivilio.mycs.entity.CityEntity;
import com.brivilio.mycs.entity.CountyEntity;
import com.brivilio.mycs.entity.ItemEntity;
import com.brivilio.mycs.entity.ItemMajorEntity;
import com.brivilio.mycs.entity.ItemSelectEntity;
import com.brivilio.mycs.entity.ProvinceEntity;
import com.brivilio.mycs.entity.RegisterEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.MajorRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.NormalEditView;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.dialogs.ListViewDialog;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class PersonalRegisterTypeActivity extends BaseRegisterInfoActivity implements View.OnClickListener, TopNavigationBar
        .OnLeftBtnClickedListener, Observer {

    private static final String TAG = PersonalRegisterTypeActivity.class.getSimpleName();
    private RegisterEntity registerEntity;

    private TextView hospitalTextView;
    /**
     * Flipped on each tap of is_hospital_tv; it decides which fields are checked and which
     * workplace type is written.
     */
    private boolean isHospital = true;//默认为医院

    private NormalEditView cityView;
    private NormalEditView unitView;
    private NormalEditView departmentView;
    private NormalEditView titleView;
    private NormalEditView administrativeJobView;

    private NormalEditView majorView;
    /**
     * Shown and hidden together with the department field.
     */
    private View dividerLineView;
    /**
     * Shown and hidden together with the major field, always opposite to the divider line.
     */
    private View majorLineView;

    private RequestQueue requestQueue;
    /**
     * Cached major tree; null until the first successful request, so the first click on the major
     * field loads it.
     */
    private ArrayList<ItemMajorEntity> majorList;
    /**
     * Committed major path from the top level down to a leaf, used for the text shown in
     * majorView.
     */
    private ArrayList<ItemMajorEntity> selectedMajors = new ArrayList<>();
    /**
     * Path being built across the nested dialogs; it is cleared when the top-level dialog is
     * confirmed.
     */
    private ArrayList<ItemMajorEntity> chosenMajors = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with deleteObserver in onDestroy.
        Session.getInstance().addObserver(this);
        setContentView(R.layout.activity_personal_register_type);
        registerEntity = getIntent().getParcelableExtra("register");

        requestQueue = Volley.newRequestQueue(this);

        TopNavigationBar mTopNavigationBar = ((TopNavigationBar) findViewById(R.id.top_navigation_bar));
        mTopNavigationBar.setOnLeftBtnClickedListener(this);
        hospitalTextView = (TextView) findViewById(R.id.is_hospital_tv);
        hospitalTextView.setOnClickListener(this);

        majorView   = findNormalEditView(R.id.major_item);
        cityView = findNormalEditView(R.id.city_item);
        unitView = findNormalEditView(R.id.unit_item);
        departmentView = findNormalEditView(R.id.department_item);
        titleView = findNormalEditView(R.id.title_item);
        administrativeJobView = findNormalEditView(R.id.administrative_job_item);

        dividerLineView = findViewById(R.id.divider_line_View);
        majorLineView = findViewById(R.id.major_line);

        majorView.setOnClickListener(this);

        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndNext();
            }
        });
    }

    @Override
    protected void onStop() {
        // Cancels pending TAG requests on the local queue and through the inherited cancelRequests
        // before stopping.
        requestQueue.cancelAll(TAG);
        cancelRequests(TAG);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Session.getInstance().deleteObserver(this);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.is_hospital_tv:
                // The flag is flipped first so that setHospitalMode applies the new mode.
                isHospital = !isHospital;
                setHospitalMode(isHospital);
                break;
            case R.id.city_item:
                if (getProvinces() == null) {
                    loadProvinces(TAG);
                } else {
                    showProvinceDialog(getProvinces());
                }
                break;
            case R.id.department_item:
                // Department clicks do nothing outside hospital mode, where the field is hidden
                // anyway.
                if (isHospital) {
                    if (getDepartments() == null) {
                        loadDepartments(TAG);
                    } else {
                        MycsLog.d("获得getDepartmentList()的数量为"+getDepartments());
                        showDepartmentDialog(getDepartments());
                    }
                }
                break;
            case R.id.title_item:
                if (getJobTitles() == null) {
                    loadJobTitles(TAG);
                } else {
                    showJobTitleDialog(getJobTitles());
                }
                break;
            case R.id.administrative_job_item:
                if (getAdministrativeJobs() == null) {
                    loadAdministrativeJobs(TAG);
                } else {
                    showAdministrativeJobDialog(getAdministrativeJobs());
                }
                break;
            case R.id.major_item:
                if (majorList == null) {
                    requestMajors();
                } else {
                    showMajorDialog(majorList, true);
                }
                break;
            default:
                break;
        }
    }

    private NormalEditView findNormalEditView(int resId) {
        NormalEditView normalEditView = (NormalEditView) findViewById(resId);
        normalEditView.setOnClickListener(this);
        return normalEditView;
    }

    /**
     * 网络请求获取专业列表
     */
    private void requestMajors() {
        // Success caches the tree and opens the top level with clearFirst true. Failure shows the
        // message, and majorList stays null so the next click retries.
        showLoadingDialog();
        new MajorRequest(TAG).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                handleMajorResponse((BaseMajorItem) response);
            }

            public void handleMajorResponse(BaseMajorItem response) {
                majorList = response.getList();
                MycsLog.i(majorList.toString());
                dismissLoadingDialog();
                showMajorDialog(majorList, true);
            }

            @Override
            public void onFailure(String result) {
                dismissLoadingDialog();
                showToast(result, true);
                return;
            }

        });
    }

    /**
     * 显示专业选择对话框
     * @param list
     * @param clearFirst
     */
    private void showMajorDialog(final ArrayList<ItemMajorEntity> list, final boolean clearFirst) {
        // Each confirmation appends the chosen node to chosenMajors. A node with children opens a
        // dialog on them with clearFirst false. A leaf copies the path into selectedMajors and
        // shows names such as "A-B". Confirming with nothing selected just closes the dialog.
        final MajorAdapter adapter = new MajorAdapter(this);

        adapter.setData(list);
        final ListViewDialog dialog = new ListViewDialog(this, adapter);
        dialog.setTitle("专业");
        dialog.setPositiveListener(new ListViewDialog.OnPositiveListener() {
            @Override
            public void positive() {
                if (clearFirst) {
                    chosenMajors.clear();
                }
                ItemMajorEntity selectedMajor = adapter.getSelectedItem();
                if (selectedMajor == null) {
                    dialog.dismiss();
                    return;
                } else {
                    chosenMajors.add(selectedMajor);
                }
                if (selectedMajor.getList() == null || selectedMajor.getList().size() == 0) {
                    dialog.dismiss();
                    selectedMajors.clear();
                    for (int i = 0; i < chosenMajors.size(); i++) {
                        selectedMajors.add(chosenMajors.get(i));
                    }
                    majorView.setTextContent(joinMajorNames());
                    return;
                }
                dialog.dismiss();
                showMajorDialog(selectedMajor.getList(), false);
            }
        });
        dialog.show();
    }

    /**
     * 将专业名称使用'-'连接
     * @return
     */
    private String joinMajorNames() {
        // Example: names "X" and "Y" give "X-Y"; no selection gives "".
        String name = "";
        int size = selectedMajors.size();
        for (int i = 0; i < size; i++) {
            name += selectedMajors.get(i).getName();
            if (i < size - 1) {
                name += "-";
            }
        }
        return name;
    }

    /**
     * 设置是否是医院模式
     * @param enable
     */
    private void setHospitalMode(boolean enable) {
        // The label names the other mode: in hospital mode it shows not_in_hospital, offering the
        // switch.
        hospitalTextView.setText(getString(enable ? R.string.not_in_hospital : R.string.is_in_hospital));
        // setFlags replaces every paint flag with the underline flag alone, so anti-aliasing is
        // turned back on in the next line.
        hospitalTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);  //下划线
        hospitalTextView.getPaint().setAntiAlias(true);
        // Department and its divider are visible only in hospital mode, and major and its line
        // only outside it.
        unitView.setTitle(enable ? R.string.work_hospital : R.string.work_unit);
        departmentView.setVisibility(enable ? View.VISIBLE : View.GONE);
        dividerLineView.setVisibility(enable ? View.VISIBLE : View.GONE);
        majorView.setVisibility(enable ? View.GONE : View.VISIBLE);
        majorLineView.setVisibility(!enable ? View.VISIBLE : View.GONE);
    }

    /**
     * 校验数据并跳转到注册页面
     */
    private void validateAndNext() {
        // Checks stop at the first failure, in this order: city, unit (its message depends on the
        // mode), department in hospital mode only, job title, then administrative job.
        String city = cityView.getTextContent();
        if (checkNotEmpty(city, "请选择城市!")) {
            return;
        }
        String selectedUnit = unitView.getEditContent();
        // Department text is read in both modes but only checked and stored in hospital mode.
        String selectedDepartment = departmentView.getTextContent();

        if (isHospital) {
            if (!checkNickname(selectedUnit, "请填写所在医院!", "医院")) {
                return;
            }

            if (checkNotEmpty(selectedDepartment, "请选择科室")) {
                return;
            }
        } else {
            if (!checkNickname(selectedUnit, "请填写所在单位！", "单位")) {
                return;
            }
        }

        String selectedTitle = titleView.getTextContent();
        if (checkNotEmpty(selectedTitle, "请选择职称！")) {
            return;
        }

        String selectedAdministrativeJob = administrativeJobView.getTextContent();
        if (checkNotEmpty(selectedAdministrativeJob, "请选择行政职务！")) {
            return;
        }

        // Area ids are copied only for the levels that were selected, so unselected levels keep
        // the entity's incoming values.
        if(getSelectedProvince() != null) registerEntity.setProvinceId(getSelectedProvince().getId());
        if(getSelectedCity() != null) registerEntity.setCityId(getSelectedCity().getId());
        if (getSelectedCounty() != null) {
            registerEntity.setCountyId(getSelectedCounty().getId());
        }
        // Hospital mode writes type "1" with the hospital name and the department name and id.
        // Otherwise it writes type "2" with the unit name.
        if (isHospital) {
            registerEntity.setWorkplaceType("1");
            registerEntity.setHospitalName(selectedUnit);
            registerEntity.setDepartmentName(selectedDepartment);
            registerEntity.setDepartmentId(getSelectedDepartment().getId());
        } else {
            registerEntity.setWorkplaceType("2");
            registerEntity.setUnitName(selectedUnit);

        }
        // Job title and administrative job ids are stored in both modes from the inherited current
        // selections.
        registerEntity.setJobTitleId(getSelectedJobTitle().getId());
        registerEntity.setAdministrationPosition(getSelectedAdministrativeJob().getId());

        Bundle bundle = new Bundle();
        bundle.putParcelable("register", registerEntity);
        launch(FillInRegisterPersonalInfoActivity.class, bundle);
    }

    @Override
    protected void onAreaSelected(ProvinceEntity provinceEntity, CityEntity cityEntity, CountyEntity countyEntity) {

        // Names are joined with no separator, and the county is shown only with a city. A null
        // province leaves the field unchanged.
        if (provinceEntity != null) {
            if (cityEntity != null) {
                if (countyEntity != null) {
                    cityView.setTextContent(provinceEntity.getName() + cityEntity.getName() + countyEntity.getName());
                } else {
                    cityView.setTextContent(provinceEntity.getName() + cityEntity.getName());
                }
            } else {
                cityView.setTextContent(provinceEntity.getName());
            }
        }
    }

    @Override
    protected void onJobTitleSelected(ItemSelectEntity entity) {
        titleView.setTextContent(entity.getName());
    }

    @Override
    protected void onDepartmentSelected(ItemEntity entity) {
        departmentView.setTextContent(entity.getName());
    }

    @Override
    protected void onAdministrativeJobSelected(ItemSelectEntity entity) {
        administrativeJobView.setTextContent(entity.getName());
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only a SessionInfo count of 25 acts, and it finishes this screen.
        SessionInfo info = (SessionInfo) data;
        switch (info.getCount()) {
            case 25: {
                finish();
            }
        }
    }

}
