/*
 * Lets the user pick task members across three tabs, then opens a message screen addressed to
 * them. Each tab is a SelectMembersFragment subclass that differs only by keyword and gets the
 * task id and type from the intent. The tabs live in a ViewPager kept in step with a RadioGroup
 * and a sliding cursor. The activity observes the Session singleton from onCreate to onDestroy,
 * and update gathers members from session notifications into selectedMembers and mirrors unchecks
 * to every tab. Switching tabs pushes selectedMembers into the shown tab, and confirming joins the
 * checked members into ids and names.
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
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.JoinMember;
import com.brivilio.mycs.entity.MessageSendEntity;
import com.brivilio.mycs.fragment.SelectMembersFragment;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;

public class SelectMemberActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener, Observer {


    private TopNavigationBar navBar;
    private ImageView cursor;
    private RadioGroup radioGroup;
    private ViewPager viewPager;
    //游标
    private int cursorWidth;
    //tab个数
    private static final int TAB_COUNT = 3;
    private static final int TAB_ALL = 0;
    private static final int TAB_UNPASS = 1;
    private static final int TAB_PASS = 2;

    //三个Fragment
    private fragmentMemberAll allFragment;
    private fragmentMemberUnPass unPassFragment;
    private fragmentMemberPass passFragment;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    //RadioButton
    private RadioButton rbAll, rbUnpass, rbPass;

    private String taskId, type;

    /**
     * Shared selection for all tabs. As a CopyOnWriteArrayList, its iterators walk a snapshot, so
     * removeMember can delete entries mid-iteration without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<JoinMember> selectedMembers = new CopyOnWriteArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Session.getInstance().addObserver(this);
        setContentView(R.layout.activity_select_member);

        initViews();
    }

    @Override
    protected void onDestroy() {
        Session.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    private Fragment findRestoredPage(int position) {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>" and,
        // after recreation, reuses a fragment found under that tag instead of calling getItem.
        // Looking them up here keeps the tab fields pointing at the fragments actually shown.
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    private void initViews() {
        taskId = this.getIntent().getStringExtra("task_id");
        type = this.getIntent().getStringExtra("type");

        navBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navBar.setRightBtnOnClickedListener(this);
        navBar.setLeftBtnOnClickedListener(this);

        cursor = (ImageView) findViewById(R.id.im_cursor);
        // The returned width is the per-tab step that onPageScrolled uses to slide the cursor.
        cursorWidth = UIUtils.initCursor(context, cursor, TAB_COUNT);

        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        rbAll = (RadioButton) findViewById(R.id.rb_all);
        rbUnpass = (RadioButton) findViewById(R.id.rb_unpass);
        rbPass = (RadioButton) findViewById(R.id.rb_pass);

        radioGroup.setOnCheckedChangeListener(new CheckListener());
        createFragments();

        viewPager = (ViewPager) findViewById(R.id.view_pager);

        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        // A limit of TAB_COUNT - 1, which is 2, keeps all three pages created while any one is
        // shown.
        viewPager.setOffscreenPageLimit(TAB_COUNT - 1);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new MyPageChangeListener());

        viewPager.setCurrentItem(TAB_ALL);

    }

    private void createFragments() {

        //所有
        Fragment restored = findRestoredPage(TAB_ALL);
        allFragment = restored instanceof fragmentMemberAll ? (fragmentMemberAll) restored : new fragmentMemberAll();
        // Each fragment takes the task id and type, including pages restored by the fragment manager.
        allFragment.setTaskId(taskId);
        allFragment.setType(type);
        //未通过
        restored = findRestoredPage(TAB_UNPASS);
        unPassFragment = restored instanceof fragmentMemberUnPass ? (fragmentMemberUnPass) restored : new fragmentMemberUnPass();
        unPassFragment.setTaskId(taskId);
        unPassFragment.setType(type);
        //通过
        restored = findRestoredPage(TAB_PASS);
        passFragment = restored instanceof fragmentMemberPass ? (fragmentMemberPass) restored : new fragmentMemberPass();
        passFragment.setTaskId(taskId);
        passFragment.setType(type);

        fragments.add(allFragment);
        fragments.add(unPassFragment);
        fragments.add(passFragment);

    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        // str[0] holds the joined ids and str[1] the names. An empty id string means nothing is
        // checked, so only a toast appears. The activity stays open after starting the message
        // screen.
        String[] str = getSelectedIdsAndNames();
        if (TextUtils.isEmpty(str[0])) {
            Toast.makeText(context, "请选择员工", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(context, SendEmailToTaskMemberActivity.class);
            MessageSendEntity entity = new MessageSendEntity();
            entity.setReceiverUid(str[0]);
            entity.setReceiverName(str[1]);
            intent.putExtra("sendMessageEntity", entity);
            startActivity(intent);
        }
    }

    /**
     * Joins checked members in selectedMembers order into matching comma-separated ids and names.
     * Example: checked members with ids 5 and 9, with an unchecked one between them, give "5,9"
     * and the two matching names. With none checked, both strings are empty.
     */
    public String[] getSelectedIdsAndNames() {

        String ids = "";
        String names = "";

        Iterator it = selectedMembers.iterator();
        while (it.hasNext()) {
            JoinMember selected = (JoinMember) it.next();
            if (selected.isChecked()) {
                if (!ids.equals("")) {
                    ids = ids + ",";
                    names = names + ",";
                }

                ids = ids + selected.getUser_id();
                names = names + selected.getRealname();
            }
        }
        return new String[]{ids, names};

    }


    @Override
    public void update(Observable observable, Object o) {
        SessionInfo info = (SessionInfo) o;

        // 37 carries a single member. An unknown member is added even if unchecked, since
        // getSelectedIdsAndNames filters on isChecked. A known member that arrives unchecked is removed
        // and unchecked in all three tabs, because the same member can appear in several tabs. A
        // known member that arrives checked changes nothing.
        if (info.getCount() == 37) {
            JoinMember joinMember = (JoinMember) info.getPayload();
            if (!containsMember(joinMember)) {
                selectedMembers.add(joinMember);
            } else {
                if (!joinMember.isChecked()) {
                    removeMember(joinMember);
                    allFragment.uncheckMember(joinMember);
                    unPassFragment.uncheckMember(joinMember);
                    passFragment.uncheckMember(joinMember);
                }
            }


        } else if (info.getCount() == 38) {
            // 38 carries a list of members with one checked flag for the whole batch. If checked,
            // it adds members not yet present by user id. If unchecked, it removes each member and
            // unchecks the batch in all three tabs.
            ArrayList<JoinMember> joinMembers = (ArrayList<JoinMember>) info.getPayload();

            if (info.isChecked()) {
                for (JoinMember joinMember : joinMembers) {
                    if (!containsMember(joinMember)) {
                        selectedMembers.add(joinMember);
                    }
                }
            } else {
                for (JoinMember joinMember : joinMembers) {
                    removeMember(joinMember);
                }
                allFragment.uncheckMembers(joinMembers);
                unPassFragment.uncheckMembers(joinMembers);
                passFragment.uncheckMembers(joinMembers);
            }
        }
    }

    /**
     * Compares by user id, not identity, so copies of one member from different tabs count once.
     * The loop visits every entry without stopping early.
     */
    private boolean containsMember(JoinMember joinMember) {
        boolean find = false;

        Iterator it = selectedMembers.iterator();
        while (it.hasNext()) {
            JoinMember selected = (JoinMember) it.next();
            find = selected.getUser_id().equals(joinMember.getUser_id()) ? true : find;
        }
        return find;
    }

    /**
     * Removes every entry with the same user id, not just the first.
     */
    private void removeMember(JoinMember joinMember) {
        Iterator it = selectedMembers.iterator();
        while (it.hasNext()) {
            JoinMember selected = (JoinMember) it.next();
            if (selected.getUser_id().equals(joinMember.getUser_id())) {
                selectedMembers.remove(selected);
            }
        }
    }

    /**
     * A tap on a radio button, or onPageSelected checking one after a swipe, moves the pager and
     * passes selectedMembers to that tab so its check marks match the shared selection.
     */
    private class CheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_all:
                    viewPager.setCurrentItem(TAB_ALL);
                    allFragment.checkMembers(selectedMembers);
                    break;
                case R.id.rb_unpass:
                    viewPager.setCurrentItem(TAB_UNPASS);
                    unPassFragment.checkMembers(selectedMembers);
                    break;
                case R.id.rb_pass:
                    viewPager.setCurrentItem(TAB_PASS);
                    passFragment.checkMembers(selectedMembers);
                    break;
                default:
                    break;
            }
        }

    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //改变Cursor的偏移
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cursor.getLayoutParams();
            // Example: with cursorWidth 200, halfway from tab 0 to tab 1 gives position 0 and
            // positionOffset 0.5, so leftMargin is 100. At rest on tab 2 it is 400.
            layoutParams.leftMargin = (int) (position * cursorWidth + (cursorWidth * positionOffset));
            cursor.setLayoutParams(layoutParams);
        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case TAB_ALL:
                    rbAll.setChecked(true);
                    break;
                case TAB_UNPASS:
                    rbUnpass.setChecked(true);
                    break;
                case TAB_PASS:
                    rbPass.setChecked(true);
                    break;
            }
        }

    }

    /**
     * Serves the fragments built in createFragments by index. getItem runs only for pages the
     * fragment manager has not already restored.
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
            return super.getItemPosition(object);
        }

    }

    /**
     * The three tab classes differ only in the keyword their constructors set: "", "0" and "1".
     * setTaskId and setType store into the inherited departmentId and orderBy fields. Each is
     * public static with a no-argument constructor, which the fragment manager needs to recreate
     * it.
     */
    public static class fragmentMemberAll extends SelectMembersFragment {
        public fragmentMemberAll() {
            keyword = "";
        }

        public void setTaskId(String taskId) {
            this.departmentId = taskId;
        }

        public void setType(String type) {
            this.orderBy = type;
        }
    }

    public static class fragmentMemberUnPass extends SelectMembersFragment {
        public fragmentMemberUnPass() {
            keyword = "0";
        }

        public void setTaskId(String taskId) {
            this.departmentId = taskId;
        }

        public void setType(String type) {
            this.orderBy = type;
        }
    }

    public static class fragmentMemberPass extends SelectMembersFragment {
        public fragmentMemberPass() {
            keyword = "1";
        }

        public void setTaskId(String taskId) {
            this.departmentId = taskId;
        }

        public void setType(String type) {
            this.orderBy = type;
        }
    }


}
