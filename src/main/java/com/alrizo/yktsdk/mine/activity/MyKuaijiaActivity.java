/*
 * Shows the user's bargains as a paged list and opens a bargain's screen when its row is tapped.
 * The base list activity gets its adapter from getAdapter and fills it through getDataRequest and
 * loadPageData. Each page response either replaces the shared list (page 1) or extends it, and
 * then notifies the adapter. The click handler reads that same list by position, so rows and list
 * must stay in step.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.home.activity.BargainBuyActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.MyBargainBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.BaseListActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的砍价 (MineFragment's ll_mykuanjia): the user's bargains on banks from bargainList, page by
 * page, each with its price, what is bargained off and what is left. A row opens the bank's
 * bargain screen with the extras the other bargain entries hand it ("classId", "type" 1).
 */
public class MyKuaijiaActivity extends BaseListActivity {

    /**
     * Handed to the adapter as its rows. loadPageData clears or extends it and then calls
     * notifyDataSetChanged, and the click handler indexes into it by the tapped position.
     */
    private final List<MyBargainBean.UserBargainAndBankDtoListBean> list = new ArrayList<>();
    /**
     * Assigned in getAdapter; loadPageData's callbacks call notifyDataSetChanged on it after each
     * change to list.
     */
    private RecyclerAdapter<MyBargainBean.UserBargainAndBankDtoListBean> adapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The title is set before super.init runs the base list setup.
        setTitle(R.string.ykt_my_bargain);
        super.init(savedInstanceState);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Each row shows the title, the original price, the amount already bargained off with what
        // is still left, and the end time, each with its own label.
        adapter = new RecyclerAdapter<MyBargainBean.UserBargainAndBankDtoListBean>(list, R.layout.item_my_bargain) {
            @Override
            public BaseViewHolder holder(View v, int type) {
                return new BaseViewHolder<MyBargainBean.UserBargainAndBankDtoListBean>(v) {
                    @Override
                    public void build(MyBargainBean.UserBargainAndBankDtoListBean bean, int position) {
                        ((TextView) itemView.findViewById(R.id.tv_title)).setText(bean.getTitle());
                        ((TextView) itemView.findViewById(R.id.tv_price)).setText("原价：" + bean.getPrice());
                        ((TextView) itemView.findViewById(R.id.tv_bargain)).setText("已砍" + bean.getAlreadyBargainPrice() + "，还差" + bean.getSurplusPrice());
                        ((TextView) itemView.findViewById(R.id.tv_time)).setText("截止：" + bean.getEndTime());
                    }
                };
            }
        };
        // The tapped position is used directly as an index into list.
        adapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                Bundle bundle = new Bundle();
                // classId is put as a long and type as the int 1, the pair BargainBuyActivity
                // receives from this entry.
                bundle.putLong("classId", list.get(position).getClassId());
                bundle.putInt("type", 1);
                startActivity(bundle, BargainBuyActivity.class);
            }
        });
        return adapter;
    }

    @Override
    public void getDataRequest() {
        // Reloads whatever page number the base class currently holds in mPageNumber.
        loadPageData(mPageNumber);
    }

    @Override
    public void loadPageData(final int currentPageNumber) {
        // Asks for page currentPageNumber with 10 rows per page.
        Api.getQuestionApi().bargainList(currentPageNumber, 10)
                .compose(setThread())
                .subscribe(new RequestCallback<MyBargainBean>() {
                    @Override
                    public void success(MyBargainBean data) {
                        // Page 1 is a refresh, so old rows go before the new ones are added; any
                        // later page is appended. A refresh after two pages drops 20 rows and adds
                        // up to 10.
                        if (currentPageNumber == 1) {
                            list.clear();
                        }
                        // The count is read from the response rather than from list, so it is the
                        // number of rows this page brought (0 when data is null), not the running
                        // total.
                        int size = data == null ? 0 : data.getUserBargainAndBankDtoList().size();
                        if (data != null) {
                            list.addAll(data.getUserBargainAndBankDtoList());
                        }
                        adapter.notifyDataSetChanged();
                        // onLoad gets this page's count. A full page gives 10 and a last, short
                        // page gives fewer, for example 7.
                        onLoad(size);
                    }

                    @Override
                    public void fail(String code, String message) {
                        // A failed request reports 0 rows and leaves the rows already shown in
                        // place.
                        onLoad(0);
                        ToastUtils.show(mContext, code, message);
                    }
                });
    }
}
