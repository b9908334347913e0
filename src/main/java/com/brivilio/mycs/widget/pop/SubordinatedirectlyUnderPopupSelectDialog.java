/*
 * Shows a full-width panel that lists directly subordinate organisations by name under a "selected
 * N people" count, which starts at the list size. Each row's delete icon removes that entry from
 * the shared list in place, lowers the count by one and at once passes the shortened list to the
 * callback. The OK button passes the current list to the callback again without closing the popup.
 * The top delete icon, an outside touch or the back key closes it.
 */
package com.brivilio.mycs.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.task.DirectlyOrgPageList;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class SubordinatedirectlyUnderPopupSelectDialog extends PopupWindow {
    Context context;
    StaffCallback staffCallback;
    RecyclerView rvContent;
    TextView textView;
    Button button;
    int sum;
    LinearLayoutManager linearLayoutManager;
    StaffSelectAdapter staffAdapter;
    List<DirectlyOrgPageList.DirectlyOrgPage> taskStaffsSource;

    public interface StaffCallback{
        void clickCallback(List<DirectlyOrgPageList.DirectlyOrgPage> taskStaffs);
    }


    /**
     * Only calls the superclass; init is not run, so there is no layout or adapter.
     */
    public SubordinatedirectlyUnderPopupSelectDialog(@NonNull Context context) {
        super(context);

    }

    /**
     * context and taskStaffsSource must already be assigned, as the three-argument constructor
     * does, because the count and the adapter read them.
     */
    private void init() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ScreenUtils.getAppScreenWidth());
        // Together these let an outside touch or the back key close the popup, with no callback.
        setOutsideTouchable(true);
        setFocusable(true);
        // 设置背景颜色
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_staff,null,false);
        textView = view.findViewById(R.id.tv_select_num);
        button = view.findViewById(R.id.btn_ok);
        // Each entry counts as one person, so the count starts at the list size; for example, 4
        // entries show 4.
        sum = taskStaffsSource.size();
        textView.setText("已选择："+sum+"人");
        rvContent = view.findViewById(R.id.rv_pop_staff_content);
        // Items are inflated without a parent and take these params, so each row fills the width.
        linearLayoutManager = new LinearLayoutManager(context){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        // Closes at once, with no confirmation and no callback.
        view.findViewById(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rvContent.setLayoutManager(linearLayoutManager);
        // The adapter shares the caller's list, so row removals below change it directly.
        staffAdapter = new StaffSelectAdapter(context,taskStaffsSource);
        rvContent.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        rvContent.setAdapter(staffAdapter);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (staffCallback!=null){
                    // Passes the same list object the adapter has been shrinking, so it holds only
                    // the entries still shown.
                    staffCallback.clickCallback(taskStaffsSource);
                }
            }
        });
        setContentView(view);
    }

    public SubordinatedirectlyUnderPopupSelectDialog(Context context, StaffCallback staffCallback, List<DirectlyOrgPageList.DirectlyOrgPage> taskStaffsSource) {
        super(context);
        this.context = context;
        this.staffCallback = staffCallback;
        this.taskStaffsSource = taskStaffsSource;
        init();
    }

    class StaffSelectAdapter extends RecyclerView.Adapter<StaffSelectAdapter.StaffHolder>{
        Context context;
        List<DirectlyOrgPageList.DirectlyOrgPage> list;
        public StaffSelectAdapter(Context context, List<DirectlyOrgPageList.DirectlyOrgPage> list){
            this.context = context;
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull StaffHolder holder, @SuppressLint("RecyclerView") int position) {
            DirectlyOrgPageList.DirectlyOrgPage taskStaffs = list.get(position);
            holder.tv.setText(taskStaffs.getOrgName());
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each removal subtracts exactly one, so sum keeps matching the list size; 4
                    // entries minus one removal shows 3.
                    sum = sum-1;
                    textView.setText("已选择："+sum+"人");
                    // Removes by object, and then notifyDataSetChanged rebinds every row, because
                    // the positions after the removed entry shift.
                    list.remove(taskStaffs);
                    notifyDataSetChanged();
                    if (staffCallback!=null){
                        // Reports after every removal, not only on OK, so the caller sees each
                        // change as it happens.
                        staffCallback.clickCallback(list);
                    }
                }
            });
        }

        @NonNull
        @Override
        public StaffHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_select,null,false);
            return new StaffHolder(view);
        }

        class StaffHolder extends RecyclerView.ViewHolder{
            TextView tv;
            ImageView iv;
            public StaffHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv_title);
                iv = itemView.findViewById(R.id.iv_del);
            }
        }
    }
}
