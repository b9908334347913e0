/*
 * Shows the user's community push messages in a paged list that supports pull-down refresh and
 * pull-up loading, and lets the user widen it to all messages or clear every message. Each fetch
 * goes through requestGetCommunityMessages with the current message type and a page number.
 * mCurrentAction is set before the call and tells handleMessageList whether to replace the list or
 * append to it. mCurrentNumber tracks the last page that returned rows, so loading more asks for
 * the page after it. setView shows the 清空 button only while the list holds rows.
 */
package com.alrizo.yktsdk.community.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayoutDirection;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.GetCommunityMessagesBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息界面
 */

public class MessageListActivity extends BaseActivity {
    /**
     * 全部消息
     */
    private static final int ALL_MESSAGE_TYPE = 2;
    /**
     * Number of rows requested per page; it is sent with every fetch.
     */
    private static final int PAGE_SIZE = 15;
    /**
     * Action codes stored in mCurrentAction. INITIAL_ACTION and PULL_REFRESH_ACTION both replace
     * the list; LOADING_MORE_ACTION appends to it.
     */
    public static final int PULL_REFRESH_ACTION = 1;
    public static final int LOADING_MORE_ACTION = 2;
    /**
     * First page number, used for every fresh load and as the reset value after clearing.
     */
    private static final int DEFAULT_NUMBER = 1;
    /**
     * Message type sent by default; the view-all button switches to ALL_MESSAGE_TYPE (2).
     */
    private static final int NEW_MESSAGE_TYPE =1 ;
    public static final int INITIAL_ACTION = 0;
    /**
     * Adapter built on mMessageList itself, so changes to that list appear once a notify call
     * follows.
     */
    private RecyclerAdapter<GetCommunityMessagesBean.PushUserMessageListBean> mMessageListAdapter;
    private List<GetCommunityMessagesBean.PushUserMessageListBean> mMessageList;
    @BindView(R2.id.rv_message_list)
    RecyclerView pRvMessageList;
    @BindView(R2.id.rel_message_list_refresh)
    RefreshLayout pRelMessageListRefresh;
    /**
     * Starts as INITIAL_ACTION so the first load from init replaces the empty list.
     */
    private int mCurrentAction = INITIAL_ACTION;
    @BindView(R2.id.tv_message_list_view_all)
    TextView pTvMessageListViewAll;
    @BindView(R2.id.tv_right)
    TextView pTvRight;
    /**
     * Last page that returned at least one message; a pull-up requests mCurrentNumber + 1.
     */
    private int mCurrentNumber = DEFAULT_NUMBER;
    /**
     * Type sent with every fetch; only a tap on the view-all text changes it.
     */
    private int mMessageListType = NEW_MESSAGE_TYPE;

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("消息列表");
        setRightText("清空");
        // Data comes before views because the adapter built in initListView wraps mMessageList,
        // which must already exist.
        initData();
        initView();

        requestGetCommunityMessages(DEFAULT_NUMBER);

    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    private void initData() {
        mMessageList = new ArrayList<>();
    }

    private void initView() {
        initListView();
        initRefreshLayout();
    }

    /**
     * 初始化消息
     */
    private void initListView() {
        mMessageListAdapter =
                new RecyclerAdapter<GetCommunityMessagesBean.PushUserMessageListBean>(mMessageList, R.layout.ykt_item_message_list) {
                    @Override
                    public BaseViewHolder holder(View view, int i) {
                        return new ResurrectionCardAdapterViewHolder(view);
                    }
                };
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        pRvMessageList.setLayoutManager(layoutManager);
        MessageListItemDecoration lineItemDecoration = new MessageListItemDecoration(mContext);
        pRvMessageList.addItemDecoration(lineItemDecoration);
        pRvMessageList.setAdapter(mMessageListAdapter);
    }

    private void initRefreshLayout() {
        // BOTH turns on the pull-down and pull-up gestures, which map to the two listener methods
        // below.
        pRelMessageListRefresh.setDirection(RefreshLayoutDirection.BOTH);
        pRelMessageListRefresh.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                mCurrentAction = PULL_REFRESH_ACTION;
                requestGetCommunityMessages(DEFAULT_NUMBER);
            }

