/*
 * Base activity for registration-info screens that lets the user pick an area, job title,
 * department, administrative job and industry from list dialogs, and passes each confirmed pick to
 * an empty hook for subclasses. Province data arrives through a Volley request on the activity's
 * own queue; the other lists come from request objects that send themselves. Every load shows a
 * loading indicator, caches the result in a field and opens a dialog, and confirming a dialog
 * stores the adapter's current item before calling the hook. The area dialogs form a province,
 * city and county cascade that ends early when a chosen level has no children. Industries are
 * built locally and cached on first display.
 */
package com.brivilio.mycs.activity.register;

import android.os.Bundle;

import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.ChooseAdapter;
import com.brivilio.mycs.adapter.SelectAdapter;
import com.brivilio.mycs.entity.BaseChooseItem;
import com.brivilio.mycs.entity.BaseItem;
import com.brivilio.mycs.entity.CityEntity;
import com.brivilio.mycs.entity.CountyEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.ItemEntity;
import com.brivilio.mycs.entity.ItemSelectEntity;
import com.brivilio.mycs.entity.ProvinceEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.StringRequest;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.AdministrativeJobRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.DepartmentRequest;
import com.brivilio.mycs.http.request.JobTitleRequest;
import com.brivilio.mycs.http.request.ProvincesRequest;
import com.brivilio.mycs.widget.dialogs.ListViewDialog;

import java.util.ArrayList;

/**
 * Subclasses override the on...Selected hooks and read picks back through the protected getters. A
 * hook is reached only when the confirmed item is non-null.
 */
public abstract class BaseRegisterInfoActivity extends BaseActivity {

    /**
     * Exists from onCreate until onDestroy stops it. Only loadProvinces adds requests to it.
     */
    protected RequestQueue requestQueue;

    /**
     * The province dialog is created once and reused. The city and county dialogs are rebuilt each
     * time their step opens, and later steps dismiss them.
     */
    private ListViewDialog provinceDialog;
    private ListViewDialog cityDialog;
    private ListViewDialog countyDialog;

    /**
     * Cached lists, each null until its first successful load or, for industries, its first
     * display; a later load replaces the stored list.
     */
    private ArrayList<ProvinceEntity> provinces;
    private ArrayList<ItemEntity> departments;
    private ArrayList<ItemEntity> industries;
    private ArrayList<ItemSelectEntity> jobTitles;
    private ArrayList<ItemSelectEntity> administrativeJobs;

