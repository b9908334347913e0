/*
 * Binds the activity_invitation layout to a TitleDefaultView and three TextViews, held in public
 * final fields. Callers either inflate through one of the inflate overloads or bind a root they
 * already have, and both paths go through bind. bind checks the four ids in turn and throws on the
 * first absent one, so every instance carries all four views.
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

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleDefaultView tdvActivityInvitationTitle;

  @NonNull
  public final TextView tvActivityInvitationAccept;

  @NonNull
  public final TextView tvActivityInvitationDescribe;

  @NonNull
  public final TextView tvActivityInvitationRefuse;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every instance
   * has passed its null checks.
   */
  private ActivityInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull TitleDefaultView tdvActivityInvitationTitle,
      @NonNull TextView tvActivityInvitationAccept,
      @NonNull TextView tvActivityInvitationDescribe,
      @NonNull TextView tvActivityInvitationRefuse) {
    this.rootView = rootView;
    this.tdvActivityInvitationTitle = tdvActivityInvitationTitle;
    this.tvActivityInvitationAccept = tvActivityInvitationAccept;
    this.tvActivityInvitationDescribe = tvActivityInvitationDescribe;
    this.tvActivityInvitationRefuse = tvActivityInvitationRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    // Attaching here rather than through LayoutInflater keeps the return value as the layout root
    // instead of the parent, which bind needs because it casts that root to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tdv_activity_invitation_title;
      TitleDefaultView tdvActivityInvitationTitle = (TitleDefaultView) rootView.findViewById(id);
      if (tdvActivityInvitationTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_invitation_accept;
      // Each found view is cast to its declared type. A view with this id that is not a TextView
      // throws ClassCastException instead of reaching the missing-view path.
      TextView tvActivityInvitationAccept = (TextView) rootView.findViewById(id);
      if (tvActivityInvitationAccept == null) {
        break missingId;
      }

      id = R.id.tv_activity_invitation_describe;
      TextView tvActivityInvitationDescribe = (TextView) rootView.findViewById(id);
      if (tvActivityInvitationDescribe == null) {
        break missingId;
      }

      id = R.id.tv_activity_invitation_refuse;
      TextView tvActivityInvitationRefuse = (TextView) rootView.findViewById(id);
      if (tvActivityInvitationRefuse == null) {
        break missingId;
      }

      return new ActivityInvitationBinding((LinearLayout) rootView, tdvActivityInvitationTitle,
          tvActivityInvitationAccept, tvActivityInvitationDescribe, tvActivityInvitationRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
