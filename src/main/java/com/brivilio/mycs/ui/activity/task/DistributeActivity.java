/*
 * Shows the activity_distribute layout and keeps ButterKnife-bound references to its summary text
 * fields and its list. initData, initView and OnDestroy have empty bodies, so the activity sets no
 * values on these views.
 */
package com.brivilio.mycs.ui.activity.task;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.BaseActivity;

/**
 * 分布图
 */
public class DistributeActivity extends BaseActivity {
    @BindView(R.id.tv_receive_num)
    TextView tv_receive_num;
    @BindView(R.id.tv_pass_num)
    TextView tv_pass_num;
    @BindView(R.id.tv_receive_pass_rate)
    TextView tv_receive_pass_rate;
    @BindView(R.id.tv_takepart_rate)
    TextView tv_takepart_rate;
    @BindView(R.id.tv_pass_num_average)
    TextView tv_pass_num_average;
    @BindView(R.id.tv_unit_dis)
    TextView tv_unit_dis;

    /**
     * Bound from the rv_distribute id; no layout manager or adapter is set on it in this class.
     */
    @BindView(R.id.rv_distribute)
    RecyclerView rv_distribute;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_distribute;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void OnDestroy() {

    }
}
