/*
 * Runs a three-page favorites screen with video, doctor and hospital fragments. The pages sit in a
 * ViewPager under a radio-button tab strip, with a cursor image that slides along as the user
 * swipes. The radio group and the pager drive each other: checking a button moves the pager, and
 * selecting a page checks the button. The top bar's right button toggles edit mode for the page
 * currently shown, reveals a bottom bar with delete and select-all actions, and reports each
 * action to Session keyed by the page index. Changing page drops edit mode again.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.fragment.StoreBankDoctorFragment;
import com.brivilio.mycs.fragment.StoreBankHospitalFragment;
import com.brivilio.mycs.fragment.StoreBankVideoFragment;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

public class StoreBankActivity extends BaseActivity implements View.OnClickListener,
        TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {
    /**
     * Set in onCreate. onDestroy clears it only while it still points at this object, so an old
     * instance being destroyed after a newer one started leaves the newer reference intact.
     * getInstance returns null once that reference is cleared.
     */
    private static StoreBankActivity instance;

    private TopNavigationBar topNavigationBar;
    /**
     * Per-tab edit flags, flipped by onRightBtnClicked and reset to false by resetEditState
     * whenever a page is selected.
     */
    private boolean videoEditMode = false;
    private boolean doctorEditMode = false;
    private boolean hospitalEditMode = false;

    /**
     * These values are ViewPager positions and also the tab key passed to Session, so they must
     * match the order in which initFragments adds the fragments.
     */
    private static final int VIDEO_TAB = 0;
    private static final int DOCTOR_TAB = 1;
    private static final int HOSPITAL_TAB = 2;
    /**
     * Number of tabs; it sizes the cursor and gives the offscreen page limit.
     */
    private static final int TAB_INDEX_3 = 3;

    private ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    private RadioButton videoRadio;
    private RadioButton doctorRadio;
    private RadioButton hospitalRadio;
    private RadioGroup radioGroup;

    private ImageView cursorImage;

    /**
     * Pixel width of one tab slot; onPageScrolled multiplies it by the page position to place the
     * cursor.
     */
    private int cursorWidth;
    private RelativeLayout belowLayout;
    private TextView deleteFavoriteTv;
    private TextView allSelectTv;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_bank);
        instance = this;

        initViews();
    }

    @Override protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public static StoreBankActivity getInstance(){
        return instance;
    }

    private void initViews() {
        cursorImage = (ImageView) findViewById(R.id.im_cursor);
        // The width comes from the tab count of three and is ready before any scroll callback
        // reads it.
        cursorWidth = UIUtils.calculateCursorWidth(context, cursorImage, TAB_INDEX_3);

        radioGroup = (RadioGroup)findViewById(R.id.radio_group);
        videoRadio = (RadioButton) findViewById(R.id.rb_store_video);
        doctorRadio = (RadioButton) findViewById(R.id.rb_store_doctor);
        hospitalRadio = (RadioButton) findViewById(R.id.rb_store_hospital);
        belowLayout = (RelativeLayout) findViewById(R.id.below_rl);

        radioGroup.setOnCheckedChangeListener(new CheckListener());

        // The list is filled before the adapter below is built from that same list.
        initFragments();
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        deleteFavoriteTv = (TextView) findViewById(R.id.delete_favorite_tv);
        allSelectTv = (TextView)findViewById(R.id.all_select_tv);
        // The tag holds a Boolean meaning "the next tap selects all". It starts as true, and
        // resetEditState sets it back to true.
        allSelectTv.setTag(true);

        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(),fragments);
        // A limit of 2 keeps two pages alive on each side of the current one, so with three pages
        // every fragment stays created while the user switches tabs.
        viewPager.setOffscreenPageLimit(TAB_INDEX_3 - 1);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new MyPageChangeListener());
        viewPager.setCurrentItem(VIDEO_TAB);

        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setRightBtnOnClickedListener(this);

        deleteFavoriteTv.setOnClickListener(this);
        allSelectTv.setOnClickListener(this);
    }

    /**
     * Insertion order fixes the positions: video 0, doctor 1, hospital 2.
     */
    private void initFragments() {
        fragments.add(new StoreBankVideoFragment());
        fragments.add(new StoreBankDoctorFragment());
        fragments.add(new StoreBankHospitalFragment());
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        // The current page decides which flag flips. Turning a flag on shows the bottom bar and
        // the cancel label, and turning it off hides the bar and restores the edit label. Session
        // receives the new flag for that page index.
        switch (viewPager.getCurrentItem()){
            case VIDEO_TAB:
                videoEditMode = videoEditMode ?  false : true;
                if (videoEditMode) {
                    topNavigationBar.setRightTv("取 消");
                    Session.getInstance().setEditMode(VIDEO_TAB,videoEditMode);
                    belowLayout.setVisibility(View.VISIBLE);
                } else {
                    topNavigationBar.setRightTv("编 辑");
                    Session.getInstance().setEditMode(VIDEO_TAB,false);
                    belowLayout.setVisibility(View.GONE);
                }
                break;
            case DOCTOR_TAB:
                doctorEditMode = doctorEditMode ? false : true;
                Session.getInstance().setEditMode(DOCTOR_TAB,doctorEditMode);
                if (doctorEditMode) {
                    topNavigationBar.setRightTv("取 消");
                    belowLayout.setVisibility(View.VISIBLE);
                } else {
                    topNavigationBar.setRightTv("编 辑");
                    belowLayout.setVisibility(View.GONE);
                }
                break;
            case HOSPITAL_TAB:
                hospitalEditMode = hospitalEditMode ? false : true;
                Session.getInstance().setEditMode(HOSPITAL_TAB,hospitalEditMode);
                if (hospitalEditMode) {
                    topNavigationBar.setRightTv("取 消");
                    belowLayout.setVisibility(View.VISIBLE);
                } else {
                    topNavigationBar.setRightTv("编 辑");
                    belowLayout.setVisibility(View.GONE);
                }
                break;
            default:break;
        }
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_favorite_tv:
                // Deleting is handed to Session for the page index currently shown.
                Session.getInstance().deleteFavorites(viewPager.getCurrentItem());
                break;
            case R.id.all_select_tv:
                // Trace: with the tag true, the label becomes the cancel-all text, Session is told
                // true, and the tag becomes false. The next tap sends false, restores the
                // select-all label and sets the tag true again.
                boolean isAllSelect = (boolean) allSelectTv.getTag();
                if (isAllSelect) {
                    allSelectTv.setText("取消全部");
                } else {
                    allSelectTv.setText("全选");
                }
                Session.getInstance().setAllSelected(viewPager.getCurrentItem(),isAllSelect);
                allSelectTv.setTag(!isAllSelect);
                break;
            default:break;
        }
    }

    /**
     * Serves the prebuilt fragment list in order, so positions and count come straight from that
     * list.
     */
    private class PagerAdapter extends FragmentPagerAdapter{
        private ArrayList<Fragment> fragmentList;
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public PagerAdapter(FragmentManager fm,
                            ArrayList<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            // The cursor follows the finger: leftMargin = width × (position + offset). For
            // example, a width of 120 at position 1 with offset 0.5 gives 180, halfway between the
            // second and third slots.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cursorImage.getLayoutParams();
            layoutParams.leftMargin = (int) (cursorWidth * position + cursorWidth * positionOffset);
            cursorImage.setLayoutParams(layoutParams);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {

            // Checking the matching button calls CheckListener, which asks for the page already
            // current. Re-checking an already checked button fires no change, so the round trip
            // stops there.
            switch(position){
                case VIDEO_TAB:
                    videoRadio.setChecked(true);
                    // Session edit flags are cleared for the other tabs, and then resetEditState
                    // resets the local flags and the bottom bar, so a newly shown page starts out
                    // of edit mode.
                    Session.getInstance().setEditMode(DOCTOR_TAB,false);
                    Session.getInstance().setEditMode(HOSPITAL_TAB,false);
                    resetEditState();
                    break;
                case DOCTOR_TAB:
                    doctorRadio.setChecked(true);
                    Session.getInstance().setEditMode(VIDEO_TAB,false);
                    Session.getInstance().setEditMode(DOCTOR_TAB,false);
                    Session.getInstance().setEditMode(HOSPITAL_TAB,false);
                    resetEditState();
                    break;
                case HOSPITAL_TAB:
                    hospitalRadio.setChecked(true);
                    Session.getInstance().setEditMode(VIDEO_TAB,false);
                    Session.getInstance().setEditMode(DOCTOR_TAB,false);
                    resetEditState();
                    break;
                default:break;
            }
        }
    }

    /**
     * Puts every tab back into the not-editing state. All three flags become false, the edit label
     * returns, the bottom bar hides, and the select-all toggle goes back to its initial "select
     * all next" state.
     */
    private void resetEditState(){
        videoEditMode = false;
        doctorEditMode = false;
        hospitalEditMode = false;
        topNavigationBar.setRightTv("编 辑");
        belowLayout.setVisibility(View.GONE);
        allSelectTv.setTag(true);
        allSelectTv.setText("全选");
    }

    /**
     * Maps radio button ids to pager positions; any other id is ignored.
     */
    private class CheckListener implements  RadioGroup.OnCheckedChangeListener{
        @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
            if(checkedId == R.id.rb_store_video){
                viewPager.setCurrentItem(VIDEO_TAB);
            }
            else if(checkedId == R.id.rb_store_doctor){
                viewPager.setCurrentItem(DOCTOR_TAB);
            }
            else if(checkedId == R.id.rb_store_hospital){
                viewPager.setCurrentItem(HOSPITAL_TAB);
            }
        }
    }

}
