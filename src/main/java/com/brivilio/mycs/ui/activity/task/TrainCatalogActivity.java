/*
 * Lets the user build and reorder a monthly list of training materials, then hands that list back
 * to the caller. open() packs the chosen list, a wider shared list and a month label into the
 * intent and starts this screen for a result. initView() copies the chosen list into
 * taskStaffsBeans, which backs the RecyclerView adapter, and wires up drag reordering, deletion,
 * picking more items and saving. Picked items come back through onActivityResult and are merged
 * without duplicate material ids, up to ten entries, and each one is also added to materialsAll.
 * Saving returns taskStaffsBeans under the same extra key it arrived with.
 */
package com.brivilio.mycs.ui.activity.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.TaskCreateBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.SopContentAdapter;
import com.brivilio.mycs.utils.DpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrainCatalogActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rv_catalog)
    RecyclerView rv_catalog;

    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_add)
    TextView tv_add;
    int num;
    /**
     * Month label read from the "num" extra; it is used only to build the title text.
     */
    String numMonth;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    /**
     * Working list shown by the adapter and returned on save. The drag, delete and merge code all
     * edit this same instance, so it must not be replaced after the adapter is built.
     */
    List<TaskCreateBean.TaskMaterial.ChildMaterial> taskStaffsBeans = new ArrayList<>();
    /**
     * Wider list passed in by the caller and forwarded to the picker; deletions and additions in
     * the working list are mirrored into it by material id. It stays null if the caller passed
     * none.
     */
    List<TaskCreateBean.TaskMaterial.ChildMaterial> materialsAll = null;

    /**
     * Starts this screen for a result with requstCode, and context must be an Activity because it
     * is cast to one. Both lists travel as Serializable extras, so their elements must be
     * serializable for the intent to carry them.
     */
    public static void open(Context context, List<TaskCreateBean.TaskMaterial.ChildMaterial> materials, String num, List<TaskCreateBean.TaskMaterial.ChildMaterial> materialsAll) {
        Intent intent = new Intent(context, TrainCatalogActivity.class);
        intent.putExtra("taskMaterials", (Serializable) materials);
        intent.putExtra("materials", (Serializable) materialsAll);
        intent.putExtra("num", num);
        ((Activity) context).startActivityForResult(intent, requstCode);
    }

    public static final int TYPE_SELECT_TUTORIAL = 50003;
    /**
     * The same code is used to start this screen and, from here, to start the picker, so
     * onActivityResult matches on this one value.
     */
    public static final int requstCode = TYPE_SELECT_TUTORIAL;

    @Override
    protected int setLayoutId() {
        return R.layout.act_catalog_content;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Extras are read back under the keys open() wrote, and the unchecked casts assume the
        // lists hold ChildMaterial.
        materialsAll = (List<TaskCreateBean.TaskMaterial.ChildMaterial>) getIntent().getSerializableExtra("materials");
        List<TaskCreateBean.TaskMaterial.ChildMaterial> materials = (List<TaskCreateBean.TaskMaterial.ChildMaterial>) getIntent().getSerializableExtra("taskMaterials");
        numMonth = getIntent().getStringExtra("num");
        // A missing taskMaterials extra leaves the working list empty rather than null, so the
        // adapter always receives a list.
        if (materials != null) {
            taskStaffsBeans.addAll(materials);
        }
        tv_title.setText("第" + numMonth + "个月培训目录");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Returns the edited working list as the result. Leaving through iv_back finishes without
        // setting a result, so those edits are dropped.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("taskMaterials", (Serializable) taskStaffsBeans);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Both this text and the ll_add layout open the multi-select picker with materialsAll and
        // the shared request code; the picker's reply arrives in onActivityResult.
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectTaskMultipleContentActivity.open(TrainCatalogActivity.this
                        , requstCode,
                        materialsAll);
            }
        });
        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectTaskMultipleContentActivity.open(TrainCatalogActivity.this, requstCode, materialsAll);
            }
        });
        // Default item layout params are overridden so each row fills the width and wraps its
        // height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                return lp;
            }
        };
        rv_catalog.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives every row 10dp of horizontal inset and 5dp of vertical inset, converted to
                // pixels for the current screen density.
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rv_catalog.addItemDecoration(decoration);
        //滑动交换
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.DOWN | ItemTouchHelper.UP
                , 0) {
            // Swaps the two entries in the backing list first and then reports the move to the
            // adapter, so list order and on-screen order stay in step. For example, dragging row 2
            // over row 1 swaps indices 1 and 2. When there is no adapter or it holds no items, the
            // move is refused by returning false.
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
                    int drag_position = target.getAdapterPosition();
                    int current_position = viewHolder.getAdapterPosition();
                    Collections.swap(taskStaffsBeans, drag_position, current_position);
                    recyclerView.getAdapter().notifyItemMoved(current_position, drag_position);
                    return true;
                }
                return false;
            }

            // The swipe flags passed above are 0, so no swipe direction is enabled for this
            // callback.
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                String message = "方向:" + direction;

            }


        });
        // The adapter is given the touch helper along with the working list.
        subordinateAdapter = new SopContentAdapter(getContext(), taskStaffsBeans, itemTouchHelper);
        subordinateAdapter.setOnMoveListener(new SopContentAdapter.OnMoveListener() {
            @Override
            public void moveUp(TaskCreateBean.TaskMaterial.ChildMaterial taskStaffsBean, int position) {
            }

            @Override
            public void moveDown(TaskCreateBean.TaskMaterial.ChildMaterial taskStaffsBean, int position) {

            }

            // Removes the row at position from the working list, then removes the first entry in
            // materialsAll with the same material id, so both lists drop the item together before
            // the full refresh.
            @Override
            public void del(TaskCreateBean.TaskMaterial.ChildMaterial taskStaffsBean, int position) {
                taskStaffsBeans.remove(position);
                for (int i = 0; i < materialsAll.size(); i++) {
                    if (materialsAll.get(i).getMaterialId().equals(taskStaffsBean.getMaterialId())) {
                        materialsAll.remove(i);
                        break;
                    }
                }
                subordinateAdapter.notifyDataSetChanged();
            }
        });
        rv_catalog.setAdapter(subordinateAdapter);
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Assigned in initView; the delete callback and onActivityResult read it.
     */
    SopContentAdapter subordinateAdapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to the picker request is handled; any other result leaves both
        // lists unchanged.
        if (resultCode == RESULT_OK && requestCode == TYPE_SELECT_TUTORIAL) {
            TaskCreateBean.TaskMaterial taskMaterials = (TaskCreateBean.TaskMaterial) data.getSerializableExtra("taskMaterial");
            if (taskMaterials != null) {
                // Merges the picked children in order. An id already in the working list is
                // skipped, a new id is added to both lists, and once ten entries are present the
                // next new item shows a toast and ends the merge. For example, with 9 entries and
                // new picks A then B, A is added and B stops the loop.
                for (TaskCreateBean.TaskMaterial.ChildMaterial childMaterial : taskMaterials.getChildList()) {
                    boolean isAlreadyIn = false;
                    for (TaskCreateBean.TaskMaterial.ChildMaterial childMaterials : taskStaffsBeans) {
                        if (childMaterials.getMaterialId().equals(childMaterial.getMaterialId())) {
                            isAlreadyIn = true;
                            break;
                        }
                    }
                    if (!isAlreadyIn) {
                        if (taskStaffsBeans.size() < 10) {
                            taskStaffsBeans.add(childMaterial);
                            materialsAll.add(childMaterial);
                        } else {
                            showToast("最多10个教程");
                            break;
                        }
                    }
                }
            }
            // Refreshes the whole list after the merge, even when nothing was added.
            subordinateAdapter.notifyDataSetChanged();
        }

    }

}
