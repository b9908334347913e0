/*
 * Shows one agency's profile, chosen by the "agencyId" extra, in the same two-tab pager layout as
 * the member screen. A request returns a MemberInfoQiyeEntity. The first successful reply builds a
 * service-list fragment and an introduction fragment and sets the first tab's count, the title and
 * the avatar. Each later reply comes from a reload triggered by the local apply-success broadcast
 * and only pushes new lists into the existing fragments. A first load cut short by onStop is
 * repeated in onResume through the firstLoadCancelled flag.
 */
package com.brivilio.mycs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.MemberInfoQiyeEntity;
import com.brivilio.mycs.fragment.JigouSummaryFragment;
import com.brivilio.mycs.fragment.MemberServiceInfoListQiyeFragment;
import com.brivilio.mycs.fragment.RefreshListFragment;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.MemberInfoCompanyRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;
import java.util.List;

public class MemberInfoQiyeActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {
    private static final String TAG = MemberInfoQiyeActivity.class.getSimpleName();

    private static final int TAB_FIRST = 0;
    private static final int TAB_SECOND = 1;
    private static final int TAB_THIRD = 2;

    private TopNavigationBar navigationBar;
    private ViewPager viewPager;
    private ImageView cursorView;
    private RadioGroup tabGroup;
    private RadioButton firstTab;
    private RadioButton secondTab;
    private int tabWidth;
    private RefreshListFragment<?> listFragment;
    private RequestQueue requestQueue;
    private MemberInfoQiyeEntity memberEntity;
    private ImageLoader imageLoader;
    private ImageView avatarView;
    private String agencyId;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Null until the first successful reply. This null test separates the first build from later
     * refreshes, and onStop uses it to decide whether a reload is owed.
     */
    private MemberServiceInfoListQiyeFragment serviceFragment;
    private JigouSummaryFragment jigouFragment;
    /**
     * Set in onStop when requests are cancelled before the first success, and cleared by onResume,
     * which then loads again.
     */
    private boolean firstLoadCancelled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle && bundle.containsKey("agencyId")) {
            agencyId = bundle.getString("agencyId");
        }
        if (null != agencyId) {
            setContentView(R.layout.activity_member_info);
            requestQueue = Volley.newRequestQueue(this);
            imageLoader = ImageLoaderUtils.getImageLoader(this);
            navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
            navigationBar.setOnLeftBtnClickedListener(this);

            cursorView = (ImageView) findViewById(R.id.cursor_im);
            tabWidth = UIUtils.initTabCursor(this, cursorView, 2);
            tabGroup = (RadioGroup) findViewById(R.id.rg);
            firstTab = (RadioButton) findViewById(R.id.rb1);
            secondTab = (RadioButton) findViewById(R.id.rb2);
            // Placeholder tab texts; the first tab shows a count of 0 until the reply supplies the
            // real one.
            firstTab.setText("已报项目(0)");
            secondTab.setText("机构简介");
            tabGroup.setOnCheckedChangeListener(new CheckListener());
            avatarView = (ImageView) findViewById(R.id.pic);
            loadCompany(agencyId, true);
            // Registered only on screens that have an agency id; onLocalBroadcast reloads with
            // that id when this action arrives.
            registerLocalAction("local.APPLY_SERVICE_SUCCESS_ACTION");
        }
    }
    
    @Override
    protected void onLocalBroadcast(Context context, Intent intent) {
        super.onLocalBroadcast(context, intent);
        if("local.APPLY_SERVICE_SUCCESS_ACTION".equals(intent.getAction())){
        	// Reloads with isFirstLoad false. If the first load has not yet succeeded,
        	// onCompanyLoaded still takes the build path, because it tests serviceFragment, not
        	// that flag.
        	loadCompany(agencyId, false);
        }
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	// For example, the screen is stopped while the first request is in flight: onStop cancels
    	// it and sets the flag, and on return this branch clears the flag and asks again. A first
    	// load that failed while the screen was visible is retried the same way after the next
    	// stop and resume.
    	if (firstLoadCancelled) {
    		firstLoadCancelled = false;
    		loadCompany(agencyId, true);
    	}
    }

    /**
     * 获取远程企业信息
     */
    private void loadCompany(final String agencyId, final boolean isFirstLoad) {
        showLoadingDialog();
        PostRequest request = new MemberInfoCompanyRequest(this, TAG).postRequest(new BaseRequest.IResponseListener<MemberInfoQiyeEntity>() {
            @Override
            public void onSucceed(MemberInfoQiyeEntity result) {
            	onCompanyLoaded(result);
            }
            @Override
            public void onFailed(String errorMsg) {
                dismissLoadingDialog();
            }

            // Keeps the newest reply in memberEntity, which showHeader reads on the first build.
            public void onCompanyLoaded(MemberInfoQiyeEntity result) {
                dismissLoadingDialog();
                memberEntity = result;
                List<MemberInfoQiyeEntity.ServiceEntity> serviceList = memberEntity.serviceList;
				// Only the first successful load builds fragments and the pager. Later loads reuse
				// serviceFragment and jigouFragment, and they leave the tab count text as it is.
				if (null == serviceFragment) {
					// The count comes from passTotal, not from the list size, and is written only
					// here, on the first build.
					firstTab.setText("已报项目("+memberEntity.passTotal+")");
					serviceFragment = new MemberServiceInfoListQiyeFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putParcelableArrayList("serviceList", (ArrayList) serviceList);
                    serviceFragment.setArguments(bundle1);
                    
                    jigouFragment = new JigouSummaryFragment();
                    Bundle bundle_info = new Bundle();
                    bundle_info.putString("introduction",  memberEntity.introduction);
                    // The raw ArrayList casts get past generic checks, so both lists must be
                    // ArrayLists of Parcelable items at run time.
                    bundle_info.putParcelableArrayList("jigouServiceList", (ArrayList) memberEntity.jigouServiceList);
                    jigouFragment.setArguments(bundle_info);
                    
                    fragments.add(serviceFragment);
                    fragments.add(jigouFragment);
                    
                    // The pager is created once, after both fragments are added, because the
                    // adapter reads the list size.
                    initViewPager();
                    // The title and avatar are set only on the first build; later replies do not
                    // change them.
                    showHeader();
				}else {
					// Later replies update the fragments in place and add no pages, so the
					// fragments list keeps its two entries.
					serviceFragment.setServices(serviceList);
					jigouFragment.setJigouServices(result.jigouServiceList);
				}
            }
        }, agencyId);
        requestQueue.add(request);
    }

	private void showHeader() {
        if (null != memberEntity) {
            imageLoader.displayImage(memberEntity.avatar, avatarView);
            navigationBar.setTitle(memberEntity.realname);
        }
    }

    @Override
    protected void onStop() {
        // the queue only exists when an agency id was passed in
        if (null != requestQueue) {
            requestQueue.cancelAll(TAG);
            dismissLoadingDialog();
            if (null == serviceFragment) {
                // Only a cancelled first load is owed a retry; once the pages exist, a cancelled
                // refresh is not repeated.
                firstLoadCancelled = true;
            }
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (null != requestQueue) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        MessagePagerAdapter adapter = new MessagePagerAdapter(this.getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // ViewPager raises values below 1 to its default of 1.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int position, float arg1, int arg2) {
        	// Same cursor placement as the member screen: with tabWidth 360, a cursor 360 wide,
        	// position 1 and arg2 100, offset is 50, left is 410 and right is 770.
        	int offset = arg2 / 2;
        	int left = tabWidth * position + offset;
        	int right = offset + cursorView.getWidth() * (position+1);
            cursorView.layout(left, cursorView.getTop(), right, cursorView.getBottom()); 
        }

        @Override
        public void onPageSelected(int position) {
        	// Checking a button fires CheckListener, which asks for the page already shown, so no
        	// loop forms.
        	switch (position) {
        	case TAB_FIRST:
        		firstTab.setChecked(true);
        		break;
            case TAB_SECOND:
            	secondTab.setChecked(true);
                break;
            default:
                break;
            }
        }
    }
    
    private class CheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup arg0, int arg1) {
            // Radio ids must map to the indexes at which fragments were added. Until the first
            // load has succeeded there is no pager to switch.
            if (viewPager == null) {
                return;
            }
            switch (arg1) {
            case R.id.rb1:
                viewPager.setCurrentItem(TAB_FIRST);
                break;
            case R.id.rb2:
                viewPager.setCurrentItem(TAB_SECOND);
                break;
            default:
                break;
            }
        }

    }

    /**
     * 消息Pager适配器
     */
    private class MessagePagerAdapter extends FragmentPagerAdapter {
        /**
         * Shared with the activity's fragments list; only the two-argument constructor sets it.
         */
        private ArrayList<Fragment> fragments;

        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public MessagePagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            fragments = list;
        }

        @Override
        public Fragment getItem(int index) {
            return fragments.get(index);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // The default POSITION_UNCHANGED keeps pages in place, which is why refreshes call
            // setServices and setJigouServices on the existing fragments.
            return super.getItemPosition(object);
        }
    }

    @Override
    public void onLeftBtnClicked() {
        // Closes the screen; onStop and onDestroy then cancel and stop the queue.
        finish();
    }

}
