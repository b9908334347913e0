/*
 * Lets the user tick departments in a tree walked one level per page. The root page sends a
 * StationRequest through its own Volley queue and builds Node objects from the response. Tapping
 * an item with children pushes a new page that shares the same roots list and shows that item's
 * children. Selections live on the shared nodes, so onResume recomputes parent states on return,
 * and submitSelection walks the whole tree.
 */
package com.brivilio.mycs.fragment.selectobject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.entity.DepartmentsEntity;
import com.brivilio.mycs.entity.SelectReceiverEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.StationRequest;
import com.brivilio.mycs.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The department tree of StationRequest as task targets, one level a page: the root instance
 * loads it, each child instance shows the departments under one of its items. Done returns every
 * fully selected department, as an ArrayList of DepartmentEntity under "departments" (level 1 for
 * the first level, as SelectSourceActivity reads it).
 */
public class SelectSourceFragment extends BaseSelectObjectFragment {
    private static final String TAG = SelectSourceFragment.class.getSimpleName();
    /** The whole tree, shared by the root and its child pages. */
    private List<Node> roots;
    /** The item whose children this page shows; null on the root page. */
    private Node parent;
    /**
     * Created on the root page's first load, reused afterwards, and stopped and dropped in
     * onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Child pages get the same roots list and a parent node, so a tick on any page changes the
     * nodes every page reads.
     */
    public static SelectSourceFragment newInstance(List<Node> roots, Node parent) {
        SelectSourceFragment fragment = new SelectSourceFragment();
        fragment.roots = roots;
        fragment.parent = parent;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the root page fetches the tree; a child page reuses parent.children, which is
        // already built, and shows two header labels.
        if (parent == null) {
            loadDepartments();
        } else {
            // The cast goes through the raw List because a List<Node> cannot be cast straight to
            // List<SelectObjectInterface>, even though each Node implements it.
            adapter.addAll((List<SelectObjectInterface>) (List) parent.children);
            addHeaders(new String[]{"部门", parent.getName()});
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from a child page: a parent shows all, none or part after its children.
        if (adapter == null) {
            // Without an adapter there are no rows to refresh.
            return;
        }
        // Each row updates recursively, so a change made several levels down reaches this page.
        // For example, children marked all and none turn their parent to part.
        for (Object item : adapter.getItems()) {
            ((Node) item).updateFromChildren();
        }
        // Redraws the rows so the box images match the recomputed states.
        adapter.notifyDataSetChanged();
    }

    private void loadDepartments() {
        PostRequest request = new StationRequest(activity, TAG).postRequest(new BaseRequest.IResponseListener<DepartmentsEntity>() {
            @Override
            public void onSucceed(DepartmentsEntity entity) {
                // Level 0 with root=true takes every first-level department; deeper levels are
                // matched by parentId.
                roots = Node.build(entity, 0, 0, true);
                adapter.addAll((List<SelectObjectInterface>) (List) roots);
                addHeaders(new String[]{"部门"});
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        }, false);
        // The queue is created only on the first load and reused for any later one.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity);
        }
        requestQueue.add(request);
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // Stops the queue and clears the field, so a later load would build a fresh queue.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    protected void submitSelection() {
        ArrayList<DepartmentEntity> departments = new ArrayList<>();
        // roots is null when the tree never loaded; Done then still returns RESULT_OK, with no
        // extra.
        if (roots != null) {
            collectSelected(roots, departments);
        }
        Intent intent = new Intent();
        // When nothing is selected, the extra is left out, so the reader finds no "departments"
        // key instead of an empty list.
        if (departments.size() > 0) {
            intent.putExtra("departments", departments);
        }
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void collectSelected(List<Node> nodes, ArrayList<DepartmentEntity> out) {
        for (Node node : nodes) {
            // Only nodes marked all are collected, but recursion still enters their children, so a
            // selected parent and its selected descendants are all returned.
            if (node.status == SelectStatusEnum.all) {
                SelectReceiverEntity entity = node.entity;
                // The entity's level plus one is stored, so level 0 becomes 1.
                DepartmentEntity department = new DepartmentEntity(entity.getContent(),
                        entity.getLevel() + 1, String.valueOf(entity.getId()));
                department.setParentId(String.valueOf(entity.getParentId()));
                out.add(department);
            }
            collectSelected(node.children, out);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {
        // super handles the tick first; then a node with children opens a child page for it.
        super.onItemClick(parentView, view, position, id);
        Node node = (Node) adapter.getItems().get(position);
        if (node.hasNext()) {
            ((SelectObjActivity) getActivity()).showFragment(newInstance(roots, node));
        }
    }

    /** One department of the tree with its selection state. */
    public static class Node implements SelectObjectInterface {
        final SelectReceiverEntity entity;
        final List<Node> children = new ArrayList<>();
        /**
         * Every node starts unselected; taps and updateFromChildren change it.
         */
        SelectStatusEnum status = SelectStatusEnum.none;

        Node(SelectReceiverEntity entity) {
            this.entity = entity;
        }

        /** The departments of the level under parentId (all of the level when root). */
        static List<Node> build(DepartmentsEntity departments, int level, int parentId, boolean root) {
            List<Node> nodes = new ArrayList<>();
            for (SelectReceiverEntity entity : departments.getData(level)) {
                // At the root every entity of the level is taken; below it only those whose
                // parentId equals the caller's id. For example, build(d, 1, 7, false) keeps
                // level-1 entities with parentId 7.
                if (root || entity.getParentId() == parentId) {
                    Node node = new Node(entity);
                    // Children are built depth-first from the next level, with this entity's id as
                    // their parent id.
                    node.children.addAll(build(departments, level + 1, entity.getId(), false));
                    nodes.add(node);
                }
            }
            return nodes;
        }

        void updateFromChildren() {
            // Leaves keep the status set on them directly.
            if (children.isEmpty()) {
                return;
            }
            int selected = 0;
            boolean partial = false;
            for (Node child : children) {
                // Each child is refreshed before it is counted, so the result covers the whole
                // subtree.
                child.updateFromChildren();
                if (child.status == SelectStatusEnum.all) {
                    selected++;
                } else if (child.status == SelectStatusEnum.part) {
                    partial = true;
                }
            }
            // With 3 children, 3 marked all gives all; 0 all and none partial gives none; 1 all,
            // or 0 all with one part, gives part.
            status = selected == children.size() ? SelectStatusEnum.all
                    : selected == 0 && !partial ? SelectStatusEnum.none : SelectStatusEnum.part;
        }

        @Override
        public void setSelectStatus(SelectStatusEnum status) {
            // Sets only this node; descendants change through selectAllChild and cancelAllChild.
            this.status = status;
        }

        @Override
        public SelectStatusEnum getSelectStatus() {
            return status;
        }

        @Override
        public void selectAllChild() {
            // Marks every descendant, not just the direct children.
            for (Node child : children) {
                child.status = SelectStatusEnum.all;
                child.selectAllChild();
            }
        }

        @Override
        public void cancelAllChild() {
            for (Node child : children) {
                child.status = SelectStatusEnum.none;
                child.cancelAllChild();
            }
        }

        @Override
        public String getName() {
            return entity.getContent();
        }

        @Override
        public boolean hasNext() {
            // Leaves open no child page.
            return !children.isEmpty();
        }
    }
}
