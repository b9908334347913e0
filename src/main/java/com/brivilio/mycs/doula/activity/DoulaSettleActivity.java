/*
 * Shows the settlement details of one solicitation task and lets the user confirm the fee. open()
 * puts the task data, a done flag and a solicitation type into the intent. initView reads them
 * back, fills the views and wires the buttons. initData then asks the server for the task's
 * signature images, which getSignBitmap loads into three image views by business type. Confirming
 * the fee calls sign(), which posts a type-5 signature record. On success it reveals the
 * settlement views, reloads the signature images and posts a sticky "refresh" event.
 */
package com.brivilio.mycs.doula.activity;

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
import com.brivilio.mycs.databinding.DoulaSettleDetailBinding;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SignBody;
import com.brivilio.mycs.entity.SignImageData;
import com.brivilio.mycs.entity.SolcatarticalesData;
import com.brivilio.mycs.entity.TaskSignRecordQueryReq;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.ConfirmContentDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * <p>Description:* 结算凭证页面 </p>
 **/

public class DoulaSettleActivity extends BaseBindActivity<DoulaSettleDetailBinding> {
    private static final String TAG = "ArticlePublish";

    /**
     * Intent extra keys; open() and initView must use the same keys for the task data, status and
     * solicitation type.
     */
    private static final String SOLCATARTICALESDATA = "solcatarticalesData";
    private static final String PLAYSTATUS = "status";
    private static final String STATUS = "status";
    /**
     * Signature type sent by sign(). It is the same value 5 that getSignBitmap maps to ivSettle,
     * so the reloaded list can show the new settlement signature.
     */
    private static final int CONFIRM_FEE= 5;


    /**
     * State read from the intent in initView and shared by getSingBmp, sign and the click
     * listeners.
     */
    SolcatarticalesData solcatarticalesData;
    String status;
    String solicitationType;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a caller whose context is not an Activity start this screen.
     */
    public static void open(Context context, SolcatarticalesData solcatarticalesData, String doneFlag, String solicitationType) {
        Intent intent = new Intent(context, DoulaSettleActivity.class);
        intent.putExtra(SOLCATARTICALESDATA, solcatarticalesData);
        intent.putExtra("solicitationType",solicitationType);
        intent.putExtra(STATUS, doneFlag);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Returns without a request if initView has not set solcatarticalesData from the intent.
     */
    protected void getSingBmp() {
        if (solcatarticalesData == null) return;

        TaskSignRecordQueryReq req = new TaskSignRecordQueryReq();


        // Each of the four id strings must hold a decimal long. Long.parseLong throws
        // NumberFormatException for null or non-numeric text.
        long  articleId =Long.parseLong(solcatarticalesData.getArticleId());
        long  authorId=Long.parseLong(solcatarticalesData.getAuthorId());
        long  taskUserId =Long.parseLong(solcatarticalesData.getTaskUserId());
        long userId = Long.parseLong(solcatarticalesData.getUserId());
        req.setAuthorId(authorId);
        req.setArticleId(articleId);
        req.setTaskUserId(taskUserId);
        req.setUserId(userId);
        getSignBitmap(req);
    }

    public void  getSignBitmap(TaskSignRecordQueryReq req){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaUserSignList(req)
                , new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String msg, int code) {
                        // Code -1 is the failure code the callback reports; only then is the
                        // message shown.
                        if (code == -1) {
                            showToast(msg);
                        }
                    }


                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Result code 1 means success, and data is then a JSON array of
                        // SignImageData; any other code shows the server message.
                        if (result.getCode() == 1){



                            List<SignImageData> siglist = JSON.parseArray(result.getData().toString(), SignImageData.class);

                            // Types 3, 4 and 5 go to ivSign, ivAuthorize and ivSettle; other types
                            // are ignored. If two entries share a type, the later one is loaded
                            // last into the same view.
                            for (SignImageData sigll: siglist) {


                               if (sigll.getBizType()==3){
                                   if(!TextUtils.isEmpty(sigll.getSignImageUrl())) {
                                       GlideUtil.loadSignAvatar(sigll.getSignImageUrl(), binding.ivSign);
                                   }else {
                                       // An empty URL is still passed so the view gets whatever
                                       // GlideUtil loads for an empty address.
                                       GlideUtil.loadSignAvatar("", binding.ivSign);
                                   }
                               }else if (sigll.getBizType()==4){

                                   if(!TextUtils.isEmpty(sigll.getSignImageUrl())) {
                                       GlideUtil.loadSignAvatar(sigll.getSignImageUrl(), binding.ivAuthorize);

                                   }else {
                                       GlideUtil.loadSignAvatar("", binding.ivAuthorize);

                                   }
                               }else if (sigll.getBizType()==5){
                                   if(!TextUtils.isEmpty(sigll.getSignImageUrl())) {
                                       GlideUtil.loadSignAvatar(sigll.getSignImageUrl(), binding.ivSettle);
                                   }else {
                                       GlideUtil.loadSignAvatar("", binding.ivSettle);
                                   }
                               }
                            }

                        }else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }
    @Override
    protected void initData() {

        // Starts the signature image request once the views and intent data are in place.
        getSingBmp();


    }

