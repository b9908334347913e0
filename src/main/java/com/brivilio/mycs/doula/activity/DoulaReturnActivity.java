/*
 * Shows the details of a returned doula task from a SolcatarticalesData passed in the launching
 * Intent, and lets the user reopen that task's content for editing. initView reads the extras,
 * fills the labels, wires the buttons and then asks the server for the task detail by task-user
 * id. getSingBmp asks for the signature records and loads them into two image views by business
 * type. The solcatarticalesData field is shared by these steps: the Intent sets it, a successful
 * detail response replaces it, and the button handlers read whichever copy is current when
 * clicked.
 */
package com.brivilio.mycs.doula.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.databinding.DoulaRerturnDetailBinding;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SignImageData;
import com.brivilio.mycs.entity.SolcatarticalesData;
import com.brivilio.mycs.entity.SolcatarticalesData.ArticleVideoDetailResp;
import com.brivilio.mycs.entity.TaskSignRecordQueryReq;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.PromptDialog;

import java.util.List;

public class DoulaReturnActivity extends BaseBindActivity<DoulaRerturnDetailBinding> {
    private  static final String TAG = "ArticlePrePublish";
    /**
     * Intent extra keys used by both open and initView; the solicitationType key is an inline
     * literal that must match in both places.
     */
    private static final String SOLCATARTICALESDATA = "solcatarticalesData";
    private static final String STATUS = "status";
    /**
     * Set from the Intent in initView and overwritten when the detail request succeeds; getSingBmp
     * returns without a request while it is null.
     */
    SolcatarticalesData solcatarticalesData;
    String  solicitationType;
    String status;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so callers may pass a non-Activity context; initView reads the
     * task back with getSerializableExtra.
     */
    public static void open(Context context, SolcatarticalesData solcatarticalesData, String status, String solicitationType) {
        Intent intent = new Intent(context, DoulaReturnActivity.class);
        intent.putExtra(SOLCATARTICALESDATA, solcatarticalesData);
        intent.putExtra("solicitationType", solicitationType);
        intent.putExtra(STATUS, status);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * 退回说明
     */
    private void showPromptTips() {
        PromptDialog mPromptDialog = new PromptDialog(getContext());
        mPromptDialog.setTtile("退回说明");
        // A null or empty return note is shown as an empty string rather than passed to the dialog
        // as null.
        mPromptDialog.setContent(TextUtils.isEmpty(solcatarticalesData.getReturnDesc())?"":solcatarticalesData.getReturnDesc());
        mPromptDialog.setOk("确认");
        mPromptDialog.show();
    }
    /**
     * 发布提示文本
     */
    private void showPublishPromptTips() {
        PromptDialog mPromptDialog = new PromptDialog(getContext());
        mPromptDialog.setPromptContent(getString(R.string.promp_text));
        mPromptDialog.setOk("确认");
        mPromptDialog.show();
    }
    /**
     * 获取任务详情
     */
    public void getDoulaUserTaskDetail(String taskUserId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaUserTaskDetail(taskUserId),
                new RxSubscriber<Result>(DoulaReturnActivity.this) {
                    @Override
                    public void onFinish(String message, int code) {
                        // A code of -1 is the error signal from the subscriber; its message is
                        // shown as a toast.
                        if (code == -1) {
                            Toast.makeText(DoulaReturnActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Code 1 means success, and only the field is replaced: labels set in
                        // initView keep their Intent values, while later clicks on the edit button
                        // use the server's copy.
                        if (result.getCode() == 1) {
                            solcatarticalesData = result.getData(SolcatarticalesData.class);
                        } else {
                            Toast.makeText(DoulaReturnActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    /**
     *获取签名图片
     */
    public void getSignBitmap(TaskSignRecordQueryReq taskSignRecordQueryReq) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaUserSignList(taskSignRecordQueryReq),
                new RxSubscriber<Result>(DoulaReturnActivity.this) {
                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1) {
                            showToast(message);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            // The payload is turned back into text and parsed as a JSON array of
                            // SignImageData records.
                            List<SignImageData> signImageDataList = JSON.parseArray(result.getData().toString(), SignImageData.class);
                            for(SignImageData signImageData:signImageDataList){
                                // Business type 3 fills ivSign and type 4 fills ivAuthorize; other
                                // types are ignored, and a later record of the same type
                                // overwrites an earlier one.
                                if(signImageData.getBizType()==3){
                                    if(!TextUtils.isEmpty(signImageData.getSignImageUrl()))
                                    GlideUtil.loadSignAvatar(signImageData.getSignImageUrl(),binding.ivSign);
                                    else{
                                        // A null or empty URL is passed on as "" to the same
                                        // loader, so each matched view still goes through
                                        // GlideUtil.
                                        GlideUtil.loadSignAvatar("",binding.ivSign);
                                    }
                                }else if(signImageData.getBizType()==4){
                                    if(!TextUtils.isEmpty(signImageData.getSignImageUrl()))
                                    GlideUtil.loadSignAvatar(signImageData.getSignImageUrl(),binding.ivAuthorize);
                                    else{
                                        GlideUtil.loadSignAvatar("",binding.ivAuthorize);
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
     * Builds the signature query from the four ids of the current task data and sends it through
     * getSignBitmap.
     */
    protected void getSingBmp() {
        if (solcatarticalesData == null) return;
        TaskSignRecordQueryReq taskSignRecordQueryReq = new TaskSignRecordQueryReq();
        // All four IDs must be numeric strings; a null or non-numeric value throws
        // NumberFormatException. Without solcatarticalesData nothing is requested.
        long articleId = Long.parseLong(solcatarticalesData.getArticleId());
        long authorId = Long.parseLong(solcatarticalesData.getAuthorId());
        long taskUserId = Long.parseLong(solcatarticalesData.getTaskUserId());
        long userId = Long.parseLong(solcatarticalesData.getUserId());
        taskSignRecordQueryReq.setAuthorId(authorId);
        taskSignRecordQueryReq.setArticleId(articleId);
        taskSignRecordQueryReq.setTaskUserId(taskUserId);
        taskSignRecordQueryReq.setUserId(userId);
        getSignBitmap(taskSignRecordQueryReq);
    }

    @Override
    protected void initData() {
        // Screen data beyond the Intent extras comes from the signature request started here.
        getSingBmp();
    }

    @Override
    protected void initView( ) {
        solcatarticalesData = (SolcatarticalesData) this.getIntent().getSerializableExtra(SOLCATARTICALESDATA);
        status =  this.getIntent().getStringExtra(STATUS);
        solicitationType =  this.getIntent().getStringExtra("solicitationType");
        // If the task, status or solicitation type is missing, the screen stays unfilled, no click
        // handlers are set and no detail request is made.
        if (solcatarticalesData == null || TextUtils.isEmpty(status) || TextUtils.isEmpty(solicitationType)) {
            return;
        }
        // Only the type DOULA_ARTICLE relabels the button; every other type, including null, keeps
        // the layout's text and is handled as a video.
        if ("DOULA_ARTICLE".equals((solcatarticalesData.getTaskType()))) {
            binding.btnOk.setText("编辑抖喇");
        }
        binding.tdvAccountTitle.setTitle("详情");
        binding.tdvAccountTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        // The same rule as the button: DOULA_ARTICLE shows the article label, and anything else,
        // empty included, shows the video label.
        binding.tvTaskType.setText(!TextUtils.isEmpty(solcatarticalesData.getTaskType()) && solcatarticalesData.getTaskType().equals("DOULA_ARTICLE") ? "图文" : "视频");
        binding.tvTaskName.setText(solcatarticalesData.getTaskName());
        binding.tvDemand.setText(solcatarticalesData.getRequireDesc());
        // Keeps the text before the first space of each time, so a value of "<day> 09:00" shows
        // only "<day>"; a null start or end time throws.
        binding.tvTasktime.setText(solcatarticalesData.getStartTime().split(" ")[0] + "~" + solcatarticalesData.getEndTime().split(" ")[0]);
        binding.tvCost.setText(solcatarticalesData.getBudgetFee() + "元");
        // The extra-bonus block is built as four lines: how it is counted, the price per person,
        // the valid days after publishing, and the limit.
        binding.tvAwardExtra.setText("按点击量计算\n奖励标准：" + solcatarticalesData.getExtraBonusPrice() + "元/人" + "\n奖励有效期：发布" + solcatarticalesData.getExtraBonusEffeday() + "天内" + "\n奖励上限:" + solcatarticalesData.getExtraBonusLimit() + "元");
        binding.tvSettle.setText(solcatarticalesData.getSettleTimeDesc());
        // An empty user name blanks the whole label, phone included; otherwise it reads "name
        // (phone)".
        binding.tvTaskerName.setText(TextUtils.isEmpty(solcatarticalesData.getUserName()) ? "" : solcatarticalesData.getUserName() + " (" + solcatarticalesData.getPhone() + ")");
        binding.btnExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPromptTips();
            }
        });
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Article tasks open TextPublishActivity and all other types open
                // VideoPublishActivity, each with the stored article or video fields.
                if ("DOULA_ARTICLE".equals(solcatarticalesData.getTaskType())) {
                    ArticleVideoDetailResp articleVideoDetailResp = solcatarticalesData.getArticleVideoDetailResp();
                    if (articleVideoDetailResp != null) {
                        // Missing author info gives an empty author id and name instead of
                        // skipping the edit.
                        String authorId = articleVideoDetailResp.getAuthorInfoResp() != null ? articleVideoDetailResp.getAuthorInfoResp().getAuthorId() : "";
                        String authorName= articleVideoDetailResp.getAuthorInfoResp() != null ? articleVideoDetailResp.getAuthorInfoResp().getAuthorName() : "";
                        // A null category list stops with a toast; otherwise only the first
                        // category is forwarded, so an empty list throws.
                        if (articleVideoDetailResp.getCategories() != null) {
                            TextPublishActivity.open(DoulaReturnActivity.this,
                                    false, solcatarticalesData.getTaskName(), solcatarticalesData.getArticleId(),
                                    solcatarticalesData.getTaskId(),solcatarticalesData.getTaskUserId(),
                                    articleVideoDetailResp.getDescription(),articleVideoDetailResp.getCategories().get(0),
                                    articleVideoDetailResp.getCategoryIds(), articleVideoDetailResp.getUrlTitle(),
                                    articleVideoDetailResp.getUrl(), articleVideoDetailResp.getCoverImages(),
                                    articleVideoDetailResp.getCoverImgIdList(),authorId,authorName);
                        } else {
                            showToast("分类为空");
                        }

                    }
                } else {
                    ArticleVideoDetailResp articleVideoDetailResp = solcatarticalesData.getArticleVideoDetailResp();
                    if (articleVideoDetailResp != null) {
                        String authorId = articleVideoDetailResp.getAuthorInfoResp() != null ? articleVideoDetailResp.getAuthorInfoResp().getAuthorId() : "";
                        String authorName= articleVideoDetailResp.getAuthorInfoResp() != null ? articleVideoDetailResp.getAuthorInfoResp().getAuthorName() : "";
                        if (articleVideoDetailResp.getCategories() != null) {
                            // The video path also forwards the VOD URL and VOD id from
                            // getContentObj().
                            VideoPublishActivity.open(DoulaReturnActivity.this,
                                    false, solcatarticalesData.getTaskName(), solcatarticalesData.getArticleId(),
                                    solcatarticalesData.getTaskId(),solcatarticalesData.getTaskUserId(),
                                    articleVideoDetailResp.getDescription(),articleVideoDetailResp.getCategories().get(0),
                                    articleVideoDetailResp.getCategoryIds(), articleVideoDetailResp.getUrlTitle(),
                                    articleVideoDetailResp.getUrl(), articleVideoDetailResp.getCoverImages(),
                                    articleVideoDetailResp.getCoverImgIdList(),articleVideoDetailResp.getContentObj().getVodUrl(),
                                    articleVideoDetailResp.getContentObj().getVodId(),authorId,authorName);
                        } else {
                            showToast("分类为空");
                        }
                    }
                }
                // Runs on every path, so the screen also closes after the empty-category toast or
                // when getArticleVideoDetailResp() is null.
                finish();

            }
        });
        // Only reached when all extras were present, using the task-user id from the Intent copy.
        getDoulaUserTaskDetail(solcatarticalesData.getTaskUserId());

    }
}
