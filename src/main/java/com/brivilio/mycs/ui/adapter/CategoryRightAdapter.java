/*
 * Lists categories. A row with children expands in place into a nested list run by
 * CategoryRightChildAdapter. A row without children ends the selection by posting an event and
 * closing screens. The first expand of a row fetches its children through getTypeList and caches
 * them in childMap under the row position; later expands reuse that cache. In onBindViewHolder,
 * the item's expand flag and the presence of a cached entry together decide whether the nested
 * list is shown. The click handler flips that flag, and a failed fetch resets it.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CategoryRightAdapter extends RecyclerView.Adapter<CategoryRightAdapter.CategoryRightHolder> {

    Context context;
    List<TrainTypeData> list;

    /**
     * Child lists keyed by row position. An entry exists only after a successful getCategory
     * response, so a row that is expanded but not yet fetched has no entry.
     */
    Map<Integer, List<TrainTypeData>> childMap;

    public CategoryRightAdapter(Context context, List<TrainTypeData> list) {
        this.context = context;
        this.list = list;
        this.childMap = new HashMap<>();
    }


    /**
     * Fetches the children of trd and stores them under position. The stored list starts with an
     * added entry named after trd's title plus "全部", which has trd's own id and no children,
     * followed by the fetched items.
     */
    private void getTypeList(int position, TrainTypeData trd) {
        // Requests the children of trd's category. The subscriber is built with the context and
        // the label "获取数据".
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCategory(trd.getCategoryId()), new RxSubscriber<Result>(context, "获取数据") {
            @Override
            public void onFinish(String msg, int code) {
                // Code -1 marks a failed request. The message is shown and the expand flag is
                // cleared. The redraw then shows the row collapsed, since no childMap entry was
                // added.
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    trd.setExpand(false);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onNext(Result result) {
                // The base subscriber handling runs before the result code is checked.
                super.onNext(result);
                // Code 1 is success. The click handler has already set the expand flag, so caching
                // the list and redrawing is enough for onBindViewHolder to show the nested list.
                if (result.getCode() == 1) {

                    List<TrainTypeData> newlisst = new ArrayList<>();
                    List<TrainTypeData> list2 = result.getData(new TypeToken<ArrayList<TrainTypeData>>() {
                    });
                    TrainTypeData ttd = new TrainTypeData();
                    ttd.setName(trd.getTitleName() + "全部");
                    ttd.setCategoryId(trd.getCategoryId());
                    ttd.setHavChild(false);
                    newlisst.add(ttd);
                    newlisst.addAll(list2);
                    childMap.put(position, newlisst);
                    notifyDataSetChanged();
                } else {
                    // Any other code clears the expand flag and shows the server message.
                    trd.setExpand(false);
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

        });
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
     * Every cached child list is dropped because childMap is keyed by position and would attach
     * old children to new rows.
     */
    public void setList(List<TrainTypeData> list) {
        this.list = list;
        childMap = new HashMap<>();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryRightHolder holder, @SuppressLint("RecyclerView") int position) {
        TrainTypeData trd = list.get(position);
        holder.tvName.setText(trd.getTitleName());
        // The expand arrow is shown only for rows that have children.
        holder.ivExpand.setVisibility(trd.isHavChild() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while BaseApplication.isFastClick() returns true.
                if (!BaseApplication.isFastClick()) {
                    if (trd.isHavChild()) {
                        // Collapsing hides the nested list right away. The redraw runs after this
                        // handler returns, so the bind sees the flag already cleared by the toggle
                        // below.
                        if (trd.isExpand()) {
                            holder.rvChild.setVisibility(View.GONE);
                            notifyDataSetChanged();
                        } else {
                            // With cached children, a fresh child adapter is attached and the rows
                            // are redrawn. Without a cache, the fetch starts, and its callback
                            // redraws once data arrives.
                            if (childMap.containsKey(position)) {
                                CategoryRightChildAdapter adapter = new CategoryRightChildAdapter(context, childMap.get(position));
                                LinearLayoutManager manager = new LinearLayoutManager(context);

                                holder.rvChild.setLayoutManager(manager);
                                holder.rvChild.setAdapter(adapter);
                                notifyDataSetChanged();
                            } else {
                                getTypeList(position, trd);
                            }

                        }
                        // The flag flips after the branches above, so an uncached row is marked
                        // expanded before its response arrives. Example: a first tap on row 2 sets
                        // the flag to true and calls getTypeList(2, trd). A second tap before the
                        // response clears the flag. The late response still caches row 2's list,
                        // and the bind keeps the row collapsed.
                        trd.setExpand(!trd.isExpand());
                    } else {
                        // Leaf category: a "ConClassfy" BusAction with the title and the category
                        // id as text goes to EventBus.getDefault().post. The hosting screen is then finished, along
                        // with the one registered as "ClassificationActivity". context must be an
                        // Activity for the cast to succeed.
                        BusAction busAction = new BusAction();
                        busAction.setAction("ConClassfy");
                        busAction.setData(list.get(position).getTitleName());
                        busAction.setCateId(list.get(position).getCategoryId() + "");
                        EventBus.getDefault().post(busAction);

                        ((Activity) context).finish();
                        BaseApplication.destroyByActivity("ClassificationActivity");
                    }

                }
            }
        });
        // An expanded row with cached children rebuilds its child adapter from childMap on every bind.
        if (trd.isExpand() && childMap.containsKey(position)) {
            // An expanded row with a cached list gets the up arrow, the visible nested list and a
            // green title. Every other state, including expanded but still loading, gets the down
            // arrow, a hidden nested list and a dark title.
            holder.ivExpand.setBackgroundResource(R.mipmap.ic_type_up);
            holder.rvChild.setVisibility(View.VISIBLE);
            CategoryRightChildAdapter adapter = new CategoryRightChildAdapter(context, childMap.get(position));
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.rvChild.setLayoutManager(manager);
            holder.rvChild.setAdapter(adapter);
            holder.tvName.setTextColor(Color.parseColor("#20973A"));

        } else {
            holder.ivExpand.setBackgroundResource(R.mipmap.ic_type_down);
            holder.rvChild.setVisibility(View.GONE);
            holder.tvName.setTextColor(Color.parseColor("#333333"));
        }

    }

    @NonNull
    @Override
    public CategoryRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent but not attached; RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_right, parent, false);
        return new CategoryRightHolder(view);
    }

    /**
     * Holds the title, the expand arrow and the nested list that shows child categories.
     */
    class CategoryRightHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView ivExpand;
        RecyclerView rvChild;


        public CategoryRightHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivExpand = itemView.findViewById(R.id.iv_expand);
            rvChild = itemView.findViewById(R.id.rv_child);

        }
    }

}
