/*
 * Shows the paper certificate application records for one certificate and starts a new
 * application. Every onResume fetches the records for certId and fills the shared list all, which
 * the adapter displays. When the list is empty, a ViewStub placeholder is shown instead. The apply
 * button uses the fee passed in from open(): a fee of 0 opens ApplyPaperCertificateActivity
 * directly with an empty applyId. Any other fee shows a PayCertificateFeePopupWindow, which is
 * dismissed again in OnDestroy.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.ApplyRecordBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.ApplyRecordAdapter;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.widget.pop.PayCertificateFeePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class ApplyRecordActivity extends BaseActivity {
    /**
     * Owned by this activity and passed to the adapter, which displays it; it is refilled in place
     * so the adapter sees each change.
     */
    List<ApplyRecordBean> all = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.vs_activity_task_publish_no_record)
    ViewStub vs_activity_task_publish_no_record;
    @BindView(R.id.rv_activity_apply)
    RecyclerView rv_activity_apply;
    @BindView(R.id.tv_apply)
    TextView tv_apply;
    ApplyRecordAdapter applyRecordAdapter;
    PayCertificateFeePopupWindow payCertificateFeePopupWindow;
    String certId;
    String certUserId;
    /**
     * The apply button compares this to 0 to choose between the free path and payment.
     */
    float fee;

    /**
     * Dismisses the payment window only if it is showing, then drops the reference.
     */
    private void closePopopwindow() {
        if (payCertificateFeePopupWindow != null && payCertificateFeePopupWindow.isShowing()) {
            payCertificateFeePopupWindow.dismiss();
            payCertificateFeePopupWindow = null;
        }
    }

    /**
     * @param certId     证书ID
     * @param fee        0 免费获取证书 展示申领界面    >0 支付界面
     */
    public static void open(Context context, String certId, String certUserId, float fee) {
        Intent intent = new Intent(context, ApplyRecordActivity.class);
        intent.putExtra("certId", certId);
        intent.putExtra("certUserId", certUserId);
        intent.putExtra("fee", fee);
        context.startActivity(intent);
    }


    /**
     * Fetches the application records for the given certificate ID and refreshes the list or the
     * empty-state view.
     */
    public void createApplyOrder(String certId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).certExamineApplyRecords(certId), new RxSubscriber<Result>(this, "获取数据中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // Parses the data payload's string form as a JSON array of ApplyRecordBean.
                    List<ApplyRecordBean> applyRecordBeans = JSON.parseArray(result.getData().toString(), ApplyRecordBean.class);
                    if (applyRecordBeans != null && applyRecordBeans.size() > 0) {
                        all.clear();
                        all.addAll(applyRecordBeans);
                        applyRecordAdapter.notifyDataSetChanged();
                        rv_activity_apply.setVisibility(View.VISIBLE);
                        // Showing the ViewStub inflates its layout the first time; here it is
                        // hidden because records exist.
                        vs_activity_task_publish_no_record.setVisibility(View.GONE);
                    } else {
                        // A null or empty result hides the list and shows the placeholder.
                        rv_activity_apply.setVisibility(View.GONE);
                        vs_activity_task_publish_no_record.setVisibility(View.VISIBLE);
                    }

                } else {
                    Toast.makeText(ApplyRecordActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_apply_record;
    }

    @Override
    protected void initView() {
        certId = getIntent().getStringExtra("certId");
        certUserId = getIntent().getStringExtra("certUserId");
        // When no fee extra is present, it defaults to 0 and the free path is used.
        fee = getIntent().getFloatExtra("fee", 0f);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_activity_apply.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 10dp on each side and 5dp above and below every item, so two stacked items
                // are 10dp apart.
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rv_activity_apply.addItemDecoration(itemDecoration);
        applyRecordAdapter = new ApplyRecordAdapter(this, all);
        rv_activity_apply.setAdapter(applyRecordAdapter);
        rv_activity_apply.setHasFixedSize(true);

        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a fee of 0 opens the application form with applyId "", and a fee of
                // 12.5 opens the payment window.
                if (fee == 0) {
                    ApplyPaperCertificateActivity.open(ApplyRecordActivity.this, "", certId);
                } else {
                    showPayDialog();
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showPayDialog() {
        // Dismisses any window already showing, so only one payment window is open at a time.
        if (payCertificateFeePopupWindow != null && payCertificateFeePopupWindow.isShowing()) {
            payCertificateFeePopupWindow.dismiss();
            payCertificateFeePopupWindow = null;
        }
        // Passes certUserId and the value 2 to the payment window.
        payCertificateFeePopupWindow = new PayCertificateFeePopupWindow(ApplyRecordActivity.this, certUserId, 2);
        payCertificateFeePopupWindow.showShareWindow();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so records are current after an application
        // completes.
        createApplyOrder(certId);
    }

    @Override
    protected void OnDestroy() {
        // Dismisses the payment window so it does not stay attached after the activity closes.
        closePopopwindow();
    }
}
