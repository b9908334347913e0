/*
 * Loads a tree of roles from the server, shows it in a RecyclerView and hands the user's pick to a
 * RoleSelectCallback. initView calls getRoleTree. On success, getRoleTree builds
 * RoleChooseExpandAdapter over the fetched list. That adapter expands or collapses level 1 rows by
 * splicing their children into the same flat list, and it records the tapped row as the selection.
 * The adapter then writes the chosen name to tvRole and enables tvForward, whose click passes the
 * selection to the callback. RoleChooseAdapter is a drill-down variant that swaps its whole list
 * for a row's children, and RoleTreeData is the node type for both adapters.
 */
package com.brivilio.mycs.ui.fragment.mine;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.RoleSelectCallback;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.view.ChooseViewData;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 身份选择fragment
 */
public class RoleChooseFragment extends BaseFragment {
    LinearLayoutManager linearLayoutManager;

    RoleChooseAdapter roleChooseAdapter;
    @BindView(R.id.rv_fm_role_choose_role)
    RecyclerView rvRole;
    @BindView(R.id.tv_fm_role_choose_role)
    TextView tvRole;
    @BindView(R.id.tv_fm_role_choose_forward)
    TextView tvForward;

    /**
     * Receives the final choice. It is set from the constructor or, failing that, from the host in
     * onAttach, and it stays null if neither supplies one.
     */
    RoleSelectCallback roleSelectCallback;
    /**
     * Created only after a successful load, so neither it nor the forward button's listener exists
     * before getRoleTree succeeds.
     */
    RoleChooseExpandAdapter roleChooseExpandAdapter;
    /**
     * Top-level nodes as fetched. RoleChooseAdapter also uses this list as the target of its
     * synthetic back row.
     */
    List<RoleTreeData> roleTreeDataList;

    /**
     * Android recreates fragments through the no-argument constructor, and in that case the
     * callback can only come from onAttach.
     */
    public RoleChooseFragment() {
    }

    public RoleChooseFragment(RoleSelectCallback roleSelectCallback) {
        this.roleSelectCallback = roleSelectCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback passed to the constructor wins; the host context is used only when none was
        // given and it implements RoleSelectCallback.
        if (roleSelectCallback == null && context instanceof RoleSelectCallback) {
            roleSelectCallback = (RoleSelectCallback) context;
        }
    }

