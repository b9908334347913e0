/*
 * Shows one certificate's details and offers three actions: its dossier, a preview and, in one
 * mode, a paper-certificate request. Callers start it through open, which passes a type, a
 * certificate id and a holder id as extras. initView reads those extras and wires the click
 * handlers, and every onResume fetches the certificate through myCertExamine, storing the response
 * in certificateQueryBean and filling the labels. The three action handlers do nothing until a
 * load has succeeded, then branch on fields of the loaded bean. The request button shows the
 * application record, opens the application screen directly, confirms an existing payment through
 * askPaySuccess, or shows a fee popup.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.MyCertExamineBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.dialog.IdentityVerifyDialog;
import com.brivilio.mycs.widget.pop.PayCertificateFeePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class CertificateInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_applyfor)
    TextView tv_applyfor;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_dossier)
    TextView tv_dossier;
    @BindView(R.id.tv_preview)
    TextView tv_preview;
//    证书名称
    @BindView(R.id.cert_name)
    TextView cert_name;
//    证书持有人
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.id_card)
    TextView id_card;
    @BindView(R.id.cert_id)
    TextView cert_id;
    @BindView(R.id.cert_unit)
    TextView cert_unit;
    @BindView(R.id.cert_date)
    TextView cert_date;

    /**
     * Static, so one value is shared by every instance of this activity and is overwritten by each
     * initView; askPaySuccess is called with this shared value rather than with the bean's id.
     */
    public static String certId;
    /**
     * Kept as the string from the intent; onResume parses it to a long, so a non-numeric value
     * throws NumberFormatException there.
     */
    String certUserId;
    /**
     * Only 1 shows the request button. Any other value, including the default 0 when the extra is
     * missing, hides it and uses the other title.
     */
    int type;

    /**
     * Null until a load succeeds; each click handler returns early while it is null.
     */
    MyCertExamineBean certificateQueryBean;
    /**
     * Copied from the loaded bean's id on each successful load.
     */
    public String applyId;

    /**
     * Replaced on every showPayDialog call, after closePopopwindow has dismissed the previous
     * popup if it was showing.
     */
    PayCertificateFeePopupWindow payCertificateFeePopupWindow;

    @Override
    protected void initView() {
        // These extra keys must match the ones written by open.
        type = getIntent().getIntExtra("type", 0);
        certId = getIntent().getStringExtra("certId");
        certUserId = getIntent().getStringExtra("certUserId");

        if(type == 1) {
            tv_title.setText("我的证书");

            tv_applyfor.setVisibility(View.VISIBLE);
        } else {
            tv_title.setText("证书信息");

            tv_applyfor.setVisibility(View.GONE);
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CertificateInfoActivity.this.finish();
            }
        });

