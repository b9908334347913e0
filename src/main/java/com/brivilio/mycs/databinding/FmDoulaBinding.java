/*
 * Gives typed access to the fm_doula layout under a LinearLayout root: two images, a TabLayout, a
 * NoSlideViewPager and two views typed only as View. Both inflate overloads inflate the layout and
 * pass the root to bind. bind resolves all six ids in declaration order and constructs the binding
 * only when each one is found. The first missing id is reported through a NullPointerException.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.fragment.NoSlideViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FmDoulaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ImageView ivFmDoulaSearch;

  /**
   * Typed as plain View, so whatever view class the layout uses under ll_top satisfies this
   * binding.
   */
  @NonNull
  public final View llTop;

  @NonNull
  public final TabLayout tabActivityMainHomepager;

  /**
   * Also a plain View, so any view class with the view_top id is accepted.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final NoSlideViewPager vpFmMainDoula;

  private FmDoulaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivButton,
      @NonNull ImageView ivFmDoulaSearch, @NonNull View llTop,
      @NonNull TabLayout tabActivityMainHomepager, @NonNull View viewTop,
      @NonNull NoSlideViewPager vpFmMainDoula) {
    this.rootView = rootView;
    this.ivButton = ivButton;
    this.ivFmDoulaSearch = ivFmDoulaSearch;
    this.llTop = llTop;
    this.tabActivityMainHomepager = tabActivityMainHomepager;
    this.viewTop = viewTop;
    this.vpFmMainDoula = vpFmMainDoula;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmDoulaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmDoulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here; the parent only shapes layout params, and the flag below decides
    // attaching.
    View root = inflater.inflate(R.layout.fm_doula, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmDoulaBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it naming the first absent view; the
    // remaining ids go unchecked.
    missingId: {
      id = R.id.iv_button;
      ImageView ivButton = rootView.findViewById(id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.iv_fm_doula_search;
      ImageView ivFmDoulaSearch = rootView.findViewById(id);
      if (ivFmDoulaSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      View llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tab_activity_main_homepager;
      TabLayout tabActivityMainHomepager = rootView.findViewById(id);
      if (tabActivityMainHomepager == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vp_fm_main_doula;
      // The assignment casts to NoSlideViewPager, so a view of another class under
      // vp_fm_main_doula throws ClassCastException rather than reaching the missing-id path.
      NoSlideViewPager vpFmMainDoula = rootView.findViewById(id);
      if (vpFmMainDoula == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FmDoulaBinding((LinearLayout) rootView, ivButton, ivFmDoulaSearch, llTop,
          tabActivityMainHomepager, viewTop, vpFmMainDoula);
    }
    // getResourceName yields the package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
