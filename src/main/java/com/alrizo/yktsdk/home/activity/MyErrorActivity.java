/*
 * Shows the user's wrong-question counts per bank, fetching them again on every resume, and lets
 * the user clear the whole book after confirming. Each fetch empties the shared list and refills
 * it, and the adapter and the row click handler both read that same list. A reset runs in order:
 * the dialog, then the server call, then a fresh fetch, so the count and rows change only after
 * the server answers.
 */
package com.alrizo.yktsdk.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.MyErrorListBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.widget.HintDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的错题: the wrong questions per bank (getErrorClassesList). A row opens their practice
 * (SeeAnswerDetailActivity, entertype 4); "重置" empties the book on the server
 * (resetErrorQuestion). The list is read again on each return, as practising changes it.
 */
public class MyErrorActivity extends BaseActivity {

    private TextView tv_allnum;
    /**
     * Backing list shared by the adapter and the click handler; it is cleared and refilled in
     * place, so the adapter keeps drawing from this same instance.
     */
    private List<MyErrorListBean.UserErrorQuestionListBean> list = new ArrayList<>();
    private RecyclerAdapter<MyErrorListBean.UserErrorQuestionListBean> adapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ykt_count_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("我的错题");
        setRightText("重置");
        tv_allnum = findViewById(R.id.tv_allnum);
        // tv_right is the title bar's right text set just above; tapping it only opens the confirm
        // dialog, and no request is sent yet.
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResetDialog();
            }
        });
        initRecyclerView();
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than only in init means the list and count are read again each time
        // the screen comes back to the front.
        getdata();
    }

    private void getdata() {
        Api.getQuestionApi().getErrorClassesList().compose(setThread()).subscribe(new RequestCallback<MyErrorListBean>() {
            @Override
            public void fail(String code, String msg) {
                ToastUtils.show(mContext, code, msg);
            }

            @Override
            public void success(MyErrorListBean data) {
                // A null body leaves the rows and count already on screen untouched.
                if (data == null) {
                    return;
                }
                // Clearing before adding keeps repeated onResume loads from stacking duplicate
                // rows; a null question list leaves the list empty while the total below still
                // updates.
                list.clear();
                if (data.getUserErrorQuestionList() != null) {
                    list.addAll(data.getUserErrorQuestionList());
                }
                // The total comes from the server's allNum field, not from summing the rows; for
                // example 12 reads "共12道错题".
                tv_allnum.setText("共" + data.getAllNum() + "道错题");
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void showResetDialog() {
        HintDialog hintDialog = new HintDialog(mContext, null, "确定清空错题本吗？", new String[]{"取消", "确定"});
        hintDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                resetError();
            }

            @Override
            public void cancle() {
            }
        });
        hintDialog.show();
    }

    private void resetError() {
        Api.getQuestionApi().resetErrorQuestion().compose(setThread()).subscribe(new RequestCallback<Object>() {
            @Override
            public void fail(String code, String msg) {
                ToastUtils.show(mContext, code, msg);
            }

            @Override
            public void success(Object data) {
                // Fetches again so the count and rows show the emptied book; on failure only the
                // toast appears and the old list stays.
                showToast("重置成功");
                getdata();
            }
        });
    }

    private void initRecyclerView() {
        (adapter = new RecyclerAdapter<MyErrorListBean.UserErrorQuestionListBean>(list, R.layout.item_subjectcollect) {
            @Override
            public BaseViewHolder holder(View v, int viewType) {
                return new ViewHolder(v);
            }
        }).setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View v, int position) {
                // position indexes the same list the adapter draws from, so the extras come from
                // the tapped row's bean.
                MyErrorListBean.UserErrorQuestionListBean bean = list.get(position);
                Bundle bundle = new Bundle();
                bundle.putLong("classId", bean.getClassId());
                bundle.putString("className", bean.getClassName());
                bundle.putInt("entertype", 4);
                startActivity(bundle, SeeAnswerDetailActivity.class);
            }
        });
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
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
            // The adapter hands items over as Object, so this cast relies on the adapter above
            // being typed to UserErrorQuestionListBean.
            MyErrorListBean.UserErrorQuestionListBean bean = (MyErrorListBean.UserErrorQuestionListBean) object;
            tv_title.setText(bean.getClassName());
            // For example num 3 reads "3道错题".
            tv_num.setText(bean.getNum() + "道错题");
        }
    }
}
