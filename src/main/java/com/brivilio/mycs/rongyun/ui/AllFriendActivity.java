/*
 * Shows the user's friends grouped by a sort letter, with a pinned letter header, a letter bar for
 * jumping between groups and a search box that filters the list. loadFriends first asks
 * RongImContext for a stored list and, only when that returns null, fetches groups from the server
 * and flattens their fans into one list. Either path ends in showFriends, which sorts via
 * sortFriends, builds a fresh ContactsMultiChoiceAdapter and binds it. Tapping a friend opens a
 * private chat through RongIM, while the synthetic "★001" entry and the new-friend row both open
 * NewFriendActivity. The right navigation button opens AddFriendActivity.
 */
package com.brivilio.mycs.rongyun.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.RongImGetAllFriendRequest;
import com.brivilio.mycs.rongyun.RongImContext;
import com.brivilio.mycs.rongyun.adapter.ContactsMultiChoiceAdapter;
import com.brivilio.mycs.rongyun.adapter.FriendListAdapter;
import com.brivilio.mycs.rongyun.entity.FriendEntity;
import com.brivilio.mycs.rongyun.entity.FriendListGroupEntity;
import com.brivilio.mycs.rongyun.widge.PinnedHeaderListView;
import com.brivilio.mycs.rongyun.widge.SwitchGroup;
import com.brivilio.mycs.rongyun.widge.SwitchItemView;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.TopNavigationBar;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 好友列表
 */
