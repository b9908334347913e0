/*
 * First-run guide that shows three full-screen images in a ViewPager. Its adapter builds one
 * ImageView per page from the activity's resIds array. Tapping the last page saves an AppInfo
 * record as JSON in shared preferences under "appInfo", marking the guide as seen and copying
 * BaseApplication.isOpen. It then starts MainActivity and finishes. The page-change listener is
 * attached but does nothing.
 */
package com.brivilio.mycs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.AppInfo;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.vp_activity_guide_body)
    ViewPager vpBody;

    @BindView(R.id.ll_activity_guide_indicator)
    LinearLayout llIndication;

    @BindView(R.id.bt_activity_guide_access)
    Button btAccess;

    private int[] resIds;

    {
        // The instance initializer fills the array before any method runs. Its order is the page
        // order, and the last entry is the page that leaves the guide.
        resIds = new int[]{
                R.mipmap.guide_one,
                R.mipmap.guide_two,
                R.mipmap.guide_three};
    }
    private void initDotView() {
        SizeUtils.dp2px(5);
    }


    /**
     * ViewPager加载数据的适配器，可以抽取一个公共的适配器
     */
    public class MPagerAdapter extends PagerAdapter {
        private Context mContext;

        MPagerAdapter(Context context){
            mContext = context;
        }

        @Override
        public int getCount() {
            // Returns zero pages if the array is null.
            return resIds == null ? 0 : resIds.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is the ImageView itself, because instantiateItem returns it, so an
            // identity check is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each call builds a new ImageView that fills the pager, and FIT_XY stretches the
            // image to those bounds.
            ImageView imageView = new ImageView(mContext);
            ViewPager.LayoutParams params = new ViewPager.LayoutParams();
            params.width = ViewPager.LayoutParams.MATCH_PARENT;
            params.height = ViewPager.LayoutParams.MATCH_PARENT;
            imageView.setLayoutParams(params);

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(resIds[position]);
            // Only the last page, index 2 for the three images, gets the click that leaves the
            // guide.
            if (position==resIds.length-1){
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AppInfo info = new AppInfo();
                        info.setHasView(true);
                        info.setOpen(BaseApplication.isOpen);

                        // commit writes synchronously, so the stored record is already saved
                        // before MainActivity starts.
                        getSP("appInfo").edit().putString("appInfo", new Gson().toJson(info)).commit();

                        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                        startActivity(intent);
                        GuideActivity.this.finish();

                    }
                });
            }

            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }


    public class MPageChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initDotView();
        // The adapter uses the activity as the context for the page views it creates.
        vpBody.setAdapter(new MPagerAdapter(this));
        vpBody.addOnPageChangeListener(new MPageChangeListener());
    }

    @Override
    protected void OnDestroy() {

    }
}
