/*
 * Fetches the department tree for selection screens and delivers it two ways. Every node, in
 * depth-first order, goes to the adapter given at construction. Only the top-level nodes are
 * returned, in a DataList whose count comes from "total". getMapParams adds optional fields based
 * on the user's role. parse hands each top-level item to the recursive parseObject, which tracks
 * the level and parent id.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.App;
import com.brivilio.mycs.adapter.TaskSelectDepartmentAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.SelectTreeEntity;
import com.brivilio.mycs.http.HttpUtil;
import com.brivilio.mycs.util.MycsLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetH5DepartmentRequest extends BaseRequest<DataList<SelectTreeEntity>> {

    /**
     * The adapter receives the flattened tree as a side effect of parse, so it must be non-null
     * when parse runs.
     */
    TaskSelectDepartmentAdapter adapter;
    public GetH5DepartmentRequest(Context context,TaskSelectDepartmentAdapter adapter) {
        // The tag is fixed to the class name instead of being passed in by the caller.
        super(context, "GetH5DepartmentRequest");
        this.adapter = adapter;
    }

    @Override
    protected String getHttpUrl() {
        return "http://api.medlearn.example/android/app/android/department.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... params) {
        String userId = App.getInstance().getUserId();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        paramsMap.put("userType",App.getInstance().getUser().getType());
        paramsMap.put("action", "getDept");
        // For commission users the first element of params must be a String, which becomes
        // govType; a missing or non-String argument makes this line throw.
        if (App.getInstance().getUser().isCommission()) {
            paramsMap.put("govType", (String) params[0]);
        }
        // Department managers also get sort=sendtask, and a user can match both role checks at
        // once.
        if (App.getInstance().getUser().isDepartManager())
            paramsMap.put("sort", "sendtask");
        paramsMap.put("device","3");
        return paramsMap;
    }

    @Override
    protected DataList<SelectTreeEntity> parse(JSONObject response) {
        DataList<SelectTreeEntity> departments = new DataList<>();
        ArrayList<SelectTreeEntity>  selectTrees = new ArrayList<>();
        try {
            departments.setCount(HttpUtil.getString(response, "total", "0"));
            if (response.has("list")) {
                JSONArray array = response.getJSONArray("list");
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject object = array.getJSONObject(i);
                    // parent_id is read with get and then stringified, so a numeric or a string
                    // value both become text; it becomes the top-level node's parentId.
                    String parentId = String.valueOf(object.get("parent_id"));
                    int level = 0;
                    parseObject(parentId,level,object,selectTrees,departments);
                }
            }
        } catch (JSONException exception) {
            MycsLog.e(exception.getMessage());
        }
        // This runs even after a JSONException, so the adapter then sees only the nodes collected
        // before the failure.
        adapter.setSelectTrees(selectTrees);
        return departments;
    }

    // Flattens the department tree into selectTrees; only top-level nodes go into departments
    private void parseObject(String parentId,int level,JSONObject object,ArrayList<SelectTreeEntity>  selectTrees,
                             DataList<SelectTreeEntity> departments) throws JSONException {
        // Nodes are added in depth-first pre-order, each parent before its subtree. For example, A
        // with children B and C, where B has child D, gives A(0), B(1), D(2), C(1).
        SelectTreeEntity tree = new SelectTreeEntity();
        String id =  object.getString("deptId");
        tree.setId(id);
        tree.setText(object.getString("deptName"));
        // hasChildren depends only on the key being present, so an empty children array still
        // marks the node as having children.
        if (object.has("children"))
            tree.setHasChildren(true);
        tree.setExpanded(false);
        tree.setParentId(parentId);
        tree.setLevel(level);
        if (level == 0) {
            departments.addItem(tree);
        }
        selectTrees.add(tree);
        if (object.has("children")) {
            JSONArray array = object.getJSONArray("children");
            int cLevel = level + 1;
            for (int s = 0;s<array.length();s++) {
                // Each child is cast to JSONObject, so a non-object element raises
                // ClassCastException rather than JSONException.
                JSONObject objectChild = (JSONObject) array.get(s);
                // The current node's deptId becomes each child's parentId, and the level grows by
                // one per nesting step, with no depth limit.
                parseObject(id,cLevel,objectChild,selectTrees,departments);
            }
        }
    }
}
