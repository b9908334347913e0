/*
 * Shows a two-column category picker. The left list comes from the launching intent as a
 * serialized list of TrainTypeData. Tapping a left row either loads that row's child categories
 * from the server into the right list or, for a row without children, posts a "ConClassfy" bus
 * event with its title and id and closes this screen and the one registered as
 * "ClassificationActivity". The right list is one instance made in initView, changed in place and
 * handed back to its adapter after each load. A separate helper fetches the first page of videos
 * for a category and opens the detail screen when any exist.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.brivilio.mycs.entity.TrainDetailData;
import com.brivilio.mycs.entity.TrainTypeData;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.search.SearchActivity;
import com.brivilio.mycs.ui.adapter.CategoryLeftAdapter;
import com.brivilio.mycs.ui.adapter.CategoryRightAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能 内容分类
 */


public class CategoryCourseActivity extends BaseActivity {

    /**
     * Intent extra key under which the caller must put a Serializable List<TrainTypeData> for the
     * left column; initView reads it back with getSerializableExtra.
     */
    public static final String TRANSFER_TAG_LIST_DATA = "leftData";


    /**
     * These four fields are filled in by CategoryCourseActivity_ViewBinding from the layout ids
     * given here.
     */
    @BindView(R.id.iv_activity_train_category_back)
    ImageView ivBack;
    @BindView(R.id.iv_activity_train_category_search)
    ImageView ivSearch;
    @BindView(R.id.rv_activity_train_category_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_activity_train_category_right)
    RecyclerView rvRight;


    /**
     * Each RecyclerView gets its own layout manager, because one LayoutManager cannot be attached
     * to two RecyclerViews.
     */
    LinearLayoutManager leftLayoutManager=new LinearLayoutManager(this);
    LinearLayoutManager rightLayoutManager=new LinearLayoutManager(this);

    List<TrainTypeData> leftDataList;
    /**
     * Created once in initView and reused for every right-column load, so the right adapter always
     * holds this same instance.
     */
    List<TrainTypeData> rightDataList;
    CategoryLeftAdapter leftAdapter;
    CategoryRightAdapter rightAdapter;

