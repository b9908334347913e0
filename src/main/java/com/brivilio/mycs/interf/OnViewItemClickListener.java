/*
 * Item-click callback overloaded by entity type; the argument's static type decides which overload
 * runs.
 */
package com.brivilio.mycs.interf;

import android.view.View;

import com.brivilio.mycs.entity.DoulaFansEntity;
import com.brivilio.mycs.entity.FansEntity;

public interface OnViewItemClickListener {
    void onItemClicked(View view, FansEntity fansEntity);

    void onItemClicked(View view, DoulaFansEntity fansEntity);
}