    /**
     * Confirmed picks, overwritten on each confirm and possibly null when nothing was selected. A
     * shorter cascade clears the lower levels.
     */
    private ProvinceEntity selectedProvince;
    private CityEntity selectedCity;
    private CountyEntity selectedCounty;
    private ItemSelectEntity selectedJobTitle;
    private ItemEntity selectedDepartment;
    private ItemSelectEntity selectedAdministrativeJob;
    private ItemEntity selectedIndustry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any request must be added after this queue exists, which is only once onCreate has run.
        requestQueue = Volley.newRequestQueue(this);
    }

    @Override
    protected void onDestroy() {
        // The queue's dispatchers are stopped before the activity's own teardown.
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Cancels requests in this queue that carry the given tag object; the province request is the
     * only one here that goes through this queue.
     */
    protected void cancelRequests(String request) {
        requestQueue.cancelAll(request);
    }


    protected ProvinceEntity getSelectedProvince() {
        return selectedProvince;
    }

    protected CityEntity getSelectedCity() {
        return selectedCity;
    }

    protected CountyEntity getSelectedCounty() {
        return selectedCounty;
    }


    /**
     * Null until loadProvinces succeeds at least once.
     */
    protected ArrayList<ProvinceEntity> getProvinces() {
        return provinces;
    }

    protected ArrayList<ItemSelectEntity> getJobTitles() {
        return jobTitles;
    }

    protected ItemSelectEntity getSelectedJobTitle() {
        return selectedJobTitle;
    }

    protected ArrayList<ItemEntity> getDepartments() {
        return departments;
    }

    protected ItemEntity getSelectedDepartment() {
        return selectedDepartment;
    }

    protected ArrayList<ItemSelectEntity> getAdministrativeJobs() {
        return administrativeJobs;
    }

    protected ItemSelectEntity getSelectedAdministrativeJob() {
        return selectedAdministrativeJob;
    }

    protected ItemEntity getSelectedIndustry() {
        return selectedIndustry;
    }

    /**
     * Shows the indicator, runs the province request and hides the indicator again on both
     * outcomes.
     */
    protected void loadProvinces(String tag) {
        showLoadingDialog();
        StringRequest request = new ProvincesRequest(this, tag)
                .getRequest(new BaseRequest.IResponseListener() {
                    @Override
                    public void onSucceed(Object o) {
                        @SuppressWarnings("unchecked")
                        DataList<ProvinceEntity> dataList = (DataList<ProvinceEntity>) o;
                        onProvincesLoaded(dataList);
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        // The error is toasted and neither a list nor a dialog is produced.
                        showToast(errorMessage, true);
                        dismissLoadingDialog();
                    }

                    public void onProvincesLoaded(DataList<ProvinceEntity> dataList) {
                        // Cached first, so getProvinces returns the list while its dialog is open.
                        provinces = dataList.getList();
                        showProvinceDialog(provinces);
                        dismissLoadingDialog();
                    }
                });
        // Building the request does not run it; it runs only once it is added here.
        requestQueue.add(request);
    }

    /**
     * First level of the area cascade. The dialog and adapter are built on the first call and then
     * reused, so the listener keeps the adapter captured at that time.
     */
    protected void showProvinceDialog(ArrayList<ProvinceEntity> provinces) {
        if (provinceDialog == null) {
            final SelectAdapter<ProvinceEntity> adapter = new SelectAdapter<>(this);
            adapter.setItems(provinces);
            provinceDialog = new ListViewDialog(this, adapter);
            provinceDialog.setDialogTitle("\u7701");
            provinceDialog.setPositiveListener(new ListViewDialog.OnPositiveListener() {
                @Override
                public void positive() {
                    // Takes the adapter's current item at confirm time. A confirm with no item
                    // picked stores null.
                    selectedProvince = adapter.getSelectedItem();
                    // No province: the dialog closes, selectedProvince stays null, and
                    // onAreaSelected is not called.
                    if (selectedProvince == null) {
                        provinceDialog.dismiss();
                        return;
                    }

                    ArrayList<CityEntity> cities = selectedProvince.getCities();
                    // A null or empty city list completes the cascade at the province. City and
                    // county from an earlier pass are cleared so the hook gets the province with
                    // null, null.
                    if (cities == null || cities.size() == 0) {
                        selectedCity = null;
                        selectedCounty = null;
                        provinceDialog.dismiss();
                        onAreaSelected(selectedProvince, null, null);
                        return;
                    }
                    // The province dialog is left open under the city dialog and, on this path,
                    // closes only when the cascade ends at the city or county step.
                    showCityDialog(cities);
                }
            });
        }
        provinceDialog.show();
    }

    /**
     * A new adapter and dialog are created on every call from the current province's cities,
     * replacing cityDialog.
     */
    private void showCityDialog(ArrayList<CityEntity> cities) {
        final SelectAdapter<CityEntity> adapter = new SelectAdapter<>(this);
        adapter.setItems(cities);
        cityDialog = new ListViewDialog(this, adapter);
        cityDialog.setDialogTitle("\u5e02");
        cityDialog.setPositiveListener(new ListViewDialog.OnPositiveListener() {
            @Override
            public void positive() {
                selectedCity = adapter.getSelectedItem();
                // No city picked: the handler returns and leaves the city and province dialogs
                // open.
                if (selectedCity == null) {
                    return;
                }
                ArrayList<CountyEntity> counties = selectedCity.getCounties();
                // No counties: the county from an earlier pass is cleared, both open dialogs
                // close, and the hook receives province and city with a null county.
                if (counties == null || counties.size() == 0) {
                    selectedCounty = null;
                    provinceDialog.dismiss();
                    cityDialog.dismiss();
                    onAreaSelected(selectedProvince, selectedCity, null);
                    return;
                }
                // The county step opens over the two dialogs already showing.
                showCountyDialog(counties);
            }
        });
        cityDialog.show();
    }

    /**
     * Third level, rebuilt from the chosen city's counties on each call.
     */
    private void showCountyDialog(ArrayList<CountyEntity> counties) {
        final SelectAdapter<CountyEntity> adapter = new SelectAdapter<>(this);
        adapter.setItems(counties);
        countyDialog = new ListViewDialog(this, adapter);
        countyDialog.setDialogTitle("\u53bf\u533a");
        countyDialog.setPositiveListener(new ListViewDialog.OnPositiveListener() {
            @Override
            public void positive() {
                // Every cascade dialog is closed before the pick is read. So a confirm with no
                // county still ends the cascade, leaves selectedCounty null and skips the hook.
                provinceDialog.dismiss();
                cityDialog.dismiss();
                countyDialog.dismiss();
                selectedCounty = adapter.getSelectedItem();
                if (selectedCounty == null) {
                    return;
                }
                onAreaSelected(selectedProvince, selectedCity, selectedCounty);
            }
        });
        countyDialog.show();
    }

    /**
     * 选择树形，省（市、区）
     *
     * @param province 省ProvinceEntity
     * @param city     市CityEntity
     * @param county   县（区）CountyEntity
     */
    protected void onAreaSelected(ProvinceEntity province, CityEntity city, CountyEntity county) {
    }


    /**
     * 加载职称
     */
    protected void loadJobTitles(String tag) {
        showLoadingDialog();
        // Sent by the request object itself, not through requestQueue.
        new JobTitleRequest(tag)
                .send(new BaseDataModel.RequestCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // The result is cast to the choose-item wrapper holding the job titles.
                        onJobTitlesLoaded((BaseChooseItem) o);
                    }

                    public void onJobTitlesLoaded(BaseChooseItem baseItem) {
                        // The indicator goes away before the dialog appears. On failure nothing is
                        // cached.
                        dismissLoadingDialog();
                        jobTitles = baseItem.getList();
                        showJobTitleDialog(jobTitles);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        dismissLoadingDialog();
                        showToast(errorMessage, true);
                    }
                });
    }

    /**
     * 显示职称列表
     *
     * @param itemEntities 职称列表
     */
    protected void showJobTitleDialog(ArrayList<ItemSelectEntity> itemEntities) {
        final ChooseAdapter<ItemSelectEntity> adapter = new ChooseAdapter<>(this);
        adapter.setItems(itemEntities);
        final ListViewDialog dialog = new ListViewDialog(this, adapter);
        dialog.setDialogTitle("\u804c\u79f0");
        dialog.setPositiveListener(new ListViewDialog.OnPositiveListener() {
            @Override
            public void positive() {
                // A null pick overwrites selectedJobTitle and closes the dialog without a hook
                // call.
                selectedJobTitle = adapter.getSelectedItem();
                if (selectedJobTitle == null) {
                    dialog.dismiss();
                    return;
                }
                // The hook is called while the dialog is still showing; dismissal follows.
                onJobTitleSelected(selectedJobTitle);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 选择职称
     *
     * @param itemSelectEntity 选择职称-回调接口
     */
    protected void onJobTitleSelected(ItemSelectEntity itemSelectEntity) {
    }

    /**
     * 加载科室列表
     */
    protected void loadDepartments(String tag) {
        showLoadingDialog();
        // Follows the job-title flow, but expects a BaseItem payload and shows the list with a
        // SelectAdapter.
        new DepartmentRequest(tag)
                .send(new BaseDataModel.RequestCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        onDepartmentsLoaded((BaseItem) o);
                    }

                    public void onDepartmentsLoaded(BaseItem baseItem) {
                        dismissLoadingDialog();
                        // Cached so getDepartments matches the list in the dialog.
                        departments = baseItem.getList();
                        showDepartmentDialog(departments);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        dismissLoadingDialog();
                        showToast(errorMessage, true);
                    }
                });
    }

    /**
     * 显示科室列表
     *
     * @param departments 科室列表
     */
    protected void showDepartmentDialog(ArrayList<ItemEntity> departments) {
        final SelectAdapter<ItemEntity> adapter = new SelectAdapter<>(this);
        adapter.setItems(departments);
        final ListViewDialog dialog = new ListViewDialog(this, adapter);
        dialog.setDialogTitle("\u79d1\u5ba4");
        dialog.setPositiveListener(new ListViewDialog.OnPositiveListener() {
            @Override
            public void positive() {
                // A null pick replaces any earlier department, and the dialog closes without a
                // hook call.
                selectedDepartment = adapter.getSelectedItem();
                if (selectedDepartment == null) {
                    dialog.dismiss();
                    return;
                }
                // The hook gets the same object that getSelectedDepartment returns.
                onDepartmentSelected(selectedDepartment);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 选择科室
     *
     * @param department 选择科室-回调接口
     */
    protected void onDepartmentSelected(ItemEntity department) {
    }

    /**
     * 加载行政职务列表
     */
    protected void loadAdministrativeJobs(String tag) {
        showLoadingDialog();
        // Same self-sending request pattern, with a BaseChooseItem payload.
        new AdministrativeJobRequest(tag)
                .send(new BaseDataModel.RequestCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        onAdministrativeJobsLoaded((BaseChooseItem) o);
                    }

                    public void onAdministrativeJobsLoaded(BaseChooseItem baseItem) {
                        // The list is stored before the indicator is hidden and the dialog opened.
                        administrativeJobs = baseItem.getList();
                        dismissLoadingDialog();
                        showAdministrativeJobDialog(administrativeJobs);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        dismissLoadingDialog();
                        showToast(errorMessage, true);
                    }
                });
    }

    /**
     * 显示行政职务列表
     *
     * @param administrativeJobs 行政职务列表
     */
    protected void showAdministrativeJobDialog(ArrayList<ItemSelectEntity> administrativeJobs) {
        final ChooseAdapter<ItemSelectEntity> adapter = new ChooseAdapter<>(this);
        adapter.setItems(administrativeJobs);
        final ListViewDialog dialog = new ListViewDialog(this, adapter);
        dialog.setDialogTitle("\u884c\u653f\u804c\u52a1");
        dialog.setPositiveListener(new ListViewDialog.OnPositiveListener() {
            @Override
            public void positive() {
                // A null pick is stored and the handler returns without dismissing, so the dialog
                // stays on screen until an item is chosen.
                selectedAdministrativeJob = adapter.getSelectedItem();
                if (selectedAdministrativeJob == null) {
                    return;
                }
                onAdministrativeJobSelected(selectedAdministrativeJob);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 选择行政职务
     *
     * @param administrativeJob 选择行政职务-回调接口
     */
    protected void onAdministrativeJobSelected(ItemSelectEntity administrativeJob) {
    }

    /**
     * 显示行业列表
     */
    protected void showIndustries() {
        // The default list is created once and kept, with no network request and no loading
        // indicator.
        if (industries == null) {
            industries = createDefaultIndustries();
        }
        showIndustryDialog(industries);
    }

    /**
     * 显示行业列表
     */
    private void showIndustryDialog(ArrayList<ItemEntity> industries) {
        // A new adapter and dialog are made on each call over the cached list.
        final SelectAdapter<ItemEntity> adapter = new SelectAdapter<>(this);
        adapter.setItems(industries);
        final ListViewDialog dialog = new ListViewDialog(this, adapter);
        dialog.setDialogTitle("\u6240\u5c5e\u884c\u4e1a");
        dialog.setPositiveListener(new ListViewDialog.OnPositiveListener() {
            @Override
            public void positive() {
                // A null pick overwrites selectedIndustry and closes the dialog without a hook
                // call.
                selectedIndustry = adapter.getSelectedItem();
                if (selectedIndustry == null) {
                    dialog.dismiss();
                    return;
                }
                // Called before dismissal, with the same object getSelectedIndustry returns.
                onIndustrySelected(selectedIndustry);

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 选择行业
     *
     * @param industry 选择行业-回调接口
     */
    protected void onIndustrySelected(ItemEntity industry) {
    }


    /**
     * 创建默认行业
     *
     * @return ArrayList<ItemEntity> 默认行业列表
     */
    private ArrayList<ItemEntity> createDefaultIndustries() {
        // Seven fixed entries, each an id string with a display label. The ids are not in order or
        // contiguous, so match entries by id, not by position.
        ArrayList<ItemEntity> industries = new ArrayList<>();
        industries.add(new ItemEntity("64", "\u5176\u4ed6\u884c\u4e1a"));
        industries.add(new ItemEntity("16", "\u751f\u4ea7/\u52a0\u5de5/\u5236\u9020"));
        industries.add(new ItemEntity("49", "\u9910\u996e/\u9152\u5e97/\u65c5\u6e38"));
        industries.add(new ItemEntity("30", "\u5e7f\u544a/\u8bbe\u8ba1/\u521b\u610f"));
        industries.add(new ItemEntity("26", "\u751f\u7269\u5236\u836f/\u533b\u7597\u5668\u68b0"));
        industries.add(new ItemEntity("71", "\u7535\u5b50\u5546\u52a1"));
        industries.add(new ItemEntity("1", "\u8ba1\u7b97\u673a/IT/\u4e92\u8054\u7f51"));
        return industries;
    }
}
