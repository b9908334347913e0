/*
 * Shows a mall search screen for the category picked by the "index" intent extra, with video,
 * course and sop search fragments in a ViewPager. A RadioGroup and a sliding cursor image stay in
 * step with the pager. The activity and the pager adapter share a single fragments list, indexed
 * by page position. The search button sends the typed keyword to the fragment on the current page.
 * The type popup sends a status id plus the keyword to that same fragment. Each path ends with
 * refresh(true). Tapping a detail launches a detail screen with the item id.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.entity.SearchMallCategoryEntity;
import com.brivilio.mycs.fragment.BaseSearchFragment;
import com.brivilio.mycs.fragment.SearchCourseFragment;
import com.brivilio.mycs.fragment.SearchSopFragment;
import com.brivilio.mycs.fragment.SearchVideoFragment;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.popupWindows.MallTypePop;

import java.util.ArrayList;

/**
 * 商城搜索界面
 */
public class SearchMallActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener,
        TopNavigationBar.OnRightBtnClickedListener {


    private static final String TAG = SearchMallActivity.class.getSimpleName();

    /**
     * Values of the "index" intent extra that onCreate switches on; only the first three set a
     * title and a category type.
     */
    private static final int INDEX_MEDICINE = 0;
    private static final int INDEX_BIOSCIENCE = 1;
    private static final int INDEX_COLLEGE = 2;
    private static final int INDEX_EXTRA = 3;

    private TopNavigationBar navigationBar;
    private EditText searchInput;

    private RelativeLayout searchLayout;
    private Button searchButton;

    /**
     * 导航栏的游标
     */
    private ImageView cursorImage;
    /**
     * 游标切换的偏移量
     */
    private int cursorWidth;

    /**
     * ViewPager导航栏
     */
    private RadioGroup categoryGroup;
    /**
     * 三个radio，用于通过ViewPager切换改变RadioGroup选中项
     */
    private RadioButton videoRadio, courseRadio, sopRadio;

    /**
     * 传入的分类数据，用于携带传给Fragment
     */
    private SearchMallCategoryEntity categoryEntity=new SearchMallCategoryEntity();

    /**
     * ViewPager的页面状态，用于被判断到切换至哪个Fragment
     */
    private final int tabVideo=0,tabCourse=1,tabSop=2;

    /**
     * ViewPager加载的Fragment数据
     */
    private ArrayList<BaseSearchFragment> fragments=new ArrayList<BaseSearchFragment>();
    /**
     * 当前选中的Fragment
     */
    private BaseSearchFragment currentFragment;
    /**
     * 加载Fragment的ViewPager
     */
    private ViewPager viewPager;

    /**
     * 搜索类型
     */
    private MallTypePop typePop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_mall);

        navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setLeftBtnOnClickedListener(this);
        navigationBar.setRightBtnOnClickedListener(this);

        // A missing extra falls back to 0, the medicine case; INDEX_EXTRA and any unmatched value
        // set no title and no type here.
        switch (getIntent().getIntExtra("index", 0)) {
            case INDEX_MEDICINE:
                navigationBar.setTitle(getString(R.string.medicine));
                categoryEntity.getCategoryEntity().setType("yixue");
                break;
            case INDEX_BIOSCIENCE:
                navigationBar.setTitle(getString(R.string.bioscience));
                categoryEntity.getCategoryEntity().setType("shengmingkexue");
                break;
            case INDEX_COLLEGE:
                navigationBar.setTitle(getString(R.string.college));
                categoryEntity.getCategoryEntity().setType("wuyouxueyuan");
                break;
            case INDEX_EXTRA:
                break;
        }

        searchLayout = (RelativeLayout) findViewById(R.id.search_layout);
        searchButton = (Button) findViewById(R.id.Search_btn);
        searchInput = (EditText) findViewById(R.id.input_edt);

        // One Bundle, holding the same category entity, is given to all three fragments, so each
        // starts with start_request true and the type chosen by the switch above, which therefore
        // has to run first.
        Bundle bundle=new Bundle();
        bundle.putBoolean("start_request",true);
        bundle.putParcelable("category",categoryEntity);
        BaseSearchFragment videoFragment=new SearchVideoFragment();
        videoFragment.setArguments(bundle);
        BaseSearchFragment courseFragment=new SearchCourseFragment();
        courseFragment.setArguments(bundle);
        BaseSearchFragment sopFragment=new SearchSopFragment();
        sopFragment.setArguments(bundle);

        // The insertion order must match tabVideo, tabCourse and tabSop (0, 1, 2), because the
        // adapter, search(), the popup and onPageSelected all index this list by page position.
        fragments.add(videoFragment);
        fragments.add(courseFragment);
        fragments.add(sopFragment);

        cursorImage = (ImageView) findViewById(R.id.video_categroy_cursor_im);
        // cursorWidth is the per-tab step for three tabs; onPageScrolled multiplies it to place
        // the cursor.
        cursorWidth =UIUtils.initCursorWidth(this,cursorImage, 3);

        // The pager has to exist before the radio listener and setCurrentItem below, because both
        // use viewPager.
        initViewPager();

        categoryGroup = (RadioGroup) findViewById(R.id.video_categroy_rg);
        videoRadio = (RadioButton) findViewById(R.id.video_rb);
        courseRadio = (RadioButton) findViewById(R.id.course_rb);
        sopRadio = (RadioButton) findViewById(R.id.sop_rb);
        categoryGroup.setOnCheckedChangeListener(new CheckListener());

        //默认选择视频搜索
        viewPager.setCurrentItem(tabVideo);
        // currentFragment is set here for the first page; from then on onPageSelected keeps it
        // updated.
        currentFragment=fragments.get(tabVideo);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    /**
     * The adapter gets the activity's own fragments list rather than a copy, so its write-backs in
     * instantiateItem are seen everywhere else.
     */
    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.video_categroy_view_pager);
        MessagePagerAdapter adapter =new MessagePagerAdapter(this.getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    /**
     * An empty keyword is ignored; otherwise the keyword goes to the fragment at the pager's
     * current position, which is then refreshed with true.
     */
    public void search() {
        String keyword = getTextOf(searchInput);

        if (!TextUtils.isEmpty(keyword) ){
            int index=viewPager.getCurrentItem();
            BaseSearchFragment fragment=fragments.get(index);
            fragment.onKeywordChanged(keyword);
            fragment.refresh(true);
        }
    }

    /**
     * The popup is built only once, on first use, so its top offset is measured then. For example,
     * a 120 px search layout, a 96 px navigation bar and a 20 px margin_ten give 236. Later calls
     * reuse the same popup and the same offset.
     */
    private void showTypePop() {
        if (typePop == null) {
            int top = searchLayout.getHeight() + navigationBar.getHeight() + getResources().getDimensionPixelSize(R.dimen.margin_ten);
            typePop = new MallTypePop(this, top);
            typePop.setOnTypeCheckListener(new MallTypePop.OnTypeCheckListener() {
				// Unlike search(), this passes the keyword even when it is empty. The chosen
				// status id is applied first, then the keyword, then the current page's fragment
				// is refreshed.
				@Override
				public void onTypeChecked(String id) {
                    int index=viewPager.getCurrentItem();
                    BaseSearchFragment fragment= fragments.get(index);
                    fragment.onStatusChanged(id);
                    fragment.onKeywordChanged(getTextOf(searchInput));
					fragment.refresh(true);
				}
			});
        }
        typePop.showBelow(searchLayout);
    }

    /**
     * The item type picks the detail screen and the extra key. An unknown or null type opens
     * nothing, since each check calls equals on the literal.
     */
    private void openDetail(MallItemEntity entity){
        String type = entity.getType();
        if ("video".equals(type)) {
            startDetail(VideoDetailActivity.class, "video_id", entity.getId());
        } else if ("course".equals(type)) {
            startDetail(CourseDetailActivity.class, "course_id", entity.getId());
        } else if ("sop".equals(type)) {
            startDetail(SopDetailActivity.class, "sop_id", entity.getId());
        }
    }

    /**
     * Every detail launch adds videoDetailFromType = 1 alongside the id extra.
     */
    private void startDetail(Class<?> clazz, String name, String value) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra(name, value);
        intent.putExtra("videoDetailFromType", 1);
        startActivity(intent);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }
    /**
     * Stores a non-empty keyword on the shared category entity only; it neither passes it to a
     * fragment nor refreshes.
     */
    public void search(View view){
    	String keyword = getTextOf(searchInput);
        if (!TextUtils.isEmpty(keyword) ) {
            categoryEntity.setKeyword(keyword);
        }
    }
    @Override
    public void onRightBtnClicked() {
        showTypePop();
    }

    /**
     * Serves fragments straight from the list it was given; position has to lie between 0 and the
     * list size minus one.
     */
    private class MessagePagerAdapter extends FragmentPagerAdapter {

        private ArrayList<BaseSearchFragment> fragments;

        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public MessagePagerAdapter(FragmentManager fm, ArrayList<BaseSearchFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public int getCount() {

            return fragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The manager may hand back a restored instance, so keep the shared list in step.
            BaseSearchFragment fragment = (BaseSearchFragment) super.instantiateItem(container, position);
            // Because this list is the activity's own, the instance stored here is also what
            // search(), the popup listener and onPageSelected read by index.
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {

            return super.getItemPosition(object);
        }
    }

    /**
     * Maps each radio id to its page and ignores other ids; onPageSelected then checks that same
     * radio again.
     */
    private class CheckListener implements RadioGroup.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(RadioGroup arg0, int arg1) {

            MycsLog.debug("--- OnChecked---  arg1 = " + arg1);
            switch(arg1){
                case R.id.video_rb:
                    viewPager.setCurrentItem(tabVideo);
                    break;
                case R.id.course_rb:
                    viewPager.setCurrentItem(tabCourse);
                    break;
                case R.id.sop_rb:
                    viewPager.setCurrentItem(tabSop);
                    break;
            }
        }

    }

    /**
     * ViewPager滑动设监听,滑动ViewPager时改变游标和Radio选中项
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        /**
         * The cursor's left margin is cursorWidth times (position + offset). With cursorWidth 240,
         * scrolling halfway from page 1 (arg0 1, arg1 0.5) gives 240 + 120 = 360 px.
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            LinearLayout.LayoutParams cursorParams = (LinearLayout.LayoutParams) cursorImage.getLayoutParams();
            cursorParams.leftMargin = (int) (cursorWidth * arg0 + cursorWidth * arg1);
            cursorImage.setLayoutParams(cursorParams);
        }

        /**
         * Every page selection, by swipe or by radio, checks the matching radio, makes that page's
         * fragment current and refreshes it with true. Returning to a tab therefore reloads it,
         * and positions outside 0 to 2 are ignored.
         */
        @Override
        public void onPageSelected(int arg0) {
            switch(arg0) {
                case tabVideo:
                    videoRadio.setChecked(true);
                    currentFragment=fragments.get(tabVideo);
                    currentFragment.refresh(true);
                    break;
                case tabCourse:
                    courseRadio.setChecked(true);
                    currentFragment=fragments.get(tabCourse);
                    currentFragment.refresh(true);
                    break;
                case tabSop:
                    sopRadio.setChecked(true);
                    currentFragment=fragments.get(tabSop);
                    currentFragment.refresh(true);
                    break;
            }
        }
    }
}
