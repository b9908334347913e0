/*
 * Shows the search results for the keyword held in SearchActivity.SEARCH_KEYWORD as four tabbed
 * pages. The view fields are annotated with @BindView and filled by the matching _ViewBinding
 * class. initView wires the back button and makes the keyword bar reopen SearchActivity. It then
 * fills the parallel fragments and titles lists and gives them to a FragmentStatePagerAdapter, and
 * the TabLayout mirrors that adapter's pages.
 */
package com.brivilio.mycs.ui.activity.search;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.ui.fragment.search.SearchArticleFragment;
import com.brivilio.mycs.ui.fragment.search.SearchCourseFragment;
import com.brivilio.mycs.ui.fragment.search.SearchDoulaFragment;
import com.brivilio.mycs.ui.fragment.search.SearchVideoFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.ll_activity_search_result_show)
    LinearLayout llShow;
    @BindView(R.id.tv_activity_search_result_content)
    TextView tvContent;
    @BindView(R.id.iv_activity_search_result_clean)
    ImageView ivClean;
    @BindView(R.id.tv_activity_search_result_search)
    TextView tvSearch;
    @BindView(R.id.tv_activity_search_back)
    TextView tv_activity_search_back;
    @BindView(R.id.tab_activity_search_result_title)
    TabLayout tabTitle;
    @BindView(R.id.vp_activity_search_result_body)
    ViewPager vpBody;
    /**
     * fragments and titles are parallel lists: index i of titles labels page i of fragments. Both
     * hold four entries, so they must change together, or getPageTitle indexes past the end of
     * titles.
     */
    List<BaseFragment> fragments;
    List<String> titles;
    @Override
    protected int setLayoutId() {
        // The layout whose ids the @BindView annotations above refer to.
        return R.layout.activity_search_result;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tv_activity_search_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is ignored whenever isFastClick() reports true.
                if (isFastClick()) return;
                finish();
            }
        });
        // The keyword comes from a static field on SearchActivity rather than from the Intent, so
        // this shows whatever value that field holds when the view is built.
        tvContent.setText(SearchActivity.SEARCH_KEYWORD);
        llShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing the query opens a new SearchActivity and finishes this screen, so the
                // result page is not left on the back stack beneath it.
                Intent intent = new Intent(SearchResultActivity.this,SearchActivity.class);
                startActivity(intent);
                finish();
            }
        });
        fragments = new ArrayList<>();
        fragments.add(new SearchVideoFragment());
        fragments.add(new SearchCourseFragment());
        fragments.add(new SearchArticleFragment());
        fragments.add(new SearchDoulaFragment());
        titles = new ArrayList<>();
        titles.add("视频");
        titles.add("课程");
        titles.add("文章");
        titles.add("抖喇");
        // The adapter hands back the fragment instances already in the list instead of creating
        // new ones. Position 0 is SearchVideoFragment, 1 SearchCourseFragment, 2
        // SearchArticleFragment and 3 SearchDoulaFragment.
        vpBody.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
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
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // setupWithViewPager makes one tab per adapter page, labelled from getPageTitle, and keeps
        // tab taps and swipes in step; it has to come after setAdapter so the tabs see the four
        // pages.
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
