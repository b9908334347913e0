/*
 * Shows the settlement details of one article or video solicitation task, lets the user confirm
 * the fee, and displays the signature, authorization and settlement images tied to it. open()
 * packs the task data, status and solicitation type into the intent. initView reads them back,
 * fills the labels and wires the buttons, and initData then calls getSingBmp, which builds a
 * record query from the task's ids so getSignBitmap can fetch and place the sign images.
 * Confirming the fee goes through a dialog to sign(), which submits the fee and, on success,
 * reveals the settlement views, reloads the images and posts a sticky refresh event. getSingBmp
 * reads solcatarticalesData, which initView fills, so it relies on initView having run first.
 */
package com.brivilio.mycs.ui.activity.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.databinding.ActivitySettleDetailBinding;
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

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ArticleSettleActivity extends BaseBindActivity<ActivitySettleDetailBinding> {

    private static final String STATUS = "status";
    private static final String PLAYSTATUS = "status";
    private static final String TAG = "ArticlePublish";

    /**
     * Sent as the SignBody type in sign() to mark the request as a fee confirmation.
     */
    private static final int CONFIRM_FEE = 5;
    /**
     * Filled from the intent in initView and read by getSingBmp, both button handlers and sign().
     */
    SolcatarticalesData solcatarticalesData;
    String status, solicitationType;
    private static final String SOLCATARTICALESDATA = "solcatarticalesData";

    /**
     * initView reads the task data back with getSerializableExtra, so the object has to travel as
     * a Serializable extra; FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen.
     */
    public static void open(Context context, SolcatarticalesData solcatarticalesData, String status, String solicitationType) {
        Intent go2webDetail = new Intent(context, ArticleSettleActivity.class);
        go2webDetail.putExtra(SOLCATARTICALESDATA, solcatarticalesData);
        go2webDetail.putExtra("solicitationType", solicitationType);
        go2webDetail.putExtra(STATUS, status);
        go2webDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(go2webDetail);
    }

    /**
     * Fetches the user's sign records and, when the server returns code 1, parses the data as a
     * JSON array of SignImageData and routes each record to one of three image views by its
     * bizType.
     */
    public void getSignBitmap(TaskSignRecordQueryReq recordQueryReq) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getUserSignList(recordQueryReq)
                , new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String errorMsg, int errorCode) {
                        // Only error code -1 shows the message; other failure codes end silently.
                        if (errorCode == -1) {
                            showToast(errorMsg);
                        }
                    }

                    @Override
                    public void onNext(Result result) {

                        super.onNext(result);
                        if (result.getCode() == 1) {
                            List<SignImageData> signImageDataList = JSON.parseArray(result.getData().toString(), SignImageData.class);
                            // bizType 3: signature, 4: authorization, 5: settlement
                            for (SignImageData signImageData : signImageDataList) {
                                // Records with a bizType other than 3, 4 or 5 are skipped, and if
                                // several records share a type, the last one in the list sets that
                                // view's image.
                                if (signImageData.getBizType() == 3) {
                                    if (!TextUtils.isEmpty(signImageData.getSignImageUrl())) {
                                        GlideUtil.loadSignAvatar(signImageData.getSignImageUrl(), binding.ivSign);
                                    } else {
                                        GlideUtil.loadSignAvatar("", binding.ivSign);
                                    }
                                } else if (signImageData.getBizType() == 4) {
                                    if (!TextUtils.isEmpty(signImageData.getSignImageUrl())) {
                                        GlideUtil.loadSignAvatar(signImageData.getSignImageUrl(), binding.ivAuthorize);
                                    } else {
                                        GlideUtil.loadSignAvatar("", binding.ivAuthorize);
                                    }
                                } else if (signImageData.getBizType() == 5) {
                                    if (!TextUtils.isEmpty(signImageData.getSignImageUrl())) {
                                        GlideUtil.loadSignAvatar(signImageData.getSignImageUrl(), binding.ivSettle);
                                    } else {
                                        GlideUtil.loadSignAvatar("", binding.ivSettle);
                                    }
                                }
                            }

                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });

    }

    /**
     * Each id arrives as a string and goes through Long.parseLong, so a null or non-numeric id
     * throws NumberFormatException before any request is sent.
     */
    protected void getSingBmp() {
        TaskSignRecordQueryReq recordQueryReq = new TaskSignRecordQueryReq();
        long articleId = Long.parseLong(solcatarticalesData.getArticleId());
        long authorId = Long.parseLong(solcatarticalesData.getAuthorId());
        long taskUserId = Long.parseLong(solcatarticalesData.getTaskUserId());
        long userId = Long.parseLong(solcatarticalesData.getUserId());
        recordQueryReq.setAuthorId(authorId);
        recordQueryReq.setArticleId(articleId);
        recordQueryReq.setTaskUserId(taskUserId);
        recordQueryReq.setUserId(userId);
        getSignBitmap(recordQueryReq);
    }

    @Override
    protected void initData() {
        // Loads the sign images as soon as the screen's data is initialised, using the ids read in
        // initView.
        getSingBmp();
    }

    @Override
    protected void initView() {
        solcatarticalesData = (SolcatarticalesData) getIntent().getSerializableExtra(SOLCATARTICALESDATA);
        status = getIntent().getStringExtra(STATUS);
        solicitationType = getIntent().getStringExtra("solicitationType");
        // If any extra is missing, the method stops here: the layout keeps its default text and
        // neither button gets a listener.
        if (solcatarticalesData == null || TextUtils.isEmpty(status) || TextUtils.isEmpty(solicitationType)) {
            return;
        }
        // Any solicitation type other than "ARTICLE" gets the video label, although the click
        // handler below opens something only for "ARTICLE" and "VIDEO".
        if (solicitationType.equals("ARTICLE")) {
            binding.btnLook.setText("查看文章");
        } else {
            binding.btnLook.setText("查看视频");
        }
        binding.tdvAccountTitle.setTitle("详情");
        binding.tdvAccountTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });


        // The label checks taskType, not the solicitationType extra, so the two can differ; an
        // empty or unknown taskType shows the video label.
        binding.tvTaskType.setText(!TextUtils.isEmpty(solcatarticalesData.getTaskType()) && solcatarticalesData.getTaskType().equals("ARTICLE") ? "文章征集" : "视频征集");
        binding.tvTaskName.setText(solcatarticalesData.getTaskName());
        binding.tvDemand.setText(solcatarticalesData.getRequireDesc());
        // Only the text before the first space is kept from each time, so a date-plus-clock value
        // shows just its date part, and the start and end are joined with a tilde.
        binding.tvTasktime.setText(solcatarticalesData.getStartTime().split(" ")[0] + "~" + solcatarticalesData.getEndTime().split(" ")[0]);
        binding.tvCost.setText(solcatarticalesData.getBudgetFee() + "元");
        // Builds a three-line description of the extra bonus from its per-person price, its
        // validity period in days and its upper limit.
        binding.tvAwardExtra.setText("按点击量计算\n奖励标准：" + solcatarticalesData.getExtraBonusPrice() + "元/人" + "\n奖励有效期：发布" + solcatarticalesData.getExtraBonusEffeday() + "天内" + "\n奖励上限:" + solcatarticalesData.getExtraBonusLimit() + "元");
        binding.tvSettle.setText(solcatarticalesData.getSettleTimeDesc());

        // When the user name is empty, the field is blank and the phone is not shown; otherwise
        // the phone follows the name in parentheses.
        binding.tvTaskerName.setText(TextUtils.isEmpty(solcatarticalesData.getUserName()) ? "" : solcatarticalesData.getUserName() + " (" + solcatarticalesData.getPhone() + ")");
        binding.tvFee.setText(solcatarticalesData.getTotalFee() + "元");
        // The fee is only submitted after the user accepts the confirmation dialog; cancelling
        // does nothing.
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmContentDialog confirmContentDialog = new ConfirmContentDialog(ArticleSettleActivity.this, "点击确认，确认费用", new ConfirmContentDialog.AnswerDialogCallback() {
                    @Override
                    public void sureCallback() {
                        sign(null);
                    }

                    @Override
                    public void cancelCallback() {

                    }
                });
                confirmContentDialog.show();
            }
        });
        binding.btnLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "ARTICLE" opens the article web page keyed by articleId, and "VIDEO" opens the
                // video detail screen with the same id; any other type makes the button do
                // nothing.
                if (solicitationType.equals("ARTICLE")) {
                    WebviewActivity.open("https://m.app.example/#/marketingArticle"
                            + "?articleId=" + solcatarticalesData.getArticleId() + "&source=3", solcatarticalesData.getArticleId(), "finish");
                } else if (solicitationType.equals("VIDEO")) {
                    VideoDetailNewActivity.open(solcatarticalesData.getArticleId(), "");
                }
            }
        });
    }

    /**
     * Submits the fee confirmation; the bitmap parameter is not read, and the confirm dialog
     * passes null.
     */
    public void sign(Bitmap bp) {
        SignBody signBody = new SignBody();
        if (solcatarticalesData != null) {
            signBody.setBizId(solcatarticalesData.getTaskUserId());
        }
        // The amount being confirmed is sent as the total fee converted to a string, e.g. 120
        // becomes "120".
        signBody.setValidData(solcatarticalesData.getTotalFee() + "");
        signBody.setType(CONFIRM_FEE);
        // The subscriber is built with a progress message that is shown while the request runs.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitSignTask(signBody), new RxSubscriber<Result>(mContext, "确认中...") {
            @Override
            public void onFinish(String errorMsg, int errorCode) {
                if (errorCode == -1) {
                    showToast(errorMsg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // On success the settlement marker, row and amount become visible and the accept
                // row is hidden, so the fee cannot be confirmed a second time from this screen.
                if (result.getCode() == 1) {
                    binding.ivSettlePay.setVisibility(View.VISIBLE);
                    binding.llSettle.setVisibility(View.VISIBLE);
                    binding.tvSettleCosts.setText(solcatarticalesData.getTotalFee() + "元");
                    binding.ivSettle.setVisibility(View.VISIBLE);
                    binding.rlAccept.setVisibility(View.GONE);
                    // Refetches the sign records so the new settlement signature (bizType 5) is
                    // loaded into ivSettle.
                    getSingBmp();
                    // The event is posted sticky, so a subscriber that registers after this point
                    // still receives the "refresh" string.
                    EventBus.getDefault().postSticky("refresh");
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }
}
