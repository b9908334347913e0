/*
 * Shows an editable, reorderable list of child materials. Each row has the material name, a
 * pass-rate field limited to whole numbers from 0 to 100, and up, down and delete buttons. Typing
 * in a focused field writes the value straight into the bound entity. The up and down buttons swap
 * neighbouring entries in the shared list, renumber their listOrder, rebind every row and then
 * notify the OnMoveListener. Delete only passes the entity and its position to the listener. The
 * constructor's list is used by reference, so the caller sees every reorder.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.TaskCreateBean;

import java.util.List;

public class SopContentAdapter extends RecyclerView.Adapter<SopContentAdapter.SubordinateHolder> {
    Context context;
    /**
     * Backing list, held by reference and changed in place by the move buttons; its order is the
     * on-screen order.
     */
    List<TaskCreateBean.TaskMaterial.ChildMaterial> personalEntities;
    /**
     * Optional; every button handler null-checks it before calling it.
     */
    OnMoveListener onMoveListener;
    ItemTouchHelper itemTouchHelper;

    public SopContentAdapter(Context context, List<TaskCreateBean.TaskMaterial.ChildMaterial> personalEntities, ItemTouchHelper itemTouchHelper) {
        this.context = context;
        this.personalEntities = personalEntities;
        this.itemTouchHelper = itemTouchHelper;
    }

    /**
     * Builds a filter that accepts an edit only if the result parses as an int within [min, max].
     * The candidate is the existing text with the typed characters inserted at dstart. With
     * 0..100, typing "0" after "10" gives "100", which is accepted. Typing another "0" gives
     * "1000", which is rejected by returning an empty replacement.
     */
    private InputFilter getNumberRangeFilter(int min, int max) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 不允许首位为0
                if (dstart == 0 && "0".equals(source.toString())) {
                    return "";
                }
                // 拼接成一个数字
                StringBuilder newValue = new StringBuilder()
                        .append(dest.subSequence(0, dstart))
                        .append(source)
                        .append(dest.subSequence(dstart, dest.length()));
                try {
                    // Non-digit input makes parseInt throw, which falls through to the rejection
                    // below.
                    int value = Integer.parseInt(newValue.toString());
                    // 数字在范围之内，允许输入
                    if (value >= min && value <= max) {
                        return source;
                    }
                } catch (NumberFormatException e) {
                    // 数字格式化失败
                }
                // 范围之外不允许输入
                return "";
            }
        };
    }

    @Override
    public int getItemCount() {
        return personalEntities.size();
    }

    public OnMoveListener getOnMoveListener() {
        return onMoveListener;
    }

    public void setOnMoveListener(OnMoveListener onMoveListener) {
        this.onMoveListener = onMoveListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SubordinateHolder holder, @SuppressLint("RecyclerView") final int position) {
        TaskCreateBean.TaskMaterial.ChildMaterial personalEntity = personalEntities.get(position);
        holder.tv_title.setText(personalEntity.getMaterialName());
        // Row 0 hides the up button and the last row hides the down button. With a single item
        // only the first branch runs, so that row keeps its down button.
        if(position==0){
            holder.iv_movedown.setBackgroundResource(R.mipmap.px_icon_sopd);
            holder.iv_moveup.setVisibility(View.GONE);
            holder.iv_movedown.setVisibility(View.VISIBLE);
        }else if(position==personalEntities.size()-1){
            holder.iv_moveup.setBackgroundResource(R.mipmap.px_icon_sopsy);
            holder.iv_movedown.setVisibility(View.GONE);
            holder.iv_moveup.setVisibility(View.VISIBLE);
        }else{
            holder.iv_moveup.setVisibility(View.VISIBLE);
            holder.iv_movedown.setVisibility(View.VISIBLE);
            holder.iv_moveup.setBackgroundResource(R.mipmap.px_icon_sopsy);
            holder.iv_movedown.setBackgroundResource(R.mipmap.px_icon_sopd);
        }
        // Filters are set before setText below, so the bound value also goes through the 0..100
        // filter.
        holder.et_title.setFilters(new InputFilter[]{getNumberRangeFilter(0,100)});
        // Built anew on each bind around this row's entity, so it writes only into the item the
        // row currently shows.
        TextWatcher textWatcher =new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The focus check, together with attaching the watcher only on focus, keeps the
                // programmatic setText during binding from writing into the model. Only typing in
                // a focused field updates passRate.
                if (holder.et_title.hasFocus()) {
                    String content = s.toString();
                    // Empty text, as after clearing the field, leaves passRate at its last value.
                    // Non-empty text has passed the filter and holds only digits, so parseInt gets
                    // a number.
                    if(!TextUtils.isEmpty(s.toString())){
                        personalEntity.setPassRate(Integer.parseInt(s.toString()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The watcher is attached when the field gains focus and removed when it loses focus, so
        // edits count only while the user is in the field.
        holder.et_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.et_title.addTextChangedListener(textWatcher);
                } else {
                    holder.et_title.removeTextChangedListener(textWatcher);
                }
            }
        });
        holder.et_title.setText(""+personalEntity.getPassRate());

        // A tap elsewhere in the row drops focus, which detaches the watcher.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.et_title.clearFocus();
            }
        });

        holder.iv_movedown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.et_title.clearFocus();
                // Swaps this entry with the next and gives both 1-based listOrder values that
                // match their new indexes. For position 2, the lower neighbour moves to index 2
                // with order 3, and this entry moves to index 3 with order 4. notifyDataSetChanged
                // rebinds every row, which refreshes the position each handler captured.
                if (position + 1 <= personalEntities.size() - 1) {
                    TaskCreateBean.TaskMaterial.ChildMaterial temp = personalEntities.get((position + 1));
                    temp.setListOrder(position+1);
                    TaskCreateBean.TaskMaterial.ChildMaterial tt = personalEntities.get(position);
                    tt.setListOrder((position+1)+1);
                    personalEntities.set(position, temp);
                    personalEntities.set((position + 1), tt);
                    notifyDataSetChanged();
                }
                // Runs even on the last row, where no swap happens, and passes the entity with the
                // index it had before the move.
                if (onMoveListener != null) {
                    onMoveListener.moveDown(personalEntity,position);
                }
            }
        });

        holder.iv_moveup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.et_title.clearFocus();
                // Mirror of the down case. For position 2, the upper neighbour moves to index 2
                // with order 3, and this entry moves to index 1 with order 2.
                if (position - 1 >= 0) {
                    TaskCreateBean.TaskMaterial.ChildMaterial temp = personalEntities.get((position - 1));

                    temp.setListOrder(position+1);
                    TaskCreateBean.TaskMaterial.ChildMaterial tt = personalEntities.get(position);
                    tt.setListOrder(position);
                    personalEntities.set(position, personalEntities.get((position - 1)));
                    personalEntities.set((position - 1), tt);
                    notifyDataSetChanged();
                }
                if(onMoveListener!=null){
                    onMoveListener.moveUp(personalEntity,position);
                }
        }
        });
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal is left to the listener; the adapter changes neither the list nor its
                // display here.
                if(onMoveListener!=null){
                    onMoveListener.del(personalEntity,position);
                }
            }
        });
    }

    @NonNull
    @Override
    public SubordinateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's XML layout params are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sop, null, false);
        return new SubordinateHolder(view);
    }
    class SubordinateHolder extends RecyclerView.ViewHolder {
        ImageView iv_moveup;
        ImageView iv_movedown;
        ImageView iv_del;
        TextView tv_title;
        EditText et_title;
        public SubordinateHolder(@NonNull View itemView) {
            super(itemView);
            iv_moveup =  itemView.findViewById(R.id.iv_moveup);
            iv_movedown =  itemView.findViewById(R.id.iv_movedown);
            iv_del =  itemView.findViewById(R.id.iv_del);
            tv_title =  itemView.findViewById(R.id.tv_title);
            et_title = itemView.findViewById(R.id.et_con);
        }
    }
    /**
     * Called after a row button is pressed; position is the row's index at bind time, before any
     * swap.
     */
    public interface OnMoveListener{
        void moveUp(TaskCreateBean.TaskMaterial.ChildMaterial taskStaffsBean, int position);
        void moveDown(TaskCreateBean.TaskMaterial.ChildMaterial taskStaffsBean, int position);
        void del(TaskCreateBean.TaskMaterial.ChildMaterial taskStaffsBean, int position);
    }
}
