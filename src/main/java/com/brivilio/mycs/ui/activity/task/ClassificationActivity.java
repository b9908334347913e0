/*
 * Shows categories in a two-column grid, fetched from the server with id 0 and kept in
 * mainDataList between initView and initData. A failed load shows a retry row whose tap repeats
 * the request, and a success hides that row and gives the list to the grid adapter. The "all" text
 * posts a "ConClassfy" bus event with category id "0" and closes the screen. The activity
 * registers itself as "ClassificationActivity" so that CategoryCourseActivity can close it after a
 * leaf category is chosen.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TrainTypeData;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.ClassficationMainAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassificationActivity extends BaseActivity {


    ClassficationMainAdapter trainMainAdapter;

    GridLayoutManager gridLayoutManager;
    @BindView(R.id.ll_fm_train_retry)
    LinearLayout llRetry;
    @BindView(R.id.rv_fm_train_body)
    RecyclerView rvBody;
    @BindView(R.id.tv_all)
    TextView  tv_all;

    List<TrainTypeData> mainDataList;

    /**
     * Starts this screen from the given context with no extras and no added flags.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, com.brivilio.mycs.ui.activity.task.ClassificationActivity.class));
    }
    /**
     * Fetches categories for id 0L. On code 1 it hides the retry row and replaces mainDataList
     * with the parsed array. Otherwise it shows the retry row and the server message, and an
     * onFinish with -1 also shows the retry row.
     */
    private void getTypeList(){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCategory(0L),
                new RxSubscriber<Result>(ClassificationActivity.this) {
                    @Override
                    public void onFinish(String s, int errStats) {
                        if(errStats==-1){ typeFinish(true);}
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if(result.getCode()==1){
                            //成功
                            typeFinish(false);
                            // mainDataList is reassigned rather than filled in place, so the
                            // adapter must be given the new list explicitly.
                            mainDataList = result.getData(new TypeToken<ArrayList<TrainTypeData>>(){});
                            trainMainAdapter.setMainDataList(mainDataList);
                        }
                        else{
                            //失败
                            typeFinish(true);
                            showToast(result.getMessage());
                        }
                    }
                });
    }



    /**
     * The retry row is visible on failure and gone on success. The null check covers a reply that
     * arrives after the bindings are cleared.
     */
    private void typeFinish(boolean isFail){
        if(llRetry!=null){
            llRetry.setVisibility(isFail? View.VISIBLE:View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Only a non-empty list counts as loaded; the empty list created in initView leads to
        // getTypeList.
        if(mainDataList!=null&&mainDataList.size()>0){
            typeFinish(false);
            //已存在数据，数量不一致时重新设置
            if(mainDataList.size()!=trainMainAdapter.getItemCount()){
                trainMainAdapter.setMainDataList(mainDataList);
            }
        }
        else {
            //加载数据
            getTypeList();
        }
    }

    @Override
    protected void initView() {
        // An existing list is kept so an earlier result survives another initView call. Otherwise
        // an empty list gives the adapter something to hold before the first load.
        if(mainDataList==null)mainDataList = new ArrayList<>();
        trainMainAdapter = new ClassficationMainAdapter(this,mainDataList);
        gridLayoutManager=new GridLayoutManager(getContext(), 2);
        // The gap is 20 dp, which GridItemDecoration converts to pixels.
        rvBody.addItemDecoration(new GridItemDecoration(20,getContext()));
        rvBody.setLayoutManager(gridLayoutManager);
        rvBody.setAdapter(trainMainAdapter);
        // Retry reloads the whole list, and repeat taps flagged by isFastClick() are ignored.
        llRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()){
                    getTypeList();
                }

            }
        });

        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Choosing all categories sends the title "全部分类" with category id "0", the
                    // same event shape CategoryCourseActivity posts for a leaf row.
                    BusAction busAction = new BusAction();
                    busAction.setAction("ConClassfy");
                    busAction.setData("全部分类");
                    busAction.setCateId("0");
                    EventBus.getDefault().post(busAction);

                finish();



            }
        });

        // Registered under this name so that
        // BaseApplication.destroyByActivity("ClassificationActivity") in CategoryCourseActivity
        // can close this screen.
        BaseApplication.addDestroyActivity(this,"ClassificationActivity");
    }


    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_classification;
    }

    /**
     *  设置 Item间距
     *
     */
    class GridItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Stored in pixels; inner edges and later rows use a quarter of it.
         */
        private int space;

        public GridItemDecoration(int space, Context context) {
          this.space = dip2px(space,context);
        }

        /**
         * Rounds to the nearest pixel. At density 3.0, 20 dp gives 20*3+0.5 = 60.5, cast to 60; at
         * density 1.5 it gives 30.5, cast to 30.
         */
        public int dip2px(float dpValue, Context context) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Positions 0 and 1 form the first row and get the full top gap, while later rows get
            // a quarter. Even positions sit in the left column (full left, quarter right) and odd
            // positions in the right, matching the two-span grid. For example, with space 60,
            // position 3 gets left 15, right 60, top 15 and bottom 15.
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.left = space;
                outRect.right = space/4;
                outRect.top = space;
                outRect.bottom = space/4;
            }
                else if(position == 1){
                outRect.left = space/4;
                outRect.right = space;
                outRect.top = space;
                outRect.bottom = space/4;
            }
            else if (position % 2 == 0) {
                outRect.left = space;
                outRect.right = space / 4;
                outRect.top = space / 4;
                outRect.bottom = space / 4;
            } else {
                outRect.left = space / 4;
                outRect.right = space;
                outRect.top = space / 4;
                outRect.bottom = space / 4;
            }
        }
    }
}
