/*
 * Shows a detail screen for one solicitation task record handed in through Intent extras. It
 * labels the task, shows a payment stamp for the status and loads up to three signature images.
 * open() packs the record, status and solicitation type into extras, and initView reads them back
 * and binds the views. getSingBmp builds a sign-list query from the record's ids; it does nothing
 * until initView has stored the record. The accept button either opens a web page for article
 * tasks, or fetches the article detail, copies it into a VideoInfo and opens the video screen.
 */
package com.brivilio.mycs.doula.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.databinding.DoulaPayDetailBinding;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.DoulaDetailReqBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SignImageData;
import com.brivilio.mycs.entity.SolcatarticalesData;
import com.brivilio.mycs.entity.TaskSignRecordQueryReq;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.TitleDefaultView;

import java.util.List;

/**
 * Binds its views through the generic binding supplied by BaseBindActivity, so every view access
 * goes through the binding field.
 */
public class DoulaPublishPayActivity extends BaseBindActivity<DoulaPayDetailBinding> {
    private  final static String TAG = "ArticlePublish";
    private final static String SOLCATARTICALESDATA = "solcatarticalesData";
    private final static String STATUS = "status";
    /**
     * Filled only in initView from the Intent extras; until then these are null, and getSingBmp
     * returns early while the record is null.
     */
    SolcatarticalesData solcatarticalesData;
    String status;
    String solicitationType;
    private final static String PLAYSTATUS = "status";
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity Context. A null
     * record or an empty status or solicitation type makes initView stop before binding anything,
     * so callers must supply all three.
     */
    public static void open(Context context, SolcatarticalesData solcatarticalesData,String status, String solicitationType) {
        Intent intent = new Intent(context, DoulaPublishPayActivity.class);
        intent.putExtra(SOLCATARTICALESDATA, solcatarticalesData);
        intent.putExtra("solicitationType", solicitationType);
        intent.putExtra(STATUS, status);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Requests the article detail with source 3, the given article id and the logged-in user's id.
     * On success it converts the response into a VideoInfo for the video screen.
     */
    public  void getData(String articleId) {
        DoulaDetailReqBean queryReq = new DoulaDetailReqBean();
        queryReq.setSource(3);
        queryReq.setArticleId(articleId);
        queryReq.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaDetail(queryReq), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String error, int status) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 is handled; any other code is dropped without a message, because
                // onFinish here is empty.
                if (result.getCode() == 1) {
                    // Any exception while mapping is caught and only printed, so the video screen
                    // is not opened. Causes include a missing author or content object, or a
                    // non-numeric status.
                    try {
                        DoulaDetailBean bean = result.getData(DoulaDetailBean.class);
                        VideoInfo videoInfo = new VideoInfo();
                        videoInfo.setArticleType(bean.getArticleType());
                        videoInfo.setAuthorId(bean.getAuthorId());
                        VideoInfo.AuthorInfoResp authorInfoResp = new VideoInfo.AuthorInfoResp();
                        authorInfoResp.setAuthorId(bean.getAuthorInfoResp().getAuthorId());
                        authorInfoResp.setAuthorName(bean.getAuthorInfoResp().getAuthorName());
                        authorInfoResp.setAcademic(bean.getAuthorInfoResp().getAcademic());
                        authorInfoResp.setAvatar(bean.getAuthorInfoResp().getAvatar());
                        authorInfoResp.setCompany(bean.getAuthorInfoResp().getCompany());
                        authorInfoResp.setDepartment(bean.getAuthorInfoResp().getDepartment());
                        authorInfoResp.setIntroduction(bean.getAuthorInfoResp().getIntroduction());
                        authorInfoResp.setMajor(bean.getAuthorInfoResp().getMajor());
                        authorInfoResp.setPhone(bean.getAuthorInfoResp().getPhone());
                        authorInfoResp.setIdentityName(bean.getAuthorInfoResp().getIdentityName());
                        authorInfoResp.setSkill(bean.getAuthorInfoResp().getSkill());
                        authorInfoResp.setProCityArea(bean.getAuthorInfoResp().getProCityArea());
                        videoInfo.setAuthorInfoResp(authorInfoResp);
                        videoInfo.setCommentNum(bean.getCommentNum());
                        videoInfo.setCollectNum(bean.getCollectNum());
                        videoInfo.setId(bean.getId());
                        videoInfo.setDescription(bean.getDescription());
                        videoInfo.setTitle(bean.getTitle());
                        videoInfo.setTimeBefore(bean.getTimeBefore());
                        videoInfo.setReleaseTime(bean.getReleaseTime());
                        videoInfo.setLikeNum(bean.getLikeNum());
                        // The detail carries status as a string; a non-numeric value throws
                        // NumberFormatException, which the catch below absorbs.
                        videoInfo.setStatus(Integer.parseInt(bean.getStatus()));
                        videoInfo.setViewNum(bean.getViewNum());
                        // The string form is just the decimal number, for example a view count of
                        // 1234 becomes "1234".
                        videoInfo.setViewNumStr(bean.getViewNum()+"");
                        videoInfo.setCollect(bean.isCollect());
                        videoInfo.setCurrUserLike(bean.isCurrUserLike());
                        videoInfo.setFollowAuthor(bean.isFollowAuthor());
                        VideoInfo.ContentObj contentObj = new VideoInfo.ContentObj();
                        contentObj.setUrl(bean.getContentObj().getUrl());
                        contentObj.setUrlTitle(bean.getContentObj().getUrlTitle());
                        contentObj.setVodId(bean.getContentObj().getVodId());
                        contentObj.setVodHeight(bean.getContentObj().getVodHeight());
                        contentObj.setVodWidth(bean.getContentObj().getVodWidth());
                        // The content object's own video URL wins; when it is null or empty, the
                        // detail's top-level play URL is used instead.
                        if(!TextUtils.isEmpty(bean.getContentObj().getVodUrl())) {
                            contentObj.setVodUrl(bean.getContentObj().getVodUrl());
                        }else{
                            contentObj.setVodUrl(bean.getPlayURL());
                        }
                        videoInfo.setContentObj(contentObj);
                        AUIVideoFunctionListsActivity.open(getContext(), videoInfo, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }
    /**
     * Fetches the signature records for the query and routes each image to its view by business
     * type. A status of -1 in onFinish shows the error text as a toast.
     */
    public void getSignBitmap(TaskSignRecordQueryReq req){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaUserSignList(req), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String error, int status){
                if(status==-1){
                    showToast(error);
                }
            }

            @Override
            public void onNext(Result result){
                super.onNext(result);
                if(result.getCode()==1){
                // The data is turned back into JSON text and parsed as an array, so the response
                // must hold a list of sign records.
                List<SignImageData> entitiesss = JSON.parseArray(result.getData().toString(), SignImageData.class);
                // Type 3 feeds ivSign, 4 feeds ivAuthorize and 5 feeds ivSettle; other types are
                // ignored. If two records share a type, the later one's image is the one left in
                // the view.
                for(SignImageData signImageData:entitiesss){
                    if(signImageData.getBizType()==3){
                        // A null or empty URL is passed to the loader as an empty string rather
                        // than skipped. The loader is still called, and the view does not keep
                        // whatever it showed before.
                        if(!TextUtils.isEmpty(signImageData.getSignImageUrl())){
                            GlideUtil.loadSignAvatar(signImageData.getSignImageUrl(), binding.ivSign);
                        }else{
                            GlideUtil.loadSignAvatar("", binding.ivSign);
                        }
                    }
                    else if(signImageData.getBizType()==4){
                        if(!TextUtils.isEmpty(signImageData.getSignImageUrl())){
                            GlideUtil.loadSignAvatar(signImageData.getSignImageUrl(), binding.ivAuthorize);
                        }else{
                            GlideUtil.loadSignAvatar("", binding.ivAuthorize);
                        }
                    }else if(signImageData.getBizType()==5){
                        if(!TextUtils.isEmpty(signImageData.getSignImageUrl())){
                            GlideUtil.loadSignAvatar(signImageData.getSignImageUrl(), binding.ivSettle);
                        }else{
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
    /**
     * Each of the four ids is parsed with Long.parseLong. A null or non-numeric id throws
     * NumberFormatException here, with nothing to catch it in this method.
     */
    protected void getSingBmp() {
        if (solcatarticalesData == null) return;
        TaskSignRecordQueryReq taskSignRecordQueryReq = new TaskSignRecordQueryReq();
        long articleId=Long.parseLong(solcatarticalesData.getArticleId());
        long authorId=Long.parseLong(solcatarticalesData.getAuthorId());
        long taskUserId=Long.parseLong(solcatarticalesData.getTaskUserId());
        long userId=Long.parseLong(solcatarticalesData.getUserId());
        taskSignRecordQueryReq.setAuthorId(authorId);
        taskSignRecordQueryReq.setArticleId(articleId);
        taskSignRecordQueryReq.setTaskUserId(taskUserId);
        taskSignRecordQueryReq.setUserId(userId);
        getSignBitmap(taskSignRecordQueryReq);
    }
    @Override
    protected void initData() {
        getSingBmp();
    }

    @Override
    protected void initView() {
        // If any of the three extras is missing or empty, the method returns before binding. The
        // title, fields and button listener are then left unset.
        solcatarticalesData = (SolcatarticalesData) getIntent().getSerializableExtra(SOLCATARTICALESDATA);
        status = getIntent().getStringExtra(STATUS);
        solicitationType = getIntent().getStringExtra("solicitationType");
        if (solcatarticalesData == null||TextUtils.isEmpty(status)||TextUtils.isEmpty(solicitationType))
            return;
        binding.tdvAccountTitle.setTitle("详情");
        // Article tasks get a different button label; every other task type keeps the layout's
        // default text.
        if("DOULA_ARTICLE".equals(solcatarticalesData.getTaskType())){
            binding.btnAccept.setText("查看抖喇");
        }
        binding.tdvAccountTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        // Only the article type is labelled as image-and-text; a null, empty or any other task
        // type is shown as video.
        binding.tvTaskType.setText(!TextUtils.isEmpty(solcatarticalesData.getTaskType()) && solcatarticalesData.getTaskType().equals("DOULA_ARTICLE")?"图文":"视频");
        binding.tvTaskName.setText(solcatarticalesData.getTaskName());
        binding.tvDemand.setText(solcatarticalesData.getRequireDesc());
        // Keeps only the text before the first space of each time, so a value like "day time"
        // shows as "day". A value without a space is kept whole.
        binding.tvTasktime.setText(solcatarticalesData.getStartTime().split(" ")[0] + "~" + solcatarticalesData.getEndTime().split(" ")[0]);
        binding.tvCost.setText(solcatarticalesData.getBudgetFee() + "元");
        // Builds a multi-line bonus description from the extra bonus price, the valid days after
        // publishing and the bonus cap.
        binding.tvAwardExtra.setText("按点击量计算\n奖励标准：" + solcatarticalesData.getExtraBonusPrice() + "元/人\n奖励有效期：发布" + solcatarticalesData.getExtraBonusEffeday() + "天内\n奖励上限:" + solcatarticalesData.getExtraBonusLimit() + "元");
        binding.tvSettle.setText(solcatarticalesData.getSettleTimeDesc());
        // When the user name is empty, the whole label is empty and the phone is not shown.
        // Otherwise it reads as name followed by the phone in parentheses.
        binding.tvTaskerName.setText(TextUtils.isEmpty(solcatarticalesData.getUserName())?"":solcatarticalesData.getUserName() + " (" + solcatarticalesData.getPhone() + ")");
        binding.tvSettleCost.setText(solcatarticalesData.getTotalFee() + "元");
        // Payment stamp: "2" to be paid, "3" paid
        switch (status) {
            case "2":
                    binding.ivPay.setBackgroundResource(R.mipmap.public_img_tbpaid);
                break;
            case "3":
                    binding.ivPay.setBackgroundResource(R.mipmap.public_img_paid1);
                break;
        }
        binding.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Article tasks open the web page with the article id and source 3, the same
                // source value getData sends. All other task types fetch the detail and go to the
                // video screen.
                if("DOULA_ARTICLE".equals(solcatarticalesData.getTaskType())){
                    WebviewDoulaActivity.open("https://m.app.example/#/marketingDoulaArticle" + "?articleId="+ solcatarticalesData.getArticleId()+ "&source="+ 3, solcatarticalesData.getArticleId(),"finish");
                }else{
                    getData(solcatarticalesData.getArticleId());
                }
            }
        });
    }
}
