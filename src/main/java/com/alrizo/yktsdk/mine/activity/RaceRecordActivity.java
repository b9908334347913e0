/*
 * Lists the match rounds the user played, page by page, under a header with their match count and
 * best ranking. init inflates that header into the base layout and keeps its two TextViews. Every
 * successful page response rewrites the header and then replaces (page 1) or extends the shared
 * row list. Tapping a row opens that row's match, looked up by position in the same list.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.match.ZhouMatchActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.MatchRecordBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.BaseListActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞赛记录: the rounds of the matches the user took part in (matchList), page by page, under the
 * number of rounds played and the best ranking. A row opens that match (ZhouMatchActivity, "id").
 */
public class RaceRecordActivity extends BaseListActivity {

    /**
     * Handed to the adapter as its rows. loadPageData changes it and the click handler reads it by
     * position.
     */
    private final List<MatchRecordBean.UserMatchRecordsBean> list = new ArrayList<>();
    private RecyclerAdapter<MatchRecordBean.UserMatchRecordsBean> adapter;
    /**
     * Found in init from the inflated header and rewritten by every successful response, so they
     * must exist before the first request returns.
     */
    private TextView tv_matchnum;
    private TextView tv_ranking;

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The title is set before super.init runs the base list setup.
        setTitle(R.string.ykt_race_record);
        super.init(savedInstanceState);
        // With attachToRoot set to true, inflate returns mLlRoot itself rather than the header
        // view, so both findViewById calls search the whole root.
        View top = LayoutInflater.from(mContext).inflate(R.layout.layout_race_record_top, mLlRoot, true);
        tv_matchnum = top.findViewById(R.id.tv_matchnum);
        tv_ranking = top.findViewById(R.id.tv_ranking);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Each row shows the match title, its round number in the 第…轮 form, the rank, and the
        // start time.
        adapter = new RecyclerAdapter<MatchRecordBean.UserMatchRecordsBean>(list, R.layout.item_race_record) {
            @Override
            public BaseViewHolder holder(View v, int type) {
                return new BaseViewHolder<MatchRecordBean.UserMatchRecordsBean>(v) {
                    @Override
                    public void build(MatchRecordBean.UserMatchRecordsBean bean, int position) {
                        ((TextView) itemView.findViewById(R.id.tv_title)).setText(bean.getTitle());
                        ((TextView) itemView.findViewById(R.id.tv_num)).setText("第" + bean.getNum() + "轮");
                        ((TextView) itemView.findViewById(R.id.tv_rank)).setText("排名：" + bean.getRank());
                        ((TextView) itemView.findViewById(R.id.tv_time)).setText(bean.getStartTime());
                    }
                };
            }
        };
        // The tapped position is used directly as an index into list.
        adapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                Bundle bundle = new Bundle();
                // The match id travels as a long under the key "id".
                bundle.putLong("id", list.get(position).getMatchId());
                startActivity(bundle, ZhouMatchActivity.class);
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
        // Asks for page currentPageNumber with 10 records per page.
        Api.getAccount().matchList(currentPageNumber, 10)
                .compose(setThread())
                .subscribe(new RequestCallback<MatchRecordBean>() {
                    @Override
                    public void success(MatchRecordBean data) {
                        // Page 1 replaces the list; any later page is appended.
                        if (currentPageNumber == 1) {
                            list.clear();
                        }
                        // The record list is checked for null apart from data itself. A response
                        // with totals but no records still updates the header and adds no rows.
                        List<MatchRecordBean.UserMatchRecordsBean> records = data == null ? null : data.getUserMatchRecords();
                        if (data != null) {
                            // The header is rewritten from every page's response, not only page 1,
                            // so it always shows the latest totals.
                            tv_matchnum.setText("参赛：" + data.getMatchNum() + "次");
                            tv_ranking.setText("最好排名：" + data.getRanking());
                        }
                        if (records != null) {
                            list.addAll(records);
                        }
                        adapter.notifyDataSetChanged();
                        // onLoad gets this page's record count, 0 when there are none. A short
                        // page, for example 4, is below the page size of 10.
                        onLoad(records == null ? 0 : records.size());
                    }

                    @Override
                    public void fail(String code, String message) {
                        // A failed request reports 0 rows and keeps the header and rows already
                        // shown.
                        onLoad(0);
                        ToastUtils.show(mContext, code, message);
                    }
                });
    }
}
