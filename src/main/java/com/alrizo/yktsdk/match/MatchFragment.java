/*
 * Shows a paged, pull-to-refresh list of matches under an ad banner, loaded from the match API.
 * Page 1 is reloaded from scratch on every resume, on pull-down and after a type is picked in the
 * choice dialog, and pull-up asks for the next page. Replies are appended to the one list that the
 * RecyclerAdapter draws through the inner ViewHolder. A generation counter drops success replies
 * from page-1 loads that a newer one has replaced. Row taps and header buttons lead to the login
 * screen when there is no session, and a row's follow label toggles its state through the API.
 */
package com.alrizo.yktsdk.match;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.widget.BannerView;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayoutDirection;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.dialog.MatchTypeChoiceDialog;
import com.alrizo.yktsdk.home.activity.IntegralMallActivity;
import com.alrizo.yktsdk.home.activity.IntegralTaskActivity;
import com.alrizo.yktsdk.manager.Usermanager;
import com.alrizo.yktsdk.mine.activity.LoginActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.MatchBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MatchFragment extends BaseFragment {

    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.iv_1)
    ImageView mIv1;
    @BindView(R2.id.iv_2)
    ImageView mIv2;
    @BindView(R2.id.banner)
    BannerView mBanner;
    @BindView(R2.id.tv_choictype)
    TextView mTvChoictype;
    @BindView(R2.id.et_searchcontent)
    TextView mEtSearchcontent;
    @BindView(R2.id.ll_search)
    LinearLayout ll_search;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Match type sent with every list request: 0 until the user picks one in the choice dialog,
     * then kept for refreshes and paging.
     */
    private int mType=0;
    /**
     * Single list shared with the adapter, so it is cleared or appended in place and each change
     * is followed by a notify call rather than replacing the list.
     */
    private List<MatchBean.MatchRoundListBean> list = new ArrayList<>();
    private RecyclerAdapter<MatchBean.MatchRoundListBean> adapter;
    /**
     * Server time from the latest successful reply; rows use it instead of the device clock to
     * work out how long until a match starts.
     */
    private long currentTimeLong;
    /**
     * Bumped by every page-1 load; replies from an older load are ignored.
     */
    private int mLoadGeneration;


    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_match;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initRecyclerView();
        // BOTH turns on pull-down to reload and pull-up to load more.
        refreshLayout.setDirection(RefreshLayoutDirection.BOTH);
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Clear first so page 1 replaces the old rows instead of adding to them; setting
                // num to 1 also starts a new load generation in getdata.
                list.clear();
                adapter.notifyDataSetChanged();
                refreshLayout.num = 1;
                 getdata(mType,"");
            }

            @Override
            public void onPullUpToRefresh() {
                // Move to the next page before asking; if the request fails, fail() steps num
                // back, e.g. 2 to 3, then back to 2, so the next pull-up asks for page 3 again.
                refreshLayout.num++;
                getdata(mType,"");
            }
        });

        mEtSearchcontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(null,SearchActivity.class);
            }
        });

    }

    @Override
    public void onResume() {
        // Each resume drops what was shown and fetches page 1 again with the current type.
        list.clear();
        adapter.notifyDataSetChanged();
        refreshLayout.num = 1;
        getdata(mType,"");
        super.onResume();
    }

    /**
     * Asks for page refreshLayout.num of size refreshLayout.size for the given type and title;
     * every call in this class passes an empty title. Each reply compares the generation it
     * captured with the current one.
     */
    private void getdata(int type,String title) {
        if (refreshLayout.num == 1) {
            // Only page-1 loads start a new generation, and later pages reuse it so their replies
            // still count. Example: resume sends page 1 as generation 4, pull-up sends page 2
            // still as 4; if the type changes meanwhile, page 1 goes out as 5 and the late page-2
            // reply for 4 is dropped.
            mLoadGeneration++;
        }
        // Captured per request so the callbacks can tell whether a newer page-1 load started after
        // this one was sent.
        final int generation = mLoadGeneration;
        showLoading();
        Api.getMatchApi().getMatchList(refreshLayout.num,refreshLayout.size,type,title)
                .compose(setThread())
                .subscribe(new RequestCallback<MatchBean>() {
                    @Override
                    public void fail(String code, String msgs) {
                        dismissLoading();
                        // The null check covers a reply that arrives after
                        // MatchFragment_ViewBinding.unbind has cleared refreshLayout.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        // Step the page back only when the failure belongs to the current
                        // generation and only above page 1, so an old failure cannot shift the
                        // page of a newer load.
                        if (generation == mLoadGeneration && refreshLayout != null && refreshLayout.num > 1) {
                            refreshLayout.num--;
                        }
                        ToastUtils.show(mContext,code,msgs);
                    }

                    @Override
                    public void success(MatchBean data) {
                        dismissLoading();
                        // A reply from a replaced load is dropped before it touches the list, so
                        // rows from an old type or page never mix into the new list.
                        if (generation != mLoadGeneration) {
                            return;
                        }
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        // With no data the spinner has already stopped and the list stays as it
                        // was.
                        if (data==null) {
                            return;
                        }
                        // Stored before notifyDataSetChanged below, so the rows drawn next use
                        // this reply's server time.
                        currentTimeLong = data.getCurrentTimeLong();
                        List<MatchBean.AdInfosBean> adInfos = data.getAdInfos();
                        // The banner changes only when the reply has at least one ad; an empty or
                        // missing ad list keeps the previous images.
                        if (adInfos!=null&&adInfos.size()>0) {
                            // This local list holds the banner image URLs and hides the adapter's
                            // list only inside this block.
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < adInfos.size(); i++) {
                                list.add(adInfos.get(i).getImage());
                            }
                            if (mBanner != null) {
                                mBanner.setViewUrls(list);
                            }
                        }

                        List<MatchBean.MatchRoundListBean> matchRoundList = data.getMatchRoundList();
                        if (matchRoundList!=null&&matchRoundList.size()>0) {
                            // Appends to the adapter's list: page 1 starts from the cleared list,
                            // and later pages extend it.
                            list.addAll(matchRoundList);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }


    private void initRecyclerView() {
        // The adapter draws the same list object that this fragment changes, using
        // item_searchresult rows filled by the inner ViewHolder.
        adapter = new RecyclerAdapter<MatchBean.MatchRoundListBean>(list,R.layout.item_searchresult) {
            @Override
            public BaseViewHolder holder(View view, int viewType) {
                return new ViewHolder(view);
            }
        };
        adapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View v, int position) {
                // Without a stored session, a row tap opens the login screen instead of the match.
                if (!Usermanager.getInstance().hasLogined()) {
                    startActivity(null, LoginActivity.class);
                    return;
                }

                Bundle bundle = new Bundle();
                // Only the match id goes on to ZhouMatchActivity, under the key "id".
                MatchBean.MatchRoundListBean matchRoundListBean = list.get(position);
                bundle.putLong("id",matchRoundListBean.getId());
                startActivity(bundle,ZhouMatchActivity.class);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
    }


    //关注
    private void follow(int position) {

        // Toggles the follow state of the row at position. isFollow 1 sends action 1 and on
        // success marks the row 2; any other value sends action 2 and marks it 1. The list entry
        // changes only after the server reply succeeds.
        MatchBean.MatchRoundListBean bean = list.get(position);
        if (bean.getIsFollow() == 1) {
            //pos关注  未登录也可关注
            Api.getMatchApi().followMatch(1, bean.getId()).compose(setThread()).subscribe(new RequestCallback<Object>() {
                @Override
                public void fail(String code, String msgs) {
                    ToastUtils.show(mContext, code, msgs);
                }

                @Override
                public void success(Object data) {
                    showToast("关注成功");
                    bean.setIsFollow(2);
                    // notifyItemChanged redraws only this row, which reads isFollow again and
                    // switches the label and background.
                    adapter.notifyItemChanged(position);
                }
            });
        } else {
            Api.getMatchApi().followMatch(2, bean.getId()).compose(setThread()).subscribe(new RequestCallback<Object>() {
                @Override
                public void fail(String code, String msgs) {
                    ToastUtils.show(mContext, code, msgs);
                }

                @Override
                public void success(Object data) {
                    showToast("取消关注");
                    bean.setIsFollow(1);
                    adapter.notifyItemChanged(position);
                }
            });
        }
    }


    @OnClick({R2.id.iv_1, R2.id.iv_2, R2.id.tv_choictype,R2.id.iv_match_back})
    public void onViewClicked(View view) {

        // Every button here, the back button included, opens the login screen instead when there
        // is no session.
        if (!Usermanager.getInstance().hasLogined()) {
            startActivity(null,LoginActivity.class);
            return;
        }

        if (view.getId() == R.id.iv_1) {
            startActivity(null, IntegralTaskActivity.class);
        } else if (view.getId() == R.id.iv_2) {
            startActivity(null, IntegralMallActivity.class);
        } else if (view.getId() == R.id.tv_choictype) {
            MatchTypeChoiceDialog dialog = new MatchTypeChoiceDialog(getActivity());
            dialog.setListener(new MatchTypeChoiceDialog.OnClickCallbackListener() {
                @Override
                public void onClickCallback(int type,String typename) {
                    // Store the picked type before reloading so later refreshes and pages keep
                    // using it; the list is cleared and paging goes back to 1, which also starts a
                    // new load generation.
                    mType=type;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    mTvChoictype.setText(typename);
                    refreshLayout.num = 1;
                    getdata(mType,"");
                }
            });
            dialog.show();
        }
        else if (view.getId()==R.id.iv_match_back){
            // The plain string event goes out on the default EventBus before finish() is called.
            EventBus.getDefault().post("go_to_main");
            finish();
        }
    }

    /**
     * Row holder for the adapter. Its fields are filled by ButterKnife.bind through
     * MatchFragment$ViewHolder_ViewBinding, and build sets every part again on each call because
     * rows are reused.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_title)
        TextView tv_title;
        @BindView(R2.id.tv_integral)
        TextView tv_integral;
        @BindView(R2.id.tv_qishu)
        TextView tv_qishu;
        @BindView(R2.id.tv_rightstatus)
        TextView tv_rightstatus;
        @BindView(R2.id.tv_time)
        TextView tv_time;
        @BindView(R2.id.tv_follow)
        TextView tv_follow;

        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Integer) view.getTag()).intValue();
            }
        };

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Fills one row from a MatchRoundListBean: type and term label, start time, title, cost,
         * then a status-dependent right label and follow toggle.
         */
        @Override
        public void build(Object data, final int position) {

            // Both labels are made visible first because a reused row may still be GONE from an
            // earlier bind; the status branches below hide them again where needed.
            if (tv_rightstatus.getVisibility()!=View.VISIBLE) {
                tv_rightstatus.setVisibility(View.VISIBLE);
            }
            if (tv_follow.getVisibility()!=View.VISIBLE) {
                tv_follow.setVisibility(View.VISIBLE);
            }

            MatchBean.MatchRoundListBean bean= (MatchBean.MatchRoundListBean) data;
            String consumeIntegral = bean.getConsumeIntegral();
            String matchTitle = bean.getMatchTitle();
            int matchTerm = bean.getMatchTerm();//第几期
            int number = bean.getNumber();//第几周，只是进行中的有值
            long startDateLong = bean.getStartDateLong();
            int status = bean.getStatus();
            int matchType=bean.getMatchType();

            // The match type picks the label's prefix, followed by the term number; e.g. type 2
            // and term 5 give 月赛·第5期.
            if (matchType==1) {
                tv_qishu.setText("周赛·第"+matchTerm+"期");
            }else  if (matchType==2) {
                tv_qishu.setText("月赛·第"+matchTerm+"期");
            }else if (matchType==3) {
                tv_qishu.setText("年赛·第"+matchTerm+"期");
            }

            String time = DateUtil.parseToDate(startDateLong);
            tv_time.setText("开始时间："+time);

            tv_title.setText(matchTitle);
            tv_integral.setText(consumeIntegral+"积分");

            // Not started: show the follow toggle with a label and background that match isFollow,
            // where 2 means followed and any other value shows the plain follow label.
            if (status==1) {//未开始
                int isFollow = bean.getIsFollow();
                tv_follow.setVisibility(View.VISIBLE);
                if (isFollow==2) {//已关注
                    tv_follow.setText("已关注");
                    tv_follow.setBackground(getResources().getDrawable(R.drawable.shape_circle_grayf));
                }else {
                    tv_follow.setText("关注");
                    tv_follow.setBackground(getResources().getDrawable(R.drawable.shape_circle_pingk));
                }

                // The countdown text uses server time from the last list reply, not the device
                // clock; an empty result hides the status label for this row.
                String s = DateUtil.getStartsInText(startDateLong, currentTimeLong);
                if (TextUtils.isEmpty(s)) {
                    tv_rightstatus.setVisibility(View.GONE);
                }else {
                    tv_rightstatus.setText(s);
                }
                tv_rightstatus.setBackground(getResources().getDrawable(R.drawable.shape_rect_bluewhite1));
                tv_rightstatus.setTextColor(0xff0C3E7F);

            } else if (status == 2) {//进行中
                // Rows in progress or finished hide the follow toggle; number is the current
                // round, e.g. 3 shows 进行中·第3轮.
                tv_follow.setVisibility(View.GONE);
                tv_rightstatus.setBackground(getResources().getDrawable(R.drawable.shape_qianblue));
                tv_rightstatus.setText("进行中·第" + number + "轮");
                tv_rightstatus.setTextColor(0xffffffff);
            } else if (status == 3) {//已完结
                tv_follow.setVisibility(View.GONE);
                tv_rightstatus.setBackground(getResources().getDrawable(R.drawable.shape_rect_allgray));
                tv_rightstatus.setText("已完结");
                tv_rightstatus.setTextColor(0xffffffff);
            }


            // A new listener on each bind captures that bind's position, so a tap toggles the row
            // at the position it was last bound to.
            tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    follow(position);
                }
            });

        }
    }


}
