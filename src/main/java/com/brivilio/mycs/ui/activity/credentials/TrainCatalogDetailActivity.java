/*
 * Shows one training course's header details and its chapter list for a certificate. open passes
 * isJoin, certId and courseInfoId as extras and starts the screen for a result; initView reads
 * them, builds the chapter adapter and registers with EventBus. Every onResume re-requests chapter
 * progress, whose response fills the header views, gives courseInfo to the adapter and replaces
 * the chapter rows in `all`. A sticky face-finish BusAction makes the adapter run
 * examRecallAction, and the back icon sets resultCode 1009 before finishing.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.ChapterProgressListBean;
import com.brivilio.mycs.entity.ChapterProgressListInfo;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.TrainCatalogDetailAdapter;
import com.brivilio.mycs.utils.GlideUtil;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainCatalogDetailActivity extends BaseActivity {


    /**
     * 是否操作
     */
    boolean isJoin;

    @BindView(R.id.tv_expand)
    ExpandableTextView tv_expand;

    @BindView(R.id.rv_chapter)
    RecyclerView rv_chapter;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_cate)
    TextView tv_cate;

    @BindView(R.id.tv_accuracy)
    TextView tv_accuracy;

    /**
     * 课程详细数据
     */
    ChapterProgressListBean.CourseInfo courseInfo;

    String certId;

    String courseInfoId;


    TrainCatalogDetailAdapter trainCatalogDetailAdapter;

    List<ChapterProgressListBean.CourseInfo.CourseChapterList> all=new ArrayList<ChapterProgressListBean.CourseInfo.CourseChapterList>();


    /**
     * 返回结果码
     */
    public static final int resultCode = 1009;

    /**
     * The caller's requestCode is passed straight to startActivityForResult so it can match the
     * result to this launch.
     */
    public static void open(Activity activity,boolean isJoin, String certId, String courseInfoId,int requestCode) {
        Intent intent = new Intent(activity, TrainCatalogDetailActivity.class);
        intent.putExtra("isJoin",isJoin);
        intent.putExtra("certId", certId);
        intent.putExtra("courseInfoId", courseInfoId);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_train_catalog_detail;
    }

        @Override
    protected void initView() {
            isJoin=getIntent().getBooleanExtra("isJoin",false);
            certId = getIntent().getStringExtra("certId");
            courseInfoId = getIntent().getStringExtra("courseInfoId");
        LinearLayoutManager mylLinearLayoutManager = new LinearLayoutManager(this);
        rv_chapter.setLayoutManager(mylLinearLayoutManager);
       // courseInfo is still null here because no response has arrived yet; the response handler
       // supplies it later.
       trainCatalogDetailAdapter = new TrainCatalogDetailAdapter(this, certId, all,isJoin,courseInfo);
        rv_chapter.setAdapter(trainCatalogDetailAdapter);
        rv_chapter.setHasFixedSize(true);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(resultCode);
                finish();

            }
        });

        // EventBus throws when an already registered subscriber registers again, so the check
        // keeps repeated setup from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * As a sticky subscriber it also receives the last posted sticky BusAction as soon as it
     * registers; only the exact face-finish action string triggers the adapter, all others are
     * ignored.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void certAction(BusAction busAction) {
        if (busAction.getAction().equals("android.mycs.custom.ACTIVITY_CERT_FACE_FINISH")) {
            trainCatalogDetailAdapter.examRecallAction();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, including the first start, means the header and chapter
        // progress are refreshed whenever the user comes back from another screen.
        certExamineDetail(certId, courseInfoId);

    }

    @Override
    protected void OnDestroy() {
        // Unregisters only when registered, mirroring the guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {

    }

    public void certExamineDetail(String certId, String courseInfoId) {
        ChapterProgressListInfo chapterProgressListInfo = new ChapterProgressListInfo();
        chapterProgressListInfo.setCertId(certId);
        chapterProgressListInfo.setCourseInfoId(courseInfoId);

        RxSubscriber<Result> resultRxSubscriber = new RxSubscriber<Result>(this, "获取数据中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    ChapterProgressListBean chapterProgressListBean = result.getData(ChapterProgressListBean.class);
                    // A missing data object yields a null course, which leaves the header views
                    // and the stored courseInfo unchanged.
                    ChapterProgressListBean.CourseInfo courseInfoTemp = chapterProgressListBean != null ? chapterProgressListBean.getCourseInfo() : null;
                    if (courseInfoTemp != null) {
                        courseInfo = courseInfoTemp;
                        GlideUtil.loadDefault(courseInfo.getImgUrl(), iv_bg);
                        tv_name.setText("名称:" + courseInfoTemp.getName());
                        tv_cate.setText("分类:" + courseInfoTemp.getCateName());
                        trainCatalogDetailAdapter.setCourseInfo(courseInfo);
                        tv_expand.setContent( "说明:" + courseInfoTemp.getDescription());
                        tv_expand.setNeedExpend(true);
                        // The accuracy value is shown as a float followed by a percent sign, so a
                        // value of 80 becomes 80.0%.
                        tv_accuracy.setText("正确率要求:" + courseInfoTemp.getAccuracy().floatValue() + "%");
                    }
                    // Uses the stored courseInfo field, so if this response carries no course but
                    // an earlier one did, the chapters are taken from that earlier course.
                    if (chapterProgressListBean != null && courseInfo != null){
                        List<ChapterProgressListBean.CourseInfo.CourseChapterList> courseChapterList = courseInfo.getCourseChapterList();
                        // A null chapter list leaves the current rows as they are instead of
                        // clearing them.
                        if (courseChapterList != null) {
                            all.clear();
                            all.addAll(courseChapterList);
                            trainCatalogDetailAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Non-success codes only show the server's message; the existing views and
                    // rows are left untouched.
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        };
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).getChapterProgressList(chapterProgressListInfo), resultRxSubscriber);

    }


}
