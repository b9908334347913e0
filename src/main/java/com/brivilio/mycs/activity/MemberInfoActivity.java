/*
 * Shows one member's profile, chosen by the "uid" extra. loadMember posts the id, and parseMember
 * turns the JSON reply into a MemberServiceEntity: the name becomes the title, the services go to
 * a list fragment and the introduction goes to a second fragment. Both fragments become pages of a
 * two-page ViewPager, and the avatar is drawn last. The pager and a two-button RadioGroup keep
 * each other in step, and a cursor image follows swipes. Requests still pending are cancelled in
 * onStop, and onRestart loads again if no reply was handled.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.MemberServiceEntity;
import com.brivilio.mycs.fragment.MemberIntroFragment;
import com.brivilio.mycs.fragment.MemberServiceListFragment;
import com.brivilio.mycs.fragment.RefreshListFragment;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.MemberServiceListRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberInfoActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener, Observer {
    private static final String TAG = MemberInfoActivity.class.getSimpleName();

    /**
     * Page indexes; they must match the order in which parseMember adds fragments, with the
     * service list at 0 and the introduction at 1.
     */
    private static final int TAB_FIRST = 0;
    private static final int TAB_SECOND = 1;
    private static final int TAB_THIRD = 2;

    private TopNavigationBar navigationBar;
    private ViewPager viewPager;
    private ImageView cursorView;
    private RadioGroup tabGroup;
    private RadioButton firstTab;
    private RadioButton secondTab;
    /**
     * Width returned by UIUtils.initTabCursor for two tabs; onPageScrolled multiplies it by the
     * page index to find the cursor's left edge.
     */
    private int tabWidth;
    private RefreshListFragment<?> listFragment;
    private RequestQueue requestQueue;
    /**
     * Null until a reply is parsed; onRestart reloads and showAvatar draws nothing while it is
     * null.
     */
    private MemberServiceEntity memberEntity;
    private ImageLoader imageLoader;
    private ImageView avatarView;
    private String memberId;
    /**
     * Filled only by parseMember and handed to the pager adapter by reference, so the adapter's
     * page count is this list's size.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with deleteObserver in onDestroy, which runs whether or not a "uid" extra was
        // passed.
        Session.getInstance().addObserver(this);

        Bundle bundle = getIntent().getExtras();
        // Without a "uid" string extra, memberId stays null, no layout is set and requestQueue is
        // never created, which is why the lifecycle methods below test the queue for null.
        if (null != bundle && bundle.containsKey("uid")) {
            memberId = bundle.getString("uid");
        }
        if (null != memberId) {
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
            tabGroup.setOnCheckedChangeListener(new CheckListener());
            avatarView = (ImageView) findViewById(R.id.pic);
            loadMember(memberId);
        }
    }
    

    /**
     * 获取远程会员信息
     */
    private void loadMember(final String memberId) {
        // The dialog is closed by onFailed, by the first step of parseMember, or by onStop when
        // the request is cancelled.
        showLoadingDialog();
        PostRequest request = new MemberServiceListRequest(this, TAG).postRequest(new BaseRequest.IResponseListener<JSONObject>() {
            @Override
            public void onSucceed(JSONObject result) {
                parseMember(result);
            }
            @Override
            public void onFailed(String errorMsg) {
                dismissLoadingDialog();
            }

            // Runs only from onSucceed. org.json's getString and getJSONArray throw JSONException
            // when a key is missing, so parsing stops at the first absent field and the entity
            // keeps what was filled so far. For example, without "list" the title is still set but
            // serviceList stays empty. The fragments and the pager below are built either way.
            public void parseMember(JSONObject result) {
                dismissLoadingDialog();
                memberEntity = new MemberServiceEntity();
                try {
                    memberEntity.avatar = result.getString("avatar");
                    memberEntity.introduction = result.getString("introduction");
                    memberEntity.realname = result.getString("realname");
                    navigationBar.setTitle(memberEntity.realname);
                    memberEntity.serviceList.clear();
                    JSONArray slist = result.getJSONArray("list");
                    for(int i=0;i<slist.length();i++){
                    	JSONObject json = slist.getJSONObject(i);
                    	MemberServiceEntity.ServiceEntity entity = new MemberServiceEntity.ServiceEntity();
                    	entity.audit = json.getString("audit");
                    	entity.gradeName = json.getString("gradeName");
                    	entity.id = json.getString("id");
                    	entity.staff = json.getString("staff");
                    	entity.year = json.getString("year");
                    	memberEntity.serviceList.add(entity);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                MemberServiceListFragment fragment1 = new MemberServiceListFragment();
                Bundle bundle = new Bundle();
                // The raw ArrayList cast gets past generic checks, so at run time serviceList must
                // be an ArrayList of Parcelable ServiceEntity objects.
                bundle.putParcelableArrayList("serviceList", (ArrayList) memberEntity.serviceList);
                bundle.putString("member_id", memberId);
                fragment1.setArguments(bundle);
                fragments.add(fragment1);
                
                MemberIntroFragment fragment2 = new MemberIntroFragment();
                Bundle bundle_info = new Bundle();
                bundle_info.putString("introduction", memberEntity.introduction);
                fragment2.setArguments(bundle_info);
                fragments.add(fragment2);
                
                // Called only after both fragments are in the list, because the adapter reads the
                // list's size once the pager is attached.
                initViewPager();
                showAvatar();
            }

        }, memberId);
        requestQueue.add(request);
    }


    private void showAvatar() {
        if (null != memberEntity) {
            imageLoader.displayImage(memberEntity.avatar, avatarView);
        }
    }

    @Override
    protected void onStop() {
        // the queue only exists when a member id was passed in
        if (null != requestQueue) {
            requestQueue.cancelAll(TAG);
            // Also closed here so the dialog does not stay up for a request that was just
            // cancelled.
            dismissLoadingDialog();
        }
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // reload if the member data was not received before the activity was stopped
        if (null != requestQueue && null == memberEntity) {
            // parseMember assigns memberEntity before reading any field, so a reply that failed
            // partway through still counts as received and is not loaded again. A failed request
            // leaves memberEntity null and is retried here.
            loadMember(memberId);
        }
    }

    @Override
    protected void onDestroy() {
        Session.getInstance().deleteObserver(this);
        if (null != requestQueue) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void update(Observable observable, Object data) {
        // The cast expects Session to notify observers with a SessionInfo; any other non-null data
        // would throw ClassCastException.
        SessionInfo entity = (SessionInfo) data;
    }


    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        MessagePagerAdapter adapter = new MessagePagerAdapter(this.getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // ViewPager does not accept a limit below 1 and uses its default of 1 instead, so the page
        // next to the current one is still created and kept.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int position, float arg1, int arg2) {
        	// arg2 is the scroll offset in pixels, halved so the cursor moves half the swiped
        	// distance. For example, with tabWidth 300, a cursor 300 wide, position 0 and arg2
        	// 400, offset is 200, so the cursor spans 200 to 500.
        	int offset = arg2 / 2;
        	int left = tabWidth * position + offset;
        	int right = offset + cursorView.getWidth() * (position+1);
            cursorView.layout(left, cursorView.getTop(), right, cursorView.getBottom()); 
        }

        @Override
        public void onPageSelected(int position) {
        	// Checking a radio button fires CheckListener, which asks the pager for the page it is
        	// already on, so the tab and the page stay in step without a loop.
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
            // Radio ids map to page indexes; keep these in step with the order fragments were
            // added. Until the member has loaded there is no pager to switch.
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
         * This is the activity's own list; the one-argument constructor leaves it null, so getItem
         * and getCount need the two-argument form.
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
            // Returns PagerAdapter's default POSITION_UNCHANGED, so notifyDataSetChanged keeps the
            // existing pages rather than recreating them.
            return super.getItemPosition(object);
        }
    }

    @Override
    public void onLeftBtnClicked() {
        // The back button in the top bar closes the screen; onStop and onDestroy then cancel and
        // stop the queue.
        finish();
    }

}
