package com.brivilio.mycs.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.config.LoginStatus;
import com.brivilio.mycs.entity.AdEntity;
import com.brivilio.mycs.entity.BaseAdvertisement;
import com.brivilio.mycs.entity.CommentCountListEntity;
import com.brivilio.mycs.entity.NewMsgEntity;
import com.brivilio.mycs.entity.UpdateInfoEntity;
import com.brivilio.mycs.fragment.AppHomepageFragment;
import com.brivilio.mycs.fragment.CategoryFragment;
import com.brivilio.mycs.fragment.ConsultFragment;
import com.brivilio.mycs.fragment.ManagerPersonHomePager;
import com.brivilio.mycs.fragment.MessageCenterFragment;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.AdManageRequest;
import com.brivilio.mycs.http.request.CheckUpdateRequest;
import com.brivilio.mycs.http.request.GetCommentCountRequest;
import com.brivilio.mycs.rongyun.ui.RongImChattingFragment;
import com.brivilio.mycs.rongyun.utils.RongImUtil;
import com.brivilio.mycs.service.DownLoadPictureService;
import com.brivilio.mycs.util.AutoUpdateUtil;
import com.brivilio.mycs.util.CommonDialogUtils;
import com.brivilio.mycs.util.JPushExampleUtil;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.BadgeView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.single.EmptyPermissionListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, Observer {
    public static View rootView;

    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Id of the last tab that was accepted. When the message tab or showCheckedTab sends the user
     * to the login page, this button is checked again so the bar does not stay on a tab whose
     * fragment was never shown.
     */
    private int checkedId = R.id.home_page_rb;
    /**
     * selectedIndex and shownIndex index into fragments, which createFragments fills as 0 home, 1
     * category, 2 chatting and 3 person home page.
     */
    private int selectedIndex;
    private int shownIndex;

    private BadgeView taskBadge;
    private BadgeView messageBadge;
    private TextView messageTag;
    private TextView mineTag;

    private RadioGroup bottomNavigation;

    private View loginPromots;

    private ConsultFragment consultFragment;
    private MessageCenterFragment messageCenterFragment;
    private CategoryFragment categoryFragment;
    private ManagerPersonHomePager personHomeFragment;
    private RongImChattingFragment chattingFragment;

    private ArrayList<Fragment> fragments;

    private RelativeLayout notificationLayout;

    private PopupWindow popupWindow;

    private Handler handler = new Handler();

    /**
     * The message badge shows the sum of these two counts. unreadMessageCount comes from private
     * chat (type 0) and commentCount from comments (any other type).
     */
    private int unreadMessageCount = 0;
    private int commentCount = 0;

    //接收IMKit连接成功的广播
    private static final String RONG_IM_CONNECT_ACTION = "com.brivilio.mycs.ACTION_RONG_IM_LOGIN_SUCESS";

    /**
     * 消息广播接收者
     */
    private MessageReceiver messageReceiver;

    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo" + ".MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        rootView = getLayoutInflater().inflate(R.layout.activity_main, null);
        //注册主页的消息观察者
        Session.getInstance().addObserver(this);

        //注册极光消息接收广播
        registerMessageReceiver();
        // onLocalBroadcast receives this action and attaches the unread-count listener once the
        // broadcast arrives.
        registerLocalAction(RONG_IM_CONNECT_ACTION);

        fragments = new ArrayList<>();
        initViews();
        // This starts away from 0 so that the first check of the home button gives selectedIndex
        // 0, which differs from 2. That lets switchFragment add and show the home fragment. If
        // this started at 0, the home tab would never be added.
        shownIndex = 2;
        // If a fragment already sits in replaced_layout, the list stays empty here and
        // switchFragment fills it on first use.
        if (getSupportFragmentManager().findFragmentById(R.id.replaced_layout) == null) {
            createFragments();
        }
        // Home is forced as the first tab only on a fresh start.
        if (savedInstanceState == null) {
            bottomNavigation.check(R.id.home_page_rb);
        }

        checkUpdate();

        // The splash-image request runs only from the granted callback for WRITE_EXTERNAL_STORAGE.
        // Every other outcome falls to the empty listener's no-op methods.
        if(!Dexter.isRequestOngoing()) {
            Dexter.checkPermission(new EmptyPermissionListener() {
                @Override public void onPermissionGranted(PermissionGrantedResponse response) {
                    new DownSplashAsync().execute();
                }
            }, "android.permission.WRITE_EXTERNAL_STORAGE");
        }

        if (App.getInstance().isLogin()) {
            // A reconnect is attempted only when either the RongIM instance or its client is null.
            if (RongIM.getInstance() == null || RongIM.getInstance().getRongIMClient() == null) {
                RongImUtil.getInstance().reconnect();
                MycsLog.debug("第二次连接成功");
            }
        }
    }

    /**
     * 显示未读消息数
     *
     * @param msgCount(未读的消息数)
     * @param msgType(消息来源：0是私聊，其他是评论)
     */
    public void updateMessageBadge(int msgCount, int msgType) {
        if (msgType == 0) {
            unreadMessageCount = msgCount;
        } else {
            commentCount = msgCount;
        }
        int total = unreadMessageCount + commentCount;
        if (total != 0) {
            //显示未读的数字
            UIUtils.showView((View) messageTag);
            if (total > 99) {
                messageTag.setText("99+");
            } else {
                messageTag.setText(total + "");
            }
        } else {
            //隐藏未读标志
            UIUtils.hideView(messageTag);
        }
    }

    private class DownSplashAsync extends AsyncTask<Void, Void, Void> {

        @Override protected Void doInBackground(Void... params) {
            // The task only sends the request. The result is handled in the callback below.
            AdManageRequest request = new AdManageRequest("TAG");
            request.send(new BaseDataModel.RequestCallback<BaseAdvertisement>() {
                @Override public void onSuccess(BaseAdvertisement object) {
                    handleAdvertisement(object);
                }

                private void handleAdvertisement(BaseAdvertisement advertisement) {
                    // Only the first picture is used. An empty list does nothing.
                    if(advertisement.getAdPicture().size() != 0) {
                        AdEntity adEntity = advertisement.getAdPicture().get(0);
                        String url = adEntity.getImageSrc();
                        if(adEntity.getParam() != null) {
                            LoginStatus.getInstance().setSplashParam(adEntity.getParam());
                        }
                        Intent intent = new Intent();
                        intent.putExtra("url" ,url);
                        intent.setClass(context ,DownLoadPictureService . class);
                        // The download service starts when LoginStatus.getInstance().getSplashImage() is empty or differs
                        // from this url, so an identical url is not fetched again.
                        if(LoginStatus.getInstance().getSplashImage().isEmpty()) {
                            context.startService(intent);
                        } else {
                            if(!LoginStatus.getInstance().getSplashImage().equals(url)) {
                               context.startService(intent);
                            }
                        }
                    }
                }

                @Override public void onFailure(String msg) {}
            });

            return null;
        }
    }

    private void checkUpdate() {
        CheckUpdateRequest request = new CheckUpdateRequest(TAG);
        request.send(new BaseDataModel.RequestCallback<UpdateInfoEntity>() {
            @Override
            public void onSuccess(UpdateInfoEntity updateInfoEntity) {
                handleUpdate(updateInfoEntity);
            }

            private void handleUpdate(UpdateInfoEntity entity) {
                // A force value of 0 passes false and any other value passes true.
                AutoUpdateUtil.checkUpdate(entity.getVersion(), MainActivity.this, entity.getUrl(), entity.getMsg(), entity.getForce() == 0 ? false : true, false);
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg, false);
            }
        });
    }

    private void initViews() {
        bottomNavigation = (RadioGroup) findViewById(R.id.bottom_navigation_rg);
        notificationLayout = (RelativeLayout) findViewById(R.id.rl_notification);
        loginPromots = findViewById(R.id.login_promots);
        loginPromots.setVisibility(View.GONE);

        RadioButton homePageRb = (RadioButton) findViewById(R.id.home_page_rb);
        RadioButton categoryRb = (RadioButton) findViewById(R.id.categoryr_rb);
        RadioButton messageRb = (RadioButton) findViewById(R.id.message_rb);
        RadioButton infoRB = (RadioButton) findViewById(R.id.information_rb);
        messageTag = (TextView) findViewById(R.id.message_tag);
        mineTag = (TextView) findViewById(R.id.mine_tag);

        // The listeners sit on each RadioButton, not on the group. A check change fires for both
        // the unchecked and the newly checked button, which is why onCheckedChanged filters on
        // isChecked.
        homePageRb.setOnCheckedChangeListener(this);
        categoryRb.setOnCheckedChangeListener(this);
        messageRb.setOnCheckedChangeListener(this);
        infoRB.setOnCheckedChangeListener(this);

    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        // Only this action switches to home. Any other new intent is ignored.
        if ("com.brivilio.mycs.SHOW_HOME_ACTION".equals(action)) {
            bottomNavigation.check(R.id.home_page_rb);
        }
    }

    @Override
    protected void onDestroy() {
        // This matches the registration in registerMessageReceiver. It is needed because the
        // receiver was registered on this activity's context.
        if (messageReceiver != null) {
            unregisterReceiver(messageReceiver);
        }
        Session.getInstance().deleteObserver(this);
        if (rootView != null && rootView.getContext() == this) {
            rootView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            int id = buttonView.getId();
            switch (id) {
                case R.id.home_page_rb:
                    checkedId = id;
                    // When App.getInstance().isLogin() is false, the login prompt shows, but the tab still
                    // switches below.
                    if (App.getInstance().isLogin()) {
                        loadNewMessage();
                        requestCommentCounts();
                    } else {
                        showLoginPromot();
                    }
                    selectedIndex = 0;
                    switchFragment();
                    break;
                case R.id.categoryr_rb:
                    checkedId = id;
                    if (App.getInstance().isLogin()) {
                        loadNewMessage();
                        requestCommentCounts();
                    } else {
                        showLoginPromot();
                    }
                    selectedIndex = 1;
                    switchFragment();
                    break;

                case R.id.message_rb:
                    boolean isLogin = App.getInstance().isLogin();
                    if (!isLogin) {
                        PageSwitch.openLoginAndJumpToMine(this);
                        // This is posted so the re-check runs after the current check change has
                        // finished, not from inside this callback.
                        bottomNavigation.post(new Runnable() {
                            @Override public void run() {
                                bottomNavigation.check(checkedId);
                            }
                        });

                    } else {
                        try {
                            // Each entry recreates the chat fragment: the old one leaves both the
                            // fragment manager and the list, and the new one goes back in at index
                            // 2, so the other indices stay fixed. Any exception is printed and
                            // swallowed, leaving the button checked.
                            checkedId = id;
                            loadNewMessage();
                            selectedIndex = 2;
                            if (fragments.size() == 0) {
                                createFragments();
                            }
                            getSupportFragmentManager().beginTransaction().remove(fragments.get(2)).commit();
                            fragments.remove(2);
                            chattingFragment = new RongImChattingFragment();
                            fragments.add(2, chattingFragment);
                            switchFragment();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case R.id.information_rb:
                    // This tab has no login gate. The prompt is hidden first and shown again only
                    // when App.getInstance().isLogin() is false.
                    loginPromots.setVisibility(View.GONE);
                    selectedIndex = 3;
                    checkedId = id;
                    Session.getInstance().refreshSession();
                    if (App.getInstance().isLogin()) {
                        App.getInstance().getUser();
                        loadNewMessage();
                        requestCommentCounts();
                    } else {
                        showLoginPromot();
                    }
                    switchFragment();
                    break;

            }
        }
    }

    /**
     * 显示提示框
     */
    private void showLoginPromot() {
        // The prompt also clears both badges and their counts. The click listeners are set again
        // on every call, replacing the previous ones: the close button hides the prompt, and any
        // other tap opens login.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.popup_enter);
        hideBadges();
        loginPromots.setVisibility(View.VISIBLE);
        loginPromots.startAnimation(animation);
        loginPromots.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginPromots.setVisibility(View.GONE);
            }
        });

        loginPromots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageSwitch.openLoginAndJumpToMine(MainActivity.this);
            }
        });
    }

    //隐藏消息通知的badge
    private void hideBadges() {
        UIUtils.hideView(mineTag);
        UIUtils.hideView(messageTag);
        // Resetting the counts means the next updateMessageBadge starts fresh. After this, a chat
        // update of 3 shows 3, not 3 plus an old comment count.
        unreadMessageCount = 0;
        commentCount = 0;
    }

    /**
     * 显示对应的界面
     */
    private void switchFragment() {
        // selectedIndex must lie within the list, which holds 4 entries from createFragments. The
        // transaction runs only when the index changes, but shownIndex is updated either way. Hide
        // and show are used instead of replace, so each tab keeps its fragment state.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (fragments.size() == 0) {
            createFragments();
        }
        if (shownIndex != selectedIndex) {
            ft.hide(fragments.get(shownIndex));
            if (!fragments.get(selectedIndex).isAdded()) {
                ft.add(R.id.replaced_layout, fragments.get(selectedIndex), String.valueOf(selectedIndex));
            }

            ft.show(fragments.get(selectedIndex)).commit();
        }
        shownIndex = selectedIndex;
    }

    /**
     * The insertion order defines the tab indices used by onCheckedChanged and switchFragment.
     */
    private void createFragments() {
        chattingFragment = (RongImChattingFragment) restoredOrNew(2, new RongImChattingFragment());
        personHomeFragment = (ManagerPersonHomePager) restoredOrNew(3, new ManagerPersonHomePager());
        categoryFragment = (CategoryFragment) restoredOrNew(1, new CategoryFragment());
        fragments.add(restoredOrNew(0, new AppHomepageFragment()));
        fragments.add(categoryFragment);
        fragments.add(chattingFragment);
        fragments.add(personHomeFragment);
    }

    private Fragment restoredOrNew(int index, Fragment created) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(index));
        return restored != null ? restored : created;
    }

    @Override
    public void update(Observable observable, Object data) {
        // data must be a SessionInfo, and the branch is picked by getCount().
        SessionInfo info = (SessionInfo) data;
        if (info.getCount() == 3) {
            if (info.isEnabled()) {
                UIUtils.hideView(messageTag);
            }
        }else if (info.getCount() == 4) {
            NewMsgEntity payload = (NewMsgEntity) info.getPayload();
            if (payload != null) {
                int msgCount = payload.getMsgCount();
                int taskCount = payload.getTaskCount();
                // The mine badge shows messages plus tasks, capped as text: 80 plus 30 is 110,
                // which shows "99+".
                int count = msgCount + taskCount;
                if (count != 0) {
                    //显示未读的数字
                    UIUtils.showView((View) mineTag);
                    if (count > 99) {
                        mineTag.setText("99+");
                    } else {
                        mineTag.setText(count + "");
                    }
                } else {
                    //隐藏未读标志
                    UIUtils.hideView(mineTag);
                }
            }
        }else if (info.getCount() == 8) {
            loginPromots.setVisibility(View.GONE);
        }else if (info.getCount() == 12) {
            showCheckedTab();
        }else if (info.getCount() == 58) {
            // Nothing happens when the home tab is already selected.
            if (selectedIndex != 0) {
                bottomNavigation.check(R.id.home_page_rb);
            }
        }else if (info.getCount() == 39) {
            // This case only toggles messageTag on msgCount. The number shown is left unchanged.
            NewMsgEntity payload = (NewMsgEntity) info.getPayload();
            if (payload != null) {
                int msgCount = payload.getMsgCount();
                if (msgCount != 0) {
                    UIUtils.showView((View) messageTag);
                } else {
                    UIUtils.hideView(messageTag);
                }
            }
        }else if (info.getCount() == 62){//显示评论的badge
            // Here the payload must be a non-null Integer, or unboxing throws.
            int unreadCount = (Integer) info.getPayload();
            updateMessageBadge(unreadCount, 1);
        }
    }

    private void showNotification() {
        final Animation mAnimation_in = AnimationUtils.loadAnimation(context,
                R.anim.push_top_in);
        final Animation mAnimation_out = AnimationUtils.loadAnimation(context, R.anim.push_top_out);

        UIUtils.showView(notificationLayout);
        notificationLayout.startAnimation(mAnimation_in);
        //8秒后隐藏通知
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UIUtils.hideView(notificationLayout);
                notificationLayout.startAnimation(mAnimation_out);
            }
        }, 8000);
    }

    /**
     * 显示对应的tab页
     */
    public void showCheckedTab() {
        bottomNavigation.check(0);
        if (App.getInstance().isLogin()){
            // getType() must be a decimal integer string, or parseInt throws
            // NumberFormatException.
            int expertType = Integer.parseInt(App.getInstance().getUser().getType());
            // The list holds four pages; both account types get the person home page at index 3,
            // as the information tab gives every account.
            if (5==expertType||4==expertType){
                selectedIndex = 3;
            }else{
                selectedIndex = 3;
            }
            loadNewMessage();
            switchFragment();
        }else {
            // This is the same bounce as the message tab: open login, then restore the previous
            // tab on the next loop.
            PageSwitch.openLoginAndJumpToMine(this);
            bottomNavigation.post(new Runnable() {
                @Override public void run() {
                    bottomNavigation.check(checkedId);
                }
            });
        }

    }

    /**
     * 注册极光推送的广播
     */
    private void registerMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // SYSTEM_HIGH_PRIORITY affects delivery order only for ordered broadcasts.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        registerReceiver(messageReceiver, filter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A refresh on return happens only while the person home page (index 3) is showing.
        if (shownIndex == 3) {
            Session.getInstance().refreshSession();
            loadNewMessage();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly. The activity ends only from the dialog's confirm button.
        showExitDialog();
    }

    private void showExitDialog() {
        CommonDialogUtils.showNotifyDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonDialogUtils.dismissDialog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                CommonDialogUtils.dismissDialog();
            }
        }, context, "确定退出应用吗？");
    }

    @Override
    protected void onLocalBroadcast(Context context, Intent intent) {
        if (RONG_IM_CONNECT_ACTION.equals(intent.getAction())) {
            // The listener covers private conversations only. If no instance exists, no listener
            // is set and the chat part of the badge does not update.
            if (RongIM.getInstance() != null) {
                RongIM.getInstance().setOnReceiveUnreadCountChangedListener(new MyReceiveUnreadCountChangedListener(), Conversation.ConversationType.PRIVATE);
            }
        }
    }

    private class MyReceiveUnreadCountChangedListener implements RongIM.OnReceiveUnreadCountChangedListener {
        @Override
        public void onMessageIncreased(int count) {
            // Type 0 makes this replace the private-chat count.
            updateMessageBadge(count, 0);
        }
    }

    private void requestCommentCounts() {
        GetCommentCountRequest countRequest = new GetCommentCountRequest("TAG");
        countRequest.send(new BaseDataModel.RequestCallback<CommentCountListEntity>() {
            @Override
            public void onSuccess(CommentCountListEntity commentCountListEntity) {
                showCommentCounts(commentCountListEntity);
            }

            @Override
            public void onFailure(String msg) {

            }

            private void showCommentCounts(CommentCountListEntity commentCountList) {
                // The counts are summed across the list: 2, 5 and 0 give 7, passed as the comment
                // count. An empty list gives 0, which clears the comment part. A failure leaves
                // the badge unchanged.
                int total = 0;
                for (int x = 0; x < commentCountList.getList().size(); x++) {
                    total += commentCountList.getList().get(x).getCount();
                }
                updateMessageBadge(total, 1);
            }
        });
    }

    /**
     * 自定义BroadcastReceiver，用于接收极光推送消息
     */
    private class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            MycsLog.info("MessageReceiver onReceive");
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String messge = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                StringBuilder showMsg = new StringBuilder();
                showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                // The push message is only logged. Extras are appended only when they are not
                // blank.
                if (!JPushExampleUtil.isBlank(extras)) {
                    showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                }
                MycsLog.info("JPUSH MSG = " + showMsg);
            }
        }
    }
}
