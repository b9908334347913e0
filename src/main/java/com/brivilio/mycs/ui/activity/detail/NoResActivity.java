/*
 * Shown when a resource is no longer available: it sets the title and a back action, then requests
 * a short list of recommended videos and shows them in a horizontal row. The views are
 * ButterKnife-bound fields used by initView, and initData fills the row on a successful reply or
 * hides the whole recommend section otherwise.
 */
package com.brivilio.mycs.ui.activity.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.RecommendVideoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.CourseRecommendAdapter;
import com.brivilio.mycs.widget.TitleDefaultView;

/**
 * 资源失效时显示的页面
 */
public class NoResActivity extends BaseActivity {

    /**
     * Filled by ButterKnife from the annotated id; initView dereferences it, so binding must
     * happen before initView runs.
     */
    @BindView(R.id.tdv_activity_no_res_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.ll_activity_no_res_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.rv_activity_no_res_recommend)
    RecyclerView rvRecommend;
    /**
     * Created anew for each successful reply rather than reused.
     */
    CourseRecommendAdapter courseRecommendAdapter;
    @Override
    protected void initData() {
        // 请求推荐视频
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getRecommendVideo(1,5),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // The section stays visible only when the code is 1 and at least one
                        // record came back; a null data object, null records or an empty list
                        // hides it.
                        if (result.getCode() == 1) {
                            RecommendVideoData recommendVideoData=result.getData(RecommendVideoData.class);
                            if (recommendVideoData!=null&&recommendVideoData.getRecords()!=null&&recommendVideoData.getRecords().size()>0) {
                                llRecommend.setVisibility(View.VISIBLE);
                                // A new adapter is built around the returned records and attached,
                                // so a fresh reply replaces the previous list.
                                courseRecommendAdapter=new CourseRecommendAdapter(getContext(),recommendVideoData.getRecords());
                                rvRecommend.setAdapter(courseRecommendAdapter);
                                courseRecommendAdapter.notifyDataSetChanged();
                            }else{
                                llRecommend.setVisibility(View.GONE);
                            }
                        }else{
                            llRecommend.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFinish(String result, int code) {

                    }
                });
    }

    @Override
    protected void initView() {
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                // The title's left button behaves like the system back key.
                NoResActivity.this.onBackPressed();
            }
        });
        tdvTitle.setTitle("资源已失效");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        // Recommendations scroll sideways rather than down.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvRecommend.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_no_res;
    }
}
