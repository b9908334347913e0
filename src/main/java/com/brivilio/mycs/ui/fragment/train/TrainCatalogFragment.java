/*
 * Shows the directory entries of a CertDetailBean, passed in the fragment arguments, as a spaced
 * vertical list, or shows an empty view when there are none. initView reads the "type", "isJoin"
 * and "certDetailBean" arguments, so the fragment must be created with an arguments bundle. The
 * adapter receives the entries, the join flag and the certificate id. No data is loaded over the
 * network; initData and OnDestroy are empty.
 */
package com.brivilio.mycs.ui.fragment.train;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CertDetailBean;
import com.brivilio.mycs.ui.adapter.TrainCatalogAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.DpUtils;

import java.util.ArrayList;
import java.util.List;

public class TrainCatalogFragment extends BaseFragment {
    @BindView(R.id.rv_activity_train_catalog)
    RecyclerView rv_activity_train_catalog;
    @BindView(R.id.vs_activity_plan_no_record)
    ViewStub vs_activity_plan_no_record;
    TrainCatalogAdapter trainCatalogAdapter;
    /**
     * Starts as an empty list, so it stays non-null and empty when no bean is passed.
     */
    List<CertDetailBean.DirectoryRespDtos> directoryRespDtos = new ArrayList<>();
    CertDetailBean certDetailBean;
    boolean isJoin;
    int type;

    @Override
    protected int initLayoutId() {
        return R.layout.fm_catalog;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }

    /***
     * 设置屏幕透明度
     */
    @Override
    public void backgroundAlpha(float alpha) {
        // 0.0-1.0
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    protected void initView() {
        type = getArguments().getInt("type");
        isJoin = getArguments().getBoolean("isJoin");
        // The bean arrives as a Serializable and is cast back; a missing key yields null, which is
        // checked before use.
        certDetailBean = (CertDetailBean) getArguments().getSerializable("certDetailBean");
        if (certDetailBean != null) {
            // getDirectoryRespDtos may return null, which the check at the adapter step handles.
            directoryRespDtos = certDetailBean.getDirectoryRespDtos();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_train_catalog.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                super.getItemOffsets(outRect, view, parent, state);
                // The same spacing as the task list: 10dp at the sides and 5dp above and below
                // each row.
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rv_activity_train_catalog.addItemDecoration(itemDecoration);
        // Both null and empty lists lead to the empty view.
        if (directoryRespDtos != null && directoryRespDtos.size() > 0) {
            vs_activity_plan_no_record.setVisibility(View.GONE);
            rv_activity_train_catalog.setVisibility(View.VISIBLE);
            // certDetailBean is non-null here, because the list can only be non-empty if it was
            // taken from the bean.
            trainCatalogAdapter = new TrainCatalogAdapter(getContext(), directoryRespDtos, isJoin,certDetailBean.getCertId());
            rv_activity_train_catalog.setAdapter(trainCatalogAdapter);
        } else {
            // Making the ViewStub visible inflates its layout the first time.
            vs_activity_plan_no_record.setVisibility(View.VISIBLE);
            rv_activity_train_catalog.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
