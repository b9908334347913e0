/*
 * Binds the item_result layout, a LinearLayout root holding a RoundBorderImageView and four
 * TextViews. Both inflate overloads end in bind, which checks each child by ID in a fixed order
 * and stops at the first missing one with a NullPointerException. Six view fields are exposed, but
 * only five come from lookups; llOne needs no search and so can never be the cause of a missing-ID
 * failure.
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
import com.brivilio.mycs.widget.RoundBorderImageView;

public final class ItemResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundBorderImageView imgPersonal;

  /**
   * The same object that getRoot returns, seen through a second name.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPersonalTitle;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTestExpire;

  private ItemResultBinding(@NonNull LinearLayout rootView,
      @NonNull RoundBorderImageView imgPersonal, @NonNull LinearLayout llOne,
      @NonNull TextView tvFree, @NonNull TextView tvPersonalTitle, @NonNull TextView tvRead,
      @NonNull TextView tvTestExpire) {
    this.rootView = rootView;
    this.imgPersonal = imgPersonal;
    this.llOne = llOne;
    this.tvFree = tvFree;
    this.tvPersonalTitle = tvPersonalTitle;
    this.tvRead = tvRead;
    this.tvTestExpire = tvTestExpire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When attachToParent is true, the root is added manually,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.img_personal;
      RoundBorderImageView imgPersonal = (RoundBorderImageView) rootView.findViewById(id);
      if (imgPersonal == null) {
        break missingId;
      }

      // ll_one is the root layout itself
      LinearLayout llOne = (LinearLayout) rootView;

      // The search for tv_free restarts from the root; it does not depend on the llOne step above,
      // which only casts.
      id = R.id.tv_free;
      TextView tvFree = (TextView) rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_personal_title;
      TextView tvPersonalTitle = (TextView) rootView.findViewById(id);
      if (tvPersonalTitle == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = (TextView) rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_test_expire;
      TextView tvTestExpire = (TextView) rootView.findViewById(id);
      if (tvTestExpire == null) {
        break missingId;
      }

      // rootView is cast twice, once for llOne and once here. A root that is not a LinearLayout
      // therefore fails at the earlier llOne cast, after img_personal has been found.
      return new ItemResultBinding((LinearLayout) rootView, imgPersonal, llOne, tvFree,
          tvPersonalTitle, tvRead, tvTestExpire);
    }
    // getResourceName resolves the int ID to its full resource name so the message shows, for
    // example, id/tv_read rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
