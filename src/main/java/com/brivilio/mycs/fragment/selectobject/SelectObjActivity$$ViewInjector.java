/*
 * Assigns the activity's back, close, title and select-all TextViews from source by id, failing
 * with the quoted field name when one is absent, and reset sets all four back to null. Binding
 * must happen before SelectObjActivity.initViews uses these fields.
 */
package com.brivilio.mycs.fragment.selectobject;

import android.widget.TextView;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;

public class SelectObjActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.brivilio.mycs.fragment.selectobject.SelectObjActivity target, Object source) {
    target.tvBack = (TextView) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvClose = (TextView) finder.findRequiredView(source, R.id.tv_close, "field 'tvClose'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvSelectAll = (TextView) finder.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll'");
  }

  public static void reset(com.brivilio.mycs.fragment.selectobject.SelectObjActivity target) {
    target.tvBack = null;
    target.tvClose = null;
    target.tvTitle = null;
    target.tvSelectAll = null;
  }
}
