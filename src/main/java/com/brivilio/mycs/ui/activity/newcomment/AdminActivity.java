/*
 * Shows the administrators of one object, identified by the objId and objType strings passed in
 * through open(), and lets the user remove them or go on to add one. initView reads the extras,
 * wires the list adapter to the shared adminStatusResps list, and then loads that list with
 * adminList. A delete from a row goes through delAdmin, which on success loads the full list again
 * from the server. Each server answer also switches between the list and the cl_no_data
 * empty-state layout.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.DelOrAdAddminRequest;
import com.brivilio.mycs.entity.AdminRespBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.AdminAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 版主管理
 */
public class AdminActivity extends BaseActivity{
    @BindView(R.id.rv_admin)
    RecyclerView rv_admin;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;
    /**
     * These hold the extras exactly as passed in. The delete path parses them as long and int, so
     * they must hold numeric text.
     */
    String objId;
    String objType;

    AdminAdapter adapter;
    /**
     * The adapter keeps this same list object. It is therefore refilled in place rather than
     * replaced, which lets notifyDataSetChanged pick up the new rows.
     */
    List<AdminRespBean> adminStatusResps = new ArrayList<>();

    /**
     * A result code of 1 counts as success. A non-empty list replaces every row and shows the
     * RecyclerView. An empty list or any other code hides the RecyclerView and shows cl_no_data,
     * and a failing code also toasts the server message.
     */
    private void adminList(String objId,String objType){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).adminList(objId, objType), new RxSubscriber<Result>(this,"正在查询中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1){
                    // The TypeToken keeps the generic element type, so the data is read as
                    // AdminRespBean objects and not as untyped maps.
                    List<AdminRespBean> data = result.getData(new TypeToken<ArrayList<AdminRespBean>>(){});
                    if(data !=null && data.size()>0){
                        cl_no_data.setVisibility(View.GONE);
                        rv_admin.setVisibility(View.VISIBLE);
                        // Clearing before addAll keeps rows from an earlier load from being
                        // doubled.
                        adminStatusResps.clear();
                        adminStatusResps.addAll(data);
                        adapter.notifyDataSetChanged();
                    }else{
                        cl_no_data.setVisibility(View.VISIBLE);
                        rv_admin.setVisibility(View.GONE);
                    }


                }else{
                    showToast(result.getMessage());
                    cl_no_data.setVisibility(View.VISIBLE);
                    rv_admin.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * Nothing is removed from the local list here. On code 1 the whole list is fetched again, so
     * the removed row drops out because the server no longer returns it. The numeric ids are
     * turned back into strings for adminList.
     */
    private void delAdmin(long objId,int objType,long userId){
        DelOrAdAddminRequest request = new DelOrAdAddminRequest();
        request.setObjId(objId);
        request.setObjType(objType);
        request.setUserId(userId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).deleteAdmin(request), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1){
                    adminList(objId+"",objType+"");
                }else{
                    showToast(result.getMessage());
                }

            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * The extra keys "objId" and "objType" must match the ones read back in initView.
     */
    public static void open(Context context,String objId,String objType){
        Intent intent = new Intent(context, AdminActivity.class);
        intent.putExtra("objId",objId);
        intent.putExtra("objType",objType);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_admin;
    }

    @Override
    protected void initView() {
        BaseApplication.addDestroyActivity(this, "AdminActivity");
        objId = getIntent().getStringExtra("objId");
        objType = getIntent().getStringExtra("objType");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_admin.setLayoutManager(layoutManager);
        // The adapter is built before adminList runs below, because adminList's success path calls
        // adapter.notifyDataSetChanged.
        adapter = new AdminAdapter(this, R.layout.item_admin,adminStatusResps,new AdminAdapter.OnViewItemClickListener() {
            @Override
            public void onDelete(View view, AdminRespBean adminBean) {
                // A non-numeric objId or objType makes these parse calls throw
                // NumberFormatException.
                delAdmin(Long.parseLong(objId),Integer.parseInt(objType),adminBean.getUserId());
            }
        });
        rv_admin.setAdapter(adapter);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adminList(objId+"",objType+"");
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAdminActivity.open(AdminActivity.this,objId,objType);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }
}
