/*
 * Holds typed references to the views of the activity_logout layout, so callers can reach them
 * without looking each one up again. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each required child by resource ID and throws a NullPointerException naming the
 * first ID it cannot find; otherwise it hands every view to the private constructor. The fields
 * are final and set once, so a binding stays tied to the tree it was built from.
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

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityLogoutBinding implements ViewBinding {
  /**
   * getRoot returns this field; the children are public fields, but the root is exposed only
   * through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActivityLogoutHandle;

  @NonNull
  public final LinearLayout llActivityLogoutNormal;

  @NonNull
  public final LinearLayout llActivityLogoutRefuse;

  @NonNull
  public final TitleDefaultView tdvActivityLogoutTitle;

  @NonNull
  public final TextView tvActivityLogoutApply;

  @NonNull
  public final TextView tvActivityLogoutFailTips;

  @NonNull
  public final TextView tvActivityLogoutReapply;

  @NonNull
  public final TextView tvActivityLogoutWarn;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivityLogoutHandle, @NonNull LinearLayout llActivityLogoutNormal,
      @NonNull LinearLayout llActivityLogoutRefuse, @NonNull TitleDefaultView tdvActivityLogoutTitle,
      @NonNull TextView tvActivityLogoutApply, @NonNull TextView tvActivityLogoutFailTips,
      @NonNull TextView tvActivityLogoutReapply, @NonNull TextView tvActivityLogoutWarn) {
    this.rootView = rootView;
    this.llActivityLogoutHandle = llActivityLogoutHandle;
    this.llActivityLogoutNormal = llActivityLogoutNormal;
    this.llActivityLogoutRefuse = llActivityLogoutRefuse;
    this.tdvActivityLogoutTitle = tdvActivityLogoutTitle;
    this.tvActivityLogoutApply = tvActivityLogoutApply;
    this.tvActivityLogoutFailTips = tvActivityLogoutFailTips;
    this.tvActivityLogoutReapply = tvActivityLogoutReapply;
    this.tvActivityLogoutWarn = tvActivityLogoutWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root stays detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it.
    // attachToRoot stays false, so the inflater returns the layout's own root and not the parent,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup. A break out of this block therefore leaves
    // id on the first view that was not found. When several views are absent, the order of the
    // lookups decides which ID is reported.
    missingId: {
      id = R.id.ll_activity_logout_handle;
      LinearLayout llActivityLogoutHandle = rootView.findViewById(id);
      if (llActivityLogoutHandle == null) {
        break missingId;
      }

      id = R.id.ll_activity_logout_normal;
      LinearLayout llActivityLogoutNormal = rootView.findViewById(id);
      if (llActivityLogoutNormal == null) {
        break missingId;
      }

      id = R.id.ll_activity_logout_refuse;
      LinearLayout llActivityLogoutRefuse = rootView.findViewById(id);
      if (llActivityLogoutRefuse == null) {
        break missingId;
      }

      id = R.id.tdv_activity_logout_title;
      TitleDefaultView tdvActivityLogoutTitle = rootView.findViewById(id);
      if (tdvActivityLogoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_logout_apply;
      TextView tvActivityLogoutApply = rootView.findViewById(id);
      if (tvActivityLogoutApply == null) {
        break missingId;
      }

      id = R.id.tv_activity_logout_fail_tips;
      TextView tvActivityLogoutFailTips = rootView.findViewById(id);
      if (tvActivityLogoutFailTips == null) {
        break missingId;
      }

      id = R.id.tv_activity_logout_reapply;
      TextView tvActivityLogoutReapply = rootView.findViewById(id);
      if (tvActivityLogoutReapply == null) {
        break missingId;
      }

      id = R.id.tv_activity_logout_warn;
      TextView tvActivityLogoutWarn = rootView.findViewById(id);
      if (tvActivityLogoutWarn == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout. Any other root type fails
      // here with a ClassCastException, even when every child was found.
      return new ActivityLogoutBinding((LinearLayout) rootView, llActivityLogoutHandle,
          llActivityLogoutNormal, llActivityLogoutRefuse, tdvActivityLogoutTitle,
          tvActivityLogoutApply, tvActivityLogoutFailTips, tvActivityLogoutReapply,
          tvActivityLogoutWarn);
    }
    // Turns the numeric ID into its full resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