    @Override
    protected void initView() {

        // The task data arrives as a Serializable extra written by open().
        solcatarticalesData=  (SolcatarticalesData) getIntent().getSerializableExtra(SOLCATARTICALESDATA);

        status = getIntent().getStringExtra(STATUS);
        solicitationType = getIntent().getStringExtra("solicitationType");

        // All view filling and every button listener are set only when the task data is present
        // and both status and solicitation type are non-empty. Otherwise the layout keeps its
        // defaults and the buttons do nothing.
        if(solcatarticalesData!=null && !TextUtils.isEmpty(status) && !TextUtils.isEmpty(solicitationType)){

            if (solicitationType.equals("DOULA_ARTICLE")){
                binding.btnLook.setText("查看抖喇");
            }else {
                binding.btnLook.setText("查看抖喇");
            }

            binding.tdvAccountTitle.setTitle("详情");
            binding.tdvAccountTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
                @Override
                public void onTitleLeftClick() {
                    finish();
                }
            });

            // Any task type other than "DOULA_ARTICLE" shows 视频, including null or empty.
            binding.tvTaskType.setText(!TextUtils.isEmpty(solcatarticalesData.getTaskType()) && solcatarticalesData.getTaskType().equals("DOULA_ARTICLE")?"图文":"视频");

            binding.tvTaskName.setText(solcatarticalesData.getTaskName());//任务名称

            binding.tvDemand.setText(solcatarticalesData.getRequireDesc());//需求
            // Only the text before the first space of each time is kept, so a start of "A 10:00"
            // and an end of "B 18:00" show as "A~B".
            binding.tvTasktime.setText(solcatarticalesData.getStartTime().split(" ")[0] +"~"+solcatarticalesData.getEndTime().split(" ")[0] );//任务时间

            binding.tvCost.setText(solcatarticalesData.getBudgetFee()+"元");// 预算费用
            binding.tvAwardExtra.setText("按点击量计算\n"+"奖励标准："+solcatarticalesData.getExtraBonusPrice()+"元/人"+"\n"+"奖励有效期：发布"+solcatarticalesData.getExtraBonusEffeday()+"天内"+"\n"+"奖励上限:"+solcatarticalesData.getExtraBonusLimit()+"元");
            binding.tvSettle.setText(solcatarticalesData.getSettleTimeDesc());
            // Shows an empty name when there is no user name; otherwise the name followed by the
            // phone in parentheses.
            binding.tvTaskerName.setText(TextUtils.isEmpty(solcatarticalesData.getUserName())?"":solcatarticalesData.getUserName()+" ("+solcatarticalesData.getPhone()+")");

            binding.tvFee.setText(solcatarticalesData.getTotalFee()+"元");



            binding.btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new ConfirmContentDialog(DoulaSettleActivity.this, "点击确认，确认费用", new ConfirmContentDialog.AnswerDialogCallback() {
                        @Override
                        public void sureCallback() {
                            // No bitmap is passed; sign() builds the request only from the task
                            // data.
                            sign(null);
                        }

                        @Override
                        public void cancelCallback() {

                        }
                    }).show();

                }
            });


            binding.btnLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Article tasks open the article page and every other task type opens the
                    // video page. Both pass the article id and the "finish" argument.
                    if ("DOULA_ARTICLE".equals(solcatarticalesData.getTaskType())){
                        // 图文
                        WebviewDoulaActivity.open("https://m.site.example/#/marketingDoulaArticle?articleId=" + solcatarticalesData.getArticleId() + "&source=3"
                                , solcatarticalesData.getArticleId(), "finish");
                    }else {



                        // 视频
                        WebviewDoulaActivity.open("https://m.site.example/#/marketingDoulaVideo?articleId=" + solcatarticalesData.getArticleId() + "&source=3"
                                , solcatarticalesData.getArticleId(), "finish");


                    }


                }
            });


        }

    }



    /**
     * Posts a fee-confirmation signature with the task user id as business id, the total fee as
     * validation data and CONFIRM_FEE as type.
     */
    public  void  sign(Bitmap bitmap){
        SignBody temp = new SignBody();

        if(solcatarticalesData!=null) {
            temp.setBizId(solcatarticalesData.getTaskUserId());
        }
        temp.setValidData(solcatarticalesData.getTotalFee()+"");
        temp.setType(CONFIRM_FEE);


        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitSignTask(temp)
                , new RxSubscriber<Result>(mContext,"确认中...") {
                    @Override
                    public void onFinish(String msg, int code) {
                        if (code == -1) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1){

                            // Success reveals the settlement block with the confirmed fee and
                            // hides the accept row. Reloading the signatures then fills ivSettle.
                            binding.ivSettlePay.setVisibility(View.VISIBLE);
                            binding.llSettle.setVisibility(View.VISIBLE);
                            binding.tvSettleCosts.setText(solcatarticalesData.getTotalFee()+"元");
                            binding.ivSettle.setVisibility(View.VISIBLE);
                            binding.rlAccept.setVisibility(View.GONE);
                            getSingBmp();

                            // 发送刷新事件
                            EventBus.getDefault().postSticky("refresh");
                        }else {
                            showToast(result.getMessage());
                        }
                    }
                });



    }


}
