/*
 * Binds the activity_invitation_message layout: a RecyclerView, the SmartRefreshLayout that wraps
 * it, a TitleDefaultView title and a ViewStub. A caller either inflates it or hands an inflated
 * root to bind. bind fills the fields in one pass over four ids and returns an instance only when
 * all four exist. No field is ever reassigned, so the views stay tied to the root they were found
 * under.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 邀请消息
 */
public final class ActivityInvitationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivityInvitationMessageBody;

  @NonNull
  public final SmartRefreshLayout srlActivityInvitationMessageBody;

  @NonNull
  public final TitleDefaultView tdvActivityInvitationMessageTitle;

  /**
   * This holds the stub, not its content. Inflating it swaps the stub out of the tree, and a
   * second inflate through this field throws IllegalStateException.
   */
  @NonNull
  public final ViewStub vsActivityInvitationMessageNoRecord;

  private ActivityInvitationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivityInvitationMessageBody,
      @NonNull SmartRefreshLayout srlActivityInvitationMessageBody,
      @NonNull TitleDefaultView tdvActivityInvitationMessageTitle,
      @NonNull ViewStub vsActivityInvitationMessageNoRecord) {
    this.rootView = rootView;
    this.rvActivityInvitationMessageBody = rvActivityInvitationMessageBody;
    this.srlActivityInvitationMessageBody = srlActivityInvitationMessageBody;
    this.tdvActivityInvitationMessageTitle = tdvActivityInvitationMessageTitle;
    this.vsActivityInvitationMessageNoRecord = vsActivityInvitationMessageNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent and attachToRoot false keeps the root's layout_ attributes
    // while leaving the attach decision to the flag below. If attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_invitation_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all four misses. Each check breaks out with id still
    // holding the id it just searched; for example, an absent ViewStub leaves id at
    // vs_activity_invitation_message_no_record.
    missingId: {
      id = R.id.rv_activity_invitation_message_body;
      RecyclerView rvActivityInvitationMessageBody = (RecyclerView) rootView.findViewById(id);
      if (rvActivityInvitationMessageBody == null) {
        break missingId;
      }

      id = R.id.srl_activity_invitation_message_body;
      SmartRefreshLayout srlActivityInvitationMessageBody = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlActivityInvitationMessageBody == null) {
        break missingId;
      }

      id = R.id.tdv_activity_invitation_message_title;
      TitleDefaultView tdvActivityInvitationMessageTitle = (TitleDefaultView) rootView.findViewById(id);
      if (tdvActivityInvitationMessageTitle == null) {
        break missingId;
      }

      id = R.id.vs_activity_invitation_message_no_record;
      ViewStub vsActivityInvitationMessageNoRecord = (ViewStub) rootView.findViewById(id);
      if (vsActivityInvitationMessageNoRecord == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed, and the root must be a LinearLayout
      // for this cast.
      return new ActivityInvitationMessageBinding((LinearLayout) rootView,
          rvActivityInvitationMessageBody, srlActivityInvitationMessageBody,
          tdvActivityInvitationMessageTitle, vsActivityInvitationMessageNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
