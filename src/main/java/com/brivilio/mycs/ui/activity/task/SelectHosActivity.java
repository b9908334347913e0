/*
 * Shows a list titled for choosing directly affiliated hospitals and keeps a running count of the
 * rows the user marks. The adapter starts with an empty list and initData loads nothing, so rows
 * can only come from the adapter itself. Each select or deselect event from the adapter moves the
 * counter by one, and the count is shown in tv_title_select.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.DividerItemDecoration;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.SubordinateAdapter;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.widget.AutoClearEditText;

import java.util.ArrayList;

public class SelectHosActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_title_select)
    TextView tv_title_select;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rv_activity_directlyunder)
    RecyclerView rv_activity_subordinate;

    @BindView(R.id.vs_activity_directlyunder)
    ViewStub vs_activity_subordinate;

    @BindView(R.id.acet_activity_directlyunder)
    AutoClearEditText acet_activity_subordinate;

    SubordinateAdapter subordinateAdapter;

    /**
     * Count of selected rows, kept only from +1 and -1 events and never recomputed from the
     * adapter's data.
     */
    int num ;

    /**
     * Started with startActivity, so no result comes back to the caller.
     */
    public static void open(Context context){
        Intent intent = new Intent(context,SelectHosActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tv_title.setText("选择直属医院");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Default item params are made MATCH_PARENT wide so rows fill the list's width.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_subordinate.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration topBottomDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DpUtils.dip2px(getContext(),10);
                outRect.left = DpUtils.dip2px(getContext(),10);
                outRect.top = DpUtils.dip2px(getContext(),5);
                outRect.bottom = DpUtils.dip2px(getContext(),5);
            }
        };
        rv_activity_subordinate.addItemDecoration(new DividerItemDecoration(getContext(), 1));

        // Starts with an empty list.
        subordinateAdapter = new SubordinateAdapter(getContext(), new ArrayList<>());

        subordinateAdapter.setOnSelectListener(new SubordinateAdapter.OnSelectListener() {
            @Override
            public void onClick(boolean isSelect) {
                // Example: two selects and then three deselects give 1, 2, 1, 0, and then 0 again
                // because of the floor, so the label reads "已选：0个单位".
                if(isSelect){
                    num++;
                }else {
                    num--;
                    if(num<0){
                        num = 0;
                    }
                }

                // The label is refreshed after every event, including one that left the count at
                // 0.
                tv_title_select.setText("已选："+num+"个单位");
            }
        });

        rv_activity_subordinate.setAdapter(subordinateAdapter);
    }

    @Override
    protected void OnDestroy() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.act_task_select_unit;
    }
}
