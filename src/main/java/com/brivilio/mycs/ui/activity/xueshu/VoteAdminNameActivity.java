/*
 * Shows the statistics for one vote. initView reads the vote id and sets up the title and list
 * with an empty backing list, and then initData sends the id, parsed as a long, to the statistics
 * endpoint. The returned questions refill that same list in place, and the total vote count is
 * handed to the adapter before it redraws.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.VoteAdminResp;
import com.brivilio.mycs.entity.VoteDetailBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.MyVoteAdminOptionAdapter;
import com.brivilio.mycs.widget.TitleDefaultView;

import java.util.ArrayList;
import java.util.List;

/**
 * 投票详情页
 */
public class VoteAdminNameActivity extends BaseActivity {


    @BindView(R.id.tdv_ttitle)
    TitleDefaultView tdv_ttitle;
    @BindView(R.id.rv_vote)
    RecyclerView rv_vote;

    MyVoteAdminOptionAdapter myVoteAdminOptionAdapter;

    /**
     * Vote id from the intent. It must parse as a long when statistics runs.
     */
    String id;

    /**
     * The adapter holds this list by reference, so statistics clears and refills it in place
     * instead of assigning a new one.
     */
    List<VoteDetailBean.QuestionDto> lists = new ArrayList<>();
    
    public static void open(Context context,String id){
        Intent intent = new Intent(context, VoteAdminNameActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        tdv_ttitle.setTitle("投票详情");
        tdv_ttitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });


        LinearLayoutManager mLayoutManagers = new LinearLayoutManager(this);
        rv_vote.setLayoutManager(mLayoutManagers);
        myVoteAdminOptionAdapter = new MyVoteAdminOptionAdapter(this, lists);
        rv_vote.setAdapter(myVoteAdminOptionAdapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vote_admin_name;
    }

    @Override
    protected void initData() {
        statistics();
    }



    /**
     * Requests the vote statistics. A finish code of -1, or a reply code other than 1, is shown to
     * the user as a toast.
     */
    public void statistics() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .statistics(Long.parseLong(id)), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String msg, int code) {
                if(code == -1){
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    VoteAdminResp data = result.getData(VoteAdminResp.class);
                    if (data!=null){
                        // The count is set on the adapter before notifyDataSetChanged, so the
                        // redraw already uses the new total along with the new questions.
                        int voteCount = data.getVoteCount();
                        List<VoteDetailBean.QuestionDto> questions = data.getQuestions();
                        // Clearing first means a repeated call replaces the rows instead of
                        // appending duplicates.
                        lists.clear();
                        lists.addAll(questions);
                        myVoteAdminOptionAdapter.setVoteCount(voteCount);
                        myVoteAdminOptionAdapter.notifyDataSetChanged();
                    }
                }else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

}
