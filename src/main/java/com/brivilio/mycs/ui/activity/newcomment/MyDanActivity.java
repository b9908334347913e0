/*
 * Shows the signed-in user's growth rank screen: header totals, a rank carousel whose visible page
 * drives a benefit panel, and rows for daily and time-limited tasks. initView fills the avatar and
 * name from BaseApplication.userInfo, wires three click targets and calls growth(). growth()
 * fetches everything in one request and builds all views inside its onNext callback. The benefit
 * panel is written in two places with the same field mapping: once by growth() for the current
 * rank, and again by the banner's page listener whenever the page changes. A tap on the daily task
 * with id 2 goes through submitTaskLog, which on success marks that row finished and calls
 * growth() again to rebuild the screen, while the static position field carries the current rank's
 * page from initBanner's search to setCurrentItem.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.GrowthBean;
import com.brivilio.mycs.doula.bean.TaskListBean;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogReq;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogResp;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.xueshu.XueshuConferenceActivity;
import com.brivilio.mycs.ui.adapter.BannersDanAdapter;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.utils.StatusBarUtil;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.pop.SelectVideoPopupWindow;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity whose layout comes from setLayoutId and whose setup and loading start in initView;
 * initData and OnDestroy are empty overrides here, so nothing else in this class triggers a
 * request.
 */
public class MyDanActivity extends BaseActivity {

