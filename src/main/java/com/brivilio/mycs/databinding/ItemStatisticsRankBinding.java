/*
 * Binds the item_statistics_rank layout's ProgressBar and two TextViews to final fields so callers
 * can update them without repeated lookups. inflate creates the view tree and always passes its
 * root to bind. bind checks each child id in turn and calls the private constructor only once
 * every lookup has succeeded. A missing view surfaces as a NullPointerException carrying that id's
 * resource name.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemStatisticsRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbItemStatisticsRank;

  @NonNull
  public final TextView tvItemStatisticsNumber;

  @NonNull
  public final TextView tvItemStatisticsTitle;

  private ItemStatisticsRankBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbItemStatisticsRank, @NonNull TextView tvItemStatisticsNumber,
      @NonNull TextView tvItemStatisticsTitle) {
    this.rootView = rootView;
    this.pbItemStatisticsRank = pbItemStatisticsRank;
    this.tvItemStatisticsNumber = tvItemStatisticsNumber;
    this.tvItemStatisticsTitle = tvItemStatisticsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the inflated root keeps default layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater only uses the parent to create layout params; the
    // addView below performs the attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_statistics_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The progress bar is looked up first, so its id is the one reported whenever it is absent,
      // whatever else is missing.
      id = R.id.pb_item_statistics_rank;
      ProgressBar pbItemStatisticsRank = rootView.findViewById(id);
      if (pbItemStatisticsRank == null) {
        break missingId;
      }

      id = R.id.tv_item_statistics_number;
      TextView tvItemStatisticsNumber = rootView.findViewById(id);
      if (tvItemStatisticsNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_statistics_title;
      TextView tvItemStatisticsTitle = rootView.findViewById(id);
      if (tvItemStatisticsTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast throws ClassCastException otherwise.
      return new ItemStatisticsRankBinding((LinearLayout) rootView, pbItemStatisticsRank,
          tvItemStatisticsNumber, tvItemStatisticsTitle);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