            @Override
            public void onPullUpToRefresh() {
                mCurrentAction = LOADING_MORE_ACTION;
                // Example: after pages 1 and 2 have loaded, mCurrentNumber is 2 and this asks for
                // page 3.
                int pageNumber = mCurrentNumber + 1;
                requestGetCommunityMessages(pageNumber);
            }
        });
    }

    /**
     * 获取社区消息列表
     */
    private void requestGetCommunityMessages(int pageNumber) {
        showLoading();
        Api.getCommunityApi().getCommunityMessages(mMessageListType, pageNumber, PAGE_SIZE)
                .compose(setThread())
                .subscribe(new RequestCallback<GetCommunityMessagesBean>() {
                    @Override
                    public void fail(String responseCode, String responseMessage) {
                        dismissLoading();
                        // Ends the pull animation on failure too, so a failed refresh doesn't
                        // leave the spinner showing.
                        if (pRelMessageListRefresh.isRefreshing()) {
                            pRelMessageListRefresh.setRefreshing(false);
                        }
                        ToastUtils.show(mContext, responseCode, responseMessage);
                    }

                    @Override
                    public void success(GetCommunityMessagesBean pMessagesBean) {
                        dismissLoading();
                        if (pRelMessageListRefresh.isRefreshing()) {
                            pRelMessageListRefresh.setRefreshing(false);
                        }
                        if (pMessagesBean != null) {
                            List<GetCommunityMessagesBean.PushUserMessageListBean> messageList = pMessagesBean.getPushUserMessageList();
                            // Replaces or appends according to mCurrentAction, as set by whichever
                            // trigger started this request.
                            handleMessageList(messageList);
                            setView();
                            // An empty page leaves mCurrentNumber unchanged, so the next pull-up
                            // asks for the same page again.
                            if (messageList.size()>0) {
                                mCurrentNumber = pageNumber;
                            }
                        }
                    }
                });
    }

    /**
     * 处理社区消息列表
     *
     * @param pCommentListBeans 社区消息列表
     */
    private void handleMessageList(List<GetCommunityMessagesBean.PushUserMessageListBean> pCommentListBeans) {
        // The initial load and pull-to-refresh replace the list, clearing it first. A
        // LOADING_MORE_ACTION result is appended to mMessageList.
        if (mCurrentAction == INITIAL_ACTION || mCurrentAction == PULL_REFRESH_ACTION) {
            if (mMessageList.size() > 0) {
                mMessageList.clear();
            }
            mMessageList.addAll(pCommentListBeans);
            mMessageListAdapter.notifyDataSetChanged();
        } else if (mCurrentAction == LOADING_MORE_ACTION) {
            mMessageList.addAll(pCommentListBeans);
            mMessageListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Draws a 1dp colored bottom line under every row except the last. The last row gets a
     * transparent line of the same height, so row spacing stays even.
     */
    class MessageListItemDecoration extends Y_DividerItemDecoration {

        MessageListItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            // Line thickness in pixels, taken from the px1dp dimension.
            float px1dp = getResources().getDimension(R.dimen.px1dp);
            // Reads the size of mMessageList at draw time, so the last-row check follows appends
            // and clears.
            if (itemPosition != (mMessageList.size()-1)) {
                return new Y_DividerBuilder()
                        .setBottomSideLine(true, Color.parseColor("#E5E5E5"), px1dp, 0, 0)
                        .create();
            } else {
                return new Y_DividerBuilder()
                        .setBottomSideLine(true, Color.parseColor("#00000000"), px1dp, 0, 0)
                        .create();
            }
        }
    }

    @OnClick({R2.id.tv_message_list_view_all, R2.id.tv_right})
    public void onViewClicked(View view) {
        // Switching to all messages hides the button, so it can be pressed only once. It then
        // reloads the first page with the new type, replacing the list.
        if (view.getId() == R.id.tv_message_list_view_all) {
            mMessageListType = ALL_MESSAGE_TYPE;
            pTvMessageListViewAll.setVisibility(View.GONE);
            mCurrentAction = INITIAL_ACTION;
            requestGetCommunityMessages(DEFAULT_NUMBER);
        }else if (view.getId()==R.id.tv_right){
            showDialog();
        }
    }

    private void showDialog() {
        // Confirming through callback() sends the delete request; cancle() does nothing, so the
        // list is kept.
        HintDialog hintDialog = new HintDialog(mContext, null, "是否清空所有记录", new String[]{"取消","确定"});
        hintDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
               requestDeleteCommunityMessages();
            }

            @Override
            public void cancle() {

            }
        });
        hintDialog.show();
    }

    /**
     * 清空社区消息
     */
    private void requestDeleteCommunityMessages() {
        showLoading();
        Api.getCommunityApi().deleteCommunityMessages()
                .compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void fail(String responseCode, String responseMessage) {
                        dismissLoading();
                        ToastUtils.show(mContext, responseCode, responseMessage);
                    }

                    @Override
                    public void success(Object pO) {
                        dismissLoading();
                        // Removal is reported before clearing while size() still gives the count;
                        // for example, 15 rows reports the range starting at 0 with count 15.
                        mMessageListAdapter.notifyItemRangeRemoved(0,mMessageList.size());
                        mMessageList.clear();
                        // Back to page 1, so the next pull-up asks for page 2.
                        mCurrentNumber = DEFAULT_NUMBER;
                        // Hides 清空 now that the list is empty.
                        setView();
                        ToastUtils.show(mContext, "", "删除成功");
                    }
                });
    }
    /**
     * Row holder whose views ButterKnife binds in the constructor. build fills them from one
     * message: the avatar is loaded through GlideUtil, and the sender name and content are set as
     * text.
     */
    class ResurrectionCardAdapterViewHolder extends BaseViewHolder<GetCommunityMessagesBean.PushUserMessageListBean> {

        @BindView(R2.id.iv_message_list_avatar)
        ImageView pIvMessageListAvatar;
        @BindView(R2.id.tv_message_list_nickname)
        TextView pTvMessageListNickname;
        @BindView(R2.id.tv_message_list_content)
        TextView pTvMessageListContent;

        public ResurrectionCardAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void build(GetCommunityMessagesBean.PushUserMessageListBean pMessagesListBean, int position) {
            GlideUtil.loadPicture(pMessagesListBean.getAvatar(), pIvMessageListAvatar);
            pTvMessageListNickname.setText(pMessagesListBean.getPushUserName());
            pTvMessageListContent.setText(pMessagesListBean.getContent());
        }
    }

    //设置显示
    private void setView(){
        // Runs after each successful fetch and after clearing, so 清空 is offered only when there
        // are rows to remove.
        if (mMessageList.size()>0){
            pTvRight.setVisibility(View.VISIBLE);
        }else {
            pTvRight.setVisibility(View.GONE);
        }
    }
}
