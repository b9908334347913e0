/*
 * Hosts a two-page video library: one page for the account's own videos and one for base videos.
 * Pages switch by swiping or by radio buttons, with a cursor image sliding beneath them. The right
 * navigation button opens a source picker on the first page or a category picker on the second.
 * Both return through onActivityResult, which routes the result by currentTab. Source picks are
 * rebuilt into department entities and handed to the own-video fragment as a keyword. Category
 * picks are kept and passed to the base fragment's filter. Tab labels and right-button visibility
 * depend on the logged-in account's role.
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
 * 视频空间
 */
public class VideoSpaceActivity extends BaseActivity
        implements TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {

    private TopNavigationBar navigationBar;
    private RadioGroup radioGroup;
    private RadioButton nativeRadio, baseRadio;
    private ImageView cursorImage;
    /**
     * Width of one tab slot returned by UIUtils.initTabCursor; the cursor's left margin is always
     * a multiple or fraction of it.
     */
    private int cursorWidth;
    private ViewPager viewPager;

    private VideoNativeFragment nativeFragment;
    private VideoBaseFragment baseFragment;

    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Departments from the latest source pick, sent to the source picker under the "list" extra.
     */
    private ArrayList<DepartmentEntity> departments = new ArrayList<DepartmentEntity>();

    private static final int TAB_NATIVE = 0; // 自有界面
    private static final int TAB_BASE = 1; // 基准界面
    private static final int TAB_THIRD = 2; // 第三界面
    /**
     * Page that onActivityResult applies a picker result to. It is set only in CheckListener,
     * which swipes also reach because onPageSelected checks the matching radio.
     */
    private int currentTab = TAB_NATIVE;

    private AccountEntity account;
    /**
     * Last category pick, kept so the next category picker launch can be given it as
     * "selected_id".
     */
    private String selectedIds; // 筛选的ids
    private String selectedVipId; // 筛选的自定义vipId

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_room);
        initView();
    }

    private void initView() {
        account = App.getInstance().getAccount();
        navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar00);
        navigationBar.setRightBtnOnClickedListener(this);
        navigationBar.setLeftBtnOnClickedListener(this);

        // Agency and personal accounts get no right-hand picker button when the screen opens.
        if (account.isAgency() || account.isPersonal()) {
            navigationBar.setRightTvGone();
        }

        cursorImage = (ImageView) findViewById(R.id.im_cursor);
        // 2 is the number of tabs the cursor is sized for.
        cursorWidth = UIUtils.initTabCursor(context, cursorImage, 2);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);

        nativeRadio = (RadioButton) findViewById(R.id.rb_native_video);
        // The own-video tab label depends on the role; any role not matched here keeps the
        // layout's text.
        if (account.isPersonal()) {
            nativeRadio.setText("自制视频");
        } else if (account.isAgency()) {
            nativeRadio.setText("机构视频");
        } else if (account.isCommission() || account.isTrainingBase()) {
            nativeRadio.setText("自有视频");
        }
        baseRadio = (RadioButton) findViewById(R.id.rb_base_video);
        radioGroup.setOnCheckedChangeListener(new CheckListener());

        initFragments();

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new MyPageChangeListener());
        viewPager.setCurrentItem(TAB_NATIVE);
    }

    /**
     * 初始化fragments
     */
    private void initFragments() {
        // Both fragments get the same "type" argument of 1.
        nativeFragment = new VideoNativeFragment();
        Bundle nativeArg = new Bundle();
        nativeArg.putInt("type", 1);
        nativeFragment.setArguments(nativeArg);

        baseFragment = new VideoBaseFragment();
        Bundle baseArg = new Bundle();
        baseArg.putInt("type", 1);
        baseFragment.setArguments(baseArg);

        // Added in TAB_NATIVE, TAB_BASE order, so list indexes match the tab constants used by the
        // pager and both listeners.
        fragments.add(nativeFragment);
        fragments.add(baseFragment);
    }


    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        // Which picker opens is decided by the label CheckListener last set, not by currentTab
        // directly.
        String rightText = navigationBar.getRightTv();

        if (rightText.equals("选择来源")) {
            Intent intent = new Intent(context, SelectSourceActivity.class);
            intent.putExtra("list", departments);
            // Both pickers use request code 0; onActivityResult tells the results apart by
            // currentTab instead.
            startActivityForResult(intent, 0);
        } else if (rightText.equals("选择分类")) {
            Intent intent = new Intent(context, SelectCategroyActivity.class);
            if (!TextUtils.isEmpty(selectedIds) || !TextUtils.isEmpty(selectedVipId)) {
                // Puts the custom id before the other ids, e.g. vipId "v1" and ids "3,5" give
                // "v1,3,5".
                intent.putExtra("selected_id", selectedVipId + "," + selectedIds);
            }
            startActivityForResult(intent, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When no data intent comes back, nothing is changed.
        if (data != null) {
            String names = data.getStringExtra("names");
            String parentIds = data.getStringExtra("parent_ids");
            // 筛选的ids
            String ids = data.getStringExtra("ids");
            // 筛选的自定义ids
            String vipId = data.getStringExtra("vip_id");

            if (currentTab == TAB_NATIVE) {
                // Clearing first means the list holds only the departments of this pick.
                departments.clear();
                ArrayList<DepartmentEntity> tempDepartments = parseDepartments(names, parentIds, ids);
                addDepartments(tempDepartments);
                // The comma-joined department ids become the own-video fragment's keyword.
                nativeFragment.setKeyword(ids);
            } else if (currentTab == TAB_BASE) {
                // Stored so the base fragment's filter and the next category picker launch use the
                // same pick.
                selectedIds = ids;
                selectedVipId = vipId;
                baseFragment.filter(selectedIds, selectedVipId);
            }
        }
    }

    /**
     * Appends each parsed department unless one with the same name and id is already listed; an
     * empty list takes them all at once. The inner scan goes on after a match, which does not
     * change the outcome.
     */
    private void addDepartments(ArrayList<DepartmentEntity> tempDepartments) {
        if (departments.size() == 0) {
            departments.addAll(tempDepartments);
        } else {
            for (int i = 0; i < tempDepartments.size(); i++) {
                DepartmentEntity entity = tempDepartments.get(i);
                boolean isAdd = true;

                for (int j =0; j<departments.size(); j++) {
                    DepartmentEntity temp = departments.get(j);
                    String name = temp.getDeptName();
                    String deptId = temp.getDeptId();
                    if (entity.getDeptName().equals(name) && entity.getDeptId().equals(deptId)) {
                        isAdd = false;
                    }
                }

                MycsLog.info("isAdd:" + isAdd);

                if (isAdd) {
                    departments.add(entity);
                }
            }
        }
    }

    /**
     * 解析部门
     */
    private ArrayList<DepartmentEntity> parseDepartments(String names, String parentIds, String deptIds) {
        // Splits the three comma-separated strings in parallel. With no comma in names, each
        // string is used whole as a single department. Otherwise element i of each split forms
        // department i, e.g. names "A,B", ids "1,2", parents "0,0" give (A,1,0) and (B,2,0). For
        // this, names must not be null, and ids and parents must split into at least as many parts
        // as names.
        ArrayList<DepartmentEntity> tempDepartments = new ArrayList<DepartmentEntity>();
        if (!names.contains(",")) {
            DepartmentEntity department = new DepartmentEntity();
            department.setParentId(parentIds);
            department.setDeptId(deptIds);
            department.setDeptName(names);
            tempDepartments.add(department);
        } else {
            String[] namesArr = names.split(",");
            String[] deptIdsArr = deptIds.split(",");
            String[] parentIdsArr = parentIds.split(",");

            for (int i = 0; i < namesArr.length; i++) {
                DepartmentEntity department = new DepartmentEntity();
                department.setParentId(parentIdsArr[i]);
                department.setDeptId(deptIdsArr[i]);
                department.setDeptName(namesArr[i]);

                tempDepartments.add(department);
            }
        }

        return  tempDepartments;
    }

    /**
     * Serves fragments by position from the list handed in, which is the activity's own list
     * object.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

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
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Defers to the default, which keeps existing pages where they are.
            return super.getItemPosition(object);
        }

    }

    /**
     * RadioGroup选择事件
     */
    private class CheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Checking a radio records the tab, moves the pager and sets the right button's label,
            // which later picks the picker to open.
            switch (checkedId) {
                case R.id.rb_native_video :
                    currentTab = TAB_NATIVE;
                    viewPager.setCurrentItem(TAB_NATIVE);
                    // Same role rule as initView: agency and personal accounts get no source
                    // picker.
                    if (account.isAgency() || account.isPersonal()) {
                        navigationBar.setRightTvGone();
                    } else {
                        navigationBar.setRightCharSequence("选择来源");
                    }
                    break;
                case R.id.rb_base_video :
                    currentTab = TAB_BASE;
                    viewPager.setCurrentItem(TAB_BASE);
                    navigationBar.setRightCharSequence("选择分类");
                    break;
            }
        }

    }

    /**
     * viewPager滑动事件监听器
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int pageIndex, float arg1, int arg2) {
            RelativeLayout.LayoutParams param = ((RelativeLayout.LayoutParams) cursorImage.getLayoutParams());
            // pageIndex is the left page in view and arg1 the fraction scrolled toward the next,
            // e.g. width 200, page 0, offset 0.5 gives a 100 px margin.
            param.leftMargin = (int) (cursorWidth * pageIndex + cursorWidth * arg1);
            cursorImage.setLayoutParams(param);
        }

        @Override
        public void onPageSelected(int pageIndex) {
            // Checking the radio runs CheckListener, so a swipe updates currentTab and the right
            // button the same way a tap does.
            switch (pageIndex) {
                case TAB_NATIVE:
                    nativeRadio.setChecked(true);
                    break;
                case TAB_BASE:
                    baseRadio.setChecked(true);
                    break;
            }
        }

    }

}
