/*
 * Shows a list of certificate query results passed in by the caller. open() puts the list into the
 * launching Intent under "list", and initView() reads it back. It then either fills a RecyclerView
 * through QueryResultAdapter or, when no list arrived, shows the no-record stub instead. The view
 * fields are filled by QueryResultActivity_ViewBinding, and the back image closes the screen.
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

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.body.CertificateBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.QueryResultAdapter;
import com.brivilio.mycs.utils.DpUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 证书查询结果
 */
public class QueryResultActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_queryresult)
    RecyclerView rv_queryresult;
    @BindView(R.id.vs_activity_plan_no_record)
    ViewStub vs_activity_plan_no_record;
    List<CertificateBean> certificateQueryBeans;
    QueryResultAdapter queryResultAdapter;

    /**
     * The list must be a Serializable implementation such as ArrayList, otherwise the cast throws
     * ClassCastException before the activity is started.
     */
    public static void open(Context context, List<CertificateBean> list) {
        Intent intent = new Intent(context, QueryResultActivity.class);
        intent.putExtra("list", (Serializable) list);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_query_result;
    }

    @Override
    protected void initView() {
        // The key "list" must match the one used in open(). A missing extra yields null and takes
        // the empty branch. An empty but non-null list still takes the list branch and simply
        // shows no rows.
        certificateQueryBeans = (List<CertificateBean>) getIntent().getSerializableExtra("list");
        if (certificateQueryBeans != null) {
            vs_activity_plan_no_record.setVisibility(View.GONE);
            rv_queryresult.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            rv_queryresult.setLayoutManager(linearLayoutManager);
            // Each row gets 10dp on the left and right and 5dp above and below, so two
            // neighbouring rows sit 5 + 5 = 10dp apart.
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = DpUtils.dip2px(getContext(), 10);
                    outRect.left = DpUtils.dip2px(getContext(), 10);
                    outRect.top = DpUtils.dip2px(getContext(), 5);
                    outRect.bottom = DpUtils.dip2px(getContext(), 5);
                }
            };
            rv_queryresult.addItemDecoration(itemDecoration);
            queryResultAdapter = new QueryResultAdapter(this, certificateQueryBeans, 0);
            rv_queryresult.setAdapter(queryResultAdapter);
        } else {
            // Making a ViewStub visible inflates its layout; in the list branch it stays GONE and
            // is never inflated.
            vs_activity_plan_no_record.setVisibility(View.VISIBLE);
            rv_queryresult.setVisibility(View.GONE);
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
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
