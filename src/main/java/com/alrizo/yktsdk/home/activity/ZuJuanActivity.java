/*
 * Requests the paper parameters once in init and keeps the start button disabled until they
 * arrive, so the duration it forwards is never the unset default. The success callback fills the
 * shared list, stores the duration and labels the button with whole minutes. Tapping the button
 * forwards the bank id, name, type 2 and the duration in the extras, then finishes this screen.
 */
package com.alrizo.yktsdk.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.ZuJuanBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Composed-paper practice of a bank (extras "classId", "className" from HomeFragment): shows the
 * paper's make-up from getPaperParameter (question types and counts) and its time; the bottom
 * button starts answering in ZujuanAnswerActivity as type 2 (a composed paper of the bank).
 */
public class ZuJuanActivity extends BaseActivity {

    @BindView(R.id.bt_bottom)
    Button bt_bottom;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Read from the extras in onGetBundle; a missing "classId" yields 0, Bundle.getLong's default.
     */
    private long classId;
    private String className;
    /**
     * Paper time from the server, shown as milliseconds divided into minutes; it stays 0 until the
     * success callback sets it.
     */
    private long duration;
    private final List<ZuJuanBean.ParameterListBean> list = new ArrayList<>();
    private RecyclerAdapter<ZuJuanBean.ParameterListBean> adapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
        classId = bundle.getLong("classId");
        className = bundle.getString("className");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_zu_juan;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("组卷练习");
        // Rows reuse item_costrecord, and its tv_time view is blanked because a parameter row has
        // no time of its own.
        adapter = new RecyclerAdapter<ZuJuanBean.ParameterListBean>(list, R.layout.item_costrecord) {
            @Override
            public BaseViewHolder holder(View v, int type) {
                return new BaseViewHolder<ZuJuanBean.ParameterListBean>(v) {
                    @Override
                    public void build(ZuJuanBean.ParameterListBean bean, int position) {
                        ((TextView) itemView.findViewById(R.id.tv_title)).setText(bean.getName());
                        ((TextView) itemView.findViewById(R.id.tv_num)).setText(bean.getNum() + "题");
                        ((TextView) itemView.findViewById(R.id.tv_time)).setText("");
                    }
                };
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // Stays disabled if the request fails or returns a null body, so the paper cannot be
        // started without a duration.
        bt_bottom.setEnabled(false);
        bt_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The bank id goes under the key "id" here, not "classId" as this screen received
                // it.
                bundle.putLong("id", classId);
                bundle.putString("className", className);
                bundle.putInt("type", 2);
                bundle.putLong("time", duration);
                startActivity(bundle, ZujuanAnswerActivity.class);
                // Finishing removes this setup screen, so leaving the answer screen does not
                // return here.
                finish();
            }
        });
        // Both callbacks call dismissLoading first, so the indicator closes on success, on a null
        // body and on failure.
        showLoading();
        Api.getQuestionApi().getPaperParameter(classId).compose(setThread()).subscribe(new RequestCallback<ZuJuanBean>() {
            @Override
            public void success(ZuJuanBean data) {
                dismissLoading();
                if (data == null) {
                    return;
                }
                duration = data.getDuration();
                if (data.getParameterList() != null) {
                    list.addAll(data.getParameterList());
                }
                adapter.notifyDataSetChanged();
                // Integer division floors to whole minutes: 5400000 ms gives "开始答题（90分钟）", and
                // 90000 ms shows 1.
                bt_bottom.setText("开始答题（" + duration / 60000 + "分钟）");
                bt_bottom.setEnabled(true);
            }

            @Override
            public void fail(String code, String message) {
                dismissLoading();
                ToastUtils.show(mContext, code, message);
            }
        });
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
