/*
 * Shows a home page for the id passed in the "check_uid" extra, with a header, a favourite toggle,
 * a QR-code button and three swipeable tabs. onCreate builds the tab fragments first, because
 * initViewPager hands that list to the adapter, and then wires the views and sends the page
 * request. The response fills the header, stores introduction and honours in the Session singleton
 * and sets the favourite icon. Tabs and pages stay in step both ways: checking a radio button
 * moves the ViewPager, and selecting a page recolours and checks the matching button while a
 * cursor image follows the scroll.
 */
package com.brivilio.mycs.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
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
import com.brivilio.mycs.fragment.DynamicFragment;
import com.brivilio.mycs.fragment.IntroductionFragment;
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

public class HomePageEnterPriceActivity extends BaseActivity implements View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {
    /**
     * Holds CaseCenterFragment's simple name; loadMainPager passes it to MainPagerRequest as its
     * first argument.
     */
    public static final String TAG = CaseCenterFragment.class.getSimpleName();

    private TopNavigationBar topNavigationBar;

    /**
     * Created in onCreate and stopped in onDestroy.
     */
    private RequestQueue requestQueue15;
    private ImageLoader imageLoader;

    private String checkUid;

    private FrameLayout collectLayout;
    private ImageView collectIcon;
    /**
     * Null until the page request succeeds; onClick treats null as "no data yet" and ignores
     * favourite clicks, and otherwise reads the uid from it.
     */
    private MainPagerEntity pagerEntity;
    /**
     * QR code value from the response, handed to DialogCodeActivity by the right button; still
     * null if that button is pressed before the response arrives.
     */
    private String perQrCode;
    /**
     * 1 means collected and 0 means not. It is set from the response and, after each successful
     * toggle, to the state that was requested. Any other value leaves the icon as it is.
     */
    private int isCollect;

    private CircleImageView doctorIcon;
    private TextView hospitalName;
    private ImageView hospitalAuthIcon;

    /**
     * 滚动条
     */
    private RadioGroup radioGroup;
    private RadioButton introductionRadio;
    private RadioButton spaceRadio;
    private RadioButton newsRadio;
    /**
     * Kept in page order (0 introduction, 1 space, 2 news), so highlightTab can use a page
     * position directly as a list index.
     */
    private ArrayList<RadioButton> tabRadios = new ArrayList<>();

    private ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ImageView cursorImage;
    /**
     * Distance the cursor moves per tab, as returned by UIUtils.initCursorWidth for three tabs;
     * onPageScrolled multiplies it by the page position.
     */
    private int cursorStep;

    private IntroductionFragment introductionFragment;
    private SpaceVideoFragment spaceVideoFragment;
    private DynamicFragment dynamicFragment;

