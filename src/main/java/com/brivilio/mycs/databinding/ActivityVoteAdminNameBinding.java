/*
 * Binds the activity_vote_admin_name layout, whose root must be a LinearLayout, to its
 * RecyclerView rvVote and TitleDefaultView tdvTtitle. Both inflate overloads inflate the resource
 * and delegate to bind, which checks rv_vote first and then tdv_ttitle, and throws a
 * NullPointerException naming the first one absent.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityVoteAdminNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVote;

  @NonNull
  public final TitleDefaultView tdvTtitle;

  private ActivityVoteAdminNameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVote, @NonNull TitleDefaultView tdvTtitle) {
    this.rootView = rootView;
    this.rvVote = rvVote;
    this.tdvTtitle = tdvTtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteAdminNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the inflater never attaches the root
   * itself, only the addView call below does.
   */
  @NonNull
  public static ActivityVoteAdminNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vote_admin_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteAdminNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.rv_vote;
      RecyclerView rvVote = rootView.findViewById(id);
      if (rvVote == null) {
        break missingId;
      }

      id = R.id.tdv_ttitle;
      TitleDefaultView tdvTtitle = rootView.findViewById(id);
      if (tdvTtitle == null) {
        break missingId;
      }

      // Both lookups have passed here, so every field of the result is non-null.
      return new ActivityVoteAdminNameBinding((LinearLayout) rootView, rvVote, tdvTtitle);
    }
    // getResourceName gives the full resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
