/*
 * Shows a read-only detail screen for one solicitation task item that is awaiting or has received
 * payment. open packs a SolcatarticalesData, a status string and a solicitation type into the
 * intent. initView reads them back, fills the text fields and the payment badge, and wires the
 * back and view buttons. initData turns four ids from the same data into a TaskSignRecordQueryReq
 * and asks the server for signature images, which are matched by bizType to one of three image
 * views. The UI setup is skipped unless the data, status and type are all present.
 */
package com.brivilio.mycs.ui.activity.article;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.databinding.ActivityPayDetailBinding;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SignImageData;
import com.brivilio.mycs.entity.SolcatarticalesData;
import com.brivilio.mycs.entity.TaskSignRecordQueryReq;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.TitleDefaultView;

import java.util.List;

/**
 * 待收款
 */
public class ArticlePublishPayActivity extends BaseBindActivity<ActivityPayDetailBinding> {
    private static final String TAG = "ArticlePublish";
    /**
     * Intent extra keys; open and initView must use the same strings, or the values do not
     * round-trip.
     */
    private static final String SOLCATARTICALESDATA = "solcatarticalesData";
    /**
     * Holds the same value as STATUS, so reading with this key in initView finds what open wrote
     * under STATUS; changing either one alone breaks the status lookup.
     */
    private static final String PLAYSTATUS = "status";
    private static final String STATUS = "status";

