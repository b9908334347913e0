/*
 * Collects a delivery address form and submits it through MostlyService.createUpdate. A new record
 * is sent when the screen is opened with id 0; otherwise the record is first loaded with
 * MostlyService.get and then sent as an update. The three region codes and the default flag are
 * held in fields, not views. Either the loaded record or the region picker's result fills them,
 * and save reads them together with the three text fields. A province code of 0 counts as no
 * region, so the user must pick one before save accepts the form.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.databinding.ActivityCreateAddressBinding;
import com.brivilio.mycs.entity.AddressResp;
import com.brivilio.mycs.entity.AddressUpdateRequest;
import com.brivilio.mycs.entity.CityTreeData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.ui.activity.ChooseActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a delivery address (id 0) or edits the address with the given id: name, phone, region
 * (province / city / district, picked in ChooseActivity's city tree), street, and whether it is
 * the default. Saving posts "BUS_REFRESH_ADDRESS_ADD" so the order screen reloads its address.
 */
public class CreateAddressActivity extends BaseBindActivity<ActivityCreateAddressBinding> {

    /**
     * Extra key under which open passes the address id; initView reads it back with 0 as the
     * fallback, so a missing extra means a new address.
     */
    private static final String ID = "id";
    /**
     * Request code matched in onActivityResult to pick out the region picker's answer.
     */
    private static final int REQUEST_CODE_CITY = 0;

    /**
     * 0 means create; any other value is the server id of the address to edit, and save puts it
     * back into the request.
     */
    long id;
    boolean isDefault;
    /**
     * Region codes from the picker or the loaded record; 0 means not chosen for the province, or
     * not present at that depth for city and district.
     */
    long provinceCode;
    long cityCode;
    long districtCode;

    public static void open(Context context, long id) {
        Intent intent = new Intent(context, CreateAddressActivity.class);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        id = getIntent().getLongExtra(ID, 0);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is started at the tree root id "0" in city mode; its answer comes
                // back in onActivityResult under REQUEST_CODE_CITY.
                Intent intent = new Intent(mContext, ChooseActivity.class);
                intent.putExtra(ChooseActivity.TRANSFER_TYPE, ChooseActivity.TYPE_CITY);
                intent.putExtra(ChooseActivity.TRANSFER_FORM, false);
                intent.putExtra(ChooseActivity.TRANSFER_ID, "0");
                startActivityForResult(intent, REQUEST_CODE_CITY);
            }
        });
        binding.ivDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is what save sends; the icon's selected state only mirrors it for the
                // user.
                isDefault = !isDefault;
                binding.ivDefault.setSelected(isDefault);
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeat taps so one address is not submitted twice.
                if (isFastClick()) {
                    return;
                }
                save();
            }
        });
    }

    @Override
    protected void initData() {
        // A new address starts blank, so only an edit fetches the stored record.
        if (id != 0) {
            getAddress();
        }
    }

    private void getAddress() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).get(String.valueOf(id)),
                new RxSubscriber<Result>(mContext, "正在加载中...") {
                    @Override
                    public void onFinish(String message, int code) {
                        // Code -1 is the request-level failure path; server answers are handled in
                        // onNext.
                        if (code == -1) {
                            showToast(message);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            AddressResp.Record data = result.getData(AddressResp.Record.class);
                            if (data != null) {
                                binding.etName.setText(data.getName());
                                // Phones come back encrypted, as on the order screen.
                                binding.etPhone.setText(AppUtils.decryptBase64ToString(data.getPhone(), "DECRYPT_KEY_PLACEHOLDER"));
                                // The label shows only the district name here, while the picker
                                // path shows the whole joined chain; the codes below are what save
                                // actually sends.
                                binding.tvAddress.setText(data.getDistrictName());
                                binding.etDetailAddress.setText(data.getAddress());
                                provinceCode = data.getProvinceCode();
                                cityCode = data.getCityCode();
                                districtCode = data.getDistrictCode();
                                isDefault = data.isDefault();
                                binding.ivDefault.setSelected(isDefault);
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }

    private void save() {
        // Inputs are trimmed, so whitespace-only fields count as empty in the checks below.
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String address = binding.etDetailAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // Checks run in form order and stop at the first missing value with its own toast; only
        // provinceCode is tested for the region, so city and district may still be 0.
        if (provinceCode == 0) {
            showToast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showToast("请输入详细地址");
            return;
        }
        AddressUpdateRequest request = new AddressUpdateRequest();
        // Leaving id unset on a new address is what separates a create from an update in the
        // request.
        if (id != 0) {
            request.setId(id);
        }
        request.setName(name);
        request.setPhone(phone);
        request.setProvinceCode(provinceCode);
        request.setCityCode(cityCode);
        request.setDistrictCode(districtCode);
        request.setAddress(address);
        request.setIsDefault(isDefault);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).createUpdate(request),
                new RxSubscriber<Result>(mContext, "正在保存...") {
                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1) {
                            showToast(message);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Only a success code closes the screen; on failure the form stays filled
                        // so the user can try again.
                        if (result.getCode() == 1) {
                            EventBus.getDefault().post("BUS_REFRESH_ADDRESS_ADD");
                            finish();
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * The region comes back as the picked node under "type" and its ancestors under "parentList";
     * from the top they are the province, the city and the district.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker and an empty result.
        if (requestCode != REQUEST_CODE_CITY || resultCode != RESULT_OK || data == null) {
            return;
        }
        CityTreeData item = (CityTreeData) data.getSerializableExtra(ChooseActivity.TRANSFER_TYPE);
        ArrayList<CityTreeData> parentList = (ArrayList<CityTreeData>) data.getSerializableExtra("parentList");
        // Builds the path root first: ancestors, then the picked node. Example: parentList
        // [province, city] plus a district item gives three entries.
        List<CityTreeData> chain = new ArrayList<>();
        if (parentList != null) {
            chain.addAll(parentList);
        }
        if (item != null) {
            chain.add(item);
        }
        // With both extras missing, the previous label and codes are left as they were.
        if (chain.isEmpty()) {
            return;
        }
        StringBuilder label = new StringBuilder();
        // Node names are joined with no separator, so province, city and district appear as one
        // continuous string.
        for (CityTreeData treeData : chain) {
            label.append(treeData.getContent());
        }
        binding.tvAddress.setText(label.toString());
        // Codes are taken by depth: index 0 province, 1 city, 2 district. Picking a province alone
        // sets cityCode and districtCode to 0 and clears any earlier choice.
        provinceCode = Long.parseLong(chain.get(0).getAreaId());
        cityCode = chain.size() > 1 ? Long.parseLong(chain.get(1).getAreaId()) : 0;
        districtCode = chain.size() > 2 ? Long.parseLong(chain.get(2).getAreaId()) : 0;
    }
}
