/*
 * Lists paid live sessions for status "1", and a tap opens PayLiveDetailActivity with the row's
 * id.
 */
package com.brivilio.mycs.fragment.paylive;

import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.activity.paylive.PayLiveDetailActivity;
import com.brivilio.mycs.entity.PayLiveEntity;

/**
 * 付费直播未开始列表
 */
public class UnstartLiveListFragment extends BasePayLiveListFragment {

    @Override
    protected String getLiveStatus() {
        return "1";
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Going through parent rather than the adapter keeps position correct when the list has
        // header rows.
        PayLiveEntity entity = (PayLiveEntity) parent.getItemAtPosition(position);
        PayLiveDetailActivity.start(getActivity(), entity.getId());
    }
}
