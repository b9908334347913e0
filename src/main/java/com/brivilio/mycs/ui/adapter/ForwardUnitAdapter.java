/*
 * Shows one level of a UnitBean organisation tree as checkable rows. Selection is stored on the
 * beans themselves. Counts are taken over leaves, meaning units with a null or empty child list:
 * sumSelectChildren counts all leaves under a unit and sumSelectedChildren counts the selected
 * ones. Binding derives a parent's check state and its "(selected/total)" title from those counts.
 * A checkbox tap pushes the new state down to the leaves and tells OnSelectListener how many
 * leaves changed. The arrow and the subordinate label pass the row's title and child list to
 * onClickTitle so the caller can open the next level.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.task.UnitBean;

import java.util.List;

/**
 * description：转发单位列表
 */
public class ForwardUnitAdapter extends RecyclerView.Adapter<ForwardUnitAdapter.SubordinateHolder> {

    Context context;
    List<UnitBean> list;
    OnSelectListener onSelectListener;

    public ForwardUnitAdapter(Context context, List<UnitBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Counts selected items from index 1 onward, skipping the first. Four items with items 1 to 3
     * selected give 3 == 3, so the result is true. An empty list gives 0 == -1, so false.
     */
    private boolean isAllSelectedChildren(List<UnitBean> list) {
        int i = 0;
        for (int j = 1; j < list.size(); j++) {
            if (list.get(j).isSelect()) {
                i++;
            }

        }
        return i == list.size() - 1;
    }

    /**
     * Mirror of the method above: true when every item after index 0 is unselected, with the same
     * results for empty and single-item lists.
     */
    private boolean isAllUnselectedChildren(List<UnitBean> list) {
        int i = 0;
        for (int j = 1; j < list.size(); j++) {
            if (!list.get(j).isSelect()) {
                i++;
            }
        }
        return i == list.size() - 1;
    }

    //判断是否全部选中
    private boolean isSelectedChildren(UnitBean list) {
        // Compares selected leaves with all leaves under the unit; a leaf counts as one of its own
        // leaves.
        int sumSelectedChildren = sumSelectedChildren(list);
        int allNum = sumSelectChildren(list);
        return sumSelectedChildren == allNum;
    }

    // 选中列表中的每一项及其全部下级
    private void setAllSelectedChildren(List<UnitBean> list) {
        // Unlike the UnitBean overload further down, this list version sets the flag on parents as
        // well as leaves.
        for (int i = 0; i < list.size(); i++) {
            UnitBean bean = list.get(i);
            bean.setSelect(true);
            if (bean.getChildList() != null && bean.getChildList().size() > 0) {
                setAllSelectedChildren(bean.getChildList());
            }
        }
    }

    /**
     * A unit without children counts as 1. For A with children B (a leaf) and C (whose children
     * are D and E), the result is 1 + 2 = 3.
     */
    private int sumSelectChildren(UnitBean list) {
        int i = 0;
        if (list.getChildList() != null && list.getChildList().size() > 0) {
            for (UnitBean list2 : list.getChildList()) {
                i += sumSelectChildren(list2);
            }
        } else {
            i = 1;
        }
        return i;
    }

    /**
     * Only leaf flags count; a parent's own flag is ignored. In the tree above, with B and E
     * selected, the result is 2.
     */
    private int sumSelectedChildren(UnitBean list) {
        int i = 0;
        if (list.getChildList() != null && list.getChildList().size() > 0) {
            for (UnitBean list2 : list.getChildList()) {
                i += sumSelectedChildren(list2);
            }
        } else if (list.isSelect()) {
            i = 1;
        }
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull SubordinateHolder holder, int position) {
        UnitBean taskStaffs = list.get(position);
        // Computed once per bind and captured by the click listener, so it reflects the child
        // lists as they were at bind time.
        int allNum = sumSelectChildren(taskStaffs);
        // A parent's flag is rewritten from its leaves, so it is checked only when every leaf is.
        // The title reads "Name(3)" when no leaf is selected and "Name(2/3)" otherwise.
        if (taskStaffs.getChildList() != null && taskStaffs.getChildList().size() > 0) {
            int sumSelectedChildren = sumSelectedChildren(taskStaffs);
            if (sumSelectedChildren == allNum) {
                taskStaffs.setSelect(true);
                holder.cb_check.setChecked(true);
            } else {
                taskStaffs.setSelect(false);
                holder.cb_check.setChecked(false);
            }
            if (sumSelectedChildren == 0) {
                taskStaffs.setName_select(taskStaffs.getOrgName() + "(" + allNum + ")");
                holder.tv_title.setText(taskStaffs.getName_select());
            } else {
                taskStaffs.setName_select(taskStaffs.getOrgName() + "(" + sumSelectedChildren + "/" + allNum + ")");
                holder.tv_title.setText(taskStaffs.getName_select());
            }
            holder.iv_arrow.setVisibility(View.VISIBLE);
            holder.tv_subordinate.setVisibility(View.VISIBLE);
        } else {
            // A leaf shows its bare name and its own flag, with no arrow or subordinate link.
            taskStaffs.setName_select(taskStaffs.getOrgName());
            holder.tv_title.setText(taskStaffs.getName_select());
            holder.iv_arrow.setVisibility(View.GONE);
            holder.tv_subordinate.setVisibility(View.GONE);
            holder.cb_check.setChecked(taskStaffs.isSelect());
        }
        if (taskStaffs.isSelect()) {
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_green_main));
            holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.color_green_main));
            holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj_green);
        } else {
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color_99));
            holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.text_color_99));
            holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj);
        }

        holder.cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is toggled first, then the checkbox is synced from it, so the bean
                // remains the source of truth.
                taskStaffs.setSelect(!taskStaffs.isSelect());
                holder.cb_check.setChecked(taskStaffs.isSelect());
                // Changes to the leaves and the title happen only inside this check, so with no
                // listener set, only this bean's own flag changes.
                if (onSelectListener != null) {
                    if (taskStaffs.getChildList() != null && taskStaffs.getChildList().size() > 0) {
                        if (taskStaffs.isSelect()) {
                            // Taken before selecting, so the reported number is the count of newly
                            // selected leaves: with 3 leaves and 1 already selected, the listener
                            // gets 2.
                            int sumSelectedChildren = sumSelectedChildren(taskStaffs);
                            setAllSelectedChildren(taskStaffs);
                            taskStaffs.setName_select(taskStaffs.getOrgName() + "(" + allNum + "/" + allNum + ")");
                            holder.tv_title.setText(taskStaffs.getName_select());
                            onSelectListener.onClick(taskStaffs.isSelect(), allNum - sumSelectedChildren);
                        } else {
                            setUnSelectedChildren(taskStaffs);
                            taskStaffs.setName_select(taskStaffs.getOrgName() + "(" + allNum + ")");
                            holder.tv_title.setText(taskStaffs.getName_select());
                            // Deselecting reports the full leaf count, allNum, whatever number of
                            // leaves was selected before.
                            onSelectListener.onClick(taskStaffs.isSelect(), allNum);
                        }
                    } else {
                        // A leaf always reports a change of one.
                        onSelectListener.onClick(taskStaffs.isSelect(), 1);
                    }
                }
                if (taskStaffs.isSelect()) {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_green_main));
                    holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.color_green_main));
                    holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj_green);
                } else {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color_99));
                    holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.text_color_99));
                    holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj);
                }
            }
        });
        holder.iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    // The title passed on includes the count suffix shown in the row, e.g.
                    // "Name(2/3)".
                    onSelectListener.onClickTitle(holder.tv_title.getText().toString().trim(), taskStaffs.getChildList());
                }
            }
        });
        holder.tv_subordinate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onClickTitle(holder.tv_title.getText().toString().trim(), taskStaffs.getChildList());
                }
            }
        });

    }

    /**
     * 全选子选项
     *
     * @param taskStaffs
     */
    private void setAllSelectedChildren(UnitBean taskStaffs) {
        // Sets only the leaves' flags; parents pick up their state from their leaves at the next
        // bind.
        if (taskStaffs.getChildList() != null && taskStaffs.getChildList().size() > 0) {
            for (UnitBean list : taskStaffs.getChildList()) {
                setAllSelectedChildren(list);
            }
        } else {
            taskStaffs.setSelect(true);
        }
    }


    /**
     * 反选子选项
     *
     * @param taskStaffs
     */
    private void setUnSelectedChildren(UnitBean taskStaffs) {
        // Clears only the leaves' flags, mirroring the select version above.
        if (taskStaffs.getChildList() != null && taskStaffs.getChildList().size() > 0) {
            for (UnitBean list : taskStaffs.getChildList()) {
                setUnSelectedChildren(list);
            }
        } else {
            taskStaffs.setSelect(false);
        }
    }

    @NonNull
    @Override
    public SubordinateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the layout_* attributes on the item_depart root element are ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_depart, null, false);
        return new SubordinateHolder(view);
    }

    class SubordinateHolder extends RecyclerView.ViewHolder {
        CheckBox cb_check;
        TextView tv_title;
        TextView tv_subordinate;
        ImageView iv_arrow;

        public SubordinateHolder(@NonNull View itemView) {
            super(itemView);
            cb_check = (CheckBox) itemView.findViewById(R.id.cb_check);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_subordinate = (TextView) itemView.findViewById(R.id.tv_subordinate);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
        }
    }

    /**
     * onClick gets the new check state and the number of leaves it affected; onClickTitle gets the
     * row's displayed title and its child list.
     */
    public interface OnSelectListener {
        void onClick(boolean isSelect, int num);

        void onAllClick(boolean isSelect, int num);

        void onClickTitle(String title, List<UnitBean> childList);
    }
}
