/*
 * Lists paid live sessions for status "3" and opens PayLiveDetailActivity with the tapped entity's
 * id.
 */
package com.brivilio.mycs.fragment.paylive;

import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.activity.paylive.PayLiveDetailActivity;
import com.brivilio.mycs.entity.PayLiveEntity;

public class FinishedLiveListFragment extends BasePayLiveListFragment {

    @Override
    protected String getLiveStatus() {
        return "3";
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reading through parent lets the ListView allow for any header rows when mapping position
        // to an item.
        PayLiveEntity entity = (PayLiveEntity) parent.getItemAtPosition(position);
        PayLiveDetailActivity.start(getActivity(), entity.getId());
    }
}
