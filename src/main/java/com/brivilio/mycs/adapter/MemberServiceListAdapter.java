/*
 * Fills a list with identical rows from the member service layout. bindItemView never reads the
 * entity, so only the row count depends on the data, and a recycled view is returned unchanged.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.MemberServiceEntity;

public class MemberServiceListAdapter extends ABaseAdapter<MemberServiceEntity> {
    public MemberServiceListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View bindItemView(int position, MemberServiceEntity item, View convertView) {
        if (convertView==null){
            convertView=View.inflate(getContext(), R.layout.item_member_service,null);
        }
        return convertView;
    }
}
