/*
 * Shows notification messages in a RecyclerView and turns a tap on a row into navigation. Each
 * bind fills the time, subtitle and title, shows or hides an unread image, and sets a click
 * handler that branches on the message type. Types 38 and 39 open WebsiteActivity directly. Type
 * 40 checks a cached profile before opening LaowuInfoActivity or an InfoCollectDialog. Every other
 * type sends a mark-read request and then a detail request through MostlyService, whose jumpPage
 * string picks the target screen; the DOULA_VIDEO_DETAIL_PAGE case needs a further request,
 * getData, before the player opens.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.AUIVideoFunctionListsActivity;
import com.brivilio.mycs.doula.activity.WebviewDoulaActivity;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.DoulaDetailReqBean;
import com.brivilio.mycs.entity.MessageCenterData;
import com.brivilio.mycs.entity.NotifyMsgResp;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SystemData;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.msg.PDFActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.task.PaperCenterActivity;
import com.brivilio.mycs.ui.activity.task.TaskCenterActivity;
import com.brivilio.mycs.ui.activity.xueshu.LaowuInfoActivity;
import com.brivilio.mycs.ui.activity.xueshu.WebLiveDetailActivity;
import com.brivilio.mycs.ui.activity.xueshu.WebsiteActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;
import com.google.gson.Gson;

import java.util.List;

/**
 * Binds MessageBean entries into item_inform_message rows and makes the network calls a tap can
 * trigger. Its Context must be able to start activities and show dialogs, and for type 40 it must
 * also be castable to Activity.
 */
public class InformMessageAdapter extends RecyclerView.Adapter<InformMessageAdapter.SystemMessageHolder> {
    /**
     * Used for inflation, activity starts, the dialog, and the subscribers of readMessageAction
     * and getData; getDetail uses the application context for its subscriber instead.
     */
    Context context;
    /**
     * Backing list, kept by reference; the caller must notify the adapter after changing it.
     */
    List<MessageCenterData.MessageBean> message;
    /**
     * One field shared by all rows: each bind of a system message overwrites it, so it holds the
     * url of whichever such row was bound last.
     */
    private String jump_url;

