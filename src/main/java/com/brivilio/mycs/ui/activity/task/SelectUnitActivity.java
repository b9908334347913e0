/*
 * Lets the user pick one organization unit from a tree and hand it back to the caller as an
 * activity result. The caller's unit arrives as a serializable extra. When that unit has children,
 * the list shows the unit itself under a fixed alias followed by its children, and that first
 * level is kept in orgChildDataSource. Tapping a row's title replaces the list with that row's
 * children and appends a breadcrumb TextView to ll_unit_name; tapping a breadcrumb returns to the
 * level it opened, and tapping tv_unit returns to the first level. The list, the breadcrumb row,
 * index and orgSelectData are shared state that these handlers reset together, and OK returns
 * orgSelectData only while it is still flagged as selected.
 */
package com.brivilio.mycs.ui.activity.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.OrgChildData;
import com.brivilio.mycs.ui.DividerItemDecoration;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.SelectUnitAdapter;
import com.brivilio.mycs.utils.DpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择单位
 */
public class SelectUnitActivity extends BaseActivity {
    @BindView(R.id.rv_select_unit)
    RecyclerView rv_select_unit;

    @BindView(R.id.tv_unit)
    TextView tv_unit;

    @BindView(R.id.tv_title_select)
    TextView tv_title_select;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.ll_unit_name)
    LinearLayout ll_unit_name;

    @BindView(R.id.acet_select)
    TextView acet_select;

    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.cb_check)
    CheckBox cb_check;
    private List<Fragment> mFragments = new ArrayList<>();
    int type;
    List<OrgChildData> orgChildDatas = new ArrayList<OrgChildData>();
    SelectUnitAdapter selectUnitAdapter;
    /**
     * Request code that open passes to startActivityForResult, so the caller can match this
     * screen's result in onActivityResult.
     */
    public static final int requestCode = 0x365;
    /**
     * Tag for the next breadcrumb, kept equal to the number of breadcrumbs in ll_unit_name, so a
     * crumb's tag is also its child position there.
     */
    int index;
    /**
     * Unit received from the caller; it becomes the first row of the top level.
     */
    OrgChildData orgChildData;
    /**
     * The unit returned on OK while it is still selected; null until a row is clicked.
     */
    OrgChildData orgSelectData;
    /**
     * Copy of the first level's rows, used to restore the list when tv_unit is tapped; it stays
     * empty if the received unit has no children.
     */
    List<OrgChildData> orgChildDataSource = new ArrayList<>();

    /**
     * Starts the picker for a result. context must be an Activity because it is cast to one, and
     * the unit travels as the "orgChildData" extra that initView reads back.
     */
    public static void open(Context context, OrgChildData orgChildDatas) {
        Intent intent = new Intent(context, SelectUnitActivity.class);
        intent.putExtra("orgChildData", orgChildDatas);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.act_select_unit;
    }

    @Override
    protected void initView() {
        orgChildData = (OrgChildData) getIntent().getSerializableExtra("orgChildData");
        // Without the extra, a toast is shown and setup stops here, so none of the click handlers
        // below are attached.
        if (orgChildData == null) {
            showToast("参数不正确");
            return;
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title_select.setText("");
        // Every row defaults to full width and wrapped height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };

        rv_select_unit.setLayoutManager(linearLayoutManager);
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
        rv_select_unit.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        selectUnitAdapter = new SelectUnitAdapter(this, orgChildDatas);
        selectUnitAdapter.setOnSelectListener(new SelectUnitAdapter.OnSelectListener() {
            @Override
            public void onClick(boolean isSelect, OrgChildData orgChildData, int position) {
                // Remembers the tapped unit and clears the flag on every other row so at most one
                // stays selected. The tapped row's own flag is left as the adapter set it, and
                // that flag is what OK checks. Example: tapping position 2 of five rows clears
                // rows 0, 1, 3 and 4.
                SelectUnitActivity.this.orgSelectData = orgChildData;
                for (int i = 0; i < SelectUnitActivity.this.orgChildDatas.size(); i++) {
                    if (i != position) {
                        SelectUnitActivity.this.orgChildDatas.get(i).setSelect(false);
                    }
                }
                selectUnitAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickTitle(String title, List<OrgChildData> taskStaffList) {
                // Drilling into a title drops any selection: the new level's flags are cleared and
                // orgSelectData is reset before the list switches.
                for (OrgChildData taskStaff : taskStaffList) {
                    taskStaff.setSelect(false);
                }
                orgSelectData = null;
                final TextView textView = new TextView(getContext());
                textView.setTextColor(getContext().getResources().getColor(R.color.color_green_main));
                textView.setTextSize(14);
                textView.setText(">" + title);
                // The tag records this crumb's position in ll_unit_name; index then advances for
                // the next crumb.
                textView.setTag(index);
                index++;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returning to this crumb shows again the level it opened, with no row
                        // selected and no unit remembered.
                        for (OrgChildData taskStaff : taskStaffList) {
                            taskStaff.setSelect(false);
                        }
                        SelectUnitActivity.this.orgChildDatas.clear();
                        SelectUnitActivity.this.orgChildDatas.addAll(taskStaffList);
                        selectUnitAdapter.notifyDataSetChanged();
                        orgSelectData = null;
                        int i = (int) textView.getTag();
                        LinearLayout parent = ll_unit_name;
                        // Removes every crumb after this one, starting from the end so that
                        // earlier positions don't shift. Example: with four crumbs tagged 0 to 3,
                        // tapping tag 1 removes children 3 and 2, leaving two crumbs, and index
                        // becomes 2 so the next crumb gets tag 2.
                        for (int j = parent.getChildCount() - 1; j > i; j--) {
                            parent.removeViewAt(j);
                        }
                        index = i + 1;
                    }
                });
                ll_unit_name.addView(textView);
                SelectUnitActivity.this.orgChildDatas.clear();
                SelectUnitActivity.this.orgChildDatas.addAll(taskStaffList);
                selectUnitAdapter.notifyDataSetChanged();
            }
        });
        rv_select_unit.setAdapter(selectUnitAdapter);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A unit is returned only if one was tapped and its flag is still set. Drilling
                // down or going back to a level clears orgSelectData, so the user must tap a row
                // again.
                if (orgSelectData != null && orgSelectData.isSelect()) {
                    Intent intent = new Intent();
                    intent.putExtra("orgChildData", orgSelectData);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToast("请选择一个！");
                }
            }
        });
        // The search row and the search text both open the same query screen.
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QueryUnitActivity.open(SelectUnitActivity.this);
            }
        });
        acet_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QueryUnitActivity.open(SelectUnitActivity.this);
            }
        });
        // Only a unit with children fills the list; otherwise the list and orgChildDataSource stay
        // empty.
        if (orgChildData.getChildList() != null && orgChildData.getChildList().size() > 0) {
            orgChildDatas.clear();
            // The alias is set on the received object itself, so it also travels back if the user
            // returns this unit.
            orgChildData.setAliasName("本单位");
            orgChildDatas.add(orgChildData);
            orgChildDatas.addAll(orgChildData.getChildList());
            selectUnitAdapter.notifyDataSetChanged();
            orgChildDataSource.clear();
            orgChildDataSource.addAll(orgChildDatas);
        }
        tv_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets to the first level: clears every flag there, restores its rows, forgets
                // the selection and removes all breadcrumbs. index restarts at 0 to match the now
                // empty ll_unit_name.
                for (OrgChildData taskStaff : orgChildDataSource) {
                    taskStaff.setSelect(false);
                }
                orgChildDatas.clear();
                if (orgChildDataSource != null && orgChildDataSource.size() > 0) {
                    orgChildDatas.addAll(orgChildDataSource);
                    selectUnitAdapter.notifyDataSetChanged();
                }
                orgSelectData = null;
                ll_unit_name.removeAllViews();
                index = 0;
            }
        });
        BaseApplication.addDestroyActivity(this, "SelectUnitActivity");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }
}
