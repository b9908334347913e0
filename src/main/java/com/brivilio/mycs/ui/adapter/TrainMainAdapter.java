/*
 * Shows top-level training categories as icon-and-title rows that open the next screen on tap.
 * Rapid taps are filtered by BaseApplication.isFastClick, and users who are not logged in are sent
 * to LoginActivity. For a logged-in user, a category with children loads its sub-categories and
 * opens TrainCourseActivity. A leaf category loads its first page of videos and opens
 * TrainDetailActivity. Both requests go through RxManager with an RxSubscriber tied to the
 * adapter's context, and a result code of 1 is treated as success.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TrainDetailData;
import com.brivilio.mycs.entity.TrainTypeData;
import com.brivilio.mycs.ui.activity.course.TrainCourseActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrainMainAdapter extends RecyclerView.Adapter<TrainMainAdapter.TrainMainHolder> {
    Context context;
    List<TrainTypeData> mainDataList;

    public TrainMainAdapter(Context context, List<TrainTypeData> mainDataList) {
        this.context = context;
        this.mainDataList = mainDataList;
    }

    @Override
    public void onBindViewHolder(@NonNull TrainMainHolder holder, int position) {
        TrainTypeData trainMainData = mainDataList.get(position);
        // The icon comes from getIconUrl and the label from getTitleName, while the item's id is
        // taken later from getCategoryId.
        GlideUtil.loadType(trainMainData.getIconUrl(), holder.iv);
        holder.tv.setText(trainMainData.getTitleName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseApplication.isFastClick()) {
                    // A missing userInfo counts as logged out. The new-task and clear-top flags
                    // allow the start from a non-activity context and drop screens above any
                    // existing login screen.
                    if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ActivityUtils.startActivity(intent);
                    } else {
                        if (trainMainData.isHavChild()) {
                            getTypeList(trainMainData.getCategoryId());
                        } else {
                            //获取列表
                            getVideoList(trainMainData.getCategoryId());
                        }
                    }
                }
            }
        });
    }

    /**
     * On success, passes the sub-category list to TrainCourseActivity under "leftData". Any other
     * code shows the server message in a toast.
     */
    private void getTypeList(long categoryId) {
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCategory(categoryId), new RxSubscriber<Result>(context, "获取数据") {
                    @Override
                    public void onFinish(String msg, int code) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            List leftDataList = result.getData(new TypeToken<ArrayList<TrainTypeData>>() {
                            });
                            Intent intent = new Intent(context, TrainCourseActivity.class);
                            // Intent extras of this kind must be Serializable, so the cast throws
                            // if getData returns a list type that is not.
                            intent.putExtra("leftData", (Serializable) leftDataList);
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Asks only for page 1 with a page size of 20, with every parameter sent as a string. For
     * example, category 7 sends cateId "7".
     */
    private void getVideoList(long cateId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "1");
        hashMap.put("pageSize", "20");
        hashMap.put("cateId", String.valueOf(cateId));
        RxManager.getInstance().doSubscribe(ApiService
                .getInstance()
                .initService(MostlyService.class)
                .getVideoList(hashMap), new RxSubscriber<Result>(context, "获取课程列表") {
            @Override
            public void onFinish(String msg, int code) {
                // A finish code of -1 shows the message supplied by the subscriber. Other finish
                // codes show nothing here.
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    TrainDetailData detailData = result.getData(TrainDetailData.class);
                    // A total below 1 shows the no-video tip instead of opening an empty detail
                    // screen.
                    if (detailData.getTotal() < 1) {
                        Toast.makeText(context, R.string.no_video_tips, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(context, TrainDetailActivity.class);
                    // The detail screen receives the first page of data along with the category
                    // id, so it can use that id for later requests.
                    intent.putExtra("detailData", detailData);
                    intent.putExtra("categoryId", cateId);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mainDataList.size();
    }

    @NonNull
    @Override
    public TrainMainHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_train_main, null, false);
        return new TrainMainHolder(view);
    }

    /**
     * Swaps the list reference and redraws every row. No selection or position state is kept.
     */
    public void setMainDataList(List<TrainTypeData> mainDataList) {
        this.mainDataList = mainDataList;
        notifyDataSetChanged();
    }

    class TrainMainHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv;

        public TrainMainHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_img);
            tv = itemView.findViewById(R.id.tv_name);
        }
    }
}
