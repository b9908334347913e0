/*
 * Shows the details of an article or video solicitation task and drives its accept, publish and
 * view steps from one action button. open passes the task, a status code and the solicitation type
 * as extras, and initView reads them into fields that the button listener and sign read later. The
 * button's current label decides what a click does: accepting asks for confirmation and then calls
 * sign; publishing shows a prompt; viewing opens the article or video. Depending on the status,
 * initView and a successful sign call getSignBitmap, which loads signature images into two image
 * views.
 */
package com.brivilio.mycs.ui.activity.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.databinding.ActivityPrePublishDetailBinding;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SignBody;
import com.brivilio.mycs.entity.SignImageData;
import com.brivilio.mycs.entity.SolcatarticalesData;
import com.brivilio.mycs.entity.TaskSignRecordQueryReq;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.ConfirmContentDialog;
import com.brivilio.mycs.widget.dialog.PromptDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 文章采集/视频采集预发布页
 *
 */
public class ArticlePrePublishActivity extends BaseBindActivity<ActivityPrePublishDetailBinding> {
    private static final String TAG="ArticlePrePublish";

    /**
     * Extra keys shared by open and initView; the solicitation type key is written as a literal in
     * both places instead.
     */
    private final static String SOLCATARTICALESDATA="solcatarticalesData";
    private final static String STATUS="status";
    /**
     * Button labels. The click listener compares the button's text against these strings, so
     * changing a label also changes which action a click runs.
     */
    private final String title_one = "接受任务";
    private final String title_two = "发布文章";
    private final String title_three = "查看文章";
    private final String title_four = "发布视频";
    private final String title_five = "查看视频";

    /**
     * Set only in initView from the intent extras, and then read by the click listener and by
     * sign.
     */
    SolcatarticalesData solcatarticalesData;
    String status;
    String solicitationType;


