/*
 * Shows the list returned by muteUserList for one object, identified by the objId and objType
 * extras that open() puts on the intent, and lets each row send a mute call for that row's user.
 * initView reads the extras, binds JinyanAdapter to the shared adminStatusResps list and fires the
 * first load. A successful mute call reloads the whole list through adminList, so rows are
 * refreshed from the server instead of being edited locally. Both requests go through RxManager
 * with RxSubscriber callbacks that change the screen only on result code 1 and otherwise show the
 * server message.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.AdminRespBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.JinyanAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/*
禁言
 */
public class JinYanActivity extends BaseActivity {
    @BindView(R.id.rv_jinyan)
    RecyclerView rv_jinyan;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    JinyanAdapter jinyanAdapter;
    /**
     * Backing list handed to jinyanAdapter in initView; it is created at field initialization so
     * it already exists when the adapter is built.
     */
    List<AdminRespBean> adminStatusResps = new ArrayList<>();
    /**
     * Filled from the intent in initView and passed unchanged to every request, so a missing extra
     * reaches the server as null.
     */
    String objId;
    String objType;
    /**
     * Fetches the current list for the given object and, on code 1 with a non-null payload,
     * replaces the adapter's rows; any other code shows result.getMessage() through showToast.
     */
    private void adminList( String objId,String objType) {
        RxSubscriber<Result> adminStatus = new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);

                if (result.getCode() == 1) {
                    // The anonymous TypeToken subclass carries the full ArrayList<AdminRespBean>
                    // generic type to getData, which a plain class literal could not express.
                    List<AdminRespBean> adminStatusResps1 = result.getData(new TypeToken<ArrayList<AdminRespBean>>() {
                    });
                    if (adminStatusResps1 != null) {
                        // A null reply keeps whatever is already on screen; an empty one clears it.
                        // clear then addAll keeps the instance jinyanAdapter holds; assigning
                        // a new list would leave the adapter showing stale rows.
                        adminStatusResps.clear();
                        adminStatusResps.addAll(adminStatusResps1);
                        jinyanAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            // onFinish is empty, so completion of the request changes nothing on screen beyond
            // what onNext did.
            @Override
            public void onFinish(String msg, int code) {
            }
        };
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).muteUserList(objId,objType), adminStatus);

    }
    /**
     * Sends the mute call for one user and, on code 1, reloads the list with the same objId and
     * objType; any other code shows the message in a short Toast.
     */
    private void mute(String objId,String objType,String userId) {
        RxSubscriber<Result> mute = new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode()==1){
                    boolean data = result.getData(Boolean.class);
                    adminList( objId,objType);
                }
                else {
                    Toast.makeText(JinYanActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String msg, int code) {
            }
        };
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).mute(objId,objType,userId), mute);
    }

    /**
     * The extra keys written here must match the ones initView reads, or both fields end up null.
     */
    public static void open(Context context, String objId,String objType) {
        Intent intent = new Intent(context, JinYanActivity.class);
        intent.putExtra("objId", objId);
        intent.putExtra("objType", objType);
        context.startActivity(intent);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_jin_yan;
    }

    @Override
    protected void initView() {
        objId = getIntent().getStringExtra("objId");
        objType = getIntent().getStringExtra("objType");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rv_jinyan.setLayoutManager(linearLayoutManager);
        // The row's cancel callback is the only path to mute; the user id is turned into a String
        // by concatenation, so an id of 42 is sent as "42".
        jinyanAdapter = new JinyanAdapter(R.layout.item_jinyan, adminStatusResps, new JinyanAdapter.OnViewItemClickListener() {
            @Override
            public void cancel(View view, AdminRespBean adminStatusResp) {
                mute(objId,objType,adminStatusResp.getUserId()+"");
            }
        });
        rv_jinyan.setAdapter(jinyanAdapter);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The first load runs after the adapter is attached, because adminList's callback calls
        // notifyDataSetChanged on jinyanAdapter.
        adminList( objId, objType);
    }
    @Override
    protected void OnDestroy() {

    }
    @Override
    protected void initData() {

    }
}