    private static final int TAB_INDEX_0 = 0;
    private static final int TAB_INDEX_1 = 1;
    private static final int TAB_INDEX_2 = 2;
    private static final int TAB_INDEX_3 = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_pager_enterprise);

        requestQueue15 = Volley.newRequestQueue(this);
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
        // One Bundle instance is set as the arguments of all three fragments, so they all receive
        // the same id and type "2".
        Bundle bundle = new Bundle();
        bundle.putString("check_uid", checkUid);
        bundle.putString("type", "2");

        introductionFragment = new IntroductionFragment();
        introductionFragment.setArguments(bundle);

        spaceVideoFragment = new SpaceVideoFragment();
        spaceVideoFragment.setArguments(bundle);

        dynamicFragment = new DynamicFragment();
        dynamicFragment.setArguments(bundle);

        fragments.add(introductionFragment);
        fragments.add(spaceVideoFragment);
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
        hospitalAuthIcon = (ImageView) findViewById(R.id.hospital_auth);

        // showMainPager touches only the header views and the favourite icon, which are all looked
        // up above this call, so it does not depend on the pager set up below.
        loadMainPager();

        cursorImage = (ImageView) findViewById(R.id.im_cursor);
        // 3 is the tab count; the result drives the cursor position in onPageScrolled.
        cursorStep = UIUtils.initCursorWidth(context, cursorImage, 3);

        initViewPager();
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        introductionRadio = (RadioButton) findViewById(R.id.rb_introduction);
        spaceRadio = (RadioButton) findViewById(R.id.rb_space);
        newsRadio = (RadioButton) findViewById(R.id.rb_news);

        tabRadios.add(introductionRadio);
        tabRadios.add(spaceRadio);
        tabRadios.add(newsRadio);

        radioGroup.setOnCheckedChangeListener(new CheckListener());

        // ViewPager already shows page 0 and reports no selection change for the same item, so the
        // first tab is coloured directly on the next line.
        viewPager.setCurrentItem(0);
        highlightTab(TAB_INDEX_0);
    }

    /**
     * 滚动条高亮显示
     */
    private void highlightTab(int position) {
        // Colours the tab at position green and every other tab gray. For example, position 1
        // colours spaceRadio green and the other two gray. A position outside 0..2 leaves all
        // three gray.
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
        // Each callback dismisses the dialog, so it closes on success and on failure alike.
        showLoadingDialog();
        new MainPagerRequest(TAG, checkUid).send(new BaseDataModel.RequestCallback<MainPagerEntity>() {
            @Override
            public void onSuccess(MainPagerEntity caseCenterEntity) {
                dismissLoadingDialog();
                showMainPager(caseCenterEntity);
                // Assigned after showMainPager runs; showMainPager does not read this field, so
                // the order is harmless.
                pagerEntity = caseCenterEntity;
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

        // The auth badge here is driven by the intent extra "auth_hoc", not by the response. A
        // missing key reads as 0 and hides the badge.
        Bundle bundle = getIntent().getExtras();

        hospitalName.setText(entity.getRealname());

        imageLoader.displayImage(entity.getImgUrl(), doctorIcon, ImageLoaderUtils.getDefaultOptions());

        if (bundle.getInt("auth_hoc", 0) != 0) {
            UIUtils.showView(hospitalAuthIcon);
        } else {
            UIUtils.hideView(hospitalAuthIcon);
        }

        // Introduction and honours go to the Session singleton; nothing else in this class reads
        // them back.
        Session.getInstance().saveIntroduction(entity.getIntroduction(), entity.getHonours());

        isCollect = entity.getIs_collect();
        // SetCollectAsync does its work in onPreExecute, which AsyncTask calls on the calling UI
        // thread from within execute(), so the icon is updated right away. doInBackground does
        // nothing.
        new SetCollectAsync().execute();
    }

    /**
     * ViewPager
     */
    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments);

        // No page is more than two positions from another, so a limit of 4 keeps all three
        // fragments alive once they are created.
        viewPager.setOffscreenPageLimit(4);

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    @Override
    public void onLeftBtnClicked() {
        // fromSplash is inherited from BaseActivity. When it is set, the main screen is opened
        // before this screen finishes.
        if (fromSplash) {
            PageSwitch.openMain(this);
        }
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        // 二维码
        Bundle bundle = new Bundle();
        bundle.putString("code_url", perQrCode);
        launch(DialogCodeActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue created in onCreate before the base class tears down.
        requestQueue15.stop();
        super.onDestroy();
    }

    /**
     * Fragment Adapter
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        /**
         * Refers to the same ArrayList object as the activity's fragments field, not a copy.
         */
        private ArrayList<Fragment> fragments;

        public PagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragmentList) {
            super(fragmentManager);
            fragments = fragmentList;
        }

        public PagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getItemPosition(Object object) {
            // Keeps the default result, so on a data-set change existing pages keep their
            // positions instead of being recreated.
            return super.getItemPosition(object);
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
            // Maps a button id to a page index. setCurrentItem then fires onPageSelected, which
            // checks the same button again. Because that button is already checked, no new change
            // event fires, and the round trip ends there.
            switch (arg1) {
                case R.id.rb_space:
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.rb_introduction:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.rb_news:
                    viewPager.setCurrentItem(2);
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
            // arg0 is the left page index and arg1 the scroll fraction. For example, with
            // cursorStep 120, arg0 1 and arg1 0.5, the margin is 120 + 60 = 180. The int cast
            // truncates any fraction.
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
                    newsRadio.setChecked(true);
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
                // Captures the state at click time; the callback compares against this value, not
                // against whatever isCollect holds when the response arrives.
                final int requested = isCollect;
                // Asks for "1" (collect) only when requested is 0. Any other value, including one
                // that is neither 0 nor 1, asks for "0". The uid is turned into a String by
                // concatenation.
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

            // This is the only work the task does; doInBackground returns null at once.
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
