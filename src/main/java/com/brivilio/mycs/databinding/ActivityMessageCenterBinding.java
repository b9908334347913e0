/*
 * Binds the activity_message_center layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up nineteen views by ID and
 * passes them, with the root, to the private constructor. The resulting object keeps those
 * references in final fields, so callers can reach the views without repeated findViewById calls.
 * Instances come only from inflate or bind, and both throw if the layout lacks any required ID.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

/**
 * Holds one reference per view it needs. Every field is final and set once in the constructor, so
 * a binding stays tied to the view tree it was built from; a newly inflated tree needs a new
 * binding from bind.
 */
public final class ActivityMessageCenterBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that class; getRoot is
   * the only way to read it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Inform, Invitation, Live and System entries form four parallel sets, each with an
   * ImageView, a LinearLayout, a time TextView and a tag View. Adding or renaming one of these IDs
   * in the layout means changing the field, the constructor parameter and the lookup in bind
   * together.
   */
  @NonNull
  public final ImageView ivActivityMessageCenterInform;

  @NonNull
  public final ImageView ivActivityMessageCenterInvitation;

  @NonNull
  public final ImageView ivActivityMessageCenterLive;

  @NonNull
  public final ImageView ivActivityMessageCenterSystem;

  @NonNull
  public final LinearLayout llActivityMessageCenterInform;

  @NonNull
  public final LinearLayout llActivityMessageCenterInvitation;

  /**
   * Left and Right have no matching ImageView, TextView or tag View, unlike the four parallel
   * sets.
   */
  @NonNull
  public final LinearLayout llActivityMessageCenterLeft;

  @NonNull
  public final LinearLayout llActivityMessageCenterLive;

  @NonNull
  public final LinearLayout llActivityMessageCenterRight;

  @NonNull
  public final LinearLayout llActivityMessageCenterSystem;

  @NonNull
  public final TextView tvActivityMessageCenterInformTime;

  @NonNull
  public final TextView tvActivityMessageCenterInvitationTime;

  @NonNull
  public final TextView tvActivityMessageCenterLiveTime;

  @NonNull
  public final TextView tvActivityMessageCenterSystemTime;

  /**
   * Its ID has no message-center prefix, but bind still requires it in this layout like every
   * other field.
   */
  @NonNull
  public final TextView tvTitleDefaultTitle;

  @NonNull
  public final View viewActivityMessageCentInformTag;

  @NonNull
  public final View viewActivityMessageCentInvitationTag;

  @NonNull
  public final View viewActivityMessageCentLiveTag;

  @NonNull
  public final View viewActivityMessageCentSystemTag;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, so the order here must match the argument order in bind's return
   * statement; a swap would still compile.
   */
  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityMessageCenterInform,
      @NonNull ImageView ivActivityMessageCenterInvitation,
      @NonNull ImageView ivActivityMessageCenterLive,
      @NonNull ImageView ivActivityMessageCenterSystem,
      @NonNull LinearLayout llActivityMessageCenterInform,
      @NonNull LinearLayout llActivityMessageCenterInvitation,
      @NonNull LinearLayout llActivityMessageCenterLeft,
      @NonNull LinearLayout llActivityMessageCenterLive,
      @NonNull LinearLayout llActivityMessageCenterRight,
      @NonNull LinearLayout llActivityMessageCenterSystem,
      @NonNull TextView tvActivityMessageCenterInformTime,
      @NonNull TextView tvActivityMessageCenterInvitationTime,
      @NonNull TextView tvActivityMessageCenterLiveTime,
      @NonNull TextView tvActivityMessageCenterSystemTime, @NonNull TextView tvTitleDefaultTitle,
      @NonNull View viewActivityMessageCentInformTag,
      @NonNull View viewActivityMessageCentInvitationTag,
      @NonNull View viewActivityMessageCentLiveTag,
      @NonNull View viewActivityMessageCentSystemTag) {
    this.rootView = rootView;
    this.ivActivityMessageCenterInform = ivActivityMessageCenterInform;
    this.ivActivityMessageCenterInvitation = ivActivityMessageCenterInvitation;
    this.ivActivityMessageCenterLive = ivActivityMessageCenterLive;
    this.ivActivityMessageCenterSystem = ivActivityMessageCenterSystem;
    this.llActivityMessageCenterInform = llActivityMessageCenterInform;
    this.llActivityMessageCenterInvitation = llActivityMessageCenterInvitation;
    this.llActivityMessageCenterLeft = llActivityMessageCenterLeft;
    this.llActivityMessageCenterLive = llActivityMessageCenterLive;
    this.llActivityMessageCenterRight = llActivityMessageCenterRight;
    this.llActivityMessageCenterSystem = llActivityMessageCenterSystem;
    this.tvActivityMessageCenterInformTime = tvActivityMessageCenterInformTime;
    this.tvActivityMessageCenterInvitationTime = tvActivityMessageCenterInvitationTime;
    this.tvActivityMessageCenterLiveTime = tvActivityMessageCenterLiveTime;
    this.tvActivityMessageCenterSystemTime = tvActivityMessageCenterSystemTime;
    this.tvTitleDefaultTitle = tvTitleDefaultTitle;
    this.viewActivityMessageCentInformTag = viewActivityMessageCentInformTag;
    this.viewActivityMessageCentInvitationTag = viewActivityMessageCentInvitationTag;
    this.viewActivityMessageCentLiveTag = viewActivityMessageCentLiveTag;
    this.viewActivityMessageCentSystemTag = viewActivityMessageCentSystemTag;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent. parent is still passed so the root's layout attributes are resolved
    // against it.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    // Attaching is done here by hand instead. parent must be non-null when attachToParent is true,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Searches from rootView downward with findViewById, in field order. It also works on a tree
   * inflated elsewhere, as long as its root is a LinearLayout; otherwise the cast in the return
   * statement throws ClassCastException.
   */
  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each step stores the ID before the lookup, so after a break id names the view that failed.
      // For example, if only the Live ImageView is absent, the first two lookups succeed and id
      // holds R.id.iv_activity_message_center_live when the block exits.
      id = R.id.iv_activity_message_center_inform;
      ImageView ivActivityMessageCenterInform = rootView.findViewById(id);
      if (ivActivityMessageCenterInform == null) {
        break missingId;
      }

      id = R.id.iv_activity_message_center_invitation;
      ImageView ivActivityMessageCenterInvitation = rootView.findViewById(id);
      if (ivActivityMessageCenterInvitation == null) {
        break missingId;
      }

      id = R.id.iv_activity_message_center_live;
      ImageView ivActivityMessageCenterLive = rootView.findViewById(id);
      if (ivActivityMessageCenterLive == null) {
        break missingId;
      }

      id = R.id.iv_activity_message_center_system;
      ImageView ivActivityMessageCenterSystem = rootView.findViewById(id);
      if (ivActivityMessageCenterSystem == null) {
        break missingId;
      }

      id = R.id.ll_activity_message_center_inform;
      LinearLayout llActivityMessageCenterInform = rootView.findViewById(id);
      if (llActivityMessageCenterInform == null) {
        break missingId;
      }

      id = R.id.ll_activity_message_center_invitation;
      LinearLayout llActivityMessageCenterInvitation = rootView.findViewById(id);
      if (llActivityMessageCenterInvitation == null) {
        break missingId;
      }

      id = R.id.ll_activity_message_center_left;
      LinearLayout llActivityMessageCenterLeft = rootView.findViewById(id);
      if (llActivityMessageCenterLeft == null) {
        break missingId;
      }

      id = R.id.ll_activity_message_center_live;
      LinearLayout llActivityMessageCenterLive = rootView.findViewById(id);
      if (llActivityMessageCenterLive == null) {
        break missingId;
      }

      id = R.id.ll_activity_message_center_right;
      LinearLayout llActivityMessageCenterRight = rootView.findViewById(id);
      if (llActivityMessageCenterRight == null) {
        break missingId;
      }

      id = R.id.ll_activity_message_center_system;
      LinearLayout llActivityMessageCenterSystem = rootView.findViewById(id);
      if (llActivityMessageCenterSystem == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_center_inform_time;
      TextView tvActivityMessageCenterInformTime = rootView.findViewById(id);
      if (tvActivityMessageCenterInformTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_center_invitation_time;
      TextView tvActivityMessageCenterInvitationTime = rootView.findViewById(id);
      if (tvActivityMessageCenterInvitationTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_center_live_time;
      TextView tvActivityMessageCenterLiveTime = rootView.findViewById(id);
      if (tvActivityMessageCenterLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_center_system_time;
      TextView tvActivityMessageCenterSystemTime = rootView.findViewById(id);
      if (tvActivityMessageCenterSystemTime == null) {
        break missingId;
      }

      id = R.id.tv_title_default_title;
      TextView tvTitleDefaultTitle = rootView.findViewById(id);
      if (tvTitleDefaultTitle == null) {
        break missingId;
      }

      id = R.id.view_activity_message_cent_inform_tag;
      View viewActivityMessageCentInformTag = rootView.findViewById(id);
      if (viewActivityMessageCentInformTag == null) {
        break missingId;
      }

      id = R.id.view_activity_message_cent_invitation_tag;
      View viewActivityMessageCentInvitationTag = rootView.findViewById(id);
      if (viewActivityMessageCentInvitationTag == null) {
        break missingId;
      }

      id = R.id.view_activity_message_cent_live_tag;
      View viewActivityMessageCentLiveTag = rootView.findViewById(id);
      if (viewActivityMessageCentLiveTag == null) {
        break missingId;
      }

      id = R.id.view_activity_message_cent_system_tag;
      View viewActivityMessageCentSystemTag = rootView.findViewById(id);
      if (viewActivityMessageCentSystemTag == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null.
      return new ActivityMessageCenterBinding((LinearLayout) rootView,
          ivActivityMessageCenterInform, ivActivityMessageCenterInvitation,
          ivActivityMessageCenterLive, ivActivityMessageCenterSystem,
          llActivityMessageCenterInform, llActivityMessageCenterInvitation,
          llActivityMessageCenterLeft, llActivityMessageCenterLive,
          llActivityMessageCenterRight, llActivityMessageCenterSystem,
          tvActivityMessageCenterInformTime, tvActivityMessageCenterInvitationTime,
          tvActivityMessageCenterLiveTime, tvActivityMessageCenterSystemTime, tvTitleDefaultTitle,
          viewActivityMessageCentInformTag, viewActivityMessageCentInvitationTag,
          viewActivityMessageCentLiveTag, viewActivityMessageCentSystemTag);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the crash points at the
    // layout ID rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
