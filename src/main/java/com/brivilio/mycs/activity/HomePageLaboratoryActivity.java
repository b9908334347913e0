/*
 * Shows a laboratory's home page for the id passed as "check_uid": a header with name, avatar, a
 * verified badge and a favourite toggle, over three swipeable tabs (introduction, space video,
 * dynamic). onCreate builds the three fragments, then wires the views and starts loading the page
 * entity, whose success callback fills the header and sets the favourite icon. A radio group and a
 * ViewPager are kept in step by two listeners, and a cursor image slides under the tabs as pages
 * scroll. Favourite clicks do nothing until the entity has loaded, and afterwards flip
 * collectStatus between 0 and 1.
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

public class HomePageLaboratoryActivity extends BaseActivity implements View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener,
		TopNavigationBar.OnRightBtnClickedListener {
	/**
	 * QR code URL taken from the loaded entity and handed to DialogCodeActivity; it stays null
	 * until the page data arrives.
	 */
	private String perQrCode;
	private TopNavigationBar topNavigationBar;
	private CircleImageView doctorIcon;
	private TextView laboratoryNameView;
	private ImageView authImage;

	/**
	 * Id read from the "check_uid" extra, or empty when that key is absent; used for the page
	 * request and in every fragment's arguments.
	 */
	private String uid;

	private ViewPager viewPager; // viewpager
	private FrameLayout collectLayout;
	private ImageView collectIcon;

	private RadioGroup radioGroup;
	private RadioButton introductionButton;
	private RadioButton spaceButton;
	private RadioButton newsButton;
	/**
	 * Positions in this list are the PAGE_* indexes, so the adapter, the radio mapping and the
	 * cursor all depend on this order.
	 */
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

	private IntroductionFragment introductionFragment;
	private SpaceVideoFragment spaceVideoFragment;
	private DynamicFragment dynamicFragment;
	public static final String TAG = CaseCenterFragment.class.getSimpleName();


	/**
	 * Page indexes in the order initFragments adds the fragments; PAGE_COUNT sizes the cursor.
	 */
	private static final int PAGE_INTRODUCTION = 0;
	private static final int PAGE_SPACE = 1;
	private static final int PAGE_DYNAMIC = 2;
	private static final int PAGE_COUNT = 3;
	private ImageLoader imageLoader;
	/**
	 * Null until the page request succeeds; onClick uses it as the sign that collecting is
	 * allowed.
	 */
	private MainPagerEntity pagerEntity;

	/**
	 * 1 means collected and 0 not collected; any other value leaves the icon untouched.
	 */
	private int collectStatus;

	private ImageView cursorImage;
	/**
	 * Pixel distance per tab, returned by UIUtils.initCursor for PAGE_COUNT tabs; the cursor
	 * offset is this times the page position.
	 */
	private int cursorStep;


	private RequestQueue requestQueue;
	/**
	 * Filled in PAGE_* order so highlightTab can use the page index as the list index.
	 */
	private ArrayList<RadioButton> tabButtons = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_pager_laboratory);
		requestQueue = Volley.newRequestQueue(this);
		imageLoader = ImageLoaderUtils.getImageLoader(context);
		// uid must be set before initFragments, because the fragment arguments copy it.
		uid = getIntent().getExtras().getString("check_uid", "");
		// Fragments are built before initViews, since initViewPager hands this list to the
		// adapter.
		initFragments();
		initViews();
	}

	/**
	 * All three fragments get the same Bundle, holding "check_uid" and "type" = "3".
	 */
	private void initFragments() {
		Bundle args = new Bundle();
		args.putString("check_uid", uid);
		args.putString("type", "3");
		introductionFragment = new IntroductionFragment();
		introductionFragment.setArguments(args);
		spaceVideoFragment = new SpaceVideoFragment();
		spaceVideoFragment.setArguments(args);
		dynamicFragment = new DynamicFragment();
		dynamicFragment.setArguments(args);

		fragments.add(introductionFragment);
		fragments.add(spaceVideoFragment);
		fragments.add(dynamicFragment);
	}

	/**
	 * Looks up the header views before calling loadPagerData, so the callback finds them in place,
	 * then sets up the cursor, pager and tabs.
	 */
	private void initViews() {
		topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);

		topNavigationBar.setLeftBtnOnClickedListener(this);
		topNavigationBar.setRightBtnOnClickedListener(this);

		collectLayout = (FrameLayout) findViewById(R.id.collect_fl);
		collectLayout.setOnClickListener(this);
		collectIcon = (ImageView) findViewById(R.id.collect_iv);
		doctorIcon = (CircleImageView) findViewById(R.id.doctor_icon);
		laboratoryNameView = (TextView) findViewById(R.id.laboratory_name);

		authImage = (ImageView) findViewById(R.id.laboratory_auth);
		loadPagerData();


		cursorImage = (ImageView) findViewById(R.id.im_cursor);
		// Cursor width is fixed before the pager is created, so scroll callbacks already have a
		// non-zero step.
		cursorStep = UIUtils.initCursor(context, cursorImage, PAGE_COUNT);
		initViewPager();

		radioGroup = (RadioGroup) findViewById(R.id.radio_group);
		introductionButton = (RadioButton) findViewById(R.id.rb_introduction);
		spaceButton = (RadioButton) findViewById(R.id.rb_space);
		newsButton = (RadioButton) findViewById(R.id.rb_news);

		tabButtons.add(introductionButton);
		tabButtons.add(spaceButton);
		tabButtons.add(newsButton);
		radioGroup.setOnCheckedChangeListener(new CheckListener());
		// Forces the first page and its highlight at start, since no page-change callback has run
		// yet.
		viewPager.setCurrentItem(PAGE_INTRODUCTION);
		highlightTab(PAGE_INTRODUCTION);

	}

	/**
	 * Colours the selected tab green and the rest gray; for example, selected = 1 turns the space
	 * tab green and the introduction and news tabs gray.
	 */
	private void highlightTab(int selected) {
		for (int i = 0; i < tabButtons.size(); i++) {
			if ( i != selected) {
				tabButtons.get(i).setTextColor(getResources().getColor(R.color.text_gray_darker));
			} else {
				tabButtons.get(i).setTextColor(getResources().getColor(R.color.main_color_green));
			}
		}
	}

	/**
	 * Shows the loading dialog and requests the page entity for uid; both outcomes close the
	 * dialog, and a failure shows the error text.
	 */
	private void loadPagerData() {
		showLoadingDialog();
		new MainPagerRequest(TAG, uid).send(new BaseDataModel.RequestCallback<MainPagerEntity>() {
			@Override
			public void onSuccess(MainPagerEntity mainPagerEntity) {
				handleEntity(mainPagerEntity);
			}

			@Override
			public void onFailure(String errorMsg) {
				dismissLoadingDialog();
				showToast(errorMsg, false);
			}

			// pagerEntity is assigned only after the header is filled, so collect clicks remain
			// ignored until the view shows the data.
			public void handleEntity(MainPagerEntity entity) {
				dismissLoadingDialog();
				showPagerEntity(entity);
				pagerEntity = entity;
			}
		});

	}

	/**
	 * The verified badge comes from the intent's "auth_hoc" extra, not from the entity: any
	 * non-zero value shows it.
	 */
	private void showPagerEntity(MainPagerEntity entity) {
		perQrCode = entity.getPerQrCode();
		Bundle bundle = getIntent().getExtras();
		laboratoryNameView.setText(entity.getRealname());
		imageLoader.displayImage(entity.getImgUrl(), doctorIcon, ImageLoaderUtils.getDefaultOptions());
		if(bundle.getInt("auth_hoc", 0)!=0){
			UIUtils.showView(authImage);
		}else{
			UIUtils.hideView(authImage);
		}

		// Stores the introduction text and honours in the shared Session object rather than in the
		// fragment arguments.
		Session.getInstance().setIntroduction(entity.getIntroduction(), entity.getHonours());
		collectStatus = entity.getIs_collect();
		// The task's onPreExecute runs on the UI thread and sets the favourite icon from
		// collectStatus.
		new SetCollectAsync().execute();
	}

	private void initViewPager() {
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
		// A limit of 4 is more than the other two pages, so all three fragments stay attached
		// while swiping.
		viewPager.setOffscreenPageLimit(4);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new MyPageChangeListener());
	}


	@Override
	public void onLeftBtnClicked() {
		// When the activity was opened with fromSplash set, the main screen is opened before this
		// one finishes.
		if (fromSplash) {
			PageSwitch.openMain(this);
		}
		finish();
	}

	@Override
	public void onRightBtnClicked() {
		Bundle bundle = new Bundle();
		// Sends perQrCode, which is still null if the page data has not loaded yet.
		bundle.putString("code_url", perQrCode);
		launch(DialogCodeActivity.class, bundle);
	}

	@Override
	protected void onDestroy() {
		// Stops the queue created in onCreate before the base class tears down.
		requestQueue.stop();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.collect_fl:
				// the page data has not been loaded
				if (pagerEntity == null) {
					break;
				}
				//收藏当前doctor
				final int requested = collectStatus;
				// Asks for the opposite of the current state: "1" when requested is 0, otherwise
				// "0"; for example, requested 0 sends "1" and on success the icon turns selected
				// and collectStatus becomes 1.
				AddCollectRequest request = new AddCollectRequest("TAG", "5", pagerEntity.getUid() + "",(requested==0?"1":"0") );
				request.send(new BaseDataModel.RequestCallback<String>() {
					@Override
					public void onSuccess(String s) {
						handleCollectSuccess(s);
					}

					@Override
					public void onFailure(String errorMsg) {
						Toast.makeText(getApplication(), "收藏失败", Toast.LENGTH_SHORT).show();
					}

					public void handleCollectSuccess(String obj) {
						// The state the request was sent for decides the new one; a status other
						// than 0 or 1 leaves the icon and the state unchanged.
						if(requested == 1){ /**已收藏 取消收藏*/
							Toast.makeText(getApplication(), "取消收藏成功", Toast.LENGTH_SHORT).show();
							collectIcon.setImageResource(R.drawable.bg_collect_homepage_def);
							collectStatus = 0;
						}else if(requested == 0){ /**未收藏 收藏*/
							Toast.makeText(getApplication(), "收藏成功", Toast.LENGTH_SHORT).show();
							collectIcon.setImageResource(R.drawable.bg_collect_homepage_sel);
							collectStatus = 1;
						}
					}
				});
		}
	}

	/**
	 * Sets the favourite icon in onPreExecute: 1 shows the selected drawable, 0 the default, and
	 * any other value keeps the current image; the background step returns null.
	 */
	private class SetCollectAsync extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (collectStatus == 1) {
				collectIcon.setImageResource(R.drawable.bg_collect_homepage_sel);
			} else if (collectStatus == 0) {
				collectIcon.setImageResource(R.drawable.bg_collect_homepage_def);
			}
		}

		@Override
		protected Void doInBackground(Void... params) {

			return null;
		}

	}

	/**
	 * Pages are served straight from the given list, in list order.
	 */
	private class PagerAdapter extends FragmentPagerAdapter {

		private ArrayList<Fragment> fragments;

		public PagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Keeps a reference to the activity's fragments list instead of making a copy.
		 */
		public PagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
			super(fm);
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


	/**
	 * Maps a checked radio id to its page index; ids outside the three tabs leave the page
	 * unchanged.
	 */
	private class CheckListener implements RadioGroup.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			MycsLog.debug("--- OnChecked---  arg1 = " + checkedId);
			switch (checkedId) {
				case R.id.rb_space:
					viewPager.setCurrentItem(PAGE_SPACE);
					break;
				case R.id.rb_introduction:
					viewPager.setCurrentItem(PAGE_INTRODUCTION);
					break;
				case R.id.rb_news:
					viewPager.setCurrentItem(PAGE_DYNAMIC);
					break;
			}
		}

	}

	/**
	 * Moves the cursor while swiping and syncs the tab highlight and radio check when a page
	 * settles.
	 */
	private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cursorImage.getLayoutParams();
			// Margin grows linearly across the swipe; with cursorStep 120, position 1 and offset
			// 0.5 it is 120 + 60 = 180 pixels.
			layoutParams.leftMargin = (int) (cursorStep * position + cursorStep * positionOffset);
			cursorImage.setLayoutParams(layoutParams);
		}

		@Override
		public void onPageSelected(int position) {

			// Checking the matching radio button calls CheckListener, which requests this same
			// page, so tab and page stay aligned.
			highlightTab(position);
			switch (position) {
				case PAGE_INTRODUCTION:
					introductionButton.setChecked(true);
					break;
				case PAGE_SPACE:
					spaceButton.setChecked(true);
					break;
				case PAGE_DYNAMIC:
					newsButton.setChecked(true);
					break;
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	}

}
