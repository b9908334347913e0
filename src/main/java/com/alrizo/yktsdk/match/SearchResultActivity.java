/*
 * Each request fetches one page of ten matches for the search text. The first page replaces the
 * shared list and later pages append to it, and the size of each page is reported to the base
 * class through onLoad. Row taps read the same list by position to pick the match id.
 */
package com.alrizo.yktsdk.match;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.MatchBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.BaseListActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The matches whose title holds the search text (extra "content", from SearchActivity):
 * getMatchList with nameLike, all statuses, page by page. A row opens the match
 * (ZhouMatchActivity), as on the match tab.
 */
public class SearchResultActivity extends BaseListActivity {

    /**
     * Search text from the extras; it goes into every page request unchanged and is null if the
     * extra is absent.
     */
    private String content;
    private List<MatchBean.MatchRoundListBean> list = new ArrayList<>();
    private RecyclerAdapter<MatchBean.MatchRoundListBean> adapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
        content = bundle.getString("content");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("搜索结果");
        super.init(savedInstanceState);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Kept in the field because the page callback notifies this same adapter instance.
        adapter = new RecyclerAdapter<MatchBean.MatchRoundListBean>(list, R.layout.item_searchresult) {
            @Override
            public BaseViewHolder holder(View v, int viewType) {
                return new ViewHolder(v);
            }
        };
        adapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View v, int position) {
                Bundle bundle = new Bundle();
                // Only the match id is forwarded to the match screen.
                bundle.putLong("id", list.get(position).getId());
                startActivity(bundle, ZhouMatchActivity.class);
            }
        });
        return adapter;
    }

    @Override
    public void getDataRequest() {
        // Loads whichever page the base class currently holds in mPageNumber.
        loadPageData(mPageNumber);
    }

    @Override
    public void loadPageData(final int currentPageNumber) {
        // Arguments are the page, the page size 10, 0 for the status filter, and the search text.
        Api.getMatchApi().getMatchList(currentPageNumber, 10, 0, content)
                .compose(setThread())
                .subscribe(new RequestCallback<MatchBean>() {
                    @Override
                    public void fail(String code, String msg) {
                        // A failed page reports 0 rows to the base list and keeps the rows already
                        // shown.
                        onLoad(0);
                        ToastUtils.show(mContext, code, msg);
                    }

                    @Override
                    public void success(MatchBean data) {
                        // A null body and a null match list both count as no rows.
                        List<MatchBean.MatchRoundListBean> rows = data == null ? null : data.getMatchRoundList();
                        // onLoad gets the size of this page before the merge, for example 10 for a
                        // full page or 4 for a short last one.
                        onLoad(rows == null ? 0 : rows.size());
                        // Page 1 is a fresh search or refresh, so its rows replace the list; any
                        // later page appends.
                        if (currentPageNumber == 1) {
                            list.clear();
                        }
                        if (rows != null) {
                            list.addAll(rows);
                        }
                        adapter.notifyDataSetChanged();
                        // Only a wholly empty result shows the toast; an empty later page after
                        // earlier hits does not, because the list still holds them.
                        if (list.isEmpty()) {
                            showToast("没有找到相关赛事");
                        }
                    }
                });
    }

    class ViewHolder extends BaseViewHolder {
        TextView tv_title;
        TextView tv_integral;
        TextView tv_qishu;
        TextView tv_rightstatus;
        TextView tv_time;

        ViewHolder(View v) {
            super(v);
            tv_title = v.findViewById(R.id.tv_title);
            tv_integral = v.findViewById(R.id.tv_integral);
            tv_qishu = v.findViewById(R.id.tv_qishu);
            tv_rightstatus = v.findViewById(R.id.tv_rightstatus);
            tv_time = v.findViewById(R.id.tv_time);
        }

        @Override
        public void build(Object data, int position) {
            MatchBean.MatchRoundListBean bean = (MatchBean.MatchRoundListBean) data;
            // Index 0 is a blank placeholder so matchType indexes directly: type 2 with term 5
            // reads "月赛·第5期", and a type outside 1..3 leaves the label empty.
            String[] kinds = {"", "周赛", "月赛", "年赛"};
            int type = bean.getMatchType();
            tv_qishu.setText(type >= 1 && type <= 3 ? kinds[type] + "·第" + bean.getMatchTerm() + "期" : "");
            tv_title.setText(bean.getMatchTitle());
            tv_integral.setText(bean.getConsumeIntegral() + "积分");
            tv_time.setText("开始时间：" + DateUtil.parseToDate(bean.getStartDateLong()));
            int status = bean.getStatus();
            // Status 1, 2 and 3 map to not started, running with its round (status 2 with number 3
            // gives "进行中·第3轮") and finished; any other value blanks the label.
            tv_rightstatus.setText(status == 1 ? "未开始" : status == 2 ? "进行中·第" + bean.getNumber() + "轮" : status == 3 ? "已完结" : "");
        }
    }
}
