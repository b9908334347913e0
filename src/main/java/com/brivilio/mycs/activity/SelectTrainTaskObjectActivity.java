/*
 * Shows department and member selection pages as two swipeable tabs and returns the chosen objects
 * as an activity result. onCreate prepares both fragments with their arguments, the member one
 * also flagged publishMember. It then registers each fragment's confirm callback, which reads the
 * current selections and finishes with RESULT_OK. Tab checks and pager swipes drive each other
 * through CheckListener and MyPageChangeListener, while onPageScrolled slides the cursor image.
 * The shared fragments list must be filled before initViewPager builds the adapter from it.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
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
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.entity.MemberEntity;
import com.brivilio.mycs.fragment.TaskSelectObjectByDepartmentFragment;
import com.brivilio.mycs.fragment.TaskSelectObjectByMemberFragment;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;
import java.util.List;

public class SelectTrainTaskObjectActivity extends BaseActivity implements View.OnClickListener,
		TopNavigationBar.OnLeftBtnClickedListener {

	private RadioGroup tabGroup;
	private RadioButton departmentRadio, memberRadio;
	private ImageView cursorImage;
	private TopNavigationBar topNavigationBar;
	private ViewPager viewPager;
	private static final int TAB_DEPARTMENT = 0;
	private static final int TAB_MEMBER = 1;
	private static final int TAB_SPARE = 2;
	private TaskSelectObjectByDepartmentFragment departmentFragment;
	private TaskSelectObjectByMemberFragment memberFragment;
	/**
	 * Step in pixels between cursor positions, from UIUtils.initTabCursor; scaled by the page
	 * index while scrolling.
	 */
	private int cursorOffset;
	private TextView confirmText;
	/**
	 * Page order is department at 0 and member at 1, the same values as TAB_DEPARTMENT and
	 * TAB_MEMBER.
	 */
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_task_object_neixun);

		departmentFragment = new TaskSelectObjectByDepartmentFragment();
		Bundle departmentArgs = new Bundle();
		departmentArgs.putInt("typeMember", TaskSelectObjectByDepartmentFragment.Request.TYPE_DEPARTMENT);
		// Passes the caller's department_data through; without that extra the stored value is
		// null.
		departmentArgs.putParcelableArrayList(
				"department_data",
				getIntent().getParcelableArrayListExtra("department_data"));
		departmentFragment.setArguments(departmentArgs);

		memberFragment = new TaskSelectObjectByMemberFragment();
		Bundle memberArgs = new Bundle();
		memberArgs.putInt("typeMember",
				TaskSelectObjectByMemberFragment.Request.TYPE_DEPARTMENT);
		// The one argument setting this member page apart, read by the member fragment.
		memberArgs.putBoolean("publishMember", true);
		memberFragment.setArguments(memberArgs);

		fragments.add(departmentFragment);
		fragments.add( memberFragment);

		// The department page's confirm returns departments and the member page's picks together
		// in one result.
		departmentFragment.setConfirmCallBack(new TaskSelectObjectByDepartmentFragment.OnConfirmCallBack() {
			@Override
			public void onConfirm() {
				Intent retData = new Intent();
				List<DepartmentEntity> departmentList = departmentFragment.getSelectedDepartments();
				MycsLog.log("list.size():" + departmentList.size());
				// Empty selections add no extra at all. For example, 0 departments and 3 members
				// yields only members, with a length-3 array; RESULT_OK is set even when both are
				// empty.
				if (departmentList.size() > 0) {
					DepartmentEntity[] departments = new DepartmentEntity[departmentList.size()];
					for (int i = 0; i < departmentList.size(); i++) {
						departments[i] = departmentList.get(i);
					}
					retData.putExtra("departments", departments);
				}

				List<MemberEntity> memberList = memberFragment.getSelectedMembers();
				if (memberList.size() > 0) {
					MemberEntity[] members = new MemberEntity[memberList.size()];
					for (int i = 0; i < memberList.size(); i++) {
						members[i] = memberList.get(i);
					}
					retData.putExtra("members", members);
				}

				setResult(RESULT_OK, retData);
				finish();
			}
		});

		// The member page's confirm returns members only, leaving out departments chosen on the
		// first tab.
		memberFragment.setConfirmCallBack(new TaskSelectObjectByMemberFragment.OnMemberConfirmCallBack() {

			@Override
			public void onConfirm() {
				List<MemberEntity> list = memberFragment.getSelectedMembers();
				Intent intent = new Intent();
				if (list.size() > 0) {
					MemberEntity[] members = new MemberEntity[list.size()];
					for (int i = 0; i < list.size(); i++) {
						members[i] = list.get(i);
					}
					intent.putExtra("members", members);
				}
				setResult(RESULT_OK, intent);
				finish();
			}
		});

		topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
		topNavigationBar.setLeftBtnOnClickedListener(this);

		cursorImage = (ImageView) findViewById(R.id.cursor_im);
		// Sizes the cursor for 2 tabs and keeps the returned step.
		cursorOffset = UIUtils.initTabCursor(this, cursorImage, 2);
		tabGroup = (RadioGroup) findViewById(R.id.rg);
		departmentRadio = (RadioButton) findViewById(R.id.rb1);
		memberRadio = (RadioButton) findViewById(R.id.rb2);

		// The adapter copies nothing, so the fragments must already be in the list here.
		initViewPager();
		tabGroup.setOnCheckedChangeListener(new CheckListener());
		confirmText = (TextView) findViewById(R.id.confirm_text);
		confirmText.setOnClickListener(this);
		// Optional flag that swaps the title and the tab labels for the transmit-task strings.
		if (getIntent().getBooleanExtra("is_select_transmit_task_obj", false)) {
			topNavigationBar.setTitle(getString(R.string.task_member_task_object));
			departmentRadio.setText(getString(R.string.task_select_department));
			memberRadio.setText(getString(R.string.task_select_person));
		}
	}

	/**
	 * Delegates to the member fragment created in onCreate, so it works only after onCreate.
	 */
	public List<MemberEntity> getSelectedMembers() {
		return memberFragment.getSelectedMembers();
	}

	@Override
	public void onClick(View v) {
	}

	private void initViewPager() {
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		MessagePagerAdapter adapter = new MessagePagerAdapter(
				getSupportFragmentManager(), fragments);
		viewPager.setAdapter(adapter);
		// The value is 0; ViewPager lifts limits below 1 to its default of 1, which keeps the
		// other of the two pages alive.
		viewPager.setOffscreenPageLimit(TAB_DEPARTMENT);
		viewPager.setOnPageChangeListener(new MyPageChangeListener());

	}

	@Override
	public void onLeftBtnClicked() {
		finish();
	}

	/**
	 * Serves the activity's own fragment objects, so the pages on screen are the ones the confirm
	 * callbacks query.
	 */
	private class MessagePagerAdapter extends FragmentPagerAdapter {
		private ArrayList<Fragment> fragmentList;

		public MessagePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		public MessagePagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
			super(fm);
			this.fragmentList = list;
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
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// Slide the tab cursor along with the page
			int halfOffsetPixels = positionOffsetPixels / 2;
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cursorImage
					.getLayoutParams();
			// Margin = half the drag in pixels + step × page index. For example, with a step of
			// 360 at page 0 and 200 px dragged, the margin is 100; at rest on page 1 it is 360.
			layoutParams.leftMargin = halfOffsetPixels + cursorOffset * position;
			cursorImage.setLayoutParams(layoutParams);
		}

		@Override
		public void onPageSelected(int position) {
			// Swiping checks the matching radio, which fires CheckListener and points the pager at
			// the page already showing.
			switch (position) {
			case TAB_DEPARTMENT:
				departmentRadio.setChecked(true);
				break;
			case TAB_MEMBER:
				memberRadio.setChecked(true);
				break;
			default:
				break;
			}
		}

	}

	private class CheckListener implements RadioGroup.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Translates each radio id into its page index; any other id leaves the pager
			// unchanged.
			switch (checkedId) {
			case R.id.rb1:// 站点
				viewPager.setCurrentItem(TAB_DEPARTMENT);
				break;
			case R.id.rb2:// 人员
				viewPager.setCurrentItem(TAB_MEMBER);
				break;
			default:
				break;
			}
		}
	}

}
