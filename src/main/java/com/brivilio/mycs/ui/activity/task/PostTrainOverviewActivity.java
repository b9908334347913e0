/*
 * Shows the statistics overview for one task: the summary counts and rates, plus the distribution
 * lists behind the five metric tabs. open() passes the task id as an extra, and initView reads it
 * into taskId, binds the two lists to their adapters and wires the tabs. initData then starts the
 * overview request and the personal-info request in parallel. The personal-info reply sets
 * orgType, which decides whether the unit and junior lists or the single department list are
 * loaded. Each tab click then reloads the same lists for its indexType. The distribution callbacks
 * refill the shared bean lists in place and notify their adapters.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.PostTrainDistributeBean;
import com.brivilio.mycs.entity.PostTrainOverview;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.StatisticsAdapter;
import com.brivilio.mycs.ui.adapter.StatisticsRankAdapter;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.utils.TimePickerUtils;
import com.brivilio.mycs.widget.TitleDefaultView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Screen reached through open(); BaseActivity supplies the layout through setLayoutId and calls
 * initView and initData, which send requests carrying taskId and so depend on initView having read
 * it first.
 */
public class PostTrainOverviewActivity extends BaseActivity {


    @BindView(R.id.tdv_activity_statistics_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.rv_activity_junior)
    RecyclerView rv_activity_junior;
    @BindView(R.id.rv_activity_statistics)
    RecyclerView rv_activity_statistics;
    @BindView(R.id.tv_check_more)
    TextView tv_check_more;
    @BindView(R.id.tv_check_junior)
    TextView tv_check_junior;
    @BindView(R.id.tv_statistics_pass_rate)
    TextView tvPassRate;
    @BindView(R.id.tv_activity_statistics_accept)
    TextView tvAccept;
    @BindView(R.id.tv_statistics_participate)
    TextView tvParticipate;
    @BindView(R.id.tv_activity_cur_pro)
    TextView tv_activity_cur_pro;
    @BindView(R.id.tv_curpro_pass_num)
    TextView tvCurPassNum;
    @BindView(R.id.tv_curpro_pass_rate)
    TextView tvCurPassRate;
    @BindView(R.id.tv_receive_num)
    TextView tv_receive_num;
    @BindView(R.id.tv_takepart_num)
    TextView tv_takepart_num;
    @BindView(R.id.tv_pass_num)
    TextView tv_pass_num;
    @BindView(R.id.tv_takepart_rate)
    TextView tv_takepart_rate;
    @BindView(R.id.tv_pass_num_average)
    TextView tv_pass_num_average;
    @BindView(R.id.tv_unit_dis)
    TextView tv_unit_dis;
    @BindView(R.id.ll_zhuanke)
    LinearLayout ll_zhuanke;
    @BindView(R.id.ll_accept_num)
    LinearLayout ll_accept_num;
    @BindView(R.id.ll_takepart_num)
    LinearLayout ll_takepart_num;
    @BindView(R.id.ll_pass_num)
    LinearLayout ll_pass_num;
    @BindView(R.id.ll_accept_rate)
    LinearLayout ll_accept_rate;
    @BindView(R.id.ll_takepart_rate)
    LinearLayout ll_takepart_rate;
    @BindView(R.id.ll_pass_num_average)
    LinearLayout ll_pass_num_average;
    /**
     * Set only from the personal-info reply; it stays 0 until that arrives, so a tab tapped before
     * then takes the non-1009 branch and loads the department distribution.
     */
    int orgType;

    LinearLayoutManager linearLayoutManager;

