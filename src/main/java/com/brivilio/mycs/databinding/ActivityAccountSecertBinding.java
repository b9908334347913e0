/*
 * Binds the activity_account_secert layout, rooted at a LinearLayout, to typed references for two
 * ItemInfoView views, a Switch and a TitleDefaultView. inflate builds the layout and hands the
 * root to bind. bind resolves the four ids in order and either constructs the binding or throws,
 * naming the first missing id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.ItemInfoView;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityAccountSecertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemInfoView iivActivityAccountHistory;

  @NonNull
  public final ItemInfoView iivActivityAccountSecurity;

  @NonNull
  public final Switch swhActivityAccountSwitch;

  @NonNull
  public final TitleDefaultView tdvActivityAccountTitle;

  /**
   * Only bind calls this, after all four views were found, so no field is ever null.
   */
  private ActivityAccountSecertBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInfoView iivActivityAccountHistory,
      @NonNull ItemInfoView iivActivityAccountSecurity, @NonNull Switch swhActivityAccountSwitch,
      @NonNull TitleDefaultView tdvActivityAccountTitle) {
    this.rootView = rootView;
    this.iivActivityAccountHistory = iivActivityAccountHistory;
    this.iivActivityAccountSecurity = iivActivityAccountSecurity;
    this.swhActivityAccountSwitch = swhActivityAccountSwitch;
    this.tdvActivityAccountTitle = tdvActivityAccountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, typed as LinearLayout, for use with
    // setContentView or for adding to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_secert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iiv_activity_account_history;
      // findViewById matches rootView itself or any descendant and returns the first view with
      // this id, or null if none has it.
      ItemInfoView iivActivityAccountHistory = rootView.findViewById(id);
      if (iivActivityAccountHistory == null) {
        break missingId;
      }

      id = R.id.iiv_activity_account_security;
      ItemInfoView iivActivityAccountSecurity = rootView.findViewById(id);
      if (iivActivityAccountSecurity == null) {
        break missingId;
      }

      id = R.id.swh_activity_account_switch;
      Switch swhActivityAccountSwitch = rootView.findViewById(id);
      if (swhActivityAccountSwitch == null) {
        break missingId;
      }

      id = R.id.tdv_activity_account_title;
      TitleDefaultView tdvActivityAccountTitle = rootView.findViewById(id);
      if (tdvActivityAccountTitle == null) {
        break missingId;
      }

      return new ActivityAccountSecertBinding((LinearLayout) rootView, iivActivityAccountHistory,
          iivActivityAccountSecurity, swhActivityAccountSwitch, tdvActivityAccountTitle);
    }
    // Reached only through a break. getResourceName returns the "package:id/name" form, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
