/*
 * Collects workplace details for personal registration types "1", "2" and "3" and passes the
 * updated RegisterEntity on to FillInRegisterPersonalInfoActivity. onCreate reads the entity from
 * the "register" extra and uses its personal type to choose the title and visible fields. Type "1"
 * sets majorRequired, which makes validateAndNext check job title, administrative job and major;
 * the other types check the position text instead. Field clicks either load a list through the
 * inherited loaders or show a selection dialog, and the inherited on...Selected callbacks write
 * the chosen names back into the fields. The activity observes Session and finishes when notified
 * with count 25.
 */
package com.brivilio.mycs.activity.register;

import android.os.Bundle;
import android.view.View;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.adapter.MajorAdapter;
import com.brivilio.mycs.adapter.SelectAdapter;
import com.brivilio.mycs.entity.BaseMajorItem;
import com.brivilio.mycs.entity.CityEntity;
import com.brivilio.mycs.entity.CountyEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.ItemEntity;
import com.brivilio.mycs.entity.ItemMajorEntity;
import com.brivilio.mycs.entity.ItemSelectEntity;
import com.brivilio.mycs.entity.ProvinceEntity;
import com.brivilio.mycs.entity.RegisterEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.MajorRequest;
import com.brivilio.mycs.http.request.PositionRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.NormalEditView;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.dialogs.ListViewDialog;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class PersonalRegisterType2Activity extends BaseRegisterInfoActivity implements View.OnClickListener, TopNavigationBar
        .OnLeftBtnClickedListener, Observer {


    private static final String TAG = PersonalRegisterType2Activity.class.getSimpleName();
    private NormalEditView administrativeJobView;
    private NormalEditView cityView;
    private NormalEditView unitView;

    private NormalEditView jobTitleView;
    private NormalEditView positionView;

    private NormalEditView majorView;
    private RequestQueue requestQueue;
    /**
     * Filled from the PositionRequest response and shown by showCityDialog.
     */
    private ArrayList<ItemEntity> positionList;

    /**
     * The item last confirmed in the position dialog, or null if the dialog was confirmed with
     * nothing selected.
     */
    private ItemEntity selectedPosition;
    private RegisterEntity registerEntity;
    /**
     * Top-level major tree, cached after the first successful request; null means not yet loaded,
     * so the next click on the major field sends the request.
     */
    private ArrayList<ItemMajorEntity> majorList;
    /**
     * Committed path from a top-level major down to a leaf; read by joinMajorNames and
     * getMajorIds.
     */
    private ArrayList<ItemMajorEntity> selectedMajors = new ArrayList<>();
    /**
     * Path being built while the nested major dialogs are open; it is copied into selectedMajors
     * only when a leaf is confirmed.
     */
    private ArrayList<ItemMajorEntity> chosenMajors = new ArrayList<>();
    /**
     * True only for personal type "1"; chooses which branch validateAndNext checks and which
     * entity fields it fills.
     */
    private boolean majorRequired = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with deleteObserver in onDestroy so the Session singleton stops holding this
        // activity once it is gone.
        Session.getInstance().addObserver(this);
        setContentView(R.layout.activity_personal_register_type_2);
        // The "register" extra must be present, because getPersonalType is called on it just
        // below.
        registerEntity = getIntent().getParcelableExtra("register");

        requestQueue = Volley.newRequestQueue(this);

        TopNavigationBar mTopNavigationBar = ((TopNavigationBar) findViewById(R.id.top_navigation_bar));
        mTopNavigationBar.setOnLeftBtnClickedListener(this);
        // findNormalEditView also registers this activity as the click listener, so onClick can
        // route each field by its id.
        cityView = findNormalEditView(R.id.city_item);
        unitView = findNormalEditView(R.id.unit_item);
        jobTitleView = findNormalEditView(R.id.job_title_item);
        administrativeJobView = findNormalEditView(R.id.administrative_job_item);
        positionView = findNormalEditView(R.id.position_item);

        // Types "2" and "3" differ only in their title; both hide job title and administrative job
        // and show the position field. Only type "1" shows the major divider line.
        if (registerEntity.getPersonalType().equals("1")) {
            majorRequired = true;
            majorView = findNormalEditView(R.id.major_item);
            majorView.setVisibility(View.VISIBLE);
            findViewById(R.id.major_line).setVisibility(View.VISIBLE);
            mTopNavigationBar.setTitle(getString(R.string.personal_register_type_2));
        } else if (registerEntity.getPersonalType().equals("2")) {
            mTopNavigationBar.setTitle(getString(R.string.personal_register_type_3));
            majorView = findNormalEditView(R.id.major_item);
            majorView.setVisibility(View.VISIBLE);


            jobTitleView.setVisibility(View.GONE);
            administrativeJobView.setVisibility(View.GONE);

            positionView.setVisibility(View.VISIBLE);

        } else if (registerEntity.getPersonalType().equals("3")) {
            mTopNavigationBar.setTitle(getString(R.string.personal_register_type_4));
            majorView = findNormalEditView(R.id.major_item);
            majorView.setVisibility(View.VISIBLE);

            jobTitleView.setVisibility(View.GONE);
            administrativeJobView.setVisibility(View.GONE);

            positionView.setVisibility(View.VISIBLE);

        }

        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndNext();
            }
        });
    }

    @Override
    protected void onStop() {
        // Requests tagged with TAG are cancelled both on this activity's own queue and through the
        // inherited cancelRequests, so that responses arriving after stop do not open dialogs.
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

    /**
     * Each selection field reuses its cached list when it has one; otherwise it starts a load
     * tagged with TAG, which onStop can cancel.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city_item:
                if (getProvinces() == null) {
                    loadProvinces(TAG);
                } else {
                    showProvinceDialog(getProvinces());
                }
                break;
            case R.id.major_item:
                if (majorList == null) {
                    requestMajors();
                } else {
                    showMajorDialog(majorList, true);
                }
                break;
            case R.id.job_title_item:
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
        }
    }


    private NormalEditView findNormalEditView(int resId) {
        NormalEditView normalEditView = (NormalEditView) findViewById(resId);
        normalEditView.setOnClickListener(this);
        return normalEditView;
    }


    /**
     * On success the tree is cached in majorList and the top-level dialog opens with clearFirst
     * true. On failure the server message is shown and majorList stays null, so the next click
     * retries.
     */
    private void requestMajors() {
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
     * Shows one level of the major tree. Confirming a node that has children appends it to
     * chosenMajors and opens a dialog on its children. Example: picking "A" (with children) then
     * "B" (a leaf) leaves chosenMajors [A, B], and the field shows "A-B". Confirming with nothing
     * selected only closes the dialog, and the committed selection stays as it was.
     */
    private void showMajorDialog(final ArrayList<ItemMajorEntity> list, final boolean clearFirst) {
        final MajorAdapter adapter = new MajorAdapter(this);

        adapter.setData(list);
        final ListViewDialog dialog = new ListViewDialog(this, adapter);
        dialog.setDialogTitle("专业");
        dialog.setPositiveListener(new ListViewDialog.OnPositiveListener() {
            @Override
            public void positive() {
                // Only the top-level dialog clears the path, so a new selection starts empty while
                // deeper levels keep their parents.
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
                // A node counts as a leaf when its child list is null or empty, and that ends the
                // walk.
                if (selectedMajor.getList() == null || selectedMajor.getList().size() == 0) {
                    dialog.dismiss();
                    selectedMajors.clear();
                    // The copy happens only at a leaf, so abandoning a deeper dialog never changes
                    // the committed selection.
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
        // Example: names "X" and "Y" give "X-Y"; an empty selection gives "".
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
     * 将专业id用"#"连接
     * @return
     */
    private String getMajorIds() {
        // Returns null when no major is committed. Otherwise the ids are joined by "#", so ids 3
        // and 17 give "3#17".
        int size = selectedMajors.size();
        String id;
        if (size == 0) {
            id = null;
        } else {
            id = "";
            for (int i = 0; i < size; i++) {
                id += selectedMajors.get(i).getId();
                if (i < size - 1) {
                    id += "#";
                }
            }
            MycsLog.d("Major id = " + id);
        }
        return id;
    }

    private void requestPositions() {
        new PositionRequest(TAG).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                handlePositionResponse((DataList<ItemEntity>) response);
            }

            public void handlePositionResponse(DataList<ItemEntity> response) {
                // Caches the list and shows it in the position dialog.
                positionList = response.getList();
                dismissLoadingDialog();
                showCityDialog(positionList);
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
     * Single-level choice: the selected item's name goes into positionView and is kept in
     * selectedPosition.
     */
    private void showCityDialog(ArrayList<ItemEntity> list) {
        final SelectAdapter adapter = new SelectAdapter(this);
        adapter.setData(list);

        final ListViewDialog dialog = new ListViewDialog(this, adapter);
        dialog.setDialogTitle("职务");
        dialog.setPositiveListener(new ListViewDialog.OnPositiveListener() {
            @Override
            public void positive() {
                selectedPosition = adapter.getSelectedItem();
                if (selectedPosition == null) {
                    dialog.dismiss();
                    return;
                } else {
                    positionView.setTextContent(selectedPosition.getName());
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * 校验数据并跳转到注册页面
     */
    private void validateAndNext() {
        // Checks run in order, and the first failure returns. It returns when checkNotEmpty
        // reports true or when checkNickname reports false, passing each the message for that
        // field.
        String city = cityView.getTextContent();
        if (checkNotEmpty(city, "请选择城市!")) {
            return;
        }

        String selectedUnit = unitView.getEditContent();
        if (!checkNickname(selectedUnit, "请填写所在单位！", "单位")) {
            return;
        }

        // For type "1" the joined major names are stored as the department name and the "#"-joined
        // ids as the division id. The job title and administrative job ids come from the inherited
        // current selections.
        if(majorRequired){
            String selectedJobTitle = jobTitleView.getTextContent();
            if (checkNotEmpty(selectedJobTitle, "请选择职称！")) {
                return;
            }

            String selectedAdministrativeJob = administrativeJobView.getTextContent();
            if (checkNotEmpty(selectedAdministrativeJob, "请选择行政职务！")) {
                return;
            }

            String professional = majorView.getTextContent();
            if (checkNotEmpty(professional, "请选择专业！")) {
                return;
            }
            registerEntity.setDepartmentName(professional);
            registerEntity.setDivisionId(getMajorIds());
            registerEntity.setJobTitleId(getSelectedJobTitle().getId());
            registerEntity.setAdministrationPosition(getSelectedAdministrativeJob().getId());
        }else{
            // The other types store the position text read with getEditContent as the profession.
            String profession = positionView.getEditContent();
            if(checkNotEmpty(profession, "请选择职业！")){
                return;
            }
            registerEntity.setProfession(profession);
        }

        // Area ids are copied only for the levels that were picked; choosing just a province
        // leaves the city and county ids as they came in.
        if(getSelectedProvince() != null) registerEntity.setProvinceId(getSelectedProvince().getId());
        if(getSelectedCity() != null) registerEntity.setCityId(getSelectedCity().getId());
        if(getSelectedCounty() != null) registerEntity.setCountyId(getSelectedCounty().getId());

        // The workplace type is always "2" on this screen, and the typed unit becomes the unit
        // name.
        registerEntity.setWorkplaceType("2");
        registerEntity.setUnitName(selectedUnit);

        // The updated entity is forwarded under the same "register" key it arrived with.
        Bundle bundle = new Bundle();
        bundle.putParcelable("register", registerEntity);
        launch(FillInRegisterPersonalInfoActivity.class, bundle);
    }

    @Override
    protected void onAreaSelected(ProvinceEntity provinceEntity, CityEntity cityEntity, CountyEntity countyEntity) {

        // Names are joined with no separator, and the county is only shown when a city is present.
        // A null province leaves the field unchanged.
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
        jobTitleView.setTextContent(entity.getName());
    }


    @Override
    protected void onAdministrativeJobSelected(ItemSelectEntity entity) {
        administrativeJobView.setTextContent(entity.getName());
    }

    @Override
    public void update(Observable observable, Object data) {
        // The data is cast to SessionInfo; only count 25 has an effect, which is to close this
        // screen.
        SessionInfo info = (SessionInfo) data;
        switch (info.getCount()) {
            case 25: {
                finish();
            }
        }
    }

}