    // 数据起始时间
    int endTime;
    /**
     * Filled only by initDateTime, which parses TimePickerUtils.getTime text with Integer.valueOf,
     * so that text must be all digits or a NumberFormatException is thrown.
     */
    int startTime;
    // 传递统计类型
    public static final int POSTTRAIN = 2;
    public static final String SPILT_TAG = " 至 ";
    String major;
    String imageUrl;
    String name;
    /**
     * Index of the metric tab last chosen, 1 to 5, sent as a string in each distribution request;
     * the check-more links capture the request's own parameter rather than reading this field
     * later.
     */
    int indexType;
    long orgId;
    /**
     * Read from the "taskId" extra in initView and sent with every request on this screen; it is
     * null if the activity is started without that extra.
     */
    String taskId;
    // 传递的标识
    public static final String TRANSFER_TAG_ORG_ID = "orgId";
    public static final String TRANSFER_TAG_MAJOR = "major";
    public static final String TRANSFER_TAG_IMAGE_URL = "imageUrl";
    public static final String TRANSFER_TAG_NAME = "name";
    /**
     * Drives rv_activity_junior from postTrainDistributeBeans; only zhuankeDistribute fills that
     * list and sets its distribute type to "2".
     */
    StatisticsAdapter statisticsAdapter;
    /**
     * Drives rv_activity_statistics; unitDistribute and departDistribute both write into
     * postTrainUnitDistributeBeans and then set this adapter's distribute type to "1" or "3".
     */
    StatisticsAdapter statisticsUnitAdapter;
    StatisticsRankAdapter statisticsRankAdapter;
    /**
     * The callbacks clear and refill these same list objects instead of assigning new ones, then
     * notify the adapter that was built on them in initView.
     */
    List<PostTrainDistributeBean> postTrainDistributeBeans = new ArrayList<>();
    List<PostTrainDistributeBean> postTrainUnitDistributeBeans = new ArrayList<>();
    /**
     * The extra key must stay "taskId" to match getStringExtra in initView.
     */
    public static void open(Context context, String task_id) {
        Intent i = new Intent(context, PostTrainOverviewActivity.class);
        i.putExtra("taskId", task_id);
        context.startActivity(i);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_post_train_statistics;
    }

    @Override
    protected void initData() {
        // getData fires both requests at once, and their replies may arrive in either order; the
        // overview numbers and the distribution lists do not depend on each other.
        getData();
    }

    private void getData() {
        getTaskOverview(taskId);
        getPersonalInfo();
    }

