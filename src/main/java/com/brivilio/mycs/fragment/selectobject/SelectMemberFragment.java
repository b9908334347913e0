/*
 * Lets the user pick members: after the base class builds the empty adapter, this fragment sends a
 * member request on its own Volley queue, stores the returned DataList, adds its entries to the
 * adapter and adds one header. On completion each member whose status is all is copied into an
 * array and returned as the "members" extra with RESULT_OK. The queue is stopped in onDestroy.
 */
package com.brivilio.mycs.fragment.selectobject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MemberEntity;
import com.brivilio.mycs.fragment.TaskSelectObjectByMemberFragment;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectMemberFragment extends BaseSelectObjectFragment {
    private DataList<MemberEntity> memberList;
    /**
     * Never changed, so only the first page of members is requested.
     */
    private  int page=1;
    private RequestQueue requestQueue;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both classes declare a private initAdapter, which is not overridden, so the base one has
        // already created the adapter and this call sends the member request.
        initAdapter();
    }

    //    提交结果并返回
    @Override
    protected void submitSelection() {
        // Stays null until the request succeeds, so completing before the reply only shows the
        // notice.
        if (memberList == null) {
            showToast(R.string.notice_please_select_member, false);
            return;
        }
        ArrayList<MemberEntity> memberEntities = memberList.getList();
        ArrayList<MemberEntity> select_member_List = new ArrayList<>();
        Intent intent = new Intent();
//        找到选中的项目
        for (int i = 0; i < memberEntities.size(); i++) {
            MemberEntity memberEntity = memberEntities.get(i);
            if (memberEntity.getSelectStatus() == SelectStatusEnum.all) {
                select_member_List.add(memberEntity);
            }
        }
        // If no member is fully selected the same notice is shown and the screen stays open.
        if (select_member_List.size() == 0) {
            showToast(R.string.notice_please_select_member, false);
        } else {
            MemberEntity[] returnMember = new MemberEntity[select_member_List.size()];
            for (int i = 0; i < select_member_List.size(); i++) {
                returnMember[i] = select_member_List.get(i);
            }
            intent.putExtra("members", returnMember);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    private void initAdapter() {
        PostRequest postRequest = new TaskSelectObjectByMemberFragment.Request(getActivity(),page,"TaskSelectObjectByMemberFragment").postRequest(new BaseRequest.IResponseListener() {
            @Override
            public void onSucceed(Object t) {
                handleData((DataList<MemberEntity>) t);
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.show(errorMsg);
            }

            public void handleData(DataList<MemberEntity> t) {
                memberList = t;
                // The double cast through raw List skips the generic check, handing the entries to
                // the adapter as SelectObjectInterface items.
                adapter.addAll((List<SelectObjectInterface>) (List) memberList.getList());
                addHeaders(new String[]{"会员"});
            }
        }, "");
        requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.add(postRequest);

    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

}
