/*
 * Inflates the live-session details layout and looks up its views for the lecture content,
 * schedule, lecturer name, position, hospital and avatar. initViews stores these references in
 * fields, and onDestroy only calls the base.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;

/**
 * 直播详情界面
 */
public class DirectDetailsFragment extends BaseFragment {
    /* 日志TAG标签 */
    private static final String TAG = DirectDetailsFragment.class.getSimpleName();

    /* View中的控件 */
    private TextView contentView;   //讲座内容
    private TextView planView;      //直播计划
    private TextView doctorNameView;    //讲师名
    private TextView doctorPositionView;    //讲师职位
    private TextView hospitalView;  //讲师所在医院
    private CircleImageView doctorIconView; //讲师头像

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_direct_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base onViewCreated, so the base setup is done before the views are looked
        // up.
        initViews(view);
    }

    /**
     * 初始化页面
     *
     * @param view 所在view
     */
    private void initViews(View view) {
        contentView = (TextView) view.findViewById(R.id.content);
        planView = (TextView) view.findViewById(R.id.tv_plan);
        doctorNameView = (TextView) view.findViewById(R.id.doctor_name);
        doctorPositionView = (TextView) view.findViewById(R.id.doctor_position);
        hospitalView = (TextView) view.findViewById(R.id.doctor_hosipital);
        // The cast requires doctor_icon in the layout to be a CircleImageView, or a
        // ClassCastException is thrown.
        doctorIconView = (CircleImageView) view.findViewById(R.id.doctor_icon);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
