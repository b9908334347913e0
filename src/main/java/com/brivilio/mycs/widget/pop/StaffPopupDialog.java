/*
 * Shows a popup listing the company of each staff entry and highlights the row at selectIndex with
 * a visible check icon and green text, while the other rows get grey text and no icon. Its width
 * is the app screen width minus 20dp on each side. The four-argument constructor fills every field
 * before calling init, since init passes selectIndex and the list to the adapter. A row tap
 * reports its position through StaffCallback and then closes the popup.
 */
package com.brivilio.mycs.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class StaffPopupDialog extends PopupWindow {
    Context context;
    StaffCallback staffCallback;
    /**
     * The position to highlight. A value outside 0..size-1, such as -1, highlights no row.
     */
    int selectIndex;
    RecyclerView rvContent;
    List<PersonalInfoData.UserStaffListBean> userStaffListBeanList;

    LinearLayoutManager linearLayoutManager;
    StaffAdapter staffAdapter;
    public interface StaffCallback{
        void clickCallback(int select);
    }


    /**
     * Only calls the superclass; init is not run, so the popup has no content view or adapter.
     */
    public StaffPopupDialog(@NonNull Context context) {
        super(context);

    }

    private void init() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves a 20dp margin on each side. For example, a 1080px-wide screen at density 3 gives
        // 1080 - 60*2 = 960px.
        setWidth(ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(20)*2);
        // Together these let an outside touch or the back key close the popup.
        setOutsideTouchable(true);
        setFocusable(true);
        // 设置背景颜色
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        View view = LayoutInflater.from(context).inflate(R.layout.pop_staff,null,false);
        rvContent = view.findViewById(R.id.rv_pop_staff_content);
        // Only returns the default offsets, so it adds no spacing; the divider decoration below
        // draws the separators.
        rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
        // Items are inflated with no parent and take these params, which make each row full-width.
        linearLayoutManager = new LinearLayoutManager(context){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rvContent.setLayoutManager(linearLayoutManager);
        // selectIndex is copied by value. Changing the popup's field later does not move the
        // highlight.
        staffAdapter = new StaffAdapter(context,selectIndex,userStaffListBeanList);
        rvContent.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        rvContent.setAdapter(staffAdapter);
        setContentView(view);
    }

    public StaffPopupDialog(Context context, int selectIndex, StaffCallback staffCallback, List<PersonalInfoData.UserStaffListBean> userStaffListBeanList) {
        super(context);
        this.context = context;
        this.selectIndex = selectIndex;
        this.staffCallback = staffCallback;
        this.userStaffListBeanList = userStaffListBeanList;
        init();
    }

    class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.StaffHolder>{
        Context context;
        int selectIndex;
        List<PersonalInfoData.UserStaffListBean> list;
        public StaffAdapter(Context context,int selectIndex,List<PersonalInfoData.UserStaffListBean> list){
            this.context = context;
            this.selectIndex = selectIndex;
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull StaffHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.tv.setText(list.get(position).getCompany());
            // Both branches set the icon and the colour, because holders are recycled. Without the
            // else, a reused view could keep the check icon and green text from an earlier row.
            if (selectIndex==position){
                holder.iv.setVisibility(View.VISIBLE);
                holder.tv.setTextColor(Color.parseColor("#20973A"));
            }else {
                holder.iv.setVisibility(View.GONE);
                holder.tv.setTextColor(Color.parseColor("#999999"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no callback, a tap neither reports nor dismisses, so the popup stays
                    // open.
                    if (staffCallback!=null){
                        // The position comes from bind time. The list is not changed in this
                        // class, so it still names the tapped row.
                        staffCallback.clickCallback(position);
                        dismiss();
                    }
                }
            });
        }

        @NonNull
        @Override
        public StaffHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent is null, so the item's root layout params are ignored and the layout
            // manager's MATCH_PARENT/WRAP_CONTENT defaults apply.
            View view = LayoutInflater.from(context).inflate(R.layout.item_pop_staff,null,false);
            return new StaffHolder(view);
        }

        class StaffHolder extends RecyclerView.ViewHolder{
            TextView tv;
            ImageView iv;
            public StaffHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv_item_pop_staff);
                iv = itemView.findViewById(R.id.iv_item_pop_staff);
            }
        }
    }
}
