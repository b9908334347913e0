/*
 * Shows one comment in detail, with its author, text, like state and a media banner, and under it
 * a paged, refreshable list of its replies. open() packs the comment id, target object id and
 * type, admin status and optional anchor reply id into the Intent. initView reads them back, wires
 * the list and click handlers, and requests reply page 1, while initData fetches the comment
 * itself. The fields page, total and records are shared between the reply query callback and the
 * refresh and load-more listeners. commentDetailBean stays null until the detail request succeeds,
 * and every popup, like and reply action except the reply button checks it first. A sticky
 * BUS_REFRESH event from EventBus reloads the replies from page 1.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.AddCommentReq;
import com.brivilio.mycs.doula.bean.CommentDetailBean;
import com.brivilio.mycs.doula.bean.CommentInfoBean;
import com.brivilio.mycs.doula.bean.CommonReportRequest;
import com.brivilio.mycs.doula.bean.QueryCommentRequest;
import com.brivilio.mycs.entity.AdminStatusResp;
import com.brivilio.mycs.entity.CommentListBean;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.ReportBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.adapter.BannersCommentDetailAdapter;
import com.brivilio.mycs.ui.adapter.ReplyCommentAdapter;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.pop.ReplyPopupWindow;
import com.brivilio.mycs.widget.pop.ReportPopupWindow;
import com.brivilio.mycs.widget.pop.SelectCommentItemPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 评论详情
 */
public class CommentDetailActivity extends BaseActivity {
    @BindView(R.id.circle_head)
    CircleImageView circle_head;//头像

    @BindView(R.id.tv_name)
    TextView tv_name;//姓名

    @BindView(R.id.tv_ceatetime)
    TextView tv_ceatetime;//发布时间

    @BindView(R.id.tv_content)
    TextView tv_content;//评论详情

    @BindView(R.id.tv_reply)
    TextView tv_reply;//回复

    @BindView(R.id.tv_expend)
    TextView tv_expend;//展开按钮

    /**
     * Filled by initBanner: when the comment has a video, the video's cover comes first, followed
     * by the image URLs.
     */
    @BindView(R.id.ban_fm_main_banner)
    Banner banner;//轮播按钮

    /**
     * Lists the replies held in records, through replyCommentAdapter.
     */
    @BindView(R.id.rv_reply)
    RecyclerView rv_reply;

    @BindView(R.id.tv_comment)
    TextView tv_comment;

    @BindView(R.id.iv_close)
    ImageView iv_close;//退出

    /**
     * Pull-to-refresh reloads page 1 and load-more asks for the next page; getCommentList's
     * onFinish ends both animations.
     */
    @BindView(R.id.srl_comment)
    SmartRefreshLayout srl_comment;

    /**
     * Opens the same action popup as tv_expend.
     */
    @BindView(R.id.tv_expand_view)
    TextView tv_expand_view;

    /**
     * Its background is switched between the on and off like icons to match
     * commentDetailBean.isLike().
     */
    @BindView(R.id.iv_dianzan)
    ImageView iv_dianzan;

    /**
     * Comment id as a string. getCommentList, the report listener and the reply submit pass it to
     * Long.parseLong, so it must be numeric or those calls throw NumberFormatException.
     */
    String id;

    /**
     * Null until commentDetail gets a code-1 response with data; the click handlers return early
     * while it is null.
     */
    CommentDetailBean commentDetailBean;

    ReplyCommentAdapter replyCommentAdapter;//适配器

    /**
     * 1-based index of the last requested reply page. onFinish steps it back when a later page
     * fails.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Passed to replyCommentAdapter and changed only in place with clear/addAll, followed by
     * notifyDataSetChanged.
     */
    List<CommentInfoBean.CommentDetail> records = new ArrayList<>();

    /**
     * Tracks the one open report popup. It is dismissed and set to null before a new one is built
     * and after each report response.
     */
    ReportPopupWindow popupWindow = null;

