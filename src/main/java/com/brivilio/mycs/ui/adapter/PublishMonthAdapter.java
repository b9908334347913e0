/*
 * Binds a list of MonthData into rows that show a month label, one of two panels (an add-tutorial
 * panel or a tutorial count), and an editable description. Panel taps go out through
 * AddTutorialCallback with the bound MonthData and the position at bind time, so the host changes
 * that object and refreshes the list. Typing in the description field writes straight back into
 * the bound MonthData, which means the adapter's list also holds the form state the host reads
 * later. Each bind installs new listeners, which replace the ones left by the holder's previous
 * item.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.MonthData;
import com.brivilio.mycs.entity.TaskCreateBean;

import java.util.List;

public class PublishMonthAdapter extends RecyclerView.Adapter<PublishMonthAdapter.TaskCenterHolder> {

    /**
     * Implemented by the host: addTutorial fires from the empty panel and openTutorialCatalog from
     * the filled panel, and both receive the same MonthData instance that sits in the list.
     */
    public interface AddTutorialCallback {
        void addTutorial(MonthData monthData, int position);

        void openTutorialCatalog(MonthData monthData, int postion);
    }


    Context context;
    List<MonthData> list;
    AddTutorialCallback addTutorialCallback;

    /**
     * Sums the sizes of each material's child list, e.g. materials with 2 and 3 children give 5;
     * an empty input gives 0.
     */
    private int getTutorialNum(List<TaskCreateBean.TaskMaterial> childList){
       int totalSum=0;
        for(TaskCreateBean.TaskMaterial taskMaterial:childList){
            totalSum+= taskMaterial.getChildList().size();
        }
        return totalSum;
    }
    public PublishMonthAdapter(Context context, List<MonthData> list, AddTutorialCallback addTutorialCallback) {
        this.context = context;
        // The list is kept by reference, so MonthData edits made here are visible to the caller,
        // and any change to the list's size needs a notify call on this adapter.
        this.list = list;
        this.addTutorialCallback = addTutorialCallback;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TaskCenterHolder holder, @SuppressLint("RecyclerView") int position) {
        MonthData monthData=list.get(position);
        holder.tv_title.setText("第"+monthData.getNum()+"个月");
        List<TaskCreateBean.TaskMaterial.ChildMaterial> childMaterials=monthData.getChildMaterials();
        // A null list and an empty list both show the add panel; e.g. a list of 3 materials hides
        // it and shows the filled panel with a count of 3.
        if(childMaterials!=null&&childMaterials.size()>0){
            holder.rl_not_add_tutorial.setVisibility(View.GONE);
            holder.rl_added_tutorial.setVisibility(View.VISIBLE);
            holder.tv_tutoial_title.setText("共"+childMaterials.size()+"个教程");
        }
        else{
            holder.rl_not_add_tutorial.setVisibility(View.VISIBLE);
            holder.rl_added_tutorial.setVisibility(View.GONE);
        }
        holder.rl_not_add_tutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(addTutorialCallback!=null){
                    addTutorialCallback.addTutorial(monthData,position);
                }
            }
        });
        // Restores the stored text on every bind, because a recycled EditText may still show
        // another item's description.
        holder.et_train_explain.setText(monthData.getDescription());

        // A fresh watcher is made on each bind and closes over this bind's monthData; the focus
        // listener keeps this exact instance, so the remove call matches the add.
        TextWatcher textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                 // Clearing the field stores an empty description in monthData.
                 if(s!=null){
                     monthData.setDescription(s.toString());
                 }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Only track edits while focused so recycled holders don't write into other items
        holder.et_train_explain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Once focus is lost the watcher is removed, so later programmatic setText calls
                // on this view are not copied into this monthData.
                if(hasFocus){
                    holder.et_train_explain.addTextChangedListener(textWatcher);
                }
                else{
                    holder.et_train_explain.removeTextChangedListener(textWatcher);
                }
            }
        });
        holder.rl_added_tutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(addTutorialCallback!=null){
                    addTutorialCallback.openTutorialCatalog(monthData,position);
                }
            }
        });
    }

    @NonNull
    @Override
    public TaskCenterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the root layout params from
        // item_month without adding the view twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_month, parent, false);
        return new TaskCenterHolder(view);
    }

    class TaskCenterHolder extends RecyclerView.ViewHolder {
        EditText et_train_explain;
        TextView tv_tutoial,tv_title,tv_tutoial_title;
        RelativeLayout rl_not_add_tutorial,rl_added_tutorial;

        public TaskCenterHolder(@NonNull View itemView) {
            super(itemView);
            et_train_explain=itemView.findViewById(R.id.et_train_explain);
            tv_tutoial=itemView.findViewById(R.id.tv_tutoial);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_tutoial_title=itemView.findViewById(R.id.tv_tutoial_title);
            rl_added_tutorial=itemView.findViewById(R.id.rl_added_tutorial);
            rl_not_add_tutorial=itemView.findViewById(R.id.rl_not_add_tutorial);
        }
    }
}