    /**
     * 获取到角色树数据
     */
    private void getRoleTree() {
        // Subscribes to the MostlyService role-tree request through RxManager, passing the
        // activity and a loading message to RxSubscriber.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getRoleTree(), new RxSubscriber<Result>(getActivity(), "获取信息...") {
            @Override
            public void onFinish(String message, int state) {
                // A state of -1 is the only finish state that surfaces the message as a toast;
                // other states finish silently.
                if (state == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 is treated as success. Any other code shows the server message and leaves
                // the RecyclerView without an adapter and tvForward without a listener.
                if (result.getCode() == 1) {
                    // The anonymous TypeToken subclass keeps the generic element type, so the data
                    // is read as a list of RoleTreeData.
                    roleTreeDataList = result.getData(new TypeToken<ArrayList<RoleTreeData>>() {
                    });
                    // The adapter keeps this same list object, so expanding and collapsing insert
                    // into and remove from roleTreeDataList itself.
                    roleChooseExpandAdapter = new RoleChooseExpandAdapter(getContext(), roleTreeDataList, roleSelectCallback);
                    linearLayoutManager = new LinearLayoutManager(getContext());
                    rvRole.setLayoutManager(linearLayoutManager);
                    rvRole.setAdapter(roleChooseExpandAdapter);
                    rvRole.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
                    tvForward.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tap is dropped when isFastClick returns true. Otherwise the
                            // adapter's current selection is forwarded, which is null until some
                            // row has been selected.
                            if (!isFastClick()) {
                                roleSelectCallback.forward(roleChooseExpandAdapter.getSelectData());
                            }
                        }
                    });
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_role_choose;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The role tree is requested only here, so each run of initView issues a new request.
        getRoleTree();

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    protected void OnDestroy() {

    }

    /**
     * Shows the tree as one flat list: level 1 rows, each followed when expanded by its children
     * directly beneath. selectData holds the chosen node by reference and is compared with ==, so
     * the highlight follows the node when rows shift on expand or collapse.
     */
    class RoleChooseExpandAdapter extends RecyclerView.Adapter<RoleChooseExpandAdapter.RoleChooseHolder> {
        List<RoleTreeData> list;
        Context context;
        RoleTreeData selectData;
        RoleSelectCallback chooseCallback;

        public RoleChooseExpandAdapter(Context context, List<RoleTreeData> list, RoleSelectCallback chooseCallback) {
            this.context = context;
            this.list = list;
            this.chooseCallback = chooseCallback;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }


        public List<RoleTreeData> getList() {
            return list;
        }

        public RoleTreeData getSelectData() {
            return selectData;
        }

        @Override
        public void onBindViewHolder(@NonNull RoleChooseHolder holder, @SuppressLint("RecyclerView") int position) {
            // The click handler below captures this position. It stays correct because every click
            // ends in notifyDataSetChanged, which rebinds all rows with fresh positions.
            RoleTreeData roleTreeData = list.get(position);

            //有下级 显示箭头
            if (roleTreeData.getChildList() != null && roleTreeData.getChildList().size() > 0) {
                //展开状态
                if (roleTreeData.isExpand) {
                    holder.iv.setBackgroundResource(R.mipmap.ic_direction_down);
                } else
                    //收起状态
                    holder.iv.setBackgroundResource(R.mipmap.ic_direction_right);
                holder.iv.setVisibility(View.VISIBLE);
            } else {
                holder.iv.setVisibility(View.GONE);
            }
            //一级 白背景
            if (roleTreeData.getLevel() != 1) {
                // Every level other than 1 falls into this branch, not only the second level.
                holder.itemView.setBackgroundColor(Color.parseColor("#eeeeee"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            }


            //选择标记
            if (selectData != null && selectData == roleTreeData) {
                //选中文字色+对号
                holder.tv.setTextColor(Color.parseColor("#20973A"));
                // On the selected row the check icon replaces the arrow, and it is made visible
                // even on rows whose arrow was hidden above.
                holder.iv.setBackgroundResource(R.mipmap.ic_direction_selected);
                holder.iv.setVisibility(View.VISIBLE);
            } else {
                //正常文字色
                holder.tv.setTextColor(Color.parseColor("#333333"));
            }

            holder.tv.setText(roleTreeData.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //有下级且为一级 展开
                    if (roleTreeData.getChildList() != null && roleTreeData.getChildList().size() > 0 && roleTreeData.getLevel() == 1) {
                        //已展开 则收缩
                        //新增并展开子级
                        if (roleTreeData.isExpand) {
                            // Collapse removes each child with List.remove, which relies on
                            // Object.equals. RoleTreeData does not override equals, so only the
                            // exact instances inserted on expand are matched.
                            for (RoleTreeData roleTreeData : roleTreeData.getChildList()) {
                                list.remove(roleTreeData);
                            }
                        } else {
                            // Children go directly below the parent, in order. For a parent at
                            // position 2 with three children, addPosition runs 1 to 3, and the
                            // children land at positions 3, 4 and 5.
                            int addPosition = 0;
                            for (RoleTreeData roleTreeData : roleTreeData.getChildList()) {
                                addPosition++;
                                list.add(position + addPosition, roleTreeData);
                            }
                        }
                        // The flag flips after the list change, so the next tap takes the opposite
                        // branch; onBindViewHolder reads it to pick the down or right arrow.
                        roleTreeData.setExpand(!roleTreeData.isExpand);

                    } else {
                        //第二级 直接选中
                        selectData = roleTreeData;
                        // A level 1 row without children, or any row whose level is not 1, becomes
                        // the selection and replaces any earlier one. The first such tap enables
                        // the forward button.
                        tvForward.setEnabled(true);
                        tvRole.setText(selectData.getName());
                    }
                    //刷新数据
                    notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public RoleChooseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose, parent, false);

            return new RoleChooseHolder(view);
        }

        /**
         * Caches the text and icon views of item_choose so binding does not repeat the lookups.
         */
        class RoleChooseHolder extends RecyclerView.ViewHolder {
            TextView tv;
            ImageView iv;

            public RoleChooseHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv_item_choose);
                iv = itemView.findViewById(R.id.iv_item_choose);
            }
        }
    }

    /**
     * Drill-down variant: instead of splicing children into one list, it replaces list with the
     * tapped row's child list, and index marks a position within whatever list is shown.
     * parentCanSelect chooses between letting any row be highlighted and letting only childless
     * rows be selected.
     */
    class RoleChooseAdapter extends RecyclerView.Adapter<RoleChooseAdapter.RoleChooseHolder> {
        List<RoleTreeData> list;
        Context context;
        RoleSelectCallback chooseCallback;
        /**
         * -1 means nothing is highlighted; any other value is a position in the current list only.
         */
        int index = -1;
        RoleTreeData selectData;


        public RoleChooseAdapter(Context context, List<RoleTreeData> list, RoleSelectCallback chooseCallback) {
            this.context = context;
            this.list = list;
            this.chooseCallback = chooseCallback;
        }

        private RoleTreeData getChooseData() {
            // Resolves index against the current list. After any drill-down, index is reset to -1,
            // so this returns null until a row in the new list is tapped.
            return index == -1 ? null : list.get(index);
        }

        public int getIndex() {
            return index;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * False unless changed, which selects the branch where only childless rows can be picked.
         */
        boolean parentCanSelect = false;


        public List<RoleTreeData> getList() {
            return list;
        }

        public RoleTreeData getSelectData() {
            return selectData;
        }

        @Override
        public void onBindViewHolder(@NonNull RoleChooseHolder holder, @SuppressLint("RecyclerView") int position) {
            RoleTreeData roleTreeData = list.get(position);
            // getContent returns the node's name, so this shows the same text the other adapter
            // shows.
            holder.tv.setText(roleTreeData.getContent());
            if (roleTreeData.getChildList() != null && roleTreeData.getChildList().size() > 0) {
                //有下级 显示右箭头
                holder.iv.setBackgroundResource(R.mipmap.ic_direction_right);
                holder.iv.setVisibility(View.VISIBLE);
            } else {
                holder.iv.setVisibility(View.GONE);
            }

            //选择标记
            if (index == position) {
                //选中文字色+对号
                holder.tv.setTextColor(Color.parseColor("#20973A"));
                holder.iv.setBackgroundResource(R.mipmap.ic_direction_selected);
                holder.iv.setVisibility(View.VISIBLE);
            } else {
                //正常文字色
                holder.tv.setTextColor(Color.parseColor("#333333"));
            }
            //是否父级可被选择
            if (parentCanSelect) {
                //父级可选
                //展开箭头
                holder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //可点击子级 展开到下一层
                        //赋值为当前选择子级
                        index = -1;
                        // The arrow swaps in the child list. index is cleared first because an old
                        // position means nothing in the new list.
                        list = roleTreeData.getChildList();
                        notifyDataSetChanged();

                    }
                });
                //item本体
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With parents selectable, a tap only moves the highlight. selectData is
                        // not updated in this branch, so getSelectData keeps whatever it held
                        // before.
                        index = position;
                        notifyDataSetChanged();
                    }
                });
            } else {
                //必须第二级才能选择 父级不可选
                //展开箭头
                holder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //可点击子级 展开到下一层
                        //赋值为当前选择子级
                        index = -1;
                        // Same drill-down as the selectable-parent branch: clear the highlight,
                        // then show the children.
                        list = roleTreeData.getChildList();
                        notifyDataSetChanged();
                    }
                });
                //item本体
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //有下级
                        if (list.get(position).getChildList() != null && list.get(position).getChildList().size() > 0) {
                            //可点击子级 展开到下一层
                            //赋值为当前选择子级
                            index = -1;
                            // The synthetic back row is recognised by its name. It carries
                            // roleTreeDataList as its children, so both this branch and the
                            // assignment below end on the top-level list.
                            if (list.get(position).getName().equals("返回最上级")) {
                                list = roleTreeDataList;
                            } else {
                                // Builds a back row that copies the tapped node's order, identity
                                // id and parent id, with the top-level list as its children.
                                // Because it has children, tapping it takes the drill-down path.
                                RoleTreeData backTreeData = new RoleTreeData();
                                backTreeData.setListOrder(roleTreeData.getListOrder());
                                backTreeData.setIdentityId(roleTreeData.getIdentityId());
                                backTreeData.setName("返回最上级");
                                backTreeData.setParentId(roleTreeData.getParentId());
                                backTreeData.setChildList(roleTreeDataList);
                                // Checking only the first child's name keeps repeated visits from
                                // stacking extra back rows. The child list is edited in place, so
                                // the back row stays at its head for later visits.
                                if (!roleTreeData.getChildList().get(0).getName().equals(backTreeData.getName())) {
                                    roleTreeData.getChildList().add(0, backTreeData);
                                }
                                list = roleTreeData.getChildList();

                            }

                            // For an ordinary row this is its child list with the back row at the
                            // head; for the back row it is roleTreeDataList.
                            list = roleTreeData.getChildList();
                            notifyDataSetChanged();
                        } else {
                            //子级为空 选择自己
                            index = position;
                            // Only childless rows reach this branch, so in this mode a parent
                            // never becomes selectData. The pick is held by reference and survives
                            // later drill-downs, while index is reset by them.
                            selectData = list.get(index);
                            tvForward.setEnabled(true);
                            tvRole.setText(selectData.getName());
                            notifyDataSetChanged();
                        }
                    }
                });
            }


        }

        @NonNull
        @Override
        public RoleChooseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose, parent, false);

            return new RoleChooseHolder(view);
        }

        class RoleChooseHolder extends RecyclerView.ViewHolder {
            TextView tv;
            ImageView iv;

            public RoleChooseHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv_item_choose);
                iv = itemView.findViewById(R.id.iv_item_choose);
            }
        }
    }

    /**
     * Single-method listener that receives a chosen item as an untyped Object.
     */
    public interface ChooseCallback {
        void chooseCallback(Object data);
    }

    /**
     * One node of the role tree, used both as parsed server data and as a row model. It satisfies
     * ChooseViewData through getContent, which returns the name, and getId, which returns the
     * identity id. The adapters treat level 1 as the top tier and read isExpand directly.
     * childList is returned and stored without copying, so adapter edits to it change the node.
     */
    public static class RoleTreeData implements Serializable, ChooseViewData {

        private int level;
        private String identityId;//身份id
        private String parentId;//父级id
        private int type;
        /**
         * Null or empty means a leaf; both adapters check for both before reading it.
         */
        private List<RoleTreeData> childList;
        private String name; //身份名字
        private int listOrder;
        private boolean isExpand;//是否展开

        public List<RoleTreeData> getChildList() {
            return childList;
        }

        @Override
        public String getContent() {
            return name;
        }

        @Override
        public String getId() {
            return identityId;
        }

        public String getIdentityId() {
            return identityId;
        }

        public int getLevel() {
            return level;
        }

        public int getListOrder() {
            return listOrder;
        }

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }

        public int getType() {
            return type;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setChildList(List<RoleTreeData> childList) {
            this.childList = childList;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setListOrder(int listOrder) {
            this.listOrder = listOrder;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
