/*
 * Shows one level of a question-bank category tree as a paged pull-to-refresh list, and lets the
 * user pick a leaf bank to buy, try, bargain for, restore or start answering. getdata loads a page
 * for the parent id taken from the bundle and appends it to list. It also stores the server's
 * lastBank, lastIndex and backValidity, which the button handlers read later. Tapping a leaf row
 * makes it the selection in list and mChoicebean and reveals the bottom bar. Tapping a branch row
 * opens TikuChoiceNextActivity. The bottom buttons all go through onViewClicked, which refuses to
 * act while no row is flagged selected.
 */
package com.alrizo.yktsdk.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayoutDirection;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.YktSdkActivity;
import com.alrizo.yktsdk.mine.activity.RechargeActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.JudgeTrailBean;
import com.alrizo.yktsdk.network.ResponseBean.TikuChoiceNextBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>Description:题库选择界面</p>
 */
public class TikuChoiceTwoActivity extends BaseActivity {
    @BindView(R2.id.bt_1)
    BGButton mBt1;
    @BindView(R2.id.bt_2)
    BGButton mBt2;
    @BindView(R2.id.bt_3)
    BGButton mBt3;
    @BindView(R2.id.bt_4)
    BGButton mBt4;
    @BindView(R2.id.bt_5)
    BGButton mBt5;
    @BindView(R2.id.ll_2)
    LinearLayout ll_2;
    @BindView(R2.id.ll_1)
    LinearLayout ll_1;
    @BindView(R2.id.ll_5)
    LinearLayout ll_5;
    @BindView(R2.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R2.id.tv_tiku_title)
    TextView mTvTikuTitle;
    @BindView(4595)
    TextView pKanJiaTv;

