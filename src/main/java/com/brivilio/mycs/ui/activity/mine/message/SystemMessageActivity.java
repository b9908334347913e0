/*
 * Shows the system messages of a message center in a pull-to-refresh list. initView reads the
 * MessageCenterData passed in the intent, sets the title and back action, and wires
 * pull-to-refresh to getAllSystemMessage; initData makes the first request. A response with code 1
 * replaces messageCenterData, and initMessageData then rebuilds the adapter and layout manager and
 * shows or hides the empty-state stub. The refresh indicator is stopped in the subscriber's
 * onFinish.
 */
package com.brivilio.mycs.ui.activity.mine.message;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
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
import com.brivilio.mycs.ui.adapter.SystemMessageAdapter;
import com.brivilio.mycs.utils.LogUtils;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SystemMessageActivity extends BaseActivity {
    /**
     * Intent extra key under which callers put a parcelable MessageCenterData. initView checks
     * that it is present.
     */
    public static final String TRANSFER_TAG_MESSAGE_DATA = "messageData";
    public static final String TAG = SystemMessageActivity.class.getSimpleName();

    @BindView(R.id.tdv_activity_system_message_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.vs_activity_system_message_no_record)
    ViewStub vsNoRecord;
    @BindView(R.id.srl_activity_system_message_body)
    SmartRefreshLayout srlBody;
    @BindView(R.id.rv_activity_system_message_body)
    RecyclerView rvBody;


    /**
     * Starts with the data from the intent and is replaced by each successful server response.
     */
    MessageCenterData messageCenterData;
    SystemMessageAdapter systemMessageAdapter;
    LinearLayoutManager linearLayoutManager;


    int page = 1;
    int pageSize = 20;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initView() {
        //赋值传递过来的参数
        if (!getIntent().hasExtra(TRANSFER_TAG_MESSAGE_DATA)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        // If the extra is not a MessageCenterData, the cast throws. The exception is only printed,
        // and the field keeps its previous value.
        try {
            messageCenterData = (MessageCenterData) getIntent().getParcelableExtra(TRANSFER_TAG_MESSAGE_DATA);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置标题
        tdvTitle.setTitle("系统消息");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                // When isFastClick() returns true, the tap is dropped and the activity stays open.
                if (isFastClick()) {
                    return;
                }
                finish();
            }
        });

        //初始化数据刷新和加载更多
        srlBody.setEnableLoadMore(false);
        srlBody.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getAllSystemMessage();
            }
        });
    }

    @Override
    protected void initData() {
        getAllSystemMessage();
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getAllSystemMessage() {
        MostlyService mostlyService = ApiService.getInstance().initService(MostlyService.class);
        RxManager.getInstance().doSubscribe(
                mostlyService.getAllMessage(),
                new RxSubscriber<Result>(this, "获取系统信息...") {
                    @Override
                    public void onFinish(String errorMessage, int errorCode) {
                        // An errorCode of -1 shows the error text as a toast. Any other code only
                        // ends the refresh.
                        if (errorCode == -1) {
                            showToast(errorMessage);
                        }
                        // unbind() in the binding class sets srlBody to null, so a response
                        // arriving after that must not touch it.
                        if (srlBody != null) {
                            srlBody.finishRefresh();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Code 1 means success. Any other code shows the server's message and
                        // leaves the current list unchanged.
                        if (result.getCode() == 1) {
                            messageCenterData = result.getData(MessageCenterData.class);
                            // Logs 0 when the data or its system list is null. For example, a
                            // response without a system list logs a size of 0.
                            LogUtils.v(TAG, "系统信息大小:" + (messageCenterData != null && messageCenterData.getSystemList() != null
                                    ? messageCenterData.getSystemList().size() : 0));
                            initMessageData(messageCenterData);
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                }
        );
    }

    private void initMessageData(MessageCenterData data) {
        // Null data or a null list leaves the current adapter and empty-state view untouched.
        if (data != null && data.getSystemList() != null) {
            systemMessageAdapter = new SystemMessageAdapter(getContext(), data.getSystemList());
            // A new adapter and layout manager are built on every load. The override makes each
            // row fill the list's width while its height wraps its content.
            linearLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            };
            rvBody.setLayoutManager(linearLayoutManager);
            rvBody.setAdapter(systemMessageAdapter);
            // Zero items shows the no-record stub, which inflates it the first time it is made
            // visible. One or more items hides it.
            if (systemMessageAdapter.getItemCount() < 1) {
                vsNoRecord.setVisibility(View.VISIBLE);
            } else {
                vsNoRecord.setVisibility(View.GONE);
            }
        }
    }
}