    /**
     * Both arguments are stored as given. A null list makes getItemCount and every bind throw.
     */
    public InformMessageAdapter(Context context, List<MessageCenterData.MessageBean> message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return message.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SystemMessageHolder holder, @SuppressLint("RecyclerView") int position) {
        // Rows map one to one onto list entries by adapter position.
        MessageCenterData.MessageBean systemMessageData = message.get(position);
        holder.tvTime.setText(systemMessageData.getCreateTime());

        holder.tvContent.setText(systemMessageData.getSubTitle());

        // A hasView of 1 hides the status image. Any other value, including 0, shows it, so the
        // image marks entries that have not been viewed.
        if (systemMessageData.getHasView() == 1) {
            holder.ivStatus.setVisibility(View.GONE);
        } else {
            holder.ivStatus.setVisibility(View.VISIBLE);
        }
        // Types below 2 carry a JSON object in content, and the title of that object becomes the
        // row title. Every other type shows content as plain text, even when it is null or empty.
        if (systemMessageData.getType() < 2) {//系统消息
            if (!TextUtils.isEmpty(systemMessageData.getContent())) {
                // A new Gson parses content on every bind. Content that is not valid JSON makes
                // Gson throw here, and the rest of the bind, including the click listener, is
                // skipped.
                SystemData data = new Gson().fromJson(systemMessageData.getContent(), SystemData.class);
                holder.tvTitle.setText(data.getTitle());
                jump_url = data.getUrl();
            } else {
                // The title is cleared on purpose: holders are recycled, and without this the row
                // would keep the previous row's title.
                holder.tvTitle.setText("");
            }
        } else {//只显示消息内容
            holder.tvTitle.setText(systemMessageData.getContent());
        }
        // Each bind sets a new listener, which replaces the one left from the holder's previous
        // row. The listener captures this row's bean and its bound position.
        holder.llInform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This check runs before anything else, so a rejected tap neither marks the
                // message read nor navigates.
                if (BaseApplication.isFastClick()) {
                    return;
                }
                // Types 38 and 39 run the same steps: meetId and url come from the bean's own
                // jumpParams, which must be non-null, and no request is sent. Any type other than
                // 38, 39 and 40 reaches the last branch. That branch marks the message read by
                // notifyId, then asks the server where to jump, using the refId of the entry at
                // the bound position.
                if(systemMessageData.getType() == 38){//参会通知
                    MessageCenterData.MessageBean.JumpParams jumpParams = systemMessageData.getJumpParams();
                    String meetId = jumpParams.getMeetId();
                    String url = jumpParams.getUrl();
                    WebsiteActivity.open(context, url,meetId);
                }else if(systemMessageData.getType() == 39){//直播通知
                    MessageCenterData.MessageBean.JumpParams jumpParams = systemMessageData.getJumpParams();
                    String meetId = jumpParams.getMeetId();
                    String url = jumpParams.getUrl();
                    WebsiteActivity.open(context, url,meetId);
                }else if(systemMessageData.getType() == 40){//劳务消息
                    // Reads the cached profile JSON stored under the key personalInfoData. The
                    // cast means the adapter's context must be an Activity for this type.
                    String personalInfoData = (String) new SharedPreferencesUtil((Activity) context).getSharedPreference("personalInfoData", null);
                    PersonalInfoData personalInfoDataBean = JSONUtils.fromJson(personalInfoData, PersonalInfoData.class);
                    // When there is no cached profile, the user sees a toast instead of a dialog
                    // or a jump.
                    if (personalInfoDataBean!=null){
                        String realStatus = personalInfoDataBean.getUserPersonalResponseDto().getRealStatus();
                        // Only a realStatus of "1" opens LaowuInfoActivity with the laborId from
                        // the bean's jumpParams. Any other value shows InfoCollectDialog instead.
                        if(realStatus.equals("1")){
                            MessageCenterData.MessageBean.JumpParams jumpParams = systemMessageData.getJumpParams();
                            String laborId = jumpParams.getLaborId();
                            LaowuInfoActivity.open(context,laborId);
                        }else{
                            InfoCollectDialog infoCollectDialog = new InfoCollectDialog(context,0);
                            // Both callbacks dismiss the dialog. renzheng opens
                            // AccountRenzhengActivity first and then dismisses.
                            infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                                @Override
                                public void exit() {
                                    if (infoCollectDialog!=null){
                                        infoCollectDialog.dismiss();
                                    }
                                }

                                @Override
                                public void renzheng() {
                                    AccountRenzhengActivity.open(context);
                                    if (infoCollectDialog!=null){
                                        infoCollectDialog.dismiss();
                                    }
                                }
                            });
                            if (!infoCollectDialog.isShowing()) {
                                infoCollectDialog.show();
                            }
                        }
                    }else{
                        Toast.makeText(context, "personalInfoData为空", Toast.LENGTH_SHORT).show();
                    }

                }else{
                    //先标记已读
                    readMessageAction(systemMessageData.getNotifyId());
                    //点击跳转
                    getDetail(message.get(position).getRefId());
                }
            }
        });
    }

    @NonNull
    @Override
    public SystemMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent and not attached to one, as the SuppressLint notes.
        // RecyclerView adds the returned view to the list itself.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_inform_message, null, false);
        return new SystemMessageHolder(view);
    }

    /**
     * Looks up the row's views once per holder, so each bind only sets text, visibility and the
     * click listener. llInform is the area that receives taps.
     */
    class SystemMessageHolder extends RecyclerView.ViewHolder {
        TextView tvTime,//时间
                tvTitle,//标题
                tvContent;//内容
        LinearLayout llDetail;//详情
        ImageView ivStatus;//是否已读；
        private LinearLayout llInform;

        public SystemMessageHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tv_item_inform_message_time);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_item_inform_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_item_inform_message_content);
            llDetail = (LinearLayout) itemView.findViewById(R.id.ll_item_inform_message_detail);
            ivStatus = (ImageView) itemView.findViewById(R.id.iv_item_inform_message_status);
            llInform = itemView.findViewById(R.id.ll_inform);
        }
    }

    /**
     * Sends the mark-read request for a notify id and ignores the outcome, since onFinish is
     * empty. Nothing in this adapter changes hasView or the status image afterwards, so the image
     * changes only when new data is bound.
     */
    private void readMessageAction(String id) {
        MostlyService service = ApiService.getInstance().initService(MostlyService.class);
        RxManager.getInstance().doSubscribe(service.postReadMessage(id), new RxSubscriber<Result>(context) {

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    /**
     * Fetches a detail record by id and, on code 1, copies it field by field into a VideoInfo
     * before opening AUIVideoFunctionListsActivity. getDetail calls this only after its login
     * check; the request body needs the logged-in user id.
     */
    public void getData(String id) {
        DoulaDetailReqBean mReq = new DoulaDetailReqBean();
        // Source 3 is the same value that getDetail appends as the source query value to the
        // web-page addresses it builds.
        mReq.setSource(3);
        mReq.setArticleId(id);
        // Long.valueOf parses the user id string. A null userInfo, null login data or a
        // non-numeric id throws here, before any request is sent.
        mReq.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));

        MostlyService service = ApiService.getInstance().initService(MostlyService.class);
        RxManager.getInstance().doSubscribe(service.getDoulaDetail(mReq), new RxSubscriber<Result>(context) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only result code 1 is handled; any other code opens nothing.
                if (result.getCode() == 1) {

                    // Every exception during mapping, such as a null author or content object or a
                    // non-numeric status, is caught and printed. The screen is then not opened.
                    try {
                        DoulaDetailBean detail = result.getData(DoulaDetailBean.class);

                        VideoInfo videoInfo = new VideoInfo();
                        videoInfo.setArticleType(detail.getArticleType());
                        videoInfo.setAuthorId(detail.getAuthorId());

                        // Author fields are copied into a new AuthorInfoResp, calling
                        // getAuthorInfoResp() again for each field. A null author object throws on
                        // the first copy and ends in the catch.
                        VideoInfo.AuthorInfoResp informaResp = new VideoInfo.AuthorInfoResp();
                        informaResp.setAuthorId(detail.getAuthorInfoResp().getAuthorId());
                        informaResp.setAuthorName(detail.getAuthorInfoResp().getAuthorName());
                        informaResp.setAcademic(detail.getAuthorInfoResp().getAcademic());
                        informaResp.setAvatar(detail.getAuthorInfoResp().getAvatar());
                        informaResp.setCompany(detail.getAuthorInfoResp().getCompany());
                        informaResp.setDepartment(detail.getAuthorInfoResp().getDepartment());
                        informaResp.setIntroduction(detail.getAuthorInfoResp().getIntroduction());
                        informaResp.setMajor(detail.getAuthorInfoResp().getMajor());
                        informaResp.setPhone(detail.getAuthorInfoResp().getPhone());
                        informaResp.setIdentityName(detail.getAuthorInfoResp().getIdentityName());
                        informaResp.setSkill(detail.getAuthorInfoResp().getSkill());
                        informaResp.setProCityArea(detail.getAuthorInfoResp().getProCityArea());

                        videoInfo.setAuthorInfoResp(informaResp);


                        videoInfo.setCommentNum(detail.getCommentNum());
                        videoInfo.setId(detail.getId());
                        videoInfo.setCollectNum(detail.getCollectNum());
                        videoInfo.setDescription(detail.getDescription());
                        videoInfo.setTitle(detail.getTitle());

                        videoInfo.setTimeBefore(detail.getTimeBefore());
                        videoInfo.setReleaseTime(detail.getReleaseTime());
                        videoInfo.setLikeNum(detail.getLikeNum());
                        videoInfo.setCollect(detail.isCollect());

                        videoInfo.setCurrUserLike(detail.isCurrUserLike());
                        videoInfo.setFollowAuthor(detail.isFollowAuthor());
                        // status arrives as a string and is stored as an int, so "2" becomes 2.
                        videoInfo.setStatus(Integer.parseInt(detail.getStatus()));

                        videoInfo.setViewNum(detail.getViewNum());
                        // viewNumStr is the decimal text of viewNum, so 1500 becomes "1500".
                        videoInfo.setViewNumStr(detail.getViewNum() + "");

                        VideoInfo.ContentObj objfor = new VideoInfo.ContentObj();
                        objfor.setUrl(detail.getContentObj().getUrl());
                        objfor.setUrlTitle(detail.getContentObj().getUrlTitle());
                        objfor.setVodId(detail.getContentObj().getVodId());
                        // Uses the content object's own vodUrl when it is non-empty. When it is
                        // null or empty, playURL from the detail record is used instead.
                        if (!TextUtils.isEmpty(detail.getContentObj().getVodUrl())) {
                            objfor.setVodUrl(detail.getContentObj().getVodUrl());
                        } else {
                            objfor.setVodUrl(detail.getPlayURL());
                        }
                        objfor.setVodHeight(detail.getContentObj().getVodHeight());
                        objfor.setVodWidth(detail.getContentObj().getVodWidth());

                        videoInfo.setContentObj(objfor);

                        // Reached only when every mapping step above succeeded.
                        AUIVideoFunctionListsActivity.open(context, videoInfo, false);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    /**
     * Requests the notify message detail for a refId and routes by its jumpPage string. The
     * subscriber is built on the application context, not on the adapter's context.
     */
    public void getDetail(String id) {
        MostlyService service = ApiService.getInstance().initService(MostlyService.class);
        RxManager.getInstance().doSubscribe(service.getNotifyMsgDetail(id), new RxSubscriber<Result>(BaseApplication.getContext()) {
            @Override
            public void onFinish(String msg, int code) {
                // A code of -1 in onFinish shows msg as a toast; other codes finish without a
                // message.
                if (code == -1) {
                    Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Nothing opens unless the result code is 1, the data parses to a non-null
                // NotifyMsgResp, and jumpPage is non-empty. A non-empty jumpPage that matches no
                // case reaches the final else.
                if (result.getCode() == 1) {
                    NotifyMsgResp resp = result.getData(NotifyMsgResp.class);

                    if (resp != null) {
                        String jumpPage = resp.getJumpPage();

                        if (!TextUtils.isEmpty(jumpPage)) {

                            // Each branch compares jumpPage exactly, with case. The repeated login
                            // test treats a null userInfo as logged out and sends the user to
                            // LoginActivity.
                            if (jumpPage.equals("EXAM_LIST")) {/*试卷列表跳转*/
                                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                                    Intent intent04 = new Intent(context, PaperCenterActivity.class);
                                    // NEW_TASK lets startActivity work when the context is not an
                                    // Activity, and the application-context start further down
                                    // needs it. CLEAR_TOP closes the activities above an existing
                                    // instance of the target in its task instead of stacking a new
                                    // one.
                                    intent04.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent04);
                                } else {
                                    Intent intent04 = new Intent(context, LoginActivity.class);
                                    intent04.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent04);
                                }
                            } else if (jumpPage.equals("EXAMINE_LIST")) {/*考试列表页面*/
                                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                                    Intent intent04 = new Intent(context, TaskCenterActivity.class);
                                    intent04.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent04);
                                } else {
                                    Intent intent04 = new Intent(context, LoginActivity.class);
                                    intent04.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent04);
                                }
                            } else if (jumpPage.equals("MYCS_VIDEO_RESOURCE_DETAIL_PAGE")) {/*培训资源：视频培训跳转*/

                                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                                    NotifyMsgResp.JumpParams params = resp.getJumpParams();
                                    // A null jumpParams returns from onNext with no screen and no
                                    // message, even though the user is logged in.
                                    if (params == null) {
                                        return;
                                    }
                                    String videoId = params.getVideoId();
                                    String categoryId = params.getCategoryId();

                                    Intent intent04 = new Intent(context, TrainDetailActivity.class);

                                    // videoId and categoryId are passed as string extras and are
                                    // null when the params lack them.
                                    intent04.putExtra("videoId", videoId);
                                    intent04.putExtra("categoryId", categoryId);

                                    intent04.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent04);
                                } else {
                                    Intent intent04 = new Intent(context, LoginActivity.class);
                                    intent04.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent04);
                                }


                            } else if (jumpPage.equals("MYCS_COURSE_RESOURCE_DETAIL_PAGE")) {/*培训资源：课程培训跳转*/
                                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                                    NotifyMsgResp.JumpParams params = resp.getJumpParams();
                                    if (params == null) {
                                        return;
                                    }
                                    String courseId = params.getCourseId();

                                    Intent intent04 = new Intent(context, CourseDetailActivity.class);
                                    intent04.putExtra("courseId", courseId);

                                    intent04.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent04);
                                } else {
                                    Intent intent04 = new Intent(context, LoginActivity.class);
                                    intent04.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent04);
                                }

                            } else if (jumpPage.equals("MYCS_PROMOTE_VIDEO_DETAIL_PAGE")) {/*科普资源：视频详情页面*/

                                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                                    NotifyMsgResp.JumpParams params = resp.getJumpParams();
                                    if (params == null) {
                                        return;
                                    }
                                    String articleId = params.getArticleId();

                                    // This branch builds and starts the intent from the
                                    // application context, not the adapter's context, which works
                                    // because NEW_TASK is set. The article id is sent under the
                                    // extra key videoId.
                                    Intent intent04 = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
                                    intent04.putExtra("videoId", articleId);

                                    intent04.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    BaseApplication.getContext().startActivity(intent04);
                                } else {
                                    Intent intent04 = new Intent(context, LoginActivity.class);
                                    intent04.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent04);
                                }


                            } else if (jumpPage.equals("MYCS_PROMOTE_ARTICLE_DETAIL_PAGE")) {/*科普资源：文章详情页面*/
                                // Here the jumpParams check runs before the login check, so a
                                // logged-out user with no params is not sent to login.
                                NotifyMsgResp.JumpParams params = resp.getJumpParams();
                                if (params == null) {
                                    return;
                                }

                                String articleId = params.getArticleId();

                                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                                    // Builds the page address from articleId and the fixed source
                                    // 3. WebviewActivity.open takes no context argument.
                                    String html = "https://m.portal.example/#/marketingArticle?articleId=" + articleId + "&source=" + 3;
                                    WebviewActivity.open(html, articleId, "finish");
                                } else {
                                    Intent intent04 = new Intent(context, LoginActivity.class);
                                    intent04.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent04);
                                }

                            } else if (jumpPage.equals("DOULA_ARTICLE_DETAIL_PAGE")) {/*陪诊文章*/
                                // The doula article, certificate exam and activity branches skip
                                // the login check and do nothing without jump params.
                                String id = resp.getJumpParams() == null ? null : resp.getJumpParams().getId();
                                if (!TextUtils.isEmpty(id)) {
                                    // Same address pattern as the promote article, but on the
                                    // doula article route with the params id, opened through
                                    // WebviewDoulaActivity.
                                    String html = "https://m.portal.example/#/marketingDoulaArticle?articleId=" + id + "&source=" + 3;
                                    WebviewDoulaActivity.open(html, id, "finish");
                                }
                            } else if (jumpPage.equals("DOULA_VIDEO_DETAIL_PAGE")) {/*陪诊视频*/
                                String id = resp.getJumpParams() == null ? null : resp.getJumpParams().getId();
                                // An empty or missing id does nothing. Otherwise a logged-in user
                                // triggers getData, a second request, and the video opens only
                                // from its response.
                                if (!TextUtils.isEmpty(id)) {
                                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                                        getData(id);
                                    } else {
                                        Intent intent04 = new Intent(context, LoginActivity.class);
                                        intent04.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent04);
                                    }
                                }

                            } else if (jumpPage.equals("CERT_EXAMINE_DETAIL_PAGE")) {/*资质考试*/
                                String id = resp.getJumpParams() == null ? null : resp.getJumpParams().getId();
                                if (!TextUtils.isEmpty(id)) {
                                    NoSignupDetailActivity.open(context, id);
                                }
                            } else if (jumpPage.equals("PDF_VIEW_PAGE") || jumpPage.equals("RICH_TEXT_PAGE")) {/*PDF或富文本页面*/
                                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                                    NotifyMsgResp.JumpParams params = resp.getJumpParams();
                                    if (params == null) {
                                        return;
                                    }

                                    String url = params.getUrl();

                                    if (jumpPage.equals("PDF_VIEW_PAGE")) {
                                        PDFActivity.open(context, url);
                                    } else {
                                        if (url.startsWith("http://") || url.startsWith("https://")) {
                                            Intent intent04 = new Intent(context, WebForAdActivity.class);
                                            intent04.putExtra("url", url);
                                            // The adId and actId extras are present but empty for
                                            // this jump.
                                            intent04.putExtra("adId", "");
                                            intent04.putExtra("actId", "");

                                            intent04.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intent04);
                                        } else {
                                            System.out.println("地址有误->url:" + url);
                                        }
                                    }

                                } else {
                                    Intent intent04 = new Intent(context, LoginActivity.class);
                                    intent04.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent04);
                                }
                            }else if (jumpPage.equals("ACTIVITY_LIVING")) {/* 活动-进入直播 */
                                String url = resp.getJumpParams() == null ? null : resp.getJumpParams().getUrl();
                                if(!TextUtils.isEmpty(url)){
                                    // liveId is everything after the last '='; for a url ending
                                    // live?id=77 that gives 77. With no '=' in the url,
                                    // lastIndexOf returns -1, the start becomes 0, and liveId is
                                    // the whole url.
                                    String liveId = url.substring(url.lastIndexOf("=")+1);
                                    WebLiveDetailActivity.open(context,url,liveId);
                                }
                            }else if (jumpPage.equals("ACTIVITY_MEETING")) {/* 进入会议 */
                                String url = resp.getJumpParams() == null ? null : resp.getJumpParams().getUrl();
                                // Requires "?client" to appear after the last '/'. meetId is the
                                // text between them, so a/b/m/42?client=app gives 42. If there is
                                // no "?client" (index -1), or a '/' comes after it, the test fails
                                // and nothing opens.
                                if(!TextUtils.isEmpty(url) && url.lastIndexOf("?client") > url.lastIndexOf("/")){
                                    int splitIndex = url.lastIndexOf("?client");
                                    String meetId = url.substring(url.lastIndexOf("/") + 1, splitIndex);
                                    WebsiteActivity.open(context,url,meetId);
                                }
                            }else {
                                // Any other non-empty jumpPage opens MainActivity for a logged-in
                                // user and LoginActivity otherwise.
                                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                                    Intent intent04 = new Intent(context, MainActivity.class);
                                    intent04.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent04);
                                } else {
                                    Intent intent04 = new Intent(context, LoginActivity.class);
                                    intent04.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent04);
                                }
                            }
                        }
                    }
                }
            }
        });
    }
}