public class AllFriendActivity extends BaseActivity implements
        TextWatcher, View.OnClickListener, AdapterView.OnItemClickListener,
        FriendListAdapter.OnFilterFinished, SwitchGroup.ItemHander,
        TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {
    public static final String TAG = AllFriendActivity.class.getSimpleName();
    /**
     * Unsorted list as received from the stored data or the server; the sorted copy lives only
     * inside the adapter.
     */
    protected ArrayList<FriendEntity> friendEntities;

    private TopNavigationBar topNavigationBar;
    private PinnedHeaderListView friendListView;
    private RelativeLayout newFriendLayout;
    private SwitchGroup switchGroup;
    private TextView pinnedHeaderView;
    private EditText searchEditText;
    /**
     * Null until showFriends runs, which may be after a network round trip, so onClick and
     * onTextChanged both check it before use.
     */
    protected ContactsMultiChoiceAdapter contactsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_friend);
        initViews();
        loadFriends();
    }

    private void initViews() {
        //获取控件
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        newFriendLayout = (RelativeLayout) findViewById(R.id.new_friend_rl);
        searchEditText = (EditText) findViewById(R.id.search_input_edt);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        //设置按钮监听
        topNavigationBar.setRightBtnOnClickedListener(this);

        newFriendLayout.setOnClickListener(this);
        //排序右侧SwichGroup的控件（如果加点击事件就加在sinchGroup上）
        friendListView = (PinnedHeaderListView) findViewById(R.id.de_ui_friend_list);
        switchGroup = (SwitchGroup) findViewById(R.id.de_ui_friend_message);
        //此处是吸顶位字母
        friendListView.setPinnedHeaderView(LayoutInflater.from(this).inflate(
                R.layout.de_item_friend_index, friendListView, false));
        // The cast assumes the root of de_item_friend_index is a TextView.
        pinnedHeaderView = (TextView) friendListView.getPinnedHeaderView();
        //开启快速拖动滚动条
        friendListView.setFastScrollEnabled(true);
        //给这个View设置一个Item点击事件
        friendListView.setOnItemClickListener(this);
        //设置一个字母切换的监听
        switchGroup.setItemHander(this);
        //在ListView的页眉之后绘制分割线
        friendListView.setHeaderDividersEnabled(true);
        //在ListView的页脚之前绘制分割线
        friendListView.setFooterDividersEnabled(true);
        friendListView.setOnItemClickListener(this);
        //为搜索添加监听
        searchEditText.addTextChangedListener(this);
    }

    /**
     * 标题的监听事件
     */
    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        Intent intent = new Intent();
        intent.setClass(this, AddFriendActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //新的朋友
            case R.id.new_friend_rl:
                Intent intent = new Intent();
                intent.setClass(this, NewFriendActivity.class);
                this.startActivity(intent);
                break;
        }
        // This check runs after the id switch, independently of it, so letter views are handled
        // even though they match no case above.
        if (view instanceof SwitchItemView) {
            //获取到CharSequence 的点击事件String
            CharSequence text = ((SwitchItemView) view).getText();
            if (contactsAdapter != null && contactsAdapter.getSectionIndexer() != null) {
                //获取到字母的列表
                Object[] array = contactsAdapter.getSectionIndexer().getSections();
                int length = array.length;
                for (int i = 0; i < length; i++) {
                    //返回字母列表的Sections(字母列表)
                    if (text.equals(array[i])) {
                        // positionOfSection gives the adapter position of the first friend in
                        // section i; header views are added because ListView positions count
                        // headers first. Example: section 3 starting at adapter position 12 with
                        // one header gives setSelection(13).
                        int position = contactsAdapter.positionOfSection(i);
                        //跳到该字母分组的第一项
                        friendListView.setSelection(position + friendListView.getHeaderViewsCount());
                        // Stops at the first matching section; a letter with no section leaves the
                        // scroll position unchanged.
                        return;
                    }
                }
            }
        }
    }

    /**
     * 获取朋友列表（判断是从网络取数据还是直接从数据库读取）
     */
    private void loadFriends() {
        friendEntities = new ArrayList<>();
        //从数据库读取朋友列表
        friendEntities = RongImContext.getInstance().getFriendList();
        if (friendEntities != null) {
            //显示朋友列表数据
            MycsLog.debug("拿数据库的好友关系数据--");
            showFriends(friendEntities);
        } else {
            MycsLog.debug("拿网络的好友关系数据--");
            showLoadingDialog();
            //从服务器获取朋友列表
            RongImGetAllFriendRequest rongImGetAllFriendRequest = new RongImGetAllFriendRequest("TAG");
            rongImGetAllFriendRequest.send(new BaseDataModel.RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    FriendListGroupEntity friendListGroupEntitys = (FriendListGroupEntity) result;
                    handleResult(friendListGroupEntitys);
                }

                @Override
                public void onFailure(String description) {
                    dismissLoadingDialog();
                    // On failure nothing is bound, so the list stays without an adapter and search
                    // and letter jumps do nothing.
                    MycsLog.debug("获取好友列表失败" + description);
                }

                private void handleResult(FriendListGroupEntity result) {
                    dismissLoadingDialog();
                    // This branch is reached only when the stored list was null, so a new list is
                    // always created before the fans are appended.
                    if (friendEntities == null) {
                        friendEntities = new ArrayList<>();
                    }
                    //判断拿到好友的数据list
                    for (int i = 0; i < result.getGroup().size(); i++) {
                        for(int j = 0 ; j<result.getGroup().get(i).getFans().size();j++){
                            FriendEntity frindList = result.getGroup().get(i).getFans().get(j);
                            friendEntities.add(frindList);
                        }
                    }
                    //显示好友列表
                    showFriends(friendEntities);
                }
            });
        }

    }
    /**
     * 显示好友列表
     *
     * @param friendsEntity
     */
    private void showFriends(ArrayList<FriendEntity> friendsEntity) {
        //首先将list中friendentity的数据排序
        ArrayList<FriendEntity> friendSorts = new ArrayList<>();
        friendSorts = sortFriends(friendsEntity);
        //将好友列表数据交给Adapter去显示
        contactsAdapter = new ContactsMultiChoiceAdapter(this, friendSorts);
        friendListView.setAdapter(contactsAdapter);
        //重新排序
        contactsAdapter.resetPartitions(friendSorts);
        //去变成刷新布局Adapter
        contactsAdapter.notifyDataSetChanged();
    }

    /**
     * 将好友列表按字母分组排列
     *
     * @param list 好友列表
     * @return ArrayList<FriendEntity> 排序后的list
     */
    private ArrayList<FriendEntity> sortFriends(List<FriendEntity> list) {
        //读取R.array.de_search_letters中的字母数组
        String[] searchLetters = getResources().getStringArray(R.array.de_search_letters);
        //将传过来的数据整理之后存入它
        HashMap<String, ArrayList<FriendEntity>> partitionArray = new HashMap<>();
        //直接循环好友列表的数据
        for (FriendEntity friendEntity : list) {
            //获取好友的排序字母
            String sss = new String(new char[]{friendEntity.getSort()});
            // Keys are one-character strings made from getSort(), so they can match the entries of
            // de_search_letters directly.
            if (partitionArray.containsKey(sss)) {
                //同一个字母排序的添加进同一个ArrayList
                partitionArray.get(sss).add(friendEntity);
            } else {
                //不包含该字母就新建一个分组
                ArrayList<FriendEntity> sortList = new ArrayList<>();
                sortList.add(friendEntity);
                //将key与整理好的数据存入Map<String，ArrayList<FriendEntity>>
                partitionArray.put(sss, sortList);
            }
        }
        ArrayList<FriendEntity> sortFriends = new ArrayList<>();
        //插入"新的朋友"一项
        FriendEntity friendFirst = new FriendEntity("★001", "新的朋友", getResources().getResourceName(R.drawable.bg_new_friend));
        //排序字母设为★
        friendFirst.setSort('★');
        sortFriends.add(friendFirst);
        //放入map，替换★分组
        partitionArray.put("★", sortFriends);
        //按字母数组的顺序合并各分组
        ArrayList<FriendEntity> mList = new ArrayList<>();
        // Groups are concatenated in the order of de_search_letters, and a key missing from that
        // array is dropped. Example: if the array lists ★, A, B and friends sort as B1, A1, B2,
        // the result is 新的朋友, A1, B1, B2, with input order kept inside each group.
        for (int i = 0; i < searchLetters.length; i++) {
            //获取分类后的好友列表
            ArrayList<FriendEntity> list2 = partitionArray.get(searchLetters[i]);
            if (list2 != null) {
                //将分类后好友列表丢入list之中
                mList.addAll(list2);
            }
        }
        return mList;
    }

    /**
     * 好友列表点击事件，进入私聊
     *
     * @param adapterView
     * @param view
     * @param i
     * @param l
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        FriendEntity friend = (FriendEntity) adapterView.getItemAtPosition(i);
        String friendId = friend.getFriendId();
        MycsLog.debug("friendId"+friendId);
        // When RongIM has no instance, only a log line is written and the tap does nothing else.
        if (RongIM.getInstance() != null) {
            // friendId must be non-null here, since equals is called on it.
            if (friendId.equals("★001")) {
                Intent intent = new Intent(AllFriendActivity.this, NewFriendActivity.class);
                startActivity(intent);
            } else {
                RongIM.getInstance().startPrivateChat(this, friendId, friend.getName());
            }
        } else {
            MycsLog.debug("RongIm为空,请初始化");
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        MycsLog.debug("插入的数据为" + charSequence + "开始为" + i + "数量为：" + i2);
        if (contactsAdapter != null) {
            // Each change filters the full current text again through the adapter's Filter, which
            // on Android runs asynchronously; onFilterFinished is the callback this class offers
            // for its completion.
            contactsAdapter.getFilter().filter(charSequence);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onFilterFinished() {

    }


    /**
     * 以下三段代码
     * 限定点击页面时EditText失去焦点
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Same keyboard handling as in AddFriendActivity: on touch-down outside a focused EditText
        // the keyboard is hidden, and the event is always passed on to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            // Strict comparisons below count the EditText's edges as outside it.
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();

            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
