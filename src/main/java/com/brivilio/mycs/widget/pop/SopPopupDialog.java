/*
 * Shows a full-width popup that lists course entries by name; tapping a row opens the course
 * detail screen for that entry's course id and then closes the popup. The three-argument
 * constructor stores the context and the list before calling init, because init hands that list to
 * the adapter. init inflates the layout, sets up the RecyclerView with a vertical linear layout
 * and dividers, and installs it as the content view. The list is held by reference and read on
 * every bind, so it must be non-null when the popup is built.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.task.SopSourceResp;
import com.brivilio.mycs.ui.activity.task.TrainPackageDetailActivity;

import java.util.List;

public class SopPopupDialog extends PopupWindow {
    Context context;
    StaffCallback staffCallback;
    RecyclerView rvContent;
    LinearLayoutManager linearLayoutManager;
    StaffAdapter staffAdapter;
    /**
     * The popup and its adapter share the same list reference, and binding reads from this field,
     * so both always see the same contents.
     */
    List<SopSourceResp.WebTaskSopCourseResponseDto> courseResponseDtos;
    public interface StaffCallback{
        void clickCallback(int select);
    }


    /**
     * Only calls the superclass; init is not run, so no content view, RecyclerView or adapter is
     * set up by this constructor.
     */
    public SopPopupDialog(@NonNull Context context) {
        super(context);

    }

    /**
     * context and courseResponseDtos must already be assigned, as the three-argument constructor
     * does, since inflation and the adapter use them.
     */
    private void init() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Together these let a touch outside the popup or the back key close it.
        setOutsideTouchable(true);
        setFocusable(true);
        // 设置背景颜色
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        View view = LayoutInflater.from(context).inflate(R.layout.pop_sop_content,null,false);
        rvContent = view.findViewById(R.id.rv_pop_staff_content);
        // This decoration only returns the default offsets and adds no spacing; the separators
        // come from the DividerItemDecoration added below.
        rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
        // Rows are inflated without a parent, so they get their params from this method; returning
        // MATCH_PARENT width makes the whole row span the list and take taps.
        linearLayoutManager = new LinearLayoutManager(context){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rvContent.setLayoutManager(linearLayoutManager);
        // Receives the same list object as the popup field, not a copy.
        staffAdapter = new StaffAdapter(context,courseResponseDtos);
        rvContent.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        rvContent.setAdapter(staffAdapter);
        setContentView(view);
    }

    public SopPopupDialog(Context context, StaffCallback staffCallback, List<SopSourceResp.WebTaskSopCourseResponseDto> courseResponseDtos) {
        super(context);
        this.context = context;
        this.staffCallback = staffCallback;
        this.courseResponseDtos = courseResponseDtos;
        init();
    }

    class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.StaffHolder>{
        Context context;
        List<SopSourceResp.WebTaskSopCourseResponseDto> courseResponseList;
        public StaffAdapter(Context context,List<SopSourceResp.WebTaskSopCourseResponseDto> courseResponseList){
            this.context = context;
            this.courseResponseList = courseResponseList;
        }

        @Override
        public int getItemCount() {
            return courseResponseList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull StaffHolder holder, @SuppressLint("RecyclerView") int position) {
            // Reads the outer field rather than courseResponseList; both hold the same list, so
            // positions line up.
            SopSourceResp.WebTaskSopCourseResponseDto webTaskSopCourseResponseDto = courseResponseDtos.get(position);
            holder.tv.setText(webTaskSopCourseResponseDto.getName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen opens first, then the popup's dismiss runs; the outer
                    // PopupWindow's dismiss is what closes here.
                    TrainPackageDetailActivity.open(context,webTaskSopCourseResponseDto.getCourseId());
                    dismiss();
                }
            });
        }

        @NonNull
        @Override
        public StaffHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A null parent means the root layout params in the item layout are dropped, and the
            // layout manager's defaults apply instead.
            View view = LayoutInflater.from(context).inflate(R.layout.item_pop_sop,null,false);
            return new StaffHolder(view);
        }

        class StaffHolder extends RecyclerView.ViewHolder{
            TextView tv;
            public StaffHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv_item_pop_staff);
            }
        }
    }
}
