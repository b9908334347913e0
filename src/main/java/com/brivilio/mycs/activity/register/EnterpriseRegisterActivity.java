/*
 * Collects the area, domain and unit or department details of a registration whose RegisterEntity
 * arrives under the "register" extra, then checks the domain with RegisterTestRequest before
 * moving on. onCreate reads the entity's type and relabels or hides fields. Only types 2 and 5
 * keep the second picker. Picker taps either start a base-class load or open a dialog on data
 * already loaded, and the base class reports picks back through the on...Selected callbacks, which
 * only fill in display text. submit validates, copies the base-class selections into the entity
 * and, once the domain check succeeds, launches the next screen chosen by type.
 */
package com.brivilio.mycs.activity.register;

import android.os.Bundle;
import android.view.View;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.entity.CityEntity;
import com.brivilio.mycs.entity.CountyEntity;
import com.brivilio.mycs.entity.ItemEntity;
import com.brivilio.mycs.entity.ProvinceEntity;
import com.brivilio.mycs.entity.RegisterEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.RegisterTestRequest;
import com.brivilio.mycs.widget.EditView;
import com.brivilio.mycs.widget.NormalEditView;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * 描述: 机构注册
 */
public class EnterpriseRegisterActivity extends BaseRegisterInfoActivity implements View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener, Observer {

    /**
     * Tags every load started here, so requests from this screen can be told apart in the base
     * class.
     */
    private static final String tag = EnterpriseRegisterActivity.class.getSimpleName();

    /**
     * The entity is shared along the whole register flow: it is filled in submit and handed on in
     * the next bundle. It must be present in the intent, because onCreate calls getType on it
     * straight away.
     */
    private RegisterEntity registerEntity;

    private NormalEditView cityItem;

    private NormalEditView departmentNameItem;

    private NormalEditView departmentItem;

    private EditView domainItem;

    private ArrayList<ItemEntity> items;

