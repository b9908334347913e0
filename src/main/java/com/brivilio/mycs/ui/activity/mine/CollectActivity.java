/*
 * Shows the user's saved items as four swipeable tabs, each backed by a fragment that supports
 * selection and deletion. The title bar's right button toggles an edit mode: it relabels itself,
 * shows or hides a bottom bar, and pushes the new mode to every fragment. Select-all and delete
 * from that bar likewise go to all four fragments, not just the visible one, and delete first asks
 * for confirmation in a dialog. The fragments list is shared between these click handlers and the
 * pager adapter, which keeps it pointed at the fragments the pager really uses.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.BaseDelFragment;
import com.brivilio.mycs.ui.fragment.mine.ArticleCollectFragment;
import com.brivilio.mycs.ui.fragment.mine.CourseCollectFragment;
import com.brivilio.mycs.ui.fragment.mine.DoulaCollectFragment;
import com.brivilio.mycs.ui.fragment.mine.VideoCollectFragment;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity {

    @BindView(R.id.tdv_activity_collect_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.tab_activity_collect_title)
    TabLayout tabTitle;
    @BindView(R.id.vp_activity_collect_body)
    ViewPager vpBody;
    @BindView(R.id.ll_activity_collect_del)
    LinearLayout llDel;
    @BindView(R.id.tv_activity_collect_all)
    TextView tvAll;
    @BindView(R.id.tv_activity_collect_del)
    TextView tvDel;

    /**
     * Index-aligned with titles, and its order is the tab order; the adapter may replace entries
     * with restored instances, so the handlers must always read through this list.
     */
    List<BaseDelFragment> fragments;
    List<String> titles;
    /**
     * Flipped only by the title button; the same value is sent to every fragment each time it
     * changes.
     */
    boolean isDelMode;
    /**
     * Kept as a field so the dialog's own callbacks can dismiss it; each delete tap replaces it
     * with a new dialog.
     */
    AnswerDialog answerDialog;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initView() {
        // Starts out of edit mode, matching the bottom bar being hidden and the button reading
        // "编辑".
        isDelMode=false;
        tdvTitle.setTitle("收藏");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        tdvTitle.getTvRight().setText("编辑");
        tdvTitle.getTvRight().setTextColor(Color.parseColor("#20973A"));
        tdvTitle.getLlRight().setVisibility(View.VISIBLE);
        tdvTitle.getLlRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without this guard a quick double tap would toggle twice and end up back in the
                // starting mode.
                if (BaseActivity.isFastClick()) {
                    return;
                }
                // For example, tapping from false sets true, relabels the button "取消", shows the
                // bar, and calls setItemMode(true) on all four fragments; tapping again reverses
                // each step.
                isDelMode = !isDelMode;
                if(isDelMode){
                    tdvTitle.getTvRight().setText("取消");
                    llDel.setVisibility(View.VISIBLE);
                }else{
                    tdvTitle.getTvRight().setText("编辑");
                    llDel.setVisibility(View.GONE);
                }
                // fragments is filled further down in initView, and this loop runs only on a
                // click, so the list already holds all four entries by then.
                for(BaseDelFragment fragment:fragments){
                    fragment.setItemMode(isDelMode);
                }
            }
        });

        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseActivity.isFastClick()) {
                    return;
                }
                // Every fragment selects all of its items, so a later delete covers all four tabs
                // at once.
                for (BaseDelFragment fragment : fragments) {
                    fragment.selectAll();
                }
            }
        });

        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseActivity.isFastClick()) {
                    return;
                }
                // A new dialog is built on every tap, and it replaces the previous one in
                // answerDialog.
                answerDialog=new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                    @Override
                    public void cancelCallback() {
                        answerDialog.dismiss();
                    }

                    @Override
                    public void sureCallback() {
                        // Each fragment deletes its own selection; edit mode is left on
                        // afterwards, so the bar stays visible.
                        for (BaseDelFragment fragment : fragments) {
                            fragment.delItem();
                        }
                        answerDialog.dismiss();
                    }
                });
                answerDialog.setContent("确定取消收藏所选中的课程/视频/文章/抖喇？");
                answerDialog.show();
            }
        });

        // fragments and titles are filled in the same order, so position 1 pairs
        // CourseCollectFragment with titles.get(1), and so on for all four.
        fragments=new ArrayList<>();
        titles=new ArrayList<>();
        fragments.add(new VideoCollectFragment());
        fragments.add(new CourseCollectFragment());
        fragments.add(new ArticleCollectFragment());
        fragments.add(new DoulaCollectFragment());
        titles.add("视频");
        titles.add("课程");
        titles.add("文章");
        titles.add("抖喇");
        // Edit, select-all and delete tell every tab's fragment: all four are kept alive.
        vpBody.setOffscreenPageLimit(fragments.size());
        vpBody.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After recreation the pager may hand back a restored fragment instead of calling
                // getItem, so the list is pointed at whichever instance is actually shown.
                Object item = super.instantiateItem(container, position);
                // The cast holds because getItem only ever hands out entries of this list; keeping
                // the list current lets the edit, select-all and delete handlers reach the
                // restored fragment.
                fragments.set(position, (BaseDelFragment) item);
                return item;
            }

            @Override
            public int getCount() {
                // Fixed at four here, since the list's size never changes after setup.
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance rather than creating a new one, so the list and
                // the pager share the same objects.
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Supplies the tab labels once the TabLayout is linked to the pager.
                return titles.get(position);
            }
        });

        // Builds one tab per page, labelled from getPageTitle, and keeps the selected tab and the
        // visible page in step.
        tabTitle.setupWithViewPager(vpBody);
        tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }
}
