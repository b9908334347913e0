/*
 * Shows a department's home page with four tab pages in a ViewPager, kept in step with a
 * RadioGroup, a sliding cursor and green/gray tab text colors. Header data comes from a
 * MainPagerRequest keyed by the intent's "check_uid". On success it fills the header, stores
 * introduction and honours in the Session singleton, and sets the int collect state (1 collected,
 * 0 not). Collect taps are ignored until that response has been stored, then send an
 * AddCollectRequest for the opposite state. The right navigation button opens DialogCodeActivity
 * with the loaded QR code url.
 */
package com.brivilio.mycs.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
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
import com.brivilio.mycs.Session;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.MainPagerEntity;
import com.brivilio.mycs.fragment.CaseCenterFragment;
import com.brivilio.mycs.fragment.DynamicFragment;
import com.brivilio.mycs.fragment.IntroductionFragment;
import com.brivilio.mycs.fragment.ProfessorFragment;
import com.brivilio.mycs.fragment.SpaceVideoFragment;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.AddCollectRequest;
import com.brivilio.mycs.http.request.MainPagerRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

public class HomePageDepartActivity extends BaseActivity implements
		View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener,
		TopNavigationBar.OnRightBtnClickedListener {

	/**
	 * Tab indices are positions in the fragments list and must follow the add order in
	 * initFragments.
	 */
	private static final int TAB_INTRODUCTION = 0;
	private static final int TAB_SPACE = 1;
	private static final int TAB_PROFESSOR = 2;
	private static final int TAB_DYNAMIC = 3;
	private static final int TAB_COUNT = 4;

	private TextView divisionName;
	private ImageView divisionAuth, hospitalAuth;
	private IntroductionFragment introductionFragment;
	private SpaceVideoFragment spaceVideoFragment;
	private ProfessorFragment professorFragment;
	private DynamicFragment dynamicFragment;
	private ImageLoader imageLoader;
	/**
	 * The simple class name of CaseCenterFragment, passed as the tag of the main pager request.
	 */
	public static final String CASE_CENTER_TAG = CaseCenterFragment.class
			.getSimpleName();
	/**
	 * Created in onCreate and stopped in onDestroy.
	 */
	private RequestQueue requestQueue;
	private String checkUid;
	private FrameLayout collectLayout;
	private ImageView collectIcon;
	/**
	 * Stays null until the main pager response is bound. A right-button tap before then passes
	 * null as "code_url".
	 */
	private String qrCodeUrl;
	private MainPagerEntity mainPagerEntity;
	/**
	 * Holds 1 when collected and 0 when not. It is only meaningful after bindMainPager, which is
	 * also when onClick starts accepting taps.
	 */
	private int collectState;

	/**
	 * All four pages share one bundle, holding the checked uid and type "0".
	 */
	private void initFragments() {
		Bundle bundle = new Bundle();
		bundle.putString("check_uid", checkUid);
		bundle.putString("type", "0");

		introductionFragment = new IntroductionFragment();
		introductionFragment.setArguments(bundle);
		spaceVideoFragment = new SpaceVideoFragment();
		spaceVideoFragment.setArguments(bundle);
		professorFragment = new ProfessorFragment();
		professorFragment.setArguments(bundle);
		dynamicFragment = new DynamicFragment();
		dynamicFragment.setArguments(bundle);

		fragments.add(introductionFragment);
		fragments.add(spaceVideoFragment);
		fragments.add(professorFragment);
		fragments.add(dynamicFragment);
	}

	private TopNavigationBar navigationBar;

	private RadioGroup radioGroup;
	private ImageView cursorImage;
	private int cursorOffset;
	private ViewPager viewPager;
	private RadioButton introductionRadio, spaceRadio, professorRadio,
			dynamicRadio;
	private CircleImageView doctorIcon;
	private TextView doctorName;

	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

	private ArrayList<RadioButton> radioButtons = new ArrayList<RadioButton>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_pager_depart);
		requestQueue = Volley.newRequestQueue(this);
		imageLoader = ImageLoaderUtils.getImageLoader(context);
		// Reads the extra with a default, so a missing "check_uid" becomes an empty string.
		// getExtras itself must be non-null.
		checkUid = getIntent().getExtras().getString("check_uid", "");
		initFragments();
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
		doctorName = (TextView) findViewById(R.id.doctor_hospital);
		divisionName = (TextView) findViewById(R.id.keshi);
		hospitalAuth = (ImageView) findViewById(R.id.hospital_auth);
		divisionAuth = (ImageView) findViewById(R.id.keshi_auth);
		// Requested here, after the header views and collectIcon are found, because bindMainPager
		// writes only to those views.
		loadMainPager();

		cursorImage = (ImageView) findViewById(R.id.im_cursor);
		cursorOffset = UIUtils.initCursor(context, cursorImage, TAB_COUNT);
		initViewPager();
		radioGroup = (RadioGroup) findViewById(R.id.radio_group);
		introductionRadio = (RadioButton) findViewById(R.id.rb_introduction);
		spaceRadio = (RadioButton) findViewById(R.id.rb_space);
		professorRadio = (RadioButton) findViewById(R.id.rb_professor);
		dynamicRadio = (RadioButton) findViewById(R.id.rb_dynamic);

		radioButtons.add(introductionRadio);
		radioButtons.add(spaceRadio);
		radioButtons.add(professorRadio);
		radioButtons.add(dynamicRadio);

		radioGroup.setOnCheckedChangeListener(new CheckListener());
		viewPager.setCurrentItem(0);
		// Sets the first tab's text color directly rather than waiting for a page change to do it.
		highlightTab(0);
	}

	/**
	 * Shows the loading dialog, and both outcomes dismiss it. Success binds the header and then
	 * stores the entity; failure shows the error text as a toast.
	 */
	private void loadMainPager() {
		showLoadingDialog();
		MainPagerRequest mainPagerRequest = new MainPagerRequest(
				CASE_CENTER_TAG, checkUid);
		mainPagerRequest.send(new BaseDataModel.RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				handleMainPager((MainPagerEntity) data);
			}

			@Override
			public void onFailure(String error) {
				dismissLoadingDialog();
				showToast(error, false);
			}

			public void handleMainPager(MainPagerEntity mainPager) {
				dismissLoadingDialog();
				bindMainPager(mainPager);
				mainPagerEntity = mainPager;
			}
		});
	}

	/**
	 * Colors each radio's text: green for the index equal to currentTab, darker gray for all
	 * others. For example, highlightTab(2) makes only the professor radio green.
	 */
	private void highlightTab(int currentTab) {
		for (int i = 0; i < radioButtons.size(); i++) {
			if (i != currentTab) {
				radioButtons.get(i).setTextColor(
						getResources().getColor(R.color.text_gray_darker));
			} else {
				radioButtons.get(i).setTextColor(
						getResources().getColor(R.color.main_color_green));
			}
		}
	}

	private void bindMainPager(MainPagerEntity mainPager) {
		divisionName.setText(mainPager.getDivisionName());
		doctorName.setText(mainPager.getRealname());
		qrCodeUrl = mainPager.getPerQrCode();
		imageLoader.displayImage(mainPager.getImgUrl(), doctorIcon,
				ImageLoaderUtils.getDefaultOptions());
		if (mainPager.getIsAuthByDiv() != 0) {
			UIUtils.showView(divisionAuth);
		} else {
			UIUtils.hideView(divisionAuth);
		}

		if (mainPager.getIsAuthByHos() != 0) {
			UIUtils.showView(hospitalAuth);
		} else {
			UIUtils.hideView(hospitalAuth);
		}
		MycsLog.info("Honours:" + mainPager.getHonours());
		// Saves introduction and honours into the Session singleton, where other code can read
		// them.
		Session.getInstance().saveIntroduction(mainPager.getIntroduction(), mainPager.getHonours());
		collectState = mainPager.getIs_collect();
		// Runs SetCollectAsync so the collect icon matches the state just read.
		new SetCollectAsync().execute();
	}

	private void initViewPager() {
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		PagerAdapter viewPagerAdapter = new PagerAdapter(
				getSupportFragmentManager(), fragments);
		// With four pages, a limit of four keeps every page alive once created.
		viewPager.setOffscreenPageLimit(4);
		viewPager.setAdapter(viewPagerAdapter);
		viewPager.setOnPageChangeListener(new MyPageChangeListener());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.collect_fl:
			if (mainPagerEntity == null) {
				break;
			}
			// The state is captured at send time. Success then toggles from the requested value: 1
			// becomes 0 and 0 becomes 1.
			final int requested = collectState;
			// Sends the literal "TAG" and "5", the entity's uid as a String, and the state to move
			// to ("1" when currently 0, otherwise "0").
			AddCollectRequest request = new AddCollectRequest("TAG", "5", ""
					+ mainPagerEntity.getUid(), requested == 0 ? "1" : "0");
			request.send(new BaseDataModel.RequestCallback() {

				@Override
				public void onSuccess(Object data) {
					updateCollectState((String) data);
				}

				@Override
				public void onFailure(String error) {
					// On failure only a toast appears. collectState and the icon are left
					// unchanged.
					Toast.makeText(
							HomePageDepartActivity.this.getApplication(),
							"收藏失败", Toast.LENGTH_SHORT).show();
				}

				public void updateCollectState(String data) {
					// The new state is decided by the state the request was sent for: 1 becomes 0,
					// 0 becomes 1, and other values change nothing.
					if (requested == 1) {
						Toast.makeText(
								HomePageDepartActivity.this.getApplication(),
								"取消收藏成功", Toast.LENGTH_SHORT).show();
						collectIcon
								.setImageResource(R.drawable.bg_collect_homepage_def);
						collectState = 0;// 0表示没有收藏
					} else if (requested == 0) {
						Toast.makeText(
								HomePageDepartActivity.this.getApplication(),
								"收藏成功", Toast.LENGTH_SHORT).show();
						collectIcon
								.setImageResource(R.drawable.bg_collect_homepage_sel);
						collectState = 1;// 1表示收藏
					}
				}
			});
			break;
		default:
			break;
		}

	}

	@Override
	public void onLeftBtnClicked() {
		if (fromSplash) {
			PageSwitch.openMain(this);
		}
		finish();
	}

	@Override
	public void onRightBtnClicked() {
		// Passes the QR code url from the last bound response to DialogCodeActivity under
		// "code_url".
		Bundle bundle = new Bundle();
		bundle.putString("code_url", qrCodeUrl);
		launch(DialogCodeActivity.class, bundle);// 跳入Dialog二维码activity
	}

	/**
	 * Maps the checked radio id to a tab index. Ids not listed leave the pager unchanged.
	 */
	private class CheckListener implements RadioGroup.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			MycsLog.debug("--- OnChecked---  arg1 = " + checkedId);
			switch (checkedId) {
			case R.id.rb_introduction:
				viewPager.setCurrentItem(TAB_INTRODUCTION);
				break;
			case R.id.rb_space:
				viewPager.setCurrentItem(TAB_SPACE);
				break;
			case R.id.rb_professor:
				viewPager.setCurrentItem(TAB_PROFESSOR);
				break;
			case R.id.rb_dynamic:
				viewPager.setCurrentItem(TAB_DYNAMIC);
				break;
			}
		}
	}

	/**
	 * Moves the cursor by cursorOffset per page, plus the fraction scrolled. For example, with
	 * offset 180, position 2 and 0.25, the margin is 360 + 45 = 405.
	 */
	private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cursorImage.getLayoutParams();
			params.leftMargin = (int) (cursorOffset * position + cursorOffset * positionOffset);
			cursorImage.setLayoutParams(params);
		}

		@Override
		public void onPageSelected(int index) {
			// Recolors the tab text before checking the radio, so colors follow swipes as well as
			// taps.
			highlightTab(index);
			switch (index) {
			case TAB_INTRODUCTION:
				introductionRadio.setChecked(true);
				break;
			case TAB_SPACE:
				spaceRadio.setChecked(true);
				break;
			case TAB_PROFESSOR:
				professorRadio.setChecked(true);
				break;
			case TAB_DYNAMIC:
				dynamicRadio.setChecked(true);
				break;
			}
		}
	}

	/**
	 * Serves pages from the shared fragments list. Only the two-argument constructor sets that
	 * list.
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

	@Override
	protected void onDestroy() {
		// Stops the queue created in onCreate before the activity is torn down.
		requestQueue.stop();
		super.onDestroy();
	}

	/**
	 * The icon update runs in onPreExecute, on the thread that calls execute. Here that is the
	 * response callback in bindMainPager.
	 */
	private class SetCollectAsync extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// 1 shows the selected icon and 0 the default one. Other values leave the icon
			// unchanged.
			if (collectState == 1) {
				collectIcon
						.setImageResource(R.drawable.bg_collect_homepage_sel);
			} else if (collectState == 0) {
				collectIcon
						.setImageResource(R.drawable.bg_collect_homepage_def);
			}
		}
	}
}
