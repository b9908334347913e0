/*
 * Shows the certificate records passed in the fragment's arguments as a vertical list, or an
 * empty-state stub when there are none. All the work happens in initView. It reads the serialized
 * bean under the key "certDetailBean", takes its record list and sets up the RecyclerView's layout
 * manager and divider. It then chooses which of the list, its title row and the stub is visible.
 * Nothing reloads the data, so the list is fixed once the view is built.
 */
package com.brivilio.mycs.ui.fragment.train;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CertDetailBean;
import com.brivilio.mycs.ui.adapter.ObtainCertificateAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.DpUtils;

import java.util.ArrayList;
import java.util.List;

public class ObtainedCertificateFragment extends BaseFragment {
    @BindView(R.id.rv_activity_train_catalog)
    RecyclerView rv_activity_train_catalog;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    /**
     * Starts as an empty list, so a missing bean falls through to the empty-state branch instead
     * of failing.
     */
    List<CertDetailBean.CertUserRespDtos> certUserRespDtosList = new ArrayList<>();
    CertDetailBean certDetailBean;
    ObtainCertificateAdapter obtainCertificateAdapter;
    @BindView(R.id.vs_activity_plan_no_record)
    ViewStub vs_activity_plan_no_record;
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // getArguments() must be non-null here, so the fragment has to be created with a Bundle
        // holding this key.
        certDetailBean = (CertDetailBean) getArguments().getSerializable("certDetailBean");
       if (certDetailBean != null){
           certUserRespDtosList = certDetailBean.getCertUserRespDtos();
       }
        // Overridden so that rows created without their own layout params fill the list's width
        // and wrap their height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_train_catalog.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rv_activity_train_catalog.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        // A null list from the bean and an empty one both take the else branch. The adapter is
        // only built and attached when there is at least one record.
        if (certUserRespDtosList!= null && certUserRespDtosList.size()>0){
            vs_activity_plan_no_record.setVisibility(View.GONE);
            rv_activity_train_catalog.setVisibility(View.VISIBLE);
            ll_title.setVisibility(View.VISIBLE);
            obtainCertificateAdapter = new ObtainCertificateAdapter(getContext(), certUserRespDtosList);
            rv_activity_train_catalog.setAdapter(obtainCertificateAdapter);
        }else {
            ll_title.setVisibility(View.GONE);
            // Making a ViewStub visible inflates its layout the first time.
            vs_activity_plan_no_record.setVisibility(View.VISIBLE);
            rv_activity_train_catalog.setVisibility(View.GONE);
        }

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_obtained_certificate;
    }

    @Override
    protected void OnDestroy() {

    }
}
