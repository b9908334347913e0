/*
 * Loads the purchased banks once when the screen is set up, puts the bank and question totals in
 * the header and lists each bank with its validity period. The inner holder binds each row and
 * marks a bank as expired by comparing its end time with the device clock when the row is bound.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.HaveTikuBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 已购题库 (from MineFragment): the banks the user bought with their validity, and how many banks
 * and questions that makes (myHaveBank).
 */
public class AlreadyBuyTikuActivity extends BaseActivity {

    private TextView tv_allnum;
    /**
     * Only appended to, and only by the single load started in init, so it is never cleared first.
     */
    private List<HaveTikuBean.UserClassDtosBean> list = new ArrayList<>();
    private RecyclerAdapter<HaveTikuBean.UserClassDtosBean> adapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ykt_count_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("已购题库");
        tv_allnum = findViewById(R.id.tv_allnum);
        adapter = new RecyclerAdapter<HaveTikuBean.UserClassDtosBean>(list, R.layout.item_subjectcollect) {
            @Override
            public BaseViewHolder holder(View v, int viewType) {
                return new ViewHolder(v);
            }
        };
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // Called once here, not on resume, so the list shows what was bought when the screen
        // opened.
        getdata();
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    private void getdata() {
        Api.getAccount().myHaveBank().compose(setThread()).subscribe(new RequestCallback<HaveTikuBean>() {
            @Override
            public void fail(String code, String msg) {
                ToastUtils.show(mContext, code, msg);
            }

            @Override
            public void success(HaveTikuBean data) {
                if (data == null) {
                    return;
                }
                HaveTikuBean.UserClassesNumBean num = data.getUserClassesNum();
                // Without the count object the header text is left unchanged, while the rows are
                // still filled.
                if (num != null) {
                    // For example 3 banks with 450 questions reads "已购3个题库，共450道题".
                    tv_allnum.setText("已购" + num.getClassesNum() + "个题库，共" + num.getQuestionNum() + "道题");
                }
                if (data.getUserClassDtos() != null) {
                    list.addAll(data.getUserClassDtos());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    class ViewHolder extends BaseViewHolder {
        TextView tv_title;
        TextView tv_num;

        ViewHolder(View v) {
            super(v);
            tv_title = v.findViewById(R.id.tv_title);
            tv_num = v.findViewById(R.id.tv_num);
        }

        @Override
        public void build(Object object, int position) {
            HaveTikuBean.UserClassDtosBean bean = (HaveTikuBean.UserClassDtosBean) object;
            tv_title.setText(bean.getTitle());
            // An end time of 0 or less counts as no end and never shows as expired; otherwise an
            // end time before System.currentTimeMillis() adds "（已过期）".
            boolean expired = bean.getEndTimeLong() > 0 && bean.getEndTimeLong() < System.currentTimeMillis();
            // The dates shown are the server's preformatted strings; only the expiry check uses
            // the long value.
            tv_num.setText("有效期：" + bean.getStartTimeString() + " 至 " + bean.getEndTimeString() + (expired ? "（已过期）" : ""));
        }
    }
}
