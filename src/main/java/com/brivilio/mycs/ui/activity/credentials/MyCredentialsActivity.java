/*
 * Shows a list of certificates, fetched from TaskService.myCertExamines with status "0", in a
 * RecyclerView backed by a MyTestimonialAdapter. The adapter holds the same list all that the
 * request callback appends to. On success, a non-empty result shows the list and hides the
 * LinearLayout placeholder, while an empty or null result does the opposite. A non-success code
 * shows a toast. tv_testimonial opens GetedCertificateActivity, tv_takepart opens
 * TestimonialTrainActivity and the back button closes this screen. The status value here is "0",
 * while GetedCertificateActivity sends "1" to the same service method.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.CertificateBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.MyTestimonialAdapter;
import com.brivilio.mycs.utils.DpUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCredentialsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_testimonial)
    TextView tv_testimonial;
    @BindView(R.id.tv_takepart)
    @Nullable TextView tv_takepart;
    @BindView(R.id.rv_testimonial)
    RecyclerView rv_testimonial;
    @BindView(R.id.vs_activity_plan_publish_no_record)
    LinearLayout vs_activity_plan_publish_no_record;
    public static void open(Context context){
        Intent intent=new Intent(context,MyCredentialsActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_credentials;
    }
    /**
     * The adapter and onNext share this single list instance, so the list can only grow through
     * addAll in onNext.
     */
    List<CertificateBean> all=new ArrayList<>();
    MyTestimonialAdapter testimonialAdapter;
    @Override
    protected void initData() {
        // The status is passed as the string "0" to the same endpoint that
        // GetedCertificateActivity calls with "1".
        myCertExamines("0");
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        rv_testimonial.setLayoutManager(linearLayoutManager);
        // The spacing matches GetedCertificateActivity: 10dp on the sides and 5dp above and below
        // each item, which gives 10dp between neighbouring items.
        RecyclerView.ItemDecoration decoration=new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right=DpUtils.dip2px(getContext(),10);
                outRect.left=DpUtils.dip2px(getContext(),10);
                outRect.top=DpUtils.dip2px(getContext(),5);
                outRect.bottom=DpUtils.dip2px(getContext(),5);
            }
        };
        rv_testimonial.addItemDecoration(decoration);
        // The adapter is constructed on all, and onNext appends to all and then notifies the
        // adapter.
        testimonialAdapter=new MyTestimonialAdapter(this,all);
        rv_testimonial.setAdapter(testimonialAdapter);
        // This text view leads to GetedCertificateActivity, which runs the same request with
        // status "1".
        tv_testimonial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetedCertificateActivity.open(MyCredentialsActivity.this);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getContext() is used as the launch context here, while the tv_testimonial handler passes
        // the activity itself.
        tv_takepart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TestimonialTrainActivity.open(getContext());
            }
        });
    }
    /**
     * This mirrors GetedCertificateActivity.myCertExamines, but it flips visibility before
     * appending items and targets a LinearLayout placeholder instead of a ViewStub.
     */
    public void myCertExamines(String status) {
        TaskService service= ApiService.getInstance().initService(TaskService.class);
        RxManager.getInstance().doSubscribe(service.myCertExamines(status), new RxSubscriber<Result>(this,"获取数据中...") {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result t) {
                super.onNext(t);
                // Only code 1 counts as success, and every other code is reported through
                // showToast with the server message.
                if (t.getCode() == 1) {

                    List<CertificateBean> certificateBeans = JSON.parseArray(t.getData().toString(), CertificateBean.class);
                    // A null parse result and an empty array both take the else branch and show
                    // the placeholder.
                    if (certificateBeans!=null&&certificateBeans.size()>0){
                        rv_testimonial.setVisibility(View.VISIBLE);
                        vs_activity_plan_publish_no_record.setVisibility(View.GONE);
                        all.addAll(certificateBeans);
                        testimonialAdapter.notifyDataSetChanged();
                    }else{
                        // The placeholder is an ordinary LinearLayout, so showing it only changes
                        // its visibility and inflates nothing.
                        vs_activity_plan_publish_no_record.setVisibility(View.VISIBLE);
                        rv_testimonial.setVisibility(View.GONE);
                    }
                } else {
                    showToast(t.getMessage());
                }

            }

        });
    }
    @Override
    protected void OnDestroy() {

    }
}