    /**
     * Set only in initView from the intent, and stays null when the extra is missing; getSingBmp
     * reads it without a null check.
     */
    SolcatarticalesData solcatarticalesData;
    String status;
    String solicitationType;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-Activity context. initView reads the
     * data object back with getSerializableExtra.
     */
    public static void open(Context context, SolcatarticalesData solcatarticalesData, String status, String solicitationType) {
        Intent intent = new Intent(context, ArticlePublishPayActivity.class);
        intent.putExtra(SOLCATARTICALESDATA, solcatarticalesData);
        intent.putExtra("solicitationType", solicitationType);
        intent.putExtra(STATUS, status);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Fetches the user's signature records and routes each image by bizType: 3 goes to ivSign, 4
     * to ivAuthorize and 5 to ivSettle, and any other bizType is ignored. An entry without a URL
     * still calls the loader with an empty string for its view. If two entries share a bizType,
     * both load into the same view and the later one is loaded last.
     */
    public void getSignBitmap(TaskSignRecordQueryReq taskSignRecordQueryReq) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getUserSignList(taskSignRecordQueryReq), new RxSubscriber<Result>(this) {

            @Override
            public void onFinish(String msg, int code) {
                // Only finish code -1 is shown as a toast; other finishing codes pass silently.
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 marks success. The data is turned back into text and parsed by fastjson
                // as a JSON array, so a payload that is not an array makes parseArray throw. Any
                // other code shows the server message.
                if (result.getCode() == 1) {
                    List<SignImageData> signImageDataList = JSON.parseArray(result.getData().toString(), SignImageData.class);
                    for (SignImageData signImageData : signImageDataList) {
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
     * 签名字转为bitmap
     */
    protected void getSingBmp() {
        // Each id string must parse as a long; a null, empty or non-numeric value makes
        // Long.parseLong throw, and no request is sent.
        TaskSignRecordQueryReq taskSignRecordQueryReq = new TaskSignRecordQueryReq();
        long articleId = Long.parseLong(solcatarticalesData.getArticleId());
        long authorId = Long.parseLong(solcatarticalesData.getAuthorId()); //Cp
        long taskUserId = Long.parseLong(solcatarticalesData.getTaskUserId()); //任务ID
        long userId = Long.parseLong(solcatarticalesData.getUserId());
        taskSignRecordQueryReq.setAuthorId(authorId);
        taskSignRecordQueryReq.setArticleId(articleId);
        taskSignRecordQueryReq.setTaskUserId(taskUserId);
        taskSignRecordQueryReq.setUserId(userId);
        getSignBitmap(taskSignRecordQueryReq);
    }

    @Override
    protected void initData() {
        // Needs solcatarticalesData already set by initView, because getSingBmp reads its ids.
        getSingBmp();
    }

    @Override
    protected void initView() {
        solcatarticalesData = (SolcatarticalesData) getIntent().getSerializableExtra(SOLCATARTICALESDATA);
        status = getIntent().getStringExtra(PLAYSTATUS);
        solicitationType = getIntent().getStringExtra("solicitationType");
        //查看的类型:ARTICLE/VIDEO
        if (solcatarticalesData != null && !TextUtils.isEmpty(status) && !TextUtils.isEmpty(solicitationType)) {
            binding.tdvAccountTitle.setTitle("\u8be6\u60c5");
            // Any type other than exactly "ARTICLE" gets the second label, while the click handler
            // below acts only on "ARTICLE" and "VIDEO".
            if (solicitationType.equals("ARTICLE")) {
                binding.btnAccept.setText("\u67e5\u770b\u6587\u7ae0");
            } else {
                binding.btnAccept.setText("\u67e5\u770b\u89c6\u9891");
            }
            binding.tdvAccountTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {

                @Override
                public void onTitleLeftClick() {
                    finish();
                }
            });
            // Only a task type equal to "ARTICLE" picks the first label; null, empty or any other
            // value falls to the second.
            binding.tvTaskType.setText(!TextUtils.isEmpty(solcatarticalesData.getTaskType()) && solcatarticalesData.getTaskType().equals("ARTICLE") ? "\u6587\u7ae0\u5f81\u96c6" : "\u89c6\u9891\u5f81\u96c6");
            binding.tvTaskName.setText(solcatarticalesData.getTaskName());
            binding.tvDemand.setText(solcatarticalesData.getRequireDesc());
            // Keeps the text before the first space of each time, so a value with a date part and
            // a time part shows only the date part. A value without a space is shown whole, and a
            // null start or end time throws.
            binding.tvTasktime.setText(solcatarticalesData.getStartTime().split(" ")[0] + "~" + solcatarticalesData.getEndTime().split(" ")[0]);
            binding.tvCost.setText(solcatarticalesData.getBudgetFee() + "\u5143");
            // Builds one multi-line text from the extra bonus price, effective days and limit,
            // joined by fixed labels and newlines.
            binding.tvAwardExtra.setText("\u6309\u70b9\u51fb\u91cf\u8ba1\u7b97\n\u5956\u52b1\u6807\u51c6\uff1a" + solcatarticalesData.getExtraBonusPrice() + "\u5143/\u4eba\n\u5956\u52b1\u6709\u6548\u671f\uff1a\u53d1\u5e03" + solcatarticalesData.getExtraBonusEffeday() + "\u5929\u5185\n\u5956\u52b1\u4e0a\u9650:" + solcatarticalesData.getExtraBonusLimit() + "\u5143");
            binding.tvSettle.setText(solcatarticalesData.getSettleTimeDesc());
            // An empty user name blanks the field; otherwise it shows the name followed by the
            // phone in parentheses.
            binding.tvTaskerName.setText(TextUtils.isEmpty(solcatarticalesData.getUserName()) ? "" : solcatarticalesData.getUserName() + " (" + solcatarticalesData.getPhone() + ")");
            binding.tvSettleCost.setText(solcatarticalesData.getTotalFee() + "\u5143");

            // Status "2" and "3" each set their own badge image; any other status leaves ivPay
            // with its layout background.
            switch (status) {
                case "2":
                    //待收款
                    binding.ivPay.setBackgroundResource(R.mipmap.public_img_tbpaid);
                    break;
                case "3":
                    //已收款
                    binding.ivPay.setBackgroundResource(R.mipmap.public_img_paid1);
                    break;
                default:
                    break;
            }
            binding.btnAccept.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // ARTICLE opens a web page built from the article id with a fixed source
                    // parameter, and VIDEO opens the video detail screen with the same id; any
                    // other type does nothing on tap.
                    if (solicitationType.equals("ARTICLE")) {
                        WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId=" + solcatarticalesData.getArticleId() + "&source=3", solcatarticalesData.getArticleId(), "finish");
                    } else if (solicitationType.equals("VIDEO")) {
                        VideoDetailNewActivity.open(solcatarticalesData.getArticleId(), "");
                    }
                }
            });
        }
    }
}
