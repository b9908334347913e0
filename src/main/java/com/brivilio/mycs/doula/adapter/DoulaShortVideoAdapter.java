/*
 * Feeds a RecyclerView with short video rows and ad video rows, choosing one of two row layouts
 * per item and wiring each row's player, buttons and text. Binding a normal video row reports a
 * view and sizes the render surface from the video's pixel size. For users whose promote type is
 * CREATOR or MAJOR, it also asks the server for reward tiers and starts a one-second timer that
 * logs watch progress through submitTaskLog. Ad rows hide the social buttons and send their detail
 * tap to jumpOp, which picks a screen from the ad's content type. Listener fields are static and
 * shared by every adapter instance, and each CountDownTimer field is shared by all rows, so
 * starting a timer for one row cancels the one running for another.
 */
package com.brivilio.mycs.doula.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONException;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.WebviewDoulaActivity;
import com.brivilio.mycs.doula.bean.TaskListBean;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogReq;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogResp;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.doula.listener.OnRecyclerViewItemClickListener;
import com.brivilio.mycs.doula.listener.OnSeekChangedListener;
import com.brivilio.mycs.doula.listener.PlayerListener;
import com.brivilio.mycs.doula.player.AliyunRenderView;
import com.brivilio.mycs.doula.pop.ShowDesPopupWindow;
import com.brivilio.mycs.doula.videopublish.adapter.ScreenUtils;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.ViewAwareBean;
import com.brivilio.mycs.entity.ViewAwareResp;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.msg.PDFActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.Utils;
import com.brivilio.mycs.widget.CircularCountdownView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * The constructor stores the caller's list object itself, so later changes to that list show up
 * here after the usual notify calls; a null list is allowed and getItemCount then reports zero
 * rows.
 */
public class DoulaShortVideoAdapter extends RecyclerView.Adapter<AUIVideoListViewHolder> {
    Context context;
    List<VideoInfo> datas;
    InfoCollectDialog infoCollectDialog;
    /**
     * These four listener fields are static: a setter called on any adapter instance replaces the
     * listener for every instance, and rows bound earlier read the new value each time one of
     * their callbacks fires.
     */
    public static OnRecyclerViewItemClickListener mListener;
    public static OnSeekChangedListener  mSeekBarListener;
    public static OnDoulaArtivleListener articleListener;
    public static PlayerListener  mOnPlayerListener;
    /**
     * Written only inside getPersonalInfoRenZheng, and only when a cached profile and
     * BaseApplication.userInfo both exist; auditStatus starts at 0, and auditStatus and
     * auditFailDesc keep the values from an earlier call whenever the profile has no promote info.
     */
    boolean isStaff;
    String realStatus;
    int auditStatus;
    String auditFailDesc;
    public DoulaShortVideoAdapter(Context context, @Nullable List<VideoInfo> data) {
        this.datas = data;
        this.context = context;
    }

    /**
     * Writes the same static field as setmOnPlayerListener below, so the two setters are
     * interchangeable and the most recent call wins for all adapters.
     */
    public void setOnPlayerListener(PlayerListener playerListener){
        mOnPlayerListener = playerListener;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mListener = listener;
    }

    public void setOnSeekBarStateChangeListener(OnSeekChangedListener listener) {
        mSeekBarListener = listener;
    }
    public static void setmOnPlayerListener(PlayerListener playerListener){
        mOnPlayerListener = playerListener;
    }
    /**
     * Single countdown shared by task and jishi; each of them cancels and nulls the previous timer
     * before creating a new one, so at most one of these countdowns runs per adapter at any time.
     */
    CountDownTimer countDownTimer;


    /**
     * Reads a reward rule stored as JSON under the "xuexichengzhang" preference and, when its
     * resource types include 5, shows the task strip with a countdown of minStudySeconds and the
     * gold bean and growth point amounts. One log is submitted as soon as the countdown starts and
     * another when it finishes, both through submitTaskLog with the same views. Without resource
     * type 5 the strip is hidden and nothing is sent.
     */
    public void task(LinearLayout ll_task,CircularCountdownView circle_circle,TextView tv_study,TextView tv_jindou,String videoId,LinearLayout ll_daozhang,TextView tv_jindoudaozhang){
        String xuexichengzhang = (String) new SharedPreferencesUtil(context).getSharedPreference("xuexichengzhang", "");
        TaskListBean taskListBean = new Gson().fromJson(xuexichengzhang, TaskListBean.class);
        List<Integer>  resourceTypes  = taskListBean.getRuleConfObj().getResourceTypes();
        int minStudySeconds = taskListBean.getRuleConfObj().getMinStudySeconds();
        int perAwardGoldBeans = taskListBean.getPerAwardGoldBeans();
        int perAwardGrowthPoints = taskListBean.getPerAwardGrowthPoints();
        if (resourceTypes.contains(5)){
            ll_task.setVisibility(View.VISIBLE);
            // The ring is driven in milliseconds here: minStudySeconds of 30 gives 30000, set as
            // both max and remaining, so the ring starts full and shrinks as onTick reports the
            // time left.
            long millisInFuture = minStudySeconds * 1000;
            circle_circle.setMaxTime(millisInFuture);
            circle_circle.setRemainingTime(millisInFuture);
            tv_study.setText("学习"+minStudySeconds+"秒");
            tv_jindou.setText("金豆+"+perAwardGoldBeans+",成长值+"+perAwardGrowthPoints);
            // 每隔1秒显示一次
            long countDownInterval = 1000;
            // 初始化 CountDownTimer
            if (countDownTimer!=null){
                // Cancelling first stops an earlier countdown from reaching onFinish and sending a
                // completion log for a video from an earlier call.
                countDownTimer.cancel();
                countDownTimer = null;
            }

            countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // 更新圆形进度条的进度
                    if (circle_circle != null) {
                        // millisUntilFinished falls from millisInFuture in steps of about one
                        // second, so for a 30 second rule the ring sees roughly 29000, 28000 and
                        // so on.
                        circle_circle.setRemainingTime(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    // videoId must parse as a long; Long.parseLong throws NumberFormatException
                    // for anything else, here inside the timer callback.
                    UserGrowthSubmitTaskLogReq req = new UserGrowthSubmitTaskLogReq();
                    req.setBizId(Long.parseLong(videoId));
                    req.setTimestamp(System.currentTimeMillis());
                    req.setBizType("RES_DOULA");

                    // data is filled last so the JSON snapshot of req already holds bizId,
                    // timestamp and bizType; those values then travel both as plain fields and
                    // inside the encoded data string, and setting data earlier would leave them
                    // out of it.
                    req.setData(AppUtils.encodeStr(new Gson().toJson(req)));
                    submitTaskLog(req,ll_daozhang,ll_task,tv_jindoudaozhang);
                }
            };
            // 启动计时器
            countDownTimer.start();
            // The same request as the finish callback, sent right away so a log exists for the
            // start of the countdown too; the two timestamps differ by about minStudySeconds.
            UserGrowthSubmitTaskLogReq req = new UserGrowthSubmitTaskLogReq();
            req.setBizId(Long.parseLong(videoId));
            req.setTimestamp(System.currentTimeMillis());
            req.setBizType("RES_DOULA");

            req.setData(AppUtils.encodeStr(new Gson().toJson(req)));
            submitTaskLog(req,ll_daozhang,ll_task,tv_jindoudaozhang);

        }else {
            ll_task.setVisibility(View.GONE);

        }
    }
    /**
     * Timer for the two-second reward banner, shared by every submitTaskLog call, so a new award
     * cancels the pending hide of the previous one and restarts the two seconds.
     */
    CountDownTimer countDownTimerDaozhang;

