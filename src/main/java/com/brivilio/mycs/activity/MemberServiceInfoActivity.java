/*
 * Shows one member's record, chosen by the "id" intent extra, and lets the user pass or reject it.
 * onCreate binds the views and calls loadMemberInfo. Its callback stores the entity in memberInfo,
 * builds the three pager pages once and calls updateViews. updateViews, the phone click and the
 * audit popup all read or write that shared memberInfo. CheckListener and MyPageChangeListener
 * keep the radio tabs, the ViewPager and the sliding cursor image in step. A confirmed audit sends
 * the decision, sets the local audit code and redraws the header without reloading.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.MemberServiceInfoEntity;
import com.brivilio.mycs.fragment.BaseFragment;
import com.brivilio.mycs.fragment.RefreshListFragment;
import com.brivilio.mycs.fragment.StudyRecordFragment;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.helper.MemberHelper;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.MemberAuditRequest;
import com.brivilio.mycs.http.request.MemberServiceInfoRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

public class MemberServiceInfoActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {

    private TopNavigationBar topNavigationBar;
    private RequestQueue requestQueue;
    private PopupWindow rejectPopup;
    private TextView titleLabel, timeLabel, studentNoLabel, auditLabel, nameLabel, phoneLabel;
    private ImageView avatarView;
    private ViewPager viewPager;
    private ImageView cursorImage;              //游标图片
    private RadioGroup tabGroup;
    private RadioButton tabRadio1, tabRadio2, tabRadio3;
    private int cursorWidth;                    //变量：游标图片的宽度
    /**
     * Set to the first page's fragment each time that page is selected; it stays null until then.
     */
    private RefreshListFragment<?> refreshFragment;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();          //创建集合放fragment页面

    /**
     * Null until the first load succeeds; the phone click, updateViews and the audit success
     * callback all read it.
     */
    private MemberServiceInfoEntity memberInfo;
    private ImageLoader imageLoader;
    private Button rejectButton, passButton;
    private View auditBox;
    /**
     * Taken from the "id" extra; when it is null, onCreate sets no layout and starts no load.
     */
    private String memberId;

    private static final int TAB_FIRST = 0;
    private static final int TAB_SECOND = 1;
    private static final int TAB_THIRD = 2;
    private static final int TAB_FOURTH = 3;
    private static final String TAG = MemberServiceInfoActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("id")) {
            memberId = bundle.getString("id");
        }
        // Without an id the activity gets no layout, no listeners and no request, so none of the
        // code below runs.
        if (memberId != null) {
            setContentView(R.layout.activity_member_service_info);
            requestQueue = Volley.newRequestQueue(this);
            imageLoader = ImageLoaderUtils.getImageLoader(this);
            topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
            topNavigationBar.setOnLeftBtnClickedListener(this);
            rejectButton = (Button) findViewById(R.id.rejectBtn);
            passButton = (Button) findViewById(R.id.passBtn);

            cursorImage = (ImageView) findViewById(R.id.cursor_im);
            // The returned width is the per-tab step that onPageScrolled uses to place the cursor;
            // the 3 matches the three tabs and pages.
            cursorWidth = UIUtils.initCursor(this, cursorImage, 3);
            tabGroup = (RadioGroup) findViewById(R.id.rg);
            tabRadio1 = (RadioButton) findViewById(R.id.rb1);
            tabRadio2 = (RadioButton) findViewById(R.id.rb2);
            tabRadio3 = (RadioButton) findViewById(R.id.rb3);
            // The listener ignores taps until setupViewPager has run after the first load.
            tabGroup.setOnCheckedChangeListener(new CheckListener());

            //头像和服务信息
            avatarView = (ImageView) findViewById(R.id.pic);
            titleLabel = (TextView) findViewById(R.id.titleLabel);
            timeLabel = (TextView) findViewById(R.id.timeLabel);
            studentNoLabel = (TextView) findViewById(R.id.studentNoLabel);
            auditLabel = (TextView) findViewById(R.id.auditLabel);

            //审核按钮
            rejectButton = (Button) findViewById(R.id.rejectBtn);
            // Reject and pass share one popup builder; the flag picks an editable reason field or
            // a fixed confirmation text.
            rejectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MemberServiceInfoActivity.this.showAuditDialog(true);
                }
            });
            passButton = (Button) findViewById(R.id.passBtn);
            passButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MemberServiceInfoActivity.this.showAuditDialog(false);
                }
            });
            // updateViews shows this box only while the audit code is "0".
            auditBox = findViewById(R.id.auditBox);

            //姓名电话
            nameLabel = (TextView) findViewById(R.id.nameLabel);
            phoneLabel = (TextView) findViewById(R.id.phoneLabel);

            //点击电话号码拨打
            initPhoneCall();

            // Passing true builds the pager pages; this is the only call shown, so the pages are
            // built once per activity.
            loadMemberInfo(memberId, true);

        }
    }

    /**
     * The popup is reused only while it is still showing. Otherwise, including after cancel,
     * confirm or an outside touch, the next open rebuilds it with the current reject flag. Reject gives an editable
     * reason field; pass gives a fixed, non-focusable confirmation text.
     */
    private void showAuditDialog(final boolean reject) {
        // A popup that is still on screen is shown again as it is, so its flag and typed text are
        // kept from the first open.
        if (rejectPopup == null || !rejectPopup.isShowing()) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_reject_paid, null);
            rejectPopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            rejectPopup.setBackgroundDrawable(null);
            // Together with setFocusable below, a touch outside closes the popup; rejectPopup then
            // stays non-null but not showing, so the next call rebuilds it.
            rejectPopup.setOutsideTouchable(true);

            final EditText rejectInfoEditText = (EditText) view.findViewById(R.id.rejectInfoET);
            if (reject) {
                rejectInfoEditText.setFocusable(true);
                rejectInfoEditText.setHint("请输入拒绝理由");
            } else {
                rejectInfoEditText.setFocusable(false);
                rejectInfoEditText.setGravity(Gravity.CENTER_VERTICAL);
                rejectInfoEditText.setText("确定通过吗?");
            }

            Button cancelButton = (Button) view.findViewById(R.id.cancelBtn);
            Button confirmButton = (Button) view.findViewById(R.id.confirmBtn);

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rejectPopup.dismiss();
                    // Clearing the field makes the next open build a fresh popup.
                    rejectPopup = null;
                }
            });
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String rejectInfo = rejectInfoEditText.getText().toString().trim();
                    // Only reject requires non-empty trimmed text; a blank reason shows a toast
                    // and leaves the popup open.
                    if (reject && rejectInfo.length() == 0) {
                        Toast.makeText(MemberServiceInfoActivity.this, "请输入拒绝理由", Toast.LENGTH_SHORT).show();
                    } else {
                        // The decision is sent as "refuse" or "pass"; for pass the reason sent is
                        // the fixed confirmation text from the field.
                        new MemberAuditRequest(TAG, memberId, reject ? "refuse" : "pass", rejectInfo)
                                .send(new BaseDataModel.RequestCallback() {
                                    @Override
                                    public void onSuccess(Object model) {
                                        // Sets the audit code locally, "2" for reject and "1" for
                                        // pass, instead of reloading; any code other than "0"
                                        // makes updateViews hide auditBox.
                                        if (reject) {
                                            memberInfo.audit = "2";
                                        } else {
                                            memberInfo.audit = "1";
                                        }
                                        updateViews();
                                        // Lets screens that listen to Session know this member
                                        // changed.
                                        Session.getInstance().notifyMemberChanged();
                                    }

                                    @Override
                                    public void onFailure(String errorMsg) {
                                        Toast.makeText(MemberServiceInfoActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                                        dismissLoadingDialog();
                                    }
                                });
                        // Closes the popup right after sending, before the reply arrives, so a
                        // failure only shows a toast.
                        rejectPopup.dismiss();
                        rejectPopup = null;
                    }
                }
            });
        }
        // Focusable lets the reason field take keyboard input and lets an outside touch dismiss
        // the popup.
        rejectPopup.setFocusable(true);
        rejectPopup.showAtLocation(getContentView(), Gravity.CENTER, 0, 0);
    }

    private void initPhoneCall() {
        phoneLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (memberInfo != null) {
                    // ACTION_CALL places the call directly rather than opening the dialer, so it
                    // needs the CALL_PHONE permission; a tap before the load finishes does nothing
                    // because memberInfo is still null.
                    Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + memberInfo.phone));
                    startActivity(phoneIntent);   //启动
                }
            }
        });
    }

    /**
     * Shows the loading dialog, and both success and failure dismiss it; a failure leaves the
     * screen unchanged.
     */
    private void loadMemberInfo(final String memberId, final boolean showFragments) {
        showLoadingDialog();
        new MemberServiceInfoRequest(TAG, memberId).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object model) {
                handleInfo((MemberServiceInfoEntity) model);
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissLoadingDialog();
            }

            public void handleInfo(MemberServiceInfoEntity entity) {
                dismissLoadingDialog();
                memberInfo = entity;

                // Pages go into the shared fragments list in tab order: study record, then detail
                // text, then introduction text; the adapter reads this same list.
                if (showFragments) {
                    StudyRecordFragment studyIntro = new StudyRecordFragment();
                    Bundle bundle1 = new Bundle();
                    // The study record page gets the audit code as it was at load time; later
                    // local audit changes don't update this argument.
                    bundle1.putString("audit", memberInfo.audit);
                    bundle1.putString("memberId", memberId);
                    studyIntro.setArguments(bundle1);
                    fragments.add(studyIntro);

                    CourseIntroFragment courseIntro = new CourseIntroFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("infoText", memberInfo.detail);
                    courseIntro.setArguments(bundle2);
                    fragments.add(courseIntro);

                    CompanyIntroFragment companyIntro = new CompanyIntroFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("infoText", memberInfo.introduction);
                    companyIntro.setArguments(bundle3);
                    fragments.add(companyIntro);

                    // The ViewPager is set up only here, so CheckListener has no pager until this
                    // point.
                    setupViewPager();
                }

                // Runs on every load, whether or not pages were built.
                updateViews();
            }
        });
    }

    private void updateViews() {
        if (memberInfo != null) {
            // Code "0" shows the pass and reject buttons; any other code hides them.
            if (memberInfo.audit.equals("0")) {
                auditBox.setVisibility(View.VISIBLE);
            } else {
                auditBox.setVisibility(View.GONE);
            }
            imageLoader.displayImage(memberInfo.avatar, avatarView);
            titleLabel.setText(memberInfo.gradeName);
            // With year Y, auditTime A and expireTime B, the label shows "Y" on one line and "A-B"
            // on the next.
            timeLabel.setText(memberInfo.year + "\n" + memberInfo.auditTime + "-" + memberInfo.expireTime);
            // The staff count is followed by the suffix "人".
            studentNoLabel.setText(memberInfo.staff + "人");
            // MemberHelper supplies both the text and the colour for the audit code.
            auditLabel.setText(MemberHelper.getAuditStateText(memberInfo.audit));
            auditLabel.setTextColor(MemberHelper.getAuditStateColor(this, memberInfo.audit));

            nameLabel.setText(memberInfo.realname);
            phoneLabel.setText("电话  " + memberInfo.phone);
        }
    }

    @Override
    protected void onStop() {
        if (requestQueue != null) {
            // Cancels the requests tagged TAG in requestQueue when the activity stops.
            requestQueue.cancelAll(TAG);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stops the queue's worker threads; onStop has already cancelled the tagged requests.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Maps the checked radio to a page index. The page change then calls onPageSelected, which
     * checks the same radio; it is already checked, so no second change event fires.
     */
    private class CheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Taps before the first load are ignored.
            if (viewPager == null) {
                return;
            }
            switch (checkedId) {
                case R.id.rb1:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.rb2:
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.rb3:
                    viewPager.setCurrentItem(2);
                    break;
            }
        }
    }

    private void setupViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        MessagePagerAdapter adapter = new MessagePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // ViewPager raises any limit below one to one, so the neighbouring pages stay loaded.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    /**
     * Moves the cursor with the swipe and syncs the radios and refreshFragment with the selected
     * page.
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //游标图片动态改变
            int cur = (cursorWidth * position) + (positionOffsetPixels / 3);
            int right = (cursorImage.getWidth() * (position + 1)) + (positionOffsetPixels / 3);
            cursorImage.layout(cur, cursorImage.getTop(), right, cursorImage.getBottom());
        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case TAB_FIRST:
                    tabRadio1.setChecked(true);
                    // The first page is the StudyRecordFragment that handleInfo added first; it is
                    // kept as refreshFragment.
                    refreshFragment = (RefreshListFragment<?>) fragments.get(0);
                    break;
                case TAB_SECOND:
                    tabRadio2.setChecked(true);
                    break;
                case TAB_THIRD:
                    tabRadio3.setChecked(true);
                    break;
            }
        }
    }

    @Override
    public void onLeftBtnClicked() {
        // The top bar's left button closes this screen.
        finish();
    }

    /**
     * Hands back the instances held in the activity's list. FragmentPagerAdapter calls getItem
     * only when its fragment manager doesn't already hold that page.
     */
    private class MessagePagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }


        public MessagePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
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
            // The default result is POSITION_UNCHANGED, so notifyDataSetChanged keeps every page
            // where it is.
            return super.getItemPosition(object);
        }

    }

    /**
     * These empty subclasses only give the two text pages their own types; both show "infoText"
     * through SimpleTextFragment.
     */
    public static class CourseIntroFragment extends SimpleTextFragment {

    }

    public static class CompanyIntroFragment extends SimpleTextFragment {

    }

    /**
     * Public and static so the system can recreate it from its class; its text comes only from the
     * "infoText" argument.
     */
    public static class SimpleTextFragment extends BaseFragment {

        private String infoText;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Bundle bundle = getArguments();
            // The argument is read here and applied in onViewCreated, once the layout exists.
            infoText = bundle.getString("infoText");
            // Inflated with no parent; the pager attaches the returned view.
            return inflater.inflate(R.layout.fragment_simple_text, null, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            ((TextView)view.findViewById(R.id.infoLabel)).setText(infoText);
        }

    }

}
