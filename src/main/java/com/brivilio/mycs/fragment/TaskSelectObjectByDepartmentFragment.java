/*
 * Lets the user pick departments, or members when the type argument says so, from a server tree
 * shown as an expandable list. The nested Request fetches the tree, and parseNode flattens it
 * depth-first into one list stored in the adapter's select trees; only top-level nodes are
 * returned as the first rows shown. onRequestSucceed marks nodes whose ids match departments
 * passed in the activity's intent before the rows are handed on. Tapping a node with children
 * inserts its direct children below it or removes its visible descendants. Confirm calls the
 * callback only when a node is selected, and getSelectedDepartments turns the selection into
 * department entities.
 */
package com.brivilio.mycs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.TaskSelectDepartmentAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.entity.SelectTreeEntity;
import com.brivilio.mycs.http.HttpUtil;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.util.MycsLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据部门 - 选择对象
 */
public class TaskSelectObjectByDepartmentFragment extends BaseTaskSelsectFragment<SelectTreeEntity> {

    /**
     * 1：查询部门，其他：查询员工
     */
    private int memberType;
    /**
     * Holds both the visible rows (getItems) and the full flattened tree (getSelectTrees); the
     * Request writes the tree into it while parsing.
     */
    private TaskSelectDepartmentAdapter departmentAdapter;
    private Button confirmButton;
    /**
     * Null until setConfirmCallBack is called; while null the confirm button does nothing.
     */
    private OnConfirmCallBack confirmCallBack;

    //部门列表
    private ArrayList<DepartmentEntity> departmentData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defaults to -1; the Request compares it with TYPE_DEPARTMENT (1), so any other value, -1
        // included, loads members.
        memberType = getArguments().getInt("typeMember", -1);

        // Preselection comes from the hosting activity's intent; getExtras() must not be null
        // here, while a missing department_data key only leaves nothing preselected.
        Bundle bundle = getActivity().getIntent().getExtras();
        departmentData = (ArrayList<DepartmentEntity>) bundle.get("department_data");


        return inflater.inflate(R.layout.fragment_task_select_object_department, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view, R.id.listView);

        confirmButton = (Button) view.findViewById(R.id.confirmBtn);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback the click is ignored; not even the empty-selection toast
                // shows.
                if (confirmCallBack != null) {

                    if(getSelectedDepartments().size()==0){
                        Toast.makeText(getActivity(), getString(R.string.error_department_empty),Toast.LENGTH_SHORT).show();
                    }else{
                        confirmCallBack.onConfirm();
                    }

                }
            }
        });
    }

    @Override
    protected int getPageSize() {
        return 100;
    }

    //region ----------------------------数据获取区-----------------------------
    /**
     * 选中的部门
     */
    public List<DepartmentEntity> getSelectedDepartments() {
        // Reads the full flattened tree, so nodes selected inside collapsed branches count too;
        // each hit becomes a new DepartmentEntity with the node's id, parent id, text as name and
        // level.
        ArrayList<SelectTreeEntity> data = departmentAdapter.getSelectTrees();
        List<DepartmentEntity> departmentlist = new ArrayList<>();
        for (SelectTreeEntity item : data) {
            if (item.isSelected()) {
                DepartmentEntity departmentEntity = new DepartmentEntity();
                departmentEntity.setDeptId(item.getId());
                departmentEntity.setParentId(item.getParentId());
                departmentEntity.setDeptName(item.getText());
                departmentEntity.setLevel(item.getLevel());
                departmentlist.add(departmentEntity);
            }
        }
        return departmentlist;
    }


    @Override
    protected void onRequestSucceed(DataList<SelectTreeEntity> data) {
        // For each preselected department every top-level node is checked; a matching top-level
        // node is selected, and whenever the checked node has children the whole flattened tree
        // that parseList stored in the adapter is scanned as well. Deeper matches are therefore
        // marked only if some top-level node has children.
        if (departmentData != null) {
            for (DepartmentEntity department : departmentData) {

                for (SelectTreeEntity s : data.getList()) {
                    if (department.getDeptId().equals(s.getId())) {
                        s.setSelected(true);
                    }
                    if (s.isHasChildren()) {
                        for (SelectTreeEntity item : departmentAdapter.getSelectTrees()) {
                            if (department.getDeptId().equals(item.getId())) {
                                item.setSelected(true);
                            }
                        }
                    }
                }
            }
        }
        // Called after marking so the rows handed on already carry their selection.
        super.onRequestSucceed(data);
    }