    /**
     * Parent category id from the starting bundle; every page request and every reload sends it as
     * pid.
     */
    private long mId;
    private String title;
    /**
     * Backing list shared with the adapter: pages are appended to it, and the selection flags live
     * on its items.
     */
    private List<TikuChoiceNextBean.ChildClassInfosBean> list = new ArrayList<>();
    private RecyclerAdapter<TikuChoiceNextBean.ChildClassInfosBean> adapter;
    /**
     * Adapter position of the leaf row tapped last; the restore button reads list at this index.
     */
    private int listIndex;
    /**
     * Leaf item tapped last; onViewClicked resets it to null when no item in list is flagged
     * selected.
     */
    private TikuChoiceNextBean.ChildClassInfosBean mChoicebean;
    /**
     * Bank id the server reports as the user's last one, set by each non-null page response and
     * null until then. It is compared with a row id to decide whether lastIndex applies.
     */
    private Long lastBank;
    private int lastIndex;
    /**
     * Validity in days from the last page response. It appears in the purchase prompt and is
     * passed as text to the trial screen.
     */
    private int backValidity;
    private String kdialogContent;
    private String linkString;
    /**
     * Reports the chosen bank to the server as the user's last one. When id matches lastBank (two
     * nulls also match), the stored lastIndex is sent as the practice type; otherwise 1 is sent.
     * For example, with lastBank 42 and lastIndex 3, id 42 sends 3 and any other id sends 1.
     * Success is ignored and failure only shows a toast.
     */
    private void changeHomeTiKu(Long id){
        int praciseType;
        if (id == null ? lastBank == null : id.equals(lastBank)){
            praciseType=lastIndex;
        }else {
            praciseType=1;
        }
        Api.getQuestionApi().updateUserLastBank(id,praciseType)
                .compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void fail(String code, String message) {
                        ToastUtils.show(mContext,code,message);
                    }

                    @Override
                    public void success(Object response) {

                    }
                });
    }

    /**
     * Requests one page of child categories of pid using the refresh layout's current num and
     * size, and appends the result to list. A caller that wants a fresh list must therefore clear
     * it and set num to 1 first, as the pull-down, event and purchase paths do. Both callbacks
     * stop the loading and refresh indicators.
     */
    private void getdata(Long pid){
        showLoading();
        Api.getQuestionApi().getClassListByPid(pid,refreshLayout.num,refreshLayout.size)
                .compose(setThread())
                .subscribe(new RequestCallback<TikuChoiceNextBean>() {
                    @Override
                    public void fail(String code, String message) {
                        dismissLoading();
                        refreshLayout.setRefreshing(false);
                        ToastUtils.show(mContext,code,message);
                    }

                    @Override
                    public void success(TikuChoiceNextBean response) {
                        dismissLoading();
                        refreshLayout.setRefreshing(false);
                        // A null response changes nothing. A null or empty child list leaves list
                        // alone, but the three bank fields are still updated.
                        if (response==null){
                            return;
                        }
                        // These values are overwritten by every page, later pages included.
                        backValidity = response.getBackValidity();
                        lastBank = response.getLastBank();
                        lastIndex = response.getLastIndex();
                        List<TikuChoiceNextBean.ChildClassInfosBean> childClassInfos = response.getChildClassInfos();
                        if (childClassInfos!=null&&childClassInfos.size()>0){
                            list.addAll(childClassInfos);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Balances the register call in init so that a destroyed activity stops receiving refresh
        // messages.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_tiku_choicetwo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("题库选择");
        EventBus.getDefault().register(this);
        initRecyclerView();
        // Both directions are enabled. Pulling down restarts from page 1 with an emptied list;
        // pulling up requests the next page and appends it.
        refreshLayout.setDirection(RefreshLayoutDirection.BOTH);
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                refreshLayout.num = 1;
                // The list is emptied and the adapter told before the request, so the old rows
                // disappear while page 1 loads.
                list.clear();
                adapter.notifyDataSetChanged();
                getdata(mId);
            }

            @Override
            public void onPullUpToRefresh() {
                // num is advanced before getdata reads it, so after page 1 this requests page 2.
                refreshLayout.num++;
                getdata(mId);
            }
        });
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // The title taken here is also passed on as topTitle when a branch row is opened; the
        // first page loads at the end of this method.
        mId = bundle.getLong("id");
        title = bundle.getString("title");
        mTvTikuTitle.setText(title);
        getdata(mId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(String str) {
        if ("refreshtichoice".equals(str)){
            refreshLayout.num = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            getdata(mId);
        }
    }

    private void initRecyclerView() {
        // The adapter holds the same list instance the activity edits, so each clear or addAll is
        // followed by notifyDataSetChanged.
        adapter = new RecyclerAdapter<TikuChoiceNextBean.ChildClassInfosBean>(list, R.layout.item_tikuantwoacitivity) {
            @Override
            public BaseViewHolder holder(View v, int viewType) {
                return new ViewHolder(v);
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);
    }

    /**
     * build sets the row's price area from isBuy and its click behaviour from next. The leaf click
     * handler writes into the activity's selection fields and bottom bar.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.ll_main)
        LinearLayout ll_main;
        @BindView(R2.id.tv_title)
        TextView tv_title;
        @BindView(R2.id.cb_chocie)
        CheckBox cb_chocie;
        @BindView(R2.id.ll_alreadypay)
        LinearLayout ll_alreadypay;
        @BindView(R2.id.tv_price)
        TextView tv_price;
        @BindView(R2.id.tv_time)
        TextView tv_time;
        @BindView(R2.id.iv_next)
        ImageView iv_next;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                int index =  (int) v.getTag();

            }
        };
        @Override
        public void build(Object data, int pos) {
            final TikuChoiceNextBean.ChildClassInfosBean bean = (TikuChoiceNextBean.ChildClassInfosBean) data;
            String title = bean.getTitle();
            int next = bean.getNext();
            final Long id = bean.getId();
            final String endTime = bean.getEndTime();
            final int isBuy = bean.getIsBuy();
            boolean isselect = bean.isIsselect();
            tv_title.setText(title);
            // isBuy 0 shows the price area in pink: the bargaining label when isBargain is 2,
            // otherwise the price followed by 金币. isBuy 2 shows the expired label in blue. Any
            // other value hides the price and shows endTime in ll_alreadypay.
            if (isBuy == 0) {
                tv_price.setTextColor(ContextCompat.getColor(mContext, R.color.pinkDD));
                if (bean.getIsBargain()==2){
                    tv_price.setText("砍价中");
                    tv_price.setVisibility(View.VISIBLE);
                    ll_alreadypay.setVisibility(View.GONE);
                }else {
                    tv_price.setVisibility(View.VISIBLE);
                    ll_alreadypay.setVisibility(View.GONE);
                    tv_price.setText(bean.getPrice() + "金币");
                }

            }  else if (isBuy==2){//已过期
                tv_price.setVisibility(View.VISIBLE);
                ll_alreadypay.setVisibility(View.GONE);
                tv_price.setText("已过期");
                tv_price.setTextColor(ContextCompat.getColor(mContext, R.color.blue_0C3E));
            }else{
                tv_price.setVisibility(View.GONE);
                ll_alreadypay.setVisibility(View.VISIBLE);
                tv_time.setText(endTime);
            }
            // The check box mirrors the item's isselect flag, which the leaf click handler sets on
            // one item after clearing it on all the others.
            if (isselect) {
                cb_chocie.setChecked(true);
            } else {
                cb_chocie.setChecked(false);
            }
            // next 0 marks a leaf row that shows the check box and selects on tap. next 1 marks a
            // branch row that opens the next level. For any other value build attaches no click
            // listener.
            if (next == 0) {
                iv_next.setVisibility(View.GONE);
                cb_chocie.setVisibility(View.VISIBLE);
                ll_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getLayoutPosition is read when the click happens, so it gives the row's
                        // position at that time rather than the pos passed to build.
                        listIndex = getLayoutPosition();
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setIsselect(false);
                        }
                        bean.setIsselect(true);
                        mChoicebean = bean;
                        adapter.notifyDataSetChanged();
                        ll_bottom.setVisibility(View.VISIBLE);
                        // isBuy 0 or 2 shows ll_1, ll_2 and mBt4. Any other isBuy value shows ll_2
                        // and ll_5, hides mBt4 and reports this bank to the server through
                        // changeHomeTiKu.
                        if (isBuy == 0 ||isBuy == 2) {
                            ll_1.setVisibility(View.VISIBLE);
                            ll_2.setVisibility(View.VISIBLE);
                            mBt4.setVisibility(View.VISIBLE);
                            ll_5.setVisibility(View.GONE);
                        } else {
                            changeHomeTiKu(bean.getId());
                            ll_1.setVisibility(View.GONE);
                            ll_2.setVisibility(View.VISIBLE);
                            mBt4.setVisibility(View.GONE);
                            ll_5.setVisibility(View.VISIBLE);
                        }
                        // For isBargain 2, mBt1 shows the original price, and mBt2 gets the amount
                        // already cut and a share label. Otherwise both buttons get plain purchase
                        // labels. The bargain text uses DateUtil.formatTimeLeft on the bargain end
                        // time.
                        if (bean.getIsBargain()==2){
                            pKanJiaTv.setVisibility(View.GONE);
                            pKanJiaTv.setText("该题库正在进行砍价，距离砍价结束还剩 " + DateUtil.formatTimeLeft(bean.getBargainEndDateLong()));
                            mBt1.setText("原价" + "\n" + bean.getPrice() + "金币");
                            mBt2.setVisibility(View.GONE);
                            mBt2.setText("已砍" + bean.getCutPrice() + "金币" + "\n" + "分享");
                        }else {
                            pKanJiaTv.setVisibility(View.GONE);
                            mBt1.setText("原价购买");
                            mBt2.setVisibility(View.GONE);
                            mBt2.setText("砍价购买");
                        }
                    }
                });

            } else if (next == 1) {
                iv_next.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.GONE);
                ll_alreadypay.setVisibility(View.GONE);
                cb_chocie.setVisibility(View.GONE);
                ll_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The child's id and title become the next screen's id and title, and this
                        // screen's own title goes along as topTitle.
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", id);
                        bundle.putString("title", title);
                        bundle.putString("topTitle", TikuChoiceTwoActivity.this.title);
                        startActivity(bundle, TikuChoiceNextActivity.class);
                    }
                });
            }
        }
    }
    /**
     * 恢复题库
     */
    private void requestUpdateUserBank(final long id) {
        // Enables bank id on the server. On success the id is saved under the Hawk key tikuId. If
        // a different id was stored before, clearCache(1, 0) runs first, and every activity except
        // YktSdkActivity is finished whether it succeeds or fails. If the id is unchanged, or
        // nothing was stored, those activities are finished right away.
        showLoading();
        Api.getQuestionApi().updateUserBank(id)
                .compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void fail(String code, String message) {
                        dismissLoading();
                        ToastUtils.show(mContext,code,message);
                    }

                    @Override
                    public void success(Object response) {
                        dismissLoading();
                        ToastUtils.show(mContext,"","启用成功");
                        if (Hawk.contains("tikuId")) {//是否存在
                            // The stored value is unboxed to long so it can be compared with id.
                            long tikuId = Hawk.get("tikuId");
                            if (tikuId != id) {
                                Hawk.put("tikuId", id);
                                Api.getQuestionApi().clearCache(1,0).compose(setThread()).subscribe(new RequestCallback<Object>() {
                                    @Override
                                    public void fail(String code, String message) {
                                        AppManager.getInstance().finishAllActivityExceptClsActivity(YktSdkActivity.class);
                                    }

                                    @Override
                                    public void success(Object response) {
                                        AppManager.getInstance().finishAllActivityExceptClsActivity(YktSdkActivity.class);
                                    }
                                });
                            } else {
                                Hawk.put("tikuId", id);
                                AppManager.getInstance().finishAllActivityExceptClsActivity(YktSdkActivity.class);
                            }
                        } else {
                            Hawk.put("tikuId", id);
                            AppManager.getInstance().finishAllActivityExceptClsActivity(YktSdkActivity.class);
                        }
                    }
                });
    }
    /**
     * Handles all five bottom buttons. Each one requires a selected leaf row.
     */
    @OnClick({R2.id.bt_1, R2.id.bt_2, R2.id.bt_4,R2.id.bt_3,R2.id.bt_5})
    public void onViewClicked(View v) {
        // k is one plus the number of unselected items, so it equals size + 1 only when no item is
        // selected. With 3 items and none selected, k reaches 4. An empty list gives k = 1 = 0 +
        // 1, which also clears mChoicebean.
        int k = 1;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isIsselect()) {
                k++;
            }
        }
        if (k == list.size() + 1) {
            mChoicebean=null;
        }
        if (mChoicebean==null){
            showToast("请重新选择");
            return;
        }


        int id = v.getId();
        if (id == R.id.bt_5) {//恢复题库
            // Restore uses listIndex, the position saved at the last leaf tap, rather than
            // mChoicebean.
            requestUpdateUserBank(list.get(listIndex).getId());
        } else if (id == R.id.bt_1) {//原价购买
            if (mChoicebean!=null){
                showPaydialog(mChoicebean.getId(),mChoicebean.getPrice(),mChoicebean.getTitle());
            }else {
                showToast("请重新选择");
            }

        } else if (id == R.id.bt_2) {//砍价购买
            if (mChoicebean.getIsBargain()==2){

            }else {
                // For an item that is not in bargaining, this opens BargainBuyActivity with the
                // chosen id under classId and type 1.
                Bundle bundle = new Bundle();
                bundle.putLong("classId",mChoicebean.getId());
                bundle.putInt("type",1);
                startActivity(bundle, BargainBuyActivity.class);
            }

        } else if (id == R.id.bt_4) {
            // The trial button first asks the server whether a trial is allowed; see shiyong.
            shiyong();
        } else if (id == R.id.bt_3) {//进入答题
            // When the chosen bank is the server's lastBank, lastIndex is added to the extras;
            // otherwise the extras are the same without it.
            if (lastBank != null && lastBank.equals(mChoicebean.getId())) {
                Bundle bundle = new Bundle();
                bundle.putLong("classId", mChoicebean.getId());
                bundle.putString("className", mChoicebean.getTitle());
                bundle.putInt("entertype",1);
                bundle.putBoolean("isshunxu", true);
                bundle.putInt("lastIndex", lastIndex);
                bundle.putInt("tikuchoiceenter", 1);
                startActivity(bundle, SeeAnswerDetailActivity.class);
            }else {
                Bundle bundle = new Bundle();
                bundle.putLong("classId", mChoicebean.getId());
                bundle.putString("className", mChoicebean.getTitle());
                bundle.putInt("entertype",1);
                bundle.putBoolean("isshunxu", true);
                bundle.putInt("tikuchoiceenter", 1);
                startActivity(bundle, SeeAnswerDetailActivity.class);
            }
        }
    }

    /**
     * Shown after any failed purchase request. Confirming opens RechargeActivity with no extras,
     * and cancelling does nothing.
     */
    private void recharge() {
        String[] btnStrings = new String[]{"取消", "去充值"};
        HintDialog hintDialog = new HintDialog(mContext, "余额不足", "你的金币余额不足，去到我的页面充值", btnStrings);

        hintDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                startActivity(null, RechargeActivity.class);
            }

            @Override
            public void cancle() {

            }
        });
        hintDialog.show();
    }
    /**
     * Checks whether a trial is allowed, then shows the cooldown dialog or the daily-limit dialog,
     * or opens the answer screen in trial mode (entertype 5) for mChoicebean. trialCd is in
     * milliseconds, so 1800000 is 30 minutes. A count equal to the maximum still passes both
     * userTrialCount <= maxTrialCount checks.
     */
    private void shiyong() {
        Api.getQuestionApi().judgeTrialQuestion()
                .compose(setThread())
                .subscribe(new RequestCallback<JudgeTrailBean>() {
                    @Override
                    public void fail(String code, String message) {
                        ToastUtils.show(mContext,code, message);
                    }

                    @Override
                    public void success(JudgeTrailBean response) {
                        if (response==null){
                            return;
                        }
                        Long trialCd = response.getTrialCd();
                        int maxTrialCount = response.getMaxTrialCount();
                        int userTrialCount = response.getUserTrialCount();
                        // The share links from the response are kept in linkString.
                        linkString = response.getShareLinks();
                        // 冷却时间在 30 分钟以内
                        if (trialCd > 0L && trialCd < 1800000L) {
                            // Inside the cooldown window, a count within the maximum shows the
                            // remaining minutes; a count over it shows the limit dialog.
                            if (userTrialCount <= maxTrialCount) {
                                showsharedialog(trialCd);
                            } else {
                                showalreadynum(maxTrialCount);
                            }
                        } else {
                            // Outside the window (zero, negative or at least 1800000 ms), the
                            // trial opens while the count is within the maximum.
                            if (userTrialCount <= maxTrialCount) {
                                Bundle bundle = new Bundle();
                                bundle.putLong("classId",mChoicebean.getId());
                                bundle.putString("className",mChoicebean.getTitle());
                                bundle.putString("price",mChoicebean.getPrice());
                                bundle.putString("title", mChoicebean.getTitle());
                                // backValidity is passed as text, so 365 is sent as "365".
                                bundle.putString("backValidity", ""+backValidity);
                                bundle.putInt("entertype",5);
                                bundle.putInt("type",1);
                                startActivity(bundle, SeeAnswerDetailActivity.class);
                            } else {
                                showalreadynum(maxTrialCount);
                            }
                        }
                    }
                });
    }

    /**
     * 购买弹框
     */
    private void showPaydialog(Long id, String price,String className) {
        // The price is wrapped in a font tag coloured #DD177D. The validity days come from
        // backValidity of the last loaded page.
        String kdialogTitle = "确认购买？";
        String kdialogContent = "确认扣除<font color = '#DD177D'>" +price + "</font>金币购买" + "题库" + "《" + className + "》" +
                "（有效期" + backValidity + "天）";
        String[] btnStrings = new String[]{"取消", "确定"};
        HintDialog hintDialog = new HintDialog(mContext, kdialogTitle, kdialogContent, btnStrings);
        hintDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                // Confirming sends the purchase. Any failure, whatever its code, opens the
                // recharge prompt instead of showing a toast.
                Api.getQuestionApi().buyQuestionBank(id,price,className)
                        .compose(setThread())
                        .subscribe(new RequestCallback<Object>() {
                            @Override
                            public void fail(String code, String message) {
                                recharge();
                            }

                            @Override
                            public void success(Object o) {
                                // After a purchase the list is emptied and reloaded from page
                                // 1, so the item's isBuy state refreshes.
                                refreshLayout.num = 1;
                                list.clear();
                                adapter.notifyDataSetChanged();
                                getdata(mId);
                            }
                        });
            }

            @Override
            public void cancle() {

            }
        });
        hintDialog.show();
    }

    /**
     * 试用已超限弹框
     */
    private void showalreadynum(int nummax) {
        // The limit text goes in the dialog title and the content stays empty. Its single button,
        // labelled as waiting, opens the purchase dialog for mChoicebean.
        String kdialogContent = "";
        String[] btnStrings = new String[]{"等待"};
        HintDialog hintDialog = new HintDialog(mContext, "今日已试用" + nummax + "次" + "\n" + "明天再来吧！", kdialogContent, btnStrings);
        hintDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                showPaydialog(mChoicebean.getId(),mChoicebean.getPrice(),mChoicebean.getTitle());
            }

            @Override
            public void cancle() {

            }
        });
        hintDialog.show();
    }

    /**
     * 试用冷却中弹框
     */

    private void showsharedialog(Long trailtime) {
        // Converts milliseconds to whole minutes by integer division and subtracts the result from
        // 30. For trialCd 600000: 600000 / 60 = 10000, then / 1000 = 10, so 20 minutes remain. For
        // 59999 the result rounds down to 0, so the dialog shows 30.
        long LJL = ((trailtime / 60) / 1000);//相差分钟
        long restimenum = 30 - LJL;
        String kdialogContent = "";
        String[] btnStrings = new String[]{"等待"};
        HintDialog hintDialog = new HintDialog(mContext, "试用冷却中..." + "\n" + "还需等待：" + restimenum + "分钟", kdialogContent, btnStrings);
        // Both callbacks are empty, so the dialog only informs the user.
        hintDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {

            }

            @Override
            public void cancle() {

            }
        });
        hintDialog.show();

    }
}
