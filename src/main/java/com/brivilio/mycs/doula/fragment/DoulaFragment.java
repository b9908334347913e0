/*
 * Hosts three child pages in a pager that cannot be swiped, tied to a tab strip and opening on the
 * middle page, and shows or hides an upload button based on the promote type in the user's
 * personal info. That info is read as JSON from shared preferences under "personalInfoData" by
 * initData and getPersonalInfoRenZheng, while onResume fetches it from the server and rewrites
 * that cache, so both readers see whatever the last successful fetch stored. Touching the third
 * tab never switches the page; it runs a verification check and opens the video function list
 * activity only if the check passes. The nested GridItemDecoration spaces items in a two-column
 * grid.
 */
package com.brivilio.mycs.doula.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.AUIVideoFunctionListsActivity;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.search.SearchActivity;
import com.brivilio.mycs.ui.adapter.MainPagerAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.StatusBarUtil;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;
import com.brivilio.mycs.widget.pop.SelectVideoPopupWindow;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DoulaFragment extends BaseFragment {

    @BindView(R.id.vp_fm_main_doula)
    NoSlideViewPager viewPager;

    @BindView(R.id.tab_activity_main_homepager)
    TabLayout tab_activity_main_homepager;
    DoulaAttentionFragment attentionFragment;
    DoulaRecommendFragment recommendFragment;
    DoulaEmptyFragment mineVideoFragment;
    /**
     * Page order fixes the pager index: 0 attention, 1 recommend, 2 the empty placeholder;
     * initFragment appends to this list, so calling it twice would add duplicate pages.
     */
    List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.iv_button)
    ImageView iv_button;
    @BindView(R.id.iv_fm_doula_search)
    ImageView search;

    InfoCollectDialog infoCollectDialog;
    /**
     * Tab titles, one per page, in the same order as fragments.
     */
    private final String[] mTitles = {
            "关注", "推荐", "短视频"
    };
    SelectVideoPopupWindow selectVideoPopupWindow;
    /**
     * realStatus, auditFailDesc, isStaff and auditStatus are filled in by getPersonalInfoRenZheng;
     * auditStatus and auditFailDesc keep their previous values when the cached info has no promote
     * info.
     */
    String realStatus;
    String proteType;
    String auditFailDesc;
    boolean isStaff;
    int auditStatus;


    @Override
    protected int initLayoutId() {
        return R.layout.fm_doula;
    }

    @Override
    protected void initData() {
        // When logged in, any popup still open is dismissed before a new one is created, so only
        // one is showing, and the new one is anchored to the activity's decor view; otherwise the
        // user is sent to the login screen.
        iv_button.setOnClickListener(v -> {
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (selectVideoPopupWindow != null) {
                    selectVideoPopupWindow.dismiss();
                    selectVideoPopupWindow = null;
                }
                selectVideoPopupWindow = new SelectVideoPopupWindow(getActivity());
                selectVideoPopupWindow.show(getActivity().getWindow().getDecorView());
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                getContext().startActivity(intent);
            }
        });
        // Does nothing when isFastClick reports a rapid repeat; the static keyword is cleared
        // first so the search screen opens empty.
        search.setOnClickListener((view) -> {
            if (!isFastClick()) {
                SearchActivity.SEARCH_KEYWORD = "";
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);
            }
        });
        PersonalInfoData personalInfoData = JSONUtils.fromJson((String) new SharedPreferencesUtil(getActivity()).
                getSharedPreference("personalInfoData", null), PersonalInfoData.class);
        // With no cached info the button keeps the visibility set by the layout.
        if (personalInfoData != null) {
            proteType = personalInfoData.getUserPromoteInfo() != null ? personalInfoData.getUserPromoteInfo().getPromoteType() : null;
            // CREATOR, MAJOR and NONE show the button, PROMOTER hides it, and an empty or
            // unrecognised type leaves it unchanged.
            if (!TextUtils.isEmpty(proteType)) {
                if (proteType.equals("CREATOR") || proteType.equals("MAJOR")) {
                    iv_button.setVisibility(View.VISIBLE);
                } else if (proteType.equals("PROMOTER")) {
                    iv_button.setVisibility(View.GONE);
                } else if (proteType.equals("NONE")) {
                    iv_button.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initView() {
        initFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    public void initFragment() {
        // With swiping and scroll animation both off, the page changes only through tab selection
        // or setCurrentItem.
        viewPager.setCanScroll(false);
        viewPager.setHasScrollAnim(false);
        attentionFragment = new DoulaAttentionFragment();
        recommendFragment = new DoulaRecommendFragment();
        mineVideoFragment = new DoulaEmptyFragment();
        fragments.add(attentionFragment);
        fragments.add(recommendFragment);
        fragments.add(mineVideoFragment);

        MainPagerAdapter adapter = new MainPagerAdapter(getChildFragmentManager(), fragments, mTitles);
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps all three pages alive while the middle one is shown.
        viewPager.setOffscreenPageLimit(2);
        // Starts on the recommend page, index 1.
        viewPager.setCurrentItem(1);
        View videoView = tab_activity_main_homepager.getTabAt(2).view;
        // The listener returns true for every event, so the third tab never receives a click and
        // its page is never selected by touch. Only ACTION_DOWN does any work: for example, a
        // logged-in non-staff user whose cached realStatus is "0" gets a dialog and no activity.
        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (!getPersonalInfoRenZheng()) {
                            return true;
                        }
                        AUIVideoFunctionListsActivity.open(getActivity(), null, false);
                        break;
                }
                return true;
            }
        });
        tab_activity_main_homepager.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                } else if (tab.getPosition() == 1) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                } else if (tab.getPosition() == 1) {
                }
            }
        });
        // Links the tab strip to the pager so the tabs follow the adapter's titles and the current
        // page.
        tab_activity_main_homepager.setupWithViewPager(viewPager);
    }

    /**
     * 判断是否认证
     */
    private boolean getPersonalInfoRenZheng() {
        // Passes (returns true) unless cached info exists, a user is present, the user is not
        // staff and realStatus is "0". In that case it shows a dialog chosen by auditStatus and
        // returns false.
        PersonalInfoData personalInfoData = JSONUtils.fromJson((String) new SharedPreferencesUtil(getActivity()).
                getSharedPreference("personalInfoData", null), PersonalInfoData.class);
        // Starts as passing, so missing cached info, a null userInfo or a staff user all pass with
        // no dialog.
        boolean isRenZheng = true;
        if (personalInfoData != null && BaseApplication.userInfo != null) {
            isStaff = false;
            // A non-empty staff list marks the user as staff, and staff skip every check below.
            if (personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0) {
                isStaff = true;
            }
            if (!isStaff) {
                realStatus = personalInfoData.getUserPersonalResponseDto().getRealStatus();
                PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfo = personalInfoData.getUserPromoteInfo();
                if (userPromoteInfo != null) {
                    auditStatus = userPromoteInfo.getAuditStatus();
                    auditFailDesc = userPromoteInfo.getAuditFailDesc();
                }
                // 0 没有认证和未上传信息, 1是上传了信息正在审核中, 3上传了信息审核失败
                if (realStatus.equals("0")) {
                    // For auditStatus 0 the dialog's confirm action opens AccountRenzhengActivity.
                    if (auditStatus == 0) {
                        //未认证
                        infoCollectDialog = new InfoCollectDialog(getActivity(), 0);
                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                            @Override
                            public void exit() {
                                if (infoCollectDialog != null)
                                    infoCollectDialog.dismiss();
                            }

                            @Override
                            public void renzheng() {
                                AccountRenzhengActivity.open(getActivity());
                                if (infoCollectDialog != null)
                                    infoCollectDialog.dismiss();
                            }
                        });
                        // A new dialog is built on every touch and assigned to the shared field,
                        // which the listeners read when dismissing.
                        if (!infoCollectDialog.isShowing()) {
                            infoCollectDialog.show();
                        }
                    } else if (auditStatus == 1) {
                        // 信息审核中
                        infoCollectDialog = new InfoCollectDialog(getActivity(), 0);
                        // Same dialog type and mode as status 0, but confirm opens
                        // WaitingApprovalActivity instead.
                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                            @Override
                            public void exit() {
                                if (infoCollectDialog != null)
                                    infoCollectDialog.dismiss();
                            }

                            @Override
                            public void renzheng() {
                                WaitingApprovalActivity.open(getActivity());
                                if (infoCollectDialog != null)
                                    infoCollectDialog.dismiss();
                            }
                        });
                        if (!infoCollectDialog.isShowing()) {
                            infoCollectDialog.show();
                        }
                    } else if (auditStatus == 3) {
                        // 信息审核失败
                        AnswerDialog dialog = new AnswerDialog(getActivity(), new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                AnswerDialog dialog = null;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void sureCallback() {
                                AccountRenzhengActivity.open(getActivity());
                                AnswerDialog dialog = null;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        // Shows the stored failure description with only a confirm button; back
                        // and outside touches cannot close it, and confirm opens
                        // AccountRenzhengActivity.
                        dialog.setContent(auditFailDesc);
                        dialog.setCancelInVisible();
                        dialog.setSureText("重新认证");
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                    // Fails for any realStatus of "0", even when auditStatus matches none of 0, 1
                    // or 3 and no dialog was shown.
                    isRenZheng = false;
                }
            }
        }
        return isRenZheng;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume keeps the cache and the button's visibility in step with the
        // server.
        getPersonalInfo();
    }

    private void getPersonalInfo() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(),
                new RxSubscriber<Result>(getContext()) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Code 1 is success; any other code shows the server's message as a toast
                        // and leaves the cache untouched.
                        if (result.getCode() == 1) {
                            PersonalInfoData personalInfoData = result.getData(PersonalInfoData.class);
                            if (personalInfoData != null) {
                                // Stores the raw data string, which initData and
                                // getPersonalInfoRenZheng later parse back into PersonalInfoData.
                                new SharedPreferencesUtil(getActivity()).put("personalInfoData", result.getData().toString());
                                proteType = personalInfoData.getUserPromoteInfo() != null ? personalInfoData.getUserPromoteInfo().getPromoteType() : null;
                                if (!TextUtils.isEmpty(proteType)) {
                                    // Same mapping as initData, except that NONE hides the button
                                    // here.
                                    if (proteType.equals("CREATOR") || proteType.equals("MAJOR")) {
                                        iv_button.setVisibility(View.VISIBLE);
                                    } else if (proteType.equals("PROMOTER")) {
                                        iv_button.setVisibility(View.GONE);
                                    } else if (proteType.equals("NONE")) {
                                        iv_button.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {
                        // Only code -1 shows the message.
                        if (code == -1) {
                            showToast(message);
                        }
                    }
                });
    }

    @Override
    public void refreshDoula() {
        // The null check guards calls made while the views are not bound.
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }
    }


    @Override
    protected void refreshStatusBar(String message) {
        super.refreshStatusBar(message);
        // "refresh_status_dark" turns translucent status on; any other message turns it off.
        if (message.equals("refresh_status_dark")) {
            StatusBarUtil.setTranslucentStatus(getActivity(), true);
        } else {
            StatusBarUtil.setTranslucentStatus(getActivity(), false);
        }
    }

    /**
     * Gives a two-column grid outer margins of the full space and inner gaps of a quarter of it;
     * only the first row gets the full space on top.
     */
    class GridItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public GridItemDecoration(int space, Context context) {
            // Converts the dp value to pixels once, using the density of the given context.
            this.space = dip2px(space, context);
        }

        public int dip2px(float dpValue, Context context) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
            return (int) (dpValue * scale + 0.5f);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // With space 28, item 0 gets left 28, right 7, top 28 and bottom 7, and item 3 gets
            // left 7, right 28, top 7 and bottom 7. NO_POSITION (-1) gives -1 % 2 = -1, so it is
            // treated as a right-column item.
            int p = parent.getChildAdapterPosition(view);
            if (p == 0) {
                outRect.left = space;
                outRect.right = space / 4;
                outRect.top = space;
                outRect.bottom = space / 4;

            } else if (p == 1) {
                outRect.left = space / 4;
                outRect.right = space;
                outRect.top = space;
                outRect.bottom = space / 4;
            } else {
                if (p % 2 == 0) {
                    outRect.left = space;
                    outRect.right = space / 4;
                } else {
                    outRect.left = space / 4;
                    outRect.right = space;
                }
                outRect.top = space / 4;
                outRect.bottom = space / 4;
            }
        }
    }

}