    private ItemEntity selectedItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_register);

        // Paired with deleteObserver in onDestroy, so Session keeps no reference to a finished
        // screen; update uses these notifications to close it.
        Session.getInstance().addObserver(this);

        registerEntity = getIntent().getParcelableExtra("register");

        TopNavigationBar utb = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        utb.setOnLeftBtnClickedListener(this);

        cityItem = (NormalEditView) findViewById(R.id.city_item);
        departmentNameItem = (NormalEditView) findViewById(R.id.department_name_item);
        departmentItem = (NormalEditView) findViewById(R.id.department_item);
        domainItem = (EditView) findViewById(R.id.domain_item);

        cityItem.setOnClickListener(this);
        departmentItem.setOnClickListener(this);
        findViewById(R.id.next_btn).setOnClickListener(this);

        // Type 2 relabels both fields. Type 5 only changes the title and keeps the layout's
        // labels. Any other type hides the second picker and uses hospital strings for 3 or
        // laboratory strings otherwise. For example, type 4 falls to the else branch and gets the
        // laboratory title and name label.
        int type = registerEntity.getType();
        if (type == 2) {
            utb.setTitle(getString(R.string.enterprise));
            departmentNameItem.setTitle(R.string.enterprise_name);
            departmentItem.setTitle(R.string.work_industry);
        } else if (type == 5) {
            utb.setTitle(getString(R.string.department));
        } else {
            utb.setTitle(getString(type == 3 ? R.string.hospital : R.string.laboratory));
            departmentItem.setVisibility(View.GONE);
            departmentNameItem.setTitle(getString(type == 3 ? R.string.hospital_name : R.string.laboratory_name));
        }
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city_item:
                // A null list means not yet loaded: the first tap only starts the load under this
                // screen's tag, and the dialog is opened here only once the list is non-null.
                if (getProvinces() == null) {
                    loadProvinces(tag);
                } else {
                    showProvinceDialog(getProvinces());
                }
                break;
            case R.id.department_item:
                // For other types the item is hidden, so a tap here does nothing.
                if (registerEntity.getType() == 2) {
                    showIndustries();
                } else if (registerEntity.getType() == 5) {
                    if (getDepartments() == null) {
                        loadDepartments(tag);
                    } else {
                        showDepartmentDialog(getDepartments());
                    }
                }
                break;
            case R.id.next_btn:
                submit();
                break;
        }
    }

    /**
     * 省市区选择回调
     *
     * @param province
     * @param city
     * @param county
     */
    @Override
    protected void onAreaSelected(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // The most specific non-null level wins. When county is set, province and city are
        // dereferenced too, so they must be non-null. For example, province "A", city "B" and
        // county null give "AB".
        if (county != null) {
            cityItem.setTextContent(province.getName() + city.getName() + county.getName());
        } else if (city != null) {
            cityItem.setTextContent(province.getName() + city.getName());
        } else if (province != null) {
            cityItem.setTextContent(province.getName());
        }
    }

    @Override
    protected void onIndustrySelected(ItemEntity industry) {
        // Only the label is set here; submit reads the industry's name and id from
        // getSelectedIndustry, not from this text.
        departmentItem.setTextContent(industry.getName());
    }

    @Override
    protected void onDepartmentSelected(ItemEntity department) {
        // The super call is kept so the base class still records the pick that submit later reads
        // through getSelectedDepartment.
        super.onDepartmentSelected(department);
        departmentItem.setTextContent(department.getName());
    }

    /**
     * Checks run in order (city, domain, then the type-specific fields) and the first failure
     * returns. checkNotEmpty is used as returning true when the value is empty, while
     * checkNickname and checkDomain return true when the value passes.
     */
    private void submit() {
        String cityName = cityItem.getTextContent();
        if (checkNotEmpty(cityName, "请选择城市!")) {
            return;
        }

        String domain = domainItem.getEditContent();
        if (!checkDomain(domain, "请填写域名!")) {
            return;
        }

        if (registerEntity.getType() == 2) {
            String name = departmentNameItem.getEditContent();
            String industry = departmentItem.getTextContent();
            if (!checkNickname(name, "请填写公司名称!", "公司")) {
                return;
            }
            if (checkNotEmpty(industry, "请选择行业")) {
                return;
            }
            registerEntity.setUnitName(name);
            // A non-empty label is taken as proof that an industry was picked; the stored name and
            // id come from the base-class selection.
            registerEntity.setDepartmentName(getSelectedIndustry().getName());
            registerEntity.setDepartmentId(getSelectedIndustry().getId());
        } else if (registerEntity.getType() == 5) {
            String name = departmentNameItem.getEditContent();
            String industry = departmentItem.getTextContent();
            if (!checkNickname(name, "请填写科室名称!", "科室名称")) {
                return;
            }
            if (checkNotEmpty(industry, "请选择所属科室")) {
                return;
            }
            // For type 5 the typed name becomes the department name, but the id comes from the
            // picked department.
            registerEntity.setDepartmentName(name);
            registerEntity.setDepartmentId(getSelectedDepartment().getId());
        } else {
            String name = departmentNameItem.getEditContent();
            if (!checkNickname(name, "请填写医院名称!", "医院名称")) {
                return;
            }
            registerEntity.setUnitName(name);
        }
        // Only levels that were actually chosen are written, so an unselected city or county
        // leaves the entity's earlier value in place.
        if (getSelectedProvince() != null) {
            registerEntity.setProvinceId(getSelectedProvince().getId());
        }
        if (getSelectedCity() != null) {
            registerEntity.setCityId(getSelectedCity().getId());
        }
        if ((getSelectedCounty()) != null) {
            registerEntity.setCountyId(getSelectedCounty().getId());
        }
        registerEntity.setDomain(domain);

        // The loading dialog is dismissed on both outcomes before anything else runs.
        showLoadingDialog();
        new RegisterTestRequest(tag, domain).send(new BaseDataModel.RequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                dismissLoadingDialog();

                Bundle bundle = new Bundle();
                bundle.putParcelable("register", registerEntity);
                int type = registerEntity.getType();
                // Types 2 and 4 continue to FillInRegisterInfoActivity; every other type goes to
                // FillInRegisterEnterpriseInfoActivity, carrying the same updated entity.
                if (type == 2 || type == 4) {
                    launch(FillInRegisterInfoActivity.class, bundle);
                } else {
                    launch(FillInRegisterEnterpriseInfoActivity.class, bundle);
                }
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
