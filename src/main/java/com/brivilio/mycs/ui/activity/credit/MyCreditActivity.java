/*
 * Shows the user's credits in two tabs, 学习中 and 已获得, backed by StudyingFragment and
 * ObtainedFragment in a ViewPager. initView builds both fragments and their titles, attaches the
 * adapter, links the TabLayout to the pager, and wires the back button to finish. mFragments and
 * mTitles are parallel lists: entry i of mTitles labels page i.
 */
package com.brivilio.mycs.ui.activity.credit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.credit.ObtainedFragment;
import com.brivilio.mycs.ui.fragment.credit.StudyingFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 我的学分列表
 */
public class MyCreditActivity extends BaseActivity {
  @BindView(R.id.iv_back) ImageView iv_back;
  @BindView(R.id.tabLayout) TabLayout tabLayout;
  @BindView(R.id.vp_credit) ViewPager vp_credit; // 窗口页
  @BindView(R.id.tv_title) TextView tv_title;

  private List<String> mTitles = new ArrayList<>();
  private List<Fragment> mFragments = new ArrayList<>();
  StudyingFragment studyingFragment;    //学习中
  ObtainedFragment  obtainedFragment;   //已获得

  @Override protected int setLayoutId() {
    return R.layout.activity_my_credit;
  }

  @Override
  protected void initView() {
    initFragment();
    iv_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }

  @Override protected void initData() {

  }

  @Override
  protected void OnDestroy() {

  }

  /**
   * 初始化窗口
   */
  private void initFragment() {
    // Clearing first keeps the two lists in step and free of duplicates if this runs again.
    mFragments.clear();
    mTitles.clear();
    studyingFragment = new StudyingFragment();  //学习中
    obtainedFragment = new ObtainedFragment();  //已获得
    mFragments.add(studyingFragment);
    mFragments.add(obtainedFragment);

    mTitles.add("学习中");
    mTitles.add("已获得");
    vp_credit.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments));
    // With only two pages, a limit of 2 keeps both fragments alive while the user switches tabs.
    vp_credit.setOffscreenPageLimit(2);
    // Creates one tab per adapter page, labelled by getPageTitle.
    tabLayout.setupWithViewPager(vp_credit);
  }

  /**
   * Page count comes from the fragment list but labels come from the outer mTitles, so both lists
   * must have the same length, or getPageTitle goes out of range.
   */
  private class MyPagerAdapter extends FragmentStatePagerAdapter {
    List<Fragment> all;

    MyPagerAdapter(FragmentManager fm, List<Fragment> all) {
      super(fm);
      this.all = all;
    }

    @Override public int getCount() {
      return all.size();
    }

    @Override
    public Fragment getItem(int position) {
      return all.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return mTitles.get(position);
    }


  }

  public static void open(Context context) {
    Intent intent = new Intent(context, MyCreditActivity.class);
    context.startActivity(intent);
  }
}
