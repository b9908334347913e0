/*
 * Detail screen for one paid live event, identified by a live id carried in the intent. onCreate
 * builds four tab fragments and a ViewPager. The pager is kept in step with a RadioGroup and a
 * sliding cursor image. loadDetail then fetches a PayLiveDetailEntity, and showDetail fills the
 * header, the cover, three web intro tabs and the replay tab. The activity observes Session from
 * onCreate until onDestroy and reloads the detail when update sees a matching count. The
 * video-area and enroll clicks depend on the loaded entity's status and on login state, and lead
 * to the player, the login page or BuyTicketsActivity.
 */
package com.brivilio.mycs.activity.paylive;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.activity.playvideo.PayLiveVideoPlayerActivity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.PayLiveDetailEntity;
import com.brivilio.mycs.entity.PayLiveReplayEntity;
import com.brivilio.mycs.fragment.paylive.LiveIntroFragment;
import com.brivilio.mycs.fragment.paylive.LiveReplayListFragment;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.PayLiveDetailRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.ToastUtils;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.wrapviewpager.WrappingFragmentPagerAdapter;
import com.brivilio.mycs.widget.wrapviewpager.WrappingViewPager;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 直播详情页面
 */
public class PayLiveDetailActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener, Observer {

    /**
     * Pager positions matched in onPageSelected to check the radio button of the shown page.
     */
    private static final int TAB_0 = 0;
    private static final int TAB_1 = 1;
    private static final int TAB_2 = 2;
    private static final int TAB_3 = 3;
    private static final int TAB_4 = 4;


    @InjectView(R.id.iv_cover)
    ImageView mIvCover;
    @InjectView(R.id.tv_live_name)
    TextView mTvLiveName;
    @InjectView(R.id.tv_hospital_name)
    TextView mTvHospitalName;
    @InjectView(R.id.tv_department_name)
    TextView mTvDepartmentName;

    private RadioGroup radioGroup;
    private ImageView cursorView;
    /**
     * Width of one tab's cursor, returned by UIUtils.initCursor for four tabs. It serves as the
     * step size when the cursor slides between pages.
     */
    private int cursorWidth;
    private WrappingViewPager viewPager;
    private RadioButton videoIntroButton;
    private RadioButton speakerIntroButton;
    private RadioButton hallIntroButton;
    private RadioButton replayButton;
    private ImageLoader imageLoader;
    /**
     * Stays null until the first successful load. onClick checks it, so taps before data arrives
     * do nothing.
     */
    private PayLiveDetailEntity detailEntity;
    private String liveId;

    /**
     * The order is fixed by initFragments: indexes 0 to 2 are LiveIntroFragment and index 3 is
     * LiveReplayListFragment. showDetail casts by index, so the order here and the casts there
     * must change together. PagerAdapter is given this same list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private static final String LIVE_ID_KEY = "liveId";


    /**
     * Registers with Session so update() can reload the detail. initView runs before
     * loadDetail because it fills the fragment list that showDetail indexes into.
     * imageLoader must also be set before any detail arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_live_detail);
        ButterKnife.inject(this);
        Session.getInstance().addObserver(this);

        // If the extra is missing, liveId is null and loadDetail returns without sending a
        // request.
        liveId = getIntent().getStringExtra(LIVE_ID_KEY);

        // initView must come first because it fills the fragments list. imageLoader must be set
        // before the request can complete, since showDetail uses it.
        initView();
        imageLoader = ImageLoaderUtils.getImageLoader(this);
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        // Removing the observer first stops update from calling loadDetail on a destroyed
        // activity.
        Session.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    /**
     * Called from onCreate and again from update on a matching session change. The isFinishing
     * check avoids opening the loading dialog on an activity that is closing.
     */
    private void loadDetail() {
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        if (!isFinishing()) {
            showLoadingDialog();
        }
        new PayLiveDetailRequest("PayLiveDetailActivity", liveId).send(new BaseDataModel.RequestCallback() {


            @Override
            public void onSuccess(Object data) {
                // The cast assumes this request delivers a PayLiveDetailEntity.
                onDetailReceived((PayLiveDetailEntity)data);
            }

            public void onDetailReceived(PayLiveDetailEntity detailEntity) {
                // The views are filled before the dialog is dismissed. If showDetail throws, the
                // dialog stays up.
                showDetail(detailEntity);
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure detailEntity keeps its earlier value, which is null on the first
                // load, so the click handlers stay inactive.
                dismissLoadingDialog();
                ToastUtils.showShort(errorMsg);
                MycsLog.log(errorMsg);
            }
        });
    }