    private void getPersonalInfo() {
        // onFinish shows a toast only when the code is -1; any other outcome is silent.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only a reply code of 1 is handled; for any other code orgType keeps its old
                // value and no distribution is loaded.
                if (result.getCode() == 1) {
                    PersonalInfoData info = result.getData(PersonalInfoData.class);
                    if (info != null) {
                        List<PersonalInfoData.UserStaffListBean> list = info.getUserStaffList();
                        if (list != null) {
                            // MineFragment.selectIndex picks which staff entry's orgType decides
                            // the layout; the entry at that index must exist in the returned list.
                            orgType = list.get(MineFragment.selectIndex).getOrgType();
                            list.get(MineFragment.selectIndex).getFaceFlag();
                            // For orgType 1009 both the unit list and the ll_zhuanke section are
                            // loaded and titled "单位分布". For any other value that section is hidden
                            // and the department distribution fills the same upper list under
                            // "部门分布". Either way the first load uses tab 1.
                            if (orgType == 1009) {
                                ll_zhuanke.setVisibility(View.VISIBLE);
                                indexType = 1;
                                unitDistribute(indexType + "", taskId);
                                zhuankeDistribute(indexType + "", taskId);
                                tv_unit_dis.setText("单位分布");
                            } else {
                                ll_zhuanke.setVisibility(View.GONE);
                                tv_unit_dis.setText("部门分布");
                                indexType = 1;
                                departDistribute(indexType + "", taskId);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        taskId = getIntent().getStringExtra("taskId");

        // Default item params are overridden to span the full RecyclerView width while wrapping
        // height.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_statistics.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        // Starts with an empty distribute type; the first distribution reply sets "1" or "3"
        // before calling notifyDataSetChanged.
        statisticsUnitAdapter = new StatisticsAdapter(this, postTrainUnitDistributeBeans, "", POSTTRAIN,taskId);
        rv_activity_statistics.setAdapter(statisticsUnitAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_junior.setLayoutManager(linearLayoutManager1);
        statisticsAdapter = new StatisticsAdapter(this, postTrainDistributeBeans, "", POSTTRAIN,taskId);
        rv_activity_junior.setAdapter(statisticsAdapter);
        // All five tab listeners repeat the branch used in getPersonalInfo and differ only in the
        // highlighted tab and indexType, from 1 here to 5 for tv_pass_num_average. A change to the
        // load logic has to be made in all six copies.
        tv_receive_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restyles the tabs before the requests go out, so the highlight changes even if
                // the reload fails.
                setNativeColor(tv_receive_num);
                if (orgType == 1009) {
                    ll_zhuanke.setVisibility(View.VISIBLE);
                    indexType = 1;
                    unitDistribute(indexType + "", taskId);
                    zhuankeDistribute(indexType + "", taskId);
                    tv_unit_dis.setText("单位分布");
                } else {
                    ll_zhuanke.setVisibility(View.GONE);
                    tv_unit_dis.setText("部门分布");
                    indexType = 1;
                    departDistribute(indexType + "", taskId);
                }
            }
        });
        tv_takepart_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_takepart_num);
                if (orgType == 1009) {
                    ll_zhuanke.setVisibility(View.VISIBLE);
                    indexType = 2;
                    unitDistribute(indexType + "", taskId);
                    zhuankeDistribute(indexType + "", taskId);
                    tv_unit_dis.setText("单位分布");
                } else {
                    ll_zhuanke.setVisibility(View.GONE);
                    tv_unit_dis.setText("部门分布");
                    indexType = 2;
                    departDistribute(indexType + "", taskId);
                }
            }
        });
        tv_pass_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_pass_num);
                if (orgType == 1009) {
                    ll_zhuanke.setVisibility(View.VISIBLE);
                    indexType = 3;
                    unitDistribute(indexType + "", taskId);
                    zhuankeDistribute(indexType + "", taskId);
                    tv_unit_dis.setText("单位分布");
                } else {
                    ll_zhuanke.setVisibility(View.GONE);
                    tv_unit_dis.setText("部门分布");
                    indexType = 3;
                    departDistribute(indexType + "", taskId);
                }
            }
        });
        tv_takepart_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_takepart_rate);
                if (orgType == 1009) {
                    ll_zhuanke.setVisibility(View.VISIBLE);
                    indexType = 4;
                    unitDistribute(indexType + "", taskId);
                    zhuankeDistribute(indexType + "", taskId);
                    tv_unit_dis.setText("单位分布");
                } else {
                    ll_zhuanke.setVisibility(View.GONE);
                    tv_unit_dis.setText("部门分布");
                    indexType = 4;
                    departDistribute(indexType + "", taskId);
                }
            }
        });
        tv_pass_num_average.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_pass_num_average);
                if (orgType == 1009) {
                    ll_zhuanke.setVisibility(View.VISIBLE);
                    indexType = 5;
                    unitDistribute(indexType + "", taskId);
                    zhuankeDistribute(indexType + "", taskId);
                    tv_unit_dis.setText("单位分布");
                } else {
                    ll_zhuanke.setVisibility(View.GONE);
                    tv_unit_dis.setText("部门分布");
                    indexType = 5;
                    departDistribute(indexType + "", taskId);
                }
            }
        });
        tdvTitle.setTitle("统计概览");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                // isFastClick drops a repeated tap so a double press cannot call finish twice.
                if (isFastClick()) {
                    return;
                }
                finish();
            }
        });
    }

    /**
     * Department variant: requests distribution kind "3" and writes into the same list and
     * recycler as unitDistribute. Only the non-1009 branch calls it, so the two never share a
     * load.
     */
    private void departDistribute(String indexType, String taskId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class)
                        .packageOverviewDistribute("3",indexType, taskId),
                new RxSubscriber<Result>(this, "获取数据...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // The reply data is turned into text and parsed as a JSON array of
                        // PostTrainDistributeBean.
                        List<PostTrainDistributeBean> postTrainDistributeBeans1 = JSON.parseArray(result.getData().toString(), PostTrainDistributeBean.class);
                        if (postTrainDistributeBeans1 != null) {
                            // On an empty or missing array the recycler is set INVISIBLE, keeping
                            // its space, and the list is not cleared, so the previous rows remain
                            // in the adapter while hidden.
                            if (postTrainDistributeBeans1.size() > 0) {
                                postTrainUnitDistributeBeans.clear();
                                // At most ten rows are shown inline. With 14 results, items 0 to 9
                                // are copied and tv_check_more appears. With exactly 10, all are
                                // added and the link is hidden.
                                if (postTrainDistributeBeans1.size() > 10) {
                                    for (int i = 0; i < 10; i++) {
                                        postTrainUnitDistributeBeans.add(postTrainDistributeBeans1.get(i));
                                    }
                                    tv_check_more.setVisibility(View.VISIBLE);
                                    // The click listener is replaced on every reply that has more
                                    // than ten rows. It captures this call's indexType parameter,
                                    // so the full list opens for the tab that produced it.
                                    tv_check_more.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Opens the full list with "2" and distribution kind
                                            // "3"; it reads the activity's taskId field, which
                                            // holds the same value passed into this method.
                                            UnitJuniorDepartmentActivity.open(PostTrainOverviewActivity.this, "2","3",PostTrainOverviewActivity.this.taskId,indexType);
                                        }
                                    });
                                } else {
                                    tv_check_more.setVisibility(View.GONE);
                                    postTrainUnitDistributeBeans.addAll(postTrainDistributeBeans1);
                                }
                                // The type is set before notifyDataSetChanged so the rebound rows
                                // use the new distribution kind.
                                statisticsUnitAdapter.setDistributeType("3");
                                statisticsUnitAdapter.notifyDataSetChanged();
                                rv_activity_statistics.setVisibility(View.VISIBLE);
                            } else {
                                rv_activity_statistics.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            rv_activity_statistics.setVisibility(View.INVISIBLE);
                        }

                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    /**
     * Unit variant: requests distribution kind "1" into the upper list, otherwise following the
     * same ten-row cut and visibility rules as departDistribute.
     */
    private void unitDistribute(String indexType, String taskId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class)
                        .packageOverviewDistribute("1",indexType, taskId),
                new RxSubscriber<Result>(this, "获取数据...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        List<PostTrainDistributeBean> postTrainDistributeBeans1 = JSON.parseArray(result.getData().toString(), PostTrainDistributeBean.class);
                        if (postTrainDistributeBeans1 != null) {
                            if (postTrainDistributeBeans1.size() > 0) {
                                postTrainUnitDistributeBeans.clear();
                                if (postTrainDistributeBeans1.size() > 10) {
                                    for (int i = 0; i < 10; i++) {
                                        postTrainUnitDistributeBeans.add(postTrainDistributeBeans1.get(i));
                                    }
                                    tv_check_more.setVisibility(View.VISIBLE);
                                    tv_check_more.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Opens the full list with kind "1", matching this
                                            // method's request.
                                            UnitJuniorDepartmentActivity.open(PostTrainOverviewActivity.this, "2","1",PostTrainOverviewActivity.this.taskId,indexType);
                                        }
                                    });
                                } else {
                                    tv_check_more.setVisibility(View.GONE);
                                    postTrainUnitDistributeBeans.addAll(postTrainDistributeBeans1);
                                }
                                statisticsUnitAdapter.setDistributeType("1");
                                statisticsUnitAdapter.notifyDataSetChanged();
                                rv_activity_statistics.setVisibility(View.VISIBLE);
                            } else {
                                rv_activity_statistics.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            rv_activity_statistics.setVisibility(View.INVISIBLE);
                        }

                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    /**
     * Requests distribution kind "2" and is the only writer of postTrainDistributeBeans,
     * rv_activity_junior and tv_check_junior; it runs only in the 1009 branch, next to
     * unitDistribute.
     */
    private void zhuankeDistribute(String indexType, String taskId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class)
                        .packageOverviewDistribute("2",indexType, taskId),
                new RxSubscriber<Result>(this, "获取数据...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        List<PostTrainDistributeBean> postTrainDistributeBeans1 = JSON.parseArray(result.getData().toString(), PostTrainDistributeBean.class);
                        if (postTrainDistributeBeans1 != null) {
                            if (postTrainDistributeBeans1.size() > 0) {
                                postTrainDistributeBeans.clear();
                                // Same cut as the upper list: more than ten results shows the
                                // first ten and reveals tv_check_junior; ten or fewer shows all of
                                // them and hides it.
                                if (postTrainDistributeBeans1.size() > 10) {
                                    for (int i = 0; i < 10; i++) {
                                        postTrainDistributeBeans.add(postTrainDistributeBeans1.get(i));
                                    }
                                    tv_check_junior.setVisibility(View.VISIBLE);
                                    tv_check_junior.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Opens the full list with kind "2" and the tab index
                                            // this request was made for.
                                            UnitJuniorDepartmentActivity.open(PostTrainOverviewActivity.this, "2","2",PostTrainOverviewActivity.this.taskId,indexType);
                                        }
                                    });
                                } else {
                                    tv_check_junior.setVisibility(View.GONE);
                                    postTrainDistributeBeans.addAll(postTrainDistributeBeans1);
                                }
                                // Marks the lower adapter's rows as kind "2" before they are
                                // rebound.
                                statisticsAdapter.setDistributeType("2");
                                statisticsAdapter.notifyDataSetChanged();
                                rv_activity_junior.setVisibility(View.VISIBLE);
                            } else {
                                rv_activity_junior.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            rv_activity_junior.setVisibility(View.INVISIBLE);
                        }

                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    /**
     * Compares by reference against each of the five tabs: the matching one gets the green
     * background and white text, and every other tab is reset to gray, so exactly one tab ends up
     * highlighted.
     */
    private void setNativeColor(TextView tvNative) {
        if (tvNative == tv_receive_num) {
            tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_receive_num.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_receive_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tvNative == tv_takepart_num) {
            tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_takepart_num.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_takepart_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tvNative == tv_pass_num) {
            tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_pass_num.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_pass_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tvNative == tv_takepart_rate) {
            tv_takepart_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_takepart_rate.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_takepart_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_takepart_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tvNative == tv_pass_num_average) {
            tv_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_pass_num_average.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Fills the summary block from one overview reply, and only when the parsed object is
     * non-null; otherwise the views keep their layout defaults.
     */
    private void getTaskOverview(String task_id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).getPackageOverview(task_id),
                new RxSubscriber<Result>(this, "获取数据...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        PostTrainOverview postTrainOverview = result.getData(PostTrainOverview.class);
                        if (postTrainOverview != null) {
                            tvAccept.setText(postTrainOverview.getValidAmount() + "");
                            tvParticipate.setText(postTrainOverview.getJoinAmount() + "");
                            tv_activity_cur_pro.setText(postTrainOverview.getCurrentProgress() + "");
                            tvCurPassNum.setText(postTrainOverview.getPassAmount());
                            tvPassRate.setText(postTrainOverview.getPackageJoinScale());
                            tvCurPassRate.setText(postTrainOverview.getPackagePassScale() + "");
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    /**
     * 时间初始化
     */
    private void initDateTime() {
        // Calendar is lenient, so day minus one on the first of a month rolls back to the last day
        // of the previous month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE) - 1);
        // endTime is yesterday.
        endTime = Integer.valueOf(TimePickerUtils.getTime(calendar.getTime()));
        // Steps back one year from yesterday for startTime. For a 29 February, a lenient Calendar
        // moves the date to 1 March of the non-leap year.
        calendar.set(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        startTime = Integer.valueOf(TimePickerUtils.getTime(calendar.getTime()));
    }

    /**
     * Requires a non-null, non-empty num, because the spans start at length minus one.
     */
    private SpannableString upStr(String num) {
        // A decimal percentage is cut to its integer part, not rounded. For example, "85.7%"
        // parses to 85.7f, intValue gives 85, and the text becomes "85%"; "99.9%" becomes "99%".
        if (num.contains(".") && num.endsWith("%")) {
            num = Float.valueOf(num.substring(0, num.length() - 1)).intValue() + "%";
        }
        SpannableString spannableString = new SpannableString(num);
        SuperscriptSpan superscriptSpan = new SuperscriptSpan();
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.5f);
        // Both spans cover only the last character, so in "85%" the "%" is drawn at half size and
        // raised, while the digits stay normal.
        spannableString.setSpan(relativeSizeSpan, num.length() - 1, num.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(superscriptSpan, num.length() - 1, num.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
