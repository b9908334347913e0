/*
 * Shows a home page for the id in the "check_uid" extra, with a header, a favourite toggle, a
 * QR-code button and five swipeable tabs. Fragments are built first with one shared argument
 * Bundle of type "1". Views and the pager come next, and the page request is sent last, because
 * showMainPager changes the adapter, the tab list and the cursor step. When the response has
 * getIsAcademy() == 1, the department tab, its divider and its fragment are removed and every page
 * is recreated. That leaves four tabs, and the dynamic page moves from index 4 to 3. Tabs and
 * pages stay in step through CheckListener and MyPageChangeListener.
 */
package com.brivilio.mycs.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.MainPagerEntity;
import com.brivilio.mycs.fragment.CaseCenterFragment;
import com.brivilio.mycs.fragment.DepartmentFragment;
import com.brivilio.mycs.fragment.DynamicFragment;
import com.brivilio.mycs.fragment.IntroductionFragment;
import com.brivilio.mycs.fragment.ProfessorFragment;
import com.brivilio.mycs.fragment.SpaceVideoFragment;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.AddCollectRequest;
import com.brivilio.mycs.http.request.MainPagerRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

/**
 * 医院主页
 */
public class HomePageHospitalActivity extends BaseActivity implements View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {
    /**
     * Holds CaseCenterFragment's simple name; it is passed to MainPagerRequest in loadMainPager.
     */
    public static final String TAG = CaseCenterFragment.class.getSimpleName();

    /**
     * Created in onCreate and stopped in onDestroy.
     */
    private RequestQueue requestQueue16;
    private ImageLoader imageLoader;

    private TopNavigationBar topNavigationBar;

    private String checkUid;

    private FrameLayout collectLayout;
    private ImageView collectIcon;
    /**
     * Null until the page request succeeds; favourite clicks are ignored while it is null.
     */
    private MainPagerEntity pagerEntity;
    private String perQrCode;
    /**
     * Favourite state: 1 collected, 0 not. It is set from the response and after each successful
     * toggle; other values leave the icon unchanged in SetCollectAsync.
     */
    private int isCollect;

    private CircleImageView doctorIcon;
    private TextView hospitalName;
    private TextView levelText;
    private ImageView hospitalAuthIcon;

    /**
     * 滚动条
     */
    private RadioGroup radioGroup;
    private RadioButton introductionRadio;
    private RadioButton spaceRadio;
    private RadioButton professorRadio;
    private RadioButton dynamicRadio;
    private RadioButton departRadio;
    /**
     * Same order as fragments: introduction, space, professor, depart, dynamic. In academy mode
     * both lists drop their index-3 entry, so they stay aligned at four items.
     */
    private ArrayList<RadioButton> tabRadios = new ArrayList<>();

    private ViewPager viewPager;
    /**
     * Kept as a field so showMainPager can call notifyDataSetChanged after removing a page.
     */
    private PagerAdapter adapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ImageView cursorImage;
    /**
     * Computed for five tabs in initViews and recomputed for four in academy mode.
     */
    private int cursorStep;

    private IntroductionFragment introductionFragment;
    private SpaceVideoFragment spaceVideoFragment;
    private ProfessorFragment professorFragment;
    private DynamicFragment dynamicFragment;
    private DepartmentFragment departmentFragment;

