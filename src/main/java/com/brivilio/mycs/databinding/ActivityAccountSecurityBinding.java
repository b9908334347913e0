/*
 * Binds the activity_account_security layout, rooted at a LinearLayout, to typed references for
 * thirteen of its views: an ImageView, six RelativeLayouts, a TitleDefaultView and five TextViews.
 * A caller gets an instance either from inflate, which builds the layout and passes the root on,
 * or from bind on a tree it already holds. bind checks the thirteen ids one after another in
 * declaration order. The binding exists only if every view is found; otherwise the first missing
 * id is reported in a NullPointerException. The fields never change after construction, and all of
 * them refer to views under getRoot.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; the cast in bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers read the views directly. Each reference stays tied to this one
   * inflated tree, so a re-inflated layout needs a new binding.
   */
  @NonNull
  public final ImageView ivActivityAccountSecurityAccount;

  @NonNull
  public final RelativeLayout rlActivityAccountSecurityInfo;

  @NonNull
  public final RelativeLayout rlActivityAccountSecurityLogout;

  @NonNull
  public final RelativeLayout rlActivityAccountSecurityPassword;

  @NonNull
  public final RelativeLayout rlActivityAccountSecurityPhone;

  @NonNull
  public final RelativeLayout rlActivityAccountSecurityQq;

  @NonNull
  public final RelativeLayout rlActivityAccountSecurityWechat;

  @NonNull
  public final TitleDefaultView tdvActivityAccountSecurityTitle;

  @NonNull
  public final TextView tvActivityAccountSecurityAccount;

  @NonNull
  public final TextView tvActivityAccountSecurityLogout;

  @NonNull
  public final TextView tvActivityAccountSecurityPhone;

  @NonNull
  public final TextView tvActivityAccountSecurityQq;

  @NonNull
  public final TextView tvActivityAccountSecurityWechat;

  /**
   * Assigns the thirteen views in the order bind found them. The argument order must match the
   * call at the end of bind, because several parameters share a type and a swap would still
   * compile.
   */
  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityAccountSecurityAccount,
      @NonNull RelativeLayout rlActivityAccountSecurityInfo,
      @NonNull RelativeLayout rlActivityAccountSecurityLogout,
      @NonNull RelativeLayout rlActivityAccountSecurityPassword,
      @NonNull RelativeLayout rlActivityAccountSecurityPhone,
      @NonNull RelativeLayout rlActivityAccountSecurityQq,
      @NonNull RelativeLayout rlActivityAccountSecurityWechat,
      @NonNull TitleDefaultView tdvActivityAccountSecurityTitle,
      @NonNull TextView tvActivityAccountSecurityAccount,
      @NonNull TextView tvActivityAccountSecurityLogout,
      @NonNull TextView tvActivityAccountSecurityPhone, @NonNull TextView tvActivityAccountSecurityQq,
      @NonNull TextView tvActivityAccountSecurityWechat) {
    this.rootView = rootView;
    this.ivActivityAccountSecurityAccount = ivActivityAccountSecurityAccount;
    this.rlActivityAccountSecurityInfo = rlActivityAccountSecurityInfo;
    this.rlActivityAccountSecurityLogout = rlActivityAccountSecurityLogout;
    this.rlActivityAccountSecurityPassword = rlActivityAccountSecurityPassword;
    this.rlActivityAccountSecurityPhone = rlActivityAccountSecurityPhone;
    this.rlActivityAccountSecurityQq = rlActivityAccountSecurityQq;
    this.rlActivityAccountSecurityWechat = rlActivityAccountSecurityWechat;
    this.tdvActivityAccountSecurityTitle = tdvActivityAccountSecurityTitle;
    this.tvActivityAccountSecurityAccount = tvActivityAccountSecurityAccount;
    this.tvActivityAccountSecurityLogout = tvActivityAccountSecurityLogout;
    this.tvActivityAccountSecurityPhone = tvActivityAccountSecurityPhone;
    this.tvActivityAccountSecurityQq = tvActivityAccountSecurityQq;
    this.tvActivityAccountSecurityWechat = tvActivityAccountSecurityWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that the caller attaches itself, for example as an activity's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root itself, which bind
    // needs. Passing the parent still gives that root layout params that match the parent type.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if rl_activity_account_security_phone is absent, the four earlier lookups
    // succeed and id is left at that view's id. The break then skips the eight later lookups and
    // the constructor.
    missingId: {
      id = R.id.iv_activity_account_security_account;
      ImageView ivActivityAccountSecurityAccount = rootView.findViewById(id);
      if (ivActivityAccountSecurityAccount == null) {
        break missingId;
      }

      id = R.id.rl_activity_account_security_info;
      RelativeLayout rlActivityAccountSecurityInfo = rootView.findViewById(id);
      if (rlActivityAccountSecurityInfo == null) {
        break missingId;
      }

      id = R.id.rl_activity_account_security_logout;
      RelativeLayout rlActivityAccountSecurityLogout = rootView.findViewById(id);
      if (rlActivityAccountSecurityLogout == null) {
        break missingId;
      }

      id = R.id.rl_activity_account_security_password;
      RelativeLayout rlActivityAccountSecurityPassword = rootView.findViewById(id);
      if (rlActivityAccountSecurityPassword == null) {
        break missingId;
      }

      id = R.id.rl_activity_account_security_phone;
      RelativeLayout rlActivityAccountSecurityPhone = rootView.findViewById(id);
      if (rlActivityAccountSecurityPhone == null) {
        break missingId;
      }

      id = R.id.rl_activity_account_security_qq;
      RelativeLayout rlActivityAccountSecurityQq = rootView.findViewById(id);
      if (rlActivityAccountSecurityQq == null) {
        break missingId;
      }

      id = R.id.rl_activity_account_security_wechat;
      RelativeLayout rlActivityAccountSecurityWechat = rootView.findViewById(id);
      if (rlActivityAccountSecurityWechat == null) {
        break missingId;
      }

      id = R.id.tdv_activity_account_security_title;
      TitleDefaultView tdvActivityAccountSecurityTitle = rootView.findViewById(id);
      if (tdvActivityAccountSecurityTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_account_security_account;
      TextView tvActivityAccountSecurityAccount = rootView.findViewById(id);
      if (tvActivityAccountSecurityAccount == null) {
        break missingId;
      }

      id = R.id.tv_activity_account_security_logout;
      TextView tvActivityAccountSecurityLogout = rootView.findViewById(id);
      if (tvActivityAccountSecurityLogout == null) {
        break missingId;
      }

      id = R.id.tv_activity_account_security_phone;
      TextView tvActivityAccountSecurityPhone = rootView.findViewById(id);
      if (tvActivityAccountSecurityPhone == null) {
        break missingId;
      }

      id = R.id.tv_activity_account_security_qq;
      TextView tvActivityAccountSecurityQq = rootView.findViewById(id);
      if (tvActivityAccountSecurityQq == null) {
        break missingId;
      }

      id = R.id.tv_activity_account_security_wechat;
      TextView tvActivityAccountSecurityWechat = rootView.findViewById(id);
      if (tvActivityAccountSecurityWechat == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView,
          ivActivityAccountSecurityAccount, rlActivityAccountSecurityInfo,
          rlActivityAccountSecurityLogout, rlActivityAccountSecurityPassword,
          rlActivityAccountSecurityPhone, rlActivityAccountSecurityQq,
          rlActivityAccountSecurityWechat, tdvActivityAccountSecurityTitle,
          tvActivityAccountSecurityAccount, tvActivityAccountSecurityLogout,
          tvActivityAccountSecurityPhone, tvActivityAccountSecurityQq,
          tvActivityAccountSecurityWechat);
    }
    // id still holds the one that failed, so its name, in package:id/entry form, goes into the
    // message. getResourceName throws Resources.NotFoundException instead if that id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
