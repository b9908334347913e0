/*
 * Holds the views of the item_progress layout: a LinearLayout root, an AppCompatSeekBar (seek_bar)
 * and two TextViews (tv_name, tv_pro). The static inflate overloads build the tree from the layout
 * resource and hand it to bind. bind fetches the three children in a fixed order and builds the
 * holder only when all of them are found. Callers that already have the tree can call bind
 * directly.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPro;

  private ItemProgressBinding(@NonNull LinearLayout rootView, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvName, @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvName = tvName;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created with no parent and no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.seek_bar;
      // The cast fixes the expected widget type. If seek_bar names a view of another class, this
      // throws ClassCastException instead of the missing-view exception.
      AppCompatSeekBar seekBar = (AppCompatSeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = (TextView) rootView.findViewById(id);
      if (tvPro == null) {
        // A missing tv_pro stops the lookup after seek_bar and tv_name were already found, and
        // those two references are dropped.
        break missingId;
      }

      return new ItemProgressBinding((LinearLayout) rootView, seekBar, tvName, tvPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
