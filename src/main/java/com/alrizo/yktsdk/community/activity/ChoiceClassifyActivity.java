/*
 * Shows a single-column list of classifications fetched once from the community API, each row
 * prefixed with "#". Tapping a row returns that row's bean to the caller and closes the screen.
 * The adapter and the click handler share one list, so a clicked position always indexes the same
 * items the adapter draws.
 */
package com.alrizo.yktsdk.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.GetClassifyBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the classification of a new post (opened by PublishPostActivity for a result): lists
 * getClassify's classifications; a tap answers with result code 2 and the chosen bean under "bean".
 */
public class ChoiceClassifyActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Final and handed to the adapter by reference; success appends to it in place, and the
     * adapter sees the new items after notifyDataSetChanged.
     */
    private final List<GetClassifyBean.ClassifyListBean> list = new ArrayList<>();
    private RecyclerAdapter<GetClassifyBean.ClassifyListBean> adapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_choice_classify;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("选择分类");
        // Each row uses the item_popwindowchoice layout and fills only its tv_title.
        adapter = new RecyclerAdapter<GetClassifyBean.ClassifyListBean>(list, R.layout.item_popwindowchoice) {
            @Override
            public BaseViewHolder holder(View v, int type) {
                return new BaseViewHolder<GetClassifyBean.ClassifyListBean>(v) {
                    @Override
                    public void build(GetClassifyBean.ClassifyListBean data, int position) {
                        ((TextView) itemView.findViewById(R.id.tv_title)).setText("#" + data.getClassifyName());
                    }
                };
            }
        };
        adapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                Intent intent = new Intent();
                // Because putExtra accepts the bean, its type is Serializable or Parcelable; the
                // caller reads it back under the key "bean".
                intent.putExtra("bean", list.get(position));
                // The result code is 2, not RESULT_OK (-1), so the calling screen must check for
                // 2.
                setResult(2, intent);
                finish();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // Both callbacks call dismissLoading, so the indicator closes whether the request succeeds
        // or fails.
        showLoading();
        Api.getCommunityApi().getClassify().compose(setThread()).subscribe(new RequestCallback<GetClassifyBean>() {
            @Override
            public void success(GetClassifyBean data) {
                dismissLoading();
                // A null response or a null list adds nothing but still notifies the adapter,
                // which leaves an empty list on screen.
                if (data != null && data.getClassifyList() != null) {
                    list.addAll(data.getClassifyList());
                }
                adapter.notifyDataSetChanged();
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
