/*
 * Gives typed, non-null access to the two views of the activity_renzheng_treaty layout, a
 * TitleDefaultView and a TextView under a LinearLayout root. inflate creates the layout and passes
 * it to bind, which finds both IDs or throws naming the first that is missing.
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

public final class ActivityRenzhengTreatyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleDefaultView tdvActivityTreatyTitle;

  @NonNull
  public final TextView tvActivityTreatyBody;

  private ActivityRenzhengTreatyBinding(@NonNull LinearLayout rootView,
      @NonNull TitleDefaultView tdvActivityTreatyTitle, @NonNull TextView tvActivityTreatyBody) {
    this.rootView = rootView;
    this.tdvActivityTreatyTitle = tdvActivityTreatyTitle;
    this.tvActivityTreatyBody = tvActivityTreatyBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenzhengTreatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenzhengTreatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachment follows and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_renzheng_treaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenzhengTreatyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up first, so when both views are missing the message names
      // tdv_activity_treaty_title.
      id = R.id.tdv_activity_treaty_title;
      TitleDefaultView tdvActivityTreatyTitle = rootView.findViewById(id);
      if (tdvActivityTreatyTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_treaty_body;
      TextView tvActivityTreatyBody = rootView.findViewById(id);
      if (tvActivityTreatyBody == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed and throws
      // ClassCastException for a root of another type.
      return new ActivityRenzhengTreatyBinding((LinearLayout) rootView, tdvActivityTreatyTitle,
          tvActivityTreatyBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
