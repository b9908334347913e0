/*
 * Binds the four views of BaseSelectObjectFragment by id into its package-visible fields, and
 * reset sets all four back to null. inject must run after the layout exists in source and before
 * the fields are used; findRequiredView fails, citing the quoted field description, if an id is
 * missing.
 */
package com.brivilio.mycs.fragment.selectobject;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;

public class BaseSelectObjectFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.brivilio.mycs.fragment.selectobject.BaseSelectObjectFragment target, Object source) {
    target.llList = (LinearLayout) finder.findRequiredView(source, R.id.ll_list, "field 'llList'");
    target.lv = (ListView) finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.tvCancelAll = (TextView) finder.findRequiredView(source, R.id.tv_cancel_all, "field 'tvCancelAll'");
    target.tvComplete = (TextView) finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
  }

  public static void reset(com.brivilio.mycs.fragment.selectobject.BaseSelectObjectFragment target) {
    target.llList = null;
    target.lv = null;
    target.tvCancelAll = null;
    target.tvComplete = null;
  }
}
