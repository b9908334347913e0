/*
 * Lets the user pick one city, live status or major and hands the pick back to the calling screen
 * as a result. The int extra under TRANSFER_TYPE decides the mode: initView sets the title and the
 * confirm handler, and initData fills the matching list. Cities and majors come as trees from the
 * network; statuses are built locally. Each update*View method installs the adapter for that mode.
 * Each adapter keeps the selected position in its current list, and the tree adapters swap that
 * list for a node's children when the user drills down.
 */
package com.brivilio.mycs.ui.activity.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.CityTreeData;
import com.brivilio.mycs.entity.MajorTreeData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.StatusData;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class LiveChooseActivity extends BaseActivity {


    /**
     * Values for the TRANSFER_TYPE extra. They choose the title, which list initData loads and
     * which adapter the confirm handler reads.
     */
    public static final int TYPE_CITY = 0;
    public static final int TYPE_STATUS = 1;
    public static final int TYPE_MAJOR = 2;
    /**
     * The same key carries the incoming mode int and, in the result intent, the selected item.
     */
    public static final String TRANSFER_TYPE = "type";
    public static final String TRANSFER_FORM = "form";
    @BindView(R.id.tdv_activity_choose_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.rv_activity_choose_body)
    RecyclerView rvBody;
    /**
     * Set in initView from the intent (-1 if the extra is absent). initData branches on it, so
     * initView must have run first.
     */
    int type;
    /**
     * Only the adapter for the current mode is ever created; the other two stay null, which is why
     * the confirm handler null-checks before reading.
     */
    MajorChooseAdapter majorChooseAdapter;
    CityChooseAdapter cityChooseAdapter;
    StatusChooseAdapter statusChooseAdapter;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose;
    }

    @Override
    protected void initView() {
        // Without a mode there is nothing to show, so the screen reports the problem and closes.
        if (!getIntent().hasExtra(TRANSFER_TYPE)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        // A value outside 0 to 2 matches no branch: the title is left unset, no list is loaded and
        // confirm does nothing.
        type = getIntent().getIntExtra(TRANSFER_TYPE, -1);
        if (type == TYPE_CITY) {
            tdvTitle.setTitle("城市选择");
        }
        if (type == TYPE_STATUS) {
            tdvTitle.setTitle("状态选择");

        }
        if (type == TYPE_MAJOR) {
            tdvTitle.setTitle("专科选择");

        }
        tdvTitle.getTvRight().setText("确定");
        tdvTitle.getTvRight().setTextColor(Color.parseColor("#20973A"));
        tdvTitle.getLlRight().setVisibility(View.VISIBLE);
        // Confirm reads the selected item as getList().get(getIndex()). After a drill-down
        // getList() is the child level, so the index and list always refer to the same level. An
        // index of -1 means nothing is selected at the current level, and a toast is shown instead
        // of returning.
        tdvTitle.getLlRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == TYPE_CITY) {
                    if (cityChooseAdapter != null && cityChooseAdapter.getIndex() != -1) {
                        CityTreeData data = cityChooseAdapter.getList().get(cityChooseAdapter.getIndex());
                        Intent intent = new Intent();
                        intent.putExtra(TRANSFER_TYPE, data);
                        // Besides the picked node, the city result carries every ancestor node the
                        // user drilled through, in drill order.
                        intent.putExtra("parentList", cityChooseAdapter.getChooseList());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        showToast("还没有选择");
                    }
                }
                if (type == TYPE_STATUS) {
                    if (statusChooseAdapter != null && statusChooseAdapter.getIndex() != -1) {
                        StatusData data = statusChooseAdapter.getList().get(statusChooseAdapter.getIndex());
                        Intent intent = new Intent();
                        intent.putExtra(TRANSFER_TYPE, data);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        showToast("还没有选择");
                    }
                }
                if (type == TYPE_MAJOR) {
                    if (majorChooseAdapter != null && majorChooseAdapter.getIndex() != -1) {
                        MajorTreeData data = majorChooseAdapter.getList().get(majorChooseAdapter.getIndex());
                        Intent intent = new Intent();
                        intent.putExtra(TRANSFER_TYPE, data);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        showToast("还没有选择");
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        if (type == TYPE_MAJOR) {
            // A response code of 1 is treated as success. Any other code leaves the list without
            // an adapter, so the screen shows no rows.
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getMajorTree(), new RxSubscriber<Result>(this, "获取列表...") {
                @Override
                public void onNext(Result result) {
                    super.onNext(result);
                    if (result.getCode() == 1) {
                        List<MajorTreeData> data = result.getData(new TypeToken<ArrayList<MajorTreeData>>() {
                        });
                        if (data != null && data.size() > 0) {
                            // The synthetic "all" entry with id "0" goes at the top only when the
                            // list has items; a null or empty list is passed on as is.
                            MajorTreeData data1 = new MajorTreeData();
                            data1.setMajorId("0");
                            data1.setName("全部专科");
                            data.add(0, data1);
                        }
                        updateMajorView(data);
                    }
                }

                @Override
                public void onFinish(String msg, int code) {

                }
            });
        }
        if (type == TYPE_CITY) {
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCityTreeNew(), new RxSubscriber<Result>(this, "获取列表...") {
                @Override
                public void onNext(Result result) {
                    super.onNext(result);
                    if (result.getCode() == 1) {
                        List<CityTreeData> data = result.getData(new TypeToken<ArrayList<CityTreeData>>() {
                        });
                        if (data != null && data.size() > 0) {
                            CityTreeData data1 = new CityTreeData();
                            // Same as for majors: an area id of "0" marks the top-level "all
                            // regions" choice.
                            data1.setAreaId("0");
                            data1.setName("全部地区");
                            data.add(0, data1);
                        }
                        updateCityView(data);
                    }
                }

                @Override
                public void onFinish(String msg, int code) {

                }
            });
        }
        // The status options are fixed and need no request. Code 0 stands for all statuses and 1
        // to 3 for the individual states.
        if (type == TYPE_STATUS) {
            List<StatusData> list = new ArrayList<>();
            list.add(new StatusData("全部状态", 0));
            list.add(new StatusData("直播中", 1));
            list.add(new StatusData("未开始", 2));
            list.add(new StatusData("已结束", 3));
            updateStatusView(list);
        }
    }

    @Override
    protected void OnDestroy() {
    }

    LinearLayoutManager linearLayoutManager;

    /**
     * Runs once per load. It replaces the layout manager and adapter and adds a vertical divider
     * between rows.
     */
    private void updateMajorView(List<MajorTreeData> list) {
        majorChooseAdapter = new MajorChooseAdapter(getContext(), list, null);
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvBody.setLayoutManager(linearLayoutManager);
        rvBody.setAdapter(majorChooseAdapter);
        rvBody.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    }

    private void updateCityView(List<CityTreeData> list) {
        cityChooseAdapter = new CityChooseAdapter(getContext(), list, null);
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvBody.setLayoutManager(linearLayoutManager);
        rvBody.setAdapter(cityChooseAdapter);
        rvBody.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void updateStatusView(List<StatusData> list) {
        statusChooseAdapter = new StatusChooseAdapter(getContext(), list, null);
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvBody.setLayoutManager(linearLayoutManager);
        rvBody.setAdapter(statusChooseAdapter);
        rvBody.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }


    /**
     * Shows one level of the major tree at a time. index is a position in the current list, or -1
     * for none. Drilling down replaces list with a child list, so selection always resets. Nothing
     * in this class sets parentCanSelect to true, so onBindViewHolder takes its else branch unless
     * outside code changes the field.
     */
    class MajorChooseAdapter extends RecyclerView.Adapter<MajorChooseAdapter.MajorChooseHolder> {
        Context context;
        List<MajorTreeData> list;
        ChooseCallback chooseCallback;
        int index = -1;
        boolean parentCanSelect = false;

        public MajorChooseAdapter(Context context, List<MajorTreeData> list, ChooseCallback chooseCallback) {
            this.context = context;
            this.list = list;
            this.chooseCallback = chooseCallback;
        }

        /**
         * Returns the node at index, or null when nothing is selected.
         */
        private MajorTreeData getChooseData() {
            if (index == -1) {
                return null;
            }
            return list.get(index);
        }

        public int getIndex() {
            return index;
        }

        @NonNull
        @Override
        public MajorChooseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose, null, false);
            return new MajorChooseHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MajorChooseHolder holder, @SuppressLint("RecyclerView") int position) {
            MajorTreeData majorTreeData = list.get(position);

            // A row whose node has children gets a right-arrow icon that the user can tap to drill
            // down. Leaf rows hide the icon.
            holder.tv.setText(majorTreeData.getContent());
            if (majorTreeData.getChildList() != null && majorTreeData.getChildList().size() > 0) {
                holder.iv.setBackgroundResource(R.mipmap.ic_direction_right);
                holder.iv.setVisibility(View.VISIBLE);
            } else {
                holder.iv.setVisibility(View.GONE);
            }
            // The selected row uses the highlight colour and a check icon that replaces any arrow.
            // Other rows are reset to the default colour, because holders are reused between
            // positions.
            if (index == position) {
                holder.tv.setTextColor(Color.parseColor("#20973A"));
                holder.iv.setBackgroundResource(R.mipmap.ic_direction_selected);
                holder.iv.setVisibility(View.VISIBLE);
            } else {
                holder.tv.setTextColor(Color.parseColor("#333333"));
            }
            // In this mode a parent node can itself be selected: the arrow drills down and tapping
            // the row marks it as chosen.
            if (parentCanSelect) {
                holder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        index = -1;
                        list = majorTreeData.getChildList();
                        notifyDataSetChanged();
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        index = position;
                        notifyDataSetChanged();
                    }
                });
            } else {
                // Tapping the arrow only swaps in the child list. Unlike tapping the row, it
                // inserts no "all" entry.
                holder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        index = -1;
                        list = majorTreeData.getChildList();
                        notifyDataSetChanged();
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a parent row drills down. Before showing the children, it
                        // inserts at position 0 of the node's own child list a copy of the parent:
                        // same order, id and parent id, its name plus a "-all" suffix, and an
                        // empty child list. That copy is a leaf, so choosing it selects the
                        // parent's whole scope. For example, parent "X" with children [A, B] then
                        // shows ["X-all", A, B]. The tree data itself is modified.
                        if (list.get(position).getChildList() != null && list.get(position).getChildList().size() > 0) {
                            index = -1;
                            MajorTreeData data = new MajorTreeData();
                            data.setListOrder(majorTreeData.getListOrder());
                            data.setMajorId(majorTreeData.getMajorId());
                            data.setName(majorTreeData.getName() + "-全部");
                            data.setParentId(majorTreeData.getParentId());
                            data.setChildList(new ArrayList<>());
                            majorTreeData.getChildList().add(0, data);
                            list = majorTreeData.getChildList();
                            notifyDataSetChanged();

                        } else {
                            // A leaf is selected in place, and the full redraw moves the highlight
                            // to it.
                            index = position;
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        }

        /**
         * A null list, such as a failed parse, counts as zero rows rather than failing.
         */
        @Override
        public int getItemCount() {
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        public List<MajorTreeData> getList() {
            return list;
        }

        class MajorChooseHolder extends RecyclerView.ViewHolder {

            TextView tv;
            ImageView iv;

            public MajorChooseHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv_item_choose);
                iv = itemView.findViewById(R.id.iv_item_choose);
            }
        }
    }


    /**
     * The same drill-down selector for the city tree. chooseList also collects each node the user
     * drills into, in order. After going from a province into one of its cities, it holds
     * [province, city], and the confirm handler returns it as "parentList". Unlike the major rows,
     * the icon here never changes to a check mark; only the text colour marks the selection.
     */
    class CityChooseAdapter extends RecyclerView.Adapter<CityChooseAdapter.CityChooseHolder> {
        Context context;
        List<CityTreeData> list;
        ChooseCallback chooseCallback;
        ArrayList<CityTreeData> chooseList;
        int index = -1;
        boolean parentCanSelect = false;

        public CityChooseAdapter(Context context, List<CityTreeData> list, ChooseCallback chooseCallback) {
            this.context = context;
            this.list = list;
            this.chooseCallback = chooseCallback;
            this.chooseList = new ArrayList<>();
        }

        public ArrayList<CityTreeData> getChooseList() {
            return chooseList;
        }

        /**
         * Returns the node at index, or null when nothing is selected.
         */
        private CityTreeData getChooseData() {
            if (index == -1) {
                return null;
            }
            return list.get(index);
        }

        public int getIndex() {
            return index;
        }

        @NonNull
        @Override
        public CityChooseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose, null, false);
            return new CityChooseHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CityChooseHolder holder, @SuppressLint("RecyclerView") int position) {
            CityTreeData cityTreeData = list.get(position);

            holder.tv.setText(cityTreeData.getContent());
            if (cityTreeData.getChildList() != null && cityTreeData.getChildList().size() > 0) {
                holder.iv.setVisibility(View.VISIBLE);
            } else {
                holder.iv.setVisibility(View.GONE);
            }
            // The selection is shown by text colour alone; the icon visibility above depends only
            // on whether the node has children.
            if (index == position) {
                holder.tv.setTextColor(Color.parseColor("#20973A"));
            } else {
                holder.tv.setTextColor(Color.parseColor("#333333"));
            }
            if (parentCanSelect) {
                holder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        index = -1;
                        chooseList.add(cityTreeData);
                        list = cityTreeData.getChildList();
                        notifyDataSetChanged();
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        index = position;
                        notifyDataSetChanged();
                    }
                });
            } else {
                holder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        index = -1;
                        chooseList.add(cityTreeData);
                        list = cityTreeData.getChildList();
                        notifyDataSetChanged();
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a parent row also records it in chooseList. It then puts an
                        // "all" copy at the top of the child list, with the parent's area id, the
                        // name plus "-all", and hasChild set to false. Picking that copy selects
                        // the whole parent area.
                        if (list.get(position).getChildList() != null && list.get(position).getChildList().size() > 0) {
                            index = -1;
                            chooseList.add(cityTreeData);
                            CityTreeData data = new CityTreeData();
                            data.setAreaId(cityTreeData.getAreaId());
                            data.setName(cityTreeData.getName() + "-" + "全部");
                            data.setHasChild(false);
                            list = cityTreeData.getChildList();
                            list.add(0, data);
                            notifyDataSetChanged();

                        } else {
                            // A leaf row is selected in place, and the full redraw moves the
                            // highlight to it.
                            index = position;
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        public List<CityTreeData> getList() {
            return list;
        }

        class CityChooseHolder extends RecyclerView.ViewHolder {

            TextView tv;
            ImageView iv;

            public CityChooseHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv_item_choose);
                iv = itemView.findViewById(R.id.iv_item_choose);
            }
        }
    }

    /**
     * A flat single-choice list with no tree levels. index is the selected position, or -1 before
     * the first tap.
     */
    class StatusChooseAdapter extends RecyclerView.Adapter<StatusChooseAdapter.StatusChooseHolder> {
        Context context;
        List<StatusData> list;
        ChooseCallback chooseCallback;
        int index = -1;

        public StatusChooseAdapter(Context context, List<StatusData> list, ChooseCallback chooseCallback) {
            this.context = context;
            this.list = list;
            this.chooseCallback = chooseCallback;
        }

        public int getIndex() {
            return index;
        }

        @NonNull
        @Override
        public StatusChooseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose, null, false);
            return new StatusChooseHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull StatusChooseHolder holder, @SuppressLint("RecyclerView") int position) {
            StatusData statusData = list.get(position);

            holder.tv.setText(statusData.getStatusStr());
            // Hidden first on every bind so that a reused holder never keeps the check icon; only
            // the selected position shows it again.
            holder.iv.setVisibility(View.GONE);
            if (index == position) {
                holder.tv.setTextColor(Color.parseColor("#20973A"));
                holder.iv.setBackgroundResource(R.mipmap.ic_direction_selected);
                holder.iv.setVisibility(View.VISIBLE);
            } else {
                holder.tv.setTextColor(Color.parseColor("#333333"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    {
                        // Taps that isFastClick rejects are ignored, so the selection does not
                        // change on them.
                        if (isFastClick()) {
                            return;
                        }
                        index = position;
                        notifyDataSetChanged();
                    }
                }
            });


        }

        /**
         * Unlike the tree adapters this has no null check. It relies on the status list, which is
         * always built locally and never null.
         */
        @Override
        public int getItemCount() {
            return list.size();
        }

        public List<StatusData> getList() {
            return list;
        }

        class StatusChooseHolder extends RecyclerView.ViewHolder {

            TextView tv;
            ImageView iv;

            public StatusChooseHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv_item_choose);
                iv = itemView.findViewById(R.id.iv_item_choose);
            }
        }
    }

    /**
     * The type of the callback parameter the adapters take. Every adapter created in this class
     * receives null for it.
     */
    interface ChooseCallback {
        void chooseCallback(Object object);
    }
}
