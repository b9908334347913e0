/*
 * Builds the "mine" screen for personal mode. It inflates a layout, fills in the user's name and
 * avatar from App's user info, and routes taps on the avatar and menu items to other activities.
 * While its view exists it is registered as an observer of the Session singleton: it is added in
 * onViewCreated and removed in onDestroyView. In between, update uses the notifications it
 * receives to turn the badge on the tasks item on or off. The click handler relies on activity,
 * which is only set at the end of onViewCreated.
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
import com.brivilio.mycs.activity.MemberManagerCompanyActivity;
import com.brivilio.mycs.activity.SettingActivity;
import com.brivilio.mycs.activity.StatisticsActivity;
import com.brivilio.mycs.activity.ToDoTaskActivity;
import com.brivilio.mycs.activity.VideoSpaceActivity2;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.info.EmployeeInfoActivity;
import com.brivilio.mycs.activity.info.PersonalInfoActivity;
import com.brivilio.mycs.entity.NewMsgEntity;
import com.brivilio.mycs.widget.MineItemView;

import java.util.Observable;
import java.util.Observer;

/**
 * 个人模式的个人界面
 *
 */
public class MinePersonalFragment extends BaseMineFragment implements View.OnClickListener,Observer {

    /**
     * Avatar image; tapping it opens one of two profile screens, chosen by user type.
     */
    private ImageView avatarView;
    private TextView nameView;

    /**
     * Tasks entry whose badge is driven by Session notifications in update.
     */
    private MineItemView tasksItem;
    private MineItemView memberManagementItem;
    /**
     * Host activity cast to BaseActivity for its launch helper; assigned in onViewCreated.
     */
    private BaseActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_personal, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This registration is balanced by deleteObserver in onDestroyView; without that, the
        // singleton would keep calling update on a fragment whose views are gone.
        Session.getInstance().addObserver(this);

        avatarView = (ImageView) view.findViewById(R.id.avatar_im);
        avatarView.setOnClickListener(this);
        nameView = (TextView) view.findViewById(R.id.name_tv);
        nameView.setText(App.getInstance().getUserName());
        // loadImage is inherited from BaseMineFragment; getImageSize below supplies the
        // placeholder drawable it uses.
        loadImage(App.getInstance().getUserInfo().getIcon(), avatarView);

        tasksItem = (MineItemView) view.findViewById(R.id.g_tasks_item);

        memberManagementItem = (MineItemView) view.findViewById(R.id.member_management_item);

        tasksItem.setOnClickListener(this);
        // Personal users get the tasks item forced visible; for everyone else only the member
        // management item is hidden, and the tasks item keeps its layout visibility.
        if (App.getInstance().getUserInfo().isPersonal()) {
            tasksItem.setVisibility(View.VISIBLE);
        } else {
            memberManagementItem.setVisibility(View.GONE);
        }

        view.findViewById(R.id.video_space_item).setOnClickListener(this);
        view.findViewById(R.id.statistics_item).setOnClickListener(this);
        view.findViewById(R.id.setting_item).setOnClickListener(this);
        view.findViewById(R.id.avatar_im).setOnClickListener(this);
        memberManagementItem.setOnClickListener(this);

        // The cast assumes the host is a BaseActivity; the launch calls in onClick depend on it.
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
            case R.id.avatar_im:
                // The type string is parsed as an int: type 1 opens PersonalInfoActivity and any
                // other number opens EmployeeInfoActivity. A non-numeric type throws
                // NumberFormatException.
                if (1 == Integer.parseInt(App.getInstance().getUserInfo().getType())) {
                    getActivity().startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), EmployeeInfoActivity.class));
                }
                break;

            case R.id.video_space_item:
                activity.launch(VideoSpaceActivity2.class);
                break;

            case R.id.member_management_item:
                getActivity().startActivity(new Intent(getActivity(), MemberManagerCompanyActivity.class));
                break;

            case R.id.statistics_item:
                getActivity().startActivity(new Intent(getActivity(), StatisticsActivity.class));
                break;

            case R.id.setting_item:
                activity.launch(SettingActivity.class);
                break;
            case R.id.g_tasks_item:
                activity.launch(ToDoTaskActivity.class);
                break;
        }
    }

    @Override
    protected int getImageSize() {
        // Returns a drawable resource id, not a size; it serves as the default avatar image.
        return R.drawable.default_avatar;
    }

    @Override
    public void update(Observable observable, Object data) {
        // Assumes every Session notification carries a SessionInfo; any other data type would
        // throw ClassCastException.
        SessionInfo sessionInfo= (SessionInfo) data;
        // Only notifications whose count is 4 are treated as carrying a NewMsgEntity payload; all
        // others are ignored.
        if (sessionInfo.getCount()==4){
            NewMsgEntity newMsgEntity=(NewMsgEntity) sessionInfo.getPayload();
            // Any non-zero task count, for example 3, shows a "new" badge; a count of zero clears
            // it.
            if (newMsgEntity.getTaskCount()!=0){
                tasksItem.setBadge(true,"new");
            }else{
                tasksItem.setBadge(false,null);
            }
        }
    }
}
