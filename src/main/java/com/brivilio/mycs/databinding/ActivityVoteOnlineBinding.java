/*
 * Binds the activity_vote_online layout, resolving a ConstraintLayout, an ImageView, a
 * RecyclerView, a SmartRefreshLayout, a TitleDefaultView and a TextView by id. The inflate
 * overloads create the tree from the resource and delegate to bind, which looks the six ids up in
 * order and either returns a binding holding all of them or throws a NullPointerException naming
 * the first id it could not find. Fields are final, so a binding points at the same views for its
 * whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVoteOnlineBinding implements ViewBinding {
  /**
   * Root passed to bind; the cast there requires a LinearLayout, and getRoot returns this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consConference;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final RecyclerView rvVote;

  @NonNull
  public final SmartRefreshLayout srlVote;

  @NonNull
  public final TitleDefaultView tdvTtitle;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  private ActivityVoteOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consConference, @NonNull ImageView ivSolicatarticalesNodata,
      @NonNull RecyclerView rvVote, @NonNull SmartRefreshLayout srlVote,
      @NonNull TitleDefaultView tdvTtitle, @NonNull TextView tvSolicatarticalesNodata) {
    this.rootView = rootView;
    this.consConference = consConference;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.rvVote = rvVote;
    this.srlVote = srlVote;
    this.tdvTtitle = tdvTtitle;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityVoteOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vote_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Each step stores the id first, so after a break the message names exactly the failed
      // lookup, e.g. srl_vote when the three ids before it were found but it was not.
      id = R.id.cons_conference;
      ConstraintLayout consConference = rootView.findViewById(id);
      if (consConference == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = rootView.findViewById(id);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.rv_vote;
      RecyclerView rvVote = rootView.findViewById(id);
      if (rvVote == null) {
        break missingId;
      }

      id = R.id.srl_vote;
      SmartRefreshLayout srlVote = rootView.findViewById(id);
      if (srlVote == null) {
        break missingId;
      }

      id = R.id.tdv_ttitle;
      TitleDefaultView tdvTtitle = rootView.findViewById(id);
      if (tdvTtitle == null) {
        break missingId;
      }

      id = R.id.tv_solicatarticales_nodata;
      TextView tvSolicatarticalesNodata = rootView.findViewById(id);
      if (tvSolicatarticalesNodata == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the cast can still throw
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityVoteOnlineBinding((LinearLayout) rootView, consConference,
          ivSolicatarticalesNodata, rvVote, srlVote, tdvTtitle, tvSolicatarticalesNodata);
    }
    // getResourceName gives the id's full resource name, so the message shows a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
