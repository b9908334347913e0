/*
 * Shows the questions of one vote, lets the user pick options and submits the picks. open passes
 * the vote id and meeting id as extras. initView reads them and wires the list, the submit button
 * and the attachment row, and initData then loads the details, so it relies on initView having run
 * first. voteDetail fills the shared list of questions, which the adapter displays, isFill checks
 * and vote sends back with its checked flags. The submit button is disabled once the details say
 * the user has voted.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.VoteBeanReq;
import com.brivilio.mycs.entity.VoteDetailBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.MyVoteOptionAdapter;
import com.brivilio.mycs.widget.TitleDefaultView;

import java.util.ArrayList;
import java.util.List;

public class VoteNameActivity extends BaseActivity {
    @BindView(R.id.tdv_ttitle)
    TitleDefaultView tdv_ttitle;
    @BindView(R.id.rv_vote)
    RecyclerView rv_vote;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.btn_signin)
    Button btn_signin;
    @BindView(R.id.ll_fujian)
    LinearLayout ll_fujian;

    /**
     * Vote id and meeting id from the intent extras. Both are parsed with Long.parseLong, which
     * throws NumberFormatException if an extra is missing or not a number.
     */
    String id;
    String meetId;

    /**
     * Question list shared by the adapter, isFill and vote. It is filled only from the detail
     * response.
     */
    List<VoteDetailBean.QuestionDto> lists = new ArrayList<>();
    MyVoteOptionAdapter myVoteOptionAdapter;
    /**
     * Stays null until a detail response with code 1 and data arrives. The attachment click checks
     * it for that reason.
     */
    VoteDetailBean voteDetailBean;

    /**
     * Starts this screen. id and meetId travel as the string extras "id" and "meetId", which
     * initView reads back.
     */
    public static void open(Context context, String id, String meetId) {
        Intent intent = new Intent(context, VoteNameActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("meetId", meetId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        voteDetail();
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        meetId = getIntent().getStringExtra("meetId");
        tdv_ttitle.setTitle("投票详情");
        tdv_ttitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                VoteNameActivity.this.finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_vote.setLayoutManager(linearLayoutManager);
        myVoteOptionAdapter = new MyVoteOptionAdapter(this, lists);
        rv_vote.setAdapter(myVoteOptionAdapter);
        btn_signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFill()) {
                    vote();
                } else {
                    showToast("请选完选项");
                }
            }
        });
        tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The attachment URL is shared as plain text through the system chooser rather
                // than downloaded here.
                if (voteDetailBean != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, voteDetailBean.getAttachUrl());
                    startActivity(Intent.createChooser(intent, "分享到"));
                } else {
                    showToast("voteDetailBean为空");
                }
            }
        });
    }

    /**
     * Returns true only when every question has at least one checked option, and returns false at
     * the first question with none checked or no options. Example: with two questions where only
     * the first has a checked option, the result is false. An empty list gives true.
     */
    boolean isFill() {
        boolean result = true;
        for (int i = 0; i < lists.size(); i++) {
            List<VoteDetailBean.QuestionDto.QuestionS> questionS = lists.get(i).getOptions();
            boolean isSelect = false;
            for (int j = 0; j < questionS.size(); j++) {
                if (questionS.get(j).isChecked()) {
                    isSelect = true;
                    break;
                }
            }
            if (!isSelect) {
                return false;
            }
        }
        return result;
    }

    /**
     * Sends the vote and meeting ids with the whole question list, whose options carry the user's
     * checked flags. Code 1 with data equal to Boolean.TRUE shows the success toast and closes the
     * screen. Any other code shows the server message.
     */
    public void vote() {
        MostlyService mostlyService = ApiService.getInstance().initService(MostlyService.class);
        VoteBeanReq voteBeanReq = new VoteBeanReq();
        voteBeanReq.setId(Long.parseLong(id));
        voteBeanReq.setMeetId(Long.parseLong(meetId));
        voteBeanReq.setQuestions(lists);
        RxManager.getInstance().doSubscribe(mostlyService.vote(voteBeanReq), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    Boolean isSuccess = result.getData(Boolean.class);
                    if (Boolean.TRUE.equals(isSuccess)) {
                        showToast("投票成功");
                        finish();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String message, int code) {
                // Only a code of -1 reported here shows its message.
                if (code == -1) {
                    showToast(message);
                }
            }
        });
    }

    /**
     * Loads the details for id and updates the title, the attachment row, the submit button and
     * the question list from them.
     */
    public void voteDetail() {
        MostlyService mostlyService = ApiService.getInstance().initService(MostlyService.class);
        RxManager.getInstance().doSubscribe(mostlyService.voteDetail(Long.parseLong(id)), new RxSubscriber<Result>(this) {

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    voteDetailBean = result.getData(VoteDetailBean.class);
                    if (voteDetailBean != null) {
                        tv_title.setText(voteDetailBean.getTitle());
                        // The attachment row appears only when a URL exists, and then shows the
                        // attachment's name as the clickable text.
                        if (TextUtils.isEmpty(voteDetailBean.getAttachUrl())) {
                            ll_fujian.setVisibility(View.GONE);
                        } else {
                            ll_fujian.setVisibility(View.VISIBLE);
                            tv_download.setText(voteDetailBean.getAttachName());
                        }
                        // A vote already cast leaves the button faded, labelled as voted and
                        // disabled, so it cannot be submitted again from this screen.
                        if (voteDetailBean.isVoted()) {
                            btn_signin.setBackgroundResource(R.drawable.bg_certified_50touming_btn);
                            btn_signin.setText("已投票");
                            btn_signin.setEnabled(false);
                        } else {
                            btn_signin.setBackgroundResource(R.drawable.bg_certified_btm_btn);
                            btn_signin.setText("提交");
                            btn_signin.setEnabled(true);
                        }
                        List<VoteDetailBean.QuestionDto> questionDtos = voteDetailBean.getQuestions();
                        // The list is refilled in place rather than reassigned, since it is the
                        // object given to the adapter in initView. The voted flag is handed over
                        // before the redraw.
                        lists.clear();
                        lists.addAll(questionDtos);
                        myVoteOptionAdapter.setVoted(voteDetailBean.isVoted());
                        myVoteOptionAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    showToast(message);
                }
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vote_name;
    }
}