//endregion

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<SelectTreeEntity>> listener) {
        // A new Request for each load, given the adapter so parsing can store the flattened tree
        // in it.
        return new Request(getActivity(), departmentAdapter, memberType, "TaskSelectObjectByDeparmentFragment").postRequest(listener);
    }

    //region ---------------------------服务器交互区---------------------------------
    public static class Request extends BaseRequest {

        /**
         * Only TYPE_DEPARTMENT is tested when picking the endpoint and action; every other value
         * means members.
         */
        public static int TYPE_MEMBER = 0;
        public static int TYPE_DEPARTMENT = 1;

        private int type = 0;
        TaskSelectDepartmentAdapter departmentAdapter;

        @Override
        protected Object parse(JSONObject json) {
            return parseList(json);
        }

        /**
         * 请求数据
         *
         * @param mContext        上下文
         * @param departmentAdapter       树数据适配器
         * @param type            请求类型
         * @param logCrashTagName 崩溃标识
         */
        public Request(Context mContext, TaskSelectDepartmentAdapter departmentAdapter, int type, String logCrashTagName) {
            super(mContext, logCrashTagName);
            this.departmentAdapter = departmentAdapter;
            this.type = type;
        }

        @Override
        protected String getHttpUrl() {
            if (type == TYPE_DEPARTMENT) {
                return "https://mobileapi.example/android/app/android/department.php";
            } else {
                return "https://mobileapi.example/android/app/android/member.php";
            }
        }

        @Override
        protected Map<String, String> getMapParams(Object... args) {
            // Every request sends the user id and user type; action is getDept for departments and
            // getGrade otherwise.
            Map<String, String> maps = new HashMap<>();
            maps.put("userId", App.getInstance().getUserId());
            maps.put("userType", App.getInstance().getUser().getType());

            if (type == TYPE_DEPARTMENT) {
                maps.put("action", "getDept");
            } else {
                maps.put("action", "getGrade");
            }

            return maps;
        }

        protected DataList<SelectTreeEntity> parseList(JSONObject json) {
            DataList<SelectTreeEntity> data = new DataList<>();
            // 创建大数据集合，存储所有扁平化后的节点数据，用于后续构建树结构
            ArrayList<SelectTreeEntity> list = new ArrayList<>();
            try {
                // A missing total becomes "0"; the count comes from this field, not from the
                // number of parsed items.
                String total = HttpUtil.getString(json, "total", "0");
                data.setCount(total);

                // Without a list key the result is empty and the adapter's tree is replaced by an
                // empty list.
                if (json.has("list")) {
                    JSONArray datas = json.getJSONArray("list");
                    int size = datas.length();
                    for (int i = 0; i < size; i++) {
                        JSONObject item = datas.getJSONObject(i);
                        String parentId = String.valueOf(item.get("parent_id"));
                        // 树结构展开
                        parseNode(parentId, 0, item, list, data);
                    }
                }
            } catch (JSONException e) {
                // A parse error is only logged: nodes parsed before it are still returned and
                // still stored in the adapter.
                MycsLog.e(e.getMessage());
            }

            // 更新树数据
            if (departmentAdapter != null) {
                departmentAdapter.setSelectTrees(list);
            }

            return data;
        }

        /**
         * 解析树结构  - 扁平化
         *
         * @param parentId 父节点id
         * @param level    层级
         * @param item     对象
         * @throws JSONException json解析异常
         */
        private void parseNode(String parentId, int level, JSONObject item, ArrayList<SelectTreeEntity> list, DataList<SelectTreeEntity> data) throws JSONException {

            // 构造每项id，文本，是否有children，父级id

            SelectTreeEntity childEntity = new SelectTreeEntity();

            // Departments read deptId and deptName, members id and text; a missing key throws and
            // ends the whole parse.
            String id;
            if (type == TYPE_DEPARTMENT) {
                id = item.getString("deptId");
                childEntity.setId(id);
                childEntity.setText(item.getString("deptName"));
            } else {
                id = item.getString("id");
                childEntity.setId(id);
                childEntity.setText(item.getString("text"));
            }

            // Depends only on the key being present, so an empty children array still marks the
            // node as expandable.
            if (item.has("children")) {
                childEntity.setHasChildren(true);
            }
            childEntity.setExpanded(false);
            childEntity.setParentId(parentId);
            childEntity.setLevel(level);

            // 顶层节点添加到 data，作为初始显示的节点
            if (level == 0) {
                // Only top-level nodes become the first rows shown; deeper nodes live only in the
                // flattened list until a parent is expanded.
                data.addItem(childEntity);
            }

            // 添加到总大集合中
            list.add(childEntity);

            // Pre-order walk: a node is added before its children, so each subtree follows its
            // root contiguously. Example: A with children A1 (which has A1a) and A2, then B,
            // flattens to A(0), A1(1), A1a(2), A2(1), B(0), and A1a's parent id is A1's id.
            if (item.has("children")) {
                JSONArray datas = item.getJSONArray("children");
                int length = datas.length();
                // Incremented once before the loop, so every child gets the parent's level plus
                // one.
                level++;
                for (int i = 0; i < length; i++) {
                    JSONObject children = (JSONObject) datas.get(i);
                    this.parseNode(id, level, children, list, data);
                }
            }
        }
    }
    //endregion

    @Override
    protected ABaseAdapter<SelectTreeEntity> createAdapter() {
        // Kept in a field because the Request, the click handler and getSelectedDepartments all
        // use this instance.
        departmentAdapter = new TaskSelectDepartmentAdapter(getActivity());
        return departmentAdapter;
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectTreeEntity treeEntity = (SelectTreeEntity) parent.getItemAtPosition(position);
        TaskSelectDepartmentAdapter adapter = departmentAdapter;
        ArrayList<SelectTreeEntity> treesItems = adapter.getItems();
        ArrayList<SelectTreeEntity> flattenTreeItems = adapter.getSelectTrees();

        if (treeEntity.isHasChildren()) {
            int parentPosition = treesItems.indexOf(treeEntity);
            if (treeEntity.isExpanded()) {
                treeEntity.setExpanded(false);

                ArrayList<SelectTreeEntity> temp = new ArrayList<>();
                // Collapse removes the consecutive rows after the node that sit deeper, stopping
                // at the first row of the same or a shallower level. Example: a level-0 node at
                // index 2 followed by levels 1, 2, 0 removes indexes 3 and 4.
                for (int i = parentPosition + 1; i < treesItems.size(); i++) {
                    if (treeEntity.getLevel() < treesItems.get(i).getLevel()) {
                        temp.add(treesItems.get(i));
                    } else {
                        break;
                    }
                }

                treesItems.removeAll(temp);
                adapter.notifyDataSetChanged();
            } else {
                treeEntity.setExpanded(true);

                // Expand inserts only direct children, in flattened-tree order, right below the
                // node; each is reset to collapsed so its own children stay hidden.
                int count = 1;
                for (SelectTreeEntity item : flattenTreeItems) {
                    if (item.getParentId() == treeEntity.getId()) {
                        item.setExpanded(false);
                        treesItems.add(parentPosition + count, item);
                        count++;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }

    }

    public void setConfirmCallBack(OnConfirmCallBack confirmCallBack) {
        this.confirmCallBack = confirmCallBack;
    }

    /**
     * onConfirm takes no arguments; the receiver reads the selection through
     * getSelectedDepartments.
     */
    public interface OnConfirmCallBack {
        void onConfirm();
    }
}
