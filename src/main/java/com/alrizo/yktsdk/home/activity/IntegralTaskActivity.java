/*
 * Loads the task list and today's sign-in flag from the match API and draws them. The sign button
 * calls the community API's sign-in and, on success, reloads, so the button and task states come
 * from the server again. getdata runs from init and again after each successful sign-in, replacing
 * the contents of the list shared with the adapter each time.
 */
package com.alrizo.yktsdk.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.IntegralTaskBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分任务 (from the home, match and integral-wallet screens): the tasks and what each gives
 * (MatchApi.getTaskList), and the daily sign-in (CommunityApi.userSignIn), after which the list
 * is read again.
 */
public class IntegralTaskActivity extends BaseActivity {

    /**
     * Assigned in init before getdata is first called, because success writes to it.
     */
    private TextView tv_sign;
    private List<IntegralTaskBean.TaskListBean> list = new ArrayList<>();
    private RecyclerAdapter<IntegralTaskBean.TaskListBean> adapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_integral_task;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("积分任务");
        tv_sign = findViewById(R.id.tv_sign);
        tv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
        // Rows reuse the item_costrecord layout; ViewHolder fills its title, amount and time views
        // with the task's title and status, its integral and its content.
        adapter = new RecyclerAdapter<IntegralTaskBean.TaskListBean>(list, R.layout.item_costrecord) {
            @Override
            public BaseViewHolder holder(View v, int viewType) {
                return new ViewHolder(v);
            }
        };
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        getdata();
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    private void getdata() {
        Api.getMatchApi().getTaskList().compose(setThread()).subscribe(new RequestCallback<IntegralTaskBean>() {
            @Override
            public void fail(String code, String msg) {
                ToastUtils.show(mContext, code, msg);
            }

            @Override
            public void success(IntegralTaskBean data) {
                if (data == null) {
                    return;
                }
                // Only the value 1 counts as signed; the button then reads "今日已签到" and is disabled
                // so it cannot be tapped again. Any other value re-enables it.
                boolean signed = data.getIsSignIn() == 1;
                tv_sign.setText(signed ? "今日已签到" : "签到");
                tv_sign.setEnabled(!signed);
                // Cleared first so that a reload after sign-in replaces the rows rather than
                // duplicating them.
                list.clear();
                if (data.getTaskList() != null) {
                    list.addAll(data.getTaskList());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void signIn() {
        // The response body is ignored; success alone triggers the toast and the reload.
        Api.getCommunityApi().userSignIn().compose(setThread()).subscribe(new RequestCallback<Object>() {
            @Override
            public void fail(String code, String msg) {
                ToastUtils.show(mContext, code, msg);
            }

            @Override
            public void success(Object data) {
                showToast("签到成功");
                // Reloading, rather than changing the button locally, lets the server's isSignIn
                // value and task statuses decide what is shown.
                getdata();
            }
        });
    }

    class ViewHolder extends BaseViewHolder {
        TextView tv_title;
        TextView tv_num;
        TextView tv_time;

        ViewHolder(View v) {
            super(v);
            tv_title = v.findViewById(R.id.tv_title);
            tv_num = v.findViewById(R.id.tv_num);
            tv_time = v.findViewById(R.id.tv_time);
        }

        @Override
        public void build(Object object, int position) {
            // The cast holds because the adapter holds only TaskListBean items.
            IntegralTaskBean.TaskListBean bean = (IntegralTaskBean.TaskListBean) object;
            // Status 1 shows "已完成"; any other value shows "未完成".
            tv_title.setText(bean.getTitle() + "  " + (bean.getStatus() == 1 ? "已完成" : "未完成"));
            tv_num.setText("+" + bean.getIntegral() + "积分");
            tv_time.setText(bean.getContent());
        }
    }
}
