/*
 * Collects a shipping name, phone and address for a paper certificate and sends it to the server
 * as a single request. The address comes from two parts: a region path picked in ChooseActivity,
 * which returns through onActivityResult, and free text typed by the user. On tapping post, the
 * fields are checked in order, joined into an address, and passed to certExamineApply. There they
 * become a BizCertExamineOrderRequest, sent through RxManager. An empty applyId sends the request
 * without order or record IDs; otherwise those IDs are read from static fields on
 * PayCertificateFeePopupWindow.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.CityTreeData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.BizCertExamineOrderRequest;
import com.brivilio.mycs.entity.body.CertificateBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.ChooseActivity;
import com.brivilio.mycs.widget.pop.PayCertificateFeePopupWindow;

import java.util.ArrayList;

public class ApplyPaperCertificateActivity extends BaseActivity {
    /**
     * Filled from the launch Intent in initView; whether it is empty decides which branch the post
     * button takes.
     */
    String applyId;
    String certId;
    CertificateBean certificateBean;
    @BindView(R.id.pro_city_area)
    TextView pro_city_area;
    @BindView(R.id.et_fm_input_name)
    EditText et_fm_input_name;
    @BindView(R.id.et_fm_input_cellphone)
    EditText et_fm_input_cellphone;
    @BindView(R.id.pro_detail)
    EditText pro_detail;
    @BindView(R.id.tv_post)
    TextView tv_post;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Request code 0 here must match the case 0 branch in onActivityResult, which reads the picked
     * region.
     */
    private void cityPicker(){
        Intent intent = new Intent(getContext(), ChooseActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("form", false);
        intent.putExtra("id", 0);
        startActivityForResult(intent, 0);
    }

    /**
     * @param applyId  申领记录ID
     */
    public static void open(Context activity, String applyId,String certId) {
        // These extra keys must match the ones initView reads back with getStringExtra.
        Intent intent = new Intent(activity, ApplyPaperCertificateActivity.class);
        intent.putExtra("applyId", applyId);
        intent.putExtra("certId", certId);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the region field unchanged; only request code 0 is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // The picked node comes back under the "type" key, and its ancestors come back
                    // as "parentList".
                    CityTreeData item = (CityTreeData) data.getSerializableExtra("type");
                    ArrayList<CityTreeData> parentList = (ArrayList<CityTreeData>) data.getSerializableExtra("parentList");
                    // Joins ancestors and the picked node with "-", e.g. parents A and B with item
                    // C give "A-B-C".
                    StringBuffer stringBuffer = new StringBuffer();
                    for (CityTreeData treeData : parentList) {
                        stringBuffer.append(treeData.getContent() + "-");
                    }
                    stringBuffer.append(item.getContent());
                    pro_city_area.setText(stringBuffer.toString());
                    // Stores the picked node's id on the view alongside its display text.
                    pro_city_area.setTag(item.getId());
                    break;
            }
        }
    }

    public void certExamineApply(String applyId, String orderId, String expressAddress, String expressUserName, String
            expressUserPhone,
                                 String recordId, String certId) {
        // Each argument that is null or empty is left unset on the request, so passing "" is the
        // same as omitting that field.
        BizCertExamineOrderRequest bizCertExamineOrderRequest=new BizCertExamineOrderRequest();
        if (!TextUtils.isEmpty(applyId)) {
            bizCertExamineOrderRequest.setApplyId(applyId);
        }
        if (!TextUtils.isEmpty(orderId)) {
            bizCertExamineOrderRequest.setOrderId(orderId);
        }
        if (!TextUtils.isEmpty(expressAddress)) {
            bizCertExamineOrderRequest.setExpressAddress(expressAddress);
        }
        if (!TextUtils.isEmpty(expressUserName)) {
            bizCertExamineOrderRequest.setExpressUserName(expressUserName);
        }
        if (!TextUtils.isEmpty(expressUserPhone)) {
            bizCertExamineOrderRequest.setExpressUserPhone(expressUserPhone);
        }
        if (!TextUtils.isEmpty(recordId)) {
            bizCertExamineOrderRequest.setRecordId(recordId);
        }
        if (!TextUtils.isEmpty(certId)) {
            bizCertExamineOrderRequest.setCertId(certId);
        }
        // The subscriber is given this activity and a loading message meaning "fetching data...".
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).certExamineApply(bizCertExamineOrderRequest), new RxSubscriber<Result>(this, "获取数据中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // A code of 1 means the call succeeded, and then the data payload is read as a
                // Boolean telling whether the application was accepted.
                if (result.getCode() == 1) {
                    boolean state = (Boolean) result.getData();
                    if (state) {
                        showToast("申领成功");
                        // Closing returns to ApplyRecordActivity, whose onResume reloads the
                        // record list.
                        ApplyPaperCertificateActivity.this.finish();
                    } else {
                        showToast("申领失败");
                    }
                } else {
                    // For any code other than 1, the server's message is shown.
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });


    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_apply_paper_certificate;
    }

    @Override
    protected void initView() {
        // Read here because open() is the only shown launcher that supplies them; both may be
        // empty strings.
        applyId = getIntent().getStringExtra("applyId");
        certId = getIntent().getStringExtra("certId");
        pro_city_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so the picker is not launched twice.
                if (isFastClick()) {
                    return;
                }
                cityPicker();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in screen order, and only the first empty one shows a toast
                // before returning.
                String name = et_fm_input_name.getText().toString().trim();
                String cellphone = et_fm_input_cellphone.getText().toString().trim();
                String city = pro_city_area.getText().toString().trim();
                String detail = pro_detail.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入收件人姓名");
                    return;
                }
                if (TextUtils.isEmpty(cellphone)) {
                    showToast("请输入收件人手机");
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    showToast("请输入收件人地址");
                    return;
                }
                if (TextUtils.isEmpty(detail)) {
                    showToast("请输入收件人详细地址");
                    return;
                }
                // For example, region "A-B-C" and detail "Room 5" give "A-B-C Room 5".
                String expressAddress = city + " " + detail;
                // An empty applyId is what ApplyRecordActivity passes on its free path, so no
                // order or record ID is sent here.
                if (TextUtils.isEmpty(applyId)) {
                    certExamineApply(applyId,
                            "",
                            expressAddress,
                            name,
                            AppUtils.encrypt(cellphone, "YOUR_ENCRYPT_KEY", false),
                            "", certId
                    );
                } else {
                    // On this path the order and record IDs come from static fields that
                    // PayCertificateFeePopupWindow holds; the record ID is turned into a String by
                    // concatenation.
                    certExamineApply(applyId,
                            PayCertificateFeePopupWindow.applyOrderId,
                            expressAddress,
                            name,
                            AppUtils.encrypt(cellphone, "YOUR_ENCRYPT_KEY", false),
                            PayCertificateFeePopupWindow.applyRecordId + "", certId
                    );
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }

}
