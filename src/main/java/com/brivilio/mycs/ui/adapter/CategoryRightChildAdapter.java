/*
 * Lists the child categories of one expanded row. CategoryRightAdapter builds it from a childMap
 * entry, whose first item is the added "全部" entry carrying the parent's own category id. A tap on
 * any row ends the selection the same way as a leaf tap in CategoryRightAdapter: it posts a
 * "ConClassfy" BusAction with the row's title and category id, finishes the hosting Activity and
 * destroys the screen registered as "ClassificationActivity".
 */
package com.brivilio.mycs.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CategoryRightChildAdapter extends RecyclerView.Adapter<CategoryRightChildAdapter.TrainRightChildHolder> {

    Context context;
    /**
     * The list passed in by CategoryRightAdapter, taken from its childMap.
     */
    List<TrainTypeData> list;

    public CategoryRightChildAdapter(Context context, List<TrainTypeData> list) {
        this.context = context;
        this.list = list;
    }


    private void getVideoList(long cateId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pageSize", "20");
        map.put("cateId", String.valueOf(cateId));

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getVideoList(map), new RxSubscriber<Result>(context, "获取课程列表") {

            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {

                    TrainDetailData tdd = result.getData(TrainDetailData.class);
                    if (tdd.getTotal() < 1) {
                        Toast.makeText(context, R.string.no_video_tips, Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(context, TrainDetailActivity.class);
                        intent.putExtra("detailData", tdd);
                        intent.putExtra("categoryId", cateId);
                        context.startActivity(intent);
                    }
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the rows and redraws them all.
     */
    public void setList(List<TrainTypeData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TrainRightChildHolder holder, int position) {
        TrainTypeData trd = list.get(position);
        // Each row shows only the category's title name.
        holder.tvName.setText(trd.getTitleName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while BaseApplication.isFastClick() returns true.
                if (!BaseApplication.isFastClick()) {
                    BusAction busAction = new BusAction();
                    busAction.setAction("ConClassfy");
                    busAction.setData(trd.getTitleName());
                    // The category id travels as text, built by string concatenation.
                    busAction.setCateId(trd.getCategoryId() + "");
                    EventBus.getDefault().post(busAction);

                    ((Activity) context).finish();
                    // context must be an Activity for the cast on the line above to succeed.
                    BaseApplication.destroyByActivity("ClassificationActivity");
                }

            }
        });

    }

    @NonNull
    @Override
    public TrainRightChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent but not attached; RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_right_child, parent, false);
        return new TrainRightChildHolder(view);
    }

    /**
     * Holds the single title view of a child row.
     */
    class TrainRightChildHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        public TrainRightChildHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

}
