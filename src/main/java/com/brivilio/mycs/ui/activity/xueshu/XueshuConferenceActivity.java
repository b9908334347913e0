/*
 * Shows a paged list of academic conferences that can be filtered by area and specialty. initView
 * attaches the adapter to the shared list, and initData wires the back, my-conference, filter,
 * refresh and load-more handlers before making the first request. Every request goes through
 * getDataList, which builds its body from the current areaId, majorId, page and pageSize. Filter
 * screens answer through onActivityResult, which stores the chosen id and restarts from page 1.
 * Each response either replaces (page 1) or extends the list, updates total for the load-more
 * check, and switches between the list and the no-data view.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.XueShuRequestBody;
import com.brivilio.mycs.entity.XueShuRespBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.live.LiveChooseActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.adapter.XueshuConferenceAdapter;
import com.brivilio.mycs.view.ChooseViewData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//学术会议
public class XueshuConferenceActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;//返回

    @BindView(R.id.tv_myconference)
    TextView tv_myconference;//我想参与的学术会议

    @BindView(R.id.tv_dq)
    TextView tv_dq; //地区选择

    @BindView(R.id.tv_zk)
    TextView tv_zk; //专科选择

   @BindView(R.id.srl_conference)
    SmartRefreshLayout srl_conference; //刷新控件

    @BindView(R.id.rv_conference)
    RecyclerView rv_conference; //学术会议列表

    @BindView(R.id.cons_conference)
    ConstraintLayout cons_conference; //暂无数据

    /**
     * Built over the same list instance that getDataList mutates in place, so changes only appear
     * after notifyDataSetChanged is called.
     */
    XueshuConferenceAdapter conferenceAdapter;//学术会议列表适配器

    /**
     * Both stay null until a choice comes back in onActivityResult, and are put into the request
     * condition as they are, null included.
     */
    Long  areaId,majorId; //地区id,专科id
    /**
     * 1-based page number sent with each request; refresh and each new filter reset it to 1, and
     * each load-more raises it by one.
     */
    int page=1;
    int pageSize=20;
    List<XueShuRespBean.XueShuResp> list=new ArrayList<>();//学术会议列表数据源
    /**
     * Record count from the latest successful response; load-more compares list.size() against it
     * to decide whether another page exists.
     */
    long total;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_xueshu_conference;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        rv_conference.setLayoutManager(layoutManager);
        conferenceAdapter=new XueshuConferenceAdapter(this,list);
        rv_conference.setAdapter(conferenceAdapter);
    }

    //跳转
    public static void open(Context context){
        // Starts the screen from any Context with no extras.
        context.startActivity(new Intent(context,XueshuConferenceActivity.class));
    }



    @Override
    protected void initData() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //跳转到我想参与的会议
        tv_myconference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               UserInfo userInfo = BaseApplication.userInfo;
               // Only a non-null, logged-in user reaches the personal list; otherwise the login
               // screen opens with NEW_TASK and CLEAR_TOP flags.
               if(userInfo!=null&&userInfo.isLogin()){
                   MyConferenceActivity.open(XueshuConferenceActivity.this);
               }else{
                   Intent intent=new Intent(XueshuConferenceActivity.this, LoginActivity.class);
                   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   startActivity(intent);
               }
            }
        });

        //地域选择
        tv_dq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick())
                    return;
                // Marks the area tab active (green text and arrow) and resets the specialty tab,
                // then opens the chooser with type 0; request code 0 routes the answer to the area
                // branch of onActivityResult.
                tv_dq.setTextColor(getResources().getColor(R.color.color_green_main));
                tv_dq.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.iv_down_green, 0);
                tv_zk.setTextColor(getResources().getColor(R.color.color_1D2129));
                tv_zk.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.iv_down, 0);
                Intent intent = new Intent(getContext(), LiveChooseActivity.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent, 0);
            }
        });

        //专科选择
        tv_zk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick())
                    return;
                // Mirror of the area tab: type 2 and request code 2 select the specialty branch of
                // onActivityResult.
                tv_zk.setTextColor(getResources().getColor(R.color.color_green_main));
                tv_zk.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.iv_down_green, 0);
                tv_dq.setTextColor(getResources().getColor(R.color.color_1D2129));
                tv_dq.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.iv_down, 0);
                Intent intent = new Intent(getContext(), LiveChooseActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent,2);
            }
        });

        //刷新
      srl_conference.setOnRefreshListener(new OnRefreshListener() {
          @Override
          public void onRefresh(@NonNull RefreshLayout refreshLayout) {
              // Pull-to-refresh keeps the current filters and only rewinds to the first page, so
              // the response replaces the list.
              page=1;
              getDataList();
          }
      });
      //加载更多
      srl_conference.setOnLoadMoreListener(new OnLoadMoreListener() {
          @Override
          public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
           // Example with pageSize 20 and total 45: successive loads give 20, 40, then 45 items;
           // at 45 the check fails, a toast shows and the footer is closed here because no request
           // will close it.
           if(list.size()<total){
               page++;
               getDataList();
           }else{
               showToast("没有更多数据");
               if(srl_conference!=null){
                   srl_conference.finishLoadMore();
               }
           }
          }
      });


      // First load: page 1 with no filters.
      getDataList();
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled chooser, leaves the filters and the list
        // unchanged.
        if (Activity.RESULT_OK == resultCode) {
          if(requestCode==2){
              // The chooser returns a ChooseViewData under the key "type"; its id string is parsed
              // to a Long for both the view tag and majorId, so a non-numeric id throws
              // NumberFormatException.
              ChooseViewData chooseViewData = (ChooseViewData) data.getSerializableExtra("type");
              tv_zk.setText(chooseViewData.getContent());
              tv_zk.setTag(Long.parseLong(chooseViewData.getId()));
              majorId=Long.parseLong(chooseViewData.getId());
              // A new filter restarts at page 1 so the response replaces the list instead of
              // appending to results of the previous filter.
              page=1;
              getDataList();
          }
            if (requestCode == 0) {
                ChooseViewData chooseViewData = (ChooseViewData) data.getSerializableExtra("type");
                tv_dq.setText(chooseViewData.getContent());;
                tv_dq.setTag(Long.parseLong(chooseViewData.getId()));
                areaId=Long.parseLong(chooseViewData.getId());
                page=1;
                getDataList();
            }
        }
    }




    //获取列表数据
    private void getDataList(){
        // Reads the filter and paging fields at call time, so callers must set page before
        // calling.
        XueShuRequestBody body=new XueShuRequestBody();
        XueShuRequestBody.Condition condition=new XueShuRequestBody.Condition();
        condition.setAreaId(areaId);
        condition.setMajorId(majorId);
        body.setCondition(condition);
        XueShuRequestBody.PagerDTO pagerDTO=new XueShuRequestBody.PagerDTO();
        pagerDTO.setPageSize(pageSize);
        pagerDTO.setPage(page);
        body.setPager(pagerDTO);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).pageMeeting(body), new RxSubscriber<Result>(this,"正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 is the success branch; any other code switches to the no-data view and
                // shows the server's message.
                if(result.getCode()==1){
                    try {
                        XueShuRespBean xueShuRespBean = result.getData(XueShuRespBean.class);
                        // total is updated before the records are checked, even when the page
                        // comes back empty.
                        total=xueShuRespBean.getTotal();
                         List<XueShuRespBean.XueShuResp> data = xueShuRespBean.getRecords();
                       if(data!=null&&data.size()>0){
                           cons_conference.setVisibility(View.GONE);
                           rv_conference.setVisibility(View.VISIBLE);
                           // Page 1 replaces the contents of the shared list; later pages append
                           // to it.
                           if(page==1){
                               list.clear();
                               list.addAll(data);
                           }else {
                               list.addAll(data);
                           }
                           conferenceAdapter.notifyDataSetChanged();
                       }else{
                           // An empty later page keeps the existing list visible; only an empty
                           // first page shows the no-data view.
                           if(page==1){
                               cons_conference.setVisibility(View.VISIBLE);
                               rv_conference.setVisibility(View.GONE);
                           }else{
                               cons_conference.setVisibility(View.GONE);
                               rv_conference.setVisibility(View.VISIBLE);
                           }
                       }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    cons_conference.setVisibility(View.VISIBLE);
                    rv_conference.setVisibility(View.GONE);
                    showToast(result.getMessage());
                }
                // Ends both the refresh and load-more states, since either gesture may have
                // started this request.
                if(srl_conference!=null){
                    srl_conference.finishLoadMore();
                    srl_conference.finishRefresh();
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }
}
