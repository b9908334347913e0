/*
 * Lists certificates in a RecyclerView, fetched from TaskService.myCertExamines with status "1",
 * the value the class comment carries. initView wires the back button, a vertical list with fixed
 * item spacing and a GetedCertAdapter built on the shared list all. When the request returns, its
 * data array is parsed with fastjson into CertificateBean items. A non-empty result is appended to
 * all and shown; an empty or null result hides the list and shows the ViewStub placeholder. A
 * non-success code shows the server message as a toast.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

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
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.CertificateBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.GetedCertAdapter;
import com.brivilio.mycs.utils.DpUtils;

import java.util.ArrayList;
import java.util.List;

/*
    已获得证书 1

 */
public class GetedCertificateActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_geted)
    RecyclerView rv_geted;
    @BindView(R.id.vs_activity_plan_no_record)
    ViewStub vs_activity_plan_no_record;
    public static void open(Context context){
        Intent intent=new Intent(context,GetedCertificateActivity.class);
        context.startActivity(intent);
    }
    /**
     * The same list instance is handed to the adapter in initView, and onNext only appends to it
     * and then notifies the adapter.
     */
    List<CertificateBean> all=new ArrayList<>();
    GetedCertAdapter getedCertAdapter;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_geted_certificate;
    }

    @Override
    protected void initData() {
        // The status value is passed through as a string to the service call.
        myCertExamines("1");
    }

    @Override
    protected void initView() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        rv_geted.setLayoutManager(linearLayoutManager);
        // Each item gets 10dp on the left and right and 5dp above and below, so two neighbouring
        // items sit 5 + 5 = 10dp apart.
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
        rv_geted.addItemDecoration(decoration);
        // The trailing 1 is passed to GetedCertAdapter unchanged, and its meaning depends on that
        // adapter.
        getedCertAdapter=new GetedCertAdapter(this,all,1);
        rv_geted.setAdapter(getedCertAdapter);

    }
    /**
     * The RxSubscriber is built with this activity and a loading text, and onNext calls super
     * first so the base handling runs before the list is updated.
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
                // Only code 1 is treated as success, and any other code shows t.getMessage() as a
                // toast.
                if (t.getCode() == 1) {

                    // The data is turned back into a JSON string before parsing, so the parse
                    // works on whatever form getData() returns, as long as its toString() gives a
                    // JSON array.
                    List<CertificateBean> certificateBeans = JSON.parseArray(t.getData().toString(), CertificateBean.class);
                    if (certificateBeans!=null&&certificateBeans.size()>0){
                        // New items are added to what all already holds, so a second successful
                        // call would add its items after the first set.
                        all.addAll(certificateBeans);
                        getedCertAdapter.notifyDataSetChanged();
                        rv_geted.setVisibility(View.VISIBLE);
                        vs_activity_plan_no_record.setVisibility(View.GONE);
                    }else{
                        rv_geted.setVisibility(View.GONE);
                        vs_activity_plan_no_record.setVisibility(View.VISIBLE);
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
