/*
 * A fragment that inflates fm_new_main, gets a BannerBgContainer and a LoopLayout injected by
 * ButterKnife, and can set up an auto-rotating banner. The banner is built in initBanner. It
 * configures the LoopLayout, initializes it with the context, and turns each image address into a
 * BannerInfo slide. Slides are loaded with Glide, and the background container receives its own
 * list before the loop starts. Click events come back to this fragment through onBannerClick.
 */
package com.brivilio.mycs.ui.fragment.zj;

import android.widget.ImageView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.banner.IndicatorLocation;
import com.brivilio.mycs.utils.banner.LoopLayout;
import com.brivilio.mycs.utils.banner.LoopStyle;
import com.brivilio.mycs.utils.banner.OnDefaultImageViewLoader;
import com.brivilio.mycs.utils.banner.bean.BannerInfo;
import com.brivilio.mycs.utils.banner.listener.OnBannerItemClickListener;
import com.brivilio.mycs.utils.banner.view.BannerBgContainer;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MainNewFragment extends BaseFragment implements OnBannerItemClickListener {

    /**
     * Both views are assigned by MainNewFragment_ViewBinding and are null before binding and after
     * unbind, so initBanner may only run while the view is bound.
     */
    @BindView(R.id.banner_bg_container)
    BannerBgContainer bannerBgContainer;
    @BindView(R.id.loop_layout)
    LoopLayout loopLayout;


    @Override
    protected int initLayoutId() {
        return R.layout.fm_new_main;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {



    }

    /**
     * Configuration setters run before initializeData(getContext()); data, background and
     * startLoop come after it. resources gives one slide per entry, in order, and resourcesBg is
     * the background list handed to bannerBgContainer.
     */
    private void initBanner(List<String> resources, List<String> resourcesBg) {
        loopLayout.setLoop_ms(3000);
        loopLayout.setLoop_duration(400);
        loopLayout.setScaleAnimation(true);
        loopLayout.setLoop_style(LoopStyle.Empty);
        loopLayout.setIndicatorLocation(IndicatorLocation.Center);
        loopLayout.initializeData(getContext());

        ArrayList<BannerInfo> bannerInfos = new ArrayList<>();
        List<Object> backGroundResources = new ArrayList<>();

        for (String str : resources) {
            // Each address becomes one BannerInfo with an empty second argument, so three
            // resources give three slides.
            bannerInfos.add(new BannerInfo(str, ""));
        }
        // The strings are copied unchanged into a List<Object>, the element type the background
        // container is given.
        backGroundResources.addAll(resourcesBg);

        // The loader passes url straight to Glide, so whatever object LoopLayout hands it (here
        // one of the strings from resources) is what Glide loads into the view.
        loopLayout.setOnLoadImageViewListener(new OnDefaultImageViewLoader() {
            @Override
            public void onLoadImageView(ImageView view, Object url) {
                Glide.with(view.getContext()).load(url).into(view);
            }
        });

        // The loader and click listener are registered before the empty check, so they stay set
        // even when no data is loaded.
        loopLayout.setOnBannerItemClickListener(this);

        // With an empty resources list the method stops here: no slides, no background and no
        // loop, and resourcesBg is ignored.
        if( bannerInfos.size() == 0) {
            return;
        }
        //添加轮播数据
        loopLayout.setLoopData(bannerInfos);
        // The background container is filled before it is attached to loopLayout, and startLoop
        // runs last, once both data and background are in place.
        bannerBgContainer.setBannerBackBg(getContext(),backGroundResources);
        loopLayout.setBannerBgContainer(bannerBgContainer);
        //开始轮播
        loopLayout.startLoop();
    }

    @Override
    public void onBannerClick(int position, ArrayList<BannerInfo> data) {

    }

    @Override
    protected void OnDestroy() {

    }
}
