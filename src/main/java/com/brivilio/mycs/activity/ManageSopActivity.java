/*
 * Shows a two-tab SOP management screen, built like the course screen but with SOP titles and type
 * 3 in the fragment arguments. A ViewPager holds a native fragment and a base fragment, and a
 * radio group and a sliding cursor follow the current page. Checking a radio button sets
 * currentTab and the right-button label; swiping checks the matching radio button and so runs the
 * same listener. The right button opens a source or a category picker by its label.
 * onActivityResult routes the result by currentTab: sources rebuild the department list and set
 * the native fragment's keyword, while categories store dept and vip ids and filter the base
 * fragment.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.fragment.VideoBaseFragment;
import com.brivilio.mycs.fragment.VideoNativeFragment;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

/**
 * 管理Sop
 */
public class ManageSopActivity extends BaseActivity
        implements TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {

    private TopNavigationBar topBar;
    private ImageView cursorImage;
    /**
     * One tab's share of the cursor track from UIUtils.initCursor for two tabs, used as the
     * per-page step in onPageScrolled.
     */
    private int cursorWidth;
    private RadioGroup radioGroup;
    private RadioButton nativeSopRadio, baseSopRadio;
    private ViewPager viewPager;
    /**
     * Index 0 is the native fragment and index 1 the base fragment, the same order as TAB_NATIVE
     * and TAB_BASE.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private VideoNativeFragment nativeFragment;
    private VideoBaseFragment baseFragment;
    private AccountEntity account;
    /**
     * Ids from the last category pick, null until then, sent back to the category picker as its
     * preselection.
     */
    private String deptIds, vipIds;
    /**
     * Picked sources, passed as the "list" extra to the source picker and rebuilt on every source
     * result.
     */
    private ArrayList<DepartmentEntity> departments = new ArrayList<DepartmentEntity>();
    private static final int TAB_NATIVE = 0;
    private static final int TAB_BASE = 1;
    private static final int TAB_EXTRA = 2;
    /**
     * Chooses the fragment that receives picker data, since both pickers use request code 0.
     */
    private int currentTab = TAB_NATIVE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the course screen's layout, which is why the radio buttons are looked up by the
        // rb_native_course and rb_base_course ids.
        setContentView(R.layout.activity_manager_course);
        initViews();
    }

    private void initViews() {
        // The account is read without a null check here and on each tab change, so it must be set
        // before the screen opens.
        account = App.getInstance().getAccount();
        topBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topBar.setRightBtnOnClickedListener(this);
        topBar.setLeftBtnOnClickedListener(this);
        topBar.setTitle("SOP管理");


        cursorImage = (ImageView) findViewById(R.id.im_cursor);
        cursorWidth = UIUtils.initCursor(context, cursorImage, 2);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        nativeSopRadio = (RadioButton) findViewById(R.id.rb_native_course);
        baseSopRadio = (RadioButton) findViewById(R.id.rb_base_course);

        //初始都为本院SOP & 基础SOP
        nativeSopRadio.setText("本院SOP");
        // The agency and commission checks below can replace the native tab's text, so these are
        // the labels for other accounts.
        baseSopRadio.setText("基础SOP");

        radioGroup.setOnCheckedChangeListener(new CheckListener());

        //机构和个人账号隐藏右侧按钮
        if (account.isAgency() || account.isPersonal()) {
            topBar.setRightTvGone();
        }

        //根据登陆身份不同显示不同的标题
        if (account.isAgency()) {
            nativeSopRadio.setText("机构SOP");
        } else if (account.isCommission() || account.isTrainingBase()) {
            nativeSopRadio.setText("自有SOP");
        }

        initFragments();
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        // Two pages with an offscreen limit of 1 keep both fragments in memory while switching.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new MyPageChangeListener());
        viewPager.setCurrentItem(TAB_NATIVE);
    }

    /**
     * 初始化Fragments
     */
    private void initFragments() {

        nativeFragment = new VideoNativeFragment();
        Bundle bundle = new Bundle();

        bundle.putInt("type", 3);//3:SOP 2:课程
        nativeFragment.setArguments(bundle);
        fragments.add(nativeFragment);

        baseFragment = new VideoBaseFragment();
        Bundle bundle2 = new Bundle();
        // The same type value as the native fragment, so both tabs list the same kind of content.
        bundle2.putInt("type", 3);
        baseFragment.setArguments(bundle2);
        fragments.add(baseFragment);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        String rightTxt = topBar.getRightTv();
        // Compared with the exact strings CheckListener sets, so a changed label there must change
        // here too.
        if (rightTxt.equals("选择来源")) {
            Intent intent = new Intent(context, SelectSourceActivity.class);
            intent.putExtra("list", departments);
            startActivityForResult(intent, 0);
        } else if (rightTxt.equals("选择分类")) {
            Intent intent = new Intent(context, SelectCategroyActivity.class);
            if (!TextUtils.isEmpty(deptIds) || !TextUtils.isEmpty(vipIds)) {
                // Joins only the non-empty parts, e.g. vipIds "3" and deptIds null give "3", and
                // both set give "3,5,7" for deptIds "5,7"; nothing is sent when both are empty.
                intent.putExtra("selected_id", TextUtils.isEmpty(vipIds) ? deptIds
                        : TextUtils.isEmpty(deptIds) ? vipIds : vipIds + "," + deptIds);
            }
            startActivityForResult(intent, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled for any returned intent regardless of resultCode; a null intent leaves all state
        // as it was.
        if (data != null) {
            String deptNames = data.getStringExtra("names");
            String parentIds = data.getStringExtra("parent_ids");
            String ids = data.getStringExtra("ids");
            // The source tab (0) rebuilds the department list and filters by ids. The category tab
            // (1) keeps both id strings for the next category pick and passes them to the fragment.
            if (currentTab == 0) {
                // Cleared before merging, so mergeDepartments takes its addAll branch and the list
                // equals the parsed selection.
                departments.clear();
                ArrayList<DepartmentEntity> list = parseDepartments(deptNames, parentIds, ids);
                mergeDepartments(list);
                nativeFragment.setKeyword(ids);

            } else if (currentTab == 1) {
                deptIds = ids;
                vipIds = data.getStringExtra("vip_id");
                baseFragment.filter(deptIds, vipIds);
            }

        }
    }

    /**
     * 将前面选择的来源，和当前新选择的选项进行合并
     */
    private void mergeDepartments(ArrayList<DepartmentEntity> newDepartments) {
        // An entry is skipped when a stored one has both the same name and id, e.g. stored [A/1]
        // with new [A/1, B/2] adds only B/2; entries added in this loop count as stored for later
        // ones.
        if (departments.size() != 0) {
            for (int i = 0; i < newDepartments.size(); i++) {
                DepartmentEntity entity = newDepartments.get(i);
                boolean isAdd = true;
                for (int j = 0; j < departments.size(); j++) {
                    DepartmentEntity temp = departments.get(j);
                    String deptName = temp.getDeptName();
                    String deptId = temp.getDeptId();
                    if (entity.getDeptName().equals(deptName) && entity.getDeptId().equals(deptId)) {
                        isAdd = false;
                    }
                }
                MycsLog.log("isAdd:" + isAdd);
                if (isAdd)
                    departments.add(entity);
            }
        } else {
            // With nothing stored, all new entries go in as they are, repeats included.
            departments.addAll(newDepartments);
        }

    }

    /**
     * 解析选择来源页面返回的数据
     */
    private ArrayList<DepartmentEntity> parseDepartments(String deptNames, String parentIds, String deptIds) {
        ArrayList<DepartmentEntity> list = new ArrayList<>();
        //如果只选择了一个来源
        if (!deptNames.contains(",")) {
            DepartmentEntity entity = new DepartmentEntity();
            entity.setParentId(parentIds);
            entity.setDeptId(deptIds);
            entity.setDeptName(deptNames);
            list.add(entity);
        } else {
            // Parts are matched by index, e.g. names "A,B", ids "1,2", parents "0,0" make (0,1,A)
            // and (0,2,B); names sets the count, so the other lists need at least as many parts.
            String[] names = deptNames.split(",");
            String[] ids = deptIds.split(",");
            String[] pids = parentIds.split(",");
            for (int i = 0; i < names.length; i++) {
                DepartmentEntity entity = new DepartmentEntity();
                entity.setParentId(pids[i]);
                entity.setDeptId(ids[i]);
                entity.setDeptName(names[i]);
                list.add(entity);
            }
        }
        return list;
    }


    private class CheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_native_course:
                    currentTab = TAB_NATIVE;
                    viewPager.setCurrentItem(TAB_NATIVE);
                    // onRightBtnClicked matches this label to open the source picker.
                    topBar.setRightTv("选择来源");
                    break;
                case R.id.rb_base_course:
                    currentTab = TAB_BASE;
                    viewPager.setCurrentItem(TAB_BASE);
                    topBar.setRightTv("选择分类");
                    break;
            }

            //机构和个人账号隐藏右侧按钮
            if (account.isAgency() || account.isPersonal()) {
                topBar.setRightTvGone();
            }
        }
    }

    /**
     * pager适配器
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        /**
         * Refers to the activity's list, so each page is the fragment built in initFragments.
         */
        private ArrayList<Fragment> fragments;

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public PagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for each position once and then keeps the returned
            // fragment in the FragmentManager.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // The inherited result marks pages unchanged, so notifyDataSetChanged does not rebuild
            // them.
            return super.getItemPosition(object);
        }
    }

    /**
     * 页面滑动监听器
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            RelativeLayout.LayoutParams la = (RelativeLayout.LayoutParams) cursorImage.getLayoutParams();
            // The cursor moves with the drag, e.g. cursorWidth 360, position 0, offset 0.25 give a
            // margin of 90 pixels.
            la.leftMargin = (int) (cursorWidth * position + cursorWidth * positionOffset);
            cursorImage.setLayoutParams(la);
        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case TAB_NATIVE:
                    // Checking the radio button runs CheckListener, so currentTab and the right
                    // label follow swipes as well as taps.
                    nativeSopRadio.setChecked(true);
                    break;
                case TAB_BASE:
                    baseSopRadio.setChecked(true);
                    break;
            }
        }
    }

}
