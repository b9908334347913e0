/*
 * Shows message-center entries as rows with a time, a category label picked from the numeric
 * message type, an unread marker and a title, and routes a tap on a row to a screen picked by that
 * same type. A tap first reports the message as read. It then either opens a screen directly or
 * sends a request through RxManager, whose response chooses the screen from fields such as status,
 * payStatus or signStatus. Several routes need a signed-in user from BaseApplication.userInfo and
 * open the login screen otherwise. Every tap ends with a click-tracking call that casts the
 * adapter's context to BaseActivity, so the adapter has to be built with such an activity.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.LoginService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.AUIVideoFunctionListsActivity;
import com.brivilio.mycs.doula.activity.DoulaPrePublishActivity;
import com.brivilio.mycs.doula.activity.DoulaPublishPayActivity;
import com.brivilio.mycs.doula.activity.DoulaReturnActivity;
import com.brivilio.mycs.doula.activity.DoulaSettleActivity;
import com.brivilio.mycs.doula.activity.WebviewDoulaActivity;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.ContractData;
import com.brivilio.mycs.entity.DoulaDetailReqBean;
import com.brivilio.mycs.entity.MessageCenterData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SolcatarticalesData;
import com.brivilio.mycs.entity.SystemData;
import com.brivilio.mycs.entity.UserVisitTaskQueryReq;
import com.brivilio.mycs.entity.UserVisitTasksQueryResp;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebTencentActivity;
import com.brivilio.mycs.ui.activity.WebviewPlanActivity;
import com.brivilio.mycs.ui.activity.WebviewTaskActivity;
import com.brivilio.mycs.ui.activity.article.ArticlePrePublishActivity;
import com.brivilio.mycs.ui.activity.article.ArticlePublishPayActivity;
import com.brivilio.mycs.ui.activity.article.ArticleReturnActivity;
import com.brivilio.mycs.ui.activity.article.ArticleSettleActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.fadada.FadadaRealAuthenticationActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.msg.ArticleMsgDetailActivity;
import com.brivilio.mycs.ui.activity.msg.MonthlyReportActivity;
import com.brivilio.mycs.ui.activity.msg.MsgAgreementSigningActivity;
import com.brivilio.mycs.ui.activity.visit.VisitNoStartActivity;
import com.brivilio.mycs.ui.activity.visit.VisitPayActivity;
import com.brivilio.mycs.ui.activity.visit.VisitSettletActivity;
import com.brivilio.mycs.ui.activity.xueshu.LiuyanDetailActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.SystemMessageHolder> {

    /**
     * Used to inflate rows, start screens, show toasts and, cast to BaseActivity, to log click
     * tracking; getDetail is the one method that uses the application context instead.
     */
    Context context;
    /**
     * Held by reference from the constructor, so getItemCount and binding read whatever the
     * caller's list holds at that moment.
     */
    List<MessageCenterData.MessageBean> message;
    /**
     * One field shared by all rows, set during binding for types 0 and 1; the click path sets it
     * again from the tapped row before reading it, so a value left by another row is never opened.
     */
    private String jump_url;
    /**
     * Keeps the last author statistics returned by getAuthorstaInfo; it is replaced on each
     * successful response.
     */
    AuthorStatData authorStatData;


    /**
     * Only stores the two arguments; nothing is inflated or fetched until RecyclerView asks for
     * holders and binds them.
     */
    public SystemMessageAdapter(Context context, List<MessageCenterData.MessageBean> message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public int getItemCount() {
        return message.size();
    }

    /**
     * Fills one row and attaches its tap handler; all data comes from the MessageBean at this
     * position, and the handler captures that bean, so a recycled holder always acts on the row it
     * was last bound to.
     */
    @Override
    public void onBindViewHolder(@NonNull SystemMessageHolder holder, int position) {
        MessageCenterData.MessageBean messageBean = message.get(position);
        holder.tvTime.setText(messageBean.getCreateTime());
        // Several types share one label, for example types 2 and 4 show the same text, and any
        // type not listed here, such as 50, gets the default label.
        switch (messageBean.getType()) {
            case 0:
                holder.tvContent.setText("医学文章");
                break;
            case 2:
            case 4:
                holder.tvContent.setText("文章征集");
                break;
            case 1:
                holder.tvContent.setText("医学视频");
                break;
            case 3:
            case 5:
                holder.tvContent.setText("视频征集");
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 21:
            case 22:
                holder.tvContent.setText("抖喇征集");
                break;
            case 20:
                holder.tvContent.setText("拜访任务");
                break;
            case 23:
                holder.tvContent.setText("抖喇图文");
                break;
            case 24:
                holder.tvContent.setText("抖喇视频");
                break;
            case 25:
                holder.tvContent.setText("证书培训");
                break;
            case 30:
            case 31:
            case 32:
                holder.tvContent.setText("系统消息");
                break;
            default:
                holder.tvContent.setText("快去看看");
                break;
        }
        // Only a hasView value of exactly 1 hides the unread marker; 0 or any other value shows
        // it.
        if (messageBean.getHasView() == 1) {
            holder.ivStatus.setVisibility(View.GONE);
        } else {
            holder.ivStatus.setVisibility(View.VISIBLE);
        }

        // Types below 2 carry JSON content holding a title and a url, so only the title is shown;
        // every other type shows the raw content string as the title. Example: content
        // {"title":"A","url":"u"} with type 0 shows A and sets jump_url to u.
        if (messageBean.getType() < 2) {
            if (!TextUtils.isEmpty(messageBean.getContent())) {
                Gson gson = new Gson();
                SystemData systemData = gson.fromJson(messageBean.getContent(), SystemData.class);
                holder.tvTitle.setText(systemData.getTitle());
                jump_url = systemData.getUrl();
            } else {
                // Empty JSON content clears the title so a recycled row does not keep the previous
                // row's text.
                holder.tvTitle.setText("");
            }
        } else {
            holder.tvTitle.setText(messageBean.getContent());
        }

        // A new listener is made on every bind; it reports the read, dispatches on type, and then
        // logs the tap with the notify id, "tj_click" and the current time, without waiting for
        // any request it started.
        holder.llSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated fast taps return here, before the read report, the routing and the
                // tracking call.
                if (BaseApplication.isFastClick()) return;
                // The read report is sent for every type, including types that have no branch
                // below, and its result is not used by the routing.
                readMessageAction(messageBean.getNotifyId());
                int type = messageBean.getType();

                // The content is parsed again at click time, so the URL opened comes from the
                // tapped row. When that content is empty, no URL is passed.
                if (type == 0 || type == 1) {
                    if (!TextUtils.isEmpty(messageBean.getContent())) {
                        Gson gson = new Gson();
                        SystemData systemData = gson.fromJson(messageBean.getContent(), SystemData.class);
                        jump_url = systemData.getUrl();

                    } else {
                        jump_url = null;
                    }
                    Intent intent = new Intent(context, WebTencentActivity.class);
                    // The web screen receives the url plus empty adId and actId extras.
                    intent.putExtra("url", jump_url);
                    intent.putExtra("adId", "");
                    intent.putExtra("actId", "");
                    context.startActivity(intent);
                } else if (type == 2 || type == 3) {
                    // Types 2 and 3 pass refId as a string; getDetail uses the type only to choose
                    // between the ARTICLE and VIDEO tags.
                    getDetail(messageBean.getRefId(), type);
                } else if (type == 4 || type == 5) {
                    // Types 4 and 5 parse refId as a long because the contract lookup in
                    // getTemplate takes a numeric article id.
                    getTemplate(Long.parseLong(messageBean.getRefId()), type);
                } else if (type == 12 || type == 13) {
                    // Only types 12 and 13 go to the doula task lookup; types 14 and 15 are
                    // handled further down by getDoulaTemplate.
                    getDoulaUserTaskDetail(messageBean.getRefId(), type);
                } else if (type == 20) {
                    // Passing 0 means getUserTaskDetail leaves the status filter unset and looks
                    // up the task by refId alone.
                    getUserTaskDetail(0, messageBean.getRefId());
                } else if (type == 30 || type == 33) {
                    // With an org id, the department switch runs first and the task page opens
                    // from getPersonalInfo's response; without one, the task page opens straight
                    // away with refId as taskId.
                    if (!TextUtils.isEmpty(messageBean.getOrgId())) {
                        getPersonalInfo(messageBean.getOrgId(), type, messageBean);
                    } else {
                        WebviewTaskActivity.open("https://m.portal.example/#/taskDetail?taskId=" + messageBean.getRefId(), 3);
                    }
                } else if (type == 32) {
                    if (!TextUtils.isEmpty(messageBean.getOrgId())) {
                        getPersonalInfo(messageBean.getOrgId(), type, messageBean);
                    } else {
                        // Type 32 without an org id builds the project page from jumpParams'
                        // packageId rather than from refId.
                        WebviewPlanActivity.open("https://m.portal.example/#/projectDetail?projectId=" + messageBean.getJumpParams().getPackageId());
                    }
                } else if (type == 31) {
                    // The monthly report opens only when jumpParams exists and has a non-empty
                    // url; otherwise the tap only sends the read report and tracking.
                    MessageCenterData.MessageBean.JumpParams jumpParams = messageBean.getJumpParams();
                    if (jumpParams != null && !TextUtils.isEmpty(jumpParams.getUrl())) {
                        MonthlyReportActivity.open(context, jumpParams.getUrl());
                    }
                } else if (type == 14) {
                    // Types 14 and 15 share getDoulaTemplate, which picks the article or video
                    // page from the type it is given.
                    getDoulaTemplate(Long.parseLong(messageBean.getRefId()), type);
                } else if (type == 15) {
                    getDoulaTemplate(Long.parseLong(messageBean.getRefId()), type);
                } else if (type == 23 || type == 24) {
                    // Types 23 and 24 both need a signed-in user; type 23 opens a web page
                    // directly, while type 24 first fetches the video detail.
                    String refId = messageBean.getRefId();
                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        if (type == 23) {
                            if (!TextUtils.isEmpty(refId)) {
                                // Example: refId 9 builds a doula article address ending in
                                // articleId=9&source=3, opened with the extra argument "finish".
                                String url = "https://m.portal.example/#/marketingDoulaArticle?articleId=" + refId + "&source=3";
                                WebviewDoulaActivity.open(url, refId, "finish");
                            }
                        } else if (type == 24) {
                            // Type 24 calls getData, which reads the user id from the login data;
                            // the login check just above ensures that data is present.
                            getData(refId);
                        }

                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }

                } else if (type == 25) {
                    // Type 25 opens the detail screen with refId as the id only for a signed-in
                    // user and a non-empty refId.
                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        String articleId = messageBean.getRefId();
                        if (!TextUtils.isEmpty(articleId)) {
                            NoSignupDetailActivity.open(context, articleId);
                        }
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }

                } else if (type == 21) {
                    // Types 21 and 22 both open the current user's author home page, using the
                    // signed-in user's own id, not anything from the message.
                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        getAuthorstaInfo(BaseApplication.userInfo.getLoginData().getUserId());
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                } else if (type == 22) {
                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        getAuthorstaInfo(BaseApplication.userInfo.getLoginData().getUserId());
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                } else if (type == 35) {
                    // Type 35 parses the jumpParams id as a long and opens the detail screen only
                    // when that id is non-empty.
                    MessageCenterData.MessageBean.JumpParams jumpParams = messageBean.getJumpParams();
                    if (jumpParams != null && !TextUtils.isEmpty(jumpParams.getId())) {
                        LiuyanDetailActivity.open(context, Long.parseLong(jumpParams.getId()));
                    }
                } else if (type == 50) {
                    // Type 50 hands jumpParams' url to the authentication screen without checking
                    // it for emptiness.
                    String jumpUrl = messageBean.getJumpParams().getUrl();
                    FadadaRealAuthenticationActivity.open(context, jumpUrl);
                }
                ((BaseActivity) context).logTjAction("", messageBean.getNotifyId() + "", "tj_click", System.currentTimeMillis(), true, true, 2);
            }
        });

    }

    /**
     * Every row uses the same layout; viewType is not used because this adapter has a single row
     * kind.
     */
    @NonNull
    @Override
    public SystemMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_system_message, null, false);
        return new SystemMessageHolder(view);
    }

    /**
     * Looks up the row's views once per holder so binding only sets values; llSystem is the view
     * that receives taps.
     */
    class SystemMessageHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        LinearLayout llDetail;
        TextView tvTitle;
        TextView tvTime;
        ImageView ivStatus;
        private LinearLayout llSystem;


        public SystemMessageHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_item_system_message_time);
            tvTitle = itemView.findViewById(R.id.tv_item_system_title);
            tvContent = itemView.findViewById(R.id.tv_item_system_message_content);
            llDetail = itemView.findViewById(R.id.ll_item_system_message_detail);
            ivStatus = itemView.findViewById(R.id.iv_item_system_message_status);
            llSystem = itemView.findViewById(R.id.ll_system);
        }
    }

    /**
     * Fetches the collection task by refId and opens a screen chosen by status and, for status 4,
     * by payStatus. Type 2 tags the screen ARTICLE and any other type VIDEO. Example: status 4
     * with payStatus 1 opens the settle screen with "1". The subscriber, toasts and screens all
     * use the application context rather than the adapter's.
     */
    public void getDetail(String refId, final int arcType) {
        final Context context = BaseApplication.getContext();
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getTaskDetailById(refId), new RxSubscriber<Result>(context) {
            // A code of -1 from the subscriber shows its message as a toast; other codes show
            // nothing here.
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 is handled; any other result code ends the tap silently, as there is
                // no else branch.
                if (result.getCode() == 1) {
                    SolcatarticalesData data = result.getData(SolcatarticalesData.class);
                    if (data == null) return;
                    // Status values not listed here, and payStatus values outside 0 to 4 under
                    // status 4, open no screen.
                    switch (data.getStatus()) {
                        case 5:
                            ArticleReturnActivity.open(context, data, "" + data.getStatus(), arcType == 2 ? "ARTICLE" : "VIDEO");
                            break;
                        case 4:
                            switch (data.getPayStatus()) {
                                case 0:                //待发布
                                    // Under status 4 with payStatus 0, the literal "4" is passed,
                                    // while the other payStatus cases pass payStatus itself.
                                    ArticlePrePublishActivity.open(context, data, "4", arcType == 2 ? "ARTICLE" : "VIDEO");
                                    break;
                                case 1:
                                    ArticleSettleActivity.open(context, data, "" + data.getPayStatus(), arcType == 2 ? "ARTICLE" : "VIDEO");
                                    break;
                                case 2:
                                case 3:
                                case 4:
                                    ArticlePublishPayActivity.open(context, data, "" + data.getPayStatus(), arcType == 2 ? "ARTICLE" : "VIDEO");
                                    break;
                            }
                            break;
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 6:
                            // These statuses all share the pre-publish screen, and the status
                            // number is passed as a string, for example "6".
                            ArticlePrePublishActivity.open(context, data, "" + data.getStatus(), arcType == 2 ? "ARTICLE" : "VIDEO");
                            break;
                    }
                }
            }
        });
    }

    /**
     * Looks up a visit task by visitId, sent as taskUserId, and opens a screen from status and
     * payStatus. Status 0 or 1 opens the not-started screen tagged with the status. Status 2 picks
     * by payStatus with the tag "2_" plus payStatus, so payStatus 1 opens the settle screen with
     * "2_1". Any other combination opens nothing.
     */
    public void getUserTaskDetail(int taskStatus, String visitId) {
        UserVisitTaskQueryReq userVisitTask = new UserVisitTaskQueryReq();
        userVisitTask.setTaskUserId(visitId);

        // A taskStatus of 0 means no status is sent; the only caller here passes 0.
        if (taskStatus != 0) {
            userVisitTask.setStatus(taskStatus);
        }

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getUserTaskDetail(userVisitTask), new RxSubscriber<Result>(context) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            // A result code other than 1 shows the server's message as a toast instead of opening
            // a screen.
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    UserVisitTasksQueryResp data = result.getData(UserVisitTasksQueryResp.class);
                    if (data == null) return;
                    int payStatus = data.getPayStatus();
                    int Status = data.getStatus();
                    switch (Status) {
                        case 0:
                        case 1:
                            // Status 0 and 1 open with the application context, while the status 2
                            // branches use the adapter's context.
                            VisitNoStartActivity.open(BaseApplication.getContext(), data, "" + Status);
                            break;
                        case 2:
                            switch (payStatus) {
                                case 0:
                                    VisitNoStartActivity.open(context, data, "2_" + payStatus);
                                    break;
                                case 1:
                                    VisitSettletActivity.open(context, data, "2_" + payStatus);
                                    break;
                                case 2:
                                case 3:
                                    // Both payStatus 2 and 3 open the pay screen; being the last
                                    // case, it needs no break.
                                    VisitPayActivity.open(context, data, "2_" + payStatus);
                            }

                    }
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Looks up the contract for this article (contract kind "4"). A non-zero signStatus opens the
     * agreement-signing screen. Otherwise the marketing detail page opens. Example: arcId 123 with
     * type 4 gives ...marketingArticle?articleId=123&source=3. Without a signed-in user the
     * login screen opens instead, because the user id is read before the request is made.
     */
    public void getTemplate(long arcId, final int arcType) {
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        // The second constructor argument is a loading message; the contract kind "4" and the
        // signed-in user's id are sent with the numeric article id.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getSingleContract("4", arcId, BaseApplication.userInfo.getLoginData().getUserId()), new RxSubscriber<Result>(context, "获取数据中...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {

                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    ContractData data = result.getData(ContractData.class);
                    if (data != null) {
                        // Any non-zero signStatus opens the signing screen, and both type branches
                        // make the same call with the id as a string and false.
                        if (data.getSignStatus() != 0) {
                            if (arcType == 4) {
                                MsgAgreementSigningActivity.open(context, arcId + "", false);
                            } else {
                                MsgAgreementSigningActivity.open(context, arcId + "", false);
                            }
                        } else {
                            if (arcType == 4) {
                                ArticleMsgDetailActivity.open(context, arcId + "", "https://m.portal.example/#/marketingArticle?articleId="+arcId+"&source=3", "ARTICLE");
                            } else {
                                // Type 5, or any type other than 4, opens the video page. Example:
                                // arcId 123 gives marketingVideo?articleId=123&source=3 tagged
                                // VIDEO.
                                ArticleMsgDetailActivity.open(context, arcId + "", "https://m.portal.example/#/marketingVideo?articleId="+arcId+"&source=3", "VIDEO");
                            }
                        }
                    }
                } else {


                    // A result code other than 1 shows the server's message as a toast.
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Fetches the doula task by id and opens a screen from status and payStatus. Type 12 tags
     * screens DOULA_ARTICLE and any other type DOULA_VIDEO. Status 4 picks by payStatus 0 to 3
     * with the tag "2_" plus payStatus, so payStatus 3 opens the publish-pay screen with "2_3".
     * Other statuses open nothing.
     */
    public void getDoulaUserTaskDetail(String arcId, final int type) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaUserTaskDetail(arcId),

                new RxSubscriber<Result>(context) {

                    @Override
                    public void onFinish(String msg, int code) {
                        if (code == -1) {

                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            SolcatarticalesData data = result.getData(SolcatarticalesData.class);
                            if (data != null) {
                                int payStatus = data.getPayStatus();
                                int Status = data.getStatus();
                                switch (Status){
                                    case 0:
                                    case 1:
                                        // Status 0 and 1 always use the DOULA_ARTICLE tag whatever
                                        // the message type is, and open with the application
                                        // context.
                                        DoulaPrePublishActivity.open(BaseApplication.getContext(), data, "" + Status, "DOULA_ARTICLE");
                                        break;
                                    case 5:
                                        if (type == 12) {
                                            // Returned items (status 5) pass the status as a
                                            // string, "5", and open with the application context.
                                            DoulaReturnActivity.open(BaseApplication.getContext(), data, "" + data.getStatus(), "DOULA_ARTICLE");
                                        }else {
                                            DoulaReturnActivity.open(BaseApplication.getContext(), data, "" + data.getStatus(), "DOULA_VIDEO");
                                        }
                                        break;
                                    case 4:
                                        switch (payStatus) {
                                            case 0:
                                                if (type == 12) {
                                                    DoulaPrePublishActivity.open(context, data, "2_" + payStatus, "DOULA_ARTICLE");
                                                }else {
                                                    DoulaPrePublishActivity.open(context, data, "2_" + payStatus, "DOULA_VIDEO");
                                                }
                                                break;
                                            case 1:
                                                if (type == 12) {
                                                    DoulaSettleActivity.open(context, data, "2_" + payStatus, "DOULA_ARTICLE");
                                                }else {
                                                    DoulaSettleActivity.open(context, data, "2_" + payStatus, "DOULA_VIDEO");
                                                }
                                                break;
                                            // PayStatus 2 and 3 both open the publish-pay screen;
                                            // only the tag's number differs.
                                            case 2:
                                                if (type == 12) {
                                                    DoulaPublishPayActivity.open(context, data, "2_" + payStatus, "DOULA_ARTICLE");
                                                }else {
                                                    DoulaPublishPayActivity.open(context, data, "2_" + payStatus, "DOULA_VIDEO");
                                                }
                                                break;
                                            case 3:
                                                if (type == 12) {
                                                    DoulaPublishPayActivity.open(context, data, "2_" + payStatus,"DOULA_ARTICLE");
                                                }else {
                                                    DoulaPublishPayActivity.open(context, data, "2_" + payStatus,"DOULA_VIDEO");
                                                }
                                                break;
                                        }
                                }
                            }
                        } else {


                            // A result code other than 1 shows the server's message as a toast.
                            Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

        );
    }


    /**
     * Handles types 14 and 15 the same way getTemplate handles types 4 and 5, but with the
     * promotion article and video pages. Without a signed-in user the login screen opens instead.
     */
    public void getDoulaTemplate(long arcId, final int arcType) {
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        // The same contract kind "4" lookup as getTemplate is used; only the page chosen on an
        // unsigned contract differs.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getSingleContract("4", arcId, BaseApplication.userInfo.getLoginData().getUserId()), new RxSubscriber<Result>(context, "获取数据中...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    ContractData data = result.getData(ContractData.class);
                    if (data != null) {
                        // Any non-zero signStatus opens the signing screen, and both type branches
                        // make the same call.
                        if (data.getSignStatus() != 0) {
                            if (arcType == 14) {
                                MsgAgreementSigningActivity.open(context, arcId + "", false);
                            } else {
                                MsgAgreementSigningActivity.open(context, arcId + "", false);
                            }
                        } else {
                            if (arcType == 14) {
                                // Example: arcId 55 with type 14 gives
                                // marketingDoulaArticle?articleId=55&source=3 tagged ARTICLE; type
                                // 15 gives the doula video page tagged VIDEO.
                                ArticleMsgDetailActivity.open(context, arcId + "", "https://m.portal.example/#/marketingDoulaArticle?articleId="+arcId+"&source=3", "ARTICLE");
                            } else {
                                ArticleMsgDetailActivity.open(context, arcId + "", "https://m.portal.example/#/marketingDoulaVideo?articleId="+arcId+"&source=3", "VIDEO");
                            }
                        }
                    }
                } else {


                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches the doula video detail for articleId and copies it into a VideoInfo for the player
     * screen. The request always carries source 3 and the signed-in user's id, converted with
     * Long.valueOf, so a user must be signed in before this is called.
     */
    public void getData(String articleId) {
        DoulaDetailReqBean doulaDetailReqBean = new DoulaDetailReqBean();
        doulaDetailReqBean.setSource(3);
        doulaDetailReqBean.setArticleId(articleId);
        doulaDetailReqBean.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaDetail(doulaDetailReqBean),
                        new RxSubscriber<Result>(context) {
                            // Failures show no toast here, so an unsuccessful fetch ends the tap
                            // without feedback.
                            @Override
                            public void onFinish(String msg, int code) {
                            }

                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode() == 1) {
                                    // Any exception while copying, such as missing author info, a
                                    // missing content object or a non-numeric status, is printed
                                    // and no screen opens.
                                    try {
                                        DoulaDetailBean doulaDetailBean = result.getData(DoulaDetailBean.class);

                                        VideoInfo videoInfo = new VideoInfo();
                                        videoInfo.setArticleType(doulaDetailBean.getArticleType());
                                        videoInfo.setAuthorId(doulaDetailBean.getAuthorId());
                                        VideoInfo.AuthorInfoResp authorInfoResp = new VideoInfo.AuthorInfoResp();
                                        authorInfoResp.setAuthorId(doulaDetailBean.getAuthorInfoResp().getAuthorId());
                                        authorInfoResp.setAuthorName(doulaDetailBean.getAuthorInfoResp().getAuthorName());
                                        authorInfoResp.setAcademic(doulaDetailBean.getAuthorInfoResp().getAcademic());
                                        authorInfoResp.setAvatar(doulaDetailBean.getAuthorInfoResp().getAvatar());
                                        authorInfoResp.setCompany(doulaDetailBean.getAuthorInfoResp().getCompany());
                                        authorInfoResp.setDepartment(doulaDetailBean.getAuthorInfoResp().getDepartment());
                                        authorInfoResp.setIntroduction(doulaDetailBean.getAuthorInfoResp().getIntroduction());
                                        authorInfoResp.setMajor(doulaDetailBean.getAuthorInfoResp().getMajor());
                                        authorInfoResp.setPhone(doulaDetailBean.getAuthorInfoResp().getPhone());
                                        authorInfoResp.setIdentityName(doulaDetailBean.getAuthorInfoResp().getIdentityName());
                                        authorInfoResp.setSkill(doulaDetailBean.getAuthorInfoResp().getSkill());
                                        authorInfoResp.setProCityArea(doulaDetailBean.getAuthorInfoResp().getProCityArea());


                                        videoInfo.setAuthorInfoResp(authorInfoResp);

                                        videoInfo.setCollect(doulaDetailBean.isCollect());
                                        videoInfo.setCurrUserLike(doulaDetailBean.isCurrUserLike());
                                        videoInfo.setFollowAuthor(doulaDetailBean.isFollowAuthor());
                                        videoInfo.setCommentNum(doulaDetailBean.getCommentNum());
                                        videoInfo.setCollectNum(doulaDetailBean.getCollectNum());
                                        videoInfo.setId(doulaDetailBean.getId());
                                        videoInfo.setDescription(doulaDetailBean.getDescription());
                                        videoInfo.setTitle(doulaDetailBean.getTitle());
                                        videoInfo.setTimeBefore(doulaDetailBean.getTimeBefore());
                                        videoInfo.setReleaseTime(doulaDetailBean.getReleaseTime());
                                        videoInfo.setLikeNum(doulaDetailBean.getLikeNum());
                                        // The detail holds status as a string, so it is parsed to
                                        // the int VideoInfo expects.
                                        videoInfo.setStatus(Integer.parseInt(doulaDetailBean.getStatus()));
                                        videoInfo.setViewNum(doulaDetailBean.getViewNum());
                                        // The display string is the plain decimal count, for
                                        // example 1234 becomes "1234", with no shortening.
                                        videoInfo.setViewNumStr("" + doulaDetailBean.getViewNum());


                                        VideoInfo.ContentObj contentObj = new VideoInfo.ContentObj();
                                        contentObj.setUrl(doulaDetailBean.getContentObj().getUrl());
                                        contentObj.setUrlTitle(doulaDetailBean.getContentObj().getUrlTitle());
                                        contentObj.setVodId(doulaDetailBean.getContentObj().getVodId());

                                        contentObj.setVodHeight(doulaDetailBean.getContentObj().getVodHeight());
                                        contentObj.setVodWidth(doulaDetailBean.getContentObj().getVodWidth());

                                        // When the content object has no vodUrl, the top-level
                                        // playURL is used instead, so the player always gets one
                                        // of the two.
                                        if (!TextUtils.isEmpty(doulaDetailBean.getContentObj().getVodUrl())) {
                                            contentObj.setVodUrl(doulaDetailBean.getContentObj().getVodUrl());
                                        } else {
                                            contentObj.setVodUrl(doulaDetailBean.getPlayURL());
                                        }
                                        videoInfo.setContentObj(contentObj);
                                        // The player opens with false as its third argument for
                                        // every video reached from a message.
                                        AUIVideoFunctionListsActivity.open(context, videoInfo, false);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }


                        });
    }

    public void getAuthorstaInfo(String userId) {      //作者主页
        // Fetches author statistics for userId with a loading message; the result code is not
        // checked, and only a null data object stops the home page from opening.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(userId), new RxSubscriber<Result>(context, "请稍候...") {


            @Override
            public void onNext(Result result) {
                super.onNext(result);
                SharedPreferencesUtil spu = new SharedPreferencesUtil(context);
                // A cached personal-info JSON that is present but parses to null ends the response
                // before the home page opens; an empty cache does not block it.
                String personalInfo = (String) spu.getSharedPreference("personalInfoData", "");
                if (!TextUtils.isEmpty(personalInfo)) {
                    PersonalInfoData personalInfoData = JSONUtils.fromJson(personalInfo, PersonalInfoData.class);
                    if (personalInfoData==null) return;
                    }
                authorStatData = result.getData(AuthorStatData.class);
                if (authorStatData != null) {
                    // The home page gets no first argument, the "normal" mode and the follow flag
                    // taken from the statistics.
                    PersonalHomePageActivity.open(context, null, authorStatData, "normal", authorStatData.isFollowAuthor());
                }
            }

            // Failures show no toast here.
            @Override
            public void onFinish(String msg, int code) {
            }
        });
    }


    /**
     * Fetches the current user's personal info, which does not take orgId, then starts a
     * department switch to orgId through changeDepart and opens the task or project page. The
     * switch request is not awaited. Type 32 opens its page after a 500 ms delay, while types 30
     * and 33 open at once. A result code other than 1 opens nothing.
     */
    private void getPersonalInfo(String orgId, int type, MessageCenterData.MessageBean messageBean) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(context) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    PersonalInfoData personalInfoData = result.getData(PersonalInfoData.class);
                    changeDepart(orgId, personalInfoData);
                    if (type == 32) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The package id is read from jumpParams inside the delayed task,
                                // when it runs 500 ms after the response.
                                WebviewPlanActivity.open("https://m.portal.example/#/projectDetail?projectId=" + messageBean.getJumpParams().getPackageId());
                            }
                        }, 500);
                    } else if (type == 30 || type == 33) {
                        WebviewTaskActivity.open("https://m.portal.example/#/taskDetail?taskId=" + messageBean.getRefId(), 3);
                    }
                }
            }
        });
    }

    /**
     * Searches the fetched staff list for the first entry whose orgId matches and switches to it;
     * example: orgId "B" in [A, B, C] calls changeDepartment with index 1. With no match a toast
     * is shown and nothing is sent. A null info object or list throws, and the exception is caught
     * and printed.
     */
    private void changeDepart(String orgId, PersonalInfoData personalInfoData1) {
        if (TextUtils.isEmpty(orgId)) return;
        try {
            List<PersonalInfoData.UserStaffListBean> userStaffList = personalInfoData1.getUserStaffList();
            if (!TextUtils.isEmpty(orgId)) {
                boolean hasDepartMent = false;
                for (int i = 0; i < userStaffList.size(); i++) {
                    if (orgId.equals(userStaffList.get(i).getOrgId())) {
                        hasDepartMent = true;
                        changeDepartment(orgId, personalInfoData1, i);
                        break;
                    }

                }
                if (!hasDepartMent) {
                    Toast.makeText(context, "单位id不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks the server to make orgId the user's current department; on code 1 it reorders the
     * in-memory staff list of the info object fetched in getPersonalInfo.
     */
    private void changeDepartment(String orgId, PersonalInfoData personalInfoData, int index1) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(LoginService.class).changeUserDepartment(orgId), new RxSubscriber<Result>(context, "请稍候...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // move the selected department to the front of the list
                    PersonalInfoData.UserStaffListBean userStaffInfo = personalInfoData.getUserStaffList().get(index1);
                    // The selected entry swaps places with the first one, so index 2 in [A, B, C]
                    // gives [C, B, A]; the static MineFragment.selectIndex is then set to 0 to
                    // point at it.
                    personalInfoData.getUserStaffList().set(index1, personalInfoData.getUserStaffList().get(0));
                    personalInfoData.getUserStaffList().set(0, userStaffInfo);
                    MineFragment.selectIndex = 0;

                }
            }
        });
    }

    /**
     * Posts the notify id as read; the result is not inspected and failures show nothing, so
     * routing goes on either way.
     */
    private void readMessageAction(String notifyId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).postReadMessage(notifyId), new RxSubscriber<Result>(context) {
            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

}
