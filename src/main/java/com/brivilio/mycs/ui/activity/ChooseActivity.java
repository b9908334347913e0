/*
 * Lets the user drill down through one of three server-supplied trees (cities, academic titles or
 * majors) and returns the chosen node to the caller through setResult. initView reads the intent
 * extras and turns the title bar's right side into a confirm button, and initData then fetches the
 * tree for the requested type. On a successful reply an update*View method builds the matching
 * adapter and attaches it to the RecyclerView. Each adapter holds the level being shown in its own
 * list field and the highlighted row in index, and the confirm handler reads both back. Academic
 * lists are first filtered by a static type read from one of two fragments.
 */
package com.brivilio.mycs.ui.activity;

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
import com.brivilio.mycs.entity.AcademicTreeData;
import com.brivilio.mycs.entity.CityTreeData;
import com.brivilio.mycs.entity.MajorTreeData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.fragment.info.PersonalInfoFragment;
import com.brivilio.mycs.ui.fragment.mine.InfoRecordFragment;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ChooseActivity extends BaseActivity {

    /**
     * Values of the TRANSFER_TYPE extra. Any other value, including the -1 default, leaves the
     * title unset, loads nothing and makes the confirm button do nothing.
     */
    public static final int TYPE_CITY = 0;
    public static final int TYPE_ACADEMIC = 1;

    public static final int TYPE_MAJOR = 2;
    /**
     * Optional boolean extra. When true, the academic and major lists get an extra entry with id
     * "0" appended at their end before display.
     */
    public static final String TRANSFER_ADD_BLANK = "blank";
    @BindView(R.id.tdv_activity_choose_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.rv_activity_choose_body)
    RecyclerView rvBody;

    /**
     * Only the adapter matching type is created, and only after its request returns code 1, so the
     * other two stay null; the confirm handler checks for null for this reason.
     */
    CityChooseAdapter cityChooseAdapter;
    AcademicChooseAdapter academicChooseAdapter;
    MajorChooseAdapter majorChooseAdapter;

    /**
     * initData and the confirm handler both branch on this, so it must be read from the intent
     * before either runs.
     */
    int type;
    /**
     * Sent with the academic and major tree requests; the city request does not use it.
     */
    String identityId;
    /**
     * Stays false unless the TRANSFER_ADD_BLANK extra is present and true.
     */
    boolean isBlank;
    /**
     * Intent keys; initView checks that all three are present. TRANSFER_TYPE is also reused as the
     * key of the result extra that carries the chosen node.
     */
    public static final String TRANSFER_TYPE = "type";
    public static final String TRANSFER_FORM = "form";
    public static final String TRANSFER_ID = "id";
    /**
     * Chooses which fragment's static type academicTreeDataHandler reads: PersonalInfoFragment
     * when true, InfoRecordFragment otherwise.
     */
    boolean isFormInfo;
    /**
     * Replaced by each update*View call along with a new layout manager.
     */
    LinearLayoutManager linearLayoutManager;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose;
    }

    @Override
    protected void initView() {
        // When a required extra is missing, a toast is shown and finish() is called, and execution
        // then continues to the lines below with default values.
        if (!getIntent().hasExtra(TRANSFER_TYPE)||!getIntent().hasExtra(TRANSFER_FORM)||!getIntent().hasExtra(TRANSFER_ID)){
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        // With the key absent, isBlank keeps its field default of false.
        if (getIntent().hasExtra(TRANSFER_ADD_BLANK)){
            isBlank=getIntent().getBooleanExtra(TRANSFER_ADD_BLANK,false);
        }
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        // Absent extras leave type at -1, isFormInfo at false and identityId null.
        type = getIntent().getIntExtra(TRANSFER_TYPE, -1);
        isFormInfo=getIntent().getBooleanExtra(TRANSFER_FORM,false);
        identityId = getIntent().getStringExtra(TRANSFER_ID);
        if (type == TYPE_CITY) {
            tdvTitle.setTitle("城市选择");
        }
        if (type == TYPE_ACADEMIC) {
            tdvTitle.setTitle("职称选择");
        }
        if (type==TYPE_MAJOR){
            tdvTitle.setTitle("科室选择");
        }
        // The right-hand area of the title bar becomes the confirm control, shown in the same
        // color used for a highlighted row.
        tdvTitle.getTvRight().setText("确定");
        tdvTitle.getTvRight().setTextColor(Color.parseColor("#20973A"));
        tdvTitle.getLlRight().setVisibility(View.VISIBLE);
        // Returns the highlighted node of the level currently shown. index is -1 until a leaf is
        // tapped, or any row when parentCanSelect is true, and it is reset to -1 on every descent,
        // so confirming right after drilling down only shows a toast.
        tdvTitle.getLlRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type==TYPE_CITY){
                    if (cityChooseAdapter==null||cityChooseAdapter.getIndex()==-1){
                        showToast("还没有选择");
                    }else{
                        // getList() is the current level, not the root, so the index is resolved
                        // against it. For example, after tapping into a province row and then its
                        // third child, the result is that child and parentList holds [province].
                        CityTreeData cityTreeData=cityChooseAdapter.getList().get(cityChooseAdapter.getIndex());
                        Intent intent=new Intent();
                        intent.putExtra(TRANSFER_TYPE,cityTreeData);
                        // Only the city result carries the chain of parents walked through;
                        // academic and major results carry just the chosen node.
                        intent.putExtra("parentList",cityChooseAdapter.getChooseList());
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }
                if (type==TYPE_ACADEMIC){
                    if (academicChooseAdapter==null||academicChooseAdapter.getIndex()==-1){
                        showToast("还没有选择");
                    }else{
                        AcademicTreeData academicTreeData=academicChooseAdapter.getList().get(academicChooseAdapter.getIndex());
                        Intent intent=new Intent();
                        intent.putExtra(TRANSFER_TYPE,academicTreeData);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }
                if (type==TYPE_MAJOR){
                    if (majorChooseAdapter==null||majorChooseAdapter.getIndex()==-1){
                        showToast("还没有选择");
                    }else{
                        MajorTreeData majorTreeData=majorChooseAdapter.getList().get(majorChooseAdapter.getIndex());
                        Intent intent=new Intent();
                        intent.putExtra(TRANSFER_TYPE,majorTreeData);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        if (type == TYPE_CITY) {
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCityTreeNew(), new RxSubscriber<Result>(this, "获取列表...") {
                @Override
                public void onNext(Result result) {
                    super.onNext(result);
                    if (result.getCode() == 1) {
                        // The anonymous TypeToken subclass captures ArrayList<CityTreeData> as a
                        // runtime type, so getData can build typed elements despite erasure.
                        List<CityTreeData> list = result.getData(new TypeToken<ArrayList<CityTreeData>>() {
                        });
                        updateCityView(list);
                    }
                }

                // Left empty, so finish reports are not acted on here.
                @Override
                public void onFinish(String message, int code) {

                }
            });
        }
        if (type == TYPE_ACADEMIC) {
            // Same flow as the city request, but scoped by identityId, with the list then passing
            // through updateAcademicView and its filter.
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAcademicTreeById(identityId), new RxSubscriber<Result>(this, "获取列表...") {
                @Override
                public void onNext(Result result) {
                    super.onNext(result);
                    if (result.getCode() == 1) {
                        List<AcademicTreeData> list = result.getData(new TypeToken<ArrayList<AcademicTreeData>>() {
                        });
                        updateAcademicView(list);
                    }
                }

                @Override
                public void onFinish(String message, int code) {

                }
            });
        }
        if (type == TYPE_MAJOR) {
            // Scoped by identityId like the academic request; the list goes to updateMajorView
            // without filtering.
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getMajorTreeById(identityId), new RxSubscriber<Result>(this, "获取列表...") {
                @Override
                public void onNext(Result result) {
                    super.onNext(result);
                    if (result.getCode() == 1) {
                        List<MajorTreeData> list = result.getData(new TypeToken<ArrayList<MajorTreeData>>() {
                        });
                        updateMajorView(list);
                    }
                }

                @Override
                public void onFinish(String message, int code) {

                }
            });
        }
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Builds the adapter at the root level with no callback, because the confirm handler reads the
     * selection back through getIndex and getList instead.
     */
    private void updateCityView(List<CityTreeData> list) {
        cityChooseAdapter = new CityChooseAdapter(getContext(), list, null);
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvBody.setLayoutManager(linearLayoutManager);
        rvBody.setAdapter(cityChooseAdapter);
        rvBody.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void updateAcademicView(List<AcademicTreeData> list) {
        // The extra entry is appended before filtering, so academicTreeDataHandler can drop it:
        // its id "0" matches none of the allowed ids. It survives only when no filter applies or
        // when nothing in the list matched.
        if (isBlank){
            AcademicTreeData data=new AcademicTreeData();
            data.setAcademicId("0");
            data.setName("无");
            list.add(data);
        }
        // The filtered list becomes the adapter's root level, and the adapter then shares that
        // list object.
        academicChooseAdapter = new AcademicChooseAdapter(getContext(), academicTreeDataHandler(list), null);
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvBody.setLayoutManager(linearLayoutManager);
        rvBody.setAdapter(academicChooseAdapter);
        rvBody.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void updateMajorView(List<MajorTreeData> list) {
        // No filtering follows here, so when isBlank is set the appended entry always shows as the
        // last root row.
        if (isBlank){
            MajorTreeData majorTreeData=new MajorTreeData();
            majorTreeData.setMajorId("0");
            majorTreeData.setName("无");
            list.add(majorTreeData);
        }
        majorChooseAdapter = new MajorChooseAdapter(getContext(), list, null);
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvBody.setLayoutManager(linearLayoutManager);
        rvBody.setAdapter(majorChooseAdapter);
        rvBody.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * Flattens a tree into list. A single-element parentList adds just that element. Otherwise
     * each node whose child list is null or holds exactly one child is added as is, and every
     * other node is replaced by a recursive pass over its children. For example, [A (null
     * children), B (children C, D, both null children)] yields [A, C, D]. A node whose child list
     * is empty rather than null is not added, since the recursion over an empty list adds nothing.
     * parentList must be non-null unless it has exactly one element.
     */
    private void chooseData(List<AcademicTreeData> list, List<AcademicTreeData> parentList) {
        if (parentList != null && parentList.size() == 1) {
            list.add(parentList.get(0));
        } else {
            for (AcademicTreeData academicTreeData : parentList) {
                if (academicTreeData.getChildList() == null || academicTreeData.getChildList().size() == 1) {
                    list.add(academicTreeData);
                } else {
                    chooseData(list, academicTreeData.getChildList());
                }
            }
        }
    }

    // Keeps only the academic ids allowed for the current identity type; falls back to the full list
    private List<AcademicTreeData> academicTreeDataHandler(List<AcademicTreeData> list) {
        List<AcademicTreeData> tempList = new ArrayList<>();
        // Shadows the activity's type field; it holds the static type of PersonalInfoFragment or
        // InfoRecordFragment, chosen by isFormInfo.
        int type;
        if (isFormInfo) {
            type= PersonalInfoFragment.type;
        } else {
            type= InfoRecordFragment.type;
        }
        int[] array;
        // Only types 0, 2 and 3 restrict the list, each to a fixed set of allowed academic ids;
        // any other type returns the input untouched.
        if (type == 0) {
            array = new int[]{28};
        } else if (type == 2) {
            array = new int[]{10, 19};
        } else if (type == 3) {
            array = new int[]{1};
        } else {
            return list;
        }
        // Keeps the server order and compares getAcademicId() as text with String.valueOf(t), so
        // an id written "028" would not match 28. For example, type 2 with ids [1, 10, 19] yields
        // the entries for 10 and 19.
        for (AcademicTreeData academicTreeData : list) {
            for (int t : array) {
                if (academicTreeData.getAcademicId().equals(String.valueOf(t))) {
                    tempList.add(academicTreeData);
                }
            }
        }
        // If nothing matched, the unfiltered list is returned, so filtering alone never leaves the
        // picker empty.
        if (tempList.size()<1){
            return list;
        }
        return tempList;
    }

    /**
     * Shows one level of the city tree at a time. Drilling down replaces list with the tapped
     * node's children and appends that node to chooseList, and chooseList only grows, giving the
     * root-to-current path that the confirm handler returns.
     */
    class CityChooseAdapter extends RecyclerView.Adapter<CityChooseAdapter.CityChooseHolder> {
        ChooseCallback chooseCallback;
        Context context;
        List<CityTreeData> list;
        /**
         * Position of the highlighted row within the current list, or -1 for none. It is reset on
         * every descent because old positions do not apply to the new level.
         */
        int index = -1;
        ArrayList<CityTreeData> chooseList;
        /**
         * Nothing in this file sets it to true, so the else branch in onBindViewHolder is the one
         * that runs.
         */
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

        private CityTreeData getChooseData() {
            if (index == -1) {
                return null;
            }
            return list.get(index);
        }

        public List<CityTreeData> getList() {
            return list;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty; list can be replaced by a node's child list, which may
            // be null.
            if (list != null) {
                return list.size();
            } else {
                return 0;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull CityChooseAdapter.CityChooseHolder holder, @SuppressLint("RecyclerView") int position) {
            final CityTreeData cityTreeData = list.get(position);
            holder.tv.setText(cityTreeData.getContent());
            // The arrow is shown only for rows with at least one child.
            if (cityTreeData.getChildList() != null && cityTreeData.getChildList().size() > 0) {
                holder.iv.setVisibility(View.VISIBLE);
            } else {
                holder.iv.setVisibility(View.GONE);
            }
            if (index == position) {
                holder.tv.setTextColor(Color.parseColor("#20973A"));
            } else {
                holder.tv.setTextColor(Color.parseColor("#333333"));
            }
            if (parentCanSelect) {
                holder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        index = -1;
                        chooseList.add(cityTreeData);
                        list = cityTreeData.getChildList();
                        notifyDataSetChanged();
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        index = position;
                        notifyDataSetChanged();
                    }
                });
            } else {
                // The arrow descends without checking for children. It is hidden for leaves by the
                // visibility set above, so only rows with children can receive these taps.
                holder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        index = -1;
                        chooseList.add(cityTreeData);
                        list = cityTreeData.getChildList();
                        notifyDataSetChanged();
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A leaf tap selects the row; a tap on a row with children descends
                        // instead, so a parent can never be selected while parentCanSelect is
                        // false. list.get(position) is the same node as cityTreeData, because both
                        // are taken from the list the row was bound against.
                        if (list.get(position).getChildList() == null || list.get(position).getChildList().size() <= 0) {
                            index = position;
                            notifyDataSetChanged();
                        } else {
                            index = -1;
                            chooseList.add(cityTreeData);
                            list = cityTreeData.getChildList();
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        }

        @NonNull
        @Override
        public CityChooseAdapter.CityChooseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // With a null parent, the inflater does not apply the layout params of the item root
            // in item_choose.
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose, null, false);
            return new ChooseActivity.CityChooseAdapter.CityChooseHolder(view);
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
     * Same one-level browsing as the city adapter, but it keeps no path of parents, and its arrow
     * image also marks the selected row.
     */
    class AcademicChooseAdapter extends RecyclerView.Adapter<AcademicChooseAdapter.AcademicChooseHolder> {
        ChooseCallback chooseCallback;
        Context context;
        List<AcademicTreeData> list;
        int index = -1;
        boolean parentCanSelect = false;

        public AcademicChooseAdapter(Context context, List<AcademicTreeData> list, ChooseCallback chooseCallback) {
            this.context = context;
            this.list = list;
            this.chooseCallback = chooseCallback;
        }

        private AcademicTreeData getChooseData() {
            if (index == -1) {
                return null;
            }
            return list.get(index);
        }

        public List<AcademicTreeData> getList() {
            return list;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public int getItemCount() {
            // Assumes list is non-null. While parentCanSelect is false, descent only assigns child
            // lists that were checked to be non-empty.
            return list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull AcademicChooseAdapter.AcademicChooseHolder holder, int position) {
            final AcademicTreeData academicTreeData = list.get(position);
            holder.tv.setText(academicTreeData.getContent());
            if (academicTreeData.getChildList() != null && academicTreeData.getChildList().size() > 0) {
                holder.iv.setBackgroundResource(R.mipmap.ic_direction_right);
                holder.iv.setVisibility(View.VISIBLE);
            } else {
                holder.iv.setVisibility(View.GONE);
            }
            // This overrides the arrow set above: the highlighted row gets the selected image and
            // is forced visible, so a selected leaf also shows an image.
            if (index == position) {
                holder.tv.setTextColor(Color.parseColor("#20973A"));
                holder.iv.setBackgroundResource(R.mipmap.ic_direction_selected);
                holder.iv.setVisibility(View.VISIBLE);
            } else {
                holder.tv.setTextColor(Color.parseColor("#333333"));
            }
            if (parentCanSelect) {
                holder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        index = -1;
                        list = academicTreeData.getChildList();
                        notifyDataSetChanged();
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        index = position;
                        notifyDataSetChanged();
                    }
                });
            } else {
                holder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Needed because the selected-row image makes the arrow visible on leaves
                        // too; without this guard, tapping it would swap in a null or empty child
                        // list.
                        if (academicTreeData.getChildList() == null || academicTreeData.getChildList().size() <= 0) {
                            return;
                        }
                        index = -1;
                        list = academicTreeData.getChildList();
                        notifyDataSetChanged();
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A leaf is selected in place; a row with children is descended into and
                        // the highlight is cleared.
                        if (list.get(position).getChildList() == null || list.get(position).getChildList().size() <= 0) {
                            index = position;
                            notifyDataSetChanged();
                        } else {
                            index = -1;
                            list = academicTreeData.getChildList();
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        }

        @NonNull
        @Override
        public AcademicChooseAdapter.AcademicChooseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose, null, false);
            return new ChooseActivity.AcademicChooseAdapter.AcademicChooseHolder(view);
        }

        class AcademicChooseHolder extends RecyclerView.ViewHolder {
            TextView tv;
            ImageView iv;

            public AcademicChooseHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv_item_choose);
                iv = itemView.findViewById(R.id.iv_item_choose);
            }
        }
    }

    /**
     * Like the academic adapter, except that descending by a row tap inserts a synthetic first
     * child built from the parent, so the parent can be chosen as a leaf on the next level.
     */
    class MajorChooseAdapter extends RecyclerView.Adapter<MajorChooseAdapter.MajorChooseHolder> {
        ChooseCallback chooseCallback;
        Context context;
        List<MajorTreeData> list;
        int index = -1;
        boolean parentCanSelect = false;

        public MajorChooseAdapter(Context context, List<MajorTreeData> list, ChooseCallback chooseCallback) {
            this.context = context;
            this.list = list;
            this.chooseCallback = chooseCallback;
        }

        private MajorTreeData getChooseData() {
            if (index == -1) {
                return null;
            }
            return list.get(index);
        }

        public List<MajorTreeData> getList() {
            return list;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public int getItemCount() {
            if (list != null) {
                return list.size();
            } else {
                return 0;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull MajorChooseAdapter.MajorChooseHolder holder, int position) {
            final MajorTreeData majorTreeData = list.get(position);
            holder.tv.setText(majorTreeData.getContent());
            if (majorTreeData.getChildList() != null && majorTreeData.getChildList().size() > 0) {
                holder.iv.setBackgroundResource(R.mipmap.ic_direction_right);
                holder.iv.setVisibility(View.VISIBLE);
            } else {
                holder.iv.setVisibility(View.GONE);
            }
            // The selected row shows the selected image even when it is a leaf, which is why the
            // arrow handler below checks for children.
            if (index == position) {
                holder.tv.setTextColor(Color.parseColor("#20973A"));
                holder.iv.setBackgroundResource(R.mipmap.ic_direction_selected);
                holder.iv.setVisibility(View.VISIBLE);
            } else {
                holder.tv.setTextColor(Color.parseColor("#333333"));
            }
            if (parentCanSelect) {
                holder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        index = -1;
                        list = majorTreeData.getChildList();
                        notifyDataSetChanged();
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        index = position;
                        notifyDataSetChanged();
                    }
                });
            } else {
                holder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Guards against descending into a null or empty child list when the arrow
                        // is visible only because the row is selected.
                        if (majorTreeData.getChildList() == null || majorTreeData.getChildList().size() <= 0) {
                            return;
                        }
                        index = -1;
                        list = majorTreeData.getChildList();
                        notifyDataSetChanged();
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (list.get(position).getChildList() == null || list.get(position).getChildList().size() <= 0) {
                            index = position;
                            notifyDataSetChanged();
                        } else {
                            index = -1;
                            // Prepend an "all" entry standing for the parent itself
                            MajorTreeData addMajorTreeData = new MajorTreeData();
                            // The copy takes the parent's order, majorId and parentId, so
                            // confirming it returns the parent's id under a suffixed name. Its
                            // empty child list makes a tap on it select rather than descend.
                            addMajorTreeData.setListOrder(majorTreeData.getListOrder());
                            addMajorTreeData.setMajorId(majorTreeData.getMajorId());
                            addMajorTreeData.setName(majorTreeData.getName() + "-全部");
                            addMajorTreeData.setParentId(majorTreeData.getParentId());
                            addMajorTreeData.setChildList(new ArrayList<>());
                            // add(0, ...) inserts into the parent's own child list inside the tree
                            // held by the adapter. Descending by the arrow shows the same children
                            // without this entry.
                            majorTreeData.getChildList().add(0, addMajorTreeData);
                            list = majorTreeData.getChildList();
                            notifyDataSetChanged();
                        }
                    }
                });


            }
        }

        @NonNull
        @Override
        public MajorChooseAdapter.MajorChooseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose, null, false);
            return new ChooseActivity.MajorChooseAdapter.MajorChooseHolder(view);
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

    interface ChooseCallback<T> {
        void chooseCallback(T t);
    }
}
