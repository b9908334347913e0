/*
 * Base screen for picking items from a list with tri-state selection, hosted by SelectObjActivity.
 * It fixes the layout, builds an empty SelectObjectAdapter in onViewCreated and routes list taps
 * and the cancel-all and complete buttons to this class. Subclasses load their own data into
 * adapter, add column titles with addHeaders and turn the marked items into a result in
 * submitSelection. The activity's select-all button reaches selectAll through
 * SelectObjFragmentInterFace.
 */
package com.brivilio.mycs.fragment.selectobject;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.SelectObjectAdapter;
import com.brivilio.mycs.fragment.SimpleBaseFagment;

public abstract class BaseSelectObjectFragment extends SimpleBaseFagment implements View.OnClickListener, AdapterView.OnItemClickListener, SelectObjActivity.SelectObjFragmentInterFace {
    /**
     * Created empty in initAdapter; subclasses fill it with addAll.
     */
    protected SelectObjectAdapter adapter;
    @InjectView(R.id.ll_list)
    protected LinearLayout llList;
    @InjectView(R.id.lv)
    protected ListView lv;
    @InjectView(R.id.tv_cancel_all)
    TextView tvCancelAll;
    @InjectView(R.id.tv_complete)
    TextView tvComplete;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_object;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();

    }

    /**
     * 添加title
     *
     * @param headers 从左到右
     */
    public void addHeaders(String[] headers) {
        // Each call appends to llList without clearing it, so a second call adds the titles again;
        // an empty array adds nothing. Example: two titles give two rows, and only the second
        // hides its right icon and gets the colour and bold text.
        for (int i = 0; i < headers.length; i++) {
            View view = View.inflate(activity, R.layout.view_head_list, null);
            TextView tvHead = (TextView) view.findViewById(R.id.tv_head);
            tvHead.setText(headers[i]);
            // 最右边的title增加颜色和加粗
            if (i == headers.length - 1) {
                view.findViewById(R.id.iv_right_rock).setVisibility(View.GONE);
                tvHead.setTextColor(0xff47c1a8);
                tvHead.getPaint().setFakeBoldText(true);
            }
            if (llList != null) {
                llList.addView(view);
            }
        }
    }

    private void initAdapter() {
        adapter = new SelectObjectAdapter(activity, null);
        // lv and both TextViews must already be bound, since this runs right after
        // super.onViewCreated.
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        tvCancelAll.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
    }

    //    点击全选
    @Override
    public void selectAll() {
        adapter.selectAll();
    }

    public void cancelAll() {
        adapter.deselectAll();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
//            全部取消
            case R.id.tv_cancel_all:
                cancelAll();
                break;
//            完成
            case R.id.tv_complete:

                submitSelection();
                break;
            default:
                break;
        }
    }

    protected abstract void submitSelection();

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