    /**
     * Default to 0 when the extras are missing. They are sent with the reply query, mute and new
     * replies.
     */
    long objId;
    int objType;
    /**
     * 0 means no anchor. Any other value is set as the anchor comment id in the reply query.
     */
    long replyId;//回复评论id

    /**
     * Read with getSerializableExtra and handed to SelectCommentItemPopupWindow. It is null if the
     * extra was not supplied.
     */
    AdminStatusResp adminStatusResp;

    /**
     * Result code 1 counts as success in every request in this class; any other code shows the
     * server's message in a short toast.
     */
    private void delete(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).del(id), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    Boolean aBoolean = result.getData(Boolean.class);
                    if (Boolean.TRUE.equals(aBoolean)) {

                    }

                } else {
                    Toast.makeText(CommentDetailActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {
            }
        });
    }

    /**
     * Follows the same response handling as delete, against the jinghua endpoint for this comment
     * id.
     */
    private void jinghua(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).jinghua(id), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    Boolean aBoolean = result.getData(Boolean.class);
                    if (Boolean.TRUE.equals(aBoolean)) {

                    }

                } else {
                    Toast.makeText(CommentDetailActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {
            }
        });

    }

    /**
     * All three arguments arrive as strings; the popup handler builds them by concatenating the
     * numbers with an empty string.
     */
    private void mute(String objId, String objType, String uid) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).mute(objId, objType, uid), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    Boolean aBoolean = result.getData(Boolean.class);
                    if (Boolean.TRUE.equals(aBoolean)) {

                    }

                } else {
                    Toast.makeText(CommentDetailActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {
            }
        });

    }

    /**
     * type carries the position picked in the report popup. The popup is closed after every
     * response, whether it was a success or an error.
     */
    private void jubao(long objId, int objType, int type) {
        CommonReportRequest request = new CommonReportRequest();
        request.setObjId(objId);
        request.setObjType(objType);
        request.setType(type);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).jubao(request), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    result.getData(Boolean.class).booleanValue();
                    showToast("举报成功!");

                } else {
                    Toast.makeText(CommentDetailActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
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
     * Fetches the report reasons for the given type key and parses the result data as a JSON array
     * of ReportBean. A null or empty list opens no popup, and malformed JSON is caught and
     * printed.
     */
    private void getReportType(String type, String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getByType(type), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        List<ReportBean> reportBeanList = JSON.parseArray(result.getData().toString(), ReportBean.class);
                        if (reportBeanList != null && reportBeanList.size() > 0) {

                            // Closes any popup that is already showing, so repeated taps never
                            // stack report windows.
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }

                            // The item and reportBean arguments are ignored. The comment is
                            // reported by its id with object type 1, and the clicked position
                            // becomes the report type.
                            ReportPopupWindow.OnReportListener listener = new ReportPopupWindow.OnReportListener() {
                                @Override
                                public void report(View view, CommentListBean.Records item, ReportBean reportBean, int position) {
                                    jubao(Long.parseLong(id), 1, position);
                                }
                            };

                            popupWindow = new ReportPopupWindow(CommentDetailActivity.this, reportBeanList, listener, null);
                            popupWindow.show(getWindow().getDecorView());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(CommentDetailActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {
            }
        });
    }


    /**
     * Flips the local like flag only after a code-1 response, so a failed request leaves both the
     * flag and the icon unchanged. Example: isLike false plus success gives true and the on icon.
     */
    private void like(String id, ImageView iv_dianzan, CommentDetailBean commentDetailBean) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).like(id), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    commentDetailBean.setLike(!commentDetailBean.isLike());
                    if (commentDetailBean.isLike()) {
                        iv_dianzan.setBackgroundResource(R.mipmap.iv_dianzan_on);
                    } else {
                        iv_dianzan.setBackgroundResource(R.mipmap.iv_dianzan_off);
                    }
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });

    }


    /**
     * Reply count from the last successful query. It starts at 0, so a load-more before the first
     * response reports that nothing more is available.
     */
    long total;

    /**
     * Builds a QueryCommentRequest whose condition holds the comment id, the target object from
     * the fields and an optional anchor, plus a pager with the page and page size.
     */
    private void getCommentList(int page, int pageSize,Long objId) {
        QueryCommentRequest queryCommentRequest = new QueryCommentRequest();
        QueryCommentRequest.Condition condition = new QueryCommentRequest.Condition();
        // The anchor is sent only for a non-zero replyId, so an opening without one queries the
        // replies in plain order.
        if(replyId!=0){
            condition.setAnchorCommentId(replyId);
        }
        condition.setCommentId(Long.parseLong(id));
        condition.setObjId(this.objId);
        condition.setObjType(this.objType);
        queryCommentRequest.setCondition(condition);
        QueryCommentRequest.Pager pager = new QueryCommentRequest.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        queryCommentRequest.setPager(pager);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).queryComment(queryCommentRequest), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    CommentInfoBean data = result.getData(CommentInfoBean.class);
                    if (data != null) {
                        total = data.getTotal();
                        // The header shows the server's total, not the number of rows loaded so
                        // far.
                        tv_reply.setText("回复" + total);
                        List<CommentInfoBean.CommentDetail> records1 = data.getRecords();
                        // Page 1 replaces the list and later pages append to it. Example: total 23
                        // and pageSize 10 give 10, then 20, then 23 rows, and the next load-more
                        // sees 23 < 23 as false.
                        if (page == 1) {
                            records.clear();
                        }
                        records.addAll(records1);
                        replyCommentAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String message, int code) {
                // A failed later page is requested again on the next load-more.
                if (code != 1 && page > 1) {
                    // Uses the page captured for this request. Example: a failed page 3 sets the
                    // field back to 2, so the next load-more increments it to 3 again.
                    CommentDetailActivity.this.page = page - 1;
                }
                // Both animations are ended because either gesture may have started this request.
                if (srl_comment != null) {
                    srl_comment.finishLoadMore();
                    srl_comment.finishRefresh();
                }
            }
        });

    }

    /**
     * Fetches the comment, fills the author, time, text and like icon, and builds the banner list.
     * Example: one video and two images give three items, with the video cover at index 0 and
     * hasVideo true.
     */
    private void commentDetail(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).commentDetail(id), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    commentDetailBean = result.getData(CommentDetailBean.class);
                    if (commentDetailBean != null) {
                        List<String> imgList = commentDetailBean.getImgList();
                        List<CommentDetailBean.VideoPlayInfo> videoPlayInfoList = commentDetailBean.getVideoList();
                        boolean hasVideo = false;
                        List<String> mData = new ArrayList<>();
                        // Only the first video's cover is used, even when several videos are
                        // listed.
                        if (videoPlayInfoList != null && videoPlayInfoList.size() > 0) {
                            hasVideo = true;
                            mData.add(videoPlayInfoList.get(0).getCoverUrl());
                        }
                        mData.addAll(imgList);

                        initBanner(banner, mData, hasVideo);

                        GlideUtil.loadDefault(commentDetailBean.getUserAvatar(), circle_head);
                        tv_name.setText(commentDetailBean.getUserName());
                        tv_ceatetime.setText(commentDetailBean.getCreateTime());
                        tv_content.setText(commentDetailBean.getContent());
                        // The reply button reads "@" followed by the author's name.
                        tv_comment.setText("@" + commentDetailBean.getUserName());
                        if (commentDetailBean.isLike()) {
                            iv_dianzan.setBackgroundResource(R.mipmap.iv_dianzan_on);
                        } else {
                            iv_dianzan.setBackgroundResource(R.mipmap.iv_dianzan_off);
                        }
                    }
                } else {
                    Toast.makeText(CommentDetailActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });

    }

    /**
     * The resize is posted so that it runs after the banner has been laid out. Slides loop every
     * 6000 ms, and the 5 dp corner radius is converted to pixels.
     */
    private void initBanner(Banner banner, List<String> mData, boolean hasVideo) {
        banner.post(new Runnable() {
            @Override
            public void run() {
                OSUtils.resetViewSize(banner, 1, 2, false);
            }
        });
        BannersCommentDetailAdapter bannersAdapter = new BannersCommentDetailAdapter(this, mData, hasVideo);
        //设置适配器
        banner.setAdapter(bannersAdapter);
        //设置指示器
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setBannerRound(BannerUtils.dp2px(5));
        banner.setLoopTime(6000);
    }

    /**
     * Static launcher. The extra keys must match those read in initView, and adminStatusResp is
     * read back through getSerializableExtra.
     */
    public static void open(Context context, String id, long objId, int objType, AdminStatusResp adminStatusResp,long replyId) {
        Intent intent = new Intent(context, CommentDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("objId", objId);
        intent.putExtra("objType", objType);
        intent.putExtra("adminStatusResp", adminStatusResp);
        intent.putExtra("replyId", replyId);
        context.startActivity(intent);

    }

    /**
     * Unregisters from EventBus if registered, which pairs with the registration in initView.
     */
    @Override
    protected void OnDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sticky, so a BUS_REFRESH posted before registration is still delivered when registering; it
     * is handled on the main thread and reloads replies from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void certAction(BusAction action) {
        if (action.getAction().equals("BUS_REFRESH")) {
            page = 1;
            getCommentList(page, pageSize,null);
        }
    }


    @Override
    protected void initData() {
        // Relies on id already having been read from the Intent in initView.
        commentDetail(id);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 发布评论
     *
     * @param content
     * @param replyId
     * @param objId
     * @param objType
     */
    private void publishText(String content, long replyId, long objId, int objType) {
        // Sends the new reply. On code 1 it shows a toast and reloads reply page 1, and on any
        // other code it shows the server message.
        AddCommentReq addCommentReq = new AddCommentReq();
        addCommentReq.setContent(content);
        addCommentReq.setReplyId(replyId);
        addCommentReq.setObjType(objType);
        addCommentReq.setObjId(objId);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).addComment(addCommentReq), new RxSubscriber<Result>(this, "正在发布中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    String data = (String) result.getData();
                    showToast("已提交，审核通过后发布！");
                    page = 1;
                    getCommentList(page,pageSize,null);
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String message, int code) {
            }
        });

    }


    @Override
    protected void initView() {
        // Each numeric extra defaults to 0 when absent.
        id = getIntent().getStringExtra("id");
        objId = getIntent().getLongExtra("objId", 0);
        objType = getIntent().getIntExtra("objType", 0);
        replyId = getIntent().getLongExtra("replyId", 0);
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adminStatusResp = (AdminStatusResp) getIntent().getSerializableExtra("adminStatusResp");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rv_reply.setLayoutManager(linearLayoutManager);

        replyCommentAdapter = new ReplyCommentAdapter(this, R.layout.layout_reply_item, records);
        rv_reply.setAdapter(replyCommentAdapter);

        // Resetting to page 1 makes getCommentList clear the list before refilling it.
        srl_comment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getCommentList(page, pageSize,null);
            }
        });

        srl_comment.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (records.size() < total) {//还有未加载的才自增
                    page++;
                    getCommentList(page, pageSize,null);
                } else {
                    // No request is sent in this branch, so the load-more animation is ended here
                    // directly.
                    if (srl_comment != null) {
                        srl_comment.finishLoadMore();
                    }
                    Toast.makeText(CommentDetailActivity.this, "没有更多内容", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Opens the action popup. The last argument is true when the author's uid, as a string,
        // equals the logged-in user id; for example, uid 42 gives "42", which is compared with
        // that id.
        tv_expend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentDetailBean == null) {
                    return;
                }
                new SelectCommentItemPopupWindow(CommentDetailActivity.this, adminStatusResp, new SelectCommentItemPopupWindow.OnSelectListener() {
                    @Override
                    public void del() {
                        delete(id);
                    }

                    @Override
                    public void jiajing() {
                        jinghua(id);
                    }

                    @Override
                    public void jinyan() {
                        // The author's uid and the target object are muted together, each
                        // converted to a string.
                        mute(objId + "", objType + "", commentDetailBean.getUid() + "");
                    }

                    @Override
                    public void jubao() {
                        // The report reasons are fetched again each time, using the key
                        // COMMENT_REPORT_TYPE.
                        getReportType("COMMENT_REPORT_TYPE", id);
                    }
                }, (commentDetailBean.getUid() + "").equals(BaseApplication.userInfo.getLoginData().getUserId())).show(getWindow().getDecorView());
            }
        });

        // Same popup and actions as tv_expend.
        tv_expand_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentDetailBean == null) {
                    return;
                }
                new SelectCommentItemPopupWindow(CommentDetailActivity.this, adminStatusResp, new SelectCommentItemPopupWindow.OnSelectListener() {
                    @Override
                    public void del() {
                        delete(id);
                    }

                    @Override
                    public void jiajing() {
                        jinghua(id);
                    }

                    @Override
                    public void jinyan() {
                        mute(objId + "", objType + "", commentDetailBean.getUid() + "");
                    }

                    @Override
                    public void jubao() {
                        getReportType("COMMENT_REPORT_TYPE", id);
                    }
                }, (commentDetailBean.getUid() + "").equals(BaseApplication.userInfo.getLoginData().getUserId())).show(getWindow().getDecorView());
            }
        });
        // A like request is sent only once the details have loaded, because like() toggles the
        // flag on commentDetailBean.
        iv_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentDetailBean == null) {
                    return;
                }
                like(id, iv_dianzan, commentDetailBean);
            }
        });

        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the cached personal info JSON from shared preferences. When it is absent
                // or unparsable, the tap does nothing.
                SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(CommentDetailActivity.this);
                String sharePersonalInfoData = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", null);
                PersonalInfoData personalInfoData = JSONUtils.fromJson(sharePersonalInfoData, PersonalInfoData.class);
                if (personalInfoData != null) {
                    // A real status of "1" with promote type CREATOR or MAJOR opens the reply
                    // popup. Any other real status opens AccountRenzhengActivity, and a status of
                    // "1" with any other promote type does nothing.
                    if (personalInfoData.getUserPersonalResponseDto().getRealStatus().equals("1")) { // 已认证
                        if (personalInfoData.getUserPromoteInfo() != null && (personalInfoData.getUserPromoteInfo().getPromoteType().equals("CREATOR") || personalInfoData.getUserPromoteInfo().getPromoteType().equals("MAJOR"))) {
                            ReplyPopupWindow replyPopupWindow = new ReplyPopupWindow(CommentDetailActivity.this, commentDetailBean.getUserName(), new ReplyPopupWindow.CommomSubmotListenetr() {
                                @Override
                                public void onCommonSubmit(String content, EditText commentInput) {
                                    // The reply targets this comment, because its parsed id is
                                    // sent as the replyId.
                                    publishText(content, Long.parseLong(id), objId, objType);
                                }
                            });
                            replyPopupWindow.show(getWindow().getDecorView());
                            replyPopupWindow.focus();
                            // The listener removes itself on its first callback, so it runs only
                            // once. The keyboard is then requested 150 ms later, after the popup's
                            // input has been laid out.
                            replyPopupWindow.et_comment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                                @Override
                                public void onGlobalLayout() {
                                    replyPopupWindow.et_comment.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            //利用系统自带的软键盘管理器
                                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            //显示
                                            if (imm != null) {
                                                imm.showSoftInput(replyPopupWindow.et_comment, 0);
                                            }
                                        }
                                    }, 150);

                                }
                            });
                        }

                    } else {
                        AccountRenzhengActivity.open(CommentDetailActivity.this);
                    }

                }


            }
        });

        // Initial load of reply page 1.
        getCommentList(page, pageSize,null);

    }

    @Override
    protected int setLayoutId() {
        // Layout inflated for this screen; the bound views above are looked up in it.
        return R.layout.activity_comment_detail;
    }


}
