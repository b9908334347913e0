/*
 * Shows one user's certificate archive: certificate and holder details in text views, plus a list
 * of directory entries. initView reads the ids, wires the back button and builds the RecyclerView
 * with an adapter over the shared list all. initData then sends two requests keyed by certUserId:
 * one fills the text views and the other refills all. The adapter holds that same list, so new
 * entries appear by changing it in place and calling notifyDataSetChanged.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.brivilio.mycs.entity.CertificateDossier;
import com.brivilio.mycs.entity.DirectoryList;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.CertificateDossierAdapter;
import com.brivilio.mycs.utils.DpUtils;

import java.util.ArrayList;
import java.util.List;

public class CertificateDossierActivity extends BaseActivity {

    @BindView(R.id.tv_dossier)
    TextView tv_dossier;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_idcard)
    TextView tv_idcard;

    @BindView(R.id.tv_certId)
    TextView tv_certId;

    @BindView(R.id.tv_unit)
    TextView tv_unit;

    @BindView(R.id.tv_cert_date)
    TextView tv_cert_date;

    @BindView(R.id.tv_train_time)
    TextView tv_train_time;

    @BindView(R.id.tv_train_performance)
    TextView tv_train_performance;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rv_testimonial)
    RecyclerView rv_testimonial;

    /**
     * Taken from the "certId" extra and used only to build the adapter; null if the extra is
     * absent.
     */
    String certId;
    /**
     * Key for both requests; null if the "certUserId" extra is missing.
     */
    String certUserId;
    CertificateDossierAdapter certificateDossierAdapter;

    /**
     * Shared with certificateDossierAdapter, so it must be changed in place rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    List<DirectoryList> all = new ArrayList<>();

    public static void open(Context context,String certId,String certUserId){
        Intent intent = new Intent(context,CertificateDossierActivity.class);
        intent.putExtra("certId",certId);
        intent.putExtra("certUserId",certUserId);
        context.startActivity(intent);
    }

    public void certExamineDetail(String certUserId){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).userCertArchives(certUserId),
                new RxSubscriber<Result>(CertificateDossierActivity.this, "获取数据中..."){
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if(result.getCode()==1){
                            CertificateDossier data = result.getData(CertificateDossier.class);
                            tv_dossier.setText(data.getCertName());
                            tv_name.setText(data.getUserName());
                            tv_idcard.setText(data.getIdcard());
                            tv_certId.setText(data.getCertNo());
                            tv_unit.setText(data.getIssueOrgz());
                            tv_cert_date.setText(data.getIssueTime());
                            // The training period is shown as the start and end values joined by
                            // "~".
                            tv_train_time.setText(data.getStartTime()+"~"+data.getEndTime());
                            tv_train_performance.setText(data.getAccuracy());
                        }else{
                            CertificateDossierActivity.this.showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    public void directoryList(String certUserId){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).directoryList(certUserId),
                new RxSubscriber<Result>(CertificateDossierActivity.this){
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if(result.getCode()==1){
                            // Parsed from the payload's string form; a null or empty result leaves
                            // the entries already shown in place.
                            List<DirectoryList> allData = JSON.parseArray(result.getData().toString(),DirectoryList.class);
                            if(allData!=null && allData.size() > 0){
                                all.clear();
                                all.addAll(allData);
                                // The whole data set is reported as changed because the list was
                                // cleared and refilled.
                                certificateDossierAdapter.notifyDataSetChanged();
                            }
                        }else{
                            CertificateDossierActivity.this.showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    @Override
    protected void initData() {
        // Both requests rely on certUserId read in initView, and directoryList also needs the
        // adapter built there.
        certExamineDetail(certUserId);
        directoryList(certUserId);
    }

    @Override
    protected void initView() {
        certId = getIntent().getStringExtra("certId");
        certUserId = getIntent().getStringExtra("certUserId");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A LinearLayoutManager built with only a context lays items out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_testimonial.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration i = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 10dp on both sides and 5dp above and below, so neighbouring items
                // sit 10dp apart; dip2px converts these values to pixels for the screen density.
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rv_testimonial.addItemDecoration(i);

        // The adapter is set before any response arrives, so directoryList always has an adapter
        // to notify.
        certificateDossierAdapter = new CertificateDossierAdapter(CertificateDossierActivity.this,all,certId);
        rv_testimonial.setAdapter(certificateDossierAdapter);
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_certificate_dossier;
    }
}
