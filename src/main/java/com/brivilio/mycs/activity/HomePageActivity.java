/*
 * Shows a doctor's home page: a header with name, hospital, department, avatar and two auth
 * badges, five tab pages in a ViewPager, and a collect toggle. The pager, the RadioGroup and a
 * sliding cursor image stay in step through CheckListener and MyPageChangeListener. onCreate
 * builds the fragment list before the views, because initViewPager hands that same list to the
 * adapter. The collect state is a "1"/"0" string. It first comes from BaseInfoFragment's callback,
 * and each tap on the collect area sends an AddCollectRequest for the opposite state, updating the
 * icon and state on success.
 */
package com.brivilio.mycs.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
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
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.entity.DoctorInfoEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.fragment.BaseInfoFragment;
import com.brivilio.mycs.fragment.CaseCenterFragment;
import com.brivilio.mycs.fragment.CommunicationFragment;
import com.brivilio.mycs.fragment.EvaluationFragment;
import com.brivilio.mycs.fragment.SpaceVideoFragment;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.AddCollectRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

public class HomePageActivity extends BaseActivity implements View.OnClickListener,
		TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {

	/**
	 * Tab indices are positions in the fragments list. They must match the order pages are added
	 * in initFragments; TAB_COUNT is the number of cursor slots given to UIUtils.initCursor.
	 */
	private static final int TAB_DATA = 0;
	private static final int TAB_CENTER = 1;
	private static final int TAB_SPACE = 2;
	private static final int TAB_COMMUNICATION = 3;
	private static final int TAB_EVALUATE = 4;
	private static final int TAB_COUNT = 5;

	private TextView doctorName, doctorHospital, department;
	private ImageView departmentAuth, hospitalAuth;
	private BaseInfoFragment baseInfoFragment;
	private CaseCenterFragment caseCenterFragment;
	private SpaceVideoFragment spaceVideoFragment;
	private CommunicationFragment communicationFragment;
	private EvaluationFragment evaluationFragment;
	private ImageLoader imageLoader;
	private DoctorInfoEntity doctorInfo;
	private String pageTitle;
	private View emptyView;
	private FragmentManager fragmentManager;
	private FrameLayout collectLayout;
	private ImageView collectIcon;
	private String doctorUid;
	private String selectedItem;
	private String collectState;

	/**
	 * Builds the five pages, each given the same bundle holding the intent's "dovtor_uid" extra,
	 * and appends them in TAB_ order. It must run after fragmentManager is assigned, since
	 * restoredOrNew and the setFragmentManager calls read it.
	 */
	private void initFragments(Bundle savedInstanceState) {
		Bundle bundle = new Bundle();
		bundle.putString("dovtor_uid",
				getIntent().getStringExtra("dovtor_uid"));
		// Fragments and the collect callback are set up on every start. After a recreation the
		// manager already holds the pages it restored under the pager's tags; those are taken
		// instead of new ones, so the pages shown are the ones wired here.
		baseInfoFragment = (BaseInfoFragment) restoredOrNew(TAB_DATA, new BaseInfoFragment());
		baseInfoFragment.setArguments(bundle);
		caseCenterFragment = (CaseCenterFragment) restoredOrNew(TAB_CENTER, new CaseCenterFragment());
		caseCenterFragment.setFragmentManager(fragmentManager);
		caseCenterFragment.setArguments(bundle);
		spaceVideoFragment = (SpaceVideoFragment) restoredOrNew(TAB_SPACE, new SpaceVideoFragment());
		spaceVideoFragment.setArguments(bundle);

		communicationFragment = (CommunicationFragment) restoredOrNew(TAB_COMMUNICATION, new CommunicationFragment());
		communicationFragment.setFragmentManager(fragmentManager);
		communicationFragment.setArguments(bundle);

		evaluationFragment = (EvaluationFragment) restoredOrNew(TAB_EVALUATE, new EvaluationFragment());
		evaluationFragment.setArguments(bundle);

		// Each collect change from the base info page stores the new string state, then starts
		// SetCollectAsync so the header icon follows it.
		baseInfoFragment.setCollectCallback(new BaseInfoFragment.MyCollectCallBack() {

			@Override
			public void onCollectChanged(String result) {
				collectState = result;
				new SetCollectAsync().execute(result);
				MycsLog.debug("获取到的tempSelect2" + result);
			}
		});
		fragments.add(baseInfoFragment);
		fragments.add(caseCenterFragment);
		fragments.add(spaceVideoFragment);
		fragments.add(communicationFragment);
		fragments.add(evaluationFragment);
	}

	/**
	 * The page the manager restored for this position (FragmentPagerAdapter tags each page
	 * "android:switcher:" + pager id + ":" + position), or the given new one.
	 */
	private Fragment restoredOrNew(int position, Fragment created) {
		Fragment restored = fragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
		return restored != null ? restored : created;
	}

	/**
	 * Only onPreExecute does visible work. AsyncTask runs it on the thread that calls execute,
	 * before doInBackground, so the icon is set right away from collectState.
	 */
	private class SetCollectAsync extends AsyncTask<String, Void, Void> {

		int count;

		@Override
		protected Void doInBackground(String... params) {
			MycsLog.debug("获取到的tempSelect1" + count);
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			MycsLog.debug("获取到的tempSelect" + count);
			// collectState is assigned just before execute, so it is non-null here. "1" shows the
			// selected icon, "0" the default one, and any other value leaves the icon as it was.
			if (collectState.equals("1")) {
				collectIcon
						.setImageResource(R.drawable.bg_collect_homepage_sel);
			} else if (collectState.equals("0")) {
				collectIcon
						.setImageResource(R.drawable.bg_collect_homepage_def);
			}
		}
	}

	/**
	 * Keeps the entity for onRightBtnClicked, which passes it to PageSwitch.openPersonCard, and
	 * fills the header. initViews must have run first, or the header views are still null.
	 */
	public void setDoctorInfo(DoctorInfoEntity doctorInfo) {
		this.doctorInfo = doctorInfo;
		bindDoctorInfo(doctorInfo);
	}

	private TopNavigationBar navigationBar;

	private RadioGroup radioGroup;
	private ImageView cursorImage;
	private int cursorOffset;
	private ViewPager viewPager;
	private RadioButton dataRadio, centerRadio, spaceRadio, communicationRadio,
			evaluateRadio;
	private CircleImageView doctorIcon;

	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

	private ArrayList<RadioButton> radioButtons = new ArrayList<RadioButton>();

	/**
	 * The order matters. fragmentManager is set before initFragments uses it, and initFragments
	 * fills the list before initViews creates the adapter over it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_pager);
		imageLoader = ImageLoaderUtils.getImageLoader(context);
		fragmentManager = getSupportFragmentManager();
		doctorUid = getIntent().getStringExtra("dovtor_uid");
		initFragments(savedInstanceState);
		initViews();
	}

	private void initViews() {
		navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
		navigationBar.setLeftBtnOnClickedListener(this);
		navigationBar.setRightBtnOnClickedListener(this);
		collectLayout = (FrameLayout) findViewById(R.id.collect_fl);
		collectLayout.setOnClickListener(this);
		collectIcon = (ImageView) findViewById(R.id.collect_iv);

		doctorIcon = (CircleImageView) findViewById(R.id.doctor_icon);
		doctorName = (TextView) findViewById(R.id.doctor_name);
		doctorHospital = (TextView) findViewById(R.id.doctor_hospital);
		department = (TextView) findViewById(R.id.keshi);
		hospitalAuth = (ImageView) findViewById(R.id.hospital_auth);
		departmentAuth = (ImageView) findViewById(R.id.keshi_auth);

		cursorImage = (ImageView) findViewById(R.id.im_cursor);
		// The returned offset is the cursor's width per tab, used as the step in onPageScrolled.
		cursorOffset = UIUtils.initCursor(context, cursorImage, TAB_COUNT);
		initViewPager();
		radioGroup = (RadioGroup) findViewById(R.id.radio_group);
		dataRadio = (RadioButton) findViewById(R.id.rb_data);
		centerRadio = (RadioButton) findViewById(R.id.rb_center);
		spaceRadio = (RadioButton) findViewById(R.id.rb_space);
		communicationRadio = (RadioButton) findViewById(R.id.rb_communication);
		evaluateRadio = (RadioButton) findViewById(R.id.rb_evaluate);

		radioButtons.add(dataRadio);
		radioButtons.add(centerRadio);
		radioButtons.add(spaceRadio);
		radioButtons.add(communicationRadio);
		radioButtons.add(evaluateRadio);

		radioGroup.setOnCheckedChangeListener(new CheckListener());
		viewPager.setCurrentItem(TAB_DATA);
	}

	/**
	 * Each nonzero auth flag shows its badge, and zero hides it. The department and company flags
	 * are checked independently.
	 */
	public void bindDoctorInfo(DoctorInfoEntity doctorInfo) {
		doctorName.setText(doctorInfo.getName());
		doctorHospital.setText(doctorInfo.getCompany());
		department.setText(doctorInfo.getDepartment());
		imageLoader.displayImage(doctorInfo.getAvatarUrl(), doctorIcon,
				ImageLoaderUtils.getDefaultOptions());
		if (doctorInfo.getIsAuthDepartment() != 0) {
			UIUtils.showView(departmentAuth);
		} else {
			UIUtils.hideView(departmentAuth);
		}

		if (doctorInfo.getIsAuthCompany() != 0) {
			UIUtils.showView(hospitalAuth);
		} else {
			UIUtils.hideView(hospitalAuth);
		}
	}

	private void initViewPager() {
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		PagerAdapter viewPagerAdapter = new PagerAdapter(
				getSupportFragmentManager(), fragments);
		// Keeps one page on each side of the current one alive. Pages further away may have their
		// views destroyed when not shown.
		viewPager.setOffscreenPageLimit(1);
		viewPager.setAdapter(viewPagerAdapter);
		viewPager.setOnPageChangeListener(new MyPageChangeListener());
	}

	@Override
	public void onLeftBtnClicked() {
		// When the activity was opened from the splash, PageSwitch.openMain runs before finishing.
		if (fromSplash) {
			PageSwitch.openMain(this);
		}
		finish();
	}

	@Override
	public void onRightBtnClicked() {
		PageSwitch.openPersonCard(this, doctorInfo);
	}

	/**
	 * Maps the checked radio id to a tab index. Ids not listed leave the pager where it is.
	 */
	private class CheckListener implements RadioGroup.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			MycsLog.debug("--- OnChecked---  arg1 = " + checkedId);
			switch (checkedId) {
			case R.id.rb_data:
				viewPager.setCurrentItem(TAB_DATA);
				break;
			case R.id.rb_center:
				viewPager.setCurrentItem(TAB_CENTER);
				break;
			case R.id.rb_space:
				viewPager.setCurrentItem(TAB_SPACE);
				break;
			case R.id.rb_communication:
				viewPager.setCurrentItem(TAB_COMMUNICATION);
				break;
			case R.id.rb_evaluate:
				viewPager.setCurrentItem(TAB_EVALUATE);
				break;
			}
		}
	}

	/**
	 * Pager to UI direction. Scrolling slides the cursor, and settling on a page checks that
	 * page's radio. Checking a radio in turn fires CheckListener, which asks for the page the
	 * pager is already on.
	 */
	private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cursorImage.getLayoutParams();
			// The left margin is the tab step times the fractional position. For example, with
			// cursorOffset 144, position 1 and offset 0.5, the margin is 144 + 72 = 216, halfway
			// between tabs 1 and 2.
			params.leftMargin = (int) (cursorOffset * position + cursorOffset * positionOffset);
			cursorImage.setLayoutParams(params);
		}

		@Override
		public void onPageSelected(int index) {
			switch (index) {
			case TAB_DATA:
				dataRadio.setChecked(true);
				break;
			case TAB_CENTER:
				centerRadio.setChecked(true);
				break;
			case TAB_COMMUNICATION:
				communicationRadio.setChecked(true);
				break;
			case TAB_SPACE:
				spaceRadio.setChecked(true);
				break;
			case TAB_EVALUATE:
				evaluateRadio.setChecked(true);
				break;
			}
		}
	}

	/**
	 * Serves pages straight from the list it was given. Only the two-argument constructor sets
	 * that list, and getItem and getCount both read it.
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
	 * Drops the page references, then builds a transaction that has a remove for every page still
	 * in the fragments list.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		fragmentManager = null;
		communicationFragment = null;
		caseCenterFragment = null;
		communicationFragment = null;
		evaluationFragment = null;
		removeFragments();
	}

	private void removeFragments() {
		FragmentTransaction mFragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		for (int i = 0; i < fragments.size(); i++) {
			mFragmentTransaction.remove(fragments.get(i));
		}
	}

	/**
	 * Holds a string set through setSelectedItem. Nothing else in this class reads or writes it.
	 */
	public String getSelectedItem() {
		return selectedItem;
	}

	public void setSelectedItem(String tempSelect) {
		selectedItem = tempSelect;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.collect_fl:
			// Sends the opposite of the current state: "0" gives "1", anything else gives "0".
			// Taps before the BaseInfoFragment callback has set collectState are ignored.
			if (collectState == null) {
				break;
			}
			// The state is captured at send time, so the success handler toggles from what was
			// requested even if collectState changes meanwhile.
			final String requested = collectState;
			// The request carries the literal "TAG" and "1", the doctor uid as a String, and the
			// state to move to.
			AddCollectRequest request = new AddCollectRequest("TAG", "1", ""
					+ doctorUid, requested.equals("0") ? "1" : "0");
			request.send(new BaseDataModel.RequestCallback() {

				@Override
				public void onSuccess(Object data) {
					updateCollectState((String) data);
				}

				@Override
				public void onFailure(String error) {
					// On failure only a short toast appears. The icon and collectState stay as
					// they were.
					Toast.makeText(HomePageActivity.this.getApplication(),
							"收藏失败", Toast.LENGTH_SHORT).show();
				}

				// The new state is decided by the state the request was sent for: "1" becomes "0",
				// "0" becomes "1", and any other value changes nothing.
				public void updateCollectState(String data) {
					if (requested.equals("1")) {
						Toast.makeText(HomePageActivity.this.getApplication(),
								"取消收藏成功", Toast.LENGTH_SHORT).show();
						collectIcon
								.setImageResource(R.drawable.bg_collect_homepage_def);
						collectState = "0";// 0表示没有收藏
					} else if (requested.equals("0")) {
						Toast.makeText(HomePageActivity.this.getApplication(),
								"收藏成功", Toast.LENGTH_SHORT).show();
						collectIcon
								.setImageResource(R.drawable.bg_collect_homepage_sel);
						collectState = "1";// 1表示收藏
					}

				}
			});
			break;
		default:
			break;
		}
	}
}
