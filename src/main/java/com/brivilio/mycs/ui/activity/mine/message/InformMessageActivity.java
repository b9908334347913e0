/*
 * Lists notification messages from the message center. On every resume and every pull-to-refresh
 * it calls MostlyService.getAllMessage; a response with code 1 is parsed into MessageCenterData,
 * and its notify list is shown in a fresh adapter. The intent extra messageData is required and
 * read into messageCenterData in initView, but each successful response replaces it. onFinish ends
 * the refresh animation in every case and toasts when the code is -1.
 */
package com.brivilio.mycs.ui.activity.mine.message;

import android.os.Build;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.MessageCenterData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.InformMessageAdapter;
import com.brivilio.mycs.utils.LogUtils;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class InformMessageActivity extends BaseActivity {
    /**
     * Tag for the log line that reports how many notifications arrived.
     */
    public static final String TAG = InformMessageActivity.class.getSimpleName();
    @BindView(R.id.tdv_activity_inform_message_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.vs_activity_inform_message_no_record)
    ViewStub vsNoRecord;
    @BindView(R.id.srl_activity_inform_message_body)
    SmartRefreshLayout srlBody;
    @BindView(R.id.rv_activity_inform_message_body)
    RecyclerView rvBody;
    InformMessageAdapter informMessageAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * 传入参数数据
     **/
    public static final String TRANSFER_TAG_MESSAGE_DATA = "messageData";
    int page = 1;
    int pageSize = 20;

    /**
     * Holds the most recent data, first from the intent extra, then from each successful fetch.
     */
    MessageCenterData messageCenterData;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_inform_message;
    }

    private void getAllSystemMessage() {
        // RxSubscriber receives this activity and a loading text; onNext handles a delivered
        // Result, and onFinish closes out the request.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getAllMessage(),
                new RxSubscriber<Result>(this, "获取通知信息...") {
                    @Override
                    public void onFinish(String message, int code) {
                        // A code of -1 carries a message to show; other codes show nothing here.
                        if (code == -1) {
                            showToast(message);
                        }
                        // srlBody is nulled when the bindings are cleared, so a response that
                        // arrives after that skips the refresh call.
                        if (srlBody != null) {
                            srlBody.finishRefresh();
                        }
                    }

                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Only code 1 counts as success; any other code shows the server's message
                        // and leaves the current list on screen.
                        if (result.getCode() == 1) {
                            messageCenterData = result.getData(MessageCenterData.class);
                            if (messageCenterData != null && messageCenterData.getNotifyMsgList() != null) {
                                for (MessageCenterData.MessageBean messageBean : messageCenterData.getNotifyMsgList()) {
                                    messageBean.getHasView();
                                }
                                LogUtils.v(TAG, "通知信息大小:" + messageCenterData.getNotifyMsgList().size());
                            }
                            // The list is rebuilt even when parsing gave null, but initMessageData
                            // returns at once in that case.
                            initMessageData(messageCenterData);
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Each call builds a new adapter and layout manager from the notify list, replacing whatever
     * was shown. A null data object or a null list returns early, which leaves the previous list
     * and the state of the no-record stub unchanged.
     */
    private void initMessageData(MessageCenterData messageCenterData) {
        if (messageCenterData == null) {
            return;
        }
        if (messageCenterData.getNotifyMsgList() == null) {
            return;
        }
        informMessageAdapter = new InformMessageAdapter(getContext(), messageCenterData.getNotifyMsgList());
        // The override sets the default child params to full width and wrap-content height, so
        // each message row spans the list.
        linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rvBody.setLayoutManager(linearLayoutManager);
        rvBody.setAdapter(informMessageAdapter);
        // If the adapter reports 0 items, 0 < 1 is true and the no-record stub is shown; setting a
        // ViewStub visible inflates its layout on the first call.
        if (informMessageAdapter.getItemCount() < 1) {
            vsNoRecord.setVisibility(View.VISIBLE);
        } else {
            vsNoRecord.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        // finish() does not stop this method, so the title, listeners and extra lookup below still
        // run even when the extra is missing.
        if (!getIntent().hasExtra(TRANSFER_TAG_MESSAGE_DATA)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        // If reading the parcelable throws, the trace is printed and messageCenterData keeps its
        // earlier value.
        try {
            messageCenterData = getIntent().getParcelableExtra(TRANSFER_TAG_MESSAGE_DATA);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tdvTitle.setTitle("通知消息");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                if (isFastClick()) {
                    return;
                }
                finish();
            }
        });
        // Only pull-to-refresh is offered; each refresh reloads the complete list.
        srlBody.setEnableLoadMore(false);
        srlBody.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getAllSystemMessage();
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Fetching here reloads the list on first display and again whenever the user returns to this
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getAllSystemMessage();
    }

    @Override
    protected void initData() {

    }
}
