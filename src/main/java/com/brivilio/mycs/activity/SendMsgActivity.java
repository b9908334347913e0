/*
 * Composes and posts a message, either as a reply to one user, a new message to picked
 * departments, grades, people or members, a forward with prefilled title and content, or a resend
 * to a stored receiver, and closes after the server accepts it. Picker screens return comma-joined
 * names, ids and parent ids to onActivityResult, which parses them into DepartmentEntity items and
 * merges them into selectedDepartments. The grid shows at most six items until the bottom bar is
 * tapped. On submit, the item types and the last request code decide which receiver fields of
 * MessageSendEntity are filled. The Session observer prunes entries when a department is closed
 * elsewhere.
 */
package com.brivilio.mycs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.EmailReceiverAdapter;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.entity.MessageSendEntity;
import com.brivilio.mycs.entity.SelectReceiverEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.SendMsgRequestFactory;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.popupWindows.ReceiverPop;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

/**
 * Registered with Session while alive so that closing a department elsewhere removes its selected
 * entries here.
 */
public class SendMsgActivity extends BaseActivity implements View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener, Observer {

    /**
     * Used as the Volley request tag so onStop can cancel every request this screen queued.
     */
    private static final String TAG = SendMsgActivity.class.getSimpleName();

    private TopNavigationBar topNavigationBar;
    private Context context;

    private ReceiverPop receiverPop;
    private RequestQueue requestQueue;
    private AccountEntity account;
    /**
     * Default for requestCode until a picker returns data, so sendNewMessage falls to the
     * receiver-uid branch.
     */
    private static final int REQUEST_NO_RESULT = 0;

    private RelativeLayout receiverLayout;
    private EditText titleEdit, contentEdit;

    private GridView gridView;
    private EmailReceiverAdapter receiverAdapter;
    private Button selectButton;
    private TextView bottomText;

    /**
     * Free-text receiver field, shown instead of the grid for accounts without pickers and in
     * reply or resend mode.
     */
    private EditText receiverEdit;                            //接收人

    //主管和企业相关Data
    private String deptId = "";
    private String receiverIds = "";
    private String userNames = "";
    /**
     * Request code of the most recent picker result, read by sendNewMessage when no group
     * selection is detected.
     */
    private int requestCode = REQUEST_NO_RESULT;

    private LinearLayout addMemberLayout;
    private RelativeLayout bottomLayout;
    private ImageView imageView;

    /**
     * Whether the grid currently shows every selected item rather than only the first six.
     */
    private boolean expanded = false;

    /**
     * Every picked receiver across all pickers; its type field tells departments (1), grades (2)
     * and individual receivers (anything else) apart.
     */
    ArrayList<DepartmentEntity> selectedDepartments = new ArrayList<DepartmentEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Session.getInstance().addObserver(this);
        
        setContentView(R.layout.activity_send_msg);

        context = this;

        requestQueue = Volley.newRequestQueue(this);

        context = this;
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setRightBtnOnClickedListener(this);

        gridView = (GridView) findViewById(R.id.grid_view);
        titleEdit = (EditText) findViewById(R.id.title_item);

        contentEdit = (EditText) findViewById(R.id.editText_item);

        receiverLayout = (RelativeLayout) findViewById(R.id.rl_receiver);
        receiverEdit = (EditText) findViewById(R.id.receiver);

