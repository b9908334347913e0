/*
 * Lists training categories as icon-and-title rows and routes a tap depending on whether the
 * category has children. For a parent category, getTypeList fetches its subcategories, puts a
 * synthetic entry for the parent in front of them and opens CategoryCourseActivity with that list.
 * For a leaf category, the title and ID are posted as an EventBus action and the hosting activity
 * is finished. getVideoList loads the first page of items for a category and opens
 * TrainDetailActivity when there is at least one.
 */
package com.brivilio.mycs.ui.adapter;

import android.app.Activity;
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
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TrainDetailData;
import com.brivilio.mycs.entity.TrainTypeData;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.task.CategoryCourseActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassficationMainAdapter extends RecyclerView.Adapter<ClassficationMainAdapter.TrainMainHolder> {

    Context context;
    /**
     * Must not be null: getItemCount calls size on it without a check.
     */
    List<TrainTypeData> mainDataList;

    public ClassficationMainAdapter(Context context, List<TrainTypeData> mainDataList) {
        this.context = context;
        this.mainDataList = mainDataList;
    }

    /**
     * 获取对应分类的资料类型列表
     */
    private void getTypeList(long parentId) {
        // Requests the children of the tapped category; the RxSubscriber shows a loading message
        // while it runs.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCategory(parentId), new RxSubscriber<Result>(context, "获取数据") {

            @Override
            public void onFinish(String message, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // On any code other than 1, the server message is shown as a toast and nothing
                // opens.
                if (result.getCode() == 1) {
                    ArrayList<TrainTypeData> leftData = new ArrayList<>();


                    List<TrainTypeData> rightList = result.getData(new TypeToken<ArrayList<TrainTypeData>>() {
                    });
                    // The first entry stands for the parent itself: it carries the parent ID and
                    // no children. With parent ID 12 and three children, leftData has four
                    // entries, and index 0 holds ID 12.
                    TrainTypeData trainTypeData = new TrainTypeData();
                    trainTypeData.setName("全部分类");
                    trainTypeData.setCategoryId(parentId);
                    trainTypeData.setHavChild(false);
                    leftData.add(trainTypeData);

                    // The returned data must be a non-null list, since addAll throws on null.
                    leftData.addAll(rightList);

                    Intent intent = new Intent(ClassficationMainAdapter.this.context, CategoryCourseActivity.class);
                    // The ArrayList is passed as a Serializable extra, so TrainTypeData must be
                    // serializable for the intent to carry it.
                    intent.putExtra("leftData", leftData);
                    ClassficationMainAdapter.this.context.startActivity(intent);

                } else {
                    Toast.makeText(ClassficationMainAdapter.this.context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 通过资料id，获取该类型下的视频或文章
     */
    private void getVideoList(final long cateId) {
        // Only the first page of 20 items is requested; page and size are sent as strings.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "20");
        params.put("cateId", String.valueOf(cateId));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getVideoList(params), new RxSubscriber<Result>(context, "获取课程列表") {

            @Override
            public void onFinish(String message, int code) {
                // Only code -1 shows the finish message; other codes are silent here.
                if (code == -1)
                    Toast.makeText(ClassficationMainAdapter.this.context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    TrainDetailData detailData = result.getData(TrainDetailData.class);
                    // A total below 1 shows the no-video tip and opens nothing.
                    if (detailData.getTotal() < 1) {
                        Toast.makeText(ClassficationMainAdapter.this.context, R.string.no_video_tips, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(ClassficationMainAdapter.this.context, TrainDetailActivity.class);
                    intent.putExtra("detailData", detailData);
                    // The category ID travels with the first page so the detail screen knows which
                    // category it shows.
                    intent.putExtra("categoryId", cateId);
                    ClassficationMainAdapter.this.context.startActivity(intent);
                } else {
                    Toast.makeText(ClassficationMainAdapter.this.context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mainDataList.size();
    }

    /**
     * Replaces the list reference and redraws all rows; the new list must also be non-null.
     */
    public void setMainDataList(List<TrainTypeData> mainDataList) {
        this.mainDataList = mainDataList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TrainMainHolder holder, int position) {
        TrainTypeData trainMainData = mainDataList.get(position);
        GlideUtil.loadType(trainMainData.getIconUrl(), holder.iv);
        holder.tv.setText(trainMainData.getTitleName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without doing anything when BaseApplication.isFastClick() reports true.
                if (BaseApplication.isFastClick()) return;
                // Categories with children open a new screen. Leaf categories are sent back
                // through EventBus.
                if (trainMainData.isHavChild()) {

                    getTypeList(trainMainData.getCategoryId());
                } else {


                    String content = trainMainData.getTitleName();
                    BusAction busAction = new BusAction();
                    busAction.setAction("ConClassfy");
                    busAction.setData(content);
                    busAction.setCateId(trainMainData.getCategoryId() + "");
                    // The action "ConClassfy" carries the title as data and the ID as a string.
                    // The context is then cast to Activity and finished, so this adapter must be
                    // built with an Activity context.
                    EventBus.getDefault().post(busAction);

                    ((Activity) context).finish();
                }

            }

        });
    }

    @NonNull
    @Override
    public TrainMainHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_train_main, null, false);
        return new TrainMainHolder(view);
    }

    /**
     * Holds the icon and title views looked up once per holder.
     */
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
