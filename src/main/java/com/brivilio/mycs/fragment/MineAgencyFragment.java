/*
 * Builds the account page for institution and enterprise accounts: a header with the account's
 * avatar and display name, plus menu rows that each open a screen. Every click goes to onClick,
 * which picks the target activity by view id and, for the avatar and member management, also by
 * the numeric account type. While its view exists it observes Session, and for enterprise accounts
 * it shows a "new" badge on the task row when code 4 delivers a nonzero task count.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.EmployeePaidActivity;
import com.brivilio.mycs.activity.ManageTaskActivity;
import com.brivilio.mycs.activity.MemberManagerActivity;
import com.brivilio.mycs.activity.MemberManagerCompanyActivity;
import com.brivilio.mycs.activity.SettingActivity;
import com.brivilio.mycs.activity.StatisticsActivity;
import com.brivilio.mycs.activity.VideoSpaceActivity2;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.info.AgencyInfoActivity;
import com.brivilio.mycs.activity.info.EnterpriseInfoActivity;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.NewMsgEntity;
import com.brivilio.mycs.widget.MineItemView;

import java.util.Observable;
import java.util.Observer;

/**
 * 机构会员
 */

public class MineAgencyFragment extends BaseMineFragment implements View.OnClickListener, Observer {
    private ImageView    mAgencyAvatar;
    private TextView     mNameView;
    private BaseActivity activity;
    private MineItemView mManageTaskItem;
    /**
     * Read in update to check isEnterprise.
     */
    private AccountEntity account;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_mine_agency, container, false);
    }
    
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and removed in onDestroyView.
        Session.getInstance().addObserver(this);
        account = App.getInstance().getAccount();
        mAgencyAvatar = (ImageView) view.findViewById(R.id.agency_im);
        mAgencyAvatar.setOnClickListener(this);
        mNameView = (TextView) view.findViewById(R.id.name_tv);
        mNameView.setText(App.getInstance().getDisplayName());
        loadImage(App.getInstance().getAccount().getIcon(), mAgencyAvatar);

        mManageTaskItem = (MineItemView) view.findViewById(R.id.manage_task_item);
        mManageTaskItem.setOnClickListener(this);

        View mVideoSpaceItem = view.findViewById(R.id.video_space_item);
        mVideoSpaceItem.setOnClickListener(this);
        view.findViewById(R.id.member_management_item).setOnClickListener(this);
        view.findViewById(R.id.setting_item).setOnClickListener(this);
        View mEmployeePaid = view.findViewById(R.id.employee_paid_item);
        mEmployeePaid.setOnClickListener(this);
        view.findViewById(R.id.statistics_item).setOnClickListener(this);
        // The employee-paid row is made visible only for enterprise accounts; otherwise it keeps
        // the visibility set in the layout.
        if(App.getInstance().getAccount().isEnterprise()){
            mEmployeePaid.setVisibility(View.VISIBLE);
        }
        // Cached for the launch calls in onClick; the cast requires the host activity to be a
        // BaseActivity.
        activity = (BaseActivity) getActivity();
        
    }

    @Override
    public void onDestroyView() {
        Session.getInstance().deleteObserver(this);
        super.onDestroyView();
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agency_im:
                // getType must be a numeric string: type 4 opens the agency info screen and any
                // other value opens the enterprise info screen; a non-numeric type makes parseInt
                // throw NumberFormatException.
                int type = Integer.parseInt(App.getInstance().getAccount().getType());
                activity.launch(4 == type ? AgencyInfoActivity.class : EnterpriseInfoActivity.class);
                break;
            case R.id.video_space_item:
                activity.launch(VideoSpaceActivity2.class);
                break;
            case R.id.manage_task_item:
                getActivity().startActivity(new Intent(getActivity(), ManageTaskActivity.class));
                break;
            case R.id.member_management_item:
            	if(Integer.valueOf(App.getInstance().getAccount().getType()) == 5){//5为企业
            		getActivity().startActivity(new Intent(getActivity(), MemberManagerCompanyActivity.class));
            	}else{
            		// Any type other than 5 opens the general member manager.
            		getActivity().startActivity(new Intent(getActivity(), MemberManagerActivity.class));
            	}
                break;

            case R.id.employee_paid_item:
                getActivity().startActivity(new Intent(getActivity(), EmployeePaidActivity.class));
                break;
                case R.id.statistics_item:
                    getActivity().startActivity(new Intent(getActivity(), StatisticsActivity.class));
                    break;
            case R.id.setting_item:
                activity.launch(SettingActivity.class);
                break;

        }
    }
    
    @Override
    protected int getImageSize() {
        // Through this override, the base class gets the default avatar drawable resource id, not
        // a pixel size.
        return R.drawable.default_avatar;
    }


    @Override
    public void update(Observable observable, Object data) {
        SessionInfo info = (SessionInfo) data;
        // 4: 红点数量更新
        if (info.getCount() == 4) {
            // The payload is cast to NewMsgEntity; a null payload or a non-enterprise account
            // leaves the badge unchanged.
            NewMsgEntity newMsgEntity = (NewMsgEntity) info.getPayload();
            if (newMsgEntity != null && account.isEnterprise() ) {
                // Any nonzero task count shows the "new" badge and zero clears it; for example, a
                // count of 3 shows the badge and a later count of 0 hides it.
                if (newMsgEntity.getTaskCount() != 0) {
                    mManageTaskItem.setBadge(true, "new");
                } else {
                    mManageTaskItem.setBadge(false, null);
                }
            } 
        } 
    }
}
