/*
 * Binds each reply in a comment thread to a list row and wires that row's like, reply, delete and
 * report actions to server requests. The row handlers call the adapter's request methods, and each
 * request goes through RxManager with an RxSubscriber that handles the Result in onNext, where a
 * code of 1 is treated as success. Successful deletes and replies post a sticky BusAction with
 * action BUS_REFRESH on EventBus so that listeners elsewhere can reload the thread. The
 * popupWindow field is shared between the report-type fetch and the report submit, so at most one
 * report popup is referenced at a time. Each handler casts context to Activity, so the adapter
 * must be built with an Activity.
 */
package com.brivilio.mycs.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.AddCommentReq;
import com.brivilio.mycs.doula.bean.CommentInfoBean;
import com.brivilio.mycs.doula.bean.CommonReportRequest;
import com.brivilio.mycs.entity.CommentListBean;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.ReportBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.pop.ReplyPopupWindow;
import com.brivilio.mycs.widget.pop.ReportPopupWindow;
import com.brivilio.mycs.widget.pop.SelectReplyPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows are CommentInfoBean.CommentDetail items, and the click handlers capture the bound item
 * directly rather than looking it up by position.
 */
public class ReplyCommentAdapter extends BaseQuickAdapter<CommentInfoBean.CommentDetail, BaseViewHolder>{