    /**
     * The cover height is (screen width − 10 dp) × 9 / 16, cut to an int. For example, a 1080 px
     * screen with 10 dp = 30 px gives 1050 × 9 / 16 = 590.625, so 590 px. The height is applied
     * again only when the image finishes loading. A failed or cancelled load leaves the height
     * initView already set.
     */
    private void showDetail(final PayLiveDetailEntity detailEntity) {
        this.detailEntity = detailEntity;
        //重新计算封面宽高
        final int coverHeight = (int)((UIUtils.getScreenWidth(PayLiveDetailActivity.this) - UIUtils.dip2px(PayLiveDetailActivity.this,10))*9/16F);
        imageLoader.displayImage(detailEntity.getCoverUrl(),mIvCover, ImageLoaderUtils.getDefaultOptions(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                view.getLayoutParams().height = coverHeight;
                view.requestLayout();
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
        // After the texts, the fragments are reached by list index. The three intro tabs get URLs
        // and the replay tab gets its list.
        mTvLiveName.setText(detailEntity.getName());
        mTvHospitalName.setText(detailEntity.getSpeakerName());
        mTvDepartmentName.setText(detailEntity.getCateName());

        ((LiveIntroFragment)fragments.get(0)).loadUrl(detailEntity.getLiveInfoUrl());
        ((LiveIntroFragment)fragments.get(1)).loadUrl(detailEntity.getSpeakerInfoUrl());
        ((LiveIntroFragment)fragments.get(2)).loadUrl(detailEntity.getPlaceInfoUrl());

        // The list is passed on exactly as the entity returns it, without checking it here.
        List<PayLiveReplayEntity> replayList = detailEntity.getPlayBackVideo();
        ((LiveReplayListFragment)fragments.get(3)).setReplayList(replayList);

    }

    /**
     * initFragments runs first because the adapter below is built on that list.
     */
    private void initView() {
        initFragments();

        ((TopNavigationBar)findViewById(R.id.top_navigation_bar)).setOnLeftBtnClickedListener(this);

        cursorView = (ImageView) findViewById(R.id.im_cursor);
        // The 4 must match the number of tabs so the cursor width and slide steps line up with the
        // pages.
        cursorWidth = UIUtils.initCursor(context,cursorView,4);

        viewPager = (WrappingViewPager) findViewById(R.id.view_pager);
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(),fragments);
        // With four pages, an offscreen limit of 4 keeps every page created once it is built. That
        // way showDetail's calls on the fragments land on pages that still exist.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new MyPageChangeListener());

        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        videoIntroButton = (RadioButton) findViewById(R.id.rb_video_intro);
        speakerIntroButton = (RadioButton) findViewById(R.id.rb_speaker_intro);
        hallIntroButton = (RadioButton) findViewById(R.id.rb_hall_intro);
        replayButton = (RadioButton) findViewById(R.id.rb_replay);
        radioGroup.setOnCheckedChangeListener(new CheckListener());

        viewPager.setCurrentItem(0);
        //重新计算封面宽高
        mIvCover.getLayoutParams().height = (int) ((UIUtils.getScreenWidth(this) - UIUtils.dip2px(this,10)) * 9/16F);
        mIvCover.requestLayout();

    }

    private void initFragments() {
        fragments.add(new LiveIntroFragment());
        fragments.add(new LiveIntroFragment());
        fragments.add(new LiveIntroFragment());
        fragments.add(new LiveReplayListFragment());
    }

    /**
     * Without a loaded entity both buttons do nothing. A status other than "1", "2" or "3" also
     * does nothing on the video area. Playing requires login and isCanPlay. The player receives
     * the HLS URL as "videoPath" and the name as "liveName".
     */
    @OnClick({R.id.fly_video, R.id.btn_enroll})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.fly_video:
                if(detailEntity != null){
                    switch (detailEntity.getStatus()){
                        case "1"://等待中
                            ToastUtils.showShort("\u76f4\u64ad\u5c1a\u672a\u5f00\u59cb");
                            break;
                        case "2"://直播中
                            if(App.getInstance().isLogin()){
                                if(detailEntity.isCanPlay()){//如果用户有购票
                                    Intent intent = new Intent(PayLiveDetailActivity.this,PayLiveVideoPlayerActivity.class);
                                    intent.putExtra("videoPath",detailEntity.getHls_live_urls());
                                    intent.putExtra("liveName",detailEntity.getName());
                                    startActivity(intent);
                                }else {
                                    ToastUtils.showShort("\u8bf7\u5148\u62a5\u540d\u8d2d\u4e70\u76f4\u64ad\u7968");
                                }
                            }else {
                                PageSwitch.openLogin(this, false);
                            }
                            break;
                        case "3"://结束
                            ToastUtils.showShort("\u76f4\u64ad\u5df2\u7ed3\u675f");
                            break;
                    }
                }
                break;
            case R.id.btn_enroll:
                if(detailEntity != null){
                    if(App.getInstance().isLogin()){
                        // BuyTicketsActivity reads the entity at once, which is why this call sits
                        // behind the null check.
                        BuyTicketsActivity.start(PayLiveDetailActivity.this,detailEntity);
                    }else {
                        PageSwitch.openLogin(this, false);
                    }
                }
                break;
        }
    }


    @Override
    public void onLeftBtnClicked() {
        onBackPressed();
    }

    @Override
    public void update(Observable o, Object info) {
        // info must be a SessionInfo or this cast throws. Only a count of 64 triggers a reload.
        final SessionInfo sessionInfo = (SessionInfo)info;
        // 会话状态变化时重新加载详情
        if (sessionInfo.getCount() == 64) {
            loadDetail();
        }
    }


    /**
     * The intended way to open this screen. The id is stored under LIVE_ID_KEY, the same key
     * onCreate reads.
     */
    public static void start(Context context,String liveId){
        Intent intent = new Intent(context,PayLiveDetailActivity.class);
        intent.putExtra(LIVE_ID_KEY,liveId);
        context.startActivity(intent);
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) { }

        /**
         * The cursor's left margin is (position + offset) × cursorWidth. For example, a
         * cursorWidth of 270 at position 1 with offset 0.5 gives 270 + 135 = 405. The cursor's
         * layout params must be RelativeLayout.LayoutParams for the cast to work.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int arg2) {

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cursorView
                    .getLayoutParams();
            params.leftMargin = (int) (position * cursorWidth + cursorWidth * positionOffset);
            cursorView.setLayoutParams(params);
        }

        @Override
        public void onPageSelected(int position) {

            // Checking a button here also fires CheckListener, which asks the pager for the page
            // that is already selected.
            switch (position) {
                case TAB_0:
                    videoIntroButton.setChecked(true);
                    break;
                case TAB_1:
                    speakerIntroButton.setChecked(true);
                    break;
                case TAB_2:
                    hallIntroButton.setChecked(true);
                    break;
                case TAB_3:
                    replayButton.setChecked(true);
                    break;
            }
        }
    }

    private class CheckListener implements RadioGroup.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Maps each radio button to pages 0 to 3, the reverse of onPageSelected.
            switch (checkedId) {
                case R.id.rb_video_intro:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.rb_speaker_intro:
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.rb_hall_intro:
                    viewPager.setCurrentItem(2);
                    break;
                case R.id.rb_replay:
                    viewPager.setCurrentItem(3);
                    break;
            }
        }
    }

    private class PagerAdapter extends WrappingFragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public PagerAdapter(FragmentManager fragmentmanager) {
            super(fragmentmanager);
        }

        /**
         * Keeps a reference to the activity's list rather than a copy, so getItem and getCount
         * reflect that list.
         */
        public PagerAdapter(FragmentManager fragmentmanager, ArrayList<Fragment> fragments) {
            super(fragmentmanager);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
    }
}
