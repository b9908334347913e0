/*
 * Shows the user's history in four tabs, one per history fragment, each a BaseDelFragment hosted
 * in a ViewPager that is linked to a TabLayout. fragments and titles are parallel lists indexed by
 * tab position. The clear action in the title bar uses the selected tab's index to pick both the
 * title shown in the confirmation dialog and the fragment whose delAll runs on confirm. The pager
 * adapter writes the fragment it actually instantiates back into fragments, so that list points at
 * the live instances.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.BaseDelFragment;
import com.brivilio.mycs.ui.fragment.mine.ArticleHistoryFragment;
import com.brivilio.mycs.ui.fragment.mine.CourseHistoryFragment;
import com.brivilio.mycs.ui.fragment.mine.DoulaHistoryFragment;
import com.brivilio.mycs.ui.fragment.mine.VideoHistoryFragment;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录
 */
public class HistoryActivity extends BaseActivity {

    @BindView(R.id.tdv_activity_history_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.tab_activity_history_title)
    TabLayout tabTitle;
    @BindView(R.id.vp_activity_history_body)
    ViewPager vpBody;

    /**
     * Kept as a field so the dialog's own callbacks can dismiss it; a new dialog is built on each
     * accepted tap.
     */
    AnswerDialog answerDialog;
    List<BaseDelFragment> fragments;
    List<String> titles;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tdvTitle.setTitle("历史记录");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        tdvTitle.getTvRight().setText("清空");
        tdvTitle.getTvRight().setTextColor(Color.parseColor("#20973A"));
        // The right side of the title bar is made visible and becomes the clear-all action.
        tdvTitle.getLlRight().setVisibility(View.VISIBLE);
        tdvTitle.getLlRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps rejected by isFastClick open no dialog.
                if(isFastClick()){
                    return;
                }
                answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                    @Override
                    public void cancelCallback() {
                        answerDialog.dismiss();
                    }

                    // The selected tab position indexes fragments, which instantiateItem keeps in
                    // step with the pager, so delAll reaches the fragment on screen.
                    @Override
                    public void sureCallback() {
                        //清空全部历史记录
                        fragments.get(tabTitle.getSelectedTabPosition()).delAll();
                        answerDialog.dismiss();
                    }
                });
                // The selected tab's title is inserted in the confirmation text; Html.fromHtml
                // turns the font tag into a green span matching the action's color.
                Spanned spanned = Html.fromHtml("确定清空“<font color=#20973A>"+titles.get(tabTitle.getSelectedTabPosition())+"</font>”的历史记录");
                answerDialog.setContext(spanned);
                answerDialog.setSureText("确定清空");
                answerDialog.show();
            }
        });
        // Order matters: index i of fragments must match index i of titles, since both the pager
        // and the clear action look them up by position.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        fragments.add(new VideoHistoryFragment());
        fragments.add(new CourseHistoryFragment());
        fragments.add(new ArticleHistoryFragment());
        fragments.add(new DoulaHistoryFragment());
        titles.add("视频");
        titles.add("课程");
        titles.add("文章");
        titles.add("抖喇");
        vpBody.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                // After recreation the adapter may return a fragment restored from saved state
                // rather than the one in the list; storing it keeps fragments pointing at the
                // attached instance.
                fragments.set(position, (BaseDelFragment) item);
                return item;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Tab labels come from getPageTitle, and tab selection stays in sync with the pager's
        // current page.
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
    protected void OnDestroy() {

    }
}
