/*
 * Binds the item_role_select layout, a LinearLayout root with two ImageViews, a RelativeLayout and
 * a TextView. Both inflate overloads lead to bind, which resolves the four children in declaration
 * order and constructs the instance only once all are present. A missing child raises a
 * NullPointerException whose message names the first absent ID.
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

public final class ItemRoleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemRoleSelect;

  @NonNull
  public final ImageView ivItemRoleSelectSelect;

  @NonNull
  public final RelativeLayout rlItemRoleSelectBody;

  @NonNull
  public final TextView tvItemRoleSelect;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private ItemRoleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemRoleSelect, @NonNull ImageView ivItemRoleSelectSelect,
      @NonNull RelativeLayout rlItemRoleSelectBody, @NonNull TextView tvItemRoleSelect) {
    this.rootView = rootView;
    this.ivItemRoleSelect = ivItemRoleSelect;
    this.ivItemRoleSelectSelect = ivItemRoleSelectSelect;
    this.rlItemRoleSelectBody = rlItemRoleSelectBody;
    this.tvItemRoleSelect = tvItemRoleSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means parent only has to
    // supply layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_role_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_item_role_select, iv_item_role_select_select, rl_item_role_select_body, then
    // tv_item_role_select. Whichever ID id holds at a break is the one reported.
    missingId: {
      id = R.id.iv_item_role_select;
      ImageView ivItemRoleSelect = (ImageView) rootView.findViewById(id);
      if (ivItemRoleSelect == null) {
        break missingId;
      }

      id = R.id.iv_item_role_select_select;
      ImageView ivItemRoleSelectSelect = (ImageView) rootView.findViewById(id);
      if (ivItemRoleSelectSelect == null) {
        break missingId;
      }

      id = R.id.rl_item_role_select_body;
      // findViewById searches the whole subtree under rootView, so this child can sit at any
      // depth. It must still be a RelativeLayout, or the cast throws.
      RelativeLayout rlItemRoleSelectBody = (RelativeLayout) rootView.findViewById(id);
      if (rlItemRoleSelectBody == null) {
        break missingId;
      }

      id = R.id.tv_item_role_select;
      TextView tvItemRoleSelect = (TextView) rootView.findViewById(id);
      if (tvItemRoleSelect == null) {
        break missingId;
      }

      // The root cast is deferred until every child has been found.
      return new ItemRoleSelectBinding((LinearLayout) rootView, ivItemRoleSelect,
          ivItemRoleSelectSelect, rlItemRoleSelectBody, tvItemRoleSelect);
    }
    // Converts the failing int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