    /**
     * 跳转
     */
    public static void open(Context context, SolcatarticalesData data, String status, String solicitationType) {
        Intent intent = new Intent(context, ArticlePrePublishActivity.class);
        intent.putExtra(SOLCATARTICALESDATA, data);
        intent.putExtra("solicitationType", solicitationType);
        intent.putExtra(STATUS, status);
        // FLAG_ACTIVITY_NEW_TASK allows a caller to pass a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    /**
     * 文章或者视频投放的提示信息
     */
    private void showPromptTips() {
        // Shows one fixed prompt string; the click listener calls this for both publish labels.
        PromptDialog dialog = new PromptDialog(getContext());
        dialog.setPromptContent(getString(R.string.promp_text));
        dialog.show();
    }


    /**
     * 获取签名图ui
     */
    public void getSignBitmap(TaskSignRecordQueryReq taskSignRecordQueryReq) {
        // The user's signature records are requested through the shared RxManager; a failure with
        // code -1 only shows a toast.
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                                .getUserSignList(taskSignRecordQueryReq),
                        new RxSubscriber<Result>(this) {
                            @Override
                            public void onFinish(String msg, int code) {
                                if (code == -1) {
                                    showToast(msg);
                                }
                            }

                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                // A code of 1 means success; data is turned into text and parsed
                                // as a JSON array of SignImageData.
                                if (result.getCode() == 1) {
                                    List<SignImageData> signImageDataList = JSON.parseArray(result.getData().toString(), SignImageData.class);
                                    for (SignImageData signImageData : signImageDataList
                                    ) {
                                        // bizType 3 loads into ivSign and bizType 4 into
                                        // ivAuthorize; any other type is ignored. A later entry
                                        // with the same type loads into the same view again.
                                        if (signImageData.getBizType() == 3) {
                                            if (!TextUtils.isEmpty(signImageData.getSignImageUrl())) {

                                                GlideUtil.loadSignAvatar(signImageData.getSignImageUrl(), binding.ivSign);
                                            } else {

                                                // A record with no URL still calls loadSignAvatar
                                                // with an empty string instead of being skipped.
                                                GlideUtil.loadSignAvatar("", binding.ivSign);
                                            }
                                        } else if (signImageData.getBizType() == 4) {
                                            if (!TextUtils.isEmpty(signImageData.getSignImageUrl())) {

                                                GlideUtil.loadSignAvatar(signImageData.getSignImageUrl(), binding.ivAuthorize);
                                            } else {

                                                GlideUtil.loadSignAvatar("", binding.ivAuthorize);
                                            }
                                        }
                                    }
                                } else {
                                    showToast(result.getMessage());
                                }
                            }
                        });
    }

    @Override
    protected void initView() {
        solcatarticalesData = (SolcatarticalesData) getIntent().getSerializableExtra(SOLCATARTICALESDATA);
        status = getIntent().getStringExtra(STATUS);
        solicitationType = getIntent().getStringExtra("solicitationType");


        // If any extra is missing, the method returns before the title, texts, button listener and
        // signature sections are set, so the screen keeps its layout defaults.
        if (solcatarticalesData == null
                || TextUtils.isEmpty(status)
                || TextUtils.isEmpty(solicitationType)) {
            return;
        }

        binding.tdvAccountTitle.setTitle("详情");
        binding.tdvAccountTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        //任务类型
        binding.tvTaskType.setText(TextUtils.isEmpty(solcatarticalesData.getTaskType()) ||
                !solcatarticalesData.getTaskType().equals("ARTICLE") ? "视频征集" : "文章征集");


        //任务名称
        binding.tvTaskName.setText(TextUtils.isEmpty(solcatarticalesData.getTaskName()) ? "" :
                solcatarticalesData.getTaskName());
        //任务要求
        binding.tvDemand.setText(TextUtils.isEmpty(solcatarticalesData.getRequireDesc()) ? "" :
                solcatarticalesData.getRequireDesc());
        //任务时间
        binding.tvTasktime.setText(solcatarticalesData.getStartTime().split(" ")[0] +
                "~" + solcatarticalesData.getEndTime().split(" ")[0]);
        //单任务预算
        binding.tvCost.setText(solcatarticalesData.getBudgetFee() + "元");
        //奖励标准
        binding.tvAwardExtra.setText("按点击量计算\n奖励标准：" + solcatarticalesData.getExtraBonusPrice()
                + "元/人\n奖励有效期：发布" + solcatarticalesData.getExtraBonusEffeday()
                + "天内\n奖励上限:" + solcatarticalesData.getExtraBonusLimit() + "元");
        //结算说明
        binding.tvSettle.setText(TextUtils.isEmpty(solcatarticalesData.getSettleTimeDesc()) ? "" :
                solcatarticalesData.getSettleTimeDesc());


        //委托人/渠道
        binding.tvTaskerName.setText(!TextUtils.isEmpty(solcatarticalesData.getUserName()) ?
                (solcatarticalesData.getUserName() + " (" + solcatarticalesData.getPhone() + ")"): "");

        // Status "0" gives the accept label, and "1" gives a publish label. Any other status gives
        // a view label. Any solicitation type other than "ARTICLE" gets the video label, so status
        // "1" with type "VIDEO" shows 发布视频.
        if (status.equals("0")) {
            binding.btnAccept.setText(title_one);
        } else if (status.equals("1")) {
            if (solicitationType.equals("ARTICLE")) {
                binding.btnAccept.setText(title_two);
            } else {
                binding.btnAccept.setText(title_four);
            }
        } else {
            if (solicitationType.equals("ARTICLE")) {
                binding.btnAccept.setText(title_three);
            } else {
                binding.btnAccept.setText(title_five);
            }
        }

        // The label can change after the page opens, because a successful sign moves it from
        // accept to publish. For that reason the action is chosen on each click instead of once
        // here.
        binding.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.btnAccept.getText().equals(title_one)) {
                    // Accepting needs an explicit confirmation; cancelling leaves the task and the
                    // button unchanged.
                    new ConfirmContentDialog(ArticlePrePublishActivity.this, "点击确认，接受任务", new ConfirmContentDialog.AnswerDialogCallback() {
                        @Override
                        public void sureCallback() {
                            sign(null);
                        }

                        @Override
                        public void cancelCallback() {

                        }
                    }).show();
                } else if (binding.btnAccept.getText().equals(title_two) || binding.btnAccept.getText().equals(title_four)) {
                    showPromptTips();
                } else {
                    // Article tasks always open in the web view, with "finish" passed for status
                    // "4" and "notfinish" otherwise. Video tasks with status "4" open the native
                    // video detail page; other statuses use the web view. Any other solicitation
                    // type does nothing on click.
                    if (solicitationType.equals("ARTICLE")) {
                        if (status.equals("4")) {
                            WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId=" + solcatarticalesData.getArticleId() + "&source=3", solcatarticalesData.getArticleId(), "finish");
                        } else {
                            WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId=" + solcatarticalesData.getArticleId() + "&source=3", solcatarticalesData.getArticleId(), "notfinish");

                        }
                    } else if (solicitationType.equals("VIDEO")) {
                        if (status.equals("4")) {
                            VideoDetailNewActivity.open(solcatarticalesData.getArticleId(), "");
                        } else {
                            WebviewActivity.open("https://m.portal.example/#/marketingVideo?articleId=" + solcatarticalesData.getArticleId() + "&source=3", solcatarticalesData.getArticleId(), "notfinish");
                        }
                    }
                }
            }
        });


        //根据状态,获取签名图片
        TaskSignRecordQueryReq taskSignRecordQueryReq = new TaskSignRecordQueryReq();
        // Long.parseLong throws NumberFormatException on a null or non-numeric id. In that case
        // initView stops after the texts and the button listener have been set, and no signature
        // section is shown.
        long articleId = Long.parseLong(solcatarticalesData.getArticleId());
        long authorId = Long.parseLong(solcatarticalesData.getAuthorId());
        long taskUserId = Long.parseLong(solcatarticalesData.getTaskUserId());
        long userId = Long.parseLong(solcatarticalesData.getUserId());
        taskSignRecordQueryReq.setAuthorId(authorId);
        taskSignRecordQueryReq.setArticleId(articleId);
        taskSignRecordQueryReq.setTaskUserId(taskUserId);
        taskSignRecordQueryReq.setUserId(userId);
        // Status "1" shows only the signature row. Statuses "2", "3", "4" and "6" show both the
        // signature and authorization rows. All of these fetch the images. Statuses "0", "5" and
        // any other value show neither row and send no request.
        switch (status) {
            case "0":
                break;
            case "1":
                //获取签名图片
                binding.llSign.setVisibility(View.VISIBLE);
                getSignBitmap(taskSignRecordQueryReq);
                break;
            case "2":
                binding.llSign.setVisibility(View.VISIBLE);
                binding.llAuthorizeSign.setVisibility(View.VISIBLE);
                getSignBitmap(taskSignRecordQueryReq);
                break;
            case "3":
                binding.llSign.setVisibility(View.VISIBLE);
                binding.llAuthorizeSign.setVisibility(View.VISIBLE);
                getSignBitmap(taskSignRecordQueryReq);
                break;
            case "4":
                binding.llSign.setVisibility(View.VISIBLE);
                binding.llAuthorizeSign.setVisibility(View.VISIBLE);
                getSignBitmap(taskSignRecordQueryReq);
                break;
            case "5":
                break;
            case "6":
                binding.llSign.setVisibility(View.VISIBLE);
                binding.llAuthorizeSign.setVisibility(View.VISIBLE);
                getSignBitmap(taskSignRecordQueryReq);
                break;
            default:
        }
    }

    /**
     * 签名
     */
    public void sign(Bitmap bitmap) {
        // The task-user id is the business id and 3 is the type. If no task data was read, the
        // body is sent without a business id.
        SignBody signBody = new SignBody();
        if (solcatarticalesData != null) {
            signBody.setBizId(solcatarticalesData.getTaskUserId());
        }
        signBody.setType(3);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .submitSignTask(signBody),
                new RxSubscriber<Result>(mContext, "确认中...") {
                    @Override
                    public void onFinish(String msg, int code) {
                        if (code == -1) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // On success the page is moved to the state that status "1" shows: only
                        // the signature row is visible, and the label becomes the publish label
                        // for the solicitation type.
                        if (result.getCode() == 1) {
                            binding.llSign.setVisibility(View.VISIBLE);
                            if (solicitationType.equals("ARTICLE")) {
                                binding.btnAccept.setText(title_two);
                            } else {
                                binding.btnAccept.setText(title_four);
                            }
                            //获取签名图片
                            TaskSignRecordQueryReq taskSignRecordQueryReq = new TaskSignRecordQueryReq();
                            // These are the same id conversions as in initView, and they throw in
                            // the same way on a non-numeric id. Here they run inside the network
                            // callback.
                            long articleId = Long.parseLong(solcatarticalesData.getArticleId());
                            long authorId = Long.parseLong(solcatarticalesData.getAuthorId());
                            long taskUserId = Long.parseLong(solcatarticalesData.getTaskUserId());
                            long userId = Long.parseLong(solcatarticalesData.getUserId());
                            taskSignRecordQueryReq.setAuthorId(authorId);
                            taskSignRecordQueryReq.setArticleId(articleId);
                            taskSignRecordQueryReq.setTaskUserId(taskUserId);
                            taskSignRecordQueryReq.setUserId(userId);
                            getSignBitmap(taskSignRecordQueryReq);
                            // The sticky post keeps the last "refresh" event in EventBus, so
                            // subscribers that register later still receive it.
                            EventBus.getDefault().postSticky("refresh");
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }
}
