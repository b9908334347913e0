/*
 * Shows a paged list of child question-bank classes under a parent id and lets the user pick one
 * leaf entry, then act on it through a bottom button bar: buy, bargain, trial, ordered practice or
 * enable. onGetBundle reads the parent id and loads the first page; getdata appends each page to
 * list and refreshes the adapter. ViewHolder.build draws each row from its purchase, bargain and
 * leaf flags, and a tap on a leaf row records the choice in mChoicebean and listIndex and reveals
 * the buttons. onViewClicked, shiyong and the dialog methods all act on that stored choice,
 * together with backValidity, lastBank and lastIndex from the most recent response.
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
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.JudgeTrailBean;
import com.alrizo.yktsdk.network.ResponseBean.TikuChoiceNextBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TikuChoiceNextActivity extends BaseActivity {

    @BindView(R2.id.ll_5)
    LinearLayout ll_5;
    @BindView(R2.id.ll_2)
    LinearLayout ll_2;
    @BindView(R2.id.ll_1)
    LinearLayout ll_1;
    @BindView(R2.id.bt_1)
    BGButton mBt1;//立即购买
    @BindView(R2.id.bt_2)
    BGButton mBt2;//砍价
    @BindView(R2.id.bt_4)
    BGButton mBt4;//试用
    @BindView(R2.id.bt_3)
    BGButton mBt3;//顺序做题
    @BindView(R2.id.tv_tiku_title)
    TextView tv_tiku_title;
    @BindView(R2.id.tv_2)
    TextView tv_2;
    @BindView(R2.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R2.id.tv_time_un)
    TextView pKanJiaTv;

    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Parent class id taken from the bundle and reused for every page request, including reloads
     * after a purchase.
     */
    private long mId;
    /**
     * Boxed so it can be compared with bean ids through Objects.equals, which also accepts null.
     */
    private Long lastBank;
    private int lastIndex;
    private int backValidity;
    private String linkString;
    private String kdialogContent;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged so the adapter sees every change.
     */
    private List<TikuChoiceNextBean.ChildClassInfosBean> list = new ArrayList<>();
    private RecyclerAdapter<TikuChoiceNextBean.ChildClassInfosBean> adapter;
    /**
     * Adapter position of the last tapped leaf row; only the enable button (bt_5) reads it.
     */
    private int listIndex;
    /**
     * Leaf bean the user last tapped; onViewClicked sets it back to null when no row in list is
     * still flagged as selected.
     */
    private TikuChoiceNextBean.ChildClassInfosBean mChoicebean;

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }


    @Override
    protected int getViewId() {
        return R.layout.activity_tiku_choicethree;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("题库选择");
        initRecyclerView();
        // BOTH turns on pull-down refresh and pull-up loading of the next page.
        refreshLayout.setDirection(RefreshLayoutDirection.BOTH);
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Resets paging to the first page and empties the list first, because getdata only
                // appends; without this the old rows would stay.
                refreshLayout.num = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getdata(mId);
            }

            @Override
            public void onPullUpToRefresh() {
                // Requests the next page number; its rows are added after those already shown.
                refreshLayout.num++;
                getdata(mId);
            }
        });

    }

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {
        mId = savedInstanceState.getLong("id");
        String topTitle = savedInstanceState.getString("topTitle");
        String title = savedInstanceState.getString("title");
        tv_tiku_title.setText(topTitle);
        tv_2.setText(title);
        getdata(mId);
    }


    /**
     * Fetches one page, using refreshLayout.num as the page number and refreshLayout.size as the
     * page size. Both callbacks stop the loading and refresh indicators. A null body leaves all
     * state untouched. Otherwise backValidity, lastBank and lastIndex are overwritten with that
     * page's values, so they always reflect the last response. An empty or null child list adds
     * nothing.
     */
    private void getdata(Long mId) {
        showLoading();
        Api.getQuestionApi().getClassListByPid(mId, refreshLayout.num, refreshLayout.size)
                .compose(setThread())
                .subscribe(new RequestCallback<TikuChoiceNextBean>() {
                    @Override
                    public void success(TikuChoiceNextBean beanTikuChoice) {
                        dismissLoading();
                        refreshLayout.setRefreshing(false);
                        if (beanTikuChoice == null) {
                            return;
                        }
                        backValidity = beanTikuChoice.getBackValidity();
                        lastBank = beanTikuChoice.getLastBank();
                        lastIndex = beanTikuChoice.getLastIndex();
                        List<TikuChoiceNextBean.ChildClassInfosBean> childClassInfos = beanTikuChoice.getChildClassInfos();
                        if (childClassInfos != null && childClassInfos.size() > 0) {
                            list.addAll(childClassInfos);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(String code, String msg) {
                        dismissLoading();
                        refreshLayout.setRefreshing(false);
                        ToastUtils.show(mContext, code, msg);
                    }

                });

    }

    private void initRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        // The adapter inflates item_tikuantwoacitivity for each row and wraps it in the inner
        // ViewHolder below.
        adapter = new RecyclerAdapter<TikuChoiceNextBean.ChildClassInfosBean>(list, R.layout.item_tikuantwoacitivity) {
            @Override
            public BaseViewHolder holder(View itemView, int viewType) {
                return new ViewHolder(itemView);
            }
        };
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(llm);
        recyclerview.setAdapter(adapter);

    }

    /**
     * Inner, non-static class, so its click handlers can change the activity's list, adapter,
     * mChoicebean and bottom bar directly.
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


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
            }
        };

        /**
         * Fills one row from its bean. isBuy 0 shows the price in pink: "砍价中" while isBargain is
         * 2, otherwise the price plus "金币" (price "30" gives "30金币"). isBuy 2 shows "已过期" in blue.
         * Any other isBuy hides the price and shows the paid block with endTime.
         */
        @Override
        public void build(Object item, final int position) {
            final TikuChoiceNextBean.ChildClassInfosBean bean = (TikuChoiceNextBean.ChildClassInfosBean) item;
            String title = bean.getTitle();
            int next = bean.getNext();
            bean.getId();
            String endTime = bean.getEndTime();
            int isBuy = bean.getIsBuy();
            boolean isselect = bean.isIsselect();
            String price = bean.getPrice();
            tv_title.setText(title);
            if (isBuy == 0) {//未购买
                tv_price.setTextColor(ContextCompat.getColor(mContext, R.color.pinkDD));
                if (bean.getIsBargain() == 2) {
                    tv_price.setText("砍价中");
                    tv_price.setVisibility(View.VISIBLE);
                    ll_alreadypay.setVisibility(View.GONE);
                } else {
                    tv_price.setVisibility(View.VISIBLE);
                    ll_alreadypay.setVisibility(View.GONE);
                    tv_price.setText(price + "金币");
                }
            } else {
                if (isBuy == 2) {//过期
                    tv_price.setVisibility(View.VISIBLE);
                    ll_alreadypay.setVisibility(View.GONE);
                    tv_price.setText("已过期");
                    tv_price.setTextColor(ContextCompat.getColor(mContext, R.color.blue_0C3E));
                } else {
                    tv_price.setVisibility(View.GONE);
                    ll_alreadypay.setVisibility(View.VISIBLE);
                    tv_time.setText(endTime);
                }
            }
            // The checkbox only mirrors the bean's isselect flag; selection is changed through the
            // bean and a full adapter refresh, never through the checkbox itself.
            if (isselect) {//选中的
                cb_chocie.setChecked(true);
            } else {
                cb_chocie.setChecked(false);
            }
            // A leaf row (next 0): it can be selected, so the checkbox is shown and the arrow
            // hidden.
            if (next == 0) {//下面没有了
                iv_next.setVisibility(View.GONE);
                cb_chocie.setVisibility(View.VISIBLE);
                ll_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLayoutPosition is read at tap time rather than using the bound
                        // position, so it matches the row's current place in the list.
                        listIndex = getLayoutPosition();
                        // Clearing every flag before setting this one keeps at most one row
                        // selected after the refresh below.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setIsselect(false);
                        }
                        bean.setIsselect(true);
                        mChoicebean = bean;
                        adapter.notifyDataSetChanged();
                        ll_bottom.setVisibility(View.VISIBLE);
                        // isBuy 0 shows the purchase group and the trial button and hides ll_5.
                        // Any other value, including expired (2), hides those and shows ll_5,
                        // which holds the enable button.
                        if (isBuy == 0) {
                            ll_1.setVisibility(View.VISIBLE);
                            ll_2.setVisibility(View.VISIBLE);
                            mBt4.setVisibility(View.VISIBLE);
                            ll_5.setVisibility(View.GONE);
                        } else {//已经购买
                            // Tapping a row whose isBuy is not 0 immediately records it on the
                            // server as the user's last bank.
                            changeHomeTiKu(bean.getId());
                            ll_1.setVisibility(View.GONE);
                            ll_2.setVisibility(View.VISIBLE);
                            mBt4.setVisibility(View.GONE);
                            ll_5.setVisibility(View.VISIBLE);
                        }
                        // In both branches pKanJiaTv and mBt2 end up hidden; the branches differ
                        // only in the texts set on the countdown label and the two buttons.
                        if (bean.getIsBargain() == 2) {
                            pKanJiaTv.setVisibility(View.GONE);
                            mBt2.setVisibility(View.GONE);
                            pKanJiaTv.setText(String.valueOf("该题库正在进行砍价，距离砍价结束还剩 " +
                                    DateUtil.formatTimeLeft(bean.getBargainEndDateLong())));
                            mBt1.setText(String.valueOf("原价\n" + bean.getPrice() + "金币"));
                            mBt2.setText(String.valueOf("已砍" + bean.getSurplusPrice() + "金币\n分享"));
                        } else {
                            pKanJiaTv.setVisibility(View.GONE);
                            mBt2.setVisibility(View.GONE);
                            mBt1.setText("原价购买");
                            mBt2.setText("砍价购买");
                        }
                    }
                });
            } else if (next == 1) {//下面还有
                iv_next.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.GONE);
                ll_alreadypay.setVisibility(View.GONE);
                cb_chocie.setVisibility(View.GONE);
                ll_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }
    }


    /**
     * Handles all bottom buttons. ischeck starts at 1 and grows by one for each unselected row, so
     * it equals size+1 only when nothing is selected. For example, 3 rows with none selected gives
     * 1+3=4, which equals 4, so the choice is dropped. An empty list gives 1==1 and is dropped
     * too.
     */
    @OnClick({R2.id.bt_1, R2.id.bt_2, R2.id.bt_4, R2.id.bt_3, R2.id.bt_5,})
    public void onViewClicked(View view) {
        int ischeck = 1;
        for (int i = 0; i < list.size(); i++) {
            boolean isselect = list.get(i).isIsselect();
            if (!isselect) {
                ischeck = ischeck + 1;
            }
        }
        if (ischeck == list.size() + 1) {
            mChoicebean = null;
        }
        if (mChoicebean == null) {
            showToast("请重新选择");
            return;
        }
        int i = view.getId();
        // Enable takes the id from list at listIndex instead of from mChoicebean.
        if (i == R.id.bt_5) {//启用
            requestUpdateUserBank(list.get(listIndex).getId());
        } else if (i == R.id.bt_1) {//立即购买
            if (mChoicebean == null) {
                showToast("请重新选择");
                return;
            }
            showPaydialog(mChoicebean.getId(), mChoicebean.getPrice(), mChoicebean.getTitle(), backValidity);
        } else if (i == R.id.bt_2) {//砍价购买
            // Opens the bargain screen only when the bank is not already being bargained
            // (isBargain != 2); otherwise the tap does nothing.
            if (mChoicebean.getIsBargain() != 2) {
                Bundle bundle = new Bundle();
                bundle.putLong("classId", mChoicebean.getId());
                bundle.putInt("type", 1);
                startActivity(bundle, BargainBuyActivity.class);
            }


        } else if (i == R.id.bt_4) {//试用听录
            shiyong();
        } else if (i == R.id.bt_3) {//顺序做题
            // When the selected bank is the server's last bank, lastIndex is passed so practice
            // can resume there; otherwise the key is left out.
            if (Objects.equals(lastBank, mChoicebean.getId())) {
                Bundle bd = new Bundle();
                bd.putLong("classId", mChoicebean.getId());
                bd.putString("className", mChoicebean.getTitle());
                bd.putInt("entertype", 1);
                bd.putBoolean("isshunxu", true);
                bd.putInt("lastIndex", lastIndex);
                bd.putInt("tikuchoiceenter", 1);
                startActivity(bd, SeeAnswerDetailActivity.class);
            } else {
                Bundle bd = new Bundle();
                bd.putLong("classId", mChoicebean.getId());
                bd.putString("className", mChoicebean.getTitle());
                bd.putInt("entertype", 1);
                bd.putBoolean("isshunxu", true);
                bd.putInt("tikuchoiceenter", 1);
                startActivity(bd, SeeAnswerDetailActivity.class);
            }
        }
    }

    /**
     * @描述：更新用户最后所在的题库及题目序号
     */
    private void changeHomeTiKu(Long mChoicebeanId) {
        // Sends lastIndex back when re-selecting the same bank, and index 1 for any other bank.
        // Success is ignored; a failure shows a toast.
        int index = 1;
        if (Objects.equals(mChoicebeanId, lastBank)) {
            index = lastIndex;
        } else {
            index = 1;
        }
        Api.getQuestionApi().updateUserLastBank(mChoicebeanId, index).compose(setThread()).subscribe(new RequestCallback<Object>() {
            @Override
            public void success(Object entry) {

            }


            @Override
            public void fail(String code, String msg) {
                ToastUtils.show(mContext, code, msg);

            }

        });


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * @描述：启用按钮
     */
    private void requestUpdateUserBank(long bankId) {
        showLoading();
        Api.getQuestionApi().updateUserBank(bankId).compose(setThread()).subscribe(new RequestCallback<Object>() {
            @Override
            public void success(Object entry) {
                dismissLoading();
                ToastUtils.show(mContext, "", "启用成功");
                AppManager.getInstance().finishAllActivityExceptClsActivity(YktSdkActivity.class);
            }

            @Override
            public void fail(String code, String msg) {
                dismissLoading();
                ToastUtils.show(mContext, code, msg);
            }
        });
    }


    /**
     * Asks the server whether a trial is allowed. trialCd is handled as milliseconds: a value
     * strictly between 0 and 30 minutes counts as cooldown and shows the wait dialog. Otherwise
     * the trial opens SeeAnswerDetailActivity with entertype 5 for the selected bean. In both
     * cases, a userTrialCount above maxTrialCount shows the daily-limit dialog instead. A null
     * body does nothing.
     */
    private void shiyong() {
        Api.getQuestionApi().judgeTrialQuestion().compose(setThread()).subscribe(new RequestCallback<JudgeTrailBean>() {
            @Override
            public void success(JudgeTrailBean entry) {
                if (entry == null) {
                    return;
                }
                Long trialCd = entry.getTrialCd();
                int maxTrialCount = entry.getMaxTrialCount();
                int userTrialCount = entry.getUserTrialCount();
                linkString = entry.getShareLinks();
                if (trialCd > 0 && trialCd < 30 * 60 * 1000) {
                    if (userTrialCount <= maxTrialCount) {
                        showsharedialog(trialCd);
                    } else {
                        showalreadynum(maxTrialCount);
                    }
                } else {
                    if (userTrialCount <= maxTrialCount) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("classId", mChoicebean.getId());
                        bundle.putString("className", mChoicebean.getTitle());
                        bundle.putString("price", mChoicebean.getPrice());
                        bundle.putString("title", mChoicebean.getTitle());
                        bundle.putString("backValidity", "" + backValidity);
                        bundle.putSerializable("mChoicebean", mChoicebean);
                        bundle.putInt("entertype", 5);
                        bundle.putInt("type", 1);
                        startActivity(bundle, SeeAnswerDetailActivity.class);
                    } else {
                        showalreadynum(maxTrialCount);
                    }
                }
            }

            @Override
            public void fail(String code, String msg) {
                ToastUtils.show(mContext, code, msg);
            }
        });
    }

    /**
     * Builds the confirmation text with an inline font tag that colours the price. Confirming
     * calls buyQuestionBank; on success it resets to page 1, clears the list and reloads, so the
     * row's purchase state is redrawn. Cancel does nothing.
     */
    private void showPaydialog(Long id, String price, String name, int backValidity) {
        String kdialogContent3 = "确认扣除<font color = '#DD177D'>" + price + "</font>金币购买题库《" + name + "》（有效期" + backValidity + "天）";
        String[] ss3 = {"取消", "确定"};
        HintDialog dialog3 = new HintDialog(mContext, "确认购买？", kdialogContent3, ss3);
        dialog3.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                Api.getQuestionApi().buyQuestionBank(id, price, name).compose(setThread()).subscribe(new RequestCallback<Object>() {
                    @Override
                    public void success(Object entry) {
                        refreshLayout.num = 1;
                        list.clear();
                        adapter.notifyDataSetChanged();
                        getdata(mId);

                    }

                    @Override
                    public void fail(String code, String msg) {
                        ToastUtils.show(mContext, code, msg);
                    }
                });
            }

            @Override
            public void cancle() {

            }
        });
        dialog3.show();
    }

    /**
     * Daily-limit notice with a single "等待" button. Its callback opens the purchase dialog for the
     * selected bean.
     */
    private void showalreadynum(int maxTrialCount) {
        String[] ss3 = {"等待"};
        HintDialog dialog3 = new HintDialog(mContext, "今日已试用" + maxTrialCount + "次\n" + "明天再来吧！", "", ss3);
        dialog3.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                showPaydialog(mChoicebean.getId(), mChoicebean.getPrice(), mChoicebean.getTitle(), backValidity);
            }

            @Override
            public void cancle() {

            }
        });
        dialog3.show();
    }

    private void showsharedialog(Long trialCd) {
        // Whole minutes come from integer division, so they are truncated. trialCd 125000 gives
        // 125000/60/1000 = 2, so n = 30 - 2 = 28.
        long n = (30 - trialCd / 60 / 1000);
        String[] ss3 = {"等待"};
        HintDialog dialog3 = new HintDialog(mContext, "试用冷却中...\n" + "还需等待：" + n + "分钟", "", ss3);
        dialog3.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {

            }

            @Override
            public void cancle() {

            }
        });
        dialog3.show();
    }
}
