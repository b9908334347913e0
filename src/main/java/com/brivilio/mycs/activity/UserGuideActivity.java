/*
 * Shows a swipeable set of full-screen guide images with a row of indicator dots, and shows the
 * enter button only on the last page. initView builds the image pages, the pager adapter and the
 * dots, and wires PageChangeListener so that each page change moves the checked dot and toggles
 * the button. On the first launch after install it also sends device information once, clearing
 * the first-install preference only when the server answers successfully. The button opens the
 * main screen unless the caller passed is_to_main_activity as false, and finishes this screen in
 * both cases.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.MachineInfo;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.InstallFirstRequest;
import com.brivilio.mycs.service.CacheVideoService3;
import com.brivilio.mycs.util.AppUtil;
import com.brivilio.mycs.util.PreferenceUtils;
import com.brivilio.mycs.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用来显示引导图片
 */
public class UserGuideActivity extends BaseActivity {

    private static final String TAG = UserGuideActivity.class.getSimpleName();
    /**
     * Must equal the length of drawableRes in createGuidePages, which has 4 entries. A larger
     * value indexes past that array.
     */
    private static final int PAGE_COUNT = 4;
    private LinearLayout indicatorLayout;
    private ViewPager viewPager;
    private ImageView[] indicatorDots;
    private Button accessButton;
    /**
     * Index of the page whose dot is currently checked.
     */
    private int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_guide);

        initView();

    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        indicatorLayout = (LinearLayout) findViewById(R.id.indicator_layout);
        accessButton = (Button) findViewById(R.id.access_btn);

        accessButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The extra defaults to true, so callers that omit it are sent on to the main
                // screen.
                if (getIntent().getBooleanExtra("is_to_main_activity", true)) {
                    if (App.getInstance().isLogin()) {
                        boolean active = AppUtil.isServiceRunning(context,
                                "com.brivilio.mycs.service.CacheVideoService3");
                        // The video cache service is started only for a logged-in user, only when
                        // it is not already running, and only when VideoCacheDao counts at least
                        // one active entry.
                        int count = VideoCacheDao.getInstance().countActive();
                        if (!active && count != 0) {
                            CacheVideoService3.startCacheService(context);
                        }
                    }
                    PageSwitch.openMain(UserGuideActivity.this);
                }
                finish();
            }
        });

        List<View> pages = createGuidePages();
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(pages);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setOnPageChangeListener(new PageChangeListener());

        initIndicators(PAGE_COUNT);

        // The flag defaults to true and is cleared only in onSuccess, so a failed upload is sent
        // again the next time this screen opens.
        boolean isFirstInstall = PreferenceUtils.getBoolean(context, "is_first_install_app", true);
        if (isFirstInstall) {
            // 上传设备信息
            MachineInfo machineInfo = new MachineInfo(context);
            InstallFirstRequest installFirstRequest = new InstallFirstRequest(TAG, machineInfo);
            installFirstRequest.send(new BaseDataModel.RequestCallback() {

                @Override
                public void onSuccess(Object data) {
                    handleResponse((String) data);
                }

                /**
                 * 处理响应数据
                 * @param response
                 */
                public void handleResponse(String response) {
                    PreferenceUtils.putBoolean(context, "is_first_install_app", Boolean.valueOf(false));
                }

                @Override
                public void onFailure(String message) {
                }
            });
        }

    }

    private List<View> createGuidePages() {

        List<View> pages = new ArrayList<View>();

        int[] drawableRes = new int[]{
                R.drawable.guide_pic_1,
                R.drawable.guide_pic_2,
                R.drawable.guide_pic_3,
                R.drawable.guide_pic_4
        };

        // One stretched full-screen image per drawable, in the order listed.
        for (int i = 0; i < PAGE_COUNT; i++) {
            pages.add(createGuideImage(drawableRes[i]));
        }
        return pages;
    }

    /**
     * 创建每个引导页面
     */
    private View createGuideImage(int resId) {
        ImageView pageView = new ImageView(this);
        ViewPager.LayoutParams lp = new ViewPager.LayoutParams();
        lp.width = ViewPager.LayoutParams.MATCH_PARENT;
        lp.height = ViewPager.LayoutParams.MATCH_PARENT;
        pageView.setLayoutParams(lp);

        pageView.setImageResource(resId);
        pageView.setScaleType(ImageView.ScaleType.FIT_XY);

        return pageView;
    }

    /**
     * With a count of 4, four dots are added, each padded by 5dp converted to pixels on both
     * sides, and dot 0 is checked; a count below 2 returns early and leaves indicatorDots null.
     */
    private void initIndicators(int count) {
        // 如果只有一张则直接返回不展示任何指示器，多张的时候才展示指示器
        if (count < 2) {
            return;
        }
        // 进行每个点的间距
        int dotSpacing = UIUtils.dip2px(this, 5);
        // 创建图片数组
        indicatorDots = new ImageView[count];

        // 设置显示内容
        for (int i = 0; i < indicatorDots.length; i++) {
            indicatorDots[i] = new ImageView(this);
            indicatorDots[i].setPadding(dotSpacing, 0, dotSpacing, 0);
            indicatorLayout.addView(indicatorDots[i]);
        }

        // 设置默认第一张图片被选择
        setIndicatorSelected(0);
    }

    /**
     * 设置被选中的指示器
     *
     * @param position
     */
    private void setIndicatorSelected(int position) {
        // 设置当前页码
        currentPage = position;
        // 更新每个点的图片
        for (int i = 0; i < indicatorDots.length; i++) {
            // 设置当前被选择图片点
            indicatorDots[position]
                    .setImageResource(R.drawable.ad_dot_checked);
            // Every dot except the selected one is reset to the default image: selecting position
            // 2 of 4 leaves dots 0, 1 and 3 default and dot 2 checked.
            if (position != i) {
                indicatorDots[i]
                        .setImageResource(R.drawable.ad_dot_default);
            }
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            setIndicatorSelected(position);
            // The button appears only on the last page, index 3 with four pages, and is hidden
            // again when the user swipes back.
            if (position == PAGE_COUNT - 1) {
                accessButton.setVisibility(View.VISIBLE);
            } else {
                accessButton.setVisibility(View.GONE);
            }
        }
    }

    private class ViewPagerAdapter extends PagerAdapter {
        private List<View> pages;

        public ViewPagerAdapter(List<View> pages) {
            super();
            this.pages = pages;
        }

        @Override
        public int getCount() {
            // A null page list counts as zero pages.
            return pages != null ? pages.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(pages.get(position));
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(pages.get(position));
            // The page view doubles as the key that isViewFromObject checks.
            return pages.get(position);
        }
    }
}
