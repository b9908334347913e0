/*
 * Lets the user edit the ordered list of child items of one task material and return the edited
 * material to the caller. The material arrives as a serializable extra, and its children are
 * copied into taskStaffsBeans, the list the adapter shows. Dragging rows up or down swaps entries
 * in that list, while a left or right swipe or the adapter's delete action removes one. Back
 * writes the list into the material and returns it with RESULT_OK, while reselect posts a sticky
 * "reselect" event and closes without setting a result.
 */
package com.brivilio.mycs.ui.activity.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.TaskCreateBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.SopContentAdapter;
import com.brivilio.mycs.utils.DpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择sop内容
 */
public class SopTaskContentActivity extends BaseActivity {
    /**
     * Request code that open passes to startActivityForResult, so the caller can match this
     * screen's result.
     */
    public final static int requstCode = 50002;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.reselect)
    TextView reselect;
    @BindView(R.id.rv_sop)
    RecyclerView rv_sop;
    @BindView(R.id.vs_sop)
    ViewStub vs_sop;
    SopContentAdapter subordinateAdapter;
    /**
     * Working copy of the material's children; every edit goes into this list, and back hands it
     * to the material.
     */
    List<TaskCreateBean.TaskMaterial.ChildMaterial> taskStaffsBeans = new ArrayList<>();
    TaskCreateBean.TaskMaterial material;
    int num;

    /**
     * context must be an Activity, because it is cast to one to start this screen for a result.
     */
    public static void open(Context context, TaskCreateBean.TaskMaterial material) {
        Intent intent = new Intent(context, SopTaskContentActivity.class);
        intent.putExtra("taskMaterial", material);
        ((Activity) context).startActivityForResult(intent, requstCode);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.act_sop_content;
    }

    @Override
    protected void initView() {
        material = (TaskCreateBean.TaskMaterial) getIntent().getSerializableExtra("taskMaterial");
        // A missing material or an empty child list leaves the working list empty.
        if (material != null
                && material.getChildList() != null
                && material.getChildList().size() > 0) {
            taskStaffsBeans.addAll(material.getChildList());
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The working list replaces the material's children. If the extra was
                // missing, a null material is returned.
                if (SopTaskContentActivity.this.material != null) {
                    SopTaskContentActivity.this.material.setChildList(taskStaffsBeans);
                }
                Intent intent = new Intent();
                intent.putExtra("taskMaterial", material);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        reselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted as sticky, so a subscriber that registers after this screen
                // closes still receives it.
                EventBus.getDefault().postSticky("reselect");
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };

        rv_sop.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rv_sop.addItemDecoration(itemDecoration);
        // Drags move rows vertically; swipes in either horizontal direction delete them.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Swaps the dragged row with the row it is dragged over and reports the same move
                // to the adapter. Example: dragging row 1 onto row 2 gives from 2 and to 1, so the
                // list swaps entries 1 and 2 and the adapter is told row 1 moved to 2. Swapping
                // two neighbouring rows equals moving one past the other, so the list and the
                // screen agree.
                if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
                    int from = target.getAdapterPosition();
                    int to = viewHolder.getAdapterPosition();
                    Collections.swap(taskStaffsBeans, from, to);
                    recyclerView.getAdapter().notifyItemMoved(to, from);
                    return true;
                }
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                String msg = "方向:" + direction;
                int position = viewHolder.getAdapterPosition();
                // The holder may already be detached from the adapter, in which case there is no
                // row to remove.
                if (position != RecyclerView.NO_POSITION) {
                    taskStaffsBeans.remove(position);
                    // Uses a full refresh rather than a removal notice, so every remaining row is
                    // rebound after the shift.
                    subordinateAdapter.notifyDataSetChanged();
                }
            }
        });
        // The adapter receives the touch helper as well as the working list.
        subordinateAdapter = new SopContentAdapter(getContext(), taskStaffsBeans, itemTouchHelper);
        subordinateAdapter.setOnMoveListener(new SopContentAdapter.OnMoveListener() {
            @Override
            public void moveUp(TaskCreateBean.TaskMaterial.ChildMaterial childMaterial, int position) {
            }

            @Override
            public void moveDown(TaskCreateBean.TaskMaterial.ChildMaterial childMaterial, int position) {
            }

            @Override
            public void del(TaskCreateBean.TaskMaterial.ChildMaterial childMaterial, int position) {
                // Removes the row at the position the adapter reports, then refreshes all rows so
                // later rows are rebound at their shifted positions.
                SopTaskContentActivity.this.taskStaffsBeans.remove(position);
                subordinateAdapter.notifyDataSetChanged();
            }
        });
        rv_sop.setAdapter(subordinateAdapter);
        // Attaching the helper enables the drag and swipe handling defined above for rv_sop.
        itemTouchHelper.attachToRecyclerView(rv_sop);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }
}
