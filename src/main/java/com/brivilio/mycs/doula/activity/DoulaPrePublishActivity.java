/*
 * Shows the details of one task, passed in as a serialized SolcatarticalesData plus a status code,
 * and drives a main action button and a signature button from them. initView fills the fields,
 * picks the button labels from status, task type and the user's promote type, and wires clicks; a
 * click on the main button is chosen by its current label text. Accepting calls the sign endpoint,
 * and on success the labels change and the signature images are reloaded; onResume reloads them as
 * well. Sticky BusAction events received over EventBus after publishing or signing change the
 * labels again and swap the click handler. All of these steps read the shared solcatarticalesData
 * and status fields.
 */
package com.brivilio.mycs.doula.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.databinding.DoulaPrePublishDetailBinding;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SignBody;
import com.brivilio.mycs.entity.SignImageData;
import com.brivilio.mycs.entity.SolcatarticalesData;
import com.brivilio.mycs.entity.TaskSignRecordQueryReq;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.ui.activity.msg.MsgAgreementSigningActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.ConfirmContentDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Most setup happens in initView; initData is left empty.
 */
public class DoulaPrePublishActivity extends BaseBindActivity<DoulaPrePublishDetailBinding> {
    private static final String TAG = "ArticlePrePublish";
    /**
     * Intent extra keys; open and initView must use the same keys, including the literal
     * "solicitationType" key, which has no constant.
     */
    private static final String SOLCATARTICALESDATA = "solcatarticalesData";
    private static final String STATUS ="status";
    /**
     * Set from the intent in initView and read by every handler. It is replaced only by a
     * successful getDoulaUserTaskDetail response, which does not redraw the views.
     */
    SolcatarticalesData solcatarticalesData;
    /**
     * Task status code as a string; the shown branches handle "0" to "7", and any other value
     * falls into the default cases.
     */
    String status;
    String solicitationType;

    /**
     * 接受任务
     */
    private final String title_one = "接受任务";
    /**
     * 发布抖喇
     */
    private final String title_two = "发布抖喇";
    /**
     * 查看抖喇
     */
    private final String title_three = "查看抖喇";
    /**
     * 发布抖喇
     */
    private final String title_four = "发布抖喇";
    /**
     * 查看抖喇
     */
    private final String title_five = "查看抖喇";


    /**
     * @param mContext 上下文
     * @param data 详情数据
     * @param status 任务状态
     * @param solicitationType 文章类型
     */
    public static void open(Context mContext, SolcatarticalesData data, String status, String solicitationType) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen; data must be
        // Serializable because initView reads it with getSerializableExtra.
        Intent intent = new Intent(mContext, DoulaPrePublishActivity.class);
        intent.putExtra(SOLCATARTICALESDATA, data);
        intent.putExtra("solicitationType", solicitationType);
        intent.putExtra(STATUS, status);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Only a task type equal to "DOULA_ARTICLE" goes to the text publisher; any other value,
     * including null, goes to the video publisher. Both receive the same name and id arguments.
     */
    private void publishDoula() {
        //发布抖喇
        if ("DOULA_ARTICLE".equals(solcatarticalesData.getTaskType())) {
            TextPublishActivity.open(this, false,
                    solcatarticalesData.getTaskName(),
                    solcatarticalesData.getArticleId(), solcatarticalesData.getTaskId(),
                    solcatarticalesData.getTaskUserId());
        } else {
            VideoPublishActivity.open(this, false,
                    solcatarticalesData.getTaskName(), solcatarticalesData.getArticleId(), solcatarticalesData.getTaskId(),
                    solcatarticalesData.getTaskUserId());
        }

    }


    @Override
    protected void initData() {

    }


