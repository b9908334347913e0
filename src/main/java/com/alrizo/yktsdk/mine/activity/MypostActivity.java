/*
 * Lists the user's own posts page by page, and lets each post be deleted after a confirmation. The
 * base list activity gets its adapter from getAdapter and fills it through getDataRequest and
 * loadPageData, which replace (page 1) or extend the shared list. Each row's delete button calls
 * askDelete with that row's bean. Only a successful delete request removes the bean from the list,
 * refreshes the rows and posts the reload event.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.dialog.DeletePostDialog;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.PostListBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.BaseListActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的帖子: the user's own community posts from getMyPostArticle, page by page. A post's 删除 asks
 * in DeletePostDialog, then deletePostArticle removes it; the community tab reloads
 * ("refreshmomentdata").
 */
public class MypostActivity extends BaseListActivity {

    /**
     * Handed to the adapter as its rows. Paging clears it or adds to it, and a successful delete
     * removes a bean from it. Each change is followed by notifyDataSetChanged.
     */
    private final List<PostListBean.PostArticleListBean> list = new ArrayList<>();
    /**
     * Assigned in getAdapter; the paging and delete callbacks use it to redraw the rows.
     */
    private RecyclerAdapter<PostListBean.PostArticleListBean> adapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The title is set before super.init runs the base list setup.
        setTitle(R.string.ykt_my_post);
        super.init(savedInstanceState);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Each row shows the post content, its creation time, and its like and comment counts.
        adapter = new RecyclerAdapter<PostListBean.PostArticleListBean>(list, R.layout.item_mypost) {
            @Override
            public BaseViewHolder holder(View v, int type) {
                return new BaseViewHolder<PostListBean.PostArticleListBean>(v) {
                    @Override
                    public void build(final PostListBean.PostArticleListBean bean, int position) {
                        ((TextView) itemView.findViewById(R.id.tv_content)).setText(bean.getContent());
                        ((TextView) itemView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
                        ((TextView) itemView.findViewById(R.id.tv_like)).setText("赞 " + bean.getFabulousNum());
                        ((TextView) itemView.findViewById(R.id.tv_comment)).setText("评论 " + bean.getCommentNum());
                        // The listener is set again on every build, so a recycled row view always
                        // deletes the bean it currently shows, not the one it showed before.
                        itemView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                askDelete(bean);
                            }
                        });
                    }
                };
            }
        };
        return adapter;
    }

    /**
     * Nothing is sent until the dialog's delete callback fires. Closing the dialog any other way
     * leaves the post alone.
     */
    private void askDelete(final PostListBean.PostArticleListBean bean) {
        DeletePostDialog dialog = new DeletePostDialog(mContext);
        dialog.setCallBack(new DeletePostDialog.CallBack() {
            @Override
            public void onClickDelete() {
                // The post is named by its id; the bean itself stays captured for removal on
                // success.
                Api.getCommunityApi().deletePostArticle(bean.getId())
                        .compose(setThread())
                        .subscribe(new RequestCallback<Object>() {
                            @Override
                            public void success(Object data) {
                                // Removes the row from the local list instead of reloading the
                                // page, so the page numbering the base class holds is not touched.
                                list.remove(bean);
                                adapter.notifyDataSetChanged();
                                showToast("删除成功");
                                // Posted only after the server confirms the delete, so other
                                // screens reload only for a real change.
                                EventBus.getDefault().post("refreshmomentdata");
                            }

                            @Override
                            public void fail(String code, String message) {
                                // On failure the row stays in the list and the server's code and
                                // message are shown.
                                ToastUtils.show(mContext, code, message);
                            }
                        });
            }
        });
        dialog.show();
    }

    @Override
    public void getDataRequest() {
        // Reloads whatever page number the base class currently holds in mPageNumber.
        loadPageData(mPageNumber);
    }

    @Override
    public void loadPageData(final int currentPageNumber) {
        // Asks for page currentPageNumber with 10 posts per page.
        Api.getAccount().getMyPostArticle(currentPageNumber, 10)
                .compose(setThread())
                .subscribe(new RequestCallback<PostListBean>() {
                    @Override
                    public void success(PostListBean data) {
                        // Page 1 replaces the list; any later page is appended to what is there.
                        if (currentPageNumber == 1) {
                            list.clear();
                        }
                        // The count comes from the response, so it is this page's size (0 when
                        // data is null), not the total held in list.
                        int size = data == null ? 0 : data.getPostArticleList().size();
                        if (data != null) {
                            list.addAll(data.getPostArticleList());
                        }
                        adapter.notifyDataSetChanged();
                        // onLoad gets this page's count. A full page gives 10 and a short last
                        // page fewer.
                        onLoad(size);
                    }

                    @Override
                    public void fail(String code, String message) {
                        // A failed request reports 0 rows and keeps the posts already shown.
                        onLoad(0);
                        ToastUtils.show(mContext, code, message);
                    }
                });
    }
}
