/*
 * Two-level service picker. The first instance has no data, so it requests the service tree and
 * lists the top level; tapping an item with children opens a new instance through newInstance2
 * that shares the same SelectServiceEntity and lists that item's children. When Back returns to a
 * level, onResume recounts the children and sets the parent to all, part or none. Completing walks
 * both levels and returns each fully selected entry as a DepartmentEntity in the "departments"
 * extra.
 */
package com.brivilio.mycs.fragment.selectobject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.entity.SelectServiceEntity;
import com.brivilio.mycs.entity.SelectServiceEntity.ListBean;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.util.MycsLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectServiceFragment extends BaseSelectObjectFragment {
    /**
     * newInstance2 hands the same object to every child level, so a selection made on one level is
     * seen by the others.
     */
    private SelectServiceEntity service;
    /**
     * 父列表中被展开项的位置
     */
    int position;
    /**
     * Index in the top-level list whose children onResume recounts; set on tap and by
     * newInstance2.
     */
    private int childPosition;

    public static SelectServiceFragment newInstance2(SelectServiceEntity service, int position) {
        SelectServiceFragment selectServiceFragment = new SelectServiceFragment();
        selectServiceFragment.service = service;
        selectServiceFragment.position = position;
        selectServiceFragment.childPosition = position;
        return selectServiceFragment;
    }

    @Override
    protected void submitSelection() {
        // Without loaded data the tap does nothing and the screen stays open.
        if (service == null) {
            return;
        }
        List<ListBean> listBeans = service.getList();
        List<DepartmentEntity> selectServiceEntities = new ArrayList<>();
        // A parent marked all is added at level 0 and each child marked all at level 1, so such a
        // parent with two such children yields three entries.
        for (ListBean listBean : listBeans) {
//            先遍历第一层的选择按钮
            if (listBean.getSelectStatus() == SelectStatusEnum.all) {
                DepartmentEntity departmentEntity = new DepartmentEntity();
                departmentEntity.setDeptId("" + listBean.getId());
                departmentEntity.setParentId("" + listBean.getParent_id());
                departmentEntity.setDeptName(listBean.getText());
                departmentEntity.setLevel(0);
                selectServiceEntities.add(departmentEntity);

            }
            for (ListBean listBean2 : listBean.getChildren()) {
                if (listBean2.getSelectStatus() == SelectStatusEnum.all) {
                    DepartmentEntity departmentEntity = new DepartmentEntity();
                    departmentEntity.setDeptId("" + listBean2.getId());
                    departmentEntity.setParentId("" + listBean2.getParent_id());
                    departmentEntity.setDeptName(listBean2.getText());
                    departmentEntity.setLevel(1);
                    selectServiceEntities.add(departmentEntity);
                }
            }

        }
//        找到选中的项目
        Intent intent = new Intent();
        // With nothing selected the extra is left out, but the result is still RESULT_OK.
        if (selectServiceEntities.size() > 0) {
            DepartmentEntity[] returnServices = new DepartmentEntity[selectServiceEntities.size()];
            for (int i = 0; i < selectServiceEntities.size(); i++) {
                returnServices[i] = selectServiceEntities.get(i);
            }
//        返回结果
            intent.putExtra("departments", returnServices);
        }
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // newInstance2 has already set service for child levels, so only the first level loads
        // from the network.
        if (service == null) {
            loadServices();
        } else {
            initAdapter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // There is nothing to recount until the data has arrived.
        if (adapter == null || service == null) {
            return;
        }
        //        当前展开项的子列表
        List<ListBean> listBeanList = service.getList().get(childPosition).getChildren();
        if (listBeanList.isEmpty()) {
            return;
        }
        //        根据子项的选择状态设置父项状态
        int selectCount = 0;
        // Example: with three children, two marked all give part, three give all and none give
        // none.
        for (int i = 0; i < listBeanList.size(); i++) {
            ListBean listBean=listBeanList.get(i);
            if (listBean.getSelectStatus() == SelectStatusEnum.all) {
                selectCount++;
            }
        }
        ListBean listBeanParent=service.getList().get(childPosition);

        // An empty child list has already returned above, so its parent keeps its own status.
        if (selectCount == listBeanList.size()) {
            listBeanParent.setSelectStatus(SelectStatusEnum.all);
        } else if (selectCount == 0) {
            listBeanParent.setSelectStatus(SelectStatusEnum.none);

        } else {
            listBeanParent.setSelectStatus(SelectStatusEnum.part);
        }
        // Redraws the rows so the new parent status shows.
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        // Lists the tapped parent's children and adds a second header with that parent's name.
        adapter.addAll((List<SelectObjectInterface>) (List) service.getList().get(position).getChildren());
        addHeaders(new String[]{"服务", service.getList().get(position).getName()});
    }

    /**
     * Sends the current user's id and type with the action parameter; on success it stores the
     * tree, lists its top level and adds one header, and on failure it only logs the message.
     */
    private void loadServices() {
//        用这个model来传入一个参数获取服务
        new BaseDataModel<SelectServiceEntity>("") {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("userId", App.getInstance().getUserId());
                params.put("userType", App.getInstance().getUserInfo().getType());
                params.put("action", "getGrade");
                return params;
            }

            @Override
            protected String getApiPath() {
                return "http://appapi.example/android/app/android/member.php";
            }
        }.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                handleData((SelectServiceEntity) data);
            }

            public void handleData(SelectServiceEntity t) {
                service = t;
                adapter.addAll((List<SelectObjectInterface>) (List) service.getList());
//                顶端第一层的为服务
                addHeaders(new String[]{"服务"});
            }

            @Override
            public void onFailure(String errorMsg) {
                MycsLog.error(errorMsg);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Only items with a further level open a child screen; childPosition is recorded first so
        // this instance's onResume updates that parent once Back returns here.
        if (adapter.getItems().get(position).hasNext()) {
            childPosition = position;
            ((SelectObjActivity) getActivity()).showFragment(SelectServiceFragment.newInstance2(service, position));
        }
    }
}