    /**
     * Bound views, in three groups: the header (avatar, name, growth and gold-bean totals), the
     * benefit panel texts and lock icons that follow the selected rank, and the banner plus the
     * containers that growth() refills with daily and limited task rows. Code here reads them from
     * initView onward and from the network callbacks.
     */
    @BindView(R.id.iv_usericon)
    CircleImageView iv_usericon;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_chengzhangzhi)
    TextView tv_chengzhangzhi;
    @BindView(R.id.tv_jindouzhi)
    TextView tv_jindouzhi;
    @BindView(R.id.tv_chengzhangguize)
    TextView tv_chengzhangguize;
    @BindView(R.id.tv_curjindouzhi)
    TextView tv_curjindouzhi;
    @BindView(R.id.tv_jindou)
    TextView tv_jindou;
    @BindView(R.id.tv_vipnum)
    TextView tv_vipnum;
    @BindView(R.id.tv_svipnum)
    TextView tv_svipnum;
    @BindView(R.id.tv_chengzhang)
    TextView tv_chengzhang;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_vip_discount)
    TextView tv_vip_discount;
    @BindView(R.id.iv_sjjjd)
    ImageView iv_sjjjd;
    @BindView(R.id.iv_czjs)
    ImageView iv_czjs;
    @BindView(R.id.iv_ktvip)
    ImageView iv_ktvip;
    @BindView(R.id.iv_spmfk)
    ImageView iv_spmfk;
    @BindView(R.id.iv_spmfk2)
    ImageView iv_spmfk2;
    @BindView(R.id.iv_jddhzk)
    ImageView iv_jddhzk;
    @BindView(R.id.banner_main)
    Banner banner_main;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.ll_limit_add)
    LinearLayout ll_limit_add;
    @BindView(R.id.ll_limit)
    LinearLayout ll_limit;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    SelectVideoPopupWindow selectVideoPopupWindow;
    /**
     * Page index for the banner, computed in initBanner as the matching rank's list index plus one
     * and then passed to setCurrentItem. It starts at -1 and, being static and public, keeps its
     * last value across instances of this activity; when no rank id matches, the search leaves
     * whatever value it already held.
     */
    public static int position = -1;

    @Override
    protected int setLayoutId() {
        // Layout that must contain every id used by the @BindView fields above and by the row
        // lookups in growth().
        return R.layout.activity_my_dan;
    }

    @Override
    protected void initView() {
        // userInfo may be null, in which case avatar and name keep their layout defaults. When it
        // is non-null, getLoginData() is dereferenced without a check, so it must be non-null too.
        if (BaseApplication.userInfo != null) {
            GlideUtil.loadDefault(BaseApplication.userInfo.getLoginData().getAvatarUrl(), iv_usericon);
            tv_username.setText(BaseApplication.userInfo.getLoginData().getRealname());
        }
        // Three navigation targets: the rules text opens GrowthRuleActivity, the back icon
        // finishes this activity, and the gold-bean balance text opens MyBeanActivity.
        tv_chengzhangguize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GrowthRuleActivity.open(MyDanActivity.this);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_curjindouzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyBeanActivity.open(MyDanActivity.this);
            }
        });

        // The status bar is made translucent before the request starts; growth() fills everything
        // else asynchronously, so until its callback runs the bound views show only the layout
        // defaults and the two header values set above.
        StatusBarUtil.setTranslucentStatus(this,true);
        growth();
    }

    /**
     * Configures the rank carousel for list les: danId is the user's current rank id, number is
     * handed to the adapter alongside it (growth() passes the user's growth points), and les
     * supplies the pages. The page listener keeps the benefit panel in step with the visible page,
     * and the final setCurrentItem jumps to the current rank. les must be non-null, which growth()
     * guarantees by calling this only inside its null check.
     */
    private void initBanner(Banner b, long danId, long number, final List<GrowthBean.GrowthPointsRank.GrowthRankList> les) {

        // Resizing is posted to the banner's message queue, so it runs after the current
        // configuration and layout pass instead of in the middle of initBanner.
        b.post(new Runnable() {
            @Override
            public void run() {
                OSUtils.resetViewSize(b, 1, 2, false); //set banner size
            }
        });

        // The adapter receives the same rank id and list, so the page content and the panel below
        // are driven by one list.
        b.setAdapter(new BannersDanAdapter(this, danId,number,les));
        // Gallery spacing with auto-loop turned off: pages change only when the user swipes or
        // when setCurrentItem is called at the end of this method.
        b.setBannerGalleryEffect(10, 10, 10);
        b.isAutoLoop(false);
        // Linear search for the current rank; the first match wins and stores its index plus one.
        // Example: ranks with ids 10, 20 and 30 and danId 20 give i = 1, so position becomes 2. No
        // match leaves position unchanged.
        for(int i=0;i<les.size();i++){
          if(danId == les.get(i).getRankId()){
              position = i+1;
              break;
          }
        }
        // Only onPageSelected does work; the scroll and scroll-state callbacks are empty.
        b.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            // Rewrites the benefit panel from les.get(position), where position is the page index
            // handed in by the banner; this parameter shadows the static field. The mapping is the
            // same as the block inside growth(), so a new benefit field or icon has to be added in
            // both places to stay consistent.
            @Override
            public void onPageSelected(int position) {
                ////设置当前的jindou
                tv_jindou.setText(les.get(position).getGoldBeansAmount() + "金豆");
                // Video counts and the speedup factor are printed as they come, wrapped in fixed
                // text; only the two discount values below are scaled.
                tv_vipnum.setText("每月" + les.get(position).getVipVideoAmount() + "部");
                tv_svipnum.setText("每月" + les.get(position).getSvipVideoAmount() + "部");
                tv_chengzhang.setText(les.get(position).getGrowthSpeedupAmount() + "倍");
                // Discount amounts are multiplied by ten as floats before the text suffix: 0.5
                // becomes 5.0 and shows as 5.0折. Both amounts must be non-null because
                // floatValue() is called on them directly.
                tv_discount.setText(les.get(position).getGoldBeansExchangeDiscountAmount().floatValue() * 10 + "折");
                tv_vip_discount.setText(les.get(position).getOpenVipDiscountAmount().floatValue() * 10 + "折");
                // Each feature icon follows one rule: a switch value of 0 selects the locked
                // image, and any other value selects the unlocked image.
                if (les.get(position).getGoldBeansSwitch() == 0) {
                    iv_sjjjd.setImageResource(R.mipmap.iv_sjjjd_lock);
                } else {
                    iv_sjjjd.setImageResource(R.mipmap.iv_sjjjd);
                }
                if (les.get(position).getGrowthSpeedupSwitch() == 0) {
                    iv_czjs.setImageResource(R.mipmap.iv_czjs_lock);
                } else {
                    iv_czjs.setImageResource(R.mipmap.iv_czjs);
                }
                if (les.get(position).getOpenVipDiscountSwitch() == 0) {
                    iv_ktvip.setImageResource(R.mipmap.iv_ktvip_lock);
                } else {
                    iv_ktvip.setImageResource(R.mipmap.iv_jddh_unlock);
                }
                if (les.get(position).getSvipVideoSwitch() == 0) {
                    iv_spmfk2.setImageResource(R.mipmap.iv_spmfk_svip_lock);
                } else {
                    iv_spmfk2.setImageResource(R.mipmap.iv_spmfk2);
                }
                ///普通
                if (les.get(position).getVipVideoSwitch() == 0) {
                    iv_spmfk.setImageResource(R.mipmap.iv_spmfk_lock);
                } else {
                    iv_spmfk.setImageResource(R.mipmap.iv_spmfk);
                }
                ///折扣兑换
                if (les.get(position).getGoldBeansExchangeDiscountSwitch() == 0) {
                    iv_jddhzk.setImageResource(R.mipmap.iv_ktvip_lock);
                } else {
                    iv_jddhzk.setImageResource(R.mipmap.iv_jddh_unlock);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Jumps to the page found by the search above; with auto-loop off this is the only page
        // change made from code in this class.
        b.setCurrentItem(position);
    }

    /**
     * Empty: the data load is started from initView through growth().
     */
    @Override
    protected void initData() {
    }

    /**
     * 成长的接口
     */
    private void growth() {
        // Requests growth data through MostlyService.growth() and, on result code 1, builds in
        // order the header, the benefit panel and banner, the daily task rows and the limited task
        // rows. Any other code shows the server message as a toast. onFinish shows a toast only
        // when erroType is -1, so other error types stay silent here.
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(MostlyService.class).growth(),
                        new RxSubscriber<Result>(this) {
                            @Override
                            public void onFinish(String msg, int erroType) {
                                if (erroType == -1)
                                    showToast(msg);
                            }

                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode() == 1) {
                                    GrowthBean data = result.getData(GrowthBean.class);
                                    // A null payload returns before any view is touched, so
                                    // whatever the screen showed before stays in place.
                                    if (data == null)
                                        return;
                                    GrowthBean.GrowthPointsRank growthPointsRank = data.getGrowthPointsRank();
                                    /// 设置等级
                                    if (growthPointsRank != null) {
                                        // Header totals come straight from the rank block: daily
                                        // growth points, daily gold beans and the current
                                        // gold-bean balance, each joined with fixed text. When the
                                        // rank block is null these, the panel and the banner are
                                        // skipped, but both task lists below are still rebuilt.
                                        tv_chengzhangzhi.setText(growthPointsRank.getDailyTotalGrowthPoints() + "成长值");
                                        tv_jindouzhi.setText(growthPointsRank.getDailyTotalGoldBeans() + "金豆");
                                        tv_curjindouzhi.setText("金豆:" + growthPointsRank.getGoldBeans());
                                        List<GrowthBean.GrowthPointsRank.GrowthRankList> les = growthPointsRank.getGrowthRankList();
                                        if (les != null) {
                                            // Scans every rank without stopping at the first
                                            // match, so if two entries share the current rank id
                                            // the later one's values end up on screen. No match
                                            // leaves the panel as it was.
                                            for (int i = 0; i < les.size(); i++) {
                                                if (les.get(i).getRankId() == growthPointsRank.getCurrentRankId()) {
                                                    tv_jindou.setText(les.get(i).getGoldBeansAmount() + "金豆");
                                                    tv_vipnum.setText("每月" + les.get(i).getVipVideoAmount() + "部");
                                                    tv_svipnum.setText("每月" + les.get(i).getSvipVideoAmount() + "部");
                                                    tv_chengzhang.setText(les.get(i).getGrowthSpeedupAmount() + "倍");
                                                    tv_discount.setText(les.get(i).getGoldBeansExchangeDiscountAmount().floatValue() * 10 + "折");
                                                    tv_vip_discount.setText(les.get(i).getOpenVipDiscountAmount().floatValue() * 10 + "折");
                                                    if (les.get(i).getGoldBeansSwitch() == 0) {
                                                        iv_sjjjd.setImageResource(R.mipmap.iv_sjjjd_lock);
                                                    } else {
                                                        iv_sjjjd.setImageResource(R.mipmap.iv_sjjjd);
                                                    }
                                                    if (les.get(i).getGrowthSpeedupSwitch() == 0) {
                                                        iv_czjs.setImageResource(R.mipmap.iv_czjs_lock);
                                                    } else {
                                                        iv_czjs.setImageResource(R.mipmap.iv_czjs);
                                                    }
                                                    if (les.get(i).getOpenVipDiscountSwitch() == 0) {
                                                        iv_ktvip.setImageResource(R.mipmap.iv_ktvip_lock);
                                                    } else {
                                                        iv_ktvip.setImageResource(R.mipmap.iv_jddh_unlock);
                                                    }
                                                    ///svip
                                                    if (les.get(i).getSvipVideoSwitch() == 0) {
                                                        iv_spmfk2.setImageResource(R.mipmap.iv_spmfk_svip_lock);
                                                    } else {
                                                        iv_spmfk2.setImageResource(R.mipmap.iv_spmfk2);
                                                    }
                                                    ///普通
                                                    if (les.get(i).getVipVideoSwitch() == 0) {
                                                        iv_spmfk.setImageResource(R.mipmap.iv_spmfk_lock);
                                                    } else {
                                                        iv_spmfk.setImageResource(R.mipmap.iv_spmfk);
                                                    }
                                                    ///折扣兑换
                                                    if (les.get(i).getGoldBeansExchangeDiscountSwitch() == 0) {
                                                        iv_jddhzk.setImageResource(R.mipmap.iv_ktvip_lock);
                                                    } else {
                                                        iv_jddhzk.setImageResource(R.mipmap.iv_jddh_unlock);
                                                    }
                                                }
                                            }
                                            // Runs even when no rank matched above, in which case
                                            // initBanner's search finds nothing too and position
                                            // keeps its earlier value.
                                            initBanner(banner_main, growthPointsRank.getCurrentRankId(), growthPointsRank.getGrowthPoints(), les);
                                        }
                                    }
                                    /////每日任务
                                    List<TaskListBean> taskListBeans = data.getDailyTaskList();
                                    // Clearing first means a repeated growth() call, such as the
                                    // refresh after a successful sign-in, rebuilds the daily rows
                                    // instead of appending duplicates. It runs even when the task
                                    // list is null, leaving the container empty.
                                    ll_add.removeAllViews();
                                    if (taskListBeans != null) {
                                        for (int i = 0; i < taskListBeans.size(); i++) {
                                            // Declared final so that the click listeners created
                                            // in this iteration capture this task's bean; each row
                                            // keeps its own bean.
                                            final TaskListBean taskListBean = taskListBeans.get(i);
                                            // Task id 7 gets the invite layout with a copy button
                                            // and no status handling; every other id gets the
                                            // generic task row. Both kinds are tagged with their
                                            // task id, and submitTaskLog later casts each tag back
                                            // to Integer, so every child of ll_add must carry one.
                                            if (taskListBean.getTaskId() == 7) {
                                                ///每日邀请
                                                View laoxin = LayoutInflater.from(MyDanActivity.this).inflate(R.layout.item_laxin, null, false);
                                                laoxin.setTag(7);
                                                TextView tv_title = (TextView) laoxin.findViewById(R.id.tv_title);
                                                TextView tv_content = (TextView) laoxin.findViewById(R.id.tv_content);
                                                ImageView iv_huiyuan = (ImageView) laoxin.findViewById(R.id.iv_vip);
                                                // The membership badge is shown when either vip or
                                                // svip days are positive, and vip days take
                                                // precedence: vip 3 with svip 5 shows the vip icon
                                                // and +3天, while both at 0 hide icon and text.
                                                TextView tv_huiyuan = (TextView) laoxin.findViewById(R.id.tv_vip);
                                                    /////vip
                                                if (taskListBean.getPerAwardVipDays() > 0 || taskListBean.getPerAwardSvipDays() > 0) {
                                                    //显示会员
                                                    iv_huiyuan.setVisibility(View.VISIBLE);
                                                    tv_huiyuan.setVisibility(View.VISIBLE);
                                                    if (taskListBean.getPerAwardVipDays() > 0) {
                                                        iv_huiyuan.setBackgroundResource(R.mipmap.iv_num_vip);
                                                        tv_huiyuan.setText("+" + taskListBean.getPerAwardVipDays() + "天");
                                                    } else {
                                                        iv_huiyuan.setBackgroundResource(R.mipmap.iv_num_svip);
                                                        tv_huiyuan.setText("+" + taskListBean.getPerAwardSvipDays() + "天");
                                                    }
                                                } else {
                                                    iv_huiyuan.setVisibility(View.GONE);
                                                    tv_huiyuan.setVisibility(View.GONE);
                                                }
                                                // These locals shadow the bound fields of the same
                                                // name, so they address views inside the inflated
                                                // row, not the header or panel.
                                                TextView tv_chengzhangzhi = (TextView) laoxin.findViewById(R.id.tv_chengzhangzhi);
                                                TextView tv_jindou = (TextView) laoxin.findViewById(R.id.tv_jindou);
                                                TextView tv_invite = (TextView) laoxin.findViewById(R.id.tv_limit_invitecode);
                                                TextView tv_limit_copy = (TextView) laoxin.findViewById(R.id.tv_limit_copy);
                                                List<String> ruleConfDescList = taskListBean.getRuleConfDescList();
                                                String msg = "";
                                                tv_title.setText(taskListBean.getTaskName());
                                                tv_chengzhangzhi.setText("+" + taskListBean.getPerAwardGrowthPoints());
                                                tv_jindou.setText("+" + taskListBean.getPerAwardGoldBeans());
                                                // Rules are joined with a newline after each entry,
                                                // so [a, b] becomes a, newline, b, newline,
                                                // including a trailing line break; an empty list
                                                // gives an empty string. The list must be non-null
                                                // because size() is called on it.
                                                for (int c = 0; c < taskListBean.getRuleConfDescList().size(); c++) {
                                                    msg += taskListBean.getRuleConfDescList().get(c) + "\n";
                                                }
                                                tv_invite.setText("邀请码：" + taskListBean.getInviteCode());
                                                tv_content.setText(msg);
                                                // The copy button puts the invite code on the
                                                // clipboard as plain text with an empty label and
                                                // confirms with a short toast; the code is read from
                                                // the captured bean, not from the text view.
                                                tv_limit_copy.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", taskListBean.getInviteCode()));
                                                        Toast.makeText(MyDanActivity.this, "文本已复制", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                                ll_add.addView(laoxin);
                                            } else {
                                                // Generic daily row: name, rules text, finished over
                                                // daily counter, rewards, an icon chosen by task id
                                                // and a button whose action also depends on task id.
                                                View view = LayoutInflater.from(MyDanActivity.this).inflate(R.layout.item_chengzhangrenwu, null, false);
                                                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                                                TextView tv_live = (TextView) view.findViewById(R.id.tv_live);
                                                TextView tv_finish = (TextView) view.findViewById(R.id.tv_finish);
                                                TextView tv_chengzhangzhi = (TextView) view.findViewById(R.id.tv_chengzhangzhi);
                                                TextView tv_jindou = (TextView) view.findViewById(R.id.tv_jindou);
                                                ImageView iv_head = (ImageView) view.findViewById(R.id.iv_head);
                                                TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
                                                ImageView iv_huiyuan = (ImageView) view.findViewById(R.id.iv_vip);
                                                // Same badge rule as the invite row: either positive
                                                // value shows the badge, with vip days preferred
                                                // over svip days.
                                                TextView tv_huiyuan = (TextView) view.findViewById(R.id.tv_vip);
                                    /////vip
                                                if (taskListBean.getPerAwardVipDays() > 0 || taskListBean.getPerAwardSvipDays() > 0) {
                                                    //显示会员
                                                    iv_huiyuan.setVisibility(View.VISIBLE);
                                                    tv_huiyuan.setVisibility(View.VISIBLE);
                                                    if (taskListBean.getPerAwardVipDays() > 0) {
                                                        iv_huiyuan.setBackgroundResource(R.mipmap.iv_num_vip);
                                                        tv_huiyuan.setText("+" + taskListBean.getPerAwardVipDays() + "天");
                                                    } else {
                                                        iv_huiyuan.setBackgroundResource(R.mipmap.iv_num_svip);
                                                        tv_huiyuan.setText("+" + taskListBean.getPerAwardSvipDays() + "天");
                                                    }

                                                } else {
                                                    iv_huiyuan.setVisibility(View.GONE);
                                                    tv_huiyuan.setVisibility(View.GONE);
                                                }
                                                // The tag is the task id narrowed to int;
                                                // submitTaskLog finds the sign-in row by looking for
                                                // tag 2.
                                                view.setTag((int) taskListBean.getTaskId());
                                                List<String> ruleConfDescList = taskListBean.getRuleConfDescList();
                                                String msg = "";
                                                for (int c = 0; c < ruleConfDescList.size(); c++) {
                                                    msg += ruleConfDescList.get(c) + "\n";
                                                }
                                                tv_live.setText(msg);
                                                // Status 0 enables the button; any other status
                                                // disables it, and a disabled view does not deliver
                                                // clicks, so the listener below only fires for
                                                // unfinished tasks.
                                                if (taskListBean.getStatus() == 0) {
                                                    tv_finish.setText("去完成");
                                                    tv_finish.setBackgroundResource(R.drawable.bg_green_angle_10);
                                                    tv_finish.setEnabled(true);
                                                } else {
                                                    tv_finish.setText("已完成");
                                                    tv_finish.setBackgroundResource(R.drawable.bg_green_butouming_angle_10);
                                                    tv_finish.setEnabled(false);
                                                }
                                                // Dispatch by task id: 1 opens
                                                // AccountRenzhengActivity, 2 submits a task log, 3,
                                                // 4 and 6 start MainActivity and post the string
                                                // go_to_index, 5 starts MainActivity and posts a
                                                // BusAction with action go_to_doula, and 8 opens
                                                // XueshuConferenceActivity. Id 7 never reaches this
                                                // branch, and any other id does nothing.
                                                tv_finish.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (taskListBean.getTaskId() == 1) {
                                                            ///认证
                                                            AccountRenzhengActivity.open(MyDanActivity.this);
                                                        } else if (taskListBean.getTaskId() == 2) {
                                                            ///去签到
                                                            //提交签到任务
                                                            UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();
                                                            // The request is serialized with Gson before setData
                                                            // is called, so the encoded data covers task id,
                                                            // type and timestamp as they stand at that moment; a
                                                            // default Gson instance skips null fields, so the
                                                            // still-unset data field is absent from that JSON.
                                                            userGrowthSubmitTaskLogReq.setTaskId(2L);
                                                            userGrowthSubmitTaskLogReq.setTaskType(2L);
                                                            userGrowthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
                                                            String s = new Gson().toJson(userGrowthSubmitTaskLogReq);
                                                            userGrowthSubmitTaskLogReq.setData(AppUtils.encodeStr(s));
                                                            submitTaskLog(userGrowthSubmitTaskLogReq);

                                                        } else if (taskListBean.getTaskId() == 3) {
                                                            // The event is posted right after startActivity is
                                                            // requested; a plain EventBus post reaches only
                                                            // subscribers registered at that moment and is not
                                                            // kept for ones that register later.
                                                            Intent intent = new Intent(MyDanActivity.this, MainActivity.class);
                                                            startActivity(intent);
                                                            EventBus.getDefault().post("go_to_index");
                                                        } else if (taskListBean.getTaskId() == 4) {
                                                            Intent intent = new Intent(MyDanActivity.this, MainActivity.class);
                                                            startActivity(intent);
                                                            EventBus.getDefault().post("go_to_index");
                                                        } else if (taskListBean.getTaskId() == 5) {
                                                            Intent intent = new Intent(MyDanActivity.this, MainActivity.class);
                                                            startActivity(intent);
                                                            BusAction busAction = new BusAction();
                                                            busAction.setAction("go_to_doula");
                                                            EventBus.getDefault().post(busAction);
                                                        } else if (taskListBean.getTaskId() == 6) {
                                                            Intent intent = new Intent(MyDanActivity.this, MainActivity.class);
                                                            startActivity(intent);
                                                            EventBus.getDefault().post("go_to_index");
                                                        } else if (taskListBean.getTaskId() == 8) {
                                                            ///直播间
                                                            XueshuConferenceActivity.open(MyDanActivity.this);
                                                        }
                                                    }
                                                });

                                                // The counter shows finished count over daily count,
                                                // for example 1/3 after one of three completions.
                                                tv_num.setText(taskListBean.getFinishNums() + "/" + taskListBean.getDailyNums());
                                                tv_chengzhangzhi.setText("+" + taskListBean.getPerAwardGrowthPoints());
                                                tv_jindou.setText("+" + taskListBean.getPerAwardGoldBeans());
                                                tv_name.setText(taskListBean.getTaskName());
                                                // The icon is picked by task id; ids outside these
                                                // seven keep the layout's default image.
                                                if (taskListBean.getTaskId() == 1) {
                                                    iv_head.setImageResource(R.mipmap.iv_renzheng);
                                                } else if (taskListBean.getTaskId() == 2) {
                                                    iv_head.setImageResource(R.mipmap.iv_qiandao);
                                                } else if (taskListBean.getTaskId() == 3) {
                                                    iv_head.setImageResource(R.mipmap.iv_xuexi);
                                                } else if (taskListBean.getTaskId() == 4) {
                                                    iv_head.setImageResource(R.mipmap.iv_pinglun);
                                                } else if (taskListBean.getTaskId() == 5) {
                                                    iv_head.setImageResource(R.mipmap.iv_fbdl);
                                                } else if (taskListBean.getTaskId() == 6) {
                                                    iv_head.setImageResource(R.mipmap.iv_fenxiang);
                                                } else if (taskListBean.getTaskId() == 8) {
                                                    iv_head.setImageResource(R.mipmap.iv_live);
                                                }
                                                ll_add.addView(view);
                                            }
                                        }
                                    }
                                    /////限时任务
                                    List<TaskListBean> limitTaskList = data.getLimitTaskList();
                                    // The limited section appears only for a non-empty list.
                                    // Otherwise it is hidden, and because removeAllViews runs only
                                    // on this branch, rows from an earlier load stay inside it,
                                    // just invisible.
                                    if (limitTaskList != null && limitTaskList.size() > 0) {
                                        ll_limit.setVisibility(View.VISIBLE);
                                        ll_limit_add.removeAllViews();
                                        for (int i = 0; i < limitTaskList.size(); i++) {
                                            // Captured final for the copy and finish listeners, as
                                            // in the daily loop.
                                            final TaskListBean taskListBean = limitTaskList.get(i);
                                            // Here taskType, not task id, chooses both layout and
                                            // target: 1007 gets the invite layout, everything else
                                            // the generic limited row.
                                            int taskType = taskListBean.getTaskType();
                                            if (taskType == 1007) {
                                                ////邀约新人任务
                                                View laoxin = LayoutInflater.from(MyDanActivity.this).inflate(R.layout.item_limit_laxin, null, false);
                                                TextView tv_title = (TextView) laoxin.findViewById(R.id.tv_title);
                                                TextView tv_content = (TextView) laoxin.findViewById(R.id.tv_content);
                                                TextView tv_chengzhangzhi = (TextView) laoxin.findViewById(R.id.tv_chengzhangzhi);
                                                TextView tv_jindou = (TextView) laoxin.findViewById(R.id.tv_jindou);
                                                ImageView im_czz = (ImageView) laoxin.findViewById(R.id.iv_czz);
                                                ImageView im_jd = (ImageView) laoxin.findViewById(R.id.iv_jd);
                                                TextView tv_invite = (TextView) laoxin.findViewById(R.id.tv_limit_invitecode);
                                                TextView tv_limit_copy = (TextView) laoxin.findViewById(R.id.tv_limit_copy);
                                                String msg = "";
                                                tv_title.setText(taskListBean.getTaskName());
                                                tv_chengzhangzhi.setText("+" + taskListBean.getPerAwardGrowthPoints());
                                                tv_jindou.setText("+" + taskListBean.getPerAwardGoldBeans());
                                                for (int c = 0; c < taskListBean.getRuleConfDescList().size(); c++) {
                                                    msg += taskListBean.getRuleConfDescList().get(c) + "\n";
                                                }
                                                tv_invite.setText("邀请码：" + taskListBean.getInviteCode());
                                                tv_content.setText(msg);
                                                // Gold-bean and growth-point rewards each hide both
                                                // their text and icon when the amount is 0 or less;
                                                // for example 0 beans and 5 points shows only +5
                                                // with the growth icon. On the visible branch the
                                                // text is set again with the same value written a
                                                // few lines earlier.
                                                if (taskListBean.getPerAwardGoldBeans() > 0) {
                                                    tv_jindou.setText("+" + taskListBean.getPerAwardGoldBeans());
                                                    tv_jindou.setVisibility(View.VISIBLE);
                                                    im_jd.setVisibility(View.VISIBLE);
                                                } else {
                                                    tv_jindou.setVisibility(View.GONE);
                                                    im_jd.setVisibility(View.GONE);
                                                }
                                                if (taskListBean.getPerAwardGrowthPoints() > 0) {
                                                    tv_chengzhangzhi.setText("+" + taskListBean.getPerAwardGrowthPoints());
                                                    tv_chengzhangzhi.setVisibility(View.VISIBLE);
                                                    im_czz.setVisibility(View.VISIBLE);
                                                } else {
                                                    tv_chengzhangzhi.setVisibility(View.GONE);
                                                    im_czz.setVisibility(View.GONE);
                                                }
                                                ImageView iv_huiyuan = (ImageView) laoxin.findViewById(R.id.iv_vip);
                                                TextView tv_huiyuan = (TextView) laoxin.findViewById(R.id.tv_vip);
                                                // Badge rule shared with the daily rows: shown if
                                                // either vip or svip days are positive, vip days
                                                // preferred.
                                                if (taskListBean.getPerAwardVipDays() > 0 || taskListBean.getPerAwardSvipDays() > 0) {
                                                    //显示会员
                                                    iv_huiyuan.setVisibility(View.VISIBLE);
                                                    tv_huiyuan.setVisibility(View.VISIBLE);
                                                    if (taskListBean.getPerAwardVipDays() > 0) {
                                                        iv_huiyuan.setBackgroundResource(R.mipmap.iv_num_vip);
                                                        tv_huiyuan.setText("+" + taskListBean.getPerAwardVipDays() + "天");
                                                    } else {
                                                        iv_huiyuan.setBackgroundResource(R.mipmap.iv_num_svip);
                                                        tv_huiyuan.setText("+" + taskListBean.getPerAwardSvipDays() + "天");
                                                    }
                                                } else {
                                                    iv_huiyuan.setVisibility(View.GONE);
                                                    tv_huiyuan.setVisibility(View.GONE);
                                                }
                                                tv_limit_copy.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", taskListBean.getInviteCode()));
                                                        Toast.makeText(MyDanActivity.this, "文本已复制", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                                ll_limit_add.addView(laoxin);
                                            } else {
                                                // Generic limited row with an icon chosen by
                                                // taskType 1001 to 1006; other types keep the
                                                // layout's default image. Rows here are not tagged
                                                // and have no status handling, so their button
                                                // always stays enabled.
                                                View view = LayoutInflater.from(MyDanActivity.this).inflate(R.layout.item_limit, null, false);
                                                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                                                TextView tv_live = (TextView) view.findViewById(R.id.tv_limit_live);
                                                TextView tv_finish = (TextView) view.findViewById(R.id.tv_live_finish);
                                                ImageView im_czz = (ImageView) view.findViewById(R.id.iv_czz);
                                                ImageView im_jd = (ImageView) view.findViewById(R.id.iv_jd);
                                                TextView tv_chengzhangzhi = (TextView) view.findViewById(R.id.tv_chengzhangzhi);
                                                TextView tv_jindou = (TextView) view.findViewById(R.id.tv_jindou);
                                                ImageView iv_head = (ImageView) view.findViewById(R.id.iv_head);
                                                if (taskType == 1001) {
                                                    iv_head.setImageResource(R.mipmap.iv_xuexi);
                                                } else if (taskType == 1002) {
                                                    iv_head.setImageResource(R.mipmap.iv_xuexi);
                                                } else if (taskType == 1003) {
                                                    iv_head.setImageResource(R.mipmap.iv_article);
                                                } else if (taskType == 1004) {
                                                    iv_head.setImageResource(R.mipmap.iv_xuexi);
                                                } else if (taskType == 1005) {
                                                    iv_head.setImageResource(R.mipmap.iv_fbdl);
                                                } else if (taskType == 1006) {
                                                    iv_head.setImageResource(R.mipmap.iv_live);
                                                }
                                                ImageView iv_vip = (ImageView) view.findViewById(R.id.iv_vip);
                                                // Badge rule as above, applied to this layout's vip
                                                // icon and text.
                                                TextView tv_vip = (TextView) view.findViewById(R.id.tv_vip);
                                    /////vip
                                                if (taskListBean.getPerAwardVipDays() > 0 || taskListBean.getPerAwardSvipDays() > 0) {
                                                    //显示会员
                                                    iv_vip.setVisibility(View.VISIBLE);
                                                    tv_vip.setVisibility(View.VISIBLE);
                                                    if (taskListBean.getPerAwardVipDays() > 0) {
                                                        iv_vip.setBackgroundResource(R.mipmap.iv_num_vip);
                                                        tv_vip.setText("+" + taskListBean.getPerAwardVipDays() + "天");
                                                    } else {
                                                        iv_vip.setBackgroundResource(R.mipmap.iv_num_svip);
                                                        tv_vip.setText("+" + taskListBean.getPerAwardSvipDays() + "天");
                                                    }

                                                } else {
                                                    iv_vip.setVisibility(View.GONE);
                                                    tv_vip.setVisibility(View.GONE);
                                                }
                                                tv_name.setText(taskListBean.getTaskName());
                                                // Same reward visibility rule as the invite variant:
                                                // zero or negative amounts hide both text and icon.
                                                if (taskListBean.getPerAwardGoldBeans() > 0) {
                                                    tv_jindou.setText("+" + taskListBean.getPerAwardGoldBeans());
                                                    tv_jindou.setVisibility(View.VISIBLE);
                                                    im_jd.setVisibility(View.VISIBLE);
                                                } else {
                                                    tv_jindou.setVisibility(View.GONE);
                                                    im_jd.setVisibility(View.GONE);
                                                }
                                                if (taskListBean.getPerAwardGrowthPoints() > 0) {
                                                    tv_chengzhangzhi.setText("+" + taskListBean.getPerAwardGrowthPoints());
                                                    tv_chengzhangzhi.setVisibility(View.VISIBLE);
                                                    im_czz.setVisibility(View.VISIBLE);
                                                } else {
                                                    tv_chengzhangzhi.setVisibility(View.GONE);
                                                    im_czz.setVisibility(View.GONE);
                                                }
                                                String msg = "";
                                                // Rules are joined with a trailing newline per
                                                // entry; the list must be non-null.
                                                for (int c = 0; c < taskListBean.getRuleConfDescList().size(); c++) {
                                                    msg += taskListBean.getRuleConfDescList().get(c) + "\n";
                                                }
                                                tv_live.setText(msg);
                                                // Opens the task page for this taskType, passing the
                                                // task id and name; types outside 1001 to 1006 make
                                                // the tap do nothing.
                                                tv_finish.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        //跳转到对应任务页
                                                        int taskType = taskListBean.getTaskType();
                                                        if (taskType == 1001) {
                                                            LimitVideoActivity.open(MyDanActivity.this, taskListBean.getTaskId(), taskListBean.getTaskName());
                                                        } else if (taskType == 1002) {
                                                            LimitCourseActivity.open(MyDanActivity.this, taskListBean.getTaskId(), taskListBean.getTaskName());
                                                        } else if (taskType == 1003) {
                                                            LimitArticleActivity.open(MyDanActivity.this, taskListBean.getTaskId(), taskListBean.getTaskName());
                                                        } else if (taskType == 1004) {
                                                            LimitPromoteVideoActivity.open(MyDanActivity.this, taskListBean.getTaskId(), taskListBean.getTaskName());
                                                        } else if (taskType == 1005) {
                                                            LimitDoulaActivity.open(MyDanActivity.this, taskListBean.getTaskId(), taskListBean.getTaskName());
                                                        } else if (taskType == 1006) {
                                                            LimitLiveActivity.open(MyDanActivity.this, taskListBean.getTaskId(), taskListBean.getTaskName());
                                                        }
                                                    }
                                                });
                                                ll_limit_add.addView(view);
                                            }

                                        }
                                    } else {
                                        ll_limit.setVisibility(View.GONE);
                                    }

                                } else {
                                    // Any result code other than 1 shows the server message and
                                    // leaves the screen unchanged.
                                    showToast(result.getMessage());
                                }
                            }
                        });
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Starts this screen with a plain intent and no extras; since no FLAG_ACTIVITY_NEW_TASK is
     * added, callers pass an Activity context.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, MyDanActivity.class);
        context.startActivity(intent);
    }

    /**
     * 签到
     */
    private void submitTaskLog(UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq) {
        // Sends the sign-in task log. On code 1 with a non-null payload, success switches the
        // sign-in row to finished at once and then calls growth() to refetch; a failed attempt
        // shows the server's tip message instead. Errors reported through onFinish show nothing
        // here, unlike growth().
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitTaskLog(userGrowthSubmitTaskLogReq),
                        new RxSubscriber<Result>(this) {
                            @Override
                            public void onFinish(String msg, int erroType) {

                            }

                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode() == 1) {
                                    UserGrowthSubmitTaskLogResp data = result.getData(UserGrowthSubmitTaskLogResp.class);
                                    if (data != null) {
                                        data.getAwardGrowthPoints();
                                        data.getAwardGoldBeans();
                                        boolean success = data.isSuccess();
                                        String msg = data.getTisMsg();
                                        if (success) {
                                            // Finds the sign-in row by tag rather than position
                                            // because row order follows the server's task list;
                                            // the Integer cast works since growth() tags every
                                            // child it adds to ll_add. This immediate update shows
                                            // the finished state before the refresh replaces the
                                            // rows.
                                            for (int i = 0; i < ll_add.getChildCount(); i++) {
                                                View childAt = ll_add.getChildAt(i);
                                                int tag = (Integer) childAt.getTag();
                                                if (tag == 2) {
                                                    TextView tv_finish = (TextView) childAt.findViewById(R.id.tv_finish);
                                                    tv_finish.setText("已完成");
                                                    tv_finish.setBackgroundResource(R.drawable.bg_green_butouming_angle_10);
                                                    tv_finish.setEnabled(false);
                                                }
                                            }
                                            // Refetch rebuilds header, banner and both task lists
                                            // so every section reflects the server's state after
                                            // the sign-in.
                                            growth();
                                        } else {
                                            showToast(msg);
                                        }

                                    }
                                } else {
                                    // A result code other than 1 shows the server message; the
                                    // sign-in row keeps its enabled state.
                                    showToast(result.getMessage());
                                }
                            }
                        });
    }
}
