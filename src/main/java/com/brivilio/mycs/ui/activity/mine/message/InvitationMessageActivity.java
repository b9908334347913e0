/*
 * Lists invitation messages from the message center. On every resume and every pull-to-refresh it
 * calls MostlyService.getAllMessage, and a response with code 1 is parsed into MessageCenterData,
 * whose invite list feeds a new adapter. The intent extra messageData is required and stored in
 * messageCenterData, which each successful response overwrites. The onFinish callback ends the
 * refresh animation in every case and toasts when the code is -1.
 */
package com.brivilio.mycs.ui.activity.mine.message;

import android.view.View;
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
import com.brivilio.mycs.ui.adapter.InvitationMessageAdapter;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class InvitationMessageActivity extends BaseActivity {
    @BindView(R.id.tdv_activity_invitation_message_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.vs_activity_invitation_message_no_record)
     ViewStub vsNoRecord;
    @BindView(R.id.srl_activity_invitation_message_body)
     SmartRefreshLayout srlBody;
    @BindView(R.id.rv_activity_invitation_message_body)
     RecyclerView rvBody;
    InvitationMessageAdapter invitationMessageAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * 传入参数数据
     **/
    public static final String TRANSFER_TAG_MESSAGE_DATA = "messageData";
    /**
     * Starts as the intent extra and is replaced by every successfully parsed response.
     */
    MessageCenterData messageCenterData;
    int page = 1;
    int pageSize = 20;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invitation_message;
    }

    private void getAllInvitationMessage() {
        // The same request as the other message screens; only the invite list of the response is
        // used here.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getAllMessage(),
                new RxSubscriber<Result>(this, "获取邀请信息...") {
                    @Override
                    public void onFinish(String message, int code) {
                        // Only code -1 shows the message passed to onFinish.
                        if (code == -1) {
                            showToast(message);
                        }
                        // The null check covers a response arriving after unbind has cleared the
                        // bound views.
                        if (srlBody != null) {
                            srlBody.finishRefresh();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Code 1 means success; any other code toasts the server message and keeps
                        // the old list.
                        if (result.getCode() == 1) {
                            messageCenterData = result.getData(MessageCenterData.class);
                            initMessageData(messageCenterData);
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Replaces the shown list with a new adapter built from the invite list. A null data object or
     * null invite list returns early, so the earlier list and the stub state remain as they were.
     */
    private void initMessageData(MessageCenterData messageCenterData) {
        if (messageCenterData == null) {
            return;
        }
        if (messageCenterData.getInviteList() == null) {
            return;
        }
        invitationMessageAdapter = new InvitationMessageAdapter(getContext(), messageCenterData.getInviteList());
        // The override sets the default child params to match-parent width and wrap-content
        // height, so each invitation row fills the width.
        linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rvBody.setLayoutManager(linearLayoutManager);
        rvBody.setAdapter(invitationMessageAdapter);
        // When the adapter reports 0 items the no-record stub is shown; the first visible call on
        // a ViewStub inflates its layout.
        if (invitationMessageAdapter.getItemCount() < 1) {
            vsNoRecord.setVisibility(View.VISIBLE);
        } else {
            vsNoRecord.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        // finish() does not return from this method, so the setup below still runs after a missing
        // extra.
        if (!getIntent().hasExtra(TRANSFER_TAG_MESSAGE_DATA)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        // This read has no try/catch, so an exception while unparcelling the extra propagates out
        // of initView.
        messageCenterData = getIntent().getParcelableExtra(TRANSFER_TAG_MESSAGE_DATA);
        tdvTitle.setTitle("邀请消息");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                if (isFastClick()) {
                    return;
                }
                finish();
            }
        });
        // Load-more is switched off, so pull-to-refresh alone reloads the whole list.
        srlBody.setEnableLoadMore(false);
        srlBody.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getAllInvitationMessage();
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void onResume() {
        // Reloads on first display and each time the screen comes back to the foreground.
        super.onResume();
        getAllInvitationMessage();
    }

    @Override
    protected void initData() {

    }
}
