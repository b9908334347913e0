/*
 * Shows a paged list of members, 20 per page, loaded with MembersRequest2 and filtered by the
 * public departmentId, keyword and orderBy fields. It also tracks which members are checked. The
 * check state lives on each JoinMember object in the adapter's list. The helpers that check,
 * uncheck or collect members therefore walk that list, match by user id where needed, and call
 * notifyDataSetChanged to redraw. The select-all label toggles every loaded member and mirrors the
 * choice into the Session singleton. The public helpers let other code keep this list in step with
 * its own selection.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.SelectJoinAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.JoinMember;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.MembersRequest2;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Member list control fragment
 */

public class SelectMembersFragment extends RefreshListFragment<JoinMember> {
    private static final String TAG = SelectMembersFragment.class.getSimpleName();
    private TextView selectAllText;
    private SelectJoinAdapter adapter;

    /**
     * Request filters read by onRequest. They start empty and are public so other code can set
     * them before a load.
     */
    public String departmentId = "", keyword = "", orderBy = "";

    /**
     * State of the select-all toggle. Only the label click flips it, and checking or unchecking
     * single rows does not recompute it.
     */
    private boolean allChecked = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because a fragment must return a view that is not yet attached;
        // the container only supplies layout params.
        return inflater.inflate(R.layout.fragment_base_members, container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * 初始化界面
     */
    private void initViews(View contentView) {
        selectAllText = (TextView) contentView.findViewById(R.id.tv_change_select);
        selectAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击时，全选按钮也随之改变
                if (!allChecked)
                    selectAllText.setText("取消全选");
                else
                    selectAllText.setText("全选");
                // The label text changes before the flag flips. When allChecked is false, the
                // label becomes "取消全选", every loaded member is checked and the flag becomes true.
                // A second click reverses all three.
                setAllChecked(!allChecked);
                allChecked = !allChecked;
            }
        });
        initListView(contentView,R.id.listView);


    }

    @Override
    protected int getPageSize() {
        return 20;
    }

    /**
     * 全选或者取消全选
     */
    private void setAllChecked(boolean checked) {
        // The cast requires the adapter list to be an ArrayList. Only members loaded so far
        // change, and the Session is given the same list and state.
        ArrayList<JoinMember> members = (ArrayList<JoinMember>) adapter.getList();
        for (int i = 0; i < members.size(); i++)
            members.get(i).setChecked(checked);
        Session.getInstance().setMembersChecked(members, checked);
        adapter.notifyDataSetChanged();

    }

    /**
     * 获取选取的数据
     */
    public ArrayList<JoinMember> getSelectedMembers() {
        // Builds a new list of the loaded members whose checked flag is set, in adapter order. It
        // is empty when nothing is checked or loaded.
        ArrayList<JoinMember> checkedList = new ArrayList<>();
        ArrayList<JoinMember> allList = adapter.getList();
        for (int i = 0; i < allList.size(); i++) {
            JoinMember checkedItem = allList.get(i);
            if (checkedItem.isChecked())
                checkedList.add(checkedItem);
        }
        return checkedList;
    }

    /**
     * 勾选所有选择过的成员
     * @param selectedMembers 选择过的成员列表
     */
    public void checkMembers(CopyOnWriteArrayList<JoinMember> selectedMembers) {
        // Checks every loaded member whose user id equals one in selectedMembers, and never clears
        // a check. The work is loaded times selected comparisons, so 20 rows against 5 selections
        // makes 100 equals calls. The loaded member's id is the receiver of equals, so it must not
        // be null.
        ArrayList<JoinMember> allMembers = adapter.getList();
        for (int i = 0; i < allMembers.size(); i++) {
            JoinMember member_1 = allMembers.get(i);
            for (int c = 0; c < selectedMembers.size(); c++) {
                JoinMember member_2 = selectedMembers.get(c);
                if (member_1.getUser_id().equals(member_2.getUser_id())) {
                    member_1.setChecked(true);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 非选择成员
     */
    public void uncheckMember(JoinMember member){
        // Clears the check on each loaded member that has the given member's user id. Members not
        // yet loaded are unaffected. The argument's id is the receiver of equals, so it must not
        // be null.
        ArrayList<JoinMember> allMembers = adapter.getList();
        for (int i = 0; i < allMembers.size(); i++) {
            JoinMember member1 = allMembers.get(i);
            if (member.getUser_id().equals(member1.getUser_id())) {
                member1.setChecked(false);
            }

        }
        adapter.notifyDataSetChanged();
    }




    /**
     * Works like uncheckMember for a whole list. Each loaded member whose id matches any entry is
     * cleared, and the list redraws once at the end.
     */
    public void uncheckMembers(ArrayList<JoinMember> allMembers1) {
        ArrayList<JoinMember> allMembers = adapter.getList();
        for (int i = 0; i < allMembers.size(); i++) {
            JoinMember member1 = allMembers.get(i);
            for (int j = 0; j < allMembers1.size(); j++) {
                JoinMember member2 = allMembers1.get(j);
                if (member1.getUser_id().equals(member2.getUser_id())) {
                    member1.setChecked(false);
                }
            }

        }
        adapter.notifyDataSetChanged();
    }


    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<JoinMember>> responseListener) {
        // Returns null, because this list sends its request from onRequest.
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        // Sends the members request with the page helper and the three filter fields, and hands
        // the result to the caller's callback.
        new MembersRequest2(TAG, getPageHelper(), departmentId, keyword, orderBy).send(callback);
    }

    @Override
    protected ABaseAdapter<JoinMember> createAdapter() {
        // Kept in a field because the check helpers read and redraw its list directly.
        adapter = new SelectJoinAdapter(getActivity());
        return adapter;
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        JoinMember memberEntity = (JoinMember) parent.getItemAtPosition(position);
    }
}
