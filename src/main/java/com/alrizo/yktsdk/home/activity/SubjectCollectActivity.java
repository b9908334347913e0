/*
 * Lists the user's collected questions grouped by category, each row showing a category name and a
 * count, and opens a detail screen for the group that is tapped. init creates the list, builds the
 * adapter over it, then requests the collection once. The callback appends the results and tells
 * the adapter to redraw. There is no refresh or paging, so that single request is the only thing
 * that fills the list.
 */
package com.alrizo.yktsdk.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.MyCollectBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 题目收藏
 */
public class SubjectCollectActivity extends BaseActivity {
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Created in init before the adapter is built with it, and only ever appended to, in getdata's
     * callback.
     */
    private List<MyCollectBean.CollectionDtosBean> list;//数据
    private RecyclerAdapter<MyCollectBean.CollectionDtosBean> adapter;

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_subject_collect;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("题目收藏");
        list = new ArrayList<>();
        initRecyclerView();//初始化RecyclerView

        getdata();
    }

    /**
     * Loads every collection group in one call. On failure only a toast is shown, and the list
     * stays as it was.
     */
    private void getdata() {
        Api.getQuestionApi().findMyCollection().compose(setThread()).subscribe(new RequestCallback<MyCollectBean>() {
            @Override
            public void fail(String code, String msg) {
                ToastUtils.show(mContext, code, msg);
            }

            @Override
            public void success(MyCollectBean data) {
                List<MyCollectBean.CollectionDtosBean> questionTypeDto = data.getCollectionDtos();
                // A missing or empty group list leaves the screen empty and skips the redraw.
                if (questionTypeDto != null && questionTypeDto.size() > 0) {
                    list.addAll(questionTypeDto);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initRecyclerView() {
        (adapter = new RecyclerAdapter<MyCollectBean.CollectionDtosBean>(list, R.layout.item_subjectcollect) {
            @Override
            public BaseViewHolder holder(View v, int viewType) {
                return new ViewHolder(v);
            }
        }).setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View v, int position) {
                // The group's id is passed under classId and its category name under className,
                // along with entertype 3, to SeeAnswerDetailActivity.
                MyCollectBean.CollectionDtosBean bean = list.get(position);
                Bundle bundle = new Bundle();
                bundle.putLong("classId", bean.getId());
                bundle.putString("className", bean.getCategoryName());
                bundle.putInt("entertype", 3);
                startActivity(bundle, SeeAnswerDetailActivity.class);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_title)
        TextView tv_title;
        @BindView(R2.id.tv_num)
        TextView tv_num;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        public void build(Object object, int position) {
            MyCollectBean.CollectionDtosBean bean = (MyCollectBean.CollectionDtosBean) object;
            String name = bean.getCategoryName();
            Long num = bean.getCounts();
            tv_title.setText(name);
            // Concatenating with an empty string turns the Long count into text: 12 becomes "12",
            // and a null count shows as "null".
            tv_num.setText(num + "");
        }

        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (Integer) v.getTag();
            }
        };
    }
}
