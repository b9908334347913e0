/*
 * Lists employee paid items with the "processed" status. getRequestFilter combines that status
 * with a sort field that applySort and onPageChanged switch before calling refresh(false). Tapping
 * a row opens EmployeePaidOptActivity with the tapped entity.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.activity.EmployeePaidOptActivity;
import com.brivilio.mycs.entity.EmployeePaidItemEntity;
import com.brivilio.mycs.http.request.EmployeePaidRequest;

/**
 * ClassName: EmployeePaidProcessedFragment <br/>
 * Function: 已处理列表<br/>
 */

public class EmployeePaidProcessedFragment extends BaseEmployeePaidFrament {
    /**
     * Read by getRequestFilter on every refresh, so it must be set before refresh is called.
     */
    private String sortField = "updateTime";

    @Override
    protected EmployeePaidRequest.RequestFilter getRequestFilter() {
        // Built on every refresh from the current sortField, so refresh must come after the field
        // is changed.
        return new EmployeePaidRequest.RequestFilter("processed", sortField);
    }

    @Override
    public void applySort() {
        sortField = "updateTime";
        // Passes false to refresh. What that flag controls is decided in the base class.
        refresh(false);
    }

    @Override
    public void onPageChanged() {
        // Switches the sort to "totalApply" before reloading.
        sortField = "totalApply";
        refresh(false);
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), EmployeePaidOptActivity.class);
        // getItemAtPosition resolves through the list's adapter, so no manual header offset is
        // applied. The entity is sent as an intent extra.
        EmployeePaidItemEntity entity = (EmployeePaidItemEntity) parent.getItemAtPosition(position);
        intent.putExtra("entity", entity);
        getActivity().startActivity(intent);
    }
}
