/*
 * Wraps the activity_liuyan_detail layout so callers reach its title view and the tvHuifu and
 * tvLiuyan text views as typed fields instead of doing their own lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each required child by id, stops at the
 * first one that is absent, and only then builds the holder, whose fields are set once and never
 * change.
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

public final class ActivityLiuyanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleDefaultView tdvTtitle;

  @NonNull
  public final TextView tvHuifu;

  @NonNull
  public final TextView tvLiuyan;

  private ActivityLiuyanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitleDefaultView tdvTtitle, @NonNull TextView tvHuifu, @NonNull TextView tvLiuyan) {
    this.rootView = rootView;
    this.tdvTtitle = tdvTtitle;
    this.tvHuifu = tvHuifu;
    this.tvLiuyan = tvLiuyan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiuyanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiuyanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is left to the explicit addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_liuyan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiuyanDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tdv_ttitle;
      TitleDefaultView tdvTtitle = rootView.findViewById(id);
      if (tdvTtitle == null) {
        break missingId;
      }

      id = R.id.tv_huifu;
      TextView tvHuifu = rootView.findViewById(id);
      if (tvHuifu == null) {
        break missingId;
      }

      id = R.id.tv_liuyan;
      TextView tvLiuyan = rootView.findViewById(id);
      if (tvLiuyan == null) {
        break missingId;
      }

      return new ActivityLiuyanDetailBinding((LinearLayout) rootView, tdvTtitle, tvHuifu,
          tvLiuyan);
    }
    // Converts the numeric id of the first missing view into its full resource name, so the
    // message names that exact view. For example, a layout lacking tv_huifu reports tv_huifu even
    // if tv_liuyan is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