    /**
     * Sends one task log and updates the given row's views from the answer. Result code 1 with
     * success and positive growth points shows the reward banner for two seconds; success false
     * hides the whole task strip; a null data payload changes nothing; any other code shows the
     * server message as a toast. task, jishi and viewAware all call it with the views of the row
     * that started the request.
     */
    private void submitTaskLog(UserGrowthSubmitTaskLogReq req,LinearLayout ll_daozhang,LinearLayout ll_task,TextView tv_jindoudaozhang){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitTaskLog(req), new RxSubscriber<Result>(context) {
            @Override
            public void onNext(Result t) {
                super.onNext(t);
                if (t.getCode()==1){
                    UserGrowthSubmitTaskLogResp data = t.getData(UserGrowthSubmitTaskLogResp.class);
                    if (data!=null) {
                        long awardGrowthPoints = data.getAwardGrowthPoints();
                        long awardGoldBeans = data.getAwardGoldBeans();
                        boolean success = data.isSuccess();
                        String tisMsg = data.getTisMsg();
                        if (success) {
                            // Only growth points decide whether the banner appears, so an answer
                            // with gold beans but zero growth points shows nothing; the text
                            // itself lists both amounts, for example 10 beans and 5 points.
                            if (awardGrowthPoints>0){
                                ll_daozhang.setVisibility(View.VISIBLE);
                                tv_jindoudaozhang.setText("金豆+"+awardGoldBeans+",成长值+"+awardGrowthPoints);
                                if (countDownTimerDaozhang!=null){
                                    countDownTimerDaozhang.cancel();
                                    countDownTimerDaozhang = null;
                                }
                                // 2000 ms in total with 1000 ms ticks; onTick does nothing, so the
                                // only effect is onFinish hiding the banner two seconds after it
                                // was shown.
                                countDownTimerDaozhang = new CountDownTimer(2000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        if (ll_daozhang!=null){
                                            ll_daozhang.setVisibility(View.GONE);
                                        }
                                    }

                                };

                                countDownTimerDaozhang.start();

                            }

                        }else {
                            // A false success flag hides the task strip rather than the banner, so
                            // the row stops showing its reward target.
                            ll_task.setVisibility(View.GONE);
                        }


                    }
                }else {
                    // Any result code other than 1 is shown to the user as the server's message.
                    Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    @NonNull
    @Override
    public AUIVideoListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 1 inflates the ad layout into an
        // AUIVideoFunctionListViewHolderAd, any other value inflates the normal video layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_view_item_doula_ad, parent, false);
            return new AUIVideoFunctionListViewHolderAd(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_view_item_doula, parent, false);
            return new AUIVideoFunctionListViewHolder(view);
        }
    }

    /**
     * Only articleType DOULA_VIDEO maps to 2; every other value maps to the ad type 1.
     * onBindViewHolder uses the same test to pick its branch, which is what keeps its cast to
     * AUIVideoListViewHolderAd in the ad branch valid.
     */
    @Override
    public int getItemViewType(int position) {
        //1输入专贴广告
        if (datas.get(position).getArticleType().equals("DOULA_VIDEO")){
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull AUIVideoListViewHolder holder, @SuppressLint("RecyclerView") int position) {
       // position is captured by every listener set below, so callbacks report the position the
       // row had at bind time; the SuppressLint on the parameter silences the lint warning about
       // that.
       VideoInfo videoInfo = datas.get(position);

        // A view is reported on every bind, so a row that scrolls away and is bound again reports
        // another view; the application context is passed, not the adapter's.
        viewStat(BaseApplication.getContext(), videoInfo.getId());
        // Same DOULA_VIDEO test as getItemViewType: this branch fills a normal video row and the
        // else branch fills an ad row.
        if (videoInfo.getArticleType().equals("DOULA_VIDEO")){
            //DOULA_ARTICLE, DOULA_VIDEO
            if (videoInfo.getContentObj()!=null){
                if(!TextUtils.isEmpty(videoInfo.getContentObj().getUrlTitle())){
                    // The link row appears only when contentObj exists and has a non-empty
                    // urlTitle; the whole title becomes one clickable span, drawn without an
                    // underline.
                    SpannableString spannableString = new SpannableString(videoInfo.getContentObj().getUrlTitle());
                    holder.ll_personal_link.setVisibility(View.VISIBLE);
                    // 设置点击事件
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {

                            // Stops when getPersonalInfoRenZheng returns false; by then that
                            // method may already have shown a verification dialog.
                            if (!getPersonalInfoRenZheng()){
                                return;
                            }
                            Intent intent = new Intent(BaseApplication.getContext(), WebForAdActivity.class);
                            intent.putExtra("url",videoInfo.getContentObj().getUrl());
                            intent.putExtra("adId","");
                            intent.putExtra("actId","");
                            ActivityUtils.startActivity(intent);
                        }
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // 去掉下划线
                            ds.setUnderlineText(false);
                        }
                    };
                    // 将 ClickableSpan 对象应用到整个文本
                    spannableString.setSpan(clickableSpan, 0, videoInfo.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    // 设置文本到 TextView
                    holder.tv_personal_link.setText(spannableString);
                    // 启用超链接的点击事件
                    holder.tv_personal_link.setMovementMethod(LinkMovementMethod.getInstance());


                }else {
                    // Both the missing title and the missing contentObj hide the link row, which
                    // matters because a recycled holder may still show the link of an earlier
                    // item.
                    holder.ll_personal_link.setVisibility(View.GONE);
                }
            }else {
                holder.ll_personal_link.setVisibility(View.GONE);
            }

            // report always receives the fixed type string COMMENT_REPORT_TYPE with the bound item
            // and position; like every tap handler in this branch, it does nothing while
            // articleListener is null.
            holder.iv_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (articleListener!=null){
                        articleListener.report("COMMENT_REPORT_TYPE",v,videoInfo,position);
                    }
                }
            });