    /**
     * 接取抖喇任务
     */
    public void sign(Bitmap bitmap) {
        // bizId is left unset when no task data is loaded; type 3 matches the bizType 3 entry that
        // getSignBitmap draws into ivSign.
        SignBody body = new SignBody();
        if (solcatarticalesData!=null){
            body.setBizId(solcatarticalesData.getTaskUserId());
        }
        body.setType(3);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitSignTask(body),
                new RxSubscriber<Result>(mContext,"确认中...") {
                    @Override
                    public void onFinish(String retMsg, int flag) {
                        // A flag of -1 marks a failed request, and its message is shown as a
                        // toast.
                        if (flag == -1) {
                            showToast(retMsg);
                        }
                    }
                    @Override
                    public void onNext(Result objectResult) {
                        super.onNext(objectResult);
                        // Code 1 means accepted: the signature row is shown and the label becomes
                        // the publish text, so the next click routes to publishDoula. A sticky
                        // "refresh" string is posted for other subscribers.
                        if (objectResult.getCode() == 1) {
                            binding.llSign.setVisibility(View.VISIBLE);
                            if ("DOULA_ARTICLE".equals(solcatarticalesData.getTaskType())) {
                                binding.btnAccept.setText("发布抖喇");
                            } else {
                                binding.btnAccept.setText("发布抖喇");
                            }
                            EventBus.getDefault().postSticky("refresh");
                            TaskSignRecordQueryReq req = new TaskSignRecordQueryReq();
                            // Each id must be a numeric string; a null or non-numeric id makes
                            // Long.parseLong throw NumberFormatException.
                            long articleId = Long.parseLong(solcatarticalesData.getArticleId());
                            long authorId = Long.parseLong(solcatarticalesData.getAuthorId());
                            long taskUserId = Long.parseLong(solcatarticalesData.getTaskUserId());
                            long userId = Long.parseLong(solcatarticalesData.getUserId());
                            req.setAuthorId(authorId);
                            req.setArticleId(articleId);
                            req.setTaskUserId(taskUserId);
                            req.setUserId(userId);
                            getSignBitmap(req);
                        } else {
                            showToast(objectResult.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        // Without the task data, a status and a type, the method returns before the title,
        // listeners and EventBus registration are set up, leaving the screen inert.
        solcatarticalesData = (SolcatarticalesData) getIntent().getSerializableExtra(SOLCATARTICALESDATA);
        status = getIntent().getStringExtra(STATUS);
        solicitationType = getIntent().getStringExtra("solicitationType");
        if (solcatarticalesData == null || TextUtils.isEmpty(status) || TextUtils.isEmpty(solicitationType)) {
            return;
        }
        binding.tdvAccountTitle.setTitle("详情");
        binding.tdvAccountTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        // The label is "图文" only for "DOULA_ARTICLE"; an empty or other type shows "视频".
        binding.tvTaskType.setText(!TextUtils.isEmpty(solcatarticalesData.getTaskType()) && solcatarticalesData.getTaskType().equals("DOULA_ARTICLE") ? "图文" : "视频");
        binding.tvTaskName.setText(TextUtils.isEmpty(solcatarticalesData.getTaskName()) ? "" : solcatarticalesData.getTaskName());
        binding.tvDemand.setText(TextUtils.isEmpty(solcatarticalesData.getRequireDesc())?"":solcatarticalesData.getRequireDesc());
        // Keeps the text before the first space of each time, so a value like "D T" shows as "D".
        // Null start or end times throw here.
        binding.tvTasktime.setText(solcatarticalesData.getStartTime().split(" ")[0]
                + "~" + solcatarticalesData.getEndTime().split(" ")[0]);
        binding.tvCost.setText(solcatarticalesData.getBudgetFee() + "元");
        binding.tvAwardExtra.setText("按点击量计算"+"\n"+"奖励标准："+solcatarticalesData.getExtraBonusPrice()+"元/人"+"\n"+"奖励有效期：发布"+solcatarticalesData.getExtraBonusEffeday()+"天内"+"\n"+"奖励上限:"+solcatarticalesData.getExtraBonusLimit()+"元");
        binding.tvSettle.setText(TextUtils.isEmpty(solcatarticalesData.getSettleTimeDesc()) ? "" : solcatarticalesData.getSettleTimeDesc());
        // The phone is shown only when a user name is present, for example "name (phone)";
        // otherwise the field is blank.
        binding.tvTaskerName.setText(!TextUtils.isEmpty(solcatarticalesData.getUserName()) ?
                solcatarticalesData.getUserName() + " (" + solcatarticalesData.getPhone() + ")" : "");
        // "0" offers acceptance; "1" offers publishing; "2" offers viewing and shows the sign
        // button only to non-promoters; every other status offers viewing without the sign button.
        if (status.equals("0")) {
            binding.btnAccept.setText(title_one);
            binding.btnSign.setVisibility(View.GONE);
        } else if (status.equals("1")) {
            //发布抖喇
            if ("DOULA_ARTICLE".equals(solcatarticalesData.getTaskType())) {
                binding.btnAccept.setText(title_four);
                binding.btnSign.setVisibility(View.GONE);
            } else {
                binding.btnAccept.setText(title_four);
                binding.btnSign.setVisibility(View.GONE);
            }
        } else if (status.equals("2")) {
            if (isPromoter()){
                if ("DOULA_ARTICLE".equals(solcatarticalesData.getTaskType())) {
                    binding.btnAccept.setText(title_five);
                    binding.btnSign.setVisibility(View.GONE);
                } else {
                    binding.btnAccept.setText(title_five);
                    binding.btnSign.setVisibility(View.GONE);
                }
            }else{
                if ("DOULA_ARTICLE".equals(solcatarticalesData.getTaskType())) {
                    binding.btnAccept.setText(title_three);
                    binding.btnSign.setVisibility(View.VISIBLE);
                } else {
                    binding.btnAccept.setText(title_three);
                    binding.btnSign.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if ("DOULA_ARTICLE".equals(solcatarticalesData.getTaskType())) {
                binding.btnAccept.setText(title_five);
                binding.btnSign.setVisibility(View.GONE);
            } else {
                binding.btnAccept.setText(title_five);
                binding.btnSign.setVisibility(View.GONE);
            }
        }

        // The sign button opens agreement signing for the article id passed as a string; returning
        // from it triggers onResume, which reloads the signature images.
        binding.btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //articleId为0时代表正在发布中
                if (solcatarticalesData.getArticleId().equals("0")){
                    showToast("正在发布中,请稍候再试");
                    return;
                }
                MsgAgreementSigningActivity.open(DoulaPrePublishActivity.this, solcatarticalesData.getArticleId(), false);
            }
        });

        // Dispatch depends on the current label rather than status, so label changes made by
        // sign() take effect on the next click without re-wiring.
        binding.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.btnAccept.getText().equals(title_one)) {
                    //接受任务
                    new ConfirmContentDialog(DoulaPrePublishActivity.this, "点击确认，接受任务", new ConfirmContentDialog.AnswerDialogCallback() {
                        @Override
                        public void sureCallback() {
                            // Only the confirm path calls sign; cancelling does nothing.
                            sign(null);
                        }

                        @Override
                        public void cancelCallback() {

                        }
                    }).show();
                } else if (binding.btnAccept.getText().equals(title_two) || binding.btnAccept.getText().equals(title_four)) {
                    //前往抖喇发布页
                    publishDoula();
                } else {
                    // Any other label opens the web view: article tasks open the article page,
                    // other tasks open the video page, each with the article id and source 3. The
                    // status "4" check leads to the same call in both branches.
                    if ("DOULA_ARTICLE".equals(solcatarticalesData.getTaskType())) {
                        if (status.equals("4")){
                            WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId="+solcatarticalesData.getArticleId()+"&source="+3, solcatarticalesData.getArticleId(), "notfinish");
                        }else{
                            WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId="+solcatarticalesData.getArticleId()+"&source="+3, solcatarticalesData.getArticleId(), "notfinish");
                        }
                    } else {
                        WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaVideo?articleId="+solcatarticalesData.getArticleId()+"&source="+3, solcatarticalesData.getArticleId(), "notfinish");
                    }
                }
            }
        });