//        证书档案
        tv_dossier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(certificateQueryBean == null) {
                    return;
                }
                // The phone, the certificate id and the holder id must all be non-empty, because
                // the verification dialog is built from them; otherwise a toast reports the
                // missing phone number.
                if(!TextUtils.isEmpty(certificateQueryBean.getUserPhone()) && !TextUtils.isEmpty(certificateQueryBean.getCertId()) && !TextUtils.isEmpty(certificateQueryBean.getCertUserId())) {
                    showDialog();
                } else {
                    showToast("没有获取到手机号");
                }
            }
        });

        tv_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(certificateQueryBean == null) {
                    return;
                }
                // An empty PDF URL means the certificate is not ready, so a toast asks the user to
                // retry later and no preview opens.
                if(TextUtils.isEmpty(certificateQueryBean.getCertPdfUrl())) {
                    showToast("证书生成中，请稍后再试");
                    return;
                }

                if (!TextUtils.isEmpty(certificateQueryBean.getCertId())
                        && !TextUtils.isEmpty(certificateQueryBean.getCoverImg())) {
                    // Only the last category is used. With three categories, index 2 supplies both
                    // the id placed in keys and the category name shown; with none, the click does
                    // nothing.
                    int count = certificateQueryBean.getCategories().size();
                    if (count > 0) {
                        ArrayList<String> keys = new ArrayList<>();
                        keys.add(certificateQueryBean.getCategories().get(count - 1).getCategoryId());
                        CertificatePreviewActivity.open(CertificateInfoActivity.this, certificateQueryBean.getCertId()
                                , certificateQueryBean.getCoverImg(), certificateQueryBean.getAccuracy(),
                                certificateQueryBean.getTotalExamineTime(), certificateQueryBean.getTotalExamineCourse(),
                                certificateQueryBean.getName(), certificateQueryBean.getCategories()
                                        .get(count - 1).getCategoryName(), keys, certificateQueryBean.getCertPdfUrl(),
                                certificateQueryBean.getShareImgUrl(), certificateQueryBean.getShareUrl());
                    }
                }
            }
        });

        tv_applyfor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(certificateQueryBean == null) {
                    return;
                }
                // Once an application exists, the button shows its record, passing the paper fee
                // as a float.
                if(certificateQueryBean.isApply()) {
                    //查看申请记录
                    if(!TextUtils.isEmpty(certificateQueryBean.getCertId())
                            && !TextUtils.isEmpty(certificateQueryBean.getCertUserId())) {
                        ApplyRecordActivity.open(CertificateInfoActivity.this, certificateQueryBean.getCertId()
                                , certificateQueryBean.getCertUserId(), certificateQueryBean.getPaperFee().floatValue());
                    }
                } else {
                    // Exact float comparison: a fee of 0 or 0.00 skips payment and opens the
                    // application screen with an empty order id, while any other fee goes through
                    // payment.
                    if(certificateQueryBean.getPaperFee().floatValue() == 0) {
                        ApplyPaperCertificateActivity.open(CertificateInfoActivity.this, "", certificateQueryBean.getCertId());
                    } else if(certificateQueryBean.isPay()) {
                        // A paid but unconfirmed fee is confirmed with payWay "2" and the stored
                        // record id; both the order id and the record id must be present, or the
                        // click does nothing.
                        if(!TextUtils.isEmpty(certificateQueryBean.getOrderId()) && !TextUtils.isEmpty(certificateQueryBean.getRecordId())) {
                            askPaySuccess(certId, certificateQueryBean.getOrderId(), "2", certificateQueryBean.getRecordId());
                        }
                    } else {
                        showPayDialog();
                    }
                }
            }
        });
    }

    @Override
    protected void OnDestroy() {
    }

    /**
     * Left empty because loading runs in onResume, so each return to this screen reloads fresh
     * data.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_certificate_detail;
    }

    /**
     * 获取证书信息
     */
    public void myCertExamine(String certId, Long certUserId) {
        // Fetches the certificate for the given id and holder id while showing a progress message;
        // code 1 means success, and any other code shows the server message as a toast.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class)
                .myCertExamine(certId, certUserId), new RxSubscriber<Result>(this, "获取数据中...") {
            @Override
            public void onNext(Result var) {
                super.onNext(var);
                if (var.getCode() == 1) {
                   // If the parsed data is null, the bean field becomes null, which disables the
                   // click handlers, and the labels keep their previous text.
                   certificateQueryBean = var.getData(MyCertExamineBean.class);
                   if(certificateQueryBean != null) {
                       applyId = certificateQueryBean.getId();

                       cert_name.setText(certificateQueryBean.getName());
                       name.setText(certificateQueryBean.getUserName());
                       id_card.setText(certificateQueryBean.getIdcard());
                       cert_id.setText(certificateQueryBean.getCertNo());
                       cert_unit.setText(certificateQueryBean.getIssueOrgz());
                       cert_date.setText(certificateQueryBean.getIssueTime());
                   }
                } else {
                    Toast.makeText(CertificateInfoActivity.this, var.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String msg, int responseCode) {

            }
        });
    }

    /**
     * 完成付款的提交
     *
     * @param uuid
     * @param billNum
     * @param payWay
     */
    public void askPaySuccess(String uuid, String billNum, String payWay, String applyId) {
        // Confirms a payment: uuid is the certificate id, billNum the order id and applyId the
        // record id. On code 1, the string form of the response data is used as the order id for
        // the application screen.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class)
                .askPaySuccess(uuid, billNum, payWay, applyId), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result var) {
                super.onNext(var);
                if (var.getCode() == 1) {
                    String orderId = var.getData().toString();
                    ApplyPaperCertificateActivity.open(CertificateInfoActivity.this, orderId, uuid);
                } else {
                    Toast.makeText(CertificateInfoActivity.this, var.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String msg, int responseCode) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A missing or empty holder id is sent as 0.
        if(!TextUtils.isEmpty(certUserId)) {
            myCertExamine(certId, Long.parseLong(certUserId));
        } else {
            myCertExamine(certId, 0L);
        }
    }

    /**
     * Starts this activity with the three extras that initView reads back.
     */
    public static void open(Context context, int type, String certId, String certUserId) {
        Intent intent = new Intent(context, CertificateInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("certId", certId);
        intent.putExtra("certUserId", certUserId);
        context.startActivity(intent);
    }

    /**
     * 关闭已打开的popupWindow
     */
    private void closePopopwindow() {
        // The popup is dismissed and cleared only while it is showing; one that is not showing
        // keeps its reference until showPayDialog replaces it.
        if (payCertificateFeePopupWindow != null && payCertificateFeePopupWindow.isShowing()) {
            payCertificateFeePopupWindow.dismiss();
            payCertificateFeePopupWindow = null;
        }
    }

    /**
     * 显示支付证书费用的弹框
     */
    private void showPayDialog() {
        closePopopwindow();
        // The popup receives the holder id from the loaded bean, so this relies on the null check
        // made by the request handler before it gets here.
        payCertificateFeePopupWindow = new PayCertificateFeePopupWindow(this, certificateQueryBean.getCertUserId(), 2);
        payCertificateFeePopupWindow.showShareWindow();
    }

    /**
     * 弹框验证身份
     */
    protected void showDialog() {
        // Built from the same three values that the dossier handler checked to be non-empty.
        IdentityVerifyDialog dialog = new IdentityVerifyDialog(getContext(), certificateQueryBean.getUserPhone(), certificateQueryBean.getCertId(), certificateQueryBean.getCertUserId());
        dialog.show();
    }

}