                    // more receives the bound item and the row's more icon itself, not the tapped
                    // view passed by the other callbacks.
                    holder.iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleListener!=null){
                    articleListener.more(videoInfo,holder.iv_more);
                }
            }
        });
            // The play URL is contentObj's vodUrl; a missing contentObj yields null, which takes
            // the toast branch instead of binding the player.
            final String url = videoInfo.getContentObj()!=null ? videoInfo.getContentObj().getVodUrl() : null;
            if (!TextUtils.isEmpty(url)) {
                // Max and progress of 0 clear the seek bar left over from whatever item this
                // recycled holder showed before.
                holder.mSeekBar.setMax(0);
                holder.mSeekBar.setProgress(0);

                holder.mAliyunRenderView.getAliPlayer().setOnErrorListener(new IPlayer.OnErrorListener() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        int code = errorInfo.getCode();//播放器错误码
                        String msg = errorInfo.getMsg();//错误信息
                        String extra = errorInfo.getExtra();//额外参数
                        // 播放发生错误时停止视频播放
                        holder.mAliyunRenderView.getAliPlayer().stop();
                    }
                });

                // Loading begin and end are passed to articleListener as onDialogStart and
                // onDialogend with the bound position; loading progress is not forwarded.
                holder.mAliyunRenderView.getAliPlayer().setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
                    @Override
                    public void onLoadingBegin() {
                        if(null != articleListener)
                            articleListener.onDialogStart(position);
                    }

                    @Override
                    public void onLoadingProgress(int i, float v) {

                    }

                    @Override
                    public void onLoadingEnd() {
                        if(null != articleListener)
                            articleListener.onDialogend(position);

                    }
                });

                // Relays render view events to the static mOnPlayerListener with the row position
                // in place of the player's vid; only cleanPlayerOnStop, the InfoBean, costMs and
                // the position are passed on, while newState, what and loopIndex are not.
                holder.mAliyunRenderView.setOnPlayerListener(new PlayerListener() {
                    @Override
                    public void onPrepared(int vid) {
                        if(null != mOnPlayerListener)
                            mOnPlayerListener.onPrepared(position);
                    }

                    @Override
                    public void onPlayStateChanged(int newState, boolean cleanPlayerOnStop) {
                        if(null != mOnPlayerListener)
                            mOnPlayerListener.onPlayStateChanged(position, cleanPlayerOnStop);
                    }

                    @Override
                    public void onInfo(int what, InfoBean bean) {
                        if(null != mOnPlayerListener)
                            mOnPlayerListener.onInfo(position, bean);
                    }

                    @Override
                    public void onRenderingStart(int vid, long costMs) {
                        if(null != mOnPlayerListener)
                            mOnPlayerListener.onRenderingStart(position, costMs);
                    }

                    @Override
                    public void onCompletion(int loopIndex) {
                        if(null != mOnPlayerListener)
                            mOnPlayerListener.onCompletion(position);
                    }
                });
                // 绑定视频播放的控件
                bindUrl(url, videoInfo.getContentObj().getVodWidth(), videoInfo.getContentObj().getVodHeight(), holder.mAliyunRenderView, holder.mRootFrameLayout,holder.mPlayImageView);
            }else {
                // With an empty URL the row only shows a toast; no URL is bound and the render
                // frame keeps its current size.
                Toast.makeText(context, "链接为空", Toast.LENGTH_SHORT).show();
            }

            // Avatar source order: the author info's avatar when author info exists, then
            // avatarUrl when it is non-empty, otherwise loadAvatar is called with an empty string.
            if (videoInfo!=null){
                if (videoInfo.getAuthorInfoResp()!=null){
                    GlideUtil.loadAvatar(videoInfo.getAuthorInfoResp().getAvatar(), holder.img_head);
                }else if(!TextUtils.isEmpty(videoInfo.getAvatarUrl())){
                    GlideUtil.loadAvatar(videoInfo.getAvatarUrl(), holder.img_head);
                }else {
                    GlideUtil.loadAvatar("", holder.img_head);
                }
            }

            // praise, collect and comment each get the matching count TextView along with the
            // tapped view.
            holder.iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleListener!=null){
                    articleListener.praise(videoInfo,v,holder.tv_like);
                }
            }
        });

        holder.iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleListener!=null){
                    articleListener.collect(videoInfo,v,holder.tv_collect);
                }
            }
        });

        // The comment icon and the bottom comment bar below call the same comment callback with
        // tv_comment as the count view; only the tapped view differs.
        holder.iv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleListener!=null){
                    articleListener.comment(videoInfo,v,holder.tv_comment);
                }
            }
        });

        holder.tv_comment_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleListener!=null){
                    articleListener.comment(videoInfo,v,holder.tv_comment);
                }
            }
        });

        holder.iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleListener!=null){
                    articleListener.share(videoInfo,v);
                }
            }
        });

        // Avatar taps go through the same verification check as the personal link; the like,
        // collect, comment, share, follow and report buttons do not.
        holder.img_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!getPersonalInfoRenZheng()){
                    return;
                }
                if (articleListener!=null){
                    articleListener.head(videoInfo,v);
                }
            }
        });

            // The follow button is passed to attention as a TextView; the cast holds because
            // tv_attention is the view the listener is set on.
            holder.tv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleListener!=null){
                    articleListener.attention(videoInfo,(TextView) v);
                }
            }
        });

            // With author info, the name and the company, department and academic line come from
            // it; otherwise they come from the item's own realName, company, department and
            // academicName. Parts are joined with single spaces.
            if (videoInfo.getAuthorInfoResp()!=null){
                holder.mAuthorTextView.setText(videoInfo.getAuthorInfoResp().getAuthorName());
                holder.tv_hospital.setText(videoInfo.getAuthorInfoResp().getCompany()+" "+videoInfo.getAuthorInfoResp().getDepartment()+" "+videoInfo.getAuthorInfoResp().getAcademic());
                holder.tv_title.setText(TextUtils.isEmpty(videoInfo.getDescription())?"":videoInfo.getDescription());
            }else {
                holder.tv_title.setText(TextUtils.isEmpty(videoInfo.getDescription())?"":videoInfo.getDescription());
                holder.mAuthorTextView.setText(videoInfo.getRealName());
                holder.tv_hospital.setText(videoInfo.getCompany()+" "+videoInfo.getDepartment()+" "+videoInfo.getAcademicName());
            }


            // Tapping the title opens a popup with the full description on the window's decor
            // view; the cast requires the adapter's context to be an Activity.
            holder.tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowDesPopupWindow showDesPopupWindow = new ShowDesPopupWindow(context,videoInfo.getDescription());
                    showDesPopupWindow.show(((Activity)context).getWindow().getDecorView());
                }
            });


        // Collect, follow and like states are set on every bind in both directions, because a
        // recycled holder still carries the previous item's icons and text.
        if (videoInfo.isCollect()){
            holder.iv_collect.setBackgroundResource(R.mipmap.icon_sp_sc_on);
        }else {
            holder.iv_collect.setBackgroundResource(R.mipmap.icon_sp_sc_white);
        }

        if (videoInfo.isFollowAuthor()){
            holder.tv_attention.setText("已关注");
        }else {
            holder.tv_attention.setText("+ 关注");
        }


        if (videoInfo.isCurrUserLike()){
            holder.iv_like.setBackgroundResource(R.mipmap.icon_sp_dianzhan_on);
        }else {
            holder.iv_like.setBackgroundResource(R.mipmap.icon_sp_dianzhan_white);
        }

        // Counts become text by joining with an empty string, so a like count of 12 shows as 12.
        holder.tv_like.setText(videoInfo.getLikeNum()+"");
        holder.tv_comment.setText(videoInfo.getCommentNum()+"");
        holder.tv_collect.setText(videoInfo.getCollectNum()+"");
        // Tier tracking is reset to zero in jishi, together with the timer restart, once
        // viewAware answers for the newly bound row.
        // Without a cached profile, no reward lookup is made.
        PersonalInfoData  personalInfoData = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
        if (personalInfoData!=null) {
            // Only users whose promote type is CREATOR or MAJOR get a viewAware call from this
            // bind; no promote info, or any other promote type, skips the reward lookup.
            if (personalInfoData.getUserPromoteInfo()!=null && (personalInfoData.getUserPromoteInfo().getPromoteType().equals("CREATOR")|| personalInfoData.getUserPromoteInfo().getPromoteType().equals("MAJOR"))) {


                // The item id must parse as a long; the row's task views and render view are
                // handed on so the later timer in jishi writes into this holder.
                viewAware(Long.parseLong(videoInfo.getId()), "RES_DOULA", holder.ll_task,holder.circle_circle,holder.tv_study,holder.tv_jindou,holder.ll_daozhang,holder.tv_jindoudaozhang,holder.mAliyunRenderView);
            }
        }

        } else {
        //广告代码
            holder.iv_like.setVisibility(View.GONE);
            // Ad rows hide the like, collect, comment and share icons and their four labels;
            // RecyclerView reuses a holder only for rows of the same view type, so these views
            // stay hidden for every ad bound into it.
            holder.iv_collect.setVisibility(View.GONE);
            holder.iv_comment.setVisibility(View.GONE);
            holder.iv_share.setVisibility(View.GONE);

            holder.tv_like.setVisibility(View.GONE);
            holder.tv_collect.setVisibility(View.GONE);
            holder.tv_comment.setVisibility(View.GONE);
            holder.tv_share.setVisibility(View.GONE);
            // Ads play playURL rather than contentObj's vodUrl, and an empty URL here is skipped
            // without any toast.
            final String url = videoInfo.getPlayURL();
            if (!TextUtils.isEmpty(url)) {
                holder.mSeekBar.setMax(0);
                holder.mSeekBar.setProgress(0);
                // The same error and event relays as the video branch, but no loading listener is
                // set, so ad rows never cause onDialogStart or onDialogend.
                holder.mAliyunRenderView.getAliPlayer().setOnErrorListener(new IPlayer.OnErrorListener() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        int code = errorInfo.getCode();//播放器错误码
                        String msg = errorInfo.getMsg();//错误信息
                        String extra = errorInfo.getExtra();//额外参数
                        // 播放发生错误时停止视频播放
                        holder.mAliyunRenderView.getAliPlayer().stop();
                    }
                });
                holder.mAliyunRenderView.setOnPlayerListener(new PlayerListener() {
                    @Override
                    public void onPrepared(int vid) {
                        if(null != mOnPlayerListener)
                            mOnPlayerListener.onPrepared(position);
                    }

                    @Override
                    public void onPlayStateChanged(int newState, boolean cleanPlayerOnStop) {
                        if(null != mOnPlayerListener)
                            mOnPlayerListener.onPlayStateChanged(position, cleanPlayerOnStop);
                    }

                    @Override
                    public void onInfo(int what, InfoBean bean) {
                        if(null != mOnPlayerListener)
                            mOnPlayerListener.onInfo(position, bean);
                    }

                    @Override
                    public void onRenderingStart(int vid, long costMs) {
                        if(null != mOnPlayerListener)
                            mOnPlayerListener.onRenderingStart(position, costMs);
                    }

                    @Override
                    public void onCompletion(int loopIndex) {
                        if(null != mOnPlayerListener)
                            mOnPlayerListener.onCompletion(position);
                    }
                });

                // 绑定视频播放的控件
                bindAdUrl(url, videoInfo.getContentObj()!=null ? videoInfo.getContentObj().getVodWidth() : 0, videoInfo.getContentObj()!=null ? videoInfo.getContentObj().getVodHeight() : 0, holder.mAliyunRenderView, holder.mRootFrameLayout);
            }
            // Ad logos go through loadAdAvatar, a separate loader from the loadAvatar used by
            // video rows, with an empty string when the ad has no logo.
            if (!TextUtils.isEmpty(videoInfo.getAdvertiserLogo())){
                GlideUtil.loadAdAvatar(videoInfo.getAdvertiserLogo(), holder.img_head);
            }else {
                GlideUtil.loadAdAvatar("", holder.img_head);
            }


            // Title falls back to the ad's title when the description is empty, unlike video rows,
            // which fall back to an empty title.
            if (videoInfo.getAuthorInfoResp()!=null){
                holder.mAuthorTextView.setText(videoInfo.getAuthorInfoResp().getAuthorName());
                holder.tv_title.setText(TextUtils.isEmpty(videoInfo.getDescription())?videoInfo.getTitle():videoInfo.getDescription());
            }else {
                holder.tv_title.setText(TextUtils.isEmpty(videoInfo.getDescription())?videoInfo.getTitle():videoInfo.getDescription());
                holder.mAuthorTextView.setText(videoInfo.getRealName());
            }

            // Overwrites the name set just above, so ad rows always show the advertiser name and
            // the branch above only decides the title.
            holder.mAuthorTextView.setText(videoInfo.getAdvertiserName());
            ((AUIVideoListViewHolderAd) holder).tv_detail.setOnClickListener(new View.OnClickListener() {
                // The detail button is the path from an ad row to jumpOp in this adapter.
                @Override
                public void onClick(View v) {
                    jumpOp(videoInfo);
                }
            });

            // For ads the bottom comment bar only shows a toast instead of calling the comment
            // callback.
            holder.tv_comment_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context, "暂不支持评论", Toast.LENGTH_SHORT).show();
                }
            });


        }
    }

    /**
     * nowSecond counts the seconds counted so far toward the reward tiers and num is the index of
     * the next unclaimed tier; both belong to the single timer jishi runs and are reset to 0
     * whenever it restarts, not between tiers.
     */
    int nowSecond;
    int  num =0;
    /**
     * Runs an open-ended one-second timer that walks gradientAwardList in order. Each tick shows
     * the current tier's target and rewards, and once nowSecond reaches that tier's minViewSeconds
     * it submits a log with the current second and moves to the next tier; it then advances
     * nowSecond. After the last tier is claimed the strip is hidden, and the timer keeps ticking
     * until the next jishi or task call cancels it.
     */
    private void jishi( List<ViewAwareResp.UserGrowthTaskViewAwardDTO> gradientAwardList, long taskId, long taskType, long videoId, LinearLayout ll_task, CircularCountdownView circle_circle, TextView tv_study, TextView tv_jindou, LinearLayout ll_daozhang, TextView tv_jindoudaozhang,AliyunRenderView mAliyunRenderView){
        // Cancelling the shared timer here means the row whose viewAware answer arrived last owns
        // the countdown; earlier rows stop counting.
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        nowSecond=0;
        num=0;
        // Long.MAX_VALUE makes the countdown effectively endless; only the 1000 ms interval
        // matters and millisUntilFinished is never read.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Visibility is recomputed on every tick, so the strip disappears on the first
                // tick after num passes the last tier.
                if (num<gradientAwardList.size()){
                    ll_task.setVisibility(View.VISIBLE);
                }else {
                    ll_task.setVisibility(View.GONE);
                }
                if (num<gradientAwardList.size()){
                    // A first tier with a threshold of 0 is skipped without a log and without
                    // counting a second, because the tick returns early. Example with tiers 0, 30
                    // and -1 on a 60 second video: tick one only moves num to 1.
                    if (num==0&&gradientAwardList.get(num).getMinViewSeconds()==0) {
                        num++;
                        return;
                    }
                    ViewAwareResp.UserGrowthTaskViewAwardDTO userGrowthTaskViewAwardDTO = gradientAwardList.get(num);
                    long minViewSeconds = userGrowthTaskViewAwardDTO.getMinViewSeconds();
                    // A threshold of -1 is replaced in the tier itself by the duration in whole
                    // seconds; getDuration is in milliseconds, and the int cast applies before the
                    // division, so 60500 becomes 60. If getDuration is below 1000 at that moment
                    // the tier becomes 0 and is met on this same tick.
                    if (minViewSeconds==-1) {
                        userGrowthTaskViewAwardDTO.setMinViewSeconds((int) mAliyunRenderView.getAliPlayer().getDuration()/1000);
                        String s = "duration:" + mAliyunRenderView.getAliPlayer().getDuration();
                        tv_study.setText("完整观看视频");
                    }else if (userGrowthTaskViewAwardDTO.getMinViewSeconds()==(int) mAliyunRenderView.getAliPlayer().getDuration()/1000){
                        tv_study.setText("完整观看视频");

                    }else {
                        tv_study.setText("学习"+minViewSeconds+"秒");
                    }
                    // The reward text lists only positive amounts, in the order gold beans, growth
                    // points, vip days, svip days; 10 beans and 5 growth points give two parts,
                    // each followed by a space.
                    String jindou="";
                    if (userGrowthTaskViewAwardDTO.getAwardGoldBeans()>0){
                        jindou += "金豆+"+ userGrowthTaskViewAwardDTO.getAwardGoldBeans()+" ";
                    }
                    if (userGrowthTaskViewAwardDTO.getAwardGrowthPoints()>0){
                        jindou += "成长值+"+ userGrowthTaskViewAwardDTO.getAwardGrowthPoints()+" ";
                    }
                    if (userGrowthTaskViewAwardDTO.getVipDays()>0){
                        jindou +="vip+"+userGrowthTaskViewAwardDTO.getVipDays()+"天 ";
                    }

                    if (userGrowthTaskViewAwardDTO.getSvipDays()>0){
                        jindou +="svip+"+userGrowthTaskViewAwardDTO.getSvipDays()+"天";
                    }

                    tv_jindou.setText( jindou);
                    // nowSecond counts from the start of the timer, not of the tier, so tiers of
                    // 30 and 60 are met at 30 and 60 counted seconds. The log carries that second
                    // as timeSpot with viewEnd 0, and num moves on so the next tick works on the
                    // next tier.
                    if (nowSecond>=userGrowthTaskViewAwardDTO.getMinViewSeconds()){
                        UserGrowthSubmitTaskLogReq req = new UserGrowthSubmitTaskLogReq();
                        req.setBizId(videoId);
                        req.setTimestamp(System.currentTimeMillis());
                        req.setBizType("RES_DOULA");
                        req.setTaskId(taskId);
                        req.setTaskType(taskType);
                        req.setTimeSpot(nowSecond);
                        req.setViewEnd(0);

                        req.setData(AppUtils.encodeStr(new Gson().toJson(req)));
                        submitTaskLog(req,ll_daozhang,ll_task,tv_jindoudaozhang);
                        num++;
                    }
                    // The ring's maximum is given in seconds here, taken from the tier just
                    // handled; after a claim the next tick sets the next tier's maximum.
                    if (circle_circle!=null){
                        circle_circle.setMaxTime(userGrowthTaskViewAwardDTO.getMinViewSeconds());
                    }
                }
                // nowSecond then advances by one: always for ordinary tiers, but only while the
                // player reports playing when the current tier's threshold equals the duration in
                // seconds. In the example, tier 30 is logged on the tick where nowSecond is 30,
                // and after the -1 tier becomes 60, paused time no longer counts.
                if (num<gradientAwardList.size()){
                    // 需完整观看的档位只在播放时计时
                    if (gradientAwardList.get(num).getMinViewSeconds()==(int) mAliyunRenderView.getAliPlayer().getDuration()/1000){
                        if (mAliyunRenderView.isPlaying())
                            nowSecond++;
                    }else {
                        nowSecond++;
                    }

                    if (circle_circle!=null){
                        // The ring receives counted seconds, which rise, whereas task passes
                        // remaining milliseconds, which fall.
                        circle_circle.setRemainingTime(nowSecond);
                    }
                }

            }

            @Override
            public void onFinish() {
            }
        }.start();
    }
    /**
     * Asks the server for the reward tiers of one item. Result code 1 with a non-empty tier list
     * shows the task strip, sends an opening log with timeSpot 0, then passes the tiers, task id
     * and task type to jishi. An empty or missing list hides the strip, and any other code shows
     * the server message as a toast.
     */
    private void viewAware(long videoId,String bizType,LinearLayout ll_task,CircularCountdownView circle_circle,TextView tv_study,TextView tv_jindou,LinearLayout ll_daozhang,TextView tv_jindoudaozhang,AliyunRenderView mAliyunRenderView){
        ViewAwareBean viewAwareBean = new ViewAwareBean();
        viewAwareBean.setBizId(videoId);
        viewAwareBean.setBizType(bizType);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).viewAwareInfo(viewAwareBean), new RxSubscriber<Result>(context) {
            @Override
            public void onNext(Result t) {
                super.onNext(t);
                if (t.getCode()==1){
                    ViewAwareResp data = t.getData(ViewAwareResp.class);
                    List<ViewAwareResp.UserGrowthTaskViewAwardDTO> gradientAwardList = data.getGradientAwardList();
                    if (gradientAwardList!=null&&gradientAwardList.size()>0){
                        ll_task.setVisibility(View.VISIBLE);
                        long taskId = data.getTaskId();
                        long taskType = data.getTaskType();
                        // The opening log is built and sent before jishi starts, so a log with
                        // timeSpot 0 is always requested before any tier log for this bind.
                        UserGrowthSubmitTaskLogReq req = new UserGrowthSubmitTaskLogReq();
                        req.setBizId(videoId);
                        req.setTimestamp(System.currentTimeMillis());
                        req.setBizType("RES_DOULA");
                        req.setTaskId(taskId);
                        req.setTaskType(taskType);
                        req.setTimeSpot(0);
                        req.setViewEnd(0);

                        req.setData(AppUtils.encodeStr(new Gson().toJson(req)));
                        submitTaskLog(req,ll_daozhang,ll_task,tv_jindoudaozhang);
                        jishi(gradientAwardList,taskId,taskType,videoId,ll_task,circle_circle,tv_study,tv_jindou,ll_daozhang,tv_jindoudaozhang,mAliyunRenderView);
                    }else {
                        ll_task.setVisibility(View.GONE);
                    }
                }else {
                    Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    /**
     * Opens the target of an ad tap. It first fires the click monitor URL when present and records
     * BaseActivity.AD_CLICK_TIME, then branches on contentType. LINK, RICH_TEXT, PDF and
     * VIDEO_LOCAL open a web page or a PDF, and ACTIVITY builds a page address from
     * BaseApplication.actUrl and the content id. VIDEO_PLATFORM, COURSE_PLATFORM, VIDEO_PROMOTE
     * and ARTICLE_PROMOTE need a logged-in user, the doula types open a web view, and EXAMINE_CERT
     * opens a detail page by id; any other type does nothing after the first two steps.
     */
    private void jumpOp(VideoInfo videoInfo) {
        if (!TextUtils.isEmpty(videoInfo.getClickMonitorUrl())){
            Utils.postToMiaoZhen(BaseApplication.getContext(),videoInfo.getClickMonitorUrl());
        }
        String contentType = videoInfo.getContentType();
        // The click time is stamped before branching, so every content type records it, including
        // ones that open nothing.
        BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();

        if (contentType.equals("LINK") || contentType.equals("RICH_TEXT") || contentType.equals("PDF")|| contentType.equals("VIDEO_LOCAL")) {
            String url = videoInfo.getContent();
            if (!TextUtils.isEmpty(url)) {
                // android- and Android- are both 8 characters, so substring(8) drops the prefix,
                // and a | ends the kept part: android-abc|xyz becomes abc and Android-abc becomes
                // abc; content without either prefix is used unchanged.
                if (url.startsWith("android-") || url.startsWith("Android-")) {
                    if (url.contains("|")) {
                        url = url.substring(8, url.indexOf("|"));
                    } else {
                        url = url.substring(8, url.length());
                    }
                }
                // PDF content opens the PDF viewer with the possibly trimmed address; the other
                // three types go to the ad web page.
                if (contentType.equals("PDF")) {
                    PDFActivity.open(BaseApplication.getContext(),url);
                } else {
                    // Activities here are started from the application context, and Android
                    // requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                    // non-Activity context.
                    Intent intent = new Intent(BaseApplication.getContext(), WebForAdActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("adId", "");
                    intent.putExtra("actId", "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getContext().startActivity(intent);
                }
            }
        } else if (contentType.equals("ACTIVITY")) {
            String content = videoInfo.getContent();
            if (!TextUtils.isEmpty(content)) {
                String url = BaseApplication.actUrl + content;
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(BaseApplication.getContext(), "活动id数据为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The ad action is logged only when the adapter's context is a BaseActivity,
                    // passing the content id, the item id, the act_click action and the click time
                    // stamped above.
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).logAdActionAd(content, videoInfo.getId() + "", "act_click", BaseActivity.AD_CLICK_TIME, true,false,0);
                    }
                    Intent intent = new Intent(BaseApplication.getContext(), WebForAdActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("adId", "");
                    intent.putExtra("actId", "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getContext().startActivity(intent);

                }
            } else {
                System.out.println("活动id为空");
            }

        } else if (contentType.equals("VIDEO_PLATFORM")) {
            VideoInfo.JumpParams jumpParams = videoInfo.getJumpParams();
            // Login is checked before jumpParams: a logged-out user goes to the login screen even
            // when jumpParams is null, while a logged-in user with null jumpParams gets no screen
            // at all.
            if (BaseApplication.userInfo!=null&&BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {

                    String videoId = jumpParams.getVideoId();
                    String categoryId = jumpParams.getCategoryId();
                    Intent intent = new Intent(BaseApplication.getContext(), TrainDetailActivity.class);
                    intent.putExtra("videoId", videoId);
                    // A missing or non-numeric categoryId leaves the extra out.
                    try {
                        intent.putExtra("categoryId", Long.parseLong(categoryId));
                    } catch (NumberFormatException e) {
                        // categoryId is missing or not numeric
                    }
                    // NEW_TASK with CLEAR_TOP: when the detail activity already exists in the
                    // task, the activities above it are cleared and that instance receives the
                    // intent.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    BaseApplication.getContext().startActivity(intent);

                }
            } else {
                Intent intent = new Intent(BaseApplication.getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                BaseApplication.getContext().startActivity(intent);
            }
        } else if (contentType.equals("COURSE_PLATFORM")) {
            VideoInfo.JumpParams jumpParams = videoInfo.getJumpParams();
            if (BaseApplication.userInfo!=null&&BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {

                    // courseId is passed through as a string, unlike categoryId above, which is
                    // sent as a long.
                    String courseId = jumpParams.getCourseId();
                    Intent intent = new Intent(BaseApplication.getContext(), CourseDetailActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    BaseApplication.getContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(BaseApplication.getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                BaseApplication.getContext().startActivity(intent);
            }
        } else if (contentType.equals("VIDEO_PROMOTE")) {

            VideoInfo.JumpParams jumpParams = videoInfo.getJumpParams();
            if (BaseApplication.userInfo!=null&&BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {

                    String articleId = jumpParams.getArticleId();
                    Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
                    intent.putExtra("videoId", articleId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    BaseApplication.getContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(BaseApplication.getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                BaseApplication.getContext().startActivity(intent);
            }
        } else if (contentType.equals("ARTICLE_PROMOTE")) {

            VideoInfo.JumpParams jumpParams = videoInfo.getJumpParams();
            if (BaseApplication.userInfo!=null&&BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {

                    // The article id is appended to a fixed page address with source=3, and the
                    // web view opens with finish as its third argument.
                    String articleId = jumpParams.getArticleId();
                    String url = "https://m.portal.example/#/marketingArticle?articleId="+articleId+"&source=3";
                    WebviewActivity.open(url, articleId, "finish");
                }
            } else {
                Intent intent = new Intent(BaseApplication.getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                BaseApplication.getContext().startActivity(intent);
            }

        } else if (contentType.equals("DOULA_ARTICLE")) {

            // DOULA_ARTICLE and DOULA_VIDEO open their web view without any login check, unlike
            // the four branches above.
            VideoInfo.JumpParams jumpParams = videoInfo.getJumpParams();
            if (jumpParams != null) {
                String articleId = jumpParams.getArticleId();
                String url = "https://m.portal.example/#/marketingDoulaArticle?articleId="+articleId+"&source=3";
                WebviewDoulaActivity.open(url,articleId,"finish");
            }

        } else if (contentType.equals("DOULA_VIDEO")) {

            VideoInfo.JumpParams jumpParams = videoInfo.getJumpParams();
            if (jumpParams != null) {
                String articleId = jumpParams.getArticleId();

                String url = "https://m.portal.example/#/marketingDoulaVideo?articleId="+articleId+"&source=3";

                WebviewDoulaActivity.open(url,articleId,"finish");
            }

        } else if (contentType.equals("EXAMINE_CERT")) {
            // EXAMINE_CERT opens the detail page only when jumpParams exists and carries a
            // non-empty id.
            VideoInfo.JumpParams jumpParams = videoInfo.getJumpParams();
            if (jumpParams != null) {
                String id = jumpParams.getId();
                if (!TextUtils.isEmpty(id)) {
                    NoSignupDetailActivity.open(BaseApplication.getContext(), id);
                }

            }
        }
    }

    /**
     * Decides whether a gated tap may go on. It returns true when there is no cached profile or no
     * BaseApplication.userInfo, when the user's staff list is non-empty, or when realStatus is
     * anything other than 0. For a non-staff user with realStatus 0 it returns false, first
     * showing a dialog when auditStatus is 0, 1 or 3; any other auditStatus returns false without
     * a dialog.
     */
    private boolean getPersonalInfoRenZheng(){
        PersonalInfoData personalInfoData = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
        if (personalInfoData!=null&&BaseApplication.userInfo!=null){
            isStaff = false;
            // A staff list with at least one entry is enough to skip every other check and return
            // true.
            if (personalInfoData.getUserStaffList()!=null&&personalInfoData.getUserStaffList().size()>0){
                isStaff = true;

            }
            if (!isStaff){
                realStatus = personalInfoData.getUserPersonalResponseDto().getRealStatus();

                PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfo = personalInfoData.getUserPromoteInfo();

                if (userPromoteInfo!=null){
                    auditStatus =  userPromoteInfo.getAuditStatus();
                    auditFailDesc =  userPromoteInfo.getAuditFailDesc();

                }
                if (realStatus.equals("0")){
                   // auditStatus 0 and 1 both build an InfoCollectDialog with type 0; the confirm
                   // action opens the verification screen for 0 and the waiting screen for 1, and
                   // both actions close the dialog.
                   if(auditStatus==0) {
                       infoCollectDialog = new InfoCollectDialog(context,0);
                       infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                           @Override
                           public void renzheng() {
                               AccountRenzhengActivity.open(context);
                               if (infoCollectDialog != null)
                                   infoCollectDialog.dismiss();

                           }

                           @Override
                           public void exit() {
                               if (infoCollectDialog != null)
                                   infoCollectDialog.dismiss();

                           }

                       });
                       if (!infoCollectDialog.isShowing()) {
                           infoCollectDialog.show();
                       }
                   }else if (auditStatus==1){
                       infoCollectDialog = new InfoCollectDialog(context,0);
                       infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                           @Override
                           public void renzheng() {
                               WaitingApprovalActivity.open(context);
                               if (infoCollectDialog != null)
                                   infoCollectDialog.dismiss();

                           }

                           @Override
                           public void exit() {
                               if (infoCollectDialog != null)
                                   infoCollectDialog.dismiss();

                           }

                       });
                       if (!infoCollectDialog.isShowing()) {
                           infoCollectDialog.show();
                       }

                   }else if(auditStatus==3) {
                       // auditStatus 3 shows the stored failure description with the cancel button
                       // hidden and the confirm text set to a retry label; back press and outside
                       // touch cannot close it, and confirm reopens the verification screen.
                       AnswerDialog answerDialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                           @Override
                           public void cancelCallback() {
                           }

                           @Override
                           public void sureCallback() {
                               AccountRenzhengActivity.open(context);
                           }
                       });

                       answerDialog.setContent(auditFailDesc);
                       answerDialog.setCancelInVisible();
                       answerDialog.setSureText("重新认证");
                       answerDialog.setCancelable(false);
                       answerDialog.setCanceledOnTouchOutside(false);
                       answerDialog.show();
                   }

                    return false;
                }
            }

        }
        return true;
    }
    /**
     * Reports one view of an item by id. Result code 1 with data true is silent; data false, or
     * any other code, shows the server message as a toast. The context parameter hides the
     * adapter's field, so these toasts use whatever context the caller passes, which
     * onBindViewHolder makes the application context.
     */
    private void viewStat(Context context,String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).viewStat(id), new RxSubscriber<Result>(context) {
            @Override
            public void onNext(Result t) {
                super.onNext(t);
                if (t.getCode() == 1) {
                    try {

                        boolean success = (Boolean) t.getData();

                        if (!success) {
                            Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return datas == null ? 0 : datas.size();
    }


        /**
         * Holder for normal video rows; getAliPlayer returns the AliyunRenderView wrapper from the
         * base holder, not the player inside it.
         */
        public static class AUIVideoFunctionListViewHolder extends AUIVideoListViewHolder {

        public AUIVideoFunctionListViewHolder(View itemView) {
            super(itemView);

        }


        /**
         * Empty on purpose for this holder: sizing and binding are done by the adapter's
         * six-argument bindUrl instead.
         */
        @Override
        public void bindUrl(String url,int vodWidth,int vodHeight) {

        }

        public void changePlayState() {
            super.changePlayState();
        }

        public AliyunRenderView getAliPlayer() {
            return mAliyunRenderView;
        }
    }

  /**
   * Holder for ad rows, built on AUIVideoListViewHolderAd, the type onBindViewHolder casts to when
   * it reads tv_detail.
   */
  public static class AUIVideoFunctionListViewHolderAd extends AUIVideoListViewHolderAd{

        public AUIVideoFunctionListViewHolderAd(View itemView) {
            super(itemView);

        }


        public void changePlayState() {
            super.changePlayState();
        }

        public AliyunRenderView getAliPlayer() {
            return mAliyunRenderView;
        }
   }



    /**
     * Sizes the frame that holds the render surface from the video's pixel size, adds the view
     * from initTextureView at index 0 so it sits below the frame's other children, places the play
     * icon, and finally binds the URL. There are three cases: landscape, exactly 9:16 portrait,
     * and every other portrait or square video. When width or height is 0 or less, no surface is
     * added and no layout changes, but the URL is still bound.
     */
    public void bindUrl(String url, int vodWidth, int vodHeight, AliyunRenderView mAliyunRenderView,  FrameLayout mRootFrameLayout, ImageView mPlayImageView) {
        if (vodWidth > 0 && vodHeight > 0) {
            // Landscape videos get a full-width frame of a fixed 300 dp, 160 dp from the top, with
            // the 57 by 73 dp play icon 274 dp from the top.
            if (vodWidth > vodHeight) {
                TextureView renderView = mAliyunRenderView.initTextureView();
                int calHeight = 0;
                calHeight = ScreenUtils.getWidth(BaseApplication.getContext()) * vodHeight / vodWidth;

                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DpUtils.dip2px(BaseApplication.getContext(), 300));
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.setMargins(0, DpUtils.dip2px(BaseApplication.getContext(), 160), 0, 0);
                mRootFrameLayout.setLayoutParams(layoutParams);
                mRootFrameLayout.addView(renderView, 0);

                ConstraintLayout.LayoutParams layoutParamsImg = new ConstraintLayout.LayoutParams(DpUtils.dip2px(BaseApplication.getContext(), 57), DpUtils.dip2px(BaseApplication.getContext(), 73));
                layoutParamsImg.setMargins(0, DpUtils.dip2px(BaseApplication.getContext(), 274), 0, 0);

                layoutParamsImg.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParamsImg.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParamsImg.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                mPlayImageView.setLayoutParams(layoutParamsImg);

            } else {
                int width = ScreenUtils.getWidth(BaseApplication.getContext());

                int widthNavigationBarHeight = getStatusBarHeight(BaseApplication.getContext());

                int midHeight = DpUtils.getScreenHeight(context);
                int height = DpUtils.getScreenNoBttomHeight(context);
                int height2 = ScreenUtils.getHeight(context);
                int dip2px = DpUtils.dip2px(BaseApplication.getContext(), 54);
                // Only a ratio of exactly 0.5625, such as 720x1280 or 1080x1920, takes this case;
                // 720x1281 falls to the next one. The frame fills the screen height minus 54 dp
                // and keeps the aspect: a 2340 px screen with 54 dp at 162 px gives a height of
                // 2178 and a width of 720*2178/1280, about 1225.
                if (vodWidth * 1.0 / vodHeight == 0.5625) {
                    int navigationBarHeight = getNavigationBarHeight(BaseApplication.getContext());
                    int single_height = midHeight - dip2px;
                    TextureView renderView = mAliyunRenderView.initTextureView();
                    int calWidth = (int) (vodWidth * single_height * 1.0f / vodHeight);
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(calWidth,
                            single_height);
                    layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;


                    // The top margin is the status bar height and the bottom margin is the same 54
                    // dp subtracted from the height.
                    layoutParams.setMargins(0, widthNavigationBarHeight, 0, dip2px);

                    mRootFrameLayout.setLayoutParams(layoutParams);
                    mRootFrameLayout.addView(renderView, 0);

                    ConstraintLayout.LayoutParams layoutParamsImg = new ConstraintLayout.LayoutParams(DpUtils.dip2px(BaseApplication.getContext(), 57), DpUtils.dip2px(BaseApplication.getContext(), 73));
                    layoutParamsImg.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParamsImg.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParamsImg.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParamsImg.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    mPlayImageView.setLayoutParams(layoutParamsImg);
                } else {

                    // Other portrait or square videos span the screen width with height from the
                    // aspect and are centred in the space above the bottom 54 dp. Example:
                    // 1080x1440 on a 1080 by 2340 px screen with 54 dp at 162 px gives a height of
                    // 1440 and a top margin of (2340-162-1440)/2 = 369.
                    float videoHeight = width * 1.0f * vodHeight / vodWidth;

                    TextureView renderView = mAliyunRenderView.initTextureView();
                    int margin = ((int) (midHeight - dip2px - videoHeight)) / 2;
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (int) videoHeight);
                    layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.setMargins(0, margin, 0, 0);
                    mRootFrameLayout.setLayoutParams(layoutParams);
                    mRootFrameLayout.addView(renderView, 0);
                    ConstraintLayout.LayoutParams layoutParamsImg = new ConstraintLayout.LayoutParams(DpUtils.dip2px(BaseApplication.getContext(), 57), DpUtils.dip2px(BaseApplication.getContext(), 73));
                    layoutParamsImg.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParamsImg.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParamsImg.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParamsImg.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    mPlayImageView.setLayoutParams(layoutParamsImg);
                }
            }

        }

        mAliyunRenderView.bindUrl(url);
    }
    /**
     * Reads the system navigation_bar_height dimension in pixels; when the platform has no such
     * resource the identifier is 0 and the method returns 0.
     */
    public int getNavigationBarHeight( Context activity) {
        int result = 0;
        // 获取底部虚拟按键高度的 resourceId
        int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");

        if (resourceId > 0) {
            // 获取底部虚拟按键高度
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }
    /**
     * Same lookup for status_bar_height, also 0 when the resource is absent; bindUrl uses it as
     * the top margin of the 9:16 case.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }
    /**
     * Ad videos get no sizing: the frame keeps its existing layout, the render surface is added at
     * index 0, and the URL is bound.
     */
    public void bindAdUrl(String url, int vodWidth, int vodHeight, AliyunRenderView mAliyunRenderView,FrameLayout mRootFrameLayout) {

            mRootFrameLayout.addView(mAliyunRenderView.initTextureView(), 0);

        mAliyunRenderView.bindUrl(url);
    }

    public OnDoulaArtivleListener getArticleListener() {
        return articleListener;
    }

    /**
     * Writes the static field, so every adapter instance and every row already bound uses the new
     * listener from then on.
     */
    public void setArticleListener(OnDoulaArtivleListener articleListener) {
        DoulaShortVideoAdapter.articleListener = articleListener;
    }

    /**
     * Callbacks for the taps and loading events of normal video rows. Each is called only while a
     * listener is set, with the bound VideoInfo, and the TextView arguments are the row's count
     * labels or, for attention, the follow button itself.
     */
    public interface OnDoulaArtivleListener {

        void praise(VideoInfo videoInfo, View view,TextView textView);

        void collect(VideoInfo videoInfo, View view,TextView textView);

        void comment(VideoInfo videoInfo, View view,TextView textView);

        void share(VideoInfo videoInfo, View view);

        void head(VideoInfo videoInfo, View view);

        void attention(VideoInfo videoInfo,TextView view);

        /**
         * report gets the position captured when the row was bound.
         */
        void report(String type, View view,VideoInfo videoInfo,int position);

        void more(VideoInfo videoInfo, ImageView IMageview);

        /**
         * Called when the row's player begins and ends loading, with the bound position; ad rows
         * never set the listener that triggers them.
         */
        void onDialogStart(int pos);
        void onDialogend(int pos);
    }


}
