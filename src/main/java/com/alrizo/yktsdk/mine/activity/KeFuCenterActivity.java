/*
 * The refresh layout holds the paging state: its num field is the page to fetch and size is the
 * page size, and both the pull handlers and the request read and change num. A pull down resets
 * num to 1 and replaces the list, a pull up moves to the next page and appends, and a failure
 * steps num back so the same page is asked for again. Tapping a row requests that article's
 * address and hands it to the system viewer, and the call bar opens the dialer with the number
 * from resources.
 */
package com.alrizo.yktsdk.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.KeFuBean;
import com.alrizo.yktsdk.network.ResponseBean.WebViewBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Help centre: the help articles (getArticleList, page by page); a tap fetches the article's page
 * (getArticle) and opens it in the browser. The call bar dials the service line.
 */
public class KeFuCenterActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_call)
    LinearLayout ll_call;

    /**
     * Shared by the adapter and the click handler; it is cleared only when page 1 comes back.
     */
    private final List<KeFuBean.ArticleListBean> list = new ArrayList<>();
    private RecyclerAdapter<KeFuBean.ArticleListBean> adapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ke_fu_center;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("帮助中心");
        adapter = new RecyclerAdapter<KeFuBean.ArticleListBean>(list, R.layout.item_popwindowchoice) {
            @Override
            public BaseViewHolder holder(View v, int type) {
                return new BaseViewHolder<KeFuBean.ArticleListBean>(v) {
                    @Override
                    public void build(KeFuBean.ArticleListBean bean, int position) {
                        ((TextView) itemView.findViewById(R.id.tv_title)).setText(bean.getTitle());
                    }
                };
            }
        };
        adapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // The article id is taken by position from the same list the adapter draws, and
                // the article itself is requested only on tap.
                openArticle(list.get(position).getId());
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Page 1 marks a full reload; the success handler clears the list when it sees it.
                refreshLayout.num = 1;
                getdata();
            }

            @Override
            public void onPullUpToRefresh() {
                // num moves forward before the request, so the fail handler has to undo it.
                refreshLayout.num++;
                getdata();
            }
        });
        ll_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the dialer and the user still places the call, so no
                // call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.ykt_service_phone))));
            }
        });
        // The first load uses the refresh layout's current num and size.
        getdata();
    }

    private void getdata() {
        Api.getAccount().getArticleList(refreshLayout.num, refreshLayout.size).compose(setThread()).subscribe(new RequestCallback<KeFuBean>() {
            @Override
            public void success(KeFuBean data) {
                // Stops the refresh indicator on both outcomes before the list is touched.
                refreshLayout.setRefreshing(false);
                if (refreshLayout.num == 1) {
                    list.clear();
                }
                // A null body or list adds nothing; on page 1 the list is then left empty after
                // the clear.
                if (data != null && data.getArticleList() != null) {
                    list.addAll(data.getArticleList());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void fail(String code, String message) {
                refreshLayout.setRefreshing(false);
                // Rolls back the page a pull up moved to: a failure on page 3 sets num back to 2,
                // so the next pull up asks for 3 again; page 1 stays 1.
                if (refreshLayout.num > 1) {
                    refreshLayout.num--;
                }
                ToastUtils.show(mContext, code, message);
            }
        });
    }

    private void openArticle(Long id) {
        Api.getAccount().getArticle(id).compose(setThread()).subscribe(new RequestCallback<WebViewBean>() {
            @Override
            public void success(WebViewBean data) {
                // Without a url nothing opens and no message is shown.
                if (data != null && data.getUrl() != null) {
                    // ACTION_VIEW hands the address to whatever app on the device handles it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl())));
                }
            }

            @Override
            public void fail(String code, String message) {
                ToastUtils.show(mContext, code, message);
            }
        });
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