    /**
     * Assigned only by the three-argument constructor; it is used for toasts, popups, shared
     * preferences and the input method service, and is cast to Activity wherever a window or
     * preferences are needed.
     */
    Context context;
    /**
     * The report popup that is currently open, or null; getReportType replaces it and jubao
     * dismisses and clears it once a report response arrives.
     */
    ReportPopupWindow popupWindow;
    public ReplyCommentAdapter(int layoutResId) {
        super(layoutResId);
    }
    public ReplyCommentAdapter(Context context, int layoutResId, List<CommentInfoBean.CommentDetail> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder help, CommentInfoBean.CommentDetail personalEntity) {
        GlideUtil.loadDefault(personalEntity.getUserAvatar(), (ImageView) help.getView(R.id.img_head));
        GlideUtil.loadDefault(personalEntity.getRankIconUrl(), (ImageView) help.getView(R.id.iv_dengji));
        help.setText(R.id.tv_name,personalEntity.getUserName());

        // Each badge is set to GONE rather than INVISIBLE when its flag is false, so a recycled
        // row does not keep a badge or the space for one from an earlier item.
        help.getView(R.id.iv_jinghua).setVisibility(personalEntity.isEssence()?View.VISIBLE:View.GONE);
        help.getView(R.id.iv_author).setVisibility(personalEntity.isAuthor()?View.VISIBLE:View.GONE);
        help.getView(R.id.iv_guanliyuan).setVisibility(personalEntity.isAdmin()?View.VISIBLE:View.GONE);

        // When the flag is set, the text is prefixed with the replied-to user, so a reply to "Ann"
        // with content "ok" shows "@Ann:ok".
        if (personalEntity.isShowReplyUserName()) {
            help.setText(R.id.tv_expand, "@" + personalEntity.getReplyUserName() + ":" + personalEntity.getContent());
        }else {
            help.setText(R.id.tv_expand,personalEntity.getContent());
        }
        help.setText(R.id.tv_time,personalEntity.getCreateTime());
        // The like icon is chosen from the item's current isLike, so after a toggle in like() the
        // change survives rebinding because the item itself was updated.
        help.getView(R.id.iv_dianzan).setBackgroundResource(personalEntity.isLike() ? R.mipmap.iv_dianzan_on : R.mipmap.iv_dianzan_off);
        help.setText(R.id.tv_dianzan_num, personalEntity.getLikeNum()+"");

        help.getView(R.id.iv_dianzan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The comment id is passed as a string, and the holder's icon and count views are
               // handed over so the response can update them in place.
               like(""+personalEntity.getId(),(ImageView) help.getView(R.id.iv_dianzan),personalEntity,(TextView) help.getView(R.id.tv_dianzan_num));
            }
        });
        help.getView(R.id.tv_expand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the cached personal info JSON from shared preferences; if nothing is
                // cached, data is null and the click does nothing.
                PersonalInfoData data = JSONUtils.fromJson((String) new SharedPreferencesUtil((Activity) context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                if (null != data) {
                    // A real-name status other than "1" sends the user to the verification screen
                    // instead of opening the reply box.
                    if (data.getUserPersonalResponseDto().getRealStatus().equals("1")){
                        // Only promote types CREATOR or MAJOR may reply; a missing promote info or
                        // any other type shows a toast instead.
                        if (data.getUserPromoteInfo() != null && (data.getUserPromoteInfo().getPromoteType().equals("CREATOR") || data.getUserPromoteInfo().getPromoteType().equals("MAJOR"))){
                            ReplyPopupWindow replyPopupWindow = new ReplyPopupWindow(context, personalEntity.getUserName(), new ReplyPopupWindow.CommomSubmotListenetr() {
                                @Override
                                public void onCommonSubmit(String s, EditText et_comment) {
                                    // The reply is sent with this comment's id as replyId and the
                                    // same objId and objType as this comment, so it lands in the
                                    // same thread.
                                    publishText(s,personalEntity.getId(),personalEntity.getObjId(),personalEntity.getObjType());
                                }
                            });
                            replyPopupWindow.show(((Activity) context).getWindow().getDecorView());
                            replyPopupWindow.focus();
                            // Waits for the edit text's first layout pass, then unregisters the
                            // listener so that it runs only once, and delays 150 ms before asking
                            // the input method to show the keyboard for the popup's field.
                            replyPopupWindow.et_comment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    replyPopupWindow.et_comment.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            if (imm != null){
                                                imm.showSoftInput(replyPopupWindow.et_comment, 0);
                                            }
                                        }
                                    }, 150);
                                }
                            });
                        }else {
                            Toast.makeText(context,"没有权限",Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        AccountRenzhengActivity.open(context);
                    }
                }
            }
        });
        // Opens a menu with three choices: delete this comment, reply to it, or report it.
        help.getView(R.id.tv_expand_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SelectReplyPopupWindow(context, new SelectReplyPopupWindow.OnSelectListener() {
                    @Override
                    public void del() {
                        delete(""+personalEntity.getId());
                    }

                    @Override
                    public void huifu() {
                        PersonalInfoData data = JSONUtils.fromJson((String) new SharedPreferencesUtil((Activity) context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                        if (null != data) {
                            if (data.getUserPersonalResponseDto().getRealStatus().equals("1")){
                                if (data.getUserPromoteInfo() != null && (data.getUserPromoteInfo().getPromoteType().equals("CREATOR") || data.getUserPromoteInfo().getPromoteType().equals("MAJOR"))){
                                    ReplyPopupWindow replyPopupWindow = new ReplyPopupWindow(context, personalEntity.getUserName(), new ReplyPopupWindow.CommomSubmotListenetr() {
                                        @Override
                                        public void onCommonSubmit(String s, EditText et_comment) {
                                            publishText(s,personalEntity.getId(),personalEntity.getObjId(),personalEntity.getObjType());
                                        }
                                    });
                                    replyPopupWindow.show(((Activity) context).getWindow().getDecorView());
                                    replyPopupWindow.focus();
                                    replyPopupWindow.et_comment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            replyPopupWindow.et_comment.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                    if (imm != null){
                                                        imm.showSoftInput(replyPopupWindow.et_comment, 0);
                                                    }
                                                }
                                            }, 150);
                                        }
                                    });

                                }else {
                                    Toast.makeText(context,"没有权限",Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                AccountRenzhengActivity.open(context);
                            }
                        }
                    }

                    @Override
                    public void jubao() {
                        // COMMENT_REPORT_TYPE is the category key sent to fetch the list of report
                        // reasons for comments.
                        getReportType("COMMENT_REPORT_TYPE",personalEntity);
                    }
                }).show(((Activity) context).getWindow().getDecorView());
            }
        });
    }
    /**
     * Sends a delete request for the given comment id; on success no row is removed locally, and
     * the list is expected to refresh from the sticky BUS_REFRESH event, which carries no data.
     */
    final void delete(String commonId){
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .del(commonId), new RxSubscriber<Result>(context) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1){
                            boolean data = result.getData(Boolean.class) ;
                            BusAction busAction = new BusAction();
                            busAction.setAction("BUS_REFRESH");
                            EventBus.getDefault().postSticky(busAction);
                        }else {
                            // Any non-success code shows the server's message as a toast.
                            Toast.makeText(context,result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    // No work is done when the request finishes, because all handling happens in
                    // onNext.
                    @Override
                    public void onFinish(String msg, int code) {

                    }

                });
    }

    /**
     * Fetches the report reasons for the given type and, when the list is non-empty, shows them in
     * a report popup for the given comment.
     */
    final void getReportType(String type, final CommentInfoBean.CommentDetail commonEntity){
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(MostlyService.class).getByType(type),
                        new RxSubscriber<Result>(context,"正在加载中...") {
                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode()==1){
                                    try {
                                        // The data is serialized back to a string and parsed as a
                                        // ReportBean array; a JSONException is only printed, so
                                        // malformed data shows no popup and no message.
                                        List<ReportBean> reportBeans = JSON.parseArray(result.getData().toString(), ReportBean.class);
                                        // An empty or null list shows nothing and leaves any open
                                        // popup in place.
                                        if (null != reportBeans && reportBeans.size()>0){
                                            // Dismisses any earlier report popup before creating a
                                            // new one, so that a second fetch does not leave an
                                            // older popup open and unreferenced.
                                            if (null != popupWindow){
                                                popupWindow.dismiss();
                                                popupWindow = null;
                                            }
                                            popupWindow = new ReportPopupWindow(context, reportBeans, new ReportPopupWindow.OnReportListener() {
                                                @Override
                                                public void report(View clickView, CommentListBean.Records record, ReportBean reportBean, int position) {
                                                    // The chosen item's position in the reason list is
                                                    // sent as the report type, and objType is fixed at
                                                    // 1, with the comment's id as objId; for example,
                                                    // picking the third reason sends type 2.
                                                    jubao(commonEntity.getId(),1,position);
                                                }
                                            }, null);
                                            popupWindow.show(((Activity) context).getWindow().getDecorView());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }else {
                                    Toast.makeText(context,result.getMessage(),Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFinish(String msg, int code) {

                            }
                        });
    }

    /**
     * Submits a report built from the object id, object type and reason index, and closes the
     * report popup once the server answers.
     */
    private void jubao(long objId,int objType,int type){
        CommonReportRequest commonReportRequest = new CommonReportRequest();
        commonReportRequest.setObjId(objId);
        commonReportRequest.setObjType(objType);
        commonReportRequest.setType(type);
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .jubao(commonReportRequest), new RxSubscriber<Result>(context) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // On success a fixed confirmation toast is shown; the Boolean payload is
                        // read but does not affect the outcome.
                        if (result.getCode() == 1){
                            boolean data = result.getData(Boolean.class) ;
                            Toast.makeText(context,"举报成功!",Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(context,result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        // Runs for both success and failure codes, so the popup closes whenever
                        // onNext is reached.
                        if (null != popupWindow){
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {

                    }

                });
    }

    /**
     * Toggles the like on the server, and only after a success code does it flip the local state,
     * so a failed request leaves the icon and count unchanged.
     */
    private void like(String objId, ImageView like, CommentInfoBean.CommentDetail commonEntity, TextView likeNum){
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .like(objId), new RxSubscriber<Result>(context) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1){
                            // The new state is derived by inverting the local flag rather than
                            // reading it from the response, for example false with count 4 becomes
                            // true with count 5, and true with count 5 becomes false with count 4.
                            commonEntity.setLike(!commonEntity.isLike());
                            if(commonEntity.isLike()){
                                commonEntity.setLikeNum(commonEntity.getLikeNum()+1);
                                like.setBackgroundResource(R.mipmap.iv_dianzan_on);
                            }else {
                                commonEntity.setLikeNum(commonEntity.getLikeNum()-1);
                                like.setBackgroundResource(R.mipmap.iv_dianzan_off);
                            }
                            // The count view is rewritten from the updated item, so it matches
                            // what convert will show when the row is next bound.
                            likeNum.setText(commonEntity.getLikeNum()+"");
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {

                    }

                });
    }


    /**
     * Posts a reply whose replyId is the comment being answered and whose objId and objType are
     * that comment's target, with a loading message shown while the request runs.
     */
    final void publishText(String content,long replyId,long objId,int objType){
        AddCommentReq commentReq = new AddCommentReq();
        commentReq.setContent(content);
        commentReq.setReplyId(replyId);
        commentReq.setObjType(objType);
        commentReq.setObjId(objId);
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .addComment(commentReq), new RxSubscriber<Result>(context,"正在发布中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1){
                            // The payload is cast to String and is not otherwise used; only the
                            // success code decides what happens next.
                            String data = (String) result.getData();
                            Toast.makeText(context,"回复成功！",Toast.LENGTH_SHORT).show();
                            BusAction busAction = new BusAction();
                            busAction.setAction("BUS_REFRESH");
                            // Unlike a delete, the refresh event carries the replied-to comment id
                            // as its data, so listeners can tell which thread changed.
                            busAction.setData(replyId+"");
                            EventBus.getDefault().postSticky(busAction);
                        }else {
                            Toast.makeText(context,result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    // No work is done when the request finishes, because results are handled only
                    // in onNext.
                    @Override
                    public void onFinish(String msg, int code) {

                    }

                });
    }

}
