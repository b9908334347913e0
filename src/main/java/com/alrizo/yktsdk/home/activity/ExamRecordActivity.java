/*
 * Shows the exam record list: a vertical list of five item_examrecord rows. The rows come from
 * five empty strings, and the holder's build writes nothing, so each row shows its layout as
 * inflated. The screen opts out of the base title bar and reads nothing from its bundle.
 */
package com.alrizo.yktsdk.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;

import java.util.ArrayList;
import java.util.List;

//考试记录
public class ExamRecordActivity extends BaseActivity {
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    protected int getViewId() {
        return R.layout.activity_exam_record;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    private void initRecyclerView() {
        // Five entries give five rows; their values are never read, since build ignores its item.
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        RecyclerAdapter<String> adapter = new RecyclerAdapter<String>(list, R.layout.item_examrecord) {
            @Override
            public BaseViewHolder holder(View contentView, int viewType) {
                return new ViewHolder(contentView);
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
    }

    /**
     * The row holder declares no bound fields, so ButterKnife.bind has nothing to fill, and build
     * leaves every row unchanged.
     */
    class ViewHolder extends BaseViewHolder {
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(Object o, int position) {

        }

        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
            }
        };
    }

}
