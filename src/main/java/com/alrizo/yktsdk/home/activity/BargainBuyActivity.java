/*
 * Shows one bargain for the class id passed in the bundle. init wires the views and adapter, then
 * sends saveBargain. Every response, first or later, goes through getdata, which stores the
 * bargain id and share link and redraws the price lines and the helper list. bargainId stays null
 * until a response arrives, so onRestart refreshes through bargainDetails only after a first load
 * has succeeded.
 */
package com.alrizo.yktsdk.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.dialog.ErWeiMaDialog;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.BargainBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.JsonResult;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * 砍价购买 of a question bank (extra "classId", from the bank screens and the trial's end):
 * saveBargain starts the user's bargain on that bank or finds the one going on. It shows the
 * price, what friends cut and what is left, the end time and who helped; "邀请好友砍价" shows the
 * bargain's share link as a QR code. Coming back to the screen reads the bargain again
 * (bargainDetails).
 */
public class BargainBuyActivity extends BaseActivity {

    /**
     * Read in onGetBundle; getLong gives 0 when the key is missing.
     */
    private long classId;
    /**
     * Boxed so that null can mean no bargain has loaded yet, which onRestart checks.
     */
    private Long bargainId;
    private String shareBargain;
    private TextView tv_name;
    private TextView tv_price;
    private TextView tv_bargain;
    private TextView tv_time;
    /**
     * Shared with the adapter; getdata clears and refills it in place on each response.
     */
    private List<BargainBean.BargainDtoListBean> list = new ArrayList<>();
    private RecyclerAdapter<BargainBean.BargainDtoListBean> adapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
        classId = bundle.getLong("classId");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_bargain_buy;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("砍价购买");
        tv_name = findViewById(R.id.tv_name);
        tv_price = findViewById(R.id.tv_price);
        tv_bargain = findViewById(R.id.tv_bargain);
        tv_time = findViewById(R.id.tv_time);
        findViewById(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null until a response sets it; a response without a share link sets it back to
                // null, and this toast shows again.
                if (shareBargain == null) {
                    showToast("分享链接获取失败");
                    return;
                }
                new ErWeiMaDialog(mContext, shareBargain).show();
            }
        });
        adapter = new RecyclerAdapter<BargainBean.BargainDtoListBean>(list, R.layout.item_subjectcollect) {
            @Override
            public BaseViewHolder holder(View v, int viewType) {
                return new ViewHolder(v);
            }
        };
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // The first load asks by class id; later loads use the bargainId that this response
        // returns.
        getdata(Api.getQuestionApi().saveBargain(classId));
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Skipped while the first request has failed or has not answered, because there is no id
        // to ask about.
        if (bargainId != null) {
            getdata(Api.getQuestionApi().bargainDetails(bargainId));
        }
    }

    /**
     * Takes the request as an Observable so that saveBargain and bargainDetails share one response
     * handler.
     */
    private void getdata(Observable<JsonResult<BargainBean>> request) {
        request.compose(setThread()).subscribe(new RequestCallback<BargainBean>() {
            @Override
            public void fail(String code, String msg) {
                ToastUtils.show(mContext, code, msg);
            }

            @Override
            public void success(BargainBean bean) {
                // A null bean leaves the screen and the stored id and link unchanged.
                if (bean == null) {
                    return;
                }
                // Overwritten by each response, so the latest id and share link replace earlier
                // ones.
                bargainId = bean.getId();
                shareBargain = bean.getShareBargain();
                tv_name.setText(bean.getTitle());
                // The three totals pass through StringUtil.double2point; the helpers' amounts in
                // ViewHolder are shown as returned.
                tv_price.setText("原价：" + StringUtil.double2point(bean.getPrice()) + "金币");
                tv_bargain.setText("已砍" + StringUtil.double2point(bean.getAlreadyBargainPrice()) + "金币，还差"
                        + StringUtil.double2point(bean.getSurplusPrice()) + "金币");
                // Only status 1 shows the end time; any other status shows "砍价已结束".
                tv_time.setText(bean.getBargainStatus() == 1 ? "结束时间：" + bean.getEndTime() : "砍价已结束");
                // Cleared before refilling so that each reload replaces the rows rather than
                // appending to them.
                list.clear();
                if (bean.getBargainDtoList() != null) {
                    list.addAll(bean.getBargainDtoList());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    class ViewHolder extends BaseViewHolder {
        TextView tv_title;
        TextView tv_num;

        ViewHolder(View v) {
            super(v);
            tv_title = v.findViewById(R.id.tv_title);
            tv_num = v.findViewById(R.id.tv_num);
        }

        @Override
        public void build(Object object, int position) {
            // The cast holds because the adapter is built only over BargainDtoListBean items.
            BargainBean.BargainDtoListBean bean = (BargainBean.BargainDtoListBean) object;
            tv_title.setText(bean.getNickname());
            // The amount is concatenated as is, without the double2point formatting used for the
            // totals above.
            tv_num.setText("砍掉" + bean.getBargainPrice() + "金币");
        }
    }
}
