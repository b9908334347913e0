/*
 * Shows one visit record, read-only. open() puts the record id and a type string into Intent
 * extras, and initView reads them back, closes the screen when either is empty, and sets up the
 * title bar. Every onResume fetches the record again through the network layer. onNext then fills
 * the bound views from a VisitRecordInfoResp, using the type extra to choose how the customer name
 * is built. The @BindView fields are filled by the matching _ViewBinding class, which looks each
 * one up in the layout set by setLayoutId.
 */
package com.brivilio.mycs.ui.activity.visit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.VisitRecordInfoResp;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.bumptech.glide.Glide;

public class VisitInfoRecordActivity extends BaseActivity {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.iv_take)
    ImageView iv_take;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.tv_name)
    TextView textName;
    @BindView(R.id.tv_fm_time)
    TextView tv_fm_time;
    @BindView(R.id.tv_fm_visit_content)
    TextView tv_fm_visit_content;
    @BindView(R.id.tv_ad)
    TextView textAd;
    @BindView(R.id.tv_fm_proName)
    TextView tv_fm_proName;
    @BindView(R.id.tv_fm_visit_style)
    TextView tv_fm_visit_style;
    @BindView(R.id.tv_fm_meet)
    TextView tv_fm_meet;
    @BindView(R.id.tv_fm_goal)
    TextView tv_fm_goal;
    @BindView(R.id.tv_fm_pro)
    TextView tv_fm_pro;
    @BindView(R.id.tv_fm_timelong)
    TextView tv_fm_timelong;
    @BindView(R.id.tv_fm_advice)
    TextView tv_fm_advice;
    @BindView(R.id.tv_fm_visit_info_post)
    TextView tv_fm_visit_info_post;
    @BindView(R.id.tv_customer_compamy)
    TextView tv_customer_compamy;
    @BindView(R.id.tv_info_customer_name)
    TextView tv_info_customer_name;

    @BindView(R.id.tdv_visit_info_title)
    TitleDefaultView titleDefaultView;

    @BindView(R.id.rl_fm_visit_client)
    RelativeLayout rl_visit_client;
    @BindView(R.id.rl_visit_style)
    RelativeLayout rl_visit_style;
    @BindView(R.id.rl_fm_visit_goal)
    RelativeLayout rl_fm_visit_goal;
    @BindView(R.id.rl_fm_visit_pro)
    RelativeLayout rl_fm_visit_pro;
    @BindView(R.id.rl_visit_meetpoint)
    RelativeLayout rl_visit_meetpoint;
    @BindView(R.id.rl_fm_visit_timelong)
    RelativeLayout rl_fm_visit_timelong;
    @BindView(R.id.rl_visit_advice)
    RelativeLayout rl_visit_advice;

    /**
     * Extra keys shared by open() and initView; both must use these same constants, or the extras
     * come back null.
     */
    private static final String RecordId = "RecordId";
    private static final String Type = "Type";

    /**
     * Set in initView and read later by onResume and by the response callback.
     */
    String recordId;

    String type;//类型

    private static final int REQUEST_CODE = 0x79;


    /**
     * Starts the screen for one record. FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity
     * Context, such as the application context, which Android otherwise rejects for startActivity.
     */
    public static void open(Context context, String recordId, String type) {

        Intent intent = new Intent(context, VisitInfoRecordActivity.class);

        intent.putExtra(RecordId, recordId);
        intent.putExtra(Type, type);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_visit_record_info;
    }

    @Override
    protected void initView() {

        recordId = getIntent().getStringExtra(RecordId);
        type = getIntent().getStringExtra(Type);

        // TextUtils.isEmpty treats null and "" alike, so a missing extra and an empty one both
        // show the toast and close the screen.
        if (TextUtils.isEmpty(recordId) || TextUtils.isEmpty(type)) {
            showToast("缺少必要参数");
            finish();
        }

        titleDefaultView.setTitle("拜访信息");

        // The title bar's left button only closes this screen; nothing is returned to the caller.
        titleDefaultView.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

    }

    /**
     * Left empty because loading happens in onResume, so the data also refreshes when the user
     * comes back to this screen.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every later resume; each call overwrites the views with fresh
        // server data.
        getVisitDetail(recordId);
    }

    /**
     * BaseActivity hook; this screen adds no teardown of its own.
     */
    @Override
    protected void OnDestroy() {

    }

    private void getVisitDetail(String visitRecordId) {

        // Builds the request from MostlyService and hands it to RxManager. The RxSubscriber is
        // given this activity and a "please wait" text for the progress display.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .getVisitDetail(visitRecordId),
                new RxSubscriber<Result>(this, "请稍候...") {
                    @Override
                    public void onFinish(String message, int type) {
                        // Here type is the callback's int parameter and hides the String field; -1
                        // means the request ended with an error, and its message is shown.
                        if (type == -1) {
                            showToast(message);
                        }
                    }

                    @Override
                    public void onNext(Result t) {
                        // Base handling runs first, before this screen reads the result.
                        super.onNext(t);

                        // Code 1 marks success. Any other code shows the server's message and
                        // leaves the views unchanged.
                        if (t.getCode() == 1) {

                            try {

                                // getData parses the payload into the response class. A
                                // JSONException is only printed, so the screen keeps whatever it
                                // showed before.
                                VisitRecordInfoResp visit = t.getData(VisitRecordInfoResp.class);

                                if (visit != null) {
                                    textName.setText(visit.getTargetSiteName());
                                    // Distance and address on one line; for example, an offset of
                                    // 200 and the address X give "200m内|X".
                                    textAd.setText(visit.getRangeOffset() + "m内|" +
                                            visit.getTargetSiteAddress());
                                    // Glide loads the sign-in image URL asynchronously into
                                    // imageView, tied to mContext's lifecycle.
                                    Glide.with(VisitInfoRecordActivity.this.mContext).load(visit.getSignImgUrl()).into(imageView);

                                    // The take and cancel icons are hidden because this screen
                                    // only views a record that already exists.
                                    iv_cancel.setVisibility(View.GONE);
                                    iv_take.setVisibility(View.GONE);

                                    tv_fm_proName.setText(visit.getProductName());
                                    tv_fm_time.setText(visit.getVisitTime());

                                    // Inside onNext, type means the activity's String field again.
                                    // HOSPITAL adds the department; DRUGSTORE and BIZ share the
                                    // name-plus-academic format; any other value leaves the name
                                    // view as it was.
                                    if (type.equals("HOSPITAL")) {
                                        tv_info_customer_name.setText(visit.getCustomerName() + " " + visit.getAcademic() + " " + visit.getDept());
                                    } else if (type.equals("DRUGSTORE")) {
                                        tv_info_customer_name.setText(visit.getCustomerName() + " " + visit.getAcademic());
                                    } else if (type.equals("BIZ")) {
                                        tv_info_customer_name.setText(visit.getCustomerName() + " " + visit.getAcademic());
                                    }


                                    tv_customer_compamy.setText(visit.getCompanyName() + " " + visit.getLevelType());
                                    tv_fm_visit_style.setText(visit.getVisitType());
                                    tv_fm_meet.setText(visit.getVisitSite());
                                    tv_fm_goal.setText(visit.getVisitPurPose());
                                    tv_fm_pro.setText(visit.getFollowMatters());
                                    tv_fm_timelong.setText(visit.getVisitDuration());

                                    // Null or empty content shows the placeholder "无" instead of a
                                    // blank line.
                                    String visitContent = visit.getVisitContent();
                                    if (!TextUtils.isEmpty(visitContent)) {
                                        tv_fm_visit_content.setText(visitContent);
                                    }else {
                                        tv_fm_visit_content.setText("无");
                                    }

                                    tv_fm_advice.setText(visit.getFeedback());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(t.getMessage());
                        }
                    }
                });

    }


}