        // Picks which signature rows are visible: "1" shows only the signature row; "2", "3", "4"
        // and "6" also show the authorization row; "0", "5", "7" and unknown codes show neither.
        switch (status) {
            case "0":
                break;
            case "1":
                binding.llSign.setVisibility(View.VISIBLE);
                break;
            case "2":
                binding.llSign.setVisibility(View.VISIBLE);
                binding.llAuthorizeSign.setVisibility(View.VISIBLE);
                break;
            case "3":
                binding.llSign.setVisibility(View.VISIBLE);
                binding.llAuthorizeSign.setVisibility(View.VISIBLE);
                break;
            case "4":
                binding.llSign.setVisibility(View.VISIBLE);
                binding.llAuthorizeSign.setVisibility(View.VISIBLE);
                break;
            case "5":
                break;
            case "6":
                binding.llSign.setVisibility(View.VISIBLE);
                binding.llAuthorizeSign.setVisibility(View.VISIBLE);
                break;
            case "7":
                break;
        }

        // Registration is guarded because registering twice throws. Because the subscriber is
        // sticky, a matching event posted before this screen opened is delivered here at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        BaseApplication.addDestroyActivity(this, "DoulaPrePublishActivity");
    }

    //当前用户的推广类型是否为 PROMOTER
    public boolean isPromoter(){
        Object objectBean = (new SharedPreferencesUtil(this)).getSharedPreference( "personalInfoData", "");
        if (!TextUtils.isEmpty(((String) objectBean))) {
            PersonalInfoData personalInfoRet = JSONUtils.fromJson(((String) objectBean), PersonalInfoData.class);
            if (personalInfoRet != null) {
                if (personalInfoRet.getUserPromoteInfo() != null
                        && personalInfoRet.getUserPromoteInfo().getPromoteType().equals("PROMOTER")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unregisters so that events are no longer delivered to the destroyed screen.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Refreshes the signature images each time the screen returns to the foreground, and needs the
     * same numeric ids as sign().
     */
    protected void onResume() {
        super.onResume();
        if (solcatarticalesData == null) {
            return;
        }
        TaskSignRecordQueryReq req = new TaskSignRecordQueryReq();
        long articleId = Long.parseLong(solcatarticalesData.getArticleId());
        long authorId = Long.parseLong(solcatarticalesData.getAuthorId());
        long taskUserId = Long.parseLong(solcatarticalesData.getTaskUserId());
        long userId = Long.parseLong(solcatarticalesData.getUserId());
        req.setAuthorId(authorId);
        req.setArticleId(articleId);
        req.setTaskUserId(taskUserId);
        req.setUserId(userId);
        getSignBitmap(req);
    }

    /**
     * Runs on the main thread. The method is registered only after initView's checks pass, so
     * status is non-null here. Events are acted on only for statuses "0", "1" and "2".
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void publish(BusAction event) {
        if (status.equals("0") || status.equals("2") || status.equals("1")) {
            // After a text or video publish, the label becomes the view text. For status "0" the
            // sign button is shown only to non-promoters.
            if (event.getAction().equals("publish_text") || event.getAction().equals("publish_video")) {
                if (binding.btnAccept != null) {
                    if (status.equals("0")) {
                        if (isPromoter()){
                            if (binding.btnSign != null) {
                                binding.btnSign.setVisibility(View.GONE);
                            }
                        }else{
                            if (binding.btnSign != null) {
                                binding.btnSign.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    binding.btnAccept.setText(title_three);
                    // Replacing the listener drops the label-based dispatch set in initView, so
                    // further clicks only show the in-progress toast until the screen is reopened.
                    binding.btnAccept.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showToast("正在发布中,请稍候查看");
                        }
                    });
                }
            } else if (event.getAction().equals("android.mycs.custom.USER_SIGN")) {
                if (binding.btnAccept != null) {
                    binding.btnAccept.setText(title_three);
                    binding.btnAccept.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showToast("正在发布中,请稍候查看");
                        }
                    });
                }
                if (binding.btnSign != null) {
                    binding.btnSign.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 获取签名信息
     */
    public void getSignBitmap(TaskSignRecordQueryReq req) {
        // Parses data as a list of SignImageData. Entries with bizType 3 load into ivSign and
        // entries with bizType 4 load into ivAuthorize; other types are ignored. An empty URL is
        // passed as "", and a later entry of the same type overwrites an earlier one.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaUserSignList(req),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String retMsg, int flag) {
                        if (flag == -1) {
                            showToast(retMsg);
                        }
                    }
                    @Override
                    public void onNext(Result objectResult) {
                        super.onNext(objectResult);
                        if (objectResult.getCode() == 1) {
                            List<SignImageData> signImageDataList = JSON.parseArray(objectResult.getData().toString(), SignImageData.class);
                            for (SignImageData data : signImageDataList) {
                                if (data.getBizType() == 3) {
                                    if (!TextUtils.isEmpty(data.getSignImageUrl())) {
                                        GlideUtil.loadSignAvatar(data.getSignImageUrl(), binding.ivSign);
                                    } else {
                                        GlideUtil.loadSignAvatar("", binding.ivSign);
                                    }
                                } else if (data.getBizType() == 4) {
                                    if (!TextUtils.isEmpty(data.getSignImageUrl())) {
                                        GlideUtil.loadSignAvatar(data.getSignImageUrl(), binding.ivAuthorize);
                                    } else {
                                        GlideUtil.loadSignAvatar("", binding.ivAuthorize);
                                    }
                                }
                            }
                        } else {
                            showToast(objectResult.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取抖喇详情
     */
    public void getDoulaUserTaskDetail(String taskid) {
        // On success only the field is replaced; the views keep the values drawn in initView, and
        // failures are shown with a plain Toast.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaUserTaskDetail(taskid),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String retMsg, int flag) {
                        if (flag == -1) {
                            Toast.makeText(DoulaPrePublishActivity.this, retMsg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Result objectResult) {
                        super.onNext(objectResult);
                        if (objectResult.getCode() == 1) {
                            solcatarticalesData = objectResult.getData(SolcatarticalesData.class);
                        } else {
                            Toast.makeText(DoulaPrePublishActivity.this, objectResult.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


}