        addMemberLayout = (LinearLayout) findViewById(R.id.add_member_layout);
        addMemberLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);

        selectButton = (Button) findViewById(R.id.select_btn);
        selectButton.setOnClickListener(this);

        bottomLayout = (RelativeLayout) findViewById(R.id.ll_bottom);
        bottomText = (TextView) findViewById(R.id.btn_bottom);
        imageView = (ImageView) findViewById(R.id.image);
        // Toggles between all items and the first six; collapsing uses takeFirstSix directly, and
        // the empty check keeps the adapter untouched when nothing is picked.
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!expanded) {
                    if (selectedDepartments != null && selectedDepartments.size() > 0)
                        receiverAdapter.setItems(selectedDepartments);//显示全部
                    bottomText.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                } else {
                    if (selectedDepartments != null && selectedDepartments.size() > 0)
                        receiverAdapter.setItems(takeFirstSix(selectedDepartments));//显示6条
                    imageView.setVisibility(View.VISIBLE);
                    bottomText.setVisibility(View.INVISIBLE);
                }
                expanded = !expanded;
            }
        });

        account = App.getInstance().getAccount();
        // Only these account types get the picker button and grid; the adapter is created only
        // here, so later adapter calls rely on a picker having been opened from this branch.
        if (account.isAgency() || account.isEnterprise() || account.isDepartManager() || account.isCommission() || account.isTrainingBase()) {
            selectButton.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.VISIBLE);
            receiverEdit.setVisibility(View.GONE);

            receiverAdapter = new EmailReceiverAdapter(this, gridView);
            receiverAdapter.setRemoveCurrentItemCallBack(new EmailReceiverAdapter.removeCurrentItemCallBack() {
                @Override
                public void onRemove(int position) {
                    // Adapter positions match list indexes because the grid shows a prefix of
                    // selectedDepartments, either the first six or the whole list.
                    selectedDepartments.remove(position);
                    if (selectedDepartments.size() <= 6) {
                        bottomLayout.setVisibility(View.GONE);
                    }
                    // Re-limits after removal, which also resets expanded to false.
                    receiverAdapter.setItems(limitDepartments(selectedDepartments));
                }
            });
            gridView.setAdapter(receiverAdapter);
        } else {
            selectButton.setVisibility(View.INVISIBLE);
            gridView.setVisibility(View.GONE);
            receiverEdit.setVisibility(View.VISIBLE);
        }

        //回复的消息
        isReply = getIntent().getBooleanExtra("is_reply", false);
        // Reply mode forces the free-text receiver and keeps toUid, which sendReply sends as the
        // receiver uid.
        if (isReply) {
            selectButton.setVisibility(View.INVISIBLE);
            gridView.setVisibility(View.GONE);
            receiverEdit.setVisibility(View.VISIBLE);

            fromName = getIntent().getStringExtra("from_name");
            toUid = getIntent().getStringExtra("to_uid");
            linkId = getIntent().getStringExtra("link_id");
            receiverEdit.setText(fromName);
            topNavigationBar.setTitle(getString(R.string.title_reply_msg));
            titleEdit.requestFocus();
        }

        //是否转发
        isForwarding = getIntent().getBooleanExtra("is_forwardding", false);
        // Forwarding only prefills title and content; receivers are picked as for a new message.
        if (isForwarding) {
            topNavigationBar.setTitle(getString(R.string.title_forwarding));
            titleEdit.setText(getIntent().getStringExtra("send_title"));
            contentEdit.setText(getIntent().getStringExtra("send_content"));
        }

        //是否重新发送
        isSendAgain = getIntent().getBooleanExtra("is_send_again", false);
        // Resend mode keeps the receiver account and department id, which sendNewMessage applies
        // over any picked receivers.
        if (isSendAgain) {
            selectButton.setVisibility(View.INVISIBLE);
            gridView.setVisibility(View.GONE);
            receiverEdit.setVisibility(View.VISIBLE);

            receiverName = getIntent().getStringExtra("receiver_name");
            receiverAccount = getIntent().getStringExtra("receiver_account");
            deptId = getIntent().getStringExtra("dept_id");

            receiverEdit.setText(receiverName);
            topNavigationBar.setTitle(getString(R.string.title_send_msg_again));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels pending sends tagged with TAG so their callbacks do not run after the screen
        // stops.
        requestQueue.cancelAll(TAG);
    }

    @Override
    protected void onDestroy() {
        Session.getInstance().deleteObserver(this);
        // Deregisters the observer before stopping the queue so Session stops calling back into
        // this finished activity.
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Mode flags and reply or resend data read from the launching intent in onCreate.
     */
    private boolean isReply, isForwarding, isSendAgain;
    private String fromName, toUid, linkId;
    private String receiverName, receiverAccount;

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        submit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_btn:
                // Department managers go straight to the department picker; other picker accounts
                // get the drop-down choosing between service, person, member and department.
                if (account.isDepartManager()) {
                    //主管选择部门
                    Intent intent = new Intent(context, SelectDepartmentActivity.class);
                    intent.putExtra("data", 1);
                    intent.putExtra("type", 1);
                    intent.putExtra("list", selectedDepartments);
                    // 1008 marks a department pick in onActivityResult and sendNewMessage.
                    startActivityForResult(intent, 1008);
                } else {
                    showReceiverPop();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker returns no data, so nothing changes and the earlier requestCode is
        // kept.
        if (data != null) {
            this.requestCode = requestCode;
            if (requestCode == 1008) {
                // 1008 stores department ids, 1009 person ids plus user names, and 1010 and 1011
                // only receiver ids; all four then go through the same parse and merge.
                deptId = data.getStringExtra("ids");
            } else if (requestCode == 1009) {
                receiverIds = data.getStringExtra("ids");
                userNames = data.getStringExtra("userNames");
            } else if (requestCode == 1011) {
                receiverIds = data.getStringExtra("ids");
            } else if (requestCode == 1010) {
                receiverIds = data.getStringExtra("ids");
            }
            // The "pager" extra becomes each item's type, defaulting to 0, which join methods
            // treat as an individual receiver.
            ArrayList<DepartmentEntity> list = parseDepartments(data.getIntExtra("pager", 0),
                    data.getStringExtra("names"), data.getStringExtra("parent_ids"),
                    data.getStringExtra("ids"));
            addDepartments(list);
            addMemberLayout.setGravity(Gravity.BOTTOM);
            addMemberLayout.getLayoutParams();
            // Shows at most six merged items and sets the bottom bar to match the new list size.
            receiverAdapter.setItems(limitDepartments(selectedDepartments));
        }
    }

    /**
     * 对部门进行限制六条显示
     */
    public ArrayList<DepartmentEntity> limitDepartments(ArrayList<DepartmentEntity> data) {
        expanded = false;
        if (data.size() > 6) {//超过六条数据,会隐藏7以后的数据,并显示bottomLayout
            data = takeFirstSix(data);
            bottomLayout.setVisibility(View.VISIBLE);
            bottomText.setVisibility(View.INVISIBLE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);//否则隐藏
        }
        return data;
    }

    /**
     * Copies indexes 0 to 5 into a new list, so the caller must pass at least six items.
     */
    private ArrayList<DepartmentEntity> takeFirstSix(ArrayList<DepartmentEntity> list) {
        ArrayList<DepartmentEntity> back = new ArrayList<DepartmentEntity>();
        for (int i = 0; i < 6; i++) {
            back.add(list.get(i));
        }
        return back;
    }

    /**
     * Both fields are trimmed before checking, so a title of "  a  " counts as one character and
     * is rejected by the 2 to 40 rule; content must be 5 to 3000 characters.
     */
    private void submit() {
        String title = titleEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入标题", true);
            return;
        }
        if (title.length() < 2 || title.length() > 40) {
            showToast(R.string.notice_msg_title_length_is_between_2_and_40, false);
            return;
        }

        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入发送内容", true);
            return;
        }
        if (content.length() < 5 || content.length() > 3000) {
            showToast(R.string.notice_msg_length_is_between_5_and_3000, false);
            return;
        }
        if (isReply) {
            sendReply(title, content);
        } else {
            sendNewMessage(title, content);
        }
    }

    /**
     * Replies carry only the original sender's uid, title and content; no department or grade is
     * set.
     */
    private void sendReply(String title, String content) {
        MessageSendEntity messageSend = new MessageSendEntity();
        messageSend.setReceiverUid(toUid);
        messageSend.setContent(content);
        messageSend.setTitle(title);

        showLoadingDialog();
        BaseRequest.IResponseListener<String> listener = new BaseRequest.IResponseListener<String>() {
            @Override
            public void onSucceed(String data) {
                dismissLoadingDialog();
                showToast(data, true);
                // Tells other Session observers that a message went out before this screen closes.
                Session.getInstance().notifyMessageSent();
                finish();
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissLoadingDialog();
                showToast(errorMsg, true);
            }
        };
        PostRequest request = SendMsgRequestFactory.getRequest(this, TAG).postRequest(listener, messageSend);
        requestQueue.add(request);
    }

    private void sendNewMessage(String title, String content) {
        MessageSendEntity messageSend = new MessageSendEntity();

        // Personal and employee accounts send by typed receiver name; an empty field leaves the
        // name unset.
        if (account.isPersonal() || account.isEmployee()) {
            String receiverName = receiverEdit.getText().toString().trim();
            if (receiverName != null && !receiverName.equals("")) {
                messageSend.setReceiverName(receiverName);
            }
        } else {
            // Each join ends with a trailing comma, e.g. type-1 items with ids 5 and 7 give
            // "5,7,"; a type with no items gives "".
            String mDepartmentIds = joinDeptIds();
            String mReceiverId = joinReceiverIds();
            String mGradeIds = joinGradeIds();
            MycsLog.log("是否并发：" + hasGroupSelection());
            MycsLog.log("mDepartmentIds：" + mDepartmentIds);
            MycsLog.log("mReceiverId：" + mReceiverId);
            // With a mixed selection all three id lists are sent; otherwise only the list matching
            // the last picker's request code is set.
            if (hasGroupSelection()) {
                messageSend.setDeptId(mDepartmentIds);
                messageSend.setReceiverUid(mReceiverId);
                messageSend.setGradeId(mGradeIds);
            } else {
                if (requestCode == 1008) {
                    messageSend.setDeptId(mDepartmentIds);
                } else if (requestCode == 1011) {
                    messageSend.setGradeId(mGradeIds);
                } else {
                    messageSend.setReceiverUid(mReceiverId);
                }
            }
        }

        messageSend.setTitle(title);
        messageSend.setContent(content);

        // Resend overrides any earlier receiver choice with the stored account and department and
        // clears the receiver name.
        if (isSendAgain) {
            messageSend.setReceiverName("");
            messageSend.setDeptId(deptId);
            messageSend.setReceiverUid(receiverAccount);
        }

        showLoadingDialog();
        BaseRequest.IResponseListener<String> listener = new BaseRequest.IResponseListener<String>() {
            @Override
            public void onSucceed(String data) {
                dismissLoadingDialog();
                showToast(data, true);
                Session.getInstance().notifyMessageSent();
                finish();
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissLoadingDialog();
                showToast(errorMsg, true);
            }
        };
        PostRequest request = SendMsgRequestFactory.getRequest(this, TAG).postRequest(listener, messageSend);
        requestQueue.add(request);
    }

    /**
     * Builds the pop-up once, sized from the grid and navigation bar heights at first show plus a
     * ten-margin dimension; later calls reuse that size.
     */
    private void showReceiverPop() {
        if (receiverPop == null) {
            int gridHeight = gridView.getHeight() + topNavigationBar.getHeight();
            int scHeight = getResources().getDimensionPixelSize(R.dimen.margin_ten);
            int popHeight = gridHeight + scHeight;
            // The third argument is true for enterprise, commission and training-base accounts.
            receiverPop = new ReceiverPop(this, popHeight, account.isEnterprise() || account.isCommission() || account.isTrainingBase());
            receiverPop.setOnReceiverSelectedListener(new ReceiverPop.OnReceiverSelected() {

                @Override
                public void onServiceSelected() {
                    Intent intent = new Intent(context, SelectDepartmentActivity.class);
                    intent.putExtra("data", 2);
                    intent.putExtra("type", 2);
                    intent.putExtra("list", selectedDepartments);
                    // 1011 marks a service pick; its result stores ids as receiver ids, and its
                    // items carry type 2 when the picker returns pager 2.
                    startActivityForResult(intent, 1011);
                }

                @Override
                public void onPersonSelected() {
                    // Result comes back with 1009, where both ids and userNames are read.
                    startSearchPerson(1009, 2);
                }

                @Override
                public void onMemberSelected() {
                    Intent intent = new Intent(context, SearchMemberActivity.class);
                    startActivityForResult(intent, 1010);
                }

                @Override
                public void onDepartmentSelected() {
                    Intent intent = new Intent(context, SelectDepartmentActivity.class);
                    intent.putExtra("data", 1);
                    intent.putExtra("type", 1);
                    intent.putExtra("list", selectedDepartments);
                    startActivityForResult(intent, 1008);
                }

            });
        }
        receiverPop.showDropDown(receiverLayout);
    }

    private void startSelectDepartment(int requestCode, int index) {
        Intent intent = new Intent(this, SelectDepartmentActivity.class);
        intent.putExtra("data", index);
        intent.putExtra("department_ids", deptId);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens person search; the index argument is not passed to the intent.
     */
    private void startSearchPerson(int requestCode, int index) {
        Intent intent = new Intent(this, SearchPersonActivity.class);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Adds only items whose name and id pair is not already selected; an item matching on id alone
     * with another name still gets added.
     */
    private void addDepartments(ArrayList<DepartmentEntity> add) {
        if (selectedDepartments.size() != 0) {
            //把add中与已选中不同的数据加入到selectDepartments中
            for (int i = 0; i < add.size(); i++) {
                DepartmentEntity addToSelected = add.get(i);
                boolean isAdd = true;
                for (int j = 0; j < selectedDepartments.size(); j++) {
                    DepartmentEntity selected = selectedDepartments.get(j);

                    String deptName = selected.getDeptName();//已选中部门名称
                    String deptId = selected.getDeptId();//已选中部门Id

                    if (addToSelected.getDeptName().equals(deptName) && addToSelected.getDeptId().equals(deptId)) {
                        isAdd = false;//该部门已被选
                    }
                }
                MycsLog.log("isAdd:" + isAdd);
                if (isAdd) {
                    selectedDepartments.add(addToSelected);//把它加进去
                }
            }
        } else {
            selectedDepartments.addAll(add);//没有数据,把所有数据加进去
        }
    }

    /**
     * A names string without a comma becomes one item using the whole ids and parentIds strings;
     * otherwise the three strings are split on commas and matched by index, so ids and parentIds
     * need at least as many parts as names.
     */
    private ArrayList<DepartmentEntity> parseDepartments(int pager, String names, String parentIds, String ids) {
        ArrayList<DepartmentEntity> list = new ArrayList<DepartmentEntity>();
        if (!names.contains(",")) {
            DepartmentEntity data = new DepartmentEntity();
            data.setParentId(parentIds);
            data.setDeptId(ids);
            data.setDeptName(names);
            data.setType(pager);
            list.add(data);
        } else {
            String[] nameArray = names.split(",");
            String[] idArray = ids.split(",");
            String[] parentIdArray = parentIds.split(",");
            for (int i = 0; i < nameArray.length; i++) {
                DepartmentEntity data = new DepartmentEntity();
                data.setParentId(parentIdArray[i]);
                data.setDeptId(idArray[i]);
                data.setDeptName(nameArray[i]);
                data.setType(pager);
                list.add(data);
            }
        }
        return list;
    }

    /**
     * 统计组类型(部门或等级)的数量(从第二条开始),与已选数量不同时同时设置全部接收方
     */
    private boolean hasGroupSelection() {
        // Counts type 1 or 2 items from index 1 on and returns true when that count differs from
        // the list size; an empty list gives 0 equals 0 and returns false.
        int sum = 0;
        int selectedSize = selectedDepartments.size();

        for (int i = 1; i < selectedDepartments.size(); i++) {
            int pager = selectedDepartments.get(i).getType();
            if (pager == 1 || pager == 2) {
                //是否有组选择
                sum++;
            }
        }
        MycsLog.log("sum:" + sum + "\n");
        if (sum != selectedSize) {
            return true;
        }
        return false;
    }

    private String joinDeptIds() {
        StringBuffer buffer = new StringBuffer();
        for (DepartmentEntity department : selectedDepartments) {
            if (department.getType() == 1) {
                buffer.append(department.getDeptId()).append(",");
            }
        }
        return buffer.toString();
    }

    /**
     * Collects ids of every item whose type is neither department (1) nor grade (2), which
     * includes the default type 0.
     */
    private String joinReceiverIds() {
        StringBuffer buffer = new StringBuffer();
        for (DepartmentEntity department : selectedDepartments) {
            int sate = department.getType();
            if (sate != 1 && sate != 2) {
                buffer.append(department.getDeptId()).append(",");
            }
        }
        return buffer.toString();
    }

    private String joinGradeIds() {
        StringBuffer buffer = new StringBuffer();
        for (DepartmentEntity department : selectedDepartments) {
            if (department.getType() == 2) {
                buffer.append(department.getDeptId()).append(",");
            }
        }
        return buffer.toString();
    }

    @Override
    public void update(Observable observable, Object data) {
        // Expects Session to pass a SessionInfo; count 2 marks a department closed elsewhere.
        SessionInfo info = (SessionInfo) data;
        int count = info.getCount();
        if (count == 2) {
            //部门删除的时候
            SelectReceiverEntity closedDept = info.getSelectReceiver();
            String parentDeptId = String.valueOf(closedDept.getId());
            String parentDeptName = closedDept.getContent();

            Iterator<DepartmentEntity> iterator = selectedDepartments.iterator();
            while (iterator.hasNext()) {
                DepartmentEntity addedDepartment = iterator.next();
                // Removes children whose parent id equals the closed id, then the closed
                // department itself matched by both name and id.
                if (parentDeptId.equals(addedDepartment.getParentId())) {
                    //移除该部门下已添加的项
                    iterator.remove();
                } else if (addedDepartment.getDeptName().equals(parentDeptName) && addedDepartment.getDeptId().equals(parentDeptId)) {
                    //移除该部门本身
                    iterator.remove();
                }
            }
            // Shows the full pruned list without applying the six-item limit.
            receiverAdapter.setItems(selectedDepartments);
        }
    }
}