    /**
     * Asks for page 1 with up to 20 items for the category, with every parameter sent as a string.
     * On success with a positive total, it passes the whole TrainDetailData to TrainDetailActivity
     * under "detailData" and shows the count. A total below 1 shows the no-video tip, and any
     * other result code shows the server message.
     */
    private void getVideoList(long cateid){
        HashMap<String,String> maps = new HashMap<>();
        maps.put("page","1");
        maps.put("pageSize","20");
        maps.put("cateId",String.valueOf(cateid));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getVideoList(maps),
                new RxSubscriber<Result>(this,"获取视频列表"){
                    @Override
                    public void onFinish(String message, int code) {
                        // Only code -1 is reported to the user here; other finish codes show
                        // nothing.
                        if(code == -1){
                            Toast.makeText(CategoryCourseActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if(result.getCode() == 1){
                            // Only result code 1 counts as success, and its payload is parsed as a
                            // single TrainDetailData object.
                            TrainDetailData trainDetailData = result.getData(TrainDetailData.class);
                            int total = trainDetailData.getTotal();
                            if(total < 1 ){
                                Toast.makeText(CategoryCourseActivity.this, R.string.no_video_tips, Toast.LENGTH_SHORT).show();
                            }
                            else{
                                Intent intent = new Intent(CategoryCourseActivity.this, TrainDetailActivity.class);
                                intent.putExtra("detailData",trainDetailData);
                                startActivity(intent);
                                Toast.makeText(CategoryCourseActivity.this, "总共有" + trainDetailData.getTotal() + "个视频", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else {
                            Toast.makeText(CategoryCourseActivity.this,result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Loads the child categories of bean by its categoryId. When toRightList is true, the right
     * column is replaced by an "all" row followed by the returned children. A successful reply
     * with toRightList false changes nothing, and any code other than 1 shows the server message.
     */
    private void getTypeList(TrainTypeData bean,boolean toRightList){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCategory(bean.getCategoryId()),
                new RxSubscriber<Result>(this,"获取数据") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if(result.getCode()==1){
                            if(toRightList){
                                // Cleared only after a successful reply, so a failed load leaves
                                // the previous right column on screen.
                                rightDataList.clear();
                                // The payload is a JSON array, so a TypeToken supplies the element
                                // type, which erasure would otherwise lose.
                                List<TrainTypeData> list = result.getData(new TypeToken<ArrayList<TrainTypeData>>(){});
                                // The right column always starts with a synthetic leaf row for the
                                // whole parent, e.g. title "外科" gives "外科全部". It carries bean's own
                                // categoryId, so it selects the whole parent.
                                TrainTypeData trainTypeDataBean = new TrainTypeData();
                                trainTypeDataBean.setName(bean.getTitleName()+"全部");
                                trainTypeDataBean.setCategoryId(bean.getCategoryId());
                                trainTypeDataBean.setHavChild(false);
                                rightDataList.add(trainTypeDataBean);
                                rightDataList.addAll(list);
                                rightListRefresh();
                            }
                        }
                        else{
                            Toast.makeText(CategoryCourseActivity.this,result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    // The empty body means failures reported through onFinish give no toast here,
                    // unlike getVideoList.
                    @Override
                    public void onFinish(String s, int errorStatus) {

                    }
                });
    }

    /**
     * Hands the same list object back so the adapter redraws after rightDataList was changed in
     * place.
     */
    private void rightListRefresh() {
        rightAdapter.setList(rightDataList);
    }

    @Override
    protected void initView() {
        // Without the left-column extra the screen has nothing to show, so the user sees a
        // missing-parameter toast and the activity finishes.
        if(!getIntent().hasExtra(TRANSFER_TAG_LIST_DATA)){
            showToast("缺少参数");
            finish();
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which isFastClick() returns true are ignored.
                if (!isFastClick()){
                    finish();
                }
            }
        });

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()){
                    // The static keyword is reset before the search screen opens, so it starts
                    // without a keyword left from an earlier search.
                    SearchActivity.SEARCH_KEYWORD = "";
                    Intent intent=new Intent(CategoryCourseActivity.this,SearchActivity.class);
                    startActivity(intent);
                }
            }
        });


        // Unchecked cast: the extra must be a List of TrainTypeData, as written by the caller
        // under TRANSFER_TAG_LIST_DATA.
        leftDataList = (List<TrainTypeData>) getIntent().getSerializableExtra(TRANSFER_TAG_LIST_DATA);
        leftAdapter = new CategoryLeftAdapter(this, leftDataList, new LeftItemClickListener() {
            @Override
            public void onItemClick(int position, boolean hasChild) {
                // A row with children fills the right column, and a row without children ends the
                // selection.
                if(hasChild){
                    getTypeList(leftDataList.get(position),true);
                }
                else{
                    // The right column is emptied first. The event then carries the row's title as
                    // data and its numeric id as a string; for example, id 12 becomes "12".
                    rightDataList.clear();
                    rightListRefresh();
                    BusAction busAction = new BusAction();
                    busAction.setAction("ConClassfy");
                    busAction.setData(leftDataList.get(position).getTitleName());
                    busAction.setCateId(leftDataList.get(position).getCategoryId()+"");
                    EventBus.getDefault().post(busAction);
                    // Closes the activity registered as "ClassificationActivity", which registers
                    // itself in its own initView, and then this one, so neither picker stays open.
                    BaseApplication.destroyByActivity("ClassificationActivity");
                    finish();
                }

            }
        });
        rvLeft.setLayoutManager(leftLayoutManager);
        rvLeft.setAdapter(leftAdapter);

        // Built before the right adapter so that the adapter and getTypeList share one list
        // instance.
        rightDataList= new ArrayList<>();
        rightAdapter = new CategoryRightAdapter(this,rightDataList);
        rvRight.setLayoutManager(rightLayoutManager);
        rvRight.setAdapter(rightAdapter);
    }

    /**
     * This hook releases nothing of its own.
     */
    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_category_course;
    }

    @Override
    protected void initData() {

    }

    /**
     * The left adapter uses this callback to report a tapped row's position and whether that row
     * has child categories.
     */
    public interface LeftItemClickListener{
        void onItemClick(int p,boolean hasChild);
    }
}
