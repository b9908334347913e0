/*
 * Shows a drill-down list of majors fetched from the server and returns the one the user confirms
 * to the calling activity. getMajorTree fills the list all, which is handed to the adapter, and
 * keeps a top-level copy in majorTreeDataSource. Tapping a row records it in orgSelectData.
 * Tapping into a row's children swaps all for that child list and appends a breadcrumb to
 * ll_unit_name, while breadcrumbs and the home label swap back to an earlier level. The confirm
 * button returns orgSelectData through setResult only while that row is still selected.
 */
package com.brivilio.mycs.ui.activity.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.MajorTreeData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.DividerItemDecoration;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.SelectMajorAdapter;
import com.brivilio.mycs.utils.DpUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SelectMajorActivity extends BaseActivity {
    @BindView(R.id.rv_select_dept)
    RecyclerView rv_select_dept;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.ll_unit_name)
    LinearLayout ll_unit_name;
    @BindView(R.id.acet_select)
    TextView acet_select;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    SelectMajorAdapter selectDeptOrMajorAdapter;

    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Request code passed by open, so the caller can recognise this screen's result in its
     * onActivityResult.
     */
    public static final int requestCode = 879;

    // 面包屑标题的下一个位置
    int index;

    /**
     * Starts this screen for a result. The context is cast to Activity, so any other kind of
     * Context fails the cast.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, SelectMajorActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.act_select_dept_major;
    }

    /**
     * Last row tapped. It stays null until the first tap, and confirm refuses to finish while it
     * is null or no longer selected. Moving between levels clears it.
     */
    MajorTreeData orgSelectData;

    /**
     * Rows for the level currently shown. It is the list given to the adapter and is only ever
     * refilled in place with clear and addAll followed by notifyDataSetChanged, never reassigned.
     */
    List<MajorTreeData> all = new ArrayList<>();
    /**
     * Top level as loaded, including the two fixed entries; the home label restores all from it.
     * It holds the same item objects as the first fill of all, so select flags set at the top
     * level are seen through both lists.
     */
    List<MajorTreeData> majorTreeDataSource = new ArrayList<>();//专科复制

    /**
     * Loads the major tree. The response handler calls notifyDataSetChanged on the adapter, so
     * initView must have created the adapter before the response arrives.
     */
    public void getMajorTree() {
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(MostlyService.class).getMajorTree(), new RxSubscriber<Result>(this, "加载中...") {
                    @Override
                    public void onFinish(String msg, int code) {
                        // Only finish code -1 shows its message as a toast; other codes are silent
                        // here.
                        if (code == -1) {
                            SelectMajorActivity.this.showToast(msg);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Only result code 1 counts as success. Any other code, or a null or empty
                        // list, leaves both lists unchanged.
                        if (result.getCode() == 1) {
                            List<MajorTreeData> majorTreeDataList = result.getData(new TypeToken<ArrayList<MajorTreeData>>() {
                            });
                            if (majorTreeDataList != null && majorTreeDataList.size() > 0) {

                                // Two fixed entries go in front of the server rows: 全部专科 at index
                                // 0 and 无专科 at index 1. Three majors from the server therefore
                                // become a list of five.
                                MajorTreeData majorTreeData = new MajorTreeData();
                                majorTreeData.setMajorId("");
                                majorTreeData.setName("全部专科");
                                majorTreeDataList.add(0, majorTreeData);
                                //添加一个无专科的
                                MajorTreeData majorTreeData2 = new MajorTreeData();
                                majorTreeData2.setMajorId("-1");
                                majorTreeData2.setName("无专科");
                                majorTreeDataList.add(1, majorTreeData2);

                                all.clear();
                                all.addAll(majorTreeDataList);

                                majorTreeDataSource.clear();
                                majorTreeDataSource.addAll(all);

                                selectDeptOrMajorAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                });

    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {
        getMajorTree();

    }

    @Override
    protected void initView() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title.setText("选择专科");

        // Makes every row match the list width and wrap its content height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_select_dept.setLayoutManager(linearLayoutManager);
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

        rv_select_dept.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        selectDeptOrMajorAdapter = new SelectMajorAdapter(SelectMajorActivity.this, all);
        selectDeptOrMajorAdapter.setOnSelectListener(new SelectMajorAdapter.OnSelectListener() {
            @Override
            public void onClick(boolean isSelect, MajorTreeData majorTreeData, int position) {
                // The tapped row becomes the pending choice and every other row of the current
                // level is cleared. At most one row in all keeps its select flag, and the tapped
                // row's own flag is left untouched here.
                orgSelectData = majorTreeData;
                for (int i = 0; i < all.size(); i++) {
                    if (i != position) {
                        all.get(i).setSelect(false);
                    }

                }
                selectDeptOrMajorAdapter.notifyDataSetChanged();

            }

            // Opens a row's children; getColor on Context needs API 23. The home label turns green
            // to mark a deeper level, and the child rows and the pending choice are cleared so
            // confirm cannot return a row chosen on another level.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClickTitle(String majorName, List<MajorTreeData> majorTreeDataList) {
                iv_home.setBackgroundResource(R.mipmap.px_icon_home);
                tv_home.setTextColor(getColor(R.color.color_green_main));
                for (MajorTreeData item : majorTreeDataList) {
                    item.setSelect(false);
                }
                orgSelectData = null;
                final TextView textView = new TextView(getContext());
                textView.setTextColor(getContext().getResources().getColor(R.color.color_green_main));
                textView.setTextSize(14);
                textView.setText(">" + majorName);
                // The tag records this breadcrumb's position. index is set to 0 together with
                // removeAllViews and to the remaining count after trimming, so it follows the
                // breadcrumb count: with breadcrumbs tagged 0 and 1, the next one gets tag 2.
                textView.setTag(index);
                index++;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Going back to this breadcrumb's level reuses the child list captured
                        // when it was made, first clearing its select flags and the pending
                        // choice.
                        for (MajorTreeData item : majorTreeDataList) {
                            item.setSelect(false);
                        }
                        orgSelectData = null;
                        all.clear();
                        all.addAll(majorTreeDataList);
                        selectDeptOrMajorAdapter.notifyDataSetChanged();

                        int pointIndex = (int) textView.getTag();
                        // Removes every breadcrumb after this one, walking from the end so
                        // removals don't shift positions still to be visited. With tags 0, 1 and
                        // 2, tapping tag 0 removes positions 2 and 1 and sets index to 1.
                        for (int i = ll_unit_name.getChildCount() - 1; i > pointIndex;
                             i--) {
                            ll_unit_name.removeViewAt(i);
                        }
                        index = pointIndex + 1;
                    }
                });
                ll_unit_name.addView(textView);
                all.clear();
                all.addAll(majorTreeDataList);
                selectDeptOrMajorAdapter.notifyDataSetChanged();
            }
        });


        rv_select_dept.setAdapter(selectDeptOrMajorAdapter);


        //确定
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks are needed: orgSelectData is null after any level change, and it can
                // still point at a row whose select flag has since been cleared.
                if (orgSelectData != null && orgSelectData.isSelect()) {
                    Intent intent = new Intent();
                    // The caller reads the chosen row back under the key majorTreeData.
                    intent.putExtra("majorTreeData", orgSelectData);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToast("请选择一个！");
                }


            }
        });

        // The search area and the search text field both open QueryMajorActivity; this class
        // handles no result coming back from it.
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转搜索界面
                QueryMajorActivity.open(SelectMajorActivity.this);
            }
        });
        acet_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QueryMajorActivity.open(SelectMajorActivity.this);    //跳转搜索界面
            }
        });
        // Returns to the top level, needing API 23 for getColor. The gray icon and text mark that
        // no deeper level is open. Top-level flags and the pending choice are cleared, all is
        // refilled from majorTreeDataSource, every breadcrumb is removed and index goes back to 0.
        // If the tree never loaded, all stays empty.
        tv_home.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                //清空之前的选中态
                iv_home.setBackgroundResource(R.mipmap.px_icon_home_gray);
                tv_home.setTextColor(getColor(R.color.text_color_99));
                for (MajorTreeData item : majorTreeDataSource) {
                    item.setSelect(false);
                }
                orgSelectData = null;
                all.clear();
                if (majorTreeDataSource != null && majorTreeDataSource.size() > 0) {

                    all.addAll(majorTreeDataSource);
                    selectDeptOrMajorAdapter.notifyDataSetChanged();
                }

                ll_unit_name.removeAllViews();
                index = 0;


            }
        });

        // Registers this activity with BaseApplication under the name SelectMajorActivity.
        BaseApplication.addDestroyActivity(SelectMajorActivity.this, "SelectMajorActivity");
    }

}
