/*
 * Shows four health-video categories as fragments in one container, switched by bottom radio
 * buttons through hide/show transactions rather than replacement. Each fragment is tagged by its
 * index, so after recreation it is found again instead of duplicated, and the current index is
 * saved in the instance state. On the first tab, the title opens a popup grid of disease
 * categories loaded from the server. Picking one filters the first fragment and renames that tab's
 * title.
 */
package com.brivilio.mycs.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.ButterKnife;
import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.DiseaseAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DiseaseEntity;
import com.brivilio.mycs.fragment.TalkHealthFragment;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.DiseaseCategoryRequest;
import com.brivilio.mycs.util.MycsLog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class TalkHealthActivity extends BaseActivity
		implements View.OnClickListener, AdapterView.OnItemClickListener,
		CompoundButton.OnCheckedChangeListener, PopupWindow.OnDismissListener {
	private static final String TAG = "TalkHealthActivity";

	@InjectView(R.id.iv_back) ImageView mIvBack;
	@InjectView(R.id.iv_title) ImageView mIvTitle;
	@InjectView(R.id.lly_title) LinearLayout mLlyTitle;
	@InjectView(R.id.rb_disease) RadioButton mRbDisease;
	@InjectView(R.id.rb_micro_film) RadioButton mRbMicroFilm;
	@InjectView(R.id.rb_topic) RadioButton mRbTopic;
	@InjectView(R.id.rb_trailer) RadioButton mRbTrailer;
	@InjectView(R.id.rg_bottom) RadioGroup mRgBottom;
	@InjectView(R.id.rly_title_bar) RelativeLayout mTitleBar;
	@InjectView(R.id.tv_title) TextView mTvTitle;

	private DiseaseAdapter diseaseAdapter;
	private ArrayList<Fragment> fragments;
	private PopupWindow popupWindow;
	private int currentIndex = 1; //初始值不同于首次选中的索引0，保证第一次进入时添加fragment
	/**
	 * Set by onCheckedChanged just before switchFragment compares it with currentIndex.
	 */
	private int selectedIndex;
	/**
	 * Titles indexed by tab. Entry 0 is replaced by the chosen disease name in onItemClick.
	 */
	private String[] titles = {"全部疾病", "专题片", "微电影", "宣传片"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_talk_health);
		ButterKnife.inject(this);

		//仅在fragment尚不存在时创建
		fragments = new ArrayList<Fragment>();
		if (savedInstanceState != null) {
			// Restoring the index lets switchFragment hide the fragment that was actually showing
			// before recreation.
			currentIndex = savedInstanceState.getInt("current_index", currentIndex);
		}
		// If the container already holds a fragment, the list stays empty here and switchFragment
		// rebuilds it on the next tab change.
		if (getSupportFragmentManager().findFragmentById(R.id.replaced_layout) == null) {
			createFragments();
		}
		initListeners(savedInstanceState);
	}

	private void createFragments() {
		// i runs from 1 to 4. The category argument is i itself, while the tag and list index use
		// i - 1, so category "1" is tag talk_health_0 at index 0. Fragments the FragmentManager
		// still holds are reused instead of being created again.
		for (int i = 1; i < 5; i++) {
			Fragment restored = getSupportFragmentManager().findFragmentByTag("talk_health_" + (i - 1));
			if (restored != null) {
				fragments.add(restored);
				continue;
			}
			TalkHealthFragment fragment = new TalkHealthFragment();
			Bundle bundle = new Bundle();
			bundle.putString("talk_health_category", i + "");
			fragment.setArguments(bundle);

			fragments.add(fragment);
		}
	}

	private void initListeners(Bundle savedInstanceState) {
		mRbDisease.setOnCheckedChangeListener(this);
		mRbTopic.setOnCheckedChangeListener(this);
		mRbMicroFilm.setOnCheckedChangeListener(this);
		mRbTrailer.setOnCheckedChangeListener(this);

		//第一次进入时选中第一个RadioButton
		if (savedInstanceState == null) {
			// Checking the button fires onCheckedChanged for rb_disease. That sets selectedIndex
			// 0, which differs from the initial currentIndex 1, so the first fragment gets added
			// and shown.
			mRgBottom.check(R.id.rb_disease);
		}
		mIvBack.setOnClickListener(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("current_index", currentIndex);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only the newly checked button acts; the callback with false for the unchecked one is
		// ignored. Each case records a Umeng analytics event before switching.
		if (isChecked) {
			switch (buttonView.getId()) {
				case R.id.rb_disease:
					selectedIndex = 0;
					MobclickAgent.onEvent(context, "event_health_sick");
					switchFragment();
					break;
				case R.id.rb_topic:
					MobclickAgent.onEvent(context, "event_health_topic");
					selectedIndex = 1;
					switchFragment();
					break;
				case R.id.rb_micro_film:
					MobclickAgent.onEvent(context, "event_health_flim");
					selectedIndex = 2;
					switchFragment();
					break;
				case R.id.rb_trailer:
					MobclickAgent.onEvent(context, "event_health_video");
					selectedIndex = 3;
					switchFragment();
					break;
			}
		}
	}

	/**
	 * Does nothing when the tab is already current. Otherwise it hides the current fragment, adds
	 * the selected one under its tag only if it is not added yet, shows it and commits. It then
	 * updates the title and whether the title opens the category popup.
	 */
	private void switchFragment() {
		if (currentIndex != selectedIndex) {
			// The list is empty after recreation because onCreate skipped createFragments, and
			// createFragments refills it from the tagged fragments.
			if (fragments.size() == 0) {
				createFragments();
			}
			//切换fragment
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.hide(fragments.get(currentIndex));
			Fragment selectedFragment = fragments.get(selectedIndex);

			if (!selectedFragment.isAdded()) {
				transaction.add(R.id.replaced_layout, selectedFragment, "talk_health_" + selectedIndex);
			}
			transaction.show(selectedFragment).commit();
			currentIndex = selectedIndex;
			mTvTitle.setText(titles[currentIndex]);

			//这里判断是不是选中了"全部疾病",是则设置箭头可点击,否则不可点击
			if (currentIndex == 0) {
				mLlyTitle.setOnClickListener(this);
				mIvTitle.setVisibility(View.VISIBLE);
			} else {
				mLlyTitle.setOnClickListener(null);
				mIvTitle.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
				onBackPressed();
				break;
			case R.id.lly_title:
				// The category request goes out on every title tap. Its response is handed to
				// setDiseases, which fills the adapter that showCategoryPopup creates.
				requestDiseaseCategories();
				//避免重复点击
				if (popupWindow == null || !popupWindow.isShowing()) {
					//显示疾病分类PopupWindow
					showCategoryPopup(this, mTitleBar);
					expandArrow(mIvTitle);
				}
				break;
		}
	}

	private void requestDiseaseCategories(){
		new DiseaseCategoryRequest(TAG).send(new BaseDataModel.RequestCallback() {
			@Override public void onSuccess(Object requestData) {
				// The cast relies on DiseaseCategoryRequest delivering a DataList of
				// DiseaseEntity.
				@SuppressWarnings("unchecked") DataList<DiseaseEntity> dataList = (DataList<DiseaseEntity>) requestData;
				setDiseases(dataList);
			}

			@Override
			public void onFailure(String msg) {
				MycsLog.e(TAG, "请求疾病列表数据失败: " + msg);
				showToast("获取数据失败！", false);
			}
		});
	}

	private void setDiseases(DataList<DiseaseEntity> dataList) {
		diseaseAdapter.setData(dataList.getList());
	}

	//显示疾病分类PopupWindow
	@SuppressWarnings("deprecation")
	private void showCategoryPopup(final Context context, View view) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.popup_disease_category, null);
		// Closing through an outside touch or an item click both end in onDismiss, which rotates
		// the arrow back.
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
		popupWindow.setAnimationStyle(R.style.PopupTitleBarAnim);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.background)));
		popupWindow.setOnDismissListener(this);

		GridView gridView = (GridView) contentView.findViewById(R.id.grid_view);
		// A fresh adapter is made on each opening, so every popup starts empty until setDiseases
		// fills it.
		diseaseAdapter = new DiseaseAdapter(this);
		gridView.setAdapter(diseaseAdapter);
		gridView.setOnItemClickListener(this);
		popupWindow.showAsDropDown(view);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped grid item supplies the category id for the first fragment's filter. Writing
		// its name into titles[0] keeps that name when the user later switches back to tab 0.
		DiseaseEntity diseaseEntity = (DiseaseEntity) parent.getItemAtPosition(position);
		String diseaseCategoryId = diseaseEntity.getDisease_category_id();
		titles[0] = diseaseEntity.getCategory_name(); //把"全部疾病"改成点击的疾病名字

		// 更新标题
		mTvTitle.setText(titles[currentIndex]);
		// 根据疾病所属种类显示数据
		((TalkHealthFragment) (fragments.get(0))).applyFilter(diseaseCategoryId);
		// 取消popupWindow
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	@Override
	public void onDismiss() {
		// Paired with expandArrow, so the arrow turns back down however the popup closes.
		collapseArrow(mIvTitle);
	}

	/**
	 * 逆时针旋转当前view，使箭头从向上转回向下
	 */
	private void collapseArrow(View view) {
		RotateAnimation animation = new RotateAnimation(180f, 0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(300);
		view.startAnimation(animation);
	}

	/**
	 * 顺时针旋转当前view，使箭头从向下转至向上
	 */
	private void expandArrow(View view) {
		RotateAnimation animation = new RotateAnimation(0f, 180f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(300);
		// fillAfter keeps the arrow turned up while the popup is open. collapseArrow ends at 0°,
		// the arrow's resting orientation, so it needs no fillAfter.
		animation.setFillAfter(true);
		view.startAnimation(animation);
	}
}
