/*
 * Lists employee paid items with the "pending" status, sorted by a field that two public methods
 * switch. getRequestFilter pairs "pending" with the current sort field. applySort and
 * onPageChanged each set that field and call refresh(true). Tapping a row opens
 * EmployeePaidOptActivity with the tapped entity.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.activity.EmployeePaidOptActivity;
import com.brivilio.mycs.entity.EmployeePaidItemEntity;
import com.brivilio.mycs.http.request.EmployeePaidRequest;

/**
 * ClassName: EmployeePaidPendingFragment <br/>
 * Function: 待审核列表<br/>
 */

public class EmployeePaidPendingFragment extends BaseEmployeePaidFrament {
    /**
     * Read by getRequestFilter on every refresh, so it must be set before refresh is called.
     */
    private String sortField = "updateTime";

    @Override
    protected EmployeePaidRequest.RequestFilter getRequestFilter() {
        // Built fresh on every refresh, so a change to sortField takes effect on the next refresh.
        return new EmployeePaidRequest.RequestFilter("pending", sortField);
    }

    @Override
    public void applySort() {
        // Sorts by update time. The field is set before refresh so the new filter is used.
        sortField = "updateTime";
        refresh(true);
    }

    @Override
    public void onPageChanged() {
        // Switches the sort to "totalApply" and reloads.
        sortField = "totalApply";
        refresh(true);
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Runs the base click handling before opening the item screen.
        super.onListItemClick(parent, view, position, id);
        Intent intent = new Intent(getActivity(), EmployeePaidOptActivity.class);
        // Subtracting one maps the list position to an adapter index, which assumes exactly one
        // header row at position 0. Position 1 gives adapter item 0.
        EmployeePaidItemEntity entity = getAdapter().getItem(position - 1);
        // The entity is put in the intent as an extra, so EmployeePaidItemEntity must be
        // Serializable or Parcelable.
        intent.putExtra("entity", entity);
        getActivity().startActivity(intent);
    }
}
