package com.alrizo.yktsdk.community.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.community.activity.MessageListActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.PostListBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayoutDirection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * One classification's posts in the community tab (argument "id", 0 = all): postArticleList page
 * by page, newest first. When the user has unread community messages, a bar on top shows their
 * count and opens MessageListActivity. A "refreshmomentdata" event (a post was published)
 * reloads page 1.
 */
public class MomentFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_msg)
    TextView tv_msg;

    private Long classifyId = 0L;
    private final List<PostListBean.PostArticleListBean> list = new ArrayList<>();
    private RecyclerAdapter<PostListBean.PostArticleListBean> adapter;

    @Override
    protected boolean isUseStatusView() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_moment;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            classifyId = getArguments().getLong("id");
        }
        adapter = new RecyclerAdapter<PostListBean.PostArticleListBean>(list, R.layout.item_moment) {
            @Override
            public BaseViewHolder holder(View v, int type) {
                return new BaseViewHolder<PostListBean.PostArticleListBean>(v) {
                    @Override
                    public void build(PostListBean.PostArticleListBean bean, int position) {
                        GlideUtil.loadPicture(bean.getAvatar(), (ImageView) itemView.findViewById(R.id.iv_avatar));
                        ((TextView) itemView.findViewById(R.id.tv_nickname)).setText(bean.getNickname());
                        ((TextView) itemView.findViewById(R.id.tv_content)).setText(bean.getContent());
                        ((TextView) itemView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
                        ((TextView) itemView.findViewById(R.id.tv_like)).setText("赞 " + bean.getFabulousNum());
                        ((TextView) itemView.findViewById(R.id.tv_comment)).setText("评论 " + bean.getCommentNum());
                    }
                };
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        refreshLayout.setDirection(RefreshLayoutDirection.BOTH);
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                refreshLayout.num = 1;
                getdata();
            }

            @Override
            public void onPullUpToRefresh() {
                refreshLayout.num++;
                getdata();
            }
        });
        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(null, MessageListActivity.class);
            }
        });
        refreshLayout.num = 1;
        getdata();
    }

    private void getdata() {
        Api.getCommunityApi().postArticleList(refreshLayout.num, refreshLayout.size, classifyId, 1)
                .compose(setThread())
                .subscribe(new RequestCallback<PostListBean>() {
                    @Override
                    public void success(PostListBean data) {
                        refreshLayout.setRefreshing(false);
                        if (refreshLayout.num == 1) {
                            list.clear();
                        }
                        if (data != null) {
                            if (data.getPostArticleList() != null) {
                                list.addAll(data.getPostArticleList());
                            }
                            ll_top.setVisibility(data.getMessageSize() > 0 ? View.VISIBLE : View.GONE);
                            tv_msg.setText(data.getMessageSize() + "条新消息");
                            GlideUtil.loadPicture(data.getPushUserAvatar(), iv_image);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void fail(String code, String message) {
                        refreshLayout.setRefreshing(false);
                        if (refreshLayout.num > 1) {
                            refreshLayout.num--;
                        }
                        ToastUtils.show(mContext, code, message);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(String event) {
        if ("refreshmomentdata".equals(event)) {
            refreshLayout.num = 1;
            getdata();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
