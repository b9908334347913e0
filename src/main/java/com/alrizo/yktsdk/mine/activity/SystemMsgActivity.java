/*
 * Fills a BaseListActivity with system messages. The base class asks for data through
 * getDataRequest and loadPageData, and this class requests ten messages per page. Each page's rows
 * go into list, and their count is reported back through onLoad. The adapter built in getAdapter
 * shares that same list, so every change to it is followed by notifyDataSetChanged.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.MsgByUserBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.BaseListActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息: the user's system messages from getMsgByUser, page by page (pull down reloads, pull up
 * adds the next page). Opened by MineFragment's message row, whose number counts the messages not
 * listed here yet.
 */
public class SystemMsgActivity extends BaseListActivity {

    /**
     * Backs the adapter; pages are appended here, and it is cleared only when page 1 arrives.
     */
    private final List<MsgByUserBean.UserMsgListBean> list = new ArrayList<>();
    private RecyclerAdapter<MsgByUserBean.UserMsgListBean> adapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.ykt_system_msg);
        super.init(savedInstanceState);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Kept in a field because the callbacks in loadPageData must notify it.
        adapter = new RecyclerAdapter<MsgByUserBean.UserMsgListBean>(list, R.layout.item_system_msg) {
            @Override
            public BaseViewHolder holder(View v, int type) {
                return new BaseViewHolder<MsgByUserBean.UserMsgListBean>(v) {
                    @Override
                    public void build(MsgByUserBean.UserMsgListBean bean, int position) {
                        ((TextView) itemView.findViewById(R.id.tv_title)).setText(bean.getTitle());
                        ((TextView) itemView.findViewById(R.id.tv_content)).setText(bean.getContent());
                        ((TextView) itemView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
                    }
                };
            }
        };
        return adapter;
    }

    @Override
    public void getDataRequest() {
        // Loads whichever page the base class's mPageNumber points at.
        loadPageData(mPageNumber);
    }

    @Override
    public void loadPageData(final int currentPageNumber) {
        // The page size is fixed at 10; the arguments are size first, then page number.
        Api.getAccount().getMsgByUser(10, currentPageNumber)
                .compose(setThread())
                .subscribe(new RequestCallback<MsgByUserBean>() {
                    @Override
                    public void success(MsgByUserBean data) {
                        // Page 1 replaces the rows, so a pull-down reload does not duplicate them.
                        // Clearing happens only once the response arrives, so the old rows stay
                        // visible while loading.
                        if (currentPageNumber == 1) {
                            list.clear();
                        }
                        // size counts only this page's rows: 10 returned rows gives onLoad(10), 3
                        // rows gives onLoad(3), and a null body gives 0. getUserMsgList never
                        // returns null, so addAll needs no further check.
                        int size = data == null ? 0 : data.getUserMsgList().size();
                        if (data != null) {
                            list.addAll(data.getUserMsgList());
                        }
                        adapter.notifyDataSetChanged();
                        onLoad(size);
                    }

                    @Override
                    public void fail(String code, String message) {
                        // Reports zero rows, as an empty page would, and keeps the rows already
                        // shown.
                        onLoad(0);
                        ToastUtils.show(mContext, code, message);
                    }
                });
    }
}
