/*
 * Binds the activity_collect layout, a LinearLayout root holding six named views: a LinearLayout,
 * a TabLayout, a TitleDefaultView, two TextViews and a ViewPager. The inflate methods create the
 * tree and then delegate to bind. bind resolves each id in a fixed order and constructs the
 * instance only when all six are present, so every public field is non-null for the life of the
 * object. The references are captured once. A view added or replaced after bind is not reflected
 * in these fields.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActivityCollectDel;

  @NonNull
  public final TabLayout tabActivityCollectTitle;

  @NonNull
  public final TitleDefaultView tdvActivityCollectTitle;

  @NonNull
  public final TextView tvActivityCollectAll;

  @NonNull
  public final TextView tvActivityCollectDel;

  @NonNull
  public final ViewPager vpActivityCollectBody;

  private ActivityCollectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivityCollectDel, @NonNull TabLayout tabActivityCollectTitle,
      @NonNull TitleDefaultView tdvActivityCollectTitle, @NonNull TextView tvActivityCollectAll,
      @NonNull TextView tvActivityCollectDel, @NonNull ViewPager vpActivityCollectBody) {
    this.rootView = rootView;
    this.llActivityCollectDel = llActivityCollectDel;
    this.tabActivityCollectTitle = tabActivityCollectTitle;
    this.tdvActivityCollectTitle = tdvActivityCollectTitle;
    this.tvActivityCollectAll = tvActivityCollectAll;
    this.tvActivityCollectDel = tvActivityCollectDel;
    this.vpActivityCollectBody = vpActivityCollectBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent rather than
    // the layout root and bind would search the wrong view. Attaching is done separately with
    // addView.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants and returns the first match. If
      // an id repeats in the layout, only one of those views is bound.
      id = R.id.ll_activity_collect_del;
      LinearLayout llActivityCollectDel = rootView.findViewById(id);
      if (llActivityCollectDel == null) {
        break missingId;
      }

      id = R.id.tab_activity_collect_title;
      TabLayout tabActivityCollectTitle = rootView.findViewById(id);
      if (tabActivityCollectTitle == null) {
        break missingId;
      }

      id = R.id.tdv_activity_collect_title;
      TitleDefaultView tdvActivityCollectTitle = rootView.findViewById(id);
      if (tdvActivityCollectTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_collect_all;
      TextView tvActivityCollectAll = rootView.findViewById(id);
      if (tvActivityCollectAll == null) {
        break missingId;
      }

      id = R.id.tv_activity_collect_del;
      TextView tvActivityCollectDel = rootView.findViewById(id);
      if (tvActivityCollectDel == null) {
        break missingId;
      }

      id = R.id.vp_activity_collect_body;
      ViewPager vpActivityCollectBody = rootView.findViewById(id);
      if (vpActivityCollectBody == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null. The LinearLayout cast throws
      // ClassCastException if the layout's root is of another type.
      return new ActivityCollectBinding((LinearLayout) rootView, llActivityCollectDel,
          tabActivityCollectTitle, tdvActivityCollectTitle, tvActivityCollectAll,
          tvActivityCollectDel, vpActivityCollectBody);
    }
    // id was last assigned just before the failed lookup, so the reported name is the first
    // missing view in lookup order. Any later missing views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