    private static final int TAB_INDEX_0 = 0;
    private static final int TAB_INDEX_1 = 1;
    private static final int TAB_INDEX_2 = 2;
    private static final int TAB_INDEX_3 = 3;
    private static final int TAB_INDEX_4 = 4;
    private static final int TAB_INDEX_5 = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_pager_hospital);

        requestQueue16 = Volley.newRequestQueue(this);
        imageLoader = ImageLoaderUtils.getImageLoader(context);

        // getString with a default yields an empty string when the extra is absent.
        checkUid = getIntent().getExtras().getString("check_uid", "");

        initFragments();
        initViews();
    }

    /**
     * 初始化各标签页的Fragment
     */
    private void initFragments() {
        // One Bundle instance is shared as arguments by all five fragments.
        Bundle bundle = new Bundle();
        bundle.putString("check_uid", checkUid);
        bundle.putString("type", "1");

        introductionFragment = new IntroductionFragment();
        introductionFragment.setArguments(bundle);

        spaceVideoFragment = new SpaceVideoFragment();
        spaceVideoFragment.setArguments(bundle);

        professorFragment = new ProfessorFragment();
        professorFragment.setArguments(bundle);

        departmentFragment = new DepartmentFragment();
        departmentFragment.setArguments(bundle);

        dynamicFragment = new DynamicFragment();
        dynamicFragment.setArguments(bundle);

        // Index 3 must be departmentFragment, because showMainPager removes it by position with
        // fragments.remove(3).
        fragments.add(introductionFragment);
        fragments.add(spaceVideoFragment);
        fragments.add(professorFragment);
        fragments.add(departmentFragment);
        fragments.add(dynamicFragment);
    }

    private void initViews() {
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setRightBtnOnClickedListener(this);

        collectLayout = (FrameLayout) findViewById(R.id.collect_fl);
        collectLayout.setOnClickListener(this);
        collectIcon = (ImageView) findViewById(R.id.collect_iv);

        doctorIcon = (CircleImageView) findViewById(R.id.doctor_icon);
        hospitalName = (TextView) findViewById(R.id.hospital_name);
        levelText = (TextView) findViewById(R.id.level);
        hospitalAuthIcon = (ImageView) findViewById(R.id.hospital_auth);

        cursorImage = (ImageView) findViewById(R.id.im_cursor);
        // 5 is the tab count. The result is replaced in academy mode.
        cursorStep = UIUtils.initCursorWidth(context, cursorImage, 5);

        initViewPager();
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        introductionRadio = (RadioButton) findViewById(R.id.rb_introduction);
        spaceRadio = (RadioButton) findViewById(R.id.rb_space);
        professorRadio = (RadioButton) findViewById(R.id.rb_professor);
        departRadio = (RadioButton) findViewById(R.id.rb_depart);
        dynamicRadio = (RadioButton) findViewById(R.id.rb_dynamic);

        tabRadios.add(introductionRadio);
        tabRadios.add(spaceRadio);
        tabRadios.add(professorRadio);
        tabRadios.add(departRadio);
        tabRadios.add(dynamicRadio);

        radioGroup.setOnCheckedChangeListener(new CheckListener());

        // ViewPager already shows page 0 and fires no selection event for it, so the first tab is
        // highlighted directly.
        viewPager.setCurrentItem(0);
        highlightTab(TAB_INDEX_0);

        // Sent last because showMainPager uses adapter, tabRadios and cursorImage, which must all
        // exist by then.
        loadMainPager();
    }

    /**
     * 滚动条高亮显示
     */
    private void highlightTab(int position) {
        for (int i = 0; i < tabRadios.size(); i++) {
            if (i != position) {
                tabRadios.get(i).setTextColor(getResources().getColor(R.color.text_gray_darker));
            } else {
                tabRadios.get(i).setTextColor(getResources().getColor(R.color.main_color_green));
            }
        }
    }

    /**
     * Load the Main Pager Page Data
     */
    private void loadMainPager() {
        showLoadingDialog();
        new MainPagerRequest(TAG, checkUid).send(new BaseDataModel.RequestCallback<MainPagerEntity>() {
            @Override
            public void onSuccess(MainPagerEntity caseCenterEntity) {
                dismissLoadingDialog();
                // Set before showMainPager, so the favourite button works as soon as the header is
                // filled.
                pagerEntity = caseCenterEntity;
                showMainPager(caseCenterEntity);
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                showToast(msg, false);
            }
        });
    }

    /**
     * 显示主页面数据
     */
    private void showMainPager(MainPagerEntity entity) {
        perQrCode = entity.getPerQrCode();

        hospitalName.setText(entity.getRealname());
        levelText.setText(entity.getLevelStr());

        imageLoader.displayImage(entity.getImgUrl(), doctorIcon, ImageLoaderUtils.getDefaultOptions());

        // Unlike the intent-driven badge, this one follows the response's platform auth value; 0
        // hides it.
        if (entity.getPlatformAuth() != 0) {
            UIUtils.showView(hospitalAuthIcon);
        } else {
            UIUtils.hideView(hospitalAuthIcon);
        }

        Session.getInstance().saveIntroduction(entity.getIntroduction(), entity.getHonours());

        isCollect = entity.getIs_collect();
        // SetCollectAsync sets the icon in onPreExecute, which runs on this UI thread during
        // execute(); its background step is empty.
        new SetCollectAsync().execute();

        // 学院主页不显示科室标签
        if (entity.getIsAcademy() == 1) {
            departRadio.setVisibility(View.GONE);
            // Removing the button keeps tabRadios indices equal to page indices, so
            // highlightTab(3) colours the dynamic tab once the department page is gone.
            tabRadios.remove(departRadio);
            findViewById(R.id.lly_depart_line).setVisibility(View.GONE);
            // Redone for four tabs, so onPageScrolled spaces the cursor to match the narrower tab
            // row.
            cursorStep = UIUtils.initCursorWidth(context, cursorImage, 4);
            topNavigationBar.setTitle("学院主页");
            introductionRadio.setText("学院简介");
            introductionFragment.setIntroductionTitle("学院简介");
            // Removes departmentFragment, which sits at index 3 by initFragments order. The
            // adapter holds this same list, so its count drops from 5 to 4.
            fragments.remove(3);
            // Because getItemPosition returns POSITION_NONE, every page is destroyed and recreated
            // from the shortened list, so each index maps to its new fragment.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * ViewPager
     */
    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        adapter = new PagerAdapter(getSupportFragmentManager(), fragments);

        // With five pages the farthest distance is 4, so this limit keeps every fragment alive
        // once it is created.
        viewPager.setOffscreenPageLimit(4);

        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    @Override
    public void onLeftBtnClicked() {
        // fromSplash comes from BaseActivity. When it is set, the main screen is opened before
        // this screen finishes.
        if (fromSplash) {
            PageSwitch.openMain(this);
        }
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        // 二维码
        Bundle bundle = new Bundle();
        // perQrCode is still null if this is pressed before the page response arrives.
        bundle.putString("code_url", perQrCode);
        launch(DialogCodeActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue created in onCreate.
        requestQueue16.stop();
    }

    /**
     * Fragment Adapter
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Same ArrayList object as the activity's fragments field, so removals made there are seen
         * here.
         */
        private ArrayList<Fragment> fragments;

        public PagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragmentList) {
            super(fragmentManager);
            fragments = fragmentList;
        }

        public PagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * 返回POSITION_NONE，使notifyDataSetChanged后页面重新创建
         */
        @Override
        public int getItemPosition(Object object) {
            // A page is removed from the middle of the list in academy mode. Reporting every item
            // as gone makes the pager drop the old fragments at their old positions instead of
            // keeping them there.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int index) {
            return fragments.get(index);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    /**
     * Click Listener For Control RadioGroup.
     */
    private class CheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup arg0, int arg1) {
            MycsLog.debug("--- OnChecked---  arg1 = " + arg1);
            // Maps a button id to a page index. In academy mode only four pages remain, so
            // rb_dynamic's index 4 is past the end; ViewPager clamps it to 3, which then holds the
            // dynamic page. Re-checking from onPageSelected fires no new event because the button
            // is already checked.
            switch (arg1) {
                case R.id.rb_space:
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.rb_introduction:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.rb_professor:
                    viewPager.setCurrentItem(2);
                    break;
                case R.id.rb_dynamic:
                    viewPager.setCurrentItem(4);
                    break;
                case R.id.rb_depart:
                    viewPager.setCurrentItem(3);
                    break;
            }
        }
    }

    /**
     * Page Change Listener.
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            // The cast requires the cursor's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) cursorImage
                    .getLayoutParams();
            // For example, with cursorStep 90, arg0 2 and arg1 0.5, the margin is 180 + 45 = 225;
            // the int cast truncates any fraction.
            lp.leftMargin = (int) (cursorStep * arg0 + cursorStep * arg1);
            cursorImage.setLayoutParams(lp);
        }

        @Override
        public void onPageSelected(int arg0) {
            highlightTab(arg0);
            switch (arg0) {
                case TAB_INDEX_0:
                    introductionRadio.setChecked(true);
                    break;
                case TAB_INDEX_1:
                    spaceRadio.setChecked(true);
                    break;
                case TAB_INDEX_2:
                    professorRadio.setChecked(true);
                    break;
                case TAB_INDEX_3:
                    // Read from tabRadios instead of naming departRadio, because index 3 is
                    // departRadio with five tabs but dynamicRadio in academy mode.
                    tabRadios.get(TAB_INDEX_3).setChecked(true);
                    break;
                case TAB_INDEX_4:
                    // Reached only with five pages; in academy mode the last index is 3.
                    dynamicRadio.setChecked(true);
                    break;
            }
        }
    }


    /**
     * 收藏逻辑判断
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.collect_fl:
                if (pagerEntity == null) {
                    break;
                }
                // Captures the state at click time for the callback to compare against.
                final int requested = isCollect;
                // Sends "1" only when requested is 0, and "0" for any other value. The uid becomes
                // a String by concatenation.
                new AddCollectRequest("TAG", "5", pagerEntity.getUid() + "",
                        requested == 0 ? "1" : "0").send(
                        new BaseDataModel.RequestCallback<String>() {
                            @Override
                            public void onSuccess(String collect) {
                                // State changes only on success. On failure the icon and isCollect
                                // stay as they were.
                                if (requested == 1) {
                                    Toast.makeText(getApplication(), "取消收藏成功", Toast.LENGTH_SHORT).show();
                                    collectIcon.setImageResource(R.drawable.bg_collect_homepage_def);
                                    isCollect = 0;
                                } else if (requested == 0) {
                                    Toast.makeText(getApplication(), "收藏成功", Toast.LENGTH_SHORT).show();
                                    collectIcon.setImageResource(R.drawable.bg_collect_homepage_sel);
                                    isCollect = 1;
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                                Toast.makeText(getApplication(), "收藏失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
        }
    }

    /**
     * 收藏状态
     */
    private class SetCollectAsync extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the UI thread inside execute(); doInBackground below does nothing.
            if (isCollect == 1) {
                collectIcon.setImageResource(R.drawable.bg_collect_homepage_sel);
            } else if (isCollect == 0) {
                collectIcon.setImageResource(R.drawable.bg_collect_homepage_def);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }

}
