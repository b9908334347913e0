/*
 * Binds each reply in a user's comment list to a row, and sends the row's actions to the server.
 * convert chooses the owner view (delete block) or the viewer view (report icon) from isMyself. It
 * also trims the object title, optionally adds an "@name:" prefix and sets an audit badge. Taps
 * start a confirmed delete, a report flow whose reasons are fetched and shown in a popup, or a
 * roles lookup that then opens the comment detail screen. Every request goes through RxManager
 * with an RxSubscriber built on the stored context; code 1 counts as success and any other code
 * toasts the server message.
 */
package com.brivilio.mycs.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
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
import com.brivilio.mycs.entity.AdminStatusResp;
import com.brivilio.mycs.entity.CommentListBean;
import com.brivilio.mycs.entity.ReportBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.newcomment.CommentDetailActivity;
import com.brivilio.mycs.widget.dialog.ConfirmDialog;
import com.brivilio.mycs.widget.pop.ReportPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReplyAdapter extends BaseQuickAdapter<CommentInfoBean.CommentDetail, BaseViewHolder> {

    /**
     * Used for dialogs, toasts, subscribers and launching the detail screen; only the
     * four-argument constructor assigns it, and getReportType casts it to Activity, so it must be
     * an Activity for reporting to work.
     */
    Context context;
    /**
     * Holds the open report popup so a second one replaces rather than stacks on the first, and so
     * jubao can close it once the report request returns.
     */
    ReportPopupWindow popupWindow;
    /**
     * True when the list shows the current user's own replies: the right-hand block with delete is
     * shown and the report icon is hidden; false does the reverse.
     */
    boolean isMyself;

    public ReplyAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 构造方法
     *
     * @param layoutResId layoutResId
     * @param data        data
     */
    public ReplyAdapter(Context context, int layoutResId, List<CommentInfoBean.CommentDetail> data, boolean isMyself) {
        // The list passed here becomes the adapter's data; rows are bound from it through convert.
        super(layoutResId, data);
        this.context = context;
        this.isMyself = isMyself;
    }

    /**
     * Rows are recycled, so both branches set visibility on ll_right and iv_more explicitly,
     * otherwise a reused row could keep the other mode's layout.
     */
    @Override
    protected void convert(BaseViewHolder holder, CommentInfoBean.CommentDetail personalEntity) {
        if (isMyself) {
            holder.getView(R.id.ll_right).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_more).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_right).setVisibility(View.GONE);
            holder.getView(R.id.iv_more).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getReportType("COMMENT_REPORT_TYPE", personalEntity);
                }
            });
        }
        // Titles longer than 10 characters are cut to their first 10 and followed by "...", e.g. a
        // 14-character title shows as "#" plus 10 characters plus "..."; a title of exactly 10
        // characters is shown whole.
        if (personalEntity.getObjTitle().length() > 10) {
            holder.setText(R.id.tv_name, "#" + personalEntity.getObjTitle().substring(0, 10) + "...");
        } else {
            holder.setText(R.id.tv_name, "#" + personalEntity.getObjTitle());
        }
        // When the flag is set, the reply text is shown as "@", the replied user's name, ":", then
        // the content.
        if (personalEntity.isShowReplyUserName()) {
            //@昵称：
            holder.setText(R.id.tv_expand, "@" + personalEntity.getReplyUserName() + ":" + personalEntity.getContent());
        } else {
            holder.setText(R.id.tv_expand, personalEntity.getContent());
        }
        holder.setText(R.id.tv_time, personalEntity.getCreateTime());
        // Status values 1, 2 and 3 each select a badge image on iv_nocheck; 4 (normal) clears it
        // by passing resource 0.
        int auditStatus = personalEntity.getAuditStatus();
        if (auditStatus == 1) {
            ((ImageView) (holder.getView(R.id.iv_nocheck))).setBackgroundResource(R.mipmap.iv_shenhebu);
        } else if (auditStatus == 2) { //未通过
            ((ImageView) (holder.getView(R.id.iv_nocheck))).setBackgroundResource(R.mipmap.iv_weigui);
        } else if (auditStatus == 3) {
            ((ImageView) (holder.getView(R.id.iv_nocheck))).setBackgroundResource(R.mipmap.iv_managedelete);
        } else if (auditStatus == 4) { //正常
            ((ImageView) (holder.getView(R.id.iv_nocheck))).setBackgroundResource(0);
        }

        // The delete request is sent only from the dialog's confirm callback; cancel does nothing.
        // The numeric id is turned into a string because del takes a string parameter.
        holder.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConfirmDialog(context, new ConfirmDialog.AnswerDialogCallback() {
                    @Override
                    public void sureCallback() {
                        delete(personalEntity.getId() + "");
                    }

                    @Override
                    public void cancelCallback() {

                    }
                }).show();
            }
        });

        // Only replies with auditStatus 4 open the detail screen; the value is captured when the
        // row is bound, not read again at tap time.
        holder.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (auditStatus == 4) { //跳转到评论详情页面
                    getAdminStatus(personalEntity.getObjId() + "", personalEntity.getObjType() + "", personalEntity);
                }
            }
        });
    }

    /**
     * 删除评论
     *
     * @param params
     */
    private void delete(String params) {
        // On success the list is not changed here; instead the sticky "BUS_REFRESH_REPLY" string
        // event is posted, and being sticky it also reaches subscribers that register after the
        // post.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).del(params), new RxSubscriber<Result>(context) {
            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    boolean result = o.getData(Boolean.class);
                    EventBus.getDefault().postSticky("BUS_REFRESH_REPLY");
                } else {
                    Toast.makeText(context, o.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }


    private void getAdminStatus(String objId, String objtype, CommentInfoBean.CommentDetail entity) {
        // Looks up the viewer's roles for the reply's object, then passes the whole
        // AdminStatusResp to CommentDetailActivity.open together with belongId as a string, objId,
        // objType and the reply id. A success with null data opens nothing and shows nothing.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAdminStatus(objId, objtype), new RxSubscriber<Result>(context) {
            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    AdminStatusResp adminStatus = o.getData(AdminStatusResp.class);
                    if (adminStatus != null) {
                        boolean isAdmin = adminStatus.isAdmin();
                        boolean isAuthor = adminStatus.isAuthor();
                        boolean isDoula = adminStatus.isDoula();
                        boolean isAdStatus = adminStatus.isAdStatus();

                        CommentDetailActivity.open(context, "" + entity.getBelongId(), entity.getObjId(), entity.getObjType(), adminStatus, entity.getId());

                    }
                } else {
                    Toast.makeText(context, o.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    private void getReportType(String type, CommentInfoBean.CommentDetail personalEntity) {
        // Fetches the report reasons for the given type while showing a loading message. The data
        // is parsed by fastjson into ReportBean items; an empty or null list shows no popup, and a
        // parse failure is only printed.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getByType(type), new RxSubscriber<Result>(context, "正在加载中...") {
            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    try {
                        List<ReportBean> list = JSON.parseArray(o.getData().toString(), ReportBean.class);
                        if (list != null && list.size() > 0) {
                            // Dismisses any earlier popup first so only one report popup is on
                            // screen at a time.
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                            popupWindow = new ReportPopupWindow(context, list, new ReportPopupWindow.OnReportListener() {
                                @Override
                                public void report(View view, CommentListBean.Records entity, ReportBean reportEntity, int type) {
                                    // The callback's entity and reason arguments are not used; it
                                    // reports this row's reply id with object type 1 and the
                                    // selected reason type.
                                    jubao(personalEntity.getId(), 1, type);
                                }
                            }, null);
                            // The popup is anchored on the window's decor view, which is why the
                            // context is cast to Activity.
                            popupWindow.show(((Activity) context).getWindow().getDecorView());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(context, o.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * Flips the like state only after the server accepts the request. For example, liked=false
     * with likeNum=5 becomes liked=true and 6 with the "on" icon, and a second successful call
     * goes back to false and 5. The icon and the count text are updated directly on the views
     * passed in.
     */
    private void like(String params, ImageView view, CommentInfoBean.CommentDetail personalEntity, TextView likeTv) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).like(params), new RxSubscriber<Result>(context) {
            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    //点赞成功
                    personalEntity.setLike(!personalEntity.isLike());
                    if (personalEntity.isLike()) {
                        personalEntity.setLikeNum(personalEntity.getLikeNum() + 1);
                        view.setBackgroundResource(R.mipmap.iv_dianzan_on);
                    } else {
                        personalEntity.setLikeNum(personalEntity.getLikeNum() - 1);
                        view.setBackgroundResource(R.mipmap.iv_dianzan_off);
                    }
                    likeTv.setText(personalEntity.getLikeNum() + "");
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * Builds the report request from the object id, object type and reason type, then sends it. A
     * success toast or the server message is shown, and in either case the popup is dismissed and
     * cleared afterwards.
     */
    private void jubao(long objId, int objType, int type) {
        CommonReportRequest commonReportRequest = new CommonReportRequest();
        commonReportRequest.setObjId(objId);
        commonReportRequest.setObjType(objType);
        commonReportRequest.setType(type);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).jubao(commonReportRequest), new RxSubscriber<Result>(context) {
            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    boolean result = o.getData(Boolean.class);
                    Toast.makeText(context, "举报成功!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, o.getMessage(), Toast.LENGTH_SHORT).show();
                }
                //关闭举报界面
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * Sends a mute for the given user on the given object; on success the Boolean result is read
     * but nothing else changes, and on failure the server message is toasted.
     */
    private void mute(String userId, String objId, String objType) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).mute(userId, objId, objType), new RxSubscriber<Result>(context) {
            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    boolean result = o.getData(Boolean.class);
                } else {
                    Toast.makeText(context, o.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * Posts a reply to replyId on the given object while showing a publishing message. On success
     * it toasts and posts a sticky BusAction "BUS_REFRESH" carrying replyId as a string, so
     * listeners can tell which thread to reload.
     */
    private void publishText(String content, long replyId, long objId, int objType) {
        AddCommentReq addCommentReq = new AddCommentReq();
        addCommentReq.setContent(content);
        addCommentReq.setReplyId(replyId);
        addCommentReq.setObjType(objType);
        addCommentReq.setObjId(objId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).addComment(addCommentReq), new RxSubscriber<Result>(context, "正在发布中...") {
            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    String result = (String) o.getData();
                    Toast.makeText(context, "回复成功！", Toast.LENGTH_SHORT).show();
                    BusAction busAction = new BusAction();
                    busAction.setAction("BUS_REFRESH");
                    busAction.setData(replyId + "");
                    EventBus.getDefault().postSticky(busAction);
                } else {
                    Toast.makeText(context, o.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }
}
